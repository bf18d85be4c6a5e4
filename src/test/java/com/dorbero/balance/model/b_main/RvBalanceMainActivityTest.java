package com.dorbero.balance.model.b_main;

import static com.dorbero.balance.LevelRig.bytes;
import static com.dorbero.balance.LevelRig.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorbero.balance.LevelRig;
import com.dorbero.balance.R;
import com.lorririx.app.Phone;
import com.lorririx.ble.version.NetUtil;
import com.lorririx.ble.version.VersionConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Job 9 for the RV leveler (devMode 2): a connected device opened as MainViewModel.jump opens it. */
@RunWith(RobolectricTestRunner.class)
public class RvBalanceMainActivityTest {

    private static final String MAC = "AA:BB:CC:00:02:01";
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The firmware version check after the serial read: no newer version.
        server = new MockWebServer();
        for (int i = 0; i < 4; i++) server.enqueue(new MockResponse().setBody("[]"));
        server.start();
        NetUtil.getInstance().setConfig(new VersionConfig(server.url("/").toString()));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void openingAConnectedLevelShowsItsLevellingData() {
        // The stored level of the current car (inch, class A, width 96, length 240, front, accuracy 0.5), connected
        // by the main list with its kind's listener and made current as MainViewModel.jump does (devMode 2).
        LevelRig rig = LevelRig.connect(MAC, 0);
        // uphill 12.3°, left side low 2.0°, battery 75 %
        rig.level.readValue("fff2", bytes(0x01, 0x04, 0xD2, 0x01, 0x00, 0xC8, 0x4B));
        org.robolectric.android.controller.ActivityController<RvBalanceMainActivity> controller =
                Robolectric.buildActivity(RvBalanceMainActivity.class).setup();
        RvBalanceMainActivity activity = controller.get();
        idle(5000);

        // The handshake: serial, password check with the stored "0000", parameters, then realtime reads.
        assertTrue(rig.level.getWritesTo("fff3").stream().anyMatch(w -> java.util.Arrays.equals(w, LevelRig.VERIFY)));
        assertEquals(1.05f, rig.device.getVersion(), 0.001f);
        assertTrue(rig.device.isPwd());

        List<String> shown = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), shown);
        assertEquals("75%", ((TextView) activity.findViewById(R.id.electricity_num_tv)).getText().toString());
        // pitch and roll as read; drops: sin(2.0°)·96 in = 3.35 -> 3.00 and sin(12.3°)·240 in = 51.13 -> 51.00
        // at the 0.5 step; the left side is low, so the left label shows the roll drop
        assertTrue(shown.toString(), shown.contains("12.3°"));
        assertTrue(shown.toString(), shown.contains("2.0°"));
        assertTrue(shown.toString(), shown.contains("3.00in"));
        assertTrue(shown.toString(), shown.contains("51.00in"));
        assertTrue(shown.toString(), shown.contains("RV Leveler"));
        assertTrue(shown.toString(), !shown.contains("54.00in"));

        // Top view: the corner to lift most is the sum of both drops.
        ((ViewGroup) activity.findViewById(R.id.front_view).getParent()).getChildAt(2).performClick();
        idle(1000);
        shown.clear();
        texts(activity.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("0.00in", "3.00in", "51.00in", "54.00in")));
        // closed, so its view model stops listening for connections of the devices of later tests
        controller.pause().stop().destroy();
    }

    /** Bluetooth switched off then on, as the system tells of it, with the levelling screen open. */
    @Test
    public void bluetoothOffAndOnReconnectsTheOpenLevel() {
        LevelRig rig = LevelRig.connect("AA:BB:CC:00:02:41", 0);
        Phone.start(RvBalanceMainActivity.class, null);
        idle(3000);
        for (boolean on : new boolean[]{false, true}) {
            Phone.bluetooth(on);
            Phone.app().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                    .putExtra(BluetoothAdapter.EXTRA_STATE, on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF));
            idle(4000);
            assertEquals(on, rig.level.isConnected());
        }
        assertEquals(3, rig.device.getConnectState());
        Phone.closeAll();
    }
}
