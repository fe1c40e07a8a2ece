/*
 * Declares the single write on the version table, inserting one DbVersionEntry; it has no read
 * methods.
 */
package dbversion;

import entities.DbVersionEntry;

/**
 * Room DAO over dbVersionList.
 */
public interface DbVersionDao {
    void insert(DbVersionEntry entry);
}
