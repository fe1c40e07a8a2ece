/*
 * Edits a list of Skill items, one row each with a note field, five level radio buttons, move up
 * and move down buttons, and a delete button. A bind sets the header, the sort buttons, the
 * checked radio for the skill's level, the label and the data-binding model. Input flows out two
 * ways. Typed note text is written straight into the Skill at the holder's position. Level
 * changes, moves and deletes are reported to the PositionChangeListener with a level or an action
 * code. selectedIndex is one field for the whole adapter, written by both binds and radio checks.
 */
package adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.directnaukri.R;

import java.util.List;

import app.databinding.RadioFormBinding;

import app.resume.PositionChangeListener;

import app.resume.model.Skill;

/**
 * Each holder keeps its own five radios in skillRadios, so a bind checks the level on its own row.
 */
public class SkillsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<Skill> items;
    final PositionChangeListener listener;
    /**
     * Prefix for each row label, followed by two spaces and the one-based row number. For example,
     * title "Skill" at position 2 shows "Skill  3".
     */
    final String title;
    final int viewType;
    /**
     * Shared by every holder, so it holds the level from the latest bind or radio check, not a
     * value per row.
     */
    int selectedIndex = 0;

    public SkillsAdapter(Context context, int viewType, String title, List<Skill> items, PositionChangeListener listener) {
        this.context = context;
        this.items = items;
        this.title = title;
        this.viewType = viewType;
        this.listener = listener;
    }

    /**
     * With more than one item, the first row hides sortUp, the last row hides sortDown, and
     * middle rows show both. A single row is both first and last, so it hides both.
     */
    public void updateButtonVisibility(RecyclerView.ViewHolder holder, int position) {
        if (items.size() > 1) {
            if (position == 0) {
                ((SkillViewHolder) holder).binding.sortUp.setVisibility(View.GONE);
                ((SkillViewHolder) holder).binding.sortDown.setVisibility(View.VISIBLE);
                // Each branch returns, so the code below, which handles a list of at most one row,
                // does not run.
                return;
            } else if (position == items.size() - 1) {
                ((SkillViewHolder) holder).binding.sortUp.setVisibility(View.VISIBLE);
                ((SkillViewHolder) holder).binding.sortDown.setVisibility(View.GONE);
                return;
            } else {
                ((SkillViewHolder) holder).binding.sortUp.setVisibility(View.VISIBLE);
                ((SkillViewHolder) holder).binding.sortDown.setVisibility(View.VISIBLE);
                return;
            }
        }
        if (position == 0) {
            ((SkillViewHolder) holder).binding.sortUp.setVisibility(View.GONE);
            ((SkillViewHolder) holder).binding.sortDown.setVisibility(View.GONE);
        } else if (position == items.size() - 1) {
            ((SkillViewHolder) holder).binding.sortUp.setVisibility(View.VISIBLE);
            ((SkillViewHolder) holder).binding.sortDown.setVisibility(View.GONE);
        } else {
            ((SkillViewHolder) holder).binding.sortUp.setVisibility(View.VISIBLE);
            ((SkillViewHolder) holder).binding.sortDown.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SkillViewHolder) {
            // levelHeader appears only on the first row.
            if (position == 0) {
                ((SkillViewHolder) holder).binding.levelHeader.setVisibility(View.VISIBLE);
            } else {
                ((SkillViewHolder) holder).binding.levelHeader.setVisibility(View.GONE);
            }
            // Runs on every bind, because a recycled holder may still show the sort buttons of its
            // previous position.
            updateButtonVisibility(holder, position);
            // The level is used directly as an index into skillRadios, so it must be 0 to 4. For
            // example, level 3 checks radio3. If that changes the group's check, onRadioChecked
            // runs through the group listener, which recolors the labels and calls
            // onPositionSwapped.
            selectedIndex = items.get(position).getLevel();
            ((SkillViewHolder) holder).skillRadios[selectedIndex].setChecked(true);
            ((SkillViewHolder) holder).binding.textLabel.setText(title + "  " + (position + 1));
            ((SkillViewHolder) holder).binding.setModel(items.get(position));
            ((SkillViewHolder) holder).binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SkillViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_skills_section, parent, false));
    }

    private class SkillViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final RadioFormBinding binding;
        /**
         * Indexed by level, so index 0 to 4 maps to radio0 to radio4 without a branch per level.
         */
        final RadioButton[] skillRadios = new RadioButton[5];

        public SkillViewHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
            skillRadios[0] = binding.radio0;
            skillRadios[1] = binding.radio1;
            skillRadios[2] = binding.radio2;
            skillRadios[3] = binding.radio3;
            skillRadios[4] = binding.radio4;
            // Focus is requested once, when the holder is created, not on each bind.
            binding.inputLayout.setFocusableInTouchMode(true);
            binding.inputLayout.requestFocus();
            binding.noteInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // Only text changed while the note field has focus is written back, so changes
                    // made while it is unfocused do not reach the model.
                    if (binding.noteInput.hasFocus()) {
                        // The note is stored on the Skill object itself, and the listener is not
                        // told.
                        items.get(getAdapterPosition()).setNote(binding.noteInput.getText().toString());
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            });
            binding.sortDown.setOnClickListener(this);
            binding.sortUp.setOnClickListener(this);
            binding.deleteImage.setOnClickListener(this);
            // The whole row also gets the handler, but onClick acts only on the three button ids.
            view.setOnClickListener(this);
            // The result of onEditTouch decides whether the touch is consumed.
            binding.noteInput.setOnTouchListener((view1, event) -> onEditTouch(view1, event));
            binding.radioGroup.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
                onRadioChecked(group, checkedId);
            });
        }

        /**
         * While the note field has focus, the parent is asked not to intercept touches, so a
         * gesture inside the field is not taken by the list. For ACTION_SCROLL, interception is
         * allowed again and the event is consumed. Every other case returns false, so the field
         * still handles the touch itself.
         */
        private boolean onEditTouch(View view, MotionEvent event) {
            if (binding.noteInput.hasFocus()) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // Masking with ACTION_MASK strips the pointer index bits before the action is
                // compared.
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_SCROLL) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
                }
            }
            return false;
        }

        /**
         * Highlights the checked radio button and reports its index to the listener.
         */
        private void onRadioChecked(RadioGroup group, int checkedId) {
            // Every branch follows one pattern: set selectedIndex, color the chosen label white
            // and the other four txtcolordark, then report the position and index. For example,
            // checking radio2 sends (position, 2). A checkedId that matches none of the five, such
            // as -1 when the group is cleared, changes nothing.
            if (checkedId == R.id.radio0) {
                selectedIndex = 0;
                binding.radio0.setTextColor(context.getColor(R.color.white));
                binding.radio1.setTextColor(context.getColor(R.color.txtcolordark));
                binding.radio2.setTextColor(context.getColor(R.color.txtcolordark));
                binding.radio3.setTextColor(context.getColor(R.color.txtcolordark));
                binding.radio4.setTextColor(context.getColor(R.color.txtcolordark));
                // Here the second argument of onPositionSwapped is a level from 0 to 4, not an
                // action code.
                listener.onPositionSwapped(getAdapterPosition(), selectedIndex);
            } else if (checkedId == R.id.radio1) {
                selectedIndex = 1;
                binding.radio1.setTextColor(context.getColor(R.color.white));
                binding.radio0.setTextColor(context.getColor(R.color.txtcolordark));
                binding.radio2.setTextColor(context.getColor(R.color.txtcolordark));
                binding.radio3.setTextColor(context.getColor(R.color.txtcolordark));
                binding.radio4.setTextColor(context.getColor(R.color.txtcolordark));
                listener.onPositionSwapped(getAdapterPosition(), selectedIndex);
            } else if (checkedId == R.id.radio2) {
                selectedIndex = 2;
                binding.radio2.setTextColor(context.getColor(R.color.white));
                binding.radio1.setTextColor(context.getColor(R.color.txtcolordark));
                binding.radio0.setTextColor(context.getColor(R.color.txtcolordark));
                binding.radio3.setTextColor(context.getColor(R.color.txtcolordark));
                binding.radio4.setTextColor(context.getColor(R.color.txtcolordark));
                listener.onPositionSwapped(getAdapterPosition(), selectedIndex);
            } else if (checkedId == R.id.radio3) {
                selectedIndex = 3;
                binding.radio3.setTextColor(context.getColor(R.color.white));
                binding.radio1.setTextColor(context.getColor(R.color.txtcolordark));
                binding.radio2.setTextColor(context.getColor(R.color.txtcolordark));
                binding.radio0.setTextColor(context.getColor(R.color.txtcolordark));
                binding.radio4.setTextColor(context.getColor(R.color.txtcolordark));
                listener.onPositionSwapped(getAdapterPosition(), selectedIndex);
            } else if (checkedId == R.id.radio4) {
                selectedIndex = 4;
                binding.radio4.setTextColor(context.getColor(R.color.white));
                binding.radio1.setTextColor(context.getColor(R.color.txtcolordark));
                binding.radio2.setTextColor(context.getColor(R.color.txtcolordark));
                binding.radio3.setTextColor(context.getColor(R.color.txtcolordark));
                binding.radio0.setTextColor(context.getColor(R.color.txtcolordark));
                listener.onPositionSwapped(getAdapterPosition(), selectedIndex);
            }
        }

        // Action codes: 101 move up, 102 move down, 104 delete.
        @Override
        public void onClick(View view) {
            // Each code goes with the row's position at click time. Views with other ids are
            // ignored.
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
