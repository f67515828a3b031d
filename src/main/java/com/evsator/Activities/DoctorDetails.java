/*
 * Shows one doctor's record, looked up by the user id passed in the starting intent, and lets the
 * user dial the doctor, open the doctor's location in the Google Maps app, or open the
 * registration certificate in ImageViewer. onCreate runs its steps in a fixed order: preferences,
 * intent extra, views, listeners, view models, then the database read. getDbData has to come last
 * because it writes into the views and reads through both view models. The loaded record is kept
 * in the data field, and the address and call handlers read it when they are clicked. Text fields
 * that are null, blank, "-" or "null" hide their row instead of being shown.
 */
package com.evsator.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.evsator.Helper.RequiredFunction;
import com.evsator.R;
import com.evsator.Tables.Doctor.DoctorData;
import com.evsator.Tables.Doctor.DoctorDataViewModel;
import com.evsator.Tables.Language.LanguageViewModel;

public class DoctorDetails extends AppCompatActivity {

    /**
     * Filled from the record in getDbData; address and contact_no also act as click targets for
     * maps and dialling.
     */
    TextView toolbar_title, experience , address, speciality , contact_no, home_visit,
            ug_degree, pg_degree, email ,name , regi_no_value ,regi_council_name;
    RelativeLayout rel_regi_no , rel_regi_council;
    ImageView i_address, i_call, i_email , i_experience, i_plus1 , i_plus2,
    verified;
    String app_language ,user_id , title_details , str_doctor_user_id;
    /**
     * These are found by the same ids as i_address and i_call, so they are the same views: one
     * name loads the icon, the other takes the clicks.
     */
    ImageView img_address,img_call;
    RelativeLayout reladdress , relemail;
    DoctorDataViewModel doctorDataViewModel = null;
    /**
     * Stays null until getDbData finds a row, and stays null if no row matches, which is why the
     * address and call handlers return early on null.
     */
    DoctorData data = null;
    int itemId = 0;
    /**
     * Certificate value from the record, passed to ImageViewer as "image_url".
     */
    String document;
    LanguageViewModel languageViewModel;
    SharedPreferences sharedPreferences = null;
    SharedPreferences.Editor editor = null;
    /**
     * Tag used as a lookup key for the localized toolbar title.
     */
    String tag = "details";
    Button view_regi;
    TextView regi_no;
    RequiredFunction rf = null;
    /**
     * Defaults to true; when false, the address handlers show a toast instead of launching maps.
     * Only setMapOnClick changes it.
     */
    private boolean mapClick = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_details);
        // Preferences are read first because app_language is needed later by getDbData for the
        // title lookup.
        getApplicationSharedPrefs();
        getIntentData();
        initViews();
        initListeners();
        initViewModels();
        getDbData();
    }

    private void initListeners() {
        view_regi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The certificate viewer is opened only when rf reports a network connection;
                // otherwise a toast asks the user to connect.
                if (rf.isConnected(DoctorDetails.this)) {
                    Intent intent = new Intent(DoctorDetails.this, ImageViewer.class);
                    intent.putExtra("image_url", document);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.connect_to_internet), Toast.LENGTH_LONG).show();
                }

            }
        });


        address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) return;
                // Location counts as missing when either coordinate is blank or is exactly the
                // text "0.0000000000" or "null". These are string comparisons, so for example
                // "0.0" does not match and is passed on to maps.
                if (data.getDoctor_latitude().trim().isEmpty()
                        || data.getDoctor_latitude().equals("0.0000000000")
                        || data.getDoctor_latitude().equals("null")
                        || data.getDoctor_longitude().trim().isEmpty()
                        || data.getDoctor_longitude().equals("0.0000000000")
                        || data.getDoctor_longitude().equals("null")) {

                    Toast.makeText(getApplicationContext(), "Location Not Available", Toast.LENGTH_LONG).show();
                } else {
                    if (mapClick) {

                        String uri = "https://maps.google.com/maps?q=loc:" + data.getDoctor_latitude() + "," + data.getDoctor_longitude() + " (" + data.getDoctor_name() + ")";
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        // Pins the intent to the Google Maps app's activity instead of letting the
                        // system pick a handler.
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        DoctorDetails.this.startActivity(intent);
                    } else {
                        Toast.makeText(getApplicationContext(), "Download Google Map", Toast.LENGTH_LONG).show();
                    }

                }
            }
        });


        // Same checks and maps launch as the address text, so the icon and the text behave alike.
        img_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) return;
                if (data.getDoctor_latitude().trim().isEmpty()
                        || data.getDoctor_latitude().equals("0.0000000000")
                        || data.getDoctor_latitude().equals("null")
                        || data.getDoctor_longitude().trim().isEmpty()
                        || data.getDoctor_longitude().equals("0.0000000000")
                        || data.getDoctor_longitude().equals("null")) {

                    Toast.makeText(getApplicationContext(), "Location Not Available", Toast.LENGTH_LONG).show();
                } else {

                    if (mapClick) {

                        String uri = "https://maps.google.com/maps?q=loc:" + data.getDoctor_latitude() + "," + data.getDoctor_longitude() + " (" + data.getDoctor_name() + ")";
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        DoctorDetails.this.startActivity(intent);
                    } else {
                        Toast.makeText(getApplicationContext(), "Download Google Map", Toast.LENGTH_LONG).show();
                    }

                }
            }
        });


        contact_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) return;
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in but does
                // not place the call.
                Uri call = Uri.parse("tel:" + data.getDoctor_contact_no());
                Intent surf = new Intent(Intent.ACTION_DIAL, call);
                startActivity(surf);

            }
        });


        img_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) return;

                Uri call = Uri.parse("tel:" + data.getDoctor_contact_no());
                Intent surf = new Intent(Intent.ACTION_DIAL, call);
                startActivity(surf);
            }
        });

    }

    private void initViews() {

        // The toolbar must be set as the action bar before getSupportActionBar is used. Its
        // built-in title is hidden because toolbar_title shows the localized title instead.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar_title = findViewById(R.id.tv_title);

        name = findViewById(R.id.header_title);
        email = findViewById(R.id.email);
        address = findViewById(R.id.address);

        experience = findViewById(R.id.experience);
        speciality = findViewById(R.id.speciality);

        ug_degree = findViewById(R.id.ug_degree);
        pg_degree = findViewById(R.id.pg_degree);
        home_visit = findViewById(R.id.home_visit);
        contact_no = findViewById(R.id.contact_no);
        relemail = findViewById(R.id.rel_email);
        reladdress = findViewById(R.id.rel_address);
        i_address = findViewById(R.id.img_address);
        i_call = findViewById(R.id.img_call);
        i_email = findViewById(R.id.img_email);
        i_experience = findViewById(R.id.img_experience);


        verified = findViewById(R.id.verified);
        img_call = findViewById(R.id.img_call);
       img_address = findViewById(R.id.img_address);
        // view_regi's listener calls rf, so it has to exist before any click can happen.
        rf = new RequiredFunction();

        regi_no = findViewById(R.id.regi_no);
        view_regi = findViewById(R.id.view_regi);
        rel_regi_no = findViewById(R.id.rel_regi_no);
        regi_no_value = findViewById(R.id.regi_no_value);
        rel_regi_council = findViewById(R.id.rel_regi_council);
        regi_council_name = findViewById(R.id.regi_council_name);


        // Glide loads the bundled drawables into the row icons and the verified badge.
        Glide.with(getApplicationContext()).load(R.drawable.dtl_place).into(i_address);
        Glide.with(getApplicationContext()).load(R.drawable.dtl_telephone).into(i_call);
        Glide.with(getApplicationContext()).load(R.drawable.dtl_envelope).into(i_email);
        Glide.with(getApplicationContext()).load(R.drawable.dtl_experience).into(i_experience);


        Glide.with(getApplicationContext()).load(R.drawable.dr_verified).into(verified);


    }
    private void getIntentData() {
        Intent intent = getIntent();
        // If the extra is absent, str_doctor_user_id stays null and is passed to the lookup as is.
        if (intent!=null){
            str_doctor_user_id = intent.getStringExtra("doctor_user_id");
        }
    }

    private void getApplicationSharedPrefs() {
        sharedPreferences = getSharedPreferences("evsator", Context.MODE_PRIVATE);
        // user_id falls back to an empty string; app_language falls back to "Hindi" and selects
        // the language for the title lookup.
        user_id = sharedPreferences.getString("user_id", "");
        app_language = sharedPreferences.getString("app_language", "Hindi");


    }

    private void getDbData() {

        // The record is fetched by the doctor's user id; the title is fetched by language, the
        // "details" tag and the "%Details%" pattern.
        data = doctorDataViewModel.GetUserIdBasedData(str_doctor_user_id);
        title_details = languageViewModel.GetData(app_language, tag, "%Details%");
        toolbar_title.setText(title_details);

        // With no record, only the title is set and every other view keeps its layout content.
        if (data != null) {
            itemId = data.getId();

            name.setText(data.getDoctor_name());
            contact_no.setText("Contact No. - " + data.getDoctor_contact_no());

            experience.setText("Experience - " + data.getDoctor_experience() + " Years");

            document = data.getDoctor_certificate();
            // The certificate label is set only when a certificate value exists; view_regi's
            // visibility is not changed here.
            if (document!=null){
                regi_no.setText("Registration Certificate");
            }

            // Degree rows are hidden when the value is null, blank after trimming, or "-";
            // otherwise the raw text is shown.
            if(data.getDoctor_under_graduate_degree()!=null){
                if (data.getDoctor_under_graduate_degree().trim().isEmpty() || data.getDoctor_under_graduate_degree().equals("-")) {
                    ug_degree.setVisibility(View.GONE);
                } else {

                    ug_degree.setText(data.getDoctor_under_graduate_degree());
                }
            }else{
                ug_degree.setVisibility(View.GONE);
            }

            Log.d("PG_DEGREE", "VALUE_" + data.getDoctor_post_graduate_degree());

            if(data.getDoctor_post_graduate_degree()!=null){
                if (data.getDoctor_post_graduate_degree().trim().isEmpty() || data.getDoctor_post_graduate_degree().equals("-")) {
                    pg_degree.setVisibility(View.GONE);
                } else {

                    pg_degree.setText(data.getDoctor_post_graduate_degree());
                }
            }else{
                pg_degree.setVisibility(View.GONE);
            }




            if(data.getDoctor_email()!=null){
                // Email is compared without trimming and also treats the text "null" as missing,
                // hiding the whole email row.
                if (data.getDoctor_email().equals("") || data.getDoctor_email().equals("-") || data.getDoctor_email().equals("null")) {
                    relemail.setVisibility(View.GONE);
                } else {

                    email.setText("Email Id - " + data.getDoctor_email());
                }
            }else{
                relemail.setVisibility(View.GONE);
            }




            // The work-address row depends on the address-proof field; the pin code is added only
            // as a second line.
            if(data.getDoctor_address_proof()!=null){
                if (data.getDoctor_address_proof().trim().isEmpty() || data.getDoctor_address_proof().equals("-")) {
                    reladdress.setVisibility(View.GONE);
                } else {
                    // Pin code is appended only when it is not null, empty, "null" or "-"; e.g.
                    // address "Main Rd" and pin "110001" give "Work Address - Main Rd" then "Pin
                    // code - 110001" on the next line.
                    if (data.getPincode() != null && !data.getPincode().equals("") && !data.getPincode().equals("null") && !data.getPincode().equals("-")) {
                        address.setText("Work Address - " + data.getDoctor_address_proof() + "\nPin code - " + data.getPincode());
                    } else {
                        address.setText("Work Address - " + data.getDoctor_address_proof());
                    }
                }
            }else{
                reladdress.setVisibility(View.GONE);
            }




            String home_visits;
            // Only the exact, case-sensitive "Yes" counts as available; "yes" or any other value
            // shows not available.
            if (data.getDoctor_home_visit().equals("Yes")) {
                home_visits = "Home visit is available";
            } else {
                home_visits = "Home visit is not available";
            }


            home_visit.setText(home_visits);
            String text = "";

            if(data.getDoctor_speciality()!=null){
                if (data.getDoctor_speciality().trim().isEmpty() || data.getDoctor_speciality().equals("-")) {
                    speciality.setVisibility(View.GONE);
                } else {
                    // Specialities are stored joined by "//" and shown joined by ", "; e.g.
                    // "Cardiology//Neurology" becomes "Cardiology, Neurology", and a single value
                    // without "//" is shown unchanged.
                    String[] speciality_temp = data.getDoctor_speciality().split("//");

                    for (int i = 0; i < speciality_temp.length; i++) {
                        // A separator is added after every part except the last, so the text never
                        // ends in a comma.
                        if (i < speciality_temp.length - 1) {
                            text = text + speciality_temp[i] + ", ";
                        } else {
                            text = text + speciality_temp[i];
                        }
                    }
                    speciality.setText(text);
                }
            }else{
                speciality.setVisibility(View.GONE);
            }



            if(data.getDoctor_registration_number()!=null){
                // Registration number and council rows are hidden on null, blank, "-" or the text
                // "null".
                if (data.getDoctor_registration_number().trim().isEmpty() || data.getDoctor_registration_number().equals("-") || data.getDoctor_registration_number().equals("null")) {
                    rel_regi_no.setVisibility(View.GONE);
                } else {
                    regi_no_value.setText("Registration No - "+ data.getDoctor_registration_number());
                }
            }else {
                rel_regi_no.setVisibility(View.GONE);
            }


            if(data.getDoctor_registration_council()!=null){
                if (data.getDoctor_registration_council().trim().isEmpty() || data.getDoctor_registration_council().equals("-") || data.getDoctor_registration_council().equals("null")) {
                    rel_regi_council.setVisibility(View.GONE);
                } else {
                    regi_council_name.setText("Registration Council - "+data.getDoctor_registration_council());
                }
            }else {
                rel_regi_council.setVisibility(View.GONE);
            }
        }
    }


    private void initViewModels() {
        // Providers scoped to this activity return the same view model instances for it across
        // configuration changes.
        doctorDataViewModel = new ViewModelProvider(this).get(DoctorDataViewModel.class);
        languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed();
        return true;
    }
    /**
     * Lets other code turn off map launching; while mapClick is false, tapping the address shows a
     * toast instead.
     */
    public void setMapOnClick(boolean temp) {
        mapClick = temp;
    }


}
