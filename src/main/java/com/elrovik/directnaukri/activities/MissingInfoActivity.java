/*
 * Shows the fill-missing-data screen with a toolbar and an ad, and returns to its caller through a
 * single exit. The add button, the toolbar's back icon and the system back action all call
 * onBackPressed, which shows an ad and then finishes with result code 206.
 */
package com.elrovik.directnaukri.activities;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.elrovik.directnaukri.R;

import base.BaseActivity;
import app.databinding.AdCardToolbarBinding;
import helpers.ActivityHelper;

public class MissingInfoActivity extends BaseActivity {
    AdCardToolbarBinding binding;
    @Override
    public void initialize() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void afterInit() {
        onReady();
    }

    @Override
    public void bindViews() {
        binding= DataBindingUtil.setContentView(this,R.layout.activity_fill_missingdata);
    }

    @Override
    public void setClickListeners() {
        binding.addButton.setOnClickListener(this);
    }

    @Override
    public void setupList() {

    }

    @Override
    public void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("Template");
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        ActivityHelper helper=new ActivityHelper();
        helper.loadAds(this,binding.templateView,binding.adFrame);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
     if (view.getId()==R.id.Btn_add){
         onBackPressed();
     }
    }
    @Override
    public void onBackPressed() {
        // Back never finishes directly; finishing waits for showAdThen to run finishWithResult.
        ActivityHelper.showAdThen(this, this::finishWithResult);
    }

    private void finishWithResult() {
        Intent intent=getIntent();
        // Copies Isfrommain onto the same launching intent, so the caller always receives the
        // extra, set to false when it was never given.
        intent.putExtra("Isfrommain",getIntent().getBooleanExtra("Isfrommain",false));
        // Result 206 carries the launching intent's extras back to the caller.
        setResult(206,intent);
        finish();
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    public void onReady() {

    }
}
