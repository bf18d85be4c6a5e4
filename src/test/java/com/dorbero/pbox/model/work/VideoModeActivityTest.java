package com.dorbero.pbox.model.work;

import static com.dorbero.pbox.PboxLink.frame;
import static com.dorbero.pbox.PboxLink.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;

import com.dorbero.pbox.PboxLink;
import com.dorbero.pbox.R;
import com.dorbero.pbox.model.detail.DetailActivity;
import com.dorbero.pbox.scamera.util.StorageUtil;
import com.lorririx.library.bean.GpsHistoryData;
import com.lorririx.library.bean.LinearMode;
import com.lorririx.library.config.BaseConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

/** Job 9: a 0-100 km/h run in video mode, started as the mode dialog starts it: recorded, saved with its video, detail with the video tab. */
@RunWith(RobolectricTestRunner.class)
public class VideoModeActivityTest {

    @Test
    public void aRecordedRunIsSavedWithItsVideoAndOpensTheDetailWithTheVideoTab() throws InterruptedException {
        // the speed wave redraws on every frame: frames come as looper time passes, 10 a second
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(100));
        PboxLink link = new PboxLink();
        link.repository.insertLinearMode(new LinearMode(0, 100, 0, 0, 0, 0, 1, "0-100KM/H", 1L));
        // the home screen stores the chosen range on the device; its mode dialog starts video mode
        link.device.setSelectLinearMode(new ArrayList<>(link.repository.getAllLinearMode(false)));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        // the phone has a back camera
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoModeActivity.class);
        ActivityController<VideoModeActivity> controller =
                Robolectric.buildActivity(VideoModeActivity.class, intent).setup();
        VideoModeActivity activity = controller.get();
        // the phone's renderer hands the preview its surface (Robolectric draws no TextureView)
        TextureView camera = activity.findViewById(R.id.camera_view);
        camera.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1280, 720);
        run(1000);
        // the start command (0x02, metric) was sent and acknowledged
        assertTrue(link.peripheral.getWritesTo("fff3").stream().anyMatch(w -> w[2] == 0x02));

        // standing with 9 satellites arms the run; it starts 2 s later
        link.peripheral.sendNotification(frame(0, 9, 0, 0, 120));
        run(2500);

        // 10 Hz samples: 30, 60, 90, 120 km/h; 100 km/h is passed a third of the way into the last step
        double[] speeds = {30, 60, 90, 120};
        double[] metres = {0.4, 2.1, 4.6, 8.1};
        for (int i = 0; i < speeds.length; i++) {
            link.peripheral.sendNotification(frame(i + 1, 9, speeds[i], metres[i], 120));
            run(100);
        }
        run(2000);

        // the run was saved for the current car, and the stop command (0x03) was sent
        List<GpsHistoryData> saved = link.repository.getAllHistory(link.carId);
        assertEquals(1, saved.size());
        assertEquals(333.3f, saved.get(0).getTimeGrade(), 0.1f);
        // a video run, recorded to <video folder>/<time>.mp4 (Robolectric's recorder writes no bytes)
        assertEquals(1, saved.get(0).getIsVideoMode());
        assertTrue(saved.get(0).getVideoFileName().startsWith(StorageUtil.getVidieoPath()));
        assertTrue(saved.get(0).getVideoFileName().endsWith(".mp4"));
        assertTrue(link.peripheral.getWritesTo("fff3").stream().anyMatch(w -> w[2] == 0x03));

        // the acknowledged stop ends the recording and opens the run's detail
        run(4000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0-100KM/H", next.getStringExtra("titleName"));
        assertTrue(next.getBooleanExtra("isVideoMode", false));
        assertEquals(link.carId, BaseConstants.sCarId);
        assertEquals(saved.get(0).getHistoryId(), BaseConstants.historyId);
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }
}
