/*
 * Adapter that shows DirectModel rows as a company logo plus a job name, read from the list the
 * caller passes in. A tap on a row opens DirectJobsDetails and copies the model's fields into the
 * intent as extras.
 */
package com.elrovik.directnaukri.Jobs;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elrovik.directnaukri.R;

import java.util.ArrayList;
import java.util.List;

public class DirectAdapter extends RecyclerView.Adapter<DirectAdapter.DirectAdapterViewHolder> {
    Context context;
    ArrayList<DirectModel> directModels;
    List<DirectModel> listFilter ;

    public DirectAdapter(Context context, ArrayList<DirectModel> directModels) {
        this.context = context;
        // The caller's list is kept by reference, so getItemCount and onBindViewHolder see
        // whatever the caller puts in it, once notifyDataSetChanged is called.
        this.directModels = directModels;
        // listFilter is a copy taken at construction. Items added to directModels afterwards do
        // not appear in it.
        listFilter = new ArrayList<>(directModels);
    }

    @Override
    public void onBindViewHolder(@NonNull DirectAdapterViewHolder holder, int position) {
        DirectModel model = directModels.get(position);
        // Glide loads the logo into the row and shows defaultlogo while loading or when there is
        // no image.
        Glide.with(context)
                .load(model.getCompanyLogo())
                .placeholder(R.drawable.defaultlogo)
                .into(holder.companyLogo);

        holder.jobName.setText(model.getJobName());

        // The listener is set again on every bind, so a recycled row always opens the model now
        // bound to it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(context,DirectJobsDetails.class);
                // The document id goes out under the key "catId". DirectJobsDetails has to read
                // these exact extra keys.
                intent.putExtra("catId",model.getCompanyId());
                intent.putExtra("establishYear",model.getEstablishYear());
                intent.putExtra("jobName",model.getJobName());
                intent.putExtra("salary",model.getSalary());
                intent.putExtra("location",model.getLocation());
                intent.putExtra("companyName",model.getCompanyName());
                intent.putExtra("qualification",model.getQualification());
                intent.putExtra("experience",model.getExperience());
                intent.putExtra("language",model.getLanguage());
                intent.putExtra("hrEmail",model.getHrEmail());
                intent.putExtra("jobLink",model.getJobLink());
                context.startActivity(intent);



            }
        });
    }

    @NonNull
    @Override
    public DirectAdapter.DirectAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the row root's layout_ attributes are not applied
        // against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.job_row_list, null);
        return new DirectAdapterViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return directModels.size();
    }

    public class DirectAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView companyLogo;
        TextView jobName;


        public DirectAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            companyLogo = itemView.findViewById(R.id.companyLogo);
            // The TextView with id companyName is the one that shows the job name.
            jobName = itemView.findViewById(R.id.companyName);




        }
    }

}
