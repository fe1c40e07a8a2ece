/*
 * Shows, draws, saves and deletes the signature image of one resume section, passed in as
 * TEMP_LIST. init parses the section's JSON into a Signature and shows either the saved image or
 * an empty drawing pad. Saving writes the drawing to a new PNG in the images folder, removes the
 * old file and rebuilds the JSON; deleting removes the file and clears the name. With the isEdit
 * extra, both also write the JSON to the database. Leaving returns the Signature with result code
 * 205, but only after something changed.
 */
package com.elrovik.directnaukri.activities;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.elrovik.directnaukri.AppDataBase;
import com.elrovik.directnaukri.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;

import app.databinding.SignatureBinding;
import app.resume.ResumeUtils;
import app.resume.section.TemplateSection;

import helpers.ActivityHelper;
import base.BaseActivity;

import app.resume.model.Signature;

public class SignatureDrawActivity extends BaseActivity {
    SignatureBinding binding;
    AppDataBase dbInstance;
    TemplateSection section;
    Signature signature;
    /**
     * Set by a save or a delete; onBackPressed sets a result only when this is true.
     */
    boolean changed = false;

    @Override
    public void loadData() {

    }

    @Override
    public void bindViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signature_draw);
        context = this;
        dbInstance = AppDataBase.getInstance(this);
        // Without the extra, section stays null and init starts from an empty Signature.
        if (getIntent() != null && getIntent().hasExtra("TEMP_LIST")) {
            section = getIntent().getParcelableExtra("TEMP_LIST");
        }
    }

    @Override
    public void setClickListeners() {

    }

    @Override
    public void setupList() {

    }

    @Override
    public void setupToolbar() {

        setSupportActionBar(this.binding.toolbar);
        getSupportActionBar().setTitle(section.getDetailName());
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        this.binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);


        ActivityHelper helper = new ActivityHelper();
        helper.loadAds(this, binding.templateView, binding.adsContainer);

    }

    @Override
    public void afterInit() {
        init();
    }

    @Override
    public void initialize() {

    }

    @Override
    public void onClick(View view) {

    }

    public void init() {
        binding.saveText.setEnabled(true);

        if (section != null) {
            // Type 14 tells ResumeUtils to parse the JSON as a Signature, the same type
            // SectionsMoreActivity sends to this screen.
            signature = (Signature) ResumeUtils.fromJsonByType(section.getJsonData(), 14);
        }


        // A null parse result starts from an empty image name, with no image.
        if (signature == null)
            signature = new Signature("", "", false);
        // hasImage is derived from the file name here, not taken from the JSON.
        signature.setHasImage(!signature.getImageName().isEmpty());

        if (!signature.getImageName().equalsIgnoreCase("")) {
            Glide.with(context).load(ResumeUtils.getImagesDirPath(context) + signature.getImageName()).into(binding.signImage);
        }

        // A stored image shows the image container and hides the pad; with no image, the drawing
        // pad shows directly.
        if (!signature.getImageName().equalsIgnoreCase("")) {
            binding.imageContainer.setVisibility(View.VISIBLE);
            binding.signView.setVisibility(View.GONE);
        } else {
            binding.imageContainer.setVisibility(View.GONE);
            binding.signView.setVisibility(View.VISIBLE);
        }


        binding.resetButton.setOnClickListener(this::onClearClick);
        binding.saveText.setOnClickListener(this::onSaveClick);
        binding.cancelButton.setOnClickListener(this::onCancelClick);
        binding.cancelImageButton.setOnClickListener(this::onDoneClick);
        binding.resignButton.setOnClickListener(this::showSignPad);
    }

    private void showSignPad(View v) {
        binding.imageContainer.setVisibility(View.GONE);
        binding.signView.setVisibility(View.VISIBLE);
    }


    private void onClearClick(View v) {

        Log.v("log_tag", "Panel Cleared");
        binding.drawingView.clear();
        binding.saveText.setEnabled(true);
    }

    private void onSaveClick(View v) {


        // Each save gets a new name, the current millisecond count plus ".png", so successive
        // saves write to distinct files.
        String fileName = newFileName();
        String saveImagePath = ResumeUtils.getImagesDirPath(context) + fileName;

        // delete the previous file if any
        if (signature.hasImage())
            new File(ResumeUtils.getImagesDirPath(context) + signature.getImageName()).delete();

        signature.setImageName(fileName);
        signature.setHasImage(true);
        // The JSON is built after the name and flag are set, so it records the new file.
        signature.setJsonData(ResumeUtils.toJson(signature));

        binding.drawingView.saveImage(saveImagePath);
        changed = true;

        // The database is written only in edit mode; otherwise the caller receives the Signature
        // only through the result.
        if (getIntent().getBooleanExtra("isEdit", false)) {
            dbInstance.templateSectionDao().updateJsonData(signature.getJsonData(), section.getTempId(), section.getDetailType(), section.getSectionId());
            dbInstance.templateDao().updateModifiedTime(System.currentTimeMillis(), section.getTempId());
        }
        Toast.makeText(this.getApplicationContext(), "Successfully Saved", Toast.LENGTH_SHORT).show();
        // Leaves at once; changed is already true, so onBackPressed sets the result.
        onBackPressed();
    }


    private void onCancelClick(View v) {

        onBackPressed();
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    private void onDoneClick(View v) {
        onBackPressed();

    }

    @Override
    public void onBackPressed() {

        // An exit with no change sets no result, so the caller receives null data.
        if (changed) {
            Intent intent = getIntent();
            intent.putExtra("Signature", signature);
            intent.putExtra("isChanged", changed);
            setResult(205, intent);


        }


        super.onBackPressed();
    }

    public String newFileName() {
        String fileName = System.currentTimeMillis() + ".png";
        return fileName;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // inflate menu
        getMenuInflater().inflate(R.menu.menudelete, menu);

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menudelete) {
            showDeleteDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    public void showDeleteDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this,
                R.style.AppBottomSheetDialogTheme);
        View bottomSheetView = LayoutInflater.from(getApplicationContext())
                .inflate(
                        R.layout.dialogfragment,
                        findViewById(R.id.card_main)
                );
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();

        bottomSheetDialog.findViewById(R.id.Create_Btn).setOnClickListener(view -> deleteSignature(bottomSheetDialog, view));


        bottomSheetDialog.findViewById(R.id.Btn_cancle).setOnClickListener(view -> dismissDialog(bottomSheetDialog, view));
    }

    private static void dismissDialog(BottomSheetDialog bottomSheetDialog, View view) {
        bottomSheetDialog.dismiss();
    }

    private void deleteSignature(BottomSheetDialog bottomSheetDialog, View view) {
        // Without an image nothing changes; the dialog just closes.
        if (signature.hasImage()) {
            changed = true;
            // If the file cannot be deleted, the name and JSON stay as they were and only a toast
            // shows, but changed is already true.
            if ((new File(ResumeUtils.getImagesDirPath(context) + signature.getImageName())).delete()) {
                signature.setImageName("");
                signature.setHasImage(false);
                signature.setJsonData(ResumeUtils.toJson(signature));

            } else {
                Toast.makeText(context, "Not Deleted", Toast.LENGTH_SHORT).show();

            }

            if (getIntent().getBooleanExtra("isEdit", false)) {
                // Writes an empty string when the image name was cleared, otherwise the unchanged
                // JSON. Unlike saving, this path does not update the modified time.
                dbInstance.templateSectionDao().updateJsonData(signature.getImageName().equalsIgnoreCase("") ? "" : signature.getJsonData(), section.getTempId(), section.getDetailType(), section.getSectionId());
            }

            // Shows an ad, then exits through onBackPressed, which sets the 205 result.
            ActivityHelper.showAdThen(this, this::exitScreen);
        }

        bottomSheetDialog.dismiss();
    }

    private void exitScreen() {
        onBackPressed();
    }

}
