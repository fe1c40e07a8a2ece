/*
 * An AsyncTask whose doInBackground returns either the new file's name or null. That value is what
 * onPostExecute receives to decide whether to call back.
 */
package resume;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import app.resume.ResumeUtils;

/**
 * Copies the cropped photo into the app's images folder off the main thread, then reports the new
 * file's name (relative to that folder) on the main thread. A failed copy reports nothing.
 */
public class PhotoSaveTask extends AsyncTask<Void, Void, String> {
    public interface Callback {
        void onSaved(String fileName);
    }

    private final Context context;
    private final String sourcePath;
    private final Callback callback;

    public PhotoSaveTask(Context context, String sourcePath, Callback callback) {
        this.context = context;
        this.sourcePath = sourcePath;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(Void... voids) {
        // The target file is created before the copy starts.
        File target = ResumeUtils.createImageFile(context);
        // Both channels are closed by try-with-resources, even when the transfer throws.
        try (FileChannel in = new FileInputStream(sourcePath).getChannel(); FileChannel out = new FileOutputStream(target).getChannel()) {
            in.transferTo(0, in.size(), out);
        } catch (IOException e) {
            Log.d("PhotoSaveTask", e.toString());
            // Null marks the failure for onPostExecute.
            return null;
        }
        // Only the file name is returned, not the full path.
        return target.getName();
    }

    @Override
    protected void onPostExecute(String fileName) {
        // Runs on the main thread. A null name means the copy failed, so the callback is skipped.
        if (fileName != null) {
            callback.onSaved(fileName);
        }
    }
}
