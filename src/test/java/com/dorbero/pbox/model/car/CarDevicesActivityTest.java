/*
 * Robolectric tests for CarDevicesActivity, run against the shared Repository with two cars it
 * inserts itself. setUp inserts "RV" and "Camper" and makes RV the current car, so each test
 * starts with RV marked and Camper not. open() starts the activity with the isGo extra, and the
 * tests then find rows by car name in the RecyclerView and toolbar buttons by label. Between taps
 * they advance the main looper so that posted work and database callbacks finish before the
 * asserts read the repository or the views.
 */
package com.dorbero.pbox.model.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.pbox.R;
import com.dorbero.pbox.data.Repository;
import com.dorbero.pbox.data.ble.BleDataSourceImpl2;
import com.dorbero.pbox.data.local.LocalDataSourceImpl;
import com.lorririx.library.bean.CarDevice;
import com.lorririx.library.bean.GpsHistoryData;
import com.lorririx.library.utils.Utils;
import com.lorririx.library.view.SDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 13: the car list the home screen opens (choose the current car; delete cars with their history). */
@RunWith(RobolectricTestRunner.class)
public class CarDevicesActivityTest {

    /**
     * Obtained in setUp through the Repository singleton and shared with Utils, so the activity
     * and the asserts read the same data.
     */
    private Repository repository;
    /**
     * Ids returned by insertCarDevice for the two cars, cast from long to int.
     */
    private int rv;
    private int camper;

    /**
     * Advances the main looper's clock by 500 ms so that runnables the activity posted during that
     * time are run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private int car(String brand) {
        CarDevice car = new CarDevice();
        car.setBrand(brand);
        car.setIsDefault(1);
        return (int) repository.insertCarDevice(car);
    }

    @Before
    public void setUp() {
        repository = Repository.getInstance(LocalDataSourceImpl.getInstance(), BleDataSourceImpl2.getInstance(), null);
        // Registers the same instance with Utils, so code that reaches the repository through
        // Utils sees these cars.
        Utils.setRepository(repository);
        rv = car("RV");
        camper = car("Camper");
        repository.setCurCarDevice(rv);
    }

    /** Opened as the home screen's car button opens it ({isGo:true}). */
    private ActivityController<CarDevicesActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarDevicesActivity.class).putExtra("isGo", true);
        // setup() takes the activity through create, start, resume and making it visible; idle()
        // then lets list loading posted afterwards finish.
        ActivityController<CarDevicesActivity> controller = Robolectric.buildActivity(CarDevicesActivity.class, intent).setup();
        idle();
        return controller;
    }

    /**
     * Looks only at the children the RecyclerView has laid out, which is enough for two rows; it
     * throws AssertionError rather than returning null when no row shows the brand.
     */
    private static View row(CarDevicesActivity activity, String brand) {
        RecyclerView list = activity.findViewById(R.id.rv);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (brand.equals(((TextView) row.findViewById(R.id.car_name_tv)).getText().toString())) return row;
        }
        throw new AssertionError("no row " + brand);
    }

    @Test
    public void tappingACarMakesItTheCurrentCarAndCloses() {
        CarDevicesActivity activity = open().get();
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv)).getChildCount());
        // the current car is marked
        assertEquals(View.VISIBLE, row(activity, "RV").findViewById(R.id.tip_iv).getVisibility());
        assertEquals(View.GONE, row(activity, "Camper").findViewById(R.id.tip_iv).getVisibility());

        row(activity, "Camper").findViewById(R.id.content_rl).performClick();
        idle();
        assertEquals(camper, repository.getCurCarId());
        assertEquals("Camper", repository.getCurCarDevice().getBrand());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editModeDeletesTheSelectedCarWithItsHistory() {
        GpsHistoryData record = new GpsHistoryData();
        record.setCarId(camper);
        repository.insertHistorys(record);
        ActivityController<CarDevicesActivity> controller = open();
        CarDevicesActivity activity = controller.get();
        View delete = activity.findViewById(R.id.delete_iv);
        assertEquals(View.GONE, delete.getVisibility());

        // the toolbar's "Edit" shows the check boxes and the delete button
        TextView edit = findText(activity.findViewById(R.id.toolbar), "Edit");
        edit.performClick();
        idle();
        assertEquals(View.VISIBLE, delete.getVisibility());
        // a tap (pressed, then clicked) checks the box
        View box = row(activity, "Camper").findViewById(R.id.checkbox);
        box.setPressed(true);
        box.performClick();
        delete.performClick();
        idle();
        // The delete button is expected to show an SDialog; clicking the first child of its layout
        // confirms the deletion.
        SDialog confirm = (SDialog) ShadowDialog.getLatestDialog();
        ((LinearLayout) confirm.findViewById(com.lorririx.library.R.id.layout)).getChildAt(0).performClick();
        idle();

        assertEquals(1, repository.getCarDevice().size());
        assertEquals("RV", repository.getCarDevice().get(0).getBrand());
        // Checks that the inserted history record for Camper went with the car.
        assertEquals(0, repository.getAllHistory(camper).size());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv)).getChildCount());
        // Runs the rest of the lifecycle so the activity is torn down after the asserts.
        controller.pause().stop().destroy();
    }

    /** "Select all" in edit mode, then "Cancel": a tap on a car makes it the current car again. */
    @Test
    public void afterSelectAllAndCancelATapChoosesTheCar() {
        CarDevicesActivity activity = open().get();
        // Labels are clicked in this order; if one is not found, findText returns null and
        // performClick throws NullPointerException.
        for (String button : new String[]{"Edit", "Select all", "Cancel"}) {
            findText(activity.findViewById(R.id.toolbar), button).performClick();
            idle();
        }
        row(activity, "Camper").findViewById(R.id.content_rl).performClick();
        idle();
        assertEquals(camper, repository.getCurCarId());
        assertTrue(activity.isFinishing());
    }

    /**
     * Searches depth first, pre-order, returning the first TextView whose whole text equals the
     * label, or null when none matches.
     */
    private static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
