/*
 * Takes a user through paying for a package, then records the purchase on the server. Package
 * details come from intent extras and the user's id, name and number from the "evsator"
 * preferences. startPayment runs once on open and again on each pay tap; a paid gateway result
 * leads to SubscriptionDetails, which posts the purchase and, if accepted, starts GetMyPackages
 * and opens PaymentSuccessful.
 */
package com.evsator.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.evsator.Services.GetMyPackages;
import com.paymentgateway.PaymentGateway;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PaymentActivity extends AppCompatActivity {

    String str_package_id, str_amount, str_package_name, str_package_for, str_coupon_code;
    String str_user_id, str_name, str_contact_no;
    TextView tv_title, tv_name, tv_amount, tv_status;
    Button bt_pay;
    private ProgressBarHandler handle;
    RequiredFunction rf = new RequiredFunction();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);

        SharedPreferences shared = getSharedPreferences("evsator", MODE_PRIVATE);
        str_user_id = shared.getString("user_id", "");
        str_name = shared.getString("name", "");
        str_contact_no = shared.getString("contact_no", "");

        Intent intent = getIntent();
        str_package_id = intent.getStringExtra("package_id");
        str_amount = intent.getStringExtra("amount");
        str_package_name = intent.getStringExtra("package_name");
        str_package_for = intent.getStringExtra("package_for");
        str_coupon_code = intent.getStringExtra("coupon_code");
        // A missing coupon becomes an empty value, so the coupon_code param is never null.
        if (str_coupon_code == null) {
            str_coupon_code = "";
        }

        handle = new ProgressBarHandler(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_amount = (TextView) findViewById(R.id.tv_amount);
        tv_status = (TextView) findViewById(R.id.tv_status);
        bt_pay = (Button) findViewById(R.id.bt_pay);
        tv_title.setText("Payment");
        tv_name.setText("Name:  " + str_package_name);
        tv_amount.setText("Amount:  " + str_amount + " RS");
        bt_pay.setOnClickListener(v -> startPayment());
        // Payment starts at once; the button is for retries. If offline here, the button stays
        // visible, since it is hidden only after the connectivity check passes.
        startPayment();
    }

    private void startPayment() {
        if (!rf.isConnected(this)) {
            Toast.makeText(this, R.string.connect_to_internet, Toast.LENGTH_SHORT).show();
            return;
        }
        // The button stays hidden for the whole attempt and comes back only when the gateway
        // reports failure.
        bt_pay.setVisibility(View.GONE);
        tv_status.setText("");
        // The transaction id is "TXN" plus the current time in milliseconds, so attempts get
        // different ids unless made in the same millisecond.
        final String txnid = "TXN" + System.currentTimeMillis();
        PaymentGateway.pay(this, txnid, str_amount, (paid, transactionId) -> {
            if (paid) {
                SubscriptionDetails(txnid, transactionId);
            } else {
                tv_status.setText(R.string.payment_failed);
                bt_pay.setVisibility(View.VISIBLE);
                Toast.makeText(PaymentActivity.this, R.string.payment_failed, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Runs only after a paid callback, so status is always "success" and mode "online"; the
     * gateway's transaction id is sent under the payumoneyid key.
     */
    private void SubscriptionDetails(final String txnid, final String payumoneyid) {
        handle.show();
        String url = "https://" + URL.ip + "/AddUserPackageDetails.php";
        StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
            handle.hide();
            try {
                if (!new JSONObject(response).getString("response").equalsIgnoreCase("failure")) {
                    // On acceptance GetMyPackages is started, PaymentSuccessful opens with the
                    // package type and user details, and the return skips the failure toast below.
                    startService(new Intent(PaymentActivity.this, GetMyPackages.class));
                    Intent intent = new Intent(PaymentActivity.this, PaymentSuccessful.class);
                    intent.putExtra("package_for", str_package_for);
                    intent.putExtra("user_id", str_user_id);
                    intent.putExtra("name", str_name);
                    intent.putExtra("contact_no", str_contact_no);
                    finish();
                    startActivity(intent);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached when the server replies "failure" or the reply can't be parsed; the pay
            // button stays hidden here.
            Toast.makeText(getApplicationContext(), "Could not make a request, try again!", Toast.LENGTH_LONG).show();
        }, error -> {
            handle.hide();
            Toast.makeText(getApplicationContext(), "Could not make a request, try again!", Toast.LENGTH_LONG).show();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", str_user_id);
                params.put("package_id", str_package_id);
                params.put("amount", str_amount);
                params.put("status", "success");
                params.put("txnid", txnid);
                params.put("payumoneyid", payumoneyid);
                params.put("mode", "online");
                params.put("package_for", str_package_for);
                params.put("coupon_code", str_coupon_code);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(request, "json_string_req");
    }
}
