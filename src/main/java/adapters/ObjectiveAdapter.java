/*
 * Edits a list of Objective text entries, one input field per row, writing typed text back into
 * the caller's list in place. Every row shows the same hint. A text watcher attached once per
 * holder copies the text into the item only while the field has focus. Tapping the row reports its
 * position with code 0. While the field is focused, its touches are kept from the parent.
 */
package adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.directnaukri.R;

import java.util.List;

import app.databinding.TitleInputBinding;

import app.resume.PositionChangeListener;

import app.resume.model.Objective;

public class ObjectiveAdapter extends RecyclerView.Adapter{

    public final List<Objective> objectives;
    final PositionChangeListener listener;
    final String hint;
    final int count;


    public ObjectiveAdapter(Context context, int count, String hint, List<Objective> objectives, PositionChangeListener listener) {
        this.objectives = objectives;
        this.listener = listener;
        this.hint = hint;
        this.count = count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        if (holder instanceof ObjectiveHolder) {
            ((ObjectiveHolder) holder).binding.inputText.setText(objectives.get(pos).getObjective());
            ((ObjectiveHolder) holder).binding.inputLayout.setHint(hint);
            ((ObjectiveHolder) holder).binding.setData(objectives.get(pos));
            ((ObjectiveHolder) holder).binding.executePendingBindings();
        }
    }

    /**
     * Attached once per holder; the watcher writes into the item at the holder's current adapter
     * position.
     */
    public void bindTextWatcher(EditText edt, RecyclerView.ViewHolder holder,int flag){

        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // afterTextChanged also fires for the setText in onBindViewHolder; requiring focus
                // limits writes to edits made while the field is focused. Any flag other than 0
                // makes the watcher store nothing.
                if(edt.hasFocus() && flag==0) {
                    // The position is read at edit time, not captured when the watcher was
                    // attached, so the watcher follows the holder across rebinds.
                    objectives.get(holder.getAdapterPosition()).setObjective(edt.getText().toString());
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return objectives.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ObjectiveHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_objective_list, parent, false));
    }


    private class ObjectiveHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TitleInputBinding binding;

        public ObjectiveHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
            binding.inputText.setOnTouchListener((v, event) -> interceptTouch(v, event));
            // Attached in the constructor, so each holder carries one watcher instead of gaining
            // another on every bind.
            bindTextWatcher(binding.inputText, this, 0);
        }


        // while the field is focused, keep the parent from taking its touches, except for scroll events
        private boolean interceptTouch(View view, MotionEvent event) {
            // Only a focused field blocks parent interception; touches on an unfocused field pass
            // through unchanged.
            if (binding.inputText.hasFocus()) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // Masking strips the pointer-index bits, so the action compares as a plain
                // constant.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    // A scroll action hands interception back to the parent and is consumed here.
                    case MotionEvent.ACTION_SCROLL:
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                }

            }
            // Returning false lets the EditText handle the touch itself, for example to place the
            // cursor.
            return false;
        }

        @Override
        public void onClick(View view) {
            // Sends code 0 with the tapped position.
            listener.onPositionMoved(getAdapterPosition(), 0);
        }
    }
}
