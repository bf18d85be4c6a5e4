/*
 * Implements the battery-history queries against one RoomDatabase held for the object's lifetime.
 * Each method hands a lambda to DBUtil.performBlocking, which runs it on a connection: writes ask
 * for a read-write connection inside a transaction, reads for a read-only one without a
 * transaction. Insert and update go through two adapters built once in the constructor, which bind
 * an entity's six fields to fixed statements. Queries prepare their own statement, bind the
 * arguments, map each row column by column into a new BatteryHistoryData and close the statement
 * in a finally block. Every query compares mac with ==, so a null mac matches no row.
 */
package com.lorririx.library.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.lorririx.library.bean.BatteryHistoryData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BatteryHistoryDao_Impl implements BatteryHistoryDao {
  // Database that both adapters and every query run against; fixed at construction.
  private final RoomDatabase __db;

  // Binds one entity to the INSERT OR REPLACE statement; reused for each element of a list.
  private final EntityInsertAdapter<BatteryHistoryData> __insertAdapterOfBatteryHistoryData;

  // Binds one entity to the UPDATE OR REPLACE statement, including its id a second time as the
  // WHERE key.
  private final EntityDeleteOrUpdateAdapter<BatteryHistoryData> __updateAdapterOfBatteryHistoryData;

  public BatteryHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBatteryHistoryData = new EntityInsertAdapter<BatteryHistoryData>() {
      @Override
      protected String createQuery() {
        // OR REPLACE: a row clashing on a unique or primary key column is deleted and the new one
        // inserted, so repeating an insert overwrites instead of failing.
        return "INSERT OR REPLACE INTO `BatteryHistory` (`id`,`timestamp`,`requestTime`,`gtm`,`data`,`mac`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final BatteryHistoryData entity) {
        // Parameter numbers follow the column list above, 1 for id through 6 for mac. A null id is
        // bound as SQL NULL, because unboxing a null Long into bindLong would throw.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // timestamp, requestTime and gtm are bound directly as numbers with no null check.
        statement.bindLong(2, entity.getTimestamp());
        statement.bindLong(3, entity.getRequestTime());
        statement.bindLong(4, entity.getGtm());
        // data is stored as a BLOB and mac as TEXT; each falls back to NULL when the field is
        // null.
        if (entity.getData() == null) {
          statement.bindNull(5);
        } else {
          statement.bindBlob(5, entity.getData());
        }
        if (entity.getMac() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMac());
        }
      }
    };
    this.__updateAdapterOfBatteryHistoryData = new EntityDeleteOrUpdateAdapter<BatteryHistoryData>() {
      @Override
      protected String createQuery() {
        // The id appears twice, once in SET and once as the WHERE key at parameter 7, so the row
        // is located by the entity's current id.
        return "UPDATE OR REPLACE `BatteryHistory` SET `id` = ?,`timestamp` = ?,`requestTime` = ?,`gtm` = ?,`data` = ?,`mac` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final BatteryHistoryData entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.getTimestamp());
        statement.bindLong(3, entity.getRequestTime());
        statement.bindLong(4, entity.getGtm());
        if (entity.getData() == null) {
          statement.bindNull(5);
        } else {
          statement.bindBlob(5, entity.getData());
        }
        if (entity.getMac() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMac());
        }
        // With a null id the WHERE clause becomes id = NULL, which SQL never treats as true, so
        // such an update changes no row.
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getId());
        }
      }
    };
  }

  @Override
  public void insertHistoricalDatas(final List<BatteryHistoryData> data) {
    // Arguments false, true: a read-write connection inside a transaction, so the whole list is
    // written in one transaction.
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // Runs the insert statement once per list element; the lambda returns null only because the
      // method is void.
      __insertAdapterOfBatteryHistoryData.insert(_connection, data);
      return null;
    });
  }

  @Override
  public void upgradeHistoricalDatas(final BatteryHistoryData... data) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // Runs the update once per element of the varargs array; an element whose id matches no
      // stored row changes nothing and raises no error.
      __updateAdapterOfBatteryHistoryData.handleMultiple(_connection, data);
      return null;
    });
  }

  @Override
  public List<BatteryHistoryData> loadAllHistoricalDatasByMac(final String mac) {
    // Arguments true, false: a read-only connection without a transaction.
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM BatteryHistory WHERE mac == ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // SQL treats mac == NULL as never true, so a null mac yields an empty list.
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        // Column positions are looked up by name once, before stepping; a column missing from the
        // result throws here, and the finally block still closes the statement.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfRequestTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requestTime");
        final int _columnIndexOfGtm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gtm");
        final int _columnIndexOfData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "data");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final List<BatteryHistoryData> _result = new ArrayList<BatteryHistoryData>();
        // Each step() advances one row and returns false after the last, so a mac with no rows
        // gives an empty, non-null list.
        while (_stmt.step()) {
          final BatteryHistoryData _item;
          _item = new BatteryHistoryData();
          final Long _tmpId;
          // id is read as a nullable Long; the other numeric columns are read with getLong
          // directly, where a stored NULL would come back as 0.
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          _item.setId(_tmpId);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item.setTimestamp(_tmpTimestamp);
          final long _tmpRequestTime;
          _tmpRequestTime = _stmt.getLong(_columnIndexOfRequestTime);
          _item.setRequestTime(_tmpRequestTime);
          final long _tmpGtm;
          _tmpGtm = _stmt.getLong(_columnIndexOfGtm);
          _item.setGtm(_tmpGtm);
          final byte[] _tmpData;
          if (_stmt.isNull(_columnIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = _stmt.getBlob(_columnIndexOfData);
          }
          _item.setData(_tmpData);
          final String _tmpMac;
          if (_stmt.isNull(_columnIndexOfMac)) {
            _tmpMac = null;
          } else {
            _tmpMac = _stmt.getText(_columnIndexOfMac);
          }
          _item.setMac(_tmpMac);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closes the prepared statement whether mapping finished or threw.
        _stmt.close();
      }
    });
  }

  @Override
  public BatteryHistoryData getHistorical(final String mac, final long time) {
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      // Only the first row is mapped; if several rows share the mac and timestamp, the rest are
      // ignored.
      final String _sql = "SELECT * FROM BatteryHistory WHERE mac == ? and timestamp == ? order by timestamp desc";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, time);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfRequestTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requestTime");
        final int _columnIndexOfGtm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gtm");
        final int _columnIndexOfData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "data");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final BatteryHistoryData _result;
        // When no row matches, the method returns null rather than an empty object.
        if (_stmt.step()) {
          _result = new BatteryHistoryData();
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          _result.setId(_tmpId);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _result.setTimestamp(_tmpTimestamp);
          final long _tmpRequestTime;
          _tmpRequestTime = _stmt.getLong(_columnIndexOfRequestTime);
          _result.setRequestTime(_tmpRequestTime);
          final long _tmpGtm;
          _tmpGtm = _stmt.getLong(_columnIndexOfGtm);
          _result.setGtm(_tmpGtm);
          final byte[] _tmpData;
          if (_stmt.isNull(_columnIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = _stmt.getBlob(_columnIndexOfData);
          }
          _result.setData(_tmpData);
          final String _tmpMac;
          if (_stmt.isNull(_columnIndexOfMac)) {
            _tmpMac = null;
          } else {
            _tmpMac = _stmt.getText(_columnIndexOfMac);
          }
          _result.setMac(_tmpMac);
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
  public List<BatteryHistoryData> loadAllHistoricalDatasByTimestamp(final String mac,
      final long geTime, final long ltTime) {
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      // Example: geTime 1000 and ltTime 2000 return rows stamped 1000 through 1999 in ascending
      // order; any geTime >= ltTime returns an empty list.
      final String _sql = "SELECT * FROM BatteryHistory   WHERE mac == ? and timestamp >= ? and timestamp < ? order by timestamp asc";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, geTime);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, ltTime);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfRequestTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requestTime");
        final int _columnIndexOfGtm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gtm");
        final int _columnIndexOfData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "data");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final List<BatteryHistoryData> _result = new ArrayList<BatteryHistoryData>();
        while (_stmt.step()) {
          final BatteryHistoryData _item;
          _item = new BatteryHistoryData();
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          _item.setId(_tmpId);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item.setTimestamp(_tmpTimestamp);
          final long _tmpRequestTime;
          _tmpRequestTime = _stmt.getLong(_columnIndexOfRequestTime);
          _item.setRequestTime(_tmpRequestTime);
          final long _tmpGtm;
          _tmpGtm = _stmt.getLong(_columnIndexOfGtm);
          _item.setGtm(_tmpGtm);
          final byte[] _tmpData;
          if (_stmt.isNull(_columnIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = _stmt.getBlob(_columnIndexOfData);
          }
          _item.setData(_tmpData);
          final String _tmpMac;
          if (_stmt.isNull(_columnIndexOfMac)) {
            _tmpMac = null;
          } else {
            _tmpMac = _stmt.getText(_columnIndexOfMac);
          }
          _item.setMac(_tmpMac);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteHistoricalDatas(final String mac) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // Removes every row for that mac; a null mac removes none.
      final String _sql = "DELETE FROM BatteryHistory WHERE mac == ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        // A single step runs the DELETE to completion; it produces no result rows to read.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to a long, Long, byte array or
    // String.
    return Collections.emptyList();
  }
}
