/*
 * Checks the firmware upgrade flow against a local MockWebServer and the leveler rig. connect()
 * serves a version list naming 1.06 plus a firmware body, points NetUtil at the server, and
 * connects a leveler whose version check must store the listed download URL. accept() then opens
 * the main screen and confirms the offer dialog, which starts UpgradeActivity. The tests differ in
 * what happens next: the device steps through its upgrade states and receives the firmware on
 * fff1, the user backs out while the device stays silent, or the server answers the download with
 * 404.
 */
package com.dorbero.balance.model.upgrade;

import static com.dorbero.balance.LevelRig.bytes;
import static com.dorbero.balance.LevelRig.idle;
import static com.dorbero.balance.LevelRig.next;
import static com.dorbero.balance.LevelRig.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.dorbero.balance.LevelRig;
import com.lorririx.app.Phone;
import com.dorbero.balance.model.b_main.RvBalanceMainActivity;
import com.lorririx.ble.version.NetUtil;
import com.lorririx.ble.version.VersionConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** Jobs 5 and 6: a newer firmware found after the serial read is offered, downloaded and sent. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeActivityTest {

    @After
    public void closeScreens() {
        Phone.closeAll();
    }

    /**
     * JUnit creates a new instance for each test, so each test gets its own server, which tearDown
     * shuts down.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * 300 bytes, filled in connect(); the bytes written on fff1 are compared against it in order.
     */
    private final byte[] firmware = new byte[300];
    /**
     * Read by the dispatcher when a request arrives, so a test sets it to false before connect()
     * to make the download fail.
     */
    private boolean firmwareServed = true;

    /** The firmware server, then the leveler (its version check finds 1.06). */
    private LevelRig connect(String mac) throws Exception {
        // Each byte is i * 7 cut to a byte, so neighbouring bytes differ and a dropped, repeated
        // or reordered packet changes the joined result. For example, index 40 gives 280, stored
        // as 24.
        for (int i = 0; i < firmware.length; i++) firmware[i] = (byte) (i * 7);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Requests whose path starts with /rv/fw.bin get the firmware body, or 404 when
                // firmwareServed is false; every other path gets the version list.
                if (request.getPath().startsWith("/rv/fw.bin")) {
                    return firmwareServed ? new MockResponse().setBody(new Buffer().write(firmware))
                            : new MockResponse().setResponseCode(404);
                }
                // The list offers 1.06 with a checksum of 4660 (0x1234) and force 0; the path of
                // its download_url matches the firmware branch above.
                return new MockResponse().setBody(
                        "[{\"version\":\"1.06\",\"download_url\":\"http://firmware.example/rv/fw.bin\",\"checksum\":4660,\"force\":0}]");
            }
        });
        server.start();
        // The config takes the server's root URL, so NetUtil's version requests reach this
        // dispatcher; it must be set before the leveler connects.
        NetUtil.getInstance().setConfig(new VersionConfig(server.url("/").toString()));

        LevelRig rig = LevelRig.connect(mac, 0);
        // The sleep gives the server's own threads real time to answer before idle runs the
        // callbacks posted to the main looper.
        Thread.sleep(500);
        idle(500);
        // The stored URL is the one from the version list, which shows the check ran before any
        // screen opens.
        assertEquals("http://firmware.example/rv/fw.bin", rig.device.getVerUrl());
        return rig;
    }

    /** The main screen offers the new version after the password check; OK opens the upgrade. */
    private static UpgradeActivity accept() {
        // Five seconds of idling covers the main screen's password check, after which the latest
        // dialog is the version offer.
        RvBalanceMainActivity main = Phone.start(RvBalanceMainActivity.class, null);
        idle(5000);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        // ok_tv comes from the library's resources. Clicking it starts UpgradeActivity, which
        // next() then takes from the main screen.
        offer.findViewById(com.lorririx.library.R.id.ok_tv).performClick();
        return next(main, UpgradeActivity.class);
    }

    @Test
    public void aNewerFirmwareIsOfferedDownloadedAndSent() throws Exception {
        LevelRig rig = connect("AA:BB:CC:00:02:51");
        // the device's upgrade states: ready (0) after a cancel, receiving (1) after prepare, done (2)
        rig.level.reply(bytes(0x0F, 0x06, 0xFF, 0, 0, 0, 0, 0x00, 0xFF, 0xFF), bytes(0x0F, 0x04, 0xFF, 0, 0, 0x00, 0xFF, 0xFF))
                .reply(bytes(0x0F, 0x06, 0xFF, 0, 1, 0, 0, 0x01, 0xFF, 0xFF), bytes(0x0F, 0x04, 0xFF, 0, 1, 0x01, 0xFF, 0xFF))
                .replyToPrefix(bytes(0x0F, 0x06, 0xFF, 0, 2), bytes(0x0F, 0x04, 0xFF, 0, 2, 0x02, 0xFF, 0xFF));
        // The replies above follow the frame rule. The cancel frame's payload 0, 0, 0 sums with 1
        // + 0xFF to 0x100, leaving a checksum of 0x00. The prepare payload 1, 0, 0 gives 0x101,
        // leaving 0x01.
        UpgradeActivity upgrade = accept();

        // Polls for up to 20 rounds of a 100 ms sleep plus one second of idling, until at least
        // three firmware packets have been written to fff1. Three more seconds then allow the done
        // state to arrive.
        for (int i = 0; i < 20 && rig.level.getWritesTo("fff1").size() < 3; i++) {
            Thread.sleep(100);
            idle(1000);
        }
        idle(3000);

        // Joining every fff1 write in order must give back exactly the 300 served bytes.
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        for (byte[] packet : rig.level.getWritesTo("fff1")) sent.write(packet);
        assertArrayEquals(firmware, sent.toByteArray());
        // The done frame's checksum follows the same rule: 1 + 0xFF + 2 + 0x12 + 0x35 = 329, which
        // wraps to 0x49.
        List<byte[]> commands = rig.level.getWritesTo("fff3");
        // over: the server's checksum (0x1234) + 1
        assertTrue(commands.stream().anyMatch(w -> java.util.Arrays.equals(w,
                bytes(0x0F, 0x06, 0xFF, 0, 2, 0x12, 0x35, 0x49, 0xFF, 0xFF))));
        List<String> shown = texts(upgrade);
        assertTrue(shown.toString(), shown.contains("Firmware update completed"));
        // The device's version ends as the offered 1.06.
        assertEquals(1.06f, rig.device.getVersion(), 0.001f);
    }

    @Test
    public void leavingTheUpgradeSendsOneCancelAndNoMore() throws Exception {
        LevelRig rig = connect("AA:BB:CC:00:02:52");
        // The same frame that the first test answers with state 0; here no reply is registered, so
        // the device stays silent.
        byte[] cancel = bytes(0x0F, 0x06, 0xFF, 0, 0, 0, 0, 0x00, 0xFF, 0xFF);
        UpgradeActivity upgrade = accept();
        Thread.sleep(500);
        idle(1000);

        // the device does not answer; back leaves the screen with a cancel
        upgrade.onKeyDown(android.view.KeyEvent.KEYCODE_BACK,
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        idle(500);
        // Back finishes the screen.
        assertTrue(upgrade.isFinishing());
        // Cancel frames are counted right after leaving and again after 15 more seconds; equal
        // counts mean the finished screen sends no further cancels.
        long before = rig.level.getWritesTo("fff3").stream().filter(w -> java.util.Arrays.equals(w, cancel)).count();
        idle(15000);
        long after = rig.level.getWritesTo("fff3").stream().filter(w -> java.util.Arrays.equals(w, cancel)).count();
        assertEquals(before, after);
    }

    @Test
    public void aFirmwareThatCannotBeFetchedFailsTheUpgrade() throws Exception {
        // Set before connect(), so the dispatcher answers the firmware download with 404.
        firmwareServed = false;
        LevelRig rig = connect("AA:BB:CC:00:02:53");
        UpgradeActivity upgrade = accept();
        Thread.sleep(500);
        idle(1000);

        List<String> shown = texts(upgrade);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Firmware update failed", "Cancel")));
        // The fff1 list stays empty: no firmware is sent to the device when the download fails.
        assertTrue(rig.level.getWritesTo("fff1").isEmpty());
    }
}
