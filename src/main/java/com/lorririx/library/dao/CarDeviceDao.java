/*
 * Declares Room access to the device table: insert that skips conflicts, full and by-id reads, a
 * whole-row update, a battery-only update by id, and delete by id.
 */
package com.lorririx.library.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lorririx.library.bean.CarDevice;

import java.util.List;

@Dao
public interface CarDeviceDao {
    /**
     * With IGNORE a clashing row is not inserted, and the call returns -1 instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insertDevices(CarDevice device);

    @Query("SELECT * FROM device")
    List<CarDevice> loadAllDevices();

    @Query("SELECT * FROM device WHERE id = :deviceId")
    CarDevice loadDeviceById(int deviceId);
    @Update(onConflict = OnConflictStrategy.ROLLBACK)
    void updateCarDevice(CarDevice device);

    @Query("UPDATE device set battery= :battery where id= :id")
    void updateCarDevice(int id, int battery);

    @Query("DELETE FROM device where id= :id")
    void deleteCarDevice(int id);
}
