/*
 * Runs a multi-range test of 0-60 and 0-100 km/h on the test screen against a PboxLink fake
 * device. After a standstill frame, four 10 Hz speed frames are sent, and the test expects two
 * saved runs and a request for the results screen. That intent is used to build the results
 * screen, and only then is the test screen destroyed. The test checks the two rows' texts, taps
 * the 0-60 row, and checks the detail intent, the shared BaseConstants ids and that the results
 * screen finishes. The paused choreographer with a 100 ms frame delay makes redraws advance with
 * looper time.
 */
package com.dorbero.pbox.model.work;

import static com.dorbero.pbox.PboxLink.frame;
import static com.dorbero.pbox.PboxLink.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.pbox.PboxLink;
import com.dorbero.pbox.R;
import com.dorbero.pbox.model.detail.DetailActivity;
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

/** Job 10: a multi-range run (0-60 and 0-100 km/h) ends on the results list; a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class TestDoneActivityTest {

    @Test
    public void multiRangeRunListsBothResultsAndARowOpensItsDetail() throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(100));
        PboxLink link = new PboxLink();
        link.repository.insertLinearMode(new LinearMode(0, 60, 0, 0, 0, 0, 1, "0-60KM/H", 1L));
        link.repository.insertLinearMode(new LinearMode(0, 100, 0, 0, 1, 0, 1, "0-100KM/H", 2L));
        // Both stored ranges are selected; with isMultiMode true, one run is timed against each of
        // them.
        link.device.setSelectLinearMode(new ArrayList<>(link.repository.getAllLinearMode(false)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NormalModeActivity.class)
                .putExtra("isMultiMode", true);
        ActivityController<NormalModeActivity> test = Robolectric.buildActivity(NormalModeActivity.class, intent).setup();
        run(1000);
        link.peripheral.sendNotification(frame(0, 9, 0, 0, 120));
        // Covers the 2 s delay between the standstill frame arming the run and its start.
        run(2500);
        double[] speeds = {30, 60, 90, 120};
        for (int i = 0; i < speeds.length; i++) {
            // Sample numbers continue from the standstill frame's 0; the distances are 0, 2, 4 and
            // 6 m.
            link.peripheral.sendNotification(frame(i + 1, 9, speeds[i], i * 2, 120));
            run(100);
        }
        // Gives the save, the stop command and its acknowledgement time to finish.
        run(2000);
        assertEquals(2, link.repository.getAllHistory(link.carId).size());
        // getNextStartedActivity removes the intent it returns, so it is read once here.
        Intent done = shadowOf(test.get()).getNextStartedActivity();
        assertEquals(TestDoneActivity.class.getName(), done.getComponent().getClassName());

        // the results screen comes up before the test screen is gone (it clears its list)
        ActivityController<TestDoneActivity> controller = Robolectric.buildActivity(TestDoneActivity.class, done).setup();
        test.pause().stop().destroy();
        run(300);
        TestDoneActivity activity = controller.get();
        RecyclerView rows = activity.findViewById(R.id.rv);
        assertEquals(2, rows.getAdapter().getItemCount());
        List<String> shown = new ArrayList<>();
        // Only the first two children are read, matching the adapter count of 2.
        for (int i = 0; i < 2; i++) {
            shown.add(((TextView) rows.getChildAt(i).findViewById(R.id.mode_name)).getText() + " "
                    + ((TextView) rows.getChildAt(i).findViewById(R.id.tip_tv)).getText());
        }
        // The expected times follow from the samples. 60 km/h is reached on the second 100 ms
        // sample, giving 0.20 s. 100 km/h lies a third of the way from 90 to 120, so 0.30 + 0.033
        // gives 0.33 s. Rows are matched with contains because their order is not assumed, and the
        // message prints what was shown.
        assertTrue(shown.toString(), shown.contains("0-60KM/H 0.20 s"));
        assertTrue(shown.toString(), shown.contains("0-100KM/H 0.33 s"));

        // tapping the 0-60 row opens that run's detail
        int row60 = shown.indexOf("0-60KM/H 0.20 s");
        rows.getChildAt(row60).findViewById(R.id.content_rl).performClick();
        run(100);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("0-60KM/H", detail.getStringExtra("titleName"));
        // The tap sets BaseConstants.historyId. Loading it and checking start 0 and end 60 proves
        // it names the 0-60 run, not just its title.
        GpsHistoryData run60 = link.repository.getHistoryById(BaseConstants.historyId);
        assertEquals(0, run60.getStartValue());
        assertEquals(60, run60.getEndValue());
        assertEquals(link.carId, BaseConstants.sCarId);
        assertTrue(activity.isFinishing());
    }
}
