/*
 * Runs the OTP check that completes login. The activity reads the stored phone number from the
 * "evsator" preferences and takes the expected PIN from the launching intent. On submit it
 * compares the typed PIN with that value; a match sets login_status and opens SOSActivity. The
 * resend link posts the stored number to OTP.php, and a successful reply replaces the expected PIN
 * and saves user id, number and PIN back to preferences. While a resend is in flight, both
 * controls are disabled and the progress bar shows; either Volley callback restores them.
 */
package com.evsator.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.chaos.view.PinView;
import com.evsator.Helper.AppController;
import com.evsator.Helper.ProgressBarHandler;
import com.evsator.Helper.RequiredFunction;
import com.evsator.Helper.URL;
import com.evsator.R;
import com.evsator.Services.GetAreas;
import com.evsator.Services.GetLanguages;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class OTP_Login extends AppCompatActivity {

    TextView timer, tv_resend, title;
    PinView pinView;
    Button submit, re_send;
    private ProgressBarHandler handle;
    RequiredFunction rf;
    Intent data = null;
    SharedPreferences sharedPreferences = null;
    SharedPreferences.Editor editor = null;
    /**
     * Expected PIN for the submit comparison; comes from the "otp_pin" extra and is replaced by
     * each successful resend reply.
     */
    String otp_value;
    String status;
    public static final String ACCOUNT_CREATE = "account_create";
    public static final String LOGIN_ACTIVITY = "login_activity";
    /**
     * Extra key under which the calling screen's marker arrives; the same key forwards it to
     * SOSActivity.
     */
    public static final String OLD_ACTIVITY = "old_activity";
    String old_activity = "";
    String str_mobile_no;
    private String fcm_id, device_type, version_code, version_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp__login);
        rf = new RequiredFunction();
        // Preferences and intent data are loaded before the listeners are attached, because the
        // resend handler reads str_mobile_no and the submit handler reads otp_value and
        // old_activity.
        getAppSharedPreferences();
        getIntentData();
        // initView must run before initOnClickListener, which attaches listeners to the views
        // found here.
        initView();
        initOnClickListener();
        callService();
    }

    /**
     * Starts the area and language fetch services only when a connection is present; offline,
     * nothing is started and nothing is retried from this screen.
     */
    private void callService() {
        if (rf.isConnected(this)) {
            startService(new Intent(this, GetAreas.class));
            startService(new Intent(this, GetLanguages.class));
        }
    }

    /**
     * Missing keys come back as empty strings, so a resend with no stored number posts an empty
     * contact_no.
     */
    private void getAppSharedPreferences() {
        sharedPreferences = getSharedPreferences("evsator", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        str_mobile_no = sharedPreferences.getString("contact_no","");
        version_code = sharedPreferences.getString("version_code", "");
        version_name = sharedPreferences.getString("version_name", "");
        device_type = sharedPreferences.getString("device_type", "");
    }

    /**
     * Fetches a fresh editor, writes the three values and commits synchronously, so later reads in
     * this process see them at once.
     */
    private void saveToSharedPreferences(String user_id, String contact_no, String otp_pin) {
        sharedPreferences = getSharedPreferences("evsator", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putString("user_id", user_id);
        editor.putString("contact_no", contact_no);
        // The PIN is stored under the key "opt_pin", so readers must use that exact key.
        editor.putString("opt_pin", otp_pin);
        editor.commit();
    }

    private void getIntentData() {
        data = getIntent();
        if (data != null) {
            otp_value = data.getStringExtra("otp_pin");
            old_activity = data.getStringExtra(OLD_ACTIVITY);
        }
    }

    private void initOnClickListener() {
        tv_resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both controls are disabled until the request finishes, so no second resend
                // starts and no submit runs against the PIN about to be replaced; showJSON or
                // onErrorResponse re-enables them.
                handle.show();
                tv_resend.setClickable(false);
                submit.setClickable(false);
                SendData(str_mobile_no);
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String otp_fill_value = pinView.getText().toString();
                if (rf.isConnected(OTP_Login.this)) {
                    if (otp_value.equals(otp_fill_value)) {
                        // The flag is committed before leaving, so the logged-in state is on disk
                        // when SOSActivity starts.
                        editor.putBoolean("login_status",true);
                        editor.commit();
                        Intent sos_screen =new Intent(OTP_Login.this, SOSActivity.class);
                        sos_screen.putExtra("parent_activity","otp_activity");
                        sos_screen.putExtra(OLD_ACTIVITY,old_activity);
                        // finish is called before startActivity so that Back from SOSActivity does
                        // not return to this screen.
                        finish();
                        startActivity(sos_screen);
                    } else {
                        // On a mismatch the PIN box is cleared so the user retypes the whole code.
                        pinView.setText("");
                        Toast.makeText(OTP_Login.this, "Incorrect OTP", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(OTP_Login.this,getResources().getString(R.string.connect_to_internet),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initView() {
        TextView title = (TextView) findViewById(R.id.tv_title);
        title .setText("OTP Verification / ओ.टी.पी.सत्यापन");
        handle = new ProgressBarHandler(this);
        pinView = (PinView) findViewById(R.id.otp_values);
        submit = (Button) findViewById(R.id.submit);
        timer = (TextView) findViewById(R.id.timer);
        tv_resend = (TextView) findViewById(R.id.tv_resend);
        submit.setText("Submit/चयन कीजिये");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Splits milliseconds into whole minutes and leftover seconds, without zero padding: 125000 ms
     * gives 2 minutes, and 125 - 120 = 5 seconds, which yields "Time remaining 2 : 5 ".
     */
    private String millisecondsToTime(long milliseconds) {
        String timeRemaining = "";
        timeRemaining = "Time remaining " + String.format("%d : %d ",
                TimeUnit.MILLISECONDS.toMinutes(milliseconds),
                TimeUnit.MILLISECONDS.toSeconds(milliseconds) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds)));
        return timeRemaining;
    }

    /**
     * Posts contact_no as a form field through the shared AppController queue; the reply goes to
     * showJSON.
     */
    private void SendData(final String  str_mobile_no) {
        String url = "https://" + URL.ip + "/OTP.php";
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        showJSON(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the controls come back and the previous expected PIN stays in
                // force.
                handle.hide();
                tv_resend.setClickable(true);
                submit.setClickable(true);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("contact_no", str_mobile_no);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "json_string_req");
    }


    /**
     * The "response" field is either "failure" or a JSON text that is parsed a second time for
     * otp, user_id and contact_no. Controls are restored first, so a parse exception still leaves
     * the screen usable.
     */
    private void showJSON(String response) {
        handle.hide();
        tv_resend.setClickable(true);
        submit.setClickable(true);
        String otp = "",user_id = "", contact_no = "";
        try {
            JSONObject main_jsonObject = new JSONObject(response);
            String message = main_jsonObject.getString("response");
            if (!message.equalsIgnoreCase("failure")) {
                status = "success";
                JSONObject jsonObject = new JSONObject(message);
                otp = jsonObject.getString("otp");
                user_id = jsonObject.getString("user_id");
                contact_no = jsonObject.getString("contact_no");
                otp_value = otp;
                saveToSharedPreferences(user_id,contact_no,otp_value);
            } else {
                status = "failure";
                // On "failure", otp_value and the saved preferences are left unchanged.
                Toast.makeText(this, R.string.failed_save, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        handle.hide();
    }
}
