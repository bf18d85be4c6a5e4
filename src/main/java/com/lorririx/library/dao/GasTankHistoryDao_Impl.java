/*
 * Stores and reads GasTankHistoryData rows through a Room database. One insert adapter turns each
 * entity into an "INSERT OR REPLACE" statement. Each query method prepares its SQL, binds its
 * arguments, steps through the rows and copies every column into a new GasTankHistoryData. Every
 * method goes through DBUtil.performBlocking on the shared database, so the calling thread waits
 * until the work finishes. Reads open a read-only connection without a transaction, and writes run
 * inside a transaction. Statements are closed in finally blocks, so an exception during binding or
 * reading does not leave them open.
 */
package com.lorririx.library.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.lorririx.library.bean.GasTankHistoryData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GasTankHistoryDao_Impl implements GasTankHistoryDao {
  // The database every method borrows connections from; it is supplied by the caller and never
  // closed here.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by both insert methods; its SQL column list and the
  // bind order in bind() must stay in step.
  private final EntityInsertAdapter<GasTankHistoryData> __insertAdapterOfGasTankHistoryData;

  public GasTankHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfGasTankHistoryData = new EntityInsertAdapter<GasTankHistoryData>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0) binds NULL instead of an id of 0, so a fresh entity whose historyId is
        // still 0 is not written with the literal id 0; OR REPLACE deletes any conflicting row and
        // writes the new one instead of failing.
        return "INSERT OR REPLACE INTO `GasTankHistoryData` (`historyId`,`mac`,`timestamp`,`temp`,`dataStr`,`receivedEcho`,`realData`,`capacity`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final GasTankHistoryData entity) {
        // Parameter indexes are 1-based and follow the column order of the INSERT above; swapping
        // one without the other stores values in the wrong columns.
        statement.bindLong(1, entity.getHistoryId());
        // The String fields can be null and are bound as SQL NULL; the primitive fields always
        // bind a value.
        if (entity.getMac() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMac());
        }
        statement.bindLong(3, entity.getTimestamp());
        statement.bindLong(4, entity.getTemp());
        if (entity.getDataStr() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDataStr());
        }
        // The float fields are widened to double for binding; the queries below narrow them back
        // to float when reading.
        statement.bindDouble(6, entity.getReceivedEcho());
        statement.bindDouble(7, entity.getRealData());
        statement.bindLong(8, entity.getCapacity());
      }
    };
  }

  @Override
  public long insertDevices(final GasTankHistoryData device) {
    // Returns the rowid SQLite assigned to the written row, which is the new historyId when 0 was
    // passed.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfGasTankHistoryData.insertAndReturnId(_connection, device);
    });
  }

  @Override
  public void insertHistorys2(final List<GasTankHistoryData> historys) {
    // The whole list is written inside the one transaction requested by the true flag, so a
    // failure partway through rolls back the rows already inserted by this call; an empty list
    // writes nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfGasTankHistoryData.insert(_connection, historys);
      return null;
    });
  }

  @Override
  public List<GasTankHistoryData> loadAllDevices() {
    // No WHERE or ORDER BY, so every row comes back in whatever order SQLite scans the table.
    final String _sql = "SELECT * FROM GasTankHistoryData";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once before the loop, so the layout of SELECT *
        // does not matter; a missing column throws here before any row is read.
        final int _columnIndexOfHistoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyId");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp");
        final int _columnIndexOfDataStr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataStr");
        final int _columnIndexOfReceivedEcho = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receivedEcho");
        final int _columnIndexOfRealData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realData");
        final int _columnIndexOfCapacity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "capacity");
        // An empty table yields an empty list, not null.
        final List<GasTankHistoryData> _result = new ArrayList<GasTankHistoryData>();
        while (_stmt.step()) {
          final GasTankHistoryData _item;
          _item = new GasTankHistoryData();
          final int _tmpHistoryId;
          // The stored integer is read as a long and narrowed to int, keeping only its low 32
          // bits.
          _tmpHistoryId = (int) (_stmt.getLong(_columnIndexOfHistoryId));
          _item.setHistoryId(_tmpHistoryId);
          final String _tmpMac;
          // The isNull check keeps a NULL column as a Java null instead of reading it as text.
          if (_stmt.isNull(_columnIndexOfMac)) {
            _tmpMac = null;
          } else {
            _tmpMac = _stmt.getText(_columnIndexOfMac);
          }
          _item.setMac(_tmpMac);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item.setTimestamp(_tmpTimestamp);
          final int _tmpTemp;
          _tmpTemp = (int) (_stmt.getLong(_columnIndexOfTemp));
          _item.setTemp(_tmpTemp);
          final String _tmpDataStr;
          if (_stmt.isNull(_columnIndexOfDataStr)) {
            _tmpDataStr = null;
          } else {
            _tmpDataStr = _stmt.getText(_columnIndexOfDataStr);
          }
          _item.setDataStr(_tmpDataStr);
          final float _tmpReceivedEcho;
          // REAL values come back as double and are narrowed to float to match the setter, which
          // can lose precision beyond float range.
          _tmpReceivedEcho = (float) (_stmt.getDouble(_columnIndexOfReceivedEcho));
          _item.setReceivedEcho(_tmpReceivedEcho);
          final float _tmpRealData;
          _tmpRealData = (float) (_stmt.getDouble(_columnIndexOfRealData));
          _item.setRealData(_tmpRealData);
          final int _tmpCapacity;
          _tmpCapacity = (int) (_stmt.getLong(_columnIndexOfCapacity));
          _item.setCapacity(_tmpCapacity);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Runs even if a column lookup or a read throws, so the prepared statement is always
        // released.
        _stmt.close();
      }
    });
  }

  @Override
  public GasTankHistoryData getHistory(final String mac) {
    // With a null mac the bound NULL makes "mac == NULL" never true in SQL, so no row matches and
    // the method returns null.
    final String _sql = "SELECT * FROM GasTankHistoryData WHERE mac == ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        final int _columnIndexOfHistoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyId");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp");
        final int _columnIndexOfDataStr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataStr");
        final int _columnIndexOfReceivedEcho = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receivedEcho");
        final int _columnIndexOfRealData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realData");
        final int _columnIndexOfCapacity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "capacity");
        final GasTankHistoryData _result;
        // Only the first matching row is read. If several rows share the mac, which one is
        // returned depends on SQLite's scan order. With no match the method returns null.
        if (_stmt.step()) {
          _result = new GasTankHistoryData();
          final int _tmpHistoryId;
          _tmpHistoryId = (int) (_stmt.getLong(_columnIndexOfHistoryId));
          _result.setHistoryId(_tmpHistoryId);
          final String _tmpMac;
          if (_stmt.isNull(_columnIndexOfMac)) {
            _tmpMac = null;
          } else {
            _tmpMac = _stmt.getText(_columnIndexOfMac);
          }
          _result.setMac(_tmpMac);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _result.setTimestamp(_tmpTimestamp);
          final int _tmpTemp;
          _tmpTemp = (int) (_stmt.getLong(_columnIndexOfTemp));
          _result.setTemp(_tmpTemp);
          final String _tmpDataStr;
          if (_stmt.isNull(_columnIndexOfDataStr)) {
            _tmpDataStr = null;
          } else {
            _tmpDataStr = _stmt.getText(_columnIndexOfDataStr);
          }
          _result.setDataStr(_tmpDataStr);
          final float _tmpReceivedEcho;
          _tmpReceivedEcho = (float) (_stmt.getDouble(_columnIndexOfReceivedEcho));
          _result.setReceivedEcho(_tmpReceivedEcho);
          final float _tmpRealData;
          _tmpRealData = (float) (_stmt.getDouble(_columnIndexOfRealData));
          _result.setRealData(_tmpRealData);
          final int _tmpCapacity;
          _tmpCapacity = (int) (_stmt.getLong(_columnIndexOfCapacity));
          _result.setCapacity(_tmpCapacity);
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
  public GasTankHistoryData getHistory(final String mac, final long time) {
    // Both the mac and the exact timestamp must match; as above, only the first matching row is
    // returned, and null when there is none.
    final String _sql = "SELECT * FROM GasTankHistoryData WHERE mac == ? AND timestamp == ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        // The second placeholder takes the timestamp, so the index must follow the order of the ?
        // marks in the SQL.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, time);
        final int _columnIndexOfHistoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyId");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp");
        final int _columnIndexOfDataStr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataStr");
        final int _columnIndexOfReceivedEcho = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receivedEcho");
        final int _columnIndexOfRealData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realData");
        final int _columnIndexOfCapacity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "capacity");
        final GasTankHistoryData _result;
        if (_stmt.step()) {
          _result = new GasTankHistoryData();
          final int _tmpHistoryId;
          _tmpHistoryId = (int) (_stmt.getLong(_columnIndexOfHistoryId));
          _result.setHistoryId(_tmpHistoryId);
          final String _tmpMac;
          if (_stmt.isNull(_columnIndexOfMac)) {
            _tmpMac = null;
          } else {
            _tmpMac = _stmt.getText(_columnIndexOfMac);
          }
          _result.setMac(_tmpMac);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _result.setTimestamp(_tmpTimestamp);
          final int _tmpTemp;
          _tmpTemp = (int) (_stmt.getLong(_columnIndexOfTemp));
          _result.setTemp(_tmpTemp);
          final String _tmpDataStr;
          if (_stmt.isNull(_columnIndexOfDataStr)) {
            _tmpDataStr = null;
          } else {
            _tmpDataStr = _stmt.getText(_columnIndexOfDataStr);
          }
          _result.setDataStr(_tmpDataStr);
          final float _tmpReceivedEcho;
          _tmpReceivedEcho = (float) (_stmt.getDouble(_columnIndexOfReceivedEcho));
          _result.setReceivedEcho(_tmpReceivedEcho);
          final float _tmpRealData;
          _tmpRealData = (float) (_stmt.getDouble(_columnIndexOfRealData));
          _result.setRealData(_tmpRealData);
          final int _tmpCapacity;
          _tmpCapacity = (int) (_stmt.getLong(_columnIndexOfCapacity));
          _result.setCapacity(_tmpCapacity);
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
  public List<GasTankHistoryData> getHistoryDataInTimestampRange(final String mac,
      final long startTimestamp, final long endTimestamp) {
    // BETWEEN includes both ends: with start 100 and end 200, rows at 100 and at 200 are both
    // returned. If start is greater than end, nothing matches and the list is empty.
    final String _sql = "SELECT * FROM GasTankHistoryData WHERE mac == ? AND timestamp BETWEEN ? AND ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        _argIndex = 2;
        // Indexes 2 and 3 map to the lower and upper bound in that order; passing the bounds
        // swapped returns an empty list.
        _stmt.bindLong(_argIndex, startTimestamp);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, endTimestamp);
        final int _columnIndexOfHistoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyId");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp");
        final int _columnIndexOfDataStr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataStr");
        final int _columnIndexOfReceivedEcho = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receivedEcho");
        final int _columnIndexOfRealData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realData");
        final int _columnIndexOfCapacity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "capacity");
        final List<GasTankHistoryData> _result = new ArrayList<GasTankHistoryData>();
        while (_stmt.step()) {
          final GasTankHistoryData _item;
          _item = new GasTankHistoryData();
          final int _tmpHistoryId;
          _tmpHistoryId = (int) (_stmt.getLong(_columnIndexOfHistoryId));
          _item.setHistoryId(_tmpHistoryId);
          final String _tmpMac;
          if (_stmt.isNull(_columnIndexOfMac)) {
            _tmpMac = null;
          } else {
            _tmpMac = _stmt.getText(_columnIndexOfMac);
          }
          _item.setMac(_tmpMac);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item.setTimestamp(_tmpTimestamp);
          final int _tmpTemp;
          _tmpTemp = (int) (_stmt.getLong(_columnIndexOfTemp));
          _item.setTemp(_tmpTemp);
          final String _tmpDataStr;
          if (_stmt.isNull(_columnIndexOfDataStr)) {
            _tmpDataStr = null;
          } else {
            _tmpDataStr = _stmt.getText(_columnIndexOfDataStr);
          }
          _item.setDataStr(_tmpDataStr);
          final float _tmpReceivedEcho;
          _tmpReceivedEcho = (float) (_stmt.getDouble(_columnIndexOfReceivedEcho));
          _item.setReceivedEcho(_tmpReceivedEcho);
          final float _tmpRealData;
          _tmpRealData = (float) (_stmt.getDouble(_columnIndexOfRealData));
          _item.setRealData(_tmpRealData);
          final int _tmpCapacity;
          _tmpCapacity = (int) (_stmt.getLong(_columnIndexOfCapacity));
          _item.setCapacity(_tmpCapacity);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteCarDevice(final String mac) {
    // Removes every row for the mac, not just one history entry; a null mac matches nothing and
    // deletes nothing.
    final String _sql = "DELETE FROM GasTankHistoryData WHERE mac == ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        // A single step runs the DELETE; it yields no rows, so the return value of step is not
        // needed.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
