/*
 * Drives the list section editor (ResumeOtherListActivity) under Robolectric against a real
 * database. Each test opens the editor for one stored section, types into its rows, adds, moves or
 * deletes rows, then saves and checks both the JSON stored for that section and what a newly
 * opened editor shows. The static helpers (freshDatabase, storeResume, openEditor, row, fields,
 * type, click, save, idle) are shared with SectionScreensTest. Every UI step is followed by idle()
 * so that work posted to the main looper has run before anything is asserted.
 */
package com.elrovik.directnaukri.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.directnaukri.AppDataBase;
import com.elrovik.directnaukri.R;
import com.elrovik.directnaukri.richeditor.RichEditor;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.home.HomeEntry;
import app.resume.ResumeUtils;
import app.resume.section.TemplateSection;

// The list section editor as ResumeProfileActivity opens it for a stored resume (OtherDetail, isEdit).
@RunWith(RobolectricTestRunner.class)
public class SectionListEditorTest {
    AppDataBase db;
    String tempId;

    @Before
    public void open() {
        // Each test gets its own database and its own resume holding the default sections plus two
        // custom ones, so tests never see each other's rows.
        db = freshDatabase();
        List<TemplateSection> sections = ResumeUtils.getDefaultSections();
        // The two added custom sections sit next to the defaults so that the list test can look
        // them up by detail type just like the built-in ones.
        sections.add(new TemplateSection("", "", "Hobby Notes", 50, 50, 0, 0, 1, "", 1, 50, 1, 50, 8));
        sections.add(new TemplateSection("", "", "Courses", 51, 51, 0, 0, 1, "", 0, 51, 1, 51, 7));
        tempId = storeResume(db, sections);
    }

    @After
    public void close() {
        // freshDatabase closes any open instance and opens a new one, which is then closed as
        // well; clearing the field makes the next test's getInstance build a new database.
        freshDatabase().close();
        AppDataBase.instance = null;
    }

    // The database instance outlives a test's application, so each test starts without one.
    static AppDataBase freshDatabase() {
        if (AppDataBase.instance != null) AppDataBase.instance.close();
        AppDataBase.instance = null;
        return AppDataBase.getInstance(RuntimeEnvironment.getApplication());
    }

    // A stored resume with these sections, as the profile screen saves one.
    static String storeResume(AppDataBase db, List<TemplateSection> sections) {
        String tempId = ResumeUtils.generateId();
        db.templateDao().insert(new HomeEntry(tempId, 1L));
        for (TemplateSection s : sections) {
            // Every section gets a new id and is tied to this resume before it is inserted, so
            // sections from different resumes never share an id.
            s.setSectionId(ResumeUtils.generateId());
            s.setTempId(tempId);
            db.templateSectionDao().insertSection(s);
        }
        return tempId;
    }

    TemplateSection section(int type) {
        for (TemplateSection s : db.templateSectionDao().getSections(tempId)) {
            if (s.getDetailType() == type) return s;
        }
        // Failing here names the type that was looked up, instead of leaving a null to fail later.
        throw new AssertionError("no section " + type);
    }

    String stored(TemplateSection s) {
        // The JSON is read back from the DAO by resume, type and section id, not taken from the
        // TemplateSection object, so it reflects what save actually wrote.
        return db.templateSectionDao().getJsonDataForSection(tempId, s.getDetailType(), s.getSectionId());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ResumeOtherListActivity openEditor(TemplateSection s) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResumeOtherListActivity.class);
        intent.putExtra("OtherDetail", s);
        intent.putExtra("isEdit", true);
        // setup() takes the activity through create, start and resume; idle() then runs the work
        // those steps posted, so the list is filled before it is used.
        ResumeOtherListActivity activity = Robolectric.buildActivity(ResumeOtherListActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static RecyclerView list(ResumeOtherListActivity a) {
        return a.findViewById(R.id.recylcerview);
    }

    // The row at i, after laying the list out tall enough for every row (the user scrolls to it).
    static View row(ResumeOtherListActivity a, int i) {
        RecyclerView rv = list(a);
        // The height of 20000 is large enough for every row to be bound at once;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and
        // itemView would then throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static List<EditText> fields(View v, List<EditText> out) {
        // Only fields that are shown are collected, and the walk is depth-first in layout order,
        // so index k means the same field in type and in assertRowShows.
        if (v instanceof EditText && v.isShown()) out.add((EditText) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) fields(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    // Taps each shown field of row i and types marker-k into it.
    static void type(ResumeOtherListActivity a, int i, String marker) {
        List<EditText> f = fields(row(a, i), new ArrayList<>());
        // A row with no shown fields would type nothing and make later checks pass without testing
        // anything, so that case fails here.
        assertFalse(f.isEmpty());
        for (int k = 0; k < f.size(); k++) {
            // Each field takes focus before its text changes, the way a tap does before typing.
            f.get(k).requestFocus();
            f.get(k).setText(marker + "-" + k);
        }
    }

    static void assertRowShows(ResumeOtherListActivity a, int i, String marker) {
        List<EditText> f = fields(row(a, i), new ArrayList<>());
        // If the row has no shown fields, this loop asserts nothing.
        for (int k = 0; k < f.size(); k++) {
            assertEquals(marker + "-" + k, f.get(k).getText().toString());
        }
    }

    static void click(View v) {
        assertTrue(v.isShown());
        v.performClick();
        idle();
    }

    static void save(ResumeOtherListActivity a) {
        shadowOf(a).clickMenuItem(R.id.save);
        idle();
        // Saving is expected to finish the editor; if it stays open, the save did not complete.
        assertTrue(a.isFinishing());
    }

    // Types the first item, adds two, moves the third up, deletes the first through the confirm
    // sheet and saves: the stored JSON holds the two kept items in their new order.
    ResumeOtherListActivity addMoveDeleteSave(TemplateSection s) {
        ResumeOtherListActivity a = openEditor(s);
        assertEquals(s.getDetailName(), a.getSupportActionBar().getTitle());
        // A new editor opens with exactly one empty row.
        assertEquals(1, list(a).getAdapter().getItemCount());
        type(a, 0, "Ann");
        click(a.findViewById(R.id.Btn_Add));
        click(a.findViewById(R.id.Btn_Add));
        type(a, 1, "Ben");
        type(a, 2, "Cat");
        // Rows are [Ann, Ben, Cat] at this point; moving Cat up gives [Ann, Cat, Ben], and
        // deleting row 0 then leaves [Cat, Ben].
        click(row(a, 2).findViewById(R.id.Sort_up));
        click(row(a, 0).findViewById(R.id.Img_delete));
        // The delete icon only opens a confirm sheet; the row is removed only when its Create_Btn
        // is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.Create_Btn).performClick();
        idle();
        assertEquals(2, list(a).getAdapter().getItemCount());
        save(a);
        String json = stored(s);
        // The stored JSON is passed as the message, so a failure prints it; Cat-0 appearing before
        // Ben-0 shows that the move was saved.
        assertTrue(json, json.startsWith("[") && json.contains("Cat-0") && json.indexOf("Cat-0") < json.indexOf("Ben-0"));
        assertFalse(json, json.contains("Ann-"));
        return a;
    }

    void assertReopenedShowsCatThenBen(TemplateSection s) {
        ResumeOtherListActivity b = openEditor(s);
        assertEquals(2, list(b).getAdapter().getItemCount());
        assertRowShows(b, 0, "Cat");
        assertRowShows(b, 1, "Ben");
    }

    @Test
    public void listSectionsAddMoveDeleteSaveAndReopen() {
        // education, references, interests, achievements, activities, publications, languages,
        // and two custom sections (title only, title and description)
        for (int type : new int[]{2, 6, 8, 9, 10, 11, 12, 50, 51}) {
            // Every type runs against the same database, but each one edits its own section, so
            // the order of the loop does not matter.
            TemplateSection s = section(type);
            addMoveDeleteSave(s);
            assertReopenedShowsCatThenBen(s);
        }
    }

    @Test
    public void additionalInformationHasNoAddButtonAndKeepsItsText() {
        TemplateSection s = section(13);
        ResumeOtherListActivity a = openEditor(s);
        // This section has no Add button, so it has only its single row.
        assertFalse(a.findViewById(R.id.Btn_Add).isShown());
        type(a, 0, "Ann");
        save(a);
        assertTrue(stored(s).contains("Ann-0"));
        assertRowShows(openEditor(s), 0, "Ann");
    }

    @Test
    public void skillsKeepTheirLevel() {
        TemplateSection s = section(4);
        ResumeOtherListActivity a = openEditor(s);
        type(a, 0, "Ann");
        click(a.findViewById(R.id.Btn_Add));
        type(a, 1, "Ben");
        // Rows are [Ann, Ben]; Ben gets level radio3 and Ann radio1, then Ann moves down, which
        // gives [Ben, Ann].
        click(row(a, 1).findViewById(R.id.radio3));
        click(row(a, 0).findViewById(R.id.radio1));
        click(row(a, 0).findViewById(R.id.Sort_down));
        save(a);
        String json = stored(s);
        // Both patterns are accepted because the key order within each JSON object is not fixed;
        // either way Ben and level 3 must come before Ann and level 1.
        assertTrue(json, json.matches(".*Ben-0.*\"level\":3.*Ann-0.*\"level\":1.*") || json.matches(".*\"level\":3.*Ben-0.*\"level\":1.*Ann-0.*"));
        ResumeOtherListActivity b = openEditor(s);
        assertRowShows(b, 0, "Ben");
        assertTrue(((android.widget.RadioButton) row(b, 0).findViewById(R.id.radio3)).isChecked());
        assertTrue(((android.widget.RadioButton) row(b, 1).findViewById(R.id.radio1)).isChecked());
    }

    // Typing in the editor's page reaches the app through the page's callback URL.
    static void typeRichText(View row, String html) throws Exception {
        RichEditor editor = row.findViewById(R.id.Edit_Details);
        // A tap focuses the page on a device; Robolectric's WebView provider turns requestFocus down.
        Method gainFocus = View.class.getDeclaredMethod("handleFocusGainInternal", int.class, Rect.class);
        gainFocus.setAccessible(true);
        gainFocus.invoke(editor, View.FOCUS_DOWN, null);
        WebViewClient client = shadowOf(editor).getWebViewClient();
        // URLEncoder writes a space as "+", so it is swapped for "%20" and the callback URL
        // carries the spaces as percent escapes.
        client.shouldOverrideUrlLoading(editor, "re-callback://" + URLEncoder.encode(html, "UTF-8").replace("+", "%20"));
    }

    @Test
    public void experienceAndProjectsTakeRichText() throws Exception {
        for (int type : new int[]{3, 7}) {
            TemplateSection s = section(type);
            ResumeOtherListActivity a = openEditor(s);
            type(a, 0, "Ann");
            click(a.findViewById(R.id.Btn_Add));
            type(a, 1, "Ben");
            typeRichText(row(a, 1), "<b>Led</b> a team");
            // the style bar shows while the editor has focus and sends its commands to that row
            assertTrue(a.findViewById(R.id.ll_style).isShown());
            RichEditor editor = row(a, 1).findViewById(R.id.Edit_Details);
            // Robolectric loads no page, so the page-finished callback is fired by hand before the
            // bold button is checked through the last script the editor evaluated.
            shadowOf(editor).getWebViewClient().onPageFinished(editor, "file:///android_asset/editor.html");
            a.findViewById(R.id.action_bold).performClick();
            assertEquals("javascript:RE.setBold();", shadowOf(editor).getLastEvaluatedJavascript());
            // Moving Ben up makes Ben's row, which holds the rich text, the first object in the
            // stored array.
            click(row(a, 1).findViewById(R.id.Sort_up));
            save(a);
            String json = stored(s);
            assertTrue(json, json.indexOf("Ben-0") < json.indexOf("Ann-0"));
            JsonObject first = JsonParser.parseString(json).getAsJsonArray().get(0).getAsJsonObject();
            // Type 3 stores the rich text under "description" and type 7 under "details".
            assertEquals("<b>Led</b> a team", first.get(type == 3 ? "description" : "details").getAsString());
            ResumeOtherListActivity b = openEditor(s);
            assertRowShows(b, 0, "Ben");
            assertEquals("<b>Led</b> a team", ((RichEditor) row(b, 0).findViewById(R.id.Edit_Details)).getHtml());
        }
    }

    @Test
    public void helpSheetShowsTwoExamples() {
        ResumeOtherListActivity a = openEditor(section(2));
        // The help menu item opens a sheet whose title and two examples come from string
        // resources, here those for section type 2.
        shadowOf(a).clickMenuItem(R.id.menuview1);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(a.getString(R.string.ttl_edu), ((TextView) sheet.findViewById(R.id.Txt_title)).getText().toString());
        assertEquals(a.getString(R.string.education1_1), ((TextView) sheet.findViewById(R.id.Edit_titlein)).getText().toString());
        assertEquals(a.getString(R.string.education2_1), ((TextView) sheet.findViewById(R.id.Edit_title2in)).getText().toString());
    }
}
