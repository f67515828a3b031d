/*
 * Filter screen for ambulance searches: it restores an earlier choice from the launching intent,
 * lets the user pick a Regular or Cardiac type, and returns that choice with the area to the
 * caller as an activity result. onCreate reads preferences, binds views, restores intent values,
 * then sets localised labels and listeners. Restoring must come after view binding because it
 * reads the radio buttons' text. The area is never edited here: it starts as the saved city, is
 * replaced by the intent's value if one is present, and is passed back unchanged.
 */
package com.evsator.Filters;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.evsator.R;
import com.evsator.Tables.Language.LanguageViewModel;

public class AmbulanceMasterSearch extends AppCompatActivity {

    TextView tv_title;
    RadioGroup rbg_amb_type;
    RadioButton rb_regular, rb_cardiac;
    /**
     * Last selected type. Submit always recomputes it from the radio buttons, so the value
     * restored from the intent only affects which button starts checked.
     */
    String str_rbg_amb_type;

    String area = "";
    Button submit, reset;

    TextView toolbar_title;

    /**
     * Tag values passed to LanguageViewModel.GetData to choose the group of translated labels; the
     * buttons and the toolbar use different tags.
     */
    String tag_submit = "button";
    String tag_filter = "filter";

    String title_submit, title_filter, title_reset;


    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    String app_language;
    LanguageViewModel languageViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ambulance_master_search);
        getAppSharedPreferences();
        initViews();
        getIntentData();
        getData();
        initSetOnCliclListener();
    }

    private void getIntentData() {
        Bundle bundle = getIntent().getBundleExtra("filterBundle");
        if (bundle != null) {
            String amb_type = bundle.getString("ambulance_type");
            String amb_area = bundle.getString("ambulance_area");
            if (amb_type != null) {
                str_rbg_amb_type = amb_type;
                // The radio state is restored only when the incoming type equals a button's
                // displayed text exactly. Submit sends the fixed strings Regular or Cardiac, so a
                // round trip works only while the labels read that way; otherwise neither button
                // is checked.
                if (amb_type.equals(rb_cardiac.getText()))
                    setCardiacCB();
                else if (amb_type.equals(rb_regular.getText()))
                    setRegularCB();
            }
            if (amb_area != null) {
                area = amb_area;
            }
        }

    }

    private void setRegularCB() {
        rb_regular.setChecked(true);
        rb_cardiac.setChecked(false);
    }

    private void setCardiacCB() {
        rb_cardiac.setChecked(true);
        rb_regular.setChecked(false);

    }

    private void getAppSharedPreferences() {
        sharedPreferences = getSharedPreferences("evsator", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // The language for label lookups defaults to Hindi when none was saved. The saved city
        // becomes the area before the intent can override it.
        app_language = sharedPreferences.getString("app_language", "Hindi");
        area = sharedPreferences.getString("area_city", "");
    }

    private void getData() {
        languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);

        // Each label is looked up by language, tag and a search term wrapped in %, then set
        // straight on its view, so initViews must have run first.
        title_reset = languageViewModel.GetData(app_language, tag_submit, "%Reset%");
        reset.setText(title_reset);

        title_submit = languageViewModel.GetData(app_language, tag_submit, "%Submit%");
        submit.setText(title_submit);

        title_filter = languageViewModel.GetData(app_language, tag_filter, "%Apply%");
        toolbar_title.setText(title_filter);
    }

    public void initViews() {
        toolbar_title = findViewById(R.id.tv_title);
        rbg_amb_type = findViewById(R.id.rbg_amb_type);
        rb_regular = findViewById(R.id.rb_regular);
        rb_cardiac = findViewById(R.id.rb_cardiac);
        submit = (Button) findViewById(R.id.submit);
        reset = (Button) findViewById(R.id.reset);
    }

    public void initSetOnCliclListener() {
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the type selection is cleared; the area is left as it is and is still
                // returned on submit.
                rbg_amb_type.clearCheck();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // An unchecked group is sent as an empty string rather than leaving the key
                    // out.
                    if (rb_regular.isChecked()) {
                        str_rbg_amb_type = "Regular";
                    } else if (rb_cardiac.isChecked()) {
                        str_rbg_amb_type = "Cardiac";
                    } else {
                        str_rbg_amb_type = "";
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("ambulance_type", str_rbg_amb_type);
                    bundle.putString("ambulance_area", area);

                    Intent resultSetResult = new Intent();
                    // The result bundle is stored under the key bundledata, all lower case, so the
                    // caller must read it with exactly that spelling.
                    resultSetResult.putExtra("bundledata", bundle);

                    setResult(RESULT_OK, resultSetResult);
                    finish();


                } catch (Exception e) {

                }
            }
        });
    }
}
