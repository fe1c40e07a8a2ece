/*
 * Two-step image pick. openChooser records the caller's type in private preferences and starts a
 * chooser for openable image content. The activity must then pass its onActivityResult arguments
 * to handleActivityResult, which copies the picked content into a new cache file. It then calls
 * back with that file, GALLERY and the stored type.
 */
package imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks an image through the system's content chooser and hands it back as a file in the cache folder.
 */
public class ImagePicker {
    /**
     * The request code both methods share; handleActivityResult ignores results that carry any
     * other code.
     */
    static final int REQ_PICK_IMAGE = 7458;
    private static final String PREFS = "imagepicker";
    private static final String KEY_TYPE = "type";

    public enum ImageSource { GALLERY }

    // The type is kept until the result comes back, as the caller gets it with the picked file.
    public static void openChooser(Activity activity, int type) {
        // Kept in preferences rather than a field, so the value is still there if the activity is
        // recreated before the result comes back.
        activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE).edit().putInt(KEY_TYPE, type).apply();
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        // CATEGORY_OPENABLE limits the choice to content that can be opened as a stream, which
        // copy needs.
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(Intent.createChooser(pick, "Select picture"), REQ_PICK_IMAGE);
    }

    // Other request codes, a cancelled pick and a result without an image are left alone.
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, ImagePickerCallback callback) {
        if (requestCode != REQ_PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Defaults to 0 when no type was stored.
        int type = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE).getInt(KEY_TYPE, 0);
        // The timestamp keeps file names apart: a pick at millisecond 12345 gives picked12345.jpg.
        // The .jpg suffix is fixed whatever the picked format is.
        File file = new File(activity.getCacheDir(), "picked" + System.currentTimeMillis() + ".jpg");
        try {
            copy(activity, data.getData(), file);
        } catch (IOException e) {
            Log.d("ImagePicker", e.toString());
            // On a failed copy the error is only logged, and the callback is not called.
            return;
        }
        callback.onImagePicked(file, ImageSource.GALLERY, type);
    }

    private static void copy(Activity activity, Uri uri, File file) throws IOException {
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // Copies in 8192-byte chunks until read reports the end of the stream.
            // Try-with-resources closes both streams even on error.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }
}
