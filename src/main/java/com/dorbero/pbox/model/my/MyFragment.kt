/*
 * Lets the user change their avatar and nickname on the "my" screen, driven by events from
 * MyViewModel. initData loads any stored avatar and observes two events. The avatarDialog event
 * opens a full-screen popup offering album, camera or cancel. The nameDialog event opens an input
 * dialog whose result goes to rename. The popup's four views share the single listener pop, which
 * dismisses the popup held in mPopupWindow, saves the first picked image through the view model
 * and shows it in the avatar view with Glide.
 */
package com.dorbero.pbox.model.my

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.bumptech.glide.Glide
import com.dorbero.pbox.R
import com.dorbero.pbox.databinding.MainFragmentMyBinding
import com.dorbero.pbox.utils.AlertHelper
import com.sl.utakephoto.compress.CompressConfig
import com.sl.utakephoto.crop.CropOptions
import com.sl.utakephoto.exception.TakeException
import com.sl.utakephoto.manager.ITakePhotoResult
import com.sl.utakephoto.manager.UTakePhoto
import com.lorririx.library.base.BaseFragment
import com.lorririx.library.config.BaseConstants
import com.lorririx.skyrccharge.model.main.my.MyViewModel

class MyFragment : BaseFragment<MainFragmentMyBinding, MyViewModel>() {
    /**
     * One listener serves every view in the popup and dispatches on view id. Its crop and compress
     * settings are built once and reused by both the album and camera branches.
     */
    private val pop: View.OnClickListener = object : View.OnClickListener {
        var compressConfig = CompressConfig.Builder()
                .setFocusAlpha(false)
                .create()
        // Pictures are cropped to a 1:1 aspect with a 100 by 100 output, using the library's own
        // cropper.
        var cropOptions = CropOptions.Builder()
                .setAspectX(1).setAspectY(1)
                .setOutputX(100).setOutputY(100)
                .setWithOwnCrop(true)
                .create()

        override fun onClick(view: View) {
            when (view.id) {
                // The album branch logs success, failure and cancel, while the camera branch below
                // stays silent.
                R.id.tv_photo ->                     /*从相册获取图片*/
                    UTakePhoto.with(this@MyFragment)
                            .openAlbum()
                            .setCrop(cropOptions)
                            .setCompressConfig(compressConfig)
                            .build(object : ITakePhotoResult {
                                override fun takeSuccess(uriList: List<Uri>) {
                                    Log.e("MyFragment--openAlbum", "takeSuccess:$uriList")
                                    // Only the first URI is used. An empty list leaves the popup
                                    // open and the avatar unchanged.
                                    if (uriList.size > 0) {
                                        if (mPopupWindow != null) {
                                            mPopupWindow!!.dismiss()
                                        }
                                        // The view model receives the URI's path string, while
                                        // Glide is given the URI itself.
                                        viewModel!!.saveAvatar(uriList[0].path)
                                        Glide.with(this@MyFragment).load(uriList[0]).into(binding!!.avatar)
                                    }
                                }

                                override fun takeFailure(ex: TakeException) {
                                    Log.e("MyFragment--openAlbum", "   takeFailure:$ex")
                                }

                                override fun takeCancel() {
                                    Log.e("MyFragment--openAlbum", "   takeCancel")
                                }
                            })
                // The camera branch uses the same crop and compress settings. On failure or cancel
                // it does nothing, so the popup stays open.
                R.id.tv_photograph ->                     /*拍照获取图片*/
                    UTakePhoto.with(this@MyFragment).openCamera().setCrop(cropOptions)
                            .setCompressConfig(compressConfig)
                            .build(object : ITakePhotoResult {
                                override fun takeSuccess(uriList: List<Uri>) {
                                    if (uriList.size > 0) {
                                        if (mPopupWindow != null) {
                                            mPopupWindow!!.dismiss()
                                        }
                                        viewModel!!.saveAvatar(uriList[0].path)
                                        Glide.with(this@MyFragment).load(uriList[0]).into(binding!!.avatar)
                                    }
                                }

                                override fun takeFailure(ex: TakeException) {}
                                override fun takeCancel() {}
                            })
                R.id.tv_cancle -> if (mPopupWindow != null) {
                    mPopupWindow!!.dismiss()
                }
                // Tapping the dialog_ll layout dismisses the popup just as cancel does.
                R.id.dialog_ll -> if (mPopupWindow != null) {
                    mPopupWindow!!.dismiss()
                }
            }
        }
    }
    override fun getDataBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): MainFragmentMyBinding {
        return MainFragmentMyBinding.inflate(inflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // The saved avatar is loaded only when sCurAvatar is non-empty, so Glide is never asked to
        // load a blank source.
        if (!TextUtils.isEmpty(BaseConstants.sCurAvatar))
            Glide.with(this).load(BaseConstants.sCurAvatar).into(binding!!.avatar)

        // Each avatarDialog emission builds and shows a fresh popup.
        viewModel!!.avatarDialog.observe(this) {
            onPicpopup()
        }
        // The dialog is prefilled with the nickname currently shown, and the confirmed text is
        // passed to rename as a string.
        viewModel!!.nameDialog.observe(this) { v ->
            AlertHelper.showInputDialog(activity as Context?, getString(com.lorririx.library.R.string.please_input_nickname),
                    binding!!.nickname.text.toString()
            ) { dialog, sequence -> viewModel!!.rename(sequence.toString()) }
        }
    }

    /**
     * This is null until onPicpopup first runs. The listener reads it to dismiss the current
     * popup, so every dismiss is null-checked.
     */
    var mPopupWindow: PopupWindow? = null
    /**
     * 弹出PopupWind让用户选择从相册，还是拍照
     */
    private fun onPicpopup() {
        // The view is inflated with no parent because the PopupWindow supplies its own window.
        val view = activity!!.layoutInflater.inflate(R.layout.customize_popupwindow, null)
        val width = activity!!.windowManager.defaultDisplay.width
        val height = activity!!.windowManager.defaultDisplay.height
        // The display size given here is replaced right below by MATCH_PARENT for both dimensions.
        mPopupWindow = PopupWindow(view, width, height)
        mPopupWindow!!.animationStyle = R.style.popupwindow_anim_style //设置动画
        mPopupWindow!!.width = WindowManager.LayoutParams.MATCH_PARENT //设置宽高
        mPopupWindow!!.height = WindowManager.LayoutParams.MATCH_PARENT
        mPopupWindow!!.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // A background drawable together with isFocusable lets the popup receive the back key and
        // touches outside its content.
        mPopupWindow!!.setBackgroundDrawable(ColorDrawable())
        //设置点击屏幕其他位置让pop消失
        mPopupWindow!!.isFocusable = true

        // The popup is centred over the activity's decor view, and its click listeners are bound
        // right after it is shown.
        mPopupWindow!!.showAtLocation(activity!!.window.decorView, Gravity.CENTER, 0, 0)
        popupwindowSelectPhoto(view)
    }

    /**
     * 从相册选择照片|拍照|取消，监听实现
     *
     * @param view 实现从相册还是拍照的，数据的展示
     */
    private fun popupwindowSelectPhoto(view: View) {
        // These ids must match the branches in pop's when, or the clicks fall through and do
        // nothing.
        val tv_photo = view.findViewById<TextView>(R.id.tv_photo)
        val tv_photograph = view.findViewById<TextView>(R.id.tv_photograph)
        val tv_cancle = view.findViewById<TextView>(R.id.tv_cancle)
        val ll_dialog = view.findViewById<LinearLayout>(R.id.dialog_ll)
        tv_photo.setOnClickListener(pop)
        tv_photograph.setOnClickListener(pop)
        tv_cancle.setOnClickListener(pop)
        ll_dialog.setOnClickListener(pop)
    }
}
