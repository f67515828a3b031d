/*
 * Shows the details of one diagnostic centre, found by the user id passed in the launching intent.
 * onCreate reads the saved app language, reads the id, binds the views, attaches the click
 * listeners, creates the view models and then loads the record and fills the screen. getDbData
 * must run last because it uses both view models and the bound views. The listeners read the
 * `data` field only when clicked, so they can be attached before the record is loaded. The
 * contact, address, facilities and registration-number rows are hidden when their value is null,
 * blank, "-" or the text "null".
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
import com.evsator.Tables.Diagnostic.DiagnosticData;
import com.evsator.Tables.Diagnostic.DiagnosticDataViewModel;
import com.evsator.Tables.Language.LanguageViewModel;

public class DiagnosticDetails extends AppCompatActivity {
    RelativeLayout rel_call, rel_address, rel_speciality, rel_regi_no;
    TextView diagnosticname, diagnosticcontact, diagnosticaddress, diagnostichomevisit;
    TextView diagnosticspeciality, toolbar_title;
    ImageView img_call, img_address;
    String str_diagnostic_user_id;
    String app_language;
    String title_details;
    DiagnosticDataViewModel diagnosticDataViewModel;
    LanguageViewModel languageViewModel;
    DiagnosticData data;
    int itemId = 0;
    SharedPreferences sharedPreferences = null;
    SharedPreferences.Editor editor = null;
    /**
     * Passed with the language and a "%Details%" pattern to look up the localized toolbar title.
     */
    String tag = "details";
    RequiredFunction rf = null;
    TextView regi_no, regi_no_value;
    Button view_regi;
    /**
     * document holds the registration certificate value sent to ImageViewer as its "image_url"
     * extra, and stays null until getDbData finds a record.
     */
    String user_id, document;
    private boolean mapClick = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnostic_details);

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
                // ImageViewer opens only when rf.isConnected reports a connection; otherwise a
                // long toast asks the user to connect.
                if (rf.isConnected(DiagnosticDetails.this)) {

                    Intent intent = new Intent(DiagnosticDetails.this, ImageViewer.class);
                    intent.putExtra("image_url", document);
                    startActivity(intent);

                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.connect_to_internet), Toast.LENGTH_LONG).show();

                }

            }
        });

        diagnosticaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // data stays null when no record matched the id, and then a tap does nothing.
                if (data == null) return;
                // Coordinates are strings, and blank, the text "null" or exactly "0.0000000000"
                // count as missing; any other spelling of zero, such as "0", passes this check.
                if (data.getLatitude().trim().isEmpty() || data.getLatitude().equals("0.0000000000")
                        || data.getLatitude().equals("null")
                        || data.getLongitude().trim().isEmpty() || data.getLongitude().equals("0.0000000000")
                        || data.getLongitude().equals("null")) {
                    Toast.makeText(getApplicationContext(), "Location Not Available", Toast.LENGTH_LONG).show();

                } else if (mapClick) {
                    String geoUri = "https://maps.google.com/maps?q=loc:" + data.getLatitude()
                            + "," + data.getLongitude() + " (" + data.getDiagnostic_name() + ")";
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri));
                    // setClassName sends the intent straight to the Google Maps activity without a
                    // chooser, so startActivity throws ActivityNotFoundException on devices
                    // without that app.
                    intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "Download Google Map", Toast.LENGTH_LONG).show();

                }


            }
        });

        // Repeats the address text handler so that both targets behave the same, and a change to
        // one must be copied to the other.
        img_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) return;
                if (data.getLatitude().trim().isEmpty() || data.getLatitude().equals("0.0000000000")
                        || data.getLatitude().equals("null")
                        || data.getLongitude().trim().isEmpty() || data.getLongitude().equals("0.0000000000")
                        || data.getLongitude().equals("null")) {

                    Toast.makeText(getApplicationContext(), "Location  Not Available", Toast.LENGTH_LONG).show();

                } else if (mapClick) {
                    String geoUri = "https://maps.google.com/maps?q=loc:" + data.getLatitude()
                            + "," + data.getLongitude() + " (" + data.getDiagnostic_name() + ")";
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri));
                    intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "Download Google Map", Toast.LENGTH_LONG).show();

                }

            }
        });

        diagnosticcontact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) return;
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call, so no call permission is needed.
                Uri number = Uri.parse("tel:" + data.getDiagnostic_contact_no());
                Intent dial = new Intent(Intent.ACTION_DIAL, number);
                startActivity(dial);
            }
        });

        // Same action as tapping the contact text.
        img_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) return;
                Uri number = Uri.parse("tel:" + data.getDiagnostic_contact_no());
                Intent dial = new Intent(Intent.ACTION_DIAL, number);
                startActivity(dial);
            }
        });

    }


    private void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The built-in title is hidden because tv_title shows the localized title, while the up
        // arrow is turned on and handled in onSupportNavigateUp.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        img_call = (ImageView) findViewById(R.id.img_call);
        img_address = (ImageView) findViewById(R.id.img_address);

        toolbar_title = findViewById(R.id.tv_title);
        diagnosticname = findViewById(R.id.header_title);
        diagnosticcontact = findViewById(R.id.diagnosticcontact);
        diagnosticaddress = findViewById(R.id.diagnosticaddress);
        diagnosticspeciality = findViewById(R.id.diagnosticspeciality);
        diagnostichomevisit = findViewById(R.id.diagnostichomevisit);

        rel_call = findViewById(R.id.rel_call);
        rel_address = findViewById(R.id.rel_address);
        rel_speciality = findViewById(R.id.rel_speciality);
        // rf is created here so it exists before initListeners attaches the certificate button
        // handler that uses it.
        rf = new RequiredFunction();
        regi_no = findViewById(R.id.regi_no);
        view_regi = findViewById(R.id.view_regi);
        rel_regi_no = findViewById(R.id.rel_regi_no);
        regi_no_value = findViewById(R.id.regi_no_value);

    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // When the extra is absent the id stays null and is passed to the lookup as it is.
            str_diagnostic_user_id = intent.getStringExtra("diagnostic_user_id");
        }

    }

    private void getApplicationSharedPrefs() {
        sharedPreferences = getSharedPreferences("evsator", MODE_PRIVATE);
        // Falls back to "Hindi" when no language has been saved, and the value becomes the key for
        // the title lookup.
        app_language = sharedPreferences.getString("app_language", "Hindi");

    }

    private void getDbData() {

        // Both lookups return their values directly, so the screen is filled once at creation and
        // is not updated by later data changes.
        data = diagnosticDataViewModel.GetUseridBasedData(str_diagnostic_user_id);
        title_details = languageViewModel.GetData(app_language, tag, "%Details%");
        // The title is set even when no record matches the id.
        toolbar_title.setText(title_details);

        if (data != null) {
            itemId = data.getId();

            diagnosticname.setText(data.getDiagnostic_name());
            // The raw number shown here is replaced by the "Contact No - " text below when the
            // number is valid.
            diagnosticcontact.setText(data.getDiagnostic_contact_no());

            document = data.getDiagnostic_registration_certificate();
            // regi_no keeps its layout text when the certificate is null.
            if (document != null) {
                regi_no.setText("Registration Certificate");
            }

            // Only the exact string "Yes" counts as available, so "yes" or any other value shows
            // the not-available text.
            String homeNotAvail = data.getHome_visit().equals("Yes") ? "Home visit is available" : "Home visit is not available";

            diagnostichomevisit.setText(homeNotAvail);

            if (data.getDiagnostic_contact_no() != null) {
                if (data.getDiagnostic_contact_no().trim().isEmpty()
                        || data.getDiagnostic_contact_no().equals("-") || data.getDiagnostic_contact_no().equals("null")) {
                    rel_call.setVisibility(View.GONE);
                } else {
                    diagnosticcontact.setText("Contact No - " + data.getDiagnostic_contact_no());
                }


            } else {
                rel_call.setVisibility(View.GONE);

            }

            if (data.getDiagnostic_address() != null) {
                if (data.getDiagnostic_address().trim().isEmpty()
                        || data.getDiagnostic_address().equals("-") || data.getDiagnostic_address().equals("null")) {
                    rel_address.setVisibility(View.GONE);
                } else {
                    // The pin code goes on a second line only when it is non-null, not "" and not
                    // "null". With address "MG Road" and pin "110001" the text is "Address - MG
                    // Road\nPin code - 110001". Unlike the address, a pin made only of spaces is
                    // not treated as empty.
                    if (data.getDiagnostic_pin_code() != null
                            && (!data.getDiagnostic_pin_code().equals(""))
                            && (!data.getDiagnostic_pin_code().equals("null"))) {

                        diagnosticaddress.setText("Address - " + data.getDiagnostic_address() + "\nPin code - "
                                + data.getDiagnostic_pin_code());
                    } else {
                        diagnosticaddress.setText("Address - " + data.getDiagnostic_address());
                    }

                }
            } else {
                rel_address.setVisibility(View.GONE);

            }

            if (data.getDiagnostic_speciality() != null) {

                // Unlike the other rows, this check does not trim, so a value made only of spaces
                // counts as present.
                if (data.getDiagnostic_speciality().isEmpty()
                        || data.getDiagnostic_speciality().equals("-") || data.getDiagnostic_speciality().equals("null")) {
                    rel_speciality.setVisibility(View.GONE);
                } else {
                    // For "X-Ray//MRI//" the trimmed value is "X-Ray//MRI", which becomes
                    // "X-Ray\n•\t\tMRI", and the final text is "Facilities -
                    // \n•\t\tX-Ray\n•\t\tMRI".
                    String speciality = data.getDiagnostic_speciality();
                    // Drop the last two characters and show each "//"-separated facility as a bullet line
                    speciality = speciality.substring(0, speciality.length() - 2).replace("//", "\n\u2022\t\t");
                    diagnosticspeciality.setText("Facilities - \n\u2022\t\t" + speciality);
                }

            } else {
                rel_speciality.setVisibility(View.GONE);

            }

            // Uses the same hide rule as contact and address, with trimming, and otherwise shows
            // the number with a "Registration No - " prefix.
            if (data.getDiagnostic_registration_number() != null) {
                if (data.getDiagnostic_registration_number().trim().isEmpty()
                        || data.getDiagnostic_registration_number().equals("-") || data.getDiagnostic_registration_number().equals("null")) {
                    rel_regi_no.setVisibility(View.GONE);
                } else {
                    regi_no_value.setText("Registration No - " + data.getDiagnostic_registration_number());
                }
            } else {
                rel_regi_no.setVisibility(View.GONE);
            }

        }
    }

    private void initViewModels() {
        // ViewModelProvider(this) scopes both view models to this activity, so the same instances
        // come back after a configuration change.
        diagnosticDataViewModel = new ViewModelProvider(this).get(DiagnosticDataViewModel.class);
        languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow acts as the back button, and returning true marks the navigation as
        // handled.
        onBackPressed();
        return true;
    }


}
