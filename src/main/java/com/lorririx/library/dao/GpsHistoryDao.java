/*
 * Declares the Room queries for GpsHistoryData rows, which are keyed by historyId and grouped by
 * deviceId and type. Room supplies the implementation and binds each :name in the SQL to the
 * parameter of the same name.
 */
package com.lorririx.library.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.lorririx.library.bean.GpsHistoryData;

import java.util.List;

@Dao
public interface GpsHistoryDao {

    /**
     * Returns the rowid of the inserted row.
     */
    @Insert
    long insertHistorys(GpsHistoryData devices);


    @Delete
    void deleteHistory(List<GpsHistoryData> gpsId);
    @Query("DELETE FROM GpsHistoryData WHERE historyId=:id")
    void deleteHistoryById(int id);

    @Update
    public void updateHistory(GpsHistoryData history);
    /**
     * Rewrites type and times on every row of the device, not on a single history entry.
     */
    @Query("UPDATE GpsHistoryData SET type =:type , startTime =:startTime , endTime =:endTime WHERE deviceId =:deviceId")
    public void updateHistory(int deviceId, int type, long startTime , long endTime);

    @Query("select * from GpsHistoryData WHERE deviceId =:deviceId ORDER BY historyId DESC")
    List<GpsHistoryData> getAllHistory(int deviceId);
    /**
     * In SQLite, "LIMIT a , b" skips a rows and returns up to b rows. For example, start 20 and
     * range 10 gives the 21st to 30th newest rows.
     */
    @Query("select * from GpsHistoryData WHERE deviceId =:deviceId AND type = :type ORDER BY historyId DESC LIMIT :start , :range ")
    List<GpsHistoryData> getAllHistory(int deviceId, int type, int start, int range);
    /**
     * LIMIT 1 means the list holds at most one row.
     */
    @Query("select * from GpsHistoryData WHERE historyId = :id and deviceId =:deviceId ORDER BY historyId DESC LIMIT 1;")
    List<GpsHistoryData> getAllHistoryById(int id, int deviceId , int type , int start, int range);

    @Query("select * from GpsHistoryData WHERE historyId = :id")
    public GpsHistoryData getHistoryById(int id);

    /**
     * Returns at most the 200 newest rows, newest first.
     */
    @Query("select * from GpsHistoryData WHERE deviceId =:deviceId AND type = :type ORDER BY historyId DESC LIMIT 0 , 200;")
    List<GpsHistoryData> getAllHistory(int deviceId, int type);

    @Query("Delete from GpsHistoryData WHERE deviceId =:deviceId AND type = :type ")
    void deleteAllHistory(int deviceId, int type);
}
