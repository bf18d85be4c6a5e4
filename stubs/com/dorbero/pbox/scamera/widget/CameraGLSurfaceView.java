package com.dorbero.pbox.scamera.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;

import com.dorbero.pbox.scamera.util.CameraUtil;
import com.lorririx.library.bean.MainDevice;

import java.io.File;

/**
 * Stand-in for the pbox video mode's camera view (a GL renderer with a data overlay and an MP4
 * encoder, which these machines lack): a TextureView whose SurfaceTexture the camera previews on,
 * and a MediaRecorder that records the camera with sound to the file the screen names. The latest
 * device data is kept for the overlay (not drawn). stopRecord(false) deletes the file.
 */
@SuppressWarnings("deprecation")
public class CameraGLSurfaceView extends TextureView implements TextureView.SurfaceTextureListener {

    public interface CameraGLSurfaceViewCallback {
        void onSurfaceViewCreate(SurfaceTexture surfaceTexture);

        void onSurfaceViewChange(int width, int height);
    }

    private CameraGLSurfaceViewCallback callback;
    private MediaRecorder recorder;
    private String recordPath;
    private MainDevice data;

    public CameraGLSurfaceView(Context context) {
        this(context, null);
    }

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setCallback(CameraGLSurfaceViewCallback callback) {
        this.callback = callback;
        if (isAvailable() && callback != null) {
            callback.onSurfaceViewCreate(getSurfaceTexture());
            callback.onSurfaceViewChange(getWidth(), getHeight());
        }
    }

    /** The data the overlay shows. */
    public void setData(MainDevice device) {
        this.data = device;
    }

    public MainDevice getData() {
        return data;
    }

    public void startRecord(String path) {
        Camera camera = CameraUtil.getCamera();
        if (camera == null || recorder != null) return;
        recordPath = path;
        try {
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH));
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            Log.e("CameraGLSurfaceView", "recording not started: " + e);
            releaseRecorder();
        }
    }

    /** Ends the recording; without [save] the file is deleted. */
    public void stopRecord(boolean save) {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                Log.e("CameraGLSurfaceView", "recording stopped early: " + e);
            }
            releaseRecorder();
        }
        if (!save && recordPath != null) {
            new File(recordPath).delete();
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        Camera camera = CameraUtil.getCamera();
        if (camera != null) {
            try {
                camera.lock();
            } catch (RuntimeException ignored) {
            }
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (callback != null) {
            callback.onSurfaceViewCreate(surface);
            callback.onSurfaceViewChange(width, height);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (callback != null) callback.onSurfaceViewChange(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        stopRecord(true);
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
