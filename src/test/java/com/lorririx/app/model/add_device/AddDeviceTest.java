/*
 * Walks through adding a device from the main screen's "+" button, one Robolectric test from the
 * checks to the full list. The button must refuse, in turn, with location off, Bluetooth off, a
 * missing permission and no current car. Then it opens the add hub and the levelling add screen,
 * where a scan finds a FakePeripheral that is added under a new name. Each screen is paused and
 * stopped by hand as the next opens, and DaoUtils is reloaded before the stored devices are read.
 * The test ends by storing ten devices and checking that "+" shows the full-list dialog instead of
 * the hub.
 */
package com.lorririx.app.model.add_device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorbero.balance.model.b_main.RvBalanceMainActivity;
import com.lorririx.app.Phone;
import com.lorririx.app.R;
import com.lorririx.app.model.main.MainActivity;
import com.lorririx.app.view.FoundNewDeviceDialog;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.config.BaseConstants;
import com.lorririx.library.utils.DaoUtils;
import com.lorririx.library.view.SDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Job 8: the main screen's "+" checks, then the add hub and the add-by-kind screen add a stand-in device. */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceTest {
    /**
     * The levelling sensor's MAC ends in 01; the ten-device loop uses last bytes 02 to 0A, so no
     * stored MAC repeats it.
     */
    private static final String MAC = "AA:BB:CC:00:08:01";

    @Before
    public void setUp() {
        Phone.freshProcess();
    }

    @After
    public void tearDown() {
        Phone.closeAll();
    }

    /**
     * Finds "+" by layout position: the spinner's parent is the bar, and its second child's first
     * child is the button, so a change in that layout breaks this lookup.
     */
    private static View addButton(MainActivity main) {
        ViewGroup bar = (ViewGroup) main.findViewById(R.id.spinner_mode).getParent();
        return ((ViewGroup) bar.getChildAt(1)).getChildAt(0);
    }

    /**
     * The click goes to the parent of the view that shows the text, not to the text view itself;
     * the idles before and after let posted work run.
     */
    private static void click(Activity activity, String text) {
        Phone.idle(100);
        ((View) Phone.withText(activity.getWindow().getDecorView(), text).getParent()).performClick();
        Phone.idle(100);
    }

    @Test
    public void addChecksInOrderThenTheHubAndTheKindScreenAddAFoundDevice() throws Exception {
        Phone.grantBlePermissions();
        // Permissions are granted but location and Bluetooth start off, so the checks can be
        // failed one at a time in the order the button makes them.
        Phone.location(false);
        Phone.bluetooth(false);
        int van = Phone.car("Van");
        ActivityController<MainActivity> mainScreen =
                Phone.open(MainActivity.class, new Intent(Phone.app(), MainActivity.class));
        MainActivity main = mainScreen.get();
        Phone.idle(1600);

        // location off, then Bluetooth off, then permissions missing, then no car: each stops the add
        addButton(main).performClick();
        assertEquals("Please turn on location services.", ShadowToast.getTextOfLatestToast());
        Phone.location(true);
        addButton(main).performClick();
        assertEquals("Bluetooth is off. Please turn on Bluetooth.", ShadowToast.getTextOfLatestToast());
        Phone.bluetooth(true);
        // Denying only BLUETOOTH_SCAN is enough for the button to request permissions again, which
        // the last requested permission list shows.
        shadowOf(Phone.app()).denyPermissions(Manifest.permission.BLUETOOTH_SCAN);
        addButton(main).performClick();
        Phone.idle(100);
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.BLUETOOTH_SCAN));
        Phone.grantBlePermissions();
        // With -1 as the current car, the add must stop with a toast and start no hub.
        BaseConstants.sCarId = -1;
        addButton(main).performClick();
        assertEquals("Please add a car first.", ShadowToast.getTextOfLatestToast());
        assertFalse(Phone.startedClasses().contains(MainAddDeviceActivity.class.getName()));
        BaseConstants.sCarId = van;

        // past the checks: the add hub, its levelling row, the levelling add screen
        // each screen goes to the background (stops) when the next one opens, as on the phone
        addButton(main).performClick();
        // The activity the click asked for is started before the main screen is paused and
        // stopped, as on a phone.
        ActivityController<? extends Activity> hubScreen = Phone.startNext();
        mainScreen.pause().stop();
        Activity hub = hubScreen.get();
        assertTrue(hub instanceof MainAddDeviceActivity);
        click(hub, "RV leveling sensor");
        ActivityController<? extends Activity> kindScreen = Phone.startNext();
        hubScreen.pause().stop();
        Activity kind = kindScreen.get();
        assertTrue(kind instanceof AddDeviceActivity);
        // devMode 2 comes from the levelling row, and the same 2 is the devMode checked on the
        // stored device.
        assertEquals(2, kind.getIntent().getIntExtra("devMode", 0));

        Phone.level("RVLevel-9", MAC);
        Phone.idle(100);
        Phone.withText(kind.getWindow().getDecorView(), "Scan").performClick();
        Phone.idle(11000);
        click(kind, "RVLevel-9");
        Dialog found = ShadowDialog.getLatestDialog();
        assertTrue(found instanceof FoundNewDeviceDialog);
        // The first tap on add_ll shows the name field; the second tap, after renaming, stores the
        // device and opens its kind's screen.
        found.findViewById(R.id.add_ll).performClick();
        Phone.idle(1000);
        ((EditText) found.findViewById(R.id.name_et)).setText("Hitch level");
        found.findViewById(R.id.add_ll).performClick();
        Phone.idle(500);
        // Loads the van's devices so that getAllDevices returns them.
        DaoUtils.getInstance().getLocalAllDevices(van);
        List<MainDevice> devices = DaoUtils.getInstance().getAllDevices();
        assertEquals(1, devices.size());
        assertEquals("Hitch level", devices.get(0).getName());
        assertEquals(2, devices.get(0).getDevMode());
        assertEquals(RvBalanceMainActivity.class.getName(), Phone.nextStartedClass());

        // ten devices: the add stops with the "full" dialog
        for (int i = 2; i <= 10; i++) {
            MainDevice device = Phone.device("Monitor " + i, String.format("AA:BB:CC:00:08:%02X", i), 3);
            device.setCarId(van);
            DaoUtils.getInstance().insertDevices(device);
        }
        DaoUtils.getInstance().getLocalAllDevices(van);
        // The kind screen is stopped and the main screen restarted and resumed, so "+" is tapped
        // on a visible main screen.
        kindScreen.pause().stop();
        mainScreen.start().resume();
        Phone.idle(100);
        addButton(main).performClick();
        SDialog full = (SDialog) ShadowDialog.getLatestDialog();
        assertEquals("Device list full", full.getTitleTv().getText().toString());
        assertFalse(Phone.startedClasses().contains(MainAddDeviceActivity.class.getName()));
    }
}
