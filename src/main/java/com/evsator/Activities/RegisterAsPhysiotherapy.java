/*
 * Collects a physiotherapist's registration details, sends them to the server, keeps a local copy
 * and then routes the user on. onCreate runs a fixed chain: shared preferences fill the name,
 * contact number, city and language, then the view models load the city list and check the package
 * end date, and then any stored PhysiotherapyData record pre-fills the form. The attach button
 * opens the camera or a document picker, and onActivityResult records the chosen file in
 * certi_attachment_path and filename. Submit validates the form, asks for confirmation and calls
 * SendOnlineData. On success that saves the record, uploads the certificate and lets moveTo choose
 * between Dashboard and SubscriptionPackageList.
 */
package com.evsator.Activities;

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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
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
import com.evsator.Tables.MyPackages.MyPackagesViewModel;
import com.evsator.Tables.Physiotherapy.PhysiotherapyData;
import com.evsator.Tables.Physiotherapy.PhysiotherapyDataViewModel;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single screen whose fields carry state between the init methods, the click listeners and the
 * asynchronous Volley callbacks, so the order of those calls matters.
 */
public class RegisterAsPhysiotherapy extends AppCompatActivity {
    /**
     * Written into INTENT_FOR before each camera or picker launch, so onActivityResult applies a
     * returned file only to the certificate field.
     */
    public static final String CERTI_INTENT = "certificate";

    // variables
    TextView toolbar_title;

    Spinner sp_physiotherapy_degree;
    EditText et_name,et_mobile_number,et_experience, et_council_name, et_registration_number,et_pin_code,
            et_physiotherapy_certificate;
    TextView tv_title,tv_home_visit;

    RadioGroup rg_home_visit;
    RadioButton rb_yes,rb_no;

    CheckBox check_condition;
    Button bt_submit,bt_attach_certificate;

    EditText et_pancard,et_address,et_any_speciality;

    SharedPreferences sharedPreferences;
    private ProgressBarHandler handle;
    SharedPreferences.Editor editor = null;

    /**
     * Stays "-" when the degree spinner is left on its "Select Degree" placeholder, because submit
     * maps that placeholder text back to "-".
     */
    String str_degree="-";
    String str_user_id;
    String str_name="",str_contact_number="",str_experience="",str_council_name="",str_registration_number="",str_home_visit="",str_pancard="",str_address="",str_any_speciality="-";
    String physiotherapy_mlatitude ="",physiotherapy_mLongitude = "";
    /**
     * "-" or "" means no certificate is attached, and submit refuses to continue in that state. It
     * holds a full file path, either a saved camera image or a picked document, while filename
     * holds only its last segment.
     */
    String certi_attachment_path = "-";
    Boolean check_status;
    /**
     * status is set on each server response and checked afterwards to show the failure toast.
     * unique_id is fixed once in initView, and filename is both the certificate text shown and the
     * multipart file name.
     */
    String status="failure",unique_id,filename;
    String title_RegisterAsPhysiotherapy,title_submit;
    RequiredFunction rf = new RequiredFunction();
    SearchableSpinner sp_area_city = null;
    /**
     * Both start as "-" but are overwritten: the city from preferences in initSharedPrefrences,
     * and both values from the form on submit.
     */
    String str_physiotherapy_pincode = "-";
    String str_physiotherapy_area_city = "-";
    SimpleDateFormat sdf;
    LanguageViewModel languageViewModel;
    PhysiotherapyDataViewModel physiotherapyDataViewModel;
    String app_language,tag = "register_as",tag_submit = "button";

    /**
     * Filled by createDirectoryAndSaveFile with the app-private folder that camera images are
     * written to.
     */
    String NEW_FOLDER_PATH = "";

    /**
     * data is the stored record for this user, if one exists. itemId stays 0 when there is none,
     * and that 0 decides insert versus update after submit and Dashboard versus subscription in
     * moveTo.
     */
    PhysiotherapyData data = null;
    int itemId = 0 ;

    CityViewModel cityViewModel = null;

    /**
     * cities mirrors cityList with a placeholder at index 0, so spinner position i matches
     * cityList entry i-1, and position 0 means no city was chosen.
     */
    List<City> cityList = new ArrayList<>();
    ArrayList<String> cities = new ArrayList<>();

    /**
     * True only when the stored Physiotherapist package end date parsed and lies after the current
     * time; moveTo reads it.
     */
    boolean package_active = false;

    private static final int STORAGE_PERMISSION_CODE = 123;

    /**
     * Request codes for startActivityForResult. The two camera codes are handled the same way,
     * while the gallery codes differ only in the persistable permission taken for the newer
     * picker.
     */
    static final int OPEN_CAMERA_BEFORE_KITKAT = 1;
    static final int OPEN_CAMERA_AFTER_KITKAT = 2;
    static final int OPEN_GALLERY_BEFORE_KITKAT = 3;
    static final int OPEN_GALLERY_AFTER_KITKAT = 4;
    /**
     * Static, so the value is shared across all instances of this activity; each launch in the
     * attach dialog sets it first.
     */
    public static String INTENT_FOR = "";


    /**
     * The init order is needed: preferences supply str_user_id, the city and the language before
     * the view models use them, and the view models must exist before initGetDbData queries them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_as_physiotherapy);

        initView();
        initSharedPrefrences();
        initViewModel();
        initGetDbData();
        initSetOnClickListner();
    }

    public void initView()
    {
        handle = new ProgressBarHandler(this);

        tv_title = findViewById(R.id.tv_title);

        // Builds a 14-digit timestamp once per screen creation. A retry from the same screen
        // therefore sends the same unique_id.
        sdf = new SimpleDateFormat("yyyyMMddhhmmss", Locale.ENGLISH);
        Date date = new Date(Calendar.getInstance().getTimeInMillis());
        unique_id = sdf.format(date);

        sp_physiotherapy_degree = findViewById(R.id.sp_physiotherapy_degree);
        et_any_speciality = findViewById(R.id.any_speciality);
        et_name = findViewById(R.id.et_name);
        et_mobile_number = findViewById(R.id.et_mobile_number);
        et_experience = findViewById(R.id.et_experience);
        et_council_name = findViewById(R.id.et_council_name);
        et_registration_number = findViewById(R.id.et_registration_number);

        tv_home_visit = findViewById(R.id.tv_home_visit);

        rg_home_visit = findViewById(R.id.rg_home_visit);
        rb_yes = findViewById(R.id.rb_yes);
        rb_no = findViewById(R.id.rb_no);

        check_condition = findViewById(R.id.check_condition);
        bt_submit = findViewById(R.id.bt_submit);

        et_pancard = findViewById(R.id.et_pancard);
        et_address = findViewById(R.id.et_address);
        et_pin_code = findViewById(R.id.physiotherapy_pin_code);
        sp_area_city = findViewById(R.id.sp_area_city);
        sp_area_city.setTitle("Select City/District");

        et_physiotherapy_certificate = findViewById(R.id.physiotherapy_certificate);
        bt_attach_certificate = findViewById(R.id.attach_certificate);
    }

    /**
     * The "evsator" preferences supply the user id used in every query and request, and the city
     * later passed to setCityAdapter. The language falls back to "Hindi" when none is stored, and
     * that value drives the title lookups.
     */
    public void initSharedPrefrences()
    {
        sharedPreferences = RegisterAsPhysiotherapy.this.getSharedPreferences("evsator", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        str_user_id = sharedPreferences.getString("user_id","");
        str_name = sharedPreferences.getString("name","");
        str_contact_number = sharedPreferences.getString("contact_no","");
        str_physiotherapy_area_city = sharedPreferences.getString("area_city","");
        app_language = sharedPreferences.getString("app_language","Hindi");

        et_name.setText(str_name);
        et_mobile_number.setText(str_contact_number);
    }

    /**
     * Rebuilds the spinner list as the placeholder plus every city name, then selects userCity if
     * it is in the list. Example: cities A and B with userCity "B" gives [placeholder, A, B] and
     * selects position 2. An empty userCity selects the placeholder.
     */
    private void setCityAdapter(List<City> cityList , String userCity)
    {
        // Clearing is required because this runs twice, once from initViewModel and again from
        // initGetDbData. Without it the shared cities list would hold duplicate entries.
        cities.clear();

        cities.add("Select City/District");

        for (int i=0;i<cityList.size();i++) {
            cities.add(cityList.get(i).getCityName());
        }

        //setting city spinner
        ArrayAdapter adapter = new ArrayAdapter(RegisterAsPhysiotherapy.this, R.layout.support_simple_spinner_dropdown_item, cities);
        sp_area_city.setAdapter(adapter);

        // A non-empty city that is not in the list leaves the selection to the adapter, so the
        // user has to pick a city again.
        if (!userCity.equals("")) {
            if (cities.contains(userCity)) {
                int position = cities.indexOf(userCity);
                sp_area_city.setSelection(position);
            }
        } else {
            sp_area_city.setSelection(0);
        }

    }

    public void initViewModel()
    {
        languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        physiotherapyDataViewModel = new ViewModelProvider(this).get(PhysiotherapyDataViewModel.class);

        // check if package expired or no packages

        MyPackagesViewModel myPackagesViewModel = new ViewModelProvider(this).get(MyPackagesViewModel.class);

        // The package query uses the LIKE-style pattern "%Physiotherapist%" and returns an end
        // date as text, or null when there is none.
        String date = myPackagesViewModel.GetMyPackage("%Physiotherapist%");

        //date check
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Date currentTime = new java.util.Date();
        if(date != null) {
            try {
                java.util.Date endTime = formatter.parse(date);
                if (endTime.compareTo(currentTime) > 0) {
                    package_active = true;
                } else {
                    package_active = false;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        else
        {
            package_active = false;
        }

        // end of package expiration check

        cityViewModel = new ViewModelProvider(this).get(CityViewModel.class);

        // The city list is loaded once and kept in cityList, so initGetDbData can rebuild the
        // adapter without another query.
        cityList = cityViewModel.getAllCities();

        setCityAdapter(cityList , str_physiotherapy_area_city);
    }

    /**
     * Loads the user's stored record and the localized titles, which languageViewModel.GetData
     * looks up by language, tag and a LIKE pattern. When a record exists, every field is restored
     * from it so the user edits rather than re-enters.
     */
    public void initGetDbData()
    {
        // getting physiotherapy data
        data = physiotherapyDataViewModel.GetUseridBasedData(str_user_id);

        title_RegisterAsPhysiotherapy = languageViewModel.GetData(app_language,tag,"%Physiotherapist%");
        tv_title.setText(title_RegisterAsPhysiotherapy);

        title_submit = languageViewModel.GetData(app_language,tag_submit,"%Submit%");
        bt_submit.setText(title_submit);

        if(data != null)
        {
            // set data into fields
            itemId = data.getId();

            // A stored record means the conditions were already accepted; disabling clicks keeps
            // the box checked for the submit check.
            check_condition.setChecked(true);
            check_condition.setClickable(false);

            et_name.setText(data.getPhysiotherapy_name());
            et_mobile_number.setText(data.getPhysiotherapy_contact_no());
            et_experience.setText(data.getPhysiotherapy_experience());
            et_council_name.setText(data.getPhysiotherapy_council_name());
            et_registration_number.setText(data.getPhysiotherapy_registration_number());

            et_pancard.setText(data.getPhysiotherapy_pancard());
            et_address.setText(data.getPhysiotherapy_address());

            et_any_speciality.setText(data.getPhysiotherapy_any_speciality());
            et_pin_code.setText(data.getPincode());

            // The field first receives the full path and then just its file name.
            // certi_attachment_path keeps the full path, so a resubmit passes the certificate
            // check and can re-upload without a new pick.
            et_physiotherapy_certificate.setText(data.getPhysiotherapy_registration_certificate());

            filename = getFileName(data.getPhysiotherapy_registration_certificate());
            certi_attachment_path = data.getPhysiotherapy_registration_certificate();
            et_physiotherapy_certificate.setText(filename);

            // Matches the stored degree text against the string array to find the spinner index.
            // No match leaves the spinner on its default item.
            String[] degrees = getResources().getStringArray(R.array.physiotherapy_degree);
            for(int i=0;i<degrees.length;i++)
            {
                if(degrees[i].equals(data.getPhysiotherapy_degree()))
                {
                    sp_physiotherapy_degree.setSelection(i);
                }
            }

            // Only the exact text "Yes" checks rb_yes; any other stored value checks rb_no.
            if(data.getPhysiotherapy_home_visit().equals("Yes"))
            {
                rb_yes.setChecked(true);
            }
            else
            {
                rb_no.setChecked(true);
            }

            // getting city spinner data
            if(data.getArea_city() != null) {
                setCityAdapter(cityList, data.getArea_city());
            }
        }
    }

    /**
     * Wires the two buttons: the attach dialog, which launches a file source, and submit, which
     * validates and sends.
     */
    public void initSetOnClickListner()
    {
        bt_attach_certificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen option is matched by its label text, so changing these strings means
                // changing the equals checks below as well.
                final CharSequence[] options = { "Take Photo", "Choose from Gallery","Cancel" };
                AlertDialog.Builder builder = new AlertDialog.Builder(RegisterAsPhysiotherapy.this);
                builder.setTitle(getResources().getString(R.string.attach_document));
                builder.setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        // Camera intents carry no output URI, so the result comes back as a bitmap
                        // in the "data" extra, which onActivityResult saves itself.
                        if (options[item].equals("Take Photo")) {
                            if (Build.VERSION.SDK_INT < 19)
                            {
                                INTENT_FOR = CERTI_INTENT;
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                startActivityForResult(intent, OPEN_CAMERA_BEFORE_KITKAT);
                            }
                            else{
                                INTENT_FOR = CERTI_INTENT;
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                startActivityForResult(intent, OPEN_CAMERA_AFTER_KITKAT);
                            }
                        }
                        else if (options[item].equals("Choose from Gallery")) {
                            if (android.os.Build.VERSION.SDK_INT < 19)
                            {
                                INTENT_FOR = CERTI_INTENT;
                                Intent intent = new Intent();
                                intent.setType("*/*");
                                intent.setAction(Intent.ACTION_GET_CONTENT);
                                startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.select_picture)),OPEN_GALLERY_BEFORE_KITKAT);
                            }
                            else {
                                INTENT_FOR = CERTI_INTENT;
                                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                intent.setType("*/*");
                                startActivityForResult(intent, OPEN_GALLERY_AFTER_KITKAT);
                            }
                        }
                        else if (options[item].equals("Cancel")) {
                            dialog.dismiss();
                        }
                    }
                });
                builder.show();
            }
        });

        // Copies every input into the str_ fields first, because the confirmation dialog and
        // SendOnlineData read those fields later, not the views.
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                str_name = et_name.getText().toString();
                str_contact_number = et_mobile_number.getText().toString();
                str_experience = et_experience.getText().toString();
                str_council_name = et_council_name.getText().toString();
                str_registration_number = et_registration_number.getText().toString();

                str_pancard = et_pancard.getText().toString();
                str_address = et_address.getText().toString();

                str_any_speciality = et_any_speciality.getText().toString();

                // getSelectedItem returns the displayed text, so the city value sent is a name, or
                // the placeholder when position 0 is selected.
                str_degree = sp_physiotherapy_degree.getSelectedItem().toString();
                str_physiotherapy_area_city = sp_area_city.getSelectedItem().toString();
                str_physiotherapy_pincode = et_pin_code.getText().toString();

                // The saved value is the radio button's label. rb_no's label is taken whenever
                // rb_yes is unchecked, so the check at 417 is what catches a case where neither is
                // chosen.
                if (rb_yes.isChecked()) {
                    str_home_visit = rb_yes.getText().toString();
                } else {
                    str_home_visit = rb_no.getText().toString();
                }

                if (str_degree.equals("Select Degree")) {
                    str_degree = "-";
                }

                check_status = check_condition.isChecked();

                // Checks run in a fixed order, and only the first failure shows a toast. Example:
                // an empty experience field together with no certificate reports only experience.
                // Degree, speciality and PAN are not validated.
                if (str_name.isEmpty() || str_name.equals("")) {
                    Toast.makeText(RegisterAsPhysiotherapy.this, R.string.valid_name, Toast.LENGTH_SHORT).show();
                } else if (str_contact_number.isEmpty() || str_contact_number.equals("")) {
                    Toast.makeText(RegisterAsPhysiotherapy.this, R.string.valid_contact_number, Toast.LENGTH_SHORT).show();
                } else if (str_experience.isEmpty() || str_experience.equals("")) {
                    Toast.makeText(RegisterAsPhysiotherapy.this, R.string.valid_experience, Toast.LENGTH_SHORT).show();
                } else if (str_council_name.isEmpty() || str_council_name.equals("")) {
                    Toast.makeText(RegisterAsPhysiotherapy.this, R.string.valid_council_name, Toast.LENGTH_SHORT).show();
                } else if (str_registration_number.isEmpty() || str_registration_number.equals("")) {
                    Toast.makeText(RegisterAsPhysiotherapy.this, R.string.valid_registration_number, Toast.LENGTH_SHORT).show();
                } else if (certi_attachment_path.equals("") || certi_attachment_path.equals("-")) {
                    Toast.makeText(RegisterAsPhysiotherapy.this, getResources().getString(R.string.attach_certificate), Toast.LENGTH_LONG).show();
                }
  else if (!rf.validText(str_address)) {
                    Toast.makeText(RegisterAsPhysiotherapy.this, R.string.valid_address_proof, Toast.LENGTH_SHORT).show();
                } else if (sp_area_city.getSelectedItemPosition() == 0) {
                    Toast.makeText(RegisterAsPhysiotherapy.this, R.string.valid_area_city, Toast.LENGTH_SHORT).show();
                } else if (!rf.validText(str_physiotherapy_pincode)) {
                    Toast.makeText(RegisterAsPhysiotherapy.this, R.string.valid_pin_code, Toast.LENGTH_SHORT).show();
                } else if (!rb_yes.isChecked() && !rb_no.isChecked()) {
                    Toast.makeText(RegisterAsPhysiotherapy.this, R.string.valid_home_visit, Toast.LENGTH_SHORT).show();
                } else if (check_status != true) {
                    Toast.makeText(RegisterAsPhysiotherapy.this, R.string.mark_checkbox, Toast.LENGTH_SHORT).show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(RegisterAsPhysiotherapy.this);

                    builder.setMessage(R.string.dialog_message)
                            .setTitle(R.string.dialog_title);

// Add the buttons
                    builder.setMessage("Do you want to submit data");
                    // Not cancelable, so the user must press Continue or Cancel.
                    builder.setCancelable(false);
                    builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Nothing is built or sent while rf.isConnected reports no connection;
                            // only a toast is shown and the form stays editable.
                            if (rf.isConnected(RegisterAsPhysiotherapy.this)) {
                                // Builds a fresh record from the str_ fields and unique_id, with
                                // empty coordinates and payment_status 0. This object is what gets
                                // posted, stored locally and uploaded from.
                                PhysiotherapyData data = new PhysiotherapyData(str_user_id,unique_id,str_name,str_contact_number,str_experience,str_council_name,str_registration_number,str_home_visit,str_pancard,str_address,certi_attachment_path,physiotherapy_mlatitude,physiotherapy_mLongitude,"1",str_any_speciality,str_degree,str_physiotherapy_area_city,str_physiotherapy_pincode);
                                data.setPayment_status(0);
                                SendOnlineData(data);
                                // Shows the progress bar and disables submit to block duplicate
                                // requests. Every failure path in SendOnlineData re-enables the
                                // button and hides the progress.
                                handle.show();
                                bt_submit.setClickable(false);
                            } else {
                                Toast.makeText(RegisterAsPhysiotherapy.this, getResources().getString(R.string.connect_to_internet), Toast.LENGTH_LONG).show();
                            }
                        }
                    }).setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
// Create the AlertDialog
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }
        });
    }

    /**
     * Posts the form fields and treats any "response" value other than "failure", compared
     * case-insensitively, as success. Example: "FAILURE" counts as failure. On success it stores
     * the submitted record locally and hands off to the certificate upload or straight to
     * Dashboard.
     */
    private void SendOnlineData(PhysiotherapyData physiotherapyData) {

        String url = "https://" + URL.ip + "/RegisterAsPhysiotherapy.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A missing "response" key or a body that is not JSON throws, which
                            // lands in the catch below.
                            String str = jsonObject.getString("response");
                            if (!str.equalsIgnoreCase("failure")) {
                                {
                                    status = "success";

                                    // commit writes the flag synchronously before the screen moves
                                    // on.
                                    editor.putString("physiotherapy", "1");
                                    editor.commit();


                                    // With an existing record the new object takes its id, so the
                                    // update replaces that row instead of adding a second one.
                                    if (itemId != 0) {
                                        physiotherapyData.setId(itemId);
                                        physiotherapyDataViewModel.update(physiotherapyData);
                                    } else {
                                        physiotherapyDataViewModel.insert(physiotherapyData);
                                    }

                                    // Submit validation already rejects an empty or "-" path. When
                                    // the upload branch runs, navigation waits for moveTo in the
                                    // upload callbacks.
                                    if(!physiotherapyData.getPhysiotherapy_registration_certificate().equals("") &&
                                            !physiotherapyData.getPhysiotherapy_registration_certificate().equals("-")) {
                                        uploadPhysiotherapyImage(physiotherapyData.getPhysiotherapy_registration_certificate());
                                    }
                                    else {

                                        Toast.makeText(RegisterAsPhysiotherapy.this,getResources().getString(R.string.saved_successfully) + " for Physiotherapist",Toast.LENGTH_SHORT).show();


                                        // The activity finishes and then Dashboard is started, so
                                        // Back does not return to this form.
                                        Intent intent = new Intent(RegisterAsPhysiotherapy.this, Dashboard.class);
                                        finish();
                                        startActivity(intent);
                                    }
                                }

                            } else {
                                status = "failure";
                                bt_submit.setClickable(true);
                                handle.hide();
                            }
                        } catch (Exception e) {
                            bt_submit.setClickable(true);
                            handle.hide();
                            Toast.makeText(getApplicationContext(), R.string.failed_save, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Runs only when the response parsed. A "failure" reply shows the toast
                        // here after the button was re-enabled above.
                        try {
                            if (status.equalsIgnoreCase("failure")) {
                                Toast.makeText(getApplicationContext(), R.string.failed_save, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        try {
                            // error
                            Toast.makeText(RegisterAsPhysiotherapy.this, R.string.failed_save, Toast.LENGTH_SHORT).show();
                            bt_submit.setClickable(true);
                            handle.hide();
                        } catch (Exception e) {
                        }
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", str_user_id);
                params.put("unique_id",unique_id);
                params.put("doctor_name",physiotherapyData.getPhysiotherapy_name());
                params.put("contact_no",physiotherapyData.getPhysiotherapy_contact_no());
                params.put("experience",physiotherapyData.getPhysiotherapy_experience());
                params.put("counsil_name",physiotherapyData.getPhysiotherapy_council_name());
                params.put("registration_no",physiotherapyData.getPhysiotherapy_registration_number());
                params.put("home_visit",physiotherapyData.getPhysiotherapy_home_visit());
                params.put("pan_card_copy", physiotherapyData.getPhysiotherapy_pancard());
                params.put("address_proof_copy", physiotherapyData.getPhysiotherapy_address());
                params.put("any_speciality",physiotherapyData.getPhysiotherapy_any_speciality());
                params.put("degree",physiotherapyData.getPhysiotherapy_degree());
                params.put("area_city",physiotherapyData.getArea_city());
                params.put("pincode",physiotherapyData.getPincode());

                return params;
            }
        };
        // Sets a 500,000 ms initial timeout with Volley's default retry count and backoff.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(500000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queues the request on the app-wide queue under the "json_obj_req" tag.
        AppController.getInstance().addToRequestQueue(stringRequest, "json_obj_req");
    }

    /**
     * Sends the certificate as a multipart file part "doc_path" named by filename, with user_id as
     * a text field. Both the success and error listeners call moveTo, so the user moves on
     * whatever the upload result.
     */
    private void uploadPhysiotherapyImage(String filepath)
    {
        String url="https://"+ URL.ip + "/UploadPhysiotherapyDoc.php";

        Multipart multipart = new Multipart(getApplicationContext());
        // filename must correspond to filepath; both are set together in initGetDbData and
        // onActivityResult.
        multipart.addFile("*/*","doc_path",filename, Uri.fromFile(new File(filepath)));
        //add text field to param
        multipart.addParam("user_id",str_user_id);
        MultipartRequest multiPartRequest = multipart.getRequest(url,
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {

                        String resultResponse = new String(response.data);


                        try {
                            JSONObject result = new JSONObject(resultResponse);

                            // The "success" value is only logged and does not affect what happens
                            // next. A body without it is caught and still reaches moveTo.
                            String success = result.getString("success");
                            success.equalsIgnoreCase("false");
                            Log.d("Response_Multipart_file", ""+success);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        moveTo();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        moveTo();
                    }
                });

        AppController.getInstance().addToRequestQueue(multiPartRequest);
    }

    /**
     * Goes to Dashboard only when a record existed before this submit and the package is active.
     * Otherwise it opens SubscriptionPackageList with the user's id, name, contact number and
     * package type. Example: a first registration has itemId 0, so it goes to subscription even
     * with an active package.
     */
    private void moveTo()
    {
        if (itemId != 0 && package_active)
        {
            Toast.makeText(getApplicationContext(),getResources().getString(R.string.saved_successfully) + " for Physiotherapist",Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(RegisterAsPhysiotherapy.this,Dashboard.class);
            finish();
            startActivity(intent);
        } else {
            Toast.makeText(getApplicationContext(),getResources().getString(R.string.start_payment),Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(RegisterAsPhysiotherapy.this,SubscriptionPackageList.class);
            intent.putExtra("user_id",str_user_id);
            intent.putExtra("name",str_name);
            intent.putExtra("contact_no",str_contact_number);
            intent.putExtra("package_for","Physiotherapist");

            // put data in bundle and send it to the SubscriptionPackage activity
            finish();
            startActivity(intent);
        }
    }

    /**
     * Handles only RESULT_OK results, so a cancelled camera or picker leaves the previous
     * attachment untouched. Any exception, such as a null extra or an unresolvable URI, shows a
     * storage toast and changes nothing further.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == OPEN_CAMERA_BEFORE_KITKAT) //camera
                {
                    // The camera bitmap is saved under a timestamp name. ".jpeg" is appended to
                    // filename after the save, so filename and the saved path end with the same
                    // name. A failed save yields "-", and the field text is then left as it was.
                    Bundle extras = data.getExtras();
                    Bitmap imageBitmap = (Bitmap) extras.get("data");
                    if(INTENT_FOR.equals(CERTI_INTENT)) {
            filename = currentDateFormat();
                        certi_attachment_path = createDirectoryAndSaveFile(imageBitmap, filename+".jpeg");
                        filename+=".jpeg";
                    }
                }
                else if (requestCode == OPEN_CAMERA_AFTER_KITKAT) //camera
                {
                    Bundle extras = data.getExtras();
                    Bitmap imageBitmap = (Bitmap) extras.get("data");
                    if(INTENT_FOR.equals(CERTI_INTENT)) {
            filename = currentDateFormat();
                        certi_attachment_path = createDirectoryAndSaveFile(imageBitmap, filename+".jpeg");
                        filename+=".jpeg";
                    }
                }
                else if (requestCode == OPEN_GALLERY_BEFORE_KITKAT) //gallery
                {
                    // Replaces the process VM policy with one that has no checks enabled.
                    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                    Uri uri = data.getData();

                    if(INTENT_FOR.equals(CERTI_INTENT)) {
                        // The path returned by FileUtil.getPath becomes the attachment, and its
                        // last segment becomes filename for display and upload.
                        certi_attachment_path = FileUtil.getPath(this, uri);
                       filename = getFileName(certi_attachment_path);
                    }
                }
                else if (requestCode == OPEN_GALLERY_AFTER_KITKAT) //gallery
                {
                    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                    Uri uri = data.getData();
                    // Keeps only the read and write grant bits from the result.
                    // takePersistableUriPermission then holds that access beyond this activity's
                    // lifetime.
                    final int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        getContentResolver().takePersistableUriPermission(uri, takeFlags);
                    }

                    if(INTENT_FOR.equals(CERTI_INTENT)) {
                        certi_attachment_path = FileUtil.getPath(this, uri);
            filename = getFileName(certi_attachment_path);
                    }
                }
                else {
                    if(INTENT_FOR.equals(CERTI_INTENT)) {
                        certi_attachment_path = "-";
            filename = "";
                    }
                }

                // The visible name is updated only when a real path was recorded, so a failed
                // camera save keeps the old text.
                if (INTENT_FOR.equals(CERTI_INTENT) && !certi_attachment_path.equals("-")) {
                    et_physiotherapy_certificate.setText(filename);
                }
            } catch (Exception e){
                Toast.makeText(getApplicationContext(),getResources().getString(R.string.external_storage_issue),Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Returns the text after the last "/". Example: "/a/b/cert.pdf" gives "cert.pdf"; a string
     * without "/" is returned whole. Because split drops trailing empty parts, "/a/b/" gives "b".
     */
    private String getFileName(String filepath) {
        String[] separated = filepath.split("/");
        return separated[separated.length-1];
    }

    // retrieving date and creating new unique id
    private String currentDateFormat(){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(Calendar.getInstance().getTimeInMillis());
        return dateFormat.format(date);
    }

    // creating directory and storing the file
    private String createDirectoryAndSaveFile(Bitmap imageToSave, String fileName) {
        File direct;
        String path = "-";

        try {
            String NEW_FOLDER_NAME = "PhysiotherapyImage";
            NEW_FOLDER_PATH = getFilesDir().getAbsolutePath() + "/"+NEW_FOLDER_NAME;

            if (!new File(NEW_FOLDER_PATH).exists()) {
                direct = new File(NEW_FOLDER_PATH);
                direct.mkdirs();
            }

            direct = new File(NEW_FOLDER_PATH, fileName);

            // Deleting an existing file with the same name means a new capture replaces it rather
            // than failing.
            if (direct.exists()) {
                direct.delete();
            }
            FileOutputStream fos = new FileOutputStream(direct);
//        create a outputstream to write bytes to the given file
            imageToSave.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            path = direct.getPath();

        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return path;
    }
}
