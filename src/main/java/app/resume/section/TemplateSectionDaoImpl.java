/*
 * Maps TemplateSection objects to rows of TemplateSection_Table and back over a RoomDatabase, and
 * also reads Template_Table rows as HomeEntry objects. The constructor builds every write
 * statement once: entity adapters for whole-object insert, delete and update, and shared
 * statements for delete-by-template and the single-column updates. Each write checks that it is
 * not inside a suspending transaction, binds its arguments and runs in its own begin,
 * setTransactionSuccessful, end sequence, so an exception rolls that write back. Each read
 * acquires a pooled RoomSQLiteQuery, runs it through DBUtil.query, and closes the cursor and
 * releases the query in finally, whether or not mapping succeeds.
 */
package app.resume.section;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.home.HomeEntry;

public final class TemplateSectionDaoImpl implements TemplateSectionDao {
  /**
   * The one database every statement below is compiled against and every transaction is opened on.
   */
  private final RoomDatabase __db;

  /**
   * Inserts a whole object; bind positions 1 to 14 follow the column list in its INSERT text, not
   * the field order of TemplateSection.
   */
  private final EntityInsertionAdapter<TemplateSection> __insertionAdapterOfTemplateSection;

  /**
   * Deletes by Section_Id alone, so every row with that id is removed whatever its Temp_Id or
   * Detail_type.
   */
  private final EntityDeletionOrUpdateAdapter<TemplateSection> __deletionAdapterOfTemplateSection;

  /**
   * Rewrites all fourteen columns of rows whose Section_Id matches; like the delete adapter, it
   * ignores Temp_Id and Detail_type when matching.
   */
  private final EntityDeletionOrUpdateAdapter<TemplateSection> __updateAdapterOfTemplateSection;

  /**
   * Shared statements are compiled once and reused; each caller acquires one, binds it and
   * releases it after its transaction ends.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTempId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateJsonData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDetailName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOriginalId;

  public TemplateSectionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemplateSection = new EntityInsertionAdapter<TemplateSection>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception, which skips
        // setTransactionSuccessful in insertSection so the transaction rolls back.
        return "INSERT OR ABORT INTO `TemplateSection_Table` (`Detail_name`,`Detail_type`,`ImgRes`,`Ischecked`,`Iscustom`,`Isdefault`,`Ismoresection`,`Istitle`,`JsonData`,`Original_id`,`Section_Id`,`Temp_Id`,`ord`,`resetord`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateSection value) {
        // Null strings are bound as SQL NULL, so a null field comes back as null through
        // getSections.
        if (value.getDetailName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDetailName());
        }
        stmt.bindLong(2, value.getDetailType());
        stmt.bindLong(3, value.getImgRes());
        stmt.bindLong(4, value.getIsChecked());
        stmt.bindLong(5, value.getIsCustom());
        stmt.bindLong(6, value.getIsDefault());
        stmt.bindLong(7, value.getIsMoreSection());
        stmt.bindLong(8, value.getIsTitle());
        if (value.getJsonData() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getJsonData());
        }
        stmt.bindLong(10, value.getOriginalId());
        if (value.getSectionId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSectionId());
        }
        if (value.getTempId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTempId());
        }
        // ord and resetord come last at positions 13 and 14 because the column list ends with
        // them, although order is declared early in TemplateSection.
        stmt.bindLong(13, value.getOrder());
        stmt.bindLong(14, value.getResetOrder());
      }
    };
    this.__deletionAdapterOfTemplateSection = new EntityDeletionOrUpdateAdapter<TemplateSection>(__db) {
      @Override
      public String createQuery() {
        // With a null sectionId the bound NULL makes Section_Id = NULL true for no row, so nothing
        // is deleted and no error is raised.
        return "DELETE FROM `TemplateSection_Table` WHERE `Section_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateSection value) {
        if (value.getSectionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSectionId());
        }
      }
    };
    this.__updateAdapterOfTemplateSection = new EntityDeletionOrUpdateAdapter<TemplateSection>(__db) {
      @Override
      public String createQuery() {
        // Section_Id appears in SET at position 11 and in WHERE at position 15, and both get the
        // same value, so this update never changes a row's Section_Id.
        return "UPDATE OR ABORT `TemplateSection_Table` SET `Detail_name` = ?,`Detail_type` = ?,`ImgRes` = ?,`Ischecked` = ?,`Iscustom` = ?,`Isdefault` = ?,`Ismoresection` = ?,`Istitle` = ?,`JsonData` = ?,`Original_id` = ?,`Section_Id` = ?,`Temp_Id` = ?,`ord` = ?,`resetord` = ? WHERE `Section_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateSection value) {
        if (value.getDetailName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDetailName());
        }
        stmt.bindLong(2, value.getDetailType());
        stmt.bindLong(3, value.getImgRes());
        stmt.bindLong(4, value.getIsChecked());
        stmt.bindLong(5, value.getIsCustom());
        stmt.bindLong(6, value.getIsDefault());
        stmt.bindLong(7, value.getIsMoreSection());
        stmt.bindLong(8, value.getIsTitle());
        if (value.getJsonData() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getJsonData());
        }
        stmt.bindLong(10, value.getOriginalId());
        if (value.getSectionId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSectionId());
        }
        if (value.getTempId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTempId());
        }
        stmt.bindLong(13, value.getOrder());
        stmt.bindLong(14, value.getResetOrder());
        // Position 15 repeats sectionId as the WHERE key; with a null id no row matches and the
        // update does nothing.
        if (value.getSectionId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSectionId());
        }
      }
    };
    this.__preparedStmtOfDeleteByTempId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every section row of one template in a single statement, whatever its section or
        // type.
        final String _query = "delete from TemplateSection_Table where Temp_Id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateJsonData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement and the two after it each narrow to rows matching Temp_Id, Detail_type
        // and Section_Id together, and change one column.
        final String _query = "update TemplateSection_Table set JsonData= ? where Temp_Id= ? and Detail_type= ? and Section_Id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDetailName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update TemplateSection_Table set Detail_name= ? where Temp_Id= ? and Detail_type= ? and Section_Id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOriginalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update TemplateSection_Table set Original_id= ? where Temp_Id= ? and Detail_type= ? and Section_Id= ?";
        return _query;
      }
    };
  }

  @Override
  public void insertSection(final TemplateSection section) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTemplateSection.insert(section);
      // Reached only if insert returns normally; on an exception, endTransaction in finally rolls
      // the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSection(final TemplateSection section) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows; that count is dropped here, so deleting a
      // section that is not stored ends silently.
      __deletionAdapterOfTemplateSection.handle(section);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSection(final TemplateSection section) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, a section whose Section_Id is not stored updates nothing and the call
      // returns normally.
      __updateAdapterOfTemplateSection.handle(section);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByTempId(final String tempId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens, and released in finally
    // after endTransaction so it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTempId.acquire();
    int _argIndex = 1;
    if (tempId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tempId);
    }
    __db.beginTransaction();
    try {
      // The number of rows removed comes back from executeUpdateDelete but is not passed to the
      // caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByTempId.release(_stmt);
    }
  }

  @Override
  public void updateJsonData(final String jsonData, final String tempId, final int type,
      final String sectionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateJsonData.acquire();
    // Worked binding: updateJsonData("{}", "t1", 2, "s1") binds 1 to "{}", 2 to "t1", 3 to 2 and 4
    // to "s1", and rewrites JsonData only on rows where Temp_Id is t1, Detail_type is 2 and
    // Section_Id is s1.
    int _argIndex = 1;
    // A null jsonData stores SQL NULL, which the JSON reads below return as null.
    if (jsonData == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, jsonData);
    }
    _argIndex = 2;
    if (tempId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tempId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, type);
    _argIndex = 4;
    if (sectionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sectionId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateJsonData.release(_stmt);
    }
  }

  @Override
  public void updateDetailName(final String detailName, final String tempId, final int type,
      final String sectionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDetailName.acquire();
    // Same three-key match as updateJsonData, but writes Detail_name; a null tempId or sectionId
    // matches no rows because NULL never compares equal in SQL.
    int _argIndex = 1;
    if (detailName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, detailName);
    }
    _argIndex = 2;
    if (tempId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tempId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, type);
    _argIndex = 4;
    if (sectionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sectionId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDetailName.release(_stmt);
    }
  }

  @Override
  public void updateOriginalId(final int originalId, final String tempId, final int type,
      final String sectionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOriginalId.acquire();
    int _argIndex = 1;
    // originalId is a primitive int, so it is bound directly with no null branch.
    _stmt.bindLong(_argIndex, originalId);
    _argIndex = 2;
    if (tempId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tempId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, type);
    _argIndex = 4;
    if (sectionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sectionId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOriginalId.release(_stmt);
    }
  }

  @Override
  public List<TemplateSection> getSections(final String tempId) {
    // Temp_id differs in case from the column Temp_Id; SQLite column names are case-insensitive,
    // so it still matches.
    final String _sql = "select * from TemplateSection_Table where Temp_id = ?";
    // The 1 is the number of bind arguments; the pooled query is given back by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tempId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tempId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if a name is absent, so a schema missing any of these columns fails before any row is
      // read.
      final int _cursorIndexOfDetailName = CursorUtil.getColumnIndexOrThrow(_cursor, "Detail_name");
      final int _cursorIndexOfDetailType = CursorUtil.getColumnIndexOrThrow(_cursor, "Detail_type");
      final int _cursorIndexOfImgRes = CursorUtil.getColumnIndexOrThrow(_cursor, "ImgRes");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "Ischecked");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "Iscustom");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "Isdefault");
      final int _cursorIndexOfIsMoreSection = CursorUtil.getColumnIndexOrThrow(_cursor, "Ismoresection");
      final int _cursorIndexOfIsTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Istitle");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "JsonData");
      final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "Original_id");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "Section_Id");
      final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "Temp_Id");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "ord");
      final int _cursorIndexOfResetOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "resetord");
      // Presized to the row count; a template with no sections gives an empty list, never null.
      final List<TemplateSection> _result = new ArrayList<TemplateSection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TemplateSection _item;
        _item = new TemplateSection();
        final String _tmpDetailName;
        // Text columns are checked with isNull first so a stored NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfDetailName)) {
          _tmpDetailName = null;
        } else {
          _tmpDetailName = _cursor.getString(_cursorIndexOfDetailName);
        }
        // Each value goes in through the matching setter on a no-argument TemplateSection, not
        // through the fourteen-argument constructor.
        _item.setDetailName(_tmpDetailName);
        final int _tmpDetailType;
        _tmpDetailType = _cursor.getInt(_cursorIndexOfDetailType);
        _item.setDetailType(_tmpDetailType);
        final int _tmpImgRes;
        _tmpImgRes = _cursor.getInt(_cursorIndexOfImgRes);
        _item.setImgRes(_tmpImgRes);
        final int _tmpIsChecked;
        _tmpIsChecked = _cursor.getInt(_cursorIndexOfIsChecked);
        _item.setIsChecked(_tmpIsChecked);
        final int _tmpIsCustom;
        _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom);
        _item.setIsCustom(_tmpIsCustom);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        _item.setIsDefault(_tmpIsDefault);
        final int _tmpIsMoreSection;
        _tmpIsMoreSection = _cursor.getInt(_cursorIndexOfIsMoreSection);
        _item.setIsMoreSection(_tmpIsMoreSection);
        final int _tmpIsTitle;
        _tmpIsTitle = _cursor.getInt(_cursorIndexOfIsTitle);
        _item.setIsTitle(_tmpIsTitle);
        final String _tmpJsonData;
        if (_cursor.isNull(_cursorIndexOfJsonData)) {
          _tmpJsonData = null;
        } else {
          _tmpJsonData = _cursor.getString(_cursorIndexOfJsonData);
        }
        _item.setJsonData(_tmpJsonData);
        final int _tmpOriginalId;
        _tmpOriginalId = _cursor.getInt(_cursorIndexOfOriginalId);
        _item.setOriginalId(_tmpOriginalId);
        final String _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        }
        _item.setSectionId(_tmpSectionId);
        final String _tmpTempId;
        if (_cursor.isNull(_cursorIndexOfTempId)) {
          _tmpTempId = null;
        } else {
          _tmpTempId = _cursor.getString(_cursorIndexOfTempId);
        }
        _item.setTempId(_tmpTempId);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final int _tmpResetOrder;
        _tmpResetOrder = _cursor.getInt(_cursorIndexOfResetOrder);
        _item.setResetOrder(_tmpResetOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a column lookup or read throws, so the cursor is always closed and the
      // query returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getJsonDataForSection(final String tempId, final int type, final String sectionId) {
    // Matches on all three keys; if several rows still match, the first row the cursor returns is
    // used, and with no ORDER BY that row is not fixed by SQL.
    final String _sql = "select JsonData from TemplateSection_Table where Temp_Id= ? and Detail_type= ? and Section_Id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (tempId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tempId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    _argIndex = 3;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // An empty result and a stored NULL both yield null, so a caller cannot tell a missing row
      // from a null JsonData.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getJsonData(final String tempId, final int type) {
    // Without Section_Id, several sections of the same template and type can match, and only the
    // first row the cursor yields is returned.
    final String _sql = "select JsonData from TemplateSection_Table where Temp_Id= ? and Detail_type= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (tempId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tempId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getTemplateJson(final String tempId) {
    // Detail_type is fixed at 1 in the SQL, so only tempId is bound; getTemplateJson("t1") returns
    // the JsonData of the first t1 row with Detail_type 1, or null.
    final String _sql = "select JsonData from TemplateSection_Table where Temp_Id= ? and Detail_type=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tempId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tempId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HomeEntry> getAllTemplates() {
    // Reads Template_Table, not the section table; GROUP BY Temp_Id gives one row per template,
    // and SQLite takes JSon and date from one row of each group without saying which.
    final String _sql = "select * from Template_Table group by Temp_Id";
    // Zero bind arguments, as this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "JSon");
      final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "Temp_Id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final List<HomeEntry> _result = new ArrayList<HomeEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HomeEntry _item;
        _item = new HomeEntry();
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        _item.setJson(_tmpJson);
        final String _tmpTempId;
        if (_cursor.isNull(_cursorIndexOfTempId)) {
          _tmpTempId = null;
        } else {
          _tmpTempId = _cursor.getString(_cursorIndexOfTempId);
        }
        _item.setTempId(_tmpTempId);
        final long _tmpDate;
        // date is read as a long straight away, without the isNull check the two text columns get.
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Every mapped field is a String, int or long, so this DAO needs no type converters.
    return Collections.emptyList();
  }
}
