/*
 * Lets the user reorder, rename and reset the resume sections passed in through the intent, then
 * hands the resulting list back to the caller. bindViews reads the full section list into
 * tempList, loadData filters it into sections and sorts them by originalId, and setupList wires
 * sections to a RearrangeAdapter whose drags go through an ItemTouchHelper. Each reorder, reset or
 * rename changes the in-memory sections. When the isEdit extra is true, it is also written to the
 * database together with the template's modified time. Leaving the screen shows an ad first, then
 * sendResult returns the changed flag and the reordered sections.
 */
package com.elrovik.directnaukri.activities;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.directnaukri.AppDataBase;
import com.elrovik.directnaukri.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Collections;

import adapters.RearrangeAdapter;

import app.databinding.ListBaseBinding;

import app.resume.DragStartListener;
import app.resume.PositionChangeListener;
import app.resume.SectionTouchCallback;
import app.resume.section.TemplateSection;

import helpers.ActivityHelper;
import base.BaseActivity;

public class ResumeRearrangeActivity extends BaseActivity implements DragStartListener {


    ListBaseBinding binding;
    ItemTouchHelper touchHelper;
    RearrangeAdapter adapter;
    /**
     * Set by any reorder, reset or rename, and returned to the caller as the Ischange extra.
     */
    boolean changed = false;
    /**
     * From the isEdit extra; when true each change is also written to the database at once,
     * otherwise only the in-memory list changes.
     */
    boolean isEdit = false;
    AppDataBase dataBase;


    /**
     * Final because the adapter and its callbacks hold this same instance; it is only changed in
     * place, by adding and sorting.
     */
    final ArrayList<TemplateSection> sections = new ArrayList<>();
    /**
     * Full section list; bindViews replaces it with the TEMP_LIST extra, and loadData adds nothing
     * if it still sees the initial empty list.
     */
    ArrayList<TemplateSection> tempList = new ArrayList<>();

    @Override
    public void loadData() {


        for (int i = 0; i < tempList.size(); i++) {


            // Keeps default non-extra sections and checked extra sections, but only when order is
            // at most 200 and detail type is not 14. Custom sections pass regardless, because
            // their clause is ORed outside the rest. For example, a custom section with order 250
            // is kept, while a default section with order 250 is dropped.
            if (((tempList.get(i).getIsDefault() == 1 && tempList.get(i).getIsMoreSection() == 0) ||
                    ((tempList.get(i).getIsMoreSection() == 1) && (tempList.get(i).getIsChecked() == 1))
            ) && (tempList.get(i).getOrder() <= 200 && tempList.get(i).getDetailType() != 14) ||
                    tempList.get(i).getIsCustom() == 1) {

                sections.add(tempList.get(i));
            }

        }

        // Ascending originalId puts the rows in their saved order, e.g. ids 3, 0, 1 display as 0,
        // 1, 3.
        Collections.sort(sections, (item1, item2) -> Integer.compare(item1.getOriginalId(), item2.getOriginalId()));


    }

    @Override
    public void bindViews() {



        binding = DataBindingUtil.setContentView(this, R.layout.activity_rearrange_sections);
        dataBase = AppDataBase.getInstance(this);
        tempList = getIntent().getParcelableArrayListExtra("TEMP_LIST");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        binding.recyclerView.setNestedScrollingEnabled(false);

    }

    @Override
    public void setClickListeners() {

        binding.createButton.setOnClickListener(this);

    }

    @Override
    public void setupList() {


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // The adapter callback renumbers originalId to each section's current index, so position i
        // gets order i. With isEdit, each row's new index is persisted and the template's modified
        // time is refreshed once per row.
        adapter = new RearrangeAdapter(sections, this, () -> {
            for (int i = 0; i < sections.size(); i++) {
                sections.get(i).setOriginalId(i);
                if (isEdit) {
                    dataBase.templateSectionDao().updateOriginalId(i, sections.get(i).getTempId(), sections.get(i).getDetailType(), sections.get(i).getSectionId());
                    dataBase.templateDao().updateModifiedTime(System.currentTimeMillis(), sections.get(i).getTempId());
                }
            }
            changed = true;
        }, new PositionChangeListener() {
            @Override
            public void onPositionMoved(int position, int action) {
                // Only action 105 opens the title dialog. Other actions are ignored here.
                if (action == 105) {
                    showEditDialog(position);
                }
            }

            // Swaps need no handling on this screen.
            @Override
            public void onPositionSwapped(int fromPosition, int type) {

            }
        });

        // touchHelper is created here, so onStartDrag only works after setupList has run.
        ItemTouchHelper.Callback callback = new SectionTouchCallback(adapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void setupToolbar() {

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(R.string.rearr);
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);


        ActivityHelper helper = new ActivityHelper();
        helper.loadAds(this, binding.adTemplate, binding.adsFrame);
    }

    @Override
    public void afterInit() {

    }

    @Override
    public void initialize() {


    }


    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {

        // Reached through the DragStartListener that this activity passes to the adapter; it hands
        // the holder to the ItemTouchHelper, which then performs the move.
        touchHelper.startDrag(viewHolder);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }


    @Override
    public void onClick(View view) {
        // Reset: each section's originalId goes back to its resetOrder and is persisted in edit
        // mode. The list is then re-sorted, so the reset order shows again.
        if (view.getId() == R.id.Btn_create) {
            changed = true;
            for (int i = 0; i < sections.size(); i++) {
                sections.get(i).setOriginalId(sections.get(i).getResetOrder());
                if (isEdit) {
                    dataBase.templateSectionDao().updateOriginalId(sections.get(i).getResetOrder(), sections.get(i).getTempId(), sections.get(i).getDetailType(), sections.get(i).getSectionId());
                    dataBase.templateDao().updateModifiedTime(System.currentTimeMillis(), sections.get(i).getTempId());
                }
            }

            // Sorting must follow the loop, since it compares the just-restored originalId values.
            Collections.sort(sections, (item1, item2) -> Integer.compare(item1.getOriginalId(), item2.getOriginalId()));
            binding.recyclerView.getAdapter().notifyDataSetChanged();

        }
    }

    // dialog for editing a section title
    public void showEditDialog(final int adapterPosition) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this,
                R.style.AppBottomSheetDialogTheme);
        View bottomSheetView = LayoutInflater.from(getApplicationContext())
                .inflate(
                        R.layout.dialog_fragment_edit,
                        findViewById(R.id.card_main)
                );
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();


        ((EditText) bottomSheetDialog.findViewById(R.id.Edit_title)).setText(sections.get(adapterPosition).getDetailName());

        bottomSheetDialog.findViewById(R.id.Create_Btn).setOnClickListener(view -> updateTitle(bottomSheetDialog, adapterPosition, view));

        bottomSheetDialog.findViewById(R.id.Btn_cancle).setOnClickListener(view -> dismissDialog(bottomSheetDialog, view));
    }


    private void updateTitle(BottomSheetDialog bottomSheetDialog, int adapterPosition, View view) {


        // Rejects empty or whitespace-only input: "   " trims to "" and shows a toast while the
        // dialog stays open.
        if (!(((EditText) bottomSheetDialog.findViewById(R.id.Edit_title)).getText()).toString().trim().equalsIgnoreCase("")) {

            // Stores the untrimmed text, so " Skills " keeps its spaces both in memory and in the
            // database.
            sections.get(adapterPosition).setDetailName(((EditText) bottomSheetDialog.findViewById(R.id.Edit_title)).getText().toString());
            changed = true;
            if (isEdit) {
                dataBase.templateSectionDao().updateDetailName(((EditText) bottomSheetDialog.findViewById(R.id.Edit_title)).getText().toString(), sections.get(adapterPosition).getTempId(), sections.get(adapterPosition).getDetailType(), sections.get(adapterPosition).getSectionId());
                dataBase.templateDao().updateModifiedTime(System.currentTimeMillis(), sections.get(adapterPosition).getTempId());
            }
            // Refreshes the whole list even though only the row at adapterPosition was renamed.
            binding.recyclerView.getAdapter().notifyDataSetChanged();
            bottomSheetDialog.dismiss();
        } else {
            Toast.makeText(context, "Please Enter Title", Toast.LENGTH_SHORT).show();
        }

    }

    private static void dismissDialog(BottomSheetDialog bottomSheetDialog, View view) {
        bottomSheetDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // The ad runs first and sendResult only afterwards, so the result and finish happen after
        // the ad.
        ActivityHelper.showAdThen(this, this::sendResult);
    }


    private void sendResult() {
        // Reuses the launching intent as the result, so its original extras go back too. TEMP_LIST
        // is overwritten with the filtered, reordered sections, and the result code is 203.
        Intent intent = getIntent();
        intent.putExtra("Ischange", changed);
        intent.putExtra("TEMP_LIST", sections);
        setResult(203, intent);
        finish();

    }


}
