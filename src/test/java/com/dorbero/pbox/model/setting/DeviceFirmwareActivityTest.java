/*
 * Gives the PboxLink device a new version of 1.10. It then opens DeviceFirmwareActivity with
 * current version 1.05, new version 1.10 and the device MAC as extras. It checks that 1.05 is
 * shown and the upgrade button is visible. A click on that button must start UpgradeActivity with
 * the same MAC passed on.
 */
package com.dorbero.pbox.model.setting;

import static com.dorbero.pbox.PboxLink.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorbero.pbox.PboxLink;
import com.dorbero.pbox.R;
import com.dorbero.pbox.model.upgrade.UpgradeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 15, first step: the firmware screen as the settings open it offers the newer version. */
@RunWith(RobolectricTestRunner.class)
public class DeviceFirmwareActivityTest {

    @Test
    public void showsBothVersionsAndUpgradeOpensTheUpgradeScreen() throws InterruptedException {
        PboxLink link = new PboxLink();
        // Kept equal to the newVer extra, so the device and the intent give the same version.
        link.device.setNewVersion(1.10f);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceFirmwareActivity.class)
                .putExtra("curVer", 1.05f).putExtra("newVer", 1.10f).putExtra("mac", PboxLink.MAC);
        ActivityController<DeviceFirmwareActivity> controller =
                Robolectric.buildActivity(DeviceFirmwareActivity.class, intent).setup();
        idle(300);
        DeviceFirmwareActivity activity = controller.get();
        assertEquals("1.05", ((TextView) activity.findViewById(R.id.version_tv)).getText().toString());
        View upgrade = activity.findViewById(R.id.btn);
        // The button is visible because 1.10 is newer than 1.05.
        assertEquals(View.VISIBLE, upgrade.getVisibility());

        upgrade.performClick();
        idle(300);
        // Robolectric records the intent given to startActivity, so no upgrade screen really
        // starts.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpgradeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PboxLink.MAC, next.getStringExtra("mac"));
        controller.pause().stop().destroy();
    }
}
