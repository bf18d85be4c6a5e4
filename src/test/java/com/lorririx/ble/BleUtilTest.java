/*
 * Drives BleUtil under Robolectric through a scan, then connect, notify, write, read and
 * disconnect, and checks three failure paths: a device that never answers, Bluetooth switched off,
 * and a write to a device that was never connected. Each test registers FakePeripheral objects,
 * calls BleUtil and then advances the main looper with idle, so the library's timers and callbacks
 * run in simulated time. An assertion holds only after the right amount of that time has passed.
 * The Events listener turns connection callbacks into an ordered list of strings, so one equality
 * check covers both which callbacks fired and their order.
 */
package com.lorririx.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.bhm.ble.device.BleDevice;
import com.bhm.ble.device.FakePeripheral;
import com.lorririx.ble.callback.BluetoothReadCallback;
import com.lorririx.ble.callback.BluetoothWriteCallback;
import com.lorririx.ble.callback.SConnectListener;
import com.lorririx.ble.callback.SScanListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * BLE through BleUtil, with the options MyApplication gives the BLE library at start, against stand-in
 * peripherals.
 */
@RunWith(RobolectricTestRunner.class)
public class BleUtilTest {

    /**
     * The tests pass these UUIDs to write and read, and the short ids given to FakePeripheral
     * ("fff2", "fff3") must match them, since the read returns the value registered under "fff2"
     * and the write is found under "fff3".
     */
    private static final String SERVICE = "0000fff0-0000-1000-8000-00805f9b34fb";
    private static final String WRITE = "0000fff3-0000-1000-8000-00805f9b34fb";
    private static final String READ = "0000fff2-0000-1000-8000-00805f9b34fb";

    private final BleUtil ble = BleUtil.Companion.getInstance();

    @Before
    public void bluetoothOn() {
        // This runs before each test, so the adapter is on again even after the time-out test has
        // switched it off for its last case.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    private static void idle(long millis) {
        // Moves Robolectric's main-looper clock forward by millis and runs every task that falls
        // due in that span, so the scan end, the time-outs and the callbacks only happen inside
        // these calls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Records the connection events in order. */
    private static class Events implements SConnectListener {
        /**
         * Connection callbacks are stored as short strings in arrival order, and the tests compare
         * the whole list, so an extra or repeated callback fails the test.
         */
        final List<String> events = new ArrayList<>();
        /**
         * Notification payloads are kept apart from events, so notify traffic never changes the
         * event sequence checks.
         */
        final List<byte[]> notified = new ArrayList<>();

        @Override public void onStartConnect() { events.add("start"); }
        @Override public void onConnectFail(BleDevice d) { events.add("fail"); }
        @Override public void onDisConnected(BleDevice d) { events.add("disconnected"); }
        @Override public void onConnectSuccess(BleDevice d) { events.add("connected"); }
        @Override public void onMtuSetting(int mtu) { events.add("mtu " + mtu); }
        @Override public void onNotifySuccess() { events.add("notifying"); }
        @Override public void onNotifyFailure() { events.add("notify failed"); }
        @Override public void onNotify(byte[] data) { notified.add(data); }
        /**
         * Left empty because no test here checks real-time updates.
         */
        @Override public void updateRealTimeData() { }
    }

    @Test
    public void scanConnectNotifyWriteReadDisconnect() {
        byte[] command = {0x0F, 0x04, 0x02, 0x00, 0x03, (byte) 0xFF, (byte) 0xFF};
        byte[] answer = {0x0F, 0x05, 0x02, 0x00, 0x01, 0x04, (byte) 0xFF, (byte) 0xFF};
        // The peripheral answers with answer only after receiving exactly command, and it serves
        // the two bytes under "fff2" for the read further down.
        FakePeripheral pbox = new FakePeripheral("XP-PBOX-01", "AA:BB:CC:00:00:01")
                .advertise(new byte[]{2, 1, 6})
                .readValue("fff2", new byte[]{0x12, 0x34})
                .reply(command, answer)
                .register();
        // The test later expects exactly one device, so this peripheral named Speaker and the
        // unnamed one below must both be left out of the scan result.
        new FakePeripheral("Speaker", "AA:BB:CC:00:00:02").register();
        new FakePeripheral(null, "AA:BB:CC:00:00:03").register();

        // The scan reports only names containing one of R.array.xparkleBleArray, once each, when its
        // 5 s are over.
        List<BleDevice> found = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        ble.setScan(new SScanListener() {
            @Override public void startScan(boolean b) { }
            @Override public void scanFinish(List<BleDevice> list) { found.addAll(list); }
            @Override public void scanning(BleDevice d) { seen.add(d.getName()); }
            @Override public void realData(BleDevice d) { }
        });
        // The 4900 ms here plus the 200 ms below bracket the 5 s scan: nothing is reported at 4.9
        // s, and the single device arrives by 5.1 s.
        idle(4900);
        assertTrue(found.isEmpty());
        idle(200);
        assertEquals(1, found.size());
        BleDevice device = found.get(0);
        assertEquals("AA:BB:CC:00:00:01", device.getMac());
        assertArrayEquals(new byte[]{2, 1, 6}, device.getScanRecord());
        // A filtered device is also kept out of the per-device scanning callback, not only out of
        // the final list.
        assertFalse(seen.contains("Speaker"));

        // Connect, then notify on FFF4 and MTU 200, then onNotifySuccess.
        Events events = new Events();
        ble.connect(device, events);
        // Two seconds covers the connect, the MTU request and enabling notify, and the event list
        // must match these four entries exactly.
        idle(2000);
        assertEquals(Arrays.asList("start", "connected", "mtu 200", "notifying"), events.events);
        assertTrue(pbox.isConnected());

        // A written command reaches the device; its answer comes back through onNotify.
        boolean[] written = {false};
        ble.write(device, SERVICE, WRITE, command, new BluetoothWriteCallback() {
            @Override public void onWriteSuccess() { written[0] = true; }
            @Override public void onWriteFailure() { }
        });
        idle(500);
        assertTrue(written[0]);
        // getWritesTo lists each payload that arrived on "fff3", and the first one must equal the
        // command byte for byte.
        assertArrayEquals(command, pbox.getWritesTo("fff3").get(0));
        // Exactly one notification is expected, and it is the peripheral's reply to this command.
        assertEquals(1, events.notified.size());
        assertArrayEquals(answer, events.notified.get(0));

        // A read gives the device's MAC and the characteristic's value.
        List<Object> read = new ArrayList<>();
        ble.read(device, SERVICE, READ, new BluetoothReadCallback() {
            // The MAC is stored first and the data second, which is why the checks below read
            // index 0 and index 1.
            @Override public void onReadSuccess(String mac, byte[] data) { read.add(mac); read.add(data); }
            @Override public void onReadFailure() { read.add("failed"); }
        });
        idle(500);
        assertEquals("AA:BB:CC:00:00:01", read.get(0));
        assertArrayEquals(new byte[]{0x12, 0x34}, (byte[]) read.get(1));

        ble.disconnect(device);
        idle(500);
        // Only the last event is checked, because the earlier events were already asserted after
        // connecting.
        assertEquals("disconnected", events.events.get(events.events.size() - 1));
        assertFalse(pbox.isConnected());
    }

    @Test
    public void connectFailsAfterTimeOutAndRetriesOrWithBluetoothOff() {
        // A device that never answers: 20 s time-out, then 2 retries 2 s apart, then onConnectFail.
        new FakePeripheral("PBOX-02", "AA:BB:CC:00:00:04").answerConnect(false).register();
        Events silent = new Events();
        // The device is built directly with a null scan record instead of coming from a scan, and
        // connect still starts with onStartConnect.
        ble.connect(new BleDevice("PBOX-02", "AA:BB:CC:00:00:04", null), silent);
        // With the timing stated above, 20 + 2 + 20 + 2 + 20 = 64 s pass before the fail, so at 63
        // s only start is seen, and by 65 s fail has arrived exactly once.
        idle(63_000);
        assertEquals(Arrays.asList("start"), silent.events);
        idle(2_000);
        assertEquals(Arrays.asList("start", "fail"), silent.events);

        // With Bluetooth off, a device that answers is not connected, and isEnable says so.
        new FakePeripheral("PBOX-03", "AA:BB:CC:00:00:05").register();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        assertFalse(ble.isEnable());
        Events off = new Events();
        // This peripheral would answer, yet the connect fails within 1 s, with start still first
        // and no 20 s wait.
        ble.connect(new BleDevice("PBOX-03", "AA:BB:CC:00:00:05", null), off);
        idle(1_000);
        assertEquals(Arrays.asList("start", "fail"), off.events);
    }

    @Test
    public void aWriteThatFailsIsReportedOnlyAsAFailure() {
        // a device that is not connected: the write fails
        List<String> outcome = new ArrayList<>();
        // No connect was made for this MAC, so there is no connection for the write to go through.
        ble.write(new BleDevice("PBOX-04", "AA:BB:CC:00:00:06", null), SERVICE, WRITE, new byte[]{0x0F}, new BluetoothWriteCallback() {
            @Override public void onWriteSuccess() { outcome.add("success"); }
            @Override public void onWriteFailure() { outcome.add("failure"); }
        });
        idle(500);
        // The list must hold failure alone, with no success callback before or after it.
        assertEquals(Arrays.asList("failure"), outcome);
    }
}
