/*
 * Shows one pharmacy's stored profile, chosen by the pharmacy_user_id Intent extra and read from
 * the local pharmacy table through PharmacyDataViewModel, under a heading translated into the
 * saved app language. onCreate runs setup in a fixed order: preferences and Intent first, then
 * views and listeners, then view models, then the database read that fills the views, and last the
 * tap handlers that read the loaded record. Rows whose value is missing, blank, a dash or the text
 * null are hidden. Tapping the address opens the map at the stored coordinates, tapping the
 * contact opens the dialer, and the registration button opens ImageViewer with the certificate
 * reference.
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
import com.evsator.Tables.Pharmacy.PharmacyData;
import com.evsator.Tables.Pharmacy.PharmacyDataViewModel;

public class PharmacyDetails extends AppCompatActivity {

    /**
     * user_id is the signed-in user from preferences; str_pharmacy_user_id selects which pharmacy
     * record is shown.
     */
    String user_id,str_pharmacy_user_id;//user_id
    /**
     * Database id of the loaded record, set in getDbData; it stays 0 when no record is found.
     */
    int itemId = 0;
    SharedPreferences sharedPreferences = null;
    SharedPreferences.Editor editor = null;

    LanguageViewModel languageViewModel;
    String title_details, app_language;
    TextView toolbar_title;
    String tag = "details";
    /**
     * Created in initViews; the registration button uses it to check the connection before opening
     * the image.
     */
    RequiredFunction rf = null;

    /**
     * Gates the map launch in both address handlers; it starts true.
     */
    private boolean mapClick = true;
    ImageView img_address,img_call;
    TextView pharmacyname,pharmacycontact,pharmacyaddress, pharmacyhomevisit;//pharmacy
    Button view_regi;
    TextView regi_no,regi_no_value;
    RelativeLayout rel_call,rel_intensive_care,rel_address,rel_regi_no;
    PharmacyDataViewModel pharmacyDataViewModel;
    /**
     * Record loaded in getDbData. Every tap handler returns early while it is null, so taps do
     * nothing when no pharmacy matches.
     */
    PharmacyData data;
    /**
     * Certificate reference passed to ImageViewer as image_url.
     */
    String document;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pharmacy_details);

        // The order matters: getDbData needs the id from the Intent, the language from
        // preferences, the bound views and the view models, so it must follow all four.
        getApplicationSharedPrefs();
        getIntentData();
        initViews();
        initListeners();
        initViewModels();
        getDbData();
        // The tap handlers are attached last and read data only when tapped.
        initOnClickListeners();
    }

    private void initOnClickListeners() {
        pharmacyaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) return;
                // Coordinates are stored as strings. A blank value, the text null or the zero
                // placeholder 0.0000000000 on either coordinate counts as no location and shows a
                // toast instead.
                if (!data.getPharmacy_mlatitude().trim().isEmpty() && !data.getPharmacy_mlatitude().equals("0.0000000000") && !data.getPharmacy_mlatitude().equals("null") && !data.getPharmacy_mLongitude().trim().isEmpty() && !data.getPharmacy_mLongitude().equals("0.0000000000") && !data.getPharmacy_mLongitude().equals("null")) {
                    if(mapClick)
                    {
                        // Builds a Maps query of the form loc:latitude,longitude with the pharmacy
                        // name in parentheses as the pin label. It sets an explicit component so
                        // the Intent goes to the Maps app's activity only.
                        String uri = "https://maps.google.com/maps?q=loc:"+ data.getPharmacy_mlatitude()+","+ data.getPharmacy_mLongitude()+" ("+data.getPharmacy_name()+")";
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(uri));
                        intent.setClassName("com.google.android.apps.maps",
                                "com.google.android.maps.MapsActivity");
                        startActivity(intent);
                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(), "Download Google Map", Toast.LENGTH_LONG).show();
                    }
                }else{
                    Toast.makeText(getApplicationContext(), "Location Not Available", Toast.LENGTH_LONG).show();
                }
            }
        });
        // Repeats the address text handler, so the icon and the text behave the same.
        img_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) return;
                if (!data.getPharmacy_mlatitude().trim().isEmpty() && !data.getPharmacy_mlatitude().equals("0.0000000000") && !data.getPharmacy_mlatitude().equals("null") && !data.getPharmacy_mLongitude().trim().isEmpty() && !data.getPharmacy_mLongitude().equals("0.0000000000") && !data.getPharmacy_mLongitude().equals("null")) {
                    if(mapClick)
                    {
                        String uri = "https://maps.google.com/maps?q=loc:"+ data.getPharmacy_mlatitude()+","+ data.getPharmacy_mLongitude()+" ("+data.getPharmacy_name()+")";
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(uri));
                        intent.setClassName("com.google.android.apps.maps",
                                "com.google.android.maps.MapsActivity");
                        startActivity(intent);
                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(), "Download Google Map", Toast.LENGTH_LONG).show();
                    }
                }else{
                    Toast.makeText(getApplicationContext(), "Location Not Available", Toast.LENGTH_LONG).show();
                }
            }
        });
        pharmacycontact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) return;
                // ACTION_DIAL only fills the number into the dialer without placing the call, so
                // no call permission is needed.
                Uri number = Uri.parse("tel:" + data.getPharmacy_contact_no());
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                startActivity(callIntent);
            }
        });
        // Repeats the contact text handler for the call icon.
        img_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) return;
                Uri number = Uri.parse("tel:" + data.getPharmacy_contact_no());
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                startActivity(callIntent);
            }
        });
    }

    private void initViews() {
        //toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The built-in title is hidden because toolbar_title shows the translated heading; the up
        // arrow is routed through onSupportNavigateUp.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar_title = (TextView) findViewById(R.id.tv_title);
        //pharmacy
        pharmacyname = (TextView)findViewById(R.id.header_title);
        pharmacycontact = (TextView)findViewById(R.id.pharmacycontact);
        pharmacyaddress = (TextView)findViewById(R.id.pharmacyaddress);
        pharmacyhomevisit = (TextView)findViewById(R.id.pharmacyhomevisit);
        rel_call = (RelativeLayout)findViewById(R.id.rel_call);
        rel_address = (RelativeLayout)findViewById(R.id.rel_address);
        rel_intensive_care = (RelativeLayout)findViewById(R.id.rel_intensive_care);
        rf=new RequiredFunction();
        regi_no = (TextView)findViewById(R.id.regi_no);
        view_regi = (Button)findViewById(R.id.view_regi);
        rel_regi_no = (RelativeLayout)findViewById(R.id.rel_regi_no);
        regi_no_value = (TextView)findViewById(R.id.regi_no_value);
        img_call = (ImageView)findViewById(R.id.img_call);
        img_address = (ImageView)findViewById(R.id.img_address);
    }

    private void initListeners() {
        view_regi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer opens only while a connection is available; otherwise a toast asks
                // the user to connect.
                if (rf.isConnected(PharmacyDetails.this)) {

                    Intent intent = new Intent(PharmacyDetails.this, ImageViewer.class);
                    intent.putExtra("image_url", document);
                    startActivity(intent);

                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.connect_to_internet), Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // Without an Intent, the pharmacy id stays null.
        if (intent != null) {
            str_pharmacy_user_id = intent.getStringExtra("pharmacy_user_id");
        }
    }

    private void getApplicationSharedPrefs() {
        sharedPreferences = getSharedPreferences("evsator", Context.MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id", "");
        // Defaults to Hindi when no language has been saved.
        app_language = sharedPreferences.getString("app_language", "Hindi");
    }

    private void getDbData() {
        // The record and the heading are both returned directly by the view models, which
        // initViewModels must already have created.
        data = pharmacyDataViewModel.GetUserIdBasedData(str_pharmacy_user_id);
        // The heading is set even when no record is found.
        title_details = languageViewModel.GetData(app_language,tag,"%Details%");
        toolbar_title.setText(title_details);
        if (data!=null) {
            itemId = data.getId();
            pharmacyname.setText(data.getPharmacy_name());
            // These plain texts are replaced below with labelled versions when the value is
            // usable.
            pharmacycontact.setText(data.getPharmacy_contact_no());
            pharmacyaddress.setText(data.getPharmacy_address());

            document = data.getPharmacy_registration_certificate();
            // A non-null reference only relabels the row; whether the row is shown depends on the
            // registration number check further down.
            if (document!=null) {
                regi_no.setText("Registration Certificate");
            }

            String visit = "";
            // Only an exact, case-sensitive Yes counts as home delivery; any other value shows not
            // available.
            if(data.getPharmacy_home_delivery().equals("Yes")) {
                visit = "Home Delivery is available";
            }
            else{
                visit = "Home Delivery is not available";
            }
            pharmacyhomevisit.setText(visit);

            if (data.getPharmacy_contact_no()!=null) {
                // A blank value, a single dash or the text null hides the call row; the address
                // and registration number rows below follow the same rule.
                if (data.getPharmacy_contact_no().trim().isEmpty() || data.getPharmacy_contact_no().equals("-") || data.getPharmacy_contact_no().equals("null")) {
                    rel_call.setVisibility(View.GONE);
                } else {
                    pharmacycontact.setText("Contact No. - " + data.getPharmacy_contact_no());
                }
            } else {
                rel_call.setVisibility(View.GONE);
            }
            if (data.getPharmacy_address()!=null) {
                if (data.getPharmacy_address().trim().isEmpty() || data.getPharmacy_address().equals("-") || data.getPharmacy_address().equals("null")) {
                    rel_address.setVisibility(View.GONE);
                } else {
                    // The pin code is added on a second line when it is present, non-empty and not
                    // the text null; otherwise only the address is shown.
                    if(data.getPharmacy_pincode() != null && !data.getPharmacy_pincode().equals("") && !data.getPharmacy_pincode().equals("null")) {
                        pharmacyaddress.setText("Address - " + data.getPharmacy_address() + "\nPin code - " + data.getPharmacy_pincode());
                    } else {
                        pharmacyaddress.setText("Address - " + data.getPharmacy_address());
                    }
                }
            } else {
                rel_address.setVisibility(View.GONE);
            }
            if (data.getPharmacy_registration_number()!=null) {
                if (data.getPharmacy_registration_number().trim().isEmpty() || data.getPharmacy_registration_number().equals("-") || data.getPharmacy_registration_number().equals("null")) {
                    rel_regi_no.setVisibility(View.GONE);
                } else {
                    // Replaces the layout's placeholder with the labelled registration number.
                    regi_no_value.setText("Registration No - " + data.getPharmacy_registration_number());
                }
            } else {
                rel_regi_no.setVisibility(View.GONE);
            }
        }

    }

    private void initViewModels() {
        pharmacyDataViewModel = new ViewModelProvider(this).get(PharmacyDataViewModel.class);
        languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
