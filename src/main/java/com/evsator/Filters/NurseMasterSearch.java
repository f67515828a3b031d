/*
 * Activity for a nurse filter form with a degree spinner and a yes/no home-visit group. onCreate
 * reads the language and default area from the "evsator" preferences. It then binds views,
 * restores earlier choices from the "filterBundle" extra, and sets localized Reset, Submit and
 * title labels. Submit sends the choices back as strings under the "intentdata" extra with
 * RESULT_OK, using "" for unset filters.
 */
package com.evsator.Filters;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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

public class NurseMasterSearch extends AppCompatActivity {

    Spinner sp_nurse_degree;
    RadioButton rb_yes_home_visit, rb_no_home_visit, rb_yes_cpr, rb_no_cpr;
    RadioGroup rg_home_visit;
    /**
     * "" means no filter; str_area starts null and is set from preferences before the intent is
     * read.
     */
    String str_nurse_degree = "", str_home_visit = "", str_area;
    Button submit, reset;
    String title_reset, title_submit, title_filter;
    TextView toolbar_title,tv_title;
    SharedPreferences sharedPreferences;
    LanguageViewModel languageViewModel;
    String app_language;
    SharedPreferences.Editor editor;
    String tag_filter = "filter", tag_submit = "button";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nurse_master_search);
        // Preferences come first so the intent's area can override the default. Views are bound
        // before getIntentData because it reads radio button texts.
        getAppSharedPreferences();
        initView();
        getIntentData();
        getData();

        initSetOnClickListener();
    }

    private void getIntentData() {

        // Without the bundle the form keeps its defaults, and each key is applied only when
        // present.
        Bundle bundle = getIntent().getBundleExtra("filterBundle");
        if (bundle != null) {

            String nurse_degree = bundle.getString("nurse_degree");
            String home_visit = bundle.getString("home_visit");
            String area = bundle.getString("area");

            if (area != null) {
                str_area = area;
            }

            if (nurse_degree != null) {

                str_nurse_degree = nurse_degree;
                setNurseDegree();
            }
            if (home_visit != null) {
                str_home_visit = home_visit;
                // Only a value equal to one button's displayed label checks a button; anything
                // else leaves both unchecked.
                if (str_home_visit.equals(rb_yes_home_visit.getText().toString())) {

                    setHomeVisitYes();

                } else if (str_home_visit.equals(rb_no_home_visit.getText().toString())) {

                    setHomeVisitNo();

                }
            }
        }

    }

    private void setHomeVisitNo() {

        rb_yes_home_visit.setChecked(false);
        rb_no_home_visit.setChecked(true);
    }

    private void setHomeVisitYes() {
        rb_yes_home_visit.setChecked(true);
        rb_no_home_visit.setChecked(false);
    }

    private void setNurseDegree() {
        // Selects the nurse_degree index whose entry equals the stored degree. With no match the
        // spinner keeps position 0, and with duplicates the last match wins.
        String[] nsArray = getResources().getStringArray(R.array.nurse_degree);
        for (int i = 0; i < nsArray.length; i++) {
            String item = nsArray[i];

            if (item.equals(str_nurse_degree)) {
                sp_nurse_degree.setSelection(i);
            }
        }

    }

    private void getAppSharedPreferences() {
        sharedPreferences = getSharedPreferences("evsator", MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // Defaults are "Hindi" for the language and "" for the area.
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
        sp_nurse_degree = (Spinner) findViewById(R.id.sp_nurse_degree);
        rb_yes_home_visit = (RadioButton) findViewById(R.id.rb_yes_home_visit);
        rb_no_home_visit = (RadioButton) findViewById(R.id.rb_no_home_visit);
        rg_home_visit = (RadioGroup) findViewById(R.id.rg_home_visit);
        submit = (Button) findViewById(R.id.submit);
        reset = (Button) findViewById(R.id.reset);

    }

    public void initSetOnClickListener() {

        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 is read by submit as no degree chosen, and clearCheck leaves home
                // visit unset.
                sp_nurse_degree.setSelection(0);
                rg_home_visit.clearCheck();

            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A degree is sent only for a position above 0, taken from the spinner's selected
                // item text.
                if (sp_nurse_degree.getSelectedItemPosition() == 0) {
                    str_nurse_degree = "";
                } else {
                    str_nurse_degree = sp_nurse_degree.getSelectedItem().toString();
                }

                // The fixed strings "Yes" and "No" are sent, not the buttons' labels.
                if (rb_yes_home_visit.isChecked()) {
                    str_home_visit = "Yes";
                } else if (rb_no_home_visit.isChecked()) {
                    str_home_visit = "No";
                } else {
                    str_home_visit = "";
                }

                Bundle bundle = new Bundle();
                bundle.putString("nurse_degree", str_nurse_degree);
                bundle.putString("home_visit", str_home_visit);
                bundle.putString("area", str_area);

                Intent intent = new Intent();
                // The caller must read this bundle from the "intentdata" extra; all three keys are
                // always present.
                intent.putExtra("intentdata", bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });


    }

}
