package com.dorbero.pbox.model.work;

import static com.dorbero.pbox.PboxLink.frame;
import static com.dorbero.pbox.PboxLink.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorbero.pbox.PboxLink;
import com.dorbero.pbox.R;
import com.dorbero.pbox.model.detail.DetailActivity;
import com.lorririx.library.bean.BestTest;
import com.lorririx.library.bean.GpsHistoryData;
import com.lorririx.library.bean.LinearMode;
import com.lorririx.library.config.BaseConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

/** Job 7: a single 0-100 km/h run, started as the home screen starts it, timed from the device's frames. */
@RunWith(RobolectricTestRunner.class)
public class NormalModeActivityTest {

    @Test
    public void aRunFromStandstillPast100IsTimedSavedAndOpensTheDetail() throws InterruptedException {
        // the speed wave redraws on every frame: frames come as looper time passes, 10 a second
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(100));
        PboxLink link = new PboxLink();
        link.repository.insertLinearMode(new LinearMode(0, 100, 0, 0, 0, 0, 1, "0-100KM/H", 1L));
        // the home screen stores the chosen range on the device, then starts the test screen
        link.device.setSelectLinearMode(new ArrayList<>(link.repository.getAllLinearMode(false)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NormalModeActivity.class)
                .putExtra("isMultiMode", false);
        ActivityController<NormalModeActivity> controller =
                Robolectric.buildActivity(NormalModeActivity.class, intent).setup();
        NormalModeActivity activity = controller.get();
        run(1000);
        // the start command (0x02, metric) was sent and acknowledged
        assertTrue(link.peripheral.getWritesTo("fff3").stream().anyMatch(w -> w[2] == 0x02));

        // standing with 9 satellites arms the run; it starts 2 s later
        link.peripheral.sendNotification(frame(0, 9, 0, 0, 120));
        run(2500);
        TextView tip = activity.findViewById(R.id.start_test_tip_tv);
        assertEquals(View.GONE, tip.getVisibility());

        // 10 Hz samples: 30, 60, 90, 120 km/h; 100 km/h is passed a third of the way into the last step
        double[] speeds = {30, 60, 90, 120};
        double[] metres = {0.4, 2.1, 4.6, 8.1};
        for (int i = 0; i < speeds.length; i++) {
            link.peripheral.sendNotification(frame(i + 1, 9, speeds[i], metres[i], 120));
            run(100);
        }
        // the finished run shows its end speed
        assertEquals("100.0", ((TextView) activity.findViewById(R.id.speed)).getText().toString().trim());
        run(2000);

        // the run was saved for the current car, and the stop command (0x03) was sent
        List<GpsHistoryData> saved = link.repository.getAllHistory(link.carId);
        assertEquals(1, saved.size());
        assertEquals(333.3f, saved.get(0).getTimeGrade(), 0.1f);
        // distance at 100 km/h: 4.6 m + a third of the last 3.5 m
        assertEquals(5.77f, saved.get(0).getDistanceGrade(), 0.01f);
        assertTrue(link.peripheral.getWritesTo("fff3").stream().anyMatch(w -> w[2] == 0x03));

        // the acknowledged stop opens the run's detail
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0-100KM/H", next.getStringExtra("titleName"));
        assertEquals(link.carId, BaseConstants.sCarId);
        assertEquals(saved.get(0).getHistoryId(), BaseConstants.historyId);
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    /**
     * Two 0-100 km/h runs with the box reporting an HDOP of 1.5: the first is kept as the best result; the second,
     * slower but over a shorter distance, leaves it.
     */
    @Test
    public void aSlowerRunLeavesTheBestResultOfARunAtHdop15() throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(100));
        PboxLink link = new PboxLink();
        link.repository.insertLinearMode(new LinearMode(0, 100, 0, 0, 0, 0, 1, "0-100KM/H", 1L));
        link.device.setSelectLinearMode(new ArrayList<>(link.repository.getAllLinearMode(false)));
        double[][] speeds = {{30, 60, 90, 120}, {20, 40, 60, 80, 110}};
        double[][] metres = {{0.4, 2.1, 4.6, 8.1}, {0.2, 1.0, 2.0, 3.5, 5.0}};
        for (int r = 0; r < speeds.length; r++) {
            ActivityController<NormalModeActivity> controller = Robolectric.buildActivity(NormalModeActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), NormalModeActivity.class).putExtra("isMultiMode", false)).setup();
            run(1000);
            for (int i = 0; i <= speeds[r].length; i++) {
                byte[] f = i == 0 ? frame(0, 9, 0, 0, 120) : frame(i, 9, speeds[r][i - 1], metres[r][i - 1], 120);
                f[3] = (byte) 150;
                link.peripheral.sendNotification(f);
                run(i == 0 ? 2500 : 100);
            }
            run(2000);
            controller.pause().stop().destroy();
        }
        assertEquals(2, link.repository.getAllHistory(link.carId).size());
        List<BestTest> best = link.repository.getAllBestTest(link.carId);
        assertEquals(1, best.size());
        assertEquals(333.3f, best.get(0).getTimeGrade(), 0.1f);
    }
}
