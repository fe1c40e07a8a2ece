package com.elrovik.directnaukri;

import androidx.room.n_2;
import androidx.room.t0_2;
import androidx.room.w_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import t0.g_2;
import t0.h_2;

import dbversion.DbversionDao;
import dbversion.DbversionDaoImpl;
import template.TemplateDao;
import template.TemplateDaoImpl;
import templatesection.TemplatesectionDao;
import templatesection.TemplatesectionDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Volatile so the unlocked read in the getter sees a fully built DAO once another thread has
  // stored it.
  private volatile TemplateDao _templateDao;

  private volatile TemplatesectionDao _templateSectionDao;

  private volatile DbversionDao _dbVersionDao;

  // Builds the open helper whose delegate creates, drops and validates the three tables.
  @Override
  protected h_2 h(n_2 configuration) {
    // The first string after this callback is the same hash that the INSERT below writes into
    // room_master_table; change both together.
    final t0_2 _openCallback = new t0_2(configuration, new t0_2.a_2(1) {
      @Override
      public void a(g_2 _db) {
        // IF NOT EXISTS keeps this from failing on a file that already has the tables. Temp_Id is
        // the key, so two templates cannot share one.
        _db.m("CREATE TABLE IF NOT EXISTS `Template_Table` (`JSon` TEXT, `Temp_Id` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`Temp_Id`))");
        _db.m("CREATE TABLE IF NOT EXISTS `TemplateSection_Table` (`Detail_name` TEXT, `Detail_type` INTEGER NOT NULL, `ImgRes` INTEGER NOT NULL, `Ischecked` INTEGER NOT NULL, `Iscustom` INTEGER NOT NULL, `Isdefault` INTEGER NOT NULL, `Ismoresection` INTEGER NOT NULL, `Istitle` INTEGER NOT NULL, `JsonData` TEXT, `Original_id` INTEGER NOT NULL, `Section_Id` TEXT NOT NULL, `Temp_Id` TEXT, `ord` INTEGER NOT NULL, `resetord` INTEGER NOT NULL, PRIMARY KEY(`Section_Id`))");
        // AUTOINCREMENT makes SQLite never reuse an id, even after the highest row is deleted.
        _db.m("CREATE TABLE IF NOT EXISTS `dbVersionList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `versionDesc` TEXT, `versionNumber` INTEGER NOT NULL)");
        _db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE leaves a single row with id 42 however often this runs.
        _db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f5804d6904d9260c8510a31bf0b2ab1d')");
      }

      @Override
      public void b(g_2 _db) {
        // Only the three app tables are dropped; room_master_table stays.
        _db.m("DROP TABLE IF EXISTS `Template_Table`");
        _db.m("DROP TABLE IF EXISTS `TemplateSection_Table`");
        _db.m("DROP TABLE IF EXISTS `dbVersionList`");
        // When h is set, each entry gets the connection after the tables are gone.
        if (AppDataBase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.h.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(g_2 _db) {
        if (AppDataBase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.h.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(g_2 _db) {
        // a is assigned before t runs and before the h entries are notified, so all of them find
        // it already set.
        AppDataBase_Impl.this.a = _db;
        AppDataBase_Impl.this.t(_db);
        if (AppDataBase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.h.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(g_2 db) {

      }

      @Override
      public void f(g_2 db) {
        r0.c_2.a(db);
      }

      // Checks the live tables in the order Template_Table, TemplateSection_Table, dbVersionList.
      // The first mismatch returns false with expected and found structures in the message; true
      // comes only when all three match.
      @Override
      protected t0_2.b_2 g(g_2 _db) {
        final HashMap<String, r0.g_2.a_2> _columnsTemplateTable = new HashMap<String, r0.g_2.a_2>(3);
        _columnsTemplateTable.put("JSon", new r0.g_2.a_2("JSon", "TEXT", false, 0, null, 1));
        // Temp_Id is the only column flagged 1, mirroring PRIMARY KEY(`Temp_Id`). The true/false
        // flags follow the NOT NULL marks in the CREATE statement, so edit both together.
        _columnsTemplateTable.put("Temp_Id", new r0.g_2.a_2("Temp_Id", "TEXT", true, 1, null, 1));
        _columnsTemplateTable.put("date", new r0.g_2.a_2("date", "INTEGER", true, 0, null, 1));
        final HashSet<r0.g_2.b_2> _foreignKeysTemplateTable = new HashSet<r0.g_2.b_2>(0);
        final HashSet<r0.g_2.d_2> _indicesTemplateTable = new HashSet<r0.g_2.d_2>(0);
        final r0.g_2 _infoTemplateTable = new r0.g_2("Template_Table", _columnsTemplateTable, _foreignKeysTemplateTable, _indicesTemplateTable);
        final r0.g_2 _existingTemplateTable = r0.g_2.a(_db, "Template_Table");
        if (!_infoTemplateTable.equals(_existingTemplateTable)) {
          return new t0_2.b_2(false, "Template_Table(com.elrovik.directnaukri.roomDb.TemplateDao.TemplateEntitymodel).\n"
                  + " Expected:\n" + _infoTemplateTable + "\n"
                  + " Found:\n" + _existingTemplateTable);
        }
        // Capacity 14 is the column count of TemplateSection_Table.
        final HashMap<String, r0.g_2.a_2> _columnsTemplateSectionTable = new HashMap<String, r0.g_2.a_2>(14);
        _columnsTemplateSectionTable.put("Detail_name", new r0.g_2.a_2("Detail_name", "TEXT", false, 0, null, 1));
        _columnsTemplateSectionTable.put("Detail_type", new r0.g_2.a_2("Detail_type", "INTEGER", true, 0, null, 1));
        _columnsTemplateSectionTable.put("ImgRes", new r0.g_2.a_2("ImgRes", "INTEGER", true, 0, null, 1));
        _columnsTemplateSectionTable.put("Ischecked", new r0.g_2.a_2("Ischecked", "INTEGER", true, 0, null, 1));
        _columnsTemplateSectionTable.put("Iscustom", new r0.g_2.a_2("Iscustom", "INTEGER", true, 0, null, 1));
        _columnsTemplateSectionTable.put("Isdefault", new r0.g_2.a_2("Isdefault", "INTEGER", true, 0, null, 1));
        _columnsTemplateSectionTable.put("Ismoresection", new r0.g_2.a_2("Ismoresection", "INTEGER", true, 0, null, 1));
        _columnsTemplateSectionTable.put("Istitle", new r0.g_2.a_2("Istitle", "INTEGER", true, 0, null, 1));
        _columnsTemplateSectionTable.put("JsonData", new r0.g_2.a_2("JsonData", "TEXT", false, 0, null, 1));
        _columnsTemplateSectionTable.put("Original_id", new r0.g_2.a_2("Original_id", "INTEGER", true, 0, null, 1));
        _columnsTemplateSectionTable.put("Section_Id", new r0.g_2.a_2("Section_Id", "TEXT", true, 1, null, 1));
        // Temp_Id may be null here, unlike in Template_Table, and the empty sets below mean no
        // foreign key links the two tables.
        _columnsTemplateSectionTable.put("Temp_Id", new r0.g_2.a_2("Temp_Id", "TEXT", false, 0, null, 1));
        _columnsTemplateSectionTable.put("ord", new r0.g_2.a_2("ord", "INTEGER", true, 0, null, 1));
        _columnsTemplateSectionTable.put("resetord", new r0.g_2.a_2("resetord", "INTEGER", true, 0, null, 1));
        final HashSet<r0.g_2.b_2> _foreignKeysTemplateSectionTable = new HashSet<r0.g_2.b_2>(0);
        final HashSet<r0.g_2.d_2> _indicesTemplateSectionTable = new HashSet<r0.g_2.d_2>(0);
        final r0.g_2 _infoTemplateSectionTable = new r0.g_2("TemplateSection_Table", _columnsTemplateSectionTable, _foreignKeysTemplateSectionTable, _indicesTemplateSectionTable);
        final r0.g_2 _existingTemplateSectionTable = r0.g_2.a(_db, "TemplateSection_Table");
        if (!_infoTemplateSectionTable.equals(_existingTemplateSectionTable)) {
          return new t0_2.b_2(false, "TemplateSection_Table(com.elrovik.directnaukri.roomDb.TemplatesectionDao.TemplateSectionEntitymodel).\n"
                  + " Expected:\n" + _infoTemplateSectionTable + "\n"
                  + " Found:\n" + _existingTemplateSectionTable);
        }
        final HashMap<String, r0.g_2.a_2> _columnsDbVersionList = new HashMap<String, r0.g_2.a_2>(3);
        _columnsDbVersionList.put("id", new r0.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDbVersionList.put("versionDesc", new r0.g_2.a_2("versionDesc", "TEXT", false, 0, null, 1));
        _columnsDbVersionList.put("versionNumber", new r0.g_2.a_2("versionNumber", "INTEGER", true, 0, null, 1));
        final HashSet<r0.g_2.b_2> _foreignKeysDbVersionList = new HashSet<r0.g_2.b_2>(0);
        final HashSet<r0.g_2.d_2> _indicesDbVersionList = new HashSet<r0.g_2.d_2>(0);
        final r0.g_2 _infoDbVersionList = new r0.g_2("dbVersionList", _columnsDbVersionList, _foreignKeysDbVersionList, _indicesDbVersionList);
        final r0.g_2 _existingDbVersionList = r0.g_2.a(_db, "dbVersionList");
        if (!_infoDbVersionList.equals(_existingDbVersionList)) {
          return new t0_2.b_2(false, "dbVersionList(com.elrovik.directnaukri.roomDb.DbversionDao.DbVersionEntityModel).\n"
                  + " Expected:\n" + _infoDbVersionList + "\n"
                  + " Found:\n" + _existingDbVersionList);
        }
        return new t0_2.b_2(true, null);
      }
    }, "f5804d6904d9260c8510a31bf0b2ab1d", "f3c9f49503ffeea9e3f4f08de66d5328");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.b)
            .c(configuration.c)
            .b(_openCallback)
            .a();
    final h_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected w_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the same three tables as the CREATE statements, with no shadow tables or views.
    return new w_2(this, _shadowTablesMap, _viewTables, "Template_Table","TemplateSection_Table","dbVersionList");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> o() {
    // One entry per DAO, each holding the converter classes its implementation requires.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TemplateDao.class, TemplateDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TemplatesectionDao.class, TemplatesectionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DbversionDao.class, DbversionDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends q0.a_2>> n() {
    final HashSet<Class<? extends q0.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends q0.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<q0.b_2> j(
      Map<Class<? extends q0.a_2>, q0.a_2> autoMigrationSpecs) {
    // Always an empty list, matching the empty spec set above.
    return Arrays.asList(new q0.b_2[0]);
  }

  @Override
  public TemplateDao templateDao() {
    if (_templateDao != null) {
      return _templateDao;
    } else {
      // Locks on the database object, which all three getters share, and rechecks, so only one DAO
      // of each kind is ever built per database.
      synchronized(this) {
        if(_templateDao == null) {
          _templateDao = new TemplateDaoImpl(this);
        }
        return _templateDao;
      }
    }
  }

  @Override
  public TemplatesectionDao templateSectionDao() {
    if (_templateSectionDao != null) {
      return _templateSectionDao;
    } else {
      synchronized(this) {
        if(_templateSectionDao == null) {
          _templateSectionDao = new TemplatesectionDaoImpl(this);
        }
        return _templateSectionDao;
      }
    }
  }

  @Override
  public DbversionDao dbVersionDao() {
    if (_dbVersionDao != null) {
      return _dbVersionDao;
    } else {
      synchronized(this) {
        if(_dbVersionDao == null) {
          _dbVersionDao = new DbversionDaoImpl(this);
        }
        return _dbVersionDao;
      }
    }
  }
}
