/*
 * Logs a user in by phone number: submit checks connectivity and the number, then posts it to the
 * OTP endpoint; showJSON reads the reply and, on success, the returned user id, number and OTP are
 * stored in the "evsator" preferences before OTP_Login opens. The spinner shown before the request
 * is hidden on both the reply and the error path.
 */
package com.evsator.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evsator.Helper.AppController;
import com.evsator.Helper.ProgressBarHandler;
import com.evsator.Helper.RequiredFunction;
import com.evsator.Helper.URL;
import com.evsator.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Login extends AppCompatActivity {

    EditText et_contact_number;
    Button submit;
    TextView tv_create_account;
    private ProgressBarHandler handle;
    RequiredFunction rf = new RequiredFunction();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        TextView title = (TextView) findViewById(R.id.tv_title);
        title.setText("Login/लॉग इन करें");
        handle = new ProgressBarHandler(this);
        et_contact_number = (EditText) findViewById(R.id.et_contact_number);
        submit = (Button) findViewById(R.id.submit);
        tv_create_account = (TextView) findViewById(R.id.tv_create_account);

        // Connectivity is checked before the number format; only when both pass is the spinner
        // shown and the request sent, otherwise a toast is the only result.
        submit.setOnClickListener(v -> {
            if (rf.isConnected(Login.this)) {
                String str_contact_no = et_contact_number.getText().toString();
                if (rf.validContact(str_contact_no)) {
                    handle.show();
                    SendData(str_contact_no);
                } else {
                    Toast.makeText(Login.this, R.string.valid_contact_number, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(Login.this, R.string.connect_to_internet, Toast.LENGTH_SHORT).show();
            }
        });
        tv_create_account.setOnClickListener(v -> startActivity(new Intent(Login.this, CreateAccount.class)));
    }

    /**
     * Posts contact_no as a form field to OTP.php on the URL.ip host; a network error only hides
     * the spinner and shows no message.
     */
    private void SendData(final String str_contact_no) {
        String url = "https://" + URL.ip + "/OTP.php";
        StringRequest request = new StringRequest(Request.Method.POST, url, this::showJSON, error -> handle.hide()) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("contact_no", str_contact_no);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(request, "json_string_req");
    }

    private void showJSON(String response) {
        handle.hide();
        try {
            // The "response" value is read as text: "failure" in any case means the number isn't
            // registered; any other value is parsed again as a JSON object holding user_id,
            // contact_no and otp.
            String message = new JSONObject(response).getString("response");
            if (message.equalsIgnoreCase("failure")) {
                Toast.makeText(this, R.string.number_not_registered, Toast.LENGTH_LONG).show();
            } else {
                JSONObject jsonObject = new JSONObject(message);
                saveToSharedPreferences(jsonObject.getString("user_id"), jsonObject.getString("contact_no"), jsonObject.getString("otp"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Throws if the package info can't be read, which showJSON catches; commit() writes
     * synchronously, so the values are stored before OTP_Login starts.
     */
    private void saveToSharedPreferences(String user_id, String contact_no, String otp) throws Exception {
        PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        SharedPreferences.Editor editor = getSharedPreferences("evsator", MODE_PRIVATE).edit();
        editor.putString("user_id", user_id);
        editor.putString("contact_no", contact_no);
        // The OTP is stored under "opt_pin" but passed to OTP_Login as the "otp_pin" extra;
        // readers must use these exact spellings.
        editor.putString("opt_pin", otp);
        editor.putString("version_code", String.valueOf(pinfo.versionCode));
        editor.putString("version_name", pinfo.versionName);
        editor.putString("device_type", "Android");
        // login_status is written as false here, and this screen never sets it true.
        editor.putBoolean("login_status", false);
        editor.commit();

        Intent intent = new Intent(this, OTP_Login.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("otp_pin", otp);
        intent.putExtra(OTP_Login.OLD_ACTIVITY, OTP_Login.LOGIN_ACTIVITY);
        finish();
        startActivity(intent);
    }
}
