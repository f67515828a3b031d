/*
 * Physiotherapist directory screen built on the shared ProviderList flow: it supplies the layout,
 * the title lookup ("list", "%Physiotherapist%"), the adapter and the four view model queries, and
 * ProviderList drives them from onCreate, the search bar and item taps. Passing null as the filter
 * screen means the filter icon gets no listener and onActivityResult never applies a filter, so
 * only the area list and word search are used here.
 */
package com.evsator.Activities;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ListAdapter;

import com.evsator.Adapters.PhysiotherapyAdapter;
import com.evsator.R;
import com.evsator.Tables.Physiotherapy.PhysiotherapyData;
import com.evsator.Tables.Physiotherapy.PhysiotherapyDataViewModel;

import java.util.List;

public class PhysiotherapyList extends ProviderList<PhysiotherapyData> {
    PhysiotherapyDataViewModel viewModel;

    public PhysiotherapyList() {
        super(R.layout.activity_physiotherapy_list, "list", "%Physiotherapist%", null, null);
    }

    @Override
    ListAdapter<PhysiotherapyData, ?> newAdapter(boolean mapClick) {
        PhysiotherapyAdapter adapter = new PhysiotherapyAdapter();
        adapter.setMapOnClick(mapClick);
        // A tap opens PhysiotherapyDetails with the row's user id under "physiotherapy_user_id";
        // the details screen must read that same key.
        adapter.setOnItemClickListener(item -> openDetails(PhysiotherapyDetails.class, "physiotherapy_user_id", item.getUser_id()));
        return adapter;
    }

    @Override
    LiveData<List<PhysiotherapyData>> liveList(ViewModelProvider provider, String area) {
        // The view model is kept in a field because onePart, twoParts and threeParts use it later;
        // ProviderList calls liveList in onCreate before the search listener is attached, so it is
        // set before any search runs.
        viewModel = provider.get(PhysiotherapyDataViewModel.class);
        return viewModel.getPhysiotherapyDataList(area);
    }

    @Override
    List<PhysiotherapyData> onePart(String part1) {
        return viewModel.OnePartFilterData(part1);
    }

    @Override
    List<PhysiotherapyData> twoParts(String part1, String part2) {
        return viewModel.TwoPartsFilterData(part1, part2);
    }

    @Override
    List<PhysiotherapyData> threeParts(String part1, String part2, String part3) {
        return viewModel.ThreePartsFilterData(part1, part2, part3);
    }
}
