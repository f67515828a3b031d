/*
 * Lists ambulance providers by supplying ProviderList's hooks: an adapter, a LiveData list for an
 * area, one-, two- and three-part filter queries and a field-based filter, all served by
 * AmbulanceDataViewModel. The view model is fetched inside liveList and kept in a field, so every
 * other query here depends on liveList having run first.
 */
package com.evsator.Activities;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ListAdapter;

import com.evsator.Adapters.AmbulanceAdapter;
import com.evsator.Filters.AmbulanceMasterSearch;
import com.evsator.R;
import com.evsator.Tables.Ambulance.AmbulanceData;
import com.evsator.Tables.Ambulance.AmbulanceDataViewModel;

import java.util.List;

public class AmbulanceList extends ProviderList<AmbulanceData> {
    AmbulanceDataViewModel viewModel;

    public AmbulanceList() {
        // Layout and fixed arguments for ProviderList; the last key is spelled "bundledata" in
        // lower case, unlike several sibling lists.
        super(R.layout.activity_ambulance_list, "list", "%Ambulance%", AmbulanceMasterSearch.class, "bundledata");
    }

    @Override
    ListAdapter<AmbulanceData, ?> newAdapter(boolean mapClick) {
        // Only the map-click flag is set; unlike the other lists here, no item click listener is
        // attached.
        AmbulanceAdapter adapter = new AmbulanceAdapter();
        adapter.setMapOnClick(mapClick);
        return adapter;
    }

    @Override
    LiveData<List<AmbulanceData>> liveList(ViewModelProvider provider, String area) {
        viewModel = provider.get(AmbulanceDataViewModel.class);
        return viewModel.getAmbulanceDataList(area);
    }

    @Override
    List<AmbulanceData> onePart(String part1) {
        return viewModel.OnePartFilterData(part1);
    }

    @Override
    List<AmbulanceData> twoParts(String part1, String part2) {
        return viewModel.TwoPartsFilterData(part1, part2);
    }

    @Override
    List<AmbulanceData> threeParts(String part1, String part2, String part3) {
        return viewModel.ThreePartsFilterData(part1, part2, part3);
    }

    @Override
    List<AmbulanceData> filterData() {
        // Values go to GetFilterData in positional order, type then area.
        return viewModel.GetFilterData(like("ambulance_type"), like("ambulance_area"));
    }
}
