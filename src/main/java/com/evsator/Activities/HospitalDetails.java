/*
 * Shows one hospital's stored record on a details screen, found by the hospital user id passed in
 * the launching Intent. onCreate runs a fixed chain: read preferences, read the Intent extra, bind
 * views, attach click listeners, obtain view models, then read the database and fill the screen.
 * The fetched record is kept in the shared field data, which the click listeners read later to
 * dial, open a map or view the certificate. Most rows are hidden when their value is null, blank,
 * "-" or the literal text "null", so only known facts are shown.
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
import com.evsator.Tables.Hospital.HospitalData;
import com.evsator.Tables.Hospital.HospitalDataViewModel;
import com.evsator.Tables.Language.LanguageViewModel;

public class HospitalDetails extends AppCompatActivity {
    /**
     * Text views that getDbData fills. toolbar_title gets the localized heading, and the rest get
     * one labelled field each.
     */
    TextView toolbar_title, name,contact_no,address, facility, number_of_beds, hospital_website,hospital_type,hospital_speciality,hospital_insurance,regi_no,insurance_facility,intensive_care,regi_no_value;
    HospitalDataViewModel hospitalDataViewModel;
    LanguageViewModel languageViewModel;
    /**
     * Set to the record's id once getDbData finds a record; stays 0 when no record matches.
     */
    int itemId = 0;
    SharedPreferences sharedPreferences = null;
    SharedPreferences.Editor editor = null;
    /**
     * tag is the screen key for the language lookup. app_language comes from preferences.
     * str_hospital_user_id is the Intent extra used to find the record.
     */
    String user_id, app_language,tag="details",title_details,str_hospital_user_id;
    RequiredFunction rf = null;
    /**
     * Row containers. Each is set to GONE when its field has no usable value, which removes the
     * whole row from the layout rather than leaving an empty label.
     */
    RelativeLayout rel_name,rel_regi_no,reladdress,relcontact_no,relfacility,relintensivecare,relnoofbeds,relhospitalwebsite,rel_insurance_facility,rel_hospital_type,rel_hospital_speciality,rel_hospital_insurance;
    ImageView img_call, img_address;
    /**
     * Null until getDbData finds a record. The click listeners check it before reading any field.
     */
    HospitalData data;
    /**
     * Certificate location taken from the record and handed to ImageViewer as "image_url". It is
     * null when no record or no certificate exists.
     */
    String document;
    Button view_regi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of the following calls matters. getIntentData must run before getDbData, which
        // needs the id. initViews must run before initListeners and getDbData, which use the bound
        // views. initViewModels must run before getDbData, or the view model fields are still
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_details);
        getApplicationSharedPrefs();
        getIntentData();
        initViews();
        initListeners();
        initViewModels();
        getDbData();

    }
    private void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was just called.
        // The default title is turned off because tv_title shows the localized one.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar_title = findViewById(R.id.tv_title);
        name = findViewById(R.id.header_title);
        contact_no = findViewById(R.id.contactno);
        address = findViewById(R.id.hospitaladdress);
        facility = findViewById(R.id.hospitalfacility);
        intensive_care = findViewById(R.id.hospitalintensivecare);
        number_of_beds = findViewById(R.id.hospitalbeds);
        hospital_website = findViewById(R.id.hospitalwebsite);
        insurance_facility = findViewById(R.id.hospitalinsurance_facility);
        hospital_type = findViewById(R.id.hospital_type);
        hospital_speciality = findViewById(R.id.hospital_speciality);
        hospital_insurance = findViewById(R.id.hospital_insurance);
        img_call = findViewById(R.id.img_call);
        img_address = findViewById(R.id.img_address);
        rel_name=findViewById(R.id.header);
        relcontact_no=findViewById(R.id.rel_call);
        relfacility=findViewById(R.id.rel_facility);
        reladdress=findViewById(R.id.rel_address);
        relintensivecare=findViewById(R.id.rel_intensive_care);
        relnoofbeds=findViewById(R.id.rel_no_of_beds);
        relhospitalwebsite=findViewById(R.id.rel_hospital_website);
        rel_insurance_facility = findViewById(R.id.rel_insurance_facility);
        rel_hospital_type = findViewById(R.id.rel_hospital_type);
        rel_hospital_speciality = findViewById(R.id.rel_hospital_speciality);
        rel_hospital_insurance = findViewById(R.id.rel_insurance);
        // Created here because the certificate button's listener uses it for the connectivity
        // check.
        rf=new RequiredFunction();
        regi_no=findViewById(R.id.regi_no);
        view_regi=findViewById(R.id.view_regi);
        rel_regi_no=findViewById(R.id.rel_regi_no);
        regi_no_value=findViewById(R.id.regi_no_value);
    }
    private void initListeners()
    {
        // Opens the certificate viewer only when a connection is present, since the document is
        // loaded by URL. Otherwise it shows the localized connect-to-internet message. document is
        // passed as it stands.
        view_regi.setOnClickListener(new View.OnClickListener() {
          @Override
            public void onClick(View v) {
                 if(rf.isConnected(HospitalDetails.this)) {
                    Intent i = new Intent(HospitalDetails.this, ImageViewer.class);
                    i.putExtra("image_url", document);
                    startActivity(i);
                }else{
                    Toast toast = Toast.makeText(getApplicationContext(),getResources().getString(R.string.connect_to_internet), Toast.LENGTH_LONG);
                    toast.show();
            }
            }
        });

        address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (data != null &&
                        !(data.getHospital_mlatitude().trim().isEmpty()) &&
                        !(data.getHospital_mlatitude().equals("0.0000000000")) &&
                        !(data.getHospital_mlatitude().equals("null")) &&
                        !(data.getHospital_mlongitude().trim().isEmpty()) &&
                        !(data.getHospital_mlongitude().equals("0.0000000000")) &&
                        !(data.getHospital_mlongitude().equals("null"))) {
                    // mapClick is declared at the end of the class. Field initializers run when
                    // the activity is constructed, so it already holds true before any click
                    // arrives.
                    if (mapClick == true) {
                        String geoUri = "https://maps.google.com/maps?q=loc:" + data.getHospital_mlatitude() + "," + data.getHospital_mlongitude()
                                + " (" + data.getHospital_name() + ")";
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri));
                        // Targets the Maps activity by class name instead of letting the system
                        // pick a handler for the URL.
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        startActivity(intent);
                    } else {
                        Toast toast = Toast.makeText(getApplicationContext(), "Download Google Map", Toast.LENGTH_LONG);
                        toast.show();
                    }
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(),"Location Not Available", Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        });

        // Same map behaviour as tapping the address text, so the icon and the label act alike. The
        // early return covers a screen with no record.
        img_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (data == null) return;
                if (!(data.getHospital_mlatitude().trim().isEmpty()) &&
                        !(data.getHospital_mlatitude().equals("0.0000000000")) &&
                        !(data.getHospital_mlatitude().equals("null")) &&
                        !(data.getHospital_mlongitude().trim().isEmpty()) &&
                        !(data.getHospital_mlongitude().equals("0.0000000000")) &&
                        !(data.getHospital_mlongitude().equals("null"))) {
                    if (mapClick == true) {
                        String geoUri = "https://maps.google.com/maps?q=loc:" + data.getHospital_mlatitude() + "," + data.getHospital_mlongitude()
                                + " (" + data.getHospital_name() + ")";
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri));
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        startActivity(intent);
                    } else {
                        Toast toast = Toast.makeText(getApplicationContext(), "Download Google Map", Toast.LENGTH_LONG);
                        toast.show();
                    }
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(),"Location Not Available", Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        });

        contact_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) return;
                // Uses the raw stored number, not the displayed "Contact No. - " text. ACTION_DIAL
                // only opens the dialer with the number filled in and places no call.
                Uri uri = Uri.parse("tel:"+ data.getHospital_contact_no());
                Intent intent = new Intent(Intent.ACTION_DIAL,uri);
                startActivity(intent);

            }
        });
        // Mirrors the contact text's listener so the call icon dials the same number.
        img_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) return;
                Uri uri = Uri.parse("tel:"+ data.getHospital_contact_no());
                Intent intent = new Intent(Intent.ACTION_DIAL,uri);
                startActivity(intent);
            }
        });

    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is absent, the id stays null and that null is what getDbData passes to
            // the lookup.
            str_hospital_user_id = intent.getStringExtra("hospital_user_id");
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar's up arrow act like the back button.
        onBackPressed();
        return true;
    }
    private void getApplicationSharedPrefs() {
        sharedPreferences = getSharedPreferences("evsator", Context.MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id", "");
        // Falls back to "Hindi" when no language has been saved, so the title lookup always has a
        // language key.
        app_language = sharedPreferences.getString("app_language", "Hindi");
    }
    private void getDbData(){
        // The record lookup returns its result directly, so the screen is filled in this same
        // call. The title is looked up by language, the screen tag "details" and the key "Details"
        // wrapped in percent signs.
        data = hospitalDataViewModel.GetUserIdBasedData(str_hospital_user_id);
        title_details = languageViewModel.GetData(app_language, tag,"%" +"Details"+"%");
        toolbar_title.setText(title_details);

        // With no record, nothing is hidden or filled, and every row keeps its layout defaults.
        if(data!=null) {
            itemId = data.getId();
            document=data.getHospital_certificate();
            // The label changes only when a certificate exists. The registration number row is
            // handled separately further down.
            if(document!=null){
                regi_no.setText("Registration Certificate");
            }

            if (data.getHospital_name() != null) {
                // Each following field uses this same test: null, blank after trimming, "-" or
                // "null" hides the row, and any other value is shown with a label.
                if ((data.getHospital_name().trim().isEmpty()) || (data.getHospital_name().equals("-")) || (data.getHospital_name().equals("null"))) {
                    rel_name.setVisibility(View.GONE);
                } else {
                    name.setText(data.getHospital_name());
                }
            } else {
                rel_name.setVisibility(View.GONE);
            }

            if (data.getHospital_contact_no() != null) {
                if ((data.getHospital_contact_no().trim().isEmpty()) || (data.getHospital_contact_no().equals("-")) || (data.getHospital_contact_no().equals("null"))) {
                    relcontact_no.setVisibility(View.GONE);
                } else {
                    contact_no.setText("Contact No. - " + data.getHospital_contact_no());
                }
            } else {
                relcontact_no.setVisibility(View.GONE);
            }

            if (data.getHospital_address() != null) {
                if ((data.getHospital_address().trim().isEmpty()) || (data.getHospital_address().equals("-")) || (data.getHospital_address().equals("null"))) {
                    reladdress.setVisibility(View.GONE);
                } else {
                    // The pin code is added on a second line when it is non-null, non-empty and
                    // not "null". Here "-" or whitespace still counts as a pin. For example, "MG
                    // Road" and "110001" show as "Address - MG Road\nPin code - 110001".
                    if (data.getHospital_pin_code()!=null && !data.getHospital_pin_code().equals("") && !data.getHospital_pin_code().equals("null")) {
                        address.setText("Address - " + data.getHospital_address() + "\nPin code - " + data.getHospital_pin_code());
                    } else {
                        address.setText("Address - " + data.getHospital_address());
                    }
                }
            } else {
                reladdress.setVisibility(View.GONE);
            }

            if (data.getHospital_facility() != null) {
                // Only the exact, case-sensitive strings "Yes" and "No" produce text. Any other
                // value, such as "yes", hides the row.
                if ((data.getHospital_facility().equals("Yes"))) {
                    facility.setText("24x7 Emergency Facility is available");
                } else if ((data.getHospital_facility().equals("No"))) {
                    facility.setText("24x7 Emergency Facility is not available");
                } else {
                    relfacility.setVisibility(View.GONE);
                }
            } else {
                relfacility.setVisibility(View.GONE);

            }

            // The cashless value controls two rows. When it is unusable, both the
            // insurance-facility row and the insurance list are hidden.
            if (data.getHospital_cashless() != null) {
                if ((data.getHospital_cashless().trim().isEmpty()) || (data.getHospital_cashless().equals("-")) || (data.getHospital_cashless().equals("null"))) {
                    rel_insurance_facility.setVisibility(View.GONE);
                    rel_hospital_insurance.setVisibility(View.GONE);
                } else {
                    insurance_facility.setText("Insurance Facility - " + data.getHospital_cashless());
                    // The insurance list is shown only when cashless is exactly "Yes". Any other
                    // usable value shows the facility text but hides the list.
                    if (data.getHospital_cashless().equals("Yes")) {
                        if (data.getHospital_insurance() != null && !(data.getHospital_insurance().equals("")) && !(data.getHospital_insurance().equals("-")) && !(data.getHospital_insurance().equals("null"))) {
                            // Drop the trailing separator and turn each "//" into a bullet line
                            String Insurance = data.getHospital_insurance();
                            // Example: "A//B//" loses its last two characters and becomes "A//B".
                            // It then becomes "A\n•\t\tB" and is shown as "Insurances -
                            // \n\n•\t\tA\n•\t\tB", with the first bullet added by the prefix.
                            Insurance = Insurance.substring(0, Insurance.length() - 2);
                            Insurance = Insurance.replace("//", "\n\u2022\t\t");
                            hospital_insurance.setText("Insurances - " + "\n\n\u2022\t\t" + Insurance);

                        } else {
                            rel_hospital_insurance.setVisibility(View.GONE);
                        }
                    } else {
                        rel_hospital_insurance.setVisibility(View.GONE);
                    }

                }
            } else {
                rel_insurance_facility.setVisibility(View.GONE);
                rel_hospital_insurance.setVisibility(View.GONE);
            }

            if (data.getHospital_type() != null) {
                if ((data.getHospital_type().trim().isEmpty()) || (data.getHospital_type().equals("-")) || (data.getHospital_type().equals("null"))) {
                    rel_hospital_type.setVisibility(View.GONE);
                } else {
                    hospital_type.setText("Hospital Type - " + data.getHospital_type());
                }
            } else {
                rel_hospital_type.setVisibility(View.GONE);
            }

            if (data.getHospital_intensive_care() != null) {
                if ((data.getHospital_intensive_care().trim().isEmpty()) || (data.getHospital_intensive_care().equals("-")) || (data.getHospital_intensive_care().equals("null"))) {
                    relintensivecare.setVisibility(View.GONE);
                } else {
                    intensive_care.setText("Intensive care - " + data.getHospital_intensive_care());
                }
            } else {
                relintensivecare.setVisibility(View.GONE);
            }

            if (data.getHospital_number_beds() != null) {
                if ((data.getHospital_number_beds().trim().isEmpty()) || (data.getHospital_number_beds().equals("-")) || (data.getHospital_number_beds().equals("null"))) {
                    relnoofbeds.setVisibility(View.GONE);
                } else {
                    // The bed count is shown as stored text. It is not parsed, so any
                    // non-placeholder value appears as it is.
                    number_of_beds.setText("Number of Beds - " + data.getHospital_number_beds());
                }
            } else {
                relnoofbeds.setVisibility(View.GONE);
            }

            if (data.getHospital_website() != null) {
                if ((data.getHospital_website().trim().isEmpty()) || (data.getHospital_website().equals("-")) || (data.getHospital_website().equals("null"))) {
                    relhospitalwebsite.setVisibility(View.GONE);
                } else {
                    // The website is shown as plain text. No click listener opens it.
                    hospital_website.setText("Hospital Website - " + data.getHospital_website());
                }
            } else {
                relhospitalwebsite.setVisibility(View.GONE);
            }

            if (data.getHospital_speciality() != null) {
                if ((data.getHospital_speciality().trim().isEmpty()) || (data.getHospital_speciality().equals("-")) || (data.getHospital_speciality().equals("null"))) {
                    rel_hospital_speciality.setVisibility(View.GONE);
                } else {
                    hospital_speciality.setText("Hospital Speciality - " + data.getHospital_speciality());
                }
            } else {
                rel_hospital_speciality.setVisibility(View.GONE);
            }

            if (data.getHospital_registration_number() != null) {
                if ((data.getHospital_registration_number().trim().isEmpty()) || (data.getHospital_registration_number().equals("-")) || (data.getHospital_registration_number().equals("null"))) {
                    rel_regi_no.setVisibility(View.GONE);
                } else {
                    // This row depends only on the registration number, not on whether a
                    // certificate exists.
                    regi_no_value.setText("Registration No - " + data.getHospital_registration_number());
                }
            } else {
                rel_regi_no.setVisibility(View.GONE);
            }
        }
    }

    private void initViewModels(){
        // ViewModelProvider(this) scopes both view models to this activity, so a recreated
        // activity, for example after rotation, gets the same instances back.
        hospitalDataViewModel = new ViewModelProvider(this).get(HospitalDataViewModel.class);
        languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
    }
    /**
     * Initialized to true at construction and read by both map listeners. Nothing shown assigns it
     * another value.
     */
    private boolean mapClick = true;
}
