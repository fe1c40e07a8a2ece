/*
 * Declares the writes on the saved-resume table: insert a HomeEntry, delete one by its Temp_Id,
 * and set a row's modified date.
 */
package template;

import app.home.HomeEntry;

/**
 * Room DAO over Template_Table: one row per saved resume.
 */
public interface TemplateDao {
    void insert(HomeEntry entry);

    void delete(HomeEntry entry);

    void updateModifiedTime(long date, String tempId);
}
