/*
 * Lists nurses through ProviderList with a NurseAdapter and queries on NurseViewModel, which
 * liveList fetches and keeps for the filter calls that follow. Row taps open NurseDetails.
 */
package com.evsator.Activities;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ListAdapter;

import com.evsator.Adapters.NurseAdapter;
import com.evsator.Filters.NurseMasterSearch;
import com.evsator.R;
import com.evsator.Tables.Nurse.NurseData;
import com.evsator.Tables.Nurse.NurseViewModel;

import java.util.List;

public class NurseList extends ProviderList<NurseData> {
    NurseViewModel viewModel;

    public NurseList() {
        // Unlike most sibling lists this passes "list_new" instead of "list", the "%Nurse -
        // Nursing Agency%" literal and the key "intentdata".
        super(R.layout.activity_nurse_list, "list_new", "%Nurse - Nursing Agency%", NurseMasterSearch.class, "intentdata");
    }

    @Override
    ListAdapter<NurseData, ?> newAdapter(boolean mapClick) {
        NurseAdapter adapter = new NurseAdapter();
        adapter.setMapOnClick(mapClick);
        // openDetails gets the row's user id under "nurse_user_id".
        adapter.setOnItemClickListener(item -> openDetails(NurseDetails.class, "nurse_user_id", item.getUser_id()));
        return adapter;
    }

    @Override
    LiveData<List<NurseData>> liveList(ViewModelProvider provider, String area) {
        viewModel = provider.get(NurseViewModel.class);
        // viewModel is set only here; onePart, twoParts, threeParts and filterData would fail if
        // called before it.
        return viewModel.GetAllNurseList(area);
    }

    @Override
    List<NurseData> onePart(String part1) {
        return viewModel.OnePartFilterData(part1);
    }

    @Override
    List<NurseData> twoParts(String part1, String part2) {
        return viewModel.TwoPartsFilterData(part1, part2);
    }

    @Override
    List<NurseData> threeParts(String part1, String part2, String part3) {
        return viewModel.ThreePartsFilterData(part1, part2, part3);
    }

    @Override
    List<NurseData> filterData() {
        // Positional order: degree, home visit, area.
        return viewModel.GetFilterData(like("nurse_degree"), like("home_visit"), like("area"));
    }
}
