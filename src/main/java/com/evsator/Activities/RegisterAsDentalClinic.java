/*
 * Activity that registers a dental clinic or edits an existing registration. It follows the same
 * path as the other forms: the profile and then the stored DentalClinic row pre-fill the fields,
 * submit validates and confirms, send posts the fields, upload sends the certificate, and moveTo
 * picks Dashboard or the package list. It adds a cashless Yes/No choice and an insurer
 * multi-select. The selection is held both in the checked array and in str_insurance, and the
 * insurer field is visible only while Yes is ticked.
 */
package com.evsator.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.evsator.Tables.DentalClinics.DentalClinic;
import com.evsator.Tables.DentalClinics.DentalClinicViewModel;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Dental clinic registration form (modelled on RegisterAsPhysiotherapy).
public class RegisterAsDentalClinic extends AppCompatActivity {

    EditText et_name, et_mobile_number, et_address, et_pin_code, et_registration_number, et_certificate, et_website, et_insurance;
    RadioButton rb_yes, rb_no;
    CheckBox check_condition;
    Button bt_submit;
    SearchableSpinner sp_area_city;
    SharedPreferences sharedPreferences;
    ProgressBarHandler handle;
    RequiredFunction rf = new RequiredFunction();
    DentalClinicViewModel viewModel;
    /**
     * str_insurance is either empty or a run of insurer names, each followed by "//".
     */
    String str_user_id, str_name, str_contact_number, certi_attachment_path = "-", filename = "", str_insurance = "";
    /**
     * Built from tpa_array without its first entry. Indexes here line up with checked, not with
     * the resource array.
     */
    String[] insurers;
    /**
     * Parallel to insurers. The multi-choice dialog writes into this same array directly, so ticks
     * persist between openings.
     */
    boolean[] checked;
    int itemId = 0;
    boolean package_active;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_as_dental_clinic);
        handle = new ProgressBarHandler(this);
        et_name = findViewById(R.id.et_name);
        et_mobile_number = findViewById(R.id.et_mobile_number);
        et_address = findViewById(R.id.et_address);
        et_pin_code = findViewById(R.id.et_pin_code);
        et_registration_number = findViewById(R.id.et_registration_number);
        et_certificate = findViewById(R.id.et_certificate);
        et_website = findViewById(R.id.et_website);
        et_insurance = findViewById(R.id.et_insurance);
        rb_yes = findViewById(R.id.rb_yes);
        rb_no = findViewById(R.id.rb_no);
        check_condition = findViewById(R.id.check_condition);
        bt_submit = findViewById(R.id.bt_submit);
        sp_area_city = findViewById(R.id.sp_area_city);
        sp_area_city.setTitle("Select City/District");

        sharedPreferences = getSharedPreferences("evsator", MODE_PRIVATE);
        str_user_id = sharedPreferences.getString("user_id", "");
        String app_language = sharedPreferences.getString("app_language", "Hindi");
        String city = sharedPreferences.getString("area_city", "");
        // The profile name fills the clinic name field here, since this form has no contact-person
        // field.
        et_name.setText(sharedPreferences.getString("name", ""));
        et_mobile_number.setText(sharedPreferences.getString("contact_no", ""));

        LanguageViewModel languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        ((TextView) findViewById(R.id.tv_title)).setText(languageViewModel.GetData(app_language, "register_as", "%Dental%"));
        bt_submit.setText(languageViewModel.GetData(app_language, "button", "%Submit%"));
        package_active = FileUtil.isActive(new ViewModelProvider(this).get(MyPackagesViewModel.class).GetMyPackage("%Dental_Clinic%"));

        viewModel = new ViewModelProvider(this).get(DentalClinicViewModel.class);
        DentalClinic data = viewModel.GetUserIdBasedData(str_user_id);
        if (data != null) {
            itemId = data.getId();
            check_condition.setChecked(true);
            check_condition.setClickable(false);
            et_name.setText(data.getDental_hospital_name());
            et_mobile_number.setText(data.getDental_hospital_contact_no());
            et_address.setText(data.getDental_hospital_address());
            et_pin_code.setText(data.getDental_hospital_pin_code());
            et_registration_number.setText(data.getDental_hospital_registration_number());
            certi_attachment_path = data.getDental_hospital_registration();
            filename = FileUtil.getFileName(certi_attachment_path);
            et_certificate.setText(filename);
            et_website.setText(data.getDental_hospital_website());
            ("Yes".equals(data.getDental_hospital_cashless()) ? rb_yes : rb_no).setChecked(true);
            if (data.getDental_hospital_area_city() != null) city = data.getDental_hospital_area_city();
            // A stored insurer list is loaded only when the record is cashless; otherwise
            // str_insurance stays empty.
            if (rb_yes.isChecked() && rf.validText(data.getDental_hospital_insurance())) str_insurance = data.getDental_hospital_insurance();
        }
        String[] tpa = getResources().getStringArray(R.array.tpa_array);
        // copyOfRange from index 1 drops element 0 of the resource array.
        insurers = Arrays.copyOfRange(tpa, 1, tpa.length);
        checked = new boolean[insurers.length];
        // Prefixing "//" turns each name into a whole "//name//" token. For "AB//C//", "//AB//C//"
        // contains "//C//" but not "//B//", so "B" stays unticked even though it occurs inside
        // "AB".
        for (int i = 0; i < insurers.length; i++) checked[i] = ("//" + str_insurance).contains("//" + insurers[i] + "//");
        // Sets the field's starting visibility and text from the loaded state.
        showInsurance();

        List<String> cities = new ArrayList<>();
        cities.add("Select City/District");
        for (City c : new ViewModelProvider(this).get(CityViewModel.class).getAllCities()) cities.add(c.getCityName());
        sp_area_city.setAdapter(new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, cities));
        sp_area_city.setSelection(Math.max(cities.indexOf(city), 0));

        findViewById(R.id.attach_certificate).setOnClickListener(v -> FileUtil.pick(this));
        bt_submit.setOnClickListener(v -> submit());
        ((RadioGroup) findViewById(R.id.rg_cashless)).setOnCheckedChangeListener((group, id) -> showInsurance());
        et_insurance.setOnClickListener(v -> new AlertDialog.Builder(this).setTitle("Insurance")
                .setMultiChoiceItems(insurers, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton("OK", (dialog, which) -> {
                    StringBuilder sb = new StringBuilder();
                    // Rebuilt in array order, not tap order. Ticking X and Z gives "X//Z//", and
                    // ticking nothing gives "".
                    for (int i = 0; i < insurers.length; i++) if (checked[i]) sb.append(insurers[i]).append("//");
                    str_insurance = sb.toString();
                    showInsurance();
                }).show());
    }

    // stored as "A//B//" (DentalClinicDetails drops the last two characters); shown only for cashless "Yes"
    void showInsurance() {
        et_insurance.setVisibility(rb_yes.isChecked() ? View.VISIBLE : View.GONE);
        // Drops the trailing "//" and joins the rest with commas: "X//Z//" becomes "X, Z", and an
        // empty string shows nothing.
        et_insurance.setText(str_insurance.isEmpty() ? "" : str_insurance.substring(0, str_insurance.length() - 2).replace("//", ", "));
    }

    void submit() {
        // Kept in fields because moveTo passes them to the package list.
        str_name = et_name.getText().toString();
        str_contact_number = et_mobile_number.getText().toString();
        String address = et_address.getText().toString(), pincode = et_pin_code.getText().toString(),
                registration = et_registration_number.getText().toString();
        // The first failing check alone sets the toast; 0 means every check passed. The website
        // and the insurer list are not checked.
        int error = !rf.validText(str_name) ? R.string.valid_name
                : !rf.validContact(str_contact_number) ? R.string.valid_contact_number
                : !rf.validText(address) ? R.string.valid_address_proof
                : sp_area_city.getSelectedItemPosition() == 0 ? R.string.valid_area_city
                : !rf.validText(pincode) ? R.string.valid_pin_code
                : !rf.validText(registration) ? R.string.valid_registration_number
                : !rf.validText(certi_attachment_path) ? R.string.attach_certificate
                : !rb_yes.isChecked() && !rb_no.isChecked() ? R.string.valid_cashless
                : !check_condition.isChecked() ? R.string.mark_checkbox : 0;
        if (error != 0) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
            return;
        }
        // The insurer list is sent only for cashless "Yes"; "No" sends "-". The website is passed
        // exactly as typed, even when empty.
        DentalClinic data = new DentalClinic(str_user_id, FileUtil.stamp("yyyyMMddhhmmss"), str_name, str_contact_number, address,
                sp_area_city.getSelectedItem().toString(), pincode, et_website.getText().toString(), registration,
                certi_attachment_path, "", "", "1", rb_yes.isChecked() ? "Yes" : "No", rb_yes.isChecked() ? str_insurance : "-");
        // Every save, edits included, starts at payment status 0.
        data.setPayment_status(0);
        new AlertDialog.Builder(this).setTitle(R.string.dialog_title).setMessage("Do you want to submit data").setCancelable(false)
                .setPositiveButton("Continue", (dialog, id) -> {
                    // Offline, only a toast appears and the form stays editable. Online, the
                    // progress display and button lock stay until failed() or the screen closes.
                    if (rf.isConnected(this)) {
                        handle.show();
                        bt_submit.setClickable(false);
                        send(data);
                    } else {
                        Toast.makeText(this, R.string.connect_to_internet, Toast.LENGTH_LONG).show();
                    }
                }).setNegativeButton("Cancel", (dialog, id) -> dialog.cancel()).show();
    }

    void send(DentalClinic data) {
        StringRequest request = new StringRequest(Request.Method.POST, "https://" + URL.ip + "/RegisterAsDentalClinic.php", response -> {
            try {
                // Success is any "response" value other than "failure", in any letter case. A
                // parse error or missing key falls through to failed().
                if (!new JSONObject(response).getString("response").equalsIgnoreCase("failure")) {
                    // Written synchronously before the local save.
                    sharedPreferences.edit().putString("dental_clinic", "1").commit();
                    // Reusing the stored id makes update overwrite the existing row instead of
                    // adding a second one.
                    if (itemId != 0) {
                        data.setId(itemId);
                        viewModel.update(data);
                    } else {
                        viewModel.insert(data);
                    }
                    // The certificate path is sent twice: as a text field in this request and as a
                    // file in upload.
                    upload(data.getDental_hospital_registration());
                    return;
                }
            } catch (Exception ignored) {
            }
            failed();
        }, error -> failed()) {
            @Override
            protected Map<String, String> getParams() {
                // Volley builds the form body from this map when it sends the request.
                Map<String, String> params = new HashMap<>();
                params.put("user_id", str_user_id);
                params.put("unique_id", data.getUnique_id());
                params.put("dental_hospital_name", data.getDental_hospital_name());
                params.put("dental_hospital_contact_no", data.getDental_hospital_contact_no());
                params.put("dental_hospital_address", data.getDental_hospital_address());
                params.put("dental_hospital_area_city", data.getDental_hospital_area_city());
                params.put("dental_hospital_pin_code", data.getDental_hospital_pin_code());
                params.put("dental_hospital_website", data.getDental_hospital_website());
                params.put("dental_hospital_registration_number", data.getDental_hospital_registration_number());
                params.put("dental_hospital_registration", data.getDental_hospital_registration());
                params.put("dental_hospital_cashless", data.getDental_hospital_cashless());
                params.put("dental_hospital_insurance", data.getDental_hospital_insurance());
                params.put("dental_hospital_mlatitude", data.getDental_hospital_mlatitude());
                params.put("dental_hospital_mlongitude", data.getDental_hospital_mlongitude());
                return params;
            }
        };
        // The initial timeout is 500 seconds, with Volley's default retries and backoff.
        request.setRetryPolicy(new DefaultRetryPolicy(500000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request, "json_obj_req");
    }

    void failed() {
        // Reverses what Continue set up, so the form can be submitted again.
        handle.hide();
        bt_submit.setClickable(true);
        Toast.makeText(this, R.string.failed_save, Toast.LENGTH_SHORT).show();
    }

    void upload(String path) {
        Multipart multipart = new Multipart(getApplicationContext());
        // The file goes in the "doc_path" part with the user id as a separate field.
        multipart.addFile("*/*", "doc_path", filename, Uri.fromFile(new File(path)));
        multipart.addParam("user_id", str_user_id);
        // Both outcomes lead to moveTo, so the screen closes even if the file upload fails.
        AppController.getInstance().addToRequestQueue(multipart.getRequest("https://" + URL.ip + "/UploadDentalClinicDoc.php",
                response -> moveTo(), error -> moveTo()));
    }

    void moveTo() {
        Intent intent;
        // Dashboard is reached only when editing with an active package. New registrations always
        // go to the package list for payment.
        if (itemId != 0 && package_active) {
            Toast.makeText(getApplicationContext(), getString(R.string.saved_successfully) + " for Dental Clinic", Toast.LENGTH_SHORT).show();
            intent = new Intent(this, Dashboard.class);
        } else {
            Toast.makeText(getApplicationContext(), R.string.start_payment, Toast.LENGTH_SHORT).show();
            intent = new Intent(this, SubscriptionPackageList.class).putExtra("user_id", str_user_id).putExtra("name", str_name)
                    .putExtra("contact_no", str_contact_number).putExtra("package_for", "Dental_Clinic");
        }
        // Finishing before starting the next screen keeps this form out of the back stack.
        finish();
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the current attachment.
        if (resultCode != RESULT_OK) return;
        try {
            // certi_attachment_path changes only after a successful return, so a failed copy or
            // save keeps the old file and shows the storage toast.
            certi_attachment_path = FileUtil.result(this, requestCode, data);
            filename = FileUtil.getFileName(certi_attachment_path);
            et_certificate.setText(filename);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), R.string.external_storage_issue, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Opens Dashboard, then super finishes this activity.
        startActivity(new Intent(this, Dashboard.class));
        super.onBackPressed();
    }
}
