/*
 * Implements AppDataBase with Room for three tables: Template_Table, TemplateSection_Table and
 * dbVersionList. createOpenHelper gives SQLite an open callback whose delegate creates or drops
 * the tables and checks an existing file's columns against the expected schema. On open it stores
 * the connection and starts the invalidation tracker that createInvalidationTracker builds for the
 * same three tables. The three DAO getters each build their implementation on first use and share
 * it afterwards, guarded by the volatile fields and a lock on this object. clearAllTables empties
 * all three tables in one transaction, then checkpoints and vacuums the file.
 */
package com.elrovik.directnaukri;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.resume.section.TemplateSectionDao;
import app.resume.section.TemplateSectionDaoImpl;
import dbversion.DbVersionDao;
import dbversion.DbVersionDaoImpl;
import template.TemplateDao;
import template.TemplateDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Each DAO field is volatile so a thread reading it outside the lock sees a fully set reference;
  // it stays null until its getter is first called.
  private volatile DbVersionDao _dbVersionDao;

  private volatile TemplateDao _templateDao;

  private volatile TemplateSectionDao _templateSectionDao;

  // Builds the open helper whose delegate creates, drops and validates the three tables.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version. Of the two strings after the delegate, the first is the
    // same identity hash that createAllTables writes into room_master_table, and it is checked
    // against the stored value on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets these statements run on a file that already has the tables without
        // failing; Template_Table is keyed by the non-null Temp_Id text, so each Temp_Id can
        // appear only once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Template_Table` (`JSon` TEXT, `Temp_Id` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`Temp_Id`))");
        // Sections are keyed by Section_Id; Temp_Id here is nullable text with no foreign key, so
        // the database itself does not tie a section to a Template_Table row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateSection_Table` (`Detail_name` TEXT, `Detail_type` INTEGER NOT NULL, `ImgRes` INTEGER NOT NULL, `Ischecked` INTEGER NOT NULL, `Iscustom` INTEGER NOT NULL, `Isdefault` INTEGER NOT NULL, `Ismoresection` INTEGER NOT NULL, `Istitle` INTEGER NOT NULL, `JsonData` TEXT, `Original_id` INTEGER NOT NULL, `Section_Id` TEXT NOT NULL, `Temp_Id` TEXT, `ord` INTEGER NOT NULL, `resetord` INTEGER NOT NULL, PRIMARY KEY(`Section_Id`))");
        // AUTOINCREMENT makes SQLite assign ids that are not reused after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dbVersionList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `versionDesc` TEXT, `versionNumber` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so running this again overwrites
        // the hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f5804d6904d9260c8510a31bf0b2ab1d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three entity tables are dropped; room_master_table stays in place.
        _db.execSQL("DROP TABLE IF EXISTS `Template_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `TemplateSection_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `dbVersionList`");
        // When mCallbacks is set, each callback gets the connection after the tables are gone.
        if (AppDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs when the file is first created; a null mCallbacks means no callbacks were
        // registered.
        if (AppDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the invalidation tracker starts and before the callbacks are
        // notified, so all of them find it already set.
        AppDataBase_Impl.this.mDatabase = _db;
        AppDataBase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {

      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before a migration; this schema has no FTS
        // tables, as the empty shadow-table map in createInvalidationTracker shows.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is checked in turn by building the expected TableInfo and comparing it with
        // what TableInfo.read finds in the file. The first mismatch returns a failure whose
        // message prints both, and any later tables are not checked. For example, if
        // TemplateSection_Table lacked resetord, 13 columns would be read against the expected 14,
        // equals would fail, and dbVersionList would never be checked.
        final HashMap<String, TableInfo.Column> _columnsTemplateTable = new HashMap<String, TableInfo.Column>(3);
        _columnsTemplateTable.put("JSon", new TableInfo.Column("JSon", "TEXT", false, 0, null, 1));
        // The 1 after true is Temp_Id's position in the primary key; the 0 on other columns means
        // they are not part of it.
        _columnsTemplateTable.put("Temp_Id", new TableInfo.Column("Temp_Id", "TEXT", true, 1, null, 1));
        _columnsTemplateTable.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateTable = new TableInfo("Template_Table", _columnsTemplateTable, _foreignKeysTemplateTable, _indicesTemplateTable);
        final TableInfo _existingTemplateTable = TableInfo.read(_db, "Template_Table");
        if (!_infoTemplateTable.equals(_existingTemplateTable)) {
          return new RoomOpenHelper.ValidationResult(false, "Template_Table(com.elrovik.directnaukri.roomDb.TemplateDao.TemplateEntitymodel).\n"
                  + " Expected:\n" + _infoTemplateTable + "\n"
                  + " Found:\n" + _existingTemplateTable);
        }
        final HashMap<String, TableInfo.Column> _columnsTemplateSectionTable = new HashMap<String, TableInfo.Column>(14);
        _columnsTemplateSectionTable.put("Detail_name", new TableInfo.Column("Detail_name", "TEXT", false, 0, null, 1));
        _columnsTemplateSectionTable.put("Detail_type", new TableInfo.Column("Detail_type", "INTEGER", true, 0, null, 1));
        _columnsTemplateSectionTable.put("ImgRes", new TableInfo.Column("ImgRes", "INTEGER", true, 0, null, 1));
        _columnsTemplateSectionTable.put("Ischecked", new TableInfo.Column("Ischecked", "INTEGER", true, 0, null, 1));
        _columnsTemplateSectionTable.put("Iscustom", new TableInfo.Column("Iscustom", "INTEGER", true, 0, null, 1));
        _columnsTemplateSectionTable.put("Isdefault", new TableInfo.Column("Isdefault", "INTEGER", true, 0, null, 1));
        _columnsTemplateSectionTable.put("Ismoresection", new TableInfo.Column("Ismoresection", "INTEGER", true, 0, null, 1));
        _columnsTemplateSectionTable.put("Istitle", new TableInfo.Column("Istitle", "INTEGER", true, 0, null, 1));
        _columnsTemplateSectionTable.put("JsonData", new TableInfo.Column("JsonData", "TEXT", false, 0, null, 1));
        _columnsTemplateSectionTable.put("Original_id", new TableInfo.Column("Original_id", "INTEGER", true, 0, null, 1));
        _columnsTemplateSectionTable.put("Section_Id", new TableInfo.Column("Section_Id", "TEXT", true, 1, null, 1));
        _columnsTemplateSectionTable.put("Temp_Id", new TableInfo.Column("Temp_Id", "TEXT", false, 0, null, 1));
        _columnsTemplateSectionTable.put("ord", new TableInfo.Column("ord", "INTEGER", true, 0, null, 1));
        _columnsTemplateSectionTable.put("resetord", new TableInfo.Column("resetord", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateSectionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateSectionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateSectionTable = new TableInfo("TemplateSection_Table", _columnsTemplateSectionTable, _foreignKeysTemplateSectionTable, _indicesTemplateSectionTable);
        final TableInfo _existingTemplateSectionTable = TableInfo.read(_db, "TemplateSection_Table");
        if (!_infoTemplateSectionTable.equals(_existingTemplateSectionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateSection_Table(com.elrovik.directnaukri.roomDb.TemplatesectionDao.TemplateSectionEntitymodel).\n"
                  + " Expected:\n" + _infoTemplateSectionTable + "\n"
                  + " Found:\n" + _existingTemplateSectionTable);
        }
        final HashMap<String, TableInfo.Column> _columnsDbVersionList = new HashMap<String, TableInfo.Column>(3);
        _columnsDbVersionList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDbVersionList.put("versionDesc", new TableInfo.Column("versionDesc", "TEXT", false, 0, null, 1));
        _columnsDbVersionList.put("versionNumber", new TableInfo.Column("versionNumber", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbVersionList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbVersionList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbVersionList = new TableInfo("dbVersionList", _columnsDbVersionList, _foreignKeysDbVersionList, _indicesDbVersionList);
        final TableInfo _existingDbVersionList = TableInfo.read(_db, "dbVersionList");
        if (!_infoDbVersionList.equals(_existingDbVersionList)) {
          return new RoomOpenHelper.ValidationResult(false, "dbVersionList(com.elrovik.directnaukri.roomDb.DbversionDao.DbVersionEntityModel).\n"
                  + " Expected:\n" + _infoDbVersionList + "\n"
                  + " Found:\n" + _existingDbVersionList);
        }
        // Reached only when all three tables match; the null message goes with success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f5804d6904d9260c8510a31bf0b2ab1d", "f3c9f49503ffeea9e3f4f08de66d5328");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    // The helper comes from the factory carried by the configuration, so the SQLite implementation
    // behind it is chosen there; this method only supplies the name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table has a shadow table and no view reads the tables, so
    // only the three named tables are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Template_Table","TemplateSection_Table","dbVersionList");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter list its implementation's getRequiredConverters
    // returns.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DbVersionDao.class, DbVersionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TemplateDao.class, TemplateDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TemplateSectionDao.class, TemplateSectionDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, and getAutoMigrations below returns an empty list to
    // match.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so if one fails, endTransaction rolls back and no
      // table is left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Template_Table`");
      _db.execSQL("DELETE FROM `TemplateSection_Table`");
      _db.execSQL("DELETE FROM `dbVersionList`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether or not it succeeded. A full WAL checkpoint writes
      // logged pages back into the main file, and the cursor is closed at once because only the
      // side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open; otherwise it rebuilds the file to reclaim the freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DbVersionDao dbVersionDao() {
    // The unlocked read returns an existing DAO without locking. The second check, under this
    // object's monitor, ensures only one DbVersionDaoImpl is made even when two threads arrive
    // together.
    if (_dbVersionDao != null) {
      return _dbVersionDao;
    } else {
      synchronized(this) {
        if(_dbVersionDao == null) {
          _dbVersionDao = new DbVersionDaoImpl(this);
        }
        return _dbVersionDao;
      }
    }
  }

  @Override
  public TemplateDao templateDao() {
    // Same double-checked pattern as dbVersionDao, guarding the single TemplateDaoImpl.
    if (_templateDao != null) {
      return _templateDao;
    } else {
      synchronized(this) {
        if(_templateDao == null) {
          _templateDao = new TemplateDaoImpl(this);
        }
        return _templateDao;
      }
    }
  }

  @Override
  public TemplateSectionDao templateSectionDao() {
    if (_templateSectionDao != null) {
      return _templateSectionDao;
    } else {
      synchronized(this) {
        // Created once per database object and then returned to every caller.
        if(_templateSectionDao == null) {
          _templateSectionDao = new TemplateSectionDaoImpl(this);
        }
        return _templateSectionDao;
      }
    }
  }
}
