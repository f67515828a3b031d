/*
 * Lists doctors through ProviderList, supplying a DoctorAdapter whose row taps open DoctorDetails,
 * an area-scoped LiveData list and filter queries from DoctorDataViewModel. The view model field
 * is set only inside liveList, so the query methods assume that call came first.
 */
package com.evsator.Activities;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ListAdapter;

import com.evsator.Adapters.DoctorAdapter;
import com.evsator.Filters.DoctorMasterSearch;
import com.evsator.R;
import com.evsator.Tables.Doctor.DoctorData;
import com.evsator.Tables.Doctor.DoctorDataViewModel;

import java.util.List;

public class DoctorList extends ProviderList<DoctorData> {
    DoctorDataViewModel viewModel;

    public DoctorList() {
        // Fixed ProviderList arguments, with "%Doctor%", DoctorMasterSearch and the "bundleData"
        // key.
        super(R.layout.activity_doctor_list, "list", "%Doctor%", DoctorMasterSearch.class, "bundleData");
    }

    @Override
    ListAdapter<DoctorData, ?> newAdapter(boolean mapClick) {
        DoctorAdapter adapter = new DoctorAdapter();
        adapter.setMapOnClick(mapClick);
        // The details screen receives the row's user id under "doctor_user_id" via openDetails.
        adapter.setOnItemClickListener(item -> openDetails(DoctorDetails.class, "doctor_user_id", item.getUser_id()));
        return adapter;
    }

    @Override
    LiveData<List<DoctorData>> liveList(ViewModelProvider provider, String area) {
        viewModel = provider.get(DoctorDataViewModel.class);
        return viewModel.getDoctorDataList(area);
    }

    @Override
    List<DoctorData> onePart(String part1) {
        return viewModel.OnePartFilterData(part1);
    }

    @Override
    List<DoctorData> twoParts(String part1, String part2) {
        return viewModel.TwoPartsFilterData(part1, part2);
    }

    @Override
    List<DoctorData> threeParts(String part1, String part2, String part3) {
        return viewModel.ThreePartsFilterData(part1, part2, part3);
    }

    @Override
    List<DoctorData> filterData() {
        // Five values in positional order: UG degree, PG degree, speciality, home visit, area.
        return viewModel.GetFilterData(like("ug_degree"), like("pg_degree"), like("speciality"), like("home_visit"), like("area"));
    }
}
