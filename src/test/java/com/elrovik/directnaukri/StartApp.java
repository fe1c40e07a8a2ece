/*
 * Runs the app from the launcher to the jobs home inside Robolectric and prints the visible texts
 * of each screen to standard output. Each screen is built from the Intent the previous one
 * started, so extras pass along as sent. print lays the window out first, because visibility and
 * list rows depend on layout.
 */
package com.elrovik.directnaukri;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The README's start command (mvn -q test -Dtest=StartApp): does the host's part with Robolectric. It opens the
 * manifest's launcher activity as a user would, runs the main looper past the splash, and prints what the jobs
 * home shows (the company list), then what it shows after a tap on the direct-jobs tab. Jobs data: stubs/jobs-data.json unless
 * -Dfirestore.data names another file.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Only a missing property gets the default, so a -D value on the command line wins.
        if (System.getProperty(FirebaseFirestore.DATA_PROPERTY) == null) {
            System.setProperty(FirebaseFirestore.DATA_PROPERTY, "stubs/jobs-data.json");
        }
        Context context = RuntimeEnvironment.getApplication();
        Activity screen = launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // One second of main-looper time lets the splash's posted work run, including any delay
        // under a second, so it starts the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen = launch(shadowOf(screen).getNextStartedActivity());
        print(screen);
        screen.findViewById(R.id.tabDirect).performClick();
        print(screen);
    }

    private static Activity launch(Intent intent) throws Exception {
        System.out.println("== " + intent.getComponent().getShortClassName());
        // The class named in the Intent is loaded by name and must be an Activity; asSubclass
        // throws ClassCastException otherwise.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    private static void print(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("-- " + screen.getClass().getSimpleName() + " shows:");
        print(root);
    }

    private static void print(View view) {
        // A hidden view is skipped along with its whole subtree, so the texts of the tab not on
        // screen are not printed.
        if (!view.isShown()) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their texts are printed as well; empty
        // texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited in order, depth first, so the texts print in the order of the
            // layout tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
