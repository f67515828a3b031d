/*
 * Collects a pharmacy's registration details, prefilled from shared preferences and from any
 * PharmacyData row already stored for the user, checks them on submit and, after a confirm dialog,
 * posts them to RegisterAsPharmacy.php. A successful post saves the row locally (update when
 * itemId is set, insert otherwise), then uploads the picked certificate file as a separate
 * multipart request. Either outcome of that upload leads to moveTo(), which opens Dashboard or the
 * subscription package list. The certificate path and filename fields are shared by the prefill,
 * the picker result in onActivityResult and the upload.
 */
package com.evsator.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bikomobile.multipart.Multipart;
import com.evsator.Helper.AppController;
import com.evsator.Helper.ProgressBarHandler;
import com.evsator.Helper.RequiredFunction;
import com.evsator.Helper.URL;
import com.evsator.R;
import com.evsator.Tables.CityDropDown.City;
import com.evsator.Tables.CityDropDown.CityViewModel;
import com.evsator.Tables.Language.LanguageViewModel;
import com.evsator.Tables.MyPackages.MyPackagesViewModel;
import com.evsator.Tables.Pharmacy.PharmacyData;
import com.evsator.Tables.Pharmacy.PharmacyDataViewModel;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Pharmacy registration form (modelled on RegisterAsPhysiotherapy).
public class RegisterAsPharmacy extends AppCompatActivity {

    EditText et_name, et_mobile_number, et_address, et_pin_code, et_registration_number, et_certificate;
    RadioButton rb_yes, rb_no;
    CheckBox check_condition;
    Button bt_submit;
    SearchableSpinner sp_area_city;
    SharedPreferences sharedPreferences;
    ProgressBarHandler handle;
    RequiredFunction rf = new RequiredFunction();
    PharmacyDataViewModel viewModel;
    /**
     * certi_attachment_path starts as "-" and is replaced by the stored certificate path or by a
     * picked file; filename is its display name and is also the multipart file name in upload().
     */
    String str_user_id, str_name, str_contact_number, certi_attachment_path = "-", filename = "";
    /**
     * Id of the stored PharmacyData row for this user, or 0 when there is none; a nonzero value
     * makes send() update instead of insert, and it is one of the two conditions moveTo() needs to
     * go to Dashboard.
     */
    int itemId = 0;
    /**
     * Set once in onCreate from the stored Pharmacy package; moveTo() reads this value and does
     * not recheck it.
     */
    boolean package_active;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_as_pharmacy);
        handle = new ProgressBarHandler(this);
        et_name = findViewById(R.id.et_name);
        et_mobile_number = findViewById(R.id.et_mobile_number);
        et_address = findViewById(R.id.et_address);
        et_pin_code = findViewById(R.id.et_pin_code);
        et_registration_number = findViewById(R.id.et_registration_number);
        et_certificate = findViewById(R.id.et_certificate);
        rb_yes = findViewById(R.id.rb_yes);
        rb_no = findViewById(R.id.rb_no);
        check_condition = findViewById(R.id.check_condition);
        bt_submit = findViewById(R.id.bt_submit);
        sp_area_city = findViewById(R.id.sp_area_city);
        sp_area_city.setTitle("Select City/District");

        // Name and contact are prefilled from the login preferences first and are overwritten
        // below if a stored pharmacy row exists.
        sharedPreferences = getSharedPreferences("evsator", MODE_PRIVATE);
        str_user_id = sharedPreferences.getString("user_id", "");
        String app_language = sharedPreferences.getString("app_language", "Hindi");
        String city = sharedPreferences.getString("area_city", "");
        et_name.setText(sharedPreferences.getString("name", ""));
        et_mobile_number.setText(sharedPreferences.getString("contact_no", ""));

        // Title and button labels are looked up in the language table for app_language, which
        // falls back to "Hindi" when none is saved, rather than taken from string resources.
        LanguageViewModel languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        ((TextView) findViewById(R.id.tv_title)).setText(languageViewModel.GetData(app_language, "register_as", "%Pharmacy%"));
        bt_submit.setText(languageViewModel.GetData(app_language, "button", "%Submit%"));
        package_active = FileUtil.isActive(new ViewModelProvider(this).get(MyPackagesViewModel.class).GetMyPackage("%Pharmacy%"));

        viewModel = new ViewModelProvider(this).get(PharmacyDataViewModel.class);
        // An existing row puts the form into edit mode: its values replace the prefs prefill, the
        // terms checkbox is ticked and locked so submit()'s last check passes, and its city, when
        // non-null, replaces the saved area_city as the spinner's preselection.
        PharmacyData data = viewModel.GetUserIdBasedData(str_user_id);
        if (data != null) {
            itemId = data.getId();
            check_condition.setChecked(true);
            check_condition.setClickable(false);
            et_name.setText(data.getPharmacy_name());
            et_mobile_number.setText(data.getPharmacy_contact_no());
            et_address.setText(data.getPharmacy_address());
            et_pin_code.setText(data.getPharmacy_pincode());
            et_registration_number.setText(data.getPharmacy_registration_number());
            certi_attachment_path = data.getPharmacy_registration_certificate();
            filename = FileUtil.getFileName(certi_attachment_path);
            et_certificate.setText(filename);
            ("Yes".equals(data.getPharmacy_home_delivery()) ? rb_yes : rb_no).setChecked(true);
            if (data.getPharmacy_area_city() != null) city = data.getPharmacy_area_city();
        }

        // Index 0 is a placeholder, which submit() treats as no city chosen.
        List<String> cities = new ArrayList<>();
        cities.add("Select City/District");
        for (City c : new ViewModelProvider(this).get(CityViewModel.class).getAllCities()) cities.add(c.getCityName());
        sp_area_city.setAdapter(new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, cities));
        // indexOf gives -1 when the city is not in the list, for example an empty saved area_city,
        // and Math.max turns that into 0, the placeholder.
        sp_area_city.setSelection(Math.max(cities.indexOf(city), 0));

        // The picked file comes back through onActivityResult.
        findViewById(R.id.attach_certificate).setOnClickListener(v -> FileUtil.pick(this));
        bt_submit.setOnClickListener(v -> submit());
    }

    /**
     * Reads every field, reports only the first failing check as a toast, and otherwise builds the
     * PharmacyData and asks for confirmation before anything is sent.
     */
    void submit() {
        str_name = et_name.getText().toString();
        str_contact_number = et_mobile_number.getText().toString();
        String address = et_address.getText().toString(), pincode = et_pin_code.getText().toString(),
                registration = et_registration_number.getText().toString();
        // Checks run in this order and the chain stops at the first failure; 0 means all passed.
        // For example, with name and contact accepted but the address rejected, error becomes
        // R.string.valid_address_proof and the city, pincode and later checks are not evaluated.
        // Home delivery fails only when neither radio button is checked.
        int error = !rf.validText(str_name) ? R.string.valid_name
                : !rf.validContact(str_contact_number) ? R.string.valid_contact_number
                : !rf.validText(address) ? R.string.valid_address_proof
                : sp_area_city.getSelectedItemPosition() == 0 ? R.string.valid_area_city
                : !rf.validText(pincode) ? R.string.valid_pin_code
                : !rf.validText(registration) ? R.string.valid_registration_number
                : !rf.validText(certi_attachment_path) ? R.string.attach_certificate
                : !rb_yes.isChecked() && !rb_no.isChecked() ? R.string.valid_home_delivery
                : !check_condition.isChecked() ? R.string.mark_checkbox : 0;
        if (error != 0) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
            return;
        }
        // unique_id is taken from FileUtil.stamp at submit time, and the spinner's selected text
        // becomes the area/city value.
        PharmacyData data = new PharmacyData(str_user_id, FileUtil.stamp("yyyyMMddhhmmss"), str_name, str_contact_number, address,
                sp_area_city.getSelectedItem().toString(), pincode, registration, certi_attachment_path,
                rb_yes.isChecked() ? "Yes" : "No", "", "", "1");
        // The row is stored with payment_status 0; nothing in this activity changes it.
        data.setPayment_status(0);
        new AlertDialog.Builder(this).setTitle(R.string.dialog_title).setMessage("Do you want to submit data").setCancelable(false)
                .setPositiveButton("Continue", (dialog, id) -> {
                    // With no connection nothing is sent and the button stays clickable; once
                    // sending starts, the button stays unclickable until failed() re-enables it or
                    // moveTo() finishes the activity.
                    if (rf.isConnected(this)) {
                        handle.show();
                        bt_submit.setClickable(false);
                        send(data);
                    } else {
                        Toast.makeText(this, R.string.connect_to_internet, Toast.LENGTH_LONG).show();
                    }
                }).setNegativeButton("Cancel", (dialog, id) -> dialog.cancel()).show();
    }

    /**
     * Posts the form fields but not the certificate, which upload() sends later, and treats any
     * reply whose response field is not "failure", compared case-insensitively, as success.
     */
    void send(PharmacyData data) {
        StringRequest request = new StringRequest(Request.Method.POST, "https://" + URL.ip + "/RegisterAsPharmacy.php", response -> {
            try {
                if (!new JSONObject(response).getString("response").equalsIgnoreCase("failure")) {
                    // commit() writes the pharmacy flag synchronously, before the local save and
                    // the upload start.
                    sharedPreferences.edit().putString("pharmacy", "1").commit();
                    // The row id is copied from itemId so update() targets the existing row
                    // instead of adding a second one for the user.
                    if (itemId != 0) {
                        data.setId(itemId);
                        viewModel.update(data);
                    } else {
                        viewModel.insert(data);
                    }
                    // Returning here skips the failed() call below, which covers both a "failure"
                    // reply and a reply that is not valid JSON.
                    upload(data.getPharmacy_registration_certificate());
                    return;
                }
            } catch (Exception ignored) {
            }
            failed();
        }, error -> failed()) {
            @Override
            protected Map<String, String> getParams() {
                // user_id comes from the activity's field; every other value comes from the
                // PharmacyData built in submit().
                Map<String, String> params = new HashMap<>();
                params.put("user_id", str_user_id);
                params.put("unique_id", data.getUnique_id());
                params.put("pharmacy_name", data.getPharmacy_name());
                params.put("pharmacy_contact_no", data.getPharmacy_contact_no());
                params.put("pharmacy_address", data.getPharmacy_address());
                params.put("pharmacy_area_city", data.getPharmacy_area_city());
                params.put("pharmacy_pincode", data.getPharmacy_pincode());
                params.put("pharmacy_registration_number", data.getPharmacy_registration_number());
                params.put("pharmacy_home_delivery", data.getPharmacy_home_delivery());
                params.put("pharmacy_mlatitude", data.getPharmacy_mlatitude());
                params.put("pharmacy_mLongitude", data.getPharmacy_mLongitude());
                return params;
            }
        };
        // The timeout is 500000 ms (over eight minutes) per attempt, with Volley's default retry
        // count and backoff.
        request.setRetryPolicy(new DefaultRetryPolicy(500000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request, "json_obj_req");
    }

    /**
     * Undoes the sending state set in submit() so the user can try again.
     */
    void failed() {
        handle.hide();
        bt_submit.setClickable(true);
        Toast.makeText(this, R.string.failed_save, Toast.LENGTH_SHORT).show();
    }

    /**
     * Uploads the certificate as the doc_path part together with the user id. Both the success and
     * the error callback call moveTo(), so a failed upload still leaves the screen once the form
     * data has been saved.
     */
    void upload(String path) {
        Multipart multipart = new Multipart(getApplicationContext());
        multipart.addFile("*/*", "doc_path", filename, Uri.fromFile(new File(path)));
        multipart.addParam("user_id", str_user_id);
        AppController.getInstance().addToRequestQueue(multipart.getRequest("https://" + URL.ip + "/UploadPharmacyDoc.php",
                response -> moveTo(), error -> moveTo()));
    }

    /**
     * Only an edit of an existing row with an active Pharmacy package goes to Dashboard; any other
     * case goes to SubscriptionPackageList with the user's id, name, contact and package_for
     * "Pharmacy". For example, itemId 0 always takes the second branch, whatever package_active
     * holds.
     */
    void moveTo() {
        Intent intent;
        if (itemId != 0 && package_active) {
            Toast.makeText(getApplicationContext(), getString(R.string.saved_successfully) + " for Pharmacy", Toast.LENGTH_SHORT).show();
            intent = new Intent(this, Dashboard.class);
        } else {
            Toast.makeText(getApplicationContext(), R.string.start_payment, Toast.LENGTH_SHORT).show();
            intent = new Intent(this, SubscriptionPackageList.class).putExtra("user_id", str_user_id).putExtra("name", str_name)
                    .putExtra("contact_no", str_contact_number).putExtra("package_for", "Pharmacy");
        }
        // Because finish() is called, back from the next screen does not return to this form.
        finish();
        startActivity(intent);
    }

    /**
     * Any result other than RESULT_OK, such as a cancelled picker, keeps the previous path. If
     * FileUtil.result throws, the toast is shown and certi_attachment_path and filename keep their
     * earlier values, because the assignment never runs.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        try {
            certi_attachment_path = FileUtil.result(this, requestCode, data);
            filename = FileUtil.getFileName(certi_attachment_path);
            et_certificate.setText(filename);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), R.string.external_storage_issue, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Dashboard is started before the default back handling finishes this activity, so back
        // lands on Dashboard.
        startActivity(new Intent(this, Dashboard.class));
        super.onBackPressed();
    }
}
