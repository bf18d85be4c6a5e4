/*
 * Stores a 0-100 km/h run for a new car in the repository, points BaseConstants at that car and
 * run, then opens DetailActivity with the range as its title. It then checks the car name, the
 * Data and Video tab colours, the result time and the split rows. Utils must hold the repository
 * before the screen starts. BaseConstants must be set before setup(), because the intent carries
 * only the title. The 500 ms idle lets posted work run before any view is read.
 */
package com.dorbero.pbox.model.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.pbox.R;
import com.dorbero.pbox.data.Repository;
import com.dorbero.pbox.data.ble.BleDataSourceImpl2;
import com.dorbero.pbox.data.local.LocalDataSourceImpl;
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

/** Job 11: the detail of a stored 0-100 km/h run, opened as the test screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * Boxes each float into a new ArrayList in argument order, because the GpsHistoryData setters
     * are given lists; a call with no arguments gives an empty list.
     */
    private static ArrayList<Float> list(float... v) {
        ArrayList<Float> l = new ArrayList<>();
        for (float f : v) l.add(f);
        return l;
    }

    @Test
    public void dataTabShowsTheResultAndTheSplits() {
        Repository repository = Repository.getInstance(LocalDataSourceImpl.getInstance(), BleDataSourceImpl2.getInstance(), null);
        Utils.setRepository(repository);
        CarDevice car = new CarDevice();
        car.setBrand("My RV");
        int carId = (int) repository.insertCarDevice(car);
        // a run as the test screen stores it: 10 Hz samples, 6 km/h apart, 100 km/h reached at 1.667 s
        float[] speeds = new float[18], times = new float[18], metres = new float[18], g = new float[18], alt = new float[18];
        // Samples 0 to 16 rise 6 km/h per 100 ms, with distance 0.5*i² m; for example i = 10 gives
        // 60 km/h at 1000 ms and 50 m, the values the 0-60 row must show.
        for (int i = 0; i < 17; i++) {
            speeds[i] = 6 * i;
            times[i] = 100 * i;
            metres[i] = 0.5f * i * i;
            g[i] = 0.3f;
            alt[i] = 120;
        }
        // The last sample is the 100 km/h point at 1666.7 ms and 140 m, the same as the time and
        // distance grades set below.
        speeds[17] = 100;
        times[17] = 1666.7f;
        metres[17] = 140;
        g[17] = 0.3f;
        alt[17] = 120;
        GpsHistoryData run = new GpsHistoryData(carId, 1, 0, 0, 100, 0, 9, System.currentTimeMillis(), 0, "0-100KM/H");
        run.setSpeedList(list(speeds));
        run.setTimeList(list(times));
        run.setDistanceList(list(metres));
        run.setAccelerationList(list(g));
        run.setAltitudeList(list(alt));
        run.setTimeGrade(1666.7f);
        run.setDistanceGrade(140);
        run.setMaxG(0.3f);
        // The returned row id goes into BaseConstants.historyId, because the intent below carries
        // only the title.
        int historyId = (int) repository.insertHistorys(run);

        // the test screen hands the record over in BaseConstants, and the range as the title
        BaseConstants.sCarId = carId;
        BaseConstants.historyId = historyId;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("titleName", "0-100KM/H");
        // setup() takes the activity through create, start and resume; idleFor then moves the main
        // looper clock 500 ms on, running the tasks posted in that time.
        ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        DetailActivity activity = controller.get();

        assertEquals("My RV", ((TextView) activity.findViewById(R.id.car_name_tv)).getText().toString());
        // a normal run shows its data page: the Data tab is marked (blue), the Video tab is not (grey)
        assertEquals(activity.getColor(com.lorririx.library.R.color.x_blue_color),
                ((TextView) activity.findViewById(R.id.data_tv)).getCurrentTextColor());
        assertEquals(activity.getColor(com.lorririx.library.R.color.grayColor),
                ((TextView) activity.findViewById(R.id.video_tv)).getCurrentTextColor());
        // The 1666.7 ms grade is shown in seconds to two decimals.
        assertEquals("1.67s", ((TextView) activity.findViewById(R.id.time)).getText().toString());
        // one split row per 10 km/h, the crossing interpolated between samples
        RecyclerView splits = activity.findViewById(R.id.recyclerView);
        // Rows run 0-10 to 0-100, one per 10 km/h.
        assertEquals(10, splits.getAdapter().getItemCount());
        // each under its head: the split under Speed, its distance under Distance, its time under Time
        ViewGroup heads = activity.findViewById(R.id.ll);
        // Position 5 is the 0-60 row; findViewByPosition returns only a view that has been laid
        // out.
        ViewGroup row60 = (ViewGroup) splits.getLayoutManager().findViewByPosition(5);
        // Each head and cell pair sits at the same child index, so the loop steps i through 0, 2
        // and 4, and also checks that their left edges line up.
        String[] cells = {"Speed", "0-60", "Distance", "50.00", "Time", "1.00"};
        for (int i = 0; i < 6; i += 2) {
            assertEquals(cells[i], ((TextView) heads.getChildAt(i)).getText().toString());
            assertEquals(cells[i + 1], ((TextView) row60.getChildAt(i)).getText().toString());
            assertEquals(heads.getChildAt(i).getLeft(), row60.getChildAt(i).getLeft());
        }
        // The gap to the previous split: 50 km/h lies a third of the way from 48 km/h at 800 ms to
        // 54 km/h at 900 ms, so about 833 ms, and 1.000 - 0.833 s shows as +0.17.
        assertEquals("+0.17", ((TextView) row60.getChildAt(5)).getText().toString());
        ViewGroup row100 = (ViewGroup) splits.getLayoutManager().findViewByPosition(9);
        // 100 km/h falls on the last sample, so the row's time equals the 1.67 s result.
        assertEquals("1.67", ((TextView) row100.getChildAt(4)).getText().toString());
        controller.pause().stop().destroy();
    }
}
