/*
 * Shows a list of TemplateSection items as clickable rows, each with a section icon and its name,
 * and reports a row click to a PositionChangeListener. RecyclerView inflates row_history_list and
 * binds it in onCreateViewHolder, then fills each row in onBindViewHolder. A click passes the
 * row's position with code 0 to the listener. The adapter reads the caller's list directly instead
 * of a copy, so a change to that list shows only after the adapter is notified.
 */
package adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.directnaukri.R;

import java.util.List;

import app.databinding.CardItemBaseBinding;

import app.resume.PositionChangeListener;

import app.resume.ResumeUtils;

import app.resume.section.TemplateSection;

public class HistoryAdapter extends RecyclerView.Adapter {
    private final Context context;
    final PositionChangeListener listener;

    private List<TemplateSection> items;


    public HistoryAdapter(Context context, List<TemplateSection> items, PositionChangeListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Binds the section icon and name to the row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Custom sections look up their icon by getImgRes and built-in ones by getDetailType. Both
        // values go through ResumeUtils.getSectionIcon.
        if (items.get(position).getIsCustom() == 1) {
            ((HistoryViewHolder) holder).binding.image.setImageResource(ResumeUtils.getSectionIcon(items.get(position).getImgRes()));
        } else {
            ((HistoryViewHolder) holder).binding.image.setImageResource(ResumeUtils.getSectionIcon(items.get(position).getDetailType()));
        }

        // Only custom rows are tinted with color_moreSection; other rows clear a tint left by a
        // recycled holder.
        if (items.get(position).getIsCustom() == 1) {
            ((HistoryViewHolder) holder).binding.image.setColorFilter(context.getResources().getColor(R.color.color_moreSection), PorterDuff.Mode.SRC_ATOP);
        } else {
            ((HistoryViewHolder) holder).binding.image.clearColorFilter();
        }

        ((HistoryViewHolder) holder).binding.titleText.setText(items.get(position).getDetailName() + "");
    }

    @Override
    public int getItemCount() {
        // The count is the current size of the shared list, so it follows the caller's additions
        // and removals.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView attaches the row itself while the parent still
        // supplies its layout params.
        return new HistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_history_list, parent, false));
    }

    /**
     * Holds a history row and forwards its clicks to the listener.
     */
    private class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final CardItemBaseBinding binding;

        public HistoryViewHolder(View view) {
            super(view);
            // The generated binding is kept in the holder, so each bind reaches its views without
            // looking them up again.
            binding = DataBindingUtil.bind(view);
            binding.cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener is registered on cardView, so a click is forwarded only when the
            // clicked view's id is Frm_Main.
            if (view.getId() == R.id.Frm_Main) {
                // getAdapterPosition gives the row's position at click time, which can differ from
                // the position it was bound at.
                listener.onPositionMoved(getAdapterPosition(), 0);
            }
        }
    }
}
