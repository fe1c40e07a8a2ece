/*
 * Lists resume sections by name so the user can reorder them by dragging. Touching an order icon
 * asks the DragStartListener to start a drag. SectionTouchCallback then reports each move to
 * onItemMoved, which reorders the shared list, tells orderListener and animates the move. When the
 * drag ends every row is rebound. The edit icon sends its bound position with code 105.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.directnaukri.R;

import java.util.Collections;
import java.util.List;

import app.resume.DataChangeListener;
import app.resume.DragStartListener;
import app.resume.PositionChangeListener;
import app.resume.SectionTouchCallback;

import app.resume.section.TemplateSection;

public class RearrangeAdapter extends RecyclerView.Adapter<RearrangeAdapter.RearrangeHolder> implements SectionTouchCallback.DragListener {

    private final List<TemplateSection> items;
    final DataChangeListener orderListener;
    public final DragStartListener dragHelper;
    final PositionChangeListener listener;

    public RearrangeAdapter(List<TemplateSection> sections, DragStartListener dragHelper,
                             DataChangeListener orderListener,
                            PositionChangeListener listener) {
        this.items = sections;
        this.dragHelper = dragHelper;
        this.listener = listener;
        this.orderListener = orderListener;

    }

    @Override
    public void onDragStarted() {
    }

    @Override
    public void onDragEnded() {
        // notifyItemMoved does not rebind, so edit listeners still hold their old positions; a
        // full rebind after the drag resets them and the titles to the new order.
        notifyDataSetChanged();
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {

        // Adjacent swaps shift every item in between by one. A move from 1 to 4 swaps (1,2), (2,3)
        // and (3,4), so the moved item lands at 4 and items 2 to 4 move up to 1 to 3. Equal
        // positions do no swap but still notify.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }


        // The list is already in its new order when orderListener runs.
        orderListener.onDataChanged();

        notifyItemMoved(fromPosition, toPosition);

    }

    @Override
    public void onBindViewHolder( RearrangeHolder holder, int position) {


        holder.titleView.setText(items.get(position).getDetailName());


        // Listeners are reset on each bind; the edit click captures position as bound, and
        // onDragEnded refreshes it.
        holder.orderIcon.setOnTouchListener((v, event) -> onDragTouch(holder, v, event));

        holder.editIcon.setOnClickListener(v -> onEditClicked(position, v));
    }



    private void onEditClicked(int pos, View view) {
        listener.onPositionMoved(pos, 105);
    }

        private boolean onDragTouch(RearrangeHolder holder, View v, MotionEvent event) {
            // Only ACTION_DOWN starts a drag, so the drag begins as soon as the icon is pressed;
            // returning false leaves the event unconsumed.
            if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
            dragHelper.onStartDrag(holder);
            return false;
        }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RearrangeHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        return new RearrangeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_rearrange_list, parent, false));
    }

    /**
     * Static holder that looks its views up once by id, so each bind only sets values.
     */
    public  static class RearrangeHolder extends RecyclerView.ViewHolder  {
        public final TextView titleView;
        final View rootView;
        public final ImageView orderIcon;
        public final ImageView editIcon;
        final View divider;

        public RearrangeHolder(View view) {
            super(view);
            rootView = view;
            divider = view.findViewById(R.id.divider);
            titleView = view.findViewById(R.id.Txt_head);
            orderIcon = view.findViewById(R.id.Img_order);
            editIcon = view.findViewById(R.id.Img_edit);
        }
    }
}
