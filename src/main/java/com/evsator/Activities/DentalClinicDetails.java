/*
 * Shows the details of one dental clinic, found by a user id passed in the launching intent.
 * onCreate reads saved preferences and the intent extra, binds the views, gets the view models,
 * fills the screen from the clinic record and a localized title, and only then wires the click
 * handlers. That order matters: getDbData needs both the views and the view models, and the
 * handlers read the data, document and rf fields set by the earlier steps. Empty rows are hidden,
 * tapping the address opens a map, tapping the phone number opens the dialer, and the registration
 * button opens the stored document when the device is online.
 */
package com.evsator.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.evsator.Helper.RequiredFunction;
import com.evsator.R;
import com.evsator.Tables.DentalClinics.DentalClinic;
import com.evsator.Tables.DentalClinics.DentalClinicViewModel;
import com.evsator.Tables.Language.LanguageViewModel;

public class DentalClinicDetails extends AppCompatActivity {

    TextView name, address, contact_no, toolbar_title, dental_website,insurance_facility,dental_insurance,regi_no,regi_no_value;
    RequiredFunction rf = null;
    private boolean mapClick = true;

    int itemId = 0;
    String title_details;
    /**
     * Registration document value from the record, passed to ImageViewer under the "image_url"
     * key; stays null when no record is found.
     */
    String document;
    Button view_regi;
    /**
     * Clinic user id from the "dentalclinic_user_id" extra; null when the extra is absent, and
     * used as-is as the lookup key.
     */
    String str_dental_user_id;

    //shared preferences

    SharedPreferences sharedPreferences = null;
    SharedPreferences.Editor editor = null;
    /**
     * app_language defaults to "Hindi" and user_id to an empty string when the preferences hold no
     * value.
     */
    String app_language,user_id;

    RelativeLayout rel_name, relcontact_no, reladdress,reldentalwebsite,rel_insurance_facility,rel_insurance,rel_regi_no;
    /**
     * Passed with the language to the language view model to pick the title text for this screen.
     */
    String tag = "details";
    ImageView img_call, img_address;
    DentalClinicViewModel dentalClinicViewModel;
    LanguageViewModel languageViewModel;
    /**
     * Clinic record loaded once in getDbData; null when no row matches, and then every handler
     * except the registration button returns early.
     */
    DentalClinic data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dental_clinic_details);
        // Preferences and the intent id must be read before getDbData, which uses app_language and
        // str_dental_user_id, and initViews must run before initOnClickListeners because it
        // creates rf and the views the handlers attach to.
        getApplicationSharedPrefs();
        getIntentData();
        initViews();
        initViewModels();
        getDbData();
        initOnClickListeners();

    }

    private void initOnClickListeners() {
        // Opens the registration document only when rf reports a connection; otherwise a long
        // toast asks the user to connect.
        view_regi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rf.isConnected(DentalClinicDetails.this)) {
                    Intent intent = new Intent(DentalClinicDetails.this, ImageViewer.class);
                    intent.putExtra("image_url", document);
                    startActivity(intent);
                } else
                    Toast.makeText(DentalClinicDetails.this.getApplicationContext(), DentalClinicDetails.this.getResources().getString(R.string.connect_to_internet), Toast.LENGTH_LONG).show();
            }
        });

        address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data == null) return;
                // A coordinate counts as missing when it is blank, the literal text "null", or
                // exactly "0.0000000000". For example, latitude "28.61" with longitude
                // "0.0000000000" shows the toast instead of a map.
                if (data.getDental_hospital_mlatitude().trim().isEmpty() || data.getDental_hospital_mlatitude().equals("0.0000000000") || data.getDental_hospital_mlatitude().equals("null")
                        || data.getDental_hospital_mlongitude().trim().isEmpty() || data.getDental_hospital_mlongitude().equals("0.0000000000") || data.getDental_hospital_mlongitude().equals("null")) {
                    Toast.makeText(getApplicationContext(), "Location Not Available", Toast.LENGTH_LONG).show();
                } else {
                    if (mapClick) {
                        String map = "https://maps.google.com/maps?q=loc:" + data.getDental_hospital_mlatitude() + "," + data.getDental_hospital_mlongitude() + " (" + data.getDental_hospital_name() + ")";
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(map));
                        // Pins the intent to the Google Maps activity, so no app chooser appears
                        // and the intent resolves only where that app is installed.
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        startActivity(intent);
                    } else {
                        Toast.makeText(getApplicationContext(), "Download Google Map", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Same behavior as tapping the address text, so the location icon and the address act
        // alike.
        img_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data == null) return;
                if (data.getDental_hospital_mlatitude().trim().isEmpty() || data.getDental_hospital_mlatitude().equals("0.0000000000") || data.getDental_hospital_mlatitude().equals("null")
                        || data.getDental_hospital_mlongitude().trim().isEmpty() || data.getDental_hospital_mlongitude().equals("0.0000000000") || data.getDental_hospital_mlongitude().equals("null")) {
                    Toast.makeText(getApplicationContext(), "Location Not Available", Toast.LENGTH_LONG).show();
                } else {
                    if (mapClick) {
                        String map = "https://maps.google.com/maps?q=loc:" + data.getDental_hospital_mlatitude() + "," + data.getDental_hospital_mlongitude() + " (" + data.getDental_hospital_name() + ")";
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(map));
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        startActivity(intent);
                    } else {
                        Toast.makeText(getApplicationContext(), "Download Google Map", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        contact_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data == null) return;
                // ACTION_DIAL only pre-fills the dialer and does not place the call. For example,
                // "9876543210" becomes "tel:9876543210".
                Uri number = Uri.parse("tel:" + data.getDental_hospital_contact_no());
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                startActivity(callIntent);
            }
        });

        // Same dial behavior as tapping the number text.
        img_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data == null) return;
                Uri number = Uri.parse("tel:" + data.getDental_hospital_contact_no());
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                startActivity(callIntent);
            }
        });

    }

    /**
     * Sets the toolbar as the action bar and hides its default title, because tv_title shows the
     * localized title. It enables the up arrow, which onSupportNavigateUp handles.
     */
    private void initViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        img_call = (ImageView) findViewById(R.id.img_call);
        img_address = (ImageView) findViewById(R.id.img_address);

        // The handlers use rf, so it must exist before initOnClickListeners runs.
        rf = new RequiredFunction();
        toolbar_title = (TextView) findViewById(R.id.tv_title);
        name = (TextView) findViewById(R.id.header_title);
        contact_no = (TextView) findViewById(R.id.contactno);
        address = (TextView) findViewById(R.id.dentaladdress);
        dental_website = (TextView) findViewById(R.id.dentalwebsite);
        insurance_facility=(TextView) findViewById(R.id.dentalinsurance_facility);
        dental_insurance=(TextView) findViewById(R.id.dental_insurance);
        rel_name = (RelativeLayout) findViewById(R.id.header);
        relcontact_no = (RelativeLayout) findViewById(R.id.rel_call);
        reladdress = (RelativeLayout) findViewById(R.id.rel_address);
        reldentalwebsite=(RelativeLayout) findViewById(R.id.rel_dental_website);
        rel_insurance_facility=(RelativeLayout) findViewById(R.id.rel_insurance_facility);
        rel_insurance=(RelativeLayout) findViewById(R.id.rel_insurance);
        regi_no = (TextView) findViewById(R.id.regi_no);
        view_regi = (Button) findViewById(R.id.view_regi);
        rel_regi_no=(RelativeLayout) findViewById(R.id.rel_regi_no);
        regi_no_value=(TextView) findViewById(R.id.regi_no_value);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is absent, and that null goes straight
            // into the database lookup.
            str_dental_user_id = intent.getStringExtra("dentalclinic_user_id");
        }
    }

    private void getApplicationSharedPrefs() {
        // Reads the app-wide private preferences file shared under the "evsator" name.
        sharedPreferences = this.getSharedPreferences("evsator", Context.MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id", "");
        app_language = sharedPreferences.getString("app_language", "Hindi");
    }


    private void getDbData() {
        // The view model returns the record directly, so the views below are filled right away in
        // onCreate.
        data = dentalClinicViewModel.GetUserIdBasedData(str_dental_user_id);
        // The title is set even when no clinic record is found.
        title_details = languageViewModel.GetData(app_language, tag, "%Details%");
        toolbar_title.setText(title_details);
        if (data != null) {
            itemId = data.getId();
            document = data.getDental_hospital_registration();
            // The label text is set only when a document exists; otherwise the layout's own text
            // stays.
            if (document != null) {
                regi_no.setText("Registration Certificate");
            }
            // Each optional field follows the same rule: it is shown when it is non-null, not
            // blank, not "-" and not the literal "null"; otherwise its whole row is hidden.
            if (data.getDental_hospital_name() != null) {
                if (!data.getDental_hospital_name().trim().isEmpty() && !data.getDental_hospital_name().equals("-") && !data.getDental_hospital_name().equals("null")) {
                    name.setText(data.getDental_hospital_name());
                } else {
                    rel_name.setVisibility(View.GONE);
                }
            } else {
                rel_name.setVisibility(View.GONE);
            }
            if (data.getDental_hospital_contact_no() != null) {
                if (!data.getDental_hospital_contact_no().trim().isEmpty() && !data.getDental_hospital_contact_no().equals("-") && !data.getDental_hospital_contact_no().equals("null")) {
                    contact_no.setText("Contact Number: " + data.getDental_hospital_contact_no());
                } else {
                    relcontact_no.setVisibility(View.GONE);
                }
            } else {
                relcontact_no.setVisibility(View.GONE);
            }
            if (data.getDental_hospital_address() != null) {
                if (!data.getDental_hospital_address().trim().isEmpty() && !data.getDental_hospital_address().equals("-") && !data.getDental_hospital_address().equals("null")) {
                    // The pin code check rejects only null, empty and "null". For example, address
                    // "MG Road" with pin "110001" shows "Address - MG Road\nPin code - 110001",
                    // while a blank pin shows only the address line.
                    if (data.getDental_hospital_pin_code() != null && !data.getDental_hospital_pin_code().equals("") && !data.getDental_hospital_pin_code().equals("null")) {
                        address.setText("Address - " + data.getDental_hospital_address()+"\nPin code - "+data.getDental_hospital_pin_code());
                    }else {
                        address.setText("Address - "+data.getDental_hospital_address());
                    }
                } else {
                    reladdress.setVisibility(View.GONE);
                }
            } else {
                reladdress.setVisibility(View.GONE);
            }
            if (data.getDental_hospital_cashless()!= null) {
                if (!data.getDental_hospital_cashless().trim().isEmpty() && !data.getDental_hospital_cashless().equals("-") && !data.getDental_hospital_cashless().equals("null")) {
                    // Shows the raw facility value, such as "Yes" or "No".
                    insurance_facility.setText("Insurance Facility - "+data.getDental_hospital_cashless());
                    // The insurance list is shown only for an exact, case-sensitive "Yes"; any
                    // other value, such as "yes" or "No", hides the insurance row.
                    if (data.getDental_hospital_cashless().equals("Yes")) {
                        if (data.getDental_hospital_insurance() != null && !data.getDental_hospital_insurance().trim().isEmpty() && !data.getDental_hospital_insurance().equals("-") && !data.getDental_hospital_insurance().equals("null")) {
                            // drop the trailing separator, then list each insurance as a bullet
                            String s = data.getDental_hospital_insurance().substring(0, data.getDental_hospital_insurance().length() - 2);
                            // For example, "AIG//Star//" is cut to "AIG//Star", and the replace
                            // turns that into "AIG\n•\t\tStar". The text set below then reads
                            // "Insurances - \n\n•\t\tAIG\n•\t\tStar".
                            String s2 = s.replace("//", "\n\u2022\t\t");
                            dental_insurance.setText("Insurances - \n\n\u2022\t\t"+s2);
                        } else {
                            rel_insurance.setVisibility(View.GONE);
                        }
                    } else {
                        rel_insurance.setVisibility(View.GONE);
                    }
                } else {
                    rel_insurance_facility.setVisibility(View.GONE);
                }
            } else {
                rel_insurance_facility.setVisibility(View.GONE);
            }
            // The website is only displayed; no click handler opens it.
            if (data.getDental_hospital_website()!= null) {
                if (!data.getDental_hospital_website().trim().isEmpty() && !data.getDental_hospital_website().equals("-") && !data.getDental_hospital_website().equals("null")) {
                    dental_website.setText("Clinic Website - " + data.getDental_hospital_website());
                } else {
                    reldentalwebsite.setVisibility(View.GONE);
                }
            } else {
                reldentalwebsite.setVisibility(View.GONE);
            }
            // The registration number row is shown or hidden on its own, apart from whether a
            // document exists for the button.
            if (data.getDental_hospital_registration_number()!= null) {
                if (!data.getDental_hospital_registration_number().trim().isEmpty() && !data.getDental_hospital_registration_number().equals("-") && !data.getDental_hospital_registration_number().equals("null")) {
                    regi_no_value.setText("Registration No - " + data.getDental_hospital_registration_number());
                } else {
                    rel_regi_no.setVisibility(View.GONE);
                }
            } else {
                rel_regi_no.setVisibility(View.GONE);
            }
        }
    }

    private void initViewModels() {
        // ViewModelProvider(this) scopes both view models to this activity, so the same instances
        // are returned after a configuration change.
        dentalClinicViewModel = new ViewModelProvider(this).get(DentalClinicViewModel.class);
        languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow behaves like the back button; returning true marks the navigation
        // as handled.
        onBackPressed();
        return true;
    }
}
