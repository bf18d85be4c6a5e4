/*
 * Describes the SQLite schema for seven tables and hands out one data-access object per table.
 * When Room opens the database it uses the delegate from createOpenDelegate in one of two ways: on
 * a fresh file it creates every table and index and writes the identity hash; on an existing file
 * it checks that each table still has the expected columns, keys and indexes, then starts change
 * tracking. The same seven table names appear in createAllTables, dropAllTables, the validation,
 * the invalidation tracker and clearAllTables, so a table added to the schema must be added to
 * every one of these lists. Each DAO getter builds its implementation once per database instance
 * and shares it across threads.
 */
package com.lorririx.library.dao;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database for AppDatabase; callers reach the tables through the overridden DAO getters,
 * while Room reaches the schema through the open delegate and tracker built here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached device DAO, null until getDeviceDao first runs; volatile so a thread that reads it as
  // non-null outside the lock also sees the fully constructed object.
  private volatile DeviceDao _deviceDao;

  // Cached GPS history DAO, filled lazily by getHistoryDao under the same locking scheme.
  private volatile GpsHistoryDao _gpsHistoryDao;

  // Cached car device DAO, filled lazily by getCarDeviceDao.
  private volatile CarDeviceDao _carDeviceDao;

  // Cached linear mode DAO, filled lazily by getLinearModeDao.
  private volatile LinearModeDao _linearModeDao;

  // Cached best-test DAO, filled lazily by getBestTestDao.
  private volatile BestTestDao _bestTestDao;

  // Cached battery history DAO, filled lazily by getHistoricalDataDao.
  private volatile BatteryHistoryDao _batteryHistoryDao;

  // Cached gas tank history DAO, filled lazily by getGasTankHistoryDao.
  private volatile GasTankHistoryDao _gasTankHistoryDao;

  // Builds the callbacks Room uses to create, drop, open, migrate and validate this schema; it
  // allocates a fresh delegate on each call.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The 6 is the schema version. Room compares the hash stored in room_master_table of an
    // existing file with these hashes to decide whether the file already matches this schema, so
    // the first hash must stay identical to the one inserted in createAllTables.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(6, "9b540175e12cc1b2a4c6340d8485455d", "e634817d2ab2802f6fe0a37d65d25375") {
      // Runs against an empty database; every statement uses IF NOT EXISTS, so running it again
      // over tables that already exist does no harm.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // The id column is nullable, but it is the table's single INTEGER primary key, so SQLite
        // treats it as the rowid alias and assigns a new value when a row is inserted with NULL.
        // mac is the only required text column.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `device` (`carId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `id` INTEGER, `devMode` INTEGER NOT NULL, `name` TEXT, `launchTime` INTEGER NOT NULL, `launchData` TEXT, `idleSpeed` INTEGER NOT NULL, `highSpeed` INTEGER NOT NULL, `idleSpeedTestTime` INTEGER NOT NULL, `is24` INTEGER NOT NULL, `dailyStatus` INTEGER NOT NULL, `daily` INTEGER NOT NULL, `dailyTime` INTEGER NOT NULL, `abnormalStatus` INTEGER NOT NULL, `abnormal` INTEGER NOT NULL, `abnormalTime` INTEGER NOT NULL, `lastLongTime` INTEGER NOT NULL, `isMtu` INTEGER NOT NULL, `mediumIndex` INTEGER NOT NULL, `regionIndex` INTEGER NOT NULL, `tankSizeIndex` INTEGER NOT NULL, `directionIndex` INTEGER NOT NULL, `qualityThresholdIndex` INTEGER NOT NULL, `levelUnitsIndex` INTEGER NOT NULL, `propaneButaneProgress` INTEGER NOT NULL, `notificationSwitch` INTEGER NOT NULL, `isAbove` INTEGER NOT NULL, `alarmThresholdProgress` INTEGER NOT NULL, `notificationFrequencyIndex` INTEGER NOT NULL, `tankHeight` REAL NOT NULL, `isCm` INTEGER NOT NULL, `modelName` TEXT, `modelNumber` TEXT, `mac` TEXT NOT NULL, `version` REAL NOT NULL, `newVersion` REAL NOT NULL, `verUrl` TEXT, `isFirstInstall` INTEGER NOT NULL, `carWidthCm` INTEGER NOT NULL, `carHeightCm` INTEGER NOT NULL, `carWidthInch` INTEGER NOT NULL, `carHeightInch` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Allows one row per (mac, carId) pair. For example, (mac A, car 1) and (mac A, car 2) can
        // both exist, but a second (mac A, car 1) row violates the index.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_device_mac_carId` ON `device` (`mac`, `carId`)");
        // historyId uses AUTOINCREMENT, so SQLite never hands out the id of a deleted row again.
        // The list-named columns are plain nullable TEXT at the SQL level.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CarGpsHistory` (`historyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `carId` INTEGER NOT NULL, `linearId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `unit` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `testScope` TEXT, `isShow` TEXT, `startValue` INTEGER NOT NULL, `endValue` INTEGER NOT NULL, `timeGrade` REAL NOT NULL, `distanceGrade` REAL NOT NULL, `maxG` REAL NOT NULL, `temperature` REAL NOT NULL, `address` TEXT, `satellites` INTEGER NOT NULL, `altitude` REAL NOT NULL, `slope` REAL NOT NULL, `density` REAL NOT NULL, `signal` REAL NOT NULL, `isVideoMode` INTEGER NOT NULL, `videoFileName` TEXT, `isVideoEdit` INTEGER NOT NULL, `cropStartTime` INTEGER NOT NULL, `cropEndTime` INTEGER NOT NULL, `speedList` TEXT, `altitudeList` TEXT, `distanceList` TEXT, `timeList` TEXT, `serialNumberList` TEXT, `accelerationList` TEXT)");
        // Non-unique index, so many rows may share the same timestamp and carId; it orders entries
        // by timestamp first, then carId.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_CarGpsHistory_timestamp_carId` ON `CarGpsHistory` (`timestamp`, `carId`)");
        // carId is an autoincrement key, and every descriptive column except isDefault may be
        // NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CarInfo` (`carId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageUrl` TEXT, `brand` TEXT, `carSeries` TEXT, `carModel` TEXT, `displacement` TEXT, `carDrive` TEXT, `remarks` TEXT, `isDefault` INTEGER NOT NULL, `macList` TEXT)");
        // Unique index on the primary key column; validation expects it to exist, so it has to be
        // created here as well.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_CarInfo_carId` ON `CarInfo` (`carId`)");
        // modeId is assigned automatically; isDeleted is stored as a required integer column
        // alongside the other flags.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LinearMode` (`modeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `position` INTEGER NOT NULL, `status` INTEGER NOT NULL, `speedMode` INTEGER NOT NULL, `unit` INTEGER NOT NULL, `startValue` INTEGER NOT NULL, `endValue` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `strValue` TEXT, `timestamp` INTEGER NOT NULL)");
        // No two rows may share the same non-null strValue. SQLite unique indexes do not treat
        // NULLs as equal, so any number of rows may have a NULL strValue.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_LinearMode_strValue` ON `LinearMode` (`strValue`)");
        // Holds references to a car and history rows only as plain integer columns; no foreign
        // keys are declared, so SQLite does not enforce them.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BestTest` (`testId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `carId` INTEGER NOT NULL, `historyId` INTEGER NOT NULL, `historyDetailId` INTEGER NOT NULL, `startValue` INTEGER NOT NULL, `endValue` INTEGER NOT NULL, `unit` INTEGER NOT NULL, `status` INTEGER NOT NULL, `timeGrade` REAL NOT NULL, `distanceGrade` REAL NOT NULL, `strValue` TEXT, `isSelect` INTEGER NOT NULL)");
        // Same rule as LinearMode: a non-null strValue may appear only once in BestTest.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_BestTest_strValue` ON `BestTest` (`strValue`)");
        // id is declared AUTOINCREMENT without NOT NULL, which matches the nullable primary-key
        // column that validation expects. data is a raw BLOB.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BatteryHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `timestamp` INTEGER NOT NULL, `requestTime` INTEGER NOT NULL, `gtm` INTEGER NOT NULL, `data` BLOB, `mac` TEXT)");
        // Allows one reading per (mac, timestamp); readings from different macs at the same
        // timestamp can coexist.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_BatteryHistory_mac_timestamp` ON `BatteryHistory` (`mac`, `timestamp`)");
        // historyId is assigned automatically; receivedEcho and realData are required REAL
        // columns.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `GasTankHistoryData` (`historyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac` TEXT, `timestamp` INTEGER NOT NULL, `temp` INTEGER NOT NULL, `dataStr` TEXT, `receivedEcho` REAL NOT NULL, `realData` REAL NOT NULL, `capacity` INTEGER NOT NULL)");
        // Unique on timestamp alone, whatever the mac: two rows with the same timestamp conflict
        // even if their mac values differ.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_GasTankHistoryData_timestamp` ON `GasTankHistoryData` (`timestamp`)");
        // Bookkeeping table Room reads on later opens to find out which schema the file holds.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in the fixed row 42. INSERT OR REPLACE overwrites that row
        // rather than failing if it already exists. The hash must equal the delegate's first hash,
        // or the next open will treat the file as a different schema.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9b540175e12cc1b2a4c6340d8485455d')");
      }

      // Drops the seven entity tables but leaves room_master_table. IF EXISTS lets this run on a
      // partly built file, and order does not matter because no table declares foreign keys.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Each drop also removes that table's indexes, so no separate DROP INDEX statements are
        // needed.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `device`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CarGpsHistory`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CarInfo`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LinearMode`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `BestTest`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `BatteryHistory`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `GasTankHistoryData`");
      }

      // No extra work after a fresh create; the tables and master row come from createAllTables.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Runs on every open, after creation or migration, before the database is handed to callers.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Sets up the triggers and bookkeeping the invalidation tracker needs on this connection;
        // without this step, observers of the seven tables would not be notified of writes.
        internalInitInvalidationTracker(connection);
      }

      // Called before any migration step runs.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes the full-text-search sync triggers that Room maintains, so a migration can
        // change tables without existing triggers getting in the way.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Nothing to restore after migrations; onOpen still runs afterwards and sets up tracking.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // For each of the seven tables, this builds the expected description, reads the real one
      // from the connection and compares the two. It returns a failure at the first mismatch, so
      // later tables are not checked; success is returned only when all seven match.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Capacity 43 equals the number of device columns. The Column arguments are name, type,
        // notNull, position in the primary key (0 means not part of it), expected default (null
        // means no DEFAULT clause) and where the definition came from.
        final Map<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(43);
        _columnsDevice.put("carId", new TableInfo.Column("carId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false with key position 1 mirrors the nullable `id INTEGER` named in PRIMARY
        // KEY(`id`); declaring it NOT NULL in either place would make the comparison fail.
        _columnsDevice.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("devMode", new TableInfo.Column("devMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // name is nullable TEXT, unlike the integer columns around it, which are all required.
        _columnsDevice.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("launchTime", new TableInfo.Column("launchTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("launchData", new TableInfo.Column("launchData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("idleSpeed", new TableInfo.Column("idleSpeed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("highSpeed", new TableInfo.Column("highSpeed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("idleSpeedTestTime", new TableInfo.Column("idleSpeedTestTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("is24", new TableInfo.Column("is24", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("dailyStatus", new TableInfo.Column("dailyStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("daily", new TableInfo.Column("daily", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("dailyTime", new TableInfo.Column("dailyTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("abnormalStatus", new TableInfo.Column("abnormalStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("abnormal", new TableInfo.Column("abnormal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("abnormalTime", new TableInfo.Column("abnormalTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("lastLongTime", new TableInfo.Column("lastLongTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("isMtu", new TableInfo.Column("isMtu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("mediumIndex", new TableInfo.Column("mediumIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("regionIndex", new TableInfo.Column("regionIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("tankSizeIndex", new TableInfo.Column("tankSizeIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("directionIndex", new TableInfo.Column("directionIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("qualityThresholdIndex", new TableInfo.Column("qualityThresholdIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("levelUnitsIndex", new TableInfo.Column("levelUnitsIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("propaneButaneProgress", new TableInfo.Column("propaneButaneProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("notificationSwitch", new TableInfo.Column("notificationSwitch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("isAbove", new TableInfo.Column("isAbove", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("alarmThresholdProgress", new TableInfo.Column("alarmThresholdProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("notificationFrequencyIndex", new TableInfo.Column("notificationFrequencyIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // tankHeight is the first REAL column; numeric types must match the CREATE statement
        // exactly, otherwise validation fails.
        _columnsDevice.put("tankHeight", new TableInfo.Column("tankHeight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("isCm", new TableInfo.Column("isCm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("modelName", new TableInfo.Column("modelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("modelNumber", new TableInfo.Column("modelNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // mac is required here, matching `mac` TEXT NOT NULL; it is also the first column of the
        // unique device index.
        _columnsDevice.put("mac", new TableInfo.Column("mac", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // version and newVersion are required REAL columns, so fractional values survive storage.
        _columnsDevice.put("version", new TableInfo.Column("version", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("newVersion", new TableInfo.Column("newVersion", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("verUrl", new TableInfo.Column("verUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("isFirstInstall", new TableInfo.Column("isFirstInstall", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("carWidthCm", new TableInfo.Column("carWidthCm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("carHeightCm", new TableInfo.Column("carHeightCm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("carWidthInch", new TableInfo.Column("carWidthInch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("carHeightInch", new TableInfo.Column("carHeightInch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty set: the device table declares no foreign keys, and the table read back must have
        // none either.
        final Set<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<TableInfo.ForeignKey>(0);
        // Sized for the one index on this table.
        final Set<TableInfo.Index> _indicesDevice = new HashSet<TableInfo.Index>(1);
        // Expects a unique index with mac then carId, both ascending; the name, uniqueness, column
        // order and sort order must all match the CREATE UNIQUE INDEX statement.
        _indicesDevice.add(new TableInfo.Index("index_device_mac_carId", true, Arrays.asList("mac", "carId"), Arrays.asList("ASC", "ASC")));
        // Combines the expected columns, foreign keys and indexes under the table name for
        // comparison.
        final TableInfo _infoDevice = new TableInfo("device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        // Reads the columns, foreign keys and indexes the file actually holds for this table.
        final TableInfo _existingDevice = TableInfo.read(connection, "device");
        // Equality covers the table name, the column map, the foreign keys and the indexes, so an
        // extra, missing or retyped column all count as a mismatch.
        if (!_infoDevice.equals(_existingDevice)) {
          // The failure message names the table and its entity class, then prints the expected and
          // found descriptions so the difference can be read directly.
          return new RoomOpenDelegate.ValidationResult(false, "device(com.lorririx.library.bean.MainDevice).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
        // Capacity 31 matches the CarGpsHistory column count.
        final Map<String, TableInfo.Column> _columnsCarGpsHistory = new HashMap<String, TableInfo.Column>(31);
        // Required key column at position 1, matching INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL.
        _columnsCarGpsHistory.put("historyId", new TableInfo.Column("historyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarGpsHistory.put("carId", new TableInfo.Column("carId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarGpsHistory.put("linearId", new TableInfo.Column("linearId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarGpsHistory.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarGpsHistory.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarGpsHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarGpsHistory.put("testScope", new TableInfo.Column("testScope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isShow is checked as nullable TEXT, not as an integer flag, because that is how the
        // table declares it.
        _columnsCarGpsHistory.put("isShow", new TableInfo.Column("isShow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarGpsHistory.put("startValue", new TableInfo.Column("startValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarGpsHistory.put("endValue", new TableInfo.Column("endValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarGpsHistory.put("timeGrade", new TableInfo.Column("timeGrade", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarGpsHistory.put("distanceGrade", new TableInfo.Column("distanceGrade", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarGpsHistory.put("maxG", new TableInfo.Column("maxG", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarGpsHistory.put("temperature", new TableInfo.Column("temperature", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarGpsHistory.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarGpsHistory.put("satellites", new TableInfo.Column("satellites", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarGpsHistory.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarGpsHistory.put("slope", new TableInfo.Column("slope", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarGpsHistory.put("density", new TableInfo.Column("density", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarGpsHistory.put("signal", new TableInfo.Column("signal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarGpsHistory.put("isVideoMode", new TableInfo.Column("isVideoMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarGpsHistory.put("videoFileName", new TableInfo.Column("videoFileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarGpsHistory.put("isVideoEdit", new TableInfo.Column("isVideoEdit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarGpsHistory.put("cropStartTime", new TableInfo.Column("cropStartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarGpsHistory.put("cropEndTime", new TableInfo.Column("cropEndTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Each of the six list-named columns is expected to be nullable TEXT.
        _columnsCarGpsHistory.put("speedList", new TableInfo.Column("speedList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarGpsHistory.put("altitudeList", new TableInfo.Column("altitudeList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarGpsHistory.put("distanceList", new TableInfo.Column("distanceList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarGpsHistory.put("timeList", new TableInfo.Column("timeList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarGpsHistory.put("serialNumberList", new TableInfo.Column("serialNumberList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarGpsHistory.put("accelerationList", new TableInfo.Column("accelerationList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCarGpsHistory = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCarGpsHistory = new HashSet<TableInfo.Index>(1);
        // false marks the index as non-unique, matching the plain CREATE INDEX statement.
        _indicesCarGpsHistory.add(new TableInfo.Index("index_CarGpsHistory_timestamp_carId", false, Arrays.asList("timestamp", "carId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoCarGpsHistory = new TableInfo("CarGpsHistory", _columnsCarGpsHistory, _foreignKeysCarGpsHistory, _indicesCarGpsHistory);
        final TableInfo _existingCarGpsHistory = TableInfo.read(connection, "CarGpsHistory");
        // A mismatch here stops validation before CarInfo and the later tables are read.
        if (!_infoCarGpsHistory.equals(_existingCarGpsHistory)) {
          return new RoomOpenDelegate.ValidationResult(false, "CarGpsHistory(com.lorririx.library.bean.GpsHistoryData).\n"
                  + " Expected:\n" + _infoCarGpsHistory + "\n"
                  + " Found:\n" + _existingCarGpsHistory);
        }
        // Capacity 10 matches the CarInfo columns.
        final Map<String, TableInfo.Column> _columnsCarInfo = new HashMap<String, TableInfo.Column>(10);
        // carId is both the required primary key here and the single column of the unique index
        // below.
        _columnsCarInfo.put("carId", new TableInfo.Column("carId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarInfo.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarInfo.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarInfo.put("carSeries", new TableInfo.Column("carSeries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarInfo.put("carModel", new TableInfo.Column("carModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarInfo.put("displacement", new TableInfo.Column("displacement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarInfo.put("carDrive", new TableInfo.Column("carDrive", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarInfo.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarInfo.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarInfo.put("macList", new TableInfo.Column("macList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCarInfo = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCarInfo = new HashSet<TableInfo.Index>(1);
        // Unique single-column index on carId, ascending.
        _indicesCarInfo.add(new TableInfo.Index("index_CarInfo_carId", true, Arrays.asList("carId"), Arrays.asList("ASC")));
        final TableInfo _infoCarInfo = new TableInfo("CarInfo", _columnsCarInfo, _foreignKeysCarInfo, _indicesCarInfo);
        final TableInfo _existingCarInfo = TableInfo.read(connection, "CarInfo");
        if (!_infoCarInfo.equals(_existingCarInfo)) {
          return new RoomOpenDelegate.ValidationResult(false, "CarInfo(com.lorririx.library.bean.CarDevice).\n"
                  + " Expected:\n" + _infoCarInfo + "\n"
                  + " Found:\n" + _existingCarInfo);
        }
        // Capacity 11 matches the LinearMode columns.
        final Map<String, TableInfo.Column> _columnsLinearMode = new HashMap<String, TableInfo.Column>(11);
        // modeId is the required key at position 1.
        _columnsLinearMode.put("modeId", new TableInfo.Column("modeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinearMode.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinearMode.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinearMode.put("speedMode", new TableInfo.Column("speedMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinearMode.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinearMode.put("startValue", new TableInfo.Column("startValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinearMode.put("endValue", new TableInfo.Column("endValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinearMode.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinearMode.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // strValue is nullable, which is why several rows may hold NULL despite the unique index.
        _columnsLinearMode.put("strValue", new TableInfo.Column("strValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinearMode.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLinearMode = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLinearMode = new HashSet<TableInfo.Index>(1);
        // Unique index on strValue alone.
        _indicesLinearMode.add(new TableInfo.Index("index_LinearMode_strValue", true, Arrays.asList("strValue"), Arrays.asList("ASC")));
        final TableInfo _infoLinearMode = new TableInfo("LinearMode", _columnsLinearMode, _foreignKeysLinearMode, _indicesLinearMode);
        final TableInfo _existingLinearMode = TableInfo.read(connection, "LinearMode");
        if (!_infoLinearMode.equals(_existingLinearMode)) {
          return new RoomOpenDelegate.ValidationResult(false, "LinearMode(com.lorririx.library.bean.LinearMode).\n"
                  + " Expected:\n" + _infoLinearMode + "\n"
                  + " Found:\n" + _existingLinearMode);
        }
        // Capacity 12 matches the BestTest columns.
        final Map<String, TableInfo.Column> _columnsBestTest = new HashMap<String, TableInfo.Column>(12);
        // testId is the required key at position 1.
        _columnsBestTest.put("testId", new TableInfo.Column("testId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBestTest.put("carId", new TableInfo.Column("carId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBestTest.put("historyId", new TableInfo.Column("historyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBestTest.put("historyDetailId", new TableInfo.Column("historyDetailId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBestTest.put("startValue", new TableInfo.Column("startValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBestTest.put("endValue", new TableInfo.Column("endValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBestTest.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBestTest.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBestTest.put("timeGrade", new TableInfo.Column("timeGrade", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBestTest.put("distanceGrade", new TableInfo.Column("distanceGrade", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBestTest.put("strValue", new TableInfo.Column("strValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBestTest.put("isSelect", new TableInfo.Column("isSelect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBestTest = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBestTest = new HashSet<TableInfo.Index>(1);
        // Unique index on strValue, which mirrors the one on LinearMode.
        _indicesBestTest.add(new TableInfo.Index("index_BestTest_strValue", true, Arrays.asList("strValue"), Arrays.asList("ASC")));
        final TableInfo _infoBestTest = new TableInfo("BestTest", _columnsBestTest, _foreignKeysBestTest, _indicesBestTest);
        final TableInfo _existingBestTest = TableInfo.read(connection, "BestTest");
        if (!_infoBestTest.equals(_existingBestTest)) {
          return new RoomOpenDelegate.ValidationResult(false, "BestTest(com.lorririx.library.bean.BestTest).\n"
                  + " Expected:\n" + _infoBestTest + "\n"
                  + " Found:\n" + _existingBestTest);
        }
        // Capacity 6 matches the BatteryHistory columns.
        final Map<String, TableInfo.Column> _columnsBatteryHistory = new HashMap<String, TableInfo.Column>(6);
        // notNull false with key position 1 matches the nullable AUTOINCREMENT key in the CREATE
        // statement.
        _columnsBatteryHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryHistory.put("requestTime", new TableInfo.Column("requestTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryHistory.put("gtm", new TableInfo.Column("gtm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // data is expected as nullable BLOB; a TEXT column here would fail the comparison.
        _columnsBatteryHistory.put("data", new TableInfo.Column("data", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // mac is nullable in this table, unlike in device.
        _columnsBatteryHistory.put("mac", new TableInfo.Column("mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBatteryHistory = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBatteryHistory = new HashSet<TableInfo.Index>(1);
        // Unique index on (mac, timestamp), in that order.
        _indicesBatteryHistory.add(new TableInfo.Index("index_BatteryHistory_mac_timestamp", true, Arrays.asList("mac", "timestamp"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoBatteryHistory = new TableInfo("BatteryHistory", _columnsBatteryHistory, _foreignKeysBatteryHistory, _indicesBatteryHistory);
        final TableInfo _existingBatteryHistory = TableInfo.read(connection, "BatteryHistory");
        if (!_infoBatteryHistory.equals(_existingBatteryHistory)) {
          return new RoomOpenDelegate.ValidationResult(false, "BatteryHistory(com.lorririx.library.bean.BatteryHistoryData).\n"
                  + " Expected:\n" + _infoBatteryHistory + "\n"
                  + " Found:\n" + _existingBatteryHistory);
        }
        // Capacity 8 matches the GasTankHistoryData columns.
        final Map<String, TableInfo.Column> _columnsGasTankHistoryData = new HashMap<String, TableInfo.Column>(8);
        // historyId is the required key at position 1.
        _columnsGasTankHistoryData.put("historyId", new TableInfo.Column("historyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGasTankHistoryData.put("mac", new TableInfo.Column("mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGasTankHistoryData.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGasTankHistoryData.put("temp", new TableInfo.Column("temp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGasTankHistoryData.put("dataStr", new TableInfo.Column("dataStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGasTankHistoryData.put("receivedEcho", new TableInfo.Column("receivedEcho", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGasTankHistoryData.put("realData", new TableInfo.Column("realData", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGasTankHistoryData.put("capacity", new TableInfo.Column("capacity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysGasTankHistoryData = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesGasTankHistoryData = new HashSet<TableInfo.Index>(1);
        // Unique index on timestamp only, with mac not part of it.
        _indicesGasTankHistoryData.add(new TableInfo.Index("index_GasTankHistoryData_timestamp", true, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoGasTankHistoryData = new TableInfo("GasTankHistoryData", _columnsGasTankHistoryData, _foreignKeysGasTankHistoryData, _indicesGasTankHistoryData);
        final TableInfo _existingGasTankHistoryData = TableInfo.read(connection, "GasTankHistoryData");
        if (!_infoGasTankHistoryData.equals(_existingGasTankHistoryData)) {
          return new RoomOpenDelegate.ValidationResult(false, "GasTankHistoryData(com.lorririx.library.bean.GasTankHistoryData).\n"
                  + " Expected:\n" + _infoGasTankHistoryData + "\n"
                  + " Found:\n" + _existingGasTankHistoryData);
        }
        // Reached only after all seven tables compare equal; no message is needed on success.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    // Room keeps this delegate and invokes its callbacks while opening the file.
    return _openDelegate;
  }

  // Sets up change tracking for the seven tables so observers of any of them are notified when it
  // is written to.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table has a full-text-search shadow table.
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no views.
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // A table missing from this list would never notify observers, even though it stays readable
    // and writable.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "device","CarGpsHistory","CarInfo","LinearMode","BestTest","BatteryHistory","GasTankHistoryData");
  }

  // Deletes every row from the seven tables but keeps the tables, indexes and master row.
  @Override
  public void clearAllTables() {
    // false signals that no foreign keys are declared, so Room has no foreign-key constraints to
    // handle while clearing.
    super.performClear(false, "device", "CarGpsHistory", "CarInfo", "LinearMode", "BestTest", "BatteryHistory", "GasTankHistoryData");
  }

  // Tells Room which type converter classes each DAO needs, so it can supply them when a DAO is
  // built.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by DAO interface, with one entry for each of the seven DAOs.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each implementation reports its own converter list; a DAO that needs none reports an empty
    // list.
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GpsHistoryDao.class, GpsHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarDeviceDao.class, CarDeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LinearModeDao.class, LinearModeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BestTestDao.class, BestTestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BatteryHistoryDao.class, BatteryHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GasTankHistoryDao.class, GasTankHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns a new, empty set: there are no auto-migration specs for Room to create.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations are supplied, so the incoming spec map goes unused and an empty list
  // comes back.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation: the volatile read serves the common case without locking, and
  // the lock ensures that threads racing on first use build only one instance.
  @Override
  public DeviceDao getDeviceDao() {
    // Fast path, taken on every call after the first one has finished.
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      // Locks on the database itself, the same monitor every DAO getter uses, so first-time
      // creations of different DAOs also wait on each other.
      synchronized(this) {
        // Checks again under the lock because another thread may have created the DAO between the
        // first check and acquiring the lock.
        if(_deviceDao == null) {
          // The DAO receives this database and runs its queries through it.
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  // Despite its name, this getter returns the GPS history DAO, created with the same
  // double-checked pattern.
  @Override
  public GpsHistoryDao getHistoryDao() {
    if (_gpsHistoryDao != null) {
      return _gpsHistoryDao;
    } else {
      synchronized(this) {
        if(_gpsHistoryDao == null) {
          _gpsHistoryDao = new GpsHistoryDao_Impl(this);
        }
        return _gpsHistoryDao;
      }
    }
  }

  // Returns the car device DAO, which works on the CarInfo table, created once under the database
  // lock.
  @Override
  public CarDeviceDao getCarDeviceDao() {
    if (_carDeviceDao != null) {
      return _carDeviceDao;
    } else {
      synchronized(this) {
        if(_carDeviceDao == null) {
          _carDeviceDao = new CarDeviceDao_Impl(this);
        }
        return _carDeviceDao;
      }
    }
  }

  // Returns the linear mode DAO, created once under the database lock.
  @Override
  public LinearModeDao getLinearModeDao() {
    if (_linearModeDao != null) {
      return _linearModeDao;
    } else {
      synchronized(this) {
        if(_linearModeDao == null) {
          _linearModeDao = new LinearModeDao_Impl(this);
        }
        return _linearModeDao;
      }
    }
  }

  // Returns the best-test DAO, created once under the database lock.
  @Override
  public BestTestDao getBestTestDao() {
    if (_bestTestDao != null) {
      return _bestTestDao;
    } else {
      synchronized(this) {
        if(_bestTestDao == null) {
          _bestTestDao = new BestTestDao_Impl(this);
        }
        return _bestTestDao;
      }
    }
  }

  // This getter returns the battery history DAO, which works on the BatteryHistory table, using
  // the same lazy pattern.
  @Override
  public BatteryHistoryDao getHistoricalDataDao() {
    if (_batteryHistoryDao != null) {
      return _batteryHistoryDao;
    } else {
      synchronized(this) {
        if(_batteryHistoryDao == null) {
          _batteryHistoryDao = new BatteryHistoryDao_Impl(this);
        }
        return _batteryHistoryDao;
      }
    }
  }

  // Returns the gas tank history DAO, created once under the database lock.
  @Override
  public GasTankHistoryDao getGasTankHistoryDao() {
    if (_gasTankHistoryDao != null) {
      return _gasTankHistoryDao;
    } else {
      synchronized(this) {
        if(_gasTankHistoryDao == null) {
          _gasTankHistoryDao = new GasTankHistoryDao_Impl(this);
        }
        return _gasTankHistoryDao;
      }
    }
  }
}
