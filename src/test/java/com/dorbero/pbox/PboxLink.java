package com.dorbero.pbox;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.bhm.ble.device.BleDevice;
import com.bhm.ble.device.FakePeripheral;
import com.dorbero.pbox.data.ConnectListener;
import com.dorbero.pbox.data.Repository;
import com.dorbero.pbox.data.ble.BleDataSourceImpl2;
import com.dorbero.pbox.data.local.LocalDataSourceImpl;
import com.lorririx.ble.BleUtil;
import com.lorririx.library.bean.CarDevice;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.utils.DaoUtils;
import com.lorririx.library.utils.Utils;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * A pbox within reach, connected as the main screen connects it, made the current device with the
 * pbox repository as MainViewModel.jump does, with one current car. The stand-in peripheral serves
 * the serial (firmware 1.05) and realtime reads (9 satellites, battery 76 %), read as the home screen
 * reads them, and acknowledges time sync, start and stop.
 */
public final class PboxLink {
    public static final String MAC = "AA:BB:CC:00:01:01";
    public final FakePeripheral peripheral;
    public final MainDevice device;
    public final Repository repository;
    public final int carId;

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper in steps while the BLE stand-in answers from its own thread. */
    public static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(5);
            idle(100);
        }
    }

    public static byte[] bytes(int... v) {
        byte[] b = new byte[v.length];
        for (int i = 0; i < v.length; i++) b[i] = (byte) v[i];
        return b;
    }

    /** An acknowledgement frame: 0F 04 cmd 00 st chk FF FF. */
    public static byte[] ack(int cmd, int st) {
        return bytes(0x0F, 0x04, cmd, 0x00, st, (1 + 4 + cmd + st) & 0xFF, 0xFF, 0xFF);
    }

    /** A 20-byte test frame: serial, satellites, speed (km/h), distance (m), altitude (m). */
    public static byte[] frame(int serial, int satellites, double speed, double distance, double altitude) {
        int v = (int) Math.round(speed * 100), d = (int) Math.round(distance * 10), a = (int) Math.round(altitude * 10);
        return bytes(serial >> 8, serial, satellites, 80, 76, 0, v >> 8, v, d >> 8, d, a >> 8, a,
                0, 0, 0, 0, 0, 0, 0, 0);
    }

    public PboxLink() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        byte[] serial = bytes(0x50, 0x42, 0x58, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08, 0x01, 0x05);
        byte[] realtime = bytes(0, 0, 9, 80, 76, 0, 0, 0, 0, 0, 0x04, 0xD2, 0, 0, 0, 0, 0, 0, 0, 0);
        peripheral = new FakePeripheral("PBOX-01", MAC)
                .readValue("fff1", serial)
                .readValue("fff2", realtime)
                .replyToPrefix(bytes(0x0F, 0x0E, 0x0B), ack(0x0B, 0))
                .replyToPrefix(bytes(0x0F, 0x04, 0x02), ack(0x02, 0))
                .replyToPrefix(bytes(0x0F, 0x04, 0x03), ack(0x03, 0))
                .register();
        device = new MainDevice(new BleDevice("PBOX-01", MAC, null));
        device.setMac(MAC);
        device.setDevMode(1);
        device.setName("Track PBOX");
        ConnectListener listener = new ConnectListener(device);
        device.setsConnectListener(listener);
        BleUtil.Companion.getInstance().connect(device.getDevice(), listener);
        run(3000);
        // until the serial read (at +400 ms of the link) was answered
        for (int i = 0; i < 100 && device.getVersion() == 0f; i++) {
            Thread.sleep(20);
            idle(100);
        }

        repository = Repository.getInstance(LocalDataSourceImpl.getInstance(), BleDataSourceImpl2.getInstance(), null);
        CarDevice car = new CarDevice();
        car.setBrand("My RV");
        car.setIsDefault(1);
        carId = (int) repository.insertCarDevice(car);
        repository.setCurCarDevice(carId);
        DaoUtils.getInstance().setCurDevice(device);
        Utils.setRepository(repository);
        // the home screen's poll has read the live values (satellites) before a test starts
        repository.getHdop(device);
        for (int i = 0; i < 100 && device.getSatelliteNum() == 0; i++) {
            Thread.sleep(20);
            idle(100);
        }
    }
}
