/*
 * Declares the reads and writes on stored template sections, keyed by template id, detail type and
 * section id, plus a listing of templates as HomeEntry objects; TemplateSectionDaoImpl carries
 * them out.
 */
package app.resume.section;

import java.util.List;

import app.home.HomeEntry;

public interface TemplateSectionDao {
    public void insertSection(TemplateSection section);

    public List<TemplateSection> getSections(String tempId);

    /**
     * The shown implementation returns null both when no row matches and when the stored JsonData
     * is NULL.
     */
    String getJsonDataForSection(String tempId, int type, String sectionId);

    String getJsonData(String tempId, int type);

    String getTemplateJson(String tempId);

    List<HomeEntry> getAllTemplates();

    void updateDetailName(String detailName, String tempId, int type, String sectionId);

    void updateOriginalId(int originalId, String tempId, int type, String sectionId);

    void updateJsonData(String jsonData, String tempId, int type, String sectionId);

    void deleteByTempId(String tempId);

    public void deleteSection(TemplateSection section);

    public void updateSection(TemplateSection section);
}
