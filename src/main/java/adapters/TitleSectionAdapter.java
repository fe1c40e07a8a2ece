/*
 * Shows an editable list of TextItem entries, where each row edits a single text value through
 * either a title input or a description input, chosen by the adapter's viewType. Holders attach
 * watchers, a touch handler and button clicks once. onBindViewHolder then sets arrow visibility,
 * the numbered label and which layouts show, and binds the item. Both inputs write the same text
 * property of the item at the holder's current position, so whichever input is visible feeds the
 * model. Sort and delete taps go to the PositionChangeListener with a code, and the caller changes
 * the list.
 */
package adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.directnaukri.R;

import java.util.List;

import app.databinding.TextItemBinding;

import app.resume.PositionChangeListener;

import app.resume.model.TextItem;

public class TitleSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final PositionChangeListener listener;
    final int viewType;
    final String labelPrefix;
    /**
     * The caller's list, read on bind and written by the watchers; the adapter never adds or
     * removes entries.
     */
    public final List<TextItem> items;

    /**
     * Stores references only; the context argument is not kept.
     */
    public TitleSectionAdapter(Context context, int viewType, String labelPrefix, List<TextItem> items, PositionChangeListener listener) {
        super();
        this.items = items;
        this.labelPrefix = labelPrefix;
        this.listener = listener;
        this.viewType = viewType;
    }

    /**
     * The first row hides the up arrow, the last hides the down arrow and a lone row hides both.
     * Both views are set every time because holders are recycled.
     */
    public void updateButtonVisibility(final RecyclerView.ViewHolder holder, int position) {
        if (items.size() > 1) {

            if (position == 0) {
                ((TitleSectionAdapter.TitleSectionViewHolder) holder).binding.sortUp.setVisibility(View.GONE);
                ((TitleSectionAdapter.TitleSectionViewHolder) holder).binding.sortDown.setVisibility(View.VISIBLE);
            } else if (position == (items.size() - 1)) {
                ((TitleSectionAdapter.TitleSectionViewHolder) holder).binding.sortUp.setVisibility(View.VISIBLE);
                ((TitleSectionAdapter.TitleSectionViewHolder) holder).binding.sortDown.setVisibility(View.GONE);
            } else {
                ((TitleSectionAdapter.TitleSectionViewHolder) holder).binding.sortUp.setVisibility(View.VISIBLE);
                ((TitleSectionAdapter.TitleSectionViewHolder) holder).binding.sortDown.setVisibility(View.VISIBLE);
            }
        } else {
            if (position == 0) {
                ((TitleSectionAdapter.TitleSectionViewHolder) holder).binding.sortUp.setVisibility(View.GONE);
                ((TitleSectionAdapter.TitleSectionViewHolder) holder).binding.sortDown.setVisibility(View.GONE);
            } else if (position == (items.size() - 1)) {
                ((TitleSectionAdapter.TitleSectionViewHolder) holder).binding.sortUp.setVisibility(View.VISIBLE);
                ((TitleSectionAdapter.TitleSectionViewHolder) holder).binding.sortDown.setVisibility(View.GONE);
            } else {
                ((TitleSectionAdapter.TitleSectionViewHolder) holder).binding.sortUp.setVisibility(View.VISIBLE);
                ((TitleSectionAdapter.TitleSectionViewHolder) holder).binding.sortDown.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleSectionAdapter.TitleSectionViewHolder) {
            updateButtonVisibility(holder, position);
            ((TitleSectionViewHolder) holder).binding.textLabel.setText(labelPrefix + "  " + (position + 1));
            // viewType 13 hides the image frame and the description and shows the title. 12, 10
            // and 8 hide only the description and show the title. Any other value hides the title
            // layout. Because viewType is fixed for the adapter, every row takes the same branch.
            if (viewType == 13) {
                ((TitleSectionViewHolder) holder).binding.imageFrame.setVisibility(View.GONE);
                ((TitleSectionViewHolder) holder).binding.descriptionLayout.setVisibility(View.GONE);
                ((TitleSectionViewHolder) holder).binding.titleInput.setVisibility(View.VISIBLE);
            } else if (viewType == 12 || viewType == 10 ||
                    viewType == 8) {
                ((TitleSectionViewHolder) holder).binding.descriptionLayout.setVisibility(View.GONE);
                ((TitleSectionViewHolder) holder).binding.titleInput.setVisibility(View.VISIBLE);
            } else {
                ((TitleSectionViewHolder) holder).binding.titleLayout.setVisibility(View.GONE);
            }

            ((TitleSectionViewHolder) holder).binding.setItem(items.get(position));

            ((TitleSectionViewHolder) holder).binding.executePendingBindings();
        }
    }


    @Override
    public int getItemCount() {
        // Read live from the shared list, so the caller must notify the adapter after changing it.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows use row_title_section whatever viewType is passed.
        return new TitleSectionAdapter.TitleSectionViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.row_title_section, parent, false));
    }


    private class TitleSectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextItemBinding binding;


        public TitleSectionViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.sortDown.setOnClickListener(this);
            binding.sortUp.setOnClickListener(this);
            binding.deleteImage.setOnClickListener(this);

            // The row itself shares the click listener with the buttons.
            view.setOnClickListener(this);
            // Both containers are made focusable in touch mode and request focus in order, with
            // the description layout last.
            binding.titleLayout.setFocusableInTouchMode(true);
            binding.titleLayout.requestFocus();
            binding.descriptionLayout.setFocusableInTouchMode(true);
            binding.descriptionLayout.requestFocus();

            binding.titleInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Title edits set the item's text at the holder's current position.
                    items.get(getAdapterPosition()).setText(binding.titleInput.getText().toString());
                }
            });

            binding.descriptionInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Description edits set the same text property, so the item keeps whatever was
                    // typed last into either input.
                    items.get(getAdapterPosition()).setText(binding.descriptionInput.getText().toString());
                }
            });

            // While the title input has focus, keeps the parent list from taking its touches so
            // the input handles drags itself. ACTION_SCROLL returns interception to the parent and
            // is consumed. In every other case it returns false, so the input still handles the
            // touch.
            binding.titleInput.setOnTouchListener((v, event) -> {
                if (binding.titleInput.hasFocus()) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_SCROLL:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                return false;
            });
        }

        @Override
        public void onClick(View view) {
            // Sends the current position with 102 for down, 101 for up or 104 for delete; the
            // listener decides what each code does.
            if (view.getId() == R.id.Sort_down) {
                listener.onPositionMoved(getAdapterPosition(), 102);
            } else if (view.getId() == R.id.Sort_up) {
                listener.onPositionMoved(getAdapterPosition(), 101);
            } else if (view.getId() == R.id.Img_delete) {
                listener.onPositionMoved(getAdapterPosition(), 104);
            }
        }
    }
}
