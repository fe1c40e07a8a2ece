/*
 * Persists one boolean flag in the app's private "userPref" preferences and reads it back. The
 * flag reads false until setDbVersionInserted stores a value.
 */
package app.resume;

import android.content.Context;
import android.content.SharedPreferences;

public class DbVersionPrefs {
    public static void setDbVersionInserted(Context context, boolean isDbVersionInserted) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences("userPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("IS_DB_VERSION_INSERTED", isDbVersionInserted);
        // commit writes synchronously, so a read made right after this call already sees the new
        // value.
        editor.commit();
    }

    public static boolean isDbVersionInserted(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences("userPref", Context.MODE_PRIVATE);
        return pref.getBoolean("IS_DB_VERSION_INSERTED", false);
    }
}
