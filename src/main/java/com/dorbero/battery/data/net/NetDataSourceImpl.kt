/*
 * Checks a device's firmware version against an upgrade server and records the outcome on the
 * passed MainDevice, passes firmware downloads through to BleUtil, and sends file uploads and JSON
 * feedback through the Api client. The version check is callback-based and mutates its argument,
 * while upload and feedback are suspend calls returning Responese. Callers share one instance
 * obtained through getInstance.
 */
package com.dorbero.battery.data.net

import com.google.gson.Gson
import com.lorririx.app.data.net.api.Api
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.VersionListener
import com.lorririx.ble.version.NetUtil
import com.lorririx.ble.version.VersionBean
import com.lorririx.library.bean.FeedbackBean
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.bean.Responese
import com.lorririx.library.bean.UploadBean
import com.lorririx.library.data.net.BaseNetDataSource
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.Utils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class NetDataSourceImpl : BaseNetDataSource {
    override fun getNetVersion(info: MainDevice?) {
        val appVersionName = AppUtil.getAppVersionName(Utils.getContext())
        var versionIndex = ""
        // Beta builds ("B" in the version name) ask for test firmware
        if (appVersionName!!.contains("B")) {
            versionIndex = "&test=1"
        }
        // Both non-null assertions above and here throw before any request is made if the version
        // name or the device is null.
        BleUtil.getInstance()
            .questVersion("https://upgrade.firmware.example", (info!!.getSixteenData() + versionIndex),
                object : VersionListener {
                    override fun success(bean: VersionBean) {
                        // A version string that is not numeric makes toFloat throw inside the
                        // callback; for example, current 1.2 and server "1.3" store the new URL
                        // and version.
                        val verNum: Float = bean.version.toFloat()
                        if (info.currentVersion < verNum) {
                            info.newVerUrl = bean.download_url
                            info.newVer = verNum
                            info.newVersion = verNum
                            info.isForceUpgrade = bean.force == 1
                        }
                        // Set on both success and failure, so it means the check finished, not
                        // that an update exists.
                        info.isReadNewVer = true
                    }

                    override fun fail() {
                        info.isReadNewVer = true
                        info.newVer = 0.0f
                        info.newVersion = 0.0f
                        info.newVerUrl = ""
                        info.isForceUpgrade = false
                    }
                })
    }

    override fun download(url: String?, listener: NetUtil.OnDownloadListener?) {
        BleUtil.getInstance().download(url, listener)
    }


    override suspend fun upFile(path: String?): Responese<UploadBean> {
        val map: HashMap<String, RequestBody> = HashMap()
        val file = File(path)
        // The key embeds a quote and filename so the part name reads as image with the file's name
        // attached; format has no arguments, so the string passes through unchanged.
        map.put(String.format("image\"; filename=\"" + file.name), RequestBody.create("*/*".toMediaTypeOrNull(),
            file))
        return api.upload(map)
    }

    override suspend fun feedback(bean: FeedbackBean?): Responese<String> {
        return api.feedback(getBody(Gson().toJson(bean)))
    }

    /**
     * Initialized at construction, so it is ready before any suspend method runs.
     */
    private val api = Api.create()

    private fun String.toRequestBody(): RequestBody {
        return RequestBody.create("text/plain".toMediaTypeOrNull(), this)
    }

    /**
     * Used by feedback to send the Gson-serialized bean as a UTF-8 JSON body.
     */
    fun getBody(json: String): RequestBody {
        return RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json)
    }

    companion object {
        @Volatile
        private var instance: NetDataSourceImpl? = null
        fun getInstance(): NetDataSourceImpl {
            if (instance == null) {
                synchronized(NetDataSourceImpl::class.java) {
                    // The second check inside the lock stops two threads that both saw null from
                    // each creating an instance.
                    if (instance == null) {
                        instance = NetDataSourceImpl()
                    }
                }
            }
            return instance!!
        }
    }
}
