/*
 * Lets the user edit their name, contact number and email, prefilled from the "evsator"
 * preferences, and posts them with the stored user id to UpdateProfile.php.
 * getAppSharedPreferences has to run before initViews, which copies the stored values into the
 * fields, and it also creates the editor the response handler writes through. When the server's
 * "response" field is anything but "failure", the new values are saved to preferences and this
 * screen is replaced by EmergencyDashboard. The progress indicator is shown before the request and
 * hidden in both the success and the error callback.
 */
package com.evsator.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.evsator.Helper.AppController;
import com.evsator.Helper.ProgressBarHandler;
import com.evsator.Helper.RequiredFunction;
import com.evsator.Helper.URL;
import com.evsator.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GeneralProfile extends AppCompatActivity {

    EditText et_name, et_contact_number, et_email;
    Button bt_continue;
    String str_contact_no, str_email, str_name, status ,user_id;
    SharedPreferences sharedPreferences = null;
    TextView title;
    SharedPreferences.Editor editor = null;
    URL url = new URL();
    RequiredFunction rf = new RequiredFunction();
    private ProgressBarHandler handle;
    Toolbar toolbar;

    public static final String EXTRA_NAME="user_name";
    public static final String EXTRA_CONTACT="user_contact";
    public static final String EXTRA_EMAIL="user_email";
    public static final String EXTRA_OTP_PIN="otp_pin";
    public static final String EXTRA_USER_ID="user_id";
    public static final String EXTRA_PASSWORD="user_password";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_profile);
        getAppSharedPreferences();
        initViews();
        initSetOnClickListeners();

    }

    private void getAppSharedPreferences() {
        sharedPreferences = getSharedPreferences("evsator", Context.MODE_PRIVATE);

        editor = sharedPreferences.edit();
        str_name = sharedPreferences.getString("name", "");
        str_contact_no = sharedPreferences.getString("contact_no", "");
        str_email = sharedPreferences.getString("email_id", "");
        // user_id falls back to an empty string and is sent as is.
        user_id = sharedPreferences.getString("user_id","");
    }

    private void initSetOnClickListeners() {
        bt_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order: connection, name, contact, email. The first one that fails
                // shows its own toast, and the request is sent only when all four pass.
                if (rf.isConnected(GeneralProfile.this)) {

                    if (rf.validText(et_name.getText().toString())) {
                        if (rf.validContact(et_contact_number.getText().toString())) {
                            if (rf.validEmail(et_email.getText().toString())) {
                                str_name = (et_name.getText().toString());
                                str_email = (et_email.getText().toString());
                                str_contact_no = (et_contact_number.getText().toString());

                                // Shown before sending; each Volley callback hides it, so it does
                                // not stay on screen after a reply or an error.
                                handle.show();
                                SendData(str_name, str_email, str_contact_no , user_id);

                            } else {
                                Toast.makeText(GeneralProfile.this, R.string.valid_email_id, Toast.LENGTH_SHORT).show();
                            }

                        }

                        else {
                            Toast.makeText(GeneralProfile.this, R.string.valid_contact_number, Toast.LENGTH_SHORT).show();

                        }
                    }
                    else {
                        Toast.makeText(GeneralProfile.this, R.string.valid_name, Toast.LENGTH_SHORT).show();
                    }


                }
                else {
                    Toast.makeText(GeneralProfile.this, R.string.connect_to_internet, Toast.LENGTH_SHORT).show();

                }

            }
        });
    }


    public void initViews() {

        TextView titles = findViewById(R.id.tv_title);
        // The title is a fixed English string, not looked up by language.
        titles.setText("General Profile");

        handle = new ProgressBarHandler(this);
        et_name = findViewById(R.id.et_name);
        et_email = findViewById(R.id.et_email);
        et_contact_number = findViewById(R.id.et_contact_number);
        bt_continue = findViewById(R.id.submit);

        et_name.setText(str_name);
        et_contact_number.setText(str_contact_no);
        et_email.setText(str_email);
    }

    private void SendData(final String str_name, final String str_email, final String str_contact_no, final String user_id) {
        // The host comes from the static URL.ip, and the request goes over https.
        String requestURL = "https://" + URL.ip + "/UpdateProfile.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, requestURL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        handle.hide();
                        try {

                            JSONObject obj = new JSONObject(response);
                            // Any value other than "failure" (case ignored) counts as success,
                            // e.g. "success" or "ok". A reply that is not JSON or has no
                            // "response" key throws JSONException, which is only printed, so the
                            // user sees no message.
                            if (!obj.getString("response").equalsIgnoreCase("failure")) {

                                editor.putString("name", str_name);
                                editor.putString("email_id", str_email);
                                editor.putString("contact_no", str_contact_no);
                                // commit writes synchronously, so the new values are stored before
                                // the dashboard starts.
                                editor.commit();

                                Toast.makeText(GeneralProfile.this, "Profile updated successfully", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(GeneralProfile.this, EmergencyDashboard.class);
                                // Finishing first removes this screen from the back stack; the
                                // startActivity call that follows still launches the dashboard.
                                GeneralProfile.this.finish();
                                startActivity(intent);

                            }

                            else {
                                Toast.makeText(GeneralProfile.this, "Failed to update profile", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError e) {

                        // Network errors only hide the progress indicator; no message is shown.
                        handle.hide();

                    }
                }

        ) {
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

        // The request joins the app-wide queue from AppController under the tag "json_string_req".
        AppController.getInstance().addToRequestQueue(stringRequest, "json_string_req");
    }

}
