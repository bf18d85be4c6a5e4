/*
 * Runs the car-device list screen and turns view-model events into dialogs. The addCarDialog and
 * updateCarDialog events build an AddCarDialog, either blank or filled from
 * viewModel.clickCarDevice. The deleteDialog event asks for confirmation before calling
 * viewModel.deleteCarDevice. The image button of the add/edit dialog opens AddImageDialog, which
 * leads to the camera through UTakePhoto or to the system photo picker. Both image paths write the
 * chosen path into viewModel.carUrl and, if the add/edit dialog is showing, into its preview. The
 * picker launcher is registered in initData, so photoSelector depends on initData having run
 * first.
 */
package com.lorririx.app.model.setting.car

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.lifecycle.Observer

import com.dorbero.pbox.dialog.AddCarDialog
import com.dorbero.pbox.dialog.AddImageDialog
import com.sl.utakephoto.compress.CompressConfig
import com.sl.utakephoto.crop.CropOptions
import com.sl.utakephoto.exception.TakeException
import com.sl.utakephoto.manager.ITakePhotoResult
import com.sl.utakephoto.manager.UTakePhoto
import com.lorririx.app.R
import com.lorririx.app.databinding.CarDevicesActivityBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.bean.CarDevice
import com.lorririx.library.permission.PermissionUtil
import com.lorririx.library.utils.DialogUtil
import com.lorririx.library.utils.FileUtil
import com.lorririx.library.utils.UIUtils

class MainCarDevicesActivity : BaseActivity<CarDevicesActivityBinding, MainCarDevicesViewModel>() {
    var addCarDialog: AddCarDialog? = null
    var addImageDialog: AddImageDialog? = null
    private var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>? = null
    /**
     * Compression settings applied to each camera capture started by openCamera.
     */
    private val compressConfig = CompressConfig.Builder()
        .setFocusAlpha(false)
        .create()
    /**
     * Square 1:1 crop with a 100 by 100 output, used only for camera captures.
     */
    private val cropOptions =
        CropOptions.Builder().setAspectX(1).setAspectY(1).setOutputX(100).setOutputY(100)
            .setWithOwnCrop(true).create()

    override fun getDataBinding(): CarDevicesActivityBinding =
        CarDevicesActivityBinding.inflate(layoutInflater)

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // viewModel.isGo changes only when a bundle is present and holds the "isGo" key; otherwise
        // it keeps its default. The item view models read it to mark the default car.
        if (bundle != null) {
            if (bundle.containsKey("isGo")) {
                viewModel.isGo = bundle.getBoolean("isGo")
            }
        }

        // A repeated add event while the dialog is still showing is ignored, so add dialogs never
        // stack.
        viewModel.addCarDialog.observe(this, Observer {
            if (addCarDialog != null) {
                if (addCarDialog!!.isShowing()
                ) {
                    return@Observer
                }
            }
            addCarDialog = AddCarDialog(this@MainCarDevicesActivity, R.style.dialog)
            // OK passes the result to viewModel.onOkClick, closes the dialog and then reloads the
            // list through getCarList, in that order.
            addCarDialog!!.setOnClickListener(object : AddCarDialog.OnClickListener {
                override fun onOkClick(isNewAdd: Boolean, carDevice: CarDevice?) {
                    viewModel.onOkClick(isNewAdd, carDevice)
                    addCarDialog!!.dismiss()
                    viewModel.getCarList()
                }

                override fun onAddImageClick() {
                    //添加图片
                    showAddImageDialog()
                }
            })
            if (!addCarDialog!!.isShowing) {
                addCarDialog!!.show()
            }
            //窗口获取屏幕宽度
            val display = windowManager.defaultDisplay
            //窗口的布局参数
            val lp = addCarDialog!!.window!!.attributes
            // The width is set after show() to the display width minus 4 pixels, so a 1080-pixel
            // display gives a 1076-pixel dialog.
            lp.width = display.width - 4
            addCarDialog!!.window!!.attributes = lp
        })
        // Unlike the add event, an edit event replaces a dialog that is showing by closing it
        // first. The new dialog is prefilled from viewModel.clickCarDevice, which the row sets
        // just before firing this event.
        viewModel.updateCarDialog.observe(this, Observer {
            if (addCarDialog != null) {
                if (addCarDialog!!.isShowing
                ) {
                    addCarDialog!!.dismiss()
                }
            }
            addCarDialog = AddCarDialog(this@MainCarDevicesActivity, R.style.dialog, viewModel.clickCarDevice)
            addCarDialog!!.setOnClickListener(object : AddCarDialog.OnClickListener {
                override fun onOkClick(isNewAdd: Boolean, carDevice: CarDevice?) {
                    viewModel.onOkClick(isNewAdd, carDevice)
                    addCarDialog!!.dismiss()
                    viewModel.getCarList()
                }

                override fun onAddImageClick() {
                    //添加图片
                    showAddImageDialog()
                }
            })
            if (!addCarDialog!!.isShowing) {
                addCarDialog!!.show()
            }
            //窗口获取屏幕宽度
            val display = windowManager.defaultDisplay
            //窗口的布局参数
            val lp = addCarDialog!!.window!!.attributes
            lp.width = display.width - 4
            addCarDialog!!.window!!.attributes = lp
        })
        // Of the two callbacks, one only dismisses the tip and the other calls
        // viewModel.deleteCarDevice.
        viewModel.deleteDialog.observe(this, Observer {
            DialogUtil.showTipSimple(
                context,
                getString(R.string.s142),
                getString(R.string.are_you_sure_to_delete_the_selected_item),
                getString(R.string.s332),
                getString(R.string.cancel),
                { dialog -> dialog!!.dismiss() },
                { viewModel.deleteCarDevice() }
            )
        })
        // The launcher is registered during initData because AndroidX requires registration before
        // the activity reaches STARTED. A null uri means nothing was picked, and then no state
        // changes.
        pickMedia = registerForActivityResult(PickVisualMedia()) { uri ->
            if (uri != null) {
                // The resolved path is kept in carUrl even when no dialog is showing. The preview
                // is updated only while addCarDialog is visible.
                viewModel.carUrl = FileUtil.getFilePathByUri(this, uri)
                if (addCarDialog != null) {
                    if (addCarDialog!!.isShowing
                    ) {
                        addCarDialog!!.setImage(FileUtil.getFilePathByUri(this, uri))
                    }
                }
            }
        }
    }

    /**
     * Turns this activity's own window into a bottom sheet: full screen width, screen height minus
     * 100, anchored at the bottom, with a 0.25 dim behind it.
     */
    private fun setDialogActivityTheme() {
        window.setBackgroundDrawable(getDrawable(R.drawable.tr))
        val lp = window.attributes
        lp.width = UIUtils.getScreenWidth()
        lp.height = UIUtils.getScreenHeight() - 100
        lp.gravity = Gravity.BOTTOM
        lp.dimAmount = 0.25f
        window.attributes = lp
    }

    /**
     * 显示选择图片对话框
     */
    fun showAddImageDialog() {
        // Same re-entry guard as the add dialog: a second tap while the chooser is open does
        // nothing.
        if (addImageDialog != null) {
            if (addImageDialog!!.isShowing
            ) {
                return
            }
        }
        addImageDialog = AddImageDialog(this, R.style.dialog)
        addImageDialog!!.setOnSelectClickListener(object : AddImageDialog.OnSelectClickListener {
            override fun onPhotographClick() {//拍照
                addImageDialog!!.dismiss()
                openCamera()
            }

            override fun onAlbumClick() {//从相册选择
                // Below API 31, READ_EXTERNAL_STORAGE is requested first and the picker opens only
                // after it is granted. On denial a tip is shown and the chooser stays open. From
                // API 31 on, the picker launches directly.
                if (Build.VERSION.SDK_INT < 31) {
                    PermissionUtil.checkAndRequest(
                        this@MainCarDevicesActivity,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        object : PermissionUtil.OnPermissionListener {
                            override fun granted() {
                                addImageDialog!!.dismiss()
                                photoSelector()
                            }

                            override fun denied(permission: Array<String>) {
                                DialogUtil.showTipSimple(
                                    this@MainCarDevicesActivity,
                                    getString(R.string.s142),
                                    getString(R.string.you_manually_reject_the_read_storage),
                                    getString(R.string.confirm)
                                )
                            }
                        })
                } else {
                    addImageDialog!!.dismiss()
                    photoSelector()
                }
            }

            override fun onCancelClick() {
                addImageDialog!!.dismiss()
            }
        })
        addImageDialog!!.show()
        //窗口获取屏幕宽度
        val display = windowManager.defaultDisplay
        //窗口的布局参数
        val lp = addImageDialog!!.window!!.attributes
        lp.width = display.width - 4
        addImageDialog!!.window!!.attributes = lp
    }

    /**
     * 打开相机
     */
    fun openCamera() {
        UTakePhoto.with(this).openCamera().setCrop(cropOptions).setCompressConfig(compressConfig)
            .build(object : ITakePhotoResult {
                override fun takeSuccess(uriList: List<Uri>) {
                    // Only the first captured uri is used. Its raw uri.path is stored, whereas the
                    // picker path goes through FileUtil.getFilePathByUri.
                    if (uriList.size > 0) {
                        viewModel.carUrl = uriList[0].path.toString()
                        if (addCarDialog != null) {
                            if (addCarDialog!!.isShowing
                            ) {
                                addCarDialog!!.setImage(uriList[0].path.toString())
                            }
                        }
                    }
                }
                // Cancel and failure are ignored, so carUrl and the preview keep their previous
                // values.
                override fun takeCancel() {}
                override fun takeFailure(ex: TakeException) {}
            })
    }

    /**
     * 打开图片选择器
     */
    fun photoSelector() {
        // The !! throws if this runs before initData has registered pickMedia.
        pickMedia!!.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
    }

}
