package com.lorririx.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bhm.ble.device.FakePeripheral;
import com.lorririx.library.bean.CarDevice;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.config.BaseConstants;
import com.lorririx.library.utils.DaoUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The phone the app screens' tests run on: its radio, location, permissions, clock and stored cars. */
public final class Phone {
    private Phone() {
    }

    public static final String[] BLE_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE};

    /** A fresh process: the app's static state as a new start finds it. */
    public static void freshProcess() {
        BaseConstants.sIsPermissionDialogDialogDismiss = false;
        BaseConstants.sNewDevTip.clear();
        BaseConstants.sUserScanMainDevice = null;
        BaseConstants.sMainPage = false;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void bluetooth(boolean on) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on);
    }

    public static void location(boolean on) {
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    public static void grantBlePermissions() {
        shadowOf(app()).grantPermissions(BLE_PERMISSIONS);
    }

    /** Bluetooth and location on, the Bluetooth permissions granted. */
    public static void ready() {
        bluetooth(true);
        location(true);
        grantBlePermissions();
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A stored car, made the current one (as choosing it does), with its devices stored in the order given. */
    public static int car(String brand, MainDevice... devices) {
        DaoUtils dao = DaoUtils.getInstance();
        dao.getLocalAllCarDevices();
        CarDevice car = new CarDevice();
        car.setBrand(brand);
        int carId = (int) dao.insertCarDevices(car);
        for (int i = 0; i < devices.length; i++) {
            devices[i].setCarId(carId);
            devices[i].setPosition(i);
            dao.insertDevices(devices[i]);
        }
        dao.setCurCarId(carId);
        dao.getLocalAllDevices(carId);
        return carId;
    }

    public static MainDevice device(String name, String mac, int devMode) {
        MainDevice device = new MainDevice();
        device.setName(name);
        device.setMac(mac);
        device.setDevMode(devMode);
        return device;
    }

    /** A levelling sensor (devMode 2) in reach: it answers the connect and the serial-number read. */
    public static FakePeripheral level(String name, String mac) {
        return new FakePeripheral(name, mac).advertise(new byte[]{2, 1, 6})
                .readValue("fff1", new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 1, 2}).register();
    }

    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    /** Starts an activity as the system does for this intent (created, started, resumed). */
    public static <T extends Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        screens.add(screen);
        return screen;
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return open(cls, intent).get();
    }

    /**
     * Ends every activity a test started, as the system ends a process's activities. (A live one
     * would outlast its test in AppCompat's list of activities and be recreated by the next test's
     * night-mode change.)
     */
    public static void closeAll() {
        for (ActivityController<? extends Activity> screen : screens) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyEnded) {
                // finished or destroyed by the test itself
            }
        }
        screens.clear();
    }

    /** Starts the activity the app asked for last, as the system would. */
    public static ActivityController<? extends Activity> startNext() throws ClassNotFoundException {
        Intent next = shadowOf(app()).getNextStartedActivity();
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return open(cls, next);
    }

    /** The class (or, for a system screen, the action) of the activity the app asked for next. */
    public static String nextStartedClass() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    /** Every activity the app has asked for and not yet started, oldest first. */
    public static List<String> startedClasses() {
        List<String> out = new ArrayList<>();
        for (String next = nextStartedClass(); next != null; next = nextStartedClass()) {
            out.add(0, next);
        }
        return out;
    }

    /** The texts of the visible text views under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static List<String> texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The first visible text view under a view that shows this text. */
    public static TextView withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
