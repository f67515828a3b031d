/*
 * Shows the registration dashboard: one card per provider role opens that role's registration
 * screen, and a status dot beside most cards shows paid, pending, expired or nothing. onCreate
 * reads the user id and per-role flags from the evsator preferences, then binds the views and
 * starts the background services. It then loads package values, the nurse record and localized
 * labels through view models, and finally picks each dot image. Flags hold "1" for a registered
 * role; the dot logic combines that flag with either a stored record or a package end date
 * compared against the current time. The calls in onCreate must stay in their order because each
 * step reads fields or views that an earlier step fills, and onRestart reruns only the preference
 * and label-and-dot steps.
 */
package com.evsator.Activities;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.evsator.Helper.RequiredFunction;
import com.evsator.Helper.custom_alert_dialog;
import com.evsator.Permissions.PermissionResultCallback;
import com.evsator.Permissions.PermissionUtils;
import com.evsator.R;
import com.evsator.Services.GetMyPackages;
import com.evsator.Services.GetMyProfile;
import com.evsator.Services.GetRecentMediVolunteerList;
import com.evsator.Services.GetSubscriptionPackagesList;
import com.evsator.Tables.Doctor.DoctorData;
import com.evsator.Tables.Doctor.DoctorDataViewModel;
import com.evsator.Tables.Language.Language;
import com.evsator.Tables.Language.LanguageViewModel;
import com.evsator.Tables.MyPackages.MyPackagesViewModel;
import com.evsator.Tables.Nurse.NurseData;
import com.evsator.Tables.Nurse.NurseViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * PermissionUtils reports results back through the PermissionResultCallback methods at the end of
 * the class; all four are empty, so no permission outcome changes this screen.
 */
public class Dashboard extends AppCompatActivity implements PermissionResultCallback {

    /**
     * Role cards bound in initView; the pledge card is hidden there and never gets a click
     * listener.
     */
    CardView card_doctor, card_hospital, card_nurse, card_ambulance, card_physiotherapy, card_dignostic_center, card_pharmacy, card_dental_clinic, card_volunteer, card_medivolunteer, card_pledge;
    TextView toolbar_title, tv_doctor, tv_hospital, tv_nurse, tv_ambulance, tv_physiotherapy, tv_dignostic_center, tv_pharmacy,tv_dental, tv_donate_organs,tv_volunteer,tv_medivolunteer;
    ImageView i_ambulance, i_diagnostic, i_doctor, i_hospital, i_nurse, i_pharmacy, i_physiotherapy,i_dental, i_donate, i_medivolunteer,i_volunteer;
    RequiredFunction rf = new RequiredFunction();
    SharedPreferences sharedPreferences = null;
    SharedPreferences.Editor editor = null;
    /**
     * Registration flags copied from preferences in getApplicationSharedPrefs; only the exact text
     * "1" counts as registered, and each flag falls back to "0" when its key is missing.
     */
    String user_id, str_doctor_flag, str_hospital_flag, str_nurse_flag, str_ambulance_flag, str_pharmacy_flag, str_physiotherapy_flag, str_diagnostic_center_flag, str_dental_flag, str_medivolunteer_flag,str_volunteer_flag;
    /**
     * Per-role package values from MyPackagesViewModel: a yyyy-MM-dd end date, the text "null", or
     * Java null when the lookup returns nothing; they are read once in getData and used by
     * setTitleTexts.
     */
    String diagnostic_package, hospital_package, nurse_package, doctor_package, ambulance_package, pharmacy_package, physiotherapist_package,dental_package;
    /**
     * Localized labels looked up by language, screen tag and pattern; they overwrite the fixed
     * texts that initView sets.
     */
    String title_registerAs, title_doctor, title_hospital, title_nurse, title_ambulance, title_pharmacy, title_physioterapist,title_dental, title_diagnostic_center,title_volunteer,title_medivolunteer;
    LanguageViewModel languageViewModel;
    MyPackagesViewModel myPackagesViewModel;
    NurseViewModel nurseViewModel;
    DoctorDataViewModel doctorDataViewModel;
    /**
     * Status dots beside the cards; each ends up showing paymentdone, pendingpayment or
     * packageexpire, or is hidden with GONE.
     */
    ImageView iv_dot__hospital, iv_dot__volunteer, iv_dot__medivolunteer,iv_dot_doctor, iv_dot_ambulance, iv_dot_nurse,iv_dot_dental, iv_dot_pharmacy, iv_dot_diagnostic_center,iv_dot_physiotherapy;
    /**
     * app_language falls back to Hindi; an empty location_popup_flag makes
     * getApplicationSharedPrefs open the location disclosure dialog.
     */
    String app_language = null,location_popup_flag;
    Language data;
    String title_button;
    Button skip;
    /**
     * Permission names that checkPermissions collects and hands to PermissionUtils.
     */
    ArrayList<String> permissions = new ArrayList<>();
    /**
     * Passed unchanged as an intent extra to RegisterAsNurse when the nurse card is tapped.
     */
    String nurse_nursing_agency_flag = "Nursing Agency";
    PermissionUtils permissionUtils;
    int itemId = 0;
    /**
     * Screen tags used as the second key in language lookups: dashboard for card labels, profile
     * for the toolbar title, button for the skip label.
     */
    String tag = "dashboard";
    String tag_registeras = "profile";
    String tag_submit = "button";
    /**
     * Local doctor and nurse records for user_id; they stay null when none is stored, and then the
     * dot logic falls back to the preference flags.
     */
    DoctorData doctorData = null;
    String doctor_unique_id;
    int doctor_itemId = 0;
    String nurse_unique_id,str_nurse_type;
    NurseData nurseData = null;
    int nurse_itemId = 0 ;
    LinearLayout bottom_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // Order matters: preferences supply user_id and the flags that getData and getDBData read,
        // and initView must bind the views before setTitleTexts and getDBData write labels and
        // dots into them.
        getApplicationSharedPrefs();
        initView();
        getData();
        initSetOnClickListeners();
        getDBData();
    }

    /**
     * Sets only the doctor dot. A stored doctor record for user_id shows paymentdone; without one,
     * a doctor flag of "1" also shows paymentdone; otherwise the dot is hidden. No package date is
     * checked for doctors, and this runs only from onCreate, so a restart leaves the doctor dot as
     * it was.
     */
    private  void getDBData(){
        doctorDataViewModel = new ViewModelProvider(this).get(DoctorDataViewModel.class);
        doctorData = doctorDataViewModel.GetUserIdBasedData(user_id);

        if(doctorData != null){
            // Id and unique id are kept in fields alongside the record for the current user.
            doctor_itemId = doctorData.getId();
            doctor_unique_id = doctorData.getUnique_id();
            iv_dot_doctor.setImageResource(R.drawable.paymentdone);
        }
        else if(str_doctor_flag.equals("1")){
            iv_dot_doctor.setImageResource(R.drawable.paymentdone);
        }
        else {
            iv_dot_doctor.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads every preference-backed field and is called from both onCreate and onRestart, so a
     * flag written by a registration screen shows up when the user comes back here. Missing keys
     * give "0" flags, an empty user id and Hindi.
     */
    private void getApplicationSharedPrefs() {
        sharedPreferences = getSharedPreferences("evsator", Context.MODE_PRIVATE);
        app_language = sharedPreferences.getString("app_language", "Hindi");
        user_id = sharedPreferences.getString("user_id", "");
        str_doctor_flag = sharedPreferences.getString("doctor", "0");
        str_hospital_flag = sharedPreferences.getString("hospital", "0");
        str_nurse_flag = sharedPreferences.getString("nurse", "0");
        str_ambulance_flag = sharedPreferences.getString("ambulance", "0");
        str_pharmacy_flag = sharedPreferences.getString("pharmacy", "0");
        str_physiotherapy_flag = sharedPreferences.getString("physiotherapy", "0");
        str_diagnostic_center_flag = sharedPreferences.getString("diagnostic_center", "0");
        str_dental_flag= sharedPreferences.getString("dental_clinic", "0");
        str_medivolunteer_flag = sharedPreferences.getString("medi_volunteer", "0");
        str_volunteer_flag = sharedPreferences.getString("volunteer","0");
        location_popup_flag = sharedPreferences.getString("location_popup_flag", "");
        // This method also runs on every restart, so the disclosure dialog opens again each time
        // until some code stores a non-empty value under location_popup_flag.
        if (location_popup_flag.equals("")) {
           locationdisclosurealert();
        }
    }

    /**
     * Only shows the custom disclosure dialog; nothing here waits for its result or writes
     * location_popup_flag.
     */
    private void locationdisclosurealert() {
        custom_alert_dialog customAlertDialog = new custom_alert_dialog(this);
        customAlertDialog.show();
    }

    /**
     * Creates the language, package and nurse view models and reads their values directly into
     * fields, then hands off to setTitleTexts for labels and dots. Each package key is wrapped in
     * percent signs. It needs user_id from getApplicationSharedPrefs and the views from initView,
     * so it must come after both.
     */
    private void getData() {
        languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        myPackagesViewModel = new ViewModelProvider(this).get(MyPackagesViewModel.class);
        hospital_package = myPackagesViewModel.GetMyPackage("%Hospital%");
        nurse_package = myPackagesViewModel.GetMyPackage("%Nurse%");
        doctor_package = myPackagesViewModel.GetMyPackage("%Doctor%");
        pharmacy_package = myPackagesViewModel.GetMyPackage("%Pharmacy%");
        physiotherapist_package = myPackagesViewModel.GetMyPackage("%Physiotherapist%");
        dental_package = myPackagesViewModel.GetMyPackage("%Dental_Clinic%");
        diagnostic_package = myPackagesViewModel.GetMyPackage("%Diagnostic_Center%");
        ambulance_package = myPackagesViewModel.GetMyPackage("%Ambulance%");
        nurseViewModel = new ViewModelProvider(this).get(NurseViewModel.class);
        nurseData = nurseViewModel.GetUserIdBasedData(user_id);
        // When no nurse record exists, str_nurse_type stays null; that is safe only because
        // setTitleTexts reads it inside the nurseData != null branch.
        if(nurseData != null){
            nurse_itemId = nurseData.getId();
            nurse_unique_id = nurseData.getUnique_id();
            str_nurse_type = nurseData.getNurse_type();
        }


        setTitleTexts();
    }

    /**
     * Fills every label and then works out the volunteer, medi volunteer, nurse, hospital,
     * ambulance, dental, diagnostic, physiotherapy and pharmacy dots from the current flags and
     * the package fields. It needs languageViewModel, which is why onRestart checks that field for
     * null before calling it.
     */
    private void setTitleTexts() {
        // Each lookup passes app_language, a screen tag and a pattern; the nurse label uses the
        // dashboard_new tag instead of the dashboard tag.
        title_hospital = languageViewModel.GetData(app_language, tag, "%Hospital%");
        title_doctor = languageViewModel.GetData(app_language, tag, "%Doctor%");
        title_ambulance = languageViewModel.GetData(app_language, tag, "%Ambulance%");
        title_diagnostic_center = languageViewModel.GetData(app_language, tag, "%Diagnostic Center%");
        title_nurse = languageViewModel.GetData(app_language, "dashboard_new", "%Nurse - Nursing Agency%");
        title_physioterapist = languageViewModel.GetData(app_language, tag, "%Physiotherapist%");
        title_pharmacy = languageViewModel.GetData(app_language, tag, "%Pharmacy%");
        title_dental = languageViewModel.GetData(app_language, tag, "%Dental%");
        title_button = languageViewModel.GetData(app_language, tag_submit, "%Skip%");
        title_registerAs = languageViewModel.GetData(app_language, tag_registeras, "%Register%");
        title_volunteer = languageViewModel.GetData(app_language, tag, "Social Volunteer%");
        title_medivolunteer = languageViewModel.GetData(app_language, tag, "%Medi Angel%");

        tv_hospital.setText(title_hospital);
        tv_doctor.setText(title_doctor);
        tv_ambulance.setText(title_ambulance);
        tv_nurse.setText(title_nurse);
        tv_dental.setText(title_dental);
        tv_dignostic_center.setText(title_diagnostic_center);
        tv_physiotherapy.setText(title_physioterapist);
        tv_pharmacy.setText(title_pharmacy);
        tv_medivolunteer.setText(title_medivolunteer);
        tv_volunteer.setText(title_volunteer);
        skip.setText(title_button);
        // Replaces the fixed Register As toolbar text set in initView with the localized title.
        toolbar_title.setText(title_registerAs);

        // Volunteer and medi volunteer have no package, so the flag alone chooses between
        // paymentdone and hidden.
        if(str_volunteer_flag.equals("1")){
            iv_dot__volunteer.setImageResource(R.drawable.paymentdone);
        }
        else {
            iv_dot__volunteer.setVisibility(View.GONE);
        }

        if(str_medivolunteer_flag.equals("1")){
            iv_dot__medivolunteer.setImageResource(R.drawable.paymentdone);
        }
        else {
            iv_dot__medivolunteer.setVisibility(View.GONE);
        }

        // Status dots: active, pending or expired subscription based on the package end date;
        // an unpaid package's end date is the text null, taken as today so that it shows pending
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // myDate carries the current time of day, but a parsed yyyy-MM-dd end date is the very
        // start of that day. So an end date of today compares below myDate and shows
        // packageexpire, and only a later date shows paymentdone.
        Date myDate = new Date();

        // Trace with the flag set to "1": a later end date gives paymentdone. The text null makes
        // d equal myDate, so compareTo returns 0, the first test fails and the second picks
        // pendingpayment. An earlier date gives packageexpire. With any other flag value the dot
        // is hidden whatever the date.
        if (nurse_package != null) {
            try {
                Date d = nurse_package.equals("null") ? myDate : format.parse(nurse_package);
                if (str_nurse_flag.equals("1") && d.compareTo(myDate) > 0 ) {
                    iv_dot_nurse.setImageResource(R.drawable.paymentdone);
                } else if (str_nurse_flag.equals("1") && nurse_package.equals("null" )) {
                    iv_dot_nurse.setImageResource(R.drawable.pendingpayment);
                } else if (str_nurse_flag.equals("1") && d.compareTo(myDate) < 0)
                {
                    iv_dot_nurse.setImageResource(R.drawable.packageexpire);
                }
                else {
                    iv_dot_nurse.setVisibility(View.GONE);
                }
            } catch (ParseException ex) {
                // An end date that does not parse leaves the dot as the layout or an earlier pass
                // left it.
                ex.printStackTrace();
            }

        }
        else if(nurseData != null){
            if(str_nurse_type.equals("Nurse")) {
                iv_dot_nurse.setImageResource(R.drawable.paymentdone);
            }
            else if(str_nurse_type.equals("Nursing Agency")) {
                iv_dot_nurse.setImageResource(R.drawable.pendingpayment);
            }
            else {
                iv_dot_nurse.setVisibility(View.GONE);
            }
        }
        else {
            iv_dot_nurse.setVisibility(View.GONE);
        }

        // Hospital uses the same three-way date rule as the nurse block.
        if (hospital_package != null) {
            try {
                Date d = hospital_package.equals("null") ? myDate : format.parse(hospital_package);
                if( str_hospital_flag.equals("1") &&d.compareTo(myDate) > 0){
                    iv_dot__hospital.setImageResource(R.drawable.paymentdone);
                }
                else if (str_hospital_flag.equals("1") && hospital_package.equals("null")) {
                    iv_dot__hospital.setImageResource(R.drawable.pendingpayment);
                }
                else if (str_hospital_flag.equals("1") && d.compareTo(myDate) < 0)
                {
                    iv_dot__hospital.setImageResource(R.drawable.packageexpire);
                }
                else {
                    iv_dot__hospital.setVisibility(View.GONE);
                }
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        } else {
            // No hospital package was found, so a set flag counts as registered but not yet paid
            // and shows pendingpayment.
            if(str_hospital_flag.equals("1")){
                iv_dot__hospital.setImageResource(R.drawable.pendingpayment);
            }
            else {
                iv_dot__hospital.setVisibility(View.GONE);
            }
        }


        // Ambulance follows the hospital pattern: with a package value the date rule applies, and
        // without one the flag alone gives pendingpayment or hidden.
        if (ambulance_package != null) {
            try {
                Date d = ambulance_package.equals("null") ? myDate : format.parse(ambulance_package);
                if (str_ambulance_flag.equals("1") && d.compareTo(myDate) > 0) {
                    iv_dot_ambulance.setImageResource(R.drawable.paymentdone);
                } else if (str_ambulance_flag.equals("1") && ambulance_package.equals("null")) {
                    iv_dot_ambulance.setImageResource(R.drawable.pendingpayment);
                } else if (str_ambulance_flag.equals("1") && d.compareTo(myDate) < 0) {
                        iv_dot_ambulance.setImageResource(R.drawable.packageexpire);
                    }
                    else {
                    iv_dot_ambulance.setVisibility(View.GONE);
                }
            }

            catch (ParseException ex) {
                ex.printStackTrace();
            }

        } else {
            if(str_ambulance_flag.equals("1")){
                iv_dot_ambulance.setImageResource(R.drawable.pendingpayment);
            }
            else {
                iv_dot_ambulance.setVisibility(View.GONE);
            }
        }

        // Dental clinic follows the same date rule, with the dental_clinic flag.
        if (dental_package != null) {
            try {
                Date d = dental_package.equals("null") ? myDate : format.parse(dental_package);
                if ( str_dental_flag.equals("1")&& d.compareTo(myDate) > 0) {
                    iv_dot_dental.setImageResource(R.drawable.paymentdone);
                } else if (str_dental_flag.equals("1") && dental_package.equals("null")) {
                    iv_dot_dental.setImageResource(R.drawable.pendingpayment);
                } else if (str_dental_flag.equals("1") && d.compareTo(myDate) < 0){
                    iv_dot_dental.setImageResource(R.drawable.packageexpire);
                }
                else {
                    iv_dot_dental.setVisibility(View.GONE);
                }
            } catch (ParseException ex) {
                ex.printStackTrace();
            }

        } else {
            if(str_dental_flag.equals("1")){
                iv_dot_dental.setImageResource(R.drawable.pendingpayment);
            }
            else {
                iv_dot_dental.setVisibility(View.GONE);
            }
        }

        // Diagnostic center follows the same rule, keyed on the diagnostic_center flag.
        if (diagnostic_package != null) {
            try {
                Date d = diagnostic_package.equals("null") ? myDate : format.parse(diagnostic_package);
                if ( str_diagnostic_center_flag.equals("1")&& d.compareTo(myDate) > 0) {
                    iv_dot_diagnostic_center.setImageResource(R.drawable.paymentdone);
                } else if (str_diagnostic_center_flag.equals("1") && diagnostic_package.equals("null")) {
                    iv_dot_diagnostic_center.setImageResource(R.drawable.pendingpayment);
                } else if (str_diagnostic_center_flag.equals("1") && d.compareTo(myDate) < 0){
                    iv_dot_diagnostic_center.setImageResource(R.drawable.packageexpire);
                }
                else {
                    iv_dot_diagnostic_center.setVisibility(View.GONE);
                }
            } catch (ParseException ex) {
                ex.printStackTrace();
            }

        } else {

            if(str_diagnostic_center_flag.equals("1")){
                iv_dot_diagnostic_center.setImageResource(R.drawable.pendingpayment);
            }
            else {
                iv_dot_diagnostic_center.setVisibility(View.GONE);
            }
        }



        // Physiotherapy uses the Physiotherapist package value with the physiotherapy flag.
        if (physiotherapist_package != null) {
            try {
                Date d = physiotherapist_package.equals("null") ? myDate : format.parse(physiotherapist_package);
                if ( str_physiotherapy_flag.equals("1")&& d.compareTo(myDate) > 0) {
                    iv_dot_physiotherapy.setImageResource(R.drawable.paymentdone);
                } else if (str_physiotherapy_flag.equals("1") && physiotherapist_package.equals("null")) {
                    iv_dot_physiotherapy.setImageResource(R.drawable.pendingpayment);
                } else if (str_physiotherapy_flag.equals("1") && d.compareTo(myDate) < 0){
                    iv_dot_physiotherapy.setImageResource(R.drawable.packageexpire);
                }
                else {
                    iv_dot_physiotherapy.setVisibility(View.GONE);
                }
            } catch (ParseException ex) {
                ex.printStackTrace();
            }

        } else {
            if(str_physiotherapy_flag.equals("1")){
                iv_dot_physiotherapy.setImageResource(R.drawable.pendingpayment);
            }
            else {
                iv_dot_physiotherapy.setVisibility(View.GONE);
            }
        }

        // Logs the pharmacy flag and package value under the pharmacydata tag before its dot is
        // chosen.
        Log.d("pharmacydata","reg-flag"+str_pharmacy_flag+"package-"+pharmacy_package);
        if (pharmacy_package != null) {
            try {
                Date d = pharmacy_package.equals("null") ? myDate : format.parse(pharmacy_package);
                if ( str_pharmacy_flag.equals("1")&& d.compareTo(myDate) > 0) {
                    iv_dot_pharmacy.setImageResource(R.drawable.paymentdone);
                } else if (str_pharmacy_flag.equals("1") && pharmacy_package.equals("null")) {
                    iv_dot_pharmacy.setImageResource(R.drawable.pendingpayment);
                } else if (str_pharmacy_flag.equals("1") && d.compareTo(myDate) < 0){
                    iv_dot_pharmacy.setImageResource(R.drawable.packageexpire);
                }
                else {
                    iv_dot_pharmacy.setVisibility(View.GONE);
                }
            } catch (ParseException ex) {
                ex.printStackTrace();
            }

        } else {
            if(str_pharmacy_flag.equals("1")){
                iv_dot_pharmacy.setImageResource(R.drawable.pendingpayment);
            }
            else {
                iv_dot_pharmacy.setVisibility(View.GONE);
            }
        }


    }



    /**
     * Adds seven permissions to the list and asks PermissionUtils to check them with request code
     * 1; the outcome arrives through the callback methods at the end of the class.
     */
    private void checkPermissions() {
        permissionUtils = new PermissionUtils(Dashboard.this);
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.ACCESS_NETWORK_STATE);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);


        permissionUtils.check_permission(permissions, "Explain here why the app needs permissions", 1);
    }

    /**
     * Binds every view, loads the card icons, hides the bottom layout and pledge card, and starts
     * the sync services. It must run before any method that writes labels or dots, or those writes
     * would hit unbound fields.
     */
    public void initView() {
        toolbar_title = (TextView) findViewById(R.id.tv_title);
        // Placeholder title that setTitleTexts later replaces with the localized one.
        toolbar_title.setText("Register As");
        card_doctor = (CardView) findViewById(R.id.doctor);
        card_hospital = (CardView) findViewById(R.id.hospital);
        card_nurse = (CardView) findViewById(R.id.nurse);
        card_ambulance = (CardView) findViewById(R.id.ambulance);
        card_physiotherapy = (CardView) findViewById(R.id.physiotherapy);
        card_dignostic_center = (CardView) findViewById(R.id.diagnostic_center);
        card_pledge = (CardView) findViewById(R.id.pledge);
        card_pharmacy = (CardView) findViewById(R.id.pharmacy);
        card_dental_clinic = (CardView) findViewById(R.id.dental_clinic);
        card_volunteer = (CardView) findViewById(R.id.volunteer);
        card_medivolunteer= (CardView) findViewById(R.id.medivolunteer);
        bottom_layout = (LinearLayout)  findViewById(R.id.bottom_layout);


        i_ambulance = (ImageView) findViewById(R.id.i_ambulance);
        i_diagnostic = (ImageView) findViewById(R.id.i_diagnostic);
        i_doctor = (ImageView) findViewById(R.id.i_doctor);
        i_hospital = (ImageView) findViewById(R.id.i_hospital);
        i_nurse = (ImageView) findViewById(R.id.i_nurse);
        i_pharmacy = (ImageView) findViewById(R.id.i_pharmacy);
        i_physiotherapy = (ImageView) findViewById(R.id.i_physiotherapy);
        i_dental = (ImageView) findViewById(R.id.i_dental);
        i_medivolunteer = (ImageView) findViewById(R.id.i_medivolunteer);
        i_volunteer = (ImageView) findViewById(R.id.i_volunteer);

        // The bottom layout is hidden as soon as it is bound, before any other view work.
        bottom_layout.setVisibility(View.GONE);

        iv_dot__volunteer = (ImageView) findViewById(R.id.iv_dot__volunteer);
        iv_dot__medivolunteer = (ImageView) findViewById(R.id.iv_dot__medivolunteer);
        iv_dot__hospital = (ImageView) findViewById(R.id.iv_dot__hospital);
        iv_dot_doctor = (ImageView) findViewById(R.id.iv_dot_doctor);
        iv_dot_ambulance = (ImageView) findViewById(R.id.iv_dot_ambulance);
        iv_dot_nurse = (ImageView) findViewById(R.id.iv_dot_nurse);
        iv_dot_dental = (ImageView) findViewById(R.id.iv_dot_dental);
        iv_dot_diagnostic_center = (ImageView) findViewById(R.id.iv_dot_diagnostic_center);
        iv_dot_physiotherapy = (ImageView) findViewById(R.id.iv_dot_physiotherapy);
        iv_dot_pharmacy = (ImageView) findViewById(R.id.iv_dot_pharmacy);
        
        // Glide loads the drawable resources with the application context, so these requests
        // follow the application's lifecycle rather than this activity's.
        Glide.with(getApplicationContext()).load(R.drawable.ambulance).into(i_ambulance);
        Glide.with(getApplicationContext()).load(R.drawable.diagnostic_center).into(i_diagnostic);
        Glide.with(getApplicationContext()).load(R.drawable.doctor).into(i_doctor);
        Glide.with(getApplicationContext()).load(R.drawable.hospital).into(i_hospital);
        Glide.with(getApplicationContext()).load(R.drawable.nurse).into(i_nurse);
        Glide.with(getApplicationContext()).load(R.drawable.pharmacy).into(i_pharmacy);
        Glide.with(getApplicationContext()).load(R.drawable.physiotherapy).into(i_physiotherapy);
        Glide.with(getApplicationContext()).load(R.drawable.login_logo).into(i_dental);
        Glide.with(getApplicationContext()).load(R.drawable.medivolunteer).into(i_medivolunteer);
        Glide.with(getApplicationContext()).load(R.drawable.volunteer).into(i_volunteer);

        Glide.with(getApplicationContext()).load(R.drawable.dentalcare).into(i_dental);


        card_pledge.setVisibility(View.GONE);
        // Labels are bound only here, after the icon loads; setTitleTexts fills them later.
        tv_doctor = (TextView) findViewById(R.id.tv_doctor);
        tv_hospital = (TextView) findViewById(R.id.tv_hospital);
        tv_nurse = (TextView) findViewById(R.id.tv_nurse);
        tv_ambulance = (TextView) findViewById(R.id.tv_ambulance);
        tv_physiotherapy = (TextView) findViewById(R.id.tv_physiotherapy);
        tv_dignostic_center = (TextView) findViewById(R.id.tv_diagnostic_center);
        tv_pharmacy = (TextView) findViewById(R.id.tv_pharmacy);
        tv_volunteer = (TextView) findViewById(R.id.tv_volunteer);
        tv_medivolunteer = (TextView) findViewById(R.id.tv_medivolunteer);
        tv_dental = (TextView) findViewById(R.id.tv_dental);

        skip = (Button) findViewById(R.id.skip);

        // Starts four background services only when rf reports a connection, and does not wait for
        // them. getData reads whatever the local tables hold at that moment, and onRestart does
        // not reread package values, so fresher data reaches the dots only when the activity is
        // created again.
        if (rf.isConnected(Dashboard.this)) {
            Intent i = new Intent(Dashboard.this, GetMyProfile.class);
            startService(i);

            i = new Intent(Dashboard.this, GetSubscriptionPackagesList.class);
            startService(i);

            Intent myService = new Intent(Dashboard.this, GetMyPackages.class);
            startService(myService);

            myService = new Intent(Dashboard.this, GetRecentMediVolunteerList.class);
            startService(myService);
        }
    }

    /**
     * Every role card except volunteer opens its registration activity with clear-top and
     * clear-task flags and then finishes the dashboard, so it leaves the back stack.
     */
    public void initSetOnClickListeners() {
        card_doctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent intent = new Intent(Dashboard.this, RegisterAsDoctor.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
            }
        });

        card_ambulance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent intent = new Intent(Dashboard.this, RegisterAsAmbulance.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
            }
        });

        card_hospital.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent intent = new Intent(Dashboard.this, RegisterAsHospital.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
            }
        });

        card_nurse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent intent = new Intent(Dashboard.this, RegisterAsNurse.class);
                    // The nurse screen always receives the Nursing Agency value from
                    // nurse_nursing_agency_flag.
                    intent.putExtra("nurse_nursing_agency_flag", nurse_nursing_agency_flag);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
            }
        });


        card_pharmacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent intent = new Intent(Dashboard.this, RegisterAsPharmacy.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
            }
        });

        card_physiotherapy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent intent = new Intent(Dashboard.this, RegisterAsPhysiotherapy.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
            }
        });

        card_dignostic_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent intent = new Intent(Dashboard.this, RegisterAsDiagnostic.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();

            }
        });


        card_dental_clinic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent intent = new Intent(Dashboard.this, RegisterAsDentalClinic.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();

            }
        });


        card_medivolunteer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Dashboard.this, RegisterMediVolunteer.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();

            }
        });


        card_volunteer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The volunteer card does not navigate directly; it first asks whether the user is
                // a doctor or nurse.
                openDialog();
            }
        });
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Skip opens the emergency dashboard without calling finish, so this screen
                    // stays underneath it.
                    Intent i = new Intent(Dashboard.this, EmergencyDashboard.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
            }
        });

    }

    /**
     * The dialog cannot be cancelled, so the user must pick an answer. Yes opens the same medi
     * volunteer registration as the medi volunteer card, and No opens volunteer registration. The
     * dashboard is not finished in either case.
     */
    private void openDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("Confirm registration").setMessage("Are you Doctor/Nurse?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The dialog is cancelled before the next activity starts, so it does not stay
                // attached to this screen.
                dialog.cancel();
                Intent intent = new Intent(Dashboard.this, RegisterMediVolunteer.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                Intent intent = new Intent(Dashboard.this, RegisterAsVolunteer.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        final AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * On return from another screen, reloads preferences and, once getData has created
     * languageViewModel, redoes labels and dots with the new flags. Package values, the nurse
     * record and the doctor dot keep the values they got in onCreate.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getApplicationSharedPrefs();
        if (languageViewModel != null) {
            setTitleTexts();
        }
    }

    /**
     * Empty callback, so a granted permission triggers no action on this screen.
     */
    @Override
    public void PermissionGranted(int request_code) {

    }

    @Override
    public void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions) {

    }

    @Override
    public void PermissionDenied(int request_code) {

    }

    @Override
    public void NeverAskAgain(int request_code) {

    }
}
