/*
 * Binds each Experience in the shared items list to an editable row and writes edits straight back
 * into that list. Text watchers on each holder copy the title, company and date fields, and the
 * rich editor's HTML, into the item at the holder's current adapter position. onBindViewHolder
 * fills a row, sets its arrows through updateMoveButtons and installs focus listeners. These
 * listeners show or hide the host's style bar and record the last focused description row. Arrow
 * and delete taps pass the row's position and a fixed code to the PositionChangeListener supplied
 * by the caller.
 */
package adapters;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RichEditBaseBinding;
import app.resume.PositionChangeListener;
import app.resume.model.Experience;

import com.elrovik.directnaukri.R;
import com.elrovik.directnaukri.activities.ResumeOtherListActivity;

import java.util.List;

public class ExperienceAdapter extends RecyclerView.Adapter{

     public final Activity activity;
     /**
      * The caller's list itself, not a copy: the watchers mutate its items in place, so the caller
      * sees every edit without a save step, and getItemCount follows its size.
      */
     public final List<Experience> items;
    /**
     * Last position given to the description focus handler; it stays 0 until any description focus
     * event, and getFocusedPosition reads it.
     */
    int focusedPosition=0;
    final PositionChangeListener listener;
    /**
     * Prefix of each row's header: the row at position 0 reads the title, two spaces, then 1.
     */
    final String title;
    final int rowType;
    public ExperienceAdapter(Activity activity, int rowType, String title, List<Experience> items, PositionChangeListener listener) {
        this.activity = activity;
        this.items = items;
        this.title = title;
        this.rowType = rowType;
        this.listener = listener;
    }


    /**
     * The position is recorded on every focus change, losing focus included, because the
     * assignment comes before the check. setStyleBarVisible(true) is called only while the rich
     * editor holds focus and only when the host is ResumeOtherListActivity. Other hosts are
     * ignored.
     */
    private void onDescriptionFocusChanged(int position, RecyclerView.ViewHolder holder, View v, boolean hasFocus) {
        // pos is the value captured when this row was last bound, not getAdapterPosition, so it
        // reflects that bind until onBindViewHolder runs again for this holder.
        focusedPosition=position;
        if (((ExperienceHolder)holder).binding.editor.hasFocus()) {
            if (activity instanceof ResumeOtherListActivity) {
                ((ResumeOtherListActivity) activity).setStyleBarVisible(true);
            }
        }
    }

    /**
     * This handler and the next three call setStyleBarVisible(false) when their own field gains
     * focus. They do nothing when focus is lost or when the host is another activity.
     */
    private void onStartDateFocusChanged(RecyclerView.ViewHolder holder, View v, boolean hasFocus) {
        if (((ExperienceHolder)holder).binding.startDateInput.hasFocus()) {
            if (activity instanceof ResumeOtherListActivity) {
                ((ResumeOtherListActivity) activity).setStyleBarVisible(false);
            }
        }
    }

    private void onEndDateFocusChanged(RecyclerView.ViewHolder holder, View v, boolean hasFocus) {
        if (((ExperienceHolder)holder).binding.endDateInput.hasFocus()) {
            if (activity instanceof ResumeOtherListActivity) {
                ((ResumeOtherListActivity) activity).setStyleBarVisible(false);
            }
        }
    }

    private void onTitleFocusChanged(RecyclerView.ViewHolder holder, View v, boolean hasFocus) {
        if (((ExperienceHolder)holder).binding.titleInput.hasFocus()) {
            if (activity instanceof ResumeOtherListActivity) {
                ((ResumeOtherListActivity) activity).setStyleBarVisible(false);
            }
        }
    }

    private void onCompanyFocusChanged(RecyclerView.ViewHolder holder, View v, boolean hasFocus) {
        if (((ExperienceHolder)holder).binding.companyInput.hasFocus()) {
            if (activity instanceof ResumeOtherListActivity) {
                ((ResumeOtherListActivity) activity).setStyleBarVisible(false);
            }
        }
    }


    /**
     * Inner class, so its listeners reach items and listener directly. Every listener here is
     * attached once, when the holder is created, and finds its row through getAdapterPosition at
     * event time, so a recycled holder writes to whichever item it currently shows.
     */
    public class ExperienceHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final RichEditBaseBinding binding;

        public ExperienceHolder(View view) {
            super(view);

            // Binds the already inflated row view; the generated binding exposes the row's views
            // as fields.
            binding = DataBindingUtil.bind(view);
            // Button and row clicks all go to onClick, which picks the action by view id; a view
            // whose id matches none of the three checked ids produces no listener call.
            binding.sortUp.setOnClickListener(this);
            binding.sortDown.setOnClickListener(this);
            binding.imageDelete.setOnClickListener(this);
            view.setOnClickListener(this);


            // Each layout is made focusable in touch mode first, because in touch mode
            // requestFocus fails on a view that is not; each successful request moves focus, so
            // later calls override earlier ones.
            binding.titleLayout.setFocusableInTouchMode(true);
            binding.titleLayout.requestFocus();
            binding.startDateLayout.setFocusableInTouchMode(true);
            binding.startDateLayout.requestFocus();
            binding.companyLayout.setFocusableInTouchMode(true);
            binding.companyLayout.requestFocus();
            binding.editor.setFocusableInTouchMode(true);
            binding.editor.requestFocus();
            binding.endDateLayout.setFocusableInTouchMode(true);
            binding.endDateLayout.requestFocus();

            // companyInput goes to setCompany. The rich editor's HTML goes
            // separately to setDescription through pushDescription.
            binding.companyInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // The position is read at edit time so the text lands in the row currently
                    // shown; getAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder
                    // has no bound position, and items.get(-1) would throw.
                    items.get(getAdapterPosition()).setCompany(binding.companyInput.getText().toString());

                }
            });
            binding.startDateInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stored as raw text; no date parsing or validation happens here.
                    items.get(getAdapterPosition()).setStartDate(binding.startDateInput.getText().toString());
                }
            });
            binding.endDateInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same pattern as the start date: the raw text goes to setEndDate on each
                    // change.
                    items.get(getAdapterPosition()).setEndDate(binding.endDateInput.getText().toString());
                }
            });

            binding.titleInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs after every keystroke, so the item holds the field's full current text.
                    items.get(getAdapterPosition()).setTitle(binding.titleInput.getText().toString());

                }
            });

            // Any change in the rich editor re-reads its whole HTML through pushDescription.
            binding.editor.setOnTextChangeListener(() -> pushDescription());

        }



        // stores the editor's HTML in the item at this position
       private void pushDescription() {
            items.get(getAdapterPosition()).setDescription(binding.editor.getHtml());
        }

        @Override
        public void onClick(View view) {

            // Each button sends the current adapter position with a fixed code: 102 for the down
            // arrow, 101 for the up arrow and 104 for delete. Changing the list is left to the
            // listener.
            if( view.getId()== R.id.Sort_down){
                listener.onPositionMoved(getAdapterPosition(), 102);
            }else if( view.getId()== R.id.Sort_up){
                listener.onPositionMoved(getAdapterPosition(), 101);
            }else if( view.getId()== R.id.Img_delete){
                listener.onPositionMoved(getAdapterPosition(), 104);
            }
        }
    }

    /**
     * With more than one item, row 0 hides sortUp, the last row hides sortDown, and middle rows
     * show both. With a single item, row 0 hides both buttons.
     */
    public void updateMoveButtons(RecyclerView.ViewHolder holder, int pos) {
        // Size is checked before position because with one item pos 0 is both first and last. Here
        // it is called from onBindViewHolder, so a row's arrows change only when that row is
        // rebound.
        if(items.size()>1) {
            if (pos == 0) {
                ((ExperienceHolder) holder).binding.sortDown.setVisibility(View.VISIBLE);
                ((ExperienceHolder) holder).binding.sortUp.setVisibility(View.GONE);
            } else if(pos==items.size()-1){
                ((ExperienceHolder) holder).binding.sortDown.setVisibility(View.GONE);
                ((ExperienceHolder) holder).binding.sortUp.setVisibility(View.VISIBLE);
            }else{
                ((ExperienceHolder) holder).binding.sortDown.setVisibility(View.VISIBLE);
                ((ExperienceHolder) holder).binding.sortUp.setVisibility(View.VISIBLE);
            }

        }else{
            if(pos==0){
                ((ExperienceHolder)holder).binding.sortDown.setVisibility(View.GONE);
                ((ExperienceHolder)holder).binding.sortUp.setVisibility(View.GONE);

            }else if(pos==items.size() - 1){
                ((ExperienceHolder)holder).binding.sortDown.setVisibility(View.VISIBLE);
                ((ExperienceHolder)holder).binding.sortUp.setVisibility(View.GONE);
            }else{
                ((ExperienceHolder) holder).binding.sortDown.setVisibility(View.VISIBLE);
                ((ExperienceHolder) holder).binding.sortUp.setVisibility(View.VISIBLE);
            }
        }


    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {

        // onCreateViewHolder creates only ExperienceHolder instances, so this check just guards
        // the casts below.
        if (holder instanceof ExperienceHolder) {

            // Steps run in order: arrows and header, then editor HTML and height, then fresh focus
            // listeners. setOnFocusChangeListener replaces the holder's earlier listeners, so the
            // description handler holds this bind's pos. setItem followed by
            // executePendingBindings pushes the item into the layout's bound fields now instead of
            // on the next frame.
            updateMoveButtons(holder,pos);
            ((ExperienceHolder) holder).binding.headerText.setText(title + "  " + (pos + 1));
            ((ExperienceHolder) holder).binding.editor.setHtml( items.get(pos).getDescription());

            ((ExperienceHolder) holder).binding.editor.setEditorHeight(100);
            ((ExperienceHolder) holder).binding.editor.setOnFocusChangeListener((v, hasFocus) -> onDescriptionFocusChanged(pos,holder,v,hasFocus));
            ((ExperienceHolder) holder).binding.startDateInput.setOnFocusChangeListener((v, hasFocus) -> onStartDateFocusChanged(holder,v,hasFocus));
            ((ExperienceHolder) holder).binding.endDateInput.setOnFocusChangeListener((v, hasFocus) -> onEndDateFocusChanged(holder,v,hasFocus));
            ((ExperienceHolder) holder).binding.titleInput.setOnFocusChangeListener((v, hasFocus) -> onTitleFocusChanged(holder,v,hasFocus));
            ((ExperienceHolder) holder).binding.companyInput.setOnFocusChangeListener((v, hasFocus) -> onCompanyFocusChanged(holder,v,hasFocus));


            ((ExperienceHolder) holder).binding.setItem(items.get(pos));
            ((ExperienceHolder) holder).binding.executePendingBindings();
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public int getFocusedPosition() {
        return focusedPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The view type i is ignored because every row uses the same layout; attachToRoot is false
        // because RecyclerView adds the view to its parent itself.
        return new ExperienceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_experience_list, parent, false));
    }
}
