/*
 * Shows the latest subscription package a user holds for one package type and lets them buy or
 * renew it. Views are bound, preferences and extras read, then a LiveData observer on stored
 * packages keeps only those matching package_for and redraws; if online, a server fetch replaces
 * those stored rows with the server's last entry, which the observer then shows. Renew and back
 * both leave for another screen, the back route depending on show_pay_button.
 */
package com.evsator.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evsator.Helper.AppController;
import com.evsator.Helper.RequiredFunction;
import com.evsator.Helper.URL;
import com.evsator.R;
import com.evsator.Tables.Language.LanguageViewModel;
import com.evsator.Tables.MyPackages.MyPackagesData;
import com.evsator.Tables.MyPackages.MyPackagesViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyPackages extends AppCompatActivity {

    String str_user_id, str_package_for, user_id, name, contact_no, app_language;
    boolean show_pay_button = true;
    TextView tv_title, tv_package_for, tv_package_title, tv_status, tv_paid_amount, tv_actual_amount, tv_purchased_date, tv_expiry_date, tv_empty;
    LinearLayout details;
    Button btn_renew_package;
    MyPackagesViewModel myPackagesViewModel;
    List<MyPackagesData> packages = new ArrayList<>();
    RequiredFunction requiredFunction = new RequiredFunction();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_packages);
        // initViews must come first because GetIntentData sets the button's visibility, and
        // GetIntentData must precede initViewModels because the observer filters on
        // str_package_for.
        initViews();
        GetIntentData();
        initViewModels();
        // Offline, only the stored packages are shown; no request is made and nothing retries it
        // later.
        if (requiredFunction.isConnected(this)) {
            GetDataFromServer();
        }
        // Renewal forwards the user, name and number received in the intent, not those in
        // preferences, and closes this screen first.
        btn_renew_package.setOnClickListener(v -> {
            Intent intent = new Intent(MyPackages.this, SubscriptionPackageList.class);
            intent.putExtra("user_id", user_id);
            intent.putExtra("name", name);
            intent.putExtra("contact_no", contact_no);
            intent.putExtra("package_for", str_package_for);
            finish();
            startActivity(intent);
        });
    }

    private void initViews() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_package_for = (TextView) findViewById(R.id.tv_package_for);
        details = (LinearLayout) findViewById(R.id.details);
        tv_package_title = (TextView) findViewById(R.id.tv_package_title);
        tv_status = (TextView) findViewById(R.id.tv_status);
        tv_paid_amount = (TextView) findViewById(R.id.tv_paid_amount);
        tv_actual_amount = (TextView) findViewById(R.id.tv_actual_amount);
        tv_purchased_date = (TextView) findViewById(R.id.tv_purchased_date);
        tv_expiry_date = (TextView) findViewById(R.id.tv_expiry_date);
        tv_empty = (TextView) findViewById(R.id.tv_empty);
        btn_renew_package = (Button) findViewById(R.id.btn_renew_package);
    }

    private void GetIntentData() {
        SharedPreferences sharedPreferences = getSharedPreferences("evsator", MODE_PRIVATE);
        str_user_id = sharedPreferences.getString("user_id", "");
        app_language = sharedPreferences.getString("app_language", "Hindi");
        Intent intent = getIntent();
        str_package_for = intent.getStringExtra("package_for");
        user_id = intent.getStringExtra("user_id");
        name = intent.getStringExtra("name");
        contact_no = intent.getStringExtra("contact_no");
        show_pay_button = intent.getBooleanExtra("show_pay_button", true);
        btn_renew_package.setVisibility(show_pay_button ? View.VISIBLE : View.GONE);
        // package_for is required, since a missing extra makes replace throw here; underscores
        // show as spaces, so "Dental_Clinic" reads "Package for Dental Clinic".
        tv_package_for.setText("Package for " + str_package_for.replace("_", " "));
    }

    private void initViewModels() {
        LanguageViewModel languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        tv_title.setText(languageViewModel.GetData(app_language, "subscription_details", "%Subscription Details%"));
        myPackagesViewModel = new ViewModelProvider(this).get(MyPackagesViewModel.class);
        // Each emission rebuilds packages from scratch; stored types have spaces turned to
        // underscores and are compared ignoring case, so stored "Dental Clinic" matches
        // "dental_clinic".
        myPackagesViewModel.getMyPackagesList().observe(this, list -> {
            packages = new ArrayList<>();
            for (MyPackagesData data : list) {
                if (str_package_for.equalsIgnoreCase(String.valueOf(data.getPackage_for()).replace(' ', '_'))) {
                    packages.add(data);
                }
            }
            SetValuesToViews();
        });
    }

    private void GetDataFromServer() {
        String url = "https://" + URL.ip + "/GetMyPackages.php";
        StringRequest strReq = new StringRequest(Request.Method.POST, url, s -> {
            try {
                JSONObject jObj = new JSONObject(s);
                // A "failure" reply leaves local data untouched; any other reply must hold an
                // array under "response", or getJSONArray throws and the catch only prints it.
                if (!jObj.getString("response").equalsIgnoreCase("failure")) {
                    JSONArray arr = jObj.getJSONArray("response");
                    MyPackagesData latest = null;
                    // Each pass overwrites latest, so only the array's last entry is kept: three
                    // entries yield one row built from the third.
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject jsonObject = arr.getJSONObject(i);
                        latest = new MyPackagesData(str_user_id, jsonObject.getString("package_title"),
                                jsonObject.getString("paid_amount"), jsonObject.getString("actual_amount"),
                                jsonObject.getString("validity_remaining"), jsonObject.getString("actual_validity"),
                                str_package_for, jsonObject.getString("expiry_date"), jsonObject.getString("purchased_date"), "1");
                    }
                    // An empty array leaves latest null and changes nothing; otherwise the rows in
                    // packages, the observer's last filtered snapshot, are deleted and the one new
                    // row inserted.
                    if (latest != null) {
                        for (MyPackagesData data : packages) {
                            myPackagesViewModel.delete(data);
                        }
                        myPackagesViewModel.insert(latest);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, error -> {
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", str_user_id);
                params.put("package_for", str_package_for);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(strReq, "json_obj_req");
    }

    private void SetValuesToViews() {
        // With no matching package the details are hidden and the button offers buying instead of
        // renewing.
        if (packages.isEmpty()) {
            details.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
            btn_renew_package.setText("Buy Package");
            return;
        }
        // The last entry in list order is treated as the current package.
        MyPackagesData data = packages.get(packages.size() - 1);
        details.setVisibility(View.VISIBLE);
        tv_empty.setVisibility(View.GONE);
        btn_renew_package.setText("Renew Package");
        tv_package_title.setText(data.getPackage_title());
        tv_paid_amount.setText("Amount Paid: Rs. " + data.getPaid_amount());
        tv_actual_amount.setText("Package Cost: Rs. " + data.getActual_amount());
        // Status stays Expired unless the expiry date parses and lies after now.
        String status = "Expired";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            SimpleDateFormat showFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            Date expiry = dateFormat.parse(data.getExpiry_date());
            // The expiry parses to midnight at the start of its day, so on the expiry day itself
            // the package already shows Expired.
            if (expiry.compareTo(new Date()) > 0) {
                status = "Active";
            }
            tv_expiry_date.setText("Date of Expiry: " + showFormat.format(expiry));
            tv_purchased_date.setText("Date of Purchase: " + showFormat.format(dateFormat.parse(data.getPurchased_date())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_status.setText("Status: " + status);
    }

    @Override
    public void onBackPressed() {
        // When the pay button was hidden, back opens Dashboard and closes this screen instead of
        // returning to the caller.
        if (show_pay_button) {
            super.onBackPressed();
        } else {
            Intent intent = new Intent(MyPackages.this, Dashboard.class);
            finish();
            startActivity(intent);
        }
    }
}
