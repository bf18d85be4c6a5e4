/*
 * Runs a settings screen with four jobs: it picks distance and temperature units through popups,
 * sets the home background image from the camera or gallery, opens the dark mode and language
 * pages, and asks for Bluetooth and location permissions through a dialog. The view model sends
 * LiveData events, and the observers set up in initData route each one to a method here. Unit
 * choices are written both to SPUtils and to the static fields in BaseConstants. A chosen image
 * goes to ImageActivity, and its result comes back through onActivityResult. initData must run
 * first, because it registers pickMedia and fills blePermissionList, and later calls depend on
 * both.
 */
package com.lorririx.app.model.setting

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.dorbero.pbox.dialog.PermissionDialog
import com.sl.utakephoto.compress.CompressConfig
import com.sl.utakephoto.crop.CropOptions
import com.sl.utakephoto.exception.TakeException
import com.sl.utakephoto.manager.ITakePhotoResult
import com.sl.utakephoto.manager.UTakePhoto
import com.lorririx.app.databinding.SettingActivityBinding
import com.lorririx.app.model.setting.dark_mode.DarkModeActivity
import com.lorririx.app.model.setting.img.ImageActivity
import com.lorririx.app.model.setting.language.LanguageActivity
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.permission.PermissionUtil
import com.lorririx.library.utils.DialogUtil
import com.lorririx.library.utils.FileUtil
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.utils.StatusBarUtil

class SettingActivity : BaseActivity<SettingActivityBinding, SettingViewModel>() {
    /**
     * Tags launches of ImageActivity so that onActivityResult can tell their results apart; the
     * value 110 below tags both the dark mode page and the language page.
     */
    val REQUEST_CODE: Int = 100
    val DARK_REQUEST_CODE: Int = 110
    /**
     * Holds the value last read from MAIN_BG_PICTURE; an empty string means no custom background
     * is stored.
     */
    var carUrl: String= ""

    /**
     * Set by toImageActivity: true for an image just taken or picked, false when the saved
     * background is reopened.
     */
    var isNewEdit: Boolean= false

    private var compressConfig: CompressConfig = CompressConfig.Builder().setFocusAlpha(false).create()
    /**
     * Crops to a 9:16 aspect with an output of 100 wide by 100 * 16 / 9 = 1600 / 9 = 177 high,
     * because integer division drops the remainder.
     */
    private var cropOptions = CropOptions.Builder()
        .setAspectX(9).setAspectY(16).setOutputX(100).setOutputY(100 * 16 / 9).setWithOwnCrop(true).create()
    /**
     * Stays null until initData registers it, and photoSelector dereferences it with !!.
     */
    private var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>? = null
    var permissionDialog: PermissionDialog?=null
    /**
     * Filled in initData according to SDK level, then requested as a whole by
     * requestPermissions().
     */
    var blePermissionList: ArrayList<String> = ArrayList<String>()

    override fun getDataBinding(): SettingActivityBinding {
        return SettingActivityBinding.inflate(layoutInflater)
    }

    /**
     * Registers the observers, loads the background, registers the picker and builds the
     * permission list, so it must run before any of the event handlers fire.
     */
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        StatusBarUtil.setStatusBarMode(this, R.color.colorBackground)

        initBg()

        // Each observer ignores the value it receives; only the emission matters.
        viewModel!!.distanceCall.observe(this) {
            distanceClick(binding.distanceRl)
        }
        viewModel!!.temperatureCall.observe(this) {
            temperatureClick(binding.temperatureRl)
        }
        viewModel!!.openCameraCall.observe(this) {
            openCamera()
        }
        viewModel!!.openAlbumCall.observe(this) {
            openAlbum()
        }
        viewModel!!.deleteIvCall.observe(this) {
            // An empty stored path is what initBg and toImageCall treat as no custom background,
            // so clearing it also turns off the delete state and restores the default image.
            SPUtils.getInstance().put("MAIN_BG_PICTURE", "")
            viewModel.isDeleteStatus.set(false)
            binding.mainBgIv.setImageResource(R.mipmap.main_bg)
        }

        viewModel!!.toImageCall.observe(this) {
            carUrl= SPUtils.getInstance().getString("MAIN_BG_PICTURE","")
            // Reopens the saved background with isNewEdit false; when nothing is saved, the empty
            // value is passed on unchanged.
            toImageActivity(carUrl,false)
        }

        viewModel!!.recreateActivityCall.observe(this) {
            recreate()
        }
        viewModel!!.toDarkModePage.observe(this){
            // Both this page and the language page launch with DARK_REQUEST_CODE, so returning
            // from either one runs updateMode and recreate.
            startActivityForResult(Intent(this, DarkModeActivity::class.java), DARK_REQUEST_CODE)
        }

        viewModel!!.toLanguagePage.observe(this){
            startActivityForResult(Intent(this, LanguageActivity::class.java), DARK_REQUEST_CODE)
        }

        viewModel!!.finishCall.observe(this){
            finish()
        }
        viewModel!!.showPermissionDialogCall.observe(this){
            showPermissionDialog()
        }

        // The library requires registration before the activity is started, which is why it
        // happens here. A null uri means the user cancelled, and a uri that resolves to an empty
        // path is dropped.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()){ uri->
            if (uri!=null){
                val path = FileUtil.getFilePathByUri(this, uri)
                if (!TextUtils.isEmpty(path)){
                    toImageActivity(path!!,true)
                }
            }
        }

        // Clearing first means a repeated initData starts from an empty list instead of adding
        // duplicates.
        blePermissionList.clear()
        // From Android 12 (S) on, the runtime Bluetooth permissions are added next to location; on
        // older versions only the two location permissions are requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            blePermissionList.add(Manifest.permission.BLUETOOTH_ADVERTISE)
            blePermissionList.add(Manifest.permission.BLUETOOTH_CONNECT)
            blePermissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
            blePermissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            blePermissionList.add(Manifest.permission.BLUETOOTH_SCAN)
        } else {
            blePermissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
            blePermissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
    }

    /**
     * Back finishes the activity directly and returns true to consume the event; every other key
     * goes to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode== KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A non-empty stored path is loaded with Glide and turns on the delete state; an empty one
     * shows the default mipmap and turns the delete state off.
     */
    private fun initBg() {
        carUrl= SPUtils.getInstance().getString("MAIN_BG_PICTURE","")
        if (!TextUtils.isEmpty(carUrl)){
            Glide.with(context).load(carUrl).into(binding.mainBgIv)
            viewModel.isDeleteStatus.set(true)
        }else{
            binding.mainBgIv.setImageResource(R.mipmap.main_bg)
            viewModel.isDeleteStatus.set(false)
        }
    }

    /**
     * Builds a new popup on every call. The row for the current unit is checked: sCurDistanceUnit
     * 0 checks the KM row, and any other value checks the Mile row.
     */
    fun distanceClick(rootView: View) {
        val contentView: View = LayoutInflater.from(this)
            .inflate(com.lorririx.app.R.layout.layout_distance_popup, null, false)

        val rl1 = contentView.findViewById<RelativeLayout>(com.lorririx.app.R.id.item_rl1)
        val rl2 = contentView.findViewById<RelativeLayout>(com.lorririx.app.R.id.item_rl2)

        val mIv1 = contentView.findViewById<ImageView>(com.lorririx.app.R.id.item_iv1)
        val mIv2 = contentView.findViewById<ImageView>(com.lorririx.app.R.id.item_iv2)

        if (BaseConstants.sCurDistanceUnit == 0) {
            mIv1.visibility = View.VISIBLE
            mIv2.visibility = View.INVISIBLE
        } else {
            mIv1.visibility = View.INVISIBLE
            mIv2.visibility = View.VISIBLE
        }

        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        popupWindow.isTouchable = true
        // Returning false leaves touches to the popup's own handling.
        popupWindow.setTouchInterceptor({ v, event ->
            return@setTouchInterceptor false
        })

        // Shown below the anchor row, moved 400 px to the right.
        popupWindow.showAsDropDown(rootView, 400, 0)

        // The dim overlay appears while the popup is open, and the dismiss listener hides it
        // however the popup closes.
        setMarkBg(View.VISIBLE)

        popupWindow.setOnDismissListener {
            setMarkBg(View.INVISIBLE)
        }

        // A choice updates three places together: the view model text, the persisted CAR_GPS_UNIT
        // (0 for KM, 1 for Mile) and the global BaseConstants value. Only then are the checks
        // updated and the popup dismissed.
        rl1.setOnClickListener {
            viewModel.distance.set("KM")
            SPUtils.getInstance().put("CAR_GPS_UNIT", 0)
            BaseConstants.sCurDistanceUnit = 0
            mIv1.visibility = View.VISIBLE
            mIv2.visibility = View.INVISIBLE
            popupWindow.dismiss()
        }

        rl2.setOnClickListener {
            viewModel.distance.set("Mile")
            SPUtils.getInstance().put("CAR_GPS_UNIT", 1)
            BaseConstants.sCurDistanceUnit = 1
            mIv1.visibility = View.INVISIBLE
            mIv2.visibility = View.VISIBLE
            popupWindow.dismiss()
        }
    }

    /**
     * Follows the same pattern as distanceClick, but for sCurTemperatureUnit and
     * CUR_CAR_TEMPERATURE, where 0 is °C and 1 is °F.
     */
    fun temperatureClick(rootView: View) {
        val contentView: View = LayoutInflater.from(this)
            .inflate(com.lorririx.app.R.layout.layout_temp_popup, null, false)

        val rl1 = contentView.findViewById<RelativeLayout>(com.lorririx.app.R.id.item_rl1)
        val rl2 = contentView.findViewById<RelativeLayout>(com.lorririx.app.R.id.item_rl2)

        val mIv1 = contentView.findViewById<ImageView>(com.lorririx.app.R.id.item_iv1)
        val mIv2 = contentView.findViewById<ImageView>(com.lorririx.app.R.id.item_iv2)

        if (BaseConstants.sCurTemperatureUnit == 0) {
            mIv1.visibility = View.VISIBLE
            mIv2.visibility = View.INVISIBLE
        } else {
            mIv1.visibility = View.INVISIBLE
            mIv2.visibility = View.VISIBLE
        }

        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        popupWindow.isTouchable = true
        popupWindow.setTouchInterceptor { v, event ->
            return@setTouchInterceptor false
        }

        popupWindow.showAsDropDown(rootView, 400, 0)

        setMarkBg(View.VISIBLE)
        popupWindow.setOnDismissListener {
            setMarkBg(View.INVISIBLE)
        }

        rl1.setOnClickListener {
            viewModel.temperature.set("°C")
            SPUtils.getInstance().put("CUR_CAR_TEMPERATURE", 0)
            BaseConstants.sCurTemperatureUnit = 0
            mIv1.visibility = View.VISIBLE
            mIv2.visibility = View.INVISIBLE
            popupWindow.dismiss()
        }

        rl2.setOnClickListener {
            viewModel.temperature.set("°F")
            SPUtils.getInstance().put("CUR_CAR_TEMPERATURE", 1)
            BaseConstants.sCurTemperatureUnit = 1
            mIv1.visibility = View.INVISIBLE
            mIv2.visibility = View.VISIBLE
            popupWindow.dismiss()
        }
    }

    /**
     * Shows or hides the overlay view behind the unit popups.
     */
    private fun setMarkBg(state: Int) {
        binding.mark.setVisibility(state)
    }

    /**
     * Below Android 12, READ_EXTERNAL_STORAGE goes through PermissionUtil first: a grant opens the
     * picker and a denial shows a tip dialog. From Android 12 on, the picker opens with no
     * request.
     */
    private fun openAlbum() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            PermissionUtil.checkAndRequest(this, permissions, object : PermissionUtil.OnPermissionListener {
                override fun granted() {
                    photoSelector()
                }

                override fun denied(permission: Array<String?>) {
                    DialogUtil.showTipSimple(this@SettingActivity, getString(R.string.permissionReminder), getString(R.string.storageContent), getString(R.string.iKnown))
                }
            })
        } else {
            photoSelector()
        }
    }

    /**
     * Opens the camera with the crop and compress settings above. On success it uses the path of
     * the first returned Uri, and an empty list is ignored; cancel and failure do nothing.
     */
    private fun openCamera(){
        UTakePhoto.with(this as FragmentActivity).openCamera()
            .setCrop(cropOptions)
            .setCompressConfig(compressConfig)
            .build(object : ITakePhotoResult {
                override fun takeSuccess(uriList: List<Uri>) {
                    if (uriList.size>0){
                        val path = uriList[0].path.toString()
                        if (!TextUtils.isEmpty(path)){
                            toImageActivity(path,true)
                        }
                    }

                }

                override fun takeCancel() {

                }

                override fun takeFailure(ex: TakeException) {

                }

            })
    }


    /**
     * Records the flag, passes the path as imgBg and the flag as isNewEdit, and waits for a result
     * under REQUEST_CODE.
     */
    private fun toImageActivity(carUrl:String,isNewEdit:Boolean){
        this.isNewEdit= isNewEdit

        val intent = Intent(context, ImageActivity::class.java)
        val bundle = Bundle()
        bundle.putString("imgBg", carUrl)
        bundle.putBoolean("isNewEdit", this.isNewEdit)
        intent.putExtras(bundle)
        startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * For REQUEST_CODE, the screen changes only on RESULT_OK with a non-empty "result" extra,
     * which is loaded into mainBgIv and turns on the delete state. For DARK_REQUEST_CODE, the mode
     * is reapplied whatever the result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data:Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (REQUEST_CODE==requestCode){
            if (resultCode== Activity.RESULT_OK && data!=null) {
                val result = data.getStringExtra("result")
                if (!TextUtils.isEmpty(result)) {
                    viewModel.isDeleteStatus.set(true)
                    Glide.with(context).load(result).into(binding.mainBgIv)
                }
            }
        }else if (DARK_REQUEST_CODE==requestCode){
            // Returning from the dark mode or language page reapplies the mode
            BaseConstants.sIsUpdateDarMode=true
            viewModel.updateMode()
            recreate()
        }
    }

    /**
     * Restricts the system picker to images; its result arrives in the callback registered in
     * initData.
     */
    private fun photoSelector(){
        pickMedia!!.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }


    /**
     * An open dialog is left alone so that two are never stacked; otherwise a new dialog is built
     * on each call.
     */
    private fun showPermissionDialog(){
        if (permissionDialog!=null && permissionDialog!!.isShowing){
            return
        }
        permissionDialog = PermissionDialog(this, R.style.FullScreenDialog)
        permissionDialog!!.setOnSelectClickListener(object : PermissionDialog.OnSelectClickListener {

            override fun onOkClick(isEnterApp: Boolean) {
                // The permission dialog reports its outcome through three callbacks.
                Log.e("onOkClick---","" + blePermissionList.joinToString()
                )
                // isEnterApp true only closes the dialog; false requests the whole
                // blePermissionList.
                if (isEnterApp){
                    permissionDialog!!.dismiss()
                }else{
                    requestPermissions()
                }
            }

            override fun onItemClick(permission: Array<String>?) {
                // Requests only the permissions this dialog item passes.
                requestPermissions(permission)
            }

            override fun onItemAlbumClick() {
                // Acts only below Android 12; from Android 12 on, tapping the album item does
                // nothing.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                    PermissionUtil.checkAndRequest(this@SettingActivity, permissions, object : PermissionUtil.OnPermissionListener {
                        override fun granted() {
                            if (permissionDialog!=null && permissionDialog!!.isShowing){
                                // The dialog is refreshed only if it is still on screen when the
                                // grant arrives.
                                permissionDialog!!.setData()
                            }
                        }

                        override fun denied(permission: Array<String?>) {
                            DialogUtil.showTipSimple(this@SettingActivity, getString(R.string.permissionReminder), getString(R.string.storageContent), getString(R.string.iKnown))
                        }
                    })
                }
            }

        })
        // The width is changed after show(), so it is applied to the window as it appears.
        permissionDialog!!.show()

        val d = this.windowManager.defaultDisplay

        val p = permissionDialog!!.window!!.attributes
        // The dialog spans the screen width minus 4 px.
        p.width = d.width - 4
        permissionDialog!!.window!!.attributes = p
    }

    /**
     * Requests every entry of blePermissionList. A grant and a denial both refresh the dialog if
     * it is still showing, so its items reflect the new state.
     */
    private fun requestPermissions() {
        XXPermissions.with(this).permission(blePermissionList)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (permissionDialog!=null && permissionDialog!!.isShowing){
                        permissionDialog!!.setData()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (permissionDialog!=null && permissionDialog!!.isShowing){
                        permissionDialog!!.setData()
                    }
                    // When the user chose not to be asked again, the system settings page for the
                    // denied permissions is opened instead.
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(this@SettingActivity.context, permissions)
                    }
                }
            })
    }

    /**
     * Works like requestPermissions() above, but for the array a dialog item passes in.
     */
    private fun requestPermissions(permission:Array<String>?) {
        XXPermissions.with(this).permission(permission)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (permissionDialog!=null && permissionDialog!!.isShowing){
                        permissionDialog!!.setData()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (permissionDialog!=null && permissionDialog!!.isShowing){
                        permissionDialog!!.setData()
                    }
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(this@SettingActivity.context, permissions)
                    }
                }
            })
    }

}
