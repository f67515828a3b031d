/*
 * Activity for a hospital filter form that takes an earlier filter from its caller and returns the
 * edited one. onCreate first reads the UI language and a default area from the "evsator"
 * preferences. It then binds the views and prefills the spinners and yes/no groups from the
 * "filterBundle" extra. Next it loads localized button and title labels from LanguageViewModel and
 * attaches the listeners. The speciality row is shown only while the type spinner is on
 * "Speciality", and the insurance row only while cashless is Yes. Submit turns the form into
 * strings, where an empty string means no filter, and returns them under "bundleData" with
 * RESULT_OK.
 */
package com.evsator.Filters;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.evsator.R;
import com.evsator.Tables.Language.LanguageViewModel;

public class HospitalMasterSearch extends AppCompatActivity {

    Spinner sp_hospital_type_values, sp_hospital_speciality,sp_insurance;
    LinearLayout lin_speciality,lin_insurance;
    RadioButton rb_facilityYes, rb_facilityNo, rb_CareYes, rb_CareNo,rb_cashlessYes,rb_cashlessNo;
    RadioGroup hospital_facility, hospital_care,rbg_cashless;
    /**
     * Current filter values; each starts as "" meaning no filter, except str_area, which starts
     * null and is filled from preferences and then possibly from the incoming bundle.
     */
    String str_hospital_type = "", str_hospital_speciality = "", str_hospital_facility = "", str_hospital_care = "" , str_cashlesss_insurance = "",str_insurance="", str_area;
    Button submit, reset;
    String title_reset, title_submit, title_filter;
    TextView toolbar_title,tv_title;
    SharedPreferences sharedPreferences;
    LanguageViewModel languageViewModel;
    String app_language;
    SharedPreferences.Editor editor;
    /**
     * Group keys passed to LanguageViewModel.GetData: "button" for the Reset and Submit labels,
     * "filter" for the title.
     */
    String tag_filter = "filter", tag_submit = "button";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_master_search);
        // Preferences are read first so that app_language is set before getData and the default
        // area is set before getIntentData can override it.
        getAppSharedPreferences();
        // Views must be bound before getIntentData, which reads radio button texts and sets
        // spinner selections.
        initView();
        getIntentData();
        getData();

        initOnClickListner();
    }

    private void getIntentData() {

        // A missing bundle leaves the form at its defaults, and each key below is applied only
        // when present.
        Bundle bundle = getIntent().getBundleExtra("filterBundle");

        if (bundle != null) {

            String hospital_type = bundle.getString("hospital_type");
            String hospital_speciality = bundle.getString("hospital_speciality");
            String hospital_facility = bundle.getString("hospital_facility");
            String hospital_care = bundle.getString("hospital_care");
            String hospital_cashless = bundle.getString("hospital_cashless");
            String hospital_insurance = bundle.getString("hospital_insurance");
            String area = bundle.getString("area");
            // An area in the bundle replaces the area_city value from preferences; without it the
            // preference value stays.
            if (area != null) {

                str_area = area;
            }
            if (hospital_type != null) {

                str_hospital_type = hospital_type;
                setHospitalType();
            }

            if (hospital_speciality != null) {
                str_hospital_speciality = hospital_speciality;
                setHospitalSpeciality();
            }

            if (hospital_facility != null) {

                str_hospital_facility = hospital_facility;
                // Restoring compares the stored string with the radio button's displayed label. A
                // value matching neither label leaves both buttons unchecked, and the field keeps
                // the string until submit recomputes it.
                if (str_hospital_facility.equals(rb_facilityYes.getText().toString())) {

                    setHospitalFacilityYes();
                } else if (str_hospital_facility.equals(rb_facilityNo.getText().toString())) {

                    setHospitalFacilityNo();
                }
            }

            if (hospital_care != null) {
                str_hospital_care = hospital_care;
                if (str_hospital_care.equals(rb_CareYes.getText().toString())) {

                    setHospitalCareYes();
                } else if (str_hospital_care.equals(rb_CareNo.getText().toString())) {

                    setHospitalCareNo();
                }
            }

            if (hospital_cashless != null) {
                str_cashlesss_insurance = hospital_cashless;
                if (str_cashlesss_insurance.equals(rb_cashlessYes.getText().toString())) {

                    setCashlessYes();

                    // The insurance value is restored only when cashless matches the Yes label;
                    // otherwise it is ignored.
                    if(hospital_insurance !=null){
                        str_insurance = hospital_insurance;
                        setInsuranceDropDown();

                    }

                } else if (str_cashlesss_insurance.equals(rb_cashlessNo.getText().toString())) {

                    setCashlessNo();
                }
            }
        }
    }

    /**
     * Shows the insurance row and selects the tpa_array index whose entry equals str_insurance.
     * There is no break, so with duplicate entries the last match wins, and with no match the
     * spinner keeps its current position.
     */
    private void setInsuranceDropDown() {
        lin_insurance.setVisibility(View.VISIBLE);
        String[] insurance_Array = getResources().getStringArray(R.array.tpa_array);
        for (int i = 0; i < insurance_Array.length; i++) {
            String item = insurance_Array[i];

            if (item.equals(str_insurance)) {
                sp_insurance.setSelection(i);
            }
        }
    }

    private void setCashlessNo() {
        rb_cashlessNo.setChecked(true);
        rb_cashlessYes.setChecked(false);
        // Hides the insurance row here as well, matching what the cashless group listener does for
        // a No check.
        lin_insurance.setVisibility(View.GONE);

    }

    private void setCashlessYes() {
        rb_cashlessNo.setChecked(false);
        rb_cashlessYes.setChecked(true);
        lin_insurance.setVisibility(View.VISIBLE);
    }

    private void setHospitalCareNo() {

        rb_CareYes.setChecked(false);
        rb_CareNo.setChecked(true);
    }

    private void setHospitalCareYes() {
        rb_CareYes.setChecked(true);
        rb_CareNo.setChecked(false);
    }

    private void setHospitalFacilityYes() {
        rb_facilityYes.setChecked(true);
        rb_facilityNo.setChecked(false);
    }

    private void setHospitalFacilityNo() {
        rb_facilityNo.setChecked(true);
        rb_facilityYes.setChecked(false);
    }

    /**
     * Same lookup against hospital_speciality_vales. It only sets the spinner; showing
     * lin_speciality is left to the type spinner listener.
     */
    private void setHospitalSpeciality() {

        String[] hsArray = getResources().getStringArray(R.array.hospital_speciality_vales);
        for (int i = 0; i < hsArray.length; i++) {
            String item = hsArray[i];

            if (item.equals(str_hospital_speciality)) {
                sp_hospital_speciality.setSelection(i);
            }
        }
    }

    private void setHospitalType() {
        String[] htArray = getResources().getStringArray(R.array.hospital_type_vales);

        for (int i = 0; i < htArray.length; i++) {
            String item = htArray[i];
            if (item.equals(str_hospital_type)) {
                sp_hospital_type_values.setSelection(i);
            }
        }


    }

    private void getAppSharedPreferences() {
        sharedPreferences = getSharedPreferences("evsator", MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // Falls back to "Hindi" when no language is saved and to "" when no area is saved.
        app_language = sharedPreferences.getString("app_language", "Hindi");
        str_area = sharedPreferences.getString("area_city", "");

    }

    private void getData() {

        // Each label is looked up by language, group tag and a text wrapped in % signs, then
        // written straight onto its view.
        languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        title_reset = languageViewModel.GetData(app_language, tag_submit, "%Reset%");
        reset.setText(title_reset);
        title_submit = languageViewModel.GetData(app_language, tag_submit, "%Submit%");
        submit.setText(title_submit);
        title_filter = languageViewModel.GetData(app_language, tag_filter, "%Filter%");
        tv_title.setText(title_filter);
    }



    public void initView() {

        tv_title = findViewById(R.id.tv_title);
        lin_speciality = findViewById(R.id.lin_speciality);
        // The speciality row starts hidden until the type listener sees "Speciality" selected.
        lin_speciality.setVisibility(View.GONE);
        sp_hospital_type_values = (Spinner) findViewById(R.id.sp_hospital_type);
        sp_hospital_speciality = (Spinner) findViewById(R.id.sp_hospital_speciality);
        sp_insurance = (Spinner) findViewById(R.id.sp_insurance);

        hospital_facility = (RadioGroup) findViewById(R.id.hospital_facility);
        rb_facilityYes = (RadioButton) findViewById(R.id.rb_facilityYes);
        rb_facilityNo = (RadioButton) findViewById(R.id.rb_facilityNo);

        hospital_care = (RadioGroup) findViewById(R.id.hospital_care);
        rb_CareYes = (RadioButton) findViewById(R.id.rb_CareYes);
        rb_CareNo = (RadioButton) findViewById(R.id.rb_CareNo);

        rb_cashlessYes = (RadioButton) findViewById(R.id.rb_cashlessYes);
        rb_cashlessNo = (RadioButton) findViewById(R.id.rb_cashlessNo);
        rbg_cashless = (RadioGroup) findViewById(R.id.rbg_cashless);
        // The callback reads lin_insurance, which is assigned below. It only runs on later check
        // changes, after initView has finished.
        rbg_cashless.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck reports a checkedId of -1, so resetting the group also hides the
                // insurance row.
                lin_insurance.setVisibility(checkedId == R.id.rb_cashlessYes ? View.VISIBLE : View.GONE);
            }
        });

        lin_insurance = (LinearLayout) findViewById(R.id.lin_insurance);
        lin_insurance.setVisibility(View.GONE);

        submit = (Button) findViewById(R.id.submit);
        reset = (Button) findViewById(R.id.reset);

    }

    public void initOnClickListner() {

        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 of each spinner is what submit treats as no choice. The str_ fields
                // are not cleared here because submit recomputes every one of them.
                sp_hospital_type_values.setSelection(0);
                sp_hospital_speciality.setSelection(0);
                sp_insurance.setSelection(0);
                hospital_care.clearCheck();
                hospital_facility.clearCheck();
                rbg_cashless.clearCheck();
                lin_insurance.setVisibility(View.GONE);
                lin_speciality.setVisibility(View.GONE);

            }
        });

        sp_hospital_type_values.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // The speciality picker is only shown for the "Speciality" hospital type
                String hospitalType = getResources().getStringArray(R.array.hospital_type_vales)[position];

                // The spinner position indexes hospital_type_vales directly, so the spinner's
                // entries must be in that array's order. The match is an exact, case-sensitive
                // comparison with "Speciality".
                if (hospitalType.equals("Speciality")){

                    lin_speciality.setVisibility(View.VISIBLE);
                }
                else {

                    lin_speciality.setVisibility(View.GONE);
                    str_hospital_speciality ="";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For example, if speciality is at position 3 but the type was then changed so the
                // row is GONE, an empty speciality is sent.
                if (sp_hospital_speciality.getSelectedItemPosition() == 0 || lin_speciality.getVisibility() != View.VISIBLE) {
                    str_hospital_speciality = "";
                } else {
                    str_hospital_speciality = sp_hospital_speciality.getSelectedItem().toString();
                }
                if (sp_hospital_type_values.getSelectedItemPosition() == 0) {
                    str_hospital_type = "";
                } else {
                    str_hospital_type= sp_hospital_type_values.getSelectedItem().toString();

                }
                // Checked buttons map to the fixed strings "Yes" and "No" whatever their displayed
                // text, and with neither checked the value is "".
                if (rb_facilityYes.isChecked()) {
                    str_hospital_facility = "Yes";
                } else if (rb_facilityNo.isChecked()) {
                    str_hospital_facility = "No";
                } else {
                    str_hospital_facility = "";
                }
                if (rb_CareYes.isChecked()) {
                    str_hospital_care = "Yes";
                } else if (rb_CareNo.isChecked()) {
                    str_hospital_care = "No";
                } else {
                    str_hospital_care = "";
                }

                if (rb_cashlessYes.isChecked()) {
                    str_cashlesss_insurance = "Yes";
                } else if (rb_cashlessNo.isChecked()) {
                    str_cashlesss_insurance = "No";
                } else {
                    str_cashlesss_insurance = "";
                }
                // Only the spinner position is checked here, not the cashless choice or the row's
                // visibility.
                if (sp_insurance.getSelectedItemPosition() == 0) {
                    str_insurance = "";
                } else {
                    str_insurance= sp_insurance.getSelectedItem().toString();
                }

                // All seven keys are always written, with "" for unset filters; the caller must
                // read the bundle from the "bundleData" extra.
                Bundle bundle = new Bundle();
                bundle.putString("hospital_type", str_hospital_type);
                bundle.putString("hospital_speciality", str_hospital_speciality);
                bundle.putString("hospital_facility", str_hospital_facility);
                bundle.putString("hospital_care", str_hospital_care);
                bundle.putString("hospital_cashless", str_cashlesss_insurance);
                bundle.putString("hospital_insurance", str_insurance);
                bundle.putString("area", str_area);

                Intent intent = new Intent();
                intent.putExtra("bundleData",bundle);
                // The result is set before finish so the caller receives RESULT_OK with this
                // intent.
                setResult(RESULT_OK,intent);
                finish();

            }
        });

    }

}
