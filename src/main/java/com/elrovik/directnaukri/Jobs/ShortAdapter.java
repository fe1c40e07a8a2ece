/*
 * RecyclerView adapter for the company list: onCreateViewHolder inflates a job_row_list row and
 * keeps its companyName view, and onBindViewHolder fills in the name and a click listener for the
 * model at that position. The list is kept by reference, not copied. Its size and contents are
 * therefore whatever the owner's list holds when RecyclerView asks.
 */
package com.elrovik.directnaukri.Jobs;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.directnaukri.R;

import java.util.ArrayList;

/**
 * Binds ShortModel rows to job_row_list. A tap opens JobDetailsActivity with that company's
 * fields passed as the intent extras it reads.
 */
public class ShortAdapter extends RecyclerView.Adapter<ShortAdapter.ShortAdapterViewHolder> {
    Context context;
    ArrayList<ShortModel> shortModels;

    public ShortAdapter(Context context, ArrayList<ShortModel> shortModels) {
        this.context = context;
        this.shortModels = shortModels;
    }

    @Override
    public void onBindViewHolder(@NonNull ShortAdapterViewHolder holder, int position) {
        // A fresh listener is set on every bind, so a recycled row opens the company it now shows,
        // not the one it showed before.
        ShortModel model = shortModels.get(position);
        holder.companyName.setText(model.getCompanyName());

        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, JobDetailsActivity.class);
            // The company id travels under the key catId, while the other keys repeat the getter
            // names. JobDetailsActivity must read these exact keys.
            intent.putExtra("catId", model.getCompanyId());
            intent.putExtra("establishYear", model.getEstablishYear());
            intent.putExtra("valuation", model.getValuation());
            intent.putExtra("funding", model.getFunding());
            intent.putExtra("teamSize", model.getTeamSize());
            intent.putExtra("companyName", model.getCompanyName());
            intent.putExtra("hrEmail", model.getHrEmail());
            intent.putExtra("applyLink", model.getApplyLink());
            context.startActivity(intent);
        });
    }

    @NonNull
    @Override
    public ShortAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only for its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.job_row_list, parent, false);
        return new ShortAdapterViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return shortModels.size();
    }

    public class ShortAdapterViewHolder extends RecyclerView.ViewHolder {
        TextView companyName;

        public ShortAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            companyName = itemView.findViewById(R.id.companyName);
        }
    }
}
