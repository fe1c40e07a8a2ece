/*
 * Wraps a LoadingCallback in an AsyncTask. While the background work runs it can show a
 * non-cancelable progress dialog, and it dismisses that dialog before calling the callback's
 * completion hook.
 */
package app.resume;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

/**
 * Runs callback.doInBackground on a background thread. The callback's onPreExecute and
 * onPostExecute run on the main thread around it.
 */
public class LoadingTask extends AsyncTask {
    private final LoadingCallback callback;
    private String message;
    private boolean showProgress;
    private ProgressDialog progressDialog;

    public LoadingTask(Context context, boolean showProgress, String message, LoadingCallback callback) {
        this.showProgress = showProgress;
        this.callback = callback;
        this.message = message;
        // The dialog is built even when showProgress is false. It is then never shown, so the
        // isShowing check in onPostExecute skips dismissal.
        progressDialog = new ProgressDialog(context);
    }


    @Override
    public Object doInBackground(Object[] objects) {
        callback.doInBackground();

        // onPostExecute ignores this result and only dismisses the dialog and calls back.
        return 0;
    }

    @Override
    public void onPostExecute(Object o) {
        // Dismissal errors are swallowed so the callback still runs even if the dialog's window is
        // gone.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        callback.onPostExecute();

        super.onPostExecute(o);
    }

    @Override
    public void onPreExecute() {
        if (showProgress) {
            try {
                if (progressDialog != null) {
                    // A null or empty message falls back to a generic text. setCancelable(false)
                    // keeps a back press from closing the dialog mid-task.
                    progressDialog.setMessage(message != null && message.length() > 0 ? message : "Please wait ...");
                    progressDialog.setCancelable(false);
                    try {
                        progressDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs after the dialog is shown, and still runs if showing it threw.
        callback.onPreExecute();
        super.onPreExecute();
    }
}
