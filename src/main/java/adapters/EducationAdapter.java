/*
 * Shows an editable list of Education entries in a RecyclerView and keeps the caller's list in
 * step with what the user types. onCreateViewHolder inflates a row, and its holder wires up four
 * text watchers and the up, down and delete buttons once. onBindViewHolder then fills that row for
 * the current position. Each watcher writes its input back into the Education at the holder's
 * current adapter position, so items is shared with the caller and edited in place. Button taps
 * are not handled here: they go to the PositionChangeListener with the row position and a code,
 * and the caller must reorder or remove entries and notify the adapter.
 */
package adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.directnaukri.R;

import java.util.ArrayList;

import app.databinding.EducationItemBinding;

import app.resume.PositionChangeListener;

import app.resume.model.Education;

public class EducationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives every up, down and delete tap. The adapter itself never changes items or calls a
     * notify method, so the listener owns all structural changes.
     */
    final PositionChangeListener listener;

    final int viewType;
    /**
     * Text placed before the 1-based row number in each row's label.
     */
    final String labelPrefix;
    /**
     * The list object the caller passed in, kept by reference. Rows read it on bind and the
     * watchers write into it, so the caller sees edits without any save step.
     */
    public final ArrayList<Education> items;


    /**
     * Only stores references; nothing is inflated or bound until the RecyclerView asks for
     * holders.
     */
    public EducationAdapter(Context context, int viewType, String labelPrefix, ArrayList<Education> items, PositionChangeListener listener) {
        super();
        this.items = items;
        this.listener = listener;
        this.labelPrefix = labelPrefix;
        this.viewType = viewType;
    }
    /**
     * Shows or hides sortDown and sortUp based on row position. With three items, row 0 hides
     * sortUp, row 2 hides sortDown and row 1 shows both. A single item hides both. Every
     * branch sets both views because recycled holders keep the previous row's visibility.
     */
    public void updateButtonVisibility(final RecyclerView.ViewHolder holder, int position) {
        if (items.size() > 1) {
            if (position == 0) {
                ((EducationAdapter.EducationViewHolder) holder).binding.sortUp.setVisibility(View.GONE);
                ((EducationAdapter.EducationViewHolder) holder).binding.sortDown.setVisibility(View.VISIBLE);
            } else if (position == (items.size() - 1)) {
                ((EducationAdapter.EducationViewHolder) holder).binding.sortUp.setVisibility(View.VISIBLE);
                ((EducationAdapter.EducationViewHolder) holder).binding.sortDown.setVisibility(View.GONE);
            } else {
                ((EducationAdapter.EducationViewHolder) holder).binding.sortUp.setVisibility(View.VISIBLE);
                ((EducationAdapter.EducationViewHolder) holder).binding.sortDown.setVisibility(View.VISIBLE);
            }
        } else {
            if (position == 0) {
                ((EducationAdapter.EducationViewHolder) holder).binding.sortUp.setVisibility(View.GONE);
                ((EducationAdapter.EducationViewHolder) holder).binding.sortDown.setVisibility(View.GONE);
            } else if (position == (items.size() - 1)) {
                ((EducationAdapter.EducationViewHolder) holder).binding.sortUp.setVisibility(View.VISIBLE);
                ((EducationAdapter.EducationViewHolder) holder).binding.sortDown.setVisibility(View.GONE);
            } else {
                ((EducationAdapter.EducationViewHolder) holder).binding.sortUp.setVisibility(View.VISIBLE);
                ((EducationAdapter.EducationViewHolder) holder).binding.sortDown.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EducationAdapter.EducationViewHolder) {
            updateButtonVisibility(holder, position);
            ((EducationAdapter.EducationViewHolder) holder).binding.textLabel.setText(labelPrefix + "  " + (position + 1));
            ((EducationAdapter.EducationViewHolder) holder).binding.setFormModel(items.get(position));

            ((EducationAdapter.EducationViewHolder) holder).binding.executePendingBindings();
        }
    }


    @Override
    public int getItemCount() {
        // Read live from the shared list, so the caller must notify the adapter after adding,
        // moving or removing entries, or the count and the rows drift apart.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses row_education_list whatever viewType is passed. attachToRoot is false
        // because RecyclerView attaches the view itself.
        return new EducationAdapter.EducationViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.row_education_list, parent, false));
    }


    /**
     * Holds one row's binding and acts as its click listener. Listeners are attached once and
     * reused as the holder is recycled, so they look up the item by the current adapter position
     * instead of capturing a fixed one.
     */
    private class EducationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final EducationItemBinding binding;


        public EducationViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.sortDown.setOnClickListener(this);
            binding.sortUp.setOnClickListener(this);
            binding.deleteImage.setOnClickListener(this);
            // Each container is made focusable in touch mode and requests focus in turn, with
            // layoutOne asked last.
            binding.fourthLayout.setFocusableInTouchMode(true);
            binding.fourthLayout.requestFocus();
            binding.layoutTwo.setFocusableInTouchMode(true);
            binding.layoutTwo.requestFocus();
            binding.layoutThree.setFocusableInTouchMode(true);
            binding.layoutThree.requestFocus();
            binding.layoutOne.setFocusableInTouchMode(true);
            binding.layoutOne.requestFocus();

            binding.firstInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Runs after every edit and copies the whole current text into the model at
                    // the holder's present position, so after a move it writes to the row's new
                    // index.
                    items.get(getAdapterPosition()).setFirstField(binding.firstInput.getText().toString());
                }
            });
            binding.secondInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Same pattern as the first input, for the second field.
                    items.get(getAdapterPosition()).setSecondField(binding.secondInput.getText().toString());
                }
            });
            binding.thirdInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Same pattern, for the third field.
                    items.get(getAdapterPosition()).setThirdField(binding.thirdInput.getText().toString());
                }
            });
            binding.fourthInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Same pattern, for the fourth field.
                    items.get(getAdapterPosition()).setFourthField(binding.fourthInput.getText().toString());
                }
            });


            // The row itself shares the click listener with the three buttons.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Matches the clicked id against the three buttons and sends the position with 102 for
            // down, 101 for up or 104 for delete. The caller decides what each code does.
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
