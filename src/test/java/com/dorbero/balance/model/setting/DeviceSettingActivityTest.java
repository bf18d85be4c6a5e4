/*
 * Drives the device-info screen reached from the settings: a leveler is connected through
 * LevelRig, the settings screen is opened, "Device info" is tapped, and the next started
 * DeviceSettingActivity is taken. Each test then opens the rename dialog by tapping the current
 * name and confirms it through the library's tv view. One test checks that the shown name and
 * firmware version match the connected device, and that a new name reaches both the device object
 * and the screen. The other checks that a name made of spaces changes nothing and leaves the
 * dialog open.
 */
package com.dorbero.balance.model.setting;

import static com.dorbero.balance.LevelRig.idle;
import static com.dorbero.balance.LevelRig.next;
import static com.dorbero.balance.LevelRig.tap;
import static com.dorbero.balance.LevelRig.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.dorbero.balance.LevelRig;
import com.lorririx.app.Phone;
import com.dorbero.balance.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Job 9: the device info screen (from the settings) shows the name and firmware, and renames. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingActivityTest {

    @After
    public void closeScreens() {
        Phone.closeAll();
    }

    @Test
    public void showsNameAndVersionAndRenames() {
        // Each test uses its own MAC. The second argument is 0 here, as in the settings tests,
        // while the setup wizard test passes 1 for a leveler that must go through setup.
        LevelRig rig = LevelRig.connect("AA:BB:CC:00:02:31", 0);
        SettingActivity settings = rig.openSettings();
        tap(settings, "Device info", true);
        DeviceSettingActivity info = next(settings, DeviceSettingActivity.class);

        // "Van level" and "1.05" are the name and firmware version of the connected leveler. The
        // whole text list goes into the failure message, so a miss shows what was on screen.
        List<String> shown = texts(info);
        assertTrue(shown.toString(), shown.contains("Van level"));
        assertTrue(shown.toString(), shown.contains("1.05"));

        // Tapping the row that shows the current name opens the rename dialog. getLatestDialog is
        // read right after, so it must be the dialog this tap opened.
        tap(info, "Van level", true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.name_edit);
        // The edit field starts filled with the current name.
        assertEquals("Van level", name.getText().toString());
        name.setText("Camper level");
        // The confirm view comes from the shared library's resources, not the app's R, hence the
        // fully qualified id.
        dialog.findViewById(com.lorririx.library.R.id.tv).performClick();
        // Half a second of idling lets the rename run its posted work before the device and the
        // screen are checked.
        idle(500);

        // The new name must land both on the rig's device object and in the texts of the
        // still-open info screen.
        assertEquals("Camper level", rig.device.getName());
        assertTrue(texts(info).contains("Camper level"));
    }

    @Test
    public void aNameOfSpacesIsRefused() {
        LevelRig rig = LevelRig.connect("AA:BB:CC:00:02:32", 0);
        SettingActivity settings = rig.openSettings();
        tap(settings, "Device info", true);
        DeviceSettingActivity info = next(settings, DeviceSettingActivity.class);

        tap(info, "Van level", true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name_edit)).setText("   ");
        // Same confirm as in the rename test, now with three spaces in the field.
        dialog.findViewById(com.lorririx.library.R.id.tv).performClick();
        idle(500);

        // A name of only spaces is refused: the device keeps its old name and the dialog stays up
        // for another try.
        assertEquals("Van level", rig.device.getName());
        assertTrue(dialog.isShowing());
    }
}
