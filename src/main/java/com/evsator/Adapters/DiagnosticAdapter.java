/*
 * Shows a list of DiagnosticData records as diagnostic_item rows, with ListAdapter and the
 * DiffUtil callback deciding which rows change when a new list is submitted. onBindViewHolder
 * fills in the name, address, speciality and home-visit text, and hides any optional field that
 * rf.validText rejects. It also attaches click handlers that capture that row's values. The call
 * icon opens the dialer. The location icon and the address open Google Maps only when the
 * coordinates pass a check and setMapOnClick has enabled mapClick. A tap on the whole row goes to
 * the listener given to setOnItemClickListener.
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

import com.evsator.Helper.RequiredFunction;
import com.evsator.R;
import com.evsator.Tables.Diagnostic.DiagnosticData;

public class DiagnosticAdapter extends ListAdapter<DiagnosticData, DiagnosticAdapter.MyViewHolder> {
    /**
     * Starts false, so location and address taps only show a Toast until setMapOnClick(true) is
     * called.
     */
    private boolean mapClick = false;
    RequiredFunction rf = new RequiredFunction();

    public static final  DiffUtil.ItemCallback<DiagnosticData> diffUtilCallBack = new DiffUtil.ItemCallback<DiagnosticData>() {
        @Override
        public boolean areItemsTheSame(@NonNull DiagnosticData oldItem, @NonNull DiagnosticData newItem) {
            // Rows whose ids match count as the same item, which lets DiffUtil treat them as moved
            // or updated rather than removed and inserted.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull DiagnosticData oldItem, @NonNull DiagnosticData newItem) {
            // A matched row counts as changed only when the id, user id or diagnostic name differ.
            // Edits limited to address, speciality, contact, coordinates or home visit raise no
            // change, so the visible row keeps its old text until it is bound again.
            return oldItem.getId() == newItem.getId() &&
                    oldItem.getUser_id().equals(newItem.getUser_id()) &&
                    oldItem.getDiagnostic_name().equals(newItem.getDiagnostic_name());
        }
    };
    public DiagnosticAdapter() {
        super(diffUtilCallBack);
    }

    //constructor ends

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.diagnostic_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final DiagnosticData diagnosticData = getItem(position);
        final String str_name = diagnosticData.getDiagnostic_name();
        final String diagnostic_address = diagnosticData.getDiagnostic_address();
        String diagnostic_speciality = diagnosticData.getDiagnostic_speciality();
        final String str_contact = diagnosticData.getDiagnostic_contact_no();
        final String str_latitude = diagnosticData.getLatitude();
        final String str_longitude = diagnosticData.getLongitude();
        final String home_visit=diagnosticData.getHome_visit();

        holder.name.setText(str_name);
        if (rf.validText(diagnostic_address))
        {
            holder.address.setText(diagnostic_address);
            holder.rel_address.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE keeps the address block's space in the layout, while the speciality below
            // uses GONE and collapses.
            holder.rel_address.setVisibility(View.INVISIBLE);
        }
        if (rf.validText(diagnostic_speciality))
        {
            // Expects the value to end with a two-character separator. The last two characters are
            // cut and each remaining "//" becomes ", ", so "Blood Test//X-Ray//" shows as "Blood
            // Test, X-Ray".
            String result=diagnostic_speciality.substring(0,diagnostic_speciality.length()-2).replace("//",", ");

            holder.speaciality.setText(result);
            holder.speaciality.setVisibility(View.VISIBLE);
        }else {
            holder.speaciality.setVisibility(View.GONE);

        }
        // The badge appears only for "Yes" in any letter case. Any other value leaves it invisible
        // but still taking up space.
        if (rf.validText(home_visit)){
            if (home_visit.equalsIgnoreCase("Yes"))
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
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call.
                Uri uri = Uri.parse("tel:" + str_contact);
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                v.getContext().startActivity(intent);
            }
        });

        //set on click listener for location icon

        holder.location.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Coordinates count as missing when either one is blank after trimming, is exactly
                // "0.0000000000", or is the text "null". Other spellings of zero, such as "0.0",
                // pass this check.
                if (str_latitude.trim().isEmpty()
                        || str_latitude.equals("0.0000000000")
                        || str_latitude.equals("null")
                        || str_longitude.trim().isEmpty()
                        || str_longitude.equals("0.0000000000")
                        || str_longitude.equals("null"))
                {
                    Toast.makeText(holder.location.getContext(), "Location Not Available ", Toast.LENGTH_LONG).show();
                }
                else {

                    // mapClick is read at tap time, so a later setMapOnClick call also affects
                    // rows already on screen.
                    if (mapClick)
                    {
                        // Latitude and longitude follow loc:, and the name in parentheses becomes
                        // the pin label; for example, 28.61, 77.20 and City Lab give
                        // loc:28.61,77.20 (City Lab).
                        String uri = "https://maps.google.com/maps?q=loc:" + str_latitude + "," + str_longitude+ " ("+str_name+")";
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        // Naming the Maps activity explicitly skips the app chooser. If that
                        // component is absent, startActivity throws ActivityNotFoundException.
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        v.getContext().startActivity(intent);
                    }else
                        {
                            Toast.makeText(holder.location.getContext(),"Download Google Map",Toast.LENGTH_LONG).show();
                        }


                }

            }
        });
        holder.address.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (str_latitude.trim().isEmpty()
                        || str_latitude.equals("0.0000000000")
                        || str_latitude.equals("null")
                        || str_longitude.trim().isEmpty()
                        || str_longitude.equals("0.0000000000")
                        || str_longitude.equals("null"))
                {
                    Toast.makeText(holder.location.getContext(), "Location Not Available", Toast.LENGTH_LONG).show();
                }   else {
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

    public DiagnosticData getDealerAt(int position)
    {
        return getItem(position);
    }
    public class MyViewHolder  extends RecyclerView.ViewHolder {

        TextView name, address,speaciality,home_visit;
        RelativeLayout rel_address;
        ImageView call;
        ImageView location ;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            address= itemView.findViewById(R.id.address);
            call= itemView.findViewById(R.id.call);
            location= itemView.findViewById(R.id.location);
            speaciality=itemView.findViewById(R.id.speaciality);
            rel_address=itemView.findViewById(R.id.rel_address);
            home_visit=itemView.findViewById(R.id.home_visit);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time because the row may have moved since it
                    // was bound. NO_POSITION means the item was removed or a layout is pending,
                    // and the click is dropped.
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
        void onItemClick(DiagnosticData diagnosticData);
    }
    /**
     * Null until setOnItemClickListener is called, and row taps are ignored while it is null.
     */
    OnItemClickListener listener;
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }
    /**
     * Switches map launching on or off for every row's location and address taps.
     */
    public void setMapOnClick(boolean click)
    {
    this.mapClick=click;
    }
}
