/*
 * Runs the shared screen checks of MonitorScreens against the kind-4 monitor (devMode 4) and adds
 * tests for screens only this kind's package provides. Before each test the Bluetooth adapter is
 * enabled, local data is reset, and a FakePeripheral built by BatteryDetailTest.monitor is
 * registered and connected. The device is then made current, with a repository of battery_990009
 * data sources. The overridden hooks tell the base class which detail, history-loading and chart
 * classes to use, how to pick a wheel item and where stored hours are read. Each test drives a
 * screen through the base class's helpers and checks the bytes written to the peripheral, saved
 * preferences, device fields or shown texts.
 */
package com.dorbero.battery;

import static com.dorbero.battery.BatteryDetailTest.bytes;
import static com.dorbero.battery.BatteryDetailTest.frame;
import static com.dorbero.battery.BatteryDetailTest.idle;
import static com.dorbero.battery.BatteryDetailTest.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.dorbero.battery_990009.data.ConnectListener;
import com.dorbero.battery_990009.data.Repository;
import com.dorbero.battery_990009.data.ble.BleDataSourceImpl2;
import com.dorbero.battery_990009.data.local.LocalDataSourceImpl;
import com.dorbero.battery.data.net.NetDataSourceImpl;
import com.dorbero.battery_990009.model.detail.DetailActivity;
import com.lorririx.library.bean.BatteryHistoryData;
import com.lorririx.library.utils.DaoUtils;
import com.lorririx.library.utils.SPUtils;
import com.lorririx.library.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Battery monitor kind 4 (battery_990009): the screens its detail screen opens, each doing its job with the stand-in monitor. */
@RunWith(RobolectricTestRunner.class)
public class Battery990009ScreensTest extends MonitorScreens {

    /**
     * The monitor's advertised name; the rename tests expect it back when a change is refused.
     */
    private static final String NAME = "BVM48-4B";
    private static final String MAC = "AA:BB:CC:00:04:01";

    public Battery990009ScreensTest() {
        super(MAC);
    }

    @Before
    public void connectedMonitor() {
        // The default adapter must report enabled before connect() is attempted.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Utils is initialised with a plain started Activity, so its context exists before the
        // device is connected and screens are built.
        Utils.init(Robolectric.buildActivity(Activity.class).setup().get());
        // freshLocalData is given the battery_990009 LocalDataSourceImpl class, so each test
        // begins with that package's stored data reset.
        freshLocalData(LocalDataSourceImpl.class);
        peripheral = BatteryDetailTest.monitor(NAME, MAC).register();
        // the car type was chosen on an earlier visit (12 V car)
        SPUtils.getInstance().put("BATTERY_IS_ALREADY_SET_" + MAC, true);
        // connect waits two seconds and asserts connected state 3, so the device is connected
        // before any screen opens.
        device = BatteryDetailTest.connect(peripheral, 4);
        // MainViewModel.jump, devMode 4
        DaoUtils.getInstance().setCurDevice(device);
        // The repository is built from the battery_990009 local and BLE data sources plus the
        // shared net source; screens opened later read through it.
        Utils.setRepository(Repository.Companion.getInstance(LocalDataSourceImpl.getInstance(), BleDataSourceImpl2.getInstance(),
                NetDataSourceImpl.Companion.getInstance()));
    }

    @Override
    Class<? extends Activity> detailClass() {
        return DetailActivity.class;
    }

    @Override
    Class<? extends Activity> historyLoadingClass() {
        return com.dorbero.battery_990009.model.detail.historyloading.HistoryLoadingActivity.class;
    }

    @Override
    Class<? extends View> chartClass() {
        return com.dorbero.battery_990009.view.VoltageTest99View.class;
    }

    @Override
    void chooseWheelItem(View root, int item) {
        // The last WheelView found under root is the one moved; root must hold at least one.
        com.dorbero.battery_990009.view.pickerview.lib.WheelView wheel = null;
        for (View v : allViews(root)) if (v instanceof com.dorbero.battery_990009.view.pickerview.lib.WheelView) wheel = (com.dorbero.battery_990009.view.pickerview.lib.WheelView) v;
        wheel.setCurrentItem(item);
    }

    @Override
    List<BatteryHistoryData> storedHours() {
        // Stored hourly history for this MAC, read back from the DAO.
        return DaoUtils.getInstance().getBvmHistorys(MAC);
    }

    @Test
    public void settingsRestartTheMonitor() {
        Activity settings = settings();
        // Clearing writes first means the sent() check below can only match a command sent after
        // confirming.
        peripheral.clearWrites();
        tap(settings.getWindow().getDecorView(), s(com.lorririx.library.R.string.device_restart));
        confirmDialog();
        // frame(0x33, bytes(0)) is 0F 04 33 00 00 34 FF FF, with the checksum 1 + 0x33 + 0.
        assertTrue(sent(peripheral, frame(0x33, bytes(0))));
    }

    @Test
    public void questionsAndAnswersOpenTheWebPageInTheAppLanguage() {
        Activity web = fromSettings(com.lorririx.library.R.string.q_and_a);
        WebView view = null;
        for (View v : allViews(web.getWindow().getDecorView())) if (v instanceof WebView) view = (WebView) v;
        // The feedback URL string has a format slot filled with the app language, "en" here.
        assertEquals(String.format(s(com.lorririx.library.R.string.feedback_990009_url), "en"), shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void deviceInformationRenamesTheMonitor() {
        Activity info = fromSettings(com.lorririx.library.R.string.rs_dev_info);
        // The info screen must show the advertised name before the rename starts.
        List<String> texts = shownTexts(info.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains(NAME));
        tap(info.getWindow().getDecorView(), s(com.lorririx.library.R.string.devicename));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = null;
        // The dialog's edit field is found by type, as the last EditText in its view tree.
        for (View v : allViews(dialog.getWindow().getDecorView())) if (v instanceof EditText) edit = (EditText) v;
        assertEquals(NAME, edit.getText().toString());
        edit.setText("Garage van");
        confirmDialog();
        assertEquals("Garage van", device.getName());
        texts = shownTexts(info.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Garage van"));
    }

    @Test
    public void wrongPasswordShowsTheErrorThenAsksAgain() {
        // An empty stored password and a false password flag make the detail screen ask for a
        // password instead of sending the stored 1234.
        SPUtils.getInstance().put("password" + MAC, "");
        device.setPassword(false);
        // 9999 is not the monitor's password
        peripheral.reply(bytes(0x0F, 0x07, 0x36, 0x00, 9, 9, 9, 9, 0x5B, 0xFF, 0xFF), frame(0x36, bytes(0)));
        // The reply is keyed on the exact frame sent for 9999: checksum 1 + 0x36 + 9 * 4 = 91,
        // which is 0x5B. The answer's payload is 0, where monitor() answers 1234 with 1.
        detail();
        Dialog input = ShadowDialog.getLatestDialog();
        EditText field = input.findViewById(com.lorririx.library.R.id.password_et);
        field.setText("9999");
        input.findViewById(com.lorririx.library.R.id.ok_tv).performClick();
        // One and a half seconds covers the write, the refusal and the error dialog.
        idle(1500);
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        List<String> texts = shownTexts(error.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains(s(com.lorririx.library.R.string.input_password_error)));
        ((com.lorririx.library.view.SDialog) error).getCancelTv().performClick();
        // Cancelling the error dialog must bring back a new password dialog, found again as the
        // latest dialog.
        idle(300);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        assertNotNull(again.findViewById(com.lorririx.library.R.id.password_et));
    }

    @Test
    public void chargingTestShowsItsStepsThenTheIdleAndHighLoadResults() {
        // the engine runs (13.50 V); idle 12.80 V (low), high load 16.00 V (high)
        peripheral.reply(frame(0x04, bytes(0)), frame(0x04, bytes(0x05, 0x46)))
                .reply(frame(0x05, bytes(0)), frame(0x05, bytes(0x05, 0x00, 0x06, 0x40)));
        // Both replies are set before the detail screen opens. Command 04 answers 0x0546 = 1350;
        // command 05 answers 0x0500 = 1280 and 0x0640 = 1600.
        Activity detail = detail();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) detail.findViewById(com.dorbero.battery_990009.R.id.bottom))
                .setSelectedItemId(com.dorbero.battery_990009.R.id.charging1);
        // Selecting the charging1 tab switches the detail screen to the charging test page.
        idle(300);
        View root = detail.getWindow().getDecorView();
        // After the base class's chargingTestStarted step, six seconds of idling let the test run
        // to its results.
        chargingTestStarted(root);
        idle(6000);
        List<String> texts = shownTexts(root, new ArrayList<>());
        // Both the low and the high label must be on screen, one for each reading.
        assertTrue(texts.toString(), texts.containsAll(List.of(s(com.lorririx.library.R.string.vol_low), s(com.lorririx.library.R.string.vol_high))));
    }

    @Test
    public void carTypeChosenOnFirstVisitLetsTheMonitorStartAHistoryRead() {
        // The car type is marked unset in both the preferences and the device, so the detail
        // screen opens the car-type dialog first.
        SPUtils.getInstance().put("BATTERY_IS_ALREADY_SET_" + MAC, false);
        device.setAlreadySet(false);
        detail();
        Dialog carType = ShadowDialog.getLatestDialog();
        assertTrue(carType instanceof com.dorbero.battery_990009.dialog.SelectCatTypeDialog);
        // Choosing 24 V and confirming must store 1 under BATTERY_CAR_V_ plus the MAC, and mark
        // the type as set.
        carType.findViewById(com.lorririx.library.R.id.v_24_tv).performClick();
        carType.findViewById(com.lorririx.library.R.id.ok_tv).performClick();
        idle(1000);
        assertEquals(1, SPUtils.getInstance().getInt("BATTERY_CAR_V_" + MAC, 0));
        assertTrue(SPUtils.getInstance().getBoolean("BATTERY_IS_ALREADY_SET_" + MAC, false));

        // the screen's own read has run; the monitor then tells of new data
        peripheral.clearWrites();
        // A 0x20 frame tells of new data. Writes were cleared just before, so a history request
        // found afterwards can only come from it.
        peripheral.sendNotification(frame(0x20, bytes(0)));
        idle(300);
        assertTrue(sent(peripheral, historyRequest(0)));
    }

    @Test
    public void carTypeChangedInSettings() {
        Activity settings = settings();
        View root = settings.getWindow().getDecorView();
        tap(root, s(com.lorririx.library.R.string.car_type));
        Dialog carType = ShadowDialog.getLatestDialog();
        // EV car plus 48 V stores 3 under BATTERY_CAR_V_, sets BATTERY_CAR_MODE_ and the device's
        // EV flag, and the row then shows the EV label followed by " 48V".
        carType.findViewById(com.lorririx.library.R.id.ev_car_tv).performClick();
        carType.findViewById(com.lorririx.library.R.id.v_48_tv).performClick();
        carType.findViewById(com.lorririx.library.R.id.ok_tv).performClick();
        idle(300);
        assertEquals(3, SPUtils.getInstance().getInt("BATTERY_CAR_V_" + MAC, 0));
        assertTrue(SPUtils.getInstance().getBoolean("BATTERY_CAR_MODE_" + MAC, false));
        assertTrue(device.isEvCar());
        List<String> texts = shownTexts(root, new ArrayList<>());
        assertTrue(texts.toString(), texts.contains(s(com.lorririx.library.R.string.ev_car) + " 48V"));
    }

    @Test
    public void fullBatteryFillsTheGauge() {
        // 13.50 V, above the 13.00 V of a full 12 V battery
        peripheral.readValue("fff2", bytes(0x05, 0x46, 0x19));
        // The reading is set before the screen opens. 0x0546 is 1350, and the third byte, 0x19 =
        // 25, is the temperature, as in BatteryDetailTest.
        Activity detail = detail();
        View page = null;
        // The voltage page is the view of whichever fragment is a VoltageFragment.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.dorbero.battery_990009.model.detail.voltage.VoltageFragment) page = f.getView();
        }
        // The gauge is taken by position, the second child of the page's first child, so a layout
        // change there moves what is measured.
        View gauge = ((android.view.ViewGroup) ((android.view.ViewGroup) page).getChildAt(0)).getChildAt(1);
        // A full battery gives the gauge a height of 35 dp, converted to pixels with the app's own
        // dip2Px.
        assertEquals(com.lorririx.library.utils.AppUtil.dip2Px(detail, 35), gauge.getLayoutParams().height);
    }

    @Test
    public void aNameOfSpacesIsNotGivenToTheMonitor() {
        Activity info = fromSettings(com.lorririx.library.R.string.rs_dev_info);
        tap(info.getWindow().getDecorView(), s(com.lorririx.library.R.string.devicename));
        EditText edit = null;
        for (View v : allViews(ShadowDialog.getLatestDialog().getWindow().getDecorView())) if (v instanceof EditText) edit = (EditText) v;
        edit.setText("   ");
        confirmDialog();
        // The name stays unchanged, and the refusal shows up as the latest toast with the
        // name_not_null text.
        assertEquals(NAME, device.getName());
        assertEquals(s(com.lorririx.library.R.string.name_not_null), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aOneByteVoltageReadingLeavesTheLastReadingShown() {
        // The listener is the battery_990009 ConnectListener set up by connect(). Init step 5 is
        // set before realTimeData is called directly.
        ConnectListener listener = (ConnectListener) device.getsConnectListener();
        device.setInitStep(5);
        listener.realTimeData(device);
        idle(100);
        // The first call reads the default two-byte value 0x04F0 = 1264. A one-byte value
        // afterwards must be ignored, leaving 1264.
        peripheral.readValue("fff2", bytes(0x05));
        listener.realTimeData(device);
        idle(100);
        assertEquals(1264, device.getCurValue());
    }
}
