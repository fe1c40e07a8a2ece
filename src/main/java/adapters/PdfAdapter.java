/*
 * Lists files with their name, last-modified time and size, both formatted through ResumeUtils.
 * Tapping a row reports its position with code 106. The overflow popup sends 104 for delete and
 * 107 for every other item. The adapter only reads the caller's list and leaves changes to the
 * files to the listener.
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

import java.io.File;
import java.util.ArrayList;

import app.databinding.PdfItemBinding;

import app.resume.PositionChangeListener;
import app.resume.ResumeUtils;

public class PdfAdapter extends RecyclerView.Adapter {

    private final ArrayList<File> files;
    public final Context context;
    final PositionChangeListener listener;


    public PdfAdapter(Context context, ArrayList<File> files, PositionChangeListener listener) {
        this.context = context;
        this.files = files;
        this.listener = listener;
    }


    /**
     * File.lastModified() and length() return 0 for a file that no longer exists, so such an entry
     * binds with a zero time and size instead of failing.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        ((PdfHolder) holder).binding.nameText.setText(files.get(pos).getName());
        ((PdfHolder) holder).binding.dateText.setText(ResumeUtils.formatDate(files.get(pos).lastModified(), "dd/MM/yyyy hh:mm a"));

        ((PdfHolder) holder).binding.timeText.setText(ResumeUtils.formatFileSize(files.get(pos).length()));

    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PdfHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pdf_list, parent, false));
    }

    private class PdfHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final PdfItemBinding binding;

        public PdfHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            binding.menuContainer.setOnClickListener(v -> showPopupMenu(v));

            view.setOnClickListener(this);
        }


        /**
         * Every item is consumed: delete maps to 104, and any other id, whatever the menu holds,
         * maps to 107.
         */
        private boolean onMenuItemSelected(MenuItem item) {
            int id = item.getItemId();

            if (id == R.id.delete) {
                listener.onPositionMoved(getAdapterPosition(), 104);
                return true;
            } else{
                listener.onPositionMoved(getAdapterPosition(), 107);
                return true;
            }
        }

        private void showPopupMenu(View view) {
            PopupMenu popup = new PopupMenu(context, view);
            popup.getMenuInflater().inflate(R.menu.menu_pdf, popup.getMenu());
            popup.show();
            // Set after show(); menu taps arrive later on the UI thread.
            popup.setOnMenuItemClickListener(item -> onMenuItemSelected(item));

        }

        @Override
        public void onClick(View view) {
            // A tap anywhere on the row sends 106.
            listener.onPositionMoved(getAdapterPosition(), 106);
        }
    }
}
