package com.elrovik.directnaukri.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.elrovik.directnaukri.AppDataBase;
import com.elrovik.directnaukri.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.home.HomeEntry;
import app.resume.ResumeUtils;
import app.resume.model.PersonalDetails;
import app.resume.section.TemplateSection;

@RunWith(RobolectricTestRunner.class)
public class HomePersonalDetailTest {
    private Context context;
    private AppDataBase db;

    @Before
    public void open() {
        context = RuntimeEnvironment.getApplication();
        db = AppDataBase.getInstance(context);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void close() {
        db.close();
        AppDataBase.instance = null;
    }

    // A stored resume as the profile screen stores it; returns its personal-details section.
    private TemplateSection storeResume(String personalJson) {
        db.templateSectionDao().insert(new HomeEntry("t1", 1000L));
        TemplateSection personal = null;
        for (TemplateSection s : ResumeUtils.getDefaultSections()) {
            s.setTempId("t1");
            s.setSectionId(ResumeUtils.generateId());
            if (s.getDetailType() == 1) {
                s.setJsonData(personalJson);
                personal = s;
            }
            db.dbVersionDao().insertSection(s);
        }
        return personal;
    }

    // Opened as the profile screen opens it for a stored resume.
    private PersonalDetailActivity openDetails(TemplateSection section) {
        Intent intent = new Intent(context, PersonalDetailActivity.class);
        intent.putExtra("PersonalDetail", section);
        intent.putExtra("isEdit", true);
        intent.putExtra("Fromcv", true);
        return Robolectric.buildActivity(PersonalDetailActivity.class, intent).setup().get();
    }

    private PersonalDetails stored(TemplateSection section) {
        return (PersonalDetails) ResumeUtils.fromJsonByType(db.dbVersionDao().getJsonDataForSection("t1", 1, section.getSectionId()), 1);
    }

    private void save(PersonalDetailActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.save);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sevenFieldsAreSavedAndShownAgainBlankNameSavedEmpty() {
        TemplateSection section = storeResume("");
        PersonalDetailActivity activity = openDetails(section);
        assertEquals("Personal Details", activity.getSupportActionBar().getTitle());
        activity.binding.nameInput.setText("   ");
        activity.binding.emailInput.setText("ann@example.com");
        activity.binding.phoneInput.setText("555 0101");
        activity.binding.dateInput.setText("01/02/1990");
        activity.binding.addressInput.setText("1 Main Road");
        activity.binding.summaryInput.setText("ann.example.com");
        activity.binding.notesInput.setText("in/ann");
        save(activity);

        PersonalDetails details = stored(section);
        assertEquals("", details.getName());
        assertEquals("ann@example.com", details.getEmail());
        assertEquals("555 0101", details.getPhone());
        assertEquals("01/02/1990", details.getDate());
        assertEquals("1 Main Road", details.getAddress());
        assertEquals("ann.example.com", details.getSummary());
        assertEquals("in/ann", details.getNotes());
        assertTrue(db.dbVersionDao().getAllTemplates().get(0).getDate() > 1000L);

        PersonalDetailActivity again = openDetails(section);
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
        TemplateSection section = storeResume("{\"name\":\"Ann\"}");
        PersonalDetailActivity activity = openDetails(section);
        assertEquals(View.GONE, activity.binding.photoImage.getVisibility());

        activity.binding.secondCard.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        File picture = new File(context.getCacheDir(), "camera.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        Intent cropIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), cropIntent.getComponent().getClassName());
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(0).performClick();
        assertTrue(crop.isFinishing());
        shadowOf(activity).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        File[] images = new File(ResumeUtils.getImagesDir(context)).listFiles();
        assertEquals(1, images.length);
        assertTrue(images[0].length() > 0);
        assertEquals(View.VISIBLE, activity.binding.photoImage.getVisibility());
        save(activity);
        assertEquals(images[0].getName(), stored(section).getPhotoPath());
        assertEquals("Ann", stored(section).getName());

        PersonalDetailActivity again = openDetails(section);
        assertEquals(View.VISIBLE, again.binding.photoImage.getVisibility());
        again.binding.photoImage.performClick();
        assertEquals(View.GONE, again.binding.photoImage.getVisibility());
        assertNotNull(again.binding.editImage.getDrawable());
        save(again);
        assertEquals("", stored(section).getPhotoPath());
    }
}
