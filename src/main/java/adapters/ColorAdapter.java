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
 * Each entry in colors is a drawable resource id used as the row background. Tapping a row sends
 * its adapter position with code 106.
 */
public class ColorAdapter extends RecyclerView.Adapter {

    private final ArrayList<Integer> colors;
    final PositionChangeListener listener;

    public ColorAdapter(Context context, ArrayList<Integer> colors, PositionChangeListener listener) {
        this.colors = colors;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        ((ColorHolder) holder).binding.icon.setBackgroundResource(colors.get(pos));
        ((ColorHolder) holder).binding.titleText.setText(""+(pos+1));
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_temp_section, parent, false));
    }


    private class ColorHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ItemBaseBinding binding;

        public ColorHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            listener.onPositionMoved(getAdapterPosition(), 106);
        }
    }
}
