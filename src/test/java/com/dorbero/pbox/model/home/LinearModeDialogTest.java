/*
 * Opens GpsMainActivity, finds its HomeFragment and runs its add command to open the
 * LinearModeDialog. It enters a 20-140 speed range and checks that the repository holds it with
 * status 0. It then long-presses the first range tag, clicks it and confirms in the SDialog,
 * checking the range is gone. Last, it adds a distance range with only its end, 150, and checks
 * that it is stored with start 0 and status 1. PboxLink is built first, and its repository is read
 * for every check. PboxLink.run between steps lets the posted work finish.
 */
package com.dorbero.pbox.model.home;

import static com.dorbero.pbox.PboxLink.run;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.pbox.PboxLink;
import com.dorbero.pbox.R;
import com.dorbero.pbox.dialog.LinearModeDialog;
import com.dorbero.pbox.model.main.GpsMainActivity;
import com.lorririx.library.bean.LinearMode;
import com.lorririx.library.utils.Utils;
import com.lorririx.library.view.SDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 4: the home screen's add button opens the range dialog; a custom 20-140 km/h range is stored, and deleted at
 * once; a 0-150 m range (its start fixed at 0) is stored too.
 */
@RunWith(RobolectricTestRunner.class)
public class LinearModeDialogTest {

    @Test
    public void aCustomSpeedRangeIsAdded() throws InterruptedException {
        PboxLink link = new PboxLink();
        ActivityController<GpsMainActivity> controller = Robolectric.buildActivity(GpsMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GpsMainActivity.class)).setup();
        // the app's main screen, below this one, has registered itself as Utils' activity
        Utils.init(controller.get());
        // Gives the fragments time to attach; if no HomeFragment is found, home stays null and the
        // next line throws.
        run(2000);
        HomeFragment home = null;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        home.viewModel.getAddClick().execute();
        run(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LinearModeDialog);
        ((EditText) dialog.findViewById(R.id.start_speed_et)).setText("20");
        ((EditText) dialog.findViewById(R.id.end_speed_et)).setText("140");
        dialog.findViewById(R.id.add_tv).performClick();
        run(2000);

        boolean stored = false;
        for (LinearMode mode : link.repository.getAllLinearMode(false)) {
            // The |= keeps stored true once any mode matches; status 0 marks a speed range here,
            // against 1 for the distance range below.
            stored |= mode.getStartValue() == 20 && mode.getEndValue() == 140 && mode.getStatus() == 0;
        }
        assertTrue(stored);

        // long-pressed at once and deleted (after the confirmation), the new range is gone from the store
        RecyclerView tags = home.getView().findViewById(R.id.rv);
        // The test relies on the new range being the grid's first child.
        tags.getChildAt(0).performLongClick();
        run(300);
        tags.getChildAt(0).performClick();
        SDialog confirm = (SDialog) ShadowDialog.getLatestDialog();
        ((LinearLayout) confirm.findViewById(com.lorririx.library.R.id.layout)).getChildAt(0).performClick();
        run(300);
        for (LinearMode mode : link.repository.getAllLinearMode(false)) {
            assertFalse(mode.getStartValue() == 20 && mode.getEndValue() == 140);
        }

        home.viewModel.getAddClick().execute();
        run(300);
        dialog = ShadowDialog.getLatestDialog();
        // Switches the dialog to distance mode; no start is entered, yet start 0 is expected.
        dialog.findViewById(R.id.distanceRb).performClick();
        ((EditText) dialog.findViewById(R.id.end_distance_et)).setText("150");
        dialog.findViewById(R.id.add_tv).performClick();
        run(2000);
        boolean distance = false;
        for (LinearMode mode : link.repository.getAllLinearMode(false)) {
            distance |= mode.getStartValue() == 0 && mode.getEndValue() == 150 && mode.getStatus() == 1;
        }
        assertTrue(distance);
        controller.pause().stop().destroy();
    }
}
