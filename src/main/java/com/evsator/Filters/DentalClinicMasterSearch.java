/*
 * Filter screen for dental clinic searches: the user says whether cashless insurance is needed
 * and, when it is, picks an insurer from a spinner. The choices and the area go back to the caller
 * as an activity result. onCreate reads preferences, binds views with the insurance panel hidden,
 * restores earlier values from the intent, sets localised labels, and registers listeners last, so
 * restoring a choice does not fire the checked-change listener. The area cannot be edited here; it
 * is taken from the saved city or the intent and sent back as is.
 */
package com.evsator.Filters;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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

public class DentalClinicMasterSearch extends AppCompatActivity {

    TextView tv_title;
    TextView toolbar_title;
    RadioGroup rbg_cashless;
    RadioButton rb_cashlessNo, rb_cashlessYes;
    LinearLayout lin_insurance;
    Spinner sp_insurance;

    Button submit, reset;
    /**
     * Starts empty but is replaced by the saved city in getAppSharedPreferences, and again by the
     * intent's area when one is supplied.
     */
    String str_area = "";
    String str_cashlesss_insurance = "";
    String str_insurance = "";
    String tag_filter = "filter";
    String tag_submit = "button";

    String title_filter, title_reset, title_submit;
    LanguageViewModel languageViewModel;


    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    String app_language;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dental_clinic_master_search);
        getAppSharedPreferences();
        initView();
        getIntentData();
        getData();
        initOnClickListner();

    }

    private void getIntentData() {
        Bundle bundle = getIntent().getBundleExtra("filterBundle");
        if (bundle != null) {
            String cashless_insurance = bundle.getString("hospital_cashless");
            String hospital_insurance = bundle.getString("hospital_insurance");
            String area = bundle.getString("area");
            Log.d("FilterBundle", cashless_insurance + " / " + hospital_insurance + " / " + area);
            if (cashless_insurance != null) {
                str_cashlesss_insurance = cashless_insurance;
                // A stored insurer is restored only together with a Yes answer. With No, or with
                // an unmatched value, the insurer from the intent is dropped and the panel stays
                // hidden.
                if (cashless_insurance.equals(rb_cashlessYes.getText().toString())) {
                    setCashlessYes();
                    if (hospital_insurance != null) {
                        str_insurance = hospital_insurance;
                        setInsuranceDropDown();
                    }
                } else if (cashless_insurance.equals(rb_cashlessNo.getText().toString())) {
                    setCashlessNo();

                }
            }
            if (area != null)
                str_area = area;
        }
    }

    private void setInsuranceDropDown() {
        lin_insurance.setVisibility(View.VISIBLE);

        // Spinner rows are matched by their index in tpa_array, which assumes the spinner lists
        // that array in the same order. If nothing matches, the selection stays on its current
        // row.
        String[] tpa_array_names = getResources().getStringArray(R.array.tpa_array);
        for (int i = 0; i < tpa_array_names.length; i++) {
            // Every match is applied, so if the array holds duplicates the last one wins.
            if (tpa_array_names[i].equals(str_insurance)) {
                sp_insurance.setSelection(i);
            }
        }
    }

    private void setCashlessNo() {
        rb_cashlessNo.setChecked(true);
        rb_cashlessYes.setChecked(false);
        lin_insurance.setVisibility(View.GONE);
    }

    private void setCashlessYes() {
        rb_cashlessNo.setChecked(false);
        rb_cashlessYes.setChecked(true);
        lin_insurance.setVisibility(View.VISIBLE);

    }

    private void getAppSharedPreferences() {
        sharedPreferences = getSharedPreferences("evsator", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        app_language = sharedPreferences.getString("app_language", "Hindi");
        str_area = sharedPreferences.getString("area_city", "");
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


    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        sp_insurance = findViewById(R.id.sp_insurance);
        rb_cashlessYes = findViewById(R.id.rb_cashlessYes);
        rb_cashlessNo = findViewById(R.id.rb_cashlessNo);
        rbg_cashless = findViewById(R.id.rbg_cashless);
        lin_insurance = findViewById(R.id.lin_insurance);
        // The insurance panel starts hidden and is shown only for a Yes answer, whether restored
        // in getIntentData or picked by the user.
        lin_insurance.setVisibility(View.GONE);
        submit = findViewById(R.id.submit);
        reset = findViewById(R.id.reset);
    }

    public void initOnClickListner() {

        rbg_cashless.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checkedId argument is ignored and the group is queried instead. After
                // clearCheck the id is -1, findViewById finds no view, and the panel is hidden.
                int selectedId = rbg_cashless.getCheckedRadioButtonId();
                RadioButton radioButton = (RadioButton) findViewById(selectedId);
                if (null != radioButton) {
                    // The button's text is compared with the literal Yes, so the panel opens only
                    // if the Yes button's label is exactly that word.
                    if (radioButton.getText().equals("Yes")) {
                        lin_insurance.setVisibility(View.VISIBLE);
                    } else {
                        lin_insurance.setVisibility(View.GONE);                    }
                }else {
                    lin_insurance.setVisibility(View.GONE);
                }
            }
        });

        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset returns the spinner to its first row, which submit treats as no insurer,
                // and clears the cashless answer. clearCheck also fires the listener, which hides
                // the panel too.
                sp_insurance.setSelection(0);
                rbg_cashless.clearCheck();
                lin_insurance.setVisibility(View.GONE);
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (rb_cashlessYes.isChecked()) {
                    str_cashlesss_insurance = "Yes";
                } else if (rb_cashlessNo.isChecked()) {
                    str_cashlesss_insurance = "No";
                } else {
                    str_cashlesss_insurance = "";
                }

                // Row 0 is treated as no selection and sent as an empty string. The insurer is
                // read even when the panel is hidden, so a row chosen before switching to No is
                // still returned.
                if (sp_insurance.getSelectedItemPosition() == 0) {
                    str_insurance = "";
                }
                else {
                    str_insurance = sp_insurance.getSelectedItem().toString();
                }
                Bundle bundle = new Bundle();
                bundle.putString("hospital_cashless", str_cashlesss_insurance);
                bundle.putString("hospital_insurance", str_insurance);
                bundle.putString("area", str_area);

                Intent resultIntent = new Intent();
                // The bundle is returned under the key bundleData, which the caller must read with
                // that exact spelling.
                resultIntent.putExtra("bundleData", bundle);

                setResult(RESULT_OK, resultIntent);
                finish();
            }
        });
    }
}
