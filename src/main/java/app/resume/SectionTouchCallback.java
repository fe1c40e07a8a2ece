/*
 * Adds drag-to-reorder to a RecyclerView: rows move vertically on long press and swiping is off.
 * Each step of a drag is reported to a DragListener. Drag start and end are reported only for
 * RearrangeAdapter.RearrangeHolder rows.
 */
package app.resume;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import adapters.RearrangeAdapter;

public class SectionTouchCallback extends ItemTouchHelper.Callback {
    private final DragListener listener;

    public SectionTouchCallback(DragListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // A swipe mask of 0, together with isItemViewSwipeEnabled returning false, means onSwiped
        // is never triggered.
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipe = 0;

        return ItemTouchHelper.Callback.makeMovementFlags(drag, swipe);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

        // Called once per row crossed, so a drag from position 0 to 3 reports 0→1, 1→2 and 2→3.
        // Returning true tells ItemTouchHelper the move was applied, so the listener must move the
        // item in its adapter.
        listener.onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {


    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }


    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {


        // With swiping disabled, any non-idle state here means a drag is starting.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {

            if (viewHolder instanceof RearrangeAdapter.RearrangeHolder) {

                listener.onDragStarted();


            }

        }


        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // clearView runs when the drag interaction finishes, so this pairs with the onDragStarted
        // call above.
        if (viewHolder instanceof RearrangeAdapter.RearrangeHolder) {

            listener.onDragEnded();


        }

    }

    public interface DragListener {

        void onItemMoved(int oldPosition, int newPosition);

        void onDragStarted();

        void onDragEnded();
    }
}
