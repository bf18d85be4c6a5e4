package com.lorririx.library.data.net

import com.lorririx.ble.version.NetUtil
import com.lorririx.library.bean.FeedbackBean
import com.lorririx.library.bean.MainDevice
import com.lorririx.library.bean.Responese
import com.lorririx.library.bean.UploadBean

/**
 * Network contract for version lookup, feedback, file upload and download; feedback and upFile
 * suspend and return a Responese, while getNetVersion and download return nothing.
 */
interface BaseNetDataSource {

    fun getNetVersion(info : MainDevice?)

    suspend fun feedback(bean: FeedbackBean?): Responese<String>

    suspend fun upFile(path:String?): Responese<UploadBean>

    fun download(url: String?, listener: NetUtil.OnDownloadListener?)
}
