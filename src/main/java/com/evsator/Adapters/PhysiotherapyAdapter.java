/*
 * Shows physiotherapist records as rows in a RecyclerView. The static diff callback lets
 * ListAdapter work out which rows changed when a new list is submitted. onCreateViewHolder
 * inflates each row, and onBindViewHolder fills in the name, experience, address and home-visit
 * badge and wires up the call and map taps. A row tap goes from the holder to the listener set by
 * setOnItemClickListener. The mapClick flag is read inside the click handlers when a tap happens,
 * so calling setMapOnClick changes the behaviour of rows already bound, without rebinding them.
 */
package com.evsator.Adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evsator.Helper.RequiredFunction;
import com.evsator.R;
import com.evsator.Tables.Physiotherapy.PhysiotherapyData;

public class PhysiotherapyAdapter extends ListAdapter<PhysiotherapyData, PhysiotherapyAdapter.MyViewHolder> {

    /**
     * While this is false, every location or address tap on a row that has coordinates shows the
     * "Download Google Map" toast instead of opening a map.
     */
    private boolean mapClick=false;

    /**
     * Add New For Helper Functions
     */
    RequiredFunction rf=new RequiredFunction();

    /**
     * Passes the shared diff callback so that submitList can compare the old and new lists and
     * update only the rows that differ.
     */
    public PhysiotherapyAdapter(){
        super(diffUtilCallBack);
    }

    public static final DiffUtil.ItemCallback<PhysiotherapyData> diffUtilCallBack=new DiffUtil.ItemCallback<PhysiotherapyData>() {
        @Override
        public boolean areItemsTheSame(@NonNull PhysiotherapyData physiotherapyData, @NonNull PhysiotherapyData t1) {
            // Two entries count as the same row only when their ids match; no other field is
            // compared here.
            return physiotherapyData.getId() == t1.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull PhysiotherapyData physiotherapyData, @NonNull PhysiotherapyData t1) {
            // Only the id, user id and name are compared, so a change in address, contact,
            // coordinates or experience alone does not rebind the row. equals is called on the
            // first item's user id and name, so both must be non-null.
            return physiotherapyData.getId() == t1.getId()
                    && physiotherapyData.getUser_id().equals(t1.getUser_id())
                    && physiotherapyData.getPhysiotherapy_name().equals(t1.getPhysiotherapy_name());
        }
    };

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // gives the row the correct layout params.
        View it_v= LayoutInflater.from(parent.getContext()).inflate(R.layout.physiotherapy_item,parent,false);
        return new MyViewHolder(it_v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        PhysiotherapyData currentPhysiotherapy=getItem(position);

        // The call and location icons are fixed drawables, but they are loaded on every bind.
        Glide.with(holder.itemView.getContext()).load(R.drawable.call).into(holder.call);
        Glide.with(holder.itemView.getContext()).load(R.drawable.location).into(holder.location);

        /**
         * Data Variable
         */
        String str_name=currentPhysiotherapy.getPhysiotherapy_name();
        String physiotherapy_experience=currentPhysiotherapy.getPhysiotherapy_experience();
        String physiotherapy_address=currentPhysiotherapy.getPhysiotherapy_address();
        String physiotherapy_home_visit=currentPhysiotherapy.getPhysiotherapy_home_visit();

        String str_contact=currentPhysiotherapy.getPhysiotherapy_contact_no();
        String str_latitude=currentPhysiotherapy.getPhysiotherapy_mlatitude();
        String str_longitude=currentPhysiotherapy.getPhysiotherapy_mLongitude();

        /**
         * Set Data
         */
        holder.name.setText(str_name);

        // For example, an experience of "5" shows "5 Year/s Experience". When rf.validText rejects
        // the text, the view is GONE so the line takes no space. Both branches set visibility
        // because holders are recycled.
        if(rf.validText(physiotherapy_experience)){
            holder.experence.setText(physiotherapy_experience+" Year/s Experience");
            holder.experence.setVisibility(View.VISIBLE);
        }else {
            holder.experence.setVisibility(View.GONE);
        }


        // An address that fails the check hides its whole block with INVISIBLE, which keeps the
        // row height steady, unlike experience, which collapses.
        if(rf.validText(physiotherapy_address)){
            holder.address.setText(physiotherapy_address);
            holder.rel_address.setVisibility(View.VISIBLE);
        }else {
            holder.rel_address.setVisibility(View.INVISIBLE);
        }

        if(rf.validText(physiotherapy_home_visit)){
            // Only "Yes" in any letter case shows the badge; "No", any other value or text that
            // fails the check hides it.
            if(physiotherapy_home_visit.equalsIgnoreCase("Yes")){
                holder.home_visit.setText("Home Visit");
                holder.home_visit.setVisibility(View.VISIBLE);
            }else {
                holder.home_visit.setVisibility(View.INVISIBLE);
            }
        }else {
            holder.home_visit.setVisibility(View.INVISIBLE);
        }

        // Listeners are set again on every bind and capture this position's local strings, so a
        // recycled holder dials the current row's number. ACTION_DIAL opens the dialer with the
        // number filled in and does not place the call.
        holder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri number=Uri.parse("tel:"+str_contact);
                Intent callintent=new Intent(Intent.ACTION_DIAL,number);
                view.getContext().startActivity(callintent);
            }
        });

        holder.location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Coordinates count as missing when they are blank, the literal "null" or exactly
                // "0.0000000000"; another spelling of zero such as "0.0" passes. Both strings must
                // be non-null because trim is called on them.
                if(str_latitude.trim().isEmpty() || str_latitude.equals("0.0000000000") || str_latitude.equals("null")
                        || str_longitude.trim().isEmpty() || str_longitude.equals("0.0000000000")
                        || str_longitude.equals("null")){
                    Toast.makeText(holder.location.getContext(), "Location Not Available", Toast.LENGTH_LONG).show();
                }else if(mapClick){
                    String map = "https://maps.google.com/maps?q=loc:" + str_latitude+ "," + str_longitude+" (" + str_name + ")";
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(map));
                    mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                    view.getContext().startActivity(mapIntent);

                }else{
                    Toast.makeText(holder.location.getContext(), "Download Google Map", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Repeats the location-icon logic for taps on the address text, so the two handlers have
        // to be changed together.
        holder.address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(str_latitude.trim().isEmpty() || str_latitude.equals("0.0000000000") || str_latitude.equals("null")
                        || str_longitude.trim().isEmpty() || str_longitude.equals("0.0000000000")
                        || str_longitude.equals("null")){
                    Toast.makeText(holder.location.getContext(), "Location Not Available", Toast.LENGTH_LONG).show();
                }else{
                    if(mapClick){
                        String map = "https://maps.google.com/maps?q=loc:" + str_latitude+ "," + str_longitude+" (" + str_name + ")";
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(map));
                        mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        view.getContext().startActivity(mapIntent);

                    }else{
                        Toast.makeText(holder.location.getContext(), "Download Google Map", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

    }

    /**
     * Returns the entry from the current list; the position must lie between 0 and
     * getItemCount()-1, or getItem throws.
     */
    public PhysiotherapyData getDealerAt(int position){
        return getItem(position);
    }

    /**
     * Looks each child view up once per inflated row so that binding does not repeat findViewById.
     * It is an inner class so that it can reach the adapter's getItem and listener.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name,address,experence,home_visit;
        RelativeLayout rel_address;
        ImageView call,location;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.name);
            address=itemView.findViewById(R.id.address);

            call=itemView.findViewById(R.id.call);
            location=itemView.findViewById(R.id.location);
            experence=itemView.findViewById(R.id.experience);
            home_visit=itemView.findViewById(R.id.home_visit);
            rel_address=itemView.findViewById(R.id.rel_address);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition returns NO_POSITION while a row is being removed or is
                    // pending layout; the guard keeps getItem from being called with -1. The
                    // listener is read at tap time, so it may be set after the rows are bound.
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
    public interface OnItemClickListener {
        void onItemClick(PhysiotherapyData physiotherapyData);
    }
    /**
     * Replaces any earlier listener; passing null stops row taps from being reported.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }

    /**
     * Takes effect on the next tap, including taps on rows already shown.
     */
    public void setMapOnClick(boolean mapClick) {
        this.mapClick = mapClick;
    }

}
