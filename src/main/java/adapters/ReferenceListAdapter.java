/*
 * Shows a list of Reference entries as editable rows, each with name, phone, company, designation
 * and email fields plus up, down and delete controls. The adapter works on the caller's list in
 * place. Text watchers in each row holder write every edit straight into the Reference at that
 * row's adapter position, so the caller reads the results from the same list. Arrow and delete
 * clicks are not acted on here: the holder forwards them with the row position and an action code
 * to the PositionChangeListener, which decides what to change.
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

import java.util.List;

import app.databinding.ReferenceItemBinding;
import app.resume.model.Reference;
import app.resume.PositionChangeListener;

public class ReferenceListAdapter extends RecyclerView.Adapter {



        /**
         * Shared with the caller and changed in place by the row watchers; its size drives
         * getItemCount, getItemViewType and which arrows show.
         */
        public final List<Reference> itemlist;
        /**
         * Receives every move and delete request from the rows; the adapter itself never reorders
         * or removes items.
         */
        final PositionChangeListener listener;
        /**
         * Text placed before the one-based row number in each row's title.
         */
        final String prefix;
        final int mode;

        public ReferenceListAdapter(Context context,int mode,String prefix,List<Reference> itemlist, PositionChangeListener listener) {
            this.itemlist = itemlist;
            this.listener = listener;
            this.prefix=prefix;
            this.mode=mode;
        }

        /**
         * Holds one row's binding and wires its inputs once, at creation. Holders are reused
         * across positions, so every handler looks up its item through getAdapterPosition when the
         * event happens instead of keeping a fixed item.
         */
        private class ReferenceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public final ReferenceItemBinding  binding;

            public ReferenceViewHolder(View v) {
                super(v);
                binding = DataBindingUtil.bind(v);
                // Each layout is made focusable in touch mode and asked for focus in turn
                // (company, designation, email, name, phone), so the last request that succeeds
                // keeps the focus.
                binding.layoutCompany.setFocusableInTouchMode(true);
                binding.layoutCompany.requestFocus();
                binding.layoutDesignation.setFocusableInTouchMode(true);
                binding.layoutDesignation.requestFocus();
                binding.layoutEmail.setFocusableInTouchMode(true);
                binding.layoutEmail.requestFocus();
                binding.layoutName.setFocusableInTouchMode(true);
                binding.layoutName.requestFocus();
                binding.layoutPhone.setFocusableInTouchMode(true);
                binding.layoutPhone.requestFocus();
                binding.editName.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Copies the whole field text into the item, not just the changed part, so
                        // the item always matches what the field shows.
                        itemlist.get(getAdapterPosition()).setName(binding.editName.getText().toString());
                    }
                });

                binding.editPhone.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        itemlist.get(getAdapterPosition()).setPhone(binding.editPhone.getText().toString());
                    }
                });
                binding.editCompany.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        itemlist.get(getAdapterPosition()).setCompany(binding.editCompany.getText().toString());
                    }
                });

                binding.editDesignation.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        itemlist.get(getAdapterPosition()).setDesignation(binding.editDesignation.getText().toString());
                    }
                });
                binding.editEmail.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        itemlist.get(getAdapterPosition()).setEmail(binding.editEmail.getText().toString());
                    }
                });

                // The up, down and delete controls and the row itself share one onClick, which
                // tells them apart by view id.
                binding.sortDown.setOnClickListener(this);
                binding.sortUp.setOnClickListener(this);
                binding.imgDelete.setOnClickListener(this);
                v.setOnClickListener(this);
            }

            /**
             * A click on the row itself matches none of the ids, so nothing is sent to the
             * listener.
             */
            @Override
            public void onClick(View view) {

                // action codes for the listener: 101 move up, 102 move down, 104 delete
                if(view.getId()==R.id.Sort_down)
                    listener.onPositionMoved(getAdapterPosition(), 102);
                else if(view.getId()==R.id.Sort_up)
                    listener.onPositionMoved(getAdapterPosition(), 101);
                else if(view.getId()==R.id.Img_delete)
                    listener.onPositionMoved(getAdapterPosition(), 104);

            }

        }

        /**
         * Sets arrow visibility from the row's position so that the first row cannot move up and
         * the last row cannot move down. For three items, row 0 shows only down, row 1 shows both
         * and row 2 shows only up. Visibility is set only while binding, so after a move or delete
         * the caller must rebind the affected rows for the first and last arrows to be right.
         */
        public void updateArrows(RecyclerView.ViewHolder holder, int position) {
            if (itemlist.size() > 1) {
                if (position == 0) {
                    ((ReferenceViewHolder) holder).binding.sortUp.setVisibility(View.GONE);
                    ((ReferenceViewHolder) holder).binding.sortDown.setVisibility(View.VISIBLE);


                } else if (position == itemlist.size() - 1) {
                    ((ReferenceViewHolder) holder).binding.sortUp.setVisibility(View.VISIBLE);
                    ((ReferenceViewHolder) holder).binding.sortDown.setVisibility(View.GONE);

                } else {
                    ((ReferenceViewHolder) holder).binding.sortUp.setVisibility(View.VISIBLE);
                    ((ReferenceViewHolder) holder).binding.sortDown.setVisibility(View.VISIBLE);

                }
            }
            else
            {
                // With one item its only row is position 0, so both arrows are hidden.
                if (position == 0) {
                    ((ReferenceViewHolder) holder).binding.sortUp.setVisibility(View.GONE);
                    ((ReferenceViewHolder) holder).binding.sortDown.setVisibility(View.GONE);


                } else if (position == itemlist.size() - 1) {
                    ((ReferenceViewHolder) holder).binding.sortUp.setVisibility(View.VISIBLE);
                    ((ReferenceViewHolder) holder).binding.sortDown.setVisibility(View.GONE);

                } else {
                    ((ReferenceViewHolder) holder).binding.sortUp.setVisibility(View.VISIBLE);
                    ((ReferenceViewHolder) holder).binding.sortDown.setVisibility(View.VISIBLE);

                }
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Guards the casts below, since onCreateViewHolder only builds ReferenceViewHolder.
            // The title is the prefix, two spaces and the one-based position, so prefix "Ref" at
            // position 0 gives "Ref  1". The arrows are then set and the item is bound, and
            // executePendingBindings applies the binding at once so a reused row does not first
            // show the old item's values.
            if (holder instanceof ReferenceViewHolder) {
                ((ReferenceViewHolder) holder).binding.txtTitle.setText(prefix+"  "+ (position + 1)+"");
                updateArrows(holder, position);
                ((ReferenceViewHolder) holder).binding.setEntry(itemlist.get(position));
                ((ReferenceViewHolder) holder).binding.executePendingBindings();
            }
        }

        @Override
        public int getItemCount() {
            return itemlist.size();
        }

        @Override
        public int getItemViewType(int position) {

            // The last row gets view type 1 and all others 0, so three items give the types 0, 0,
            // 1. onCreateViewHolder ignores the type and inflates the same layout for both.
            return position == (getItemCount() - 1) ? 1 : 0;


        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_reference_list, parent, false);
            return new ReferenceViewHolder(v);

        }

    }
