/*
 * Walks a new leveler through the whole setup wizard, starting from the main screen, which hands a
 * first-install device on to Setup1Activity. Steps one to three only choose values on screen. Step
 * four is where the parameter frame and the zeroing command are written to fff3 and the
 * first-install mark is cleared. Step five returns to the main screen and finishes. The frames and
 * their replies are registered before the main screen starts, and each step's activity is taken
 * with next() from the one before it, so the steps must be visited in order.
 */
package com.dorbero.balance.model.step;

import static com.dorbero.balance.LevelRig.bytes;
import static com.dorbero.balance.LevelRig.idle;
import static com.dorbero.balance.LevelRig.next;
import static com.dorbero.balance.LevelRig.tap;
import static com.dorbero.balance.LevelRig.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dorbero.balance.LevelRig;
import com.lorririx.app.Phone;
import com.dorbero.balance.R;
import com.dorbero.balance.model.b_main.RvBalanceMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 7: a new leveler goes through the five setup steps, which write its parameters and its zero. */
@RunWith(RobolectricTestRunner.class)
public class SetupWizardTest {

    @After
    public void closeScreens() {
        Phone.closeAll();
    }

    @Test
    public void aNewLevelIsSetUpStepByStep() {
        // Passes 1 where the other leveler tests pass 0; with it, the main screen opens the
        // wizard.
        LevelRig rig = LevelRig.connect("AA:BB:CC:00:02:21", 1);
        // The payload 0, 4, 0, 100, 0, 240, 1, 3, 0 gives a length of 9 + 3 = 0x0C and a checksum
        // of 1 + 3 + 4 + 100 + 240 + 1 + 3 = 352, which wraps to 0x60.
        byte[] parameters = bytes(0x0F, 0x0C, 0x03, 0, 0, 4, 0, 100, 0, 240, 1, 3, 0, 0x60, 0xFF, 0xFF);
        // A command 05 frame with a one-byte zero payload, checksum 1 + 5 = 6; it also serves as
        // its own reply below.
        byte[] zero = bytes(0x0F, 0x04, 0x05, 0, 0, 0x06, 0xFF, 0xFF);
        // Both replies are chained on rig.level before any screen opens, so they are ready when
        // step four writes.
        rig.level.reply(parameters, bytes(0x0F, 0x04, 0x03, 0, 0, 0x04, 0xFF, 0xFF)).reply(zero, zero);

        // The main screen sends a first-install device to the wizard once the handshake is done.
        RvBalanceMainActivity main = Phone.start(RvBalanceMainActivity.class, null);
        // Five seconds of idling gives the handshake time to finish before the next started
        // activity is read.
        idle(5000);
        Setup1Activity step1 = next(main, Setup1Activity.class);

        tap(step1, "Class C", true);
        tap(step1, "Next", false);
        Setup2Activity step2 = next(step1, Setup2Activity.class);
        // cm by default, with its default size; inch shows the inch defaults
        assertEquals("244", ((EditText) step2.findViewById(R.id.width_et)).getText().toString());
        // Clicking energy_rb switches this step to inches; half a second lets the fields be
        // refilled.
        step2.findViewById(R.id.energy_rb).performClick();
        idle(500);
        assertEquals("96", ((EditText) step2.findViewById(R.id.width_et)).getText().toString());
        ((EditText) step2.findViewById(R.id.width_et)).setText("100");
        ((EditText) step2.findViewById(R.id.length_et)).setText("240");
        tap(step2, "Next", false);

        Setup3Activity step3 = next(step2, Setup3Activity.class);
        List<String> shown = texts(step3);
        assertTrue(shown.toString(), shown.contains("1.50in"));
        tap(step3, "Rear", false);
        tap(step3, "1.50in", true);
        tap(step3, "Next", false);

        Setup4Activity step4 = next(step3, Setup4Activity.class);
        // Earlier fff3 writes are dropped, so index 0 below is the first command step four sends.
        rig.level.clearWrites();
        tap(step4, "Next", false);
        idle(2000);
        List<byte[]> sent = rig.level.getWritesTo("fff3");
        // The parameter frame must be the very first write, while the zero command only has to
        // appear somewhere among the writes.
        assertArrayEquals(parameters, sent.get(0));
        assertTrue(sent.stream().anyMatch(w -> java.util.Arrays.equals(w, zero)));
        // After both writes the device's first-install mark reads 0.
        assertEquals(0, rig.device.getIsFirstInstall());

        Setup5Activity step5 = next(step4, Setup5Activity.class);
        tap(step5, "Done", false);
        // Done starts the main screen again, read from the shadow's next started intent, and
        // finishes the last step.
        assertEquals(RvBalanceMainActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(step5).getNextStartedActivity().getComponent().getClassName());
        assertTrue(step5.isFinishing());
    }
}
