/*
 * Hospital registration form for the signed-in user. onCreate fills the fields from shared
 * preferences, then overwrites them from the user's stored hospital row if one exists. submit
 * validates, asks for confirmation and posts the form; on a success answer the row is updated or
 * inserted locally, the certificate file is uploaded if it exists on the device, and the user is
 * sent to the dashboard or to the package list. The fields data, certi_attachment_path,
 * str_insurance and unique_id carry state between these steps.
 */
package com.evsator.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evsator.Helper.AppController;
import com.evsator.Helper.ProgressBarHandler;
import com.evsator.Helper.RequiredFunction;
import com.evsator.Helper.URL;
import com.evsator.R;
import com.evsator.Tables.CityDropDown.City;
import com.evsator.Tables.CityDropDown.CityViewModel;
import com.evsator.Tables.Hospital.HospitalData;
import com.evsator.Tables.Hospital.HospitalDataViewModel;
import com.evsator.Tables.Language.LanguageViewModel;
import com.evsator.Tables.MyPackages.MyPackagesViewModel;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.gotev.uploadservice.MultipartUploadRequest;

public class RegisterAsHospital extends AppCompatActivity {
    EditText et_name, et_mobile_number, et_address, et_pin_code, et_beds, et_website, et_registration_number,
            et_certificate, et_insurance;
    Spinner sp_hospital_type, sp_hospital_speciality;
    SearchableSpinner sp_area_city;
    RadioButton rb_facility_yes, rb_facility_no, rb_care_yes, rb_care_no, rb_cashless_yes, rb_cashless_no;
    CheckBox check_condition;
    Button bt_submit;
    SharedPreferences sharedPreferences;
    ProgressBarHandler handle;
    RequiredFunction rf = new RequiredFunction();
    HospitalDataViewModel hospitalDataViewModel;
    HospitalData data;
    /**
     * The certificate path starts as "-", which validText rejects, so submit needs a picked file
     * or a stored value; an empty str_insurance means no insurer is chosen.
     */
    String str_user_id, certi_attachment_path = "-", str_insurance = "";
    /**
     * Computed once when the activity object is created, so repeated submits from the same screen
     * send the same unique_id.
     */
    String unique_id = FileUtil.stamp("yyyyMMddhhmmss");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_as_hospital);
        handle = new ProgressBarHandler(this);
        et_name = findViewById(R.id.et_name);
        et_mobile_number = findViewById(R.id.et_mobile_number);
        et_address = findViewById(R.id.et_address);
        et_pin_code = findViewById(R.id.et_pin_code);
        et_beds = findViewById(R.id.et_beds);
        et_website = findViewById(R.id.et_website);
        et_registration_number = findViewById(R.id.et_registration_number);
        et_certificate = findViewById(R.id.et_certificate);
        et_insurance = findViewById(R.id.et_insurance);
        sp_hospital_type = findViewById(R.id.sp_hospital_type);
        sp_hospital_speciality = findViewById(R.id.sp_hospital_speciality);
        sp_area_city = findViewById(R.id.sp_area_city);
        sp_area_city.setTitle("Select City/District");
        rb_facility_yes = findViewById(R.id.rb_facility_yes);
        rb_facility_no = findViewById(R.id.rb_facility_no);
        rb_care_yes = findViewById(R.id.rb_care_yes);
        rb_care_no = findViewById(R.id.rb_care_no);
        rb_cashless_yes = findViewById(R.id.rb_cashless_yes);
        rb_cashless_no = findViewById(R.id.rb_cashless_no);
        check_condition = findViewById(R.id.check_condition);
        bt_submit = findViewById(R.id.bt_submit);

        sharedPreferences = getSharedPreferences("evsator", MODE_PRIVATE);
        str_user_id = sharedPreferences.getString("user_id", "");
        String app_language = sharedPreferences.getString("app_language", "Hindi");
        String city = sharedPreferences.getString("area_city", "");
        // Profile name and contact are defaults; a stored hospital row below replaces them.
        et_name.setText(sharedPreferences.getString("name", ""));
        et_mobile_number.setText(sharedPreferences.getString("contact_no", ""));

        LanguageViewModel languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        label((TextView) findViewById(R.id.tv_title), languageViewModel.GetData(app_language, "register_as", "%Hospital%"));
        label(bt_submit, languageViewModel.GetData(app_language, "button", "%Submit%"));

        hospitalDataViewModel = new ViewModelProvider(this).get(HospitalDataViewModel.class);
        // Null when this user has no hospital row; sendOnlineData later uses this to choose
        // between update and insert.
        data = hospitalDataViewModel.GetUserIdBasedData(str_user_id);
        if (data != null) {
            et_name.setText(data.getHospital_name());
            et_mobile_number.setText(data.getHospital_contact_no());
            et_address.setText(data.getHospital_address());
            et_pin_code.setText(data.getHospital_pin_code());
            et_beds.setText(data.getHospital_number_beds());
            et_website.setText(data.getHospital_website());
            et_registration_number.setText(data.getHospital_registration_number());
            select(sp_hospital_type, R.array.hospital_type_vales, data.getHospital_type());
            select(sp_hospital_speciality, R.array.hospital_speciality_vales, data.getHospital_speciality());
            yesNo(rb_facility_yes, rb_facility_no, data.getHospital_facility());
            yesNo(rb_care_yes, rb_care_no, data.getHospital_intensive_care());
            yesNo(rb_cashless_yes, rb_cashless_no, data.getHospital_cashless());
            // A stored insurance value is restored only if it contains the "//" separator that
            // pickInsurance writes, so "-" is not shown as a choice.
            if (data.getHospital_insurance() != null && data.getHospital_insurance().contains("//")) {
                str_insurance = data.getHospital_insurance();
                et_insurance.setText(str_insurance);
            }
            if (data.getHospital_accreditation() != null) {
                certi_attachment_path = data.getHospital_accreditation();
                // Only the file name is shown, but the full path stays in certi_attachment_path
                // for submit and upload.
                et_certificate.setText(new File(certi_attachment_path).getName());
            }
            // The stored hospital city takes precedence over the saved area for preselecting the
            // spinner.
            if (data.getHospital_area_city() != null) city = data.getHospital_area_city();
        }
        ArrayList<String> cities = new ArrayList<>();
        // Index 0 is a placeholder; submit rejects position 0 as no city chosen.
        cities.add("Select City/District");
        for (City c : new ViewModelProvider(this).get(CityViewModel.class).getAllCities()) cities.add(c.getCityName());
        sp_area_city.setAdapter(new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, cities));
        // A city not in the list gives indexOf -1, which Math.max turns into the placeholder at 0.
        sp_area_city.setSelection(Math.max(0, cities.indexOf(city)));

        // The chosen file comes back through onActivityResult.
        findViewById(R.id.attach_certificate).setOnClickListener(v -> FileUtil.pick(this));
        et_insurance.setOnClickListener(v -> pickInsurance());
        bt_submit.setOnClickListener(v -> submit());
    }

    void label(TextView view, String title) {
        // A missing translation keeps the text from the layout.
        if (title != null) view.setText(title);
    }

    void select(Spinner spinner, int array, String value) {
        // A value not in the array gives -1 and selects position 0; for hospital type submit
        // treats that as not chosen, for speciality as "-".
        spinner.setSelection(Math.max(0, Arrays.asList(getResources().getStringArray(array)).indexOf(value)));
    }

    void yesNo(RadioButton yes, RadioButton no, String value) {
        // A value other than "Yes" or "No" (for example "-") leaves both buttons unchecked.
        yes.setChecked("Yes".equals(value));
        no.setChecked("No".equals(value));
    }

    String yesNo(RadioButton yes, RadioButton no) {
        // "-" is sent when neither button is checked.
        return yes.isChecked() ? "Yes" : no.isChecked() ? "No" : "-";
    }

    String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    // insurance companies (multi-choice), stored as "A//B//"
    void pickInsurance() {
        String[] all = getResources().getStringArray(R.array.tpa_array);
        // The first array entry is used as the dialog title and is not a choice.
        final String[] tpa = Arrays.copyOfRange(all, 1, all.length);
        final boolean[] checked = new boolean[tpa.length];
        // Choices are preset from the stored string, e.g. "A//B//" ticks A and B.
        for (int i = 0; i < tpa.length; i++) checked[i] = str_insurance.contains(tpa[i] + "//");
        // The checked array is local, so closing without OK leaves str_insurance unchanged and the
        // next opening starts again from the stored string.
        new AlertDialog.Builder(this).setTitle(all[0])
                .setMultiChoiceItems(tpa, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton("OK", (dialog, which) -> {
                    StringBuilder sb = new StringBuilder();
                    // Rebuilt in array order with "//" after each name; no ticks gives "", which
                    // submit sends as "-".
                    for (int i = 0; i < tpa.length; i++) if (checked[i]) sb.append(tpa[i]).append("//");
                    str_insurance = sb.toString();
                    et_insurance.setText(str_insurance);
                }).show();
    }

    void submit() {
        String name = text(et_name), contact = text(et_mobile_number), address = text(et_address), pincode = text(et_pin_code),
                registration = text(et_registration_number), beds = text(et_beds), website = text(et_website);
        // Checks run in form order and only the first failure is shown; msg stays 0 when every
        // check passes. Beds, website, speciality and insurance are optional.
        int msg = 0;
        if (!rf.validText(name)) msg = R.string.valid_name;
        else if (!rf.validContact(contact)) msg = R.string.valid_contact_number;
        else if (!rf.validText(address)) msg = R.string.valid_address_proof;
        else if (sp_area_city.getSelectedItemPosition() == 0) msg = R.string.valid_area_city;
        else if (!rf.validText(pincode)) msg = R.string.valid_pin_code;
        else if (sp_hospital_type.getSelectedItemPosition() == 0) msg = R.string.valid_hospital_type;
        else if (!rf.validText(registration)) msg = R.string.valid_registration_number;
        else if (!rf.validText(certi_attachment_path)) msg = R.string.attach_certificate;
        else if (!check_condition.isChecked()) msg = R.string.mark_checkbox;
        if (msg != 0) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            return;
        }
        String cashless = yesNo(rb_cashless_yes, rb_cashless_no);
        // Empty beds and website become "-"; the certificate path fills two fields; insurance is
        // kept only when cashless is "Yes" and something was picked, e.g. cashless "No" with "A//"
        // sends "-".
        final HospitalData hospitalData = new HospitalData(str_user_id, unique_id, name, contact, address,
                sp_area_city.getSelectedItem().toString(), pincode, yesNo(rb_facility_yes, rb_facility_no),
                yesNo(rb_care_yes, rb_care_no), beds.isEmpty() ? "-" : beds, website.isEmpty() ? "-" : website, registration,
                certi_attachment_path, certi_attachment_path, "", "", "1", sp_hospital_type.getSelectedItem().toString(),
                sp_hospital_speciality.getSelectedItemPosition() == 0 ? "-" : sp_hospital_speciality.getSelectedItem().toString(),
                cashless, cashless.equals("Yes") && !str_insurance.isEmpty() ? str_insurance : "-");
        new AlertDialog.Builder(this).setTitle(R.string.dialog_title).setMessage("Do you want to submit data").setCancelable(false)
                .setPositiveButton("Continue", (dialog, which) -> {
                    // The button stays unclickable until failed() re-enables it; on success the
                    // activity finishes, which prevents a second submit.
                    if (rf.isConnected(this)) {
                        handle.show();
                        bt_submit.setClickable(false);
                        sendOnlineData(hospitalData);
                    } else {
                        Toast.makeText(this, R.string.connect_to_internet, Toast.LENGTH_LONG).show();
                    }
                }).setNegativeButton("Cancel", null).show();
    }

    void sendOnlineData(final HospitalData d) {
        // Only a JSON answer whose "response" equals "failure" (any case), an answer that isn't
        // JSON or lacks that key, or a network error counts as failure; any other value is treated
        // as saved.
        StringRequest request = new StringRequest(Request.Method.POST, "https://" + URL.ip + "/RegisterAsHospital.php", response -> {
            try {
                if (new JSONObject(response).getString("response").equalsIgnoreCase("failure")) {
                    failed();
                    return;
                }
            } catch (JSONException e) {
                failed();
                return;
            }
            // Marks the user as registered as a hospital; commit writes synchronously before the
            // screen changes.
            sharedPreferences.edit().putString("hospital", "1").commit();
            if (data != null) {
                // The existing row's id and payment status are kept so the update hits the same
                // row and doesn't reset payment.
                d.setId(data.getId());
                d.setPayment_status(data.getPayment_status());
                hospitalDataViewModel.update(d);
            } else {
                hospitalDataViewModel.insert(d);
            }
            // Upload runs only when the path names a file on the device; a stored value that isn't
            // a local file is sent only as text.
            if (new File(d.getHospital_accreditation()).exists()) uploadHospitalImage(d.getHospital_accreditation());
            moveTo(d);
        }, error -> failed()) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", str_user_id);
                params.put("unique_id", d.getUnique_id());
                params.put("hospital_name", d.getHospital_name());
                params.put("hospital_contact_no", d.getHospital_contact_no());
                params.put("hospital_address", d.getHospital_address());
                params.put("hospital_area_city", d.getHospital_area_city());
                params.put("hospital_pin_code", d.getHospital_pin_code());
                params.put("hospital_facility", d.getHospital_facility());
                params.put("hospital_intensive_care", d.getHospital_intensive_care());
                params.put("hospital_beds", d.getHospital_number_beds());
                params.put("hospital_website", d.getHospital_website());
                params.put("hospital_registration_number", d.getHospital_registration_number());
                params.put("hospital_certificate", d.getHospital_certificate());
                params.put("hospital_accreditation", d.getHospital_accreditation());
                params.put("hospital_mlatitude", d.getHospital_mlatitude());
                params.put("hospital_mlongitude", d.getHospital_mlongitude());
                params.put("hospital_type", d.getHospital_type());
                params.put("hospital_speciality", d.getHospital_speciality());
                params.put("hospital_cashless", d.getHospital_cashless());
                params.put("hospital_insurance", d.getHospital_insurance());
                return params;
            }
        };
        // 500000 ms timeout with the library's default retry count and backoff.
        request.setRetryPolicy(new DefaultRetryPolicy(500000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request, "json_obj_req");
    }

    void failed() {
        // Undoes what the Continue button did, so the user can correct and submit again.
        handle.hide();
        bt_submit.setClickable(true);
        Toast.makeText(this, R.string.failed_save, Toast.LENGTH_SHORT).show();
    }

    // as Services/UploadOfflineHospitalList (gotev upload service, answer ignored)
    void uploadHospitalImage(String path) {
        try {
            new MultipartUploadRequest(getApplicationContext(), UUID.randomUUID().toString(), "https://" + URL.ip + "/UploadHospitalDoc.php")
                    .addFileToUpload(path, "doc_path")
                    .addParameter("user_id", str_user_id)
                    .setMaxRetries(3)
                    .setMethod("POST")
                    .startUpload();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void moveTo(HospitalData d) {
        Intent intent = new Intent(this, Dashboard.class);
        // With an active hospital package the user returns to Dashboard; otherwise the package
        // list opens with the user and hospital details and "Hospital" as the package type.
        if (packageActive()) {
            Toast.makeText(getApplicationContext(), getString(R.string.saved_successfully) + " for Hospital", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), R.string.start_payment, Toast.LENGTH_SHORT).show();
            intent = new Intent(this, SubscriptionPackageList.class)
                    .putExtra("user_id", str_user_id)
                    .putExtra("name", d.getHospital_name())
                    .putExtra("contact_no", d.getHospital_contact_no())
                    .putExtra("package_for", "Hospital");
        }
        finish();
        startActivity(intent);
    }

    boolean packageActive() {
        // Looks up the user's package by the "%Hospital%" pattern; FileUtil.isActive decides
        // whether it counts as active.
        return FileUtil.isActive(new ViewModelProvider(this).get(MyPackagesViewModel.class).GetMyPackage("%Hospital%"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the previous certificate path.
        if (resultCode != RESULT_OK) return;
        try {
            // If reading the result throws, the assignment doesn't happen, the old path stays and
            // a storage message is shown.
            certi_attachment_path = FileUtil.result(this, requestCode, data);
            et_certificate.setText(new File(certi_attachment_path).getName());
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), R.string.external_storage_issue, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always goes to Dashboard and closes the form.
        startActivity(new Intent(this, Dashboard.class));
        finish();
    }
}
