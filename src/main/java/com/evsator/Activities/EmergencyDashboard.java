/*
 * Shows the emergency home screen: a grid of service cards, a list of stored emergency requests
 * for the signed-in user, and a toolbar popup menu. onCreate reads the saved user and language
 * from the "evsator" shared preferences, then looks up the views, then loads localized card titles
 * and the request list from view models, then wires the click handlers; each step relies on fields
 * the earlier ones fill. Most cards start a background refresh service when online and then open a
 * list screen. Four cards instead ask for confirmation and post the user's name, phone and email
 * to a server script. Logout clears the preferences and local tables, then returns to Login.
 */
package com.evsator.Activities;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.evsator.Adapters.EmergencyRequestAdapter;
import com.evsator.Database.ProjectDatabase;
import com.evsator.Helper.AppController;
import com.evsator.Helper.AreaDialogBox;
import com.evsator.Helper.CustomTextView;
import com.evsator.Helper.LanguageDialogBox;
import com.evsator.Helper.ProgressBarHandler;
import com.evsator.Helper.RequiredFunction;
import com.evsator.Helper.URL;
import com.evsator.Helper.custom_alert_dialog;
import com.evsator.PeriodicLocation.LocationEventReceiver;
import com.evsator.Permissions.PermissionResultCallback;
import com.evsator.Permissions.PermissionUtils;
import com.evsator.R;
import com.evsator.Services.GetAreas;
import com.evsator.Services.GetLanguages;
import com.evsator.Services.GetMyProfile;
import com.evsator.Services.GetRecentAmbulanceList;
import com.evsator.Services.GetRecentDentalClinicList;
import com.evsator.Services.GetRecentDiagnosticList;
import com.evsator.Services.GetRecentDoctorList;
import com.evsator.Services.GetRecentHospitalList;
import com.evsator.Services.GetRecentNurseList;
import com.evsator.Services.GetRecentPharmacyList;
import com.evsator.Services.GetRecentPhysiotherapyList;
import com.evsator.Tables.Language.LanguageViewModel;
import com.evsator.Tables.Request.EmergencyRequest;
import com.evsator.Tables.Request.EmergencyRquestViewModel;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

/**
 * Implements PermissionResultCallback so PermissionUtils can report permission outcomes back here.
 * The profile and language values read from preferences feed both the request-list query and the
 * four email posts.
 */
public class EmergencyDashboard extends AppCompatActivity implements PermissionResultCallback {

    /**
     * Progress indicator used by the email flows. It is created in onCreate after the listeners
     * are registered, which is early enough because no click can be delivered before onCreate
     * returns.
     */
    private ProgressBarHandler handle;
    private JSONObject user_data;
    CardView card_doctor, card_hospital, card_ambulance, card_dignostic_center, card_physiotherapy, card_nurse, card_blood_blank, card_online_consult, card_pharmacy, card_donate_organs, card_dental_clinic,card_medivolunteer,card_volunteer,card_insurance,card_loan, card_medi_market;
    TextView tv_emergencyhelp;
    /**
     * Localized labels filled in setTitleTexts. Only title_emergencyhelp_image and
     * title_medi_market are checked for null before being shown; the rest go straight to setText.
     */
    String title_doctor, title_hospital, title_ambulance, title_dental, title_nurse, title_diagnostic_center, title_physioterapist, title_blood_blank, title_online_consult, title_pharmacy, title_donate_organ, title_emergencyhelp, title_submit, title_emergencyhelp_image, title_insurance, title_loan, title_medi_market;
    PermissionUtils permissionUtils;
    /**
     * Filled by checkPermissions and handed to PermissionUtils with request code 1, the code that
     * comes back in the callbacks further down.
     */
    ArrayList<String> permissions = new ArrayList<>();
    SharedPreferences sharedPreferences = null;
    SharedPreferences.Editor editor = null;
    ProgressBarHandler handler = null;
    /**
     * Helper used for the connectivity check before every network action, and for the maps-app
     * check passed to the adapter.
     */
    RequiredFunction rf = new RequiredFunction();
    /**
     * app_language falls back to "Hindi" when no value is saved. An empty location_popup_flag
     * makes getAppSharedPrefs show the location disclosure dialog.
     */
    String app_language, location_popup_flag;
    ImageView card_emergency, i_doctor, i_hospital, i_ambulance, i_diagnostic, i_blood_blank, i_online_consult, i_nurse, i_pharmacy, i_physiotherapy, i_donate, i_dental, i_medivolunteer,i_volunteer,i_insurance,i_loan,toolbar_image, i_medimarket;
    /**
     * Profile values copied from preferences and posted by the email methods. Each one is an empty
     * string when its key is absent, for example right after logout clears the file.
     */
    String my_user_id, my_name, my_email_id, my_mobile_no, email_id = "helpdesk@care-team.example";
    /**
     * Tag groups passed to LanguageViewModel.GetData to choose which set of translated strings a
     * title comes from. tag is also reused for the emergency banner text.
     */
    String tag_registeras = "list", tag = "dashboard", tag_banner = "banner", tag_organ = "Organ_Donation_Pledge", tag_medi_market = "Emergency_Medi_Market";
    LinearLayout inner_layout, bottom_layout, volunteer_lin;
    Toolbar toolbar;
    TextView toolbar_title;
    ImageView toolbar_menu;
    CustomTextView tv_doctor, tv_hospital, tv_ambulance, tv_dignostic_center, tv_physiotherapy, tv_nurse, tv_blood_blank, tv_online_consult, tv_pharmacy, tv_donate, tv_dental_clinic, tv_insurance,tv_loan, tv_medi_market;
    LanguageViewModel languageViewModel;
    /**
     * Activity-scoped view model that supplies the observed request list and removes old entries.
     */
    EmergencyRquestViewModel emergencyRquestViewModel = null;

    /**
     * Hidden whenever the observed request list is empty, so the cards below take its space.
     */
    RecyclerView emergencyRequestRV = null;
    EmergencyRequestAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of calls below matters. Preferences must be read first, because the request
        // query uses my_user_id and the titles use app_language. initViews must run before getData
        // and initOnClickListeners, because they use the adapter, the text views and the cards it
        // looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_dashboard);
        getAppSharedPrefs();
        initViews();
        getData();
        initOnClickListeners();
        getIntentData();
        // Refreshes area data in the background each time the activity is created, but only when a
        // connection exists.
        CallServicesArea();
        handle = new ProgressBarHandler(this);
        // The periodic location alarm is scheduled only when the device is connected at creation
        // time. An offline launch skips it until a later onCreate finds a connection.
        if (rf.isConnected(this)) {
            LocationEventReceiver.setupAlarm(getApplicationContext());
        }
    }

    /**
     * Shows the custom disclosure dialog. It is called from getAppSharedPrefs whenever the saved
     * flag is empty.
     */
    private void locationdisclosurealert() {
        new custom_alert_dialog(this).show();
    }
    /**
     * Starts the GetAreas service only when connected, so an offline start leaves whatever area
     * data the service produced before.
     */
    private void CallServicesArea() {
        if (rf.isConnected(this)) {
            Intent intent = new Intent(this, GetAreas.class);
            startService(intent);
        }
    }

    /**
     * Both view models are scoped to this activity, so running this again from onRestart gets the
     * same instances back instead of new ones. Titles are set before the list is observed, and old
     * requests are pruned last.
     */
    private void getData() {
        languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        emergencyRquestViewModel = new ViewModelProvider(this).get(EmergencyRquestViewModel.class);
        setTitleTexts();
        setEmergencyAdapter();
        deleteOldRequests();
    }

    // Removes stored emergency requests older than one day
    private void deleteOldRequests() {
        // The cutoff is the current moment moved back one calendar day. For example, at 09:30 it
        // becomes 09:30 on the previous day. The comparison against stored rows happens inside the
        // view model.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        emergencyRquestViewModel.deleteOldEntries(new Date(calendar.getTimeInMillis()));
    }

    private void setEmergencyAdapter() {
        // Observes the requests for my_user_id, so the value read in getAppSharedPrefs must
        // already be present. The observer only receives updates while this activity is at least
        // started, and each update replaces the adapter's list.
        emergencyRquestViewModel.getAcceptorEmergencyRequestLiveData(my_user_id).observe(this, new Observer<List<EmergencyRequest>>() {
            @Override
            public void onChanged(List<EmergencyRequest> emergencyRequests) {
                // A non-empty list is submitted and the RecyclerView is shown. An empty list only
                // hides the view, so the adapter keeps its previous rows until the next non-empty
                // update.
                if (emergencyRequests.size() > 0) {
                    adapter.submitList(emergencyRequests);
                    // Forces every visible row to rebind after submitList, not only the rows the
                    // adapter detects as changed.
                    adapter.notifyDataSetChanged();
                    emergencyRequestRV.setVisibility(View.VISIBLE);
                } else {
                    emergencyRequestRV.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Each label is looked up with the saved language, a tag group and a pattern wrapped in
     * percent signs, then written to its text view. The text views must already be found by
     * initViews.
     */
    private void setTitleTexts() {
        title_emergencyhelp = languageViewModel.GetData(app_language, "emergency", "%Emergency Help%");
        title_emergencyhelp_image = languageViewModel.GetData(app_language, tag, "%Emergency Help%");
        // The banner text is broken after the slash only when it has exactly one separator. For
        // example, "A/B" becomes "A/" on one line and "B" on the next. "A/B/C" gives three parts
        // and is shown unchanged, and so is text with no slash. "A/" also stays unchanged, because
        // split drops the trailing empty string and leaves one part.
        if (title_emergencyhelp_image != null) {
            String sub_string[] = title_emergencyhelp_image.split("/");
            if (sub_string.length == 2) {
                tv_emergencyhelp.setText(sub_string[0] + "/" + "\n" + sub_string[1]);
            } else
                tv_emergencyhelp.setText(title_emergencyhelp_image);
        }

        title_doctor = languageViewModel.GetData(app_language, tag_registeras, "%Doctor%");
        title_ambulance = languageViewModel.GetData(app_language, tag_registeras, "%Ambulance%");
        title_dental = languageViewModel.GetData(app_language, tag_registeras, "%Dental%");
        title_diagnostic_center = languageViewModel.GetData(app_language, tag_registeras, "%Diagnostic%");
        title_hospital = languageViewModel.GetData(app_language, tag_registeras, "%Hospital%");
        title_blood_blank = languageViewModel.GetData(app_language, tag_registeras, "%Donate Blood%");
        title_online_consult = languageViewModel.GetData(app_language, tag_registeras, "%Online Consultation%");
        title_nurse = languageViewModel.GetData(app_language, "list_new", "%Nurse - Nursing Agency%");
        title_pharmacy = languageViewModel.GetData(app_language, tag_registeras, "%Pharmacy%");
        title_physioterapist = languageViewModel.GetData(app_language, tag_registeras, "%Physiotherapist%");
        title_donate_organ = languageViewModel.GetData(app_language, tag_organ, "%Organ Donation Pledge%");
        title_insurance = languageViewModel.GetData(app_language, tag_banner, "%Mediclaim Policy%");
        title_loan = languageViewModel.GetData(app_language, tag_banner, "%Instant Medical Loan%");
        title_medi_market = languageViewModel.GetData(app_language, tag_medi_market, "%Emergency_Medi_Market%");

        tv_hospital.setText(title_hospital);
        tv_blood_blank.setText(title_blood_blank);
        tv_online_consult.setText(title_online_consult);
        tv_doctor.setText(title_doctor);
        tv_ambulance.setText(title_ambulance);
        tv_nurse.setText(title_nurse);
        tv_dental_clinic.setText(title_dental);
        tv_dignostic_center.setText(title_diagnostic_center);
        tv_physiotherapy.setText(title_physioterapist);
        tv_pharmacy.setText(title_pharmacy);
        tv_donate.setText(title_donate_organ);
        tv_insurance.setText(title_insurance);
        tv_loan.setText(title_loan);
        // When no translation matches this tag, a fixed label is shown instead, so the market card
        // never has a blank title.
        if (title_medi_market != null) {
            tv_medi_market.setText(title_medi_market);
        } else {
            tv_medi_market.setText("Emergency Medi Market / आपातकालीन मेडी मार्केट");
        }
    }

    private void getAppSharedPrefs() {
        // This is the same private preferences file that UserLogoutAsyncTask clears, so after
        // logout every value below falls back to its default.
        sharedPreferences = getSharedPreferences("evsator", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        my_user_id = sharedPreferences.getString("user_id", "");
        my_mobile_no = sharedPreferences.getString("contact_no", "");
        my_email_id = sharedPreferences.getString("email_id", "");
        my_name = sharedPreferences.getString("name", "");
        app_language = sharedPreferences.getString("app_language", "Hindi");
        location_popup_flag = sharedPreferences.getString("location_popup_flag", "");
        // An empty flag, which covers a first launch and the state after logout, opens the
        // disclosure dialog. onRestart calls this method too, so the dialog appears again on each
        // restart until a non-empty value is stored.
        if (location_popup_flag.equals("")) {
            locationdisclosurealert();
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("clear_data")) {

            }
        }
    }

    /**
     * Card handlers follow three patterns. The list cards start a refresh service when online,
     * then always open their list screen. The web cards open a link only when online. The
     * donation, insurance and loan cards ask for confirmation and then post the user's details.
     */
    private void initOnClickListeners() {
        card_emergency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emergency image opens the inner emergency screen with no connectivity check.
                Intent intent = new Intent(EmergencyDashboard.this, EmergencyInnerScreen.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        card_online_consult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is opened with ACTION_VIEW only when connected; otherwise a long toast
                // asks the user to connect.
                if (rf.isConnected(EmergencyDashboard.this)) {
                    Uri link = Uri.parse("http://care-portal.example/consult");
                    Intent intent_web_link = new Intent(Intent.ACTION_VIEW, link);
                    intent_web_link.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent_web_link.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent_web_link);
                } else {
                    Toast.makeText(EmergencyDashboard.this, getResources().getString(R.string.connect_to_internet), Toast.LENGTH_LONG).show();
                }
            }
        });

        card_doctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh service starts only when online, but DoctorList opens in both cases,
                // so an offline user still reaches the list screen.
                if (rf.isConnected(EmergencyDashboard.this)) {
                    Intent intent_service = new Intent(EmergencyDashboard.this, GetRecentDoctorList.class);
                    startService(intent_service);
                }
                Intent intent = new Intent(getApplicationContext(), DoctorList.class);
                // With CLEAR_TOP, if DoctorList is already in the task, the activities above it
                // are finished rather than a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        card_nurse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the doctor card: refresh the nurse data when online, then always
                // open NurseList.
                if (rf.isConnected(EmergencyDashboard.this)) {
                    Intent intent_service = new Intent(EmergencyDashboard.this, GetRecentNurseList.class);
                    startService(intent_service);
                }
                Intent intent = new Intent(getApplicationContext(), NurseList.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        card_hospital.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern: refresh the hospital data when online, then always open
                // HospitalList.
                if (rf.isConnected(EmergencyDashboard.this)) {
                    Intent intent_service = new Intent(EmergencyDashboard.this, GetRecentHospitalList.class);
                    startService(intent_service);
                }
                Intent intent = new Intent(getApplicationContext(), HospitalList.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        card_blood_blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The connectivity check runs before the dialog appears, so the later post is
                // attempted only if the device was online when the card was tapped.
                if (rf.isConnected(EmergencyDashboard.this)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(EmergencyDashboard.this);
                    builder.setMessage("Do you want to register your interest for Blood Donation?" + "\n");
                    // Because the dialog is not cancellable, the back key and outside touches do
                    // not close it; only Yes or No does.
                    builder.setCancelable(false);
                    builder.setPositiveButton(
                            "Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Yes hides the progress indicator, then posts the stored
                                    // name, email and phone to the blood-donation script.
                                    handle.hide();
                                    sendBloodDonationEmail(my_name, my_email_id, my_mobile_no);
                                }
                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    builder.create().show();
                } else {
                    Toast.makeText(EmergencyDashboard.this, getResources().getString(R.string.connect_to_internet), Toast.LENGTH_LONG).show();
                }
            }
        });

        card_physiotherapy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern: refresh the physiotherapy data when online, then always open
                // PhysiotherapyList.
                if (rf.isConnected(EmergencyDashboard.this)) {
                    Intent intent_service = new Intent(EmergencyDashboard.this, GetRecentPhysiotherapyList.class);
                    startService(intent_service);
                }
                Intent intent = new Intent(getApplicationContext(), PhysiotherapyList.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        card_pharmacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern: refresh the pharmacy data when online, then always open
                // PharmacyList.
                if (rf.isConnected(EmergencyDashboard.this)) {
                    Intent intent_service = new Intent(EmergencyDashboard.this, GetRecentPharmacyList.class);
                    startService(intent_service);
                }
                Intent intent = new Intent(getApplicationContext(), PharmacyList.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        card_ambulance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern: refresh the ambulance data when online, then always open
                // AmbulanceList.
                if (rf.isConnected(EmergencyDashboard.this)) {
                    Intent intent_service = new Intent(EmergencyDashboard.this, GetRecentAmbulanceList.class);
                    startService(intent_service);
                }
                Intent intent = new Intent(getApplicationContext(), AmbulanceList.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        card_dignostic_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern: refresh the diagnostic data when online, then always open
                // DiagnosticList.
                if (rf.isConnected(EmergencyDashboard.this)) {
                    Intent intent_service = new Intent(EmergencyDashboard.this, GetRecentDiagnosticList.class);
                    startService(intent_service);
                }
                Intent intent = new Intent(getApplicationContext(), DiagnosticList.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        card_donate_organs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rf.isConnected(EmergencyDashboard.this)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(EmergencyDashboard.this);
                    builder.setMessage("Do you want to register your interest for Organ Donation?" + "\n");
                    builder.setCancelable(false);
                    builder.setPositiveButton(
                            "Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Yes hides the progress indicator, then posts the stored
                                    // profile values to the organ-donation script.
                                    handle.hide();
                                    sendOrganDonationEmail(my_name, my_email_id, my_mobile_no);
                                }
                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    builder.create().show();

                } else {
                    Toast.makeText(EmergencyDashboard.this, getResources().getString(R.string.connect_to_internet), Toast.LENGTH_LONG).show();
                }
            }
        });

        card_insurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rf.isConnected(EmergencyDashboard.this)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(EmergencyDashboard.this);
                    builder.setMessage("Do you want to enquire about Mediclaim Insurance Policy?" + "\n");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Yes hides the progress indicator, then posts the stored
                                    // profile values to the insurance script.
                                    handle.hide();
                                    sendMedicalInsEmail(my_name, my_email_id, my_mobile_no);
                                }
                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    builder.create().show();
                } else {
                    Toast.makeText(EmergencyDashboard.this, getResources().getString(R.string.connect_to_internet), Toast.LENGTH_LONG).show();
                }
            }
        });

        card_loan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rf.isConnected(EmergencyDashboard.this)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(EmergencyDashboard.this);
                    builder.setMessage("Do you want to enquire about Instant Medical Loan?");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Unlike the other three dialogs, Yes shows the progress
                                    // indicator here. sendLoanEmail's success and error callbacks
                                    // both hide it again.
                                    handle.show();
                                    sendLoanEmail(my_name, my_email_id, my_mobile_no);
                                }
                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    builder.create().show();
                } else {
                    Toast.makeText(EmergencyDashboard.this, getResources().getString(R.string.connect_to_internet), Toast.LENGTH_LONG).show();
                }
            }
        });

        card_dental_clinic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern: refresh the dental clinic data when online, then always open
                // DentalClinicList.
                if (rf.isConnected(EmergencyDashboard.this)) {
                    Intent intent_service = new Intent(EmergencyDashboard.this, GetRecentDentalClinicList.class);
                    startService(intent_service);
                }
                Intent intent = new Intent(getApplicationContext(), DentalClinicList.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        card_medi_market.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the market link only when connected; otherwise a long toast asks the user
                // to connect.
                if (rf.isConnected(EmergencyDashboard.this)) {
                    Uri link = Uri.parse("http://care-portal.example/medimarket");
                    Intent intent_web_link = new Intent(Intent.ACTION_VIEW, link);
                    intent_web_link.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent_web_link.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent_web_link);
                } else {
                    Toast.makeText(EmergencyDashboard.this, getResources().getString(R.string.connect_to_internet), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Shows the same connect message as the card handlers, but with a short toast.
     */
    private void internetAlert() {
        Toast.makeText(this, getResources().getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
    }


    /**
     * Builds the permission list and passes it to PermissionUtils with request code 1. The result
     * arrives through one of the four callbacks below.
     */
    private void checkPermissions() {
        permissionUtils = new PermissionUtils(EmergencyDashboard.this);
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.ACCESS_NETWORK_STATE);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        permissionUtils.check_permission(permissions, "Explain here why the app needs permissions", 1);

    }


    private void initViews() {
        // Creates a second progress handler, kept separately from handle.
        handler = new ProgressBarHandler(this);
        bottom_layout = findViewById(R.id.bottom_layout);
        toolbar_image = findViewById(R.id.icon);
        // The adapter must exist before getData observes the list, because the observer calls
        // submitList on it. setMapOnClick receives the result of rf.checkGmapAppPackage for this
        // context.
        adapter = new EmergencyRequestAdapter();
        adapter.setUserType(0);
        adapter.setMapOnClick(rf.checkGmapAppPackage(getApplicationContext()));
        emergencyRequestRV = findViewById(R.id.emergencyRequestRV);
        emergencyRequestRV.setLayoutManager(new LinearLayoutManager(this));
        emergencyRequestRV.setAdapter(adapter);

        inner_layout = findViewById(R.id.inner_layout);
        toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, so onCreateOptionsMenu inflates its menu into it.
        setSupportActionBar(toolbar);
        toolbar_menu = findViewById(R.id.menu);
        volunteer_lin = findViewById(R.id.volunteer_lin);
        // The volunteer row is always hidden on this screen.
        volunteer_lin.setVisibility(View.GONE);

        toolbar_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on each tap. Its listener is attached before it is inflated
                // from main_menu and shown.
                PopupMenu popup = new PopupMenu(EmergencyDashboard.this, view);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // Each handled id returns true to consume the click. An unknown id returns
                        // false, so the event is left for other handlers.
                        switch (item.getItemId()) {
                            case R.id.Register_As:
                                // Goes to the registration dashboard with no connectivity check.
                                Intent intent_home = new Intent(EmergencyDashboard.this, Dashboard.class);
                                intent_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent_home);
                                return true;
                            case R.id.Emergency_Tips:
                                if (rf.isConnected(EmergencyDashboard.this)) {
                                    Uri link = Uri.parse("http://care-portal.example/emergencytips");
                                    Intent intent_web_link = new Intent(Intent.ACTION_VIEW, link);
                                    intent_web_link.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent_web_link.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent_web_link);
                                } else {
                                    Toast.makeText(EmergencyDashboard.this, getResources().getString(R.string.connect_to_internet), Toast.LENGTH_LONG).show();
                                }
                                return true;
                            case R.id.Our_Partners:
                                // The partner, about and contact screens open only when online;
                                // otherwise they show the connect toast.
                                if (rf.isConnected(EmergencyDashboard.this)) {
                                    Intent intent_other = new Intent(EmergencyDashboard.this, Ourpartners.class);
                                    intent_other.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent_other.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent_other);
                                } else {
                                    Toast.makeText(EmergencyDashboard.this, getResources().getString(R.string.connect_to_internet), Toast.LENGTH_LONG).show();
                                }
                                return true;
                            case R.id.About_Us:
                                if (rf.isConnected(EmergencyDashboard.this)) {
                                    Intent intent_other = new Intent(EmergencyDashboard.this, Aboutus.class);
                                    intent_other.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent_other.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent_other);
                                } else {
                                    Toast.makeText(EmergencyDashboard.this, getResources().getString(R.string.connect_to_internet), Toast.LENGTH_LONG).show();
                                }
                                return true;
                            case R.id.Contact_Us:
                                if (rf.isConnected(EmergencyDashboard.this)) {
                                    Intent intent_other = new Intent(EmergencyDashboard.this, ContactUs.class);
                                    intent_other.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent_other.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent_other);
                                } else {
                                    Toast.makeText(EmergencyDashboard.this, getResources().getString(R.string.connect_to_internet), Toast.LENGTH_LONG).show();
                                }
                                return true;
                            case R.id.Privacy_Policy:
                                if (rf.isConnected(EmergencyDashboard.this)) {
                                    Uri link = Uri.parse("https://care-portal.example/privacy_policy.html");
                                    Intent intent_web_link = new Intent(Intent.ACTION_VIEW, link);
                                    intent_web_link.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent_web_link.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent_web_link);
                                } else {
                                    Toast.makeText(EmergencyDashboard.this, getResources().getString(R.string.connect_to_internet), Toast.LENGTH_LONG).show();
                                }
                                return true;
                            case R.id.area:
                                // The area list is refreshed only when online, but the area dialog
                                // opens either way.
                                if (rf.isConnected(EmergencyDashboard.this)) {
                                    Intent intent = new Intent(EmergencyDashboard.this, GetAreas.class);
                                    startService(intent);
                                }
                                AreaDialogBox areaDialogBox = new AreaDialogBox(EmergencyDashboard.this);
                                areaDialogBox.show();
                                return true;
                            case R.id.logout:
                                // Logout always asks for confirmation first. The actual clearing
                                // happens in callLogout.
                                callConfirmationDialog();
                                return true;
                            case R.id.profile:
                                // The profile is fetched again when online, then UserProfile opens
                                // in both cases.
                                if (rf.isConnected(EmergencyDashboard.this)) {
                                    Intent intent = new Intent(EmergencyDashboard.this, GetMyProfile.class);
                                    startService(intent);
                                }
                                Intent intent_profile = new Intent(EmergencyDashboard.this, UserProfile.class);
                                intent_profile.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent_profile.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent_profile);
                                return true;
                            case R.id.language:
                                // Languages are refreshed when online, then the picker opens. This
                                // screen reads app_language again in getAppSharedPrefs, which
                                // onRestart calls.
                                if (rf.isConnected(EmergencyDashboard.this)) {
                                    Intent intent1 = new Intent(EmergencyDashboard.this, GetLanguages.class);
                                    startService(intent1);
                                }
                                LanguageDialogBox languageDialogBox = new LanguageDialogBox(EmergencyDashboard.this);
                                languageDialogBox.show();
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.main_menu, popup.getMenu());
                popup.show();
            }
        });


        // The cards are looked up here and given listeners later in initOnClickListeners, which
        // onCreate calls after this method.
        card_online_consult = findViewById(R.id.online_consult);
        card_emergency = findViewById(R.id.emergency);
        card_doctor = findViewById(R.id.doctor);
        card_hospital = findViewById(R.id.hospital);
        card_blood_blank = findViewById(R.id.blood_blank);
        card_nurse = findViewById(R.id.nurse);
        card_ambulance = findViewById(R.id.ambulance);
        card_physiotherapy = findViewById(R.id.physiotherapy);
        card_dignostic_center = findViewById(R.id.diagnostic_center);
        card_donate_organs = findViewById(R.id.pledge);
        card_pharmacy = findViewById(R.id.pharmacy);
        card_dental_clinic = findViewById(R.id.dental_clinic);
        card_medivolunteer = findViewById(R.id.medivolunteer);
        card_volunteer = findViewById(R.id.volunteer);
        card_insurance = findViewById(R.id.card_insurance);
        card_loan = findViewById(R.id.card_loan);
        card_medi_market = findViewById(R.id.card_medi_market);

        i_loan = findViewById(R.id.i_loan);
        i_insurance = findViewById(R.id.i_insurance);
        i_ambulance = findViewById(R.id.i_ambulance);
        i_diagnostic = findViewById(R.id.i_diagnostic);
        i_doctor = findViewById(R.id.i_doctor);
        i_hospital = findViewById(R.id.i_hospital);
        i_blood_blank = findViewById(R.id.i_blood_blank);
        i_online_consult = findViewById(R.id.i_online_counsultant);
        i_nurse = findViewById(R.id.i_nurse);
        i_pharmacy = findViewById(R.id.i_pharmacy);
        i_physiotherapy = findViewById(R.id.i_physiotherapy);
        i_donate = findViewById(R.id.i_donate);
        i_dental = findViewById(R.id.i_dental);
        i_medivolunteer = findViewById(R.id.i_medivolunteer);
        i_volunteer = findViewById(R.id.i_volunteer);

        tv_emergencyhelp = findViewById(R.id.emergencyhelp);
        tv_doctor = findViewById(R.id.tv_doctor);
        tv_hospital = findViewById(R.id.tv_hospital);
        tv_blood_blank = findViewById(R.id.tv_blood_blank);
        tv_online_consult = findViewById(R.id.tv_online_counsultant);
        tv_nurse = findViewById(R.id.tv_nurse);
        tv_ambulance = findViewById(R.id.tv_ambulance);
        tv_physiotherapy = findViewById(R.id.tv_physiotherapy);
        tv_dignostic_center = findViewById(R.id.tv_diagnostic_center);
        tv_pharmacy = findViewById(R.id.tv_pharmacy);
        tv_dental_clinic = findViewById(R.id.tv_dental);
        tv_donate = findViewById(R.id.tv_donate);
        tv_insurance = findViewById(R.id.tv_insurance);
        tv_loan = findViewById(R.id.tv_loan);
        i_medimarket = findViewById(R.id.i_medimarket);
        tv_medi_market = findViewById(R.id.tv_medi_market);

        // Glide is given the application context, so these loads follow the application lifecycle
        // rather than this activity's.
        Glide.with(getApplicationContext())
                .load(R.drawable.white_logo)
                .into(toolbar_image);

        Glide.with(getApplicationContext())
                .load(R.drawable.dash_medical_loan)
                .into(i_loan);

        Glide.with(getApplicationContext())
                .load(R.drawable.dash_mediclaim)
                .into(i_insurance);

        Glide.with(getApplicationContext())
                .load(R.drawable.dash_donate_organ)
                .into(i_donate);

        Glide.with(getApplicationContext())
                .load(R.drawable.emergency)
                .into(card_emergency);

        Glide.with(getApplicationContext())
                .load(R.drawable.ambulance)
                .into(i_ambulance);

        Glide.with(getApplicationContext())
                .load(R.drawable.diagnostic_center)
                .into(i_diagnostic);

        Glide.with(getApplicationContext())
                .load(R.drawable.doctor)
                .into(i_doctor);

        Glide.with(getApplicationContext())
                .load(R.drawable.hospital)
                .into(i_hospital);

        Glide.with(getApplicationContext())
                .load(R.drawable.blood_bank)
                .into(i_blood_blank);

        Glide.with(getApplicationContext())
                .load(R.drawable.online_consult)
                .into(i_online_consult);

        Glide.with(getApplicationContext())
                .load(R.drawable.nurse)
                .into(i_nurse);

        Glide.with(getApplicationContext())
                .load(R.drawable.pharmacy)
                .into(i_pharmacy);

        Glide.with(getApplicationContext())
                .load(R.drawable.physiotherapy)
                .into(i_physiotherapy);

        Glide.with(getApplicationContext())
                .load(R.drawable.dentalcare)
                .into(i_dental);

        Glide.with(getApplicationContext())
                .load(R.drawable.medivolunteer)
                .into(i_medivolunteer);

        Glide.with(getApplicationContext())
                .load(R.drawable.volunteer)
                .into(i_volunteer);

        Glide.with(getApplicationContext())
                .load(R.drawable.medimarket)
                .into(i_medimarket);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    private void callConfirmationDialog() {
        // The dialog cannot be cancelled. Only Logout leads to callLogout; Cancel just dismisses
        // it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.dialog_message_logout).setTitle(R.string.app_name);
        builder.setCancelable(false);
        builder.setPositiveButton("Logout", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                callLogout();
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void callLogout() {
        try {
            // get() blocks the calling thread until doInBackground returns. Because of that, Login
            // opens only after the preferences and tables are cleared. If the task throws, get()
            // raises ExecutionException, which is printed, and the user stays on this screen.
            Boolean status = new UserLogoutAsyncTask().execute().get();
            if (status) {
                Intent i = new Intent(this, Login.class);
                // finish() removes this screen from the back stack, so pressing back from Login
                // does not return here.
                finish();
                startActivity(i);
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears all local user state off the main thread. The result is read through get() in
     * callLogout, not through onPostExecute.
     */
    private class UserLogoutAsyncTask extends AsyncTask<Void, Void, Boolean> {
        Boolean status = false;

        @Override
        protected Boolean doInBackground(Void... params) {

            SharedPreferences sharedPreferences = getSharedPreferences("evsator", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.clear();
            // commit writes synchronously, so the preferences are already empty when the table
            // deletions start and when Login opens.
            editor.commit();
            // Each table is emptied in turn. If one DAO call throws, status is never set to true.
            // The preferences are already cleared by then, and the later tables keep their rows.
            ProjectDatabase projectDatabase = ProjectDatabase.getDatabaseInstance(getApplicationContext());
            projectDatabase.hospitalDAO().DeleteAllHospitalData();
            projectDatabase.doctorDAO().DeleteAllDoctorData();
            projectDatabase.ambulanceDAO().DeleteAllAmbulanceData();
            projectDatabase.diagnosticDAO().DeleteAllDiagnosticData();
            projectDatabase.nurseDAO().DeleteAllNurseData();
            projectDatabase.physiotherapyDAO().DeleteAllPhysiotherapyData();
            projectDatabase.pharmacyDAO().DeleteAllPharmacyData();
            projectDatabase.dentalClinicDAO().DeleteAllDentalClinicData();
            projectDatabase.mediVolunteerDAO().DeleteAllMediVolunteer();
            projectDatabase.cityDAO().deleteAllCities();
            projectDatabase.emergencyRequestDAO().deleteAllData();
            status = true;

            return status;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
        }
    }

    /**
     * PermissionUtils reports the outcome of request code 1 through these four callbacks; each one
     * leaves the screen as it is.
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

    @Override
    protected void onRestart() {
        super.onRestart();
        getAppSharedPrefs();
        initViews();
        getData();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Posts the user's details to the loan script through the shared Volley queue. Volley delivers
     * both callbacks on the main thread, where they hide the progress shown by the loan dialog and
     * show a short toast.
     */
    public void sendLoanEmail(final String name, final String email_id, final String contact) {
        // The host comes from URL.ip at call time, so every request goes to whatever server that
        // field holds.
        String URL_EMAIL = "https://" + URL.ip + "/SendMedicalLoanMail.php";

        StringRequest strReq = new StringRequest(Request.Method.POST, URL_EMAIL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                handle.hide();
                Toast.makeText(getApplicationContext(), "Thanks for the Enquiry. You will be contacted soon.", Toast.LENGTH_SHORT).show();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                handle.hide();
                Toast.makeText(getApplicationContext(), "Failed to send mail", Toast.LENGTH_SHORT).show();
            }
        }) {
            // Volley calls this when building the POST body and sends the map as form fields.
            // name, contact_no and email_id hold the values captured when the method was called,
            // so they may be empty strings if the preferences lacked them.
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("name", name);
                params.put("contact_no", contact);
                params.put("email_id", email_id);
                return params;
            }
        };

        // All four email requests are queued under the same tag string.
        AppController.getInstance().addToRequestQueue(strReq, "json_obj_req");
    }

    /**
     * Same request shape as sendLoanEmail, but aimed at the insurance script. Here the error
     * callback shows its toast without touching the progress handle.
     */
    public void sendMedicalInsEmail(final String name, final String email_id, final String contact) {
        String URL_EMAIL = "https://" + URL.ip + "/SendMedicalInsuranceMail.php";

        StringRequest strReq = new StringRequest(Request.Method.POST, URL_EMAIL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                handle.hide();
                Toast.makeText(getApplicationContext(), "Thanks for the Enquiry. You will be contacted soon.", Toast.LENGTH_SHORT).show();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), "Failed to send mail", Toast.LENGTH_SHORT).show();
            }
        }) {
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("name", name);
                params.put("contact_no", contact);
                params.put("email_id", email_id);
                return params;
            }
        };

        AppController.getInstance().addToRequestQueue(strReq, "json_obj_req");
    }

    /**
     * Same request shape, aimed at the blood-donation script, with a different thank-you message.
     * Success hides the progress handle; failure only shows a toast.
     */
    public void sendBloodDonationEmail(final String name, final String email_id, final String contact) {
        String URL_EMAIL = "https://" + URL.ip + "/SendBloodDonationMail.php";

        StringRequest strReq = new StringRequest(Request.Method.POST, URL_EMAIL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                handle.hide();
                Toast.makeText(getApplicationContext(), "Thank you for registering your interest. Our team will contact you soon.", Toast.LENGTH_SHORT).show();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), "Failed to send mail", Toast.LENGTH_SHORT).show();
            }
        }) {
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("name", name);
                params.put("contact_no", contact);
                params.put("email_id", email_id);
                return params;
            }
        };

        AppController.getInstance().addToRequestQueue(strReq, "json_obj_req");
    }

    /**
     * Same request shape as the blood-donation post, aimed at the organ-donation script. Success
     * hides the progress handle; failure only shows a toast.
     */
    public void sendOrganDonationEmail(final String name, final String email_id, final String contact) {
        String URL_EMAIL = "https://" + URL.ip + "/SendOrganDonationMail.php";

        StringRequest strReq = new StringRequest(Request.Method.POST, URL_EMAIL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                handle.hide();
                Toast.makeText(getApplicationContext(), "Thank you for registering your interest. Our team will contact you soon.", Toast.LENGTH_SHORT).show();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), "Failed to send mail", Toast.LENGTH_SHORT).show();
            }
        }) {
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("name", name);
                params.put("contact_no", contact);
                params.put("email_id", email_id);
                return params;
            }
        };

        AppController.getInstance().addToRequestQueue(strReq, "json_obj_req");
    }
}
