/*
 * Keeps one Room database for the process, created lazily by getInstance with the application
 * context and shared by every DAO getter below. getInstance checks once without a lock and again
 * inside it, so concurrent first calls build the database only once. The builder allows queries on
 * the main thread.
 */
package com.lorririx.library.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lorririx.library.bean.BatteryHistoryData;
import com.lorririx.library.bean.BestTest;
import com.lorririx.library.bean.CarDevice;
import com.lorririx.library.bean.GasTankHistoryData;
import com.lorririx.library.bean.GpsHistoryData;
import com.lorririx.library.bean.LinearMode;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.config.BaseConstants;

/**
 * The app's Room database (file BaseConstants.DB_NAME, schema version 6). Its implementation is
 * the generated AppDatabase_Impl, with one DAO per table group.
 */
@Database(entities = {MainDevice.class, GpsHistoryData.class, CarDevice.class, LinearMode.class,
        BestTest.class, BatteryHistoryData.class, GasTankHistoryData.class}, version = 6, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Volatile, so a thread passing the unlocked check sees a database that another thread
    // finished building inside the lock.
    private static volatile AppDatabase sInstance;
    // The application context sInstance was built for; a call with a different one rebuilds the
    // database for that context.
    private static Context sContext;

    public abstract DeviceDao getDeviceDao();

    public abstract GpsHistoryDao getHistoryDao();

    public abstract CarDeviceDao getCarDeviceDao();

    public abstract LinearModeDao getLinearModeDao();

    public abstract BestTestDao getBestTestDao();

    public abstract BatteryHistoryDao getHistoricalDataDao();

    public abstract GasTankHistoryDao getGasTankHistoryDao();

    /**
     * One database per application. Main-thread queries are allowed because the device lists are
     * loaded while the application starts.
     */
    public static AppDatabase getInstance(Context context) {
        // Reducing any activity or service context to the application context keeps the database
        // from holding a screen, and makes calls from different screens compare equal below.
        Context appContext = context.getApplicationContext();
        if (sInstance == null || sContext != appContext) {
            synchronized (AppDatabase.class) {
                // Checked again under the lock, so two threads that both passed the first check
                // build only one database.
                if (sInstance == null || sContext != appContext) {
                    // The file name is BaseConstants.DB_NAME.
                    sInstance = Room.databaseBuilder(appContext, AppDatabase.class, BaseConstants.DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                    // Recorded after the build, so a later call with the same application context
                    // returns sInstance straight from the first check.
                    sContext = appContext;
                }
            }
        }
        return sInstance;
    }
}
