/*
 * Drives the leveler's settings screen opened through LevelRig.openSettings. Each test first sees
 * the parameters the device answered with. It then edits fields or taps buttons and checks what
 * was written to the fff3 characteristic, the resulting toast, or the device and local data after
 * a factory reset. Replies are registered on rig.level before the tap that sends the matching
 * command, so the answer is ready when the command goes out. The last test checks that the width
 * field limits oversized input instead of failing.
 */
package com.dorbero.balance.model.setting;

import static com.dorbero.balance.LevelRig.bytes;
import static com.dorbero.balance.LevelRig.idle;
import static com.dorbero.balance.LevelRig.tap;
import static com.dorbero.balance.LevelRig.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dorbero.balance.LevelRig;
import com.lorririx.app.Phone;
import com.dorbero.balance.R;
import com.dorbero.balance.data.local.LocalDataSourceImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job 8: the leveler's settings, opened from the main screen's toolbar icon. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @After
    public void closeScreens() {
        Phone.closeAll();
    }

    @Test
    public void savedParametersAreSentAndKept() {
        LevelRig rig = LevelRig.connect("AA:BB:CC:00:02:11", 0);
        SettingActivity settings = rig.openSettings();

        // The device's parameters as it answered the query: inch, class A, 96 x 240 in.
        List<String> shown = texts(settings);
        // The edit fields are read by id because their texts are checked field by field, while
        // "0.50in" only needs to appear somewhere on the screen.
        assertEquals("96", ((EditText) settings.findViewById(R.id.width_et)).getText().toString());
        assertEquals("240", ((EditText) settings.findViewById(R.id.length_et)).getText().toString());
        assertTrue(shown.toString(), shown.contains("0.50in"));

        // Class C, 100 in wide, accuracy 0.25 in, then Save (the toolbar's right text).
        tap(settings, "Class C", true);
        ((EditText) settings.findViewById(R.id.width_et)).setText("100");
        tap(settings, "0.25in", true);
        // Clearing earlier writes makes index 0 of the fff3 writes the first command sent after
        // the edits.
        rig.level.clearWrites();
        // The expected save command uses the same layout as the battery tests' frame(): 0F, a
        // length of 12 (nine payload bytes plus three), command 03, 00, the payload, then a
        // checksum of 1 + 3 + the payload bytes mod 256. Here that is 1 + 3 + 4 + 100 + 240 = 348,
        // which wraps to 0x5C.
        rig.level.reply(bytes(0x0F, 0x0C, 0x03, 0, 0, 4, 0, 100, 0, 240, 0, 0, 0, 0x5C, 0xFF, 0xFF),
                bytes(0x0F, 0x04, 0x03, 0, 0, 0x04, 0xFF, 0xFF));
        tap(settings, "Save", false);
        // One second covers the write, the device's reply and the toast.
        idle(1000);

        // The first write must be exactly the frame the reply above was registered for.
        assertArrayEquals(bytes(0x0F, 0x0C, 0x03, 0, 0, 4, 0, 100, 0, 240, 0, 0, 0, 0x5C, 0xFF, 0xFF),
                rig.level.getWritesTo("fff3").get(0));
        assertEquals("Setting saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setLevelAndFactoryResetAreSent() {
        LevelRig rig = LevelRig.connect("AA:BB:CC:00:02:12", 0);
        // Two chained replies answer command 05 and command 01 with echoes of themselves. Their
        // checksums follow the same rule: 1 + 5 = 6 and 1 + 1 = 2.
        rig.level.reply(bytes(0x0F, 0x04, 0x05, 0, 0, 0x06, 0xFF, 0xFF), bytes(0x0F, 0x04, 0x05, 0, 0, 0x06, 0xFF, 0xFF))
                .reply(bytes(0x0F, 0x04, 0x01, 0, 0, 0x02, 0xFF, 0xFF), bytes(0x0F, 0x04, 0x01, 0, 0, 0x02, 0xFF, 0xFF));
        // A non-default password is stored first, so the reset's return to "0000" can be seen.
        LocalDataSourceImpl.getInstance().setLocalPassword(rig.device, "1234");
        SettingActivity settings = rig.openSettings();

        tap(settings, "Set level", false);
        idle(1000);
        assertEquals("Setting saved", ShadowToast.getTextOfLatestToast());

        // A reset device is set up again: defaults, the first-install mark and the default password.
        rig.device.setCarWidthInch(100);
        // The width was changed just before, so reading 96 afterwards shows that the reset
        // restored the default rather than leaving the value untouched.
        tap(settings, "Factory reset", false);
        idle(1000);
        // After the reset the first-install mark reads 1 again.
        assertEquals(1, rig.device.getIsFirstInstall());
        assertEquals(96, rig.device.getCarWidthInch());
        assertEquals("0000", LocalDataSourceImpl.getInstance().getLocalPassword(rig.device));
        // The settings screen closes itself after a reset.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void anOverlongWidthIsCutAndCappedNotACrash() {
        LevelRig rig = LevelRig.connect("AA:BB:CC:00:02:13", 0);
        SettingActivity settings = rig.openSettings();

        // more digits than an Int holds; inch widths end at 120
        ((EditText) settings.findViewById(R.id.width_et)).setText("99999999999");
        // Idling lets the field's input handling rewrite the text. 99999999999 is above
        // Integer.MAX_VALUE (2147483647), so Integer.parseInt would throw, yet the field ends at
        // the inch maximum of 120.
        idle(500);
        assertEquals("120", ((EditText) settings.findViewById(R.id.width_et)).getText().toString());
    }
}
