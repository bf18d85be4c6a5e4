/*
 * Implements the best-test queries on a RoomDatabase, with every call shaped the same way:
 * DBUtil.performBlocking supplies a connection, read-write and inside a transaction for writes,
 * read-only for reads. Inserts and updates reuse two adapters built in the constructor, which bind
 * all twelve BestTest fields in column order. Reads prepare a statement, bind the int or long
 * arguments, map each row into a new BestTest and close the statement in a finally block. Integer
 * columns come back as long and are narrowed to int, and real columns come back as double and are
 * narrowed to float, to suit the entity's setters.
 */
package com.lorririx.library.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.lorririx.library.bean.BestTest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BestTestDao_Impl implements BestTestDao {
  // Database shared by both adapters and every query; fixed at construction.
  private final RoomDatabase __db;

  // Binds an entity to the INSERT OR REPLACE statement; reused for each varargs element.
  private final EntityInsertAdapter<BestTest> __insertAdapterOfBestTest;

  // Binds an entity to the UPDATE OR ABORT statement and locates the row by testId.
  private final EntityDeleteOrUpdateAdapter<BestTest> __updateAdapterOfBestTest;

  public BestTestDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBestTest = new EntityInsertAdapter<BestTest>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0) gives NULL when the bound testId is 0 and the value itself otherwise, so
        // testId 0 reaches the table as NULL while testId 7 stays 7; OR REPLACE lets a row
        // clashing on a unique key be overwritten instead of failing.
        return "INSERT OR REPLACE INTO `BestTest` (`testId`,`carId`,`historyId`,`historyDetailId`,`startValue`,`endValue`,`unit`,`status`,`timeGrade`,`distanceGrade`,`strValue`,`isSelect`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final BestTest entity) {
        // Parameters follow the column list, 1 for testId through 12 for isSelect. Only strValue
        // gets a null check; the other fields are bound directly as numbers.
        statement.bindLong(1, entity.getTestId());
        statement.bindLong(2, entity.getCarId());
        statement.bindLong(3, entity.getHistoryId());
        statement.bindLong(4, entity.getHistoryDetailId());
        statement.bindLong(5, entity.getStartValue());
        statement.bindLong(6, entity.getEndValue());
        statement.bindLong(7, entity.getUnit());
        statement.bindLong(8, entity.getStatus());
        // timeGrade and distanceGrade are bound as doubles, so the values are widened from float
        // on the way in.
        statement.bindDouble(9, entity.getTimeGrade());
        statement.bindDouble(10, entity.getDistanceGrade());
        if (entity.getStrValue() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getStrValue());
        }
        statement.bindLong(12, entity.getIsSelect());
      }
    };
    this.__updateAdapterOfBestTest = new EntityDeleteOrUpdateAdapter<BestTest>() {
      @Override
      protected String createQuery() {
        // OR ABORT: if the update breaks a constraint, SQLite undoes this statement's changes and
        // the call fails with an exception instead of replacing the clashing row.
        return "UPDATE OR ABORT `BestTest` SET `testId` = ?,`carId` = ?,`historyId` = ?,`historyDetailId` = ?,`startValue` = ?,`endValue` = ?,`unit` = ?,`status` = ?,`timeGrade` = ?,`distanceGrade` = ?,`strValue` = ?,`isSelect` = ? WHERE `testId` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final BestTest entity) {
        statement.bindLong(1, entity.getTestId());
        statement.bindLong(2, entity.getCarId());
        statement.bindLong(3, entity.getHistoryId());
        statement.bindLong(4, entity.getHistoryDetailId());
        statement.bindLong(5, entity.getStartValue());
        statement.bindLong(6, entity.getEndValue());
        statement.bindLong(7, entity.getUnit());
        statement.bindLong(8, entity.getStatus());
        statement.bindDouble(9, entity.getTimeGrade());
        statement.bindDouble(10, entity.getDistanceGrade());
        if (entity.getStrValue() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getStrValue());
        }
        statement.bindLong(12, entity.getIsSelect());
        // Parameter 13 repeats testId for the WHERE clause, so the row is found by its current
        // key; if no row has that testId, nothing changes.
        statement.bindLong(13, entity.getTestId());
      }
    };
  }

  @Override
  public void insertBestTest(final BestTest... bestTests) {
    // Write connection inside a transaction; each varargs element goes through the insert
    // statement in turn.
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      __insertAdapterOfBestTest.insert(_connection, bestTests);
      return null;
    });
  }

  @Override
  public void updateBestTest(final BestTest bestTest) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // Updates one entity; unlike the insert, a constraint clash here aborts rather than
      // replacing.
      __updateAdapterOfBestTest.handle(_connection, bestTest);
      return null;
    });
  }

  @Override
  public List<BestTest> getAllBestTest(final int carID, final int unit) {
    // Read-only connection without a transaction; the query has no ORDER BY, so row order is
    // whatever SQLite returns.
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM BestTest WHERE carId == ? AND unit == ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, carID);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, unit);
        // Columns are located by name once; a missing one throws before any row is read, and the
        // finally block still closes the statement.
        final int _columnIndexOfTestId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "testId");
        final int _columnIndexOfCarId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carId");
        final int _columnIndexOfHistoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyId");
        final int _columnIndexOfHistoryDetailId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyDetailId");
        final int _columnIndexOfStartValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startValue");
        final int _columnIndexOfEndValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endValue");
        final int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfTimeGrade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeGrade");
        final int _columnIndexOfDistanceGrade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distanceGrade");
        final int _columnIndexOfStrValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "strValue");
        final int _columnIndexOfIsSelect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelect");
        final List<BestTest> _result = new ArrayList<BestTest>();
        // Each step() moves to the next row and returns false after the last, so no match gives an
        // empty, non-null list.
        while (_stmt.step()) {
          final BestTest _item;
          _item = new BestTest();
          final long _tmpTestId;
          _tmpTestId = _stmt.getLong(_columnIndexOfTestId);
          _item.setTestId(_tmpTestId);
          final long _tmpCarId;
          _tmpCarId = _stmt.getLong(_columnIndexOfCarId);
          _item.setCarId(_tmpCarId);
          final long _tmpHistoryId;
          _tmpHistoryId = _stmt.getLong(_columnIndexOfHistoryId);
          _item.setHistoryId(_tmpHistoryId);
          final long _tmpHistoryDetailId;
          _tmpHistoryDetailId = _stmt.getLong(_columnIndexOfHistoryDetailId);
          _item.setHistoryDetailId(_tmpHistoryDetailId);
          final int _tmpStartValue;
          // The cast keeps only the low 32 bits of a stored value outside the int range, so
          // 4294967297 would come back as 1.
          _tmpStartValue = (int) (_stmt.getLong(_columnIndexOfStartValue));
          _item.setStartValue(_tmpStartValue);
          final int _tmpEndValue;
          _tmpEndValue = (int) (_stmt.getLong(_columnIndexOfEndValue));
          _item.setEndValue(_tmpEndValue);
          final int _tmpUnit;
          _tmpUnit = (int) (_stmt.getLong(_columnIndexOfUnit));
          _item.setUnit(_tmpUnit);
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          _item.setStatus(_tmpStatus);
          final float _tmpTimeGrade;
          // Real columns are narrowed from double to float, so a stored value returns as its
          // nearest float and extra precision is lost.
          _tmpTimeGrade = (float) (_stmt.getDouble(_columnIndexOfTimeGrade));
          _item.setTimeGrade(_tmpTimeGrade);
          final float _tmpDistanceGrade;
          _tmpDistanceGrade = (float) (_stmt.getDouble(_columnIndexOfDistanceGrade));
          _item.setDistanceGrade(_tmpDistanceGrade);
          final String _tmpStrValue;
          // strValue is the only column mapped with a null check; a NULL in a numeric column reads
          // as 0.
          if (_stmt.isNull(_columnIndexOfStrValue)) {
            _tmpStrValue = null;
          } else {
            _tmpStrValue = _stmt.getText(_columnIndexOfStrValue);
          }
          _item.setStrValue(_tmpStrValue);
          final int _tmpIsSelect;
          _tmpIsSelect = (int) (_stmt.getLong(_columnIndexOfIsSelect));
          _item.setIsSelect(_tmpIsSelect);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public BestTest getBestTestById(final int carId, final int startValue, final int endValue,
      final int status, final int unit) {
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      // All five filters must match exactly; the first matching row is mapped, and the method
      // returns null when none matches.
      final String _sql = "SELECT * FROM BestTest WHERE carId == ? AND startValue == ? AND endValue == ? AND status == ? AND unit == ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, carId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, startValue);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, endValue);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, unit);
        final int _columnIndexOfTestId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "testId");
        final int _columnIndexOfCarId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carId");
        final int _columnIndexOfHistoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyId");
        final int _columnIndexOfHistoryDetailId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyDetailId");
        final int _columnIndexOfStartValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startValue");
        final int _columnIndexOfEndValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endValue");
        final int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfTimeGrade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeGrade");
        final int _columnIndexOfDistanceGrade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distanceGrade");
        final int _columnIndexOfStrValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "strValue");
        final int _columnIndexOfIsSelect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelect");
        final BestTest _result;
        // Only one step is taken; with several matches, which row comes first is left to SQLite
        // since the query has no ORDER BY.
        if (_stmt.step()) {
          _result = new BestTest();
          final long _tmpTestId;
          _tmpTestId = _stmt.getLong(_columnIndexOfTestId);
          _result.setTestId(_tmpTestId);
          final long _tmpCarId;
          _tmpCarId = _stmt.getLong(_columnIndexOfCarId);
          _result.setCarId(_tmpCarId);
          final long _tmpHistoryId;
          _tmpHistoryId = _stmt.getLong(_columnIndexOfHistoryId);
          _result.setHistoryId(_tmpHistoryId);
          final long _tmpHistoryDetailId;
          _tmpHistoryDetailId = _stmt.getLong(_columnIndexOfHistoryDetailId);
          _result.setHistoryDetailId(_tmpHistoryDetailId);
          final int _tmpStartValue;
          _tmpStartValue = (int) (_stmt.getLong(_columnIndexOfStartValue));
          _result.setStartValue(_tmpStartValue);
          final int _tmpEndValue;
          _tmpEndValue = (int) (_stmt.getLong(_columnIndexOfEndValue));
          _result.setEndValue(_tmpEndValue);
          final int _tmpUnit;
          _tmpUnit = (int) (_stmt.getLong(_columnIndexOfUnit));
          _result.setUnit(_tmpUnit);
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          _result.setStatus(_tmpStatus);
          final float _tmpTimeGrade;
          _tmpTimeGrade = (float) (_stmt.getDouble(_columnIndexOfTimeGrade));
          _result.setTimeGrade(_tmpTimeGrade);
          final float _tmpDistanceGrade;
          _tmpDistanceGrade = (float) (_stmt.getDouble(_columnIndexOfDistanceGrade));
          _result.setDistanceGrade(_tmpDistanceGrade);
          final String _tmpStrValue;
          if (_stmt.isNull(_columnIndexOfStrValue)) {
            _tmpStrValue = null;
          } else {
            _tmpStrValue = _stmt.getText(_columnIndexOfStrValue);
          }
          _result.setStrValue(_tmpStrValue);
          final int _tmpIsSelect;
          _tmpIsSelect = (int) (_stmt.getLong(_columnIndexOfIsSelect));
          _result.setIsSelect(_tmpIsSelect);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteBestTestById(final long testId) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // Removes the row with that testId, or nothing if no row has it.
      final String _sql = "DELETE FROM BestTest WHERE testId == ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, testId);
        // A single step runs the DELETE to completion; there are no result rows to read.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteBestTestByHistoryId(final long historyId) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // Removes every row sharing the historyId, so several rows may go in one call.
      final String _sql = "DELETE FROM BestTest WHERE historyId == ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, historyId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to a number or a String.
    return Collections.emptyList();
  }
}
