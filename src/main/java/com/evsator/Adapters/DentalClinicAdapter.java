/*
 * Binds dental clinic records to rows showing the clinic name, an optional address block, and call
 * and map buttons. ListAdapter keeps the current list and uses diffUtilCallBack to work out which
 * rows changed when the owner submits a new one. Each bind closes over the clinic's phone number
 * and coordinates. Whether a map tap opens Maps or shows a toast depends on mapClick, read at tap
 * time and set through setMapOnClick, while whole-row taps go to the optional listener.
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
import com.evsator.Tables.DentalClinics.DentalClinic;

public class DentalClinicAdapter
        extends ListAdapter<DentalClinic, DentalClinicAdapter.MyViewHolder>
{
    /**
     * Stays null until setOnItemClickListener is called; row taps do nothing until then.
     */
    OnItemClickListener listener;
    RequiredFunction rf = new RequiredFunction();
    /**
     * Starts false, so map taps on valid coordinates show the "Download Google Map" toast until
     * the owner enables it.
     */
    boolean mapClick = false;

    /* Constructor */
    public DentalClinicAdapter() {
        super(diffUtilCallBack);
    }

    public static final DiffUtil.ItemCallback<DentalClinic> diffUtilCallBack = new DiffUtil.ItemCallback<DentalClinic>() {
        @Override
        public boolean areItemsTheSame(@NonNull DentalClinic oldItem, @NonNull DentalClinic newItem) {
            // Row identity is the id alone; the other fields are compared only in
            // areContentsTheSame.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull DentalClinic oldItem, @NonNull DentalClinic newItem) {
            // Address, phone and coordinates are not part of the comparison, so an update that
            // changes only those keeps the old row content. Equals is called on the old item's
            // user id and hospital name, so both must be non-null.
            return oldItem.getId() == newItem.getId() &&
                    oldItem.getUser_id().equals(newItem.getUser_id()) &&
                    oldItem.getDental_hospital_name().equals(newItem.getDental_hospital_name());
        }
    };

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view =  inflater.inflate(R.layout.dentalclinic_item,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        DentalClinic item = getItem(position);
        // Both icons are reloaded on every bind, recycled holders included.
        Glide.with(holder.itemView.getContext()).load(R.drawable.call).into(holder.call);
        Glide.with(holder.itemView.getContext()).load(R.drawable.location).into(holder.location);
        String str_name = item.getDental_hospital_name();
        String dental_hospital_address = item.getDental_hospital_address();
        String str_contact = item.getDental_hospital_contact_no();
        String str_latitude = item.getDental_hospital_mlatitude();
        String str_longitude = item.getDental_hospital_mlongitude();
        holder.dental_name.setText(str_name);

        // Unlike the ambulance rows, the whole rel_address container is hidden rather than just
        // the text. INVISIBLE keeps its height, so rows without an address stay the same size.
        if (rf.validText(dental_hospital_address)) {
            holder.address.setText(dental_hospital_address);
            holder.rel_address.setVisibility(View.VISIBLE);

        } else {
            holder.rel_address.setVisibility(View.INVISIBLE);
        }

        // Rebinding replaces the listeners, so a recycled holder always uses the current clinic's
        // number. ACTION_DIAL only fills in the dialer.
        holder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri number = Uri.parse("tel:" + str_contact);
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                view.getContext().startActivity(callIntent);
            }
        });
        holder.location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Coordinates pass only when neither is blank, exactly "0.0000000000" or the text
                // "null". Any other text, including "0.0", is sent on to the map query, and both
                // strings must be non-null for trim to run.
                if(!str_latitude.trim().isEmpty() && !str_latitude.equals("0.0000000000") && !str_latitude.equals("null") &&
                        !str_longitude.trim().isEmpty() && !str_longitude.equals("0.0000000000") && !str_longitude.equals("null"))
                {
                    if(mapClick)
                    {
                        // For example, latitude 18.2, longitude 73.8 and the name Smile Dental
                        // produce the query loc:18.2,73.8 followed by " (Smile Dental)".
                        String uri = "https://maps.google.com/maps?q=loc:" + str_latitude + "," + str_longitude + " (" + str_name + ")";
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(uri ) );
                        // The explicit Maps component means startActivity fails with
                        // ActivityNotFoundException if that app is missing; mapClick is tested
                        // before this.
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        view.getContext().startActivity(intent);
                    }
                    else
                    {
                        Toast.makeText(holder.location.getContext(),"Download Google Map" ,Toast.LENGTH_LONG).show();
                    }
                }
                else
                {
                    Toast.makeText(holder.location.getContext(),"Location Not Available" ,Toast.LENGTH_LONG).show();
                }
            }
        });
        // Same branch as the location button, so both handlers must be kept in step.
        holder.address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!str_latitude.trim().isEmpty() && !str_latitude.equals("0.0000000000") && !str_latitude.equals("null") &&
                        !str_longitude.trim().isEmpty() && !str_longitude.equals("0.0000000000") && !str_longitude.equals("null"))
                {
                    if(mapClick)
                    {
                        String uri = "https://maps.google.com/maps?q=loc:" + str_latitude + "," + str_longitude + " (" + str_name + ")";
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(uri ) );
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        view.getContext().startActivity(intent);
                    }
                    else
                    {
                        Toast.makeText(holder.location.getContext(),"Download Google Map" ,Toast.LENGTH_LONG).show();
                    }
                }
                else
                {
                    Toast.makeText(holder.location.getContext(),"Location Not Available" ,Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView dental_name,address,dental_specility;
        ImageView call,location;
        RelativeLayout rel_address;
        public MyViewHolder(@NonNull View view) {
            super(view);
            dental_name = view.findViewById(R.id.dental_name);
            // The address text uses the id dentaladdress, while its container uses rel_address;
            // binding hides the container.
            address = view.findViewById(R.id.dentaladdress);
            call = view.findViewById(R.id.call);
            location = view.findViewById(R.id.location);
            rel_address = view.findViewById(R.id.rel_address);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // NO_POSITION appears during removal or before layout; skipping it keeps
                    // getItem from receiving an invalid index.
                    int position = getAdapterPosition();
                    if(listener!=null && position != RecyclerView.NO_POSITION) {

                        listener.onItemClick(getItem(position));
                    }
                }
            });

        }
    }

    public interface OnItemClickListener {
        void onItemClick(DentalClinic dcItem);
    }

    /* View item click --> set listener on recycleView from activity or fragment */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Makes ListAdapter's protected getItem available to the owner for an adapter index.
     */
    public DentalClinic getDealerAt(int index) {
        return getItem(index);
    }

    /**
     * Can be called at any time; the value is read on each map or address tap.
     */
    public void setMapOnClick(boolean mapClick)
    {
        this.mapClick = mapClick;
    }

}
