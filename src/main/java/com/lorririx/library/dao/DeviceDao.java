/*
 * Declares the Room queries for MainDevice rows in the User table. Most queries pick rows by
 * carId, or by carId plus macAddress for a single device. Each method maps to one SQL statement,
 * and each :name is bound from the parameter with the same name.
 */
package com.lorririx.library.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lorririx.library.bean.MainDevice;

import java.util.List;

@Dao
public interface DeviceDao {
    @Query("SELECT * FROM User WHERE carId == :carId")
    List<MainDevice> loadAllDevices(int carId);

    @Query("SELECT * FROM User")
    List<MainDevice> loadAllDevices();

    /**
     * REPLACE deletes any stored row that clashes on a unique key and writes the new one, so
     * inserting a device again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDevices(MainDevice... MainDevice);

    @Update
    void updateDevices(MainDevice MainDevice);

    /**
     * The long pinyin argument is written to the pinyin_model column.
     */
    @Query("UPDATE User SET pinyin_model = :pinyin WHERE carId == :carId AND macAddress == :macAddress")
    void updateDevicesByPosition(int carId, String macAddress, long pinyin);

    @Query("DELETE FROM User WHERE carId == :carId AND macAddress == :macAddress")
    void deleteDevice(int carId, String macAddress);

    @Query("DELETE FROM User WHERE carId == :carId")
    void deleteAllDevice(int carId);

    @Query("SELECT * FROM User WHERE carId == :carId AND macAddress == :macAddress")
    MainDevice loadDeviceById(int carId, String macAddress);

    /**
     * Matches on macAddress alone, so it renames that device under every carId, unlike the two
     * overloads below.
     */
    @Query("UPDATE User SET drinkName= :drinkName WHERE macAddress == :macAddress")
    void updateDevicesByName(String drinkName, String macAddress);

    @Query("UPDATE User SET drinkName= :newName WHERE carId == :carId AND macAddress == :macAddress")
    void updateDevicesByName(int carId, String newName, String macAddress);

    @Query("UPDATE User SET drinkName= :newName,isDefault= :isDefault WHERE carId == :carId AND macAddress == :macAddress")
    void updateDevicesByName(int carId, String newName, String macAddress, long isDefault);
}
