/*
 * Shows the eleven template drawables in a two-column grid, and routes a tap either to a screen
 * for missing personal details or to a preview of the chosen template. The personal details are
 * read from the database for the template id given in the TEMP_ID extra, as section type 1. They
 * are read again whenever a screen started with request 202 returns. A result from the
 * missing-info screen (206) opens the profile editor or closes this screen, depending on its
 * Isfrommain flag. On back, the screen returns result code 202, adding Ischange when details were
 * loaded.
 */
package com.elrovik.directnaukri.activities;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elrovik.directnaukri.AppDataBase;
import com.elrovik.directnaukri.R;

import java.util.ArrayList;

import adapters.TemplateAdapter;

import helpers.ActivityHelper;

import base.BaseActivity;

import app.databinding.AdsListBinding;

import app.resume.PositionChangeListener;
import app.resume.ResumeUtils;

import app.resume.model.PersonalDetails;

public  class TemplateSelectActivity extends BaseActivity {

    AdsListBinding binding;
    /**
     * Drawable ids in display order; a grid position maps to a resume number one higher, so
     * template_1 at position 0 becomes "resume1".
     */
    final ArrayList<Integer> templateIds = new ArrayList<>();
    /**
     * Stays empty when the launch intent has no TEMP_ID, and is then used unchanged for the lookup
     * and passed on to later screens.
     */
    String templateId = "";

    PersonalDetails resume;
    AppDataBase appDataBase;

    @Override
    public void loadData() {
        templateIds.add(R.drawable.template_1);
        templateIds.add(R.drawable.template_2);
        templateIds.add(R.drawable.template_3);
        templateIds.add(R.drawable.template_4);
        templateIds.add(R.drawable.template_5);
        templateIds.add(R.drawable.template_6);
        templateIds.add(R.drawable.template_7);
        templateIds.add(R.drawable.template_8);
        templateIds.add(R.drawable.template_9);
        templateIds.add(R.drawable.template_10);
        templateIds.add(R.drawable.template_11);
        // Needs appDataBase and templateId from bindViews to be set first; the cast assumes
        // section type 1 decodes to PersonalDetails, and a null result sends taps to the
        // missing-info screen.
        resume = (PersonalDetails) ResumeUtils.fromJsonByType(appDataBase.templateSectionDao().getJsonData(templateId, 1), 1);
    }

    @Override
    public void initialize() {

    }

    @Override
    public void bindViews() {
        // The AdsListBinding built from activity_viewcv supplies the recyclerView, toolbar and ad
        // views used by later steps.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_viewcv);
        appDataBase = AppDataBase.getInstance(this);
        if (getIntent().getStringExtra("TEMP_ID") != null) {
            templateId = getIntent().getStringExtra("TEMP_ID");
        }
    }

    @Override
    public void afterInit() {
        onTemplateReady();
    }

    public void onTemplateReady(){

    }

    @Override
    public void setClickListeners() {

    }

    @Override
    public void setupList() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The grid reports the tapped position through onPositionMoved, and each route below
        // starts only inside showAdThen's callback.
        binding.recyclerView.setAdapter(new TemplateAdapter(context, templateIds, new PositionChangeListener() {
            @Override
            public void onPositionMoved(int fromPosition, int toPosition) {
                // The preview needs the three required personal fields filled in
                if (resume == null) {
                    ActivityHelper.showAdThen(TemplateSelectActivity.this, () -> openMissingInfo());
                } else if (resume.getName().equalsIgnoreCase("") || resume.getEmail().equalsIgnoreCase("") || resume.getPhone().equalsIgnoreCase("")) {
                    ActivityHelper.showAdThen(TemplateSelectActivity.this, () -> openMissingInfoAgain());
                } else {
                    ActivityHelper.showAdThen(TemplateSelectActivity.this, () -> openPreview(fromPosition));
                }
            }

            @Override
            public void onPositionSwapped(int fromPosition, int targetPosition) {

            }

            private void openPreview(int index) {
                Intent intent = new Intent(TemplateSelectActivity.this, ResumePreviewActivity.class);
                intent.putExtra("TEMP_ID", templateId);
                // Positions are zero-based, so position 2 sends "resume3".
                intent.putExtra("RESUME_NO", "resume" + (index + 1));
                // Request 202 makes onActivityResult reload the details when this screen returns.
                startActivityForResult(intent, 202);
            }

            private void openMissingInfo() {
                Intent intent = new Intent(TemplateSelectActivity.this, MissingInfoActivity.class);
                // Passes this screen's own Isfrommain flag along so it can come back in the result
                // and choose between the editor and finishing.
                intent.putExtra("Isfrommain", getIntent().getBooleanExtra("Isfrommain", false));
                startActivityForResult(intent, 206);
            }

            private void openMissingInfoAgain() {
                Intent intent = new Intent(TemplateSelectActivity.this, MissingInfoActivity.class);
                intent.putExtra("Isfrommain", getIntent().getBooleanExtra("Isfrommain", false));
                startActivityForResult(intent, 206);
            }
        }));


    }

    @Override
    public void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("Choose Template");
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationBack);
        new ActivityHelper().loadAds(this, binding.templateView, binding.adsContainer);
    }

    private void onNavigationBack(View view) {
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data intent is ignored, so it neither reloads details nor finishes the
        // screen.
        if (data == null) return;
        if (requestCode == 206) {
            if (data.getBooleanExtra("Isfrommain", false)) {
                Intent intent = new Intent(TemplateSelectActivity.this, ResumeProfileActivity.class);
                intent.putExtra("TEMP_ID", templateId);
                intent.putExtra("isEdit", true);
                intent.putExtra("Fromcv", true);
                startActivityForResult(intent, 202);
            } else finish();
        } else if (requestCode == 202) {
            // The preview and the profile editor both return on 202 and may have changed the
            // stored details, so they are read again.
            resume = (PersonalDetails) ResumeUtils.fromJsonByType(appDataBase.templateSectionDao().getJsonData(templateId, 1), 1);
        }
    }

    @Override
    public void onBackPressed() {
        finishWithChange();
    }

    public void finishWithChange() {
        Intent intent = getIntent();
        // Ischange is added to the original launch intent only when details are loaded; the result
        // code is 202 either way.
        if (resume != null) intent.putExtra("Ischange", true);
        setResult(202, intent);
        finish();
    }

    @Override
    public void onClick(View view) {}

}
