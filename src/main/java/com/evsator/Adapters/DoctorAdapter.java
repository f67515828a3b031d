/*
 * Shows DoctorData records as doctor_items rows, using ListAdapter with a DiffUtil callback keyed
 * on the record id. Each bind reloads the call and location icons through Glide and fills the
 * name, address, degrees, a shortened speciality and a home-visit badge. Optional fields that
 * rf.validText rejects are hidden. The call icon opens the dialer. The location icon and the
 * address open Google Maps only when the coordinates look usable and setMapOnClick has set
 * mapClick. Whole-row taps are forwarded to the listener registered through
 * setOnItemClickListener.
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
import com.evsator.Tables.Doctor.DoctorData;

public class DoctorAdapter extends ListAdapter<DoctorData, DoctorAdapter.MyViewHolder> {
    /**
     * Off by default, so map taps show the download Toast until setMapOnClick(true) is called.
     */
    private boolean mapClick = false;
    /**
     * Its validText result decides, field by field, whether optional text is shown.
     */
    RequiredFunction rf = new RequiredFunction();


        public static final  DiffUtil.ItemCallback<DoctorData> diffUtilCallBack = new DiffUtil.ItemCallback<DoctorData>() {
        @Override
        public boolean areItemsTheSame(@NonNull DoctorData oldItem, @NonNull DoctorData newItem) {
            // Identity comes from the id alone, so two records with the same id are treated as one
            // row that may have changed.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull DoctorData oldItem, @NonNull DoctorData newItem) {
            // Content equality checks only id and user id, so a changed name, degree, speciality
            // or coordinate raises no change and the row is not rebound for it.
            return oldItem.getId() == newItem.getId() &&
                    oldItem.getUser_id().equals(newItem.getUser_id());
        }
    };
    public DoctorAdapter() {
        super(diffUtilCallBack);
    }

    //constructor ends

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.doctor_items, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        DoctorData doctorData = getItem(position);

        // The icons are loaded through Glide on every bind rather than fixed in the layout, so
        // recycled rows always get them set again.
        Glide.with(holder.itemView.getContext()).load(R.drawable.call).into(holder.call);
        Glide.with(holder.itemView.getContext()).load(R.drawable.location).into(holder.location);

        final String str_name=doctorData.getDoctor_name();
        String doctor_address_proof=doctorData.getDoctor_address_proof();
        String doctor_post_graduate_degree=doctorData.getDoctor_post_graduate_degree();
        String doctor_under_graduate_degree=doctorData.getDoctor_under_graduate_degree();
        String doctor_speciality=doctorData.getDoctor_speciality();
        String doctor_home_visit=doctorData.getDoctor_home_visit();
        final String str_contact = doctorData.getDoctor_contact_no();
        final String str_latitude = doctorData.getDoctor_latitude();
        final String str_longitude = doctorData.getDoctor_longitude();

        holder.doctor_name.setText(str_name);
        if (rf.validText(doctor_address_proof))
        {

            holder.address.setText(doctor_address_proof);
            holder.rel_address.setVisibility(View.VISIBLE);
        }else {
            // The address block stays in the layout while invisible, unlike the degree and
            // speciality fields, which collapse with GONE.
            holder.rel_address.setVisibility(View.INVISIBLE);
        }
        // The postgraduate and undergraduate degrees are each shown only when present, and each
        // collapses when missing.
        if (rf.validText(doctor_post_graduate_degree))
        {
            holder.pg_degree.setText(doctor_post_graduate_degree);
            holder.pg_degree.setVisibility(View.VISIBLE);
        }else {
            holder.pg_degree.setVisibility(View.GONE);
        }

        if (rf.validText(doctor_under_graduate_degree))
        {
            holder.ug_degree.setText(doctor_under_graduate_degree);
            holder.ug_degree.setVisibility(View.VISIBLE);
        }else {
            holder.ug_degree.setVisibility(View.GONE);
        }
        if (rf.validText(doctor_speciality))
        {
            // Splits on "//" and shows the first speciality, adding "..." when more follow:
            // "Cardiology//Medicine" gives "Cardiology...", while "Cardiology//" gives just
            // "Cardiology" because split drops trailing empty pieces.
            String[] result=doctorData.getDoctor_speciality().split("//");
            // A value made only of separators, such as "////", splits into an empty array, so this
            // branch is the one that hides the field.
            if (result.length>=1)
            {

                String data;
                if (result.length==1)
                {
                     data=result[0];
                }else {
                     data=result[0]+"...";
                }
                holder.speciality.setText(data);
                  holder.speciality.setVisibility(View.VISIBLE);
            }else {
                holder.speciality.setVisibility(View.GONE);
            }

        }else {
            holder.speciality.setVisibility(View.GONE);

        }
        if (rf.validText(doctor_home_visit)){
            // The badge text is set only for "Yes" in any letter case, and other values leave it
            // invisible.
            if (doctor_home_visit.equalsIgnoreCase("Yes"))
            {
               holder.home_visit.setText("Home Visit");
               holder.home_visit.setVisibility(View.VISIBLE);
            }else {
                holder.home_visit.setVisibility(View.INVISIBLE);
            }
        }else {
            holder.home_visit.setVisibility(View.INVISIBLE);

        }


// set on click listener for call icon
        holder.call.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the dialer with the contact number filled in, and the user still has to
                // confirm the call.
                Uri uri = Uri.parse("tel:" + str_contact);
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                v.getContext().startActivity(intent);
            }
        });

        //set on click listener for location icon

        holder.location.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Either coordinate counts as missing when it is blank after trimming, is exactly
                // "0.0000000000", or is the text "null". A zero written any other way gets
                // through.
                if (str_latitude.trim().isEmpty()
                        || str_latitude.equals("0.0000000000")
                        || str_latitude.equals("null")
                        || str_longitude.trim().isEmpty()
                        || str_longitude.equals("0.0000000000")
                        || str_longitude.equals("null"))
                {
                    Toast.makeText(holder.location.getContext(), "Location Not Available", Toast.LENGTH_LONG).show();
                }
                else {
                    // mapClick is checked at tap time, so toggling it later changes the behaviour
                    // of rows already bound.
                    if (mapClick)
                    {
                        // The query is loc:latitude,longitude followed by the doctor's name in
                        // parentheses as the pin label.
                        String uri = "https://maps.google.com/maps?q=loc:" + str_latitude + "," + str_longitude+ " ("+str_name+")";
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        // Targets the Maps activity directly instead of offering a chooser.
                        // startActivity throws ActivityNotFoundException when that activity is not
                        // installed.
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        v.getContext().startActivity(intent);
                    }else {
                        Toast.makeText(holder.location.getContext(),"Download Google Map",Toast.LENGTH_LONG).show();
                    }

                }

            }
        });
        // The address text performs the same check and map launch as the location icon. Only its
        // Toast for missing coordinates reads "Location Not Found".
        holder.address.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (str_latitude.trim().isEmpty()
                        || str_latitude.equals("0.0000000000")
                        || str_latitude.equals("null")
                        || str_longitude.trim().isEmpty()
                        || str_longitude.equals("0.0000000000")
                        || str_longitude.equals("null"))
                {
                    Toast.makeText(holder.location.getContext(), "Location Not Found", Toast.LENGTH_LONG).show();
                }else {
                    if (mapClick)
                    {
                        String uri = "https://maps.google.com/maps?q=loc:" + str_latitude + "," + str_longitude+ " ("+str_name+")";
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        v.getContext().startActivity(intent);
                    }else {
                        Toast.makeText(holder.location.getContext(),"Download Google Map",Toast.LENGTH_LONG).show();
                    }

                }
            }
        });

    }
    /**
     * Public wrapper for the protected ListAdapter.getItem, so code outside the adapter can fetch
     * the record at a position.
     */
    public DoctorData getDealerAt(int position)
    {
        return getItem(position);
    }
    /**
     * A non-static inner class, so its click handler can reach the adapter's listener and getItem.
     */
    public class MyViewHolder  extends RecyclerView.ViewHolder {

        TextView doctor_name, address,ug_degree,pg_degree,speciality,home_visit;
        RelativeLayout rel_address;
        ImageView call;
        ImageView location ;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            doctor_name = itemView.findViewById(R.id.doctor_name);
            address= itemView.findViewById(R.id.address);
            call= itemView.findViewById(R.id.call);
            location= itemView.findViewById(R.id.location);
            ug_degree=itemView.findViewById(R.id.ug_degree);
            pg_degree=itemView.findViewById(R.id.pg_degree);
            speciality=itemView.findViewById(R.id.speciality);
            home_visit=itemView.findViewById(R.id.home_visit);
            rel_address=itemView.findViewById(R.id.rel_address);
            //Item Click Listener
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the current position at click time. RecyclerView.NO_POSITION, seen
                    // when the item is gone or layout is pending, makes the click a no-op.
                    int position=getAdapterPosition();
                    if (listener!=null && position!= RecyclerView.NO_POSITION)
                    {
                        listener.onItemClick(getItem(position));
                    }
                }
            });
        }
    }// class ends


    public interface  OnItemClickListener
    {
        void onItemClick(DoctorData doctorData);
    }

    /**
     * Stays null until registered, and row taps do nothing while it is null.
     */
    OnItemClickListener listener;
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }
    /**
     * Enables or disables opening Google Maps from the location icon and the address of every row.
     */
    public void setMapOnClick(boolean click)
    {
        this.mapClick=click;
    }

}
