/*
 * Tests MainActivity under Robolectric against FakePeripheral devices. Each test prepares the
 * phone through Phone, stores a car with its MainDevice entries and registers peripherals before
 * main() opens the screen. Time then moves on through Phone.idle, and the checks read the grid
 * rows, the real-data strip, dialogs, toasts, the next started activity and what DaoUtils and
 * SPUtils hold. The row, rowNames and visibility helpers see only rows laid out in device_rv, so a
 * long grid must be scrolled first. The static counter next gives every test fresh MACs.
 */
package com.lorririx.app.model.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bhm.ble.device.BleDevice;
import com.bhm.ble.device.FakePeripheral;
import com.dorbero.balance.model.b_main.RvBalanceMainActivity;
import com.dorbero.pbox.dialog.PermissionDialog;
import com.lorririx.app.Phone;
import com.lorririx.app.R;
import com.lorririx.app.view.ConnectDeviceDialog;
import com.lorririx.app.view.FoundNewDeviceDialog;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.config.BaseConstants;
import com.lorririx.library.utils.DaoUtils;
import com.lorririx.library.utils.SPUtils;
import com.lorririx.library.utils.Utils;
import com.lorririx.library.view.SDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The main screen (jobs 2 to 7 and 10), started as the splash starts it, against stand-in peripherals. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Shared by every test in the class and never reset; setUp raises it before building the three
     * MACs.
     */
    private static int next;
    private String MAC_A;
    private String MAC_B;
    private String MAC_C;

    @Before
    public void setUp() {
        Phone.freshProcess();
        // each test its own devices: the app keeps the MACs it has stored for the life of its process
        MAC_A = String.format("AA:BB:CC:00:%02X:0A", ++next);
        MAC_B = String.format("AA:BB:CC:00:%02X:0B", next);
        MAC_C = String.format("AA:BB:CC:00:%02X:0C", next);
    }

    @After
    public void tearDown() {
        Phone.closeAll();
    }

    private static MainActivity main() {
        // Opens the screen with a plain intent to it, without going through the splash.
        return Phone.start(MainActivity.class, new Intent(Phone.app(), MainActivity.class));
    }

    /** The grid row that shows this device name (label or, in edit mode, name field). */
    private static View row(MainActivity activity, String name) {
        RecyclerView grid = activity.findViewById(R.id.device_rv);
        // Only attached children are searched, so a row scrolled out of view gives null and the
        // caller then fails on it.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            TextView label = row.findViewById(R.id.name_tv);
            EditText field = row.findViewById(R.id.name_et);
            // Matching the name field as well finds a row whose label is hidden while it is being
            // renamed in edit mode.
            if (name.contentEquals(label.getText()) || name.contentEquals(field.getText())) {
                return row;
            }
        }
        return null;
    }

    private static List<String> rowNames(MainActivity activity) {
        RecyclerView grid = activity.findViewById(R.id.device_rv);
        List<String> names = new ArrayList<>();
        // Names are read in the order the rows are laid out, which is the order the tests compare
        // with the stored list.
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.name_tv)).getText().toString());
        }
        return names;
    }

    private static int visibility(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    private static List<MainDevice> stored(int carId) {
        // getLocalAllDevices loads the car's devices before getAllDevices returns them, and the
        // new list copies them, so a later load leaves the returned list unchanged.
        DaoUtils.getInstance().getLocalAllDevices(carId);
        return new ArrayList<>(DaoUtils.getInstance().getAllDevices());
    }

    /** Job 2. */
    @Test
    public void permissionPromptOnlyWhenPermissionsAreMissing() {
        // Bluetooth and location are on but no permission is granted, so the prompt must be
        // showing once the screen has run past 1.5 s.
        Phone.bluetooth(true);
        Phone.location(true);
        Phone.car("Van");
        main();
        Phone.idle(1600);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof PermissionDialog);
        assertTrue(prompt.isShowing());
        prompt.dismiss();

        // granted: the check after 1.5 s shows nothing and marks the prompt as done
        Phone.freshProcess();
        Phone.grantBlePermissions();
        main();
        Phone.idle(1600);
        // assertSame proves that no newer dialog was created after the second start.
        assertSame(prompt, ShadowDialog.getLatestDialog());
        assertTrue(BaseConstants.sIsPermissionDialogDialogDismiss);
    }

    /** Job 3. */
    @Test
    public void gridShowsTheCarsDevicesWithTheirStateAndTheRealDataStrip() {
        Phone.ready();
        // Rows are expected in the order the devices are passed here.
        Phone.car("Van", Phone.device("Level A", MAC_A, 2), Phone.device("Battery B", MAC_B, 3),
                Phone.device("Tank C", MAC_C, 5));
        Phone.level("RVLevel-A", MAC_A);
        // the tank sensor is only heard: its readings are in its advertisement (bytes 7 to 19); echo 0
        byte[] advertisement = new byte[20];
        advertisement[7 + 3] = 80; // battery percent
        // The tank is registered with no reply set up, so it can only be heard through its
        // advertisement.
        new FakePeripheral("PTS01-C", MAC_C).advertise(advertisement).register();
        MainActivity activity = main();
        // 4.5 s is long enough for the level to connect and report its version and battery.
        Phone.idle(4500);

        assertEquals(List.of("Level A", "Battery B", "Tank C"), rowNames(activity));
        View level = row(activity, "Level A");
        View battery = row(activity, "Battery B");
        // connected: white name, battery level shown, no offline mark
        assertEquals(0xFFFFFFFF, ((TextView) level.findViewById(R.id.name_tv)).getCurrentTextColor());
        assertEquals(View.INVISIBLE, visibility(level, R.id.offline_iv));
        assertEquals(View.VISIBLE, visibility(level, R.id.battery));
        assertEquals(View.GONE, visibility(level, R.id.red_point_iv));
        // not in reach: offline mark, no battery level
        assertEquals(View.VISIBLE, visibility(battery, R.id.offline_iv));
        assertEquals(View.INVISIBLE, visibility(battery, R.id.battery));

        // a newer firmware than the device's (1.02, read from it) shows the update dot
        DaoUtils.getInstance().getAllDevices().get(0).setNewVer(2f);
        // Raising newVer on the stored device and idling lets the grid redraw and compare it with
        // the version read from the device.
        Phone.idle(2100);
        assertEquals(View.VISIBLE, visibility(row(activity, "Level A"), R.id.red_point_iv));
        assertEquals(1.02f, DaoUtils.getInstance().getAllDevices().get(0).getVersion(), 0.001f);

        // the real-data strip: one entry per levelling/tank/battery device; a level RV reads "Level"
        RecyclerView strip = activity.findViewById(R.id.data_rv);
        // The offline battery monitor still has an entry, so the count is three and not two.
        assertEquals(3, strip.getAdapter().getItemCount());
        assertEquals(List.of("Level"), Phone.texts(strip.getChildAt(0)));
        // the tank: its level, in red while under the alarm threshold (50 % unless set)
        assertEquals(List.of("0%"), Phone.texts(strip.getChildAt(2)));
        // The level text is the entry's second child; its colour must be the gastank red, since 0
        // % is under the threshold.
        TextView tankLevel = (TextView) ((android.view.ViewGroup) strip.getChildAt(2)).getChildAt(1);
        assertEquals(activity.getColor(com.dorbero.gastank.R.color.red), tankLevel.getCurrentTextColor());
        View tank = row(activity, "Tank C");
        assertEquals(View.INVISIBLE, visibility(tank, R.id.offline_iv));
        // its battery at 80 %: the fifth of the six level icons (61 to 90 %)
        android.widget.ImageView tankBattery = tank.findViewById(R.id.battery);
        assertEquals(com.lorririx.library.R.mipmap.electricity_level5,
                org.robolectric.Shadows.shadowOf(tankBattery.getDrawable()).getCreatedFromResId());
    }

    /** Job 9: a connected device of each kind opens its kind's main screen with its repository. */
    @Test
    public void aConnectedDeviceOfEachKindOpensItsKindsMainScreen() {
        Phone.ready();
        String[] names = {"Box", "Level", "Battery", "Battery 48", "Tank"};
        MainDevice[] devices = new MainDevice[5];
        for (int i = 0; i < 5; i++) {
            // devMode is i + 1, so the devices take kinds 1 to 5 in the same order as names and
            // screens; the MAC's fourth byte is the test counter and the fifth is i.
            devices[i] = Phone.device(names[i], String.format("AA:BB:CC:%02X:%02X:01", next, i), i + 1);
        }
        Phone.car("Van", devices);
        // Clearing the tank's first-add flag keeps its click from going through the password step
        // that the next test covers.
        SPUtils.getInstance().put("_IS_FIRST_ADD_DEV" + devices[4].getMac(), false);
        MainActivity activity = main();
        Phone.idle(1600);
        String[] screens = {"com.dorbero.pbox.model.main.GpsMainActivity",
                "com.dorbero.balance.model.b_main.RvBalanceMainActivity",
                "com.dorbero.battery.model.detail.DetailActivity",
                "com.dorbero.battery_990009.model.detail.DetailActivity",
                "com.dorbero.gastank.model.t_main.GasTankMainActivity"};
        for (int i = 0; i < 5; i++) {
            // Every round marks all stored devices connected (state 3) with a BleDevice, so each
            // click starts from the same state.
            for (MainDevice device : DaoUtils.getInstance().getAllDevices()) {
                device.setDevice(new BleDevice(device.getName(), device.getMac(), null));
                device.setConnectState(3);
            }
            MainDevice[] shown = DaoUtils.getInstance().getAllDevices().toArray(new MainDevice[0]);
            // Index i gets the ConnectListener of kind i + 1, from the package its screen belongs
            // to.
            shown[0].setSConnectListener(new com.dorbero.pbox.data.ConnectListener(shown[0]));
            shown[1].setSConnectListener(new com.dorbero.balance.data.ConnectListener(shown[1]));
            shown[2].setSConnectListener(new com.dorbero.battery.data.ConnectListener(shown[2]));
            shown[3].setSConnectListener(new com.dorbero.battery_990009.data.ConnectListener(shown[3]));
            shown[4].setSConnectListener(new com.dorbero.gastank.data.ConnectListener(shown[4]));
            ((RecyclerView) activity.findViewById(R.id.device_rv)).scrollToPosition(i);
            Phone.idle(50);
            row(activity, names[i]).performClick();
            Phone.idle(400);
            assertEquals(screens[i], Phone.nextStartedClass());
            assertEquals(names[i], DaoUtils.getInstance().getCurDevice().getName());
            // The expected Repository class is built from the screen name: the text before .model.
            // plus .data.Repository, so GasTankMainActivity's package gives
            // com.dorbero.gastank.data.Repository.
            assertEquals(screens[i].substring(0, screens[i].indexOf(".model.")) + ".data.Repository",
                    Utils.getRepository().getClass().getName());
        }
    }

    /** A stand-in tank sensor that answers the time check, the mode switch and the default password. */
    private static FakePeripheral tank(String mac, boolean takesDefaultPassword) {
        byte[] block = {0x03, (byte) 0xE8, 0x19, 0x50, 0x00, 0x10, (byte) 0x80, 0x20, 0x00, 0x00, 0x03, 0x01, 0x01};
        byte[] record = new byte[20];
        System.arraycopy(new byte[]{0x02, 0x01, 0x06, 0x10, (byte) 0xFF, 0x34, 0x12}, 0, record, 0, 7);
        // The 20-byte advertisement is a 7-byte header followed by the same 13-byte block that
        // reading fff2 returns.
        System.arraycopy(block, 0, record, 7, block.length);
        byte[] defaultPassword = {0x0F, 0x0C, 0x05, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x06, (byte) 0xFF, (byte) 0xFF};
        // The two tanks differ only in the reply to the exact default-password frame, and that
        // reply decides which screen opens.
        byte[] answer = takesDefaultPassword ? new byte[]{0x0F, 0x04, 0x05, 0, 0, 0x06, (byte) 0xFF, (byte) 0xFF}
                : new byte[]{0x0F, 0x04, 0x05, 0, 0x01, 0x07, (byte) 0xFF, (byte) 0xFF};
        // Each replyToPrefix answers any write that starts with those three bytes, whereas the
        // password needs an exact match.
        return new FakePeripheral("PTS01-T", mac).advertise(record).readValue("fff2", block)
                .readValue("fff1", new byte[]{0x50, 0x54, 0x53, 0, 0, 0, 0, 0, 0, 0, 0, 0x01, 0x05})
                .replyToPrefix(new byte[]{0x0F, 0x0E, 0x01}, new byte[]{0x0F, 0x04, 0x01, 0, 0, 0x02, (byte) 0xFF, (byte) 0xFF})
                .replyToPrefix(new byte[]{0x0F, 0x04, 0x04}, new byte[]{0x0F, 0x04, 0x04, 0, 0, 0x05, (byte) 0xFF, (byte) 0xFF})
                .reply(defaultPassword, answer).register();
    }

    /** Job 9, the tank's first add: the default password goes out; the reply opens its main or password screen. */
    @Test
    public void aTanksFirstAddSendsTheDefaultPasswordAndTheReplyChoosesTheScreen() {
        Phone.ready();
        Phone.car("Van", Phone.device("Tank", MAC_A, 5), Phone.device("Other tank", MAC_B, 5));
        tank(MAC_A, true);
        tank(MAC_B, false);
        MainActivity activity = main();
        Phone.idle(1600);
        String[] screens = {"com.dorbero.gastank.model.t_main.GasTankMainActivity",
                "com.dorbero.gastank.model.password.PasswordActivity"};
        for (int i = 0; i < 2; i++) {
            MainDevice device = DaoUtils.getInstance().getAllDevices().get(i);
            com.dorbero.gastank.data.ConnectListener listener = new com.dorbero.gastank.data.ConnectListener(device);
            device.setDevice(new BleDevice(device.getName(), device.getMac(), null));
            device.setSConnectListener(listener);
            // Connects through BleUtil with the tank's listener before the click, so the first-add
            // exchange runs against the fake.
            com.lorririx.ble.BleUtil.Companion.getInstance().connect(device.getDevice(), listener);
            Phone.idle(2000);
            row(activity, device.getName()).performClick();
            Phone.idle(1000);
            assertEquals(screens[i], Phone.nextStartedClass());
        }
        // The accepted password clears MAC_A's first-add flag; the refused one leaves MAC_B's key
        // unset, so the default true comes back.
        assertFalse(SPUtils.getInstance().getBoolean("_IS_FIRST_ADD_DEV" + MAC_A, true));
        assertTrue(SPUtils.getInstance().getBoolean("_IS_FIRST_ADD_DEV" + MAC_B, true));
    }

    /** Job 4. */
    @Test
    public void aNewDeviceIsFoundConnectedRenamedAndAddedOrDeclined() {
        Phone.ready();
        int van = Phone.car("Van");
        Phone.level("RVLevel-N", MAC_A);
        main();
        // the periodic scan offers it once the permission check is done (its next round, at 10 s)
        Phone.idle(12000);
        Dialog found = ShadowDialog.getLatestDialog();
        assertTrue(found instanceof FoundNewDeviceDialog);
        assertTrue(found.isShowing());
        // The dialog shows the advertised name, which is also the default in the name field
        // checked below.
        assertTrue(Phone.texts(found).contains("RVLevel-N"));

        // The first tap on add_ll only opens the rename row; a second tap is needed to add.
        found.findViewById(R.id.add_ll).performClick();
        Phone.idle(1000);
        assertEquals(View.VISIBLE, found.findViewById(R.id.update_name_ll).getVisibility());
        EditText name = found.findViewById(R.id.name_et);
        assertEquals("RVLevel-N", name.getText().toString());
        name.setText("Front level");
        found.findViewById(R.id.add_ll).performClick();
        Phone.idle(500);
        assertFalse(found.isShowing());
        List<MainDevice> devices = stored(van);
        assertEquals(1, devices.size());
        assertEquals("Front level", devices.get(0).getName());
        assertEquals(MAC_A, devices.get(0).getMac());
        assertEquals(2, devices.get(0).getDevMode());
        // Adding also starts the main screen of the device's kind, here levelling.
        assertEquals(RvBalanceMainActivity.class.getName(), Phone.nextStartedClass());

        // Cancel: that device is not offered again
        Phone.level("RVbalance-X", MAC_B);
        Phone.idle(10000);
        Dialog declined = ShadowDialog.getLatestDialog();
        assertNotSame(found, declined);
        assertTrue(Phone.texts(declined).contains("RVbalance-X"));
        // Cancel puts the MAC into sNewDevTip, and the later rounds must skip any MAC listed
        // there.
        declined.findViewById(R.id.cancel_tv).performClick();
        assertTrue(BaseConstants.sNewDevTip.contains(MAC_B));
        Phone.idle(10000);
        // After one more round the latest dialog is still the declined one, so no new offer was
        // made.
        assertSame(declined, ShadowDialog.getLatestDialog());
        assertFalse(declined.isShowing());
    }

    /** Job 5. */
    @Test
    public void reconnectDialogScansConnectsOrTimesOut() {
        Phone.ready();
        Phone.car("Van", Phone.device("Level R", MAC_A, 2), Phone.device("Level T", MAC_B, 2));
        MainActivity activity = main();
        Phone.idle(1000);

        row(activity, "Level R").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConnectDeviceDialog);
        TextView status = dialog.findViewById(R.id.connect_tv);
        assertEquals("Level R", ((TextView) dialog.findViewById(R.id.title_tv)).getText().toString());
        FakePeripheral levelR = Phone.level("RVLevel-R", MAC_A);
        dialog.findViewById(R.id.connect_ll).performClick();
        // The status changes to Searching… at once, before any idle.
        assertEquals("Searching…", status.getText().toString());
        Phone.idle(2000);
        assertTrue(levelR.isConnected());
        assertEquals("Connected", status.getText().toString());
        levelR.setAdvertising(false); // as a connected peripheral does
        // Once the device is connected, a second tap on connect_ll closes the dialog.
        dialog.findViewById(R.id.connect_ll).performClick();
        assertFalse(dialog.isShowing());
        Phone.idle(100);

        // a device out of reach: the search ends in a timeout after 10 s
        row(activity, "Level T").performClick();
        Dialog timeout = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, timeout);
        timeout.findViewById(R.id.connect_ll).performClick();
        // Idling 9 s and then 1.5 s brackets the 10 s timeout: still searching at 9 s, timed out
        // by 10.5 s.
        Phone.idle(9000);
        TextView timeoutStatus = timeout.findViewById(R.id.connect_tv);
        assertEquals("Searching…", timeoutStatus.getText().toString());
        Phone.idle(1500);
        assertEquals("Connection timed out", timeoutStatus.getText().toString());
    }

    /** A stored kind 4 monitor with old firmware, first seen by the scan, takes its upgrade (the bundled image). */
    @Test
    public void aKind4MonitorConnectedByTheScanTakesItsFirmwareUpgrade() throws Exception {
        // frames come only as the clock goes on, so a circle left turning keeps no idle going for ever
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        Phone.ready();
        Phone.car("Van", Phone.device("Battery 48", MAC_A, 4));
        // Settings the app keeps per MAC for this monitor, put before the screen opens.
        SPUtils.getInstance().put("BATTERY_IS_ALREADY_SET_" + MAC_A, true);
        SPUtils.getInstance().put("password" + MAC_A, "1234");
        FakePeripheral monitor = com.dorbero.battery.BatteryDetailTest.monitor("BVM48-4B", MAC_A);
        // Answers the requests that end in status 0, 1 and 2 with a frame that carries the same
        // status byte.
        for (int status = 0; status < 3; status++) {
            monitor.replyToPrefix(new byte[]{0x0F, 0x06, (byte) 0xFF, 0x00, (byte) status},
                    com.dorbero.battery.BatteryDetailTest.frame(0xFF, new byte[]{(byte) status}));
        }
        // An MTU of 23 leaves 20 bytes of payload per write, so the image goes out in many writes.
        monitor.setMaxMtu(23);
        monitor.register();
        MainActivity activity = main();
        // Waits up to 50 × 100 ms = 5 s for the scan to connect the monitor.
        for (int i = 0; i < 50 && !monitor.isConnected(); i++) Phone.idle(100);
        monitor.setAdvertising(false); // as a connected peripheral does
        for (int i = 0; i < 30; i++) Phone.idle(100);
        row(activity, "Battery 48").performClick();
        Phone.idle(400);
        // opened as its settings open it, the monitor being the current device
        Phone.start(com.dorbero.battery_990009.model.upgrade.UpgradeActivity.class,
                new Intent(Phone.app(), com.dorbero.battery_990009.model.upgrade.UpgradeActivity.class));
        // The sleep gives real time to any work off the main looper; then 150 idles of 100 ms run
        // 15 s of looper time.
        Thread.sleep(300);
        for (int i = 0; i < 150; i++) Phone.idle(100);
        java.io.ByteArrayOutputStream written = new java.io.ByteArrayOutputStream();
        // The writes to fff1, joined in order, must match the bundled 990001.hex byte for byte, so
        // a lost, repeated or reordered chunk fails.
        for (byte[] w : monitor.getWritesTo("fff1")) written.write(w);
        try (java.io.InputStream image = Phone.app().getAssets().open("990001.hex")) {
            org.junit.Assert.assertArrayEquals(image.readAllBytes(), written.toByteArray());
        }
    }

    /** A finger on the row's tile, moved onto the target row's place and lifted. */
    private static void drag(MainActivity activity, View from, View to) {
        RecyclerView grid = activity.findViewById(R.id.device_rv);
        View tile = from.findViewById(R.id.root_rl1);
        // The start point is the tile's centre in grid coordinates: the row's offset, plus the
        // tile's offset in the row, plus half its size.
        float x = from.getLeft() + tile.getLeft() + tile.getWidth() / 2f;
        float y = from.getTop() + tile.getTop() + tile.getHeight() / 2f;
        // a little past the target's edge, as a finger does
        float dx = (to.getLeft() - from.getLeft()) * 1.2f;
        float dy = (to.getTop() - from.getTop()) * 1.2f;
        long t = android.os.SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of a tenth each, 10 ms apart in event time, with an idle after each so the
        // grid handles every step.
        for (int i = 1; i <= 10; i++) {
            grid.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * i, android.view.MotionEvent.ACTION_MOVE,
                    x + dx * i / 10, y + dy * i / 10, 0));
            Phone.idle(20);
        }
        // The lift comes 200 ms after the press, at the final point; the idle lets the grid finish
        // the move.
        grid.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        Phone.idle(500);
    }

    /** Job 6. */
    @Test
    public void editModeRenamesStoresTheOrderAndDeletesAfterConfirmation() {
        Phone.ready();
        int van = Phone.car("Van", Phone.device("Level A", MAC_A, 2), Phone.device("Monitor D", MAC_C, 4));
        SPUtils.getInstance().put("BATTERY_IS_ALREADY_SET_" + MAC_C, true);
        MainActivity activity = main();
        Phone.idle(2500);

        // A long click puts the grid in edit mode, which shows delete_iv and name_et on the row.
        row(activity, "Level A").performLongClick();
        Phone.idle(100);
        View level = row(activity, "Level A");
        assertEquals(View.VISIBLE, visibility(level, R.id.delete_iv));
        assertEquals(View.VISIBLE, visibility(level, R.id.name_et));
        ((EditText) level.findViewById(R.id.name_et)).setText("Rear level");
        // drag the monitor (by its tile) onto the first place
        drag(activity, row(activity, "Monitor D"), row(activity, "Rear level"));
        // Done stores both the new name and the dragged order, checked both in the database and in
        // the grid.
        Phone.withText(activity.getWindow().getDecorView(), "Done").performClick();
        Phone.idle(2500);
        List<MainDevice> devices = stored(van);
        assertEquals("Monitor D", devices.get(0).getName());
        assertEquals("Rear level", devices.get(1).getName());
        assertEquals(List.of("Monitor D", "Rear level"), rowNames(activity));

        // delete: asks first; the confirm item deletes the device and a devMode 4 device's settings
        row(activity, "Monitor D").performLongClick();
        Phone.idle(100);
        row(activity, "Monitor D").findViewById(R.id.delete_iv).performClick();
        SDialog confirm = (SDialog) ShadowDialog.getLatestDialog();
        assertEquals("Remove \"Monitor D\"", confirm.getTitleTv().getText().toString());
        assertEquals("Cancel", confirm.getCancelTv().getText().toString());
        // The delete choice is the first child of the dialog's layout container, apart from the
        // cancel view.
        TextView deleteItem = (TextView) ((LinearLayout) confirm.findViewById(com.lorririx.library.R.id.layout)).getChildAt(0);
        assertEquals("Delete", deleteItem.getText().toString());
        deleteItem.performClick();
        Phone.idle(500);
        devices = stored(van);
        assertEquals(1, devices.size());
        assertEquals("Rear level", devices.get(0).getName());
        // The key reads false even with true as the default, so deleting a devMode 4 device leaves
        // it stored as false.
        assertFalse(SPUtils.getInstance().getBoolean("BATTERY_IS_ALREADY_SET_" + MAC_C, true));
    }

    /** Job 7. */
    @Test
    public void choosingAnotherCarDisconnectsAndShowsItsDevicesAndStrip() {
        Phone.ready();
        int van = Phone.car("Van", Phone.device("Level A", MAC_A, 2));
        int trailer = Phone.car("Trailer", Phone.device("Monitor T", MAC_B, 3));
        // Makes the van the current car after both cars are made, and loads its devices before the
        // screen opens.
        DaoUtils.getInstance().setCurCarId(van);
        DaoUtils.getInstance().getLocalAllDevices(van);
        FakePeripheral level = Phone.level("RVLevel-A", MAC_A);
        MainActivity activity = main();
        Phone.idle(3000);
        assertTrue(level.isConnected());
        assertEquals(List.of("Level A"), rowNames(activity));
        RecyclerView strip = activity.findViewById(R.id.data_rv);
        assertEquals(List.of("Level"), Phone.texts(strip));

        Spinner cars = activity.findViewById(R.id.spinner_mode);
        assertEquals("Van", cars.getSelectedItem());
        // Index 1 is the trailer; the switch must disconnect the level, store the trailer's id in
        // both sCarId and CUR_CAR_ID, and reload the rows and the strip.
        cars.setSelection(1);
        Phone.idle(2500);
        assertFalse(level.isConnected());
        assertEquals(trailer, BaseConstants.sCarId);
        assertEquals(trailer, SPUtils.getInstance().getInt(BaseConstants.CUR_CAR_ID, -1));
        assertEquals(List.of("Monitor T"), rowNames(activity));
        // the strip is the trailer's: its monitor's entry (offline, no reading), no level
        assertEquals(1, strip.getAdapter().getItemCount());
        assertEquals(List.of(), Phone.texts(strip));
    }

    private static void pressBack(MainActivity activity) {
        // A back press is sent as a down and an up event, as a key press on the phone is.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Job 10. */
    @Test
    public void backTwiceWithinTwoSecondsLeavesAndDisconnectsEveryDevice() {
        Phone.ready();
        Phone.car("Van", Phone.device("Level A", MAC_A, 2));
        FakePeripheral level = Phone.level("RVLevel-A", MAC_A);
        ActivityController<MainActivity> controller =
                Phone.open(MainActivity.class, new Intent(Phone.app(), MainActivity.class));
        MainActivity activity = controller.get();
        Phone.idle(3000);
        assertTrue(level.isConnected());
        level.setAdvertising(false); // as a connected peripheral does

        pressBack(activity);
        assertEquals("Press Back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // 1.5 s falls within the two-second window, so the second press finishes the activity.
        Phone.idle(1500);
        pressBack(activity);
        assertTrue(activity.isFinishing());
        // the screen goes away as the system ends a finished activity
        controller.pause().stop().destroy();
        Phone.idle(500);
        // Only after the activity is destroyed must the level be disconnected.
        assertFalse(level.isConnected());
    }
}
