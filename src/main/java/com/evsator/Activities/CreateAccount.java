/*
 * Registers a new user. The button handler checks connectivity and validates name, contact number
 * and email, then posts them with the app version and OneSignal id to the server through the
 * shared Volley queue. showJSON reads the reply: a failure or already-registered answer only shows
 * a toast, while a success stores the returned area list as City rows through the view model and
 * saves a fresh profile to the "evsator" preferences. The flow then closes this screen and opens
 * OTP_Login with the OTP from the reply. A progress indicator is shown before the request and
 * hidden when a response or error arrives.
 */
package com.evsator.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.evsator.Helper.AppController;
import com.evsator.Helper.ProgressBarHandler;
import com.evsator.Helper.RequiredFunction;
import com.evsator.Helper.URL;
import com.evsator.R;
import com.evsator.Tables.CityDropDown.City;
import com.evsator.Tables.CityDropDown.CityViewModel;
import com.onesignal.OneSignal;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CreateAccount extends AppCompatActivity {

    Toolbar toolbar;
    TextView title;
    ImageView app_icon;
    EditText et_name;
    EditText et_email;
    EditText et_contact_number;
    Button bt_continue;
    TextView by_creating_an_account;

    /**
     * Intent extra keys; this class sets only EXTRA_OTP_PIN when it opens OTP_Login.
     */
    public static final String EXTRA_CONTACT = "user_contact";
    public static final String EXTRA_PASSWORD = "user_password";
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_NAME = "user_name";
    public static final String EXTRA_EMAIL = "user_email";
    public static final String EXTRA_OTP_PIN = "otp_pin";

    String status,str_name, str_contact_no,str_email;
    private ProgressBarHandler handle;
    /**
     * Request metadata filled on each button press and read later by getParams when Volley builds
     * the POST body.
     */
    private String version_code,version_name,device_type,fcm_id;
    URL url = new URL();
    RequiredFunction rf = new RequiredFunction();
    CityViewModel cityViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_account);

        // The callback sets fcm_id to the OneSignal userId when a registrationId exists, otherwise
        // to "-"; getParams sends whatever value it holds when the request is built.
        OneSignal.idsAvailable(new OneSignal.IdsAvailableHandler() {
            @Override
            public void idsAvailable(String userId, String registrationId) {
                if (registrationId != null)
                {
                    fcm_id = userId;
                }else{
                    fcm_id = "-";
                }
            }
        });

        initViews();
        // The view model must exist before any response arrives, because showJSON inserts cities
        // through it.
        initViewModels();
        initSetOnClickListeners();
    }

    private void initViewModels() {
        cityViewModel = new ViewModelProvider(this).get(CityViewModel.class);
    }

    PackageInfo pinfo = null;
    private void initViews() {


        TextView title = (TextView)findViewById(R.id.tv_title);
        title.setText("Create Account/पंजीकरण करे");

        handle = new ProgressBarHandler(this);
        et_name = (EditText)findViewById(R.id.et_name);
        et_email = (EditText)findViewById(R.id.et_email);
        et_contact_number = (EditText)findViewById(R.id.et_contact_number);
        app_icon = (ImageView)findViewById(R.id.app_logo);
        Glide.with(this)
                .load(R.drawable.login_logo)
                .into(app_icon);
        bt_continue = (Button)findViewById(R.id.submit);
        by_creating_an_account = (TextView)findViewById(R.id.by_creating_an_account);
    }



    private void initSetOnClickListeners() {
        bt_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Package info is read again on every click, so the version sent always
                    // matches the installed app.
                    pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                } catch (
                        PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                version_code = String.valueOf(pinfo.versionCode);
                version_name = pinfo.versionName ;
                device_type = "Android";

                // Checks run in order: connection, name, contact number, email. The first one that
                // fails shows its own toast, and nothing is sent.
                if (rf.isConnected(CreateAccount.this)) {
                    //check user_name input
                    if (rf.validText(et_name.getText().toString())) {

                        if (rf.validContact(et_contact_number.getText().toString())) {

                            if (rf.validEmail(et_email.getText().toString())) {
                                str_name = et_name.getText().toString();
                                str_email = et_email.getText().toString();
                                str_contact_no = et_contact_number.getText().toString();
                                // Hidden again either by the error listener or at the end of
                                // showJSON, so each request path closes the indicator.
                                handle.show();
                                SendData(str_name,str_email,str_contact_no);
                            } else {
                                Toast.makeText(CreateAccount.this, R.string.valid_email_id, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(CreateAccount.this, R.string.valid_contact_number, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(CreateAccount.this, R.string.valid_name, Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(CreateAccount.this, R.string.connect_to_internet, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Posts form parameters to CreateAccount.php on the host in URL.ip; Volley calls getParams
     * while building the request body, not at construction time.
     */
    private void SendData(final String str_name,final String str_email,final String str_contact_no) {
        String saveUrl = "https://" + URL.ip + "/CreateAccount.php";
        final StringRequest request = new StringRequest(Request.Method.POST, saveUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String json_string) {
                showJSON(json_string);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handle.hide();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("name", str_name);
                params.put("email_id", str_email);
                params.put("contact_no", str_contact_no);
                params.put("version_code", version_code);
                params.put("version_name", version_name);
                params.put("device_type", device_type);
                params.put("fcm_id", fcm_id);
                return params;
            }
        };
        // The tag lets requests on the shared queue be identified, for example to cancel them as a
        // group.
        AppController.getInstance().addToRequestQueue(request, "json_string_req");
    }

    /**
     * The "response" field carries either a status word or, on success, a nested JSON string
     * holding otp_value, user_id and area_list. Status words are compared ignoring case.
     */
    private void showJSON(String json_string) {
        String status_response;
        try {
            JSONObject jsonObject = new JSONObject(json_string);
            status_response = jsonObject.getString("response");

            if (status_response.equalsIgnoreCase("failure") || status_response.equalsIgnoreCase("already_register")) {
                if (status_response.equalsIgnoreCase("already_register")) {
                    // Both failure answers set status to "failure" and differ only in the toast
                    // shown.
                    status = "failure";
                    Toast.makeText(this, R.string.already_registered, Toast.LENGTH_SHORT).show();
                }else {
                    status = "failure";
                    Toast.makeText(this, R.string.failed_save, Toast.LENGTH_SHORT).show();
                }
            } else {
                status = "success";
                // Any answer other than the two failure words is parsed as JSON itself; an
                // unexpected plain word lands in the catch below.
                JSONObject jsonObject_Data = new JSONObject(status_response);
                String otp = jsonObject_Data.getString("otp_value");
                String user_id = jsonObject_Data.getString("user_id");
                String area_list = jsonObject_Data.getString("area_list");

                // area_list is comma separated: "Delhi,Noida" inserts two City rows. An empty list
                // inserts nothing, and pieces are stored without trimming.
                if (!area_list.equals("")){
                    String[] city_array = area_list.split(",");
                    for (int i = 0; i < city_array.length; i++) {
                        cityViewModel.insert(new City(city_array[i]));
                    }
                }

                saveToSharedPreferences(user_id,str_name,str_contact_no,str_email,otp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        handle.hide();
    }

    /**
     * Writes the new profile and resets every service flag to "0", login_status to false, and
     * password and opt_pin to empty, so the user starts unverified.
     */
    private void saveToSharedPreferences(String user_id,String str_name, String str_contact_no, String str_email, String otp) {

        SharedPreferences sharedPreferences = getSharedPreferences("evsator", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("user_id", user_id);
        editor.putString("password", "");
        editor.putString("name", str_name);
        editor.putString("contact_no", str_contact_no);
        editor.putString("email_id", str_email);
        editor.putString("fcm_id","-");
        editor.putString("ambulance","0");
        editor.putString("doctor","0");
        editor.putString("diagnostic_center","0");
        editor.putString("nurse","0");
        editor.putString("hospital","0");
        editor.putString("pharmacy","0");
        editor.putString("physiotherapy","0");
        editor.putString("medi_volunteer","0");
        editor.putString("volunteer","0");
        editor.putString("dental_clinic","0");
        editor.putBoolean("login_status",false);
        editor.putString("app_language","Hindi");
        editor.putString("opt_pin","");
        editor.putString("volunteer_id_proof","-");
        // commit is synchronous, so the stored profile is complete before the next activity is
        // started.
        editor.commit();

        Toast.makeText(this, R.string.account_created, Toast.LENGTH_SHORT).show();

        Intent intent = new Intent(this,OTP_Login.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The OTP travels in the intent, and "old_activity" marks this screen as the source.
        intent.putExtra(EXTRA_OTP_PIN, otp);
        intent.putExtra("old_activity", "account_create");
        // Finishing before starting the next screen removes this form from the back stack, so Back
        // does not return to it.
        finish();
        startActivity(intent);
    }

}
