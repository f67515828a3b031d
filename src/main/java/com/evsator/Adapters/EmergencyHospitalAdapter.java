/*
 * Shows HospitalData records as numbered emergency_hospital_item rows with a distance line, using
 * ListAdapter and a DiffUtil callback. Each bind loads the emergency icons through Glide and
 * formats the numeric value returned by getHospital_area_city as a distance. The call icon opens
 * the dialer. The location icon opens Google Maps when setMapOnClick has enabled mapClick, and
 * otherwise shows a Toast. Row taps are passed to the listener set through setOnItemClickListener.
 */
package com.evsator.Adapters;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evsator.R;
import com.evsator.Tables.Hospital.HospitalData;

import java.text.DecimalFormat;
import java.util.Objects;

public class EmergencyHospitalAdapter extends ListAdapter<HospitalData, EmergencyHospitalAdapter.MyViewHolder> {
    private boolean mapClick = false;

    public static final DiffUtil.ItemCallback<HospitalData> diffUtilCallBack = new DiffUtil.ItemCallback<HospitalData>() {
        @Override
        public boolean areItemsTheSame(@NonNull HospitalData oldItem, @NonNull HospitalData newItem) {
            // Rows are the same item when their ids match.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull HospitalData oldItem, @NonNull HospitalData newItem) {
            // Contents match when user id, name, the distance value and the contact number are all
            // equal. Objects.equals lets the last two be null on both sides without failing.
            return    oldItem.getUser_id().equals(newItem.getUser_id()) &&
                    oldItem.getHospital_name().equals(newItem.getHospital_name()) &&
                    Objects.equals(oldItem.getHospital_area_city(), newItem.getHospital_area_city()) &&
                    Objects.equals(oldItem.getHospital_contact_no(), newItem.getHospital_contact_no());
        }
    };

    public EmergencyHospitalAdapter() {
        super(diffUtilCallBack);
    }
    //constructor ends


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.emergency_hospital_item, parent,false);
        return new MyViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final HospitalData data=getItem(position);
        Glide.with(holder.itemView.getContext()).load(R.drawable.emergency_call).into(holder.call);
        Glide.with(holder.itemView.getContext()).load(R.drawable.emergency_location).into(holder.location);

        // The number is the bind position plus one, so the first row reads "1. " before the
        // hospital name.
        String name=position+1+". ";

        holder.hospital_name.setText(name+ data.getHospital_name());

        // The distance value must parse as a number, or parseDouble throws NumberFormatException.
        // "#.00" forces two decimals and drops a leading zero: "3.456" shows as "3.46 Kms Away"
        // and "0.5" as ".50 Kms Away".
        Double avarage=Double.parseDouble(data.getHospital_area_city());
        DecimalFormat formater=new DecimalFormat("#.00");
        holder.hospital_distance.setText(formater.format(avarage)+" Kms Away");

        //call On Click Listener
        holder.call.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the dialer with the hospital's number filled in, without placing the call.
                Uri uri = Uri.parse("tel:" + data.getHospital_contact_no());
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                v.getContext().startActivity(intent);
            }
        });


        //Location On Click Listener
        holder.location.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Unlike the doctor and diagnostic rows, no coordinate check is made here, so the
                // map opens with whatever latitude and longitude the record holds whenever
                // mapClick is true.
                if (mapClick)
                {
                    String uri = "https://maps.google.com/maps?q=loc:" + data.getHospital_mlatitude() + "," + data.getHospital_mlongitude()+ " (Label which you want)";
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    // Names the Maps activity directly. startActivity throws
                    // ActivityNotFoundException if that activity is not installed.
                    intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                    v.getContext().startActivity(intent);
                }else {
                    Toast.makeText(holder.location.getContext(),"Download Google Map",Toast.LENGTH_LONG).show();
                }

            }
        });

    }

    public HospitalData getDealerAt(int position)
    {
        return  getItem(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView hospital_name,hospital_distance;

        ImageView call;
        ImageView location ;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            hospital_name = itemView.findViewById(R.id.hospital_name);
            call= itemView.findViewById(R.id.call);
            location= itemView.findViewById(R.id.location);
            hospital_distance = itemView.findViewById(R.id.hospital_distance);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position current at click time and ignores NO_POSITION, which
                    // appears for removed items or a pending layout.
                    int position=getAdapterPosition();
                    if (listener!=null && position!= RecyclerView.NO_POSITION)
                    {
                        listener.onItemClick(getItem(position));
                    }
                }
            });
        }
    }//MyViewHolder ends

    public interface  OnItemClickListener
    {
        void onItemClick(HospitalData hospitalData);
    }
    /**
     * Holds the callback that receives the clicked row's HospitalData. It is typed as
     * HospitalAdapter.OnItemClickListener and stays null, ignoring taps, until set.
     */
    HospitalAdapter.OnItemClickListener listener;
    public void setOnItemClickListener(HospitalAdapter.OnItemClickListener listener){
        this.listener=listener;
    }

    /**
     * Turns map launching from the location icon on or off for all rows.
     */
    public void setMapOnClick(boolean click)
    {
        this.mapClick=click;
    }
}
