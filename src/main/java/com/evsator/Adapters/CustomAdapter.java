/*
 * Supplies an ExpandableListView from a list of groups, each holding its own list of children.
 * Group rows show the group name, and child rows show the child name with a location and a call
 * button. Positions index straight into deptList and each group's product list, and the ids
 * returned are those positions. The list passed in is stored, not copied, so later changes to it
 * are seen by the adapter.
 */
package com.evsator.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.evsator.Model.ChildInfo;
import com.evsator.Model.GroupInfo;
import com.evsator.R;

import java.util.ArrayList;
import java.util.Locale;

public class CustomAdapter extends BaseExpandableListAdapter {
    private Context context;
    private ArrayList<GroupInfo> deptList;

    public CustomAdapter(Context context, ArrayList<GroupInfo> deptList) {
        this.context = context;
        this.deptList = deptList;
    }

    /**
     * Both positions must lie within deptList and that group's product list, or ArrayList.get
     * throws.
     */
    public Object getChild(int groupPosition, int childPosition) {
        ArrayList<ChildInfo> productList = deptList.get(groupPosition).getProductList();
        return productList.get(childPosition);
    }

    /**
     * Ids are plain positions while hasStableIds reports true, so groups and children should not
     * be reordered while the list is shown.
     */
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, final ViewGroup parent) {
        final ChildInfo detailInfo = (ChildInfo) getChild(groupPosition, childPosition);

        // A view is inflated only when none is offered for reuse. A reused view keeps its layout,
        // and its text and listeners are overwritten below.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent means the root layout params from the XML are not
            // applied.
            convertView = infalInflater.inflate(R.layout.child_items, null);
        }

        TextView sequence = (TextView) convertView.findViewById(R.id.childItem);
        // The child name must be non-null for trim to run.
        sequence.setText(detailInfo.getName().trim());


        Button location = (Button) convertView.findViewById(R.id.location);
        Button call = (Button) convertView.findViewById(R.id.call);
        // New listeners are set on each call, so a reused view opens the coordinates of the child
        // it now shows. No Maps component is set here, so any app that handles the URI may open
        // it.
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String uri = String.format(Locale.ENGLISH, "https://maps.google.com/maps?q=loc:" + detailInfo.getLatitude() + "," + detailInfo.getLongitude() + " (" + detailInfo.getName() + ")");
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                context.startActivity(intent);
            }
        });
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL places the call directly. It needs the CALL_PHONE permission granted
                // at runtime, or startActivity throws SecurityException.
                Intent intent = new Intent(android.content.Intent.ACTION_CALL, Uri.parse("tel:" + detailInfo.getContact_no()));
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    public int getChildrenCount(int groupPosition) {
        ArrayList<ChildInfo> productList = deptList.get(groupPosition).getProductList();
        return productList.size();
    }

    public Object getGroup(int groupPosition) {
        return deptList.get(groupPosition);
    }

    public int getGroupCount() {
        return deptList.size();
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        GroupInfo headerInfo = (GroupInfo) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater inf = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inf.inflate(R.layout.group_items, null);
        }
        TextView heading = (TextView) convertView.findViewById(R.id.heading);
        heading.setText(headerInfo.getName().trim());

        return convertView;
    }

    public boolean hasStableIds() {
        return true;
    }

    /**
     * Every child is selectable, so taps on child rows reach the list's child click handling.
     */
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
