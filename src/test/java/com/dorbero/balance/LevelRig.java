/*
 * Sets up a connected leveler device for Robolectric screen tests and gives helpers for moving
 * between their activities. connect registers a FakePeripheral with readable fff1/fff2 values and
 * two canned request/reply pairs. It connects a MainDevice (devMode 2) through BleUtil with a
 * ConnectListener, advances the main looper, checks the connection state, then sets the current
 * device and the repository. openSettings, next and tap each act, advance the looper, and take the
 * activity that was started or check its views. texts and find walk the visible view tree
 * depth-first.
 */
package com.dorbero.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.dorbero.balance.data.ConnectListener;
import com.dorbero.balance.data.Repository;
import com.dorbero.balance.data.ble.BleDataSourceImpl2;
import com.dorbero.balance.data.local.LocalDataSourceImpl;
import com.dorbero.balance.model.b_main.RvBalanceMainActivity;
import com.dorbero.balance.model.setting.SettingActivity;
import com.lorririx.app.Phone;
import com.lorririx.ble.BleUtil;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.utils.DaoUtils;
import com.lorririx.library.utils.Utils;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The shared start of the balance screen tests: a stand-in leveler connected by the main list with its
 * kind's listener, made the current device as MainViewModel.jump does (devMode 2), and the screens'
 * own moves from one to the next.
 */
public final class LevelRig {
    /**
     * Frame expected among the writes to fff3; connect gives it a canned answer, and tests look
     * for it in level.getWritesTo("fff3").
     */
    public static final byte[] VERIFY = bytes(0x0F, 0x0C, 0x04, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x05, 0xFF, 0xFF);
    /**
     * The reply added in connect answers this request with PARAMETERS.
     */
    public static final byte[] QUERY = bytes(0x0F, 0x04, 0x02, 0, 0, 0x03, 0xFF, 0xFF);
    // inch, class A, width 96, length 240, front, accuracy 0.5
    public static final byte[] PARAMETERS = bytes(0x0F, 0x0C, 0x02, 0, 0, 5, 0, 96, 0, 240, 0, 1, 0, 0x59, 0xFF, 0xFF);

    /**
     * Public so tests can push notifications, read writes and add more replies or read values on
     * the same peripheral.
     */
    public final FakePeripheral level;
    public final MainDevice device;

    private LevelRig(FakePeripheral level, MainDevice device) {
        this.level = level;
        this.device = device;
    }

    /** Connects the leveler (serial with version 1.05, password "0000" accepted) and makes it current. */
    public static LevelRig connect(String mac, int isFirstInstall) {
        // Turns on the shadow Bluetooth adapter before the connect below.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The fff1 and fff2 values and both replies are set before register(); tests can add more
        // later through level.reply and level.readValue.
        FakePeripheral level = new FakePeripheral("RVLevel", mac)
                .readValue("fff1", bytes(0x52, 0x56, 0x4C, 0, 0, 0, 0, 0, 0, 0, 0, 0x01, 0x05))
                .readValue("fff2", bytes(0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x50))
                .reply(QUERY, PARAMETERS)
                .reply(VERIFY, bytes(0x0F, 0x04, 0x04, 0, 0, 0x05, 0xFF, 0xFF))
                .register();
        MainDevice device = new MainDevice(new BleDevice("RVLevel", mac, null));
        device.setMac(mac);
        device.setName("Van level");
        device.setDevMode(2);
        device.setIsFirstInstall(isFirstInstall);
        ConnectListener listener = new ConnectListener(device);
        device.setsConnectListener(listener);
        BleUtil.Companion.getInstance().connect(device.getDevice(), listener);
        // Runs every main-looper task due in the next 3 s, so the connection callbacks queued
        // there get handled before the check.
        idle(3000);
        // Fails right here if the connection has not reached state 3, before any screen is opened.
        assertEquals(3, device.getConnectState());
        // The current device and the repository are set only after the connection succeeds.
        DaoUtils.getInstance().setCurDevice(device);
        Utils.setRepository(Repository.getInstance(LocalDataSourceImpl.getInstance(), BleDataSourceImpl2.getInstance()));
        return new LevelRig(level, device);
    }

    /** The main screen opened as MainViewModel.jump opens it, then its toolbar's settings icon. */
    public SettingActivity openSettings() {
        // Started without an intent; the 3 s idle lets its start-up work run before the settings
        // icon is clicked.
        RvBalanceMainActivity main = Phone.start(RvBalanceMainActivity.class, null);
        idle(3000);
        main.findViewById(R.id.btn1).performClick();
        idle(500);
        // Fails unless the click started SettingActivity, then brings that screen up.
        return next(main, SettingActivity.class);
    }

    public static void idle(long millis) {
        // Advances the main looper's clock and runs whatever becomes due; every helper here waits
        // through this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static byte[] bytes(int... v) {
        byte[] b = new byte[v.length];
        // The cast keeps the low 8 bits, so values above 127 can be written unsigned: 0xFF becomes
        // -1 and 240 becomes -16.
        for (int i = 0; i < v.length; i++) b[i] = (byte) v[i];
        return b;
    }

    /** The screen [from] started: asserts its class and starts it with the intent (and extras) it was given. */
    public static <A extends Activity> A next(Activity from, Class<A> expected) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // taken only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Started with the recorded intent, so any extras set by the caller reach the new screen.
        A activity = Phone.start(expected, intent);
        idle(1000);
        return activity;
    }

    /** Every text the screen shows. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        // Collects from the decor view down, depth-first in child order.
        texts(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void texts(View v, List<String> out) {
        // A hidden or gone view skips its whole subtree, including children that are themselves
        // VISIBLE.
        if (v.getVisibility() != View.VISIBLE) return;
        // TextView subclasses such as Button and EditText also add their text.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The shown view with this text or description (or, when [row], the row holding it), tapped. */
    public static void tap(Activity activity, String text, boolean row) {
        // The first match in depth-first order is used when a text appears more than once.
        View v = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" on " + activity.getClass().getSimpleName(), v);
        (row ? (View) v.getParent() : v).performClick();
        // Gives the click's effects, such as a started activity or a device write, 500 ms to run.
        idle(500);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // The match is exact and case-sensitive.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        // String.valueOf turns a missing description into "null", so searching for "null" would
        // match any view without a description.
        if (text.equals(String.valueOf(v.getContentDescription()))) return v;
        if (v instanceof ViewGroup) {
            // Returns from the first child subtree that finds a match; later siblings are not
            // searched.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
