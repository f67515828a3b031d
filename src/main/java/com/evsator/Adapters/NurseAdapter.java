/*
 * Shows a list of NurseData records in a RecyclerView, with one row per nurse holding a name, an
 * address, a nurse type, a home-visit label, a call icon and a location icon. onBindViewHolder
 * reads the item's fields into locals, shows or hides each optional view based on rf.validText,
 * and wires click handlers that capture those locals. The call icon opens the dialer, while the
 * location icon and the address text both try to open the maps app at the stored coordinates. That
 * map launch depends on the mapClick flag set through setMapOnClick. diffUtilCallBack matches rows
 * by id and rebinds them when any compared field changes.
 */
package com.evsator.Adapters;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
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
import com.evsator.Tables.Nurse.NurseData;

public class NurseAdapter extends ListAdapter<NurseData, NurseAdapter.MyViewHolder> {
    /**
     * Row-tap callback; taps are dropped while it is null.
     */
    OnItemClickListener listener;
    /**
     * Helper whose validText decides whether an optional string is shown.
     */
    RequiredFunction rf=new  RequiredFunction();
    /**
     * Stays false until setMapOnClick(true) is called; while false, a map click only shows a
     * toast.
     */
    private boolean mapClick=false;

    public NurseAdapter() {
        super(diffUtilCallBack);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nurse_item, parent, false);
        return new NurseAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NurseAdapter.MyViewHolder holder, int position) {
        // Each optional view below is set in both branches, so a recycled row never keeps the
        // previous nurse's visibility or text.
        NurseData cu = getItem(position);

        Glide.with(holder.itemView.getContext())
                .load(R.drawable.call)
                .into(holder.call);
        Glide.with(holder.itemView.getContext())
                .load(R.drawable.location)
                .into(holder.location);

        // These locals are effectively final so the click handlers below can capture this item's
        // values.
        String str_name = cu.getName();
        String address_proof = cu.getAddress_proof();
        String home_visit = cu.getHome_visit();
        cu.getDegree();
        String str_contact =  cu.getNurse_contact_no();
        String str_latitude = cu.getNurse_mlatitude();
        String str_longitude = cu.getNurse_mlongitude();
        String nurse_type = cu.getNurse_type();
        holder.nurse_name.setText(str_name);
 //address proof
        if(rf.validText(address_proof)) {
            holder.address.setText(address_proof);
            holder.rel_address.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE keeps the address row's space, so rows line up whether or not an address
            // is shown.
            holder.rel_address.setVisibility(View.INVISIBLE);
        }
 //home visit
        if(rf.validText(home_visit)) {
            // The comparison ignores case, so "yes" and "YES" also show the label, while any other
            // accepted value such as "No" hides it.
            if(home_visit.equalsIgnoreCase("Yes")) {
                holder.home_visit.setText("Home Visit");
                holder.home_visit.setVisibility(View.VISIBLE);
            }else {
                holder.home_visit.setVisibility(View.INVISIBLE);
            }
        }else {
            holder.home_visit.setVisibility(View.INVISIBLE);
        }
//nurse type
        if(rf.validText(nurse_type)) {
            holder.degree.setText(nurse_type);
            holder.degree.setVisibility(View.VISIBLE);
        }else {
            // GONE collapses the type view, unlike the INVISIBLE views above, so the layout closes
            // up around it.
            holder.degree.setVisibility(View.GONE);
        }

 //call
        holder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL opens the dialer with this nurse's number filled in without placing
                // the call.
                Uri call = Uri.parse("tel:" +str_contact);
                Intent surf = new Intent(Intent.ACTION_DIAL, call);
                view.getContext().startActivity(surf);
            }
        });

        holder.location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both coordinates must be non-blank and must not equal the literal "0.0000000000"
                // or "null"; for example, a latitude of "0.0000000000" leads to the "Location Not
                // Available" toast.
                if(!str_latitude.trim().isEmpty() && !str_latitude.equals("0.0000000000") &&
                        !str_latitude.equals("null") &&
                        !str_longitude.trim().isEmpty() && !str_longitude.equals("0.0000000000") &&
                         !str_longitude.equals("null")) {

                    // The flag is read at click time, so a later setMapOnClick call affects rows
                    // that are already bound.
                    if(mapClick) {
                        // For a latitude of "12.5", a longitude of "77.1" and the name "Asha", the
                        // query becomes loc:12.5,77.1 (Asha), so the pin is labelled with the
                        // name.
                        String uri = "https://maps.google.com/maps?q=loc:" + str_latitude + "," + str_longitude + " (" + str_name + ")";
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                       // The explicit class name sends the intent straight to that maps activity
                       // instead of letting the system pick a handler.
                       mapIntent.setClassName("com.google.android.apps.maps",
                                "com.google.android.maps.MapsActivity");
                        view.getContext().startActivity(mapIntent);
                    }else {
                        Toast.makeText(holder.location.getContext(), "Download Google Map",
                                Toast.LENGTH_LONG).show();
                    }
                }else {
                    // The toast uses the location icon's context, which is the same for both
                    // handlers.
                    Toast.makeText(holder.location.getContext(), "Location Not Available", Toast.LENGTH_LONG).show();
                }
            }
        });

        // A tap on the address text does exactly what a tap on the location icon does.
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

    /**
     * ListAdapter calls areItemsTheSame first and calls areContentsTheSame only for pairs that
     * match.
     */
    public static final DiffUtil.ItemCallback<NurseData> diffUtilCallBack = new DiffUtil.ItemCallback<NurseData>() {
        @Override
        public boolean areItemsTheSame(@NonNull NurseData oldItem, @NonNull NurseData newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull NurseData oldItem, @NonNull NurseData newItem) {
            // TextUtils.equals counts two nulls as equal, so optional fields that are missing on
            // both sides do not trigger a rebind; user id and name use equals on the old value.
            return  oldItem.getId() == newItem.getId() &&
                    oldItem.getUser_id().equals(newItem.getUser_id()) &&
                    oldItem.getName().equals(newItem.getName()) &&
                    TextUtils.equals(oldItem.getAddress_proof(), newItem.getAddress_proof()) &&
                    TextUtils.equals(oldItem.getHome_visit(), newItem.getHome_visit()) &&
                    TextUtils.equals(oldItem.getNurse_contact_no(), newItem.getNurse_contact_no()) &&
                    TextUtils.equals(oldItem.getNurse_mlatitude(), newItem.getNurse_mlatitude()) &&
                    TextUtils.equals(oldItem.getNurse_mlongitude(), newItem.getNurse_mlongitude()) &&
                    TextUtils.equals(oldItem.getNurse_type(), newItem.getNurse_type());
        }
    };

    /**
     * Returns the nurse at an adapter position, which must be inside the current list.
     */
    public NurseData getDealerAt(int position) {
        return getItem(position);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView nurse_name,address,degree,home_visit;
        ImageView call,location;
        RelativeLayout rel_address;



        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            nurse_name = itemView.findViewById(R.id.nurse_name);
            address = itemView.findViewById(R.id.address);
            call = itemView.findViewById(R.id.call);
            location = itemView.findViewById(R.id.location);
            degree = itemView.findViewById(R.id.degree);
            home_visit = itemView.findViewById(R.id.home_visit);
            rel_address = itemView.findViewById(R.id.rel_address);


            // This is set once per holder; the item is looked up from the current position when
            // the tap happens, not when the row is bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION means the row is being removed or laid out, so the tap is
                    // ignored.
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(getItem(position));
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(NurseData nurseData);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    /**
     * The stored flag gates both map click handlers in onBindViewHolder.
     */
    public void setMapOnClick(boolean mapClick) {
        this.mapClick = mapClick;
    }

}
