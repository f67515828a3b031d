/*
 * Binds a list of ambulance records to rows showing the name, an optional address and type, and
 * call and map buttons. ListAdapter holds the current list and uses diffUtilCallBack to decide
 * which rows to rebind when the owner submits a new list. Each bind captures the record's phone
 * number and coordinates in click listeners. Whether a map tap opens Maps or shows a toast depends
 * on mapClick, which the owner sets through setMapOnClick, and whole-row taps are forwarded to an
 * optional listener.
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
import com.evsator.Tables.Ambulance.AmbulanceData;

public class AmbulanceAdapter
        extends ListAdapter<AmbulanceData, AmbulanceAdapter.MyViewHolder>
{
    /**
     * Set from outside through setOnItemClickListener; row taps are ignored while it is null.
     */
    OnItemClickListener listener;
    RequiredFunction rf = new RequiredFunction();
    /**
     * Read when a map or address tap happens, not at bind time, so changing it later affects rows
     * already on screen. While false, a tap on valid coordinates only shows a toast.
     */
    boolean mapClick = false;

    /* Constructor */
    public AmbulanceAdapter() {
        super(diffUtilCallBack);
    }

    public static final DiffUtil.ItemCallback<AmbulanceData> diffUtilCallBack = new DiffUtil.ItemCallback<AmbulanceData>() {
        @Override
        public boolean areItemsTheSame(@NonNull AmbulanceData oldItem, @NonNull AmbulanceData newItem) {
            // Two records count as the same row when their ids match.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull AmbulanceData oldItem, @NonNull AmbulanceData newItem) {
            // Only id, user id and name are compared, so a change to the address, type, phone or
            // coordinates alone does not rebind the row. The old item's user id and name must be
            // non-null, because equals is called on them.
            return oldItem.getId() == newItem.getId() &&
                    oldItem.getUser_id().equals(newItem.getUser_id()) &&
                    oldItem.getAmbulance_name().equals(newItem.getAmbulance_name());
        }
    };

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view =  inflater.inflate(R.layout.ambulance_item,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        AmbulanceData item = getItem(position);
        // Both icons are loaded again on every bind, including when a holder is recycled.
        Glide.with(holder.itemView.getContext()).load(R.drawable.call).into(holder.call);
        Glide.with(holder.itemView.getContext()).load(R.drawable.location).into(holder.location);
        String str_name = item.getAmbulance_name();
        String ambulance_address = item.getAmbulance_address();
        String ambulance_type = item.getAmbulance_type();
        String str_contact = item.getAmbulance_mobile_number();
        String str_latitude = item.getAmbulance_mlatitude();
        String str_longitude = item.getAmbulance_mlongitude();
        holder.ambulance_name.setText(str_name);

        // validText decides whether a value is shown. A hidden address uses INVISIBLE and keeps
        // its space in the row, while a hidden type uses GONE and collapses it.
        if (rf.validText(ambulance_address)) {
            holder.address.setText(item.getAmbulance_address());
            holder.address.setVisibility(View.VISIBLE);

        } else {
            holder.address.setVisibility(View.INVISIBLE);
        }
        if (rf.validText(ambulance_type)) {
            holder.ambulance_type.setText(item.getAmbulance_type());
            holder.ambulance_type.setVisibility(View.VISIBLE);

        } else {
            holder.ambulance_type.setVisibility(View.GONE);
        }

        // Listeners are replaced on each bind, so a recycled holder dials the number of the record
        // it now shows. ACTION_DIAL opens the dialer with the number filled in; it does not place
        // the call.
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
                // Coordinates are rejected when blank, when they are exactly the text
                // "0.0000000000", or when they are the text "null". Another spelling of zero such
                // as "0.0" passes. Both strings must be non-null, because trim and equals are
                // called on them.
                if(!str_latitude.trim().isEmpty() && !str_latitude.equals("0.0000000000") && !str_latitude.equals("null") &&
                        !str_longitude.trim().isEmpty() && !str_longitude.equals("0.0000000000") && !str_longitude.equals("null"))
                {
                    if(mapClick)
                    {
                        // For example, latitude 12.5, longitude 77.1 and name City Care give the
                        // query loc:12.5,77.1 followed by " (City Care)". The name is appended as
                        // is.
                        String uri = "https://maps.google.com/maps?q=loc:" + str_latitude + "," + str_longitude + " (" + str_name + ")";
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(uri ) );
                        // Naming the Maps component makes startActivity throw
                        // ActivityNotFoundException when that app is not installed. mapClick is
                        // checked before reaching this point.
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
        // A tap on the address runs the same checks and actions as the location button, so any
        // change to one must also be made in the other.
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
        TextView ambulance_name,address,ambulance_type;
        ImageView call,location;
        RelativeLayout rel_address;
        public MyViewHolder(@NonNull View view) {
            super(view);
            ambulance_name = view.findViewById(R.id.ambulance_name);
            address = view.findViewById(R.id.address);
            call = view.findViewById(R.id.call);
            location = view.findViewById(R.id.location);
            ambulance_type  = view.findViewById(R.id.ambulance_type);
            rel_address = view.findViewById(R.id.rel_address);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION while a row is being removed or has
                    // not been laid out. The check keeps getItem from being called with that
                    // value.
                    int position = getAdapterPosition();
                    if(listener!=null && position != RecyclerView.NO_POSITION) {

                        listener.onItemClick(getItem(position));
                    }
                }
            });

        }
    }

    public interface OnItemClickListener {
        void onItemClick(AmbulanceData dcItem);
    }

    /* View item click --> set listener on recycleView from activity or fragment */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Exposes getItem, which ListAdapter keeps protected, so callers outside the adapter can read
     * the record at an adapter index.
     */
    public AmbulanceData getDealerAt(int index) {
        return getItem(index);
    }

    public void setMapOnClick(boolean mapClick)
    {
        this.mapClick = mapClick;
    }

}
