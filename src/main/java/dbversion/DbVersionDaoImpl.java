/*
 * Implements DbVersionDao with a prebuilt insertion adapter: the constructor builds the INSERT
 * statement and its binding once, and insert runs it inside its own transaction.
 */
package dbversion;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import entities.DbVersionEntry;

/**
 * Room DAO over dbVersionList. The id column is left to AUTOINCREMENT.
 */
public final class DbVersionDaoImpl implements DbVersionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DbVersionEntry> __insertionAdapterOfDbVersionEntry;

  public DbVersionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbVersionEntry = new EntityInsertionAdapter<DbVersionEntry>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint clash throws, the transaction below ends without being
        // marked successful, and the row is not written.
        return "INSERT OR ABORT INTO `dbVersionList` (`versionDesc`,`versionNumber`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbVersionEntry value) {
        // Column 1 takes the description, bound as SQL NULL when it is null. Column 2 takes the
        // version number, widened to long.
        if (value.getVersionDesc() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVersionDesc());
        }
        stmt.bindLong(2, value.getVersionNumber());
      }
    };
  }

  @Override
  public void insert(final DbVersionEntry entry) {
    // Throws if called inside a suspending transaction. beginTransaction and endTransaction must
    // pair, which is why endTransaction sits in finally.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbVersionEntry.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
