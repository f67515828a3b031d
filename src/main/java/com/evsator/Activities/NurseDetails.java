/*
 * Shows one nurse's profile, looked up through NurseViewModel by the nurse_user_id intent extra,
 * and lets the user call, open a map or view a registration document. onCreate reads preferences
 * and the extra, binds views and listeners, and gets the view models before filling the screen,
 * because getDbData needs all of them. Each profile row is filled when its value is non-null,
 * non-blank and not a placeholder such as "-" or "null", and is hidden otherwise. Taps on the
 * address and phone rows read the same record to launch Google Maps or the dialer, and they return
 * early when no record was found.
 */
package com.evsator.Activities;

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
import com.evsator.Tables.Language.LanguageViewModel;
import com.evsator.Tables.Nurse.NurseData;
import com.evsator.Tables.Nurse.NurseViewModel;

public class NurseDetails extends AppCompatActivity {
    /**
     * Both start null and are set in onCreate. data stays null when no nurse matches the id, and
     * each tap handler checks for that.
     */
    NurseViewModel nurseViewModel = null;
    NurseData data = null;
    TextView nursename, nurseaddress, nurseexperience, nursedegree, nursehome_visit, nursecontact_no, nurse_speciality;
    TextView regi_no, regi_no_value;
    String document;
    TextView toolbar_title;
    String title_details;
    Button view_regi;
    TextView regi_council_name;
    /**
     * Set from the loaded record's id, and stays 0 when no record is found.
     */
    int itemId = 0;
    SharedPreferences sharedPreferences = null;
    SharedPreferences.Editor editor = null;
    String user_id;
    String app_language;
    LanguageViewModel languageViewModel;
    /**
     * Tag key for the translated toolbar title.
     */
    String tag = "details";
    RequiredFunction rf = null;
    RelativeLayout rel_call, rel_address, rel_experience, qualification, rel_home_visit, rel_regi_no, rel_speciality, rel_regi_council;
    /**
     * Private flag, initialised to true, that chooses between launching Maps and showing a
     * Download Google Map toast.
     */
    private boolean mapClick = true;
    String str_nurse_user_id;
    ImageView img_call, img_address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nurse_details);
        // Order matters here: getDbData needs app_language, the nurse id, the bound views and both
        // view models, so every other init step runs before it.
        getApplicationSharedPrefs();
        getIntentData();
        initViews();
        initListeners();
        initViewModels();
        getDbData();
        initOnClickListeners();
    }

    private void initOnClickListeners() {
        nurseaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing while no record is loaded.
                if (data == null) return;
                // Coordinates are stored as strings. A value that is blank, equals the zero string
                // 0.0000000000 or is the text null counts as no location. Latitude is checked
                // first, then longitude, and a failure of either shows the same toast.
                if (!data.getNurse_mlatitude().trim().isEmpty() && !data.getNurse_mlatitude().equals("0.0000000000") && !data.getNurse_mlatitude().equals("null")) {
                    if (!data.getNurse_mlongitude().trim().isEmpty() && !data.getNurse_mlongitude().equals("0.0000000000") && !data.getNurse_mlongitude().equals("null")) {

                        if (mapClick) {
                            // For latitude 12.5 and longitude 77.1, the query becomes
                            // loc:12.5,77.1 followed by the nurse's name in parentheses.
                            String Url = "https://maps.google.com/maps?q=loc:" + data.getNurse_mlatitude() + "," + data.getNurse_mlongitude() + " (" + data.getName() + ")";
                            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(Url));
                            // setClassName makes the intent explicit, so it goes to that Maps
                            // activity rather than to any handler of the link.
                            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                            startActivity(intent);
                        } else {
                            Toast.makeText(getApplicationContext(), "Download Google Map", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Location Not Available", Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Location Not Available", Toast.LENGTH_LONG).show();
                }
            }
        });

        // The address icon repeats the address text's checks, so both targets behave the same way.
        img_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) return;
                if (!data.getNurse_mlatitude().trim().isEmpty() && !data.getNurse_mlatitude().equals("0.0000000000") && !data.getNurse_mlatitude().equals("null")) {
                    if (!data.getNurse_mlongitude().trim().isEmpty() && !data.getNurse_mlongitude().equals("0.0000000000") && !data.getNurse_mlongitude().equals("null")) {

                        if (mapClick) {
                            String Url = "https://maps.google.com/maps?q=loc:" + data.getNurse_mlatitude() + "," + data.getNurse_mlongitude() + " (" + data.getName() + ")";
                            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(Url));
                            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                            startActivity(intent);
                        } else {
                            Toast.makeText(getApplicationContext(), "Download Google Map", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Location Not Available", Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Location Not Available", Toast.LENGTH_LONG).show();
                }
            }
        });

        nursecontact_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) return;
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call. The stored value is used raw, without the placeholder checks
                // that getDbData applies.
                Uri u = Uri.parse("tel:" + data.getNurse_contact_no());
                Intent intent = new Intent(Intent.ACTION_DIAL, u);
                startActivity(intent);
            }
        });
        // The call icon repeats the number text's tap behaviour.
        img_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) return;
                Uri u = Uri.parse("tel:" + data.getNurse_contact_no());
                Intent intent = new Intent(Intent.ACTION_DIAL, u);
                startActivity(intent);
            }
        });
    }

    private void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Once the toolbar is the support action bar, its built-in title is hidden in favour of
        // tv_title and the up arrow is shown; taps on the arrow reach onSupportNavigateUp.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar_title = findViewById(R.id.tv_title);
        nursename = (TextView) findViewById(R.id.header_title);
        nurseaddress = (TextView) findViewById(R.id.nurseaddress);
        nurseexperience = (TextView) findViewById(R.id.nurseexperience);
        nursedegree = (TextView) findViewById(R.id.ug_degree);
        nursehome_visit = (TextView) findViewById(R.id.nursehome_visit);
        nursecontact_no = (TextView) findViewById(R.id.nursecontact_no);
        nurse_speciality = (TextView) findViewById(R.id.nurse_speciality);
        rel_call = (RelativeLayout) findViewById(R.id.rel_call);
        rel_address = (RelativeLayout) findViewById(R.id.rel_address);
        rel_experience = (RelativeLayout) findViewById(R.id.rel_experience);
        qualification = (RelativeLayout) findViewById(R.id.qualification);
        rel_home_visit = (RelativeLayout) findViewById(R.id.rel_home_visit);
        rel_speciality = (RelativeLayout) findViewById(R.id.rel_speciality);
        rf = new RequiredFunction();
        regi_no = (TextView) findViewById(R.id.regi_no);
        view_regi = findViewById(R.id.view_regi);
        rel_regi_no = findViewById(R.id.rel_regi_no);
        regi_no_value = findViewById(R.id.regi_no_value);
        img_call = findViewById(R.id.img_call);
        img_address = findViewById(R.id.img_address);
        rel_regi_council = findViewById(R.id.rel_regi_council);
        regi_council_name = findViewById(R.id.regi_council_name);
    }

    private void initListeners() {
        view_regi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The document opens in ImageViewer only when online. document is null when no
                // record or no certificate was found, and it is passed on as is.
                if (rf.isConnected(NurseDetails.this)) {
                    Intent i = new Intent(NurseDetails.this, ImageViewer.class);
                    i.putExtra("image_url", document);
                    startActivity(i);
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.connect_to_internet), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // With no intent the id stays null, and the lookup in getDbData receives null.
        if (intent != null) {
            str_nurse_user_id = intent.getStringExtra("nurse_user_id");
        }
    }

    private void getApplicationSharedPrefs() {
        sharedPreferences = getSharedPreferences("evsator", MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id", "");
        // app_language falls back to Hindi when it is unset.
        app_language = sharedPreferences.getString("app_language", "Hindi");
    }

    private void getDbData() {
        // The record is returned directly and used at once. When it is null, the title is still
        // set but every row keeps its layout default.
        data = nurseViewModel.GetUserIdBasedData(str_nurse_user_id);
        title_details = languageViewModel.GetData(app_language, tag, "%Details%");
        toolbar_title.setText(title_details);
        if (data != null) {
            itemId = data.getId();
            document = data.getRegistration_certificate();
            // Only a non-null certificate sets this label; an empty string still counts as
            // present.
            if (document != null) {
                regi_no.setText("Registration Certificate");
            }

            // Only the exact, case-sensitive Yes counts as available; any other text reports no
            // home visit.
            if (data.getHome_visit().equals("Yes")) {
                nursehome_visit.setText("Home visit is available");
            } else {
                nursehome_visit.setText("Home visit is not available");
            }
            if (data.getNurse_contact_no() != null) {
                // The same placeholder test recurs below: a value that is blank after trimming, a
                // single dash or the text null hides the row.
                if (!data.getNurse_contact_no().trim().isEmpty() && !data.getNurse_contact_no().equals("-") && !data.getNurse_contact_no().equals("null")) {

                    nursecontact_no.setText("Contact No. - " + data.getNurse_contact_no());
                } else {
                    rel_call.setVisibility(View.GONE);
                }
            } else {
                rel_call.setVisibility(View.GONE);
            }
            if (data.getName() != null) {
                if (!data.getName().trim().isEmpty() && !data.getName().equals("-") && !data.getName().equals("null")) {

                    nursename.setText(data.getName());
                } else {
                    rel_call.setVisibility(View.GONE);
                }
            } else {
                rel_call.setVisibility(View.GONE);
            }

            if (data.getNurse_speciality() != null) {
                if (!data.getNurse_speciality().trim().isEmpty() && !data.getNurse_speciality().equals("-") && !data.getNurse_speciality().equals("null")) {

                    nurse_speciality.setText("Speciality - " + data.getNurse_speciality());
                } else {
                    rel_speciality.setVisibility(View.GONE);
                }
            } else {
                rel_speciality.setVisibility(View.GONE);
            }

            // The address text comes from getAddress_proof. The pin code line is added when the
            // pin code is non-null, non-empty and not the text null, so address A with pin 123456
            // shows Address - A, then Pin code - 123456 on the next line.
            if (data.getAddress_proof() != null) {
                if (!data.getAddress_proof().trim().isEmpty() && !data.getAddress_proof().equals("-") && !data.getAddress_proof().equals("null")) {

                    if (data.getNurse_pincode() != null && !data.getNurse_pincode().equals("") && !data.getNurse_pincode().equals("null")) {
                        nurseaddress.setText("Address - " + data.getAddress_proof() + "\nPin code - " + data.getNurse_pincode());
                    } else {
                        nurseaddress.setText("Address - " + data.getAddress_proof());
                    }
                } else {
                    rel_address.setVisibility(View.GONE);
                }
            } else {
                rel_address.setVisibility(View.GONE);
            }
            if (data.getExperience() != null) {
                if (!data.getExperience().trim().isEmpty() && !data.getExperience().equals("-") && !data.getExperience().equals("null")) {
                    // The value gets a Years suffix, so 5 shows as Experience - 5 Years.
                    nurseexperience.setText("Experience - " + data.getExperience() + " Years");
                } else {
                    rel_experience.setVisibility(View.GONE);
                }
            } else {
                rel_experience.setVisibility(View.GONE);
            }

            if (data.getDegree() != null) {
                // Besides the usual placeholders, the spinner prompt Select Degree also counts as
                // empty.
                if (!data.getDegree().trim().isEmpty() && !data.getDegree().equals("-") && !data.getDegree().equals("null") && !data.getDegree().equals("Select Degree")) {

                    nursedegree.setText(data.getDegree());
                } else {
                    qualification.setVisibility(View.GONE);
                }
            } else {
                qualification.setVisibility(View.GONE);
            }
            if (data.getRegistration_no() != null) {
                if (!data.getRegistration_no().trim().isEmpty() && !data.getRegistration_no().equals("-") && !data.getRegistration_no().equals("null")) {

                    regi_no_value.setText("Registration No - " + data.getRegistration_no());
                } else {
                    rel_regi_no.setVisibility(View.GONE);
                }
            } else {
                rel_regi_no.setVisibility(View.GONE);
            }

            if (data.getCounsil_name() != null) {
                if (!data.getCounsil_name().trim().isEmpty() && !data.getCounsil_name().equals("-") && !data.getCounsil_name().equals("null")) {

                    regi_council_name.setText("Registration Council - " + data.getCounsil_name());
                } else {
                    rel_regi_council.setVisibility(View.GONE);
                }
            } else {
                rel_regi_council.setVisibility(View.GONE);
            }
        }
    }

    private void initViewModels() {
        // Both view models are scoped to this activity through ViewModelProvider, so they survive
        // configuration changes.
        nurseViewModel = new ViewModelProvider(this).get(NurseViewModel.class);
        languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
