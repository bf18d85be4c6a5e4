/*
 * Declares the Room queries over LinearMode rows, found by id, by mac and state, or by strValue.
 */
package com.lorririx.library.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.lorririx.library.bean.LinearMode;

import java.util.List;

@Dao
public interface LinearModeDao {

    @Insert
    public void insertDevices(LinearMode... strs);


    @Query("DELETE FROM LinearMode WHERE id=:id")
    void deleteLinearMode(int id);

    @Query("UPDATE LinearMode SET state=:state WHERE id=:id")
    void updateLinearMode(int id, int state);



    /**
     * Same as the two-argument overload with state fixed at 1.
     */
    @Query("select * from LinearMode WHERE mac = :deviceId and state=1")
    List<LinearMode> getAllLinearMod(int deviceId);

    @Query("select * from LinearMode WHERE mac = :deviceId and state=:state")
    List<LinearMode> getAllLinearMod(int deviceId, int state);

    /**
     * Room returns the first matching row, or null when none matches.
     */
    @Query("select * from LinearMode WHERE strValue = :strValue")
    LinearMode getLinearModeByStrValue(String strValue);
}
