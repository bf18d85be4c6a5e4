/*
 * Stores GpsHistoryData records in the CarGpsHistory table and reads them back, over the
 * RoomDatabase given to the constructor. Inserts, full updates and list deletes go through three
 * statement adapters built once in the constructor. Queries and the narrower deletes and update
 * prepare their own SQL on each call, bind the filter values, and for reads copy every column of
 * each row into a new GpsHistoryData. Each method runs its statement inside DBUtil.performBlocking
 * and blocks the caller until it finishes: writes ask for a transaction, reads ask for a read-only
 * connection. The six float lists are kept as text made by Converters.fromArrayList and rebuilt by
 * Converters.fromString, so those two must stay inverses of each other.
 */
package com.lorririx.library.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.lorririx.library.bean.GpsHistoryData;
import com.lorririx.library.utils.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The class keeps no state beyond the final fields set in the constructor, so its methods never
 * depend on which earlier calls were made or in what order. The unchecked-warning suppression
 * covers the whole class.
 */
@SuppressWarnings("unchecked")
public final class GpsHistoryDao_Impl implements GpsHistoryDao {
  /**
   * Every method passes this database to DBUtil.performBlocking, which lends a connection to the
   * lambda for that one call only. The instance never holds a connection or an open statement
   * between calls.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insertHistorys. Its SQL names 31 columns and its bind method fills 31 positions,
   * and both lists must keep the same order: a column added to one and not the other shifts every
   * later value into the wrong column or leaves a placeholder unbound.
   */
  private final EntityInsertAdapter<GpsHistoryData> __insertAdapterOfGpsHistoryData;

  /**
   * Used only by deleteHistory. It removes rows by historyId alone, so every other field of the
   * passed objects has no effect on what gets deleted.
   */
  private final EntityDeleteOrUpdateAdapter<GpsHistoryData> __deleteAdapterOfGpsHistoryData;

  /**
   * Used only by the one-argument updateHistory. It rewrites all 31 columns of the row whose
   * historyId matches the passed object, so any field left at its default in that object
   * overwrites the stored value.
   */
  private final EntityDeleteOrUpdateAdapter<GpsHistoryData> __updateAdapterOfGpsHistoryData;

  /**
   * The database must not be null, because every later call hands it to DBUtil.performBlocking. No
   * SQL runs here: the three adapters only keep their query strings and bind logic until a write
   * method uses them on a connection.
   */
  public GpsHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfGpsHistoryData = new EntityInsertAdapter<GpsHistoryData>() {
      @Override
      protected @NonNull String createQuery() {
        // OR REPLACE means a row that clashes on a key or unique constraint is deleted and the new
        // row takes its place, so inserting an object whose historyId already exists overwrites
        // that row instead of failing. nullif(?, 0) sends a historyId of 0 as NULL, so the table's
        // key rule, not the literal 0, decides the new id. Example: historyId 0 is stored under a
        // fresh key, and historyId 7 replaces any existing row 7.
        return "INSERT OR REPLACE INTO `CarGpsHistory` (`historyId`,`carId`,`linearId`,`status`,`unit`,`timestamp`,`testScope`,`isShow`,`startValue`,`endValue`,`timeGrade`,`distanceGrade`,`maxG`,`temperature`,`address`,`satellites`,`altitude`,`slope`,`density`,`signal`,`isVideoMode`,`videoFileName`,`isVideoEdit`,`cropStartTime`,`cropEndTime`,`speedList`,`altitudeList`,`distanceList`,`timeList`,`serialNumberList`,`accelerationList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final GpsHistoryData entity) {
        // Position 1 feeds the nullif in the SQL above, so this is the only bound value with a
        // special case: 0 becomes NULL. Every other position is stored exactly as bound.
        statement.bindLong(1, entity.getHistoryId());
        statement.bindLong(2, entity.getCarId());
        statement.bindLong(3, entity.getLinearId());
        statement.bindLong(4, entity.getStatus());
        statement.bindLong(5, entity.getUnit());
        statement.bindLong(6, entity.getTimestamp());
        // bindText needs a non-null string, so a null getter result goes in as SQL NULL instead.
        // The read methods turn that NULL back into a null field, so null round-trips unchanged
        // for testScope, isShow, address and videoFileName.
        if (entity.getTestScope() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTestScope());
        }
        if (entity.getIsShow() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getIsShow());
        }
        // Plain int fields are widened to long for bindLong with no loss. The read methods narrow
        // them back with an int cast, which returns the same value for anything that went in
        // through this path.
        statement.bindLong(9, entity.getStartValue());
        statement.bindLong(10, entity.getEndValue());
        // Float fields are widened to double here. Because every float converts to double exactly
        // and back again, a value such as 0.1f reads back as the very same float after the read
        // methods cast the stored double.
        statement.bindDouble(11, entity.getTimeGrade());
        statement.bindDouble(12, entity.getDistanceGrade());
        statement.bindDouble(13, entity.getMaxG());
        statement.bindDouble(14, entity.getTemperature());
        if (entity.getAddress() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getAddress());
        }
        // Satellites is an int column like status and unit above, bound by widening to long.
        statement.bindLong(16, entity.getSatellites());
        statement.bindDouble(17, entity.getAltitude());
        statement.bindDouble(18, entity.getSlope());
        statement.bindDouble(19, entity.getDensity());
        // Signal is bound as a double straight from its getter. Unlike the float columns, the read
        // methods keep it as double with no cast, so it keeps its full precision on the way back.
        statement.bindDouble(20, entity.getSignal());
        // isVideoMode and isVideoEdit are stored as whole numbers, not booleans. Whatever int the
        // entity holds is written unchanged, so the table does not limit them to 0 and 1.
        statement.bindLong(21, entity.getIsVideoMode());
        if (entity.getVideoFileName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getVideoFileName());
        }
        statement.bindLong(23, entity.getIsVideoEdit());
        // The crop times are longs and are bound with no conversion, so the full 64-bit range
        // survives the round trip.
        statement.bindLong(24, entity.getCropStartTime());
        statement.bindLong(25, entity.getCropEndTime());
        // Each list becomes one text value through Converters.fromArrayList. If that call returns
        // null, the column gets SQL NULL and a later read passes null back into
        // Converters.fromString. The text format is whatever Converters produces, so changing that
        // format makes rows already stored unreadable to the new code.
        final String _tmp = Converters.fromArrayList(entity.getSpeedList());
        if (_tmp == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, _tmp);
        }
        final String _tmp_1 = Converters.fromArrayList(entity.getAltitudeList());
        if (_tmp_1 == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, _tmp_1);
        }
        final String _tmp_2 = Converters.fromArrayList(entity.getDistanceList());
        if (_tmp_2 == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, _tmp_2);
        }
        final String _tmp_3 = Converters.fromArrayList(entity.getTimeList());
        if (_tmp_3 == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, _tmp_3);
        }
        final String _tmp_4 = Converters.fromArrayList(entity.getSerialNumberList());
        if (_tmp_4 == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, _tmp_4);
        }
        // The acceleration list fills position 31, the last placeholder. Adding a column means
        // appending it both to the SQL column list and here, with the next index.
        final String _tmp_5 = Converters.fromArrayList(entity.getAccelerationList());
        if (_tmp_5 == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, _tmp_5);
        }
      }
    };
    // Deleting takes only the key, so this adapter's bind fills a single placeholder.
    // handleMultiple runs it once for each object in the list.
    this.__deleteAdapterOfGpsHistoryData = new EntityDeleteOrUpdateAdapter<GpsHistoryData>() {
      @Override
      protected @NonNull String createQuery() {
        // A historyId with no matching row deletes nothing and raises no error.
        return "DELETE FROM `CarGpsHistory` WHERE `historyId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final GpsHistoryData entity) {
        // Only historyId is read from the entity. Two objects with the same id in one list simply
        // try to delete the same row twice, and the second attempt does nothing.
        statement.bindLong(1, entity.getHistoryId());
      }
    };
    // Every column is rewritten in place by the update adapter. Its bind order is the insert
    // adapter's plus one extra position for the WHERE key.
    this.__updateAdapterOfGpsHistoryData = new EntityDeleteOrUpdateAdapter<GpsHistoryData>() {
      @Override
      protected @NonNull String createQuery() {
        // There are 32 placeholders: 31 in SET and one in WHERE. OR ABORT means a constraint clash
        // stops this statement, undoes its changes and raises an error. Since the caller runs
        // inside a transaction, that error reaches the caller of updateHistory.
        return "UPDATE OR ABORT `CarGpsHistory` SET `historyId` = ?,`carId` = ?,`linearId` = ?,`status` = ?,`unit` = ?,`timestamp` = ?,`testScope` = ?,`isShow` = ?,`startValue` = ?,`endValue` = ?,`timeGrade` = ?,`distanceGrade` = ?,`maxG` = ?,`temperature` = ?,`address` = ?,`satellites` = ?,`altitude` = ?,`slope` = ?,`density` = ?,`signal` = ?,`isVideoMode` = ?,`videoFileName` = ?,`isVideoEdit` = ?,`cropStartTime` = ?,`cropEndTime` = ?,`speedList` = ?,`altitudeList` = ?,`distanceList` = ?,`timeList` = ?,`serialNumberList` = ?,`accelerationList` = ? WHERE `historyId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final GpsHistoryData entity) {
        // Position 1 sets historyId to the same value that position 32 matches on, so this adapter
        // can never move a row to a new key. Changing an id needs a delete followed by an insert.
        statement.bindLong(1, entity.getHistoryId());
        statement.bindLong(2, entity.getCarId());
        statement.bindLong(3, entity.getLinearId());
        statement.bindLong(4, entity.getStatus());
        statement.bindLong(5, entity.getUnit());
        statement.bindLong(6, entity.getTimestamp());
        if (entity.getTestScope() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTestScope());
        }
        if (entity.getIsShow() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getIsShow());
        }
        statement.bindLong(9, entity.getStartValue());
        statement.bindLong(10, entity.getEndValue());
        statement.bindDouble(11, entity.getTimeGrade());
        statement.bindDouble(12, entity.getDistanceGrade());
        statement.bindDouble(13, entity.getMaxG());
        statement.bindDouble(14, entity.getTemperature());
        if (entity.getAddress() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getAddress());
        }
        statement.bindLong(16, entity.getSatellites());
        statement.bindDouble(17, entity.getAltitude());
        statement.bindDouble(18, entity.getSlope());
        statement.bindDouble(19, entity.getDensity());
        statement.bindDouble(20, entity.getSignal());
        statement.bindLong(21, entity.getIsVideoMode());
        if (entity.getVideoFileName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getVideoFileName());
        }
        statement.bindLong(23, entity.getIsVideoEdit());
        statement.bindLong(24, entity.getCropStartTime());
        statement.bindLong(25, entity.getCropEndTime());
        // The list columns are written the same way as in the insert adapter, so a row updated
        // here reads back exactly like a freshly inserted one.
        final String _tmp = Converters.fromArrayList(entity.getSpeedList());
        if (_tmp == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, _tmp);
        }
        final String _tmp_1 = Converters.fromArrayList(entity.getAltitudeList());
        if (_tmp_1 == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, _tmp_1);
        }
        final String _tmp_2 = Converters.fromArrayList(entity.getDistanceList());
        if (_tmp_2 == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, _tmp_2);
        }
        final String _tmp_3 = Converters.fromArrayList(entity.getTimeList());
        if (_tmp_3 == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, _tmp_3);
        }
        final String _tmp_4 = Converters.fromArrayList(entity.getSerialNumberList());
        if (_tmp_4 == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, _tmp_4);
        }
        final String _tmp_5 = Converters.fromArrayList(entity.getAccelerationList());
        if (_tmp_5 == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, _tmp_5);
        }
        // Position 32 picks the row to update. Example: an object with historyId 5 rewrites row 5.
        // If no row 5 exists, nothing changes and no error is raised, so an update never creates a
        // row.
        statement.bindLong(32, entity.getHistoryId());
      }
    };
  }

  /**
   * Runs as a writing, transactional block and returns the id that the insert adapter reports for
   * the new row. Example: an object with historyId 0 returns the freshly assigned key, and one
   * with historyId 7 returns 7 after replacing any old row 7. The passed object's own historyId
   * field is not updated, so callers that need the new key must use this return value.
   */
  @Override
  public long insertHistorys(final GpsHistoryData historyData) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // With OR REPLACE a clash does not raise an error, so a normal insert returns an id rather
      // than failing on a duplicate key.
      return __insertAdapterOfGpsHistoryData.insertAndReturnId(_connection, historyData);
    });
  }

  /**
   * Deletes each object's row by historyId, one statement per object, inside one transaction. If
   * any single delete throws, the deletes already made in this call are rolled back. An empty list
   * runs no statement, and the count of deleted rows reported by handleMultiple is thrown away.
   */
  @Override
  public void deleteHistory(final List<GpsHistoryData> historyDatas) {
    // The false and true arguments ask for a writable connection and a transaction around the
    // whole lambda.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfGpsHistoryData.handleMultiple(_connection, historyDatas);
      return null;
    });
  }

  /**
   * Replaces every stored column of the row matching historyData's id with that object's values.
   * See the update adapter for what happens when no row matches or a constraint clashes.
   */
  @Override
  public void updateHistory(final GpsHistoryData historyData) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfGpsHistoryData.handle(_connection, historyData);
      return null;
    });
  }

  /**
   * Returns every row with the given unit, newest timestamp first. Example: matching rows with
   * timestamps 100, 300 and 200 come back as 300, 200, 100. Rows with equal timestamps come back
   * in no guaranteed order. No match gives an empty list, never null.
   */
  @Override
  public List<GpsHistoryData> getAllHistory(final int unit) {
    // ORDER BY timestamp DESC is the only ordering rule, so any tie-break between equal timestamps
    // would have to be added here.
    final String _sql = "SELECT * FROM CarGpsHistory WHERE unit == ? ORDER BY timestamp DESC";
    // The true and false arguments ask for a read-only connection and no transaction, so this
    // lambda must not write.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement is prepared anew on every call and belongs to this lambda alone. The finally
      // block below closes it on every path.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholders are 1-based, so the one unit filter goes at index 1.
        _stmt.bindLong(_argIndex, unit);
        // Column positions are looked up by name once, before the row loop, and reused for each
        // row. SELECT * returns whatever columns the table has, so a renamed or dropped column
        // makes this lookup throw before any row is read.
        final int _columnIndexOfHistoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyId");
        final int _columnIndexOfCarId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carId");
        final int _columnIndexOfLinearId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linearId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfTestScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "testScope");
        final int _columnIndexOfIsShow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isShow");
        final int _columnIndexOfStartValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startValue");
        final int _columnIndexOfEndValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endValue");
        final int _columnIndexOfTimeGrade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeGrade");
        final int _columnIndexOfDistanceGrade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distanceGrade");
        final int _columnIndexOfMaxG = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxG");
        final int _columnIndexOfTemperature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temperature");
        final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
        final int _columnIndexOfSatellites = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "satellites");
        final int _columnIndexOfAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "altitude");
        final int _columnIndexOfSlope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slope");
        final int _columnIndexOfDensity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "density");
        final int _columnIndexOfSignal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signal");
        final int _columnIndexOfIsVideoMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVideoMode");
        final int _columnIndexOfVideoFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoFileName");
        final int _columnIndexOfIsVideoEdit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVideoEdit");
        final int _columnIndexOfCropStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropStartTime");
        final int _columnIndexOfCropEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropEndTime");
        final int _columnIndexOfSpeedList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "speedList");
        final int _columnIndexOfAltitudeList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "altitudeList");
        final int _columnIndexOfDistanceList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distanceList");
        final int _columnIndexOfTimeList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeList");
        final int _columnIndexOfSerialNumberList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serialNumberList");
        final int _columnIndexOfAccelerationList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accelerationList");
        // Rows are added in the order the query yields them, so the list keeps the DESC timestamp
        // order.
        final List<GpsHistoryData> _result = new ArrayList<GpsHistoryData>();
        // step() moves to the next row and returns false once none remain. A query with no match
        // leaves the loop without creating any object.
        while (_stmt.step()) {
          final GpsHistoryData _item;
          _item = new GpsHistoryData();
          final int _tmpHistoryId;
          // Every integer column comes back as a long and is narrowed to int. A stored value
          // beyond int range wraps: 4294967297 becomes 1. Values written by this class always fit,
          // because they started as ints. A NULL in a numeric column reads back as 0.
          _tmpHistoryId = (int) (_stmt.getLong(_columnIndexOfHistoryId));
          _item.setHistoryId(_tmpHistoryId);
          final int _tmpCarId;
          _tmpCarId = (int) (_stmt.getLong(_columnIndexOfCarId));
          _item.setCarId(_tmpCarId);
          final int _tmpLinearId;
          _tmpLinearId = (int) (_stmt.getLong(_columnIndexOfLinearId));
          _item.setLinearId(_tmpLinearId);
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          _item.setStatus(_tmpStatus);
          final int _tmpUnit;
          _tmpUnit = (int) (_stmt.getLong(_columnIndexOfUnit));
          _item.setUnit(_tmpUnit);
          final long _tmpTimestamp;
          // Timestamp stays a long, so no narrowing applies. This is the same column the ORDER BY
          // sorts on.
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item.setTimestamp(_tmpTimestamp);
          final String _tmpTestScope;
          // The NULL check comes before getText so that a NULL column yields a null field rather
          // than relying on what getText returns for NULL.
          if (_stmt.isNull(_columnIndexOfTestScope)) {
            _tmpTestScope = null;
          } else {
            _tmpTestScope = _stmt.getText(_columnIndexOfTestScope);
          }
          _item.setTestScope(_tmpTestScope);
          final String _tmpIsShow;
          if (_stmt.isNull(_columnIndexOfIsShow)) {
            _tmpIsShow = null;
          } else {
            _tmpIsShow = _stmt.getText(_columnIndexOfIsShow);
          }
          _item.setIsShow(_tmpIsShow);
          final int _tmpStartValue;
          _tmpStartValue = (int) (_stmt.getLong(_columnIndexOfStartValue));
          _item.setStartValue(_tmpStartValue);
          final int _tmpEndValue;
          _tmpEndValue = (int) (_stmt.getLong(_columnIndexOfEndValue));
          _item.setEndValue(_tmpEndValue);
          final float _tmpTimeGrade;
          // Grade, g-force, temperature, altitude, slope and density are read as doubles and cast
          // to float. A double stored by some other path, such as 123.456789012, reads back as
          // about 123.45679. Values written by this class come back unchanged.
          _tmpTimeGrade = (float) (_stmt.getDouble(_columnIndexOfTimeGrade));
          _item.setTimeGrade(_tmpTimeGrade);
          final float _tmpDistanceGrade;
          _tmpDistanceGrade = (float) (_stmt.getDouble(_columnIndexOfDistanceGrade));
          _item.setDistanceGrade(_tmpDistanceGrade);
          final float _tmpMaxG;
          _tmpMaxG = (float) (_stmt.getDouble(_columnIndexOfMaxG));
          _item.setMaxG(_tmpMaxG);
          final float _tmpTemperature;
          _tmpTemperature = (float) (_stmt.getDouble(_columnIndexOfTemperature));
          _item.setTemperature(_tmpTemperature);
          final String _tmpAddress;
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress);
          }
          _item.setAddress(_tmpAddress);
          final int _tmpSatellites;
          _tmpSatellites = (int) (_stmt.getLong(_columnIndexOfSatellites));
          _item.setSatellites(_tmpSatellites);
          final float _tmpAltitude;
          _tmpAltitude = (float) (_stmt.getDouble(_columnIndexOfAltitude));
          _item.setAltitude(_tmpAltitude);
          final float _tmpSlope;
          _tmpSlope = (float) (_stmt.getDouble(_columnIndexOfSlope));
          _item.setSlope(_tmpSlope);
          final float _tmpDensity;
          _tmpDensity = (float) (_stmt.getDouble(_columnIndexOfDensity));
          _item.setDensity(_tmpDensity);
          final double _tmpSignal;
          // Signal is the one floating column kept as double on read, matching its double binding
          // on write.
          _tmpSignal = _stmt.getDouble(_columnIndexOfSignal);
          _item.setSignal(_tmpSignal);
          final int _tmpIsVideoMode;
          _tmpIsVideoMode = (int) (_stmt.getLong(_columnIndexOfIsVideoMode));
          _item.setIsVideoMode(_tmpIsVideoMode);
          final String _tmpVideoFileName;
          if (_stmt.isNull(_columnIndexOfVideoFileName)) {
            _tmpVideoFileName = null;
          } else {
            _tmpVideoFileName = _stmt.getText(_columnIndexOfVideoFileName);
          }
          _item.setVideoFileName(_tmpVideoFileName);
          final int _tmpIsVideoEdit;
          _tmpIsVideoEdit = (int) (_stmt.getLong(_columnIndexOfIsVideoEdit));
          _item.setIsVideoEdit(_tmpIsVideoEdit);
          final long _tmpCropStartTime;
          // The crop times are read as longs with no narrowing, matching how they were bound.
          _tmpCropStartTime = _stmt.getLong(_columnIndexOfCropStartTime);
          _item.setCropStartTime(_tmpCropStartTime);
          final long _tmpCropEndTime;
          _tmpCropEndTime = _stmt.getLong(_columnIndexOfCropEndTime);
          _item.setCropEndTime(_tmpCropEndTime);
          final ArrayList<Float> _tmpSpeedList;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSpeedList)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSpeedList);
          }
          // Whatever Converters.fromString returns, including its result for null, goes into the
          // object unchanged. No empty list is put in its place here.
          _tmpSpeedList = Converters.fromString(_tmp);
          _item.setSpeedList(_tmpSpeedList);
          final ArrayList<Float> _tmpAltitudeList;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfAltitudeList)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfAltitudeList);
          }
          _tmpAltitudeList = Converters.fromString(_tmp_1);
          _item.setAltitudeList(_tmpAltitudeList);
          final ArrayList<Float> _tmpDistanceList;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfDistanceList)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDistanceList);
          }
          _tmpDistanceList = Converters.fromString(_tmp_2);
          _item.setDistanceList(_tmpDistanceList);
          final ArrayList<Float> _tmpTimeList;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfTimeList)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfTimeList);
          }
          _tmpTimeList = Converters.fromString(_tmp_3);
          _item.setTimeList(_tmpTimeList);
          final ArrayList<Float> _tmpSerialNumberList;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfSerialNumberList)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfSerialNumberList);
          }
          _tmpSerialNumberList = Converters.fromString(_tmp_4);
          _item.setSerialNumberList(_tmpSerialNumberList);
          final ArrayList<Float> _tmpAccelerationList;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfAccelerationList)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfAccelerationList);
          }
          _tmpAccelerationList = Converters.fromString(_tmp_5);
          _item.setAccelerationList(_tmpAccelerationList);
          // Each row becomes its own new object, so changing one item in the list never affects
          // another.
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally frees the statement even when a column lookup or a Converters call
        // throws partway through the rows. Any rows already read are then discarded along with the
        // exception.
        _stmt.close();
      }
    });
  }

  /**
   * Same mapping as the unit-only overload, narrowed to one carId as well and still sorted newest
   * first. Values that match no row give an empty list.
   */
  @Override
  public List<GpsHistoryData> getAllHistory(final int carId, final int unit) {
    // The doubled space after WHERE does not change the query.
    final String _sql = "SELECT * FROM CarGpsHistory WHERE  carId == ? AND unit == ? ORDER BY timestamp DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholders follow the SQL text, carId then unit, which here also matches the parameter
        // order.
        _stmt.bindLong(_argIndex, carId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, unit);
        final int _columnIndexOfHistoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyId");
        final int _columnIndexOfCarId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carId");
        final int _columnIndexOfLinearId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linearId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfTestScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "testScope");
        final int _columnIndexOfIsShow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isShow");
        final int _columnIndexOfStartValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startValue");
        final int _columnIndexOfEndValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endValue");
        final int _columnIndexOfTimeGrade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeGrade");
        final int _columnIndexOfDistanceGrade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distanceGrade");
        final int _columnIndexOfMaxG = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxG");
        final int _columnIndexOfTemperature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temperature");
        final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
        final int _columnIndexOfSatellites = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "satellites");
        final int _columnIndexOfAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "altitude");
        final int _columnIndexOfSlope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slope");
        final int _columnIndexOfDensity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "density");
        final int _columnIndexOfSignal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signal");
        final int _columnIndexOfIsVideoMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVideoMode");
        final int _columnIndexOfVideoFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoFileName");
        final int _columnIndexOfIsVideoEdit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVideoEdit");
        final int _columnIndexOfCropStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropStartTime");
        final int _columnIndexOfCropEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropEndTime");
        final int _columnIndexOfSpeedList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "speedList");
        final int _columnIndexOfAltitudeList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "altitudeList");
        final int _columnIndexOfDistanceList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distanceList");
        final int _columnIndexOfTimeList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeList");
        final int _columnIndexOfSerialNumberList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serialNumberList");
        final int _columnIndexOfAccelerationList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accelerationList");
        // An empty result is an empty ArrayList, so callers can iterate it without a null check.
        final List<GpsHistoryData> _result = new ArrayList<GpsHistoryData>();
        while (_stmt.step()) {
          // Copies the row field by field exactly as the unit-only query does. A change to the
          // column mapping has to be made in every read method, because each one carries its own
          // copy.
          final GpsHistoryData _item;
          _item = new GpsHistoryData();
          final int _tmpHistoryId;
          _tmpHistoryId = (int) (_stmt.getLong(_columnIndexOfHistoryId));
          _item.setHistoryId(_tmpHistoryId);
          final int _tmpCarId;
          _tmpCarId = (int) (_stmt.getLong(_columnIndexOfCarId));
          _item.setCarId(_tmpCarId);
          final int _tmpLinearId;
          _tmpLinearId = (int) (_stmt.getLong(_columnIndexOfLinearId));
          _item.setLinearId(_tmpLinearId);
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          _item.setStatus(_tmpStatus);
          final int _tmpUnit;
          _tmpUnit = (int) (_stmt.getLong(_columnIndexOfUnit));
          _item.setUnit(_tmpUnit);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item.setTimestamp(_tmpTimestamp);
          final String _tmpTestScope;
          if (_stmt.isNull(_columnIndexOfTestScope)) {
            _tmpTestScope = null;
          } else {
            _tmpTestScope = _stmt.getText(_columnIndexOfTestScope);
          }
          _item.setTestScope(_tmpTestScope);
          final String _tmpIsShow;
          if (_stmt.isNull(_columnIndexOfIsShow)) {
            _tmpIsShow = null;
          } else {
            _tmpIsShow = _stmt.getText(_columnIndexOfIsShow);
          }
          _item.setIsShow(_tmpIsShow);
          final int _tmpStartValue;
          _tmpStartValue = (int) (_stmt.getLong(_columnIndexOfStartValue));
          _item.setStartValue(_tmpStartValue);
          final int _tmpEndValue;
          _tmpEndValue = (int) (_stmt.getLong(_columnIndexOfEndValue));
          _item.setEndValue(_tmpEndValue);
          final float _tmpTimeGrade;
          _tmpTimeGrade = (float) (_stmt.getDouble(_columnIndexOfTimeGrade));
          _item.setTimeGrade(_tmpTimeGrade);
          final float _tmpDistanceGrade;
          _tmpDistanceGrade = (float) (_stmt.getDouble(_columnIndexOfDistanceGrade));
          _item.setDistanceGrade(_tmpDistanceGrade);
          final float _tmpMaxG;
          _tmpMaxG = (float) (_stmt.getDouble(_columnIndexOfMaxG));
          _item.setMaxG(_tmpMaxG);
          final float _tmpTemperature;
          _tmpTemperature = (float) (_stmt.getDouble(_columnIndexOfTemperature));
          _item.setTemperature(_tmpTemperature);
          final String _tmpAddress;
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress);
          }
          _item.setAddress(_tmpAddress);
          final int _tmpSatellites;
          _tmpSatellites = (int) (_stmt.getLong(_columnIndexOfSatellites));
          _item.setSatellites(_tmpSatellites);
          final float _tmpAltitude;
          _tmpAltitude = (float) (_stmt.getDouble(_columnIndexOfAltitude));
          _item.setAltitude(_tmpAltitude);
          final float _tmpSlope;
          _tmpSlope = (float) (_stmt.getDouble(_columnIndexOfSlope));
          _item.setSlope(_tmpSlope);
          final float _tmpDensity;
          _tmpDensity = (float) (_stmt.getDouble(_columnIndexOfDensity));
          _item.setDensity(_tmpDensity);
          final double _tmpSignal;
          _tmpSignal = _stmt.getDouble(_columnIndexOfSignal);
          _item.setSignal(_tmpSignal);
          final int _tmpIsVideoMode;
          _tmpIsVideoMode = (int) (_stmt.getLong(_columnIndexOfIsVideoMode));
          _item.setIsVideoMode(_tmpIsVideoMode);
          final String _tmpVideoFileName;
          if (_stmt.isNull(_columnIndexOfVideoFileName)) {
            _tmpVideoFileName = null;
          } else {
            _tmpVideoFileName = _stmt.getText(_columnIndexOfVideoFileName);
          }
          _item.setVideoFileName(_tmpVideoFileName);
          final int _tmpIsVideoEdit;
          _tmpIsVideoEdit = (int) (_stmt.getLong(_columnIndexOfIsVideoEdit));
          _item.setIsVideoEdit(_tmpIsVideoEdit);
          final long _tmpCropStartTime;
          _tmpCropStartTime = _stmt.getLong(_columnIndexOfCropStartTime);
          _item.setCropStartTime(_tmpCropStartTime);
          final long _tmpCropEndTime;
          _tmpCropEndTime = _stmt.getLong(_columnIndexOfCropEndTime);
          _item.setCropEndTime(_tmpCropEndTime);
          final ArrayList<Float> _tmpSpeedList;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSpeedList)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSpeedList);
          }
          _tmpSpeedList = Converters.fromString(_tmp);
          _item.setSpeedList(_tmpSpeedList);
          final ArrayList<Float> _tmpAltitudeList;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfAltitudeList)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfAltitudeList);
          }
          _tmpAltitudeList = Converters.fromString(_tmp_1);
          _item.setAltitudeList(_tmpAltitudeList);
          final ArrayList<Float> _tmpDistanceList;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfDistanceList)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDistanceList);
          }
          _tmpDistanceList = Converters.fromString(_tmp_2);
          _item.setDistanceList(_tmpDistanceList);
          final ArrayList<Float> _tmpTimeList;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfTimeList)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfTimeList);
          }
          _tmpTimeList = Converters.fromString(_tmp_3);
          _item.setTimeList(_tmpTimeList);
          final ArrayList<Float> _tmpSerialNumberList;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfSerialNumberList)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfSerialNumberList);
          }
          _tmpSerialNumberList = Converters.fromString(_tmp_4);
          _item.setSerialNumberList(_tmpSerialNumberList);
          final ArrayList<Float> _tmpAccelerationList;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfAccelerationList)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfAccelerationList);
          }
          _tmpAccelerationList = Converters.fromString(_tmp_5);
          _item.setAccelerationList(_tmpAccelerationList);
          _result.add(_item);
        }
        // The list is returned only after every row has been read, while the statement is still
        // open. The finally block closes the statement afterwards.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns rows that match all four values exactly, across every carId. The SQL has no ORDER BY,
   * so the row order is whatever the database yields and callers must not rely on it. No match
   * gives an empty list.
   */
  @Override
  public List<GpsHistoryData> getAllHistory(final int startValue, final int endValue,
      final int status, final int unit) {
    // The SQL lists unit first, while the method signature puts it last. The binds below follow
    // the SQL, not the signature.
    final String _sql = "SELECT * FROM CarGpsHistory WHERE  unit == ? AND startValue == ? AND endValue == ? AND status == ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Example: a call with startValue 10, endValue 20, status 1 and unit 0 binds 0, 10, 20, 1
        // to positions 1 to 4. Swapping two of these binds would silently match different rows
        // rather than fail.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, unit);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, startValue);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, endValue);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, status);
        final int _columnIndexOfHistoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyId");
        final int _columnIndexOfCarId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carId");
        final int _columnIndexOfLinearId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linearId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfTestScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "testScope");
        final int _columnIndexOfIsShow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isShow");
        final int _columnIndexOfStartValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startValue");
        final int _columnIndexOfEndValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endValue");
        final int _columnIndexOfTimeGrade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeGrade");
        final int _columnIndexOfDistanceGrade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distanceGrade");
        final int _columnIndexOfMaxG = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxG");
        final int _columnIndexOfTemperature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temperature");
        final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
        final int _columnIndexOfSatellites = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "satellites");
        final int _columnIndexOfAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "altitude");
        final int _columnIndexOfSlope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slope");
        final int _columnIndexOfDensity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "density");
        final int _columnIndexOfSignal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signal");
        final int _columnIndexOfIsVideoMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVideoMode");
        final int _columnIndexOfVideoFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoFileName");
        final int _columnIndexOfIsVideoEdit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVideoEdit");
        final int _columnIndexOfCropStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropStartTime");
        final int _columnIndexOfCropEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropEndTime");
        final int _columnIndexOfSpeedList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "speedList");
        final int _columnIndexOfAltitudeList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "altitudeList");
        final int _columnIndexOfDistanceList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distanceList");
        final int _columnIndexOfTimeList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeList");
        final int _columnIndexOfSerialNumberList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serialNumberList");
        final int _columnIndexOfAccelerationList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accelerationList");
        // The result can hold rows for many cars, since carId is not filtered here.
        final List<GpsHistoryData> _result = new ArrayList<GpsHistoryData>();
        // Each matching row becomes one list entry, built the same way as in the other list
        // queries.
        while (_stmt.step()) {
          final GpsHistoryData _item;
          _item = new GpsHistoryData();
          final int _tmpHistoryId;
          _tmpHistoryId = (int) (_stmt.getLong(_columnIndexOfHistoryId));
          _item.setHistoryId(_tmpHistoryId);
          final int _tmpCarId;
          _tmpCarId = (int) (_stmt.getLong(_columnIndexOfCarId));
          _item.setCarId(_tmpCarId);
          final int _tmpLinearId;
          _tmpLinearId = (int) (_stmt.getLong(_columnIndexOfLinearId));
          _item.setLinearId(_tmpLinearId);
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          _item.setStatus(_tmpStatus);
          final int _tmpUnit;
          _tmpUnit = (int) (_stmt.getLong(_columnIndexOfUnit));
          _item.setUnit(_tmpUnit);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item.setTimestamp(_tmpTimestamp);
          final String _tmpTestScope;
          if (_stmt.isNull(_columnIndexOfTestScope)) {
            _tmpTestScope = null;
          } else {
            _tmpTestScope = _stmt.getText(_columnIndexOfTestScope);
          }
          _item.setTestScope(_tmpTestScope);
          final String _tmpIsShow;
          if (_stmt.isNull(_columnIndexOfIsShow)) {
            _tmpIsShow = null;
          } else {
            _tmpIsShow = _stmt.getText(_columnIndexOfIsShow);
          }
          _item.setIsShow(_tmpIsShow);
          final int _tmpStartValue;
          _tmpStartValue = (int) (_stmt.getLong(_columnIndexOfStartValue));
          _item.setStartValue(_tmpStartValue);
          final int _tmpEndValue;
          _tmpEndValue = (int) (_stmt.getLong(_columnIndexOfEndValue));
          _item.setEndValue(_tmpEndValue);
          final float _tmpTimeGrade;
          _tmpTimeGrade = (float) (_stmt.getDouble(_columnIndexOfTimeGrade));
          _item.setTimeGrade(_tmpTimeGrade);
          final float _tmpDistanceGrade;
          _tmpDistanceGrade = (float) (_stmt.getDouble(_columnIndexOfDistanceGrade));
          _item.setDistanceGrade(_tmpDistanceGrade);
          final float _tmpMaxG;
          _tmpMaxG = (float) (_stmt.getDouble(_columnIndexOfMaxG));
          _item.setMaxG(_tmpMaxG);
          final float _tmpTemperature;
          _tmpTemperature = (float) (_stmt.getDouble(_columnIndexOfTemperature));
          _item.setTemperature(_tmpTemperature);
          final String _tmpAddress;
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress);
          }
          _item.setAddress(_tmpAddress);
          final int _tmpSatellites;
          _tmpSatellites = (int) (_stmt.getLong(_columnIndexOfSatellites));
          _item.setSatellites(_tmpSatellites);
          final float _tmpAltitude;
          _tmpAltitude = (float) (_stmt.getDouble(_columnIndexOfAltitude));
          _item.setAltitude(_tmpAltitude);
          final float _tmpSlope;
          _tmpSlope = (float) (_stmt.getDouble(_columnIndexOfSlope));
          _item.setSlope(_tmpSlope);
          final float _tmpDensity;
          _tmpDensity = (float) (_stmt.getDouble(_columnIndexOfDensity));
          _item.setDensity(_tmpDensity);
          final double _tmpSignal;
          _tmpSignal = _stmt.getDouble(_columnIndexOfSignal);
          _item.setSignal(_tmpSignal);
          final int _tmpIsVideoMode;
          _tmpIsVideoMode = (int) (_stmt.getLong(_columnIndexOfIsVideoMode));
          _item.setIsVideoMode(_tmpIsVideoMode);
          final String _tmpVideoFileName;
          if (_stmt.isNull(_columnIndexOfVideoFileName)) {
            _tmpVideoFileName = null;
          } else {
            _tmpVideoFileName = _stmt.getText(_columnIndexOfVideoFileName);
          }
          _item.setVideoFileName(_tmpVideoFileName);
          final int _tmpIsVideoEdit;
          _tmpIsVideoEdit = (int) (_stmt.getLong(_columnIndexOfIsVideoEdit));
          _item.setIsVideoEdit(_tmpIsVideoEdit);
          final long _tmpCropStartTime;
          _tmpCropStartTime = _stmt.getLong(_columnIndexOfCropStartTime);
          _item.setCropStartTime(_tmpCropStartTime);
          final long _tmpCropEndTime;
          _tmpCropEndTime = _stmt.getLong(_columnIndexOfCropEndTime);
          _item.setCropEndTime(_tmpCropEndTime);
          final ArrayList<Float> _tmpSpeedList;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSpeedList)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSpeedList);
          }
          _tmpSpeedList = Converters.fromString(_tmp);
          _item.setSpeedList(_tmpSpeedList);
          final ArrayList<Float> _tmpAltitudeList;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfAltitudeList)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfAltitudeList);
          }
          _tmpAltitudeList = Converters.fromString(_tmp_1);
          _item.setAltitudeList(_tmpAltitudeList);
          final ArrayList<Float> _tmpDistanceList;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfDistanceList)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDistanceList);
          }
          _tmpDistanceList = Converters.fromString(_tmp_2);
          _item.setDistanceList(_tmpDistanceList);
          final ArrayList<Float> _tmpTimeList;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfTimeList)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfTimeList);
          }
          _tmpTimeList = Converters.fromString(_tmp_3);
          _item.setTimeList(_tmpTimeList);
          final ArrayList<Float> _tmpSerialNumberList;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfSerialNumberList)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfSerialNumberList);
          }
          _tmpSerialNumberList = Converters.fromString(_tmp_4);
          _item.setSerialNumberList(_tmpSerialNumberList);
          final ArrayList<Float> _tmpAccelerationList;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfAccelerationList)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfAccelerationList);
          }
          _tmpAccelerationList = Converters.fromString(_tmp_5);
          _item.setAccelerationList(_tmpAccelerationList);
          _result.add(_item);
        }
        // With no ORDER BY, two calls on unchanged data are not guaranteed by SQL to return rows
        // in the same order.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the row with this historyId, or null when there is none. Only the first row from
   * step() is read, so if the key ever matched more than one row, the rest would be ignored.
   */
  @Override
  public GpsHistoryData getHistoryById(final int historyId) {
    // No ORDER BY or LIMIT is needed, since at most the first row is ever read.
    final String _sql = "SELECT * FROM CarGpsHistory WHERE historyId == ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int id is widened to long for the bind, matching how the write paths bind historyId.
        _stmt.bindLong(_argIndex, historyId);
        final int _columnIndexOfHistoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyId");
        final int _columnIndexOfCarId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carId");
        final int _columnIndexOfLinearId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linearId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfTestScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "testScope");
        final int _columnIndexOfIsShow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isShow");
        final int _columnIndexOfStartValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startValue");
        final int _columnIndexOfEndValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endValue");
        final int _columnIndexOfTimeGrade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeGrade");
        final int _columnIndexOfDistanceGrade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distanceGrade");
        final int _columnIndexOfMaxG = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxG");
        final int _columnIndexOfTemperature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temperature");
        final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
        final int _columnIndexOfSatellites = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "satellites");
        final int _columnIndexOfAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "altitude");
        final int _columnIndexOfSlope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slope");
        final int _columnIndexOfDensity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "density");
        final int _columnIndexOfSignal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signal");
        final int _columnIndexOfIsVideoMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVideoMode");
        final int _columnIndexOfVideoFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoFileName");
        final int _columnIndexOfIsVideoEdit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVideoEdit");
        final int _columnIndexOfCropStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropStartTime");
        final int _columnIndexOfCropEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropEndTime");
        final int _columnIndexOfSpeedList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "speedList");
        final int _columnIndexOfAltitudeList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "altitudeList");
        final int _columnIndexOfDistanceList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distanceList");
        final int _columnIndexOfTimeList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeList");
        final int _columnIndexOfSerialNumberList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serialNumberList");
        final int _columnIndexOfAccelerationList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accelerationList");
        // Declared final and set in exactly one of the two branches below, so each path either
        // builds a full object or yields null.
        final GpsHistoryData _result;
        // A single step() instead of a loop: true means one row is available and gets copied,
        // false means no match.
        if (_stmt.step()) {
          _result = new GpsHistoryData();
          // Fields are copied exactly as in the list queries, but straight into the single result
          // object.
          final int _tmpHistoryId;
          _tmpHistoryId = (int) (_stmt.getLong(_columnIndexOfHistoryId));
          _result.setHistoryId(_tmpHistoryId);
          final int _tmpCarId;
          _tmpCarId = (int) (_stmt.getLong(_columnIndexOfCarId));
          _result.setCarId(_tmpCarId);
          final int _tmpLinearId;
          _tmpLinearId = (int) (_stmt.getLong(_columnIndexOfLinearId));
          _result.setLinearId(_tmpLinearId);
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          _result.setStatus(_tmpStatus);
          final int _tmpUnit;
          _tmpUnit = (int) (_stmt.getLong(_columnIndexOfUnit));
          _result.setUnit(_tmpUnit);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _result.setTimestamp(_tmpTimestamp);
          final String _tmpTestScope;
          if (_stmt.isNull(_columnIndexOfTestScope)) {
            _tmpTestScope = null;
          } else {
            _tmpTestScope = _stmt.getText(_columnIndexOfTestScope);
          }
          _result.setTestScope(_tmpTestScope);
          final String _tmpIsShow;
          if (_stmt.isNull(_columnIndexOfIsShow)) {
            _tmpIsShow = null;
          } else {
            _tmpIsShow = _stmt.getText(_columnIndexOfIsShow);
          }
          _result.setIsShow(_tmpIsShow);
          final int _tmpStartValue;
          _tmpStartValue = (int) (_stmt.getLong(_columnIndexOfStartValue));
          _result.setStartValue(_tmpStartValue);
          final int _tmpEndValue;
          _tmpEndValue = (int) (_stmt.getLong(_columnIndexOfEndValue));
          _result.setEndValue(_tmpEndValue);
          final float _tmpTimeGrade;
          _tmpTimeGrade = (float) (_stmt.getDouble(_columnIndexOfTimeGrade));
          _result.setTimeGrade(_tmpTimeGrade);
          final float _tmpDistanceGrade;
          _tmpDistanceGrade = (float) (_stmt.getDouble(_columnIndexOfDistanceGrade));
          _result.setDistanceGrade(_tmpDistanceGrade);
          final float _tmpMaxG;
          _tmpMaxG = (float) (_stmt.getDouble(_columnIndexOfMaxG));
          _result.setMaxG(_tmpMaxG);
          final float _tmpTemperature;
          _tmpTemperature = (float) (_stmt.getDouble(_columnIndexOfTemperature));
          _result.setTemperature(_tmpTemperature);
          final String _tmpAddress;
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress);
          }
          _result.setAddress(_tmpAddress);
          final int _tmpSatellites;
          _tmpSatellites = (int) (_stmt.getLong(_columnIndexOfSatellites));
          _result.setSatellites(_tmpSatellites);
          final float _tmpAltitude;
          _tmpAltitude = (float) (_stmt.getDouble(_columnIndexOfAltitude));
          _result.setAltitude(_tmpAltitude);
          final float _tmpSlope;
          _tmpSlope = (float) (_stmt.getDouble(_columnIndexOfSlope));
          _result.setSlope(_tmpSlope);
          final float _tmpDensity;
          _tmpDensity = (float) (_stmt.getDouble(_columnIndexOfDensity));
          _result.setDensity(_tmpDensity);
          final double _tmpSignal;
          _tmpSignal = _stmt.getDouble(_columnIndexOfSignal);
          _result.setSignal(_tmpSignal);
          final int _tmpIsVideoMode;
          _tmpIsVideoMode = (int) (_stmt.getLong(_columnIndexOfIsVideoMode));
          _result.setIsVideoMode(_tmpIsVideoMode);
          final String _tmpVideoFileName;
          if (_stmt.isNull(_columnIndexOfVideoFileName)) {
            _tmpVideoFileName = null;
          } else {
            _tmpVideoFileName = _stmt.getText(_columnIndexOfVideoFileName);
          }
          _result.setVideoFileName(_tmpVideoFileName);
          final int _tmpIsVideoEdit;
          _tmpIsVideoEdit = (int) (_stmt.getLong(_columnIndexOfIsVideoEdit));
          _result.setIsVideoEdit(_tmpIsVideoEdit);
          final long _tmpCropStartTime;
          _tmpCropStartTime = _stmt.getLong(_columnIndexOfCropStartTime);
          _result.setCropStartTime(_tmpCropStartTime);
          final long _tmpCropEndTime;
          _tmpCropEndTime = _stmt.getLong(_columnIndexOfCropEndTime);
          _result.setCropEndTime(_tmpCropEndTime);
          final ArrayList<Float> _tmpSpeedList;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSpeedList)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSpeedList);
          }
          _tmpSpeedList = Converters.fromString(_tmp);
          _result.setSpeedList(_tmpSpeedList);
          final ArrayList<Float> _tmpAltitudeList;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfAltitudeList)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfAltitudeList);
          }
          _tmpAltitudeList = Converters.fromString(_tmp_1);
          _result.setAltitudeList(_tmpAltitudeList);
          final ArrayList<Float> _tmpDistanceList;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfDistanceList)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDistanceList);
          }
          _tmpDistanceList = Converters.fromString(_tmp_2);
          _result.setDistanceList(_tmpDistanceList);
          final ArrayList<Float> _tmpTimeList;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfTimeList)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfTimeList);
          }
          _tmpTimeList = Converters.fromString(_tmp_3);
          _result.setTimeList(_tmpTimeList);
          final ArrayList<Float> _tmpSerialNumberList;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfSerialNumberList)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfSerialNumberList);
          }
          _tmpSerialNumberList = Converters.fromString(_tmp_4);
          _result.setSerialNumberList(_tmpSerialNumberList);
          final ArrayList<Float> _tmpAccelerationList;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfAccelerationList)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfAccelerationList);
          }
          _tmpAccelerationList = Converters.fromString(_tmp_5);
          _result.setAccelerationList(_tmpAccelerationList);
        } else {
          // A missing id yields null rather than an exception or an empty object, so callers must
          // check for null before use.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed whether a row was found, none was found, or a conversion threw.
        _stmt.close();
      }
    });
  }

  /**
   * Despite the name, this filters on five exact values (car, unit, start, end and status) and
   * returns a list. No row is ever looked up by historyId. There is no ORDER BY, so row order is
   * not defined, and no match gives an empty list.
   */
  @Override
  public List<GpsHistoryData> getAllHistoryById(final int carId, final int startValue,
      final int endValue, final int status, final int unit) {
    // The five placeholders run carId, unit, startValue, endValue, status, an order different from
    // the method's parameters. Each bind below must use the index of its place in this string.
    final String _sql = "SELECT * FROM CarGpsHistory WHERE  carId == ? AND unit == ? AND startValue == ? AND endValue == ? AND status == ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Example: arguments carId 3, startValue 10, endValue 20, status 1, unit 0 are bound as 3,
        // 0, 10, 20, 1 at positions 1 to 5.
        _stmt.bindLong(_argIndex, carId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, unit);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, startValue);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, endValue);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, status);
        final int _columnIndexOfHistoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyId");
        final int _columnIndexOfCarId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carId");
        final int _columnIndexOfLinearId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linearId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfTestScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "testScope");
        final int _columnIndexOfIsShow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isShow");
        final int _columnIndexOfStartValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startValue");
        final int _columnIndexOfEndValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endValue");
        final int _columnIndexOfTimeGrade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeGrade");
        final int _columnIndexOfDistanceGrade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distanceGrade");
        final int _columnIndexOfMaxG = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxG");
        final int _columnIndexOfTemperature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temperature");
        final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
        final int _columnIndexOfSatellites = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "satellites");
        final int _columnIndexOfAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "altitude");
        final int _columnIndexOfSlope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slope");
        final int _columnIndexOfDensity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "density");
        final int _columnIndexOfSignal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signal");
        final int _columnIndexOfIsVideoMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVideoMode");
        final int _columnIndexOfVideoFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoFileName");
        final int _columnIndexOfIsVideoEdit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVideoEdit");
        final int _columnIndexOfCropStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropStartTime");
        final int _columnIndexOfCropEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropEndTime");
        final int _columnIndexOfSpeedList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "speedList");
        final int _columnIndexOfAltitudeList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "altitudeList");
        final int _columnIndexOfDistanceList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distanceList");
        final int _columnIndexOfTimeList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeList");
        final int _columnIndexOfSerialNumberList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serialNumberList");
        final int _columnIndexOfAccelerationList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accelerationList");
        // This list starts empty and grows one entry per row, so zero matches return it empty.
        final List<GpsHistoryData> _result = new ArrayList<GpsHistoryData>();
        while (_stmt.step()) {
          final GpsHistoryData _item;
          _item = new GpsHistoryData();
          final int _tmpHistoryId;
          _tmpHistoryId = (int) (_stmt.getLong(_columnIndexOfHistoryId));
          _item.setHistoryId(_tmpHistoryId);
          final int _tmpCarId;
          _tmpCarId = (int) (_stmt.getLong(_columnIndexOfCarId));
          _item.setCarId(_tmpCarId);
          final int _tmpLinearId;
          _tmpLinearId = (int) (_stmt.getLong(_columnIndexOfLinearId));
          _item.setLinearId(_tmpLinearId);
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          _item.setStatus(_tmpStatus);
          final int _tmpUnit;
          _tmpUnit = (int) (_stmt.getLong(_columnIndexOfUnit));
          _item.setUnit(_tmpUnit);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item.setTimestamp(_tmpTimestamp);
          final String _tmpTestScope;
          if (_stmt.isNull(_columnIndexOfTestScope)) {
            _tmpTestScope = null;
          } else {
            _tmpTestScope = _stmt.getText(_columnIndexOfTestScope);
          }
          _item.setTestScope(_tmpTestScope);
          final String _tmpIsShow;
          if (_stmt.isNull(_columnIndexOfIsShow)) {
            _tmpIsShow = null;
          } else {
            _tmpIsShow = _stmt.getText(_columnIndexOfIsShow);
          }
          _item.setIsShow(_tmpIsShow);
          final int _tmpStartValue;
          _tmpStartValue = (int) (_stmt.getLong(_columnIndexOfStartValue));
          _item.setStartValue(_tmpStartValue);
          final int _tmpEndValue;
          _tmpEndValue = (int) (_stmt.getLong(_columnIndexOfEndValue));
          _item.setEndValue(_tmpEndValue);
          final float _tmpTimeGrade;
          _tmpTimeGrade = (float) (_stmt.getDouble(_columnIndexOfTimeGrade));
          _item.setTimeGrade(_tmpTimeGrade);
          final float _tmpDistanceGrade;
          _tmpDistanceGrade = (float) (_stmt.getDouble(_columnIndexOfDistanceGrade));
          _item.setDistanceGrade(_tmpDistanceGrade);
          final float _tmpMaxG;
          _tmpMaxG = (float) (_stmt.getDouble(_columnIndexOfMaxG));
          _item.setMaxG(_tmpMaxG);
          final float _tmpTemperature;
          _tmpTemperature = (float) (_stmt.getDouble(_columnIndexOfTemperature));
          _item.setTemperature(_tmpTemperature);
          final String _tmpAddress;
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress);
          }
          _item.setAddress(_tmpAddress);
          final int _tmpSatellites;
          _tmpSatellites = (int) (_stmt.getLong(_columnIndexOfSatellites));
          _item.setSatellites(_tmpSatellites);
          final float _tmpAltitude;
          _tmpAltitude = (float) (_stmt.getDouble(_columnIndexOfAltitude));
          _item.setAltitude(_tmpAltitude);
          final float _tmpSlope;
          _tmpSlope = (float) (_stmt.getDouble(_columnIndexOfSlope));
          _item.setSlope(_tmpSlope);
          final float _tmpDensity;
          _tmpDensity = (float) (_stmt.getDouble(_columnIndexOfDensity));
          _item.setDensity(_tmpDensity);
          final double _tmpSignal;
          _tmpSignal = _stmt.getDouble(_columnIndexOfSignal);
          _item.setSignal(_tmpSignal);
          final int _tmpIsVideoMode;
          _tmpIsVideoMode = (int) (_stmt.getLong(_columnIndexOfIsVideoMode));
          _item.setIsVideoMode(_tmpIsVideoMode);
          final String _tmpVideoFileName;
          if (_stmt.isNull(_columnIndexOfVideoFileName)) {
            _tmpVideoFileName = null;
          } else {
            _tmpVideoFileName = _stmt.getText(_columnIndexOfVideoFileName);
          }
          _item.setVideoFileName(_tmpVideoFileName);
          final int _tmpIsVideoEdit;
          _tmpIsVideoEdit = (int) (_stmt.getLong(_columnIndexOfIsVideoEdit));
          _item.setIsVideoEdit(_tmpIsVideoEdit);
          final long _tmpCropStartTime;
          _tmpCropStartTime = _stmt.getLong(_columnIndexOfCropStartTime);
          _item.setCropStartTime(_tmpCropStartTime);
          final long _tmpCropEndTime;
          _tmpCropEndTime = _stmt.getLong(_columnIndexOfCropEndTime);
          _item.setCropEndTime(_tmpCropEndTime);
          final ArrayList<Float> _tmpSpeedList;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSpeedList)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSpeedList);
          }
          _tmpSpeedList = Converters.fromString(_tmp);
          _item.setSpeedList(_tmpSpeedList);
          final ArrayList<Float> _tmpAltitudeList;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfAltitudeList)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfAltitudeList);
          }
          _tmpAltitudeList = Converters.fromString(_tmp_1);
          _item.setAltitudeList(_tmpAltitudeList);
          final ArrayList<Float> _tmpDistanceList;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfDistanceList)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDistanceList);
          }
          _tmpDistanceList = Converters.fromString(_tmp_2);
          _item.setDistanceList(_tmpDistanceList);
          final ArrayList<Float> _tmpTimeList;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfTimeList)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfTimeList);
          }
          _tmpTimeList = Converters.fromString(_tmp_3);
          _item.setTimeList(_tmpTimeList);
          final ArrayList<Float> _tmpSerialNumberList;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfSerialNumberList)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfSerialNumberList);
          }
          _tmpSerialNumberList = Converters.fromString(_tmp_4);
          _item.setSerialNumberList(_tmpSerialNumberList);
          final ArrayList<Float> _tmpAccelerationList;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfAccelerationList)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfAccelerationList);
          }
          _tmpAccelerationList = Converters.fromString(_tmp_5);
          _item.setAccelerationList(_tmpAccelerationList);
          _result.add(_item);
        }
        // The returned list is a new ArrayList that only this call owns, so the caller may change
        // it freely.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Deletes at most the one row with this key, inside a write transaction. A missing id deletes
   * nothing and raises no error. The number of deleted rows is not reported.
   */
  @Override
  public void deleteHistoryById(final int historyId) {
    // Because the statement is written here rather than going through the delete adapter, this
    // method needs no GpsHistoryData object, only the id.
    final String _sql = "DELETE FROM CarGpsHistory WHERE historyId == ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, historyId);
        // A DELETE yields no result rows, so one step() runs the whole statement.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      // The lambda must return a value, so null stands for "no result" in this void method.
      return null;
    });
  }

  /**
   * Removes every row for this car and unit in one statement inside a transaction. Rows of the
   * same car under other units, and of other cars, stay. A pair with no rows deletes nothing.
   */
  @Override
  public void deleteAllHistory(final int carId, final int unit) {
    // Both conditions must hold for a row to be deleted. Dropping either one would widen the
    // delete to all cars or to all units.
    final String _sql = "DELETE FROM CarGpsHistory WHERE carId == ? AND unit == ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, carId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, unit);
        // One step() deletes every matching row at once. There is no per-row loop as in
        // handleMultiple.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Changes only isVideoEdit, cropStartTime and cropEndTime on the row with this historyId,
   * leaving every other column as it was. It is an overload of the full updateHistory: this one
   * takes raw values, not an object. A missing id changes nothing and raises no error.
   */
  @Override
  public void updateHistory(final int historyId, final int isVideoEdit, final long cropStartTime,
      final long cropEndTime) {
    // A plain UPDATE with no OR clause, so SQLite's default conflict handling applies rather than
    // the adapter's OR ABORT.
    final String _sql = "UPDATE CarGpsHistory SET isVideoEdit= ?, cropStartTime= ?, cropEndTime= ?  WHERE historyId == ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binds follow the SQL order, not the parameter order: isVideoEdit, cropStartTime,
        // cropEndTime, then historyId last for WHERE. Example: a call with historyId 5,
        // isVideoEdit 1, cropStartTime 1000, cropEndTime 4000 binds 1, 1000, 4000, 5.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isVideoEdit);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, cropStartTime);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, cropEndTime);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, historyId);
        // One step() runs the update. The number of changed rows is not read, so callers cannot
        // tell whether the id existed.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * The empty list means no converter instances need to be supplied for this class: the only
   * conversions it uses are static calls on Converters. Returns the same empty, unmodifiable list
   * on every call.
   */
  public static @NonNull List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
