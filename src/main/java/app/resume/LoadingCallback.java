/*
 * Three hooks with no arguments or results, so any state passes through the implementing object.
 */
package app.resume;

/**
 * The work a LoadingTask runs: doInBackground off the main thread, the other two on it.
 */
public interface LoadingCallback {

    void doInBackground();

    void onPreExecute();

    void onPostExecute();
}
