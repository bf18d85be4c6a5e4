/*
 * Runs a full-screen camera preview that records to an mp4 while a test held in VideoModeViewModel
 * runs, and turns the view model's LiveData events into tip and close dialogs. initData asks for
 * permissions, and only on grant are the sensor, surface callbacks and main-looper handler set up.
 * When the surface reports its size, onSurfaceViewChange posts MSG_START_PREVIEW. startPreview
 * then builds the output path, opens the camera and starts the preview and sensor, and posts
 * MSG_SAVE_PREVIEW so that recording to that path starts a second later. onPause drops a pending
 * recording start and releases the camera, and saveVideoLive ends recording with its Boolean
 * passed to stopRecord.
 */
package com.dorbero.pbox.model.work

import android.Manifest
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.util.Size
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.dorbero.pbox.databinding.VideoModeActivityBinding
import com.dorbero.pbox.scamera.util.CameraUtil
import com.dorbero.pbox.scamera.util.PermisstionUtil
import com.dorbero.pbox.scamera.util.StorageUtil
import com.dorbero.pbox.scamera.view.CameraSensor
import com.dorbero.pbox.scamera.widget.CameraGLSurfaceView
import com.dorbero.pbox.scamera.widget.CameraProgressButton
import com.dorbero.pbox.utils.StaticUtils
import com.dorbero.pbox.view.TipDialog
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.permission.PermissionUtil
import com.lorririx.library.utils.DialogUtil
import com.lorririx.library.utils.Utils
import com.lorririx.library.view.SDialog

class VideoModeActivity : BaseActivity<VideoModeActivityBinding, VideoModeViewModel>(), CameraProgressButton.Listener,
        CameraGLSurfaceView.CameraGLSurfaceViewCallback, CameraSensor.CameraSensorListener {

    private val TAG = "CameraFragment_tag"
    private val REQUEST_CODE = 1

    /**
     * Message codes for mCameraHanlder, whose handleMessage picks the action by msg.what.
     */
    private val MSG_START_PREVIEW = 2
    private val MSG_SAVE_PREVIEW = 3
    private val MSG_ROCK = 4

    /**
     * Stays null until permissions are granted, so the callbacks that post to it with !! depend on
     * that grant having happened first.
     */
    private var mCameraHanlder: Handler? = null
    private var mCameraSensor: CameraSensor? = null
    /**
     * Holds the width and height the surface last reported; startPreview does nothing while it is
     * null.
     */
    private var mPreviewSize: Size? = null//预览大小
    /**
     * Set while a focus request is in flight; only auto-focus calls are dropped during that time,
     * while manual taps still go through.
     */
    private var isFocusing = false

    var closeDialog: SDialog?=null
    var tipDialog: TipDialog? = null

    override fun getDataBinding(): VideoModeActivityBinding {
        viewModel = VideoModeViewModel()
        return VideoModeActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature has to run before any content view is set, so both window changes
        // come ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)//去掉标题栏
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏显示
        super.onCreate(savedInstanceState)

    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)


        checkPermission()
        val activity = this
        // tipDialog is only created at the end of initData, so these observers rely on it being
        // assigned before they first fire.
        viewModel.bleDisConnectDialog.observe(this) {
            // The check stops a repeated disconnect event from showing the tip again and from
            // calling close a second time while it is up.
            if (!tipDialog!!.isShowing){
                tipDialog!!.setData(getString(R.string.bluetooth_disconnected),com.dorbero.pbox.R.mipmap.error)
                tipDialog!!.show()
                viewModel.close()
            }


        }
        // All the tip observers share one tipDialog, so a false value here dismisses whatever tip
        // is showing before closing the view model.
        viewModel.noGpsDialog.observe(this) {
            if (it){
                tipDialog!!.setData(getString(R.string.gps_signal_interruption),com.dorbero.pbox.R.mipmap.error)
                tipDialog!!.show()
            }else{
                tipDialog!!.dismiss()
                viewModel.close()
            }
        }
        // Same shared dialog as the no-GPS case, but a false value only dismisses it and does not
        // call close.
        viewModel.liteGpsDialog.observe(this){
            if (it){
                tipDialog!!.setData(getString(R.string.gps_signal_weak),com.dorbero.pbox.R.mipmap.hint)
                tipDialog!!.show()
            }else{
                tipDialog!!.dismiss()

            }
        }
        viewModel.closeDialog.observe(this) {
            activity.showCloseDialog()
        }
        // The emitted value is ignored; each emission redraws the overlay from the device value
        // currently held by the view model.
        viewModel.speedCharge.observe(this) {
            binding.cameraView.setData(viewModel.device.get())
        }
        viewModel.speedStop.observe(this) {

        }
        // The emitted Boolean is passed straight to stopRecord.
        viewModel.saveVideoLive.observe(this) {
            activity.saveVideo(it)
        }
        tipDialog = TipDialog(this, getString(R.string.bluetooth_disconnected),com.dorbero.pbox.R.mipmap.error)

    }

    private fun initVideoView() {
        //初始化传感器
        mCameraSensor= CameraSensor(Utils.getContext())
        mCameraSensor!!.setCameraSensorListener(this)

        //SurfaceView初始化完成的回调
        binding.cameraView.setCallback(this)
        //点击对焦
        binding.cameraView.setOnTouchListener( object : View.OnTouchListener{
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                // Consuming ACTION_DOWN starts a manual focus at the touch point; the later events
                // of the same gesture return false.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    focus(motionEvent.getX().toInt(), motionEvent.getY().toInt(),false/*自动对焦为true，手动对焦为false*/)
                    return true
                }
                return false
            }
        })
    }

    fun startPreview() {
        if (mPreviewSize != null) {
            //初始化录制视频文件地址

            viewModel.videoPathName = StorageUtil.getVidieoPath() + StaticUtils.timesDate(System.currentTimeMillis(), "yyyy-MM-dd-HH-mm-ss") + ".mp4"
            //启动预览
            if (CameraUtil.getCamera() == null) {
                // The surface texture is bound only when a camera is opened here; a camera that is
                // already open keeps its display.
                CameraUtil.openCamera()
                Log.e("TAG", "openCamera")
                CameraUtil.setDisplay(binding.cameraView.getSurfaceTexture())

            }
            CameraUtil.startPreview(this, mPreviewSize!!.getWidth(), mPreviewSize!!.getHeight())
            mCameraSensor!!.start()
            // The time count is reset on every preview start, and the recording start is delayed
            // by 1000 ms so it follows the preview.
            viewModel.totalTime = 0
            mCameraHanlder!!.sendEmptyMessageDelayed(MSG_SAVE_PREVIEW, 1000)
        }
    }
    fun showCloseDialog(){
        // The callback stops the test and finishes the activity.
        closeDialog = DialogUtil.showTipSimple(this,getString(R.string.end_test),getString(R.string.current_test_not_completed),
            getString(R.string.AlertCancel),getString(R.string.Cancel)){
            viewModel.stopTest()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Showing dialogs are dismissed here, since a dialog left up after its activity is
        // destroyed leaks its window.
        if (closeDialog != null){
            if (closeDialog!!.isShowing){
                closeDialog!!.dismiss()
            }
        }
        if (tipDialog != null){
            if (tipDialog!!.isShowing){
                tipDialog!!.dismiss()
            }
        }
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is swallowed while the close dialog is up. During a test it opens that dialog
        // instead of leaving; otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            if (closeDialog != null){
                if (closeDialog!!.isShowing){
                    return true
                }
            }
            if (viewModel.isTesting) {
                showCloseDialog()
                return true
            }

        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRock() {
        mCameraHanlder!!.sendEmptyMessage(MSG_ROCK)
    }

    override fun onSurfaceViewCreate(surfaceTexture: SurfaceTexture) {

    }

    /**
     * Every size change stores the new size and posts a new start, so a later change runs
     * startPreview again and resets totalTime.
     */
    override fun onSurfaceViewChange(width: Int, height: Int) {
        mPreviewSize = Size(width, height)

        mCameraHanlder!!.sendEmptyMessageDelayed(MSG_START_PREVIEW, 0)
    }

    private fun initCameraHandler() {
        mCameraHanlder = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == MSG_START_PREVIEW) {
                    startPreview()
                } else if (msg.what == MSG_SAVE_PREVIEW) {
                    binding.cameraView.startRecord(viewModel.videoPathName)
                }
            }
        }
    }

    private fun requestPermission(): Boolean {
        // Checks the groups in order: camera, storage, then microphone. It returns false at the
        // first one not granted and true only when all three pass.
        if (!PermisstionUtil.checkPermissionsAndRequest(
                this,
                PermisstionUtil.CAMERA,
                REQUEST_CODE, "请求相机权限被拒绝"
            )
        ) {
            return false
        }

        if (!PermisstionUtil.checkPermissionsAndRequest(
                this,
                PermisstionUtil.STORAGE,
                REQUEST_CODE, "请求访问SD卡权限被拒绝"
            )
        ) {
            return false
        }

        if (!PermisstionUtil.checkPermissionsAndRequest(
                this,
                PermisstionUtil.MICROPHONE,
                REQUEST_CODE, "请求访问录音权限权限被拒绝"
            )
        ) {
            return false
        }

        return true
    }


    fun releasePreview() {
        // A null sensor means initVideoView never ran, so there is no camera to release.
        if (mCameraSensor == null) {
            return
        }
        CameraUtil.releaseCamera()
        mCameraSensor!!.stop()
        binding.focusView.cancelFocus()
        Log.e(TAG, "releasePreview releaseCamera")
    }

    fun saveVideo(isSave: Boolean){
        binding.cameraView.stopRecord(isSave)
    }
    private fun focus(x: Int, y: Int, isAutoFocus: Boolean) {
        if (CameraUtil.getCamera() == null || !CameraUtil.isBackCamera()) {
            return
        }

        // Manual focus is allowed even while another request is in flight, but a new auto-focus is
        // dropped.
        if (isFocusing && isAutoFocus) {
            return
        }

        isFocusing = true

        val point = Point(x, y)

        val size = Size(binding.cameraView.getWidth(), binding.cameraView.getHeight())


        if (!isAutoFocus) {
            binding.focusView.beginFocus(x, y)
        }


        // The flag is cleared whatever the result; the focus marker appears only for manual taps,
        // and only those pass success to endFocus.
        CameraUtil.newCameraFocus(point, size) { success, _ ->
            isFocusing = false

            if (!isAutoFocus) {
                binding.focusView.endFocus(success)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Removing the pending MSG_SAVE_PREVIEW keeps recording from starting after the camera has
        // been released below.
        mCameraHanlder?.removeMessages(MSG_SAVE_PREVIEW)
        releasePreview()
    }

    override fun onShortPress() {

    }

    override fun onStartLongPress() {

    }

    override fun onEndLongPress() {

    }

    override fun onEndMaxProgress() {

    }

    fun checkPermission(){

        // From API 33 only camera and audio are requested; below it, the two external storage
        // permissions are added. Views and the handler are set up only in granted, so no preview
        // starts after a denial.
        PermissionUtil.checkAndRequest(
            application, if (Build.VERSION.SDK_INT >= 33) arrayOf(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            else arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), object :
                PermissionUtil.OnPermissionListener {
                override fun granted() {
                    initVideoView()
                    initCameraHandler()
                }

                override fun denied(permission: Array<String>) {
                    toast(R.string.permission_never_ask_again)
                }

            })
    }



}
