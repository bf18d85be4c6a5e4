package com.lorririx.app.model.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lorririx.app.Phone;
import com.lorririx.app.R;
import com.lorririx.app.model.main.MainActivity;
import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.bean.CarDevice;
import com.lorririx.library.config.BaseConstants;
import com.lorririx.library.utils.DaoUtils;
import com.lorririx.library.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Job 1: the launcher shows the splash, then the main screen; the first run creates the default car. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Before
    public void setUp() {
        Phone.freshProcess();
        Phone.ready();
    }

    @After
    public void tearDown() {
        Phone.closeAll();
    }

    private Activity launch() throws ClassNotFoundException {
        Intent launcher = Phone.app().getPackageManager().getLaunchIntentForPackage(Phone.app().getPackageName());
        Class<? extends Activity> cls = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Phone.start(cls, launcher);
    }

    @Test
    public void splashThenMainScreenAndTheDefaultCarIsKept() throws Exception {
        Activity splash = launch();
        assertTrue(splash instanceof LaunchActivity);
        assertNotNull(splash.findViewById(R.id.bg_rl));
        Phone.idle(2400);
        assertEquals(null, Phone.nextStartedClass());
        Phone.idle(200);
        assertEquals(MainActivity.class.getName(), Phone.nextStartedClass());
        assertTrue(splash.isFinishing());

        // first run: one default car, brand by build (neither OEM here), stored as the current car
        List<CarDevice> cars = DaoUtils.getInstance().getLocalAllCarDevices();
        assertEquals(1, cars.size());
        assertEquals("My RV", cars.get(0).getBrand());
        assertEquals(1, cars.get(0).getIsDefault());
        int carId = cars.get(0).getCarId();
        assertEquals(carId, SPUtils.getInstance().getInt(BaseConstants.CUR_CAR_ID, -1));

        // a second run (a new start of the Application) keeps that car as the current one
        BaseConstants.sCarId = -1;
        ((BaseApplication) Phone.app()).onCreate();
        launch();
        Phone.idle(2600);
        assertEquals(MainActivity.class.getName(), Phone.nextStartedClass());
        cars = DaoUtils.getInstance().getLocalAllCarDevices();
        assertEquals(1, cars.size());
        assertEquals(carId, BaseConstants.sCarId);
    }

    /** Back on the splash before its time is up leaves the app: no main screen opens afterwards. */
    @Test
    public void backOnTheSplashOpensNoMainScreenLater() throws Exception {
        Intent launcher = Phone.app().getPackageManager().getLaunchIntentForPackage(Phone.app().getPackageName());
        ActivityController<LaunchActivity> splash = Phone.open(LaunchActivity.class, launcher);
        Phone.idle(1000);
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        Phone.idle(2000);
        assertEquals(null, Phone.nextStartedClass());
    }
}
