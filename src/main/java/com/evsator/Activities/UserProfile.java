/*
 * Shows the signed-in user's profile hub. It has one card for each role the user is registered in,
 * and each paid role has a tag button that reads Active, Inactive or Free. Register-as,
 * SOS-contact and CPR cards sit alongside them. onCreate reads identity and role flags from the
 * "evsator" preferences, binds views, hides cards whose flag is not "1", then derives every
 * package tag from locally stored expiry dates and fills in localized titles. When the device is
 * online it also starts the GetMyProfile, GetSubscriptionPackagesList, GetMyPackages and
 * GetRecentMediVolunteerList services and calls LocationEventReceiver.setupAlarm. Card clicks open
 * registration screens, package buttons open MyPackages, and onRestart rereads preferences but
 * refreshes only the titles.
 */
package com.evsator.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evsator.Helper.CustomButton;
import com.evsator.Helper.RequiredFunction;
import com.evsator.PeriodicLocation.LocationEventReceiver;
import com.evsator.R;
import com.evsator.Services.GetMyPackages;
import com.evsator.Services.GetMyProfile;
import com.evsator.Services.GetRecentMediVolunteerList;
import com.evsator.Services.GetSubscriptionPackagesList;
import com.evsator.Tables.Language.LanguageViewModel;
import com.evsator.Tables.MyPackages.MyPackagesData;
import com.evsator.Tables.MyPackages.MyPackagesViewModel;
import com.evsator.Tables.Nurse.NurseData;
import com.evsator.Tables.Nurse.NurseViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UserProfile extends AppCompatActivity {

    /**
     * Private "evsator" preferences, assigned in getApplicationSharedPrefs and reassigned on every
     * onRestart.
     */
    SharedPreferences sharedPreferences=null;
    CardView card_register_as,card_doctor,card_hospital,card_nurse,card_ambulance,card_physiotherapy,card_dignostic_center,card_pharmacy,card_cpr,card_dental,card_medivolunteer,card_volunteer;
    CardView card_sos_contacts;
    ImageView i_doctor,i_hospital,i_nurse,i_ambulance,i_physiotherapy,i_diagnostic,i_pharmacy,i_donate,i_cpr,i_general_profile,i_register_as,i_dental,i_medivolunteer,i_volunteer;
    TextView tv_doctor,tv_hospital,tv_nurse,tv_ambulance,tv_physiotherapy,tv_dignostic_center,tv_pharmacy,tv_learnCPR,tv_registerAs,tv_generalprofile,tv_dental,tv_medivolunteer,tv_volunteer;
    TextView toolbar_title;
    /**
     * One tag button per role that can hold a package. getData sets each button's text and
     * background, and the click listeners open MyPackages for that role.
     */
    CustomButton bt_diagnostic_package,bt_hospital_package,bt_pharmacy_package,bt_ambulance_package,bt_physiotherapy_package,bt_doctor_package,bt_dental_package;

    LanguageViewModel languageViewModel;
    String app_language;
    /**
     * Key group passed as the second argument to LanguageViewModel.GetData. This one serves the
     * Register and CPR titles, tag_your_profile serves the profile title, and tag_you_registeras
     * serves every role title.
     */
    String tag="profile";
    String tag_your_profile="Your_Profile";
    String tag_registeras="register_as";
    String tag_you_registeras="you_register_as";
    String title_registeras,title_profile,title_CPR,title_doctor,title_ambulance,title_hospital,title_nurse,title_pharmacy,title_physioterapist,title_diagnostic_center,title_dental;
    String title_medivolunteer;
    String title_volunteer;

    /**
     * Role flags as stored strings: only the exact text "1" keeps a role's card visible. Any other
     * value, including the default "0", hides it in initViews.
     */
    String  doctor,hospital,nurse,ambulance,pharmacy,physiotherapy,diagnostic_center,dental,medivolunteer,volunteer;

    /**
     * Identity read from preferences and forwarded unchanged as extras to MyPackages. name and
     * contact_no fall back to non-empty defaults, while user_id falls back to an empty string.
     */
    String user_id,name,contact_no;
    MyPackagesViewModel myPackagesViewModel;
    MyPackagesData data=null;
    int itemId=0;
    String package_for;
    /**
     * Connectivity helper consulted before every service start, the alarm setup and every
     * package-button navigation.
     */
    RequiredFunction rf = new RequiredFunction();

    NurseViewModel nurseViewModel;
    /**
     * Row looked up by user_id in getData; it stays null when that lookup returns nothing.
     * str_nurse_type, copied from it, decides the nurse tag text and whether the nurse package
     * button navigates at all.
     */
    NurseData nurseData = null;
    String str_nurse_type;
    CustomButton bt_nurse_package;
    int nurse_itemId=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. Preferences load first because initViews dereferences the role flags
        // and getData queries by user_id. initViews runs before getData because getData writes
        // text and backgrounds into the buttons it binds.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        getApplicationSharedPrefs();
        initViews();
        getData();
        initOnClickListeners();

        initService();

        // The alarm is set up only if the device is online while the activity is being created.
        // Nothing in this class retries it later.
        if(rf.isConnected(UserProfile.this)){
            LocationEventReceiver.setupAlarm(getApplicationContext());
        }
    }

    /**
     * Starts four services with plain startService calls, in a fixed order, and only when online.
     * Offline, nothing is started and no message is shown.
     */
    private void initService() {
        if(rf.isConnected(UserProfile.this)){
            Intent intent = new Intent(UserProfile.this, GetMyProfile.class);
            startService(intent);

            intent = new Intent(UserProfile.this, GetSubscriptionPackagesList.class);
            startService(intent);

            intent = new Intent(UserProfile.this, GetMyPackages.class);
            startService(intent);

            intent = new Intent(UserProfile.this, GetRecentMediVolunteerList.class);
            startService(intent);
        }
    }

    /**
     * Builds the package tags from data already stored on the device. The three view models come
     * from a ViewModelProvider scoped to this activity, and their query results are used
     * immediately on return. Each role produces a background drawable and button text. All
     * backgrounds are applied together at the end, and then setTitleTexts runs, which needs
     * languageViewModel to have been assigned first.
     */
    private void getData() {
        languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        myPackagesViewModel = new ViewModelProvider(this).get(MyPackagesViewModel.class);
        nurseViewModel = new ViewModelProvider(this).get(NurseViewModel.class);

        // Looked up before any tag is built, because the nurse branch below and the nurse click
        // handlers both depend on str_nurse_type.
        nurseData = nurseViewModel.GetUserIdBasedData(user_id);
        if(nurseData!=null){
            nurse_itemId = nurseData.getId();
            str_nurse_type = nurseData.getNurse_type();
        }

        // The pattern keeps only the calendar day, so a parsed expiry is midnight at the start of
        // that day in the device's time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date=new Date(); // also an unpaid package's end date (the text null), so that it shows inactive
        // Shared by every role block below and overwritten by each one, so it only ever holds the
        // date of the block being evaluated.
        Date expiry_date=null;
        // Each background stays null if its date fails to parse. It is still passed to
        // setBackground later.
        Drawable nurse_background=null;
        Drawable doctor_background=null;
        Drawable hospital_background=null;
        Drawable ambulance_background=null;
        Drawable diagnostic_background=null;
        Drawable pharmacy_background=null;
        Drawable physiotherapy_background=null;
        Drawable dental_background=null;

        // Each role is looked up by a %-wrapped name; the same names without the % are sent as
        // package_for extras. A result can be a yyyy-MM-dd expiry, the literal text null, or a
        // Java null when nothing is stored for that role.
        String subscription_expiry_date_Hospital = myPackagesViewModel.GetMyPackage("%Hospital%");
        String subscription_expiry_date_Nurse = myPackagesViewModel.GetMyPackage("%Nurse%");
        String subscription_expiry_date_Doctor = myPackagesViewModel.GetMyPackage("%Doctor%");
        String subscription_expiry_date_Pharmacy = myPackagesViewModel.GetMyPackage("%Pharmacy%");
        String subscription_expiry_date_Physiotherapy = myPackagesViewModel.GetMyPackage("%Physiotherapist%");
        String subscription_expiry_date_Dental = myPackagesViewModel.GetMyPackage("%Dental_Clinic%");
        String subscription_expiry_date_Diagnostic = myPackagesViewModel.GetMyPackage("%Diagnostic_Center%");
        String subscription_expiry_date_Ambulance = myPackagesViewModel.GetMyPackage("%Ambulance%");

        // There are three outcomes. A Java null goes straight to the red Inactive tag, the text
        // null is treated as expiring now, and a real date is compared with the current moment.
        if(subscription_expiry_date_Hospital!=null){
            try {
                expiry_date = subscription_expiry_date_Hospital.equals("null") ? date : formatter.parse(subscription_expiry_date_Hospital);
                // The comparison is strict. An expiry dated today parses to midnight, which is
                // earlier than the current time, so it shows Inactive on its own expiry day. An
                // expiry dated tomorrow is later than now and shows Active.
                if(expiry_date.compareTo(date) > 0){
                    hospital_background = getResources().getDrawable(R.drawable.blue_tag);
                    bt_hospital_package.setText("Package\nActive");
                }
                else{
                    hospital_background = getResources().getDrawable(R.drawable.red_tag);
                    bt_hospital_package.setText("Package\nInactive");
                }
            } catch (ParseException j) {
                j.printStackTrace();
            }
        }
        else{
            hospital_background = getResources().getDrawable(R.drawable.red_tag);
            bt_hospital_package.setText("Package\nInactive");
        }

        // When a nurse package row exists, its expiry decides the tag in the same way as the other
        // roles, whatever the nurse type.
        if(subscription_expiry_date_Nurse!=null){
            try {
                expiry_date = subscription_expiry_date_Nurse.equals("null") ? date : formatter.parse(subscription_expiry_date_Nurse);
                if(expiry_date.compareTo(date) > 0){
                    nurse_background = getResources().getDrawable(R.drawable.blue_tag);
                    bt_nurse_package.setText("Package\nActive");
                }
                else{
                    nurse_background = getResources().getDrawable(R.drawable.red_tag);
                    bt_nurse_package.setText("Package\nInactive");
                }
            } catch (ParseException j) {
                j.printStackTrace();
            }
        }
       else{
            // With no package row the result depends on registration. No nurse record gives a blue
            // Free tag, type "Nurse" gives a blue Free tag, and any other type gives a red
            // Inactive tag.
            if(nurseData!=null){//if the nurseData is not null that means user has registered as Nurse / Nursing Agency
                // Compared case-sensitively with equals, while the click handler compares "Nursing
                // Agency" ignoring case. A stored nurse type must therefore be non-null whenever
                // nurseData exists.
                if(str_nurse_type.equals("Nurse")){//if the nurse type is Nurse then it has no packages so make it free
                    nurse_background = getResources().getDrawable(R.drawable.blue_tag);
                    bt_nurse_package.setText("Free\nPacakge");
                }
                else{//else if the nurse type is Nursing Agency then if makes the package inactive
                    nurse_background = getResources().getDrawable(R.drawable.red_tag);
                    bt_nurse_package.setText("Package\nInactive");
                }
            }
            else{//if the nurseData is null make it free
                nurse_background = getResources().getDrawable(R.drawable.blue_tag);
                bt_nurse_package.setText("Free\nPacakge");
            }
        }

        // Every branch for doctors yields the blue Free Package tag. The stored date only matters
        // in that a parse failure leaves the background null and the text unset.
        if(subscription_expiry_date_Doctor!=null) {
            try {
                expiry_date = subscription_expiry_date_Doctor.equals("null") ? date : formatter.parse(subscription_expiry_date_Doctor);
                if(expiry_date.compareTo(date) > 0){
                    doctor_background = getResources().getDrawable(R.drawable.blue_tag);
                    bt_doctor_package.setText("Free\nPackage");
                }
                else{
                    doctor_background = getResources().getDrawable(R.drawable.blue_tag);
                    bt_doctor_package.setText("Free\nPackage");
                }
            } catch (ParseException j) {
                j.printStackTrace();
            }
        }
        else{
            doctor_background = getResources().getDrawable(R.drawable.blue_tag);
            bt_doctor_package.setText("Free\nPackage");
        }

        if(subscription_expiry_date_Pharmacy!=null) {
            try {
                // Same three-way rule as hospital: no row or an expiry not after now gives red
                // Inactive, and a later expiry gives blue Active.
                expiry_date = subscription_expiry_date_Pharmacy.equals("null") ? date : formatter.parse(subscription_expiry_date_Pharmacy);
                if(expiry_date.compareTo(date) > 0){
                    pharmacy_background = getResources().getDrawable(R.drawable.blue_tag);
                    bt_pharmacy_package.setText("Package\nActive");
                }
                else{
                    pharmacy_background = getResources().getDrawable(R.drawable.red_tag);
                    bt_pharmacy_package.setText("Package\nInactive");
                }
            } catch (ParseException j) {
                j.printStackTrace();
            }
        }
        else{
            pharmacy_background = getResources().getDrawable(R.drawable.red_tag);
            bt_pharmacy_package.setText("Package\nInactive");
        }

        if(subscription_expiry_date_Physiotherapy!=null) {
            try {
                expiry_date = subscription_expiry_date_Physiotherapy.equals("null") ? date : formatter.parse(subscription_expiry_date_Physiotherapy);
                // Logs the parsed physiotherapy expiry under the "expiry_date" log tag, the only
                // role whose parsed date is logged.
                Log.d("expiry_date",expiry_date+"");
                if(expiry_date.compareTo(date) > 0){
                    physiotherapy_background = getResources().getDrawable(R.drawable.blue_tag);
                    bt_physiotherapy_package.setText("Package\nActive");
                }
                else{
                    physiotherapy_background = getResources().getDrawable(R.drawable.red_tag);
                    bt_physiotherapy_package.setText("Package\nInactive");
                }
                    } catch (ParseException j) {
                j.printStackTrace();
            }
        }
        else{
            physiotherapy_background = getResources().getDrawable(R.drawable.red_tag);
            bt_physiotherapy_package.setText("Package\nInactive");
        }

        if(subscription_expiry_date_Ambulance!=null) {
            try {
                expiry_date = subscription_expiry_date_Ambulance.equals("null") ? date : formatter.parse(subscription_expiry_date_Ambulance);
                if(expiry_date.compareTo(date) > 0){
                    ambulance_background = getResources().getDrawable(R.drawable.blue_tag);
                    bt_ambulance_package.setText("Package\nActive");
                }
                else{
                    ambulance_background = getResources().getDrawable(R.drawable.red_tag);
                    bt_ambulance_package.setText("Package\nInactive");
                }
            } catch (ParseException j) {
                j.printStackTrace();
            }
        }
        else{
            ambulance_background = getResources().getDrawable(R.drawable.red_tag);
            bt_ambulance_package.setText("Package\nInactive");
        }

        if(subscription_expiry_date_Diagnostic!=null) {
            try {
                expiry_date = subscription_expiry_date_Diagnostic.equals("null") ? date : formatter.parse(subscription_expiry_date_Diagnostic);
                if(expiry_date.compareTo(date) > 0){
                    diagnostic_background = getResources().getDrawable(R.drawable.blue_tag);
                    bt_diagnostic_package.setText("Package\nActive");
                }
                else{
                    diagnostic_background = getResources().getDrawable(R.drawable.red_tag);
                    bt_diagnostic_package.setText("Package\nInactive");
                }
            } catch (ParseException j) {
                j.printStackTrace();
            }
        }
        else{
            diagnostic_background = getResources().getDrawable(R.drawable.red_tag);
            bt_diagnostic_package.setText("Package\nInactive");
        }

        if(subscription_expiry_date_Dental!=null) {
            try {
                expiry_date = subscription_expiry_date_Dental.equals("null") ? date : formatter.parse(subscription_expiry_date_Dental);
                if(expiry_date.compareTo(date) > 0){
                    dental_background = getResources().getDrawable(R.drawable.blue_tag);
                    bt_dental_package.setText("Package\nActive");
                }
                else{
                    dental_background = getResources().getDrawable(R.drawable.red_tag);
                    bt_dental_package.setText("Package\nInactive");
                }
            } catch (ParseException j) {
                j.printStackTrace();
            }
        }
        else{
            dental_background = getResources().getDrawable(R.drawable.red_tag);
            bt_dental_package.setText("Package\nInactive");
        }


        // Backgrounds are applied only after every role has been decided. Each call starts its own
        // asynchronous Glide load, so the drawables may appear after the texts are already
        // visible.
        setBackground(hospital_background,bt_hospital_package);
        setBackground(doctor_background,bt_doctor_package);
        setBackground(nurse_background,bt_nurse_package);
        setBackground(ambulance_background,bt_ambulance_package);
        setBackground(dental_background,bt_dental_package);
        setBackground(diagnostic_background,bt_diagnostic_package);
        setBackground(pharmacy_background,bt_pharmacy_package);
        setBackground(physiotherapy_background,bt_physiotherapy_package);


        // Called last, once languageViewModel is assigned; onRestart relies on that same
        // assignment before calling it again.
        setTitleTexts();
    }

    /**
     * Routes a drawable through Glide into a CustomTarget instead of setting it directly. The
     * request is tied to this activity through Glide.with(UserProfile.this), and the loaded
     * drawable becomes the view's background, not image content.
     */
    public void setBackground(Drawable image, View view){
        Glide.with(UserProfile.this).load(image).into(new CustomTarget<Drawable>() {
            // View.setBackground only exists from API level 16, hence the annotation on the
            // callback.
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }

            // Left empty, so a background already set is kept when Glide clears the target.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }


    /**
     * Fetches each title for the stored app_language from LanguageViewModel. A null result means
     * no text was stored for that language and key, and every field except register-as and CPR
     * then falls back to a fixed two-language string.
     */
    private void setTitleTexts() {
        title_registeras = languageViewModel.GetData(app_language, tag,"%Register%");
        title_profile = languageViewModel.GetData(app_language,tag_your_profile,"%Your_Profile%");
        title_CPR = languageViewModel.GetData(app_language,tag,"%CPR%");

        title_doctor = languageViewModel.GetData(app_language, tag_you_registeras, "%Doctor%");
        title_ambulance = languageViewModel.GetData(app_language, tag_you_registeras, "%Ambulance%");
        title_dental = languageViewModel.GetData(app_language, tag_you_registeras, "%Dental%");
        title_diagnostic_center = languageViewModel.GetData(app_language, tag_you_registeras, "%Diagnostic%");
        title_hospital = languageViewModel.GetData(app_language, tag_you_registeras, "%Hospital%");
        title_nurse = languageViewModel.GetData(app_language, tag_you_registeras, "%Nurse%");
        title_pharmacy = languageViewModel.GetData(app_language, tag_you_registeras, "%Pharmacy%");
        title_physioterapist = languageViewModel.GetData(app_language, tag_you_registeras, "%Physiotherapist%");
        title_medivolunteer = languageViewModel.GetData(app_language,tag_you_registeras,"%Medi Angel%");
        title_volunteer = languageViewModel.GetData(app_language,tag_you_registeras,"%Social Volunteer%");

        // These two receive the lookup result directly, with no fallback text, unlike every other
        // title below.
        tv_registerAs.setText(title_registeras);
        tv_learnCPR.setText(title_CPR);

        // The profile title goes to both the toolbar and the SOS-contacts card's text view, so the
        // two always match.
        if(title_profile!=null){
            toolbar_title.setText(title_profile);
            tv_generalprofile.setText(title_profile);
        }
        else{
            toolbar_title.setText("Your Profile / प्रोफाइल");
            tv_generalprofile.setText("Your Profile / प्रोफाइल");
        }

        if(title_doctor!=null){
            tv_doctor.setText(title_doctor);
        }
        else{
            tv_doctor.setText("You’re Registered as Doctor / चिकित्सक का पंजीकरण");
        }
        if(title_ambulance!=null){
            tv_ambulance.setText(title_ambulance);
        }
        else{
            tv_ambulance.setText("You’re Registered as Ambulance / रोगी वाहन का पंजीकरण");
        }
        if(title_diagnostic_center!=null){
            tv_dignostic_center.setText(title_diagnostic_center);
        }
        else{
            tv_dignostic_center.setText("You’re Registered as Diagnostic Center / रोग निदान केंद्र का पंजीकरण");

        }
        if(title_hospital!=null){
            tv_hospital.setText(title_hospital);
        }
        else{
            tv_hospital.setText("You’re Registered as Hospital / अस्पताल का पंजीकरण");

        }
        if(title_nurse!=null){
            tv_nurse.setText(title_nurse);
        }
        else{
            tv_nurse.setText("You’re Registered as Nurse - Nursing Agency / उपचारिका - नर्सिंग एजन्सी का पंजीकरण");

        }
        if(title_pharmacy!=null){
            tv_pharmacy.setText(title_pharmacy);
        }
        else{
            tv_pharmacy.setText("You’re Registered as Pharmacy / औषधालय का पंजीकरण");
        }
        if(title_physioterapist!=null){
            tv_physiotherapy.setText(title_physioterapist);
        }
        else{
            tv_physiotherapy.setText("You’re Registered as Physiotherapist / भौतिक चिकित्सक का पंजीकरण");

        }
        if(title_dental!=null){
            tv_dental.setText(title_dental);
        }
        else{
            tv_dental.setText("You’re Registered as Dental Clinic / दंत चिकित्सालय का पंजीकरण");
        }

        if (title_medivolunteer!=null){
            tv_medivolunteer.setText(title_medivolunteer);
        }
        else {
            tv_medivolunteer.setText("You’re Registered as Medi Angel / स्वयंसेवक का पंजीकरण");
        }

        if (title_volunteer!=null){
            tv_volunteer.setText(title_volunteer);
        }
        else {
            tv_volunteer.setText("You’re Registered as Social Volunteer / स्वयंसेवक का पंजीकरण");
        }


    }

    /**
     * Wires every click handler. Role cards go to their registration screens, register-as goes to
     * Dashboard, SOS goes to SOSActivity, CPR opens a web address, and package buttons go to
     * MyPackages. Each navigation intent except the CPR one adds both CLEAR_TOP and CLEAR_TASK.
     */
    private void initOnClickListeners() {
        card_sos_contacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserProfile.this,SOSActivity.class);
                // Marks where SOSActivity was opened from with parent_activity set to
                // profile_activity.
                intent.putExtra("parent_activity","profile_activity");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        card_register_as.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserProfile.this,Dashboard.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        card_doctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserProfile.this,RegisterAsDoctor.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        card_ambulance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserProfile.this,RegisterAsAmbulance.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        card_hospital.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserProfile.this,RegisterAsHospital.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        card_nurse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserProfile.this,RegisterAsNurse.class);
                // Passes the nurse type read in getData. The extra is null when the user has no
                // nurse record.
                intent.putExtra("nurse_nursing_agency_flag",str_nurse_type);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        card_pharmacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserProfile.this,RegisterAsPharmacy.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        card_physiotherapy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserProfile.this,RegisterAsPhysiotherapy.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        card_dignostic_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserProfile.this,RegisterAsDiagnostic.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        card_cpr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands a fixed web address to whichever app handles ACTION_VIEW, with no
                // connectivity check and no activity flags.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=DFpsUtp4DTo&feature=youtu.be"));
                startActivity(intent);
            }
        });

        card_dental.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserProfile.this,RegisterAsDentalClinic.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        card_medivolunteer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserProfile.this,RegisterMediVolunteer.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        card_volunteer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserProfile.this,RegisterAsVolunteer.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        //Going to package view / list activity
        bt_diagnostic_package.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each package button needs a live connection, otherwise it shows a short toast.
                // The package_for value equals the pattern used for this role in getData minus the
                // % markers, here Diagnostic_Center, and user_id, name and contact_no are
                // forwarded as read from preferences.
                if(rf.isConnected(UserProfile.this)){
                    Intent intent = new Intent(UserProfile.this,MyPackages.class);
                    intent.putExtra("package_for","Diagnostic_Center");
                    intent.putExtra("user_id",user_id);
                    intent.putExtra("name",name);
                    intent.putExtra("contact_no",contact_no);
                    startActivity(intent);
                }
                else{
                    Toast.makeText(UserProfile.this,"Please connect to internet",Toast.LENGTH_SHORT).show();
                }
            }
        });

        bt_dental_package.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(rf.isConnected(UserProfile.this)){
                    Intent intent = new Intent(UserProfile.this,MyPackages.class);
                    // Dental_Clinic matches the %Dental_Clinic% lookup used for the dental tag.
                    intent.putExtra("package_for","Dental_Clinic");
                    intent.putExtra("user_id",user_id);
                    intent.putExtra("name",name);
                    intent.putExtra("contact_no",contact_no);
                    startActivity(intent);
                }
                else{
                    Toast.makeText(UserProfile.this,"Please connect to internet",Toast.LENGTH_SHORT).show();
                }
            }
        });

        bt_hospital_package.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(rf.isConnected(UserProfile.this)){
                    Intent intent = new Intent(UserProfile.this,MyPackages.class);
                    intent.putExtra("package_for","Hospital");
                    intent.putExtra("user_id",user_id);
                    intent.putExtra("name",name);
                    intent.putExtra("contact_no",contact_no);
                    startActivity(intent);
                }
                else{
                    Toast.makeText(UserProfile.this,"Please connect to internet",Toast.LENGTH_SHORT).show();
                }
            }
        });

        bt_ambulance_package.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(rf.isConnected(UserProfile.this)){
                    Intent intent = new Intent(UserProfile.this,MyPackages.class);
                    intent.putExtra("package_for","Ambulance");
                    intent.putExtra("user_id",user_id);
                    intent.putExtra("name",name);
                    intent.putExtra("contact_no",contact_no);
                    startActivity(intent);
                }
                else{
                    Toast.makeText(UserProfile.this,"Please connect to internet",Toast.LENGTH_SHORT).show();
                }
            }
        });

        bt_pharmacy_package.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(rf.isConnected(UserProfile.this)){
                    Intent intent = new Intent(UserProfile.this,MyPackages.class);
                    intent.putExtra("package_for","Pharmacy");
                    intent.putExtra("user_id",user_id);
                    intent.putExtra("name",name);
                    intent.putExtra("contact_no",contact_no);
                    startActivity(intent);
                }
                else{
                    Toast.makeText(UserProfile.this,"Please connect to internet",Toast.LENGTH_SHORT).show();
                }
            }
        });

        bt_physiotherapy_package.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(rf.isConnected(UserProfile.this)){
                    Intent intent = new Intent(UserProfile.this,MyPackages.class);
                    // Physiotherapist matches the %Physiotherapist% lookup, not the card's
                    // physiotherapy naming.
                    intent.putExtra("package_for","Physiotherapist");
                    intent.putExtra("user_id",user_id);
                    intent.putExtra("name",name);
                    intent.putExtra("contact_no",contact_no);
                    startActivity(intent);
                }
                else{
                    Toast.makeText(UserProfile.this,"Please connect to internet",Toast.LENGTH_SHORT).show();
                }

            }
        });

        bt_nurse_package.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(rf.isConnected(UserProfile.this)){
                    // Only a Nursing Agency, compared ignoring case, gets a package screen. The
                    // literal is the receiver, so a null nurse type simply fails the test. An
                    // online user of type Nurse, or without a nurse record, gets no navigation and
                    // no message.
                    if("Nursing Agency".equalsIgnoreCase(str_nurse_type)){
                        Intent intent = new Intent(UserProfile.this,MyPackages.class);
                        intent.putExtra("package_for","Nurse");
                        intent.putExtra("user_id",user_id);
                        intent.putExtra("name",name);
                        intent.putExtra("contact_no",contact_no);
                        startActivity(intent);
                    }
                }
                else{
                    Toast.makeText(UserProfile.this,"Please connect to internet",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Binds every view and hides unregistered roles, so it must run after
     * getApplicationSharedPrefs. A null role flag would throw at the equals checks below.
     */
    private void initViews() {
        Toolbar c_toolbar = (Toolbar) findViewById(R.id.c_toolbar);
        setSupportActionBar(c_toolbar);
        // The built-in title is hidden because the custom tv_title text view shows the title;
        // home-as-up and the home icon are still enabled.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar_title = (TextView)findViewById(R.id.tv_title);

        card_register_as = (CardView)findViewById(R.id.card_register_as);
        card_doctor = (CardView)findViewById(R.id.card_doctor);
        card_hospital = (CardView)findViewById(R.id.card_hospital);
        card_nurse = (CardView)findViewById(R.id.card_nurse);
        card_ambulance = (CardView)findViewById(R.id.card_ambulance);
        card_physiotherapy = (CardView)findViewById(R.id.card_physiotherapy);
        card_dignostic_center = (CardView)findViewById(R.id.card_diagnostic);
        card_pharmacy = (CardView)findViewById(R.id.card_pharmacy);
        card_cpr = (CardView)findViewById(R.id.card_cpr);
        card_sos_contacts = (CardView)findViewById(R.id.card_sos_contacts);
        card_dental = (CardView)findViewById(R.id.card_dental);
        card_medivolunteer = (CardView)findViewById(R.id.card_medivolunteer);
        card_volunteer = (CardView)findViewById(R.id.card_volunteer);

        i_ambulance = (ImageView)findViewById(R.id.img_ambulance);
        i_diagnostic = (ImageView)findViewById(R.id.img_diagnostic);
        i_doctor = (ImageView)findViewById(R.id.img_doctor);
        i_hospital = (ImageView)findViewById(R.id.img_hospital);
        i_nurse = (ImageView)findViewById(R.id.img_nurse);
        i_pharmacy = (ImageView)findViewById(R.id.img_pharmacy);
        i_physiotherapy = (ImageView)findViewById(R.id.img_physiotherapy);
        i_dental = (ImageView)findViewById(R.id.img_dental);
        i_medivolunteer = (ImageView)findViewById(R.id.img_medivolunteer);
        i_volunteer = (ImageView)findViewById(R.id.img_volunteer);
        // The SOS-contacts card's image and text are held in i_general_profile and
        // tv_generalprofile. That is why the profile drawable and the profile title end up on that
        // card.
        i_general_profile = (ImageView)findViewById(R.id.img_sos);
        i_register_as = (ImageView)findViewById(R.id.img_register_as);
        i_cpr = (ImageView)findViewById(R.id.img_cpr);


        tv_registerAs = (TextView)findViewById(R.id.register_as);
        tv_doctor = (TextView)findViewById(R.id.doctor);
        tv_hospital = (TextView)findViewById(R.id.hospital);
        tv_nurse = (TextView)findViewById(R.id.nurse);
        tv_ambulance = (TextView)findViewById(R.id.ambulance);
        tv_physiotherapy = (TextView)findViewById(R.id.physiotherapy);
        tv_dignostic_center = (TextView)findViewById(R.id.disgnostic);
        tv_pharmacy = (TextView)findViewById(R.id.pharmacy);
        tv_learnCPR = (TextView)findViewById(R.id.cpr);
        tv_generalprofile = (TextView)findViewById(R.id.sos_contacts);
        tv_dental = (TextView)findViewById(R.id.dental);
        tv_medivolunteer = (TextView)findViewById(R.id.medivolunteer);
        tv_volunteer = (TextView)findViewById(R.id.volunteer);

        bt_diagnostic_package = (CustomButton)findViewById(R.id.bt_diagnostic_package);
        bt_doctor_package = (CustomButton)findViewById(R.id.bt_doctor_package);
        bt_dental_package = (CustomButton)findViewById(R.id.bt_dental_package);
        bt_hospital_package = (CustomButton)findViewById(R.id.bt_hospital_package);
        bt_ambulance_package = (CustomButton)findViewById(R.id.bt_ambulance_package);
        bt_pharmacy_package = (CustomButton)findViewById(R.id.bt_pharmacy_package);
        bt_physiotherapy_package = (CustomButton)findViewById(R.id.bt_physiotherapy_package);
        bt_nurse_package = (CustomButton)findViewById(R.id.bt_nurse_package);

        // These three images always load, using the application context, so the requests are not
        // tied to this activity's lifecycle.
        Glide.with(getApplicationContext()).load(R.drawable.profile).into(i_general_profile);
        Glide.with(getApplicationContext()).load(R.drawable.registeras).into(i_register_as);
        Glide.with(getApplicationContext()).load(R.drawable.cpr).into(i_cpr);

        // A role shows its image only when its flag is exactly "1". For example, a stored "0", a
        // missing key or "true" all hide the ambulance card with GONE, so it also takes no layout
        // space.
        if(ambulance.equals("1"))
        {
            Glide.with(getApplicationContext()).load(R.drawable.ambulance).into(i_ambulance);
        }
        else
        {
            card_ambulance.setVisibility(View.GONE);
        }

        if(diagnostic_center.equals("1"))
        {
            Glide.with(getApplicationContext()).load(R.drawable.diagnostic_center).into(i_diagnostic);
        }
        else
        {
            card_dignostic_center.setVisibility(View.GONE);
        }

        if(doctor.equals("1"))
        {
            Glide.with(getApplicationContext()).load(R.drawable.doctor).into(i_doctor);
        }
        else
        {
            card_doctor.setVisibility(View.GONE);
        }

        if(hospital.equals("1"))
        {
            Glide.with(getApplicationContext()).load(R.drawable.hospital).into(i_hospital);
        }
        else
        {
            card_hospital.setVisibility(View.GONE);
        }

        if(nurse.equals("1"))
        {
            Glide.with(getApplicationContext()).load(R.drawable.nurse).into(i_nurse);
        }
        else
        {
            card_nurse.setVisibility(View.GONE);
        }

        if(pharmacy.equals("1"))
        {
            Glide.with(getApplicationContext()).load(R.drawable.pharmacy).into(i_pharmacy);
        }
        else
        {
            card_pharmacy.setVisibility(View.GONE);
        }

        if(physiotherapy.equals("1"))
        {
            Glide.with(getApplicationContext()).load(R.drawable.physiotherapy).into(i_physiotherapy);
        }
        else
        {
            card_physiotherapy.setVisibility(View.GONE);
        }

        if(dental.equals("1"))
        {
            Glide.with(getApplicationContext()).load(R.drawable.dentalcare).into(i_dental);
        }
        else
        {
            card_dental.setVisibility(View.GONE);
        }

        if(medivolunteer.equals("1")){
            Glide.with(getApplicationContext()).load(R.drawable.medivolunteer).into(i_medivolunteer);
        }
        else {
            card_medivolunteer.setVisibility(View.GONE);
        }

        if (volunteer.equals("1")){
            Glide.with(getApplicationContext()).load(R.drawable.volunteer).into(i_volunteer);
        }
        else {
            card_volunteer.setVisibility(View.GONE);
        }

        // Starts GetSubscriptionPackagesList on its own here, before initService starts it again
        // along with the other three when online.
        if(rf.isConnected(UserProfile.this)){
            Intent intent = new Intent(UserProfile.this, GetSubscriptionPackagesList.class);
            startService(intent);
        }
    }

    /**
     * Loads identity, role flags and language from the private "evsator" file. Missing keys take
     * defaults: an empty user_id, "0" for every role and "Hindi" for the language. It is called
     * from onCreate and again from onRestart.
     */
    private void getApplicationSharedPrefs() {
        sharedPreferences = getSharedPreferences("evsator", Context.MODE_PRIVATE);
        user_id=sharedPreferences.getString("user_id","");
        name=sharedPreferences.getString("name","test");
        contact_no=sharedPreferences.getString("contact_no","9999999999");

        doctor=sharedPreferences.getString("doctor","0");
        hospital=sharedPreferences.getString("hospital","0");
        nurse=sharedPreferences.getString("nurse","0");
        ambulance=sharedPreferences.getString("ambulance","0");
        pharmacy=sharedPreferences.getString("pharmacy","0");
        physiotherapy=sharedPreferences.getString("physiotherapy","0");
        diagnostic_center=sharedPreferences.getString("diagnostic_center","0");
        // The dental flag is stored under dental_clinic and the medi volunteer flag under
        // medi_volunteer; the field names differ from these keys.
        dental=sharedPreferences.getString("dental_clinic","0");
        medivolunteer = sharedPreferences.getString("medi_volunteer","0");
        volunteer = sharedPreferences.getString("volunteer","0");

        // Passed as the language key to every LanguageViewModel.GetData call in setTitleTexts.
        app_language = sharedPreferences.getString("app_language","Hindi");
    }

    /**
     * Rereads preferences so a language change made elsewhere shows up after returning. Only
     * titles are refreshed: card visibility and package tags keep the values computed in onCreate.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getApplicationSharedPrefs();
            // languageViewModel is assigned in getData during onCreate. The check keeps
            // setTitleTexts from running before that assignment.
            if(languageViewModel != null)
            {
                setTitleTexts();
            }
    }

}
