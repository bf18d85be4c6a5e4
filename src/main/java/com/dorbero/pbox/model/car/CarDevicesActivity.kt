/*
 * Manages the car screen's dialogs: the view model emits events that open an add dialog, an edit
 * dialog or a delete confirmation, and the activity wires their buttons back to view model calls.
 * A car image comes either from the camera, after a camera permission check, or from the system
 * photo picker. Either way its path is written to viewModel.carUrl and shown in the car dialog if
 * that dialog is still open.
 */
package com.dorbero.pbox.model.car

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.dorbero.pbox.databinding.GCarDevicesActivityBinding
import com.dorbero.pbox.dialog.AddCarDialog
import com.dorbero.pbox.dialog.AddImageDialog
import com.sl.utakephoto.compress.CompressConfig
import com.sl.utakephoto.crop.CropOptions
import com.sl.utakephoto.exception.TakeException
import com.sl.utakephoto.manager.ITakePhotoResult
import com.sl.utakephoto.manager.UTakePhoto
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.bean.CarDevice
import com.lorririx.library.permission.PermissionUtil
import com.lorririx.library.utils.DialogUtil
import com.lorririx.library.utils.FileUtil

class CarDevicesActivity : BaseActivity<GCarDevicesActivityBinding, CarDevicesViewModel>() {

    /**
     * Holds the one add or edit dialog; both observers and both image callbacks read it, so only
     * the latest dialog gets image updates.
     */
    var addCarDialog: AddCarDialog? = null
    /**
     * Kept so a second image chooser is not opened while one is already visible.
     */
    var addImageDialog: AddImageDialog? = null

    override fun getDataBinding(): GCarDevicesActivityBinding =
        GCarDevicesActivityBinding.inflate(layoutInflater)

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // The flag is copied only when the extra is present, so a missing key leaves the view
        // model's own value in place.
        if (extras != null && extras.containsKey("isGo")) {
            viewModel.isGo = extras.getBoolean("isGo")
        }

        viewModel.addCarDialog.observe(this) {
            // An add dialog already on screen swallows the event, so repeated taps do not stack
            // dialogs.
            if (addCarDialog != null && addCarDialog!!.isShowing) {
                return@observe
            }

            addCarDialog =
                AddCarDialog(this@CarDevicesActivity, R.style.ActionSheetDialogStyle)
            addCarDialog!!.setOnClickListener(object : AddCarDialog.OnClickListener {
                override fun onOkClick(isNewAdd: Boolean, carDevice: CarDevice?) {
                    // Order matters: the view model applies the result, the dialog closes, then
                    // the list is reloaded so the change shows.
                    viewModel.onOkClick(isNewAdd, carDevice)
                    addCarDialog!!.dismiss()
                    viewModel.getCarList()
                }

                override fun onAddImageClick() {
                    showAddImageDialog()
                }
            })
            if (!addCarDialog!!.isShowing) {
                addCarDialog!!.show()
            }
            val wm: WindowManager = this.windowManager
            val d = wm.defaultDisplay
            val p: WindowManager.LayoutParams =
                addCarDialog!!.window!!.attributes

            // Widens the dialog to the display width less 4 pixels, e.g. 1080 becomes 1076;
            // reassigning the attributes applies the new width.
            p.width = (d.width - 4)
            addCarDialog!!.window!!.attributes = p
        }

        viewModel.updateCarDialog.observe(this) {
            // Unlike the add path, an open dialog is closed and replaced, so the new dialog is
            // built with the current viewModel.clickCarDevice.
            if (addCarDialog != null && addCarDialog!!.isShowing) {
                addCarDialog!!.dismiss()
            }

            addCarDialog = AddCarDialog(this@CarDevicesActivity,
                R.style.ActionSheetDialogStyle,
                viewModel.clickCarDevice)
            addCarDialog!!.setOnClickListener(object : AddCarDialog.OnClickListener {
                override fun onOkClick(isNewAdd: Boolean, carDevice: CarDevice?) {
                    viewModel.onOkClick(isNewAdd, carDevice)
                    addCarDialog!!.dismiss()
                    viewModel.getCarList()
                }

                override fun onAddImageClick() {
                    showAddImageDialog()
                }
            })
            if (!addCarDialog!!.isShowing) {
                addCarDialog!!.show()
            }
            val wm: WindowManager = this.windowManager
            val d = wm.defaultDisplay
            val p: WindowManager.LayoutParams =
                addCarDialog!!.window!!.attributes

            p.width = (d.width - 4)
            addCarDialog!!.window!!.attributes = p
        }

        viewModel.deleteDialog.observe(this) {
            // The first callback only dismisses; the second calls deleteCarDevice, and the list is
            // not reloaded here.
            DialogUtil.showTipSimple(
                context, getString(R.string.alert_title), getString(R.string.delete_hint),
                getString(R.string.delete), getString(R.string.Cancel),
                { dialogInterface -> dialogInterface.dismiss() },
                { viewModel.deleteCarDevice() }
            )
        }

        // A null uri means the picker was closed without a choice, so nothing changes. The view
        // model and the preview both get the resolved file path.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                // The picker uri is turned into a path by FileUtil before it is stored; the dialog
                // preview updates only if the dialog is still showing.
                val filePath = FileUtil.getFilePathByUri(this, uri)
                viewModel.carUrl = filePath
                if (addCarDialog != null) {
                    if (addCarDialog!!.isShowing) {
                        addCarDialog!!.setImage(filePath.toString())
                    }
                }
            }
        }
    }

    /**
     * Set in initData; photoSelector dereferences it with !!, so initData must run before any
     * album pick.
     */
    private var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>? = null

    /**
     * Shared compression settings applied to every camera capture.
     */
    private var compressConfig = CompressConfig.Builder()
        .setFocusAlpha(false)
        .create()

    /**
     * Camera shots are cropped to a 1:1 square and output at 100 by 100.
     */
    private var cropOptions = CropOptions.Builder()
        .setAspectX(1).setAspectY(1)
        .setOutputX(100).setOutputY(100)
        .setWithOwnCrop(true).create()

    /**
     * 选择拍照照片
     */
    internal fun showAddImageDialog() {
        // Returns early when the chooser is already visible, so a second tap does nothing.
        if (addImageDialog != null) {
            if (addImageDialog!!.isShowing) {
                return
            }
        }
        addImageDialog = AddImageDialog(this, R.style.ActionSheetDialogStyle)
        addImageDialog!!.setOnSelectClickListener(object : AddImageDialog.OnSelectClickListener {
            override fun onPhotographClick() {
                // The chooser closes before the camera permission check, so on a camera denial it
                // is already gone.
                addImageDialog!!.dismiss()
                openCamera()
            }

            override fun onAlbumClick() {
                // Below API level 31 READ_EXTERNAL_STORAGE is requested first; from 31 on the
                // photo picker opens with no permission step.
                if (Build.VERSION.SDK_INT < 31) {
                    PermissionUtil.checkAndRequest(this@CarDevicesActivity,
                        arrayOf(READ_EXTERNAL_STORAGE),
                        object : PermissionUtil.OnPermissionListener {
                            override fun denied(permission: Array<String>) {
                                // On denial the chooser stays open and only a tip is shown.
                                DialogUtil.showTipSimple(
                                    this@CarDevicesActivity,
                                    getString(R.string.alert_title),
                                    getString(R.string.permission_never_ask_again),
                                    getString(R.string.AlertCancel)
                                )
                            }

                            override fun granted() {
                                addImageDialog!!.dismiss()
                                photoSelector()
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
        // Same full-width adjustment as the car dialogs: display width minus 4 pixels.
        val wm: WindowManager = this.windowManager
        val d: Display = wm.defaultDisplay
        val p: android.view.WindowManager.LayoutParams = addImageDialog!!.window!!.attributes
        p.width = (d.width - 4)
        addImageDialog!!.window!!.attributes = p
    }


    /**
     * Starts capture only after CAMERA is granted; a denial shows the same tip as the album path.
     */
    fun openCamera() {
        // 获取拍照权限
        PermissionUtil.checkAndRequest(this, arrayOf(CAMERA),
            object : PermissionUtil.OnPermissionListener {
                override fun denied(permission: Array<String>) {
                    DialogUtil.showTipSimple(
                        this@CarDevicesActivity,
                        getString(R.string.alert_title),
                        getString(R.string.permission_never_ask_again),
                        getString(R.string.AlertCancel)
                    )
                }

                override fun granted() {
                    // The capture is cropped and compressed with the shared options above before
                    // takeSuccess runs.
                    UTakePhoto.with(this@CarDevicesActivity).openCamera().setCrop(cropOptions)
                        .setCompressConfig(compressConfig)
                        .build(object : ITakePhotoResult {
                            override fun takeSuccess(uriList: List<Uri>) {
                                // Only the first uri is used; an empty list changes nothing.
                                if (uriList.isNotEmpty()) {
                                    // Unlike the album path, the uri's path component is stored as
                                    // is, without FileUtil; toString turns a null path into the
                                    // text null.
                                    viewModel.carUrl = uriList[0].path.toString()
                                    if (addCarDialog != null) {
                                        if (addCarDialog!!.isShowing) {
                                            addCarDialog!!.setImage(uriList[0].path.toString())
                                        }
                                    }
                                }
                            }

                            override fun takeCancel() {
                            }

                            override fun takeFailure(ex: TakeException) {
                            }

                        })
                }
            })
    }

    internal fun photoSelector() {
        // Asks the picker for images only; the result arrives in the callback registered in
        // initData.
        pickMedia!!.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }
}
