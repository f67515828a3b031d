/*
 * Shows the result of a subscription purchase. It reads the signed-in user from the "evsator"
 * preferences and the registration type from the launching Intent, then posts both to
 * GetMyPackages.php through the shared Volley queue. A reply with package records fills the
 * details panel with the title, amounts and reformatted dates. A failure reply closes this screen
 * and opens Dashboard instead. The details panel stays hidden from initViews until records arrive,
 * and without a connection no request is sent and every row layout is hidden.
 */
package com.evsator.Activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.evsator.Helper.AppController;
import com.evsator.Helper.RequiredFunction;
import com.evsator.Helper.URL;
import com.evsator.R;
import com.evsator.Tables.Language.LanguageViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentSuccessful extends AppCompatActivity {

    /**
     * The user values here come from shared preferences, while str_package_for comes from the
     * Intent and str_package_title is its display form.
     */
    String str_user_id,str_name,str_contact_no,str_package_for,str_package_title;

    TextView tv_title,tv_package_title, tv_paid_amount, tv_actual_amount, tv_expiry_date,tv_purchased_date,tv_package_for,tv_empty;
    RelativeLayout rel_title,rel_paid_amount,rel_actual_amount,rel_validity_remaining,rel_actual_validity,rel_expiry_date,rel_purchased_date;
    Button btn_renew_package;
    LinearLayout details;

    /**
     * The first three are the Intent copies of the user values, used only by the failure redirect;
     * the rest hold the package record parsed from the server reply.
     */
    String contact_no,name,user_id,package_title,paid_amount,actual_amount,validity_remaining,actual_validity,expiry_date,purchased_date;

    LanguageViewModel languageViewModel;
    String title_purches_subscription, app_language;

    RequiredFunction requiredFunction = new RequiredFunction();
    String tag = "subscription_details";

    /**
     * Decides which branch onBackPressed takes; it starts true.
     */
    boolean show_pay_button = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_successful);

        // Views must be bound first, because GetIntentData and initViewModels write into
        // tv_package_for and tv_title.
        initViews();

        // Preferences are read before the view model lookup, which needs app_language, and before
        // the request, which sends str_user_id.
        GetSharedPrefrenceValues();
        GetIntentData();
        initViewModels();

        // Offline, no request is made, so the details panel stays hidden and each row layout is
        // hidden too, leaving the header texts and the button.
        if (requiredFunction.isConnected(PaymentSuccessful.this)) {
            GetDataFromServer();
        } else {
            Toast.makeText(this, "Please connect to internet", Toast.LENGTH_SHORT).show();
            rel_title.setVisibility(View.GONE);
            rel_paid_amount.setVisibility(View.GONE);
            rel_actual_amount.setVisibility(View.GONE);
            rel_validity_remaining.setVisibility(View.GONE);
            rel_actual_validity.setVisibility(View.GONE);
            rel_expiry_date.setVisibility(View.GONE);
            rel_purchased_date.setVisibility(View.GONE);
        }

        // The button listener is attached in both branches, so the user can still reach Dashboard
        // while offline.
        setonclicklistener();
    }

    public void initViews(){

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_package_for = (TextView) findViewById(R.id.tv_package_for);

        rel_title = (RelativeLayout) findViewById(R.id.rel_title);
        rel_paid_amount = (RelativeLayout) findViewById(R.id.rel_paid_amount);
        rel_actual_amount = (RelativeLayout) findViewById(R.id.rel_actual_amount);
        rel_validity_remaining = (RelativeLayout) findViewById(R.id.rel_validity_remaining);
        rel_actual_validity = (RelativeLayout) findViewById(R.id.rel_actual_validity);
        rel_expiry_date = (RelativeLayout) findViewById(R.id.rel_expiry_date);
        rel_purchased_date = (RelativeLayout) findViewById(R.id.rel_purchased_date);

        details = (LinearLayout) findViewById(R.id.details);
        // Stays hidden until GetDataFromServer receives package records.
        details.setVisibility(View.GONE);

        tv_package_title = (TextView) findViewById(R.id.tv_package_title);
        tv_paid_amount = (TextView) findViewById(R.id.tv_paid_amount);
        tv_actual_amount = (TextView) findViewById(R.id.tv_actual_amount);
        tv_expiry_date = (TextView) findViewById(R.id.tv_expiry_date);
        tv_purchased_date = (TextView) findViewById(R.id.tv_purchased_date);
        btn_renew_package = (Button) findViewById(R.id.btn_renew_package);
    }

    public void GetSharedPrefrenceValues() {
        SharedPreferences sharedPreferences = getSharedPreferences("evsator", Context.MODE_PRIVATE);
        str_user_id = sharedPreferences.getString("user_id", "");
        str_name = sharedPreferences.getString("name", "");
        str_contact_no = sharedPreferences.getString("contact_no", "");

        // Falls back to Hindi when no language has been saved; initViewModels uses this value to
        // pick the translated title.
        app_language = sharedPreferences.getString("app_language", "Hindi");

    }

    public void GetIntentData(){

        Intent intent = getIntent();

        str_package_for = intent.getStringExtra("package_for");

        user_id = intent.getStringExtra("user_id");
        name = intent.getStringExtra("name");
        contact_no = intent.getStringExtra("contact_no");


        // Maps the package_for key to display text, and the underscored keys gain a space, so
        // Dental_Clinic becomes Dental Clinic. A key outside this list leaves str_package_title
        // null, and the message then ends in the text null.
        if(str_package_for.equals("Nurse")){
            str_package_title = "Nurse";
        } else if(str_package_for.equals("Doctor")){
            str_package_title = "Doctor";
        } else if(str_package_for.equals("Hospital")){
            str_package_title = "Hospital";
        } else if(str_package_for.equals("Dental_Clinic")){
            str_package_title = "Dental Clinic";
        } else if(str_package_for.equals("Physiotherapist")){
            str_package_title = "Physiotherapist";
        } else if(str_package_for.equals("Pharmacy")){
            str_package_title = "Pharmacy";
        } else if(str_package_for.equals("Ambulance")){
            str_package_title = "Ambulance";
        }else if(str_package_for.equals("Diagnostic_Center")){
            str_package_title = "Diagnostic Center";
        }

        tv_package_for.setText("You are successfully registered as " + str_package_title);

    }

    private void initViewModels() {
        languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);

        // Looks up the heading for the subscription_details tag in the saved language and shows it
        // as the screen title.
        title_purches_subscription = languageViewModel.GetData(app_language,tag,"%Subscription Details%");
        tv_title.setText(title_purches_subscription);
    }

    public void setonclicklistener(){
        btn_renew_package.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the preference values, not the Intent copies that the failure redirect
                // passes on.
                Intent intent = new Intent(PaymentSuccessful.this, Dashboard.class);
                intent.putExtra("user_id", str_user_id);
                intent.putExtra("name", str_name);
                intent.putExtra("contact_no", str_contact_no);
                intent.putExtra("package_for", str_package_for);
                startActivity(intent);
            }
        });
    }

    public void GetDataFromServer() {
        // The host comes from URL.ip, and the body fields of this HTTPS POST come from getParams.
        String url = "https://" + URL.ip + "/GetMyPackages.php";

        StringRequest strReq = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                try {
                    JSONObject jObj = new JSONObject(s);

                    // The response key holds either the text failure, in any letter case, or an
                    // array of package records; an array read as a string never matches failure.
                    if (!jObj.getString("response").equalsIgnoreCase(("failure"))) {
                        JSONArray arr = jObj.getJSONArray("response");

                        // Each pass overwrites the same fields, so when there are several records
                        // the last one is shown.
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject jsonObject = arr.getJSONObject(i);

                            package_title = jsonObject.getString("package_title");
                            paid_amount = jsonObject.getString("paid_amount");
                            actual_amount = jsonObject.getString("actual_amount");
                            validity_remaining = jsonObject.getString("validity_remaining");
                            actual_validity = jsonObject.getString("actual_validity");
                            expiry_date = jsonObject.getString("expiry_date");
                            purchased_date = jsonObject.getString("purchased_date");
                        }

                        // Volley delivers this callback on the main thread, so revealing the panel
                        // and filling it in SetValuesToViews happen together.
                        details.setVisibility(View.VISIBLE);

                        SetValuesToViews();
                    } else {
                        details.setVisibility(View.GONE);
                        // On failure, this screen finishes and Dashboard opens with the Intent
                        // values this screen was started with.
                        Intent intent = new Intent(PaymentSuccessful.this, Dashboard.class);
                        intent.putExtra("user_id", user_id);
                        intent.putExtra("name", name);
                        intent.putExtra("contact_no", contact_no);
                        intent.putExtra("package_for", str_package_for);
                        finish();

                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            // Network errors leave the screen as it is, with the details panel hidden.
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }

        }) {

            // Sends the stored user id and the package type from the Intent as form fields.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("user_id", str_user_id);
                params.put("package_for", str_package_for);
                return params;
            }

        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, "json_obj_req");
    }

    public void SetValuesToViews(){

        try {
            // Server dates arrive as year-month-day, and each one is rewritten as day, abbreviated
            // month, year. The output formatter uses the device locale, so the month abbreviation
            // follows it.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date date3 = dateFormat.parse(purchased_date);
            String resultDate1 = new SimpleDateFormat("dd-MMM-yyyy").format(date3);
            tv_purchased_date.setText("Date of Purchase: " + resultDate1);

            Date date4 = dateFormat.parse(expiry_date);
            String resultDate2 = new SimpleDateFormat("dd-MMM-yyyy").format(date4);
            tv_expiry_date.setText("Date of Expiry: " + resultDate2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        tv_package_title.setText(package_title);
        // Amounts are shown as received, after the Rs. prefix, with no number formatting.
        tv_paid_amount.setText("Amount Paid: Rs. " + paid_amount);
        tv_actual_amount.setText("Package Cost: Rs. " + actual_amount);
    }

    @Override
    public void onBackPressed() {
        // When show_pay_button is false, back closes this screen and opens Dashboard with no
        // extras instead of returning to the previous screen.
        if (show_pay_button){
            super.onBackPressed();
        } else {
            Intent intent = new Intent(PaymentSuccessful.this,Dashboard.class);
            finish();
            startActivity(intent);
        }
    }
}
