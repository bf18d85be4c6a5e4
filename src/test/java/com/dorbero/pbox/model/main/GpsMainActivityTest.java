package com.dorbero.pbox.model.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bhm.ble.device.BleDevice;
import com.bhm.ble.device.FakePeripheral;
import com.dorbero.pbox.PboxLink;
import com.dorbero.pbox.R;
import com.dorbero.pbox.data.ConnectListener;
import com.dorbero.pbox.data.Repository;
import com.dorbero.pbox.data.ble.BleDataSourceImpl2;
import com.dorbero.pbox.data.local.LocalDataSourceImpl;
import com.dorbero.pbox.model.work.NormalModeActivity;
import com.lorririx.app.Phone;
import com.lorririx.ble.BleUtil;
import com.lorririx.library.bean.CarDevice;
import com.lorririx.library.bean.LinearMode;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.utils.DaoUtils;
import com.lorririx.library.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 9 for a pbox: a connected device opened as MainViewModel.jump opens it shows that device (and the
 * current car; its history tab, built at once, lists that car) and the range grid's hint.
 */
@RunWith(RobolectricTestRunner.class)
public class GpsMainActivityTest {

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles until the device got [count] writes (ConnectListener writes from its own thread). */
    private static void idleUntilWrites(FakePeripheral device, int count) throws InterruptedException {
        for (int i = 0; i < 50 && device.getWritesTo("fff3").size() < count; i++) {
            Thread.sleep(20);
            idle(100);
        }
    }

    private static byte[] bytes(int... v) {
        byte[] b = new byte[v.length];
        for (int i = 0; i < v.length; i++) b[i] = (byte) v[i];
        return b;
    }

    @Test
    public void openedConnectedPboxShowsItsStateAndBattery() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        String mac = "AA:BB:CC:00:01:01";
        // FFF1: serial, firmware 1.05 in bytes 11-12; FFF2: standing, 9 satellites, battery 76 %, not charging
        byte[] serial = bytes(0x50, 0x42, 0x58, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08, 0x01, 0x05);
        byte[] realtime = bytes(0, 0, 9, 80, 76, 0, 0, 0, 0, 0, 0x04, 0xD2, 0, 0, 0, 0, 0, 0, 0, 0);
        FakePeripheral pbox = new FakePeripheral("PBOX-01", mac)
                .readValue("fff1", serial)
                .readValue("fff2", realtime)
                // time sync (cmd 0x0B) is acknowledged
                .replyToPrefix(bytes(0x0F, 0x0E, 0x0B), bytes(0x0F, 0x02, 0x0B, 0x00, 0x00, 0x0C, 0xFF, 0xFF))
                .register();

        // connected as the main screen connects it
        MainDevice device = new MainDevice(new BleDevice("PBOX-01", mac, null));
        device.setMac(mac);
        device.setDevMode(1);
        device.setName("Track PBOX");
        ConnectListener listener = new ConnectListener(device);
        device.setsConnectListener(listener);
        BleUtil.Companion.getInstance().connect(device.getDevice(), listener);
        idle(3000);
        idleUntilWrites(pbox, 1);
        assertEquals(3, device.getConnectState());

        // the first run's default car (a brand, no picture) is the current car
        CarDevice car = new CarDevice();
        car.setBrand("My RV");
        car.setIsDefault(1);
        DaoUtils.getInstance().getLocalAllCarDevices();
        DaoUtils.getInstance().setCurCarId((int) DaoUtils.getInstance().insertCarDevices(car));

        // opened as MainViewModel.jump opens devMode 1
        DaoUtils.getInstance().setCurDevice(device);
        Utils.setRepository(Repository.getInstance(LocalDataSourceImpl.getInstance(), BleDataSourceImpl2.getInstance(), null));
        ActivityController<GpsMainActivity> controller =
                Robolectric.buildActivity(GpsMainActivity.class, new Intent(app, GpsMainActivity.class)).setup();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            idle(500);
        }
        GpsMainActivity activity = controller.get();

        // the home page polls the device: time sync, serial and version, then its live values; a
        // connected device with a battery level shows the level in place of the connection text
        TextView state = activity.findViewById(R.id.connect_tv);
        TextView battery = activity.findViewById(R.id.electricity_num_tv);
        assertEquals("Connected", state.getText().toString());
        assertTrue(battery.isShown());
        assertEquals("76%", battery.getText().toString());
        assertEquals("My RV", ((TextView) activity.findViewById(R.id.car_name_tv)).getText().toString());
        assertEquals("All", ((TextView) ((ViewGroup) activity.findViewById(R.id.car_ll)).getChildAt(0)).getText().toString());
        assertEquals(1.05f, device.getVersion(), 0.001f);
        assertEquals(123.4f, device.getAltitude(), 0.01f);
        assertTrue(pbox.getWritesTo("fff3").stream().anyMatch(w -> w[2] == 0x0B));
        // the hint under the range grid tells how a range is deleted
        List<String> shown = new ArrayList<>();
        texts(activity.findViewById(R.id.bottom_ll), shown);
        assertTrue(shown.toString(), shown.contains("Long-press a range to delete it"));
        controller.pause().stop().destroy();
    }

    /**
     * After a run of the seeded 0-100 km/h and 0-100 m ranges, the home screen's best-results dialog
     * opens with both results chosen, and its OK shows both.
     */
    @Test
    public void bestResultsDialogPreselectsAndShowsTheChosenResults() throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(100));
        PboxLink link = new PboxLink();
        DaoUtils.getInstance().setCurCarId(link.carId);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<GpsMainActivity> home =
                Robolectric.buildActivity(GpsMainActivity.class, new Intent(app, GpsMainActivity.class)).setup();
        Utils.init(home.get());
        PboxLink.run(2000);
        ArrayList<LinearMode> chosen = new ArrayList<>();
        for (LinearMode mode : link.repository.getAllLinearMode(false)) {
            if (mode.getStrValue().equals("0-100 KM/H") || mode.getStrValue().equals("0-100 M")) chosen.add(mode);
        }
        link.device.setSelectLinearMode(chosen);
        home.pause().stop();
        ActivityController<NormalModeActivity> test = Robolectric.buildActivity(NormalModeActivity.class,
                new Intent(app, NormalModeActivity.class).putExtra("isMultiMode", true)).setup();
        PboxLink.run(1000);
        link.peripheral.sendNotification(PboxLink.frame(0, 9, 0, 0, 120));
        PboxLink.run(2500);
        for (int i = 1; i <= 4; i++) {
            link.peripheral.sendNotification(PboxLink.frame(i, 9, 30 * i, 30 * i, 120));
            PboxLink.run(100);
        }
        PboxLink.run(2000);
        test.pause().stop().destroy();
        home.restart().resume();
        PboxLink.run(500);

        // the arrow under the best results opens them; their gear opens the choice, both chosen
        RecyclerView best = home.get().findViewById(R.id.best_test_rv);
        ViewGroup section = (ViewGroup) best.getParent(), page = (ViewGroup) section.getParent();
        page.getChildAt(page.indexOfChild(section) + 1).performClick();
        PboxLink.run(300);
        ((ViewGroup) section.getChildAt(0)).getChildAt(1).performClick();
        PboxLink.run(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("2", ((TextView) dialog.findViewById(R.id.select_num_tv)).getText().toString());
        dialog.findViewById(R.id.ok_tv).performClick();
        PboxLink.run(1000);
        List<String> shown = new ArrayList<>();
        texts(best, shown);
        assertTrue(shown.toString(), shown.contains("0-100 KM/H") && shown.contains("0-100 M"));
        home.pause().stop().destroy();
    }

    /** Bluetooth switched off then on, as the system tells of it, with the home screen open; then back. */
    @Test
    public void bluetoothOffAndOnReconnectsTheOpenPbox() throws InterruptedException {
        PboxLink link = new PboxLink();
        Phone.location(true);
        GpsMainActivity activity = Phone.start(GpsMainActivity.class, new Intent(Phone.app(), GpsMainActivity.class));
        PboxLink.run(2000);
        for (boolean on : new boolean[]{false, true}) {
            Phone.bluetooth(on);
            Phone.app().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                    .putExtra(BluetoothAdapter.EXTRA_STATE, on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF));
            PboxLink.run(4000);
            assertEquals(on, link.peripheral.isConnected());
        }
        assertEquals("Connected", ((TextView) activity.findViewById(R.id.connect_tv)).getText().toString());
        // back leaves the screen and lets the device go (Repository.exit)
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        PboxLink.idle(100);
        assertFalse(link.peripheral.isConnected());
        Phone.closeAll();
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }
}
