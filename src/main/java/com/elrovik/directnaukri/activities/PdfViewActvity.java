/*
 * Shows the activity_viewpdf layout under a toolbar titled with txt_report and loads an ad into
 * it. Both the system back action and the toolbar icon go through onBackPressed, which shows an ad
 * via showAdThen and only then finishes.
 */
package com.elrovik.directnaukri.activities;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.elrovik.directnaukri.R;

import base.BaseActivity;
import app.databinding.WebViewBinding;
import helpers.ActivityHelper;

public class PdfViewActvity extends BaseActivity {
    WebViewBinding binding;
    String pdfPath="";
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_viewpdf);
    }

    @Override
    public void setClickListeners() {

    }

    @Override
    public void setupList() {

    }

    @Override
    public void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(R.string.txt_report);
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        ActivityHelper helper=new ActivityHelper();
        helper.loadAds(this,binding.templateView,binding.adsContainer);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {

    }
    @Override
    public void onBackPressed() {

        // System back is overridden so the screen closes only after the ad step runs finishView.
        ActivityHelper.showAdThen(this, this::finishView);

    }

    private void finishView() {
        finish();
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    public void onReady() {

    }
}
