package com.dorbero.battery;

import static org.junit.Assert.assertEquals;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Device kind 3, the battery monitor: opening a connected one, and the reply rules its screen rests on. */
@RunWith(RobolectricTestRunner.class)
public class BatteryDetailTest {

    private static final String NAME = "CarCell-3A";
    private static final String MAC = "AA:BB:CC:00:03:01";

    @Before
    public void bluetoothOnAndMainScreenOpen() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // the app's main screen, which opens the device screens, registers itself (MainActivity.initData)
        Utils.init(Robolectric.buildActivity(Activity.class).setup().get());
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    /** A device frame: 0F, n+3, cmd, 00, payload, checksum, FF, FF. */
    static byte[] frame(int cmd, byte[] payload) {
        byte[] f = new byte[payload.length + 7];
        f[0] = 0x0F;
        f[1] = (byte) (payload.length + 3);
        f[2] = (byte) cmd;
        System.arraycopy(payload, 0, f, 4, payload.length);
        int sum = 1 + cmd;
        for (byte b : payload) sum += b;
        f[payload.length + 4] = (byte) sum;
        f[payload.length + 5] = (byte) 0xFF;
        f[payload.length + 6] = (byte) 0xFF;
        return f;
    }

    /** Cranking record (MTU form): 60 samples in 0.01 V, the lowest 9.80 V, then the time 2024-06-15 08:30:00 (GMT). */
    static byte[] crankingRecord() {
        byte[] p = new byte[127];
        for (int i = 0; i < 60; i++) {
            int v = i == 20 ? 980 : 1250;
            p[2 * i] = (byte) (v >> 8);
            p[2 * i + 1] = (byte) v;
        }
        System.arraycopy(bytes(0, 30, 8, 15, 6, 0x07, 0xE8), 0, p, 120, 7);
        return p;
    }

    /** A stand-in monitor: answers the start-up chain, the password 1234 and the history request (nothing stored). */
    static FakePeripheral monitor(String name, String mac) {
        byte[] history = new byte[124];
        history[0] = history[1] = history[2] = history[3] = (byte) 0xFF;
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
        SPUtils.getInstance().put("password" + peripheral.getMac(), "1234");
        ConnectListener listener = new ConnectListener(device);
        device.setsConnectListener(listener);
        BleUtil.Companion.getInstance().connect(device.getDevice(), listener);
        idle(2000);
        assertEquals(3, device.getConnectState());
        return device;
    }

    static List<String> shownTexts(View view, List<String> out) {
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
        assertTrue(texts.toString(), texts.contains(NAME + " | Voltage test chart"));
        assertTrue(texts.toString(), texts.contains("12.64v"));
        assertTrue(texts.toString(), texts.contains("25 ℃"));
        // the lowest sample of the last cranking record
        assertTrue(texts.toString(), texts.contains("9.80v"));
        assertEquals(1.05f, device.getCurrentVersion(), 0.001f);
        controller.pause().stop().destroy();
    }
}
