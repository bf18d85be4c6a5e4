/*
 * Runs the shared MonitorScreens tests, and some of its own, against the kind 3 battery monitor
 * module. Before each test, connectedMonitorOpen enables the Bluetooth adapter and gives Utils a
 * context. It then resets the module's local data singleton, registers a FakePeripheral built by
 * BatteryDetailTest.monitor, connects it as kind 3, makes the device current and installs the
 * Repository; the base class's closeScreens tears the screens and peripheral down afterwards. The
 * overrides name this module's screen and chart classes, turn its wheel picker and read its stored
 * hours by MAC. Its own tests drive screens with taps and dialogs, then check the frames written,
 * the database and the texts shown.
 */
package com.dorbero.battery;

import static com.dorbero.battery.BatteryDetailTest.bytes;
import static com.dorbero.battery.BatteryDetailTest.frame;
import static com.dorbero.battery.BatteryDetailTest.idle;
import static com.dorbero.battery.BatteryDetailTest.shownTexts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.battery.data.Repository;
import com.dorbero.battery.data.ble.BleDataSourceImpl2;
import com.dorbero.battery.data.local.LocalDataSourceImpl;
import com.dorbero.battery.data.net.NetDataSourceImpl;
import com.dorbero.battery.model.detail.DetailActivity;
import com.lorririx.library.bean.BatteryHistoryData;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.utils.DaoUtils;
import com.lorririx.library.utils.SPUtils;
import com.lorririx.library.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Battery monitor (kind 3): the screens the detail screen opens, each doing its job with the stand-in monitor. */
@RunWith(RobolectricTestRunner.class)
public class BatteryScreensTest extends MonitorScreens {

    /**
     * The name the monitor advertises; the settings screen must show it, and the rename test taps
     * it and finds it prefilled.
     */
    private static final String NAME = "CarCell-3A";
    /**
     * Handed to MonitorScreens, which builds the "password" and "voltage" preference keys from it;
     * stored history is looked up under it too.
     */
    private static final String MAC = "AA:BB:CC:00:03:01";

    public BatteryScreensTest() {
        super(MAC);
    }

    @Before
    public void connectedMonitorOpen() {
        // Bluetooth must be on for the connect below; Robolectric's default adapter starts
        // disabled unless told otherwise.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Utils keeps this context, and s(), getContext() and the database calls in every test go
        // through it.
        Utils.init(Robolectric.buildActivity(Activity.class).setup().get());
        // Clearing the singleton means LocalDataSourceImpl.getInstance() below builds a local
        // store bound to this test's new application and database, not one left over from an
        // earlier test.
        freshLocalData(LocalDataSourceImpl.class);
        // Kept in the inherited field so the shared tests can script replies and closeScreens can
        // unregister it.
        peripheral = BatteryDetailTest.monitor(NAME, MAC).register();
        // The 3 picks the battery monitor kind; the returned device is what the tests later read
        // settings back from.
        device = BatteryDetailTest.connect(peripheral, 3);
        // MainViewModel.jump, devMode 3
        DaoUtils.getInstance().setCurDevice(device);
        // The repository is built only after the local store has been reset and the current device
        // set, so it sees this test's data.
        Utils.setRepository(Repository.Companion.getInstance(LocalDataSourceImpl.getInstance(), BleDataSourceImpl2.getInstance(),
                NetDataSourceImpl.Companion.getInstance()));
    }

    @Override
    Class<? extends Activity> detailClass() {
        return DetailActivity.class;
    }

    @Override
    Class<? extends Activity> historyLoadingClass() {
        return com.dorbero.battery.model.detail.historyloading.HistoryLoadingActivity.class;
    }

    @Override
    Class<? extends View> chartClass() {
        return com.dorbero.battery.view.VoltageTestView.class;
    }

    @Override
    void chooseWheelItem(View root, int item) {
        com.dorbero.battery.view.pickerview.lib.WheelView wheel = null;
        // The last WheelView met in the depth-first walk is the one turned; none found leaves
        // wheel null and the test fails at the next line.
        for (View v : allViews(root)) if (v instanceof com.dorbero.battery.view.pickerview.lib.WheelView) wheel = (com.dorbero.battery.view.pickerview.lib.WheelView) v;
        wheel.setCurrentItem(item);
    }

    @Override
    List<BatteryHistoryData> storedHours() {
        // History rows are keyed by the MAC, so only this monitor's hours come back.
        return DaoUtils.getInstance().getHistorys(MAC);
    }

    @Test
    public void settingsShowTheMonitorAndRestartIt() {
        Activity settings = settings();
        View root = settings.getWindow().getDecorView();
        List<String> texts = shownTexts(root, new ArrayList<>());
        assertTrue(texts.toString(), texts.contains(NAME));
        // 1.05 is the version the firmware update test treats as old.
        assertTrue(texts.toString(), texts.contains("1.05"));

        // Earlier writes from connecting are dropped, so sent() below can only match a frame
        // written after the restart tap.
        peripheral.clearWrites();
        tap(root, s(com.lorririx.library.R.string.device_restart));
        confirmDialog();
        // A confirmed restart must write command 0x33 with a single zero byte.
        assertTrue(sent(peripheral, frame(0x33, bytes(0))));
    }

    private static void tab(Activity detail, int item) {
        ((com.google.android.material.bottomnavigation.BottomNavigationView) detail.findViewById(R.id.bottom)).setSelectedItemId(item);
        idle(300);
    }

    @Test
    public void drivingRecordsListTheTrips() throws Exception {
        // the current hour: samples flagged (bit 15) for its first 20 minutes and its last 10, not between
        // but for a lone one at minute 35, which splits no trip
        byte[] hour = historyRecord(0x1000, 1250);
        // Sample i sits at offset 4 + 2i (after the 4-byte hour index), and this is its high byte,
        // so OR-ing 0x80 sets bit 15: 1250 is 0x04E2, so the byte goes from 0x04 to 0x84. Marked
        // minutes are 0–19, 35 and 50–59.
        for (int i = 0; i < 60; i++) if (i < 20 || i >= 50 || i == 35) hour[4 + 2 * i] |= (byte) 0x80;
        byte[] end = historyRecord(0, 0);
        // An hour index of 0xFFFFFFFF marks the end of the monitor's history.
        end[0] = end[1] = end[2] = end[3] = (byte) 0xFF;
        peripheral.reply(historyRequest(0), frame(0x30, hour));
        peripheral.reply(historyRequest(1), frame(0x30, end));
        Activity detail = detail();
        tab(detail, R.id.driving);
        // the stored hours are read on a worker thread
        Thread.sleep(500);
        idle(500);
        List<String> texts = shownTexts(detail.getWindow().getDecorView(), new ArrayList<>());
        // 30 minutes is the span from minute 20 to minute 49, which holds only if the single
        // marked minute 35 leaves that span whole.
        assertTrue(texts.toString(), texts.contains("30" + s(com.lorririx.library.R.string.Minutes)));
    }

    @Test
    public void drivingRecordsShowEachTripInAShortRowUnderItsDay() throws Exception {
        // a stored hour from midnight, the engine off (bit 15) but for trips at 00:05-00:15 and 00:30-00:40
        Calendar midnight = Calendar.getInstance();
        // clear() zeroes every field first, so after set() the time is that day's local midnight
        // with no leftover hours or milliseconds.
        midnight.clear();
        midnight.set(2024, Calendar.JUNE, 15);
        // Dropping the 4-byte hour index leaves the 120 bytes of 60 two-byte samples, the form an
        // hour is stored in.
        byte[] samples = java.util.Arrays.copyOfRange(historyRecord(0, 1250), 4, 124);
        // sample m is the minute that ends m + 1 minutes after midnight
        for (int m = 0; m < 60; m++) if (!(m >= 5 && m < 15 || m >= 30 && m < 40)) samples[2 * m] |= (byte) 0x80;
        BatteryHistoryData hour = new BatteryHistoryData();
        hour.setMac(MAC);
        hour.setTimestamp(midnight.getTimeInMillis());
        hour.setData(samples);
        // Saved straight into the database, so the driving page needs no download from the
        // monitor.
        DaoUtils.getInstance().saveHistorys(List.of(hour));
        Activity detail = detail();
        tab(detail, R.id.driving);
        // the stored hours are read on a worker thread
        Thread.sleep(500);
        idle(500);
        RecyclerView list = null;
        for (View v : allViews(detail.getWindow().getDecorView())) if (v instanceof RecyclerView) list = (RecyclerView) v;
        // At least two rows are needed before child 1 can be read.
        assertTrue(shownTexts(list, new ArrayList<>()).toString(), list.getChildCount() > 1);
        // the day's second trip shows its times, not the day's heading again
        List<String> second = shownTexts(list.getChildAt(1), new ArrayList<>());
        // Child 1 holds the 00:05–00:15 trip, so the later trip comes first in the list.
        assertTrue(second.toString(), second.containsAll(List.of("00:05", "00:15")));
        assertFalse(second.toString(), second.contains("2024.06.15") || second.contains("0分钟"));
    }

    @Test
    public void chargingTestPagesShowTheirStepsAndStartTheTest() {
        // the engine runs (13.50 V); the results come 5 s later
        peripheral.reply(frame(0x04, bytes(0)), frame(0x04, bytes(0x05, 0x46)))
                .reply(frame(0x05, bytes(0)), frame(0x05, bytes(0x05, 0x46, 0x05, 0x50)));
        Activity detail = detail();
        tab(detail, R.id.charging);
        chargingTestStarted(detail.getWindow().getDecorView());
        // Runs the looper past the 5 s wait so the results arrive; the test passes as long as
        // nothing fails on the way.
        idle(5500);
    }

    @Test
    public void startWithTheMonitorGoneIsNotRetriedWithoutEnd() {
        Activity detail = detail();
        tab(detail, R.id.charging);
        // Unregistered only after the screen is up, so the Start write fails rather than the
        // screen never opening.
        peripheral.unregister();
        idle(500);
        View start = find(detail.getWindow().getDecorView(), s(com.lorririx.library.R.string.start));
        while (!start.hasOnClickListeners()) start = (View) start.getParent();
        start.performClick();
        // the failed write is not sent again at once, over and over
        org.robolectric.shadows.ShadowLooper looper = shadowOf(android.os.Looper.getMainLooper());
        // A write retried at once on failure would keep posting tasks; 100 tasks without the
        // looper going idle fails the assertion.
        for (int i = 0; i < 100 && !looper.isIdle(); i++) looper.runOneTask();
        assertTrue(looper.isIdle());
    }

    @Test
    public void oldFirmwareIsUpdatedFromTheBundledImage() throws Exception {
        // a monitor with old firmware (1.05) that keeps the smallest MTU
        peripheral.unregister();
        peripheral = BatteryDetailTest.monitor(NAME, "AA:BB:CC:00:03:02")
                .replyToPrefix(bytes(0x0F, 0x06, 0xFF, 0x00, 0x00), frame(0xFF, bytes(0)))
                .replyToPrefix(bytes(0x0F, 0x06, 0xFF, 0x00, 0x01), frame(0xFF, bytes(1)))
                .replyToPrefix(bytes(0x0F, 0x06, 0xFF, 0x00, 0x02), frame(0xFF, bytes(2)));
        // 23 is the smallest BLE MTU, the case the old firmware works with.
        peripheral.setMaxMtu(23);
        DaoUtils.getInstance().setCurDevice(BatteryDetailTest.connect(peripheral.register(), 3));
        Activity settings = settings();
        tap(settings.getWindow().getDecorView(), s(com.lorririx.library.R.string.firmware_version));
        // Tapping the firmware row starts the upgrade screen, which is opened here as a real
        // activity.
        open(shadowOf(settings).getNextStartedActivity());
        try (java.io.InputStream image = Utils.getContext().getAssets().open("990001.hex")) {
            byte[] expected = image.readAllBytes();
            // Every byte of the bundled image must reach FFF1 in order; fileWritten waits until
            // that many have been written.
            assertArrayEquals(expected, fileWritten(peripheral, expected.length));
        }
    }

    @Test
    public void oldMonitorsDayIsExportedFromItsFirstSampleTwoMinutesApart() throws Exception {
        // a monitor that keeps the smallest MTU stores 30 one-byte samples an hour
        freshFileProvider();
        peripheral.unregister();
        peripheral = BatteryDetailTest.monitor(NAME, "AA:BB:CC:00:03:03");
        peripheral.setMaxMtu(23);
        DaoUtils.getInstance().setCurDevice(BatteryDetailTest.connect(peripheral.register(), 3));
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        // 30 samples for the hour means one per two minutes.
        byte[] samples = new byte[30];
        // 12.42 V, then 12.60 V: (byte ^ 1) * 9 centivolts
        samples[0] = (byte) 0x8B;
        samples[1] = (byte) 0x8D;
        BatteryHistoryData hour = new BatteryHistoryData();
        hour.setMac("AA:BB:CC:00:03:03");
        hour.setTimestamp(midnight.getTimeInMillis());
        hour.setData(samples);
        DaoUtils.getInstance().saveHistorys(List.of(hour));
        // Opened directly, without the detail screen's chart, since this monitor has no live data
        // to chart.
        Activity history = open(new Intent(Utils.getContext(), com.dorbero.battery.model.history.HistoryActivity.class));
        // the day's hours are read from the database on a worker thread
        Thread.sleep(1000);
        idle(1000);
        List<View> images = historyButtons(history);
        // Index 2 is the share button in historyButtons' order; the dialog that follows is
        // confirmed to start the export.
        images.get(2).performClick();
        idle(300);
        confirmDialog();
        java.io.File[] files = history.getExternalFilesDir("csv").listFiles();
        try (org.apache.poi.xssf.usermodel.XSSFWorkbook book = new org.apache.poi.xssf.usermodel.XSSFWorkbook(files[0])) {
            org.apache.poi.ss.usermodel.Sheet sheet = book.getSheetAt(0);
            String day = new java.text.SimpleDateFormat("yyyy-MM-dd ").format(midnight.getTime());
            // Data begins at row 23 in both export tests; column 0 holds the time and column 2 the
            // voltage.
            assertEquals(day + "00:00", sheet.getRow(23).getCell(0).getStringCellValue());
            assertEquals(12.42, sheet.getRow(23).getCell(2).getNumericCellValue(), 0.001);
            // The second sample is dated two minutes after the first, matching 30 samples an hour.
            assertEquals(day + "00:02", sheet.getRow(24).getCell(0).getStringCellValue());
            assertEquals(12.60, sheet.getRow(24).getCell(2).getNumericCellValue(), 0.001);
        }
    }

    @Test
    public void wrongPasswordShowsTheErrorThenAsksAgain() {
        // With no saved password and the device marked as having none, opening the detail screen
        // brings up the password dialog.
        SPUtils.getInstance().put("password" + MAC, "");
        device.setPassword(false);
        // 9999 is not the monitor's password
        byte[] wrong = bytes(0x0F, 0x07, 0x36, 0x00, 9, 9, 9, 9, 0x5B, 0xFF, 0xFF);
        // The monitor answers command 0x36 with 0, which the test expects the app to treat as
        // refused.
        peripheral.reply(wrong, frame(0x36, bytes(0)));
        detail();
        Dialog input = ShadowDialog.getLatestDialog();
        EditText field = null;
        for (View v : allViews(input.getWindow().getDecorView())) if (v instanceof EditText) field = (EditText) v;
        field.setText("9999");
        confirmDialog();
        idle(1500);
        assertTrue(sent(peripheral, wrong));
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        List<String> texts = shownTexts(error.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains(s(com.lorririx.library.R.string.input_password_error)));
        ((com.lorririx.library.view.SDialog) error).getCancelTv().performClick();
        idle(300);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        assertTrue(again instanceof com.lorririx.library.view.SDialog1);
    }

    @Test
    public void renameInSettingsKeepsTheNewName() {
        Activity settings = settings();
        View root = settings.getWindow().getDecorView();
        tap(root, NAME);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = null;
        for (View v : allViews(dialog.getWindow().getDecorView())) if (v instanceof EditText) edit = (EditText) v;
        // The rename dialog opens with the current name already filled in.
        assertEquals(NAME, edit.getText().toString());
        edit.setText("Boat");
        confirmDialog();
        assertEquals("Boat", device.getName());
        MainDevice stored = null;
        // The name must reach the stored row in the database, not just the device object in
        // memory.
        for (MainDevice d : com.lorririx.library.dao.AppDatabase.getInstance(Utils.getContext()).getDeviceDao().loadAllDevices()) {
            if (MAC.equals(d.getMac())) stored = d;
        }
        assertEquals("Boat", stored.getName());
    }

    @Test
    @Override
    public void systemVoltageChosenInSettings() {
        super.systemVoltageChosenInSettings();
        // Besides the shared checks, choosing 24V in this module must also set the device's 24 V
        // flag.
        assertTrue(device.isIs24());
    }
}
