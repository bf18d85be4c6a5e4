/*
 * Stores MainDevice objects in the SQLite table `device` and reads them back, copying 43 columns
 * between the table and the object's getters and setters. Writes go through two adapters built
 * once in the constructor, a replacing insert and an update keyed on `id`, or through hand-bound
 * UPDATE and DELETE statements filtered by carId and mac. Reads prepare a SELECT, look up each
 * column's index by name once, then step through the rows and fill a fresh MainDevice per row.
 * Each query and write method runs its work through DBUtil.performBlocking on the one RoomDatabase
 * it was given, so the caller waits until the work is done. Write methods ask for a transaction
 * and read methods for a read-only connection, and statements the methods prepare themselves are
 * closed in a finally block.
 */
package com.lorririx.library.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.lorririx.library.bean.MainDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements DeviceDao for one RoomDatabase. It keeps no mutable state of its own: its three final
 * fields are set once in the constructor, and each call borrows a connection from __db only for
 * the length of that call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl implements DeviceDao {
  // Source of every connection. Each method passes it to DBUtil.performBlocking with two flags,
  // the second argument being read-only and the third in-transaction; writes pass (false, true)
  // and reads pass (true, false).
  private final RoomDatabase __db;

  // Pairs the INSERT OR REPLACE text with a binder for one MainDevice; insertDevices hands it the
  // whole varargs array, and the adapter binds and runs the statement once per element.
  private final EntityInsertAdapter<MainDevice> __insertAdapterOfMainDevice;

  // Holds the UPDATE text from createQuery and a binder for one entity; updateDevices calls its
  // handle method with a single device.
  private final EntityDeleteOrUpdateAdapter<MainDevice> __updateAdapterOfMainDevice;

  // Only stores the database and builds the two adapters. None of the code shown here opens a
  // connection or runs SQL, so all database work waits until a method is called.
  public DeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMainDevice = new EntityInsertAdapter<MainDevice>() {
      @Override
      protected String createQuery() {
        // OR REPLACE means that when a new row would break a primary-key or uniqueness rule,
        // SQLite first deletes the conflicting row and then inserts, so inserting a device whose
        // key already exists overwrites every column instead of failing. The column order fixes
        // the parameter numbers used in bind: `carId` is ?1 and `carHeightInch` is ?43, so adding
        // or moving a column means changing this list and bind together.
        return "INSERT OR REPLACE INTO `device` (`carId`,`position`,`id`,`devMode`,`name`,`launchTime`,`launchData`,`idleSpeed`,`highSpeed`,`idleSpeedTestTime`,`is24`,`dailyStatus`,`daily`,`dailyTime`,`abnormalStatus`,`abnormal`,`abnormalTime`,`lastLongTime`,`isMtu`,`mediumIndex`,`regionIndex`,`tankSizeIndex`,`directionIndex`,`qualityThresholdIndex`,`levelUnitsIndex`,`propaneButaneProgress`,`notificationSwitch`,`isAbove`,`alarmThresholdProgress`,`notificationFrequencyIndex`,`tankHeight`,`isCm`,`modelName`,`modelNumber`,`mac`,`version`,`newVersion`,`verUrl`,`isFirstInstall`,`carWidthCm`,`carHeightCm`,`carWidthInch`,`carHeightInch`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called by the adapter for each entity before the statement is run. Every placeholder is
      // rebound on every call, so no value from an earlier entity in the same insert can carry
      // over to the next one.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MainDevice entity) {
        // Parameters are 1-based and must follow the column list in createQuery. A wrong number
        // raises no error when the types agree; for example, swapping 8 and 9 would quietly store
        // idleSpeed under highSpeed and the other way round.
        statement.bindLong(1, entity.getCarId());
        statement.bindLong(2, entity.getPosition());
        // id is a boxed Long and may be null, so it is bound as SQL NULL rather than unboxed;
        // unboxing a null Long throws NullPointerException.
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getId());
        }
        statement.bindLong(4, entity.getDevMode());
        // Each String column gets the same null test: a null becomes SQL NULL and the readers
        // return it as null again, so callers see no difference between an unset value and one
        // that was never written.
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getName());
        }
        // launchTime goes in as a long with no narrowing, and the readers keep it as long, so its
        // full 64-bit range survives the round trip.
        statement.bindLong(6, entity.getLaunchTime());
        if (entity.getLaunchData() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getLaunchData());
        }
        statement.bindLong(8, entity.getIdleSpeed());
        statement.bindLong(9, entity.getHighSpeed());
        statement.bindLong(10, entity.getIdleSpeedTestTime());
        // Booleans are stored as 1 for true and 0 for false. The readers accept any nonzero number
        // as true, so rows written by other SQL with, say, 2 still read as true.
        final int _tmp = entity.isIs24() ? 1 : 0;
        statement.bindLong(11, _tmp);
        final int _tmp_1 = entity.isDailyStatus() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        statement.bindLong(13, entity.getDaily());
        statement.bindLong(14, entity.getDailyTime());
        final int _tmp_2 = entity.isAbnormalStatus() ? 1 : 0;
        statement.bindLong(15, _tmp_2);
        statement.bindLong(16, entity.getAbnormal());
        statement.bindLong(17, entity.getAbnormalTime());
        statement.bindLong(18, entity.getLastLongTime());
        final int _tmp_3 = entity.isMtu() ? 1 : 0;
        statement.bindLong(19, _tmp_3);
        statement.bindLong(20, entity.getMediumIndex());
        statement.bindLong(21, entity.getRegionIndex());
        statement.bindLong(22, entity.getTankSizeIndex());
        statement.bindLong(23, entity.getDirectionIndex());
        statement.bindLong(24, entity.getQualityThresholdIndex());
        statement.bindLong(25, entity.getLevelUnitsIndex());
        statement.bindLong(26, entity.getPropaneButaneProgress());
        statement.bindLong(27, entity.getNotificationSwitch());
        statement.bindLong(28, entity.getIsAbove());
        statement.bindLong(29, entity.getAlarmThresholdProgress());
        statement.bindLong(30, entity.getNotificationFrequencyIndex());
        // tankHeight is bound with bindDouble and the readers narrow it back to float with a cast,
        // so a value stored as 12.5 reads back as exactly 12.5f, while one stored as 0.1 reads
        // back as the float nearest to it.
        statement.bindDouble(31, entity.getTankHeight());
        statement.bindLong(32, entity.getIsCm());
        if (entity.getModelName() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getModelName());
        }
        if (entity.getModelNumber() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getModelNumber());
        }
        if (entity.getMac() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getMac());
        }
        // version and newVersion take the same double-then-float path as tankHeight, so any
        // comparison of them after a read works on float precision, not on the double that SQLite
        // holds.
        statement.bindDouble(36, entity.getVersion());
        statement.bindDouble(37, entity.getNewVersion());
        if (entity.getVerUrl() == null) {
          statement.bindNull(38);
        } else {
          statement.bindText(38, entity.getVerUrl());
        }
        // isFirstInstall, like isCm and isAbove above, goes through bindLong with its full int
        // value rather than the 1 or 0 used for is24, dailyStatus, abnormalStatus and isMtu, and
        // the readers return it unchanged.
        statement.bindLong(39, entity.getIsFirstInstall());
        statement.bindLong(40, entity.getCarWidthCm());
        statement.bindLong(41, entity.getCarHeightCm());
        statement.bindLong(42, entity.getCarWidthInch());
        statement.bindLong(43, entity.getCarHeightInch());
      }
    };
    // Rewrites every column of the row whose id equals the entity's id, including id itself with
    // the same value; rows with other ids are not touched.
    this.__updateAdapterOfMainDevice = new EntityDeleteOrUpdateAdapter<MainDevice>() {
      @Override
      protected String createQuery() {
        // With OR ABORT, new values that break a constraint undo this statement and raise an error
        // that propagates out of updateDevices, rather than replacing or skipping the row. The
        // 44th placeholder, after WHERE, is the id used to find the row.
        return "UPDATE OR ABORT `device` SET `carId` = ?,`position` = ?,`id` = ?,`devMode` = ?,`name` = ?,`launchTime` = ?,`launchData` = ?,`idleSpeed` = ?,`highSpeed` = ?,`idleSpeedTestTime` = ?,`is24` = ?,`dailyStatus` = ?,`daily` = ?,`dailyTime` = ?,`abnormalStatus` = ?,`abnormal` = ?,`abnormalTime` = ?,`lastLongTime` = ?,`isMtu` = ?,`mediumIndex` = ?,`regionIndex` = ?,`tankSizeIndex` = ?,`directionIndex` = ?,`qualityThresholdIndex` = ?,`levelUnitsIndex` = ?,`propaneButaneProgress` = ?,`notificationSwitch` = ?,`isAbove` = ?,`alarmThresholdProgress` = ?,`notificationFrequencyIndex` = ?,`tankHeight` = ?,`isCm` = ?,`modelName` = ?,`modelNumber` = ?,`mac` = ?,`version` = ?,`newVersion` = ?,`verUrl` = ?,`isFirstInstall` = ?,`carWidthCm` = ?,`carHeightCm` = ?,`carWidthInch` = ?,`carHeightInch` = ? WHERE `id` = ?";
      }

      // Binds 44 placeholders: the 43 new column values in the same order and with the same
      // conversions as the insert binder, then the id again for the WHERE clause. Both binders
      // must change together whenever the column list changes.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MainDevice entity) {
        statement.bindLong(1, entity.getCarId());
        statement.bindLong(2, entity.getPosition());
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getId());
        }
        statement.bindLong(4, entity.getDevMode());
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getName());
        }
        statement.bindLong(6, entity.getLaunchTime());
        if (entity.getLaunchData() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getLaunchData());
        }
        statement.bindLong(8, entity.getIdleSpeed());
        statement.bindLong(9, entity.getHighSpeed());
        statement.bindLong(10, entity.getIdleSpeedTestTime());
        final int _tmp = entity.isIs24() ? 1 : 0;
        statement.bindLong(11, _tmp);
        final int _tmp_1 = entity.isDailyStatus() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        statement.bindLong(13, entity.getDaily());
        statement.bindLong(14, entity.getDailyTime());
        final int _tmp_2 = entity.isAbnormalStatus() ? 1 : 0;
        statement.bindLong(15, _tmp_2);
        statement.bindLong(16, entity.getAbnormal());
        statement.bindLong(17, entity.getAbnormalTime());
        statement.bindLong(18, entity.getLastLongTime());
        final int _tmp_3 = entity.isMtu() ? 1 : 0;
        statement.bindLong(19, _tmp_3);
        statement.bindLong(20, entity.getMediumIndex());
        statement.bindLong(21, entity.getRegionIndex());
        statement.bindLong(22, entity.getTankSizeIndex());
        statement.bindLong(23, entity.getDirectionIndex());
        statement.bindLong(24, entity.getQualityThresholdIndex());
        statement.bindLong(25, entity.getLevelUnitsIndex());
        statement.bindLong(26, entity.getPropaneButaneProgress());
        statement.bindLong(27, entity.getNotificationSwitch());
        statement.bindLong(28, entity.getIsAbove());
        statement.bindLong(29, entity.getAlarmThresholdProgress());
        statement.bindLong(30, entity.getNotificationFrequencyIndex());
        statement.bindDouble(31, entity.getTankHeight());
        statement.bindLong(32, entity.getIsCm());
        if (entity.getModelName() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getModelName());
        }
        if (entity.getModelNumber() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getModelNumber());
        }
        if (entity.getMac() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getMac());
        }
        statement.bindDouble(36, entity.getVersion());
        statement.bindDouble(37, entity.getNewVersion());
        if (entity.getVerUrl() == null) {
          statement.bindNull(38);
        } else {
          statement.bindText(38, entity.getVerUrl());
        }
        statement.bindLong(39, entity.getIsFirstInstall());
        statement.bindLong(40, entity.getCarWidthCm());
        statement.bindLong(41, entity.getCarHeightCm());
        statement.bindLong(42, entity.getCarWidthInch());
        statement.bindLong(43, entity.getCarHeightInch());
        // With a null id the clause becomes `id = NULL`, which is never true in SQL, so such an
        // update changes no row and raises no error.
        if (entity.getId() == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, entity.getId());
        }
      }
    };
  }

  // Inserts all given devices inside one write transaction, so an exception on any element rolls
  // back the rows written before it in the same call. With no arguments nothing is written. Rows
  // whose key already exists are replaced, as the OR REPLACE clause sets out.
  @Override
  public void insertDevices(final MainDevice... device) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      __insertAdapterOfMainDevice.insert(_connection, device);
      // The lambda must return a value for performBlocking; null stands in because this method
      // returns void.
      return null;
    });
  }

  // Updates the single row matched by the device's id. The count of changed rows that handle
  // returns is dropped, so a caller cannot tell whether anything matched; a device never inserted
  // leaves the table as it was, without any error.
  @Override
  public void updateDevices(final MainDevice device) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      __updateAdapterOfMainDevice.handle(_connection, device);
      return null;
    });
  }

  // Returns every row of the table in whatever order SQLite yields, since the SQL has no ORDER BY.
  // An empty table gives an empty list, never null. It reads on a read-only connection without a
  // transaction, per the (true, false) flags.
  @Override
  public List<MainDevice> loadAllDevices() {
    final String _sql = "SELECT * FROM device ";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      // The statement is prepared before the try, so the finally block closes only a statement
      // that exists; if prepare itself throws, the error propagates with nothing left to close.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are found by name once, before the row loop, so the order in which
        // SELECT * returns columns does not matter. A column missing from the result throws here,
        // before any row is read.
        final int _columnIndexOfCarId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carId");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDevMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "devMode");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLaunchTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "launchTime");
        final int _columnIndexOfLaunchData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "launchData");
        final int _columnIndexOfIdleSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idleSpeed");
        final int _columnIndexOfHighSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highSpeed");
        final int _columnIndexOfIdleSpeedTestTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idleSpeedTestTime");
        final int _columnIndexOfIs24 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is24");
        final int _columnIndexOfDailyStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dailyStatus");
        final int _columnIndexOfDaily = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "daily");
        final int _columnIndexOfDailyTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dailyTime");
        final int _columnIndexOfAbnormalStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abnormalStatus");
        final int _columnIndexOfAbnormal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abnormal");
        final int _columnIndexOfAbnormalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abnormalTime");
        final int _columnIndexOfLastLongTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastLongTime");
        final int _columnIndexOfIsMtu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMtu");
        final int _columnIndexOfMediumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediumIndex");
        final int _columnIndexOfRegionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "regionIndex");
        final int _columnIndexOfTankSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tankSizeIndex");
        final int _columnIndexOfDirectionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directionIndex");
        final int _columnIndexOfQualityThresholdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qualityThresholdIndex");
        final int _columnIndexOfLevelUnitsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelUnitsIndex");
        final int _columnIndexOfPropaneButaneProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "propaneButaneProgress");
        final int _columnIndexOfNotificationSwitch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationSwitch");
        final int _columnIndexOfIsAbove = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAbove");
        final int _columnIndexOfAlarmThresholdProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmThresholdProgress");
        final int _columnIndexOfNotificationFrequencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationFrequencyIndex");
        final int _columnIndexOfTankHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tankHeight");
        final int _columnIndexOfIsCm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCm");
        final int _columnIndexOfModelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelName");
        final int _columnIndexOfModelNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelNumber");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfNewVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newVersion");
        final int _columnIndexOfVerUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verUrl");
        final int _columnIndexOfIsFirstInstall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFirstInstall");
        final int _columnIndexOfCarWidthCm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carWidthCm");
        final int _columnIndexOfCarHeightCm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carHeightCm");
        final int _columnIndexOfCarWidthInch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carWidthInch");
        final int _columnIndexOfCarHeightInch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carHeightInch");
        final List<MainDevice> _result = new ArrayList<MainDevice>();
        // step advances to the next row and returns false once the rows run out, so the loop body
        // runs once per row and not at all for an empty result.
        while (_stmt.step()) {
          final MainDevice _item;
          _item = new MainDevice();
          final int _tmpCarId;
          // Integer columns are read as 64-bit longs and cast to int; a stored value outside the
          // int range keeps only its low 32 bits, e.g. 4294967297 (2^32 + 1) becomes 1.
          _tmpCarId = (int) (_stmt.getLong(_columnIndexOfCarId));
          _item.setCarId(_tmpCarId);
          final long _tmpPosition;
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition);
          _item.setPosition(_tmpPosition);
          final Long _tmpId;
          // isNull is checked first because getLong on a NULL column returns 0, which would turn a
          // missing id into a real-looking 0 instead of null.
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          _item.setId(_tmpId);
          final int _tmpDevMode;
          // Columns without an isNull check, such as devMode, come back as 0 when they hold NULL,
          // because SQLite converts NULL to 0 when asked for an integer.
          _tmpDevMode = (int) (_stmt.getLong(_columnIndexOfDevMode));
          _item.setDevMode(_tmpDevMode);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final long _tmpLaunchTime;
          _tmpLaunchTime = _stmt.getLong(_columnIndexOfLaunchTime);
          _item.setLaunchTime(_tmpLaunchTime);
          final String _tmpLaunchData;
          if (_stmt.isNull(_columnIndexOfLaunchData)) {
            _tmpLaunchData = null;
          } else {
            _tmpLaunchData = _stmt.getText(_columnIndexOfLaunchData);
          }
          _item.setLaunchData(_tmpLaunchData);
          final int _tmpIdleSpeed;
          _tmpIdleSpeed = (int) (_stmt.getLong(_columnIndexOfIdleSpeed));
          _item.setIdleSpeed(_tmpIdleSpeed);
          final int _tmpHighSpeed;
          _tmpHighSpeed = (int) (_stmt.getLong(_columnIndexOfHighSpeed));
          _item.setHighSpeed(_tmpHighSpeed);
          final long _tmpIdleSpeedTestTime;
          _tmpIdleSpeedTestTime = _stmt.getLong(_columnIndexOfIdleSpeedTestTime);
          _item.setIdleSpeedTestTime(_tmpIdleSpeedTestTime);
          final boolean _tmpIs24;
          final int _tmp;
          // The value is cast to int before the zero test, so 2 or -1 read as true, only 0 reads
          // as false, and a stored 4294967296 (2^32) also reads as false because its low 32 bits
          // are all zero.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIs24));
          _tmpIs24 = _tmp != 0;
          _item.setIs24(_tmpIs24);
          final boolean _tmpDailyStatus;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfDailyStatus));
          _tmpDailyStatus = _tmp_1 != 0;
          _item.setDailyStatus(_tmpDailyStatus);
          final int _tmpDaily;
          _tmpDaily = (int) (_stmt.getLong(_columnIndexOfDaily));
          _item.setDaily(_tmpDaily);
          final int _tmpDailyTime;
          // dailyTime and abnormalTime are narrowed to int, unlike launchTime and lastLongTime,
          // which stay long, so a stored value above 2147483647 wraps to a negative number here.
          _tmpDailyTime = (int) (_stmt.getLong(_columnIndexOfDailyTime));
          _item.setDailyTime(_tmpDailyTime);
          final boolean _tmpAbnormalStatus;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfAbnormalStatus));
          _tmpAbnormalStatus = _tmp_2 != 0;
          _item.setAbnormalStatus(_tmpAbnormalStatus);
          final int _tmpAbnormal;
          _tmpAbnormal = (int) (_stmt.getLong(_columnIndexOfAbnormal));
          _item.setAbnormal(_tmpAbnormal);
          final int _tmpAbnormalTime;
          _tmpAbnormalTime = (int) (_stmt.getLong(_columnIndexOfAbnormalTime));
          _item.setAbnormalTime(_tmpAbnormalTime);
          final long _tmpLastLongTime;
          _tmpLastLongTime = _stmt.getLong(_columnIndexOfLastLongTime);
          _item.setLastLongTime(_tmpLastLongTime);
          final boolean _tmpIsMtu;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsMtu));
          _tmpIsMtu = _tmp_3 != 0;
          // The isMtu column is written through setMtu, the setter paired with the isMtu() getter
          // that both binders read from.
          _item.setMtu(_tmpIsMtu);
          final int _tmpMediumIndex;
          _tmpMediumIndex = (int) (_stmt.getLong(_columnIndexOfMediumIndex));
          _item.setMediumIndex(_tmpMediumIndex);
          final int _tmpRegionIndex;
          _tmpRegionIndex = (int) (_stmt.getLong(_columnIndexOfRegionIndex));
          _item.setRegionIndex(_tmpRegionIndex);
          final int _tmpTankSizeIndex;
          _tmpTankSizeIndex = (int) (_stmt.getLong(_columnIndexOfTankSizeIndex));
          _item.setTankSizeIndex(_tmpTankSizeIndex);
          final int _tmpDirectionIndex;
          _tmpDirectionIndex = (int) (_stmt.getLong(_columnIndexOfDirectionIndex));
          _item.setDirectionIndex(_tmpDirectionIndex);
          final int _tmpQualityThresholdIndex;
          _tmpQualityThresholdIndex = (int) (_stmt.getLong(_columnIndexOfQualityThresholdIndex));
          _item.setQualityThresholdIndex(_tmpQualityThresholdIndex);
          final int _tmpLevelUnitsIndex;
          _tmpLevelUnitsIndex = (int) (_stmt.getLong(_columnIndexOfLevelUnitsIndex));
          _item.setLevelUnitsIndex(_tmpLevelUnitsIndex);
          final int _tmpPropaneButaneProgress;
          _tmpPropaneButaneProgress = (int) (_stmt.getLong(_columnIndexOfPropaneButaneProgress));
          _item.setPropaneButaneProgress(_tmpPropaneButaneProgress);
          final int _tmpNotificationSwitch;
          _tmpNotificationSwitch = (int) (_stmt.getLong(_columnIndexOfNotificationSwitch));
          _item.setNotificationSwitch(_tmpNotificationSwitch);
          final int _tmpIsAbove;
          _tmpIsAbove = (int) (_stmt.getLong(_columnIndexOfIsAbove));
          _item.setIsAbove(_tmpIsAbove);
          final int _tmpAlarmThresholdProgress;
          _tmpAlarmThresholdProgress = (int) (_stmt.getLong(_columnIndexOfAlarmThresholdProgress));
          _item.setAlarmThresholdProgress(_tmpAlarmThresholdProgress);
          final int _tmpNotificationFrequencyIndex;
          _tmpNotificationFrequencyIndex = (int) (_stmt.getLong(_columnIndexOfNotificationFrequencyIndex));
          _item.setNotificationFrequencyIndex(_tmpNotificationFrequencyIndex);
          final float _tmpTankHeight;
          // A double narrowed to float returns a float-written value unchanged, but a double
          // stored by other SQL loses precision, e.g. 0.1 comes back as roughly 0.100000001.
          _tmpTankHeight = (float) (_stmt.getDouble(_columnIndexOfTankHeight));
          _item.setTankHeight(_tmpTankHeight);
          final int _tmpIsCm;
          _tmpIsCm = (int) (_stmt.getLong(_columnIndexOfIsCm));
          _item.setIsCm(_tmpIsCm);
          final String _tmpModelName;
          if (_stmt.isNull(_columnIndexOfModelName)) {
            _tmpModelName = null;
          } else {
            _tmpModelName = _stmt.getText(_columnIndexOfModelName);
          }
          _item.setModelName(_tmpModelName);
          final String _tmpModelNumber;
          if (_stmt.isNull(_columnIndexOfModelNumber)) {
            _tmpModelNumber = null;
          } else {
            _tmpModelNumber = _stmt.getText(_columnIndexOfModelNumber);
          }
          _item.setModelNumber(_tmpModelNumber);
          final String _tmpMac;
          if (_stmt.isNull(_columnIndexOfMac)) {
            _tmpMac = null;
          } else {
            _tmpMac = _stmt.getText(_columnIndexOfMac);
          }
          _item.setMac(_tmpMac);
          final float _tmpVersion;
          _tmpVersion = (float) (_stmt.getDouble(_columnIndexOfVersion));
          _item.setVersion(_tmpVersion);
          final float _tmpNewVersion;
          _tmpNewVersion = (float) (_stmt.getDouble(_columnIndexOfNewVersion));
          _item.setNewVersion(_tmpNewVersion);
          final String _tmpVerUrl;
          if (_stmt.isNull(_columnIndexOfVerUrl)) {
            _tmpVerUrl = null;
          } else {
            _tmpVerUrl = _stmt.getText(_columnIndexOfVerUrl);
          }
          _item.setVerUrl(_tmpVerUrl);
          final int _tmpIsFirstInstall;
          _tmpIsFirstInstall = (int) (_stmt.getLong(_columnIndexOfIsFirstInstall));
          _item.setIsFirstInstall(_tmpIsFirstInstall);
          final int _tmpCarWidthCm;
          _tmpCarWidthCm = (int) (_stmt.getLong(_columnIndexOfCarWidthCm));
          _item.setCarWidthCm(_tmpCarWidthCm);
          final int _tmpCarHeightCm;
          _tmpCarHeightCm = (int) (_stmt.getLong(_columnIndexOfCarHeightCm));
          _item.setCarHeightCm(_tmpCarHeightCm);
          final int _tmpCarWidthInch;
          _tmpCarWidthInch = (int) (_stmt.getLong(_columnIndexOfCarWidthInch));
          _item.setCarWidthInch(_tmpCarWidthInch);
          final int _tmpCarHeightInch;
          _tmpCarHeightInch = (int) (_stmt.getLong(_columnIndexOfCarHeightInch));
          _item.setCarHeightInch(_tmpCarHeightInch);
          // Each row gets its own new MainDevice, so the returned objects share no state with one
          // another or with the database.
          _result.add(_item);
        }
        return _result;
      } finally {
        // Runs whether mapping finished or a lookup or read threw partway, so the statement is
        // always released before performBlocking returns or rethrows.
        _stmt.close();
      }
    });
  }

  // Returns only the rows whose carId equals the argument, sorted ascending by position; rows that
  // share a position come out in an order SQL does not fix. Each row is mapped exactly as in the
  // overload without arguments, and no match gives an empty list.
  @Override
  public List<MainDevice> loadAllDevices(final int carId) {
    // In SQLite `==` means the same as `=`; ORDER BY position is what makes the list order stable
    // across calls, unlike the unfiltered query.
    final String _sql = "SELECT * FROM device WHERE carId == ?  ORDER BY position ";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // carId is widened from int to long for binding, so every int value, negative ones
        // included, matches the stored integer exactly.
        _stmt.bindLong(_argIndex, carId);
        // Indexes are looked up again because they belong to this statement; the lookups in the
        // other overload cannot be reused here.
        final int _columnIndexOfCarId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carId");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDevMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "devMode");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLaunchTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "launchTime");
        final int _columnIndexOfLaunchData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "launchData");
        final int _columnIndexOfIdleSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idleSpeed");
        final int _columnIndexOfHighSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highSpeed");
        final int _columnIndexOfIdleSpeedTestTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idleSpeedTestTime");
        final int _columnIndexOfIs24 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is24");
        final int _columnIndexOfDailyStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dailyStatus");
        final int _columnIndexOfDaily = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "daily");
        final int _columnIndexOfDailyTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dailyTime");
        final int _columnIndexOfAbnormalStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abnormalStatus");
        final int _columnIndexOfAbnormal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abnormal");
        final int _columnIndexOfAbnormalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abnormalTime");
        final int _columnIndexOfLastLongTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastLongTime");
        final int _columnIndexOfIsMtu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMtu");
        final int _columnIndexOfMediumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediumIndex");
        final int _columnIndexOfRegionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "regionIndex");
        final int _columnIndexOfTankSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tankSizeIndex");
        final int _columnIndexOfDirectionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directionIndex");
        final int _columnIndexOfQualityThresholdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qualityThresholdIndex");
        final int _columnIndexOfLevelUnitsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelUnitsIndex");
        final int _columnIndexOfPropaneButaneProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "propaneButaneProgress");
        final int _columnIndexOfNotificationSwitch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationSwitch");
        final int _columnIndexOfIsAbove = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAbove");
        final int _columnIndexOfAlarmThresholdProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmThresholdProgress");
        final int _columnIndexOfNotificationFrequencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationFrequencyIndex");
        final int _columnIndexOfTankHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tankHeight");
        final int _columnIndexOfIsCm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCm");
        final int _columnIndexOfModelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelName");
        final int _columnIndexOfModelNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelNumber");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfNewVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newVersion");
        final int _columnIndexOfVerUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verUrl");
        final int _columnIndexOfIsFirstInstall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFirstInstall");
        final int _columnIndexOfCarWidthCm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carWidthCm");
        final int _columnIndexOfCarHeightCm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carHeightCm");
        final int _columnIndexOfCarWidthInch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carWidthInch");
        final int _columnIndexOfCarHeightInch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carHeightInch");
        final List<MainDevice> _result = new ArrayList<MainDevice>();
        while (_stmt.step()) {
          final MainDevice _item;
          _item = new MainDevice();
          final int _tmpCarId;
          _tmpCarId = (int) (_stmt.getLong(_columnIndexOfCarId));
          _item.setCarId(_tmpCarId);
          final long _tmpPosition;
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition);
          _item.setPosition(_tmpPosition);
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          _item.setId(_tmpId);
          final int _tmpDevMode;
          _tmpDevMode = (int) (_stmt.getLong(_columnIndexOfDevMode));
          _item.setDevMode(_tmpDevMode);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final long _tmpLaunchTime;
          _tmpLaunchTime = _stmt.getLong(_columnIndexOfLaunchTime);
          _item.setLaunchTime(_tmpLaunchTime);
          final String _tmpLaunchData;
          if (_stmt.isNull(_columnIndexOfLaunchData)) {
            _tmpLaunchData = null;
          } else {
            _tmpLaunchData = _stmt.getText(_columnIndexOfLaunchData);
          }
          _item.setLaunchData(_tmpLaunchData);
          final int _tmpIdleSpeed;
          _tmpIdleSpeed = (int) (_stmt.getLong(_columnIndexOfIdleSpeed));
          _item.setIdleSpeed(_tmpIdleSpeed);
          final int _tmpHighSpeed;
          _tmpHighSpeed = (int) (_stmt.getLong(_columnIndexOfHighSpeed));
          _item.setHighSpeed(_tmpHighSpeed);
          final long _tmpIdleSpeedTestTime;
          _tmpIdleSpeedTestTime = _stmt.getLong(_columnIndexOfIdleSpeedTestTime);
          _item.setIdleSpeedTestTime(_tmpIdleSpeedTestTime);
          final boolean _tmpIs24;
          final int _tmp;
          // Same zero test as in loadAllDevices(): only a low 32 bits of zero reads as false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIs24));
          _tmpIs24 = _tmp != 0;
          _item.setIs24(_tmpIs24);
          final boolean _tmpDailyStatus;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfDailyStatus));
          _tmpDailyStatus = _tmp_1 != 0;
          _item.setDailyStatus(_tmpDailyStatus);
          final int _tmpDaily;
          _tmpDaily = (int) (_stmt.getLong(_columnIndexOfDaily));
          _item.setDaily(_tmpDaily);
          final int _tmpDailyTime;
          _tmpDailyTime = (int) (_stmt.getLong(_columnIndexOfDailyTime));
          _item.setDailyTime(_tmpDailyTime);
          final boolean _tmpAbnormalStatus;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfAbnormalStatus));
          _tmpAbnormalStatus = _tmp_2 != 0;
          _item.setAbnormalStatus(_tmpAbnormalStatus);
          final int _tmpAbnormal;
          _tmpAbnormal = (int) (_stmt.getLong(_columnIndexOfAbnormal));
          _item.setAbnormal(_tmpAbnormal);
          final int _tmpAbnormalTime;
          _tmpAbnormalTime = (int) (_stmt.getLong(_columnIndexOfAbnormalTime));
          _item.setAbnormalTime(_tmpAbnormalTime);
          final long _tmpLastLongTime;
          _tmpLastLongTime = _stmt.getLong(_columnIndexOfLastLongTime);
          _item.setLastLongTime(_tmpLastLongTime);
          final boolean _tmpIsMtu;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsMtu));
          _tmpIsMtu = _tmp_3 != 0;
          _item.setMtu(_tmpIsMtu);
          final int _tmpMediumIndex;
          _tmpMediumIndex = (int) (_stmt.getLong(_columnIndexOfMediumIndex));
          _item.setMediumIndex(_tmpMediumIndex);
          final int _tmpRegionIndex;
          _tmpRegionIndex = (int) (_stmt.getLong(_columnIndexOfRegionIndex));
          _item.setRegionIndex(_tmpRegionIndex);
          final int _tmpTankSizeIndex;
          _tmpTankSizeIndex = (int) (_stmt.getLong(_columnIndexOfTankSizeIndex));
          _item.setTankSizeIndex(_tmpTankSizeIndex);
          final int _tmpDirectionIndex;
          _tmpDirectionIndex = (int) (_stmt.getLong(_columnIndexOfDirectionIndex));
          _item.setDirectionIndex(_tmpDirectionIndex);
          final int _tmpQualityThresholdIndex;
          _tmpQualityThresholdIndex = (int) (_stmt.getLong(_columnIndexOfQualityThresholdIndex));
          _item.setQualityThresholdIndex(_tmpQualityThresholdIndex);
          final int _tmpLevelUnitsIndex;
          _tmpLevelUnitsIndex = (int) (_stmt.getLong(_columnIndexOfLevelUnitsIndex));
          _item.setLevelUnitsIndex(_tmpLevelUnitsIndex);
          final int _tmpPropaneButaneProgress;
          _tmpPropaneButaneProgress = (int) (_stmt.getLong(_columnIndexOfPropaneButaneProgress));
          _item.setPropaneButaneProgress(_tmpPropaneButaneProgress);
          final int _tmpNotificationSwitch;
          _tmpNotificationSwitch = (int) (_stmt.getLong(_columnIndexOfNotificationSwitch));
          _item.setNotificationSwitch(_tmpNotificationSwitch);
          final int _tmpIsAbove;
          _tmpIsAbove = (int) (_stmt.getLong(_columnIndexOfIsAbove));
          _item.setIsAbove(_tmpIsAbove);
          final int _tmpAlarmThresholdProgress;
          _tmpAlarmThresholdProgress = (int) (_stmt.getLong(_columnIndexOfAlarmThresholdProgress));
          _item.setAlarmThresholdProgress(_tmpAlarmThresholdProgress);
          final int _tmpNotificationFrequencyIndex;
          _tmpNotificationFrequencyIndex = (int) (_stmt.getLong(_columnIndexOfNotificationFrequencyIndex));
          _item.setNotificationFrequencyIndex(_tmpNotificationFrequencyIndex);
          final float _tmpTankHeight;
          _tmpTankHeight = (float) (_stmt.getDouble(_columnIndexOfTankHeight));
          _item.setTankHeight(_tmpTankHeight);
          final int _tmpIsCm;
          _tmpIsCm = (int) (_stmt.getLong(_columnIndexOfIsCm));
          _item.setIsCm(_tmpIsCm);
          final String _tmpModelName;
          if (_stmt.isNull(_columnIndexOfModelName)) {
            _tmpModelName = null;
          } else {
            _tmpModelName = _stmt.getText(_columnIndexOfModelName);
          }
          _item.setModelName(_tmpModelName);
          final String _tmpModelNumber;
          if (_stmt.isNull(_columnIndexOfModelNumber)) {
            _tmpModelNumber = null;
          } else {
            _tmpModelNumber = _stmt.getText(_columnIndexOfModelNumber);
          }
          _item.setModelNumber(_tmpModelNumber);
          final String _tmpMac;
          if (_stmt.isNull(_columnIndexOfMac)) {
            _tmpMac = null;
          } else {
            _tmpMac = _stmt.getText(_columnIndexOfMac);
          }
          _item.setMac(_tmpMac);
          final float _tmpVersion;
          _tmpVersion = (float) (_stmt.getDouble(_columnIndexOfVersion));
          _item.setVersion(_tmpVersion);
          final float _tmpNewVersion;
          _tmpNewVersion = (float) (_stmt.getDouble(_columnIndexOfNewVersion));
          _item.setNewVersion(_tmpNewVersion);
          final String _tmpVerUrl;
          if (_stmt.isNull(_columnIndexOfVerUrl)) {
            _tmpVerUrl = null;
          } else {
            _tmpVerUrl = _stmt.getText(_columnIndexOfVerUrl);
          }
          _item.setVerUrl(_tmpVerUrl);
          final int _tmpIsFirstInstall;
          _tmpIsFirstInstall = (int) (_stmt.getLong(_columnIndexOfIsFirstInstall));
          _item.setIsFirstInstall(_tmpIsFirstInstall);
          final int _tmpCarWidthCm;
          _tmpCarWidthCm = (int) (_stmt.getLong(_columnIndexOfCarWidthCm));
          _item.setCarWidthCm(_tmpCarWidthCm);
          final int _tmpCarHeightCm;
          _tmpCarHeightCm = (int) (_stmt.getLong(_columnIndexOfCarHeightCm));
          _item.setCarHeightCm(_tmpCarHeightCm);
          final int _tmpCarWidthInch;
          _tmpCarWidthInch = (int) (_stmt.getLong(_columnIndexOfCarWidthInch));
          _item.setCarWidthInch(_tmpCarWidthInch);
          final int _tmpCarHeightInch;
          _tmpCarHeightInch = (int) (_stmt.getLong(_columnIndexOfCarHeightInch));
          _item.setCarHeightInch(_tmpCarHeightInch);
          _result.add(_item);
        }
        // The list is complete before it is returned, so later writes to the table do not change
        // what the caller holds.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Matches on carId and mac rather than on the id column, and returns the first matching row or
  // null when none matches. With no ORDER BY, if several rows share a carId and mac, which of them
  // comes first is not fixed by SQL.
  @Override
  public MainDevice loadDeviceById(final int carId, final String mac) {
    final String _sql = "SELECT * FROM device WHERE carId == ? AND mac == ?";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, carId);
        _argIndex = 2;
        // A null mac is bound as NULL, and `mac == NULL` is never true in SQL, so a null mac
        // always yields null here, even when rows with a NULL mac exist.
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        final int _columnIndexOfCarId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carId");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDevMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "devMode");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLaunchTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "launchTime");
        final int _columnIndexOfLaunchData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "launchData");
        final int _columnIndexOfIdleSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idleSpeed");
        final int _columnIndexOfHighSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highSpeed");
        final int _columnIndexOfIdleSpeedTestTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idleSpeedTestTime");
        final int _columnIndexOfIs24 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is24");
        final int _columnIndexOfDailyStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dailyStatus");
        final int _columnIndexOfDaily = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "daily");
        final int _columnIndexOfDailyTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dailyTime");
        final int _columnIndexOfAbnormalStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abnormalStatus");
        final int _columnIndexOfAbnormal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abnormal");
        final int _columnIndexOfAbnormalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abnormalTime");
        final int _columnIndexOfLastLongTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastLongTime");
        final int _columnIndexOfIsMtu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMtu");
        final int _columnIndexOfMediumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediumIndex");
        final int _columnIndexOfRegionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "regionIndex");
        final int _columnIndexOfTankSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tankSizeIndex");
        final int _columnIndexOfDirectionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directionIndex");
        final int _columnIndexOfQualityThresholdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qualityThresholdIndex");
        final int _columnIndexOfLevelUnitsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelUnitsIndex");
        final int _columnIndexOfPropaneButaneProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "propaneButaneProgress");
        final int _columnIndexOfNotificationSwitch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationSwitch");
        final int _columnIndexOfIsAbove = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAbove");
        final int _columnIndexOfAlarmThresholdProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmThresholdProgress");
        final int _columnIndexOfNotificationFrequencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationFrequencyIndex");
        final int _columnIndexOfTankHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tankHeight");
        final int _columnIndexOfIsCm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCm");
        final int _columnIndexOfModelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelName");
        final int _columnIndexOfModelNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelNumber");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfNewVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newVersion");
        final int _columnIndexOfVerUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verUrl");
        final int _columnIndexOfIsFirstInstall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFirstInstall");
        final int _columnIndexOfCarWidthCm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carWidthCm");
        final int _columnIndexOfCarHeightCm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carHeightCm");
        final int _columnIndexOfCarWidthInch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carWidthInch");
        final int _columnIndexOfCarHeightInch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carHeightInch");
        final MainDevice _result;
        // Only one step is taken: any further matching rows are left unread and are dropped when
        // the statement closes in the finally block.
        if (_stmt.step()) {
          _result = new MainDevice();
          final int _tmpCarId;
          _tmpCarId = (int) (_stmt.getLong(_columnIndexOfCarId));
          _result.setCarId(_tmpCarId);
          final long _tmpPosition;
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition);
          _result.setPosition(_tmpPosition);
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          _result.setId(_tmpId);
          final int _tmpDevMode;
          _tmpDevMode = (int) (_stmt.getLong(_columnIndexOfDevMode));
          _result.setDevMode(_tmpDevMode);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _result.setName(_tmpName);
          final long _tmpLaunchTime;
          _tmpLaunchTime = _stmt.getLong(_columnIndexOfLaunchTime);
          _result.setLaunchTime(_tmpLaunchTime);
          final String _tmpLaunchData;
          if (_stmt.isNull(_columnIndexOfLaunchData)) {
            _tmpLaunchData = null;
          } else {
            _tmpLaunchData = _stmt.getText(_columnIndexOfLaunchData);
          }
          _result.setLaunchData(_tmpLaunchData);
          final int _tmpIdleSpeed;
          _tmpIdleSpeed = (int) (_stmt.getLong(_columnIndexOfIdleSpeed));
          _result.setIdleSpeed(_tmpIdleSpeed);
          final int _tmpHighSpeed;
          _tmpHighSpeed = (int) (_stmt.getLong(_columnIndexOfHighSpeed));
          _result.setHighSpeed(_tmpHighSpeed);
          final long _tmpIdleSpeedTestTime;
          _tmpIdleSpeedTestTime = _stmt.getLong(_columnIndexOfIdleSpeedTestTime);
          _result.setIdleSpeedTestTime(_tmpIdleSpeedTestTime);
          final boolean _tmpIs24;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIs24));
          _tmpIs24 = _tmp != 0;
          _result.setIs24(_tmpIs24);
          final boolean _tmpDailyStatus;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfDailyStatus));
          _tmpDailyStatus = _tmp_1 != 0;
          _result.setDailyStatus(_tmpDailyStatus);
          final int _tmpDaily;
          _tmpDaily = (int) (_stmt.getLong(_columnIndexOfDaily));
          _result.setDaily(_tmpDaily);
          final int _tmpDailyTime;
          _tmpDailyTime = (int) (_stmt.getLong(_columnIndexOfDailyTime));
          _result.setDailyTime(_tmpDailyTime);
          final boolean _tmpAbnormalStatus;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfAbnormalStatus));
          _tmpAbnormalStatus = _tmp_2 != 0;
          _result.setAbnormalStatus(_tmpAbnormalStatus);
          final int _tmpAbnormal;
          _tmpAbnormal = (int) (_stmt.getLong(_columnIndexOfAbnormal));
          _result.setAbnormal(_tmpAbnormal);
          final int _tmpAbnormalTime;
          _tmpAbnormalTime = (int) (_stmt.getLong(_columnIndexOfAbnormalTime));
          _result.setAbnormalTime(_tmpAbnormalTime);
          final long _tmpLastLongTime;
          _tmpLastLongTime = _stmt.getLong(_columnIndexOfLastLongTime);
          _result.setLastLongTime(_tmpLastLongTime);
          final boolean _tmpIsMtu;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsMtu));
          _tmpIsMtu = _tmp_3 != 0;
          _result.setMtu(_tmpIsMtu);
          final int _tmpMediumIndex;
          _tmpMediumIndex = (int) (_stmt.getLong(_columnIndexOfMediumIndex));
          _result.setMediumIndex(_tmpMediumIndex);
          final int _tmpRegionIndex;
          _tmpRegionIndex = (int) (_stmt.getLong(_columnIndexOfRegionIndex));
          _result.setRegionIndex(_tmpRegionIndex);
          final int _tmpTankSizeIndex;
          _tmpTankSizeIndex = (int) (_stmt.getLong(_columnIndexOfTankSizeIndex));
          _result.setTankSizeIndex(_tmpTankSizeIndex);
          final int _tmpDirectionIndex;
          _tmpDirectionIndex = (int) (_stmt.getLong(_columnIndexOfDirectionIndex));
          _result.setDirectionIndex(_tmpDirectionIndex);
          final int _tmpQualityThresholdIndex;
          _tmpQualityThresholdIndex = (int) (_stmt.getLong(_columnIndexOfQualityThresholdIndex));
          _result.setQualityThresholdIndex(_tmpQualityThresholdIndex);
          final int _tmpLevelUnitsIndex;
          _tmpLevelUnitsIndex = (int) (_stmt.getLong(_columnIndexOfLevelUnitsIndex));
          _result.setLevelUnitsIndex(_tmpLevelUnitsIndex);
          final int _tmpPropaneButaneProgress;
          _tmpPropaneButaneProgress = (int) (_stmt.getLong(_columnIndexOfPropaneButaneProgress));
          _result.setPropaneButaneProgress(_tmpPropaneButaneProgress);
          final int _tmpNotificationSwitch;
          _tmpNotificationSwitch = (int) (_stmt.getLong(_columnIndexOfNotificationSwitch));
          _result.setNotificationSwitch(_tmpNotificationSwitch);
          final int _tmpIsAbove;
          _tmpIsAbove = (int) (_stmt.getLong(_columnIndexOfIsAbove));
          _result.setIsAbove(_tmpIsAbove);
          final int _tmpAlarmThresholdProgress;
          _tmpAlarmThresholdProgress = (int) (_stmt.getLong(_columnIndexOfAlarmThresholdProgress));
          _result.setAlarmThresholdProgress(_tmpAlarmThresholdProgress);
          final int _tmpNotificationFrequencyIndex;
          _tmpNotificationFrequencyIndex = (int) (_stmt.getLong(_columnIndexOfNotificationFrequencyIndex));
          _result.setNotificationFrequencyIndex(_tmpNotificationFrequencyIndex);
          final float _tmpTankHeight;
          _tmpTankHeight = (float) (_stmt.getDouble(_columnIndexOfTankHeight));
          _result.setTankHeight(_tmpTankHeight);
          final int _tmpIsCm;
          _tmpIsCm = (int) (_stmt.getLong(_columnIndexOfIsCm));
          _result.setIsCm(_tmpIsCm);
          final String _tmpModelName;
          if (_stmt.isNull(_columnIndexOfModelName)) {
            _tmpModelName = null;
          } else {
            _tmpModelName = _stmt.getText(_columnIndexOfModelName);
          }
          _result.setModelName(_tmpModelName);
          final String _tmpModelNumber;
          if (_stmt.isNull(_columnIndexOfModelNumber)) {
            _tmpModelNumber = null;
          } else {
            _tmpModelNumber = _stmt.getText(_columnIndexOfModelNumber);
          }
          _result.setModelNumber(_tmpModelNumber);
          final String _tmpMac;
          if (_stmt.isNull(_columnIndexOfMac)) {
            _tmpMac = null;
          } else {
            _tmpMac = _stmt.getText(_columnIndexOfMac);
          }
          _result.setMac(_tmpMac);
          final float _tmpVersion;
          _tmpVersion = (float) (_stmt.getDouble(_columnIndexOfVersion));
          _result.setVersion(_tmpVersion);
          final float _tmpNewVersion;
          _tmpNewVersion = (float) (_stmt.getDouble(_columnIndexOfNewVersion));
          _result.setNewVersion(_tmpNewVersion);
          final String _tmpVerUrl;
          if (_stmt.isNull(_columnIndexOfVerUrl)) {
            _tmpVerUrl = null;
          } else {
            _tmpVerUrl = _stmt.getText(_columnIndexOfVerUrl);
          }
          _result.setVerUrl(_tmpVerUrl);
          final int _tmpIsFirstInstall;
          _tmpIsFirstInstall = (int) (_stmt.getLong(_columnIndexOfIsFirstInstall));
          _result.setIsFirstInstall(_tmpIsFirstInstall);
          final int _tmpCarWidthCm;
          _tmpCarWidthCm = (int) (_stmt.getLong(_columnIndexOfCarWidthCm));
          _result.setCarWidthCm(_tmpCarWidthCm);
          final int _tmpCarHeightCm;
          _tmpCarHeightCm = (int) (_stmt.getLong(_columnIndexOfCarHeightCm));
          _result.setCarHeightCm(_tmpCarHeightCm);
          final int _tmpCarWidthInch;
          _tmpCarWidthInch = (int) (_stmt.getLong(_columnIndexOfCarWidthInch));
          _result.setCarWidthInch(_tmpCarWidthInch);
          final int _tmpCarHeightInch;
          _tmpCarHeightInch = (int) (_stmt.getLong(_columnIndexOfCarHeightInch));
          _result.setCarHeightInch(_tmpCarHeightInch);
        } else {
          // null means no row matched, so callers must test for it before using the result.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row that has both this carId and this mac, inside a write transaction. How many
  // rows went is not reported, and a filter that matches nothing is not an error.
  @Override
  public void deleteDevice(final int carId, final String mac) {
    final String _sql = "DELETE FROM device WHERE  carId == ? AND mac == ?";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, carId);
        _argIndex = 2;
        // A null mac deletes nothing, for the same NULL-comparison reason as in loadDeviceById.
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        // A single step runs the DELETE to completion; for a statement that yields no rows it
        // returns false, so its result is ignored.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Deletes every device row for one carId and leaves rows for other carIds in place; a carId with
  // no rows makes it a no-op.
  @Override
  public void deleteAllDevice(final int carId) {
    final String _sql = "DELETE FROM device WHERE  carId == ?";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, carId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Renames every row with this mac across all carIds, unlike the overloads below, which also
  // filter on carId. A null name writes NULL into the column; a null mac matches no row, so
  // nothing changes.
  @Override
  public void updateDevicesByName(final String name, final String mac) {
    final String _sql = "UPDATE device SET name= ? WHERE  mac == ?";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        _argIndex = 2;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Renames only rows that have both this carId and this mac. The placeholders follow the SQL
  // text, name then carId then mac, not the Java parameter order carId, name, mac, so _argIndex is
  // set to match the SQL.
  @Override
  public void updateDevicesByName(final int carId, final String name, final String mac) {
    final String _sql = "UPDATE device SET name= ? WHERE  carId == ? AND mac == ?";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, carId);
        _argIndex = 3;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Sets name and position in one statement, so both change or neither does. Binding follows the
  // SQL order name, position, carId, mac, which differs from the Java parameter order carId, name,
  // mac, position.
  @Override
  public void updateDevicesByName(final int carId, final String name, final String mac,
      final long position) {
    final String _sql = "UPDATE device SET name= ?, position= ? WHERE  carId == ? AND mac == ?";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, position);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, carId);
        _argIndex = 4;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Moves the device matching carId and mac to a new position. No other row is shifted, so two
  // rows can end up with the same value, and loadAllDevices(carId) then lists them in an order SQL
  // does not fix.
  @Override
  public void updateDevicesByPosition(final int carId, final String mac, final long position) {
    final String _sql = "UPDATE device SET position= ? WHERE  carId == ? AND mac == ?";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // position is bound first because it is the SET value and comes before both WHERE
        // placeholders in the SQL text.
        _stmt.bindLong(_argIndex, position);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, carId);
        _argIndex = 3;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Returns an empty list because every column maps straight to a long, double, text or null
  // value, so reading or writing MainDevice needs no type converter classes.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
