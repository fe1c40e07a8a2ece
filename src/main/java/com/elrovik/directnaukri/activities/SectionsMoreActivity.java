/*
 * Lists the optional extra resume sections from the moresectoinlist extra and lets the user tick
 * or untick them, delete them, or add a custom one. Ticking a row flips its isChecked flag. After
 * a short delay the row's detail editor opens: the signature screen for detail type 14,
 * ResumeOtherListActivity otherwise. When any child screen returns, onBackPressed runs, so this
 * screen shows an ad and sendResult packs the collected fields into a 201 result. Most fields
 * below only gather state for that final result.
 */
package com.elrovik.directnaukri.activities;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrovik.directnaukri.AppDataBase;
import com.elrovik.directnaukri.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import adapters.SectionAdapter;

import app.databinding.CardTextBinding;
import app.databinding.RecyclerAdsBaseBinding;

import app.resume.PositionChangeListener;
import app.resume.section.TemplateSection;

import helpers.ActivityHelper;
import base.BaseActivity;

import app.resume.model.Signature;

public class SectionsMoreActivity extends BaseActivity {

    RecyclerAdsBaseBinding binding;
    AppDataBase dataBase;
    /**
     * Sections removed on this screen, returned as arrayListdeleted.
     */
    final ArrayList<TemplateSection> deletedSections = new ArrayList<>();
    /**
     * Detail type of each toggled row, appended on every toggle, so toggling one row twice lists
     * its type twice.
     */
    final ArrayList<Integer> selectedTypes = new ArrayList<>();
    boolean changed = false;
    /**
     * -1 until a row is toggled, then the new checked state, 0 or 1, of the last toggled row.
     */
    Integer checked = -1;
    /**
     * Set when a custom section comes back from request 204, and also as soon as the delete dialog
     * opens.
     */
    boolean isCustom = false;
    boolean editMode = false;
    /**
     * Set just before ResumeOtherListActivity opens, and stays true whatever that screen returns.
     */
    boolean isJson = false;
    /**
     * JSON from whichever child screen returned; empty when none did.
     */
    String json = "";
    ArrayList<TemplateSection> moreSections = new ArrayList<>();
    Signature signature;
    TemplateSection tempSection;

    @Override
    public void loadData() {
        moreSections = getIntent().getParcelableArrayListExtra("moresectoinlist");
    }

    @Override
    public void bindViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_sections);
        dataBase = AppDataBase.getInstance(this);
        editMode = getIntent().getBooleanExtra("isEdit", false);
        binding.recyclerView.setNestedScrollingEnabled(false);

    }

    @Override
    public void setClickListeners() {
        binding.cardView.setOnClickListener(this);
    }

    @Override
    public void setupList() {

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(new SectionAdapter(context, moreSections, new PositionChangeListener() {
            @Override
            public void onPositionSwapped(int fromPosition, int newPosition) {
                changed = true;
                selectedTypes.add(moreSections.get(fromPosition).getDetailType());
                // Flips the flag: 1 becomes 0, and any other value becomes 1.
                if ((moreSections.get(fromPosition).getIsChecked() == 1)) {
                    moreSections.get(fromPosition).setIsChecked(0);
                    checked = 0;
                } else {
                    moreSections.get(fromPosition).setIsChecked(1);
                    checked = 1;
                }

                // Waits 200 ms, then opens the editor only if the toggle left the row checked, so
                // unticking never opens one.
                new Handler().postDelayed(() -> openDetail(fromPosition), 200L);

            }

            private void openDetail(int position) {


                if (moreSections.get(position).getIsChecked() == 1) {


                    // Detail type 14 goes to the signature screen with request 205; all other
                    // types go to the list editor with request 202. onActivityResult branches on
                    // these codes.
                    if (moreSections.get(position).getDetailType() != 14) {


                        isJson = true;
                        Intent intent = new Intent(SectionsMoreActivity.this, ResumeOtherListActivity.class);
                        intent.putExtra("OtherDetail", moreSections.get(position));
                        intent.putExtra("isEdit", editMode);
                        startActivityForResult(intent, 202);
                    } else {
                        Intent intent1 = new Intent(SectionsMoreActivity.this, SignatureDrawActivity.class);
                        intent1.putExtra("TEMP_LIST", moreSections.get(position));
                        intent1.putExtra("isEdit", editMode);
                        startActivityForResult(intent1, 205);

                    }
                }
            }

            @Override
            public void onPositionMoved(final int adapterPosition, int action) {
                // Only action 104 asks to delete the row.
                if (action == 104) {
                    showDeleteDialog(adapterPosition);
                }
            }


        }));
    }

    @Override
    public void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(R.string.moresec);
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.setNavigationOnClickListener(this::backNavigate);


        ActivityHelper helper = new ActivityHelper();
        helper.loadAds(this, binding.templateView, binding.frameContainer);

    }

    @Override
    public void afterInit() {


    }

    @Override
    public void initialize() {


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Missing data still closes this screen. For example, the signature screen sets no result
        // when nothing changed, so backing out of it arrives here as null data.
        if (data == null) {
            onBackPressed();
        } else if (requestCode == 202) {
            json = data.getStringExtra("json");
            onBackPressed();
        } else if (requestCode == 204) {
            isCustom = true;

            // Request 204 comes from CustomSectionAddActivity; the new section is returned whole
            // as Tempmodel, besides its JSON.
            tempSection = data.getParcelableExtra("Tempmodel");
            json = tempSection.getJsonData();
            onBackPressed();

        } else if (requestCode == 205) {
            // Request 205 returns the Signature, which is passed on as signaturemodel.
            signature = data.getParcelableExtra("Signature");
            json = signature.getJsonData();
            onBackPressed();
        }
    }


    @Override
    public void onClick(View view) {


        // Only a view with this id opens the custom section screen.
        if (view.getId() == R.id.Btn_create) openCustomSection();
    }

    public void openCustomSection() {
        Intent intent = new Intent(this, CustomSectionAddActivity.class);
        intent.putExtra("TEMP_LIST", moreSections);
        startActivityForResult(intent, 204);
    }

    public void showDeleteDialog(int position) {
        // Set before the user confirms, so cancelling the dialog still reports iscustom as true.
        isCustom = true;
        CardTextBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.dialogfragment, null, false);

        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(
                context, R.style.CustomBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.setCancelable(true);


        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.show();

        // cardSecond confirms the delete, and cardFirst only dismisses the dialog.
        binding.cardSecond.setOnClickListener(view1 -> deleteSection(position, bottomSheetDialog, view1));


        binding.cardFirst.setOnClickListener(view1 -> dismissDialog(bottomSheetDialog, view1));
    }

    /**
     * Deletes from the database whether or not editMode is set. It then keeps the removed section
     * for the caller and drops it from the shown list. get(position) must run before
     * remove(position), or a different row would be recorded.
     */
    private void deleteSection(int position, BottomSheetDialog bottomSheetDialog, View view) {


        //delete custom section from database
        dataBase.templateSectionDao().deleteSection(moreSections.get(position));
        deletedSections.add(moreSections.get(position));
        moreSections.remove(position);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        bottomSheetDialog.dismiss();




    }

    private static void dismissDialog(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    private void backNavigate(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        ActivityHelper.showAdThen(this, this::sendResult);
    }

    private void sendResult() {
        // Reuses the launching intent, so the extras it was started with go back along with the
        // result.
        Intent intent = getIntent();
        intent.putExtra("Ischange", changed);
        intent.putExtra("TYPE", selectedTypes);
        intent.putExtra("checked", checked);
        intent.putExtra("json", json);
        intent.putExtra("isjson", isJson);
        intent.putExtra("iscustom", isCustom);
        intent.putExtra("Tempmodel", tempSection);
        intent.putExtra("arrayListdeleted", deletedSections);
        intent.putExtra("signaturemodel",signature);
        setResult(201, intent);
        finish();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // inflate menu
        getMenuInflater().inflate(R.menu.menuhelp, menu);
        MenuItem item = menu.findItem(R.id.save);
        // Hides the save item from the shared help menu; on this screen, saving happens in the
        // child screens.
        item.setVisible(false);
        return true;
    }


}
