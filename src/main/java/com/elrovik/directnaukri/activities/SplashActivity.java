/*
 * Shows a full-screen splash layout for one second, then opens JobMainActivity and finishes
 * itself.
 */
package com.elrovik.directnaukri.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.elrovik.directnaukri.Jobs.JobMainActivity;
import com.elrovik.directnaukri.R;

import java.lang.ref.WeakReference;

public class SplashActivity extends AppCompatActivity {
    public Context context;
    public WeakReference<SplashActivity>activityRef;
    @Override
    public void onCreate(Bundle icicle) {
        // Window features must be requested before any content is set, so these calls come before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(icicle);
        context = this;
        setContentView(R.layout.activity_splash);
        activityRef = new WeakReference<>(this);
        // The handler is used to schedule actions on the UI thread
        scheduleNavigation();
    }



    private void callNavigate() {
        navigateToJobs();
    }
    //navigate to job
    public void navigateToJobs() {

        try {
            Intent intent = new Intent(context, JobMainActivity.class);
            startActivity(intent);
            // Finishing removes the splash, so pressing back from the jobs screen does not return
            // here.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //navigate after delay of 1 sec
    public void scheduleNavigation() {
        // Posts to the main thread after 1000 ms; if starting the activity throws, the stack trace
        // is printed and the splash stays open.
        new Handler().postDelayed(this::callNavigate, 1000L);
    }
    @Override
    public void onResume() {
        super.onResume();

    }
}
