/*
 * Lists TemplateSection items as rows, each with a label and either an on/off switch or a delete
 * icon, and reports user actions to a PositionChangeListener. A delete click calls onPositionMoved
 * with code 104. Any other click calls onPositionSwapped with 0. Both pass the row's adapter
 * position. The list is held by reference, so each bind shows the caller's current data.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.directnaukri.R;

import java.util.List;

import app.databinding.SwitchItemBinding;

import app.resume.PositionChangeListener;

import app.resume.section.TemplateSection;

public class SectionAdapter extends RecyclerView.Adapter {
    final PositionChangeListener listener;

    /**
     * Becomes true once the last position has been bound. Nothing here sets it back to false.
     */
    boolean reachedEnd = false;

    private final List<TemplateSection> items;

    public SectionAdapter(Context mContext, List<TemplateSection> mItems, PositionChangeListener listener) {
        this.items = mItems;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Custom sections (isCustom == 1) show deleteImage in place of the toggle.
        if (items.get(position).getIsCustom() == 1) {
            ((SectionViewHolder) holder).binding.toggleSwitch.setVisibility(View.GONE);
            ((SectionViewHolder) holder).binding.deleteImage.setVisibility(View.VISIBLE);
        } else {
            ((SectionViewHolder) holder).binding.toggleSwitch.setVisibility(View.VISIBLE);
            ((SectionViewHolder) holder).binding.deleteImage.setVisibility(View.GONE);
        }

        ((SectionViewHolder) holder).binding.toggleSwitch.setChecked(items.get(position).getIsChecked() == 1);
        ((SectionViewHolder) holder).binding.labelText.setText(items.get(position).getDetailName() + "");

        // With 5 items, binding position 4 sets reachedEnd. An empty list never binds a row, so
        // the flag stays false.
        if (position == items.size() - 1) {
            reachedEnd = true;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_section_section, parent, false));
    }

    /**
     * Holds a section row and forwards its clicks to the listener.
     */
    private class SectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final SwitchItemBinding binding;

        public SectionViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            // Both controls share one handler, and onClick tells them apart by view id.
            binding.deleteImage.setOnClickListener(this);
            binding.toggleSwitch.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Any click not from Img_delete, here the toggle switch, is reported as a toggle.
            if (view.getId() == R.id.Img_delete) {
                listener.onPositionMoved(getAdapterPosition(), 104);
            } else {
                // The item's isChecked is not changed here, only read at bind time. The listener
                // receives the position and 0.
                listener.onPositionSwapped(getAdapterPosition(), 0);
            }
        }
    }
}
