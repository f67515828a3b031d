/*
 * Lists pharmacies through ProviderList, supplying a PharmacyAdapter, a LiveData list for an area
 * and filter queries, all answered by PharmacyDataViewModel. The view model is stored only in
 * liveList, so every query method depends on liveList having run before it.
 */
package com.evsator.Activities;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ListAdapter;

import com.evsator.Adapters.PharmacyAdapter;
import com.evsator.Filters.PharmacyMasterSearch;
import com.evsator.R;
import com.evsator.Tables.Pharmacy.PharmacyData;
import com.evsator.Tables.Pharmacy.PharmacyDataViewModel;

import java.util.List;

public class PharmacyList extends ProviderList<PharmacyData> {
    PharmacyDataViewModel viewModel;

    public PharmacyList() {
        // Fixed ProviderList arguments with "%Pharmacy%", PharmacyMasterSearch and the lower-case
        // "bundledata" key, the same spelling AmbulanceList uses.
        super(R.layout.activity_pharmacy_list, "list", "%Pharmacy%", PharmacyMasterSearch.class, "bundledata");
    }

    @Override
    ListAdapter<PharmacyData, ?> newAdapter(boolean mapClick) {
        PharmacyAdapter adapter = new PharmacyAdapter();
        adapter.setMapOnClick(mapClick);
        // Row taps call openDetails with PharmacyDetails and the row's user id under
        // "pharmacy_user_id".
        adapter.setOnItemClickListener(item -> openDetails(PharmacyDetails.class, "pharmacy_user_id", item.getUser_id()));
        return adapter;
    }

    @Override
    LiveData<List<PharmacyData>> liveList(ViewModelProvider provider, String area) {
        viewModel = provider.get(PharmacyDataViewModel.class);
        return viewModel.getpharmacyDataList(area);
    }

    @Override
    List<PharmacyData> onePart(String part1) {
        return viewModel.OnePartFilterData(part1);
    }

    @Override
    List<PharmacyData> twoParts(String part1, String part2) {
        return viewModel.TwoPartsFilterData(part1, part2);
    }

    @Override
    List<PharmacyData> threeParts(String part1, String part2, String part3) {
        return viewModel.ThreePartsFilterData(part1, part2, part3);
    }

    @Override
    List<PharmacyData> filterData() {
        // Two values in positional order: home visit, then area.
        return viewModel.GetFilterData(like("home_visit"), like("area"));
    }
}
