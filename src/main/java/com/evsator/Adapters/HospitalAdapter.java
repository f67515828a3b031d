/*
 * Lists hospitals as rows with a name, an address, a type, an emergency badge, and call and
 * location icons. ListAdapter diffs submitted lists with diffUtilCallBack. onBindViewHolder fills
 * each MyViewHolder, hides the optional fields that RequiredFunction.validText rejects, and wires
 * dial and map handlers that capture the hospital's fields. Address and location taps open the
 * maps app only when the coordinates look usable and mapClick is set. A tap on the row itself goes
 * to the listener given through setOnItemClickListener, with the HospitalData at that position.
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
import com.evsator.Tables.Hospital.HospitalData;

/**
 *  Hospital Adapter
 */
public class HospitalAdapter extends ListAdapter<HospitalData , HospitalAdapter.MyViewHolder> {

    /**
     * Rows match by getId. Content counts as unchanged only when the user id and hospital name
     * also match, so an edit to the address, contact, type or coordinates alone does not redraw a
     * row.
     */
    public static final DiffUtil.ItemCallback<HospitalData> diffUtilCallBack = new DiffUtil.ItemCallback<HospitalData>() {
        @Override
        public boolean areItemsTheSame(@NonNull HospitalData oldItem, @NonNull HospitalData newItem) {

            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull HospitalData oldItem, @NonNull HospitalData newItem) {
            // The old item's user id and hospital name must be non-null, since equals is called on
            // them.
            return oldItem.getId() == newItem.getId() && oldItem.getUser_id().equals(newItem.getUser_id()) && oldItem.getHospital_name().equals(newItem.getHospital_name());
        }
    };

    OnItemClickListener listener;
    private boolean mapClick = false;
    /**
     * Helper used here only for the validText checks on the optional fields.
     */
    RequiredFunction rf = new RequiredFunction();

    /**
     * Constructor HospitalAdapter
     * */
    public HospitalAdapter(){
        super(diffUtilCallBack);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        View ce = LayoutInflater.from(parent.getContext()).inflate(R.layout.hospital_item, parent, false);
        return new MyViewHolder(ce);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        final HospitalData item = getItem(position);
        // The call and location icons are drawable resources that Glide loads straight into their
        // ImageViews.
        Glide.with(holder.itemView.getContext()).load(R.drawable.call).into(holder.call);
        Glide.with(holder.itemView.getContext()).load(R.drawable.location).into(holder.location);
        // Final locals let the click handlers below capture this hospital's values.
        final String str_name = item.getHospital_name();
        final String hospital_address = item.getHospital_address();
        final String hospital_type = item.getHospital_type();
        final String hospital_facility = item.getHospital_facility();
        final String str_contact = item.getHospital_contact_no();
        final String str_latitude = item.getHospital_mlatitude();
        final String str_longitude = item.getHospital_mlongitude();

        holder.hospital_name.setText(str_name);


        // Every optional field sets its visibility in both branches, so a recycled row never keeps
        // the previous hospital's state. INVISIBLE hides a field but keeps its space in the
        // layout.
        if(rf.validText(hospital_address))
        {
            holder.address.setText(hospital_address);
            holder.rel_address.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.rel_address.setVisibility(View.INVISIBLE);
        }

        if(rf.validText(hospital_type)){

            holder.area.setText(hospital_type);
            holder.area.setVisibility(View.VISIBLE);

        }else
        {
            holder.area.setVisibility(View.INVISIBLE);
        }

        // The badge shows only when validText accepts the facility value and that value equals Yes
        // in any letter case, such as YES or yes; any other value hides it.
        if(rf.validText(hospital_facility)){

            if(hospital_facility.equalsIgnoreCase("Yes"))
            {
                holder.emergency.setText("Emergency Facility");
                holder.emergency.setVisibility(View.VISIBLE);
            }
            else{

                holder.emergency.setVisibility(View.INVISIBLE);
            }

        }else{
            holder.emergency.setVisibility(View.INVISIBLE);
        }

        holder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in, without placing the
                // call.
                Uri call = Uri.parse("tel:" + str_contact);
                Intent surf = new Intent(Intent.ACTION_DIAL, call);
                v.getContext().startActivity(surf);
            }
        });


        holder.location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Coordinates count as usable only when neither is blank, the text null, or
                // exactly 0.0000000000; another zero spelling such as 0 passes. Both strings must
                // be non-null, since trim is called on them.
                if(!str_latitude.trim().isEmpty() && !str_latitude.equals("0.0000000000") && !str_latitude.equals("null") && !str_longitude.trim().isEmpty() && !str_longitude.equals("0.0000000000") && !str_longitude.equals("null")) {
                    // Usable coordinates still need mapClick; without it, a toast asks the user to
                    // download the maps app.
                    if (mapClick) {
                        // Latitude 12.5, longitude 77.1 and hospital name N give the query
                        // loc:12.5,77.1 (N).
                        String uri = "https://maps.google.com/maps?q=loc:" + str_latitude + "," + str_longitude + " (" + str_name + ")";
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        v.getContext().startActivity(intent);
                    } else {
                        Toast.makeText(holder.location.getContext(), "Download Google Map", Toast.LENGTH_LONG).show();
                    }
                }else{

                    // Reached for missing or placeholder coordinates, whatever the value of
                    // mapClick.
                    Toast.makeText(holder.location.getContext(), "Location Not Available", Toast.LENGTH_LONG).show();
                }

            }
        });

        // Tapping the address text runs the same checks and builds the same intent as the location
        // icon.
        holder.address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!str_latitude.trim().isEmpty() && !str_latitude.equals("0.0000000000") && !str_latitude.equals("null") && !str_longitude.trim().isEmpty() && !str_longitude.equals("0.0000000000") && !str_longitude.equals("null")) {
                    if (mapClick) {
                        String uri = "https://maps.google.com/maps?q=loc:" + str_latitude + "," + str_longitude + " (" + str_name + ")";
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        v.getContext().startActivity(intent);
                    } else {
                        Toast.makeText(holder.location.getContext(), "Download Google Map", Toast.LENGTH_LONG).show();
                    }
                }else{

                    Toast.makeText(holder.location.getContext(), "Location Not Available", Toast.LENGTH_LONG).show();
                }

            }
        });
    }



    /**
     * Returns the item at position i of the current list; an index outside that list throws.
     */
    public HospitalData getDealerAt(int i)
    {
        return getItem(i);
    }

    /**
     * Implemented by the host to receive the HospitalData of a tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(HospitalData hospitalData);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView hospital_name;
        TextView address;
        ImageView call;
        ImageView location;
        TextView area;
        TextView emergency;
        RelativeLayout rel_address;

        public MyViewHolder(@NonNull View view){
            super(view);
            hospital_name = view.findViewById(R.id.hospital_name);
            address = view.findViewById(R.id.address);
            call = view.findViewById(R.id.call);
            location = view.findViewById(R.id.location);
            area = view.findViewById(R.id.area);
            emergency = view.findViewById(R.id.emergency);
            rel_address = view.findViewById(R.id.rel_address);

            // The row click is set once per holder rather than on each bind, so the item is looked
            // up by position at tap time.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int pos = getAdapterPosition();
                    // NO_POSITION is returned when the holder has been removed or the data changed
                    // before the next layout; such taps, and taps when no listener is set, are
                    // dropped.
                    if (listener != null && pos != RecyclerView.NO_POSITION) {
                        listener.onItemClick(getItem(pos));
                    }
                }
            });
        }
    }


    /**
     * Sets whether the location and address open Google Maps
     * */
    public void setMapOnClick(boolean clickAction)
    {
        // Must be true for address and location taps to open maps.
        this.mapClick = clickAction;
    }


}
