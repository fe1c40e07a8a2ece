/*
 * Lists plain strings as tappable text rows and reports a tap to the PositionChangeListener as the
 * row's position with action code 106. The adapter never changes the list itself.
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

import app.databinding.TextOnlyBinding;
import app.resume.PositionChangeListener;

public class SelectObjAdapter extends RecyclerView.Adapter {



    /**
     * Only read here; its size gives the row count.
     */
    private final List<String> itemlist;
    final PositionChangeListener listener;

    public SelectObjAdapter(Context context, List<String> itemlist, PositionChangeListener listener) {
        this.itemlist = itemlist;
        this.listener = listener;
    }

    private class SelectObjViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextOnlyBinding binding;

        /**
         * The whole row view uses this holder as its click listener, so a tap anywhere on the row
         * is reported.
         */
        public SelectObjViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

                // 106 is the action code for a picked section
                listener.onPositionMoved(getAdapterPosition(), 106);

        }

    }



    /**
     * The cast holds because onCreateViewHolder only builds SelectObjViewHolder; each row shows
     * the string at its position unchanged.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ((SelectObjViewHolder)holder).binding.textSection.setText(itemlist.get(position));
    }

    @Override
    public int getItemCount() {
        return itemlist.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_selectobj_section, parent, false);
        return new SelectObjViewHolder(v);

    }

}
