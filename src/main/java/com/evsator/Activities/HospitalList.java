/*
 * Lists hospitals through ProviderList: a HospitalAdapter whose row taps open HospitalDetails, a
 * LiveData list from GetAllHospitalData for an area, and one-, two- and three-part and field-based
 * filter queries, all on HospitalDataViewModel. liveList is the only place the view model field is
 * set, so the query methods rely on it running first.
 */
package com.evsator.Activities;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ListAdapter;

import com.evsator.Adapters.HospitalAdapter;
import com.evsator.Filters.HospitalMasterSearch;
import com.evsator.R;
import com.evsator.Tables.Hospital.HospitalData;
import com.evsator.Tables.Hospital.HospitalDataViewModel;

import java.util.List;

public class HospitalList extends ProviderList<HospitalData> {
    HospitalDataViewModel viewModel;

    public HospitalList() {
        // Fixed ProviderList arguments, including "%Hospital%", HospitalMasterSearch and the
        // "bundleData" key.
        super(R.layout.activity_hospital_list, "list", "%Hospital%", HospitalMasterSearch.class, "bundleData");
    }

    @Override
    ListAdapter<HospitalData, ?> newAdapter(boolean mapClick) {
        HospitalAdapter adapter = new HospitalAdapter();
        adapter.setMapOnClick(mapClick);
        adapter.setOnItemClickListener(item -> openDetails(HospitalDetails.class, "hospital_user_id", item.getUser_id()));
        return adapter;
    }

    @Override
    LiveData<List<HospitalData>> liveList(ViewModelProvider provider, String area) {
        viewModel = provider.get(HospitalDataViewModel.class);
        return viewModel.GetAllHospitalData(area);
    }

    @Override
    List<HospitalData> onePart(String part1) {
        return viewModel.OnePartFilterData(part1);
    }

    @Override
    List<HospitalData> twoParts(String part1, String part2) {
        return viewModel.TwoPartsFilterData(part1, part2);
    }

    @Override
    List<HospitalData> threeParts(String part1, String part2, String part3) {
        return viewModel.ThreePartsFilterData(part1, part2, part3);
    }

    @Override
    List<HospitalData> filterData() {
        // Seven values in positional order: type, speciality, facility, care, cashless, insurance,
        // area; since they are positional, adding or reordering one means changing this call and
        // GetFilterData's parameters together.
        return viewModel.GetFilterData(like("hospital_type"), like("hospital_speciality"), like("hospital_facility"), like("hospital_care"), like("hospital_cashless"), like("hospital_insurance"), like("area"));
    }
}
