package com.lorririx.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bhm.ble.device.FakePeripheral;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the program in its host: Robolectric starts MyApplication and the manifest's launcher, the
 * stand-in peripherals of a file are within reach, the main looper runs past the splash (and a
 * scan), then the texts the current screen shows are printed and a screenshot is saved.
 *
 * <pre>mvn -B -ntp test -Dtest=Start -Dperipherals=FILE [-Dscreenshot=PNG] [-Dseconds=N]</pre>
 *
 * FILE: one peripheral a line, fields separated by ';': name; MAC; advertisement (hex, may be empty);
 * replies, space-separated, each REQUEST=FRAME[,FRAME...] in hex (a REQUEST ending in '*' matches by
 * prefix) or READ:uuid=VALUE for a readable characteristic. '#' starts a comment line. Without
 * -Dperipherals the sample src/test/resources/peripherals-sample.txt is used.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The phone: Bluetooth and location on, the Bluetooth/location permissions granted.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);

        List<FakePeripheral> peripherals = readPeripherals();
        for (FakePeripheral p : peripherals) {
            p.register();
        }

        // The manifest's launcher, started as the launcher starts it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(launch);
        long seconds = Long.parseLong(System.getProperty("seconds", "15"));
        for (long s = 0; s < seconds; s++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                activity = start(next);
            }
        }

        View screen = activity.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        collectTexts(screen, texts);
        if (dialog != null && dialog.isShowing()) {
            texts.add("[dialog]");
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        System.out.println("Start: " + peripherals.size() + " stand-in peripheral(s); current screen "
                + activity.getClass().getSimpleName() + " shows:");
        for (String t : texts) {
            System.out.println("  " + t);
        }

        File png = new File(System.getProperty("screenshot", "target/start-screen.png"));
        png.getAbsoluteFile().getParentFile().mkdirs();
        View shot = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : screen;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (shot != screen) {
            canvas.translate(0, screen.getHeight() - shot.getHeight());
            shot.draw(canvas);
        }
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Start: screenshot " + png.getAbsolutePath());

        assertEquals("com.lorririx.app.model.main.MainActivity", activity.getClass().getName());
        assertTrue(png.length() > 0);
        Phone.closeAll();
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Phone.start(cls, intent);
    }

    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    private static List<FakePeripheral> readPeripherals() throws Exception {
        String file = System.getProperty("peripherals");
        Reader reader = file != null && !file.isEmpty()
                ? Files.newBufferedReader(new File(file).toPath(), StandardCharsets.UTF_8)
                : new InputStreamReader(Start.class.getResourceAsStream("/peripherals-sample.txt"), StandardCharsets.UTF_8);
        List<FakePeripheral> list = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(reader)) {
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split(";", -1);
                FakePeripheral p = new FakePeripheral(f[0].trim(), f[1].trim());
                if (f.length > 2 && !f[2].trim().isEmpty()) {
                    p.advertise(hex(f[2]));
                }
                if (f.length > 3) {
                    for (String reply : f[3].trim().split("\\s+")) {
                        if (reply.isEmpty()) {
                            continue;
                        }
                        String[] kv = reply.split("=", 2);
                        if (kv[0].startsWith("READ:")) {
                            p.readValue(kv[0].substring(5), hex(kv[1]));
                            continue;
                        }
                        String[] frames = kv[1].split(",");
                        byte[][] bytes = new byte[frames.length][];
                        for (int i = 0; i < frames.length; i++) {
                            bytes[i] = hex(frames[i]);
                        }
                        if (kv[0].endsWith("*")) {
                            p.replyToPrefix(hex(kv[0].substring(0, kv[0].length() - 1)), bytes);
                        } else {
                            p.reply(hex(kv[0]), bytes);
                        }
                    }
                }
                list.add(p);
            }
        }
        return list;
    }

    private static byte[] hex(String s) {
        s = s.replaceAll("[\\s:]", "");
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }
}
