/*
 * Shows a list of MediVolunteer records in a RecyclerView, with one row per item holding a name,
 * the doctor_nurse value and a call icon. The list reaches the adapter through ListAdapter, and
 * diffUtilCallBack decides which rows are kept, moved or rebound. onCreateViewHolder inflates a
 * row, MyViewHolder looks up its views once, and onBindViewHolder fills them and sets the call
 * icon to open the dialer. A tap on a whole row is passed to the listener set through
 * setOnItemClickListener, if one is set.
 */
package com.evsator.Adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evsator.R;
import com.evsator.Tables.MediVolunteer.MediVolunteer;

public class MediVolunteerAdapter extends ListAdapter<MediVolunteer, MediVolunteerAdapter.MyViewHolder> {
    /**
     * Row-tap callback; it stays null until setOnItemClickListener is called, and taps are ignored
     * while it is null.
     */
    OnItemClickListener listener;
    private boolean mapClick=false;
    public MediVolunteerAdapter() {
        // The item callback is static, so every adapter instance diffs lists with the same rules.
        super(diffUtilCallBack);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params come from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.medivolunteer_item, parent, false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        MediVolunteer mediVolunteer = getItem(position);
        // The icon is loaded on every bind because a recycled holder may come from any earlier
        // position.
        Glide.with(holder.itemView.getContext())
                .load(R.drawable.call)
                .into(holder.call);


        holder.mediVolunteer_name.setText(mediVolunteer.getMedivolunteer_name());
        holder.mediVolunteer_licence.setText(mediVolunteer.getMedivolunteer_doctor_nurse());

          //call
        holder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click handler reads the number from the item captured at this bind, and
                // rebinding replaces the handler, so a recycled row never dials the previous
                // item's number.
                Uri call = Uri.parse("tel:" + mediVolunteer.getMedivolunteer_contact_no());
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent surf = new Intent(Intent.ACTION_DIAL, call);
                view.getContext().startActivity(surf);
            }
        });

       }


    public static final DiffUtil.ItemCallback<MediVolunteer> diffUtilCallBack = new DiffUtil.ItemCallback<MediVolunteer>() {
        @Override
        public boolean areItemsTheSame(@NonNull MediVolunteer oldItem, @NonNull MediVolunteer newItem) {
            // Row identity is the id alone; equal ids let DiffUtil treat the rows as one item and
            // go on to compare contents.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull MediVolunteer oldItem, @NonNull MediVolunteer newItem) {
            // Objects.equals treats two null contact numbers or two null doctor_nurse values as
            // equal, while user id and name are compared with equals on the old item's value.
            return oldItem.getUser_id().equals(newItem.getUser_id()) &&
                    oldItem.getMedivolunteer_name().equals(newItem.getMedivolunteer_name()) &&
                    Objects.equals(oldItem.getMedivolunteer_contact_no(), newItem.getMedivolunteer_contact_no()) &&
                    Objects.equals(oldItem.getMedivolunteer_doctor_nurse(), newItem.getMedivolunteer_doctor_nurse());
        }
    };

    /**
     * Returns the item at an adapter position; the position must be inside the current list.
     */
    public MediVolunteer getDealerAt(int position) {
        return getItem(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mediVolunteer_name,mediVolunteer_licence;
        ImageView call;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            mediVolunteer_name = itemView.findViewById(R.id.MediVolunteer_name);
            call = itemView.findViewById(R.id.call);
            mediVolunteer_licence = itemView.findViewById(R.id.MediVolunteeraddress);

            // One listener per holder is set here, not in onBindViewHolder, and it finds the item
            // from the holder's current position at tap time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    // NO_POSITION is returned while the item is being removed or its layout is
                    // pending, so such taps are dropped.
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(getItem(position));
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(MediVolunteer mediVolunteer);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public void setMapOnClick(boolean mapClick) {
        this.mapClick = mapClick;
    }
}
