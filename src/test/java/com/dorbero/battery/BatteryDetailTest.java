/*
 * Tests battery monitor kinds 3 and 4 and holds the shared helpers that Battery990009ScreensTest
 * imports. monitor() builds a FakePeripheral whose read values and replies carry a monitor through
 * the start-up chain. connect() wraps it in a MainDevice with the chosen kind's ConnectListener
 * and waits for state 3. frame() and bytes() build the frames the tests send as notifications or
 * expect as writes. The tests open each kind's DetailActivity and read the shown texts, feed raw
 * frames to check how cranking records, fitted dates and live values land on the device, trigger
 * low-voltage reminders under two locales, and check that the voltage charts leave a current list
 * untouched.
 */
package com.dorbero.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bhm.ble.device.BleDevice;
import com.bhm.ble.device.FakePeripheral;
import com.dorbero.battery.data.ConnectListener;
import com.dorbero.battery.data.Repository;
import com.dorbero.battery.data.ble.BleDataSourceImpl2;
import com.dorbero.battery.data.local.LocalDataSourceImpl;
import com.dorbero.battery.data.net.NetDataSourceImpl;
import com.dorbero.battery.model.detail.DetailActivity;
import com.lorririx.ble.BleUtil;
import com.lorririx.ble.callback.SConnectListener;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.utils.DaoUtils;
import com.lorririx.library.utils.SPUtils;
import com.lorririx.library.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Device kinds 3 and 4, the battery monitors: opening a connected one, and the reply rules the screen rests on. */
@RunWith(RobolectricTestRunner.class)
public class BatteryDetailTest {

    private static final String NAME = "CarCell-3A";
    private static final String MAC = "AA:BB:CC:00:03:01";

    @Before
    public void bluetoothOnAndMainScreenOpen() {
        // As in Battery990009ScreensTest, the adapter must be enabled before any connect.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // the app's main screen, which opens the device screens, registers itself (MainActivity.initData)
        Utils.init(Robolectric.buildActivity(Activity.class).setup().get());
    }

    /**
     * Advances the main looper's clock by the given time and runs whatever falls due, so posted
     * and delayed work runs without real waiting.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Each int keeps only its low eight bits, so values such as 0xFF and 0xE8 can be written
     * unsigned.
     */
    public static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    /** A device frame: 0F, n+3, cmd, 00, payload, checksum, FF, FF. */
    public static byte[] frame(int cmd, byte[] payload) {
        // The frame is the payload plus seven bytes: four header bytes, the payload, the checksum
        // and two FF bytes. f[3] stays 0 because new arrays are zero-filled. f[1] counts the
        // payload plus three, for example 130 for the 127-byte cranking record, stored as byte
        // 0x82.
        byte[] f = new byte[payload.length + 7];
        f[0] = 0x0F;
        f[1] = (byte) (payload.length + 3);
        f[2] = (byte) cmd;
        System.arraycopy(payload, 0, f, 4, payload.length);
        // The sum starts at 1 + cmd. Payload bytes are added as signed Java bytes, but the cast
        // below keeps only the low eight bits, so the result equals an unsigned sum mod 256. For
        // frame(0x36, bytes(1)) that is 1 + 0x36 + 1 = 0x38.
        int sum = 1 + cmd;
        for (byte b : payload) sum += b;
        f[payload.length + 4] = (byte) sum;
        f[payload.length + 5] = (byte) 0xFF;
        f[payload.length + 6] = (byte) 0xFF;
        return f;
    }

    /** Cranking record (MTU form): 60 samples in 0.01 V, the lowest 9.80 V, then the time 2024-06-15 08:30:00 (GMT). */
    static byte[] crankingRecord() {
        // 127 bytes: 60 two-byte samples fill offsets 0 to 119, and the seven time bytes fill 120
        // to 126.
        byte[] p = new byte[127];
        for (int i = 0; i < 60; i++) {
            // Sample 20 is the lowest. Each sample is written high byte first, so 980 becomes
            // 0x03, 0xD4.
            int v = i == 20 ? 980 : 1250;
            p[2 * i] = (byte) (v >> 8);
            p[2 * i + 1] = (byte) v;
        }
        System.arraycopy(bytes(0, 30, 8, 15, 6, 0x07, 0xE8), 0, p, 120, 7);
        return p;
    }

    /** A stand-in monitor: answers the start-up chain, the password 1234 and the history request (nothing stored). */
    public static FakePeripheral monitor(String name, String mac) {
        // The history answer is 124 bytes whose first four are 0xFF and the rest zero.
        byte[] history = new byte[124];
        history[0] = history[1] = history[2] = history[3] = (byte) 0xFF;
        // The password reply is an exact frame, with checksum 1 + 0x36 + 1 + 2 + 3 + 4 = 0x41. The
        // other answers are registered by prefix only.
        return new FakePeripheral(name, mac)
                .readValue("fff1", bytes(0x43, 0x43, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x01, 0x05, 0x01))
                .readValue("fff2", bytes(0x04, 0xF0, 0x19))
                .replyToPrefix(bytes(0x0F, 0x0C, 0x01), frame(0x01, bytes(0)))
                // battery fitted 2024-06-15
                .replyToPrefix(bytes(0x0F, 0x04, 0x08), frame(0x08, bytes(0, 0, 0, 15, 6, 0x07, 0xE8, 0, 0)))
                .replyToPrefix(bytes(0x0F, 0x05, 0x03), frame(0x03, crankingRecord()))
                .reply(bytes(0x0F, 0x07, 0x36, 0x00, 1, 2, 3, 4, 0x41, 0xFF, 0xFF), frame(0x36, bytes(1)))
                .replyToPrefix(bytes(0x0F, 0x06, 0x30), frame(0x30, history));
    }

    /** A stored monitor of the current car, connected through its kind's ConnectListener as the app does. */
    static MainDevice connect(FakePeripheral peripheral, int devMode) {
        MainDevice device = new MainDevice(new BleDevice(peripheral.getName(), peripheral.getMac(), null));
        device.setDevMode(devMode);
        // Storing 1234 as this MAC's password makes the app send the exact password frame that
        // monitor() answers.
        SPUtils.getInstance().put("password" + peripheral.getMac(), "1234");
        // Kind 3 gets the battery package's ConnectListener; any other kind, 4 here, gets the
        // battery_990009 one.
        SConnectListener listener = devMode == 3 ? new ConnectListener(device)
                : new com.dorbero.battery_990009.data.ConnectListener(device);
        device.setsConnectListener(listener);
        // The listener is stored on the device first, so tests can read it back through
        // getsConnectListener.
        BleUtil.Companion.getInstance().connect(device.getDevice(), listener);
        idle(2000);
        // Two seconds of idling let the start-up chain run; 3 is the state every caller needs
        // before going on.
        assertEquals(3, device.getConnectState());
        return device;
    }

    static List<String> shownTexts(View view, List<String> out) {
        // An invisible or gone view ends the walk for its whole subtree. TextView subclasses such
        // as buttons and edit fields are collected too.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shownTexts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void openingAConnectedMonitorShowsItAndItsReadings() {
        FakePeripheral peripheral = monitor(NAME, MAC).register();
        MainDevice device = connect(peripheral, 3);
        // MainViewModel.jump, devMode 3
        DaoUtils.getInstance().setCurDevice(device);
        Utils.setRepository(Repository.Companion.getInstance(LocalDataSourceImpl.getInstance(), BleDataSourceImpl2.getInstance(),
                NetDataSourceImpl.Companion.getInstance()));
        ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class,
                new Intent(Utils.getContext(), DetailActivity.class)).setup();
        idle(3000);

        List<String> texts = shownTexts(controller.get().getWindow().getDecorView(), new ArrayList<>());
        // The title joins the device name and the chart name with " | ".
        assertTrue(texts.toString(), texts.contains(NAME + " | Voltage test chart"));
        // 0x04F0 from fff2 is 1264, shown as 12.64v; 0x19 from the same value is 25, shown as 25
        // ℃.
        assertTrue(texts.toString(), texts.contains("12.64v"));
        assertTrue(texts.toString(), texts.contains("25 ℃"));
        // the lowest sample of the last cranking record
        assertTrue(texts.toString(), texts.contains("9.80v"));
        // The current version, 1.05, must have been read during the start-up chain.
        assertEquals(1.05f, device.getCurrentVersion(), 0.001f);
        pageAndTabsHaveRoom(controller.get(), R.id.viewpager, R.id.bottom);
        // The controller is taken through pause, stop and destroy, so the screen's lifecycle ends
        // before the test returns.
        controller.pause().stop().destroy();
    }

    @Test
    public void openingAConnectedKind4MonitorShowsItAndItsReadings() {
        String name = "BVM48-4B", mac = "AA:BB:CC:00:04:01";
        FakePeripheral peripheral = monitor(name, mac).register();
        // the car type was chosen on an earlier visit (12 V car)
        SPUtils.getInstance().put("BATTERY_IS_ALREADY_SET_" + mac, true);
        MainDevice device = connect(peripheral, 4);
        // MainViewModel.jump, devMode 4
        DaoUtils.getInstance().setCurDevice(device);
        Utils.setRepository(com.dorbero.battery_990009.data.Repository.Companion.getInstance(
                com.dorbero.battery_990009.data.local.LocalDataSourceImpl.getInstance(),
                com.dorbero.battery_990009.data.ble.BleDataSourceImpl2.getInstance(), NetDataSourceImpl.Companion.getInstance()));
        ActivityController<com.dorbero.battery_990009.model.detail.DetailActivity> controller = Robolectric.buildActivity(
                com.dorbero.battery_990009.model.detail.DetailActivity.class,
                new Intent(Utils.getContext(), com.dorbero.battery_990009.model.detail.DetailActivity.class)).setup();
        idle(3000);

        List<String> texts = shownTexts(controller.get().getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains(name + " | Voltage test chart"));
        // Kind 4 shows the voltage without the trailing v that kind 3 adds.
        assertTrue(texts.toString(), texts.contains("12.64"));
        assertTrue(texts.toString(), texts.contains("25 ℃"));
        assertTrue(texts.toString(), texts.contains("9.80v"));
        pageAndTabsHaveRoom(controller.get(), com.dorbero.battery_990009.R.id.viewpager, com.dorbero.battery_990009.R.id.bottom);
        controller.pause().stop().destroy();
    }

    /** The toolbar keeps its own height: the page under it gets room and the bottom tabs end inside the window. */
    static void pageAndTabsHaveRoom(Activity activity, int page, int tabs) {
        View bottom = activity.findViewById(tabs);
        int[] at = new int[2];
        bottom.getLocationInWindow(at);
        assertTrue(activity.findViewById(page).getHeight() > 0);
        // at[1] is the top edge of the tabs in window coordinates; top plus height must not pass
        // the decor view's bottom.
        assertTrue(bottom.getHeight() > 0 && at[1] + bottom.getHeight() <= activity.getWindow().getDecorView().getHeight());
    }

    /** Cranking record with every sample at the given voltage (0.01 V) but one at the lowest. */
    static byte[] crankingRecord(int usual, int lowest) {
        // Starts from the plain record so the time bytes at offsets 120 to 126 are kept, then
        // rewrites all 60 samples.
        byte[] p = crankingRecord();
        for (int i = 0; i < 60; i++) {
            int v = i == 20 ? lowest : usual;
            p[2 * i] = (byte) (v >> 8);
            p[2 * i + 1] = (byte) v;
        }
        return p;
    }

    @Test
    public void replyRulesTheScreenRestsOn() {
        FakePeripheral peripheral = monitor(NAME, MAC).register();
        MainDevice device = connect(peripheral, 3);

        // A cranking record longer than a packet comes in pieces and is joined; a 0x20 "new data"
        // packet arriving in between is dropped. The record's lowest sample becomes the starting
        // voltage.
        byte[] first = frame(0x03, crankingRecord(1250, 980));
        // The 134-byte frame is sent as two notifications split at byte 100, which the listener
        // has to join.
        peripheral.sendNotification(java.util.Arrays.copyOfRange(first, 0, 100), java.util.Arrays.copyOfRange(first, 100, first.length));
        idle(200);
        // Sixty samples at five digits each make 300 characters; 1250 is written as "01250".
        assertEquals(300, device.getLaunchData().length());
        assertTrue(device.getLaunchData().startsWith("0125001250"));
        java.util.Calendar at = java.util.Calendar.getInstance();
        // The launch time is in seconds; it is multiplied by 1000 for Calendar and read in the
        // default time zone.
        at.setTimeInMillis(device.getLaunchTime() * 1000);
        assertEquals(2024, at.get(java.util.Calendar.YEAR));
        assertEquals(java.util.Calendar.JUNE, at.get(java.util.Calendar.MONTH));
        assertEquals(15, at.get(java.util.Calendar.DAY_OF_MONTH));
        assertEquals(8, at.get(java.util.Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(java.util.Calendar.MINUTE));
        byte[] second = frame(0x03, crankingRecord(1300, 1100));
        peripheral.sendNotification(java.util.Arrays.copyOfRange(second, 0, 100),
                frame(0x20, bytes(0)), java.util.Arrays.copyOfRange(second, 100, second.length));
        // Here the 0x20 frame arrives between the two pieces. The record still joins, and its
        // lowest sample, 1100, becomes the starting voltage.
        idle(200);
        assertTrue(device.getLaunchData().startsWith("0130001300"));
        assertEquals(1100, device.getStartingVoltage());

        // Battery fitted on a date: that day's local midnight; a date of zeros: now.
        peripheral.sendNotification(frame(0x08, bytes(0, 0, 0, 15, 6, 0x07, 0xE8, 0, 0)));
        idle(100);
        // clear() resets every field, so setting only the date gives that day's local midnight.
        java.util.Calendar midnight = java.util.Calendar.getInstance();
        midnight.clear();
        midnight.set(2024, java.util.Calendar.JUNE, 15);
        assertEquals(midnight.getTimeInMillis() / 1000, device.getReplaceBattery());
        peripheral.sendNotification(frame(0x08, bytes(0, 0, 0, 0, 0, 0, 0, 0, 0)));
        idle(100);
        // A date of zeros gives the current time, compared in seconds with five seconds of slack.
        assertEquals(System.currentTimeMillis() / 1000, device.getReplaceBattery(), 5);

        // Live value: volts in 0.01 V, 0x80 means no temperature, a fourth byte flags a 24 V
        // system unless the user fixed the system voltage (1 = 12 V).
        ConnectListener listener = (ConnectListener) device.getsConnectListener();
        // Init step 5 is set by hand before realTimeData is called directly, as in the other
        // live-value tests.
        device.setInitStep(5);
        peripheral.readValue("fff2", bytes(0x0A, 0x28, 0x80, 0x01));
        listener.realTimeData(device);
        idle(100);
        // 0x0A28 is 2600; 0x80 leaves the temperature at 0; the fourth byte 0x01 sets the 24 V
        // flag.
        assertEquals(2600, device.getCurValue());
        assertEquals(0, device.getCurTemp());
        assertTrue(device.isIs24());
        // A stored system voltage of 1 for this MAC overrides the fourth byte, so the same reading
        // now clears the flag.
        SPUtils.getInstance().put("voltage" + MAC, 1);
        listener.realTimeData(device);
        idle(100);
        assertFalse(device.isIs24());
    }

    /** A launch record of zeros (no start recorded) leaves the last start as it was. */
    @Test
    public void emptyLaunchRecordKeepsTheLastStart() {
        // Runs once for kind 3 and once for kind 4, each with its own MAC.
        for (int kind = 3; kind <= 4; kind++) {
            FakePeripheral peripheral = monitor(NAME, "AA:BB:CC:00:0" + kind + ":01").register();
            MainDevice device = connect(peripheral, kind);
            peripheral.sendNotification(frame(0x03, crankingRecord()));
            idle(200);
            long launchTime = device.getLaunchTime();
            String launchData = device.getLaunchData();
            // 127 zero bytes carry no samples and no time, and must leave both the launch time and
            // the data as read from the first record.
            peripheral.sendNotification(frame(0x03, new byte[127]));
            idle(200);
            assertEquals("kind " + kind, launchTime, device.getLaunchTime());
            assertEquals("kind " + kind, launchData, device.getLaunchData());
        }
    }

    /** With the abnormal reminder on (every hour), a start that dipped to 7.00 V is reminded under that reminder's title, in a sentence after the name. */
    @Test
    public void lowStartingVoltageReminderIsTitledAsTheAbnormalReminder() {
        for (int kind = 3; kind <= 4; kind++) {
            FakePeripheral peripheral = monitor(NAME, "AA:BB:CC:00:0" + kind + ":01").register();
            MainDevice device = connect(peripheral, kind);
            // Turns the abnormal reminder on, with the setting 1.
            device.setAbnormalStatus(true);
            device.setAbnormal(1);
            List<String> titles = new ArrayList<>();
            // Only notifications whose text contains 7.00 are collected, and the list must then
            // hold exactly one title, the abnormal reminder's.
            for (android.app.Notification n : remindersAfterStart(peripheral, device, kind, 700)) {
                String text = String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
                if (text.contains("7.00")) {
                    titles.add(String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)));
                    assertEquals(NAME + " starting voltage 7.00V is low: check the battery", text);
                }
            }
            assertEquals("kind " + kind, List.of(Utils.getContext().getString(com.lorririx.library.R.string.abnormal_notification)), titles);
            // Notifications are cleared between kinds; otherwise getAllNotifications would still
            // return kind 3's reminders in the kind 4 round.
            Utils.getContext().getSystemService(android.app.NotificationManager.class).cancelAll();
        }
    }

    /** On a phone that writes decimals with a comma, the reminder of a start that dipped to 7.05 V shows 7,05V. */
    @Test
    @Config(qualifiers = "de-rDE")
    public void lowStartingVoltageReminderUnderACommaLocaleShowsTheVoltage() {
        FakePeripheral peripheral = monitor(NAME, MAC).register();
        MainDevice device = connect(peripheral, 3);
        List<String> texts = new ArrayList<>();
        // Under the de-rDE qualifier, 705 is formatted with the locale's comma as 7,05, and the
        // sentence comes from the German strings.
        for (android.app.Notification n : remindersAfterStart(peripheral, device, 3, 705)) {
            texts.add(String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)));
        }
        assertTrue(texts.toString(), texts.contains(NAME + " – Die Startspannung 7,05V ist niedrig: Prüfen Sie die Batterie"));
    }

    /** The monitor records a start that dipped to these centivolts, then its kind's listener runs the reminders: the notifications shown. */
    private static List<android.app.Notification> remindersAfterStart(FakePeripheral peripheral, MainDevice device, int kind, int centivolts) {
        // The record's lowest sample, in centivolts, is the value the reminder reports; 1250 fills
        // every other sample.
        peripheral.sendNotification(frame(0x03, crankingRecord(1250, centivolts)));
        idle(200);
        device.setInitStep(5);
        // Each kind's listener runs the reminder check from realTimeData.
        if (kind == 3) ((ConnectListener) device.getsConnectListener()).realTimeData(device);
        else ((com.dorbero.battery_990009.data.ConnectListener) device.getsConnectListener()).realTimeData(device);
        idle(200);
        // Every notification posted so far, taken from the shadow of the system
        // NotificationManager.
        return shadowOf(Utils.getContext().getSystemService(android.app.NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void chartLeavesTheDeviceListAloneWhenNothingIsOld() {
        // The chart is handed the device's own observable list: clearing even an empty range of it
        // notifies the binding, which hands the list over again, a rebind every frame.
        androidx.databinding.ObservableArrayList<com.lorririx.library.bean.RealTimeData> vols = new androidx.databinding.ObservableArrayList<>();
        // A single sample stamped with the current time, so nothing in the list is old.
        com.lorririx.library.bean.RealTimeData sample = new com.lorririx.library.bean.RealTimeData();
        sample.setTimestamp((int) (System.currentTimeMillis() / 1000));
        sample.setVoltage(1264);
        vols.add(sample);
        // An array lets the anonymous callback raise the count; every kind of change adds one.
        int[] changes = {0};
        vols.addOnListChangedCallback(new androidx.databinding.ObservableList.OnListChangedCallback<androidx.databinding.ObservableList<com.lorririx.library.bean.RealTimeData>>() {
            @Override public void onChanged(androidx.databinding.ObservableList<com.lorririx.library.bean.RealTimeData> l) { changes[0]++; }
            @Override public void onItemRangeChanged(androidx.databinding.ObservableList<com.lorririx.library.bean.RealTimeData> l, int a, int b) { changes[0]++; }
            @Override public void onItemRangeInserted(androidx.databinding.ObservableList<com.lorririx.library.bean.RealTimeData> l, int a, int b) { changes[0]++; }
            @Override public void onItemRangeMoved(androidx.databinding.ObservableList<com.lorririx.library.bean.RealTimeData> l, int a, int b, int c) { changes[0]++; }
            @Override public void onItemRangeRemoved(androidx.databinding.ObservableList<com.lorririx.library.bean.RealTimeData> l, int a, int b) { changes[0]++; }
        });
        // Both kinds' chart views get the same list, with a second argument of 0.
        new com.dorbero.battery.view.VoltageTestView(Utils.getContext()).setData(vols, 0);
        new com.dorbero.battery_990009.view.VoltageTest99View(Utils.getContext()).setData(vols, 0);
        assertEquals(1, vols.size());
        // The list must keep its one sample, and no change may be reported, not even for an empty
        // removed range.
        assertEquals(0, changes[0]);
    }
}
