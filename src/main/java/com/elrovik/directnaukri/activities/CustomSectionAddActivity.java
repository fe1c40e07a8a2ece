/*
 * Builds a new custom resume section from an icon choice, a title and a layout radio button, then
 * finishes with it. Picking an icon in the six-column grid creates or updates otherDetail. The
 * create button rebuilds otherDetail with the title, the layout, an order derived from the
 * TEMP_LIST extra and any chosen icon, then starts ResumeOtherListActivity with request 202. When
 * that returns data, the JSON it carries is stored on otherDetail, which goes back to the caller
 * under "Tempmodel" with result code 204. The binding, dataBase and tempList fields are set in
 * bindViews and read by the later setup methods and handlers.
 */
package com.elrovik.directnaukri.activities;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elrovik.directnaukri.AppDataBase;
import com.elrovik.directnaukri.R;

import java.util.ArrayList;

import adapters.IconAdapter;

import base.BaseActivity;
import app.databinding.ProfileFormBinding;
import helpers.ActivityHelper;
import app.resume.model.IconItem;
import app.resume.PositionChangeListener;
import app.resume.section.TemplateSection;

public class CustomSectionAddActivity extends BaseActivity {

    /**
     * Icon order matters because the grid position plus one is stored as the section's image, so
     * inserting or reordering entries changes which icon saved sections show. Only the first entry
     * starts selected, which matches the default image value 1 used when no icon is picked.
     */
    final ArrayList<IconItem> sectionIcons= new ArrayList<>();
    final boolean isEdit=false;
 AppDataBase dataBase;
 ProfileFormBinding binding;
    String jsonData="";
    TemplateSection otherDetail;
    /**
     * Replaced in bindViews by the section list passed in the TEMP_LIST extra; onClick reads its
     * last entry to place the new section.
     */
    ArrayList<TemplateSection>tempList=new ArrayList<>();

    @Override
    public void initialize() {

    }

    @Override
    public void loadData() {
        sectionIcons.add(new IconItem(R.drawable.personal_details, true));
        sectionIcons.add(new IconItem(R.drawable.education, false));
        sectionIcons.add(new IconItem(R.drawable.experience, false));
        sectionIcons.add(new IconItem(R.drawable.skills, false));
        sectionIcons.add(new IconItem(R.drawable.objective, false));
        sectionIcons.add(new IconItem(R.drawable.references, false));
        sectionIcons.add(new IconItem(R.drawable.project, false));
        sectionIcons.add(new IconItem(R.drawable.interests, false));
        sectionIcons.add(new IconItem(R.drawable.achievement, false));
        sectionIcons.add(new IconItem(R.drawable.activities, false));
        sectionIcons.add(new IconItem(R.drawable.publication, false));
        sectionIcons.add(new IconItem(R.drawable.language, false));
        sectionIcons.add(new IconItem(R.drawable.additional_information, false));
        sectionIcons.add(new IconItem(R.drawable.signature, false));
    }

    @Override
    public void bindViews() {
        binding= DataBindingUtil.setContentView(this, R.layout.activity_custom);
        dataBase=AppDataBase.getInstance(this);
        tempList=getIntent().getParcelableArrayListExtra("TEMP_LIST");

    }

    @Override
    public void setClickListeners() {
        binding.createButton.setOnClickListener(this);
    }

    @Override
    public void setupList() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        binding.recyclerView.setAdapter(new IconAdapter(context, sectionIcons, new PositionChangeListener() {
            @Override
            public void onPositionMoved(int pos, int action) {
                // 106: an icon was picked, remember it (1-based) for the new section
                if (action==106){
                  // An icon picked before the create button is pressed creates a placeholder
                  // section only to hold the image; onClick later rebuilds the section and copies
                  // that image across.
                  if (otherDetail==null){
                      otherDetail=new TemplateSection();
                  }
                  // Positions are 0-based, so the third icon (pos 2) is stored as 3.
                  otherDetail.setImgRes(pos+1);
                }
            }

            @Override
            public void onPositionSwapped(int pos, int from) {

            }
        }));
    }

    @Override
    public void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(R.string.newsection);
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        ActivityHelper helper=new ActivityHelper();
        helper.loadAds(this,binding.templateView,binding.adsContainer);
    }

    @Override
    public void afterInit() {
        onReady();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored, so returning from ResumeOtherListActivity without
        // setting a result leaves this screen open.
        if (data != null) {
            if (requestCode==202) {
                jsonData=data.getStringExtra("json");
                // otherDetail is non-null here because onClick assigns it before starting request
                // 202.
                otherDetail.setJsonData(jsonData);

                Intent intent2 = getIntent();
                // The result is sent back on the intent that launched this screen, so its original
                // extras travel back with it.
                intent2.putExtra("Tempmodel", otherDetail);
                setResult(204, intent2);
                finish();

                super.onBackPressed();
            }



        }
    }
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }


    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.Btn_create){
            // 1 when androidRadio is checked, otherwise 0.
            int layout =(binding.androidRadio.isChecked())?1:0;
            String title=binding.nameInput.getText().toString().trim();
        // The title is trimmed first, so a title of only spaces shows the prompt instead.
        if (!title.equals("")){
            // after a custom section the new one continues its order; otherwise it gets the default order 50
            if (tempList.get(tempList.size()-1).getIsCustom()==1) {
                if (otherDetail!=null){
                    // Example: if the last section has order 7 and original id 12, the new one
                    // gets 8 in all three order slots and original id 13, and it keeps the icon
                    // picked earlier. tempList must be non-empty, since get(size - 1) on an empty
                    // list throws.
                    otherDetail = new TemplateSection("", "",title, tempList.get(tempList.size() - 1).getOrder()+1, tempList.get(tempList.size() - 1).getOrder()+1,0, 0, 1, "", layout,
                            tempList.get(tempList.size()-1).getOriginalId()+1, 1, tempList.get(tempList.size() -1).getOrder()+1,otherDetail.getImgRes());

                }else {
                    // With no icon picked, the image value defaults to 1, the first icon.
                    otherDetail = new TemplateSection("", "",title, tempList.get(tempList.size() - 1).getOrder()+1, tempList.get(tempList.size() - 1).getOrder()+1,0, 0, 1, "", layout,
                            tempList.get(tempList.size()-1).getOriginalId()+1, 1, tempList.get(tempList.size() -1).getOrder()+1,1);
                }

            }
            else {
                if (otherDetail!=null){
                    otherDetail = new TemplateSection("", "",title, 50, 50, 0, 0, 1, "", layout,50, 1, 50,otherDetail.getImgRes());
                }else {
                    otherDetail = new TemplateSection("", "",title, 50, 50, 0, 0, 1, "", layout,50, 1, 50,1);
                }

            }
                Intent intent=new Intent(this,ResumeOtherListActivity.class);
                intent.putExtra("OtherDetail", otherDetail);
                intent.putExtra("isEdit",false);
                // Request code 202 is the one onActivityResult waits for to return the finished
                // section.
                startActivityForResult(intent, 202);

        }
        else {
                Toast.makeText(context, "Please Enter Title", Toast.LENGTH_SHORT).show();
        }
        }
    }
    private void onNavigationClick(View v) {
        onBackPressed();
    }

    public void onReady() {

    }
}
