/*
 * Declares Room queries over the BatteryHistory table, keyed by a mac string: bulk insert and
 * update that replace conflicting rows, reads of all rows for one mac, of one row at an exact
 * timestamp or of a timestamp window, and a delete of every row for a mac.
 */
package com.lorririx.library.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lorririx.library.bean.BatteryHistoryData;

import java.util.List;

@Dao
public interface BatteryHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHistoricalDatas(List<BatteryHistoryData> data);
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void upgradeHistoricalDatas(BatteryHistoryData... data);

    @Query("SELECT * FROM BatteryHistory WHERE mac == :mac")
    List<BatteryHistoryData> loadAllHistoricalDatasByMac(String mac);

    @Query("SELECT * FROM BatteryHistory WHERE mac == :mac and timestamp == :time order by timestamp desc")
    BatteryHistoryData getHistorical(String mac, long time);

    /**
     * The window is half-open, geTime <= timestamp < ltTime, and rows come back oldest first.
     */
    @Query("SELECT * FROM BatteryHistory   WHERE mac == :mac and timestamp >= :geTime and timestamp < :ltTime order by timestamp asc")
    List<BatteryHistoryData> loadAllHistoricalDatasByTimestamp(String mac, long geTime, long ltTime);

    @Query("DELETE FROM BatteryHistory WHERE mac == :mac")
    void deleteHistoricalDatas(String mac);

}
