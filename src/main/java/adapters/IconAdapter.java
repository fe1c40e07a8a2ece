/*
 * Displays icon choices and keeps the selection flag inside the IconItem objects themselves. A
 * selected icon gets the radioon background and a white tint; the others get no background and a
 * lighter tint. Tapping an icon moves the selection to it, reports its position to the listener
 * and redraws the whole list.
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

import app.databinding.ImageFrameBaseBinding;

import app.resume.PositionChangeListener;

import app.resume.model.IconItem;

public class IconAdapter extends RecyclerView.Adapter {

    public final ArrayList<IconItem> icons ;
    private final Context context;

    final PositionChangeListener listener;


    public IconAdapter(Context context, ArrayList<IconItem> icons, PositionChangeListener listener) {
        this.context = context;
        this.icons = icons;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        ((IconHolder) holder).binding.iconImage.setImageResource(icons.get(pos).getIconRes());
        // Both branches set the background and the tint, so a recycled view does not keep the look
        // of the icon it showed before; 0 as the resource id removes the background.
        if(icons.get(pos).isSelected()) {
           ((IconHolder) holder).binding.backgroundFrame.setBackgroundResource(R.drawable.radioon);
            ((IconHolder) holder).binding.iconImage.setColorFilter(context.getApplicationContext().getResources().getColor(R.color.white));

        }else{
            ((IconHolder) holder).binding.backgroundFrame.setBackgroundResource(0);
            ((IconHolder) holder).binding.iconImage.setColorFilter(context.getApplicationContext().getResources().getColor(R.color.txtcolorlight));
        }
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }





    @Override
    public RecyclerView.ViewHolder  onCreateViewHolder ( ViewGroup viewGroup, int position) {
        return new IconHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_icon_list, viewGroup, false));
    }


    private class IconHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        public final ImageFrameBaseBinding binding;

        public IconHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.backgroundFrame.setOnClickListener(view1 -> selectIcon(view1));

        }


        /**
         * Clears every flag before setting the tapped one, so exactly one item is selected
         * afterwards. For example, with icon 2 selected, tapping icon 4 leaves only 4 set.
         * notifyDataSetChanged then rebinds all rows, since the old selection may be on any row.
         */
        private void selectIcon(View v) {
            for(int i=0 ;i<icons.size();i++) {
                icons.get(i).setSelected(false);
            }
            icons.get(getAdapterPosition()).setSelected(true);
            // Sends code 106 with the tapped position.
            listener.onPositionMoved(getAdapterPosition(), 106);
            notifyDataSetChanged();

         }

        @Override
        public void onClick(View view) {

        }
    }
}
