/*
 * Maps LinearMode objects to and from rows of the LinearMode table through Room's statement API.
 * Every method hands its work to DBUtil.performBlocking with the shared RoomDatabase, which blocks
 * the calling thread until the database work ends; writes run in a transaction and reads do not.
 * Inserts go through one prebuilt adapter that binds eleven fields in a fixed order. The three
 * queries each prepare their own statement, look up every column by name, and copy row values into
 * fresh LinearMode objects. A row can be removed outright by id or only flagged through the
 * isDeleted column, which one of the list queries filters on.
 */
package com.lorririx.library.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.lorririx.library.bean.LinearMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LinearModeDao_Impl implements LinearModeDao {
  // Database handed in by the caller; every query and the insert adapter run against it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insertDevices call.
  private final EntityInsertAdapter<LinearMode> __insertAdapterOfLinearMode;

  public LinearModeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // bind fills the placeholders from createQuery by position, so the order of the bind calls
    // must match the column list in the INSERT text; adding or moving a column means changing both
    // together.
    this.__insertAdapterOfLinearMode = new EntityInsertAdapter<LinearMode>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LinearMode entity) {
        // Position 1 feeds nullif(?, 0), so a modeId of 0 is stored as NULL rather than 0 and the
        // database decides the id for that row.
        statement.bindLong(1, entity.getModeId());
        statement.bindLong(2, entity.getPosition());
        statement.bindLong(3, entity.getStatus());
        statement.bindLong(4, entity.getSpeedMode());
        statement.bindLong(5, entity.getUnit());
        statement.bindLong(6, entity.getStartValue());
        statement.bindLong(7, entity.getEndValue());
        statement.bindLong(8, entity.getIsDefault());
        statement.bindLong(9, entity.getIsDeleted());
        // strValue is the one nullable field, so a null must be bound with bindNull; every other
        // field is a primitive bound as a long.
        if (entity.getStrValue() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getStrValue());
        }
        // timestamp is bound as a full long, unlike the int fields above, and is the value the
        // list queries sort on.
        statement.bindLong(11, entity.getTimestamp());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE turns a constraint clash, such as an existing row with the same non-zero
        // modeId, into a replacement of that row instead of an error.
        return "INSERT OR REPLACE INTO `LinearMode` (`modeId`,`position`,`status`,`speedMode`,`unit`,`startValue`,`endValue`,`isDefault`,`isDeleted`,`strValue`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  // The false, true flags ask for a writable connection inside a transaction, so all entities
  // passed in one call are committed together or not at all; an empty varargs array inserts
  // nothing.
  @Override
  public void insertDevices(final LinearMode... device) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfLinearMode.insert(_connection, device);
      return null;
    });
  }

  // Lists rows of one unit whose isDeleted equals the given value, newest first: for timestamps
  // 300, 100 and 200 the result order is 300, 200, 100, and no match yields an empty list rather
  // than null.
  @Override
  public List<LinearMode> getAllLinearMod(final int unit, final int isDeleted) {
    final String _sql = "SELECT * FROM LinearMode WHERE unit == ?  AND isDeleted== ? ORDER BY timestamp DESC";
    // The true, false flags ask for a read-only connection with no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, unit);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, isDeleted);
        // Indexes are resolved by name once before stepping, so an absent column throws here
        // rather than inside the loop.
        final int _columnIndexOfModeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modeId");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfSpeedMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "speedMode");
        final int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
        final int _columnIndexOfStartValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startValue");
        final int _columnIndexOfEndValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endValue");
        final int _columnIndexOfIsDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefault");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
        final int _columnIndexOfStrValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "strValue");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final List<LinearMode> _result = new ArrayList<LinearMode>();
        // step advances one row per call and returns false after the last row, which ends the
        // loop.
        while (_stmt.step()) {
          final LinearMode _item;
          _item = new LinearMode();
          // Integer columns come back as long and are narrowed to int, so a stored value outside
          // the int range would wrap.
          _item.setModeId((int) (_stmt.getLong(_columnIndexOfModeId)));
          _item.setPosition((int) (_stmt.getLong(_columnIndexOfPosition)));
          _item.setStatus((int) (_stmt.getLong(_columnIndexOfStatus)));
          _item.setSpeedMode((int) (_stmt.getLong(_columnIndexOfSpeedMode)));
          _item.setUnit((int) (_stmt.getLong(_columnIndexOfUnit)));
          _item.setStartValue((int) (_stmt.getLong(_columnIndexOfStartValue)));
          _item.setEndValue((int) (_stmt.getLong(_columnIndexOfEndValue)));
          _item.setIsDefault((int) (_stmt.getLong(_columnIndexOfIsDefault)));
          _item.setIsDeleted((int) (_stmt.getLong(_columnIndexOfIsDeleted)));
          // A NULL strValue column is read back as a Java null, mirroring how bind writes it.
          final String _tmpStrValue;
          if (_stmt.isNull(_columnIndexOfStrValue)) {
            _tmpStrValue = null;
          } else {
            _tmpStrValue = _stmt.getText(_columnIndexOfStrValue);
          }
          _item.setStrValue(_tmpStrValue);
          _item.setTimestamp(_stmt.getLong(_columnIndexOfTimestamp));
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close();
      }
    });
  }

  // Same mapping as the two-argument overload but without the isDeleted filter, so flagged rows
  // are included.
  @Override
  public List<LinearMode> getAllLinearMod(final int unit) {
    final String _sql = "SELECT * FROM LinearMode WHERE unit == ? ORDER BY timestamp DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, unit);
        final int _columnIndexOfModeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modeId");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfSpeedMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "speedMode");
        final int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
        final int _columnIndexOfStartValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startValue");
        final int _columnIndexOfEndValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endValue");
        final int _columnIndexOfIsDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefault");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
        final int _columnIndexOfStrValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "strValue");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final List<LinearMode> _result = new ArrayList<LinearMode>();
        while (_stmt.step()) {
          final LinearMode _item;
          _item = new LinearMode();
          _item.setModeId((int) (_stmt.getLong(_columnIndexOfModeId)));
          _item.setPosition((int) (_stmt.getLong(_columnIndexOfPosition)));
          _item.setStatus((int) (_stmt.getLong(_columnIndexOfStatus)));
          _item.setSpeedMode((int) (_stmt.getLong(_columnIndexOfSpeedMode)));
          _item.setUnit((int) (_stmt.getLong(_columnIndexOfUnit)));
          _item.setStartValue((int) (_stmt.getLong(_columnIndexOfStartValue)));
          _item.setEndValue((int) (_stmt.getLong(_columnIndexOfEndValue)));
          _item.setIsDefault((int) (_stmt.getLong(_columnIndexOfIsDefault)));
          _item.setIsDeleted((int) (_stmt.getLong(_columnIndexOfIsDeleted)));
          final String _tmpStrValue;
          if (_stmt.isNull(_columnIndexOfStrValue)) {
            _tmpStrValue = null;
          } else {
            _tmpStrValue = _stmt.getText(_columnIndexOfStrValue);
          }
          _item.setStrValue(_tmpStrValue);
          _item.setTimestamp(_stmt.getLong(_columnIndexOfTimestamp));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns only the first matching row when several share the value, and null when none match.
  @Override
  public LinearMode getLinearModeByStrValue(final String strValue) {
    final String _sql = "SELECT * FROM LinearMode WHERE strValue == ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding NULL makes the condition strValue == NULL, which SQL never evaluates as true, so
        // a null argument always yields a null result.
        if (strValue == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, strValue);
        }
        final int _columnIndexOfModeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modeId");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfSpeedMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "speedMode");
        final int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
        final int _columnIndexOfStartValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startValue");
        final int _columnIndexOfEndValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endValue");
        final int _columnIndexOfIsDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefault");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
        final int _columnIndexOfStrValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "strValue");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final LinearMode _result;
        if (_stmt.step()) {
          _result = new LinearMode();
          _result.setModeId((int) (_stmt.getLong(_columnIndexOfModeId)));
          _result.setPosition((int) (_stmt.getLong(_columnIndexOfPosition)));
          _result.setStatus((int) (_stmt.getLong(_columnIndexOfStatus)));
          _result.setSpeedMode((int) (_stmt.getLong(_columnIndexOfSpeedMode)));
          _result.setUnit((int) (_stmt.getLong(_columnIndexOfUnit)));
          _result.setStartValue((int) (_stmt.getLong(_columnIndexOfStartValue)));
          _result.setEndValue((int) (_stmt.getLong(_columnIndexOfEndValue)));
          _result.setIsDefault((int) (_stmt.getLong(_columnIndexOfIsDefault)));
          _result.setIsDeleted((int) (_stmt.getLong(_columnIndexOfIsDeleted)));
          final String _tmpStrValue;
          if (_stmt.isNull(_columnIndexOfStrValue)) {
            _tmpStrValue = null;
          } else {
            _tmpStrValue = _stmt.getText(_columnIndexOfStrValue);
          }
          _result.setStrValue(_tmpStrValue);
          _result.setTimestamp(_stmt.getLong(_columnIndexOfTimestamp));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes the row outright, unlike updateLinearMode, which only changes its flag; an id that
  // matches nothing deletes nothing and raises no error.
  @Override
  public void deleteLinearMode(final int id) {
    final String _sql = "DELETE FROM LinearMode WHERE modeId == ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // A single step runs the statement; DELETE produces no rows, so the return value of step
        // is not needed.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Writes isDeleted for one row; for example, after updateLinearMode(5, 1), getAllLinearMod(u, 0)
  // no longer returns row 5, while getAllLinearMod(u) still does if that row's unit is u.
  @Override
  public void updateLinearMode(final int modeId, final int isDeleted) {
    final String _sql = "UPDATE LinearMode SET isDeleted = ? WHERE modeId == ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isDeleted);
        _argIndex = 2;
        // modeId is bound at position 2 because it follows isDeleted in the SQL text.
        _stmt.bindLong(_argIndex, modeId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // The table holds only integers and text, so no type converters are needed and the list is
  // empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
