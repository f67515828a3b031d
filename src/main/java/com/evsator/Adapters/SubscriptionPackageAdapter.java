/*
 * Shows subscription packages as rows in a RecyclerView. The diff callback decides which rows to
 * rebind when a list is submitted. Each row shows the amount, the validity in days, a title chosen
 * from the package's target role, and a description hidden when it is empty. A row tap passes the
 * package at that position to the listener set by setOnItemClickListener.
 */
package com.evsator.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evsator.R;
import com.evsator.Tables.SubscriptionPackage.SubscriptionPackage;

public class SubscriptionPackageAdapter extends ListAdapter<SubscriptionPackage, SubscriptionPackageAdapter.MyViewHolder> {

    private boolean mapClick=false;

    public SubscriptionPackageAdapter(){
        super(diffUtilCallBack);
    }

    public static final DiffUtil.ItemCallback<SubscriptionPackage> diffUtilCallBack=new DiffUtil.ItemCallback<SubscriptionPackage>() {
        @Override
        public boolean areItemsTheSame(@NonNull SubscriptionPackage subscriptionPackage, @NonNull SubscriptionPackage t1) {
            // Rows are matched by id alone.
            return subscriptionPackage.getId() == t1.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull SubscriptionPackage subscriptionPackage, @NonNull SubscriptionPackage t1) {
            // Contents count as equal whenever the server_db_id values match, so a change in
            // amount, validity or description under the same server id does not rebind the row.
            return subscriptionPackage.getServer_db_id() == t1.getServer_db_id();
        }
    };

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View it_v= LayoutInflater.from(parent.getContext()).inflate(R.layout.package_item,parent,false);
        return new MyViewHolder(it_v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SubscriptionPackage currentDealer=getItem(position);

        /**
         * Data Variable
         */
        holder.amount.setText(currentDealer.getSubscription_amount());
        // For example, a validity of 30 shows "30 Days".
        holder.validity.setText(currentDealer.getSubscription_validity_days()+
                " Days");
        // The match is exact and case-sensitive; for example "Dental_Clinic" becomes "Register As
        // Dentist". For any other value the title is left untouched, so a recycled row keeps the
        // text it already had. getSubscription_package_for must not be null.
        if(currentDealer.getSubscription_package_for().equals("Nurse")){
            holder.title.setText("Register As Nurse");
        }else if(currentDealer.getSubscription_package_for().equals("Doctor")){
            holder.title.setText("Register As Doctor");
        }else if(currentDealer.getSubscription_package_for().equals("Medivolunteer")){
            holder.title.setText("Register As Medi-volunteer");
        }else if(currentDealer.getSubscription_package_for().equals("Physiotherapist")){
            holder.title.setText("Register As Physiotherapist");
        }else if(currentDealer.getSubscription_package_for().equals("Pharmacy")){
            holder.title.setText("Register As Pharmacy");
        }else if(currentDealer.getSubscription_package_for().equals("Dental_Clinic")){
            holder.title.setText("Register As Dentist");
        }else if(currentDealer.getSubscription_package_for().equals("Hospital")){
            holder.title.setText("Register As Hospital");
        }else if(currentDealer.getSubscription_package_for().equals("Ambulance")){
            holder.title.setText("Register As Ambulance");
        }else if(currentDealer.getSubscription_package_for().equals("Diagnostic_Center")){
            holder.title.setText("Register As Diagnostic Center");
        }

       String description=currentDealer.getSubscription_package_description();

        // Comparing from the literal side means a null description does not throw; it falls to the
        // else branch and is set as empty text, while the literal "null" and "" hide the view.
        if("null".equals(description) || "".equals(description)){
            holder.description.setVisibility(View.GONE);
        }else{
            holder.description.setText(description);
            holder.description.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The position must lie between 0 and getItemCount()-1, or getItem throws.
     */
    public SubscriptionPackage getDealerAt(int position){
        return getItem(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title,validity,amount,description;
        Button bt_select;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.title);
            validity=itemView.findViewById(R.id.validity);
            amount=itemView.findViewById(R.id.amount);
            description=itemView.findViewById(R.id.description);
            // Each newly created holder overwrites the adapter-wide context, so the field holds
            // the context of the most recently inflated row.
            context=itemView.getContext();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION means the row is being removed or is not yet laid out, so the
                    // tap is dropped rather than passed to getItem(-1).
                    int position=getAdapterPosition();
                    if(listener !=null && position!=RecyclerView.NO_POSITION){
                        listener.onItemClick(getItem(position));
                    }
                }
            });

        }
    }

    /**
     * Handle On Click
     */
    OnItemClickListener listener;
    private Context context;

    public interface OnItemClickListener {
        void onItemClick(SubscriptionPackage subscriptionPackage);
    }
    /**
     * Replaces any earlier listener; passing null stops row taps from being reported.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }

    private void setMapOnClick(boolean mapClick) {
        this.mapClick = mapClick;
    }

}
