/*
 * Shows an editable list of Project entries, each with a subtitle and details. The details are
 * edited either in a plain field or, when the adapter's viewType is 7, in a rich text editor that
 * holds HTML. Holders attach text watchers and button clicks once, and onBindViewHolder fills each
 * row and reattaches focus listeners bound to that row's position. Those focus listeners record
 * the last touched row in focusedPosition, which is read back through getFocusedPosition. When the
 * context is a ResumeOtherListActivity, they also show that activity's style bar for the editor
 * and hide it for the subtitle. Edits go straight into the shared items list, while sort and
 * delete taps go to the PositionChangeListener.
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
import com.elrovik.directnaukri.activities.ResumeOtherListActivity;

import java.util.List;

import app.databinding.ProjectItemBinding;

import app.resume.PositionChangeListener;

import app.resume.model.Project;

public class TitleDescAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final PositionChangeListener listener;
    /**
     * Used to reach the hosting activity's style bar; with any other Context that step is skipped.
     */
    public final Context context;
    /**
     * Fixed for the adapter's life, so every row takes the same plain or rich details branch in
     * onBindViewHolder.
     */
    final int viewType;
    public final List<Project> items;
    final String labelPrefix;
    /**
     * Row whose editor or subtitle last gained or lost focus. It starts at 0, so a caller that
     * reads it before any focus change gets the top row.
     */
    int focusedPosition = 0;

    public TitleDescAdapter(Context context, int viewType, String labelPrefix, List<Project> items, PositionChangeListener listener) {
        super();
        this.context = context;
        this.items = items;
        this.labelPrefix = labelPrefix;
        this.listener = listener;
        this.viewType = viewType;

    }

    /**
     * The first row hides the up arrow, the last row hides the down arrow and a lone row hides
     * both. Both views are set every time because holders are recycled.
     */
    public void updateButtonVisibility(final RecyclerView.ViewHolder holder, int position) {
        if (items.size() > 1) {

            if (position == 0) {
                ((TitleDescViewHolder) holder).binding.sortUpImage.setVisibility(View.GONE);
                ((TitleDescViewHolder) holder).binding.sortDownImage.setVisibility(View.VISIBLE);
            } else if (position == (items.size() - 1)) {
                ((TitleDescViewHolder) holder).binding.sortUpImage.setVisibility(View.VISIBLE);
                ((TitleDescViewHolder) holder).binding.sortDownImage.setVisibility(View.GONE);
            } else {
                ((TitleDescViewHolder) holder).binding.sortUpImage.setVisibility(View.VISIBLE);
                ((TitleDescViewHolder) holder).binding.sortDownImage.setVisibility(View.VISIBLE);
            }
        } else {
            if (position == 0) {
                ((TitleDescViewHolder) holder).binding.sortUpImage.setVisibility(View.GONE);
                ((TitleDescViewHolder) holder).binding.sortDownImage.setVisibility(View.GONE);
            } else if (position == (items.size() - 1)) {
                ((TitleDescViewHolder) holder).binding.sortUpImage.setVisibility(View.VISIBLE);
                ((TitleDescViewHolder) holder).binding.sortDownImage.setVisibility(View.GONE);
            } else {
                ((TitleDescViewHolder) holder).binding.sortUpImage.setVisibility(View.VISIBLE);
                ((TitleDescViewHolder) holder).binding.sortDownImage.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleDescViewHolder) {
            updateButtonVisibility(holder, position);
            ((TitleDescViewHolder) holder).binding.textLabel.setText(labelPrefix + "  " + (position + 1));
            // With viewType 7 the rich editor is shown and loaded with the item's details as HTML.
            // Otherwise the plain description layout is shown and the editor is not loaded.
            if (viewType == 7) {
                ((TitleDescViewHolder) holder).binding.frmRichLayout.setVisibility(View.VISIBLE);
                ((TitleDescViewHolder) holder).binding.descriptionLayout.setVisibility(View.GONE);
                ((TitleDescViewHolder) holder).binding.editor.setHtml(items.get(position).getDetails());
            } else {
                ((TitleDescViewHolder) holder).binding.frmRichLayout.setVisibility(View.GONE);
                ((TitleDescViewHolder) holder).binding.descriptionLayout.setVisibility(View.VISIBLE);
            }
            ((TitleDescViewHolder) holder).binding.editor.setEditorHeight(100);
            ((TitleDescViewHolder) holder).binding.setItem(items.get(position));
            ((TitleDescViewHolder) holder).binding.executePendingBindings();

            ((TitleDescViewHolder) holder).binding.editor.setOnFocusChangeListener((v, hasFocus) -> {
                onEditorFocusChanged(position, holder, v, hasFocus);
            });

            ((TitleDescViewHolder) holder).binding.subtitleField.setOnFocusChangeListener((v, hasFocus) -> {
                onHeadingFocusChanged(position, holder, v, hasFocus);
            }); // onFocusChangeListener

        }

    }

    /**
     * Records the position whether focus arrived or left. The style bar is shown only while the
     * editor itself holds focus, checked on the view.
     */
    private void onEditorFocusChanged(int position, final RecyclerView.ViewHolder holder, View v, boolean hasFocus) {

        focusedPosition = position;
        if (((TitleDescViewHolder) holder).binding.editor.hasFocus()) {
            if (context instanceof ResumeOtherListActivity) {
                ((ResumeOtherListActivity) context).setStyleBarVisible(true);
            }
        }
    }

    /**
     * Focusing the subtitle hides the style bar; like the editor case, it records the position on
     * any focus change.
     */
    private void onHeadingFocusChanged(int position, final RecyclerView.ViewHolder holder, View v, boolean hasFocus) {
        focusedPosition = position;
        if (((TitleDescViewHolder) holder).binding.subtitleField.hasFocus()) {
            if (context instanceof ResumeOtherListActivity) {
                ((ResumeOtherListActivity) context).setStyleBarVisible(false);
            }
        }
    }


    /**
     * Returns the last row recorded by the focus listeners, or 0 if none has fired yet.
     */
    public int getFocusedPosition() {
        return focusedPosition;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TitleDescViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.row_titledesc_list, parent, false));
    }


    /**
     * Public, so code outside the adapter can reach binding. Its listeners resolve the item
     * through getAdapterPosition at event time.
     */
    public class TitleDescViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ProjectItemBinding binding;


        public TitleDescViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.sortUpImage.setOnClickListener(this);
            binding.sortDownImage.setOnClickListener(this);
            binding.deleteImage.setOnClickListener(this);
            // The containers and the editor are made focusable in touch mode and request focus in
            // order, with the editor last.
            binding.rootLayout.setFocusableInTouchMode(true);
            binding.rootLayout.requestFocus();
            binding.descriptionLayout.setFocusableInTouchMode(true);
            binding.descriptionLayout.requestFocus();
            binding.editor.setFocusableInTouchMode(true);
            binding.editor.requestFocus();
            binding.subtitleField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Copies the full subtitle into the item at the holder's current position
                    // after each edit.
                    items.get(getAdapterPosition()).setSubtitle(binding.subtitleField.getText().toString());
                }


            });


            binding.detailsField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Writes the same details property as the rich editor; which one the user sees
                    // depends on viewType.
                    items.get(getAdapterPosition()).setDetails(binding.detailsField.getText().toString());

                }
            });
            // The editor's own change callback, used instead of a TextWatcher because it reports
            // HTML.
            binding.editor.setOnTextChangeListener(() -> {
                onEditorHtmlChanged();               // RTE changes

            });


            binding.detailsField.setOnTouchListener((v, event) -> {
                return onDescriptionTouch(v, event);

            });

            view.setOnClickListener(this);
        }

        /**
         * Copies the editor's HTML into details only while the editor has focus, so changes that
         * happen without focus are not written to the model.
         */
        private void onEditorHtmlChanged() {
            if (binding.editor.hasFocus()) {
                items.get(getAdapterPosition()).setDetails(binding.editor.getHtml());
            }
        }

        /**
         * While details has focus, stops the parent from intercepting touches so the field can
         * handle drags itself. An ACTION_SCROLL event hands interception back and is consumed. In
         * every other case it returns false, so the field still processes the touch.
         */
        private boolean onDescriptionTouch(View v, MotionEvent event) {
            if (binding.detailsField.hasFocus()) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_SCROLL:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                }
            }
            return false;
        }


        @Override
        public void onClick(View view) {
            // Sends the holder's current position with 101 for up, 102 for down or 104 for delete;
            // the listener performs the move or removal.
            if (view.getId() == R.id.Sort_up) {
                listener.onPositionMoved(getAdapterPosition(), 101);
            } else if (view.getId() == R.id.Sort_down) {
                listener.onPositionMoved(getAdapterPosition(), 102);
            } else if (view.getId() == R.id.Img_delete) {
                listener.onPositionMoved(getAdapterPosition(), 104);
            }
        }
    }
}
