/*
 * Home screen listing saved resumes; each is a HomeEntry whose JSON is fetched by its tempId. Row
 * callbacks from HomeAdapter carry a tag: 105 opens the profile editor, 104 opens a delete sheet,
 * 103 duplicates the resume and 106 opens template selection. Editing, creating and template
 * selection all use request 202, and a returned Ischange flag reloads the list from the database.
 * New profile, edit, template select and the PDF list all go through ActivityHelper.showAdThen
 * first. The database handle is set in bindViews and must exist before loadData or any callback
 * uses it.
 */
package com.elrovik.directnaukri.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrovik.directnaukri.AppDataBase;
import com.elrovik.directnaukri.Jobs.FreeCoursesActivity;
import com.elrovik.directnaukri.Jobs.LettersActivity;
import com.elrovik.directnaukri.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import adapters.HomeAdapter;

import base.BaseActivity;
import app.databinding.FabListBinding;
import entities.DbVersionEntry;
import helpers.ActivityHelper;
import app.home.HomeEntry;
import app.resume.model.PersonalDetails;
import app.resume.DbVersionPrefs;
import app.resume.PositionChangeListener;
import app.resume.ResumeUtils;
import app.resume.section.TemplateSection;

public class MainActivity extends BaseActivity {
    /**
     * Kept in step with the adapter: rows are removed or appended here and then
     * notifyDataSetChanged is called, and positions from adapter callbacks index into this list.
     */
    List<HomeEntry>templateList=new ArrayList<>();
    FabListBinding binding;
    String shareLink="";
    /**
     * Static, so it is shared across instances; set to true on every resume.
     */
    public static boolean isActive=true;
    AppDataBase dataBase;
    /**
     * Scratch list used only while duplicating a resume.
     */
    List<TemplateSection>resumeList=new ArrayList<>();


    @Override
    public void initialize() {

    }
    @Override
    public void loadData() {
        templateList=dataBase.templateSectionDao().getAllTemplates();
        // One JSON query per entry fills in the data that the adapter and the delete sheet read.
        for (int i=0;i<templateList.size();i++) {
            templateList.get(i).setJson(dataBase.templateSectionDao().getTemplateJson(templateList.get(i).getTempId()));
        }
    }

    @Override
    public void afterInit() {
        // Runs once per install. The flag is stored only after the insert, so if the app stops
        // between the two steps, the row is inserted again on the next launch.
        if (!DbVersionPrefs.isDbVersionInserted(this)) {
            AppDataBase.getInstance(this)
                    .dbVersionDao()
                    .insert(new DbVersionEntry(1, "First Install"));

            DbVersionPrefs.setDbVersionInserted(this, true);
        }

    }

    public void openMenu(View v){
        PopupMenu popup =new PopupMenu(context,v);
        popup.getMenuInflater().inflate(R.menu.menunew,popup.getMenu());
        popup.show();
        popup.setOnMenuItemClickListener(this::onMenuItemClick);

    }

    @Override
    public void bindViews() {
        binding=DataBindingUtil.setContentView(this,R.layout.activity_main);
        dataBase=AppDataBase.getInstance(this);
        shareLink="https://play.google.com/store/apps/details?id=" + getPackageName();
          }

    @Override
    public void setClickListeners() {
        binding.fabAdd.setOnClickListener(this);
    }
    private boolean onMenuItemClick(MenuItem item) {
        // Unknown item ids fall through and are still reported as handled by returning true.
        switch(item.getItemId()){
            case R.id.nav_cover:
                Intent intent =new Intent(this, LettersActivity.class);
                startActivity(intent);
                break;
            case R.id.nav_course:
                Intent intent2 =new Intent(this, FreeCoursesActivity.class);
                startActivity(intent2);
                break;
            case R.id.nav_share:
                shareApp();
                break;
            case R.id.nav_privacy:
                openUrl(getString(R.string.policy_url));
                break;
            case R.id.nav_terms:
                openUrl(getString(R.string.app_terms));
                break;
        }
        return true;
    }


    @Override
    public void setupList() {
        refreshList();
    }

    @Override
    public void setupToolbar() {
       // The menu view opens the popup menu, and the download view opens the PDF list after an
       // ad.
       binding.imageMenu.setOnClickListener(this::onMenuClick);
       binding.imageDownload.setOnClickListener(this::onPreviewClick);
       ActivityHelper helper=new ActivityHelper();
       helper.loadAds(this,binding.templateView,binding.adFrame);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode==202) {
                // A missing Ischange extra defaults to false, so results without it leave the
                // shown list untouched.
                if (data.getBooleanExtra("Ischange",false)) {
                    templateList = dataBase.templateSectionDao().getAllTemplates();
                    for (int i = 0; i < templateList.size(); i++) {
                        templateList.get(i).setJson(dataBase.templateSectionDao().getTemplateJson(templateList.get(i).getTempId()));
                    }
                    refreshList();
                }
            }
        }

    }
    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.fab_add){
            ActivityHelper.showAdThen(this,this::openNewProfile);
        }
    }


    @Override
    public void onResume() {
        isActive=true;
        super.onResume();
    }
    public void shareApp() {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Direct Naukri - Direct Apply");
            String shareMessage = "Direct Naukri - Help's you to Get Your DREAM JOB quickly.";
            shareMessage = shareMessage + "\n\nhttps://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(shareIntent, "Share via"));
        } catch (Exception e) {
            // Any failure while building or launching the share chooser is only logged.
            Log.d("", e.toString());
        }
    }
    public void showOptionsSheet(int pos) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        View bottomSheetView = LayoutInflater.from(getApplicationContext()).inflate(
                R.layout.dialogfragment,
                findViewById(R.id.card_main)
        );
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
        // delete the resume, its sections and its generated pdf
        bottomSheetDialog.findViewById(R.id.Create_Btn).setOnClickListener(view1 -> {
            // The JSON is parsed before the entry is removed from templateList, because removal
            // would shift pos to another resume. Type 1 yields PersonalDetails, which records the
            // PDF path.
            PersonalDetails model = (PersonalDetails) ResumeUtils.fromJsonByType(templateList.get(pos).getJson(), 1);
            dataBase.templateDao().delete(templateList.get(pos));
            // Sections are deleted by tempId, so no sections of this resume remain after the entry
            // is gone.
            dataBase.templateSectionDao().deleteByTempId(templateList.get(pos).getTempId());
            templateList.remove(pos);
            // Entries with no parsed details or no PDF path skip file deletion, and the result of
            // delete is not checked.
            if (model != null && model.getPdfPath() != null) {
                File file = new File(model.getPdfPath());
                file.delete();
            }

            binding.recyclerView.getAdapter().notifyDataSetChanged();
            // The empty-state image replaces the list once the last resume is deleted.
            if (templateList.size() == 0) {
                binding.imageNoData.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                binding.imageNoData.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }

            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.findViewById(R.id.Btn_cancle).setOnClickListener(v -> dismissSheet(bottomSheetDialog, v));

    }

    /**
     * Sets the empty-state visibility, then builds a new layout manager and a new adapter over the
     * current templateList on each call; onActivityResult relies on this after it reassigns
     * templateList.
     */
    public void refreshList() {
        if (templateList.size()==0){
            binding.imageNoData.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }else {
            binding.imageNoData.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(new HomeAdapter(context, templateList, new PositionChangeListener() {

            @Override
            public void onPositionMoved(int pos, int tag) {
                if (tag==105) {
                    ActivityHelper.showAdThen(MainActivity.this,() ->openEditProfile(pos));

                }
                else if (tag==104) {
                    showOptionsSheet(pos);
                }
                else if (tag==103) {
                    // duplicate the resume with new ids for the entry and all of its sections
                    HomeEntry entry = new HomeEntry(ResumeUtils.generateId(),System.currentTimeMillis());
                    // The entry row is inserted before its sections. Each copied section gets the
                    // new tempId and a fresh section id, so the copies are keyed apart from the
                    // original's sections.
                    dataBase.templateDao().insert(entry);
                    resumeList=dataBase.templateSectionDao().getSections(templateList.get(pos).getTempId());
                    for (int i=0;i<resumeList.size();i++){
                        resumeList.get(i).setTempId(entry.getTempId());
                        resumeList.get(i).setSectionId(ResumeUtils.generateId());
                        dataBase.templateSectionDao().insertSection(resumeList.get(i));
                        // The section with detail type 1 supplies the new entry's JSON, which
                        // gives the copy the same card data without a reload.
                        if (resumeList.get(i).getDetailType()== 1){
                            entry.setJson(resumeList.get(i).getJsonData());
                        }
                    }
                    // The copy is appended, so it shows as the last row.
                    templateList.add(entry);
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                }
                else if (tag==106) {
                    ActivityHelper.showAdThen(MainActivity.this,() ->openTemplateSelect(pos));
                }

            }


            private void openTemplateSelect(int pos) {

                Intent intent = new Intent(MainActivity.this, TemplateSelectActivity.class);

                PersonalDetails details = (PersonalDetails) ResumeUtils.fromJsonByType(templateList.get(pos).getJson(), 1);
                // Template selection receives only the resume's tempId, plus Isfrommain set to
                // true.
                intent.putExtra("TEMP_ID", templateList.get(pos).getTempId());
                intent.putExtra("Isfrommain",true);
                startActivityForResult(intent, 202);
            }

            private void openEditProfile(int pos) {
                Intent intent=new Intent(MainActivity.this, ResumeProfileActivity.class);
                intent.putExtra("TEMP_ID",templateList.get(pos).getTempId());
                // isEdit true together with TEMP_ID opens an existing resume; openNewProfile
                // starts the same screen with no extras.
                intent.putExtra("isEdit",true);
                startActivityForResult(intent, 202);
            }


            @Override
            public void onPositionSwapped(int pos, int tag) {

            }
        }));

    }
    public void openUrl(String url) {
        Intent ii = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            startActivity(ii);
        } catch (ActivityNotFoundException e) {
            // If no app handles the URL directly, a chooser is tried instead.
            startActivity(Intent.createChooser(ii, null));
        }
    }

    private void openPdfPreview() {
        startActivity(new Intent(MainActivity.this,ResumePdfGeneratedActivity.class));
    }
    private void onPreviewClick(View v) {
        ActivityHelper.showAdThen(this,this::openPdfPreview);

    }

    /**
     * The clicked view is ignored; only the sheet is dismissed.
     */
    private static void dismissSheet(BottomSheetDialog bottomSheetDialog, View v1) {
        bottomSheetDialog.dismiss();
    }

    private void openNewProfile() {
        startActivityForResult(new Intent(this,ResumeProfileActivity.class),202);

    }

    private void onMenuClick(View v) {

        openMenu(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
