/*
 * Tests the resume maker end to end on the app's database. It covers the home list of stored
 * resumes, creating one through the profile and personal-detail screens, duplicating, deleting and
 * editing, rearranging sections, the home menu, and the personal-details form with its photo.
 * Screens are built from the Intents their parents started, and returnResult hands a child's
 * result back by hand, so each flow follows the order a user's taps would take. AsyncTasks run at
 * once on the calling thread, and each test opens the database afresh.
 */
package com.elrovik.directnaukri.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.directnaukri.AppDataBase;
import com.elrovik.directnaukri.Jobs.FreeCoursesActivity;
import com.elrovik.directnaukri.Jobs.JobsHomeTest;
import com.elrovik.directnaukri.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.databinding.CardItemBaseBinding;
import app.databinding.UserItemBaseBinding;
import app.home.HomeEntry;
import app.resume.DbVersionPrefs;
import app.resume.ResumeUtils;
import app.resume.model.PersonalDetails;
import app.resume.section.TemplateSection;

@RunWith(RobolectricTestRunner.class)
public class HomeResumeListTest {
    private Context context;
    private AppDataBase db;

    @Before
    public void open() {
        context = RuntimeEnvironment.getApplication();
        db = AppDataBase.getInstance(context);
        // AsyncTask work runs inline on the calling thread, so the database work a screen starts
        // is done when a click returns; results posted to the main thread still need idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void close() {
        db.close();
        // getInstance keeps a static instance, and clearing it makes the next test open a new
        // database instead of getting this closed one.
        AppDataBase.instance = null;
    }

    // A resume stored as the profile screen stores it: the entry and the 16 default sections.
    private void storeResume(String tempId, long date, String personalJson) {
        // The entry's date is what the home row shows, formatted as MMM dd,yyyy hh:mm a.
        db.templateDao().insert(new HomeEntry(tempId, date));
        for (TemplateSection s : ResumeUtils.getDefaultSections()) {
            s.setTempId(tempId);
            // Each section gets a fresh id from generateId, because the duplicate test expects
            // section ids never to repeat across resumes.
            s.setSectionId(ResumeUtils.generateId());
            // Only the section of detail type 1 carries the personal JSON; the others keep their
            // default data.
            if (s.getDetailType() == 1) s.setJsonData(personalJson);
            db.templateSectionDao().insertSection(s);
        }
    }

    private static String personalJson(String name, String email, String photo) {
        // Only name, photo and email are set, and the photo is a file name inside the images
        // directory, not a full path.
        return ResumeUtils.toJson(new PersonalDetails("", name, "", "", photo, email, "", ""));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static UserItemBaseBinding row(MainActivity main, int pos) {
        RecyclerView list = main.binding.recyclerView;
        // measure(0, 0) passes UNSPECIFIED specs, and the layout at 1000 by 4000 then binds
        // holders for the rows that fit; without it, findViewHolderForAdapterPosition returns
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // getBinding returns the data binding attached to the row view, giving typed access to its
        // fields.
        return androidx.databinding.DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(pos).itemView);
    }

    private static List<String> tiles(RecyclerView grid) {
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 4000);
        List<String> names = new ArrayList<>();
        // Every adapter position is read, so all tiles must fit within the 4000-pixel layout or
        // the holder lookup returns null.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            CardItemBaseBinding tile = androidx.databinding.DataBindingUtil.getBinding(grid.findViewHolderForAdapterPosition(i).itemView);
            names.add(tile.titleText.getText().toString());
        }
        return names;
    }

    private static void clickTile(RecyclerView grid, int pos) {
        CardItemBaseBinding tile = androidx.databinding.DataBindingUtil.getBinding(grid.findViewHolderForAdapterPosition(pos).itemView);
        tile.cardView.performClick();
        idle();
    }

    private static void rowMenu(MainActivity main, int pos, int itemId) {
        row(main, pos).menuFrame.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The click listener is called directly with the found item, the same path that a tap on
        // the item takes.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        // Idling delivers anything the handler posted to the main thread before the caller checks
        // the result.
        idle();
    }

    private static File writePicture(File file) throws Exception {
        try (OutputStream out = new FileOutputStream(file)) {
            // A real 40 by 20 PNG gives image loading something it can decode; the file name the
            // caller picks does not change the content.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // Glide decodes off the main thread and posts the picture back.
    private static Drawable waitForImage(ImageView view) throws InterruptedException {
        // This waits at most 100 rounds of 20 ms, about two seconds, and returns null if nothing
        // loaded, which fails the instanceof checks.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        return view.getDrawable();
    }

    private int markerRows() {
        // Counts the marker rows straight from the SQL table, bypassing the DAOs, so a second
        // insert would show up.
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("select count(*) from dbVersionList")) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    // Child screen started for a result: run it, let it finish, hand its result back to the parent.
    private static void returnResult(android.app.Activity parent, Intent started, android.app.Activity child) {
        assertTrue(child.isFinishing());
        // receiveResult calls the parent's onActivityResult with the child's result code and data,
        // for the Intent that started the child.
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    @Test
    public void resumeListShowsNameEmailPhotoDateEmptyImageAndMarkerOnce() throws Exception {
        MainActivity empty = startMain();
        // With no resume stored, the empty image is shown and the list is hidden.
        assertEquals(View.VISIBLE, empty.binding.imageNoData.getVisibility());
        assertEquals(View.GONE, empty.binding.recyclerView.getVisibility());
        // Starting the home screen records the database-version marker as a flag in preferences
        // and one row in dbVersionList.
        assertTrue(DbVersionPrefs.isDbVersionInserted(context));
        assertEquals(1, markerRows());

        writePicture(new File(ResumeUtils.getImagesDir(context), "p.jpg"));
        storeResume("a", 1000L, personalJson("Ann", "ann@example.com", "p.jpg"));
        storeResume("b", 2000L, personalJson("Bob", "bob@example.com", ""));
        MainActivity main = startMain();
        // A second start finds the flag set and adds no second row.
        assertEquals(1, markerRows());
        assertEquals(View.GONE, main.binding.imageNoData.getVisibility());
        assertEquals(2, main.binding.recyclerView.getAdapter().getItemCount());

        UserItemBaseBinding ann = row(main, 0);
        assertEquals("Ann", ann.nameText.getText().toString());
        assertEquals("ann@example.com", ann.emailText.getText().toString());
        // Row 0 is resume a, stored first with date 1000.
        assertEquals(new SimpleDateFormat("MMM dd,yyyy hh:mm a").format(1000L), ann.dateText.getText().toString());
        assertTrue(waitForImage(ann.profileImage) instanceof BitmapDrawable);
        UserItemBaseBinding bob = row(main, 1);
        assertEquals("Bob", bob.nameText.getText().toString());
        // An empty photo name falls back to the no_profile drawable.
        assertEquals(R.drawable.no_profile, shadowOf(bob.profileImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void newResumeFromAddButtonSavesEntryAndSectionsAndIsListed() {
        MainActivity main = startMain();
        main.binding.fabAdd.performClick();
        idle();
        Intent profileIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(ResumeProfileActivity.class.getName(), profileIntent.getComponent().getClassName());
        // No extras means a new resume rather than an edit of a stored one.
        assertNull(profileIntent.getExtras());

        ResumeProfileActivity profile = Robolectric.buildActivity(ResumeProfileActivity.class, profileIntent).setup().get();
        // The six primary tiles and two secondary ones appear in this order, coming from the
        // default sections.
        assertEquals(List.of("Personal Details", "Education", "Experience", "Skills", "Objective", "Reference"), tiles(profile.binding.itemsRecycler));
        assertEquals(List.of("Projects", "Add More Sections"), tiles(profile.binding.secondaryRecycler));

        clickTile(profile.binding.itemsRecycler, 0);
        Intent detailIntent = shadowOf(profile).getNextStartedActivity();
        assertEquals(PersonalDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        // getBooleanExtra defaults to true here, so a false result proves the extra is present and
        // set to false.
        assertFalse(detailIntent.getBooleanExtra("isEdit", true));
        PersonalDetailActivity details = Robolectric.buildActivity(PersonalDetailActivity.class, detailIntent).setup().get();
        details.binding.nameInput.setText("Cara");
        details.binding.emailInput.setText("cara@example.com");
        shadowOf(details).clickMenuItem(R.id.save);
        idle();
        // The entry, its 16 sections and the typed name are stored by the time the detail screen's
        // result reaches the profile.
        returnResult(profile, detailIntent, details);

        List<HomeEntry> entries = db.templateSectionDao().getAllTemplates();
        assertEquals(1, entries.size());
        String tempId = entries.get(0).getTempId();
        assertEquals(16, db.templateSectionDao().getSections(tempId).size());
        // The personal section is read back by detail type 1.
        assertEquals("Cara", ((PersonalDetails) ResumeUtils.fromJsonByType(db.templateSectionDao().getTemplateJson(tempId), 1)).getName());

        profile.onBackPressed();
        // Back on the profile returns a result that makes the home screen reload its list.
        returnResult(main, profileIntent, profile);
        assertEquals(View.VISIBLE, main.binding.recyclerView.getVisibility());
        assertEquals("Cara", row(main, 0).nameText.getText().toString());
        assertEquals("cara@example.com", row(main, 0).emailText.getText().toString());
    }

    @Test
    public void editDuplicateAndDeleteResume() throws Exception {
        storeResume("a", 1000L, personalJson("Ann", "ann@example.com", ""));
        MainActivity main = startMain();

        // duplicate: a copy with a new id and new section ids
        rowMenu(main, 0, R.id.duplicate);
        List<HomeEntry> entries = db.templateSectionDao().getAllTemplates();
        assertEquals(2, entries.size());
        // The order of getAllTemplates is not relied on; the copy is whichever entry is not a.
        String copy = entries.get(0).getTempId().equals("a") ? entries.get(1).getTempId() : entries.get(0).getTempId();
        assertEquals(16, db.templateSectionDao().getSections(copy).size());
        Set<String> ids = new HashSet<>();
        for (TemplateSection s : db.templateSectionDao().getSections("a")) ids.add(s.getSectionId());
        for (TemplateSection s : db.templateSectionDao().getSections(copy)) assertFalse(ids.contains(s.getSectionId()));
        assertEquals(2, main.binding.recyclerView.getAdapter().getItemCount());
        // Both rows show the same name because the copy carries the original's personal data.
        assertEquals("Ann", row(main, 1).nameText.getText().toString());

        // delete: cancel keeps it, confirm removes the entry and its sections
        rowMenu(main, 0, R.id.delete);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Btn_cancle closes the sheet without deleting, while Create_Btn below is the confirm
        // button.
        sheet.findViewById(R.id.Btn_cancle).performClick();
        assertEquals(2, db.templateSectionDao().getAllTemplates().size());
        rowMenu(main, 0, R.id.delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.Create_Btn).performClick();
        idle();
        // Row 0 was resume a, so only the copy remains, and a's sections are deleted with it.
        assertEquals(List.of(copy), List.of(db.templateSectionDao().getAllTemplates().get(0).getTempId()));
        assertEquals(0, db.templateSectionDao().getSections("a").size());
        assertEquals(1, main.binding.recyclerView.getAdapter().getItemCount());

        // edit the copy: its stored sections open, a changed name shows on the list after returning
        row(main, 0).imgEditLayout.performClick();
        idle();
        Intent profileIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(copy, profileIntent.getStringExtra("TEMP_ID"));
        // An edit passes the resume id under TEMP_ID with isEdit true, so the profile loads the
        // stored sections.
        assertTrue(profileIntent.getBooleanExtra("isEdit", false));
        ResumeProfileActivity profile = Robolectric.buildActivity(ResumeProfileActivity.class, profileIntent).setup().get();
        clickTile(profile.binding.itemsRecycler, 0);
        Intent detailIntent = shadowOf(profile).getNextStartedActivity();
        PersonalDetailActivity details = Robolectric.buildActivity(PersonalDetailActivity.class, detailIntent).setup().get();
        assertEquals("Ann", details.binding.nameInput.getText().toString());
        details.binding.nameInput.setText("Anna");
        shadowOf(details).clickMenuItem(R.id.save);
        idle();
        // In edit mode, the save writes to storage and finishes the detail screen. No result needs
        // to be passed to the profile for the new name to reach the home list.
        assertTrue(details.isFinishing());
        profile.onBackPressed();
        returnResult(main, profileIntent, profile);
        assertEquals("Anna", row(main, 0).nameText.getText().toString());

        rowMenu(main, 0, R.id.delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.Create_Btn).performClick();
        // Deleting the last resume shows the empty image again.
        assertEquals(View.VISIBLE, main.binding.imageNoData.getVisibility());
    }

    /**
     * Writes the Intent to a Parcel and reads it back, as crossing processes would. The rearrange
     * screen then works on its own copies of any parcelable extras rather than objects the profile
     * holds, so the new order can reach the profile only through the returned result.
     */
    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void rearrangedOrderIsKeptWhenTheNewResumeIsStored() {
        MainActivity main = startMain();
        main.binding.fabAdd.performClick();
        idle();
        ResumeProfileActivity profile = Robolectric.buildActivity(ResumeProfileActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        profile.binding.rearrangeLayout.performClick();
        idle();
        Intent started = shadowOf(profile).getNextStartedActivity();
        ResumeRearrangeActivity rearrange = Robolectric.buildActivity(ResumeRearrangeActivity.class, parcelled(started)).setup().get();
        // Moves the section at position 0 to position 1, which swaps the first two.
        rearrange.adapter.onItemMoved(0, 1);
        rearrange.onBackPressed();
        // No detail was saved in this flow, yet an entry exists afterwards, so handling the
        // rearrange result stores the new resume.
        returnResult(profile, started, rearrange);

        Map<Integer, Integer> order = new HashMap<>();
        for (TemplateSection s : db.templateSectionDao().getSections(db.templateSectionDao().getAllTemplates().get(0).getTempId())) {
            order.put(s.getDetailType(), s.getOriginalId());
        }
        // originalId holds each section's position after the move: detail type 3 at 0, type 5 at 1
        // and type 2 at 2.
        assertEquals(Integer.valueOf(0), order.get(3));
        assertEquals(Integer.valueOf(1), order.get(5));
        assertEquals(Integer.valueOf(2), order.get(2));
    }

    private Intent menuPick(MainActivity main, int itemId) {
        main.binding.imageMenu.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        // This takes the Intent the item started off the shadow, so each call must follow exactly
        // one menu pick.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void homeMenuSharesTextOpensLinksAndFreeCourses() {
        MainActivity main = startMain();
        Intent share = menuPick(main, R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text starts with the app name and ends with the store link for this package.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Direct Naukri"));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + context.getPackageName()));

        Intent privacy = menuPick(main, R.id.nav_privacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // With activity checks off, the privacy link is started as a plain VIEW Intent.
        assertEquals(Uri.parse(context.getString(R.string.policy_url)), privacy.getData());
        Intent terms = menuPick(main, R.id.nav_terms);
        assertEquals(Uri.parse(context.getString(R.string.app_terms)), terms.getData());
        assertNotEquals(privacy.getData(), terms.getData());

        assertEquals(FreeCoursesActivity.class.getName(), menuPick(main, R.id.nav_course).getComponent().getClassName());

        // a device with no app for web links: the link goes to the system's chooser
        JobsHomeTest.onlyTheChooserCanStart(main);
        // The same privacy item now falls back to a chooser wrapping the VIEW Intent.
        Intent fallback = menuPick(main, R.id.nav_privacy);
        assertEquals(Intent.ACTION_CHOOSER, fallback.getAction());
        assertEquals(Uri.parse(context.getString(R.string.policy_url)), ((Intent) fallback.getParcelableExtra(Intent.EXTRA_INTENT)).getData());
    }

    // The personal details of the one stored resume, opened as a user does: edit on its home row, then its tile.
    private PersonalDetailActivity openDetails() {
        MainActivity main = startMain();
        row(main, 0).imgEditLayout.performClick();
        idle();
        ResumeProfileActivity profile = Robolectric.buildActivity(ResumeProfileActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        clickTile(profile.binding.itemsRecycler, 0);
        return Robolectric.buildActivity(PersonalDetailActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
    }

    private PersonalDetails stored() {
        // Reads the personal JSON of resume t1, the id that the form tests store.
        return (PersonalDetails) ResumeUtils.fromJsonByType(db.templateSectionDao().getTemplateJson("t1"), 1);
    }

    private void save(PersonalDetailActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.save);
        shadowOf(Looper.getMainLooper()).idle();
        // A finished form is the sign that the save completed.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sevenFieldsAreSavedAndShownAgainBlankNameSavedEmpty() {
        storeResume("t1", 1000L, "");
        PersonalDetailActivity activity = openDetails();
        assertEquals("Personal Details", activity.getSupportActionBar().getTitle());
        // A name made only of spaces is saved as an empty string and shows empty when reopened.
        activity.binding.nameInput.setText("   ");
        activity.binding.emailInput.setText("ann@example.com");
        activity.binding.phoneInput.setText("555 0101");
        activity.binding.dateInput.setText("01/02/1990");
        activity.binding.addressInput.setText("1 Main Road");
        activity.binding.summaryInput.setText("ann.example.com");
        activity.binding.notesInput.setText("in/ann");
        save(activity);

        PersonalDetails details = stored();
        assertEquals("", details.getName());
        assertEquals("ann@example.com", details.getEmail());
        assertEquals("555 0101", details.getPhone());
        assertEquals("01/02/1990", details.getDate());
        assertEquals("1 Main Road", details.getAddress());
        assertEquals("ann.example.com", details.getSummary());
        assertEquals("in/ann", details.getNotes());
        // Saving refreshes the entry's date past the stored 1000.
        assertTrue(db.templateSectionDao().getAllTemplates().get(0).getDate() > 1000L);

        PersonalDetailActivity again = openDetails();
        assertEquals("", again.binding.nameInput.getText().toString());
        assertEquals("ann@example.com", again.binding.emailInput.getText().toString());
        assertEquals("555 0101", again.binding.phoneInput.getText().toString());
        assertEquals("01/02/1990", again.binding.dateInput.getText().toString());
        assertEquals("1 Main Road", again.binding.addressInput.getText().toString());
        assertEquals("ann.example.com", again.binding.summaryInput.getText().toString());
        assertEquals("in/ann", again.binding.notesInput.getText().toString());
    }

    @Test
    public void photoIsPickedCroppedSavedShownAndRemoved() throws Exception {
        storeResume("t1", 1000L, personalJson("Ann", "", ""));
        PersonalDetailActivity activity = openDetails();
        // There is no photo yet, so the delete icon is hidden.
        assertEquals(View.GONE, activity.binding.deleteImage.getVisibility());

        activity.binding.photoCard.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a GET_CONTENT Intent for any image type.
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        File picture = writePicture(new File(context.getCacheDir(), "camera.png"));
        // Returning a picture file from the chooser sends it straight on to the cropper.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        Intent cropIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), cropIntent.getComponent().getClassName());
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
        // Clicking the first child of the crop screen's root finishes the cropper with a result.
        root.getChildAt(0).performClick();
        assertTrue(crop.isFinishing());
        // The crop result is handed back by hand as returnResult does, then the looper is idled so
        // the saved picture is loaded.
        shadowOf(activity).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        File[] images = new File(ResumeUtils.getImagesDir(context)).listFiles();
        // The images directory holds exactly one non-empty file, the cropped picture.
        assertEquals(1, images.length);
        assertTrue(images[0].length() > 0);
        assertEquals(View.VISIBLE, activity.binding.deleteImage.getVisibility());
        assertTrue(waitForImage(activity.binding.photoImage) instanceof BitmapDrawable);
        save(activity);
        // Only the file name is stored as the photo path, and the name saved earlier is kept.
        assertEquals(images[0].getName(), stored().getPhotoPath());
        assertEquals("Ann", stored().getName());

        PersonalDetailActivity again = openDetails();
        assertEquals(View.VISIBLE, again.binding.deleteImage.getVisibility());
        again.binding.deleteImage.performClick();
        assertEquals(View.GONE, again.binding.deleteImage.getVisibility());
        // Removing the photo shows the add icon rather than no_profile.
        assertEquals(R.drawable.ic_add_black_24dp, shadowOf(again.binding.photoImage.getDrawable()).getCreatedFromResId());
        save(again);
        assertEquals("", stored().getPhotoPath());
    }
}
