/*
 * Filter screen for doctor searches: the user picks an undergraduate degree, a postgraduate
 * degree, a speciality and whether home visits are wanted. These choices and the area go back to
 * the caller as an activity result. onCreate loads preferences, binds views, restores earlier
 * values from the intent, sets localised labels and attaches the button listeners; restoring needs
 * the spinners and radio buttons to be bound first. Each spinner is restored by finding the
 * value's index in a string-array resource, and on submit row 0 of any spinner is sent as an empty
 * string. The area is only carried through.
 */
package com.evsator.Filters;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.evsator.R;
import com.evsator.Tables.Language.LanguageViewModel;

public class DoctorMasterSearch extends AppCompatActivity {

    TextView tv_title;
    Spinner sp_ug_degree, sp_pg_degree, sp_speciality;
    /**
     * Current filter values. Each is recomputed from the widgets on submit, so values from the
     * intent only affect what the widgets show.
     */
    String str_ug_degree = "", str_pg_degree = "", str_home_visit = "", str_speciality = "";
    RadioGroup rbg_home_visit;
    RadioButton rb_yes, rb_no;

    Button submit, reset;
    /**
     * Holds the saved city from preferences, replaced by the intent's area when one is supplied;
     * it is returned unchanged on submit.
     */
    String area;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    String app_language;
    LanguageViewModel languageViewModel;

    TextView toolbar_title;

    String tag_filter = "filter";
    String tag_submit = "button";

    String title_filter, title_submit, title_reset;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_master_search);
        getAppSharedPreferences();
        initViews();
        getIntentData();
        getData();
        initOnClickListener();
    }

    private void getIntentData() {
        Bundle bundle = getIntent().getBundleExtra("filterBundle");
        if (bundle != null) {
            String ug_degree = bundle.getString("ug_degree");
            String pg_degree = bundle.getString("pg_degree");
            String speciality = bundle.getString("speciality");
            String home_visit = bundle.getString("home_visit");
            String str_area = bundle.getString("area");
            // Each supplied value is copied and shown. A missing key leaves its widget at the
            // default, and a value not found in the array leaves the spinner where it is.
            if (ug_degree != null) {
                str_ug_degree = ug_degree;
                setUgDegree();
            }
            if (pg_degree != null) {
                str_pg_degree = pg_degree;
                setPgDegree();
            }
            if (speciality != null) {
                str_speciality = speciality;
                setSpecialitySelection();
            }
            if (home_visit != null) {
                str_home_visit = home_visit;
                // The home-visit answer is restored only when it equals a button's displayed text
                // exactly. Submit sends Yes or No, so both sides agree only while the labels read
                // that way.
                if (str_home_visit.equals(rb_yes.getText().toString()))
                    setHomeVisitYes();
                else if (str_home_visit.equals(rb_no.getText().toString()))
                    setHomeVisitNo();
            }

            if (str_area != null) {
                area = str_area;
            }
            // This logs the local area from the bundle, which may be null even though the field
            // keeps the preference value.
            Log.d("FilterBundle_", str_ug_degree + " / " + str_pg_degree + " / " + str_speciality + " / " + str_home_visit + " / " + str_area);
        }

    }

    private void setHomeVisitNo() {
        rb_yes.setChecked(false);
        rb_no.setChecked(true);
    }

    private void setHomeVisitYes() {
        rb_yes.setChecked(true);
        rb_no.setChecked(false);

    }

    private void setSpecialitySelection() {
        // The index in speciality_array is used as the spinner position, which assumes the spinner
        // shows this array in the same order. The loop does not stop early, so the last matching
        // entry wins.
        String[] speciality = getResources().getStringArray(R.array.speciality_array);
        for (int i = 0; i < speciality.length; i++) {
            if (speciality[i].equals(str_speciality)) {
                sp_speciality.setSelection(i);
            }
        }
    }

    private void setPgDegree() {
        // Same index lookup as for the speciality, against the pg_degree array.
        String[] pg_degree = getResources().getStringArray(R.array.pg_degree);
        for (int i = 0; i < pg_degree.length; i++) {
            if (pg_degree[i].equals(str_pg_degree)) {
                sp_pg_degree.setSelection(i);
            }
        }
    }

    private void setUgDegree() {

        // Same index lookup against the ug_degree array.
        String[] ug_degree_array = getResources().getStringArray(R.array.ug_degree);
        for (int i = 0; i < ug_degree_array.length; i++) {
            if (ug_degree_array[i].equals(str_ug_degree)) {
                sp_ug_degree.setSelection(i);
            }
        }
    }


    private void getAppSharedPreferences() {
        sharedPreferences = getSharedPreferences("evsator", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        app_language = sharedPreferences.getString("app_language", "Hindi");
        area = sharedPreferences.getString("area_city", "");
    }

    private void getData() {
        languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);

        title_reset = languageViewModel.GetData(app_language, tag_submit, "%Reset%");
        reset.setText(title_reset);

        title_submit = languageViewModel.GetData(app_language, tag_submit, "%Submit%");
        submit.setText(title_submit);

        title_filter = languageViewModel.GetData(app_language, tag_filter, "%Filter%");
        tv_title.setText(title_filter);

    }

    private void initOnClickListener() {
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every choice the user can make; the area is untouched and still returned.
                rbg_home_visit.clearCheck();
                sp_pg_degree.setSelection(0);
                sp_ug_degree.setSelection(0);
                sp_speciality.setSelection(0);
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For example, a speciality at row 3 is sent as its text, while row 0 gives an
                // empty string.
                if (sp_speciality.getSelectedItemPosition() == 0) {
                    str_speciality = "";
                } else {
                    str_speciality = sp_speciality.getSelectedItem().toString();
                }

                if (sp_ug_degree.getSelectedItemPosition() == 0) {
                    str_ug_degree = "";
                } else {
                    str_ug_degree = sp_ug_degree.getSelectedItem().toString();
                }

                if (sp_pg_degree.getSelectedItemPosition() == 0) {
                    str_pg_degree = "";
                } else {
                    str_pg_degree = sp_pg_degree.getSelectedItem().toString();
                }

                // An unchecked group gives an empty string instead of leaving the key out.
                if (rb_yes.isChecked()) {
                    str_home_visit = "Yes";
                } else if (rb_no.isChecked()) {
                    str_home_visit = "No";
                } else {
                    str_home_visit = "";
                }

                Bundle bundle = new Bundle();
                bundle.putString("ug_degree", str_ug_degree);
                bundle.putString("pg_degree", str_pg_degree);
                bundle.putString("speciality", str_speciality);
                bundle.putString("home_visit", str_home_visit);
                bundle.putString("area", area);

                Intent resultIntent = new Intent();
                // The bundle is returned under bundleData, the same key spelling the dental filter
                // uses.
                resultIntent.putExtra("bundleData", bundle);

                setResult(RESULT_OK, resultIntent);
                finish();

            }
        });
    }

    private void initViews() {
        tv_title = findViewById(R.id.tv_title);
        sp_ug_degree = findViewById(R.id.sp_ug_degree);
        sp_pg_degree = findViewById(R.id.sp_pg_degree);
        sp_speciality = findViewById(R.id.sp_speciality);
        rbg_home_visit = findViewById(R.id.rbg_home_visit);
        rb_yes = findViewById(R.id.rb_yes);
        rb_no = findViewById(R.id.rb_no);
        submit = findViewById(R.id.submit);
        reset = findViewById(R.id.reset);
    }
}
