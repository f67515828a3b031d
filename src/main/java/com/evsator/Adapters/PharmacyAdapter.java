/*
 * Shows a list of PharmacyData records in a RecyclerView, with one row per pharmacy holding a
 * name, an address, a home-delivery label, a call icon and a location icon. onBindViewHolder reads
 * the item's fields into locals, shows or hides the optional address and delivery views using
 * rf.validText, and wires click handlers that capture those locals. The call icon opens the
 * dialer, while the location icon and the address text both open the maps app at the stored
 * coordinates when the mapClick flag is true. diffUtilCallBack matches rows by id, and a tap on a
 * row is passed to the optional listener.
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
import com.evsator.Tables.Pharmacy.PharmacyData;

public class PharmacyAdapter extends ListAdapter<PharmacyData, PharmacyAdapter.MyViewHolder> {
    /**
     * Row-tap callback; it is null until setOnItemClickListener runs, and taps are ignored while
     * it is null.
     */
    OnItemClickListener listener;
    /**
     * Helper whose validText decides whether the address and delivery strings are shown.
     */
    RequiredFunction rf=new  RequiredFunction();
    /**
     * Stays false until setMapOnClick(true) is called; while false, map clicks only show a toast.
     */
    private boolean mapClick=false;

    public PharmacyAdapter() {
        super(diffUtilCallBack);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pharmacy_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Every view that depends on the item is set on each bind because holders are reused
        // across positions.
        PharmacyData pharmacyData = getItem(position);
        Glide.with(holder.itemView.getContext())
                .load(R.drawable.call)
                .into(holder.call);
        Glide.with(holder.itemView.getContext())
                .load(R.drawable.location)
                .into(holder.location);


        // These locals are effectively final so the click handlers below can capture this
        // pharmacy's values.
        String str_name = pharmacyData.getPharmacy_name();
        String pharmacy_address = pharmacyData.getPharmacy_address();
        String pharmacy_home_delivery = pharmacyData.getPharmacy_home_delivery();
        String str_contact =  pharmacyData.getPharmacy_contact_no();

        String str_latitude = pharmacyData.getPharmacy_mlatitude();
        String str_longitude = pharmacyData.getPharmacy_mLongitude();

        holder.pharmacy_name.setText(str_name);
//address
        if(rf.validText(pharmacy_address)) {
            holder.address.setText(pharmacy_address);
            holder.rel_address.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the row height the same with or without an address.
            holder.rel_address.setVisibility(View.INVISIBLE);
        }

        //home delivery
        if(rf.validText(pharmacy_home_delivery)) {
            // The check ignores case, so "Yes" or "YES" shows the Home Delivery label, and any
            // other accepted value hides it.
            if (pharmacy_home_delivery.equalsIgnoreCase("Yes")) {
                holder.home_visit.setText("Home " + "Delivery");
                holder.home_visit.setVisibility(View.VISIBLE);
            } else {
                holder.home_visit.setVisibility(View.INVISIBLE);
            }
        }else {
            holder.home_visit.setVisibility(View.INVISIBLE);
        }


        //call
        holder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is fixed when the row is bound; ACTION_DIAL fills it in without
                // placing the call.
                Uri call = Uri.parse("tel:" +str_contact);
                Intent surf = new Intent(Intent.ACTION_DIAL, call);
                view.getContext().startActivity(surf);
            }
        });

        holder.location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both coordinates must be non-blank and must not equal "0.0000000000" or the text
                // "null"; for example, a longitude of "null" gives the "Location Not Available"
                // toast.
                if(!str_latitude.trim().isEmpty() && !str_latitude.equals("0.0000000000") &&
                        !str_latitude.equals("null") &&
                        !str_longitude.trim().isEmpty() && !str_longitude.equals("0.0000000000") &&
                        !str_longitude.equals("null")) {

                    // The flag is read when the icon is tapped, not when the row is bound.
                    if(mapClick) {
                        // map is installed or not
                        String uri = "https://maps.google.com/maps?q=loc:" + str_latitude + "," + str_longitude + " (" + str_name + ")";
                        // For a latitude of "12.5", a longitude of "77.1" and the name "Care", the
                        // query is loc:12.5,77.1 (Care), which labels the pin with the pharmacy
                        // name.
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        // Naming the class sends the intent directly to that maps activity instead
                        // of letting the system choose a handler.
                        mapIntent.setClassName("com.google.android.apps.maps",
                                "com.google.android.maps.MapsActivity");
                        view.getContext().startActivity(mapIntent);
                    }else {
                        Toast.makeText(holder.location.getContext(), "Download Google Map",
                                Toast.LENGTH_LONG).show();
                    }
                }else {
                    // The location icon's context is used for both handlers' toasts.
                    Toast.makeText(holder.location.getContext(), "Location Not Available", Toast.LENGTH_LONG).show();
                }
            }
        });


        // A tap on the address text follows the same steps as a tap on the location icon.
        holder.address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!str_latitude.trim().isEmpty() && !str_latitude.equals("0.0000000000") &&
                        !str_latitude.equals("null") &&
                        !str_longitude.trim().isEmpty() && !str_longitude.equals("0.0000000000") &&
                        !str_longitude.equals("null")) {

                    if(mapClick) {
                        // map is installed or not
                        String uri = "https://maps.google.com/maps?q=loc:" + str_latitude + "," + str_longitude + " (" + str_name + ")";
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        mapIntent.setClassName("com.google.android.apps.maps",
                                "com.google.android.maps.MapsActivity");
                        view.getContext().startActivity(mapIntent);
                    }else {
                        Toast.makeText(holder.location.getContext(), "Download Google Map",
                                Toast.LENGTH_LONG).show();
                    }
                }else {
                    Toast.makeText(holder.location.getContext(), "Location Not Available", Toast.LENGTH_LONG).show();
                }
            }
        });


    }

    public static final DiffUtil.ItemCallback<PharmacyData> diffUtilCallBack = new DiffUtil.ItemCallback<PharmacyData>() {
        @Override
        public boolean areItemsTheSame(@NonNull PharmacyData oldItem, @NonNull PharmacyData newItem) {
            // Identity is the id alone; only pairs with equal ids reach areContentsTheSame.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull PharmacyData oldItem, @NonNull PharmacyData newItem) {
            // Contents count as equal when id, user id and name match; address, delivery, contact
            // and coordinates are not compared here.
            return  oldItem.getId() == newItem.getId() &&
                    oldItem.getUser_id().equals(newItem.getUser_id()) &&
                    oldItem.getPharmacy_name().equals(newItem.getPharmacy_name());
        }
    };

    /**
     * Returns the pharmacy at an adapter position, which must lie within the current list.
     */
    public PharmacyData getDealerAt(int position) {
        return getItem(position);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView pharmacy_name,address,home_visit;
        ImageView call,location;
        RelativeLayout rel_address;



        /**
         * Views are looked up once per holder so binds only set their values.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            pharmacy_name = itemView.findViewById(R.id.pharmacy_name);
            address = itemView.findViewById(R.id.address);
            call = itemView.findViewById(R.id.call);
            location = itemView.findViewById(R.id.location);
            home_visit = itemView.findViewById(R.id.home_visit);
            rel_address = itemView.findViewById(R.id.rel_address);


            // This listener is set once per holder and finds the item from the holder's position
            // at tap time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    // NO_POSITION is returned while the row is being removed or is pending layout,
                    // so that tap is skipped.
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(getItem(position));
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(PharmacyData pharmacyData);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    /**
     * The stored flag gates both map click handlers set in onBindViewHolder.
     */
    public void setMapOnClick(boolean mapClick) {
        this.mapClick = mapClick;
    }

}
