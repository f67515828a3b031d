/*
 * Collects the user's name, phone number and email, up to three emergency contacts, a city and a
 * language, then saves them to the server and to local preferences. Stored preferences fill the
 * form on open, and two ViewModels fill the city and language dropdowns as their LiveData emits.
 * Submitting validates the form, asks for confirmation, then sends the profile request; only after
 * that one returns a non-failure response does the emergency-contact request go out. A successful
 * second response stores the values and opens the next screen, chosen from the intent extras.
 */
package com.evsator.Activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.evsator.Helper.AppController;
import com.evsator.Helper.ProgressBarHandler;
import com.evsator.Helper.RequiredFunction;
import com.evsator.Helper.URL;
import com.evsator.R;
import com.evsator.Services.GetMyPackages;
import com.evsator.Services.GetRecentAmbulanceList;
import com.evsator.Services.GetRecentDentalClinicList;
import com.evsator.Services.GetRecentDiagnosticList;
import com.evsator.Services.GetRecentDoctorList;
import com.evsator.Services.GetRecentHospitalList;
import com.evsator.Services.GetRecentMediVolunteerList;
import com.evsator.Services.GetRecentNurseList;
import com.evsator.Services.GetRecentPharmacyList;
import com.evsator.Services.GetRecentPhysiotherapyList;
import com.evsator.Services.GetSubscriptionPackagesList;
import com.evsator.Tables.CityDropDown.City;
import com.evsator.Tables.CityDropDown.CityViewModel;
import com.evsator.Tables.Language.Language;
import com.evsator.Tables.Language.LanguageViewModel;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * sos_activity is used to add profile details and update the existing details.
 * also it is used to add name, phone number and email id of user
 */
public class SOSActivity extends AppCompatActivity {

    //Toolbar title textView
    TextView toolbar_title;

    //Content view objects
    EditText person_name1, person_name2, person_name3, contact_no1, contact_no2, contact_no3,
            et_name,et_email,et_contact_number;
    Spinner language;
    Button bt_submit;
    Context context = null;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    RequiredFunction rf;
    /**
     * Set to "success" or "failure" by the emergency-contact response handler.
     */
    String status = "failure";
    TextView tv_area_city;
    private ProgressBarHandler handle;
    /**
     * Fields named like sendData's parameters are shadowed inside it; the form values reach the
     * request through the call in ProfileData's success handler.
     */
    String user_id, str_person_name1, str_person_name2, str_person_name3, str_contact_no1,
            str_contact_no2, str_contact_no3, str_area_city = "", str_name, str_email, str_contact_no, navigate_from = "",
            app_language = "Hindi",
            stored_str_area_city;

    /**
     * Fed by the city observer; cities keeps a placeholder at index 0, so a city's spinner
     * position is its list index plus one.
     */
    CityViewModel cityViewModel = null;
    LiveData<List<City>> cityList = null;
    ArrayList<String> cities = new ArrayList<>();
    ArrayAdapter adapter = null;

    LanguageViewModel languageViewModel = null;
    LiveData<List<Language>> languageList = null;
    ArrayList<String> languageArray = new ArrayList<>();
    ArrayAdapter language_adapter = null;

    // custom variables

    String tag = "profile", tag_your_profile = "Your_Profile", tag_submit = "button";
    String title_profile, title_submit;

    /**
     * Intent extra key whose value is compared with OTP_ACTIVITY and PROFILE_ACTIVITY to pick the
     * screen opened after a successful save.
     */
    public static final String PARENT_ACTIVITY = "parent_activity";
    public static final String OTP_ACTIVITY = "otp_activity";
    public static final String EMERGENCY_ACTIVITY = "emergency_activity";
    public static final String PROFILE_ACTIVITY = "profile_activity";
    /**
     * Set only when the intent carries an "old_activity" extra; the value "account_create" sends
     * an OTP-flow user to Dashboard.
     */
    String old_activity = "";
    SearchableSpinner sp_area_city = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sos);

        // Preferences must load before initViews, which copies the stored strings into the text
        // fields, and before the observers, which read stored_str_area_city and app_language.
        getAppSharedPreferences();
        initViews();
        getIntentData();
        initViewModels();
        // Runs after initViews because it writes into toolbar_title and bt_submit, replacing the
        // bilingual text set there when a translation exists.
        getData();
        initSetOnClickListeners();
        // Created after the listeners are set; the progress handler is used only after a confirmed
        // submit, so it exists by then.
        handle = new ProgressBarHandler(this);


    }

    /**
     * Starts eleven background services that fetch lists for the app, only when a connection is
     * reported; with no connection nothing is started.
     */
    private void callAllDataService() {
        RequiredFunction rf = new RequiredFunction();
        if (rf.isConnected(SOSActivity.this)) {
            Intent serviceIntent = new Intent(SOSActivity.this, GetRecentDoctorList.class);
            startService(serviceIntent);
            Intent serviceIntent1 = new Intent(SOSActivity.this, GetRecentHospitalList.class);
            startService(serviceIntent1);
            Intent serviceIntent2 = new Intent(SOSActivity.this, GetRecentNurseList.class);
            startService(serviceIntent2);
            Intent serviceIntent3 = new Intent(SOSActivity.this, GetRecentAmbulanceList.class);
            startService(serviceIntent3);
            Intent serviceIntent4 = new Intent(SOSActivity.this, GetRecentPharmacyList.class);
            startService(serviceIntent4);
            Intent serviceIntent5 = new Intent(SOSActivity.this, GetRecentPhysiotherapyList.class);
            startService(serviceIntent5);
            Intent serviceIntent6 = new Intent(SOSActivity.this, GetRecentDiagnosticList.class);
            startService(serviceIntent6);
            Intent serviceIntent7 = new Intent(SOSActivity.this, GetRecentDentalClinicList.class);
            startService(serviceIntent7);
            Intent serviceIntent8 = new Intent(SOSActivity.this, GetSubscriptionPackagesList.class);
            startService(serviceIntent8);
            Intent serviceIntent9 = new Intent(SOSActivity.this, GetRecentMediVolunteerList.class);
            startService(serviceIntent9);
            Intent serviceIntent10 = new Intent(SOSActivity.this, GetMyPackages.class);
            startService(serviceIntent10);

        }

    }

    /**
     * ViewModelProvider returns the same activity-scoped LanguageViewModel that initViewModels
     * also requests.
     */
    private void getData() {
        languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        // Looks up the label for the stored language by tag and a LIKE-style pattern; a null
        // result means no translation was found.
        title_profile = languageViewModel.GetData(app_language, tag_your_profile, "%Your_Profile%");
        title_submit = languageViewModel.GetData(app_language, tag_submit, "%Submit%");
        if (title_profile == null) {
            toolbar_title.setText("Your Profile / प्रोफाइल");
        } else {
            toolbar_title.setText(title_profile);
        }

        if (title_submit == null) {
            bt_submit.setText("Submit/चयन कीजिये");
        } else {
            bt_submit.setText(title_submit);
        }

    }




    /**
     * Both observers are tied to this activity's lifecycle, so the dropdowns rebuild on each
     * emission while the screen is active.
     */
    private void initViewModels() {
        cityViewModel = new ViewModelProvider(this).get(CityViewModel.class);
        cityViewModel.getLiveAllCities().observe(this, new Observer<List<City>>() {
            @Override
            public void onChanged(List<City> cities) {
                updateAdapter(cities);
            }
        });

        languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        languageViewModel.getLanguages().observe(SOSActivity.this, new Observer<List<Language>>() {
            @Override
            public void onChanged(List<Language> languageList) {
                updateLanguageAdapter(languageList);

            }
        });
    }

    /**
     * Rebuilds the language list from each row's chartype and selects the stored language; if
     * app_language is empty it selects "Hindi" when present, and if neither is found the spinner
     * keeps its first item.
     */
    private void updateLanguageAdapter(List<Language> languageList) {
        languageArray.clear();
        for (int i = 0; i < languageList.size(); i++) {
            languageArray.add(languageList.get(i).getChartype());
        }

        language_adapter = new ArrayAdapter(SOSActivity.this, R.layout.support_simple_spinner_dropdown_item, languageArray);
        language.setAdapter(language_adapter);

        if (!app_language.equals("")) {
            if (languageArray.contains(app_language)) {
                int position = languageArray.indexOf(app_language);
                language.setSelection(position);
            }
        } else {
            if (languageArray.contains("Hindi")) {
                int position = languageArray.indexOf("Hindi");
                language.setSelection(position);
            }
        }

    }


    /**
     * Rebuilds the city list with the placeholder first. For example, three cities give four
     * entries, and the second city sits at position 2.
     */
    private void updateAdapter(List<City> cityList) {
        cities.clear();
        cities.add("Select City/District");
        for (int i = 0; i < cityList.size(); i++) {
            cities.add(cityList.get(i).getCityName());
        }
        adapter = new ArrayAdapter(SOSActivity.this, R.layout.support_simple_spinner_dropdown_item, cities);
        sp_area_city.setAdapter(adapter);

        // Empty, "null" and "-" count as no saved city, and the spinner is left at its default. A
        // saved city missing from the list falls back to the placeholder, which the submit check
        // then rejects.
        if (!stored_str_area_city.equals("") && !stored_str_area_city.equals("null") && !stored_str_area_city.equals("-")) {
            if (cities.contains(stored_str_area_city)) {
                int position = cities.indexOf(stored_str_area_city);
                sp_area_city.setSelection(position);
            } else {
                sp_area_city.setSelection(0);
            }
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // getStringExtra gives null when the extra is absent; sendData calls equals on this value.
        navigate_from = intent.getStringExtra(PARENT_ACTIVITY);
        if (intent.hasExtra("old_activity")) {
            old_activity = intent.getStringExtra("old_activity");

        }


    }

    private void getAppSharedPreferences() {

        // Opens the "evsator" preferences file in private mode (0); the editor is kept for the
        // save handlers.
        sharedPreferences = getSharedPreferences("evsator", 0);
        editor = sharedPreferences.edit();
        // Absent keys default to empty strings, which leave the matching text fields blank.
        user_id = sharedPreferences.getString("user_id", "");
        str_person_name1 = sharedPreferences.getString("person_name1", "");
        str_person_name2 = sharedPreferences.getString("person_name2", "");
        str_person_name3 = sharedPreferences.getString("person_name3", "");
        str_contact_no1 = sharedPreferences.getString("contact_no1", "");
        str_contact_no2 = sharedPreferences.getString("contact_no2", "");
        str_contact_no3 = sharedPreferences.getString("contact_no3", "");
        stored_str_area_city = sharedPreferences.getString("area_city", "");
        // Defaults to "Hindi", the same language the label lookup and dropdown fall back to.
        app_language = sharedPreferences.getString("app_language", "Hindi");

        str_name = sharedPreferences.getString("name", "");
        str_contact_no = sharedPreferences.getString("contact_no", "");
        str_email = sharedPreferences.getString("email_id", "");
    }

    private void initViews() {
        toolbar_title = findViewById(R.id.tv_title);
        toolbar_title.setText("Your Profile / प्रोफाइल");
        context = this;
        // Must run after getAppSharedPreferences, or the str_ fields below would still be null.
        rf = new RequiredFunction();

        //content view initialization..
        bt_submit = findViewById(R.id.general_submit);
        bt_submit.setText("Submit / चयन कीजिये");

        //title detail views
        et_name=findViewById(R.id.et_name);
        et_email=findViewById(R.id.et_email);
        et_contact_number=findViewById(R.id.et_contact_number);

        et_name.setText(str_name);
        et_contact_number.setText(str_contact_no);
        et_email.setText(str_email);

        //content details
        person_name1 = findViewById(R.id.person_name1);
        person_name2 = findViewById(R.id.person_name2);
        person_name3 = findViewById(R.id.person_name3);

        contact_no1 = findViewById(R.id.contact_no1);
        contact_no2 = findViewById(R.id.contact_no2);
        contact_no3 = findViewById(R.id.contact_no3);

        person_name1.setText(str_person_name1);
        person_name2.setText(str_person_name2);
        person_name3.setText(str_person_name3);

        contact_no1.setText(str_contact_no1);
        contact_no2.setText(str_contact_no2);
        contact_no3.setText(str_contact_no3);

        language = findViewById(R.id.sp_language);
        tv_area_city = findViewById(R.id.tv_area_city);
        sp_area_city = findViewById(R.id.sp_area_city);
        // Sets the title of the searchable spinner's search dialog.
        sp_area_city.setTitle("Select City/District");


    }

    private void initSetOnClickListeners() {

        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                    // Reads every field before validation so the confirm dialog and both requests
                    // use the values shown at the moment of tapping.
                    str_person_name1 = person_name1.getText().toString();
                    str_person_name2 = person_name2.getText().toString();
                    str_person_name3 = person_name3.getText().toString();
                    str_contact_no1 = contact_no1.getText().toString();
                    str_contact_no2 = contact_no2.getText().toString();
                    str_contact_no3 = contact_no3.getText().toString();
                    str_area_city = sp_area_city.getSelectedItem().toString();
                    app_language = language.getSelectedItem().toString();
                    str_name=et_name.getText().toString();
                    str_email=et_email.getText().toString();
                    str_contact_no=et_contact_number.getText().toString();



                // Checks run in order and only the first failure is shown as a toast; a selected
                // position of 0 means the placeholder city.
                if(!rf.validText(et_name.getText().toString())){
                    Toast.makeText(SOSActivity.this,R.string.valid_name,Toast.LENGTH_SHORT).show();
                }
                else if(!rf.validContact(et_contact_number.getText().toString())){
                    Toast.makeText(SOSActivity.this,R.string.valid_contact_number,Toast.LENGTH_SHORT).show();
                }
                else if (!rf.validEmail(et_email.getText().toString())) {
                    Toast.makeText(SOSActivity.this, R.string.valid_email_id, Toast.LENGTH_SHORT).show();
                }

                else if(sp_area_city.getSelectedItemPosition()==0){
                    Toast.makeText(SOSActivity.this,R.string.select_valid_area_city,Toast.LENGTH_SHORT).show();
                }

                else if((str_person_name1.trim().equals("") && str_contact_no1.trim().equals("") && str_person_name2.trim().equals("") && str_contact_no2.trim().equals("") && str_person_name3.trim().equals("") && str_contact_no3.trim().equals("")) ||
                        rf.validText(str_person_name1) && rf.validText(str_contact_no1) ||
                        rf.validText(str_person_name2) && rf.validText(str_contact_no2) ||
                        rf.validText(str_person_name3) && rf.validText(str_contact_no3))
                {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(SOSActivity.this);
                    builder.setMessage(R.string.dialog_message)
                            .setTitle(R.string.dialog_title);
                    builder.setMessage("Do you want to submit data");

                    // Not cancelable, so the user must pick Continue or Cancel.
                    builder.setCancelable(false);
                    builder.setPositiveButton(
                            "Continue",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    if (rf.isConnected(SOSActivity.this)) {
                                        handle.show();
                                        // Starts the chain: the profile request first, and the
                                        // emergency-contact request only from its success handler.
                                        ProfileData(str_name, str_email, str_contact_no, user_id);

                                    } else {
                                        Toast.makeText(
                                                SOSActivity.this, R.string.connect_to_internet,
                                                Toast.LENGTH_SHORT).show();
                                    }

                                }
                            });
                    builder.setNegativeButton(
                            "Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();

                }
                else{
                    Toast.makeText(SOSActivity.this,R.string.valid_emergency_name_contact,Toast.LENGTH_SHORT).show();
                }



            }
        });
    }


    /**
     * Posts the emergency contacts and city to AddSOS.php. Any response whose "response" value is
     * not "failure", compared without case, is a success; a body that is not JSON lands in the
     * catch and no screen opens.
     */
    private void sendData(final String user_id, final String str_person_name1, final String str_person_name2,
                          final String str_person_name3, final String str_contact_no1, final String str_contact_no2,
                          final String str_contact_no3, final String str_area_city) {
        String url = "https://" + URL.ip + "/AddSOS.php";
        StringRequest jsonObjectRequest = new StringRequest(com.android.volley.Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);

                    if (!jsonObject.getString("response").equalsIgnoreCase("failure")) {
                        status = "success";
                        editor.putString("app_language", app_language);
                        editor.putString("person_name1", str_person_name1);
                        editor.putString("person_name2", str_person_name2);
                        editor.putString("person_name3", str_person_name3);
                        editor.putString("contact_no1", str_contact_no1);
                        editor.putString("contact_no2", str_contact_no2);
                        editor.putString("contact_no3", str_contact_no3);
                        editor.putString("area_city", str_area_city);

                        // commit writes synchronously, so the next screen reads the new values.
                        editor.commit();
                        Toast.makeText(SOSActivity.this, "Profile updated successfully",
                                Toast.LENGTH_SHORT).show();

                        // OTP flow starts the data services, then opens Dashboard for
                        // "account_create" or EmergencyDashboard otherwise; the profile flow opens
                        // EmergencyDashboard; any other value opens EmergencyInnerScreen.
                        if (navigate_from.equals(OTP_ACTIVITY)) {
                            callAllDataService();
                            if (old_activity.equals("account_create")) {
                                Intent intent = new Intent(SOSActivity.this,
                                        Dashboard.class);
                                // finish removes this form from the back stack, so back does not
                                // return to it.
                                finish();
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SOSActivity.this,
                                        EmergencyDashboard.class);
                                finish();
                                startActivity(intent);
                            }

                        } else if (navigate_from.equals(PROFILE_ACTIVITY)) {
                            Intent intent = new Intent(SOSActivity.this,
                                    EmergencyDashboard.class);
                            finish();
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(SOSActivity.this,
                                    EmergencyInnerScreen.class);
                            finish();
                            startActivity(intent);
                        }


                    } else {
                        status = "failure";
                        Toast.makeText(SOSActivity.this, R.string.failed_save,
                                Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }


                // Hides the progress shown on confirm, whether parsing succeeded or not.
                handle.hide();


            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {

                    Toast.makeText(SOSActivity.this, R.string.failed_save, Toast.LENGTH_SHORT).show();
                    bt_submit.setClickable(true);
                    handle.hide();
                } catch (Exception e) {

                }
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", user_id);
                params.put("person_name1", str_person_name1);
                params.put("person_name2", str_person_name2);
                params.put("person_name3", str_person_name3);
                params.put("contact_no1", str_contact_no1);
                params.put("contact_no2", str_contact_no2);
                params.put("contact_no3", str_contact_no3);
                params.put("area_city", str_area_city);
                return params;

            }
        };

        // In Volley terms: a 500000 ms (500 s) initial timeout, one retry, and a backoff
        // multiplier of 1.0, so the retry keeps the same timeout.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                500000,
                1,
                1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "json_obj_req");
    }


    /**
     * Posts name, email and phone to UpdateProfile.php. On a non-failure response it stores them
     * and calls sendData with the fields captured from the form.
     */
    private void ProfileData(final String str_name, final String str_email, final String str_contact_no, final String user_id) {
        String url = "https://" + URL.ip + "/UpdateProfile.php";
        StringRequest jsonObjectRequest = new StringRequest(com.android.volley.Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Hidden before sendData runs, so the progress indicator is not shown during the
                // second request.
                handle.hide();

                try {
                    JSONObject jsonObject = new JSONObject(response);

                    if (!jsonObject.getString("response").equalsIgnoreCase("failure")) {

                        editor.putString("name", str_name);
                        editor.putString("email_id", str_email);
                        editor.putString("contact_no", str_contact_no);

                        editor.commit();

                        sendData(user_id, str_person_name1, str_person_name2,
                                str_person_name3, str_contact_no1, str_contact_no2,
                                str_contact_no3, str_area_city);

                    } else {
                        Toast.makeText(SOSActivity.this, "Failed to update profile", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error only hides the progress, with no message and no second request.
                handle.hide();
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("name", str_name);
                params.put("email_id", str_email);
                params.put("contact_no", str_contact_no);
                params.put("user_id", user_id);

                return params;

            }
        };
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "json_string_req");
    }
}
