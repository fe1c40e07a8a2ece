/*
 * Implements TemplateDao. The constructor builds an insertion adapter, a deletion adapter and one
 * shared UPDATE statement. Each method runs its statement between beginTransaction and
 * endTransaction and marks success only after the statement returns, so a throwing statement
 * leaves the table unchanged.
 */
package template;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import app.home.HomeEntry;

/**
 * Room DAO over Template_Table. Each write runs in its own transaction.
 */
public final class TemplateDaoImpl implements TemplateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HomeEntry> __insertionAdapterOfHomeEntry;

  private final EntityDeletionOrUpdateAdapter<HomeEntry> __deletionAdapterOfHomeEntry;

  private final SharedSQLiteStatement __preparedStmtOfUpdateModifiedTime;

  public TemplateDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeEntry = new EntityInsertionAdapter<HomeEntry>(__db) {
      @Override
      public String createQuery() {
        // Columns are JSon, Temp_Id and date in that order, matching bind indexes 1 to 3 below. OR
        // ABORT makes a constraint clash throw, so the transaction ends unmarked and nothing is
        // written.
        return "INSERT OR ABORT INTO `Template_Table` (`JSon`,`Temp_Id`,`date`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeEntry value) {
        // A null JSON or id is bound as SQL NULL. The date is a primitive long and is always
        // bound.
        if (value.getJson() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getJson());
        }
        if (value.getTempId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTempId());
        }
        stmt.bindLong(3, value.getDate());
      }
    };
    this.__deletionAdapterOfHomeEntry = new EntityDeletionOrUpdateAdapter<HomeEntry>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by Temp_Id alone; the entry's JSON and date play no part in the delete.
        return "DELETE FROM `Template_Table` WHERE `Temp_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeEntry value) {
        // A null id binds NULL, and = NULL is never true in SQL, so such a delete removes no rows.
        if (value.getTempId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTempId());
        }
      }
    };
    this.__preparedStmtOfUpdateModifiedTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Slot 1 is the new date and slot 2 the id; updateModifiedTime binds them in that order.
        return "update Template_Table set date= ? where Temp_Id= ?";
      }
    };
  }

  @Override
  public void insert(final HomeEntry entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeEntry.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HomeEntry entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes whatever row matches the entry's id. If none matches, nothing changes and no error
      // is raised.
      __deletionAdapterOfHomeEntry.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateModifiedTime(final long date, final String tempId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so it is
    // handed back even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateModifiedTime.acquire();
    _stmt.bindLong(1, date);
    if (tempId == null) {
      _stmt.bindNull(2);
    } else {
      // For example, updateModifiedTime(1000, "t1") sets date to 1000 on every row whose Temp_Id
      // is t1. With no such row it changes nothing, and the affected-row count is discarded.
      _stmt.bindString(2, tempId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateModifiedTime.release(_stmt);
    }
  }

  /**
   * No type converters are needed, because every column is bound as a string or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
