/*
 * Shows one card per HomeEntry: the entry's timestamp as formatted text, plus the name, email and
 * photo read from the entry's JSON as PersonalDetails. Photos load through Glide from the app's
 * images directory. A placeholder shows when the photo path is empty or no details were parsed.
 * View and edit buttons and a popup menu report the card's adapter position and an action code to
 * the PositionChangeListener.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.directnaukri.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import app.databinding.UserItemBaseBinding;

import app.resume.PositionChangeListener;
import app.resume.ResumeUtils;

import app.resume.model.PersonalDetails;

import app.home.HomeEntry;

public class HomeAdapter extends RecyclerView.Adapter{

    private final List<HomeEntry> items;
    public final Context context;
    final PositionChangeListener listener;



    public HomeAdapter(Context context, List<HomeEntry> items, PositionChangeListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }


    /**
     * Builds a new SimpleDateFormat on each call, with the default locale and time zone.
     * SimpleDateFormat is not thread-safe, so no instance is shared. In the pattern used below, hh
     * is the 12-hour clock and a is the AM/PM marker.
     */
    public static String formatDate(long timeStamp,String giveFormate) {
        SimpleDateFormat sdf = new SimpleDateFormat(giveFormate);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        return sdf.format(calendar.getTime());
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {

        ((HomeHolder) holder).binding.dateText.setText(formatDate(items.get(pos).getDate(), "MMM dd,yyyy hh:mm a"));

        // The result of fromJsonByType with type 1 is cast to PersonalDetails; a null result sends
        // the row to the placeholder picture below.
        PersonalDetails details = (PersonalDetails) ResumeUtils.fromJsonByType(items.get(pos).getJson(), 1);
        if (details != null) {
            ((HomeHolder) holder).binding.nameText.setText(details.getName());
            ((HomeHolder) holder).binding.emailText.setText(details.getEmail());

            // An empty photo path means no picture; otherwise the file name is joined to the
            // images directory with a slash, and Glide loads that path into the view.
            if(details.getPhotoPath().equalsIgnoreCase("")) {
                ((HomeHolder) holder).binding.profileImage.setImageResource(R.drawable.no_profile);
            }
            else{
                com.bumptech.glide.Glide.with(context)
                        .load(ResumeUtils.getImagesDir(context) + "/" + details.getPhotoPath())
                        .into(((HomeHolder) holder).binding.profileImage);
            }
        } else {
            ((HomeHolder) holder).binding.profileImage.setImageResource(R.drawable.no_profile);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int pos) {
        // Returns the position as the view type, so row 3 has type 3. RecyclerView pools holders
        // by type, so a holder is reused only for the same position, while onCreateViewHolder
        // still inflates the same layout for every type.
        return pos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_section, parent, false));
    }


    private class HomeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final UserItemBaseBinding binding;

        public HomeHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.imgViewLayout.setOnClickListener(this);
            binding.imgEditLayout.setOnClickListener(this);
            binding.imgEditOptionLayout.setOnClickListener(this);

            // The menu frame opens a popup instead of going through onClick.
            binding.menuFrame.setOnClickListener(v -> showPopupMenu(v));



        }

        private boolean onMenuItemSelected(MenuItem item) {
            int id = item.getItemId();

            // delete sends 104 and duplicate sends 103; returning true marks the item handled, and
            // any other item returns false.
            if (id == R.id.delete) {
                listener.onPositionMoved(getAdapterPosition(), 104);
                return true;
            } else if (id == R.id.duplicate) {
                listener.onPositionMoved(getAdapterPosition(), 103);
                return true;
            }
            return false;
        }

        private void showPopupMenu(View view) {
            PopupMenu popup = new PopupMenu(context, view);
            popup.getMenuInflater().inflate(R.menu.home_menu, popup.getMenu());
            popup.show();
            // The item listener is attached after show(); both run on the UI thread, so it is in
            // place before any menu tap is delivered.
            popup.setOnMenuItemClickListener(item -> onMenuItemSelected(item));

        }



        @Override
        public void onClick(View view) {

            // Both edit buttons send 105 and the view button sends 106, each with the current
            // adapter position.
            if( view.getId()== R.id.ImgEdit){
                listener.onPositionMoved(getAdapterPosition(), 105);
            }else if( view.getId()== R.id.ImgEditOption){
                listener.onPositionMoved(getAdapterPosition(), 105);
            }else if( view.getId()== R.id.Img_view){
                listener.onPositionMoved(getAdapterPosition(), 106);
            }
        }
    }
}
