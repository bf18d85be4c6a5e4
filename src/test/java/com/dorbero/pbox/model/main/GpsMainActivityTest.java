package com.dorbero.pbox.model.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.pbox.PboxLink;
import com.dorbero.pbox.R;
import com.dorbero.pbox.data.Repository;
import com.dorbero.pbox.model.work.NormalModeActivity;
import com.lorririx.app.Phone;
import com.lorririx.library.bean.LinearMode;
import com.lorririx.library.config.BaseConstants;
import com.lorririx.library.utils.DaoUtils;
import com.lorririx.library.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job 9 for a pbox: a connected device opened as MainViewModel.jump opens it shows that device (and the
 * current car; its history tab, built at once, lists that car) and the range grid's hint.
 */
@RunWith(RobolectricTestRunner.class)
public class GpsMainActivityTest {

    @Test
    public void openedConnectedPboxShowsItsStateAndBattery() throws InterruptedException {
        // FFF1: serial, firmware 1.05; FFF2: standing, 9 satellites, battery 76 %, not charging; connected as the main
        // screen connects it, the first run's default car current, opened as MainViewModel.jump opens devMode 1
        PboxLink link = new PboxLink();
        DaoUtils.getInstance().setCurCarId(link.carId);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<GpsMainActivity> controller =
                Robolectric.buildActivity(GpsMainActivity.class, new Intent(app, GpsMainActivity.class)).setup();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            PboxLink.idle(500);
        }
        GpsMainActivity activity = controller.get();

        // the home page polls the device: time sync, serial and version, then its live values; a
        // connected device with a battery level shows the level in place of the connection text
        TextView state = activity.findViewById(R.id.connect_tv);
        TextView battery = activity.findViewById(R.id.electricity_num_tv);
        assertEquals("Connected", state.getText().toString());
        assertTrue(battery.isShown());
        assertEquals("76%", battery.getText().toString());
        assertEquals("My RV", ((TextView) activity.findViewById(R.id.car_name_tv)).getText().toString());
        assertEquals("All", ((TextView) ((ViewGroup) activity.findViewById(R.id.car_ll)).getChildAt(0)).getText().toString());
        assertEquals(1.05f, link.device.getVersion(), 0.001f);
        assertEquals(123.4f, link.device.getAltitude(), 0.01f);
        assertTrue(link.peripheral.getWritesTo("fff3").stream().anyMatch(w -> w[2] == 0x0B));
        // the hint under the range grid tells how a range is deleted
        List<String> shown = new ArrayList<>();
        texts(activity.findViewById(R.id.bottom_ll), shown);
        assertTrue(shown.toString(), shown.contains("Long-press a range to delete it"));
        controller.pause().stop().destroy();
    }

    /**
     * After a run of the seeded 0-100 km/h and 0-100 m ranges, the home screen's best-results dialog
     * opens with both results chosen, and its OK shows both.
     */
    @Test
    public void bestResultsDialogPreselectsAndShowsTheChosenResults() throws InterruptedException {
        List<String> shown = bestResultsChosenAfterRun(0, new double[]{30, 60, 90, 120}, new double[]{30, 60, 90, 120},
                "0-100 KM/H", "0-100 M");
        assertTrue(shown.toString(), shown.contains("0-100 KM/H") && shown.contains("0-100 M"));
    }

    /** With Mile chosen in settings, a 0-1/4 mile and a 0-60 mph result are chosen and shown the same way. */
    @Test
    public void bestResultsOfMileRangesAreChosenAndShown() throws InterruptedException {
        List<String> shown = bestResultsChosenAfterRun(1, new double[]{30, 60, 90, 120}, new double[]{400, 800, 1200, 1600},
                "0-1/4 MILE", "0-60 MPH");
        assertTrue(shown.toString(), shown.contains("0-1/4 MILE") && shown.contains("0-60 MPH"));
    }

    /** A 100-0 km/h best result shows its braking distance in metres. */
    @Test
    public void brakingBestResultShowsItsDistanceInMetres() throws InterruptedException {
        List<String> shown = bestResultsChosenAfterRun(0, new double[]{110, 80, 50, 20, 0}, new double[]{0, 10, 20, 25, 27},
                "100-0 KM/H");
        assertTrue(shown.toString(), shown.contains("17.00 m"));
    }

    /**
     * Of three results one is unticked in the choice, and OK comes 400 ms before the home poll's next tick (it ticks
     * each second), within the refresh's 500 ms: the rows follow the choice.
     */
    @Test
    public void bestResultsChoiceShowsWhenThePollTicksRightAfterOk() throws InterruptedException {
        List<String> shown = bestResultsChosenAfterRun(Arrays.asList("0-100 M"), 0, new double[]{30, 60, 90, 120},
                new double[]{60, 120, 180, 240}, "0-100 KM/H", "0-100 M", "0-200 M");
        assertTrue(shown.toString(), shown.contains("0-100 KM/H") && shown.contains("0-200 M") && !shown.contains("0-100 M"));
    }

    /** With every result unticked in the choice, OK shows them all. */
    @Test
    public void bestResultsChoiceOfNoneShowsThemAll() throws InterruptedException {
        List<String> shown = bestResultsChosenAfterRun(Arrays.asList("0-100 KM/H", "0-100 M"), 0,
                new double[]{30, 60, 90, 120}, new double[]{30, 60, 90, 120}, "0-100 KM/H", "0-100 M");
        assertTrue(shown.toString(), shown.contains("0-100 KM/H") && shown.contains("0-100 M"));
    }

    @After
    public void metricAgain() {
        BaseConstants.sCurDistanceUnit = 0;
    }

    /**
     * With the distance unit chosen in settings, the named ranges are run on the test screen in multi mode (the box
     * standing, then sending these 10 Hz samples); back on the home screen, the arrow opens the best results and
     * their gear the choice, with the run's results chosen; its OK leaves the texts of the results shown.
     */
    private static List<String> bestResultsChosenAfterRun(int unit, double[] speeds, double[] distances, String... ranges)
            throws InterruptedException {
        return bestResultsChosenAfterRun(null, unit, speeds, distances, ranges);
    }

    /** As above, with the results {@code untick} unticked in the choice and OK 600 ms after a poll tick. */
    private static List<String> bestResultsChosenAfterRun(List<String> untick, int unit, double[] speeds, double[] distances,
            String... ranges) throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(100));
        PboxLink link = new PboxLink();
        link.repository.setDistanceUnit(unit);
        DaoUtils.getInstance().setCurCarId(link.carId);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<GpsMainActivity> home =
                Robolectric.buildActivity(GpsMainActivity.class, new Intent(app, GpsMainActivity.class)).setup();
        Utils.init(home.get());
        PboxLink.run(2000);
        ArrayList<LinearMode> chosen = new ArrayList<>();
        for (LinearMode mode : link.repository.getAllLinearMode(false)) {
            if (Arrays.asList(ranges).contains(mode.getStrValue())) chosen.add(mode);
        }
        link.device.setSelectLinearMode(chosen);
        home.pause().stop();
        ActivityController<NormalModeActivity> test = Robolectric.buildActivity(NormalModeActivity.class,
                new Intent(app, NormalModeActivity.class).putExtra("isMultiMode", true)).setup();
        PboxLink.run(1000);
        link.peripheral.sendNotification(PboxLink.frame(0, 9, 0, 0, 120));
        PboxLink.run(2500);
        for (int i = 0; i < speeds.length; i++) {
            link.peripheral.sendNotification(PboxLink.frame(i + 1, 9, speeds[i], distances[i], 120));
            PboxLink.run(100);
        }
        PboxLink.run(2000);
        test.pause().stop().destroy();
        home.restart().resume();
        PboxLink.run(500);

        // the arrow under the best results opens them; their gear opens the choice, the run's results chosen
        RecyclerView best = home.get().findViewById(R.id.best_test_rv);
        ViewGroup section = (ViewGroup) best.getParent(), page = (ViewGroup) section.getParent();
        page.getChildAt(page.indexOfChild(section) + 1).performClick();
        PboxLink.run(300);
        ((ViewGroup) section.getChildAt(0)).getChildAt(1).performClick();
        PboxLink.run(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(String.valueOf(ranges.length), ((TextView) dialog.findViewById(R.id.select_num_tv)).getText().toString());
        if (untick != null) {
            RecyclerView tags = dialog.findViewById(R.id.rv);
            for (int i = 0; i < tags.getChildCount(); i++) {
                TextView tag = tags.getChildAt(i).findViewById(R.id.content_tv);
                if (untick.contains(tag.getText().toString())) tags.getChildAt(i).performClick();
            }
            // the poll ticks each second from the resume: at +1000 ms, and next at +2000 ms, 400 ms after OK
            PboxLink.run(500);
        }
        dialog.findViewById(R.id.ok_tv).performClick();
        PboxLink.run(1000);
        List<String> shown = new ArrayList<>();
        texts(best, shown);
        home.pause().stop().destroy();
        return shown;
    }

    /** Bluetooth switched off then on, as the system tells of it, with the home screen open; then back. */
    @Test
    public void bluetoothOffAndOnReconnectsTheOpenPbox() throws InterruptedException {
        PboxLink link = new PboxLink();
        Phone.location(true);
        GpsMainActivity activity = Phone.start(GpsMainActivity.class, new Intent(Phone.app(), GpsMainActivity.class));
        PboxLink.run(2000);
        for (boolean on : new boolean[]{false, true}) {
            Phone.bluetooth(on);
            Phone.app().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                    .putExtra(BluetoothAdapter.EXTRA_STATE, on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF));
            PboxLink.run(4000);
            assertEquals(on, link.peripheral.isConnected());
        }
        assertEquals("Connected", ((TextView) activity.findViewById(R.id.connect_tv)).getText().toString());
        // back leaves the screen and lets the device go (Repository.exit)
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        PboxLink.idle(100);
        assertFalse(link.peripheral.isConnected());
        Phone.closeAll();
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }
}
