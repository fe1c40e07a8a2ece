package templatesection;

import app.home.HomeEntry;

/**
 * Room DAO over Template_Table: one row per saved resume.
 */
public interface TemplatesectionDao {
    void insert(HomeEntry entry);

    void delete(HomeEntry entry);

    void updateModifiedTime(long date, String tempId);
}
