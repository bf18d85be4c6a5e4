package com.dorbero.balance.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.bhm.ble.device.BleDevice;
import com.bhm.ble.device.FakePeripheral;
import com.dorbero.balance.LevelRig;
import com.dorbero.balance.data.ble.BleDataSourceImpl2;
import com.dorbero.balance.data.local.LocalDataSourceImpl;
import com.lorririx.ble.BleUtil;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.utils.NotifyUtil;
import com.lorririx.library.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The leveler's reply frames on fff4 as ConnectListener joins and routes them: the parameters the
 * main screen computes its drops from, and the password answer that decides its prompt.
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

    @Test
    public void replyFramesAreJoinedAndRouted() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        String mac = "AA:BB:CC:00:02:02";
        FakePeripheral level = new FakePeripheral("RVbalance-02", mac).register();
        MainDevice device = new MainDevice(new BleDevice("RVbalance-02", mac, null));
        device.setMac(mac);
        device.setDevMode(2);
        ConnectListener listener = new ConnectListener(device);
        device.setsConnectListener(listener);
        Utils.setRepository(Repository.getInstance(LocalDataSourceImpl.getInstance(), BleDataSourceImpl2.getInstance()));
        BleUtil.Companion.getInstance().connect(device.getDevice(), listener);
        idle(3000);
        List<Integer> ids = new ArrayList<>();
        NotifyUtil.OnObserverableListener recorder = ids::add;
        NotifyUtil.getInstance().register(recorder);

        // cm, fifth wheel, 250 x 1500 cm, rear, accuracy 1.5: split in two packets (the second tells
        // of a continuation, 8), applied once whole
        byte[] parameters = bytes(0x0F, 0x0C, 0x02, 0, 1, 1, 0x00, 0xFA, 0x05, 0xDC, 1, 3, 0, 0xE4, 0xFF, 0xFF);
        level.sendNotification(Arrays.copyOfRange(parameters, 0, 9));
        idle(200);
        assertEquals(244, device.getCarWidthCm());
        level.sendNotification(Arrays.copyOfRange(parameters, 9, parameters.length));
        idle(200);
        assertEquals(1, device.getUnit());
        assertEquals(1, device.getCarModel());
        assertEquals(250, device.getCarWidthCm());
        assertEquals(1500, device.getCarHeightCm());
        assertEquals(1, device.getInstallationLocation());
        assertEquals(3, device.getAccuracyLevel());
        // the inch dimensions stay as they were
        assertEquals(96, device.getCarWidthInch());
        assertEquals(180, device.getCarHeightInch());
        assertEquals(Arrays.asList(8, 19), ids);

        // A packet longer than its frame says is dropped; a new frame start drops a half-received one.
        level.sendNotification(bytes(0x0F, 0x04, 0x04, 0, 0, 0x05, 0xFF, 0xFF, 0x00));
        level.sendNotification(Arrays.copyOfRange(parameters, 0, 9), bytes(0x0F, 0x04, 0x04, 0, 1, 0x06, 0xFF, 0xFF));
        idle(200);
        assertFalse(device.isPwd());
        assertEquals(Arrays.asList(8, 19, 18), ids);

        // The password typed in the prompt is kept for this device once the device accepts it.
        device.setTempPwd("1234");
        level.sendNotification(bytes(0x0F, 0x04, 0x04, 0, 0, 0x05, 0xFF, 0xFF));
        idle(200);
        assertTrue(device.isPwd());
        assertEquals(Arrays.asList(8, 19, 18, 17), ids);
        assertEquals("1234", LocalDataSourceImpl.getInstance().getLocalPassword(device));
        NotifyUtil.getInstance().unRegister(recorder);
    }

    @Test
    public void aContinuationThatStartsWithTheHeaderByteIsJoined() {
        LevelRig rig = LevelRig.connect("AA:BB:CC:00:02:03", 0);
        // cm, 250 x 1295 cm: the length's low byte (0x0F) opens the second packet
        byte[] parameters = bytes(0x0F, 0x0C, 0x02, 0, 1, 1, 0x00, 0xFA, 0x05, 0x0F, 1, 3, 0, 0x17, 0xFF, 0xFF);
        rig.level.sendNotification(Arrays.copyOfRange(parameters, 0, 9));
        rig.level.sendNotification(Arrays.copyOfRange(parameters, 9, parameters.length));
        idle(200);
        assertEquals(250, rig.device.getCarWidthCm());
        assertEquals(1295, rig.device.getCarHeightCm());
    }
}
