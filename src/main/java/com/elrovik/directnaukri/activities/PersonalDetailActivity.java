/*
 * Lets the user edit one personal-details resume section and hands the result on. bindViews takes
 * a TemplateSection from the intent, loadData parses the stored JSON for that section, and
 * fillForm copies the parsed details into the inputs. A photo passes through the picker, the
 * cropper and PhotoSaveTask before showPhoto records it in photoPath. Saving rebuilds
 * PersonalDetails from the inputs and photoPath and keeps its JSON in sectionJson. It then shows
 * an ad and leaves through onBackPressed, which either writes sectionJson to the database or
 * returns the details to the caller.
 */
package com.elrovik.directnaukri.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.elrovik.directnaukri.AppDataBase;
import com.elrovik.directnaukri.R;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;

import base.BaseActivity;
import app.databinding.DetailFormBaseBinding;
import helpers.ActivityHelper;
import imagepicker.ImagePicker;
import imagepicker.ImagePickerCallback;
import app.resume.model.PersonalDetails;
import resume.PhotoSaveTask;
import app.resume.ResumeUtils;
import app.resume.section.TemplateSection;

public class PersonalDetailActivity extends BaseActivity {

    DetailFormBaseBinding binding;
    PersonalDetails personalDetail;
    TemplateSection personalDetailExtra;
    AppDataBase database;
    boolean saved = false;
    /**
     * Read from the "isEdit" extra in bindViews, defaulting to false; onBackPressed uses it to
     * choose between the database write and returning a result.
     */
    boolean editMode = false;
    /**
     * Holds the value loaded in loadData until a save replaces it with the JSON built from the
     * form.
     */
    String sectionJson = "";
    /**
     * Treated as a name under the images directory, since showPhoto and fillForm prefix that
     * directory and "/"; an empty string means the photo was removed.
     */
    String photoPath;

    @Override
    public void initialize() {
    }

    @Override
    public void bindViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personaldetail);
        database = AppDataBase.getInstance(this);
        // A passed "PersonalDetail" section is parsed with its own detail type; without one, both
        // objects start empty and loadData queries with the ids of that empty section.
        if (getIntent().getParcelableExtra("PersonalDetail") != null) {
            personalDetailExtra = getIntent().getParcelableExtra("PersonalDetail");
            personalDetail = (PersonalDetails) ResumeUtils.fromJsonByType(personalDetailExtra.getJsonData(), personalDetailExtra.getDetailType());
        } else {
            personalDetail = new PersonalDetails();
            personalDetailExtra = new TemplateSection();
        }
        editMode = getIntent().getBooleanExtra("isEdit", false);
    }

    @Override
    public void loadData() {
        // sectionJson holds the stored string for this template, type and section. Parsing it
        // replaces whatever bindViews built from the intent, so the stored row wins over the extra.
        sectionJson = database.templateSectionDao().getJsonDataForSection(personalDetailExtra.getTempId(), personalDetailExtra.getDetailType(), personalDetailExtra.getSectionId());
        personalDetail = (PersonalDetails) ResumeUtils.fromJsonByType(sectionJson, personalDetailExtra.getDetailType());
        // A stored photo is kept. Otherwise photoPath stays null until a photo is cropped or
        // removed.
        if (personalDetail != null && personalDetail.getPhotoPath() != null)
            photoPath = personalDetail.getPhotoPath();

    }

    @Override
    public void afterInit() {
        // fillForm reads personalDetail as loadData left it; a null parse result leaves every
        // input blank.
        fillForm();
    }

    @Override
    public void setClickListeners() {
        binding.saveButton.setOnClickListener(this);
        binding.photoCard.setOnClickListener(this);
        binding.deleteImage.setOnClickListener(this);

        // While the name field has focus, its parent is asked not to intercept touches, so drags
        // scroll the field's own text instead of the page. A scroll action releases the parent
        // again and is consumed. Every other event returns false so the field still handles it
        // normally.
        binding.nameInput.setOnTouchListener((v, event) -> {
            if (binding.nameInput.hasFocus()) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_SCROLL:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                }
            }
            return false;
        });
    }

    @Override
    public void setupList() {

    }

    @Override
    public void setupToolbar() {

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(personalDetailExtra.getDetailName());
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.setNavigationOnClickListener(v -> onToolbarBackClick(v));

        // Loads an ad into templateView inside frameContainer.
        ActivityHelper helper = new ActivityHelper();
        helper.loadAds(this, binding.templateView, binding.frameContainer);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Two steps share this method: a file from the picker is sent straight to the cropper, and
        // the cropper's own result then comes back here under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        ImagePicker.handleActivityResult(requestCode, resultCode, data, this, new ImagePickerCallback() {
            @Override
            public void onImagePicked(File file, ImagePicker.ImageSource imageSource, int i) {
                CropImage.activity(Uri.fromFile(file)).start(PersonalDetailActivity.this);

            }
        });
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                // photoPath changes only when PhotoSaveTask calls back with the saved path. A crop
                // that ends with neither RESULT_OK nor the error code is ignored.
                new PhotoSaveTask(getApplicationContext(), result.getUri().getPath(), path -> showPhoto(path)).execute();
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(context, "Photo not cropped", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {

        // Edit mode writes sectionJson back under the same template, type and section used to read
        // it, and stamps the template's modified time. Pressing back without saving therefore
        // writes back the value loaded in loadData.
        if (editMode) {
            saved = true;
            database.templateSectionDao().updateJsonData(sectionJson, personalDetailExtra.getTempId(), personalDetailExtra.getDetailType(), personalDetailExtra.getSectionId());
            database.templateDao().updateModifiedTime(System.currentTimeMillis(), personalDetailExtra.getTempId());
        } else {
            // Outside edit mode the details go back on the launching intent under "TEMP_LIST" with
            // result code 202, so the caller has to match 202; the flag is echoed as "isEdit".
            Intent intent = getIntent();
            intent.putExtra("TEMP_LIST", personalDetail);
            intent.putExtra("isEdit", editMode);
            setResult(202, intent);
        }
        // setResult has already run, as required, because Android delivers the result held at the
        // time the activity finishes.
        finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // The chooser is opened with request code 0, and its result arrives in onActivityResult.
        if (v.getId() == R.id.Img_pick) {
            ImagePicker.openChooser(this, 0);
        } else if (v.getId() == R.id.Img_delete) {
            // Empty rather than null, because fillForm reads "" as no photo once the saved details
            // are loaded again.
            photoPath = "";
            binding.photoImage.setImageResource(R.drawable.ic_add_black_24dp);
            binding.deleteImage.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.save_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.save) {
            String summary = "";
            String name = "";
            String phone = "";
            String date = "";
            String email = "";
            String notes = "";
            String address = "";
            // Each field keeps its raw text only if the trimmed text is non-empty; otherwise it
            // stays "". For example "  Ann " is stored as "  Ann ", while "   " becomes "".
            if (!binding.summaryInput.getText().toString().trim().equalsIgnoreCase("")) {
                summary = binding.summaryInput.getText().toString();
            }
            if (!binding.nameInput.getText().toString().trim().equalsIgnoreCase("")) {
                name = binding.nameInput.getText().toString();
            }
            if (!binding.phoneInput.getText().toString().trim().equalsIgnoreCase("")) {
                phone = binding.phoneInput.getText().toString();
            }
            if (!binding.dateInput.getText().toString().trim().equalsIgnoreCase("")) {
                date = binding.dateInput.getText().toString();
            }
            if (!binding.emailInput.getText().toString().trim().equalsIgnoreCase("")) {
                email = binding.emailInput.getText().toString();
            }
            if (!binding.notesInput.getText().toString().trim().equalsIgnoreCase("")) {
                notes = binding.notesInput.getText().toString();
            }
            if (!binding.addressInput.getText().toString().trim().equalsIgnoreCase("")) {
                address = binding.addressInput.getText().toString();
            }
            // photoPath is still null here if no photo was loaded, picked or removed.
            personalDetail = new PersonalDetails(summary, name, phone, date, photoPath, email, notes, address);
            personalDetail.setJsonData(ResumeUtils.toJson(personalDetail));
            // sectionJson is set before the ad, so that onBackPressed, reached through exitScreen
            // when showAdThen runs it, writes the new JSON in edit mode.
            sectionJson = personalDetail.getJsonData();
            ActivityHelper.showAdThen(this, this::exitScreen);
        }

        return super.onOptionsItemSelected(item);
    }

    private void exitScreen() {
        onBackPressed();
    }

    private void onToolbarBackClick(@SuppressWarnings("unused") View v) {
        onBackPressed();
    }

    public void fillForm() {
        if (personalDetail != null) {
            binding.summaryInput.setText(personalDetail.getSummary());
            binding.nameInput.setText(personalDetail.getName());
            binding.phoneInput.setText(personalDetail.getPhone());
            binding.dateInput.setText(personalDetail.getDate());
            binding.emailInput.setText(personalDetail.getEmail());
            binding.notesInput.setText(personalDetail.getNotes());
            binding.addressInput.setText(personalDetail.getAddress());
            // A stored path of "" shows the add icon and hides the delete button; any other value
            // is loaded by Glide from the images directory.
            if (personalDetail.getPhotoPath().equalsIgnoreCase("")) {
                binding.photoImage.setImageResource(R.drawable.ic_add_black_24dp);
                binding.deleteImage.setVisibility(View.GONE);
            } else {
                binding.deleteImage.setVisibility(View.VISIBLE);
                Glide.with(context).load(ResumeUtils.getImagesDir(context) + "/" + personalDetail.getPhotoPath()).into(binding.photoImage);
            }
        }
    }

    private void showPhoto(String path) {
        // The path is recorded here so that a later save stores it with the other fields.
        photoPath = path;
        Glide.with(context).load(ResumeUtils.getImagesDir(context) + "/" + path).into(binding.photoImage);
        binding.deleteImage.setVisibility(View.VISIBLE);
    }
}
