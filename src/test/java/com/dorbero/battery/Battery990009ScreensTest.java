package com.dorbero.battery;

import static com.dorbero.battery.BatteryDetailTest.bytes;
import static com.dorbero.battery.BatteryDetailTest.frame;
import static com.dorbero.battery.BatteryDetailTest.idle;
import static com.dorbero.battery.BatteryDetailTest.shownTexts;
import static com.dorbero.battery.BatteryScreensTest.allViews;
import static com.dorbero.battery.BatteryScreensTest.classOf;
import static com.dorbero.battery.BatteryScreensTest.confirmDialog;
import static com.dorbero.battery.BatteryScreensTest.find;
import static com.dorbero.battery.BatteryScreensTest.sent;
import static com.dorbero.battery.BatteryScreensTest.tap;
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
import android.webkit.WebView;
import android.widget.EditText;

import com.bhm.ble.device.FakePeripheral;
import com.dorbero.battery_990009.data.Repository;
import com.dorbero.battery_990009.data.ble.BleDataSourceImpl2;
import com.dorbero.battery_990009.data.local.LocalDataSourceImpl;
import com.dorbero.battery.data.net.NetDataSourceImpl;
import com.dorbero.battery_990009.model.detail.DetailActivity;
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

/** Battery monitor kind 4 (battery_990009): the screens its detail screen opens, each doing its job with the stand-in monitor. */
@RunWith(RobolectricTestRunner.class)
public class Battery990009ScreensTest {

    private static final String NAME = "BVM48-4B";
    private static final String MAC = "AA:BB:CC:00:04:01";

    private final List<ActivityController<?>> opened = new ArrayList<>();
    private FakePeripheral peripheral;
    private MainDevice device;

    @Before
    public void connectedMonitor() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Utils.init(Robolectric.buildActivity(Activity.class).setup().get());
        BatteryScreensTest.freshLocalData(LocalDataSourceImpl.class);
        peripheral = BatteryDetailTest.monitor(NAME, MAC).register();
        // the car type was chosen on an earlier visit (12 V car)
        SPUtils.getInstance().put("BATTERY_IS_ALREADY_SET_" + MAC, true);
        device = BatteryDetailTest.connect(peripheral, 4);
        // MainViewModel.jump, devMode 4
        DaoUtils.getInstance().setCurDevice(device);
        Utils.setRepository(Repository.Companion.getInstance(LocalDataSourceImpl.getInstance(), BleDataSourceImpl2.getInstance(),
                NetDataSourceImpl.Companion.getInstance()));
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

    private Activity detail() {
        Activity a = open(new Intent(Utils.getContext(), DetailActivity.class));
        idle(2500);
        return a;
    }

    private Activity settings() {
        Activity detail = detail();
        detail.findViewById(com.dorbero.battery_990009.R.id.btn1).performClick();
        idle(300);
        return open(shadowOf(detail).getNextStartedActivity());
    }

    /** Opens the screen a settings row starts. */
    private Activity fromSettings(int label) {
        Activity settings = settings();
        tap(settings.getWindow().getDecorView(), s(label));
        return open(shadowOf(settings).getNextStartedActivity());
    }

    private static String s(int res) {
        return Utils.getContext().getString(res);
    }

    @Test
    public void settingsRestartTheMonitor() {
        Activity settings = settings();
        peripheral.clearWrites();
        tap(settings.getWindow().getDecorView(), s(com.lorririx.library.R.string.device_restart));
        confirmDialog();
        assertTrue(sent(peripheral, frame(0x33, bytes(0))));
    }

    @Test
    public void questionsAndAnswersOpenTheWebPageInTheAppLanguage() {
        Activity web = fromSettings(com.lorririx.library.R.string.q_and_a);
        WebView view = null;
        for (View v : allViews(web.getWindow().getDecorView())) if (v instanceof WebView) view = (WebView) v;
        assertEquals(String.format(s(com.lorririx.library.R.string.feedback_990009_url), "en"), shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void deviceInformationRenamesTheMonitor() {
        Activity info = fromSettings(com.lorririx.library.R.string.rs_dev_info);
        List<String> texts = shownTexts(info.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains(NAME));
        tap(info.getWindow().getDecorView(), s(com.lorririx.library.R.string.devicename));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = null;
        for (View v : allViews(dialog.getWindow().getDecorView())) if (v instanceof EditText) edit = (EditText) v;
        assertEquals(NAME, edit.getText().toString());
        edit.setText("Garage van");
        confirmDialog();
        assertEquals("Garage van", device.getName());
        texts = shownTexts(info.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Garage van"));
    }

    @Test
    public void passwordScreenSendsTheNewPasswordAndKeepsItWhenTheMonitorTakesIt() {
        Activity password = fromSettings(com.lorririx.library.R.string.change_password);
        byte[] request = bytes(0x0F, 0x07, 0x35, 0x00, 5, 6, 7, 8, 0x50, 0xFF, 0xFF);
        peripheral.reply(request, frame(0x35, bytes(1)));
        List<EditText> fields = new ArrayList<>();
        View root = password.getWindow().getDecorView();
        for (View v : allViews(root)) if (v instanceof EditText) fields.add((EditText) v);
        fields.get(0).setText("5678");
        fields.get(1).setText("5678");
        tap(root, s(com.lorririx.library.R.string.confirm));
        idle(500);
        assertTrue(sent(peripheral, request));
        assertEquals("5678", SPUtils.getInstance().getString("password" + MAC, ""));
        assertTrue(password.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheErrorThenAsksAgain() {
        SPUtils.getInstance().put("password" + MAC, "");
        device.setPassword(false);
        // 9999 is not the monitor's password
        peripheral.reply(bytes(0x0F, 0x07, 0x36, 0x00, 9, 9, 9, 9, 0x5B, 0xFF, 0xFF), frame(0x36, bytes(0)));
        detail();
        Dialog input = ShadowDialog.getLatestDialog();
        EditText field = input.findViewById(com.lorririx.library.R.id.password_et);
        field.setText("9999");
        input.findViewById(com.lorririx.library.R.id.ok_tv).performClick();
        idle(1500);
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        List<String> texts = shownTexts(error.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains(s(com.lorririx.library.R.string.input_password_error)));
        ((com.lorririx.library.view.SDialog) error).getCancelTv().performClick();
        idle(300);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        assertNotNull(again.findViewById(com.lorririx.library.R.id.password_et));
    }

    @Test
    public void replacementDateClearedToTodayIsSentToTheMonitor() {
        Activity modify = fromSettings(com.lorririx.library.R.string.replace_battery);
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
        Activity description = fromSettings(com.lorririx.library.R.string.descriptions);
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

    @Test
    public void historyDownloadShowsItsProgressAndStoresTheHours() {
        // the monitor holds the current hour and the one before; it answers the second request late
        byte[] end = BatteryScreensTest.historyRecord(0, 0);
        end[0] = end[1] = end[2] = end[3] = (byte) 0xFF;
        peripheral.reply(BatteryScreensTest.historyRequest(0), frame(0x30, BatteryScreensTest.historyRecord(0x1000, 1250)));
        peripheral.reply(BatteryScreensTest.historyRequest(1));
        peripheral.reply(BatteryScreensTest.historyRequest(2), frame(0x30, end));
        Activity detail = detail();
        Intent progress = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.dorbero.battery_990009.model.detail.historyloading.HistoryLoadingActivity.class.getName(),
                progress.getComponent().getClassName());
        Activity loading = open(progress);
        peripheral.sendNotification(frame(0x30, BatteryScreensTest.historyRecord(0x0FFF, 1240)));
        idle(500);
        // the hour being read next: two before the current hour
        Calendar hour = Calendar.getInstance();
        hour.set(Calendar.MINUTE, 0);
        hour.add(Calendar.HOUR_OF_DAY, -2);
        List<String> texts = shownTexts(loading.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(hour.getTime())));
        // the end came right after: the screen closes
        assertTrue(loading.isFinishing());
        List<com.lorririx.library.bean.BatteryHistoryData> stored = DaoUtils.getInstance().getBvmHistorys(MAC);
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
        BatteryScreensTest.freshFileProvider();
        byte[] end = BatteryScreensTest.historyRecord(0, 0);
        end[0] = end[1] = end[2] = end[3] = (byte) 0xFF;
        peripheral.reply(BatteryScreensTest.historyRequest(0), frame(0x30, BatteryScreensTest.historyRecord(0x1000, 1250)));
        peripheral.reply(BatteryScreensTest.historyRequest(1), frame(0x30, end));
        Activity detail = detail();
        shadowOf(detail).clearNextStartedActivities();
        View chart = null;
        for (View v : allViews(detail.getWindow().getDecorView())) if (v instanceof com.dorbero.battery_990009.view.VoltageTest99View) chart = v;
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

    @Test
    public void chargingTestShowsItsStepsThenTheIdleAndHighLoadResults() {
        // the engine runs (13.50 V); idle 12.80 V (low), high load 16.00 V (high)
        peripheral.reply(frame(0x04, bytes(0)), frame(0x04, bytes(0x05, 0x46)))
                .reply(frame(0x05, bytes(0)), frame(0x05, bytes(0x05, 0x00, 0x06, 0x40)));
        Activity detail = detail();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) detail.findViewById(com.dorbero.battery_990009.R.id.bottom))
                .setSelectedItemId(com.dorbero.battery_990009.R.id.charging1);
        idle(300);
        View root = detail.getWindow().getDecorView();
        List<String> texts = shownTexts(root, new ArrayList<>());
        assertTrue(texts.toString(), texts.containsAll(List.of(s(com.lorririx.library.R.string.first_step),
                s(com.lorririx.library.R.string.first_step_hint1))));
        tap(root, s(com.lorririx.library.R.string.start));
        texts = shownTexts(root, new ArrayList<>());
        assertTrue(texts.toString(), texts.containsAll(List.of(s(com.lorririx.library.R.string.second_step),
                s(com.lorririx.library.R.string.testing), s(com.lorririx.library.R.string.second_step_hint))));
        idle(6000);
        texts = shownTexts(root, new ArrayList<>());
        assertTrue(texts.toString(), texts.containsAll(List.of(s(com.lorririx.library.R.string.vol_low), s(com.lorririx.library.R.string.vol_high))));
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
        com.dorbero.battery_990009.view.pickerview.lib.WheelView wheel = null;
        for (View v : allViews(root)) if (v instanceof com.dorbero.battery_990009.view.pickerview.lib.WheelView) wheel = (com.dorbero.battery_990009.view.pickerview.lib.WheelView) v;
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
        List<String> texts = shownTexts(root, new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("24V"));
    }

    @Test
    public void carTypeChosenOnFirstVisitLetsTheMonitorStartAHistoryRead() {
        SPUtils.getInstance().put("BATTERY_IS_ALREADY_SET_" + MAC, false);
        device.setAlreadySet(false);
        detail();
        Dialog carType = ShadowDialog.getLatestDialog();
        assertTrue(carType instanceof com.dorbero.battery_990009.dialog.SelectCatTypeDialog);
        carType.findViewById(com.lorririx.library.R.id.v_24_tv).performClick();
        carType.findViewById(com.lorririx.library.R.id.ok_tv).performClick();
        idle(1000);
        assertEquals(1, SPUtils.getInstance().getInt("BATTERY_CAR_V_" + MAC, 0));
        assertTrue(SPUtils.getInstance().getBoolean("BATTERY_IS_ALREADY_SET_" + MAC, false));

        // the screen's own read has run; the monitor then tells of new data
        peripheral.clearWrites();
        peripheral.sendNotification(frame(0x20, bytes(0)));
        idle(300);
        assertTrue(sent(peripheral, BatteryScreensTest.historyRequest(0)));
    }

    @Test
    public void clearingHistoryEmptiesTheStoreAndTheMonitor() {
        byte[] end = BatteryScreensTest.historyRecord(0, 0);
        end[0] = end[1] = end[2] = end[3] = (byte) 0xFF;
        peripheral.reply(BatteryScreensTest.historyRequest(0), frame(0x30, BatteryScreensTest.historyRecord(0x1000, 1250)));
        peripheral.reply(BatteryScreensTest.historyRequest(1), frame(0x30, end));
        Activity settings = settings();
        assertEquals(1, DaoUtils.getInstance().getBvmHistorys(MAC).size());
        peripheral.clearWrites();
        tap(settings.getWindow().getDecorView(), s(com.lorririx.library.R.string.clearhistory));
        confirmDialog();
        assertTrue(sent(peripheral, frame(0x31, bytes(0, 0))));
        assertEquals(0, DaoUtils.getInstance().getBvmHistorys(MAC).size());
        assertEquals(s(com.lorririx.library.R.string.clean_cache_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void carTypeChangedInSettings() {
        Activity settings = settings();
        View root = settings.getWindow().getDecorView();
        tap(root, s(com.lorririx.library.R.string.car_type));
        Dialog carType = ShadowDialog.getLatestDialog();
        carType.findViewById(com.lorririx.library.R.id.ev_car_tv).performClick();
        carType.findViewById(com.lorririx.library.R.id.v_48_tv).performClick();
        carType.findViewById(com.lorririx.library.R.id.ok_tv).performClick();
        idle(300);
        assertEquals(3, SPUtils.getInstance().getInt("BATTERY_CAR_V_" + MAC, 0));
        assertTrue(SPUtils.getInstance().getBoolean("BATTERY_CAR_MODE_" + MAC, false));
        assertTrue(device.isEvCar());
        List<String> texts = shownTexts(root, new ArrayList<>());
        assertTrue(texts.toString(), texts.contains(s(com.lorririx.library.R.string.ev_car) + " 48V"));
    }
}
