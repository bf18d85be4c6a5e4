package com.dorbero.battery;

import static com.dorbero.battery.BatteryDetailTest.bytes;
import static com.dorbero.battery.BatteryDetailTest.frame;
import static com.dorbero.battery.BatteryDetailTest.idle;
import static com.dorbero.battery.BatteryDetailTest.shownTexts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bhm.ble.device.FakePeripheral;
import com.dorbero.battery.data.Repository;
import com.dorbero.battery.data.ble.BleDataSourceImpl2;
import com.dorbero.battery.data.local.LocalDataSourceImpl;
import com.dorbero.battery.data.net.NetDataSourceImpl;
import com.dorbero.battery.model.detail.DetailActivity;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.utils.DaoUtils;
import com.lorririx.library.utils.SPUtils;
import com.lorririx.library.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Battery monitor (kind 3): the screens the detail screen opens, each doing its job with the stand-in monitor. */
@RunWith(RobolectricTestRunner.class)
public class BatteryScreensTest {

    private static final String NAME = "CarCell-3A";
    private static final String MAC = "AA:BB:CC:00:03:01";

    private final List<ActivityController<?>> opened = new ArrayList<>();
    private FakePeripheral peripheral;
    private MainDevice device;

    @Before
    public void connectedMonitorOpen() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Utils.init(Robolectric.buildActivity(Activity.class).setup().get());
        freshLocalData(LocalDataSourceImpl.class);
        peripheral = BatteryDetailTest.monitor(NAME, MAC).register();
        device = BatteryDetailTest.connect(peripheral, 3);
        // MainViewModel.jump, devMode 3
        DaoUtils.getInstance().setCurDevice(device);
        Utils.setRepository(Repository.Companion.getInstance(LocalDataSourceImpl.getInstance(), BleDataSourceImpl2.getInstance(),
                NetDataSourceImpl.Companion.getInstance()));
    }

    /** Each test runs in a new application with its own database; the module's local store is made anew for it. */
    static void freshLocalData(Class<?> localDataSource) {
        try {
            java.lang.reflect.Field instance = localDataSource.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The file provider keeps the folders of the first application it served; each test runs in a new one. */
    static void freshFileProvider() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        peripheral.unregister();
    }

    private Activity open(Intent intent) {
        assertNotNull("no screen started", intent);
        ActivityController<Activity> c = Robolectric.buildActivity(classOf(intent), intent).setup();
        opened.add(c);
        idle(500);
        return c.get();
    }

    @SuppressWarnings("unchecked")
    static Class<Activity> classOf(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private Activity detail() {
        Activity a = open(new Intent(Utils.getContext(), DetailActivity.class));
        idle(2500);
        return a;
    }

    /** Taps a row of a screen: the nearest clickable parent of the text shown. */
    static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull(text + " not shown in " + shownTexts(root, new ArrayList<>()), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle(300);
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Confirms the latest SDialog: its first item (the cancel button is separate). */
    static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        List<View> items = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), com.lorririx.library.R.id.tv, items);
        items.get(0).performClick();
        idle(300);
    }

    static void collect(View view, int id, List<View> out) {
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    private static String s(int res) {
        return Utils.getContext().getString(res);
    }

    private Activity settings() {
        Activity detail = detail();
        detail.findViewById(R.id.btn1).performClick();
        idle(300);
        return open(shadowOf(detail).getNextStartedActivity());
    }

    static boolean sent(FakePeripheral p, byte[] frame) {
        for (byte[] w : p.getWritesTo("fff3")) if (java.util.Arrays.equals(w, frame)) return true;
        return false;
    }

    @Test
    public void settingsShowTheMonitorAndRestartIt() {
        Activity settings = settings();
        View root = settings.getWindow().getDecorView();
        List<String> texts = shownTexts(root, new ArrayList<>());
        assertTrue(texts.toString(), texts.contains(NAME));
        assertTrue(texts.toString(), texts.contains("1.05"));

        peripheral.clearWrites();
        tap(root, s(com.lorririx.library.R.string.device_restart));
        confirmDialog();
        assertTrue(sent(peripheral, frame(0x33, bytes(0))));
    }

    @Test
    public void passwordScreenSendsTheNewPasswordAndKeepsItWhenTheMonitorTakesIt() {
        Activity settings = settings();
        tap(settings.getWindow().getDecorView(), s(com.lorririx.library.R.string.change_password));
        Activity password = open(shadowOf(settings).getNextStartedActivity());
        peripheral.reply(bytes(0x0F, 0x07, 0x35, 0x00, 5, 6, 7, 8, 0x50, 0xFF, 0xFF), frame(0x35, bytes(1)));
        List<View> fields = new ArrayList<>();
        View root = password.getWindow().getDecorView();
        for (View v : allViews(root)) if (v instanceof EditText) fields.add(v);
        ((EditText) fields.get(0)).setText("5678");
        ((EditText) fields.get(1)).setText("5678");
        tap(root, s(com.lorririx.library.R.string.confirm));
        idle(500);
        assertTrue(sent(peripheral, bytes(0x0F, 0x07, 0x35, 0x00, 5, 6, 7, 8, 0x50, 0xFF, 0xFF)));
        assertEquals("5678", SPUtils.getInstance().getString("password" + MAC, ""));
        assertTrue(password.isFinishing());
    }

    static List<View> allViews(View view) {
        List<View> out = new ArrayList<>();
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(allViews(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void replacementDateClearedToTodayIsSentToTheMonitor() {
        Activity settings = settings();
        tap(settings.getWindow().getDecorView(), s(com.lorririx.library.R.string.replace_battery));
        Activity modify = open(shadowOf(settings).getNextStartedActivity());
        peripheral.clearWrites();
        tap(modify.getWindow().getDecorView(), s(com.lorririx.library.R.string.key_clear));
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        assertTrue(sent(peripheral, frame(0x07, bytes(0, 0, 0, today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.MONTH) + 1,
                year >> 8, year & 0xFF, 0, 0))));
        // kept as that day's local midnight, as the monitor's own date is read
        Calendar midnight = Calendar.getInstance();
        midnight.clear();
        midnight.set(year, today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        assertEquals(midnight.getTimeInMillis() / 1000, device.getReplaceBattery());
    }

    @Test
    public void descriptionFromSettingsShowsTheDeviceDescription() {
        Activity settings = settings();
        tap(settings.getWindow().getDecorView(), s(com.lorririx.library.R.string.descriptions));
        Activity description = open(shadowOf(settings).getNextStartedActivity());
        List<String> texts = shownTexts(description.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains(s(com.lorririx.library.R.string.device_description_content)));
    }

    @Test
    public void firmwareFoundOnTheServerIsWrittenToTheMonitor() throws Exception {
        okhttp3.mockwebserver.MockWebServer server = new okhttp3.mockwebserver.MockWebServer();
        byte[] firmware = new byte[300];
        for (int i = 0; i < firmware.length; i++) firmware[i] = (byte) (i * 7);
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                if (request.getPath().startsWith("/fw.bin")) {
                    return new okhttp3.mockwebserver.MockResponse().setBody(new okio.Buffer().write(firmware));
                }
                return new okhttp3.mockwebserver.MockResponse().setBody(
                        "[{\"version\":\"1.06\",\"download_url\":\"http://upgrade.example/fw.bin\",\"force\":0}]");
            }
        });
        server.start();
        com.lorririx.ble.version.NetUtil.getInstance().setConfig(new com.lorririx.ble.version.VersionConfig(server.url("/").toString()));
        try {
            // the monitor answers the upgrade status queries: idle, ready, done
            peripheral.replyToPrefix(bytes(0x0F, 0x06, 0xFF, 0x00, 0x00), frame(0xFF, bytes(0)))
                    .replyToPrefix(bytes(0x0F, 0x06, 0xFF, 0x00, 0x01), frame(0xFF, bytes(1)))
                    .replyToPrefix(bytes(0x0F, 0x06, 0xFF, 0x00, 0x02), frame(0xFF, bytes(2)));
            Activity settings = settings();
            idle(1000);
            assertTrue(device.isReadNewVer());
            tap(settings.getWindow().getDecorView(), s(com.lorririx.library.R.string.firmware_version));
            Activity upgrade = open(shadowOf(settings).getNextStartedActivity());
            idle(10000);
            java.io.ByteArrayOutputStream written = new java.io.ByteArrayOutputStream();
            for (byte[] w : peripheral.getWritesTo("fff1")) written.write(w);
            assertArrayEquals(firmware, written.toByteArray());
            int sum = 1;
            for (byte b : firmware) sum += b & 0xFF;
            assertTrue(sent(peripheral, frame(0xFF, bytes(2, (sum >> 8) & 0xFF, sum & 0xFF))));
            List<String> texts = shownTexts(upgrade.getWindow().getDecorView(), new ArrayList<>());
            assertTrue(texts.toString(), texts.contains(s(com.lorririx.library.R.string._fm_update_completed)));
        } finally {
            com.lorririx.ble.version.NetUtil.getInstance().setConfig(null);
            server.shutdown();
        }
    }

    /** An hour of history (MTU form): hour index, then 60 samples in 0.01 V with bit 15 the engine running. */
    static byte[] historyRecord(long hourIndex, int volts) {
        byte[] p = new byte[124];
        for (int i = 0; i < 4; i++) p[i] = (byte) (hourIndex >> (24 - 8 * i));
        for (int i = 0; i < 60; i++) {
            p[4 + 2 * i] = (byte) (volts >> 8);
            p[5 + 2 * i] = (byte) volts;
        }
        return p;
    }

    static byte[] historyRequest(int count) {
        return frame(0x30, bytes(count >> 8, count & 0xFF, 0));
    }

    @Test
    public void historyDownloadShowsItsProgressAndStoresTheHours() {
        // the monitor holds the current hour and the one before; it answers the second request late
        byte[] end = historyRecord(0, 0);
        end[0] = end[1] = end[2] = end[3] = (byte) 0xFF;
        peripheral.reply(historyRequest(0), frame(0x30, historyRecord(0x1000, 1250)));
        peripheral.reply(historyRequest(1));
        peripheral.reply(historyRequest(2), frame(0x30, end));
        Activity detail = detail();
        Intent progress = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.dorbero.battery.model.detail.historyloading.HistoryLoadingActivity.class.getName(),
                progress.getComponent().getClassName());
        Activity loading = open(progress);
        peripheral.sendNotification(frame(0x30, historyRecord(0x0FFF, 1240)));
        idle(500);
        // the hour being read next: two before the current hour
        Calendar hour = Calendar.getInstance();
        hour.set(Calendar.MINUTE, 0);
        hour.add(Calendar.HOUR_OF_DAY, -2);
        List<String> texts = shownTexts(loading.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(hour.getTime())));
        // the end came right after: the screen closes
        assertTrue(loading.isFinishing());
        List<com.lorririx.library.bean.BatteryHistoryData> stored = DaoUtils.getInstance().getHistorys(MAC);
        assertEquals(2, stored.size());
        stored.sort((a, b) -> Long.compare(b.getTimestamp(), a.getTimestamp()));
        Calendar now = Calendar.getInstance();
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
        assertEquals(now.getTimeInMillis(), stored.get(0).getTimestamp());
        assertEquals(0x1000, stored.get(0).getGtm());
        assertEquals(now.getTimeInMillis() - 3600000L, stored.get(1).getTimestamp());
    }

    @Test
    public void historyOfTheDayIsExportedToExcelAndShared() throws Exception {
        freshFileProvider();
        byte[] end = historyRecord(0, 0);
        end[0] = end[1] = end[2] = end[3] = (byte) 0xFF;
        peripheral.reply(historyRequest(0), frame(0x30, historyRecord(0x1000, 1250)));
        peripheral.reply(historyRequest(1), frame(0x30, end));
        Activity detail = detail();
        shadowOf(detail).clearNextStartedActivities();
        View chart = null;
        for (View v : allViews(detail.getWindow().getDecorView())) if (v instanceof com.dorbero.battery.view.VoltageTestView) chart = v;
        chart.performClick();
        idle(300);
        Activity history = open(shadowOf(detail).getNextStartedActivity());
        // the day's hours are read from the database on a worker thread
        Thread.sleep(1000);
        idle(1000);
        List<View> images = new ArrayList<>();
        for (View v : allViews(history.getWindow().getDecorView())) if (v instanceof android.widget.ImageView && v.hasOnClickListeners()) images.add(v);
        // back, calendar, share
        images.get(2).performClick();
        idle(300);
        confirmDialog();
        idle(1000);
        Intent share = shadowOf(history).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        android.net.Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.toString(), uri.toString().endsWith(".xlsx"));
        java.io.File[] files = new java.io.File(history.getExternalFilesDir("csv"), "").listFiles();
        assertEquals(1, files.length);
        try (org.apache.poi.xssf.usermodel.XSSFWorkbook book = new org.apache.poi.xssf.usermodel.XSSFWorkbook(files[0])) {
            assertTrue(book.getNumberOfSheets() > 0);
        }
    }

    private static void tab(Activity detail, int item) {
        ((com.google.android.material.bottomnavigation.BottomNavigationView) detail.findViewById(R.id.bottom)).setSelectedItemId(item);
        idle(300);
    }

    @Test
    public void drivingRecordsListTheTrips() throws Exception {
        // the current hour: samples flagged (bit 15) for its first 20 minutes and its last 10, not between
        byte[] hour = historyRecord(0x1000, 1250);
        for (int i = 0; i < 60; i++) if (i < 20 || i >= 50) hour[4 + 2 * i] |= (byte) 0x80;
        byte[] end = historyRecord(0, 0);
        end[0] = end[1] = end[2] = end[3] = (byte) 0xFF;
        peripheral.reply(historyRequest(0), frame(0x30, hour));
        peripheral.reply(historyRequest(1), frame(0x30, end));
        Activity detail = detail();
        tab(detail, R.id.driving);
        // the stored hours are read on a worker thread
        Thread.sleep(500);
        idle(500);
        List<String> texts = shownTexts(detail.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("30" + s(com.lorririx.library.R.string.Minutes)));
    }

    @Test
    public void chargingTestPagesShowTheirStepsAndStartTheTest() {
        // the engine runs (13.50 V); the results come 5 s later
        peripheral.reply(frame(0x04, bytes(0)), frame(0x04, bytes(0x05, 0x46)))
                .reply(frame(0x05, bytes(0)), frame(0x05, bytes(0x05, 0x46, 0x05, 0x50)));
        Activity detail = detail();
        tab(detail, R.id.charging);
        View root = detail.getWindow().getDecorView();
        List<String> texts = shownTexts(root, new ArrayList<>());
        assertTrue(texts.toString(), texts.containsAll(List.of(s(com.lorririx.library.R.string.first_step),
                s(com.lorririx.library.R.string.first_step_hint1))));
        tap(root, s(com.lorririx.library.R.string.start));
        texts = shownTexts(root, new ArrayList<>());
        assertTrue(texts.toString(), texts.containsAll(List.of(s(com.lorririx.library.R.string.second_step),
                s(com.lorririx.library.R.string.testing), s(com.lorririx.library.R.string.second_step_hint))));
        idle(5500);
    }

    @Test
    public void oldFirmwareIsUpdatedFromTheBundledImage() throws Exception {
        // a monitor with old firmware (1.05) that keeps the smallest MTU
        peripheral.unregister();
        peripheral = BatteryDetailTest.monitor(NAME, "AA:BB:CC:00:03:02")
                .replyToPrefix(bytes(0x0F, 0x06, 0xFF, 0x00, 0x00), frame(0xFF, bytes(0)))
                .replyToPrefix(bytes(0x0F, 0x06, 0xFF, 0x00, 0x01), frame(0xFF, bytes(1)))
                .replyToPrefix(bytes(0x0F, 0x06, 0xFF, 0x00, 0x02), frame(0xFF, bytes(2)));
        peripheral.setMaxMtu(23);
        DaoUtils.getInstance().setCurDevice(BatteryDetailTest.connect(peripheral.register(), 3));
        Activity settings = settings();
        tap(settings.getWindow().getDecorView(), s(com.lorririx.library.R.string.firmware_version));
        open(shadowOf(settings).getNextStartedActivity());
        Thread.sleep(300);
        idle(10000);
        java.io.ByteArrayOutputStream written = new java.io.ByteArrayOutputStream();
        for (byte[] w : peripheral.getWritesTo("fff1")) written.write(w);
        try (java.io.InputStream image = Utils.getContext().getAssets().open("990001.hex")) {
            assertArrayEquals(image.readAllBytes(), written.toByteArray());
        }
    }

    @Test
    public void wrongPasswordShowsTheErrorThenAsksAgain() {
        SPUtils.getInstance().put("password" + MAC, "");
        device.setPassword(false);
        // 9999 is not the monitor's password
        byte[] wrong = bytes(0x0F, 0x07, 0x36, 0x00, 9, 9, 9, 9, 0x5B, 0xFF, 0xFF);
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
    public void dailyReminderTurnedOnWithItsHours() {
        Activity settings = settings();
        View root = settings.getWindow().getDecorView();
        android.widget.CheckBox daily = null;
        for (View v : allViews(root)) if (v instanceof android.widget.CheckBox && daily == null) daily = (android.widget.CheckBox) v;
        daily.performClick();
        idle(300);
        assertTrue(device.isDailyStatus());
        tap(root, String.format(s(com.lorririx.library.R.string.daily_notification_hint), device.getDaily()));
        com.dorbero.battery.view.pickerview.lib.WheelView wheel = null;
        for (View v : allViews(root)) if (v instanceof com.dorbero.battery.view.pickerview.lib.WheelView) wheel = (com.dorbero.battery.view.pickerview.lib.WheelView) v;
        wheel.setCurrentItem(6);
        tap(root, s(com.lorririx.library.R.string.confirm));
        assertEquals(6, device.getDaily());
        // stored with the device
        MainDevice stored = null;
        for (MainDevice d : com.lorririx.library.dao.AppDatabase.getInstance(Utils.getContext()).getDeviceDao().loadAllDevices()) {
            if (MAC.equals(d.getMac())) stored = d;
        }
        assertEquals(6, stored.getDaily());
        assertTrue(stored.isDailyStatus());
        List<String> texts = shownTexts(root, new ArrayList<>());
        assertTrue(texts.toString(), texts.contains(String.format(s(com.lorririx.library.R.string.daily_notification_hint), 6)));
    }

    @Test
    public void systemVoltageChosenInSettings() {
        Activity settings = settings();
        View root = settings.getWindow().getDecorView();
        tap(root, s(com.lorririx.library.R.string.voltage));
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), "24V").performClick();
        confirmDialog();
        assertEquals(2, SPUtils.getInstance().getInt("voltage" + MAC, 0));
        assertTrue(device.isIs24());
        List<String> texts = shownTexts(root, new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("24V"));
    }

    @Test
    public void renameInSettingsKeepsTheNewName() {
        Activity settings = settings();
        View root = settings.getWindow().getDecorView();
        tap(root, NAME);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = null;
        for (View v : allViews(dialog.getWindow().getDecorView())) if (v instanceof EditText) edit = (EditText) v;
        assertEquals(NAME, edit.getText().toString());
        edit.setText("Boat");
        confirmDialog();
        assertEquals("Boat", device.getName());
        MainDevice stored = null;
        for (MainDevice d : com.lorririx.library.dao.AppDatabase.getInstance(Utils.getContext()).getDeviceDao().loadAllDevices()) {
            if (MAC.equals(d.getMac())) stored = d;
        }
        assertEquals("Boat", stored.getName());
    }

    @Test
    public void clearingHistoryEmptiesTheStoreAndTheMonitor() {
        byte[] end = historyRecord(0, 0);
        end[0] = end[1] = end[2] = end[3] = (byte) 0xFF;
        peripheral.reply(historyRequest(0), frame(0x30, historyRecord(0x1000, 1250)));
        peripheral.reply(historyRequest(1), frame(0x30, end));
        Activity settings = settings();
        assertEquals(1, DaoUtils.getInstance().getHistorys(MAC).size());
        peripheral.clearWrites();
        tap(settings.getWindow().getDecorView(), s(com.lorririx.library.R.string.clearhistory));
        confirmDialog();
        assertTrue(sent(peripheral, frame(0x31, bytes(0, 0))));
        assertEquals(0, DaoUtils.getInstance().getHistorys(MAC).size());
        assertEquals(s(com.lorririx.library.R.string.clean_cache_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
