/*
 * Shows the stored profile of one physiotherapist, chosen by an id passed in the launching intent,
 * and turns its address, phone number and certificate into map, dialer and image-viewer actions.
 * onCreate reads saved preferences and the intent extra, binds the views, attaches click handlers,
 * obtains the view models and then fills the screen from a database lookup; each step relies on
 * values the earlier ones set. The loaded record sits in the data field, which the map and dial
 * handlers read only when clicked, so they check it for null in case no record matched. Most
 * optional fields are shown with a text label in front, or have their whole row hidden when the
 * stored value is blank or a placeholder.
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
import com.evsator.Tables.Language.LanguageViewModel;
import com.evsator.Tables.Physiotherapy.PhysiotherapyData;
import com.evsator.Tables.Physiotherapy.PhysiotherapyDataViewModel;

public class PhysiotherapyDetails extends AppCompatActivity {

    RequiredFunction rf = null;
    PhysiotherapyDataViewModel physiotherapyDataViewModel;
    PhysiotherapyData data;
    LanguageViewModel languageViewModel;
    /**
     * str_physiotherapy_user_id holds the key from the intent extra and is used for the database
     * lookup; app_language selects the language of the toolbar title.
     */
    String str_physiotherapy_user_id, user_id, app_language;
    String title_details;
    /**
     * itemId copies the record's id once a record has loaded; it stays 0 when no record matched.
     */
    int itemId = 0;
    TextView toolbar_title, physiotherapyname, physiotherapycontact, physiotherapyaddress, physiotherapyexperience,
            physiotherapyhomevisit, physiotherapydegree, speciality;
    ImageView img_address, img_call;
    RelativeLayout rel_call, rel_address, rel_experience, rel_home_visit, rel_speciality, qualification;
    SharedPreferences sharedPreferences = null;
    SharedPreferences.Editor editor = null;
    /**
     * tag is passed to the language lookup along with the language and a pattern.
     */
    String tag = "details";
    TextView regi_no, regi_no_value, regi_council_name;
    Button view_regi;
    RelativeLayout rel_regi_no, rel_regi_council;
    /**
     * document holds the registration certificate value, which is handed to ImageViewer under the
     * extra "image_url".
     */
    String document;
    /**
     * mapClick decides whether the address handlers launch the map; when it is false they show a
     * toast instead.
     */
    private boolean mapClick = true;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physiotherapy_details);

        // The order matters: getDbData needs app_language from preferences, the id from the
        // intent, the views bound by initViews and the view models from initViewModels.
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
            public void onClick(View view) {
                // The viewer opens only when rf reports a connection; otherwise a localized
                // message from string resources is shown.
                if (rf.isConnected(PhysiotherapyDetails.this)) {
                    Intent intent = new Intent(PhysiotherapyDetails.this, ImageViewer.class);
                    intent.putExtra("image_url", document);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.connect_to_internet), Toast.LENGTH_LONG).show();
                }
            }
        });

        physiotherapyaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both coordinates must be non-blank and must differ from the exact strings
                // "0.0000000000" and "null", which are treated as missing. The match is exact, so
                // a stored "0.0" passes.
                if (data != null && !data.getPhysiotherapy_mlatitude().trim().isEmpty() && !data.getPhysiotherapy_mlatitude().equals("0.0000000000") && !data.getPhysiotherapy_mlatitude().equals("null")
                        && !data.getPhysiotherapy_mLongitude().trim().isEmpty() && !data.getPhysiotherapy_mLongitude().equals("0.0000000000") && !data.getPhysiotherapy_mLongitude().equals("null"))
                {
                    if(mapClick) {
                        // The query is built as loc:lat,long followed by the name in parentheses.
                        // For example, latitude 28.6, longitude 77.2 and name A give loc:28.6,77.2
                        // (A).
                        String map1 = "https://maps.google.com/maps?q="+ "loc:" + data.getPhysiotherapy_mlatitude() + "," + data.getPhysiotherapy_mLongitude() + " (" + data.getPhysiotherapy_name() + ")";

                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(map1));
                        // setClassName targets the Maps app's activity directly instead of letting
                        // the system pick a handler. If that activity does not exist,
                        // startActivity throws ActivityNotFoundException.
                        mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        startActivity(mapIntent);
                    }
                    else{
                        Toast.makeText(getApplicationContext(),"Download Google Map",Toast.LENGTH_LONG).show();
                    }
                }
                else
                {
                    Toast.makeText(getApplicationContext(),"Location Not Available",Toast.LENGTH_LONG).show();
                }
            }

        });

        img_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the address text, this icon requires only a loaded record, and the
                // coordinates go into the query exactly as stored.
                if (data == null) return;

                if(mapClick) {
                    String map1 = "https://maps.google.com/maps?q="+ "loc:" + data.getPhysiotherapy_mlatitude() + "," + data.getPhysiotherapy_mLongitude() + " (" + data.getPhysiotherapy_name() + ")";

                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(map1));
                    mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                    startActivity(mapIntent);
                }
                else{
                    Toast.makeText(getApplicationContext(),"Download Google Map",Toast.LENGTH_LONG).show();
                }
            }
        });

        physiotherapycontact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data == null) return;
                // ACTION_DIAL opens the dialer with the number filled in but places no call, so no
                // call permission is involved.
                Uri telefono = Uri.parse("tel:" + data.getPhysiotherapy_contact_no());
                Intent intent = new Intent(Intent.ACTION_DIAL, telefono);
                startActivity(intent);
            }
        });

        img_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This does the same as the contact text handler, so tapping the icon or the
                // number behaves the same way.
                if (data == null) return;
                Uri telefono = Uri.parse("tel:" + data.getPhysiotherapy_contact_no());
                Intent intent = new Intent(Intent.ACTION_DIAL, telefono);
                startActivity(intent);
            }
        });
    }

    private void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The default title is hidden because tv_title shows the localized title instead. The up
        // arrow enabled here is handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar_title = findViewById(R.id.tv_title);

        physiotherapyname = findViewById(R.id.header_title);
        physiotherapycontact = findViewById(R.id.physiotherapycontact);
        physiotherapyaddress = findViewById(R.id.physiotherapyaddress);
        physiotherapyexperience = findViewById(R.id.physiotherapyexperience);
        physiotherapyhomevisit = findViewById(R.id.physiotherapyhomevisit);
        physiotherapydegree = findViewById(R.id.ug_degree);
        speciality = findViewById(R.id.speciality);

        rel_call = findViewById(R.id.rel_call);
        rel_address = findViewById(R.id.rel_address);
        rel_experience = findViewById(R.id.rel_experience);
        rel_home_visit = findViewById(R.id.rel_home_visit);
        rel_speciality = findViewById(R.id.rel_speciality);
        qualification=findViewById(R.id.qualification);

        img_call = findViewById(R.id.img_call);
        img_address = findViewById(R.id.img_address);

        // rf is used only in the certificate button handler, which cannot run before this
        // assignment.
        rf = new RequiredFunction();
        regi_no=findViewById(R.id.regi_no);
        view_regi=findViewById(R.id.view_regi);
        rel_regi_no=findViewById(R.id.rel_regi_no);
        regi_no_value=findViewById(R.id.regi_no_value);
        rel_regi_council=findViewById(R.id.rel_regi_council);
        regi_council_name=findViewById(R.id.regi_council_name);

    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is missing, the id stays null and the lookup in getDbData receives
            // null.
            str_physiotherapy_user_id = intent.getStringExtra("physiotherapy_user_id");
        }
    }

    private void getApplicationSharedPrefs() {
        sharedPreferences = getSharedPreferences("evsator", Context.MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id", "");
        // The preferences file "evsator" supplies the saved language, which defaults to "Hindi"
        // when none has been stored.
        app_language = sharedPreferences.getString("app_language", "Hindi");
    }

    private void getDbData() {
        // The lookup returns the matching record or null. When it is null, only the toolbar title
        // is set and every row keeps its layout defaults.
        data = physiotherapyDataViewModel.GetUseridBasedData(str_physiotherapy_user_id);

        // The title is fetched by language, tag and the pattern "%Details%" and is set whether or
        // not a record was found.
        title_details = languageViewModel.GetData(app_language, tag, "%Details%");
        toolbar_title.setText(title_details);

        if (data != null) {
            itemId = data.getId();

            physiotherapyname.setText(data.getPhysiotherapy_name());

            document=data.getPhysiotherapy_registration_certificate();
            // The certificate label is set only when a certificate value exists; the view button
            // is not hidden either way.
            if(document!=null){
                regi_no.setText("Registration Certificate");
            }

            String home_visit_status;
            // The comparison is exact and case-sensitive, so "yes" or any other value shows the
            // not-available text.
            if (data.getPhysiotherapy_home_visit().equals("Yes")) {
                home_visit_status = "Home visit is available";
            } else {
                home_visit_status = "Home visit is not available";
            }
            physiotherapyhomevisit.setText(home_visit_status);

            // Each optional field follows the same rule: null, blank after trimming, "-" or the
            // string "null" hides its row. For example, a contact of "-" hides rel_call, which
            // leaves the number text and its icon unreachable.
            if (data.getPhysiotherapy_contact_no() != null) {
                if (!data.getPhysiotherapy_contact_no().trim().isEmpty() && !data.getPhysiotherapy_contact_no().equals("-") && !data.getPhysiotherapy_contact_no().equals("null")) {
                    physiotherapycontact.setText("Contact No. - " + data.getPhysiotherapy_contact_no());
                } else {
                    rel_call.setVisibility(View.GONE);
                }
            } else {
                rel_call.setVisibility(View.GONE);
            }

            if (data.getPhysiotherapy_experience() != null) {
                if (!data.getPhysiotherapy_experience().trim().isEmpty() && !data.getPhysiotherapy_experience().equals("-") && !data.getPhysiotherapy_experience().equals("null")) {
                    // An experience of "5" is shown as "Experience - 5 Years".
                    physiotherapyexperience.setText("Experience - " + data.getPhysiotherapy_experience() + " Years");
                } else {
                    rel_experience.setVisibility(View.GONE);
                }
            } else {
                rel_experience.setVisibility(View.GONE);
            }

            if (data.getPhysiotherapy_address() != null) {
                if (!data.getPhysiotherapy_address().trim().isEmpty() && !data.getPhysiotherapy_address().equals("-") && !data.getPhysiotherapy_address().equals("null")) {
                    // The pin code check does not trim and does not treat "-" as missing. For
                    // example, address "Main Road" with pin "110001" gives two lines: "Address -
                    // Main Road" and "Pin code - 110001".
                    if(data.getPincode()!=null&&!data.getPincode().equals("")&&!data.getPincode().equals("null")){
                        physiotherapyaddress.setText("Address - " + data.getPhysiotherapy_address()+"\nPin code - "+data.getPincode());
                    }
                    else {
                        physiotherapyaddress.setText("Address - " + data.getPhysiotherapy_address());
                    }
                } else {
                    rel_address.setVisibility(View.GONE);
                }
            } else {
                rel_address.setVisibility(View.GONE);
            }

            if (data.getPhysiotherapy_degree() != null) {
                if (!data.getPhysiotherapy_degree().trim().isEmpty() && !data.getPhysiotherapy_degree().equals("-") && !data.getPhysiotherapy_degree().equals("null")) {
                    // The degree is shown without a label, and the qualification row is hidden
                    // when the degree is missing.
                    physiotherapydegree.setText(data.getPhysiotherapy_degree());
                } else {
                    qualification.setVisibility(View.GONE);
                }
            } else {
                qualification.setVisibility(View.GONE);
            }

            if (data.getPhysiotherapy_any_speciality() != null) {
                if (!data.getPhysiotherapy_any_speciality().trim().isEmpty() && !data.getPhysiotherapy_any_speciality().equals("-") && !data.getPhysiotherapy_any_speciality().equals("null")) {
                    speciality.setText("Speciality - " + data.getPhysiotherapy_any_speciality());
                } else {
                    rel_speciality.setVisibility(View.GONE);
                }
            } else {
                rel_speciality.setVisibility(View.GONE);
            }

            if (data.getPhysiotherapy_registration_number() != null) {
                if (!data.getPhysiotherapy_registration_number().trim().isEmpty() && !data.getPhysiotherapy_registration_number().equals("-") && !data.getPhysiotherapy_registration_number().equals("null")) {
                    // The registration number and council each get their own row, so either one
                    // can be hidden without the other.
                    regi_no_value.setText("Registration No - " + data.getPhysiotherapy_registration_number());
                } else {
                    rel_regi_no.setVisibility(View.GONE);
                }
            } else {
                rel_regi_no.setVisibility(View.GONE);
            }

            if (data.getPhysiotherapy_council_name() != null) {
                if (!data.getPhysiotherapy_council_name().trim().isEmpty() && !data.getPhysiotherapy_council_name().equals("-") && !data.getPhysiotherapy_council_name().equals("null")) {
                    regi_council_name.setText("Registration Council - " + data.getPhysiotherapy_council_name());
                } else {
                    rel_regi_council.setVisibility(View.GONE);
                }
            } else {
                rel_regi_council.setVisibility(View.GONE);
            }
        }

    }

    private void initViewModels() {
        // Providers built from this activity return activity-scoped instances that survive
        // configuration changes. They must exist before getDbData runs.
        physiotherapyDataViewModel = new ViewModelProvider(this).get(PhysiotherapyDataViewModel.class);
        languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow uses normal back handling, and returning true reports the
        // navigation as handled.
        onBackPressed();
        return true;
    }
}
