package com.evsator.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsator.Adapters.HospitalAdapter;
import com.evsator.Filters.HospitalMasterSearch;
import com.evsator.Helper.RequiredFunction;
import com.evsator.R;
import com.evsator.Tables.Hospital.HospitalData;
import com.evsator.Tables.Hospital.HospitalDataViewModel;
import com.evsator.Tables.Language.LanguageViewModel;

import java.util.ArrayList;
import java.util.List;

public class HospitalList extends AppCompatActivity {
    HospitalAdapter adapter;
    List<HospitalData> arealist = new ArrayList<>();
    HospitalDataViewModel viewModel;
    RequiredFunction rf = new RequiredFunction();
    String str_area_city, app_language;
    TextView tv_title, tv_empty;
    EditText search_bar;
    RecyclerView recyclerView;
    boolean filtered = false;
    ImageView filter;
    Bundle filterBundle = new Bundle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_list);
        SharedPreferences sharedPreferences = getSharedPreferences("evsator", MODE_PRIVATE);
        str_area_city = sharedPreferences.getString("area_city", "");
        app_language = sharedPreferences.getString("app_language", "Hindi");
        initViews();
        setViewModels();
        setonClickListeners();
    }

    private void initViews() {
        tv_title = findViewById(R.id.tv_title);
        tv_empty = findViewById(R.id.tv_empty);
        search_bar = findViewById(R.id.search_bar);
        filter = findViewById(R.id.filter);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        adapter = new HospitalAdapter();
        adapter.setMapOnClick(rf.checkGmapAppPackage(getApplicationContext()));
        recyclerView.setAdapter(adapter);
    }

    private void setViewModels() {
        LanguageViewModel languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        tv_title.setText(languageViewModel.GetData(app_language, "list", "%Hospital%"));
        viewModel = new ViewModelProvider(this).get(HospitalDataViewModel.class);
        viewModel.GetAllHospitalData(str_area_city).observe(this, list -> {
            arealist = list;
            if (!filtered) showList(list);
        });
    }

    private void showList(List<HospitalData> list) {
        if (list == null) list = new ArrayList<>();
        adapter.submitList(list);
        tv_empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void search(String entered_text) {
        filtered = !entered_text.isEmpty();
        if (!filtered) {
            showList(arealist);
            return;
        }
        String[] w = entered_text.split("\\s+");
        if (w.length == 1) {
            showList(viewModel.OnePartFilterData("%" + w[0] + "%"));
        } else if (w.length == 2) {
            showList(viewModel.TwoPartsFilterData("%" + w[0] + "%", "%" + w[1] + "%"));
        } else {
            showList(viewModel.ThreePartsFilterData("%" + w[0] + "%", "%" + w[1] + "%", "%" + w[2] + "%"));
        }
    }

    private void setonClickListeners() {
        search_bar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
        filter.setOnClickListener(v -> {
            Intent intent = new Intent(this, HospitalMasterSearch.class);
            intent.putExtra("filterBundle", filterBundle);
            startActivityForResult(intent, 1);
        });
        adapter.setOnItemClickListener(item -> {
            Intent intent = new Intent(this, HospitalDetails.class);
            intent.putExtra("hospital_user_id", item.getUser_id());
            startActivity(intent);
        });
    }

    private String like(String key) {
        return "%" + filterBundle.getString(key, "") + "%";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getBundleExtra("bundleData") != null) {
            filterBundle = data.getBundleExtra("bundleData");
            filtered = true;
            showList(viewModel.GetFilterData(like("hospital_type"), like("hospital_speciality"), like("hospital_facility"), like("hospital_care"), like("hospital_cashless"), like("hospital_insurance"), like("area")));
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, EmergencyDashboard.class));
        finish();
    }
}
