/*
 * Lists dental clinics through ProviderList, supplying a DentalClinicAdapter, an area-scoped
 * LiveData list and filter queries, all answered by DentalClinicViewModel. The view model is
 * stored only when liveList runs, so the filter methods assume it has already been called.
 */
package com.evsator.Activities;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ListAdapter;

import com.evsator.Adapters.DentalClinicAdapter;
import com.evsator.Filters.DentalClinicMasterSearch;
import com.evsator.R;
import com.evsator.Tables.DentalClinics.DentalClinic;
import com.evsator.Tables.DentalClinics.DentalClinicViewModel;

import java.util.List;

public class DentalClinicList extends ProviderList<DentalClinic> {
    DentalClinicViewModel viewModel;

    public DentalClinicList() {
        // The fixed ProviderList arguments: layout, "list", the "%Dental%" literal,
        // DentalClinicMasterSearch and the "bundleData" key.
        super(R.layout.activity_dental_clinic_list, "list", "%Dental%", DentalClinicMasterSearch.class, "bundleData");
    }

    @Override
    ListAdapter<DentalClinic, ?> newAdapter(boolean mapClick) {
        DentalClinicAdapter adapter = new DentalClinicAdapter();
        adapter.setMapOnClick(mapClick);
        // A row tap calls openDetails with DentalClinicDetails, the key "dentalclinic_user_id" and
        // that row's user id.
        adapter.setOnItemClickListener(item -> openDetails(DentalClinicDetails.class, "dentalclinic_user_id", item.getUser_id()));
        return adapter;
    }

    @Override
    LiveData<List<DentalClinic>> liveList(ViewModelProvider provider, String area) {
        viewModel = provider.get(DentalClinicViewModel.class);
        return viewModel.getDentalClinicList(area);
    }

    @Override
    List<DentalClinic> onePart(String part1) {
        return viewModel.OnePartFilterData(part1);
    }

    @Override
    List<DentalClinic> twoParts(String part1, String part2) {
        return viewModel.TwoPartsFilterData(part1, part2);
    }

    @Override
    List<DentalClinic> threeParts(String part1, String part2, String part3) {
        return viewModel.ThreePartsFilterData(part1, part2, part3);
    }

    @Override
    List<DentalClinic> filterData() {
        // Three values are passed positionally in the order cashless, insurance, area, using the
        // hospital_-prefixed keys for the first two.
        return viewModel.GetFilterData(like("hospital_cashless"), like("hospital_insurance"), like("area"));
    }
}
