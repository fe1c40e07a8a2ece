/*
 * Runs the app's Room database under Robolectric through the same DAO calls the screens make.
 * saveResume inserts a home entry plus three sections out of order, and the tests read them back,
 * edit, duplicate and delete them. The last test writes the first-install version row guarded by a
 * preference flag and checks the stored schema identity hash. A fresh AppDataBase is opened before
 * each test and the static instance is closed and cleared after it.
 */
package com.elrovik.directnaukri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.home.HomeEntry;
import app.resume.DbVersionPrefs;
import app.resume.section.TemplateSection;
import entities.DbVersionEntry;

@RunWith(RobolectricTestRunner.class)
public class DataLayerDaoTest {
    private Context context;
    private AppDataBase db;

    // The static instance outlives a test's application, so each test starts and ends without it.
    @Before
    public void open() {
        // Clearing first also covers a test that failed before its @After ran and left an instance
        // behind.
        close();
        context = RuntimeEnvironment.getApplication();
        db = AppDataBase.getInstance(context);
    }

    @After
    public void close() {
        // Closing before nulling releases the database handle held by the static instance.
        if (AppDataBase.instance != null) AppDataBase.instance.close();
        AppDataBase.instance = null;
    }

    private static TemplateSection section(String id, String tempId, String name, int type, int order, String json) {
        // The order argument is repeated in several constructor slots and the other numbers are
        // fixed; ids are built as tempId plus "-s" plus type.
        return new TemplateSection(id, tempId, name, type, order, 0, 0, 1, json, 0, order, 0, order, type);
    }

    private void saveResume(String tempId, long date) {
        db.templateDao().insert(new HomeEntry(tempId, date));
        db.templateSectionDao().insertSection(section(tempId + "-s3", tempId, "Experience", 3, 3, "[]"));
        // Personal details, type 1, carries JSON naming its tempId, so each resume's template JSON
        // is told apart.
        db.templateSectionDao().insertSection(section(tempId + "-s1", tempId, "Personal Details", 1, 1, "{\"name\":\"" + tempId + "\"}"));
        // Education is stored with an empty JSON string, which later reads back as "" and not
        // null.
        db.templateSectionDao().insertSection(section(tempId + "-s2", tempId, "Education", 2, 2, ""));
    }

    private static List<Integer> typesByOrder(List<TemplateSection> sections) {
        // The list passed in is sorted in place by getOrder, so the caller's list comes out in
        // order too.
        Collections.sort(sections, (b1, b2) -> Integer.compare(b1.getOrder(), b2.getOrder()));
        List<Integer> types = new ArrayList<>();
        for (TemplateSection s : sections) types.add(s.getDetailType());
        return types;
    }

    @Test
    public void savedResumeIsReadBackAndEdited() {
        saveResume("b", 2000L);
        saveResume("a", 1000L);

        List<HomeEntry> entries = db.templateSectionDao().getAllTemplates();
        assertEquals(2, entries.size());
        // Entry "a" comes first although it was inserted second.
        assertEquals("a", entries.get(0).getTempId());
        assertEquals(1000L, entries.get(0).getDate());
        // getTemplateJson for "a" returns the JSON of its personal details section.
        assertEquals("{\"name\":\"a\"}", db.templateSectionDao().getTemplateJson("a"));
        assertEquals("{\"name\":\"b\"}", db.templateSectionDao().getJsonData("b", 1));

        List<TemplateSection> sections = db.templateSectionDao().getSections("a");
        assertEquals(List.of(1, 2, 3), typesByOrder(sections));
        assertEquals("Education", sections.get(1).getDetailName());

        // an editor saves its section, the rearrange screen renames and reorders one
        db.templateSectionDao().updateJsonData("[{\"year\":\"2020\"}]", "a", 2, "a-s2");
        db.templateDao().updateModifiedTime(5000L, "a");
        db.templateSectionDao().updateDetailName("Studies", "a", 2, "a-s2");
        db.templateSectionDao().updateOriginalId(9, "a", 2, "a-s2");
        assertEquals("[{\"year\":\"2020\"}]", db.templateSectionDao().getJsonDataForSection("a", 2, "a-s2"));
        // A section id from the other resume matches no row and yields null.
        assertNull(db.templateSectionDao().getJsonDataForSection("a", 2, "b-s2"));
        assertEquals(5000L, db.templateSectionDao().getAllTemplates().get(0).getDate());
        TemplateSection edited = db.templateSectionDao().getSections("a").stream()
                .filter(s -> s.getSectionId().equals("a-s2")).findFirst().get();
        assertEquals("Studies", edited.getDetailName());
        assertEquals(9, edited.getOriginalId());
        // Resume "b" is untouched by the edits to "a", and its empty JSON stays "".
        assertEquals("", db.templateSectionDao().getJsonData("b", 2));
    }

    @Test
    public void duplicateCopiesSectionsAndDeleteRemovesEntryWithSections() {
        saveResume("src", 1000L);

        // duplicate as MainActivity does it
        HomeEntry copy = new HomeEntry("copy", 3000L);
        db.templateDao().insert(copy);
        List<TemplateSection> sections = db.templateSectionDao().getSections("src");
        // Each section gets the new tempId and a prefixed section id, so the copies are inserted
        // as new rows beside the originals.
        for (TemplateSection s : sections) {
            s.setTempId(copy.getTempId());
            s.setSectionId("new-" + s.getSectionId());
            db.templateSectionDao().insertSection(s);
        }
        List<TemplateSection> copied = db.templateSectionDao().getSections("copy");
        assertEquals(List.of(1, 2, 3), typesByOrder(copied));
        // typesByOrder sorted copied in place, so index 0 is the personal details copy,
        // "new-src-s1".
        assertNotEquals("src-s1", copied.get(0).getSectionId());
        assertEquals(3, db.templateSectionDao().getSections("src").size());
        // The copy's template JSON is the source's personal details JSON, copied unchanged.
        assertEquals("{\"name\":\"src\"}", db.templateSectionDao().getTemplateJson("copy"));

        // delete as MainActivity does it
        HomeEntry source = db.templateSectionDao().getAllTemplates().stream()
                .filter(e -> e.getTempId().equals("src")).findFirst().get();
        // The entry and its sections are removed by two separate calls, entry first and then
        // sections by tempId.
        db.templateDao().delete(source);
        db.templateSectionDao().deleteByTempId(source.getTempId());
        List<HomeEntry> left = db.templateSectionDao().getAllTemplates();
        assertEquals(1, left.size());
        assertEquals("copy", left.get(0).getTempId());
        assertTrue(db.templateSectionDao().getSections("src").isEmpty());
        assertEquals(3, db.templateSectionDao().getSections("copy").size());

        // a custom section removed from the more-sections screen
        db.templateSectionDao().deleteSection(copied.get(1));
        assertEquals(List.of(1, 3), typesByOrder(db.templateSectionDao().getSections("copy")));
    }

    /**
     * The preference flag makes the insert happen once; a second call finds the flag set and does
     * nothing.
     */
    private void afterInitMarker() {
        if (!DbVersionPrefs.isDbVersionInserted(context)) {
            AppDataBase.getInstance(context).dbVersionDao().insert(new DbVersionEntry(1, "First Install"));
            DbVersionPrefs.setDbVersionInserted(context, true);
        }
    }

    @Test
    public void firstInstallMarkerIsWrittenOnce() {
        afterInitMarker();
        afterInitMarker();

        Cursor rows = db.query("select id, versionNumber, versionDesc from dbVersionList", null);
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        assertEquals(1, rows.getInt(0));
        // The row gets id 1 and version number 1, read by column position from the query.
        assertEquals(1, rows.getInt(1));
        assertEquals("First Install", rows.getString(2));
        rows.close();
        Cursor hash = db.query("select identity_hash from room_master_table", null);
        hash.moveToFirst();
        // The identity hash pins the Room schema, so a change to entities or version fails this
        // assertion.
        assertEquals("f5804d6904d9260c8510a31bf0b2ab1d", hash.getString(0));
        hash.close();
    }
}
