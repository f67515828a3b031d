/*
 * Lists ambulances for the user's saved area city in a RecyclerView and swaps in an empty-state
 * message when nothing matches. The list comes from a LiveData query in AmbulanceDataViewModel
 * keyed by area_city from the "evsator" preferences. The filter button splits the search text into
 * words and replaces the shown list with the result of a one-, two- or three-word query.
 */
package com.evsator.Activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsator.Adapters.AmbulanceAdapter;
import com.evsator.Helper.RequiredFunction;
import com.evsator.R;
import com.evsator.Tables.Ambulance.AmbulanceData;
import com.evsator.Tables.Ambulance.AmbulanceDataViewModel;

import java.util.ArrayList;
import java.util.List;

public class Demo extends AppCompatActivity {
    SharedPreferences sharedPreferences;
    AmbulanceAdapter adapter;
    /**
     * Holds whichever list is currently shown, from either the observer or the last filter.
     */
    List<AmbulanceData> ambulancelist = new ArrayList<>();
    String user_id;
    RequiredFunction rf = null;
    AmbulanceDataViewModel ambulanceDataViewModel;
    String str_area_city;
    TextView tv_empty;
    ImageView filter;
    EditText search_bar;
    TextView toolbar_title;
    RecyclerView AmbulanceRecyclerView;
    String entered_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
        initViews();
        // Preferences are read before setViewModels, which passes str_area_city to the query, and
        // the adapter exists before the observer, whose first emission uses it.
        GetSharedPrefrences();
        setRecyclerView();
        setAdapters();
        setViewModels();
        setonClickListeners();
    }

    private void initViews() {
        rf = new RequiredFunction();
        tv_empty = (TextView)findViewById(R.id.tv_empty);
        filter = (ImageView)findViewById(R.id.filter);
        search_bar = (EditText) findViewById(R.id.search_bar);

        AmbulanceRecyclerView = (RecyclerView)findViewById(R.id.AmbulanceRecyclerView);
    }

    public void GetSharedPrefrences() {
        sharedPreferences = getSharedPreferences("evsator", MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id", "");
        // A missing area_city falls back to "", which is then passed to the query as is.
        str_area_city = sharedPreferences.getString("area_city","");
    }

    private void setRecyclerView() {
        AmbulanceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        AmbulanceRecyclerView.setHasFixedSize(true);
    }

    private void setAdapters() {
        adapter = new AmbulanceAdapter();
        // The adapter receives its map-click behaviour from RequiredFunction, built from the
        // application context.
        adapter.setMapOnClick(rf.checkGmapAppPackage(getApplicationContext()));
        AmbulanceRecyclerView.setAdapter(adapter);
    }

    private void setViewModels() {
        Log.d("ambsize",""+str_area_city);
        ambulanceDataViewModel = new ViewModelProvider(this).get(AmbulanceDataViewModel.class);
        // Each emission replaces the shown list and updates the empty state, so a later change in
        // the data also replaces any filtered result.
        ambulanceDataViewModel.getAmbulanceDataList(str_area_city).observe(this, new Observer<List<AmbulanceData>>() {
            @Override
            public void onChanged(List<AmbulanceData> ambulanceData) {
                ambulancelist = ambulanceData;
                adapter.submitList(ambulanceData);
                Log.d("ambsize1",""+ambulanceData.size());
                setEmptyLayout(ambulanceData.size());
            }
        });
    }

    /**
     * Shows exactly one of the message and the list: zero items shows the message, any other count
     * shows the list.
     */
    private void setEmptyLayout(int size) {
        if (size == 0){
            tv_empty.setText(getResources().getString(R.string.no_ambulance_found));
            tv_empty.setVisibility(View.VISIBLE);
            AmbulanceRecyclerView.setVisibility(View.GONE);
        }else{
            tv_empty.setVisibility(View.GONE);
            AmbulanceRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void setonClickListeners() {
        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                entered_text = search_bar.getText().toString().trim();
                // Splitting on a single space gives "icu van" two words; repeated spaces yield
                // empty words, which become "%%" below.
                String[] words = entered_text.split(" ");
                int wcount = words.length;
                String fword,sword,tword;
                try {
                    if (wcount == 2){
                        Log.d("wcount",""+wcount+"two parts");
                        fword = words[0];
                        sword = words[1];
                        fword = "%"+fword+"%";
                        sword = "%"+sword+"%";
                        ambulancelist = ambulanceDataViewModel.TwoPartsFilterData(fword,sword);
                    }else if (wcount>2){
                        Log.d("wcount",""+wcount+"three parts");
                        fword = words[0];
                        sword = words[1];
                        tword = words[2];
                        fword = "%"+fword+"%";
                        sword = "%"+sword+"%";
                        tword = "%"+tword+"%";
                        ambulancelist = ambulanceDataViewModel.ThreePartsFilterData(fword,sword,tword);
                    }else{
                        Log.d("wcount",""+wcount+"one part");
                        fword = words[0];
                        fword = "%"+fword+"%";
                        ambulancelist = ambulanceDataViewModel.OnePartFilterData(fword);
                    }
                    // The filter methods return a plain List synchronously, so the result is shown
                    // on the click thread right away.
                    adapter.submitList(ambulancelist);
                    setEmptyLayout(ambulancelist.size());
                }catch (Exception e){

                }
            }
        });
    }
}
