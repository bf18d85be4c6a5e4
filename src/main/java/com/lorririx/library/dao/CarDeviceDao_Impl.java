/*
 * Stores and reads CarDevice rows in the CarInfo table through a Room database. The constructor
 * builds one insert adapter and one update adapter, each binding the same ten columns in the same
 * order, and the DAO methods reuse them. Every method runs its SQL through DBUtil.performBlocking:
 * writes ask for a writable connection inside a transaction, reads for a read-only one without a
 * transaction. The macList field is stored as text. Converters1.fromArrayList turns it into a
 * string on the way in, and Converters1.fromString turns it back on the way out, so the two must
 * stay in step.
 */
package com.lorririx.library.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.lorririx.library.bean.CarDevice;
import com.lorririx.library.utils.Converters1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarDeviceDao_Impl implements CarDeviceDao {
  // Database whose connections every method borrows through DBUtil.performBlocking; held for the
  // object's whole life.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insertDevices; it holds the insert SQL and the
  // bind order for one CarDevice.
  private final EntityInsertAdapter<CarDevice> __insertAdapterOfCarDevice;

  // Used only by updateCarDevice(CarDevice); it binds all ten columns, then binds carId again for
  // the WHERE clause.
  private final EntityDeleteOrUpdateAdapter<CarDevice> __updateAdapterOfCarDevice;

  public CarDeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCarDevice = new EntityInsertAdapter<CarDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) stores NULL when the bound carId is 0 and the value itself otherwise, e.g.
        // 0 goes in as NULL and 7 as 7. OR REPLACE means a row that clashes on a unique column,
        // such as an existing carId, is deleted and replaced by this one instead of failing.
        return "INSERT OR REPLACE INTO `CarInfo` (`carId`,`imageUrl`,`brand`,`carSeries`,`carModel`,`displacement`,`carDrive`,`remarks`,`isDefault`,`macList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final CarDevice entity) {
        // Parameter indexes 1 to 10 follow the column list in createQuery, so adding or moving a
        // column means changing both in the same order.
        statement.bindLong(1, entity.getCarId());
        // Each text field binds SQL NULL instead of text when it is null, which lets
        // loadAllDevices and loadDeviceById turn it back into null.
        if (entity.getImageUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getImageUrl());
        }
        if (entity.getBrand() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBrand());
        }
        if (entity.getCarSeries() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCarSeries());
        }
        if (entity.getCarModel() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCarModel());
        }
        if (entity.getDisplacement() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getDisplacement());
        }
        if (entity.getCarDrive() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getCarDrive());
        }
        if (entity.getRemarks() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getRemarks());
        }
        // isDefault, like carId, is bound as an integer with no null branch.
        statement.bindLong(9, entity.getIsDefault());
        // macList is stored as the single text value from Converters1.fromArrayList; a null result
        // binds NULL, and the load methods hand that text or null to Converters1.fromString.
        final String _tmp = Converters1.fromArrayList(entity.getMacList());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp);
        }
      }
    };
    this.__updateAdapterOfCarDevice = new EntityDeleteOrUpdateAdapter<CarDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        // carId appears twice, as the first SET value and as the WHERE key, so the row keeps its
        // id. OR ABORT makes a constraint clash fail this statement with an error. A CarDevice
        // whose carId matches no row changes nothing.
        return "UPDATE OR ABORT `CarInfo` SET `carId` = ?,`imageUrl` = ?,`brand` = ?,`carSeries` = ?,`carModel` = ?,`displacement` = ?,`carDrive` = ?,`remarks` = ?,`isDefault` = ?,`macList` = ? WHERE `carId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final CarDevice entity) {
        // Indexes 1 to 10 match the insert adapter's binding exactly; index 11 is the WHERE
        // parameter.
        statement.bindLong(1, entity.getCarId());
        if (entity.getImageUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getImageUrl());
        }
        if (entity.getBrand() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBrand());
        }
        if (entity.getCarSeries() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCarSeries());
        }
        if (entity.getCarModel() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCarModel());
        }
        if (entity.getDisplacement() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getDisplacement());
        }
        if (entity.getCarDrive() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getCarDrive());
        }
        if (entity.getRemarks() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getRemarks());
        }
        statement.bindLong(9, entity.getIsDefault());
        // Same text conversion as on insert, so an update never changes how macList is encoded.
        final String _tmp = Converters1.fromArrayList(entity.getMacList());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp);
        }
        // Binds carId for WHERE `carId` = ?; left unbound, the 11th parameter would be NULL and
        // match no row.
        statement.bindLong(11, entity.getCarId());
      }
    };
  }

  @Override
  public long insertDevices(final CarDevice device) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfCarDevice.insertAndReturnId(_connection, device);
    });
  }

  @Override
  public void updateCarDevice(final CarDevice carDevice) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfCarDevice.handle(_connection, carDevice);
      return null;
    });
  }

  @Override
  public List<CarDevice> loadAllDevices() {
    // There is no WHERE or ORDER BY, so every row comes back, in the order SQLite scans them.
    final String _sql = "SELECT * FROM CarInfo ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once before the loop; getColumnIndexOrThrow fails
        // the whole call if CarInfo lacks any of these columns.
        final int _columnIndexOfCarId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carId");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _columnIndexOfCarSeries = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carSeries");
        final int _columnIndexOfCarModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carModel");
        final int _columnIndexOfDisplacement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displacement");
        final int _columnIndexOfCarDrive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carDrive");
        final int _columnIndexOfRemarks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remarks");
        final int _columnIndexOfIsDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefault");
        final int _columnIndexOfMacList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "macList");
        // An empty table yields an empty list, never null.
        final List<CarDevice> _result = new ArrayList<CarDevice>();
        while (_stmt.step()) {
          final CarDevice _item;
          _item = new CarDevice();
          // carId and isDefault are read as long and narrowed to int, which keeps only the low 32
          // bits of a value outside int range.
          _item.setCarId((int) (_stmt.getLong(_columnIndexOfCarId)));
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _item.setImageUrl(null);
          } else {
            _item.setImageUrl(_stmt.getText(_columnIndexOfImageUrl));
          }
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _item.setBrand(null);
          } else {
            _item.setBrand(_stmt.getText(_columnIndexOfBrand));
          }
          if (_stmt.isNull(_columnIndexOfCarSeries)) {
            _item.setCarSeries(null);
          } else {
            _item.setCarSeries(_stmt.getText(_columnIndexOfCarSeries));
          }
          if (_stmt.isNull(_columnIndexOfCarModel)) {
            _item.setCarModel(null);
          } else {
            _item.setCarModel(_stmt.getText(_columnIndexOfCarModel));
          }
          if (_stmt.isNull(_columnIndexOfDisplacement)) {
            _item.setDisplacement(null);
          } else {
            _item.setDisplacement(_stmt.getText(_columnIndexOfDisplacement));
          }
          if (_stmt.isNull(_columnIndexOfCarDrive)) {
            _item.setCarDrive(null);
          } else {
            _item.setCarDrive(_stmt.getText(_columnIndexOfCarDrive));
          }
          if (_stmt.isNull(_columnIndexOfRemarks)) {
            _item.setRemarks(null);
          } else {
            _item.setRemarks(_stmt.getText(_columnIndexOfRemarks));
          }
          _item.setIsDefault((int) (_stmt.getLong(_columnIndexOfIsDefault)));
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMacList)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMacList);
          }
          // fromString receives null when the column is NULL, so whatever it returns for null
          // becomes the macList.
          _item.setMacList(Converters1.fromString(_tmp));
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or
        // conversion throws.
        _stmt.close();
      }
    });
  }

  @Override
  public CarDevice loadDeviceById(final int carId) {
    final String _sql = "SELECT * FROM CarInfo WHERE carId == ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // carId fills the single ? in the WHERE clause at index 1.
        _stmt.bindLong(_argIndex, carId);
        final int _columnIndexOfCarId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carId");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _columnIndexOfCarSeries = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carSeries");
        final int _columnIndexOfCarModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carModel");
        final int _columnIndexOfDisplacement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displacement");
        final int _columnIndexOfCarDrive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carDrive");
        final int _columnIndexOfRemarks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remarks");
        final int _columnIndexOfIsDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefault");
        final int _columnIndexOfMacList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "macList");
        final CarDevice _result;
        if (_stmt.step()) {
          _result = new CarDevice();
          _result.setCarId((int) (_stmt.getLong(_columnIndexOfCarId)));
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _result.setImageUrl(null);
          } else {
            _result.setImageUrl(_stmt.getText(_columnIndexOfImageUrl));
          }
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _result.setBrand(null);
          } else {
            _result.setBrand(_stmt.getText(_columnIndexOfBrand));
          }
          if (_stmt.isNull(_columnIndexOfCarSeries)) {
            _result.setCarSeries(null);
          } else {
            _result.setCarSeries(_stmt.getText(_columnIndexOfCarSeries));
          }
          if (_stmt.isNull(_columnIndexOfCarModel)) {
            _result.setCarModel(null);
          } else {
            _result.setCarModel(_stmt.getText(_columnIndexOfCarModel));
          }
          if (_stmt.isNull(_columnIndexOfDisplacement)) {
            _result.setDisplacement(null);
          } else {
            _result.setDisplacement(_stmt.getText(_columnIndexOfDisplacement));
          }
          if (_stmt.isNull(_columnIndexOfCarDrive)) {
            _result.setCarDrive(null);
          } else {
            _result.setCarDrive(_stmt.getText(_columnIndexOfCarDrive));
          }
          if (_stmt.isNull(_columnIndexOfRemarks)) {
            _result.setRemarks(null);
          } else {
            _result.setRemarks(_stmt.getText(_columnIndexOfRemarks));
          }
          _result.setIsDefault((int) (_stmt.getLong(_columnIndexOfIsDefault)));
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMacList)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMacList);
          }
          _result.setMacList(Converters1.fromString(_tmp));
        } else {
          // No row for this carId gives null, so callers must check the result.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteCarDevice(final int carId) {
    final String _sql = "DELETE FROM CarInfo WHERE carId == ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, carId);
        // A single step runs the DELETE; the statement returns no rows, so the result is ignored.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateCarDevice(final int isDefault, final int carId) {
    final String _sql = "UPDATE CarInfo SET isDefault= ? WHERE carId == ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isDefault);
        // Binding order follows the SQL: isDefault at index 1, carId at index 2.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, carId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
