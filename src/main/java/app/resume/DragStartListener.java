/*
 * Callback receiving the RecyclerView view holder whose drag should begin.
 */
package app.resume;

import androidx.recyclerview.widget.RecyclerView;

public interface DragStartListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
