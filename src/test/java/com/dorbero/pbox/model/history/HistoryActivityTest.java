/*
 * Seeds a car, makes it current, and stores two runs for it: 0-60 km/h in 4.2 s and 0-100 km/h in
 * 7.8 s. It then opens HistoryActivity and checks that both filter rows start on "All" and that
 * both runs are listed. The 0-100 row is found by the texts it shows and clicked. The test checks
 * the intent that click starts and the BaseConstants values set for the detail screen. collect
 * walks a row's view tree depth-first to gather the text of every TextView in it.
 */
package com.dorbero.pbox.model.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.pbox.R;
import com.dorbero.pbox.data.Repository;
import com.dorbero.pbox.data.ble.BleDataSourceImpl2;
import com.dorbero.pbox.data.local.LocalDataSourceImpl;
import com.dorbero.pbox.model.detail.DetailActivity;
import com.lorririx.library.bean.CarDevice;
import com.lorririx.library.bean.GpsHistoryData;
import com.lorririx.library.config.BaseConstants;
import com.lorririx.library.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Job 12: the history screen the home screen's history button opens lists the runs; a run opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    /**
     * Boxes each float into a new ArrayList in argument order.
     */
    private static ArrayList<Float> list(float... v) {
        ArrayList<Float> l = new ArrayList<>();
        for (float f : v) l.add(f);
        return l;
    }

    /**
     * Builds a two-sample run from 0 to end km/h that finishes at grade milliseconds; for example
     * 7800 is expected to show as "7.80 s".
     */
    private static GpsHistoryData run(int carId, int end, String range, long when, float grade) {
        GpsHistoryData run = new GpsHistoryData(carId, 1, 0, 0, end, 0, 9, when, 0, range);
        run.setSpeedList(list(0, end));
        run.setTimeList(list(0, grade));
        run.setDistanceList(list(0, 10));
        run.setAccelerationList(list(0, 0.3f));
        run.setAltitudeList(list(120, 120));
        run.setTimeGrade(grade);
        run.setAddress("Geelong");
        return run;
    }

    @Test
    public void listsTheRunsAndOpensOneInTheDetail() {
        Repository repository = Repository.getInstance(LocalDataSourceImpl.getInstance(), BleDataSourceImpl2.getInstance(), null);
        Utils.setRepository(repository);
        CarDevice car = new CarDevice();
        car.setBrand("My RV");
        int carId = (int) repository.insertCarDevice(car);
        repository.setCurCarDevice(carId);
        repository.insertHistorys(run(carId, 60, "0-60KM/H", 1_700_000_000_000L, 4200));
        // Only the 0-100 id is kept, because that is the run tapped below and the value
        // BaseConstants.historyId must hold afterwards.
        int id100 = (int) repository.insertHistorys(run(carId, 100, "0-100KM/H", 1_700_000_100_000L, 7800));

        ActivityController<HistoryActivity> controller = Robolectric.buildActivity(HistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        HistoryActivity activity = controller.get();
        // the car and range filters start with their "all" tabs
        assertEquals("All", ((TextView) ((ViewGroup) activity.findViewById(R.id.car_ll)).getChildAt(0)).getText().toString());
        assertEquals("All", ((TextView) ((ViewGroup) activity.findViewById(R.id.linear_ll)).getChildAt(0)).getText().toString());
        RecyclerView runs = activity.findViewById(R.id.recyclerView);
        // Both stored runs are listed while the car and range filters are on "All".
        assertEquals(2, runs.getAdapter().getItemCount());

        // each row shows its range and time; tap the 0-100 run
        View row = null;
        // Only rows laid out as children of the RecyclerView are searched; if none matches, row
        // stays null and the click below throws.
        for (int i = 0; i < runs.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(runs.getChildAt(i), texts);
            // The stored range "0-100KM/H" is expected to show as "0-100 km/h", and 7800 ms as
            // "7.80 s".
            if (texts.contains("0-100 km/h") && texts.contains("7.80 s")) row = runs.getChildAt(i);
        }
        ((View) row.findViewById(R.id.checkbox).getParent()).performClick();
        // Runs the posted work from the click so the started intent is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("0-100 km/h", detail.getStringExtra("titleName"));
        // The default given is true, so this passes only if the extra was put as false.
        assertFalse(detail.getBooleanExtra("isVideoMode", true));
        assertEquals(id100, BaseConstants.historyId);
        assertEquals(carId, BaseConstants.sCarId);
        controller.pause().stop().destroy();
    }

    /**
     * Walks depth-first, adding a view's text before its children's; EditText and Button count
     * too, since they are TextViews.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof android.widget.TextView) out.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }
}
