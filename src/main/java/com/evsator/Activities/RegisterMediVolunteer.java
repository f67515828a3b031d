/*
 * Shows a choice between registering as a doctor or as a nurse, each as a card with an image and a
 * label localized from the language table. onCreate reads the user id and language from shared
 * preferences first, then binds the views and creates both view models, and only then queries
 * them, because getDBData needs the view models and the bound text views. The user's MediVolunteer
 * record is fetched by user id into data. Tapping a card starts the matching registration screen
 * with clear-top and clear-task flags.
 */
package com.evsator.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.evsator.R;
import com.evsator.Tables.Language.LanguageViewModel;
import com.evsator.Tables.MediVolunteer.MediVolunteer;
import com.evsator.Tables.MediVolunteer.MediVolunteerViewModel;

public class RegisterMediVolunteer extends AppCompatActivity {
    CardView card_doctor;
    CardView card_nurse;
    ImageView i_nurse;
    ImageView i_doctor;
    TextView tv_nurse;
    TextView tv_doctor;
    TextView toolbar_title;
    /**
     * Sent unchanged as the nurse_nursing_agency_flag extra when the nurse card is tapped.
     */
    String nurse_nursing_agency_flag = "Nurse";
    LanguageViewModel languageViewModel;
    MediVolunteerViewModel mediVolunteerViewModel;
    MediVolunteer data = null;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    String user_id;
    String app_language = null;
    /**
     * tag is the lookup tag for the doctor label and tag1 for the title; the nurse label uses the
     * literal tag "dashboard_new".
     */
    String tag = "dashboard", tag1 = "register_as";
    int itemId = 0;
    String title_RegisterAsMediVolunteer;
    String title_doctor;
    String title_nurse;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_medi_volunteer);
        getApplicationSharedPrefs();
        initView();
        initViewModel();
        getDBData();
        initSetOnClickListeners();
    }

    private void initViewModel() {
        languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        mediVolunteerViewModel = new ViewModelProvider(this).get(MediVolunteerViewModel.class);
    }

    private void getApplicationSharedPrefs() {
        sharedPreferences = getSharedPreferences("evsator", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Missing keys fall back to an empty user id and "Hindi" as the language.
        user_id = sharedPreferences.getString("user_id", "");
        app_language = sharedPreferences.getString("app_language", "Hindi");
        Log.d("user", "" + user_id);
    }

    private void getDBData() {
        // Looks up this user's record by the id read from preferences, then replaces the title and
        // both card labels with their localized text.
        data = mediVolunteerViewModel.GetUserIdBasedData(user_id);
        title_RegisterAsMediVolunteer = languageViewModel.GetData(app_language, tag1, "%Medi Angel%");
        toolbar_title.setText(title_RegisterAsMediVolunteer);
        title_doctor = languageViewModel.GetData(app_language, tag, "%Doctor%");
        tv_doctor.setText(title_doctor);
        title_nurse = languageViewModel.GetData(app_language, "dashboard_new", "%Nurse - Nursing Agency%");
        tv_nurse.setText(title_nurse);
    }

    private void initSetOnClickListeners() {
        card_doctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterMediVolunteer.this, RegisterAsDoctor.class);
                // Both cards start their screen with the same clear-top and clear-task flags; only
                // the nurse card adds an extra.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        card_nurse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterMediVolunteer.this, RegisterAsNurse.class);
                intent.putExtra("nurse_nursing_agency_flag", nurse_nursing_agency_flag);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }

    private void initView() {
        toolbar_title = findViewById(R.id.tv_title);
        // Placeholder title, overwritten by the localized title once getDBData runs.
        toolbar_title.setText("Register As");
        card_doctor = (CardView) findViewById(R.id.doctor);
        card_nurse = (CardView) findViewById(R.id.nurse);
        i_nurse = (ImageView) findViewById(R.id.i_nurse);
        i_doctor = (ImageView) findViewById(R.id.i_doctor);
        // Glide is given the application context, so these loads follow the application's
        // lifecycle rather than this activity's.
        Glide.with(getApplicationContext())
                .load(R.drawable.nurse)
                .into(i_nurse);
        Glide.with(getApplicationContext())
                .load(R.drawable.doctor)
                .into(i_doctor);
        i_nurse = (ImageView) findViewById(R.id.i_nurse);
        i_doctor = (ImageView) findViewById(R.id.i_doctor);
        Glide.with(getApplicationContext())
                .load(R.drawable.nurse)
                .into(i_nurse);
        Glide.with(getApplicationContext())
                .load(R.drawable.doctor)
                .into(i_doctor);
        // Bound here because getDBData writes the localized labels into these two views.
        tv_nurse = (TextView) findViewById(R.id.tv_nurse);
        tv_doctor = (TextView) findViewById(R.id.tv_doctor);
    }
}
