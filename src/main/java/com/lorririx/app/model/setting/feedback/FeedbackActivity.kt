/*
 * Lets the user pick a feedback category and attach an image, either from the camera or from the
 * gallery. Either way, the file path is handed to FeedbackViewModel.upload. The view model's
 * fileDialog event requests the camera permission. Once it is granted, a dialog offers camera or
 * gallery, each started for a result and resolved in onActivityResult by request code. The
 * camera's target path is chosen before launch and saved in instance state, so it survives the
 * activity being recreated meanwhile. The showSubmit event shows a success or failure image and,
 * on success, closes the screen after one second.
 */
package com.lorririx.app.model.setting.feedback

import android.Manifest
import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.dorbero.pbox.R
import com.lorririx.app.databinding.DialogPhotoBinding
import com.lorririx.app.databinding.FeedbackActivityBinding
import com.lorririx.library.adapter.MyFlowAdapter
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LanguageUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.UIUtils
import com.lorririx.library.view.SDialog
import java.io.File
import java.io.IOException
import me.jessyan.autosize.utils.AutoSizeUtils

class FeedbackActivity : BaseActivity<FeedbackActivityBinding, FeedbackViewModel>() {
    companion object {
        /**
         * Request codes passed to startActivityForResult and matched in onActivityResult.
         */
        const val CAMERA = 1
        const val CHOOSE_PHOTO = 2
        const val REQUEST_PICKER_AND_CROP = 3
    }

    /**
     * Content Uri given to the camera as EXTRA_OUTPUT; afterwards only path is used.
     */
    private var imageUri: Uri? = null

    /**
     * Absolute path of the file the camera writes into; set by cemera and read back for the CAMERA
     * result.
     */
    private var path: String? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Without this, path would be null after the activity is recreated during capture, and the
        // photo would not be uploaded.
        outState.putString("camera_path", path)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        path = savedInstanceState.getString("camera_path")
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        //条目选择相机形式
        viewModel.fileDialog.observe(this) {
            // Only the camera permission is requested; the photo dialog, gallery option included,
            // opens only after it is granted.
            requestPermissions(arrayOf(Manifest.permission.CAMERA))
        }

        viewModel.showSubmit.observe(this) {
            // it is the submit result: true shows the success image, false the error image.
            val activity = this
            val dialog = SDialog(activity, R.style.dialog_submit_style)
            val ll = LinearLayout(activity)
            ll.gravity = Gravity.CENTER
            val img = ImageView(activity)
            val lan = LanguageUtil.getLanguage()
            // Any language string containing "zh" selects the Chinese variants of both images.
            val imgRes1 = if (lan.contains("zh")) {
                R.drawable.ic_submit_success_cn
            } else {
                R.drawable.ic_submit_success
            }
            val imgRes2 = if (lan.contains("zh")) {
                R.drawable.ic_submit_error_cn
            } else {
                R.drawable.ic_submit_error
            }
            LogUtil.error("FeedbackActivity", "initData 133\t: $lan")
            img.setImageResource(if (it) imgRes1 else imgRes2)

            // The image is 225 by 164 dp, converted to pixels by AutoSizeUtils.
            img.layoutParams = ViewGroup.LayoutParams(
                AutoSizeUtils.dp2px(
                    activity,
                    225F
                ), AutoSizeUtils.dp2px(
                    activity,
                    164F
                )
            )
            ll.addView(img)
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
            dialog.addContentView(ll, RelativeLayout.LayoutParams(-1, -2))
            dialog.show()
            // On failure the dialog stays up and the screen remains; on success both close after
            // 1000 ms.
            if (it) {
                Handler().postDelayed({
                    dialog.dismiss()
                    this@FeedbackActivity.finish()
                }, 1000)
            }
        }

        // Tab labels come from the feedback_tab array. A tapped index is stored as viewModel.type,
        // and then notifySubmit is called.
        val data = ArrayList<String>()
        val typeData = resources.getStringArray(com.lorririx.library.R.array.feedback_tab)
        data.addAll(typeData)
        val mAdapter = MyFlowAdapter(this, data)
        //点击事件
        mAdapter.setItemClickListener { position, parent, view ->
            LogUtil.error("FeedbackActivity", "initData 66\t: $position")
            viewModel.type = position
            viewModel.notifySubmit()
        }
        binding.f1.adapter = mAdapter
        // Posted to the view's queue so the default selection of position 0 is applied after the
        // adapter has been attached.
        binding.f1.post {
            mAdapter.setPosition(0)
            binding.f1.invalidate()
        }
    }

    private fun setDialogActivityTheme() {
        window.setBackgroundDrawable(getDrawable(com.lorririx.app.R.drawable.tr))

        val params = window.attributes
        params.width = UIUtils.getScreenWidth()
        params.height = UIUtils.getScreenHeight() - 100
        params.gravity = Gravity.BOTTOM
        params.dimAmount = 0.25f // 设置面板外的变暗程度
        window.attributes = params
    }

    /**
     * 选择拍照按钮
     */
    fun cemera() {
        // 创建File对象，用于存储拍照后的图片
        val outputImage =
            File(
                getExternalFilesDir("temp"),
                "temp_${System.currentTimeMillis()}.jpg",
            )
        // Makes an empty file named temp_<current millis>.jpg in the app's external "temp"
        // directory, replacing one of that name. An IOException is only printed, and the camera is
        // still launched.
        try {
            if (outputImage.exists()) {
                outputImage.delete()
            }
            outputImage.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // 将File对象转换成Uri对象
        // 面向其他应用暴露的是一个内容提供器 并不是文件真实的路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android 7.0系统开始 直接使用本地真实的路径是不安全的  会抛出一个FileUriExposedException异常
            // 而FileProvider是一种特殊的内容提供者 使用了和内容提供者类似的机制来对数据进行保护
            // 可以选择性地将封装过的Uri共享给外部
            imageUri = FileProvider.getUriForFile(this,
                "${packageName}.fileprovider", outputImage)
            // Recorded before launching so onActivityResult can upload it. The authority must
            // match a FileProvider declared as <package>.fileprovider.
            path = outputImage.absolutePath
            // 启动相机程序  隐式调用
            val intent = Intent("android.media.action.IMAGE_CAPTURE")
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            startActivityForResult(intent, CAMERA)
        }
    }

    /**
     * 打开相册
     */
    fun openAlbum() {
        // 隐式启动相册的Activity  内置相册程序，选择完成后 会根据所选图片对应的URI 来去解析图片
        val album = Intent(Intent.ACTION_GET_CONTENT)
        album.type = "image/*" // 约束选择文件的格式
        // The picked image comes back in onActivityResult under CHOOSE_PHOTO, as the Uri in
        // data.data.
        startActivityForResult(album, CHOOSE_PHOTO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //requestCode代表请求码 （就是startActivityForResult(intent,2)第二个参数）
        //resultCode代表处理结果 （系统内置常量，只有两个值，RESULT_OK为处理成功，RESULT_CANCELED为取消）
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.error("EditActivity", "onActivityResult 99\t: $requestCode")
        // Uploads happen only on RESULT_OK. A null camera path or an unresolved gallery Uri
        // uploads nothing.
        when (requestCode) {
            CAMERA -> {
                if (resultCode == RESULT_OK) {
                    // 上传拍摄的图片
                    path?.let { upload(it) }
                }
            }
            CHOOSE_PHOTO -> {
                if (resultCode == RESULT_OK && data != null) {
                    // This local shadows the camera field, which stays unchanged.
                    val path = handImage(data)
                    path?.let { upload(it) }
                }
            }
            else -> {}
        }
    }

    private fun upload(path: String) {
        viewModel.upload(path)
    }

    /**
     * 从相册返回的Intent中解析图片路径
     */
    private fun handImage(data: Intent): String? {
        val activity = this
        val uri = data.data
        var imagePath: String? = null
        // Handles three Uri shapes: media documents, download documents, and plain content or file
        // Uris. Any other authority or scheme leaves the result null.
        if (DocumentsContract.isDocumentUri(activity, uri)) {
            //如果是document类型的Uri 则通过document id处理
            val docId = DocumentsContract.getDocumentId(uri)
            if ("com.android.providers.media.documents" == uri!!.authority) {
                // For example, a docId of "image:42" splits into "image" and "42", giving the
                // selection "_id=42" on external images.
                val id = docId.split(":").toTypedArray()[1] //解析出数字格式的id
                val selection = "${MediaStore.Images.Media._ID}=$id"
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection)
            } else if ("com.android.providers.downloads.documents" == uri.authority) {
                // A non-numeric download id becomes null here, so no lookup is made and no path is
                // returned.
                val downloadId = docId.toLongOrNull()
                if (downloadId != null) {
                    val contentUri: Uri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        downloadId
                    )
                    imagePath = getImagePath(contentUri, null)
                }
            }
        } else {
            //如果是content类型的Uri 则使用普通方式处理
            if ("content".equals(uri!!.scheme, ignoreCase = true)) {
                imagePath = getImagePath(uri, null)
            } else if ("file".equals(uri.scheme, ignoreCase = true)) { //如果是file类型的Uri ，直接获取图片路径即可
                imagePath = uri.path
            }
        }
        LogUtil.error("FeedbackActivity", "handImage 169\t: $imagePath")
        return imagePath
    }


    /**
     * 获取图片路径
     */
    private fun getImagePath(uri: Uri, selection: String?): String? {
        val activity = this
        var path: String? = null
        val cursor: Cursor? =
            activity.contentResolver.query(uri, null, selection, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Reads the DATA column of the first row as the file path. An empty cursor leaves
                // null, and the cursor is closed in both cases.
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            }
            cursor.close()
        }
        return path
    }

    override fun getDataBinding(): FeedbackActivityBinding {
        // The view model is assigned here with a new FeedbackViewModel, alongside inflating the
        // binding.
        viewModel = FeedbackViewModel()
        return FeedbackActivityBinding.inflate(layoutInflater)
    }

    /**
     * 请求权限
     */
    private fun requestPermissions(permission: Array<String>) {
        val activity = this
        XXPermissions.with(activity)
            // 申请多个权限
            .permission(permission)
            .request(object : OnPermissionCallback {

                // A new dialog is inflated on every grant. With a single requested permission,
                // reaching here means the camera permission was given.
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {

                    val binding: DialogPhotoBinding =
                        DataBindingUtil.inflate(
                            layoutInflater,
                            com.lorririx.app.R.layout.dialog_photo,
                            null,
                            false
                        );

                    // The root is given 375 dp in pixels, but the window below is then set to full
                    // width and wrapped height.
                    binding.root.layoutParams = ViewGroup.LayoutParams(
                        AutoSizeUtils.dp2px(
                            activity,
                            375F
                        ),
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    val dialog = SDialog.Builder(activity)
                        .setStyle(SDialog.DialogStyle.empty)
                        .setContentView(binding.root)
                        .create()
                    val window = dialog.window!!
                    // Removing the decor view's padding lets the content reach the window edges.
                    window.decorView.setPadding(0, 0, 0, 0)
                    val attributes = window.attributes
                    attributes.width = MATCH_PARENT
                    attributes.height = WRAP_CONTENT
                    window.attributes = attributes

                    // The background and cancel only dismiss; camera and gallery dismiss first,
                    // then launch their picker.
                    binding.lay.setOnClickListener { dialog.dismiss() }
                    binding.layCancel.setOnClickListener { dialog.dismiss() }
                    binding.tvCamera.setOnClickListener {
                        dialog.dismiss()
                        cemera()
                    }
                    binding.tvGallery.setOnClickListener {
                        dialog.dismiss()
                        openAlbum()
                    }
                    dialog.show()
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    toast(R.string.common_permission_fail)
                    // When the user chose not to be asked again, the app's permission settings
                    // page is opened so the permission can be granted there.
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(context, permissions)
                    }
                }
            })
    }
}
