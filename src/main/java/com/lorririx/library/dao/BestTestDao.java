package com.lorririx.library.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lorririx.library.bean.BestTest;

import java.util.List;

/**
 * 成绩数据操作类
 */
@Dao
public interface BestTestDao {

    /**
     * 插入数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBestTest(BestTest... bestTests);

    /**
     * This uses the default ABORT strategy, unlike the REPLACE on insertBestTest, so a unique-key
     * clash throws and leaves the rows alone. Rows are matched by testId, and an unknown testId
     * changes nothing.
     */
    @Update
    void updateBestTest(BestTest bestTest);

    /**
     * 获取某个车型下的所有测试成绩
     */
    @Query("SELECT * FROM BestTest WHERE carId == :carID AND unit == :unit")
    List<BestTest> getAllBestTest(int carID, int unit);


    /**
     * 根据目标值来区分是第几最好成绩
     *
     * @param carId      carId
     * @param startValue 起点
     * @param endValue   终点
     * @param status     状态
     * @param unit       单位
     */
    @Query("SELECT * FROM BestTest WHERE carId == :carId AND startValue == :startValue AND endValue == :endValue AND status == :status AND unit == :unit")
    BestTest getBestTestById(int carId, int startValue, int endValue, int status, int unit);

    /**
     * 根据根据testId删除最好成绩记录
     *
     * @param testId testId
     */
    @Query("DELETE FROM BestTest WHERE testId == :testId")
    void deleteBestTestById(long testId);
    /**
     * 根据根据historyId删除最好成绩记录
     *
     * @param historyId historyId
     */
    @Query("DELETE FROM BestTest WHERE historyId == :historyId")
    void deleteBestTestByHistoryId(long historyId);
}
