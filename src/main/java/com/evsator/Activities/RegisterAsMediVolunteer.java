/*
 * Registers the signed-in user as a doctor or nurse volunteer. It prefills a form from shared
 * preferences and from any locally stored record, validates the input, posts it to the server,
 * mirrors it into the local table and then uploads the attached document. onCreate runs a fixed
 * sequence (preferences, views, view models, stored data, listeners) because each step reads
 * fields the previous one filled. Attachments come back through onActivityResult, which sets
 * filename and accreditation_attachment_path; the submit handler and SendData read those same
 * fields later. A successful save ends on the Dashboard screen, whether the upload succeeds or
 * fails.
 */
package com.evsator.Activities;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bikomobile.multipart.Multipart;
import com.bikomobile.multipart.MultipartRequest;
import com.evsator.Helper.AppController;
import com.evsator.Helper.ProgressBarHandler;
import com.evsator.Helper.RequiredFunction;
import com.evsator.Helper.URL;
import com.evsator.R;
import com.evsator.Tables.CityDropDown.City;
import com.evsator.Tables.CityDropDown.CityViewModel;
import com.evsator.Tables.Language.LanguageViewModel;
import com.evsator.Tables.MediVolunteer.MediVolunteer;
import com.evsator.Tables.MediVolunteer.MediVolunteerViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterAsMediVolunteer extends AppCompatActivity {
    TextView toolbar_title;
    MediVolunteerViewModel mediVolunteerViewModel;
    /**
     * Searchable city dropdown; its item 0 is always the "Select City/District" placeholder added
     * by setCityAdapter, so a real choice has position 1 or more.
     */
    SearchableSpinner sp_area_city = null;     //dropdowns
    /**
     * "-" marks "no value" for these role and degree strings; the submit handler turns spinner
     * placeholder items into "-" before validating.
     */
    String str_nurse_doctor = "-", str_under_graduate, str_post_graduate;
    String str_name, str_contact_no; //input values
    /**
     * Set to "success" or "failure" by the server callbacks in SendData.
     */
    String status = "failure";
    String user_id;
    /**
     * Starts as a timestamp built in initViews and is replaced by the stored record's id in
     * getDBData, so an update reuses the existing id.
     */
    String unique_id;
    SimpleDateFormat sdf;
    Spinner sp_nurse_doctor, sp_ug_degree, sp_pg_degree;
    TextView tv_medivolunteer;
    MaterialEditText et_medical_document, et_name, et_contact_no, et_address, et_pincode;  //input fields
    Button bt_attach_certificate, bt_submit;
    CheckBox cb_condition;
    /**
     * Holds the document field's text at submit time; it is only checked against empty and "-" and
     * is never sent.
     */
    String certi_attachment_path = "-";
    /**
     * Full path or Uri string of the chosen document; this value, not the field text, goes into
     * the record and the upload. "-" means nothing is attached.
     */
    String accreditation_attachment_path = "-";

    private ProgressBarHandler handle;
    SharedPreferences sharedPreferences;  //login session
    SharedPreferences.Editor editor;

    LanguageViewModel languageViewModel;
    RequiredFunction rf;

    String title_RegisterAsMediVolunteer, title_submit, app_language;
    private static final int STORAGE_PERMISSION_CODE = 123;
    /**
     * The four request codes let onActivityResult tell camera results from picker results; the SDK
     * check picks one code per launch.
     */
    static final int OPEN_CAMERA_BEFORE_KITKAT = 1;//value to open camera before kitkat os version
    static final int OPEN_CAMERA_AFTER_KITKAT = 2;//value to open camera after kitkat os version
    static final int OPEN_GALLERY_BEFORE_KITKAT = 3;//value to access gallery before kitkat os version
    static final int OPEN_GALLERY_AFTER_KITKAT = 4;//value to access gallery after kitkat os version
    public static final String CERTI_INTENT="certificate";
    public static final String ACCREDITATION_INTENT="accreditation";
    /**
     * Display name of the attachment, also used as the file name of the multipart upload part.
     */
    String filename;
    /**
     * Static, so every instance of this screen shares it; each picker launch sets it to
     * ACCREDITATION_INTENT before starting, and onActivityResult reads it afterwards.
     */
    public static String INTENT_FOR = "";  //to differentiate certi_attachment and accreditation
    String str_area_city="";
    String str_pincode="";
    String str_address="";
    String NEW_FOLDER_PATH="";
    /**
     * A nonzero id makes SendData update the local row instead of inserting a new one.
     */
    int itemId=0;    //id of the already saved record, 0 if there is none
    CityViewModel cityViewModel = null;
    /**
     * Parallel to cities but shifted by one: the entry at cityList index i appears at cities index
     * i+1 because of the placeholder.
     */
    List<City> cityList = new ArrayList<>();
    ArrayList<String> cities = new ArrayList<>();
    /**
     * Locally stored record for user_id, or null if there is none; the doctor/nurse listener also
     * reads it to restore the saved degrees.
     */
    MediVolunteer data=null;

    String tag = "register_as",tag_submit="button"; //database parameters

    /**
     * The order matters: initViews must run before initViewModel because setCityAdapter uses
     * sp_area_city, getDBData needs both the view models and the views, and listeners come last so
     * they see the fully filled form.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register_as_medi_volunteer);

        handle=new ProgressBarHandler(this);
        getSharedPreferences();  //get data from sharedpreferences and saved them in corresponding variables
        initViews();    //return those inputtypes and referred them with corresponding variable
        initViewModel();//call viewmodels instances and get data from database as per parameters
        getDBData();    //set the basic data to the dropdown and input fields
        initSetOnClickListeners();

    }

    /**
     * Loads the stored record and the localized captions. With a record it refills the whole form
     * from it; without one it only fills the name and contact number taken from preferences.
     */
    private void getDBData() {
        data = mediVolunteerViewModel.GetUserIdBasedData(user_id);
        title_RegisterAsMediVolunteer = languageViewModel.GetData(app_language, "register_as", "%Medi Angel%");
        toolbar_title.setText(title_RegisterAsMediVolunteer);

        title_submit = languageViewModel.GetData(app_language, tag_submit, "%Submit%");
        bt_submit.setText(title_submit);

        if (data != null) {
            // Keeping the stored id and unique id makes the next submit update the same record
            // instead of creating a second one.
            itemId=data.getId();
            unique_id=data.getUnique_id();    //if user has data then only set data in input field

            // With an existing registration the terms box is ticked and locked, so the submit
            // check on it always passes.
            cb_condition.setChecked(true);
            cb_condition.setClickable(false);
            et_name.setText(data.getMedivolunteer_name());     //set name input
            et_contact_no.setText(data.getMedivolunteer_contact_no()); //set contact no
            et_medical_document.setText(data.getMedivolunteer_document());
            et_pincode.setText(data.getPincode());
            et_address.setText(data.getAddress());
            // Only the last path segment is shown in the field; the full value goes to
            // accreditation_attachment_path for the upload.
            filename=getFileName(data.getMedivolunteer_document());   //get certification file and set file name into editviews
            accreditation_attachment_path=data.getMedivolunteer_document();    //attachment of certificate
            et_medical_document.setText(filename);

            // Linear search of the role array. With no match the spinner keeps its current
            // selection; with duplicate entries the last match wins.
            String doctors[] = getResources().getStringArray(R.array.doctor_nurse);
            for (int i = 0; i < doctors.length; i++) {
                if (doctors[i].equals(data.getMedivolunteer_doctor_nurse())) {
                    sp_nurse_doctor.setSelection(i);                                 //set select doctor or nurse
                }
            }

            // Only "Doctor" and "Nurse" choose a degree list; any other stored role leaves the
            // degree spinners unchanged here.
            if (data.getMedivolunteer_doctor_nurse().equals("Doctor")) {
                setDegreeAdapter(data.getMedivolunteer_post_graduate_degree(), data.getMedivolunteer_under_graduate_degree(), "Doctor"); //call setdegreeadapter function to set doctor and nurse args
            } else if (data.getMedivolunteer_doctor_nurse().equals("Nurse")) {
                setDegreeAdapter(data.getMedivolunteer_post_graduate_degree(), data.getMedivolunteer_under_graduate_degree(), "Nurse");
            }
            // A null city skips the call because setCityAdapter calls equals on its argument.
            if(data.getArea_city()!=null){   //set area/city as per user input
                setCityAdapter(cityList, data.getArea_city());
            }
        }   else{
            // Without a stored record only the name and contact come from the session;
            // initViewModel has already preselected the session's city.
            et_name.setText(str_name);     //set name of user as we set before
            et_contact_no.setText(str_contact_no); //set contact no of user as we set before
        }

    }

    /**
     * Rebuilds the city list as the placeholder followed by every city name in order, then selects
     * selectedCity. Example: cities A and B with selectedCity "B" give the list [placeholder, A,
     * B] and selection 2. A non-empty name that is not in the list leaves the adapter's starting
     * selection, an empty name selects the placeholder, and a null name throws on the equals call.
     */
    private void setCityAdapter(List<City> cityList, String selectedCity) {
        // Clearing first lets the method run twice (from initViewModel and getDBData) without
        // duplicating entries.
        cities.clear();   //clear city tadapter already exist in array
        cities.add("Select City/District");    //first option of city dropdowns
        for (int i = 0; i < cityList.size(); i++) {
            cities.add(cityList.get(i).getCityName());   //set city name in list
        }
        ArrayAdapter ad1 = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, cities); //adapter to list items in dropdown
        sp_area_city.setAdapter(ad1);    //setadapter in dropdown of searchable spinner

        if (!selectedCity.equals("") ){    //set user's area/city in dropdown
            if(cities.contains(selectedCity)){
                int index=cities.indexOf(selectedCity);
                sp_area_city.setSelection(index);
            }
        }   else{
            sp_area_city.setSelection(0);  //by default select first option in dropdown
        }
    }

    /**
     * Reads the login session; missing keys fall back to empty strings, and the language falls
     * back to "Hindi". The editor kept here is reused by SendData to record the volunteer role.
     */
    private void getSharedPreferences() {
        sharedPreferences = getSharedPreferences("evsator", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        user_id = sharedPreferences.getString("user_id", "");
        str_name = sharedPreferences.getString("name", "");
        str_contact_no = sharedPreferences.getString("contact_no", "");
        str_area_city = sharedPreferences.getString("area_city", "");
        app_language = sharedPreferences.getString("app_language", "Hindi");
    }

    /**
     * Binds every view, builds the helpers and makes the default unique_id from the current time.
     */
    private void initViews() {

        toolbar_title = findViewById(R.id.tv_title);   //toolbar title
        handle = new ProgressBarHandler(this);  //progress bar shown while data is being submitted
        sp_nurse_doctor = findViewById(R.id.sp_doctor_medivolunteer);  //spinner to choose nurse or doctor
        sp_area_city = findViewById(R.id.sp_area_city); //dropdowns to choose city and area names
        sp_area_city.setTitle("Select City/District");  //dropdown caption(text)
        et_medical_document = findViewById(R.id.medical_document);   //edit text for certificate name
        et_name = findViewById(R.id.medivolunteer_name);   //name of the user
        et_address = findViewById(R.id.medivolunteer_address);   //address of the user
        sp_ug_degree = findViewById(R.id.sp_ug_degree);   // under graduate
        sp_pg_degree = findViewById(R.id.sp_pg_degree);
        et_contact_no = findViewById(R.id.mobile_no);     //edit text for contact number of user
        et_pincode = findViewById(R.id.medivolunteer_pin_code);   //edit text for pin code
        bt_submit = findViewById(R.id.general_submit);   //button to submit data
        bt_attach_certificate = findViewById(R.id.attach_medical_document);   //button to attach certificate
        rf = new RequiredFunction();
        cb_condition = findViewById(R.id.check_condition);   //value will be true if user opted this checkbox
        // With the pattern yyyyMMddhhmmss the id is a 14-digit string: year, month, day, 12-hour
        // hour, minute and second.
        sdf = new SimpleDateFormat("yyyyMMddhhmmss", Locale.ENGLISH);
        Date utilDate = new Date(Calendar.getInstance().getTimeInMillis());   //date and time function to save user register time
        unique_id = sdf.format(utilDate);   //formatted unique id of the user

    }

    /**
     * Each ViewModelProvider(this).get returns the view model scoped to this activity. Cities load
     * synchronously, and the dropdown is first filled using the city from preferences; getDBData
     * may refill it later with the stored record's city.
     */
    private void initViewModel() {
        languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class); //viewmodel for application language
        mediVolunteerViewModel = new ViewModelProvider(this).get(MediVolunteerViewModel.class);  //viewmodel for table mediangel
        cityViewModel = new ViewModelProvider(this).get(CityViewModel.class);     //viewmodel for city
        cityList = cityViewModel.getAllCities();  //get all cities
        setCityAdapter(cityList, str_area_city);  //set city together with user's entry
    }

    /**
     * Wires three handlers: the role spinner swaps the degree lists, the attach button opens the
     * camera or a picker, and submit validates and asks for confirmation before sending.
     */
    private void initSetOnClickListeners() {

        sp_nurse_doctor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("SpinnerItem", "" + position);

                // Choosing a role rebuilds both degree spinners with that role's arrays. The
                // stored degrees are reselected when a record exists; otherwise index 0 is
                // selected. Selecting the placeholder role changes nothing.
                if (sp_nurse_doctor.getSelectedItem().equals("Doctor")) {
                    if (data != null) {
                        setDegreeAdapter(data.getMedivolunteer_post_graduate_degree(), data.getMedivolunteer_under_graduate_degree(), "Doctor");
                    } else {
                        // Empty strings make setDegreeAdapter select index 0 in both degree
                        // spinners.
                        setDegreeAdapter("", "", "Doctor");
                    }

                } else if (sp_nurse_doctor.getSelectedItem().equals("Nurse")) {
                    if (data != null) {
                        setDegreeAdapter(data.getMedivolunteer_post_graduate_degree(), data.getMedivolunteer_under_graduate_degree(), "Nurse");
                    } else {
                        setDegreeAdapter("", "", "Nurse");
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        bt_attach_certificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The options are matched by their text, so changing a label here means changing
                // the matching equals check below.
                final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
                AlertDialog.Builder builder = new AlertDialog.Builder(com.evsator.Activities.RegisterAsMediVolunteer.this);
                builder.setTitle(getResources().getString(R.string.attach_document));
                builder.setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {

                        if (options[item].equals("Take Photo")) {
                            // Both camera branches launch the same intent and differ only in
                            // request code, which onActivityResult uses to choose a handler.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                                INTENT_FOR = ACCREDITATION_INTENT;
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                startActivityForResult(intent, OPEN_CAMERA_BEFORE_KITKAT);
                            } else {
                                INTENT_FOR = ACCREDITATION_INTENT;
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                startActivityForResult(intent, OPEN_CAMERA_AFTER_KITKAT);
                            }

                        } else if (options[item].equals("Choose from Gallery")) {

                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                                INTENT_FOR = ACCREDITATION_INTENT;
                                Intent intent = new Intent();
                                intent.setType("*/*");
                                intent.setAction(Intent.ACTION_GET_CONTENT);
                                startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.select_picture)), OPEN_GALLERY_BEFORE_KITKAT);

                            } else{
                                INTENT_FOR = ACCREDITATION_INTENT;
                                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                intent.setType("*/*");
                                startActivityForResult(intent, OPEN_GALLERY_AFTER_KITKAT);
                            }

                        } else if (options[item].equals("Cancel")) {
                            dialog.dismiss();
                        }

                    }
                });

                builder.show();
            }
        });

        bt_submit.setOnClickListener(new View.OnClickListener() {      //submit button

            @Override
            public void onClick(final View view) {

                // Every value is read fresh from the views at click time and overwrites the fields
                // prefilled earlier.
                str_name = et_name.getText().toString();             //user's name
                str_contact_no = et_contact_no.getText().toString();   //user's contact no
                str_under_graduate = sp_ug_degree.getSelectedItem().toString();  //degrees
                str_post_graduate = sp_pg_degree.getSelectedItem().toString();
                str_nurse_doctor = sp_nurse_doctor.getSelectedItem().toString();   //any option between nurse or doctor
                // The field text is taken here only for the emptiness check below; the record uses
                // accreditation_attachment_path.
                certi_attachment_path = et_medical_document.getText().toString();   //name of the attached document
                str_area_city = sp_area_city.getSelectedItem().toString();  //city
                str_pincode = et_pincode.getText().toString();  //pin code/ zip code
                str_address = et_address.getText().toString(); //address

                // The placeholder labels must match the first items of the string arrays exactly;
                // matching values become "-" so the checks below treat them as missing.
                if(str_under_graduate.equals("Select Degree")){
                    str_under_graduate="-";
                }

                if(str_post_graduate.equals("Select Degree")){
                    str_post_graduate="-";
                }

                if(str_nurse_doctor.equals("Select Doctor/ Nurse")){
                    str_nurse_doctor="-";
                }

                // Checks run in form order and stop at the first failure, showing one toast for
                // that field; the confirmation dialog appears only when all pass. The
                // post-graduate degree is optional and never checked.
                if (!str_nurse_doctor.equals("-")) {
                    if (rf.validText(str_name)) {
                        if (rf.validText(str_contact_no)) {
                            if (rf.validText(str_address)) {
                                // Position 0 is the placeholder added by setCityAdapter.
                                if(sp_area_city.getSelectedItemPosition()!=0) {
                                    if (rf.validText(str_pincode)) {
                                        if (!str_under_graduate.equals("-")) {
                                            if (!certi_attachment_path.equals("-") && !certi_attachment_path.equals("")) {
                                                if (cb_condition.isChecked()) {    //if user has click checkbox

                                                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                                                    builder.setMessage(R.string.dialog_message).setTitle(R.string.dialog_title);
                                                    //Setting message manually and performing action on button click
                                                    builder.setMessage("Do you want to submit the data")
                                                            .setCancelable(false)
                                                            .setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                                                                public void onClick(DialogInterface dialog, int id) {

                                                                    // Connectivity is checked after the user confirms;
                                                                    // when offline nothing is sent and the form stays as
                                                                    // filled.
                                                                    if (rf.isConnected(RegisterAsMediVolunteer.this)) {
                                                                        // The record carries accreditation_attachment_path,
                                                                        // the full path or Uri, not the displayed file name;
                                                                        // "1" is passed through as it is.
                                                                        MediVolunteer mediVolunteer = new MediVolunteer(user_id, unique_id, str_name, str_under_graduate, str_post_graduate, accreditation_attachment_path, str_contact_no, str_nurse_doctor,"1",str_pincode,str_area_city,str_address);
                                                                        SendData(mediVolunteer);
                                                                        // The progress bar stays up until a SendData
                                                                        // callback hides it or the screen closes.
                                                                        handle.show();
                                                                    } else {
                                                                        Toast.makeText(RegisterAsMediVolunteer.this, getResources().getString(R.string.connect_to_internet), Toast.LENGTH_LONG).show();
                                                                    }
                                                                }
                                                            })
                                                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                                                public void onClick(DialogInterface dialog, int id) {
                                                                    dialog.cancel();
                                                                }
                                                            });
                                                    //Creating dialog box
                                                    AlertDialog alert = builder.create();
                                                    // Because the dialog is not cancelable, Back and
                                                    // outside touches do nothing, and one of its two
                                                    // buttons must be pressed.
                                                    alert.show();
                                                } else {
                                                    Toast.makeText(RegisterAsMediVolunteer.this, R.string.mark_checkbox, Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(RegisterAsMediVolunteer.this, R.string.attach_certificate, Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(RegisterAsMediVolunteer.this, R.string.valid_doctor_under_graduate, Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(RegisterAsMediVolunteer.this, R.string.valid_pin_code, Toast.LENGTH_SHORT).show();
                                    }
                                }else {
                                    Toast.makeText(RegisterAsMediVolunteer.this, R.string.valid_area_city, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(RegisterAsMediVolunteer.this, R.string.valid_address_proof, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(RegisterAsMediVolunteer.this, R.string.valid_contact_number, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(RegisterAsMediVolunteer.this, R.string.valid_name, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(RegisterAsMediVolunteer.this, R.string.valid_doctor_nurse, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Gives both degree spinners the arrays for the role (the doctor arrays for "Doctor", the
     * nurse arrays for any other value) and selects the saved degrees by linear search. An empty
     * saved degree selects index 0, and a saved degree missing from the array leaves the adapter's
     * starting selection. The under-graduate value must not be null because equals is called on
     * it; a null post-graduate value is handled and selects index 0.
     */
    private void setDegreeAdapter(String selectedPostGraduateDegree, String selectedUnderGraduateDegree, String doctor_nurse) {
        Log.d("METHOD_PARAMS", selectedPostGraduateDegree + " - " + selectedUnderGraduateDegree + " - " + doctor_nurse);
        if (doctor_nurse.equals("Doctor")) {
            ArrayAdapter pg_degree_adapter = new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, getResources().getStringArray(R.array.pg_degree));
            sp_pg_degree.setAdapter(pg_degree_adapter);

            ArrayAdapter ug_degree_adapter = new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, getResources().getStringArray(R.array.ug_degree));
            sp_ug_degree.setAdapter(ug_degree_adapter);

            if (!selectedUnderGraduateDegree.equals("")) {
                String ug_degrees[] = getResources().getStringArray(R.array.ug_degree);
                for (int i = 0; i < ug_degrees.length; i++) {
                    if (ug_degrees[i].equals(selectedUnderGraduateDegree)) {
                        sp_ug_degree.setSelection(i);
                    }
                }
            } else {
                sp_ug_degree.setSelection(0);
            }

            if (selectedPostGraduateDegree != null) {
                if (!selectedPostGraduateDegree.equals("")) {
                    String pg_degrees[] = getResources().getStringArray(R.array.pg_degree);
                    for (int i = 0; i < pg_degrees.length; i++) {
                        if (pg_degrees[i].equals(selectedPostGraduateDegree)) {
                            sp_pg_degree.setSelection(i);
                        }
                    }
                } else {
                    sp_pg_degree.setSelection(0);
                }
            } else {
                sp_pg_degree.setSelection(0);
            }
        } else {
            // Any role other than "Doctor" reaches this branch, though the shown callers pass only
            // "Nurse" here.
            ArrayAdapter pg_degree_adapter = new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, getResources().getStringArray(R.array.nurse_pg_degree));
            sp_pg_degree.setAdapter(pg_degree_adapter);

            ArrayAdapter ug_degree_adapter = new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, getResources().getStringArray(R.array.nurse_ug_degree));
            sp_ug_degree.setAdapter(ug_degree_adapter);

            if (!selectedUnderGraduateDegree.equals("")) {
                String ug_degrees[] = getResources().getStringArray(R.array.nurse_ug_degree);
                for (int i = 0; i < ug_degrees.length; i++) {
                    if (ug_degrees[i].equals(selectedUnderGraduateDegree)) {
                        sp_ug_degree.setSelection(i);
                    }
                }
            } else {
                sp_ug_degree.setSelection(0);
            }

            if (selectedPostGraduateDegree != null) {
                if (!selectedPostGraduateDegree.equals("")) {
                    String pg_degrees[] = getResources().getStringArray(R.array.nurse_pg_degree);
                    for (int i = 0; i < pg_degrees.length; i++) {
                        if (pg_degrees[i].equals(selectedPostGraduateDegree)) {
                            sp_pg_degree.setSelection(i);
                        }
                    }
                } else {
                    sp_pg_degree.setSelection(0);
                }
            } else {
                sp_pg_degree.setSelection(0);
            }
        }
    }


    /**
     * Posts the record as form parameters to the registration script and handles the JSON reply.
     * If "response" is "failure" (in any case) or the reply cannot be parsed, submit is re-enabled
     * and a failure toast is shown; any other value counts as success. On success the method
     * records the role in preferences, writes the record locally, and then either uploads the
     * document or goes straight to the Dashboard.
     */
    private void SendData(final MediVolunteer mediVolunteer) {
        final  String url = "https://" + URL.ip + "/RegisterAsMediVolunteer.php";
        //Server Code
        StringRequest strReq = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    // Parsing json object response
                    JSONObject responseObj = new JSONObject(response);

                    String str = responseObj.getString("response");
                    if (str.equalsIgnoreCase("failure")) {
                        status = "failure";
                        bt_submit.setClickable(true);
                        handle.hide();
                        Toast.makeText(RegisterAsMediVolunteer.this, R.string.failed_save, Toast.LENGTH_SHORT).show();
                      } else {
                        // The role flags are committed synchronously; a role other than Nurse or
                        // Doctor writes no flags.
                        if(mediVolunteer.getMedivolunteer_doctor_nurse().equals("Nurse")){
                            editor.putString("nurse","1");
                            editor.putString("medi_volunteer","1");
                            editor.commit();
                        }   else if(mediVolunteer.getMedivolunteer_doctor_nurse().equals("Doctor")){
                            editor.putString("doctor","1");
                            editor.putString("medi_volunteer","1");
                            editor.commit();
                        }

                        // itemId comes from the stored record in getDBData; with no record, a new
                        // row is inserted.
                        if(itemId!=0){
                            mediVolunteer.setId(itemId);
                            mediVolunteerViewModel.update(mediVolunteer);
                        }else {
                            mediVolunteerViewModel.insert(mediVolunteer);
                        }

                        status = "success";
                        // The upload starts only after the server has accepted the record, and
                        // only when a document path is present.
                        if (!mediVolunteer.getMedivolunteer_document().equals("") && !mediVolunteer.getMedivolunteer_document().equals("-")) {
                            uploadMediVolunteerImage(mediVolunteer.getMedivolunteer_document(),mediVolunteer.getMedivolunteer_doctor_nurse());
                        }   else{
                            Toast.makeText(RegisterAsMediVolunteer.this, getResources().getString(R.string.saved_successfully)+" for Medi Angel", Toast.LENGTH_SHORT).show();
                            Intent in = new Intent(com.evsator.Activities.RegisterAsMediVolunteer.this, Dashboard.class);
                            // finish removes this screen from the back stack, so Back from the
                            // Dashboard does not return to the form.
                            finish();
                            startActivity(in);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    status = "failure";
                    bt_submit.setClickable(true);
                    handle.hide();
                    Toast.makeText(RegisterAsMediVolunteer.this, R.string.failed_save, Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    // Network or server errors leave the form filled so the user can retry.
                    Toast.makeText(RegisterAsMediVolunteer.this, R.string.failed_save, Toast.LENGTH_SHORT).show();
                    bt_submit.setClickable(true);
                    handle.hide();
                } catch (Exception ex) {

                }

            }
        }) {

            /**
             * Passing the request parameters
             */
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Each key becomes a form field in the POST body; user_id and unique_id come from
                // the activity's fields, the rest from the record being sent.
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", user_id);
                params.put("unique_id", unique_id);
                params.put("medivolunteer_name", mediVolunteer.getMedivolunteer_name());
                params.put("medivolunteer_under_graduate_degree", mediVolunteer.getMedivolunteer_under_graduate_degree());
                params.put("medivolunteer_post_graduate_degree", mediVolunteer.getMedivolunteer_post_graduate_degree());
                params.put("medivolunteer_document", mediVolunteer.getMedivolunteer_document());
                params.put("medivolunteer_contact_no", mediVolunteer.getMedivolunteer_contact_no());
                params.put("medivolunteer_doctor_nurse", mediVolunteer.getMedivolunteer_doctor_nurse());
                params.put("pincode", mediVolunteer.getPincode());
                params.put("address", mediVolunteer.getAddress());
                params.put("area_city", mediVolunteer.getArea_city());
                Log.d("params", "" + params);
                return params;
            }
        };

        // The request goes onto the app-wide Volley queue under the tag "json_obj_req". Volley
        // delivers callbacks on the main thread, so they can touch views directly.
        AppController.getInstance().addToRequestQueue(strReq, "json_obj_req");
    }


    /**
     * Sends the document as a multipart POST together with the user id and role. The file part is
     * named "doc_path" and takes the current filename field as its file name, so filename must
     * name the same file as path.
     */
    private void uploadMediVolunteerImage(String path, String medi_type) {
        final  String id_upload_server_url = "https://" + URL.ip + "/UploadMedivolunteerDoc.php";
        Multipart multipart = new Multipart(getApplicationContext());
        // Paths saved by createDirectoryAndSaveFile are absolute and start with "/", so they are
        // wrapped as file Uris; any other value is parsed as a Uri string.
        Uri uri = path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path);

        multipart.addFile("*/*", "doc_path", filename, uri);
        multipart.addParam("user_id",user_id);
        multipart.addParam("medi_type",medi_type);

        MultipartRequest multipartRequest = multipart.getRequest(id_upload_server_url, new Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {

                try {
                    // The reply is only logged; its "success" value does not change what happens
                    // next.
                    String result = new String(response.data);
                    JSONObject jsonObject1 = new JSONObject(result);
                    String success = jsonObject1.getString("success");
                    Log.d("Response_Multipart_file", "" + success);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // moveTo runs after both a reply and a network error, so once the record is saved
                // the user reaches the Dashboard even if the upload fails.
                moveTo();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                moveTo();
            }
        });
        AppController.getInstance().addToRequestQueue(multipartRequest);
    }

    /**
     * Shows the saved message and replaces this screen with the Dashboard.
     */
    private void moveTo() {
        Toast.makeText(getApplicationContext(), getResources().getString(R.string.saved_successfully)+" for Medi Angel", Toast.LENGTH_SHORT).show();
        Intent in = new Intent(RegisterAsMediVolunteer.this, Dashboard.class);
        finish();
        startActivity(in);
    }

    /**
     * Handles results from the camera and the document pickers. A cancelled or failed result is
     * ignored, so an earlier attachment stays. Each branch sets accreditation_attachment_path and
     * filename, and the shared tail shows the file name when the path is not "-". Any exception,
     * such as a missing extra, shows the storage error toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == OPEN_CAMERA_BEFORE_KITKAT) {
                    // Without an output Uri the camera returns only a small bitmap in the "data"
                    // extra; it is saved under a 14-digit timestamp name ending in ".jpeg".
                    Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");

                    if (!INTENT_FOR.equals(CERTI_INTENT)) {
                        // Two photos taken in the same second get the same name, and the second
                        // replaces the first on disk.
                        filename=currentDateFormat()+".jpeg";
                        accreditation_attachment_path = createDirectoryAndSaveFile(imageBitmap, filename);
                    }

                } else if (requestCode == OPEN_CAMERA_AFTER_KITKAT) {

                    Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
                    if (!INTENT_FOR.equals(CERTI_INTENT)) {
                        filename=currentDateFormat()+".jpeg";
                        accreditation_attachment_path = createDirectoryAndSaveFile(imageBitmap, filename);
                    }

                } else if (requestCode == OPEN_GALLERY_BEFORE_KITKAT) {

                    // Installs a StrictMode VM policy built with no detections, replacing whatever
                    // VM policy was active.
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                    Uri selectedImageUri = data.getData();
                    if (!INTENT_FOR.equals(CERTI_INTENT)) {
                        // The stored value is whatever FileUtil.getPath resolves for the Uri;
                        // filename is its last path segment.
                        accreditation_attachment_path = FileUtil.getPath(com.evsator.Activities.RegisterAsMediVolunteer.this, selectedImageUri);
                        filename = getFileName(accreditation_attachment_path);
                    }

                } else if (requestCode == OPEN_GALLERY_AFTER_KITKAT) {
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                    Uri selectedImageUri = data.getData();

                    // Keeps only the read and write grant bits from the result. Example: if the
                    // picker granted read access only, takeFlags equals
                    // FLAG_GRANT_READ_URI_PERMISSION and only read access is persisted.
                    final int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // A persisted grant survives app restarts instead of ending with this
                    // activity.
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
                        ContentResolver resolver = getContentResolver();
                        resolver.takePersistableUriPermission(selectedImageUri, takeFlags);
                    }

                    if (!INTENT_FOR.equals(CERTI_INTENT)) {
                        accreditation_attachment_path = FileUtil.getPath(com.evsator.Activities.RegisterAsMediVolunteer.this, selectedImageUri);
                        filename = getFileName(accreditation_attachment_path);
                    }

                } else {
                    // An unknown request code clears the attachment.
                    if (!INTENT_FOR.equals(CERTI_INTENT)) {
                        accreditation_attachment_path = "-";
                        filename = "";
                    }
                }

                // A failed save returns "-", so the field text is left as it was.
                if (INTENT_FOR.equals(ACCREDITATION_INTENT)) {
                    if (!accreditation_attachment_path.equals("-")) {
                        et_medical_document.setText(filename);
                    }
                }

            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.external_storage_issue), Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Returns the text after the last "/". Example: "docs/cert.pdf" gives "cert.pdf". A string
     * without "/" is returned whole, and a trailing "/" yields the segment before it because split
     * drops trailing empty strings. Null input throws.
     */
    private String getFileName(String path) {
        String[] items = path.split("/");
        String newstr = items[items.length - 1];
        return newstr;
    }

    /**
     * Formats the current time as yyyyMMddHHmmss, a 14-digit 24-hour timestamp used as the photo
     * file name.
     */
    @SuppressLint("SimpleDateFormat")
    private String currentDateFormat() {
        String currentTimeStamp = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new Date(Calendar.getInstance().getTimeInMillis()));
        return currentTimeStamp;
    }

    /**
     * Writes the bitmap as a full-quality JPEG into MediVolunteerImage under the app's private
     * files directory and returns its path, or "-" if any step throws.
     */
    private String createDirectoryAndSaveFile(Bitmap imageToSave, String fileName) {
        String path="-";
        try {
            NEW_FOLDER_PATH=getFilesDir().getAbsolutePath()+"/MediVolunteerImage";
            File direct = new File(NEW_FOLDER_PATH);
            // mkdirs also creates any missing parent directories.
            if(!direct.exists()) {
                File wallpaperDirectory = new File(NEW_FOLDER_PATH);
                wallpaperDirectory.mkdirs();
            }

            File file = new File(NEW_FOLDER_PATH, fileName);
            // An existing file with the same name is deleted so the new photo replaces it.
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting.
            imageToSave.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            // getPath returns the path the File was built from, which is absolute here because
            // getFilesDir gives an absolute path.
            path=file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            path="-";
        }
        return path;
    }

}
