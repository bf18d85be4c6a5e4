/*
 * Holds the screen tests both battery monitor modules share, run by each subclass against the
 * FakePeripheral and MainDevice it connects in its own @Before. The subclass names its module's
 * detail, history-loading and chart classes, turns its wheel and reads its stored hours; the tests
 * reach screens through detail(), settings(), history() and fromSettings(), each opened by open()
 * and closed in reverse by closeScreens. The static helpers find views by text, id or type,
 * confirm the latest dialog, read frames written to FFF3 or the file written to FFF1, and build
 * history request and record frames. Checks go to the frames sent, preferences, the database and
 * the texts shown.
 */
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
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bhm.ble.device.FakePeripheral;
import com.lorririx.library.bean.BatteryHistoryData;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.utils.SPUtils;
import com.lorririx.library.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * What the screens of both battery monitor kinds (3: battery, 4: battery_990009) do alike, each with the stand-in
 * monitor that the kind's test class connects and makes current; the kind's test class names its module's classes.
 */
abstract class MonitorScreens {

    /**
     * Every controller open() creates, in the order opened; closeScreens destroys them last first.
     */
    final List<ActivityController<?>> opened = new ArrayList<>();
    final String mac;
    /**
     * Set by the subclass before each test, and replaced by tests that need a monitor with other
     * settings.
     */
    FakePeripheral peripheral;
    MainDevice device;

    MonitorScreens(String mac) {
        this.mac = mac;
    }

    /** The module's detail screen, history download screen, voltage chart view. */
    abstract Class<? extends Activity> detailClass();

    abstract Class<? extends Activity> historyLoadingClass();

    abstract Class<? extends View> chartClass();

    /** Turns the module's hour wheel shown under root to the item. */
    abstract void chooseWheelItem(View root, int item);

    /** The hours of history stored for the monitor. */
    abstract List<BatteryHistoryData> storedHours();

    @After
    public void closeScreens() {
        // Screens opened later sit on top of earlier ones, so they are paused, stopped and
        // destroyed first.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        peripheral.unregister();
    }

    Activity open(Intent intent) {
        // A null intent means the tap before it started no activity; the message says so instead
        // of failing somewhere inside Robolectric.
        assertNotNull("no screen started", intent);
        // The activity class comes from the intent's component, so only explicit intents can be
        // opened this way.
        ActivityController<Activity> c = Robolectric.buildActivity(classOf(intent), intent).setup();
        opened.add(c);
        // Lets work the screen posts in onCreate or onResume run before the test looks at it.
        idle(500);
        return c.get();
    }

    Activity detail() {
        Activity a = open(new Intent(Utils.getContext(), detailClass()));
        // The extra 2.5 s lets the screen's startup with the monitor run; the download test relies
        // on the history-loading screen having been started by then.
        idle(2500);
        return a;
    }

    /** The detail screen's settings button (btn1, the same id in both modules) opens the settings. */
    Activity settings() {
        Activity detail = detail();
        detail.findViewById(R.id.btn1).performClick();
        idle(300);
        return open(shadowOf(detail).getNextStartedActivity());
    }

    /** The detail screen's chart opens the day's history. */
    Activity history() {
        Activity detail = detail();
        // The detail screen may already have started another screen, such as the history download,
        // so those are cleared and the next one read is the chart's.
        shadowOf(detail).clearNextStartedActivities();
        View chart = null;
        // The last view of the module's chart class found in the walk is clicked; if there is none
        // the test fails at the click.
        for (View v : allViews(detail.getWindow().getDecorView())) if (chartClass().isInstance(v)) chart = v;
        chart.performClick();
        idle(300);
        return open(shadowOf(detail).getNextStartedActivity());
    }

    /** The history screen's buttons: back, calendar, share. */
    static List<View> historyButtons(Activity history) {
        List<View> images = new ArrayList<>();
        // Clickable images in depth-first order; tests rely on index 1 being the calendar and 2
        // the share button.
        for (View v : allViews(history.getWindow().getDecorView())) if (v instanceof android.widget.ImageView && v.hasOnClickListeners()) images.add(v);
        return images;
    }

    /** Opens the screen a settings row starts. */
    Activity fromSettings(int label) {
        Activity settings = settings();
        tap(settings.getWindow().getDecorView(), s(label));
        return open(shadowOf(settings).getNextStartedActivity());
    }

    static String s(int res) {
        return Utils.getContext().getString(res);
    }

    /** Each test runs in a new application with its own database; the module's local store is made anew for it. */
    static void freshLocalData(Class<?> localDataSource) {
        try {
            // Looks up the static INSTANCE field on the class given; a missing field fails the
            // test with an AssertionError.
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

    @SuppressWarnings("unchecked")
    static Class<Activity> classOf(Intent intent) {
        try {
            // getComponent() is null for implicit intents, so this only works on intents that name
            // their class.
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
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
        // contentEquals compares the shown CharSequence, so styled text still matches the plain
        // string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                // Depth-first, first match wins; null when no TextView under view shows exactly
                // the text.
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
        // Every view with the library's tv id in the dialog, in depth-first order; the first is
        // taken as the confirming item.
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

    static List<View> allViews(View view) {
        List<View> out = new ArrayList<>();
        out.add(view);
        if (view instanceof ViewGroup) {
            // Pre-order: the root comes first, then each child's subtree in child order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(allViews(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    static boolean sent(FakePeripheral p, byte[] frame) {
        // Only writes to characteristic fff3 count, and a frame must match byte for byte.
        for (byte[] w : p.getWritesTo("fff3")) if (java.util.Arrays.equals(w, frame)) return true;
        return false;
    }

    /**
     * The file an upgrade writes to FFF1: it is read (downloaded, or from the assets) on a thread of its own, so the
     * main looper runs until the monitor has this many bytes.
     */
    static byte[] fileWritten(FakePeripheral p, int length) throws Exception {
        java.io.ByteArrayOutputStream written = new java.io.ByteArrayOutputStream();
        // Up to 150 rounds of a 20 ms sleep and 100 ms of looper time; the loop stops as soon as
        // enough bytes are in.
        for (int i = 0; i < 150 && written.size() < length; i++) {
            Thread.sleep(20);
            idle(100);
            // Rebuilt from all writes each round, so bytes are never counted twice.
            written.reset();
            for (byte[] w : p.getWritesTo("fff1")) written.write(w);
        }
        // May be shorter than length if time runs out, letting assertArrayEquals show what did
        // arrive.
        return written.toByteArray();
    }

    /** The charging test's first page shows its step and hint; Start turns it to the second step, testing. */
    static void chargingTestStarted(View root) {
        List<String> texts = shownTexts(root, new ArrayList<>());
        assertTrue(texts.toString(), texts.containsAll(List.of(s(com.lorririx.library.R.string.first_step),
                s(com.lorririx.library.R.string.first_step_hint1))));
        // The Start label must have a background as well as its text.
        assertNotNull(find(root, s(com.lorririx.library.R.string.start)).getBackground());
        tap(root, s(com.lorririx.library.R.string.start));
        texts = shownTexts(root, new ArrayList<>());
        assertTrue(texts.toString(), texts.containsAll(List.of(s(com.lorririx.library.R.string.second_step),
                s(com.lorririx.library.R.string.testing), s(com.lorririx.library.R.string.second_step_hint))));
    }

    static byte[] historyRequest(int count) {
        // The count goes as two bytes, high first, then a zero: count 1 gives 0x00 0x01 0x00.
        return frame(0x30, bytes(count >> 8, count & 0xFF, 0));
    }

    /** An hour of history (MTU form): hour index, then 60 samples in 0.01 V with bit 15 the engine running. */
    static byte[] historyRecord(long hourIndex, int volts) {
        // 124 bytes: a 4-byte hour index then 60 samples of 2 bytes.
        byte[] p = new byte[124];
        // Big-endian: 0x1000 becomes 00 00 10 00.
        for (int i = 0; i < 4; i++) p[i] = (byte) (hourIndex >> (24 - 8 * i));
        for (int i = 0; i < 60; i++) {
            // Each sample is big-endian too: 1250 is 0x04E2, stored as 0x04 then 0xE2.
            p[4 + 2 * i] = (byte) (volts >> 8);
            p[5 + 2 * i] = (byte) volts;
        }
        return p;
    }

    @Test
    public void passwordScreenSendsTheNewPasswordAndKeepsItWhenTheMonitorTakesIt() {
        Activity password = fromSettings(com.lorririx.library.R.string.change_password);
        // The exact frame for the new password 5678.
        byte[] request = bytes(0x0F, 0x07, 0x35, 0x00, 5, 6, 7, 8, 0x50, 0xFF, 0xFF);
        // The monitor answers 1, so the app keeps the password and closes the screen.
        peripheral.reply(request, frame(0x35, bytes(1)));
        List<EditText> fields = new ArrayList<>();
        View root = password.getWindow().getDecorView();
        for (View v : allViews(root)) if (v instanceof EditText) fields.add((EditText) v);
        fields.get(0).setText("5678");
        fields.get(1).setText("5678");
        tap(root, s(com.lorririx.library.R.string.confirm));
        idle(500);
        assertTrue(sent(peripheral, request));
        // Kept under "password" plus the monitor's MAC.
        assertEquals("5678", SPUtils.getInstance().getString("password" + mac, ""));
        assertTrue(password.isFinishing());
    }

    @Test
    public void replacementDateClearedToTodayIsSentToTheMonitor() {
        Activity modify = fromSettings(com.lorririx.library.R.string.replace_battery);
        peripheral.clearWrites();
        tap(modify.getWindow().getDecorView(), s(com.lorririx.library.R.string.key_clear));
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        // Day, then a 1-based month, then the year as high and low bytes, between three leading
        // and two trailing zeros.
        assertTrue(sent(peripheral, frame(0x07, bytes(0, 0, 0, today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.MONTH) + 1,
                year >> 8, year & 0xFF, 0, 0))));
        // kept as that day's local midnight, as the monitor's own date is read
        Calendar midnight = Calendar.getInstance();
        midnight.clear();
        midnight.set(year, today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // Compared in seconds, as the device keeps the replacement date.
        assertEquals(midnight.getTimeInMillis() / 1000, device.getReplaceBattery());
    }

    @Test
    public void descriptionFromSettingsShowsTheDeviceDescription() {
        Activity description = fromSettings(com.lorririx.library.R.string.descriptions);
        List<String> texts = shownTexts(description.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains(s(com.lorririx.library.R.string.device_description_content)));
    }

    /** The detail screen's bottom tabs lie on a filled bar that the unselected tabs' labels stand out from. */
    @Test
    public void detailTabsCanBeRead() {
        com.google.android.material.bottomnavigation.BottomNavigationView tabs = detail().findViewById(R.id.bottom);
        android.content.res.ColorStateList bar = ((com.google.android.material.shape.MaterialShapeDrawable) tabs.getBackground()).getFillColor();
        assertNotNull("the bar has no fill", bar);
        // Menu item 1's label is read for its colour; the test takes it to be an unselected tab.
        int label = ((TextView) find(tabs, tabs.getMenu().getItem(1).getTitle().toString())).getCurrentTextColor();
        // A contrast ratio above 3 against the bar's default fill colour.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(label, bar.getDefaultColor()) > 3);
    }

    @Test
    public void firmwareFoundOnTheServerIsWrittenToTheMonitor() throws Exception {
        okhttp3.mockwebserver.MockWebServer server = new okhttp3.mockwebserver.MockWebServer();
        byte[] firmware = new byte[300];
        // 300 bytes of i * 7 cut to a byte, so the data is not all one value and any byte out of
        // place shows.
        for (int i = 0; i < firmware.length; i++) firmware[i] = (byte) (i * 7);
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                // The firmware download path gets the bytes; any other request, such as the
                // version query, gets a one-entry list offering version 1.06.
                if (request.getPath().startsWith("/fw.bin")) {
                    return new okhttp3.mockwebserver.MockResponse().setBody(new okio.Buffer().write(firmware));
                }
                return new okhttp3.mockwebserver.MockResponse().setBody(
                        "[{\"version\":\"1.06\",\"download_url\":\"http://upgrade.example/fw.bin\",\"force\":0}]");
            }
        });
        server.start();
        // Points the version lookup at the local server; the finally block sets it back to null
        // and stops the server even when an assertion fails.
        com.lorririx.ble.version.NetUtil.getInstance().setConfig(new com.lorririx.ble.version.VersionConfig(server.url("/").toString()));
        try {
            // the monitor answers the upgrade status queries: idle, ready, done
            peripheral.replyToPrefix(bytes(0x0F, 0x06, 0xFF, 0x00, 0x00), frame(0xFF, bytes(0)))
                    .replyToPrefix(bytes(0x0F, 0x06, 0xFF, 0x00, 0x01), frame(0xFF, bytes(1)))
                    .replyToPrefix(bytes(0x0F, 0x06, 0xFF, 0x00, 0x02), frame(0xFF, bytes(2)));
            Activity settings = settings();
            // The version check runs off the main thread, so the test waits up to about 150 rounds
            // for the device to report a new version.
            for (int i = 0; i < 150 && !device.isReadNewVer(); i++) {
                Thread.sleep(20);
                idle(100);
            }
            assertTrue(device.isReadNewVer());
            tap(settings.getWindow().getDecorView(), s(com.lorririx.library.R.string.firmware_version));
            Activity upgrade = open(shadowOf(settings).getNextStartedActivity());
            byte[] written = fileWritten(peripheral, firmware.length);
            // Gives the upgrade time to send its checksum and show the completed text.
            idle(10000);
            assertArrayEquals(firmware, written);
            // The sum starts at 1 and adds each byte unsigned; for bytes 0x07 and 0x0E it would be
            // 1 + 7 + 14 = 22, sent as 0x00 0x16.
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
        byte[] end = historyRecord(0, 0);
        end[0] = end[1] = end[2] = end[3] = (byte) 0xFF;
        peripheral.reply(historyRequest(0), frame(0x30, historyRecord(0x1000, 1250)));
        // Request 1 gets no reply here; the notification below delivers it late.
        peripheral.reply(historyRequest(1));
        peripheral.reply(historyRequest(2), frame(0x30, end));
        Activity detail = detail();
        // The detail screen starts the download screen by itself; the test opens what it started.
        Intent progress = shadowOf(detail).getNextStartedActivity();
        assertEquals(historyLoadingClass().getName(),
                progress.getComponent().getClassName());
        Activity loading = open(progress);
        // The late answer for request 1: hour 0x0FFF, one before the 0x1000 current hour.
        peripheral.sendNotification(frame(0x30, historyRecord(0x0FFF, 1240)));
        idle(500);
        // the hour being read next: two before the current hour
        Calendar hour = Calendar.getInstance();
        hour.set(Calendar.MINUTE, 0);
        // Minute set to 0; the pattern has no seconds, so they need not be cleared.
        hour.add(Calendar.HOUR_OF_DAY, -2);
        List<String> texts = shownTexts(loading.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(hour.getTime())));
        // the end came right after: the screen closes
        assertTrue(loading.isFinishing());
        List<com.lorririx.library.bean.BatteryHistoryData> stored = storedHours();
        // The two hours read, not the end marker.
        assertEquals(2, stored.size());
        stored.sort((a, b) -> Long.compare(b.getTimestamp(), a.getTimestamp()));
        Calendar now = Calendar.getInstance();
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
        // The newest stored hour is stamped at the current hour's start and keeps the monitor's
        // 0x1000 index as gtm.
        assertEquals(now.getTimeInMillis(), stored.get(0).getTimestamp());
        assertEquals(0x1000, stored.get(0).getGtm());
        // 3600000 ms is one hour, so the second row is the hour before.
        assertEquals(now.getTimeInMillis() - 3600000L, stored.get(1).getTimestamp());
    }

    @Test
    public void historyOfTheDayIsExportedToExcelAndShared() throws Exception {
        // The share goes through FileProvider, whose cache would otherwise hold an earlier test's
        // folders.
        freshFileProvider();
        byte[] end = historyRecord(0, 0);
        end[0] = end[1] = end[2] = end[3] = (byte) 0xFF;
        peripheral.reply(historyRequest(0), frame(0x30, historyRecord(0x1000, 1250)));
        peripheral.reply(historyRequest(1), frame(0x30, end));
        Activity history = history();
        // the day's hours are read from the database on a worker thread
        Thread.sleep(1000);
        idle(1000);
        List<View> images = historyButtons(history);
        images.get(2).performClick();
        idle(300);
        confirmDialog();
        idle(1000);
        Intent share = shadowOf(history).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        android.net.Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.toString(), uri.toString().endsWith(".xlsx"));
        java.io.File[] files = new java.io.File(history.getExternalFilesDir("csv"), "").listFiles();
        // Exactly one exported file is expected in the folder.
        assertEquals(1, files.length);
        try (org.apache.poi.xssf.usermodel.XSSFWorkbook book = new org.apache.poi.xssf.usermodel.XSSFWorkbook(files[0])) {
            // the hour's 60 readings, one a minute from its start
            java.text.SimpleDateFormat minute = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            long hour = storedHours().get(0).getTimestamp();
            org.apache.poi.ss.usermodel.Sheet sheet = book.getSheetAt(0);
            assertEquals(minute.format(hour), sheet.getRow(23).getCell(0).getStringCellValue());
            // Row 82 is 23 + 59, the hour's last minute.
            assertEquals(minute.format(hour + 59 * 60000L), sheet.getRow(82).getCell(0).getStringCellValue());
        }
    }

    @Test
    public void monitorTellingOfNewDataStartsAReadAfterAnUnansweredOne() {
        // Marks the device as set up already; the test relies on this so the new-data notification
        // starts a read.
        device.setAlreadySet(true);
        // the monitor leaves the first read's requests unanswered until the read gives up
        peripheral.reply(historyRequest(0));
        peripheral.sendNotification(frame(0x20, bytes(0)));
        // 14 s of looper time for the unanswered read to give up.
        idle(14000);
        peripheral.clearWrites();
        peripheral.sendNotification(frame(0x20, bytes(0)));
        idle(300);
        // After the clear, request 0 is found only if the second notification started a new read.
        assertTrue(sent(peripheral, historyRequest(0)));
    }

    @Test
    public void weekDayRowReleasedPastTheCalendarsEdgeIsIgnored() {
        Activity history = history();
        List<View> images = historyButtons(history);
        images.get(1).performClick();
        idle(300);
        View calendar = ShadowDialog.getLatestDialog().findViewById(R.id.cal);
        // pressed on the week-day row (the second of eight), released right of the view
        float y = calendar.getHeight() * 1.5f / 8;
        calendar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, calendar.getWidth() - 1, y, 0));
        // Pressed just inside the right edge and released 20 px past it; the dialog must still be
        // showing afterwards.
        calendar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, calendar.getWidth() + 20, y, 0));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dailyReminderTurnedOnWithItsHours() {
        Activity settings = settings();
        View root = settings.getWindow().getDecorView();
        android.widget.CheckBox daily = null;
        // Only the first CheckBox in the walk is taken.
        for (View v : allViews(root)) if (v instanceof android.widget.CheckBox && daily == null) daily = (android.widget.CheckBox) v;
        daily.performClick();
        idle(300);
        assertTrue(device.isDailyStatus());
        // The row shows the hint with the current hour filled in, so its text is built the same
        // way to find it.
        tap(root, String.format(s(com.lorririx.library.R.string.daily_notification_hint), device.getDaily()));
        // Item 6 is expected to set 6 as the reminder hour.
        chooseWheelItem(root, 6);
        tap(root, s(com.lorririx.library.R.string.confirm));
        assertEquals(6, device.getDaily());
        // stored with the device
        MainDevice stored = null;
        for (MainDevice d : com.lorririx.library.dao.AppDatabase.getInstance(Utils.getContext()).getDeviceDao().loadAllDevices()) {
            if (mac.equals(d.getMac())) stored = d;
        }
        // The hour and the on flag must both reach the stored device row.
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
        // The 24V option is clicked before confirming, so the confirm applies it.
        find(dialog.getWindow().getDecorView(), "24V").performClick();
        confirmDialog();
        // 24V is kept as 2 under "voltage" plus the MAC.
        assertEquals(2, SPUtils.getInstance().getInt("voltage" + mac, 0));
        List<String> texts = shownTexts(root, new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("24V"));
    }

    @Test
    public void clearingHistoryEmptiesTheStoreAndTheMonitor() {
        byte[] end = historyRecord(0, 0);
        end[0] = end[1] = end[2] = end[3] = (byte) 0xFF;
        peripheral.reply(historyRequest(0), frame(0x30, historyRecord(0x1000, 1250)));
        peripheral.reply(historyRequest(1), frame(0x30, end));
        Activity settings = settings();
        // Settings opens after the detail screen's download, so the one hour before the end marker
        // is already stored.
        assertEquals(1, storedHours().size());
        peripheral.clearWrites();
        tap(settings.getWindow().getDecorView(), s(com.lorririx.library.R.string.clearhistory));
        confirmDialog();
        // Clearing must also tell the monitor, with command 0x31 and two zero bytes.
        assertTrue(sent(peripheral, frame(0x31, bytes(0, 0))));
        assertEquals(0, storedHours().size());
        assertEquals(s(com.lorririx.library.R.string.clean_cache_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
