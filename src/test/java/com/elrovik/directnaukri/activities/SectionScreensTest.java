/*
 * Follows the flows between screens under Robolectric: the profile opens More Sections, custom
 * section creation, rearranging, the objective samples, the signature pad and the missing-info
 * prompt. A child screen is started from the Intent that its parent recorded with next(). When it
 * finishes, returnResult passes its result code and data back to the parent, the way the system
 * would. The checks then cover what the parent lists show and what the DAO holds. The database
 * setup and the typing, clicking and saving helpers are taken from SectionListEditorTest.
 */
package com.elrovik.directnaukri.activities;

import static com.elrovik.directnaukri.activities.SectionListEditorTest.click;
import static com.elrovik.directnaukri.activities.SectionListEditorTest.idle;
import static com.elrovik.directnaukri.activities.SectionListEditorTest.row;
import static com.elrovik.directnaukri.activities.SectionListEditorTest.save;
import static com.elrovik.directnaukri.activities.SectionListEditorTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.directnaukri.AppDataBase;
import com.elrovik.directnaukri.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.databinding.CardItemBaseBinding;
import app.home.HomeEntry;
import app.resume.ResumeUtils;
import app.resume.model.Objective;
import app.resume.model.PersonalDetails;
import app.resume.SectionTouchCallback;
import app.resume.section.TemplateSection;

// More sections, custom sections, rearrange, objective, signature and the missing-info prompt,
// driven from the screens that open them.
@RunWith(RobolectricTestRunner.class)
public class SectionScreensTest {
    AppDataBase db;
    String tempId;

    @Before
    public void open() {
        db = SectionListEditorTest.freshDatabase();
        // Unlike SectionListEditorTest, this resume holds only the default sections.
        tempId = SectionListEditorTest.storeResume(db, ResumeUtils.getDefaultSections());
    }

    @After
    public void close() {
        SectionListEditorTest.freshDatabase().close();
        AppDataBase.instance = null;
    }

    TemplateSection stored(String name) {
        for (TemplateSection s : db.templateSectionDao().getSections(tempId)) {
            if (s.getDetailName().equals(name)) return s;
        }
        // Returning null, rather than failing, lets the tests assert that a section was deleted.
        return null;
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    // The next screen the activity started for a result, checked by class and request code.
    static IntentForResult next(Activity from, Class<?> type, int requestCode) {
        // Each call takes the next recorded start from the queue, so repeated calls check starts
        // in the order they happened; the result is null once the queue is empty.
        IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        return started;
    }

    static void returnResult(Activity parent, IntentForResult started, Activity child) {
        // The child has to have finished, because only then are its result code and result intent
        // final.
        assertTrue(child.isFinishing());
        // This delivers the child's result to the parent's onActivityResult, keyed by the Intent
        // the parent started.
        shadowOf(parent).receiveResult(started.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    static View item(RecyclerView list, int i) {
        // The same tall layout as SectionListEditorTest.row, so that every item has a bound view
        // holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    // The row of a list whose view with textId shows text.
    static View item(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View v = item(list, i);
            if (((TextView) v.findViewById(textId)).getText().toString().equals(text)) return v;
        }
        // null means no row shows that text, which the tests use to check that a tile or row is
        // gone.
        return null;
    }

    ResumeProfileActivity profile() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResumeProfileActivity.class);
        // TEMP_ID together with isEdit opens the profile for the resume stored in setup.
        return start(ResumeProfileActivity.class, intent.putExtra("TEMP_ID", tempId).putExtra("isEdit", true));
    }

    static void tapTile(RecyclerView grid, String name) {
        View tile = item(grid, R.id.Txt_title, name);
        CardItemBaseBinding binding = DataBindingUtil.getBinding(tile);
        // The click goes to the binding's cardView rather than to the row's root view.
        binding.cardView.performClick();
        idle();
    }

    SectionsMoreActivity openMoreSections(ResumeProfileActivity profile, IntentForResult[] started) {
        tapTile(profile.binding.secondaryRecycler, "Add More Sections");
        // The start is handed back through started[0] so that the caller can later return More
        // Sections' result to the profile.
        started[0] = next(profile, SectionsMoreActivity.class, 201);
        return start(SectionsMoreActivity.class, started[0].intent);
    }

    static void toggle(SectionsMoreActivity more, String name) {
        item(more.binding.recyclerView, R.id.Txt_head, name).findViewById(R.id.Ischecked).performClick();
        // The clock is moved forward 200 ms instead of only idling, so that work the switch posts
        // with a delay has also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void moreSectionSwitchedOnOpensItsEditorAndOffHidesIt() {
        ResumeProfileActivity profile = profile();
        IntentForResult[] moreStarted = new IntentForResult[1];
        SectionsMoreActivity more = openMoreSections(profile, moreStarted);
        toggle(more, "Interests");
        // Switching a section on opens its editor at once for a result.
        IntentForResult editorStarted = next(more, ResumeOtherListActivity.class, 202);
        ResumeOtherListActivity editor = start(ResumeOtherListActivity.class, editorStarted.intent);
        type(editor, 0, "Ann");
        save(editor);
        returnResult(more, editorStarted, editor);
        returnResult(profile, moreStarted[0], more);
        // Once the results have passed back, the Interests tile is listed on the profile and shows
        // no edit fields of its own.
        assertTrue(SectionListEditorTest.fields(item(profile.binding.secondaryRecycler, R.id.Txt_title, "Interests"), new ArrayList<>()).isEmpty());
        assertEquals(1, stored("Interests").getIsChecked());
        assertTrue(stored("Interests").getJsonData().contains("Ann-0"));

        more = openMoreSections(profile, moreStarted);
        toggle(more, "Interests");
        // Switching the same section off starts no screen; it only clears the section's checked
        // flag.
        assertNull(shadowOf(more).getNextStartedActivityForResult());
        more.onBackPressed();
        returnResult(profile, moreStarted[0], more);
        assertNull(item(profile.binding.secondaryRecycler, R.id.Txt_title, "Interests"));
        assertEquals(0, stored("Interests").getIsChecked());
    }

    @Test
    public void firstListSectionSavedOnANewResumeStoresIt() {
        // Without TEMP_ID the profile works on a new resume that is not yet stored.
        ResumeProfileActivity profile = start(ResumeProfileActivity.class, new Intent(RuntimeEnvironment.getApplication(), ResumeProfileActivity.class));
        tapTile(profile.binding.itemsRecycler, "Education");
        IntentForResult started = next(profile, ResumeOtherListActivity.class, 202);
        // The default passed is true, so a missing extra also fails this check.
        assertFalse(started.intent.getBooleanExtra("isEdit", true));
        ResumeOtherListActivity editor = start(ResumeOtherListActivity.class, started.intent);
        type(editor, 0, "Ann");
        click(editor.findViewById(R.id.Btn_Add));
        type(editor, 1, "Ben");
        save(editor);
        returnResult(profile, started, editor);
        List<HomeEntry> resumes = db.templateSectionDao().getAllTemplates();
        // The first list section saved stores the new resume next to the one from setup.
        assertEquals(2, resumes.size());
        // tempId is pointed at whichever resume is not the setup one, so that stored() and
        // getSections read the new resume.
        tempId = resumes.get(0).getTempId().equals(tempId) ? resumes.get(1).getTempId() : resumes.get(0).getTempId();
        String json = stored("Education").getJsonData();
        assertTrue(json, json.startsWith("[") && json.indexOf("Ann-0") < json.indexOf("Ben-0"));
        // The new resume is stored with its full set of sections, 16 rows, and not only the one
        // that was edited.
        assertEquals(16, db.templateSectionDao().getSections(tempId).size());
    }

    @Test
    public void customSectionIsAddedWithTitleIconLayoutThenDeleted() {
        ResumeProfileActivity profile = profile();
        IntentForResult[] moreStarted = new IntentForResult[1];
        SectionsMoreActivity more = openMoreSections(profile, moreStarted);
        click(more.findViewById(R.id.Btn_create));
        IntentForResult addStarted = next(more, CustomSectionAddActivity.class, 204);
        CustomSectionAddActivity add = start(CustomSectionAddActivity.class, addStarted.intent);
        // The icon picker offers 14 icons.
        assertEquals(14, add.binding.recyclerView.getAdapter().getItemCount());
        add.binding.nameInput.setText("Volunteering");
        // the icon picked is the one the profile tile shows (position + 1 is the section icon id)
        View icon = item(add.binding.recyclerView, 10);
        assertEquals(R.drawable.publication, shadowOf(((ImageView) icon.findViewById(R.id.Img_icon)).getDrawable()).getCreatedFromResId());
        icon.findViewById(R.id.Frm_bkg).performClick();
        // Checking androidRadio is what stores the section with isTitle set to 1.
        add.binding.androidRadio.setChecked(true);
        click(add.findViewById(R.id.Btn_create));
        // Creating the section goes straight on to its list editor, titled with the typed name.
        IntentForResult editorStarted = next(add, ResumeOtherListActivity.class, 202);
        ResumeOtherListActivity editor = start(ResumeOtherListActivity.class, editorStarted.intent);
        assertEquals("Volunteering", editor.getSupportActionBar().getTitle());
        type(editor, 0, "Ann");
        save(editor);
        // The results unwind in reverse order: editor to Add, Add to More, More to profile.
        returnResult(add, editorStarted, editor);
        returnResult(more, addStarted, add);
        returnResult(profile, moreStarted[0], more);

        ImageView tileIcon = item(profile.binding.secondaryRecycler, R.id.Txt_title, "Volunteering").findViewById(R.id.Image_bkg);
        assertEquals(R.drawable.publication, shadowOf(tileIcon.getDrawable()).getCreatedFromResId());
        TemplateSection custom = stored("Volunteering");
        assertEquals(1, custom.getIsCustom());
        assertEquals(1, custom.getIsTitle());
        // The icon at position 10 is stored as 11, and the profile tile shows the same publication
        // drawable that the picker showed.
        assertEquals(11, custom.getImgRes());
        assertTrue(custom.getJsonData().contains("Ann-0"));

        more = openMoreSections(profile, moreStarted);
        View row = item(more.binding.recyclerView, R.id.Txt_head, "Volunteering");
        click(row.findViewById(R.id.Img_delete));
        // Deleting a custom section also goes through the confirm sheet; it removes both the
        // stored section and its row in More Sections.
        ShadowDialog.getLatestDialog().findViewById(R.id.Create_Btn).performClick();
        idle();
        assertNull(stored("Volunteering"));
        assertNull(item(more.binding.recyclerView, R.id.Txt_head, "Volunteering"));
        more.onBackPressed();
        returnResult(profile, moreStarted[0], more);
        assertNull(item(profile.binding.secondaryRecycler, R.id.Txt_title, "Volunteering"));
    }

    static List<String> headings(Intent rearrangeIntent) {
        // The rearrange screen receives the sections in the TEMP_LIST extra.
        ArrayList<TemplateSection> sections = rearrangeIntent.getParcelableArrayListExtra("TEMP_LIST");
        List<TemplateSection> sorted = new ArrayList<>(sections);
        // Sorting by originalId gives the order as stored, whatever order the Intent list is in.
        Collections.sort(sorted, (a, b) -> Integer.compare(a.getOriginalId(), b.getOriginalId()));
        List<String> names = new ArrayList<>();
        for (TemplateSection s : sorted) names.add(s.getDetailName());
        return names;
    }

    @Test
    public void rearrangeDragRenameAndResetReachProfileAndDatabase() {
        ResumeProfileActivity profile = profile();
        click(profile.findViewById(R.id.ll_rearrange));
        IntentForResult started = next(profile, ResumeRearrangeActivity.class, 203);
        ResumeRearrangeActivity rearrange = start(ResumeRearrangeActivity.class, started.intent);
        RecyclerView list = rearrange.binding.recyclerView;
        // The screen lists sections in stored order, with Objective first.
        assertEquals("Objective", ((TextView) item(list, 0).findViewById(R.id.Txt_head)).getText().toString());
        // what the ItemTouchHelper reports when Objective is dragged onto the third row and dropped
        SectionTouchCallback drag = new SectionTouchCallback(rearrange.adapter);
        RecyclerView.ViewHolder held = list.findViewHolderForAdapterPosition(0);
        // onMove followed by clearView is the drag and then the drop; before the edit the rows
        // become [type 3 section, Education, Objective].
        drag.onMove(list, held, list.findViewHolderForAdapterPosition(2));
        drag.clearView(list, held);
        idle();
        // Editing row 0 renames the type 3 section to "Work History"; the dialog saves it with
        // Create_Btn.
        click(item(list, 0).findViewById(R.id.Img_edit));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.Edit_title)).setText("Work History");
        ShadowDialog.getLatestDialog().findViewById(R.id.Create_Btn).performClick();
        idle();
        // Dropping the section changes originalId in the database right away, without pressing
        // Back.
        assertEquals(2, stored("Objective").getOriginalId());
        assertEquals(0, stored("Work History").getOriginalId());
        assertEquals(3, stored("Work History").getDetailType());
        rearrange.onBackPressed();
        returnResult(profile, started, rearrange);

        assertTrue(item(profile.binding.itemsRecycler, R.id.Txt_title, "Work History") != null);
        click(profile.findViewById(R.id.ll_rearrange));
        started = next(profile, ResumeRearrangeActivity.class, 203);
        // The profile passes the new order on when rearrange is opened again: Work History,
        // Education, Objective.
        assertEquals(List.of("Work History", "Education", "Objective"), headings(started.intent).subList(0, 3));
        rearrange = start(ResumeRearrangeActivity.class, started.intent);
        // Btn_create resets the order, which puts Objective back at 0 and Education at 2 in both
        // the list and the database.
        click(rearrange.findViewById(R.id.Btn_create));
        assertEquals("Objective", ((TextView) item(rearrange.binding.recyclerView, 0).findViewById(R.id.Txt_head)).getText().toString());
        assertEquals(0, stored("Objective").getOriginalId());
        assertEquals(2, stored("Education").getOriginalId());
        rearrange.onBackPressed();
        returnResult(profile, started, rearrange);
        click(profile.findViewById(R.id.ll_rearrange));
        assertEquals("Objective", headings(next(profile, ResumeRearrangeActivity.class, 203).intent).get(0));
    }

    @Test
    public void profileScreenEqualsOnlyItself() {
        ResumeProfileActivity profile = profile();
        // The profile equals itself and is not equal to an object of another type.
        assertTrue(profile.equals(profile));
        assertFalse(profile.equals(new PersonalDetails()));
    }

    @Test
    public void objectiveSamplePickedFillsTheObjectiveAndIsSaved() {
        TemplateSection objective = stored("Objective");
        // a stored objective: the picked sample replaces its text and keeps its id
        db.templateSectionDao().updateJsonData("{\"objective\":\"Old\",\"id\":\"obj-1\"}", tempId, 5, objective.getSectionId());
        ResumeOtherListActivity editor = SectionListEditorTest.openEditor(objective);
        // In the objective editor the Add button opens the samples screen instead of adding a row.
        click(editor.findViewById(R.id.Btn_Add));
        IntentForResult started = next(editor, ResumeObjectiveActivity.class, 202);
        ResumeObjectiveActivity samples = start(ResumeObjectiveActivity.class, started.intent);
        String sample = ((TextView) item(samples.binding.recyclerView, 2).findViewById(R.id.Txt_date)).getText().toString();
        assertTrue(sample, sample.startsWith("To continue my career"));
        // Tapping a sample picks it and finishes the samples screen; the result puts its text in
        // the editor's first field.
        item(samples.binding.recyclerView, 2).performClick();
        idle();
        returnResult(editor, started, samples);
        assertEquals(sample, SectionListEditorTest.fields(row(editor, 0), new ArrayList<>()).get(0).getText().toString());
        save(editor);
        // The saved JSON is read back as type 5 into an Objective, which checks the picked text
        // itself and not just a substring.
        assertEquals(sample, ((Objective) ResumeUtils.fromJsonByType(stored("Objective").getJsonData(), 5)).getObjective());
        assertTrue(stored("Objective").getJsonData(), stored("Objective").getJsonData().contains("\"id\":\"obj-1\""));
    }

    // A stroke on the pad, then Save.
    static void sign(SignatureDrawActivity draw) {
        View pad = draw.binding.drawingView;
        // A down, a move and an up, from (10,10) to (80,40) over 20 ms, make a single stroke.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 80, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 80, 40, 0));
        click(draw.binding.saveText);
    }

    @Test
    public void signatureDrawnOnAnUnsavedResumeIsStoredAndShownAgain() {
        ResumeProfileActivity profile = start(ResumeProfileActivity.class, new Intent(RuntimeEnvironment.getApplication(), ResumeProfileActivity.class));
        IntentForResult[] moreStarted = new IntentForResult[1];
        SectionsMoreActivity more = openMoreSections(profile, moreStarted);
        toggle(more, "Signature");
        IntentForResult padStarted = next(more, SignatureDrawActivity.class, 205);
        SignatureDrawActivity pad = start(SignatureDrawActivity.class, padStarted.intent);
        // Leaving the pad without drawing stores nothing.
        pad.onBackPressed();
        returnResult(more, padStarted, pad);
        returnResult(profile, moreStarted[0], more);
        // Only the resume from setup exists, so switching Signature on for an unsaved resume did
        // not store it.
        assertEquals(1, db.templateSectionDao().getAllTemplates().size());

        tapTile(profile.binding.secondaryRecycler, "Signature");
        padStarted = next(profile, SignatureDrawActivity.class, 205);
        pad = start(SignatureDrawActivity.class, padStarted.intent);
        sign(pad);
        // Saving a signature is what first stores the new resume, which makes two in total.
        returnResult(profile, padStarted, pad);
        List<HomeEntry> resumes = db.templateSectionDao().getAllTemplates();
        assertEquals(2, resumes.size());
        tempId = resumes.get(0).getTempId().equals(tempId) ? resumes.get(1).getTempId() : resumes.get(0).getTempId();
        // The signature is written as a .png in the images directory, and its file name is
        // recorded in the section's JSON.
        String name = new File(ResumeUtils.getImagesDirPath(pad)).list((d, n) -> n.endsWith(".png"))[0];
        assertTrue(stored("Signature").getJsonData().contains(name));

        tapTile(profile.binding.secondaryRecycler, "Signature");
        pad = start(SignatureDrawActivity.class, next(profile, SignatureDrawActivity.class, 205).intent);
        // Reopening the pad shows the saved image rather than an empty pad.
        assertTrue(pad.binding.imageContainer.isShown());
    }

    @Test
    public void signatureIsDrawnSavedShownAgainAndDeleted() {
        TemplateSection section = stored("Signature");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignatureDrawActivity.class);
        intent.putExtra("TEMP_LIST", section).putExtra("isEdit", true);
        SignatureDrawActivity draw = start(SignatureDrawActivity.class, intent);
        assertTrue(draw.binding.signView.isShown());
        sign(draw);
        assertTrue(draw.isFinishing());
        // The pad returns 205 with isChanged set, so its parent knows to reload.
        assertEquals(205, shadowOf(draw).getResultCode());
        assertTrue(shadowOf(draw).getResultIntent().getBooleanExtra("isChanged", false));
        String json = stored("Signature").getJsonData();
        File[] images = new File(ResumeUtils.getImagesDirPath(draw)).listFiles((d, n) -> n.endsWith(".png"));
        // Exactly one non-empty png exists after one save.
        assertEquals(1, images.length);
        assertTrue(images[0].length() > 0);
        assertTrue(json, json.contains(images[0].getName()));

        // The pad is reopened with the section as now stored, so it holds the saved file name.
        SignatureDrawActivity again = start(SignatureDrawActivity.class, new Intent(intent).putExtra("TEMP_LIST", stored("Signature")));
        assertTrue(again.binding.imageContainer.isShown());
        assertFalse(again.binding.signView.isShown());
        shadowOf(again).clickMenuItem(R.id.menudelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.Create_Btn).performClick();
        idle();
        // Confirmed deletion removes the png, clears the section's JSON to an empty string and
        // closes the pad.
        assertFalse(images[0].exists());
        assertEquals("", stored("Signature").getJsonData());
        assertTrue(again.isFinishing());
    }

    @Test
    public void missingDetailsPromptLeadsToPersonalDetails() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TemplateSelectActivity.class);
        // Isfrommain together with TEMP_ID opens template selection for the resume from setup.
        TemplateSelectActivity templates = start(TemplateSelectActivity.class, intent.putExtra("TEMP_ID", tempId).putExtra("Isfrommain", true));
        item(templates.binding.recyclerView, 0).performClick();
        idle();
        // This resume has only default sections, so picking a template opens the missing-info
        // prompt instead of continuing.
        IntentForResult started = next(templates, MissingInfoActivity.class, 206);
        MissingInfoActivity prompt = start(MissingInfoActivity.class, started.intent);
        click(prompt.findViewById(R.id.Btn_add));
        // The prompt's add button finishes it with result 206, and template selection then opens
        // the profile.
        assertEquals(206, shadowOf(prompt).getResultCode());
        returnResult(templates, started, prompt);
        IntentForResult profileStarted = next(templates, ResumeProfileActivity.class, 202);
        ResumeProfileActivity profile = start(ResumeProfileActivity.class, profileStarted.intent);
        CardItemBaseBinding tile = DataBindingUtil.getBinding(item(profile.binding.itemsRecycler, R.id.Txt_title, "Personal Details"));
        tile.cardView.performClick();
        idle();
        // The Personal Details tile leads to PersonalDetailActivity, with request code 202.
        next(profile, PersonalDetailActivity.class, 202);
    }
}
