/*
 * Screen that links to a free online-course site and repeats the header actions of
 * DirectJobsFragment: creating a resume, opening ResumePdfGeneratedActivity, and the same popup
 * menu. onCreate binds the views and sets each click listener, while openMenu, shareApp and
 * openUrl carry out the menu actions.
 */
package com.elrovik.directnaukri.Jobs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrovik.directnaukri.R;
import com.elrovik.directnaukri.activities.MainActivity;
import com.elrovik.directnaukri.activities.ResumePdfGeneratedActivity;

public class FreeCoursesActivity extends AppCompatActivity {

    ImageView menu;
    TextView createResume;
    TextView companyList;
    Button esSkill;
    ImageView download;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_courses);

        menu=findViewById(R.id.menu);
        createResume=findViewById(R.id.create);
        esSkill=findViewById(R.id.eSkill);
        download=findViewById(R.id.download);

        // Opens the course site with a plain ACTION_VIEW intent and leaves the choice of app to
        // the system.
        esSkill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW).
                        setData(Uri.parse("https://eskillindia.org/"));
                startActivity(intent);
            }
        });

        createResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FreeCoursesActivity.this, MainActivity.class));

            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMenu(v);

            }
        });


        // Inside this lambda, this still refers to the activity, so it serves as the intent's
        // context.
        download.setOnClickListener(v -> {

            startActivity(new Intent(this, ResumePdfGeneratedActivity.class));


        });
    }


    /**
     * Same menu and handling as in DirectJobsFragment, except that the course item opens the
     * course site with ACTION_VIEW instead of starting this activity again. The listener returns
     * true for every item, including ids the switch does not list.
     */
    public void openMenu(View v){
        PopupMenu popup = new PopupMenu(this,v);
        popup.getMenuInflater().inflate(R.menu.menunew,popup.getMenu());
        popup.show();
        popup.setOnMenuItemClickListener(item -> {

            switch (item.getItemId()){
                case R.id.nav_share:
                    shareApp();
                    break;
                case R.id.nav_privacy:
                    openUrl(getString(R.string.policy_url));
                    break;

                case R.id.nav_terms:
                    openUrl(getString(R.string.app_terms));
                    break;
                case R.id.nav_cover:
                    startActivity(new Intent(this, LettersActivity.class));
                    break;
                case R.id.nav_course:
                    startActivity(new Intent( Intent.ACTION_VIEW).
                            setData(Uri.parse("https://eskillindia.org/")));
                    break;


            }

            return true;
        });

    }

    /**
     * Builds the promotional text plus a store link from the application context's package name
     * and offers it through a "Share via" chooser. Any exception while building or starting the
     * share is only logged, under an empty tag.
     */
    public void shareApp(){
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String shareBody = "Professional Resume Builder - CV Resume templates";
            intent.putExtra(Intent.EXTRA_SUBJECT, "Professional Resume Builder - CV Resume templates");
            intent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n\n- Create a professional resume just in a few minutes and share pdf" +
                    "\n- 100% Free to create and edit resume details for professional CV" +
                    "\n- Add multiple sections and reorder them as per your convenience " +
                    "\n- Professional resume templates for creating the best resume format" +
                    "\n\n" + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
            startActivity(Intent.createChooser(intent, "Share via"));
        }catch (Exception e){
            Log.d("",e.toString());
        }
    }
    /**
     * Tries the URL directly with ACTION_VIEW. On ActivityNotFoundException it starts a chooser
     * for the same intent.
     */
    public void openUrl(String s){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(Intent.createChooser(intent, null));
        }
    }
}
