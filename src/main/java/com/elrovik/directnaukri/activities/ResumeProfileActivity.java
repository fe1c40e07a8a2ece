/*
 * Shows the sections of one resume as two grids, opens an editor screen for each tapped section,
 * and merges what that screen returns. loadData fills sectionList with either the default sections
 * or the rows stored under templateId, sorted by order. setupList filters that list into
 * filteredList, and setupRecyclers splits filteredList into itemsList (types 1 to 6) and
 * secondaryList (the rest). onActivityResult, keyed by request code 201, 202, 203 or 205, updates
 * the shared section objects, writes them through the section DAO and notifies the adapters. When
 * a result brings a change while templateId is empty, it first creates a HomeEntry, saves its id
 * and inserts every section under it.
 */
package com.elrovik.directnaukri.activities;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elrovik.directnaukri.AppDataBase;
import com.elrovik.directnaukri.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adapters.HistoryAdapter;

import app.databinding.HomeBaseBinding;

import app.resume.PositionChangeListener;
import app.resume.ResumeUtils;
import app.resume.section.TemplateSection;

import helpers.ActivityHelper;
import base.BaseActivity;

import app.resume.model.Education;
import app.resume.model.Experience;
import app.resume.model.Objective;
import app.resume.model.PersonalDetails;
import app.resume.model.Project;
import app.resume.model.Reference;
import app.resume.model.ResumeDraftHelper;
import app.resume.model.Signature;
import app.resume.model.Skill;
import app.resume.model.TextItem;

import app.home.HomeEntry;

/**
 * bindViews must run before loadData and setupList, because they use database, editMode,
 * templateId and binding, which it sets. setupList in turn needs the sectionList that loadData
 * builds.
 */
public class ResumeProfileActivity extends BaseActivity {
    HomeBaseBinding binding;
    /**
     * Sections whose type is outside 1 to 6 and is not 16. This list backs the second grid's
     * adapter, so it is refilled in place and never reassigned.
     */
    final List<TemplateSection> secondaryList = new ArrayList<>();
    /**
     * Sections flagged as more-sections or custom, handed to SectionsMoreActivity. Result 201
     * appends custom sections here and removes deleted ones by detail type.
     */
    final List<TemplateSection> moreSections = new ArrayList<>();
    AppDataBase database;
    /**
     * Sections currently visible: defaults that are not more-sections, plus more-sections whose
     * isChecked is 1.
     */
    final ArrayList<TemplateSection> filteredList = new ArrayList<>();
    /**
     * Backs the first grid's adapter, so like secondaryList it is only cleared and refilled.
     */
    final List<TemplateSection> itemsList = new ArrayList<>();
    /**
     * Detail types that open ResumeOtherListActivity when tapped, as do any more-section and any
     * custom section.
     */
    final int[] listEditorTypes = {2, 3, 4, 5, 6};
    /**
     * Detail types placed in the first grid; membership is tested with containsType.
     */
    final int[] primaryGridTypes = {1, 2, 3, 4, 5, 6};
    /**
     * Model returned by result 202 or 205. applyResumeData picks the section to fill from this
     * model's class.
     */
    Object selectedData;
    ResumeDraftHelper draftHelper;
    boolean editMode = false;
    /**
     * Stays the empty string until a resume is stored. Each persisting path compares it with empty
     * to decide whether to create a HomeEntry first or to update existing rows.
     */
    String templateId = "";
    List<TemplateSection> sectionList = new ArrayList<>();
    /**
     * Detail type from result 202's TYPE extra. applyResumeData uses it for Project and TextItem,
     * whose section type is not fixed.
     */
    int selectedType = -1;

    @Override
    public void initialize() {
    }

    @Override
    public void setClickListeners() {
        binding.rearrangeLayout.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        if (!editMode) {
            sectionList = ResumeUtils.getDefaultSections();
        } else {
            sectionList = database.templateSectionDao().getSections(templateId);
        }
        // Sorts ascending by getOrder; Integer.compare avoids the overflow that subtracting two
        // orders could cause. Orders 3, 1, 2 end up as 1, 2, 3.
        Collections.sort(sectionList, (b1, b2) -> Integer.compare(b1.getOrder(), b2.getOrder()));
    }

    @Override
    public void bindViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        database = AppDataBase.getInstance(this);
        draftHelper = new ResumeDraftHelper();
        // TEMP_ID is read only when present, so templateId stays the empty string and never null;
        // the many equalsIgnoreCase calls rely on that.
        if (getIntent().getStringExtra("TEMP_ID") != null) {
            templateId = getIntent().getStringExtra("TEMP_ID");
        }
        // editMode makes loadData choose between the default sections and the stored
        // sections for templateId.
        editMode = getIntent().getBooleanExtra("isEdit", false);
        // Tapping the card leads to TemplateSelectActivity, whose result arrives under request
        // 202.
        binding.viewCard.setOnClickListener(view -> onAddClick(view));
    }

    @Override
    public void setupList() {
        // For example, a section with isDefault 0, isMoreSection 1 and isChecked 0 stays hidden.
        // The same section with isChecked 1 is shown.
        for (int i = 0; i < sectionList.size(); i++) {
            if (sectionList.get(i).getIsDefault() == 1 && sectionList.get(i).getIsMoreSection() == 0) {
                filteredList.add(sectionList.get(i));
            } else {
                if (sectionList.get(i).getIsMoreSection() == 1) {
                    if (sectionList.get(i).getIsChecked() == 1) {
                        filteredList.add(sectionList.get(i));

                    }
                }
            }
            // The middle test already implies the first, so a section joins moreSections exactly
            // when isMoreSection or isCustom is 1, whether it is visible or not.
            if (sectionList.get(i).getIsMoreSection() == 1 || sectionList.get(i).getIsChecked() == 1 && sectionList.get(i).getIsMoreSection() == 1 || sectionList.get(i).getIsCustom() == 1) {
                moreSections.add(sectionList.get(i));
            }
        }
        // setupRecyclers appends to itemsList and secondaryList without clearing them, so here it
        // runs once, after filteredList is built.
        setupRecyclers();
    }

    @Override
    public void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("Profile");
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.setNavigationOnClickListener(view -> onBackClick(view));
        new ActivityHelper().loadAds(this, binding.adTemplate, binding.adsFrame);
    }

    @Override
    public void afterInit() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen that closes without returning an intent changes nothing.
        if (data == null) {
            return;
        }
        // Request 201 comes back from SectionsMoreActivity and is processed only when Ischange or
        // iscustom is set.
        if (requestCode == 201) {
            if (data.getBooleanExtra("Ischange", false) || data.getBooleanExtra("iscustom", false)) {
                ArrayList<Integer> detailtype = data.getIntegerArrayListExtra("TYPE");
                ArrayList<TemplateSection> deletedArray = data.getParcelableArrayListExtra("arrayListdeleted");
                // A missing json becomes the empty string, which later means no content, so such a
                // result never creates a template.
                String json = (data.getStringExtra("json") != null) ? data.getStringExtra("json") : "";
                // ischeck defaults to -1 and is written unchanged to the matched sections when
                // isjson is false.
                Integer ischeck = data.getIntExtra("checked", -1);
                Boolean isjson = data.getBooleanExtra("isjson", false);
                Boolean iscustom = data.getBooleanExtra("iscustom", false);
                TemplateSection tempmodel = data.getParcelableExtra("Tempmodel");
                Signature signature = data.getParcelableExtra("signaturemodel");
                // A returned signature refreshes the type 14 section: its json is kept when the
                // signature has an image name and cleared to null when the name is empty.
                if (signature != null) {
                    for (int i = 0; i < sectionList.size(); i++) {
                        if (sectionList.get(i).getDetailType() == 14) {
                            if (!signature.getImageName().equalsIgnoreCase("")) {
                                sectionList.get(i).setJsonData(signature.getJsonData());
                            } else {
                                sectionList.get(i).setJsonData(null);
                            }
                        }
                    }
                }
                // A custom section is added to both sectionList and moreSections. It gets an id
                // and is inserted only when a template already exists; otherwise it stays in
                // memory until a template is created.
                if (iscustom) {
                    if (tempmodel != null) {
                        sectionList.add(tempmodel);
                        moreSections.add(tempmodel);
                        if (!templateId.equalsIgnoreCase("")) {
                            if (iscustom) {
                                tempmodel.setSectionId(ResumeUtils.generateId());
                                tempmodel.setTempId(templateId);
                                database.templateSectionDao().insertSection(tempmodel);
                            }
                        }
                    }
                }
                if (iscustom) {
                    if (tempmodel != null) {
                        // Sorting again by order moves the appended custom section into its place.
                        Collections.sort(sectionList, (b1, b2) -> Integer.compare(b1.getOrder(), b2.getOrder()));
                    }
                }
                // Every section whose detail type appears in TYPE is updated. With isjson it is
                // checked and given json; otherwise its isChecked becomes ischeck. With two listed
                // types, isjson false and checked 1, both sections turn visible in the rebuild
                // below. Rows are updated in the database only when templateId exists.
                for (int i = 0; i < sectionList.size(); i++) {
                    for (int j = 0; j < detailtype.size(); j++) {
                        if (sectionList.get(i).getDetailType() == detailtype.get(j)) {
                            if (isjson) {
                                sectionList.get(i).setIsChecked(1);
                                sectionList.get(i).setJsonData(json);
                            } else {
                                sectionList.get(i).setIsChecked(ischeck);
                            }
                            if (!templateId.equalsIgnoreCase("")) {
                                database.templateSectionDao().updateSection(sectionList.get(i));
                            }

                        }
                    }
                }

                // Each deleted entry removes the first section of the same detail type from
                // sectionList, and likewise from moreSections. The break ends the inner loop right
                // after the removal, so no later index is skipped.
                if (deletedArray.size() > 0) {
                    for (int i = 0; i < deletedArray.size(); i++) {
                        for (int j = 0; j < sectionList.size(); j++) {
                            if (deletedArray.get(i).getDetailType() == sectionList.get(j).getDetailType()) {
                                sectionList.remove(j);
                                break;
                            }
                        }
                    }
                    for (int k = 0; k < deletedArray.size(); k++) {
                        for (int m = 0; m < moreSections.size(); m++) {
                            if (deletedArray.get(k).getDetailType() == moreSections.get(m).getDetailType()) {
                                moreSections.remove(m);
                                break;
                            }
                        }
                    }
                }
                // filteredList is rebuilt from scratch with the same visibility rule that
                // setupList uses.
                filteredList.clear();
                // With no template yet and non-empty json, a HomeEntry is created. Every section,
                // visible or not, then gets a fresh section id and the new templateId and is
                // inserted.
                if (templateId.equalsIgnoreCase("") && !json.equalsIgnoreCase("")) {

                    HomeEntry newEntry = new HomeEntry(ResumeUtils.generateId(), System.currentTimeMillis());
                    database.templateDao().insert(newEntry);
                    templateId = newEntry.getTempId();
                    editMode = true;
                    draftHelper.saveTemplateId(templateId);
                    for (int i = 0; i < sectionList.size(); i++) {
                        if (sectionList.get(i).getIsDefault() == 1 && sectionList.get(i).getIsMoreSection() == 0) {
                            filteredList.add(sectionList.get(i));
                        } else {
                            if (sectionList.get(i).getIsMoreSection() == 1) {
                                if (sectionList.get(i).getIsChecked() == 1) {
                                    filteredList.add(sectionList.get(i));

                                }
                            }
                        }
                        sectionList.get(i).setSectionId(ResumeUtils.generateId());
                        sectionList.get(i).setTempId(templateId);
                        database.templateSectionDao().insertSection(sectionList.get(i));
                    }
                } else {
                    for (int i = 0; i < sectionList.size(); i++) {
                        if (sectionList.get(i).getIsDefault() == 1 && sectionList.get(i).getIsMoreSection() == 0) {
                            filteredList.add(sectionList.get(i));
                        } else {
                            if (sectionList.get(i).getIsMoreSection() == 1) {
                                if (sectionList.get(i).getIsChecked() == 1) {
                                    filteredList.add(sectionList.get(i));
                                }
                            }
                        }
                    }
                }
                // The adapters hold itemsList and secondaryList themselves, so both are cleared
                // and refilled in place, with the same split setupRecyclers uses, before the
                // adapters are notified.
                itemsList.clear();
                secondaryList.clear();
                for (int i = 0; i < filteredList.size(); i++) {
                    if (containsType(primaryGridTypes, filteredList.get(i).getDetailType())) {
                        itemsList.add(filteredList.get(i));
                    } else if (filteredList.get(i).getDetailType() != 16) {
                        secondaryList.add(filteredList.get(i));
                    }
                }
                binding.secondaryRecycler.getAdapter().notifyDataSetChanged();
                binding.itemsRecycler.getAdapter().notifyDataSetChanged();

            }
        } else if (requestCode == 202) {
            // Request 202 comes back from TemplateSelectActivity, PersonalDetailActivity or
            // ResumeOtherListActivity. A TEMP_LIST model is used here only while no template
            // exists: a template is then created, and applyResumeData inserts every section with
            // the model's json in place.
            if (data.getParcelableExtra("TEMP_LIST") != null) {
                if (templateId.equalsIgnoreCase("")) {
                    selectedType = data.getIntExtra("TYPE", -1);
                    selectedData = data.getParcelableExtra("TEMP_LIST");
                    if (selectedData == null) {
                        return;
                    }
                    if (templateId.equalsIgnoreCase("")) {
                        HomeEntry newEntry = new HomeEntry(ResumeUtils.generateId(), System.currentTimeMillis());
                        database.templateDao().insert(newEntry);
                        templateId = newEntry.getTempId();
                        editMode = true;
                        draftHelper.saveTemplateId(templateId);
                        applyResumeData();
                    } else {
                        if (selectedData instanceof PersonalDetails) {
                            sectionList.get(0).setJsonData(((PersonalDetails) selectedData).getJsonData());
                        }
                    }

                }
            }
        } else if (requestCode == 203) {
            if (data.getBooleanExtra("Ischange", false)) {
                ArrayList<TemplateSection> orderlist = data.getParcelableArrayListExtra("TEMP_LIST");
                // Sections are matched by detail type. The new position (originalId, which the
                // rearrange screen sets) is copied, and the possibly renamed title is copied too.
                if (orderlist.size() > 0) {
                    for (int i = 0; i < sectionList.size(); i++) {
                        for (int j = 0; j < orderlist.size(); j++) {
                            if (sectionList.get(i).getDetailType() == orderlist.get(j).getDetailType()) {
                                sectionList.get(i).setOriginalId(orderlist.get(j).getOriginalId());
                                sectionList.get(i).setDetailName(orderlist.get(j).getDetailName());
                            }
                        }
                    }
                }

                // itemsList and secondaryList hold the same section objects as sectionList, so the
                // copied titles appear after notifying, without rebuilding the lists.
                binding.itemsRecycler.getAdapter().notifyDataSetChanged();
                binding.secondaryRecycler.getAdapter().notifyDataSetChanged();

                // If no template exists yet, the rearranged sections are stored for the first time
                // under a new HomeEntry through applyResumeData.
                if(templateId.equalsIgnoreCase("")){
                    HomeEntry newEntry = new HomeEntry(ResumeUtils.generateId(), System.currentTimeMillis());
                    database.templateDao().insert(newEntry);
                    templateId = newEntry.getTempId();
                    editMode = true;
                    draftHelper.saveTemplateId(templateId);
                    applyResumeData();
                }
            }
        }
        else if (requestCode == 205) {
            // Request 205 comes back from SignatureDrawActivity. Without a template, the signature
            // becomes selectedData, and applyResumeData stores it in the type 14 section while it
            // inserts all sections.
            if (data.getBooleanExtra("isChanged", false)) {
                Signature signature = data.getParcelableExtra("Signature");
                selectedData = signature;
                    if (templateId.equalsIgnoreCase("")) {
                        HomeEntry newEntry = new HomeEntry(ResumeUtils.generateId(), System.currentTimeMillis());
                        database.templateDao().insert(newEntry);
                        templateId = newEntry.getTempId();
                        editMode = true;
                        draftHelper.saveTemplateId(templateId);
                        applyResumeData();
                    } else if (signature != null) {
                                // With a template, the type 14 entries in sectionList and
                                // filteredList take the signature json, or null when the image
                                // name is empty.
                                for (int i = 0; i < sectionList.size(); i++) {
                                    if (sectionList.get(i).getDetailType() == 14) {
                                        if(!signature.getImageName().equalsIgnoreCase("")){
                                            sectionList.get(i).setJsonData(signature.getJsonData());
                                        }else{
                                            sectionList.get(i).setJsonData(null);
                                        }

                                    }
                                }
                                for(int i = 0;i<filteredList.size();i++){
                                    if (filteredList.get(i).getDetailType() == 14) {
                                        if(!signature.getImageName().equalsIgnoreCase("")){
                                            filteredList.get(i).setJsonData(signature.getJsonData());
                                        }else{
                                            filteredList.get(i).setJsonData(null);
                                        }

                                    }
                                }
                    }


            }

        }
    }


    @Override
    public void onClick(View v) {
        // Only the rearrange layout is handled; it opens through ActivityHelper.showAdThen, the
        // same path every navigation in this activity uses.
        if (v.getId() == R.id.ll_rearrange) {
            ActivityHelper.showAdThen(this, this::openRearrangeScreen);
        }
    }


    private void openTemplateSelect() {
        Intent i = new Intent(this, TemplateSelectActivity.class);
        // Passes the current templateId, which is empty when nothing is stored yet.
        i.putExtra("TEMP_ID", templateId);
        startActivityForResult(i, 202);
    }

    private void openRearrangeScreen() {
        Intent i = new Intent(this, ResumeRearrangeActivity.class);
        // sectionList is cast to ArrayList for the parcelable extra, so whatever the defaults or
        // the DAO supply must be an ArrayList at runtime.
        i.putParcelableArrayListExtra("TEMP_LIST", (ArrayList<? extends Parcelable>) sectionList);
        i.putExtra("isEdit", editMode);
        startActivityForResult(i, 203);
    }

    /**
     * Writes selectedData's json into the section whose detail type matches its class. Types 1 to
     * 6 and 14 (Signature) are fixed, while Project and TextItem use selectedType. Every section then gets a fresh id
     * and the current templateId and is inserted, so templateId must be set first. For example, an
     * Education result fills only the type 2 section, but all sections are inserted.
     */
    public void applyResumeData() {
        for (int i = 0; i < sectionList.size(); i++) {
            if (selectedData instanceof PersonalDetails && sectionList.get(i).getDetailType() == 1) {
                sectionList.get(i).setJsonData(((PersonalDetails) selectedData).getJsonData());
            } else if (selectedData instanceof Education && sectionList.get(i).getDetailType() == 2) {
                sectionList.get(i).setJsonData(((Education) selectedData).getJsonData());
            } else if (selectedData instanceof Experience && sectionList.get(i).getDetailType() == 3) {
                sectionList.get(i).setJsonData(((Experience) selectedData).getJsonData());
            } else if (selectedData instanceof Skill && sectionList.get(i).getDetailType() == 4) {
                sectionList.get(i).setJsonData(((Skill) selectedData).getJsonData());
            } else if (selectedData instanceof Objective && sectionList.get(i).getDetailType() == 5) {
                sectionList.get(i).setJsonData(((Objective) selectedData).getJsonData());
            } else if (selectedData instanceof Reference && sectionList.get(i).getDetailType() == 6) {
                sectionList.get(i).setJsonData(((Reference) selectedData).getJsonData());
            } else if (selectedData instanceof Project && sectionList.get(i).getDetailType() == selectedType) {
                sectionList.get(i).setJsonData(((Project) selectedData).getJsonData());
            } else if (selectedData instanceof TextItem && sectionList.get(i).getDetailType() == selectedType) {
                sectionList.get(i).setJsonData(((TextItem) selectedData).getJsonData());
            } else if (selectedData instanceof Signature && sectionList.get(i).getDetailType() == 14) {
                sectionList.get(i).setJsonData(((Signature) selectedData).getJsonData());
            }
            sectionList.get(i).setSectionId(ResumeUtils.generateId());
            sectionList.get(i).setTempId(templateId);
            database.templateSectionDao().insertSection(sectionList.get(i));
        }
    }


    /**
     * Linear scan for target in list. containsType(primaryGridTypes, 4) returns true, and
     * containsType(primaryGridTypes, 14) returns false.
     */
    public boolean containsType(int[] list, int target) {
        for (int i : list) {
            if (i == target) return true;
        }
        return false;
    }

    /**
     * Splits filteredList into the two grids: types 1 to 6 go to itemsList, and any other type
     * except 16 goes to secondaryList. It appends without clearing, so it expects both lists to
     * start empty.
     */
    public void setupRecyclers() {
        for (int i = 0; i < filteredList.size(); i++) {
            if (containsType(primaryGridTypes, filteredList.get(i).getDetailType())) {
                itemsList.add(filteredList.get(i));
            } else {
                if (filteredList.get(i).getDetailType() != 16) {
                    secondaryList.add(filteredList.get(i));
                }
            }
        }
        // Both grids use two columns and a HistoryAdapter over the live list, so later in-place
        // edits followed by a notify update what is shown.
        binding.itemsRecycler.setLayoutManager(new GridLayoutManager(context, 2));
        binding.itemsRecycler.setAdapter(new HistoryAdapter(context, itemsList, new PositionChangeListener() {
            @Override
            public void onPositionMoved(int from, int to) {
                // onPositionMoved acts as the tap callback: from is the tapped index and to is not
                // read. The branches are tried in order, so a type 15 section that is also a
                // more-section opens ResumeOtherListActivity rather than SectionsMoreActivity.
                if (itemsList.get(from).getDetailType() == 1) {
                    ActivityHelper.showAdThen(ResumeProfileActivity.this, () -> openPersonalDetail(from));
                } else if (itemsList.get(from).getDetailType() == 14) {
                    ActivityHelper.showAdThen(ResumeProfileActivity.this, () -> openSignature(from));
                } else {
                    if (containsType(listEditorTypes, itemsList.get(from).getDetailType()) || itemsList.get(from).getIsMoreSection() == 1 || itemsList.get(from).getIsCustom() == 1) {
                        ActivityHelper.showAdThen(ResumeProfileActivity.this, () -> openOtherList(from));
                    } else if (itemsList.get(from).getDetailType() == 15) {
                        ActivityHelper.showAdThen(ResumeProfileActivity.this, () -> openMoreSections());
                    } else if (itemsList.get(from).getDetailType() == 16) {
                        ActivityHelper.showAdThen(ResumeProfileActivity.this, () -> openRearrange());
                    }
                }
            }

            @Override
            public void onPositionSwapped(int from, int to) {

            }

            private void openPersonalDetail(int position) {
                Intent intent = new Intent(ResumeProfileActivity.this, PersonalDetailActivity.class);
                // Passes the tapped section together with Fromcv; the result comes back under 202.
                intent.putExtra("PersonalDetail", itemsList.get(position));
                intent.putExtra("isEdit", editMode);
                intent.putExtra("Fromcv", true);
                startActivityForResult(intent, 202);

            }

            private void openOtherList(int position) {
                Intent intent = new Intent(ResumeProfileActivity.this, ResumeOtherListActivity.class);
                intent.putExtra("OtherDetail", itemsList.get(position));
                intent.putExtra("isEdit", editMode);
                // Results from the list editor also come back as 202, so they share the TEMP_LIST
                // and TYPE handling.
                startActivityForResult(intent, 202);
            }

            private void openMoreSections() {
                Intent i = new Intent(ResumeProfileActivity.this, SectionsMoreActivity.class);
                // Sends moreSections and expects 201 back; the custom, checked and deleted
                // sections in that result are merged by onActivityResult.
                i.putParcelableArrayListExtra("moresectoinlist", (ArrayList<? extends Parcelable>) moreSections);
                i.putExtra("isEdit", editMode);
                startActivityForResult(i, 201);
            }

            private void openRearrange() {
                Intent i = new Intent(ResumeProfileActivity.this, ResumeRearrangeActivity.class);
                i.putParcelableArrayListExtra("TEMP_LIST", (ArrayList<? extends Parcelable>) sectionList);
                i.putExtra("isEdit", editMode);
                // Uses the same request code as openRearrangeScreen, so both results go through
                // the 203 branch.
                startActivityForResult(i, 203);
            }

            private void openSignature(int position) {
                Intent intent = new Intent(ResumeProfileActivity.this, SignatureDrawActivity.class);
                intent.putExtra("TEMP_LIST", itemsList.get(position));
                intent.putExtra("isEdit", editMode);
                // Results from the signature screen go through the 205 branch.
                startActivityForResult(intent, 205);
            }
        }));
        binding.secondaryRecycler.setLayoutManager(new GridLayoutManager(context, 2));
        binding.secondaryRecycler.setAdapter(new HistoryAdapter(context, secondaryList, new PositionChangeListener() {
            @Override
            public void onPositionMoved(int from, int to) {
                // Same routing as the first grid, applied to the entry tapped in secondaryList.
                if (secondaryList.get(from).getDetailType() == 1) {
                    ActivityHelper.showAdThen(ResumeProfileActivity.this, () -> openPersonalDetail(from));
                } else if (secondaryList.get(from).getDetailType() == 14) {
                    ActivityHelper.showAdThen(ResumeProfileActivity.this, () -> openSignature(from));
                } else {
                    if (containsType(listEditorTypes, secondaryList.get(from).getDetailType()) || secondaryList.get(from).getIsMoreSection() == 1 || secondaryList.get(from).getIsCustom() == 1) {
                        ActivityHelper.showAdThen(ResumeProfileActivity.this, () -> openOtherList(from));
                    } else if (secondaryList.get(from).getDetailType() == 15) {
                        ActivityHelper.showAdThen(ResumeProfileActivity.this, () -> openMoreSections());
                    } else if (secondaryList.get(from).getDetailType() == 16) {
                        ActivityHelper.showAdThen(ResumeProfileActivity.this, () -> openRearrange());
                    }
                }


            }

            @Override
            public void onPositionSwapped(int from, int to) {

            }

            private void openPersonalDetail(int position) {
                Intent intent = new Intent(ResumeProfileActivity.this, PersonalDetailActivity.class);
                // These helpers mirror the first grid's but read from secondaryList, because from
                // indexes that list.
                intent.putExtra("PersonalDetail", secondaryList.get(position));
                intent.putExtra("isEdit", editMode);
                intent.putExtra("Fromcv", true);
                startActivityForResult(intent, 202);
            }

            private void openOtherList(int position) {
                Intent intent = new Intent(ResumeProfileActivity.this, ResumeOtherListActivity.class);
                intent.putExtra("OtherDetail", secondaryList.get(position));
                intent.putExtra("isEdit", editMode);
                startActivityForResult(intent, 202);
            }

            private void openMoreSections() {
                Intent i = new Intent(ResumeProfileActivity.this, SectionsMoreActivity.class);
                i.putParcelableArrayListExtra("moresectoinlist", (ArrayList<? extends Parcelable>) moreSections);
                i.putExtra("isEdit", editMode);
                startActivityForResult(i, 201);
            }

            private void openRearrange() {
                Intent i = new Intent(ResumeProfileActivity.this, ResumeRearrangeActivity.class);
                i.putParcelableArrayListExtra("TEMP_LIST", (ArrayList<? extends Parcelable>) sectionList);
                i.putExtra("isEdit", editMode);
                startActivityForResult(i, 203);
            }

            private void openSignature(int position) {
                Intent intent = new Intent(ResumeProfileActivity.this, SignatureDrawActivity.class);
                intent.putExtra("TEMP_LIST", secondaryList.get(position));
                intent.putExtra("isEdit", editMode);
                startActivityForResult(intent, 205);
            }
        }));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    // MainActivity and TemplateSelectActivity reload on "Ischange" from request 202 once a resume is stored.
    @Override
    public void onBackPressed() {
        Intent intent = getIntent();
        // Ischange is true exactly when a template id exists, whether it came in through TEMP_ID
        // or was created in this activity.
        intent.putExtra("Ischange", !templateId.equalsIgnoreCase(""));
        // The result code passed is 202 rather than RESULT_OK.
        setResult(202, intent);
        super.onBackPressed();
    }

    private void onAddClick(View view) {
        // Opens template selection through the same showAdThen path.
        ActivityHelper.showAdThen(this, this::openTemplateSelect);
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by identity only, the same result that Object.equals gives.
        return this == o;
    }

}
