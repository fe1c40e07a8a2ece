/*
 * Checks the cover-letter list: how many entries it has, that the entries are letter string
 * resources, and that tapping one copies it to the clipboard and shows a toast.
 */
package com.elrovik.directnaukri.Jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.elrovik.directnaukri.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LettersActivityTest {

    @Test
    public void lettersAreListedAndATapCopiesOne() {
        LettersActivity activity = Robolectric.buildActivity(LettersActivity.class).setup().get();
        // The ListView is found as the first child of the content frame rather than by id.
        ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(97, list.getAdapter().getCount());
        // The list has 97 entries ending at letter_98, while position 3 holds letter_4, so the
        // numbering is not position plus one throughout.
        assertEquals(activity.getString(R.string.letter_98), list.getAdapter().getItem(96));

        list.performItemClick(null, 3, 3);
        // The copy and the toast may be posted, so the looper is idled before they are checked.
        shadowOf(Looper.getMainLooper()).idle();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(activity.getString(R.string.letter_4), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }
}
