/*
 * Checks that starting the app sets everything up and that a second start reads back what was
 * saved. First it checks that Robolectric's application is the MyApplication held by
 * BaseApplication and that night mode starts off. Then it stores a car and a dark-mode value and
 * calls onCreate again, checking that the car id and night mode are read back. Last, it registers
 * two FakePeripherals, scans through BleUtil and checks which names the scan finishes with.
 */
package com.lorririx.app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import org.robolectric.RuntimeEnvironment;

import com.bhm.ble.device.BleDevice;
import com.bhm.ble.device.FakePeripheral;
import com.lorririx.ble.BleUtil;
import com.lorririx.ble.callback.SScanListener;
import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.bean.CarDevice;
import com.lorririx.library.config.BaseConstants;
import com.lorririx.library.utils.DaoUtils;
import com.lorririx.library.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The Application starts from the manifest and its start runs to its end. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startRunsToItsEnd() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.getInstance());
        assertEquals(4, app.getBr());
        // Nothing has stored CUR_DARK_MODE yet, so night mode is off; the block below stores 1 and
        // then expects it on.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

        // Room is open: a car stored now is the current car of the next start
        CarDevice car = new CarDevice();
        car.setBrand("Brand");
        DaoUtils.getInstance().getLocalAllCarDevices();
        // insertCarDevices returns a long id, which is cast to int to compare with the int kept in
        // BaseConstants.sCarId.
        int carId = (int) DaoUtils.getInstance().insertCarDevices(car);
        SPUtils.getInstance().put(BaseConstants.CUR_CAR_ID, carId);
        SPUtils.getInstance().put("CUR_DARK_MODE", 1);
        // The second onCreate plays the next start, so it must pick up both values put just above.
        app.onCreate();
        assertEquals(carId, BaseConstants.sCarId);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // the BLE layer got the scan names of R.array.xparkleBleArray
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        new FakePeripheral("RVbalance-7", "AA:BB:CC:00:00:01").register();
        // Only the first name should pass the scan's name list; Headset checks that other
        // advertisers are left out.
        new FakePeripheral("Headset", "AA:BB:CC:00:00:02").register();
        List<String> found = new ArrayList<>();
        BleUtil.Companion.getInstance().setScan(new SScanListener() {
            @Override
            public void startScan(boolean b) {
            }

            // Only the final list counts; the other callbacks are left empty on purpose.
            @Override
            public void scanFinish(List<BleDevice> devices) {
                for (BleDevice d : devices) {
                    found.add(d.getName());
                }
            }

            @Override
            public void scanning(BleDevice device) {
            }

            @Override
            public void realData(BleDevice device) {
            }
        });
        // Six seconds of main-looper time are expected to be enough for the scan to end and call
        // scanFinish.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        // List.of checks order and exact size, so a second entry such as Headset, or a duplicate,
        // fails.
        assertEquals(List.of("RVbalance-7"), found);
    }
}
