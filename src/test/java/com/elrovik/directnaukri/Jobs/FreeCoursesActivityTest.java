/*
 * Drives the free-courses screen in Robolectric: it taps the course link, the header buttons and
 * each popup-menu item, and checks the Intent each one starts. Each check takes the next started
 * Intent off the activity's shadow, so the asserts must follow the clicks one for one, and
 * menuItem reopens the menu for every item.
 */
package com.elrovik.directnaukri.Jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupMenu;

import com.elrovik.directnaukri.R;
import com.elrovik.directnaukri.activities.MainActivity;
import com.elrovik.directnaukri.activities.ResumePdfGeneratedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class FreeCoursesActivityTest {

    @Test
    public void courseLinkHeaderButtonsAndMenu() {
        // setup() runs create, start and resume, so the views and their click listeners exist
        // before findViewById.
        FreeCoursesActivity activity = Robolectric.buildActivity(FreeCoursesActivity.class).setup().get();
        activity.findViewById(R.id.eSkill).performClick();
        // getNextStartedActivity removes the Intent it returns, so the course Intent must be read
        // before the next click or the header asserts would see the wrong Intent.
        Intent course = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, course.getAction());
        assertEquals("https://eskillindia.org/", course.getDataString());
        activity.findViewById(R.id.create).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.download).performClick();
        assertEquals(ResumePdfGeneratedActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Here the courses item opens the course site itself.
        assertEquals("https://eskillindia.org/", menuItem(activity, R.id.nav_course).getDataString());
        assertEquals(LettersActivity.class.getName(), menuItem(activity, R.id.nav_cover).getComponent().getClassName());
        assertEquals(activity.getString(R.string.policy_url), menuItem(activity, R.id.nav_privacy).getDataString());
        // Share is checked only by its action, because the started Intent is a chooser wrapping
        // whatever the share sends.
        assertEquals(Intent.ACTION_CHOOSER, menuItem(activity, R.id.nav_share).getAction());
    }

    // Taps the menu view, then the item of the popup menu; returns the Intent started.
    static Intent menuItem(Activity activity, int itemId) {
        // Opening the menu anew on each call makes getLatestPopupMenu return a popup created by
        // this tap, not one left over from an earlier item.
        activity.findViewById(R.id.menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        popup.getMenu().performIdentifierAction(itemId, 0);
        return shadowOf(activity).getNextStartedActivity();
    }
}
