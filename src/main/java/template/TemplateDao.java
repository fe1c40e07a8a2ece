package template;

import entities.TemplateEntry;

/**
 * Room DAO over dbVersionList.
 */
public interface TemplateDao {
    void insert(TemplateEntry entry);
}
