/*
 * Declares the Room queries for GasTankHistoryData rows in the GasTankHistory table, which are
 * read per device by macAddress and ordered by timeMillis.
 */
package com.lorririx.library.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorririx.library.bean.GasTankHistoryData;

import java.util.List;

@Dao
public interface GasTankHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertDevices(GasTankHistoryData device);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHistorys2(List<GasTankHistoryData> device);

    @Query("SELECT * FROM GasTankHistory ")
    List<GasTankHistoryData> loadAllDevices();

    /**
     * Returns one object from an ascending query, so the result is the device's earliest record.
     */
    @Query("SELECT * FROM GasTankHistory WHERE macAddress = :macDevice ORDER BY timeMillis ASC")
    GasTankHistoryData getHistory(String macDevice);

    @Query("SELECT * FROM GasTankHistory WHERE macAddress = :macDevice ORDER BY timeMillis ASC LIMIT 1")
    GasTankHistoryData getHistory(String macDevice,long cars);

    @Query("DELETE FROM GasTankHistory WHERE macAddress = :macDevice")
    void deleteCarDevice(String macDevice);

    /**
     * BETWEEN includes both ends, e.g. startTime 1000 and endTime 2000 keep rows stamped 1000 and
     * 2000.
     */
    @Query("SELECT * FROM GasTankHistory WHERE macAddress = :macDevice AND timeMillis BETWEEN :startTime AND :endTime ORDER BY timeMillis ASC")
    List<GasTankHistoryData> getHistoryDataInTimestampRange(String macDevice, long startTime, long endTime);
}
