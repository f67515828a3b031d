/*
 * Shows one package passed in by intent and lets the user apply a coupon before buying it. A
 * coupon check posts the package type, list amount and code to CheckCoupon.php. A non-failure
 * reply is taken as the discounted price and becomes final_amount, while a failure resets it to
 * the list amount. Pay then either passes final_amount and the coupon to PaymentActivity or, when
 * final_amount is exactly "0", records the package directly through AddUserPackageDetails.php and
 * opens MyPackages. onCreate loads preferences before the language lookup, and intent data before
 * the values are displayed.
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
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.evsator.Helper.AppController;
import com.evsator.Helper.ProgressBarHandler;
import com.evsator.Helper.RequiredFunction;
import com.evsator.Helper.URL;
import com.evsator.R;
import com.evsator.Services.GetMyPackages;
import com.evsator.Tables.Language.LanguageViewModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageDetails extends AppCompatActivity {

    TextView tv_title, tv_name, tv_amount, tv_days, tv_final_amount;
    String str_package_id, str_package_name, str_package_amount, str_package_for, str_package_validity_in_days;
    String str_user_id, str_name, str_contact_no;
    /**
     * Coupon sent to PaymentActivity. It stays "-" until a coupon check reads the EditText, so
     * paying without a check sends "-".
     */
    String str_coupon_code = "-";
    EditText et_coupon_code;
    Button bt_pay, btn_check_coupon_code;
    private ProgressBarHandler handle;
    /**
     * Overwritten in GetIntentData with the intent amount, then by each coupon reply. The pay
     * button tests it as a string, so only the exact text "0" skips payment.
     */
    String final_amount = "0";
    RequiredFunction rf = new RequiredFunction();
    /**
     * Category key passed to the language lookup for the screen title.
     */
    String tag = "subscription";
    String app_language;
    LanguageViewModel languageViewModel;
    String title_purches_subscription;
    String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_details);
        initViews();
        // Runs before initViewModels, which needs app_language to choose the title text.
        GetSharedprefrencevalues();
        GetIntentData();
        initViewModels();
        SetValues();
        setonclicklistener();
    }

    public void initViews() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        handle = new ProgressBarHandler(this);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_days = (TextView) findViewById(R.id.tv_days);
        tv_amount = (TextView) findViewById(R.id.tv_amount);
        tv_final_amount = (TextView) findViewById(R.id.tv_final_amount);
        et_coupon_code = (EditText) findViewById(R.id.et_coupon_code);
        btn_check_coupon_code = (Button) findViewById(R.id.btn_check_coupon_code);
        bt_pay = (Button) findViewById(R.id.bt_pay);
    }

    public void GetSharedprefrencevalues() {
        SharedPreferences shared = this.getSharedPreferences("evsator", Context.MODE_PRIVATE);
        str_user_id = (shared.getString("user_id", ""));
        str_name = (shared.getString("name", ""));
        str_contact_no = (shared.getString("contact_no", ""));
        // Hindi is the lookup language when none has been saved.
        app_language = (shared.getString("app_language", "Hindi"));
    }

    public void GetIntentData() {
        Intent intent = getIntent();
        // The package id arrives as an int and is kept as text; a missing extra becomes "0".
        str_package_id = String.valueOf(intent.getIntExtra("package_id", 0));
        str_package_name = intent.getStringExtra("package_name");
        str_package_amount = intent.getStringExtra("amount");
        str_package_for = intent.getStringExtra("package_for");
        str_package_validity_in_days = String.valueOf(intent.getIntExtra("package_validity_in_days", 0));
        // Until a coupon succeeds, the amount to pay equals the list amount.
        final_amount = str_package_amount;
    }

    private void initViewModels() {
        languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        // Title text for the current language and the "subscription" tag, looked up with the
        // pattern string as given.
        title_purches_subscription = languageViewModel.GetData(app_language, tag, "%subscription details%");
        tv_title.setText(title_purches_subscription);
    }

    public void SetValues() {
        tv_name.setText("Name:  " + str_package_name);
        tv_amount.setText("Amount:  " + str_package_amount + " RS");
        tv_days.setText("Package valid till:  " + str_package_validity_in_days + " Day's");
        tv_final_amount.setText("Amount:  "+ str_package_amount + " RS");
    }

    public void setonclicklistener() {
        btn_check_coupon_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rf.isConnected(PackageDetails.this)) {
                    // Each check sends the original str_package_amount rather than a previous
                    // discount, so repeated checks do not stack discounts.
                    str_coupon_code = et_coupon_code.getText().toString();
                    handle.show();
                    CheckCupanCode(str_package_for, str_package_amount, str_coupon_code);
                }else {
                    Toast.makeText(PackageDetails.this, getResources().getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
        bt_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rf.isConnected(PackageDetails.this)) {
                    // A non-zero amount goes through PaymentActivity, while a fully discounted
                    // package is recorded directly.
                    if(!final_amount.equals("0")) {
                        Intent paymentIntent = new Intent(PackageDetails.this, PaymentActivity.class);
                        paymentIntent.putExtra("package_id", str_package_id);
                        paymentIntent.putExtra("amount", final_amount);
                        paymentIntent.putExtra("package_name", str_package_name);
                        paymentIntent.putExtra("package_for", str_package_for);
                        paymentIntent.putExtra("coupon_code", str_coupon_code);
                        // finish runs first so that Back from payment does not return to this
                        // screen.
                        finish();
                        startActivity(paymentIntent);
                    } else {
                        // No payment takes place, so the fixed texts "tax_000", "id_000" and mode
                        // "discount" fill the transaction fields the server expects.
                        SubscriptionDetails("success", "tax_000", "id_000", "discount",
                                final_amount, str_package_id, str_user_id, str_package_for);
                    }
                }else {
                    Toast.makeText(PackageDetails.this, getResources().getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Posts the coupon fields through the shared AppController queue. The reply goes to showJSON,
     * and a network error only hides the progress bar, leaving final_amount as it was.
     */
    public void CheckCupanCode(final String coupon_for, final String amount, final String coupon_code) {
        String url = "https://" + URL.ip + "/CheckCoupon.php";
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        showJSON(response);

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handle.hide();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("coupon_for", coupon_for);
                params.put("amount", amount);
                params.put("coupon_code", coupon_code);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "json_string_req");
    }

    /**
     * The response text is used as the price without any numeric check. For example,
     * {"response":"150"} makes final_amount "150" and leads to payment, while {"response":"0"}
     * leads to the direct record path. A parse exception leaves everything unchanged but still
     * hides the progress bar.
     */
    private void showJSON(String response) {
        String final_price = "";
        try {
            JSONObject main_jsonObject = new JSONObject(response);
            String message = main_jsonObject.getString("response");
            if (!message.equalsIgnoreCase("failure")) {
                status = "success";
                // the server returns the discounted price in place of "failure"
                final_price = message;
                final_amount = final_price;
                tv_final_amount.setText("Discounted Amount:  "+ final_price + "  RS");
                Toast.makeText(this, "Coupon applied!", Toast.LENGTH_SHORT).show();
            } else {
                status = "failure";
                // A rejected coupon undoes any earlier discount, so the amount shown and the
                // amount paid fall back to the list price.
                final_amount = str_package_amount;
                tv_final_amount.setText("Amount:  " + str_package_amount + " RS");
                Toast.makeText(this, "It is not valid coupon", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        handle.hide();
    }

    /**
     * Records a package purchased at zero cost. Unlike the coupon check, it uses its own new
     * Volley queue instead of the AppController queue.
     */
    private void SubscriptionDetails(final String status, final String txnid, final String payumoneyid,
                                     final String mode, final String amount, final String package_id,
                                     final String user_id, final String package_for) {
        handle.show();
        // The coupon is re-read from the box at send time, so the code recorded is whatever is
        // typed now, whether or not it was checked.
        str_coupon_code = et_coupon_code.getText().toString();
        if(str_coupon_code == null) {
            str_coupon_code = "";
        }
        RequestQueue jsonObjectRequest = Volley.newRequestQueue(this);
        String url = "https://" + URL.ip + "/AddUserPackageDetails.php";
        jsonObjectRequest.add(new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        handle.hide();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String message = jsonObject.getString("response");
                            if(!message.equalsIgnoreCase("failure")) {
                                // On success, GetMyPackages is started to refresh the package list
                                // before MyPackages opens with the pay button hidden.
                                Intent intent = new Intent(PackageDetails.this, GetMyPackages.class);
                                startService(intent);
                                Intent myIntent = new Intent(PackageDetails.this, MyPackages.class);
                                myIntent.putExtra("package_for", package_for);
                                myIntent.putExtra("user_id", user_id);
                                myIntent.putExtra("name", str_name);
                                myIntent.putExtra("contact_no", str_contact_no);
                                myIntent.putExtra("show_pay_button",false);
                                finish();
                                startActivity(myIntent);
                            } else {
                                // A "failure" reply keeps the user on this screen so the purchase
                                // can be retried.
                                Toast.makeText(getApplicationContext(),"Could not make a request, try again!",Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handle.hide();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", user_id);
                params.put("package_id", package_id);
                params.put("amount", amount);
                params.put("status", status);
                params.put("txnid", txnid);
                params.put("payumoneyid", payumoneyid);
                params.put("mode", mode);
                params.put("package_for",package_for);
                // Reads the field at send time, so it carries the value set in SubscriptionDetails
                // just before the request was queued.
                params.put("coupon_code", str_coupon_code);
                return params;
            }
        });
    }
}
