/*
 * Drives the pbox settings screen under Robolectric against a PboxLink fake device. The device
 * record is stored under the link's car and given an offered version of 1.10 before the screen
 * starts with the mac extra. The test then reads the name, model and firmware rows, renames
 * through the dialog, and checks both the label and the stored record. Last, it taps the firmware
 * row and checks the started screen's extras and that the settings screen finishes. Each idle call
 * advances the main looper so posted work runs before the next check.
 */
package com.dorbero.pbox.model.setting;

import static com.dorbero.pbox.PboxLink.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorbero.pbox.PboxLink;
import com.dorbero.pbox.R;
import com.lorririx.library.utils.DaoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 14: the settings of the connected pbox, opened as the home screen opens them ({mac}). */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingActivityTest {

    @Test
    public void showsNameModelFirmwareRenamesAndOpensTheFirmwareScreen() throws InterruptedException {
        PboxLink link = new PboxLink();
        link.device.setCarId(link.carId);
        // The record must be in the database before the screen starts, since the rename is later
        // checked by reading it back by mac.
        DaoUtils.getInstance().insertDevices(link.device);
        link.device.setNewVersion(1.10f);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceSettingActivity.class)
                .putExtra("mac", PboxLink.MAC);
        ActivityController<DeviceSettingActivity> controller =
                Robolectric.buildActivity(DeviceSettingActivity.class, intent).setup();
        // Lets the work posted during setup run before any view is read.
        idle(500);
        DeviceSettingActivity activity = controller.get();
        TextView name = activity.findViewById(R.id.name_tv);
        assertEquals("Track PBOX", name.getText().toString());
        assertEquals(link.device.getModelNumber(), ((TextView) activity.findViewById(R.id.model_name_tv)).getText().toString());
        // firmware 1.05 from the serial read; 1.10 is offered
        TextView version = activity.findViewById(R.id.version_tv);
        assertEquals("1.05", version.getText().toString());

        // rename: stored for this device
        ((View) name.getParent()).performClick();
        // The click only posts the dialog; idling shows it so getLatestDialog returns this rename
        // dialog.
        idle(300);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.change_name_et)).setText("Drag PBOX");
        rename.findViewById(R.id.ok_tv).performClick();
        idle(300);
        assertEquals("Drag PBOX", name.getText().toString());
        // Reading through the repository proves the new name was persisted, not just drawn.
        assertEquals("Drag PBOX", link.repository.getDeviceById(PboxLink.MAC).getName());

        // the firmware row opens the firmware screen with both versions and the mac
        ((View) version.getParent()).performClick();
        idle(300);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceFirmwareActivity.class.getName(), next.getComponent().getClassName());
        // The float extras are compared with a 0.001 tolerance. A missing extra yields the 0
        // default and fails.
        assertEquals(1.05f, next.getFloatExtra("curVer", 0), 0.001f);
        assertEquals(1.10f, next.getFloatExtra("newVer", 0), 0.001f);
        assertEquals(PboxLink.MAC, next.getStringExtra("mac"));
        assertTrue(activity.isFinishing());
    }
}
