/*
 * Exercises DaoUtils and the Room DAOs of the app database under Robolectric. The data covered is
 * cars and their devices, device and car deletion with the clean-up of settings and battery
 * history, gas tank readings by time range, PBOX run history, linear modes and best tests. The
 * current car id is kept both in BaseConstants.sCarId and in SPUtils, and the tests check both
 * alongside the stored rows. restart clears sCarId, then reloads the settings and then the device
 * lists, to show what survives a restart. The helpers device, addCar, history and run build
 * entities with only the fields each test needs.
 */
package com.lorririx.library.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.lorririx.library.bean.BatteryHistoryData;
import com.lorririx.library.bean.BestTest;
import com.lorririx.library.bean.CarDevice;
import com.lorririx.library.bean.GasTankHistoryData;
import com.lorririx.library.bean.GpsHistoryData;
import com.lorririx.library.bean.LinearMode;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.config.BaseConstants;
import com.lorririx.library.dao.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The local store through DaoUtils on the app's Room database, as MyApplication opens it at start.
 */
@RunWith(RobolectricTestRunner.class)
public class DaoUtilsTest {

    private final DaoUtils dao = DaoUtils.getInstance();

    /**
     * The position field decides the order in getAllDevices, as the first test shows.
     */
    private static MainDevice device(int carId, String mac, String name, int devMode, long position) {
        MainDevice device = new MainDevice();
        device.setCarId(carId);
        device.setMac(mac);
        device.setName(name);
        device.setDevMode(devMode);
        device.setPosition(position);
        return device;
    }

    /**
     * Each car gets one MAC in its macList, and the row id returned by the insert is narrowed to
     * int for setCurCarId and for device rows.
     */
    private int addCar(String brand) {
        CarDevice car = new CarDevice();
        car.setBrand(brand);
        car.setMacList(new ArrayList<>(Arrays.asList("AA:00:00:00:00:01")));
        return (int) dao.insertCarDevices(car);
    }

    /** Start-up as MyApplication does it after a restart: settings first, then the device lists. */
    private static void restart() {
        // Cleared first, so the later assertion shows that getLocalData restored the id from the
        // saved settings.
        BaseConstants.sCarId = -1;
        AppUtil.getLocalData();
        DaoUtils.getInstance().initDao();
    }

    @Test
    public void carsAndTheirDevicesAreKeptAcrossARestart() {
        dao.getLocalAllCarDevices();
        int van = addCar("Van");
        int car = addCar("Car");
        // Van becomes the current car, and this is the id that restart must bring back.
        dao.setCurCarId(van);
        dao.insertDevices(device(van, "AA:00:00:00:00:01", "PBOX", 1, 0));
        dao.insertDevices(device(van, "AA:00:00:00:00:02", "RVLevel", 2, 1));
        // The same MAC again under the same car replaces the row; under another car it is a second one.
        dao.insertDevices(device(van, "AA:00:00:00:00:01", "PBOX new", 1, 0));
        dao.insertDevices(device(car, "AA:00:00:00:00:01", "PBOX", 1, 0));
        // Rename and move the box behind the level.
        dao.updateDevicesByName(van, "Front box", "AA:00:00:00:00:01", 5L);

        // The order here is settings first, then the device lists.
        restart();

        assertEquals(van, BaseConstants.sCarId);
        List<MainDevice> devices = dao.getAllDevices();
        // Two rows, not three: the repeated van PBOX replaced its earlier row, and the PBOX under
        // Car is not listed while Van is the current car.
        assertEquals(2, devices.size());
        // The rows are ordered by position, so RVLevel at 1 comes before the renamed box now at 5.
        assertEquals("RVLevel", devices.get(0).getName());
        assertEquals("Front box", devices.get(1).getName());
        assertEquals(5L, devices.get(1).getPosition());
        List<CarDevice> cars = dao.getLocalAllCarDevices();
        // Cars come back in insertion order, with Van first.
        assertEquals(Arrays.asList("Van", "Car"), Arrays.asList(cars.get(0).getBrand(), cars.get(1).getBrand()));
        assertEquals(Arrays.asList("AA:00:00:00:00:01"), cars.get(0).getMacList());
        assertTrue(dao.getAllMacList().contains("AA:00:00:00:00:02"));
    }

    @Test
    public void deletingCarsAndDevices() {
        dao.getLocalAllCarDevices();
        int van = addCar("Van");
        dao.setCurCarId(van);
        MainDevice battery = device(van, "BB:00:00:00:00:03", "BVM02", 3, 0);
        MainDevice other = device(van, "BB:00:00:00:00:04", "BVM02", 3, 1);
        dao.insertDevices(battery);
        dao.insertDevices(other);
        dao.getLocalAllDevices(van);
        // Per-device settings are keyed by a prefix plus the MAC, and delDevice is expected to
        // reset them.
        SPUtils.getInstance().put("password" + battery.getMac(), "1234");
        SPUtils.getInstance().put("voltage" + battery.getMac(), 2);
        // Two battery records belong to the deleted MAC and one to the other device, so the test
        // can show that only the deleted device's history goes.
        dao.saveBvmHistorys(Arrays.asList(history(battery.getMac(), 1000L), history(battery.getMac(), 2000L),
                history(other.getMac(), 1000L)));

        dao.delDevice(battery);

        assertEquals(1, dao.getAllDevices().size());
        // The default "x" is not returned, so the key now holds an empty string rather than being
        // absent; likewise voltage reads 0, not the default 9.
        assertEquals("", SPUtils.getInstance().getString("password" + battery.getMac(), "x"));
        assertEquals(0, SPUtils.getInstance().getInt("voltage" + battery.getMac(), 9));
        assertTrue(dao.getBvmHistorys(battery.getMac()).isEmpty());
        // The other device's record is still there with its {1, 2} payload.
        assertArrayEquals(new byte[]{1, 2}, dao.getBvmHistorys(other.getMac()).get(0).getData());
        assertFalse(dao.getAllMacList().contains(battery.getMac()));

        // The last car deleted leaves no current car.
        dao.deleteCarDevice(van);
        // With no car left, both the static id and the stored id are -1.
        assertEquals(-1, BaseConstants.sCarId);
        assertEquals(-1, SPUtils.getInstance().getInt(BaseConstants.CUR_CAR_ID));
    }

    /** Deleting one car's devices leaves the other car's devices known, so a scan does not offer them as new. */
    @Test
    public void deletingACarsDevicesKeepsTheOtherCarsMacs() {
        dao.getLocalAllCarDevices();
        int van = addCar("Van");
        int car = addCar("Car");
        dao.insertDevices(device(van, "DD:00:00:00:00:06", "BVM02", 3, 0));
        dao.insertDevices(device(car, "DD:00:00:00:00:07", "RVLevel", 2, 0));

        // Only Van's devices go, so Car's MAC must stay in getAllMacList.
        dao.deleteAllDevice(van);

        assertFalse(dao.getAllMacList().contains("DD:00:00:00:00:06"));
        assertTrue(dao.getAllMacList().contains("DD:00:00:00:00:07"));
    }

    private static BatteryHistoryData history(String mac, long timestamp) {
        BatteryHistoryData data = new BatteryHistoryData();
        data.setMac(mac);
        data.setTimestamp(timestamp);
        data.setData(new byte[]{1, 2});
        return data;
    }

    @Test
    public void gasTankHistoryByTimeRange() {
        String mac = "CC:00:00:00:00:05";
        List<GasTankHistoryData> readings = new ArrayList<>();
        for (long day = 1; day <= 3; day++) {
            GasTankHistoryData reading = new GasTankHistoryData();
            reading.setMac(mac);
            // Days 1 to 3 give 86,400,000, 172,800,000 and 259,200,000 ms, with capacities 10, 20
            // and 30.
            reading.setTimestamp(day * 86_400_000L);
            reading.setCapacity((int) day * 10);
            readings.add(reading);
        }
        dao.saveGasTankHistorys(readings);

        // The range 86,400,000 to 172,800,000 includes both ends, so days 1 and 2 come back and
        // day 3 does not.
        List<GasTankHistoryData> range = dao.getGasTankHistorys(mac, 86_400_000L, 2 * 86_400_000L);
        assertEquals(2, range.size());
        // The second entry has capacity 20, so results come back oldest first.
        assertEquals(20, range.get(1).getCapacity());
        dao.delGasTankHistory(mac);
        // The widest range finds nothing, which shows that delGasTankHistory removed every reading
        // for this MAC.
        assertTrue(dao.getGasTankHistorys(mac, 0, Long.MAX_VALUE).isEmpty());
    }

    @Test
    public void pboxHistoryLinearModesAndBestTests() {
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        dao.getLocalAllCarDevices();
        int car = addCar("Car");
        // deleteAllHistory only removed runs in this unit, so the unit is fixed at 0 before the
        // two runs are stored.
        BaseConstants.sCurDistanceUnit = 0;
        db.getHistoryDao().insertHistorys(run(car, 0));
        db.getHistoryDao().insertHistorys(run(car, 1));

        // Deleting the car's history keeps the runs measured in the other unit.
        dao.deleteAllHistory(car);
        assertTrue(db.getHistoryDao().getAllHistory(car, 0).isEmpty());
        // The run stored with unit 1 survives the delete.
        assertEquals(1, db.getHistoryDao().getAllHistory(car, 1).size());

        // A mode is unique by its text; a deleted one stays stored but leaves the shown list.
        db.getLinearModeDao().insertDevices(new LinearMode(0, 100, 0, 0, 1, 0, 0, "0-100 KM/H", 2L),
                new LinearMode(0, 200, 1, 0, 2, 0, 0, "0-200 M", 1L));
        // Same text as the first mode, so that row is replaced and its position becomes 3.
        db.getLinearModeDao().insertDevices(new LinearMode(0, 100, 0, 0, 3, 0, 0, "0-100 KM/H", 3L));
        LinearMode mode = db.getLinearModeDao().getLinearModeByStrValue("0-100 KM/H");
        assertEquals(3, mode.getPosition());
        // Marks the mode deleted with 1; getAllLinearMod(0) still counts both stored modes, while
        // getAllLinearMod(0, 0) counts only the one not deleted.
        db.getLinearModeDao().updateLinearMode(mode.getModeId(), 1);
        assertEquals(2, db.getLinearModeDao().getAllLinearMod(0).size());
        assertEquals(1, db.getLinearModeDao().getAllLinearMod(0, 0).size());

        BestTest best = new BestTest();
        best.setCarId(car);
        best.setHistoryId(7);
        best.setEndValue(100);
        best.setStrValue("0-100 KM/H");
        db.getBestTestDao().insertBestTest(best);
        // The lookup by car and matching fields finds the record through its history id 7.
        assertEquals(7, db.getBestTestDao().getBestTestById(car, 0, 100, 0, 0).getHistoryId());
        db.getBestTestDao().deleteBestTestByHistoryId(7);
        // After deleting by history id 7, the same lookup returns null.
        assertNull(db.getBestTestDao().getBestTestById(car, 0, 100, 0, 0));
    }

    private static GpsHistoryData run(int carId, int unit) {
        GpsHistoryData run = new GpsHistoryData();
        run.setCarId(carId);
        run.setUnit(unit);
        run.setEndValue(100);
        // Any time will do, because nothing here filters runs by timestamp.
        run.setTimestamp(System.currentTimeMillis());
        return run;
    }
}
