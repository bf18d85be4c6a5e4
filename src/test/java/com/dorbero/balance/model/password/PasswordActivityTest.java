/*
 * Tests the password change reached from the settings screen. Each test connects its own device
 * through LevelRig, opens PasswordActivity with open, then fills in and saves the form with enter.
 * The tests then check the frame written to fff3, the latest toast, the password stored locally
 * and whether the screen is finishing. The three cases are a mismatch followed by a success, a
 * stored password set at an earlier prompt, and a change the device refuses. Screens are closed
 * after each test.
 */
package com.dorbero.balance.model.password;

import static com.dorbero.balance.LevelRig.bytes;
import static com.dorbero.balance.LevelRig.idle;
import static com.dorbero.balance.LevelRig.next;
import static com.dorbero.balance.LevelRig.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

import com.dorbero.balance.LevelRig;
import com.lorririx.app.Phone;
import com.dorbero.balance.data.local.LocalDataSourceImpl;
import com.dorbero.balance.model.setting.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 10: changing the device password from the settings. */
@RunWith(RobolectricTestRunner.class)
public class PasswordActivityTest {

    /**
     * Closes all screens after each test so none is left open for the next one.
     */
    @After
    public void closeScreens() {
        Phone.closeAll();
    }

    /**
     * Written to fff3 when "1234" is saved while the locally stored password is unchanged. It is
     * also the request that open gives a canned answer to.
     */
    private static final byte[] CHANGE = bytes(0x0F, 0x0C, 0x04, 0, 0x01, 1, 2, 3, 4, 0, 0, 0, 0, 0x10, 0xFF, 0xFF);

    private static PasswordActivity open(LevelRig rig) {
        // Goes through the main screen's settings icon first; the two-argument overload lets a
        // test change state after settings opens.
        return open(rig, rig.openSettings());
    }

    private static PasswordActivity open(LevelRig rig, SettingActivity settings) {
        // Registered before the tap, so the answer is waiting when the screen writes. It is the
        // same answer LevelRig gives to VERIFY.
        rig.level.reply(CHANGE, bytes(0x0F, 0x04, 0x04, 0, 0, 0x05, 0xFF, 0xFF));
        // row is true, so the click goes to the parent of the "Change password" label.
        tap(settings, "Change password", true);
        return next(settings, PasswordActivity.class);
    }

    private static void enter(PasswordActivity screen, String newPassword, String confirmation) {
        // Takes the layout's root under the content frame; the password fields must be its direct
        // children.
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        EditText[] fields = new EditText[2];
        int n = 0;
        for (int i = 0; i < root.getChildCount(); i++) {
            // Direct TextInputLayout children are taken in order: the first is the new password
            // and the second the confirmation. A third would overflow the array, and fewer than
            // two would make setText throw.
            if (root.getChildAt(i) instanceof com.google.android.material.textfield.TextInputLayout) {
                fields[n++] = ((com.google.android.material.textfield.TextInputLayout) root.getChildAt(i)).getEditText();
            }
        }
        fields[0].setText(newPassword);
        fields[1].setText(confirmation);
        // Save is found by its text and clicked directly, not through its parent.
        tap(screen, "Save", false);
        idle(500);
    }

    @Test
    public void aNewPasswordIsSentFromTheOldAndKept() {
        LevelRig rig = LevelRig.connect("AA:BB:CC:00:02:41", 0);
        PasswordActivity screen = open(rig);

        // With a mismatched confirmation, only the toast is checked, and the same screen is reused
        // for the second try.
        enter(screen, "1234", "1243");
        assertEquals("The two passwords do not match", ShadowToast.getTextOfLatestToast());
        enter(screen, "1234", "1234");

        // The saved change must have reached the device as exactly the CHANGE frame.
        assertTrue(rig.level.getWritesTo("fff3").stream().anyMatch(w -> java.util.Arrays.equals(w, CHANGE)));
        assertEquals("Setting saved", ShadowToast.getTextOfLatestToast());
        assertEquals("1234", LocalDataSourceImpl.getInstance().getLocalPassword(rig.device));
        // After a save the device accepts, the screen finishes itself.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPasswordTypedAtAnEarlierPromptDoesNotOverwriteTheNewOne() {
        LevelRig rig = LevelRig.connect("AA:BB:CC:00:02:42", 0);
        // accepted at a prompt earlier on this link (kept already), then changed here
        rig.device.setTempPwd("0000");
        rig.level.sendNotification(bytes(0x0F, 0x04, 0x04, 0, 0, 0x05, 0xFF, 0xFF));
        idle(200);
        PasswordActivity screen = open(rig);

        enter(screen, "1234", "1234");

        // The stored value must be the new password, not "0000" from the earlier prompt.
        assertEquals("1234", LocalDataSourceImpl.getInstance().getLocalPassword(rig.device));
    }

    @Test
    public void aChangeTheDeviceRefusesKeepsTheOldPassword() {
        LevelRig rig = LevelRig.connect("AA:BB:CC:00:02:43", 0);
        SettingActivity settings = rig.openSettings();
        // the password kept here is not the device's: it refuses the change
        LocalDataSourceImpl.getInstance().setLocalPassword(rig.device, "5555");
        // open still registers the CHANGE reply, but this frame is not equal to CHANGE, so the
        // refusing answer set here is the one for the request.
        rig.level.reply(bytes(0x0F, 0x0C, 0x04, 0, 0x01, 1, 2, 3, 4, 5, 5, 5, 5, 0x24, 0xFF, 0xFF),
                bytes(0x0F, 0x04, 0x04, 0, 1, 0x06, 0xFF, 0xFF));
        PasswordActivity screen = open(rig, settings);

        enter(screen, "1234", "1234");

        assertEquals("Setting failed", ShadowToast.getTextOfLatestToast());
        // A refused change keeps the stored password, and the screen stays open for another try.
        assertEquals("5555", LocalDataSourceImpl.getInstance().getLocalPassword(rig.device));
        assertFalse(screen.isFinishing());
    }
}
