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
        close();
        context = RuntimeEnvironment.getApplication();
        db = AppDataBase.getInstance(context);
    }

    @After
    public void close() {
        if (AppDataBase.instance != null) AppDataBase.instance.close();
        AppDataBase.instance = null;
    }

    private static TemplateSection section(String id, String tempId, String name, int type, int order, String json) {
        return new TemplateSection(id, tempId, name, type, order, 0, 0, 1, json, 0, order, 0, order, type);
    }

    private void saveResume(String tempId, long date) {
        db.templateSectionDao().insert(new HomeEntry(tempId, date));
        db.dbVersionDao().insertSection(section(tempId + "-s3", tempId, "Experience", 3, 3, "[]"));
        db.dbVersionDao().insertSection(section(tempId + "-s1", tempId, "Personal Details", 1, 1, "{\"name\":\"" + tempId + "\"}"));
        db.dbVersionDao().insertSection(section(tempId + "-s2", tempId, "Education", 2, 2, ""));
    }

    private static List<Integer> typesByOrder(List<TemplateSection> sections) {
        Collections.sort(sections, (b1, b2) -> Integer.compare(b1.getOrder(), b2.getOrder()));
        List<Integer> types = new ArrayList<>();
        for (TemplateSection s : sections) types.add(s.getDetailType());
        return types;
    }

    @Test
    public void savedResumeIsReadBackAndEdited() {
        saveResume("b", 2000L);
        saveResume("a", 1000L);

        List<HomeEntry> entries = db.dbVersionDao().getAllTemplates();
        assertEquals(2, entries.size());
        assertEquals("a", entries.get(0).getTempId());
        assertEquals(1000L, entries.get(0).getDate());
        assertEquals("{\"name\":\"a\"}", db.dbVersionDao().getTemplateJson("a"));
        assertEquals("{\"name\":\"b\"}", db.dbVersionDao().getJsonData("b", 1));

        List<TemplateSection> sections = db.dbVersionDao().getSections("a");
        assertEquals(List.of(1, 2, 3), typesByOrder(sections));
        assertEquals("Education", sections.get(1).getDetailName());

        // an editor saves its section, the rearrange screen renames and reorders one
        db.dbVersionDao().updateJsonData("[{\"year\":\"2020\"}]", "a", 2, "a-s2");
        db.templateSectionDao().updateModifiedTime(5000L, "a");
        db.dbVersionDao().updateDetailName("Studies", "a", 2, "a-s2");
        db.dbVersionDao().updateOriginalId(9, "a", 2, "a-s2");
        assertEquals("[{\"year\":\"2020\"}]", db.dbVersionDao().getJsonDataForSection("a", 2, "a-s2"));
        assertNull(db.dbVersionDao().getJsonDataForSection("a", 2, "b-s2"));
        assertEquals(5000L, db.dbVersionDao().getAllTemplates().get(0).getDate());
        TemplateSection edited = db.dbVersionDao().getSections("a").stream()
                .filter(s -> s.getSectionId().equals("a-s2")).findFirst().get();
        assertEquals("Studies", edited.getDetailName());
        assertEquals(9, edited.getOriginalId());
        assertEquals("", db.dbVersionDao().getJsonData("b", 2));
    }

    @Test
    public void duplicateCopiesSectionsAndDeleteRemovesEntryWithSections() {
        saveResume("src", 1000L);

        // duplicate as MainActivity does it
        HomeEntry copy = new HomeEntry("copy", 3000L);
        db.templateSectionDao().insert(copy);
        List<TemplateSection> sections = db.dbVersionDao().getSections("src");
        for (TemplateSection s : sections) {
            s.setTempId(copy.getTempId());
            s.setSectionId("new-" + s.getSectionId());
            db.dbVersionDao().insertSection(s);
        }
        List<TemplateSection> copied = db.dbVersionDao().getSections("copy");
        assertEquals(List.of(1, 2, 3), typesByOrder(copied));
        assertNotEquals("src-s1", copied.get(0).getSectionId());
        assertEquals(3, db.dbVersionDao().getSections("src").size());
        assertEquals("{\"name\":\"src\"}", db.dbVersionDao().getTemplateJson("copy"));

        // delete as MainActivity does it
        HomeEntry source = db.dbVersionDao().getAllTemplates().stream()
                .filter(e -> e.getTempId().equals("src")).findFirst().get();
        db.templateSectionDao().delete(source);
        db.dbVersionDao().deleteByTempId(source.getTempId());
        List<HomeEntry> left = db.dbVersionDao().getAllTemplates();
        assertEquals(1, left.size());
        assertEquals("copy", left.get(0).getTempId());
        assertTrue(db.dbVersionDao().getSections("src").isEmpty());
        assertEquals(3, db.dbVersionDao().getSections("copy").size());

        // a custom section removed from the more-sections screen
        db.dbVersionDao().deleteSection(copied.get(1));
        assertEquals(List.of(1, 3), typesByOrder(db.dbVersionDao().getSections("copy")));
    }

    private void afterInitMarker() {
        if (!DbVersionPrefs.isDbVersionInserted(context)) {
            AppDataBase.getInstance(context).templateDao().insert(new DbVersionEntry(1, "First Install"));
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
        assertEquals(1, rows.getInt(1));
        assertEquals("First Install", rows.getString(2));
        rows.close();
        Cursor hash = db.query("select identity_hash from room_master_table", null);
        hash.moveToFirst();
        assertEquals("f5804d6904d9260c8510a31bf0b2ab1d", hash.getString(0));
        hash.close();
    }
}
