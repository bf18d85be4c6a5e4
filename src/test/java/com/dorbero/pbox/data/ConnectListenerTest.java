package com.dorbero.pbox.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.bhm.ble.device.BleDevice;
import com.bhm.ble.device.FakePeripheral;
import com.lorririx.ble.BleUtil;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.config.BaseConstants;
import com.lorririx.library.utils.NotifyUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The PBOX data as ConnectListener reads it: the serial read (firmware version), the live read the
 * home page polls (battery, charging, height, position), the 10 Hz test frames and the answers to
 * commands.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectListenerTest {

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static byte[] bytes(int... v) {
        byte[] b = new byte[v.length];
        for (int i = 0; i < v.length; i++) b[i] = (byte) v[i];
        return b;
    }

    @After
    public void leaveTestPage() {
        BaseConstants.isTestPage = false;
    }

    @Test
    public void readsAndFramesGiveTheDeviceValues() throws InterruptedException {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        String mac = "AA:BB:CC:00:01:02";
        FakePeripheral pbox = new FakePeripheral("PBOX-02", mac)
                .readValue("fff1", bytes(0x50, 0x42, 0x58, 1, 2, 3, 4, 5, 6, 7, 8, 2, 10))
                // charging at 15 %, 123.4 m, longitude -122.419416 (sign bit 31), latitude 37.774929
                .readValue("fff2", bytes(0, 0, 7, 120, 15, 1, 0, 0, 0, 0, 0x04, 0xD2,
                        0x87, 0x4B, 0xF8, 0xD8, 0x02, 0x40, 0x66, 0x51))
                .register();
        MainDevice device = new MainDevice(new BleDevice("PBOX-02", mac, null));
        device.setMac(mac);
        device.setDevMode(1);
        ConnectListener listener = new ConnectListener(device);
        BleUtil.Companion.getInstance().connect(device.getDevice(), listener);
        // on ready it syncs the time and reads the serial from its own thread
        for (int i = 0; i < 50 && device.getStatu() != 3; i++) {
            Thread.sleep(20);
            idle(100);
        }
        // firmware version from bytes 11 and 12: 2 and 10 give 2.10
        assertEquals(3, device.getStatu());
        assertEquals(2.10f, device.getVersion(), 0.001f);

        listener.updateRealTimeData();
        idle(500);
        assertEquals(15, device.getVoltagePercent());
        assertEquals(1, device.getBatteryStatus());
        assertEquals(7, device.getSatelliteNum());
        assertEquals(1.2, device.getHdop(), 1e-9);
        assertEquals(123.4f, device.getAltitude(), 0.01f);
        assertEquals(-122.419416, device.getHighLongitude(), 1e-6);
        assertEquals(37.774929, device.getHighLatitude(), 1e-6);

        // a live read shorter than 20 bytes changes nothing
        pbox.readValue("fff2", bytes(0, 0, 3, 50, 99, 0));
        listener.updateRealTimeData();
        idle(500);
        assertEquals(15, device.getVoltagePercent());

        List<Integer> ids = new ArrayList<>();
        NotifyUtil.OnObserverableListener recorder = ids::add;
        NotifyUtil.getInstance().register(recorder);
        // on the test page every 20-byte packet is a test frame: 36.00 km/h, 12.3 m, G 4.90 m/s² / 9.8,
        // position in 0.01° with the sign in bit 15
        BaseConstants.isTestPage = true;
        pbox.sendNotification(bytes(0, 5, 9, 90, 80, 0, 0x0E, 0x10, 0, 123, 0, 0, 0, 0, 0x01, 0xEA,
                0x80, 0x64, 0x0E, 0x74));
        idle(200);
        assertEquals(5, device.getSerialNumber());
        assertEquals(36.0f, device.getVelocity(), 0.001f);
        assertEquals(12.3f, device.getDistance(), 0.001f);
        assertEquals(0.5, device.getAccelerationG(), 1e-9);
        assertEquals(-1.0, device.getLongitude(), 1e-9);
        assertEquals(37.0, device.getLatitude(), 1e-9);
        // standing still, the G value is 0 whatever the sensor says
        pbox.sendNotification(bytes(0, 0, 9, 90, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x01, 0xEA, 0, 0, 0, 0));
        idle(200);
        assertEquals(0.0, device.getAccelerationG(), 1e-9);

        // off the test page, answers are routed by command and status: start 0x02, stop 0x03, A-GPS 0x20
        BaseConstants.isTestPage = false;
        pbox.sendNotification(bytes(0x0F, 0x02, 0x02, 0x00, 0x00, 0x05, 0xFF, 0xFF),
                bytes(0x0F, 0x02, 0x02, 0x00, 0x01, 0x06, 0xFF, 0xFF),
                bytes(0x0F, 0x02, 0x03, 0x00, 0x00, 0x06, 0xFF, 0xFF),
                bytes(0x0F, 0x02, 0x20, 0x00, 0x02, 0x25, 0xFF, 0xFF));
        idle(500);
        NotifyUtil.getInstance().unRegister(recorder);
        assertEquals(Arrays.asList(52, 53, 54, 65), ids.subList(ids.size() - 4, ids.size()));
        assertEquals(2, device.getSendGpsStatu());
    }
}
