/*
 * Shows template backgrounds in a RecyclerView and passes taps on to a PositionChangeListener. The
 * list passed in is kept by reference, so getItemCount and onBindViewHolder read whatever it holds
 * at that moment. Each row is inflated from row_temp_section, bound as an ItemBaseBinding, and
 * labelled with its one-based number.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.directnaukri.R;

import java.util.ArrayList;

import app.databinding.ItemBaseBinding;

import app.resume.PositionChangeListener;

/**
 * Each entry in templates is a drawable resource id used as the row background. Tapping a row sends
 * its adapter position with code 106.
 */
public class TemplateAdapter extends RecyclerView.Adapter {

    private final ArrayList<Integer> templates;
    final PositionChangeListener listener;

    public TemplateAdapter(Context context, ArrayList<Integer> templates, PositionChangeListener listener) {
        this.templates = templates;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        ((TemplateHolder) holder).binding.icon.setBackgroundResource(templates.get(pos));
        ((TemplateHolder) holder).binding.titleText.setText(""+(pos+1));
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TemplateHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_temp_section, parent, false));
    }


    /**
     * Keeps one row's binding and turns a tap anywhere on the row into a listener call.
     */
    private class TemplateHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ItemBaseBinding binding;

        public TemplateHolder(View view) {
            super(view);
            // The bound views are kept so that onBindViewHolder can reach the icon and title
            // without looking them up again.
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read when the tap happens, so it reflects any moves made since the
            // row was bound.
            listener.onPositionMoved(getAdapterPosition(), 106);
        }
    }
}
