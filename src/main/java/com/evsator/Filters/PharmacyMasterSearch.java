/*
 * Activity for a pharmacy filter form with a single yes/no home-delivery choice. It reads the
 * language and default area from the "evsator" preferences. It then binds views, restores the
 * earlier choice from the "filterBundle" extra, and sets localized labels. Submit returns the
 * choice and area under the "bundledata" extra with RESULT_OK.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.evsator.R;
import com.evsator.Tables.Language.LanguageViewModel;

public class PharmacyMasterSearch extends AppCompatActivity {

    RadioGroup rbg_home_delivery;
    RadioButton rb_yes,rb_no;
    /**
     * str_home_delivery uses "" for no filter, and area holds the area_city preference until the
     * intent supplies one.
     */
    String str_home_delivery = "",area;
    Button submit,reset;
    String title_reset,title_submit,title_filter;
    TextView toolbar_title;

    SharedPreferences sharedPreferences;
    LanguageViewModel languageViewModel;
    String app_language;
    SharedPreferences.Editor editor;
    String tag_filter = "filter", tag_submit = "button";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pharmacy_master_search);
        getAppSharedPreferences();
        initView();
        getIntentData();
        getData();
        initOnClickListeners();
    }

    private void getIntentData() {

        Bundle bundle = getIntent().getBundleExtra("filterBundle");
        if (bundle!=null){

            // The home-delivery choice travels under the key "home_visit" in both directions.
            String home_visit = bundle.getString("home_visit");
            String str_area = bundle.getString("area");


            // An area in the bundle replaces the preference value; without one the preference
            // value is kept.
            if (str_area !=null){

                area = str_area;

            }

            if (home_visit !=null) {
                str_home_delivery = home_visit;

                // The stored value must equal a button's displayed label to check it; otherwise
                // both stay unchecked.
                if (str_home_delivery.equals(rb_yes.getText().toString())){

                    setHomeDeliveryYes();

                }else if (str_home_delivery.equals(rb_no.getText().toString())){

                    setHomeDeliveryNo();

                }

            }
            // Logs the bundle's area, which may be null, and the restored delivery value.
            Log.d("FilterBundle_",str_area+" / "+str_home_delivery);
        }

    }

    private void setHomeDeliveryNo() {

        rb_no.setChecked(true);
        rb_yes.setChecked(false);
    }

    private void setHomeDeliveryYes() {

        rb_no.setChecked(false);
        rb_yes.setChecked(true);

    }

    private void getAppSharedPreferences() {
        sharedPreferences = getSharedPreferences("evsator", MODE_PRIVATE);
        editor = sharedPreferences.edit();

        app_language = sharedPreferences.getString("app_language", "Hindi");
        // Defaults are "Hindi" for the language and "" for the area.
        area = sharedPreferences.getString("area_city", "");
    }

    private void getData() {

        languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        title_reset = languageViewModel.GetData(app_language, tag_submit, "%Reset%");
        reset.setText(title_reset);
        title_submit = languageViewModel.GetData(app_language, tag_submit, "%Submit%");
        submit.setText(title_submit);
        title_filter = languageViewModel.GetData(app_language, tag_filter, "%Filter%");
        toolbar_title.setText(title_filter);
    }

    private void initView() {

        // The title view with id tv_title is held in the field named toolbar_title, which getData
        // writes the filter label into.
        toolbar_title = findViewById(R.id.tv_title);
        rbg_home_delivery = findViewById(R.id.rbg_home_delivery);
        rb_no = findViewById(R.id.rb_no);
        rb_yes = findViewById(R.id.rb_yes);
        submit = findViewById(R.id.submit);
        reset = findViewById(R.id.reset);
    }

    private void initOnClickListeners() {

        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the radio group is cleared; submit then sends "" for home delivery.
                rbg_home_delivery.clearCheck();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The fixed strings "Yes" and "No" are sent, or "" when nothing is checked.
                if (rb_yes.isChecked()){

                    str_home_delivery = "Yes";

                }else if (rb_no.isChecked()){

                    str_home_delivery = "No";

                }else {
                    str_home_delivery = "";
                }

                Bundle bundle = new Bundle();
                bundle.putString("home_visit",str_home_delivery);
                bundle.putString("area",area);

                Intent intent = new Intent();
                // The caller must read the result from the "bundledata" extra, which always holds
                // both keys.
                intent.putExtra("bundledata",bundle);
                setResult(RESULT_OK,intent);
                finish();

            }
        });

    }
}
