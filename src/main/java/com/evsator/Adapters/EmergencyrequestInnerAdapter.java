/*
 * Shows the responders to the user's own SOS requests, one row per EmergencyRequest, with the
 * acceptor's name prefixed by the responder category and with call, location and safe tags.
 * ListAdapter diffs submitted lists with diffUtilCallBack. onBindViewHolder fills each
 * MyViewHolder, loads the tag backgrounds through setBackground, and wires handlers that capture
 * the acceptor fields. Tapping a row opens SenderMapInterface with the request id. The safe tag
 * forwards the request id and category to EmergencyInnerScreen.updateRequest, so setContext must
 * be given that screen; setMapOnClick decides whether the location tag opens maps or shows a
 * toast.
 */
package com.evsator.Adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evsator.Activities.EmergencyInnerScreen;
import com.evsator.Activities.SenderMapInterface;
import com.evsator.R;
import com.evsator.Tables.Request.EmergencyRequest;

import java.util.Objects;

/**
 * This Adapter will show the responders of the SOS requests sent by the user
 */
public class EmergencyrequestInnerAdapter extends ListAdapter<EmergencyRequest, EmergencyrequestInnerAdapter.MyViewHolder> {

    /**
     * Matches rows by getId. Content equality also covers the acceptor's name, contact and
     * coordinates, so a responder's changed details redraw the row.
     */
    public static final DiffUtil.ItemCallback<EmergencyRequest> diffUtilCallBack = new DiffUtil.ItemCallback<EmergencyRequest>() {
        @Override
        public boolean areItemsTheSame(@NonNull EmergencyRequest oldItem, @NonNull EmergencyRequest newItem) {

            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull EmergencyRequest oldItem, @NonNull EmergencyRequest newItem) {
            // Objects.equals treats two nulls as equal, so missing acceptor fields do not throw,
            // but the old item's request id must be non-null. Same id and request id, with the
            // acceptor latitude going from null to 12.5, counts as changed content and the row is
            // rebound.
            return oldItem.getRequestId().equals(newItem.getRequestId()) && oldItem.getId() == newItem.getId()
                    && Objects.equals(oldItem.getAcceptorName(), newItem.getAcceptorName())
                    && Objects.equals(oldItem.getAcceptorContact(), newItem.getAcceptorContact())
                    && Objects.equals(oldItem.getAcceptorLat(), newItem.getAcceptorLat())
                    && Objects.equals(oldItem.getAcceptorLong(), newItem.getAcceptorLong());
        }
    };

    OnItemClickListener listener;
    int type = 0;
    /**
     * Stays null until setContext is called; instanceof is false for null, so safe taps do nothing
     * until then.
     */
    Context context = null;
    /**
     * False by default, so the location tag shows a toast until setMapOnClick(true) is called.
     */
    private boolean mapClick = false;


    /**
     * Constructor
     * */
    public EmergencyrequestInnerAdapter() {
        // Hands the shared callback to ListAdapter, which diffs every list given to submitList.
        super(diffUtilCallBack);
    }



    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        View ce = LayoutInflater.from(parent.getContext()).inflate(R.layout.emergency_user_inner_details, parent, false);
        return new MyViewHolder(ce);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        final EmergencyRequest emergencyRequest = getItem(position);
        // Starts the asynchronous tag loads before the text is filled in.
        setBackground(holder);
        // Final locals let the anonymous handlers below capture this row's acceptor values.
        final String finalName = emergencyRequest.getAcceptorName();
        final String finalContact = emergencyRequest.getAcceptorContact();
        final String finalLatitude = emergencyRequest.getAcceptorLat();
        final String finalLongitude = emergencyRequest.getAcceptorLong();
        emergencyRequest.getAcceptorId();
        // requestFor is turned into a string so it can be compared with the category codes below
        // and handed to updateRequest.
        final String finalRequest_for = String.valueOf(emergencyRequest.getRequestFor());
        final String finalRequest_id = emergencyRequest.getRequestId();

        // Category codes map to prefixes: 1 social volunteer, 2 Medi Angel, 3 hospital. requestFor
        // 2 with name N shows Medi Angel: N. Any other value leaves the name view's text unchanged
        // by this bind.
        if (finalRequest_for.equals("1") )
        {
            holder.name.setText("Social volunteer: " + finalName);
        }
        else if (finalRequest_for.equals("2")){
            holder.name.setText("Medi Angel: " + finalName);
        }
        else if (finalRequest_for.equals("3")){
            holder.name.setText("Hospital: " + finalName);
        }




        // Opens the dialer with the acceptor's contact filled in; the user still has to place the
        // call.
        holder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri call = Uri.parse("tel:" + finalContact);
                Intent surf = new Intent(Intent.ACTION_DIAL, call);
                v.getContext().startActivity(surf);
            }
        });


        holder.location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With mapClick true, opens the acceptor's position in the maps app with the
                // acceptor's name as the pin label; latitude 12.5, longitude 77.1 and name N give
                // loc:12.5,77.1 (N). Otherwise it shows a toast.
                if(mapClick) {
                    String uri = "https://maps.google.com/maps?q=loc:" + finalLatitude + "," + finalLongitude + " (" + finalName + ")";
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    // Sends the intent straight to that maps activity instead of letting the
                    // system choose a handler.
                    intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                    v.getContext().startActivity(intent);
                }else
                {
                    Toast.makeText(holder.location.getContext(),"Download Google Map",Toast.LENGTH_LONG).show();
                }


            }
        });


        // Marks the request through the hosting screen, using the request id and category captured
        // at bind time.
        holder.safe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(context instanceof EmergencyInnerScreen) {
                    ((EmergencyInnerScreen) context).updateRequest(finalRequest_id, finalRequest_for);
                }
            }
        });

        // Here the row opens SenderMapInterface, passing the request id under REQUEST_ID.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(holder.itemView.getContext(), SenderMapInterface.class);
                i.putExtra("REQUEST_ID", emergencyRequest.getRequestId());
                holder.itemView.getContext().startActivity(i);
            }
        });
    }

    /**
     * This function loads the tag backgrounds of the safe, call and location buttons
     * */
    private void setBackground(MyViewHolder holder) {


        // Red tag for the safe button and blue for call and location; each is applied once Glide
        // has the drawable.
        Glide.with(holder.itemView.getContext()).load(R.drawable.red_tag).into(new CustomTarget<Drawable>() {
            // View.setBackground exists only from API 16.
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                holder.safe.setBackground(resource);
            }

            // Empty, so a background already set is left in place when the load is cleared.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

        Glide.with(holder.itemView.getContext()).load(R.drawable.blue_tag).into(new CustomTarget<Drawable>() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                holder.call.setBackground(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
        Glide.with(holder.itemView.getContext()).load(R.drawable.blue_tag).into(new CustomTarget<Drawable>() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                holder.location.setBackground(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

    }


    /**
     * Returns the item at position i of the current list; an index outside that list throws.
     */
    public EmergencyRequest getDealerAt(int i) {
        return getItem(i);
    }

    public interface OnItemClickListener {
        void onItemClick(EmergencyRequest emergencyRequest);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setUserType(int type)
    {
        this.type = type;
    }

    /**
     * Must receive the EmergencyInnerScreen before safe taps have any effect.
     */
    public void setContext(Context context){
        this.context = context;
    }



    /**
     * Looks up the name view and the three tags of an emergency_user_inner_details row once, for
     * reuse on every bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView call;
        TextView location;
        TextView safe;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            call = itemView.findViewById(R.id.call);
            location = itemView.findViewById(R.id.location);
            safe =itemView.findViewById(R.id.safe);


        }

    }


    /**
     * Sets whether the location button opens Google Maps
     * */
    public void setMapOnClick(boolean clickAction)
    {
        this.mapClick = clickAction;
    }


}
