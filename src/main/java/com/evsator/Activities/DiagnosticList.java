/*
 * Lists diagnostic providers through ProviderList with a DiagnosticAdapter and queries answered by
 * DiagnosticDataViewModel, which liveList fetches and stores for the later filter calls. It
 * overrides no filterData method and passes null for both the filter screen class and its key.
 */
package com.evsator.Activities;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ListAdapter;

import com.evsator.Adapters.DiagnosticAdapter;
import com.evsator.R;
import com.evsator.Tables.Diagnostic.DiagnosticData;
import com.evsator.Tables.Diagnostic.DiagnosticDataViewModel;

import java.util.List;

public class DiagnosticList extends ProviderList<DiagnosticData> {
    DiagnosticDataViewModel viewModel;

    public DiagnosticList() {
        super(R.layout.activity_diagnostic_list, "list", "%Diagnostic%", null, null);
    }

    @Override
    ListAdapter<DiagnosticData, ?> newAdapter(boolean mapClick) {
        DiagnosticAdapter adapter = new DiagnosticAdapter();
        adapter.setMapOnClick(mapClick);
        // Row taps call openDetails with DiagnosticDetails and the row's user id under
        // "diagnostic_user_id".
        adapter.setOnItemClickListener(item -> openDetails(DiagnosticDetails.class, "diagnostic_user_id", item.getUser_id()));
        return adapter;
    }

    @Override
    LiveData<List<DiagnosticData>> liveList(ViewModelProvider provider, String area) {
        viewModel = provider.get(DiagnosticDataViewModel.class);
        // This is the only place viewModel is assigned; onePart, twoParts and threeParts all
        // dereference it.
        return viewModel.getDiagnosticDataList(area);
    }

    @Override
    List<DiagnosticData> onePart(String part1) {
        return viewModel.OnePartFilterData(part1);
    }

    @Override
    List<DiagnosticData> twoParts(String part1, String part2) {
        return viewModel.TwoPartsFilterData(part1, part2);
    }

    @Override
    List<DiagnosticData> threeParts(String part1, String part2, String part3) {
        return viewModel.ThreePartsFilterData(part1, part2, part3);
    }
}
