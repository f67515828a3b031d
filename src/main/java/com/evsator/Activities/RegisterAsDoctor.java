/*
 * Collects a doctor's registration details, prefilled from preferences and from any doctor record
 * already stored for this user, validates them and, after the user confirms, posts them to the
 * server. When the server reply is not a failure, the activity marks the user as a doctor in
 * preferences and writes the record to the local table: an update when a record was loaded at
 * start, otherwise an insert. It then uploads the certificate file if it exists on the device. A
 * successful save ends in moveTo whether or not that upload succeeds, and the certificate path is
 * state shared between onCreate, onActivityResult and submit.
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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
import com.evsator.Tables.Doctor.DoctorData;
import com.evsator.Tables.Doctor.DoctorDataViewModel;
import com.evsator.Tables.Language.LanguageViewModel;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class RegisterAsDoctor extends AppCompatActivity {
    EditText et_name, et_mobile_number, et_email, et_experience, et_council_name, et_registration_number,
            et_pancard, et_address, et_pin_code, et_filter_options, et_certificate;
    Spinner sp_ug_degree, sp_pg_degree, sp_speciality;
    SearchableSpinner sp_area_city;
    RadioButton rb_yes, rb_no, rb_cpr_yes, rb_cpr_no;
    CheckBox check_condition;
    Button bt_submit;
    SharedPreferences sharedPreferences;
    ProgressBarHandler handle;
    RequiredFunction rf = new RequiredFunction();
    DoctorDataViewModel doctorDataViewModel;
    /**
     * Record found for this user when the screen opened, or null; sendOnlineData uses it to choose
     * update over insert and to carry over its id and payment status.
     */
    DoctorData data;
    /**
     * certi_attachment_path starts as "-" and is replaced by a stored certificate path in onCreate
     * or by a picked file in onActivityResult; submit validates it and stores it in the record.
     */
    String str_user_id, certi_attachment_path = "-";
    /**
     * Fixed once when the activity is created, so every submit attempt from this screen sends the
     * same unique_id.
     */
    String unique_id = FileUtil.stamp("yyyyMMddhhmmss");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_as_doctor);
        handle = new ProgressBarHandler(this);
        et_name = findViewById(R.id.et_name);
        et_mobile_number = findViewById(R.id.et_mobile_number);
        et_email = findViewById(R.id.et_email);
        et_experience = findViewById(R.id.et_experience);
        et_council_name = findViewById(R.id.et_council_name);
        et_registration_number = findViewById(R.id.et_registration_number);
        et_pancard = findViewById(R.id.et_pancard);
        et_address = findViewById(R.id.et_address);
        et_pin_code = findViewById(R.id.et_pin_code);
        et_filter_options = findViewById(R.id.et_filter_options);
        et_certificate = findViewById(R.id.et_certificate);
        sp_ug_degree = findViewById(R.id.sp_ug_degree);
        sp_pg_degree = findViewById(R.id.sp_pg_degree);
        sp_speciality = findViewById(R.id.sp_speciality);
        sp_area_city = findViewById(R.id.sp_area_city);
        sp_area_city.setTitle("Select City/District");
        rb_yes = findViewById(R.id.rb_yes);
        rb_no = findViewById(R.id.rb_no);
        rb_cpr_yes = findViewById(R.id.rb_cpr_yes);
        rb_cpr_no = findViewById(R.id.rb_cpr_no);
        check_condition = findViewById(R.id.check_condition);
        bt_submit = findViewById(R.id.bt_submit);

        sharedPreferences = getSharedPreferences("evsator", MODE_PRIVATE);
        str_user_id = sharedPreferences.getString("user_id", "");
        String app_language = sharedPreferences.getString("app_language", "Hindi");
        // The saved profile city is preselected unless the stored doctor record has its own city.
        String city = sharedPreferences.getString("area_city", "");
        // Name and contact come from preferences first; a stored doctor record below overwrites
        // them.
        et_name.setText(sharedPreferences.getString("name", ""));
        et_mobile_number.setText(sharedPreferences.getString("contact_no", ""));

        LanguageViewModel languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        // Title and button keep their layout text when the language lookup returns null.
        label((TextView) findViewById(R.id.tv_title), languageViewModel.GetData(app_language, "register_as", "%Doctor%"));
        label(bt_submit, languageViewModel.GetData(app_language, "button", "%Submit%"));

        doctorDataViewModel = new ViewModelProvider(this).get(DoctorDataViewModel.class);
        data = doctorDataViewModel.GetUserIdBasedData(str_user_id);
        if (data != null) {
            et_name.setText(data.getDoctor_name());
            et_mobile_number.setText(data.getDoctor_contact_no());
            et_email.setText(data.getDoctor_email());
            et_experience.setText(data.getDoctor_experience());
            et_council_name.setText(data.getDoctor_registration_council());
            et_registration_number.setText(data.getDoctor_registration_number());
            et_pancard.setText(data.getDoctor_pan());
            et_address.setText(data.getDoctor_address_proof());
            et_pin_code.setText(data.getPincode());
            et_filter_options.setText(data.getFilter_options());
            // Saved values are matched against the resource arrays; a value not found falls back
            // to position 0, the unselected entry.
            select(sp_ug_degree, R.array.ug_degree, data.getDoctor_under_graduate_degree());
            select(sp_pg_degree, R.array.pg_degree, data.getDoctor_post_graduate_degree());
            select(sp_speciality, R.array.speciality_array, data.getDoctor_speciality());
            // Each radio button is set from the saved text, so a value other than Yes or No leaves
            // both unchecked, and submit then asks for a home-visit choice again.
            rb_yes.setChecked("Yes".equals(data.getDoctor_home_visit()));
            rb_no.setChecked("No".equals(data.getDoctor_home_visit()));
            rb_cpr_yes.setChecked("Yes".equals(data.getDoctor_cpr()));
            rb_cpr_no.setChecked("No".equals(data.getDoctor_cpr()));
            // Only the file name is shown; the full stored path is kept for submit and for the
            // upload check.
            if (data.getDoctor_certificate() != null) {
                certi_attachment_path = data.getDoctor_certificate();
                et_certificate.setText(new File(certi_attachment_path).getName());
            }
            if (data.getArea_city() != null) city = data.getArea_city();
        }
        // Index 0 is a placeholder entry that submit rejects, and the cities follow in the order
        // getAllCities returns them.
        ArrayList<String> cities = new ArrayList<>();
        cities.add("Select City/District");
        for (City c : new ViewModelProvider(this).get(CityViewModel.class).getAllCities()) cities.add(c.getCityName());
        sp_area_city.setAdapter(new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, cities));
        // indexOf gives -1 for an empty or unknown city, and Math.max turns that into the
        // placeholder; for example, a saved city missing from the table selects position 0.
        sp_area_city.setSelection(Math.max(0, cities.indexOf(city)));

        // The picked file comes back through onActivityResult, which stores its path.
        findViewById(R.id.attach_certificate).setOnClickListener(v -> FileUtil.pick(this));
        bt_submit.setOnClickListener(v -> submit());
    }

    void label(TextView view, String title) {
        if (title != null) view.setText(title);
    }

    /**
     * indexOf returns -1 when the value is null or absent, so Math.max(0, -1) selects position 0,
     * which value() later sends as "-".
     */
    void select(Spinner spinner, int array, String value) {
        spinner.setSelection(Math.max(0, Arrays.asList(getResources().getStringArray(array)).indexOf(value)));
    }

    /**
     * Position 0 is the unselected entry and is sent as "-"; for example, a doctor with no PG
     * degree sends doctor_pg_degree "-".
     */
    String value(Spinner spinner) {
        return spinner.getSelectedItemPosition() == 0 ? "-" : spinner.getSelectedItem().toString();
    }

    String text(EditText editText) {
        // Trimming turns whitespace-only input into an empty string before validation.
        return editText.getText().toString().trim();
    }

    /**
     * Checks run in a fixed order and only the first failure is shown as a toast; nothing is sent
     * until all pass and the user confirms. Email is optional: an empty field skips the format
     * check, while any typed text is checked. PG degree, speciality, PAN and CPR are not required.
     */
    void submit() {
        String name = text(et_name), contact = text(et_mobile_number), email = text(et_email), experience = text(et_experience),
                council = text(et_council_name), registration = text(et_registration_number), address = text(et_address),
                pincode = text(et_pin_code), filter = text(et_filter_options);
        int msg = 0;
        if (!rf.validText(name)) msg = R.string.valid_name;
        else if (!rf.validContact(contact)) msg = R.string.valid_contact_number;
        else if (!email.isEmpty() && !rf.validEmail(email)) msg = R.string.valid_email_id;
        else if (sp_ug_degree.getSelectedItemPosition() == 0) msg = R.string.valid_doctor_under_graduate;
        else if (!rf.validText(experience)) msg = R.string.valid_experience;
        else if (!rf.validText(council)) msg = R.string.valid_council_name;
        else if (!rf.validText(registration)) msg = R.string.valid_registration_number;
        else if (!rf.validText(certi_attachment_path)) msg = R.string.attach_certificate;
        else if (!rf.validText(address)) msg = R.string.valid_address_proof;
        else if (sp_area_city.getSelectedItemPosition() == 0) msg = R.string.valid_area_city;
        else if (!rf.validText(pincode)) msg = R.string.valid_pin_code;
        else if (!rb_yes.isChecked() && !rb_no.isChecked()) msg = R.string.valid_home_visit;
        else if (!check_condition.isChecked()) msg = R.string.mark_checkbox;
        if (msg != 0) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            return;
        }
        // Home visit is written from rb_yes alone because validation made sure one of the pair is
        // checked. CPR has a third value, "-", when neither is checked, and an empty filter field
        // is stored as "-".
        final DoctorData doctorData = new DoctorData(str_user_id, unique_id, name, value(sp_ug_degree), value(sp_pg_degree),
                value(sp_speciality), experience, council, registration, text(et_pancard), address, contact, email,
                rb_yes.isChecked() ? "Yes" : "No", rb_cpr_yes.isChecked() ? "Yes" : rb_cpr_no.isChecked() ? "No" : "-",
                certi_attachment_path, "", "", filter.isEmpty() ? "-" : filter, "1",
                sp_area_city.getSelectedItem().toString(), pincode);
        new AlertDialog.Builder(this).setTitle(R.string.dialog_title).setMessage("Do you want to submit data").setCancelable(false)
                .setPositiveButton("Continue", (dialog, which) -> {
                    // Connectivity is checked only after confirmation. The button is made
                    // unclickable before the request so a second tap cannot send a duplicate, and
                    // failed() makes it clickable again.
                    if (rf.isConnected(this)) {
                        handle.show();
                        bt_submit.setClickable(false);
                        sendOnlineData(doctorData);
                    } else {
                        Toast.makeText(this, R.string.connect_to_internet, Toast.LENGTH_LONG).show();
                    }
                }).setNegativeButton("Cancel", null).show();
    }

    void sendOnlineData(final DoctorData d) {
        // Any reply whose response field is not "failure" counts as success. A non-JSON body or a
        // missing response key throws JSONException and is handled as a failure, as is a Volley
        // error.
        StringRequest request = new StringRequest(Request.Method.POST, "https://" + URL.ip + "/RegisterAsDoctor.php", response -> {
            try {
                if (new JSONObject(response).getString("response").equalsIgnoreCase("failure")) {
                    failed();
                    return;
                }
            } catch (JSONException e) {
                failed();
                return;
            }
            // commit writes the doctor flag synchronously before the local row is written and the
            // screen moves on.
            sharedPreferences.edit().putString("doctor", "1").commit();
            // Copying the loaded row's id makes the update replace that row. Copying its payment
            // status keeps it, since neither value is taken from the form.
            if (data != null) {
                d.setId(data.getId());
                d.setPayment_status(data.getPayment_status());
                doctorDataViewModel.update(d);
            } else {
                doctorDataViewModel.insert(d);
            }
            // The certificate is uploaded only after both the server save and the local write.
            uploadDoctorDoc(d);
        }, error -> failed()) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", str_user_id);
                params.put("unique_id", d.getUnique_id());
                params.put("doctor_name", d.getDoctor_name());
                params.put("doctor_ug_degree", d.getDoctor_under_graduate_degree());
                params.put("doctor_pg_degree", d.getDoctor_post_graduate_degree());
                params.put("speciality", d.getDoctor_speciality());
                params.put("experience", d.getDoctor_experience());
                params.put("registration_council", d.getDoctor_registration_council());
                params.put("registration_number", d.getDoctor_registration_number());
                params.put("pancard", d.getDoctor_pan());
                params.put("address_proof", d.getDoctor_address_proof());
                params.put("doctor_contact_no", d.getDoctor_contact_no());
                params.put("doctor_email", d.getDoctor_email());
                params.put("doctor_home_visit", d.getDoctor_home_visit());
                params.put("doctor_cpr", d.getDoctor_cpr());
                params.put("doctor_filter_options", d.getFilter_options());
                params.put("area_city", d.getArea_city());
                params.put("pincode", d.getPincode());
                return params;
            }
        };
        // The first argument is the initial timeout in milliseconds: 500000 ms is about 8.3
        // minutes per attempt, with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(500000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request, "json_obj_req");
    }

    /**
     * Undoes the busy state set in submit so the user can correct the form and resubmit; the typed
     * values stay in place.
     */
    void failed() {
        handle.hide();
        bt_submit.setClickable(true);
        Toast.makeText(this, R.string.failed_save, Toast.LENGTH_SHORT).show();
    }

    // uploads a locally attached certificate (a stored server path is not re-sent)
    void uploadDoctorDoc(final DoctorData d) {
        File file = new File(d.getDoctor_certificate());
        // A path with no file on the device, such as the "-" default or a stored server path,
        // skips straight to moveTo.
        if (!file.exists()) {
            moveTo(d);
            return;
        }
        Multipart multipart = new Multipart(getApplicationContext());
        multipart.addFile("*/*", "doc_path", file.getName(), Uri.fromFile(file));
        multipart.addParam("user_id", str_user_id);
        // Both success and error continue to moveTo, so a failed upload neither undoes nor blocks
        // the saved registration.
        AppController.getInstance().addToRequestQueue(multipart.getRequest("https://" + URL.ip + "/UploadDoctorDoc.php",
                response -> moveTo(d), error -> moveTo(d)));
    }

    // doctors need no package; not yet a Medi Angel -> offer it
    void moveTo(DoctorData d) {
        Toast.makeText(getApplicationContext(), getString(R.string.saved_successfully) + " for Doctor", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, Dashboard.class);
        // The dashboard is the default target. Any medi_volunteer value other than "1", including
        // the "0" default when the key is unset, opens the Medi Angel form with the degrees,
        // address and pincode just saved.
        if (!"1".equals(sharedPreferences.getString("medi_volunteer", "0"))) {
            intent = new Intent(this, NurseAndDoctorMediVolunteer.class)
                    .putExtra("str_unique_id", d.getUnique_id())
                    .putExtra("medivolunteer_type", "Doctor")
                    .putExtra("str_under_graduate", d.getDoctor_under_graduate_degree())
                    .putExtra("str_post_graduate", d.getDoctor_post_graduate_degree())
                    .putExtra("str_address", d.getDoctor_address_proof())
                    .putExtra("str_pincode", d.getPincode());
        }
        // Finishing first keeps this form from staying in the back stack under the next screen.
        finish();
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous path and file name unchanged.
        if (resultCode != RESULT_OK) return;
        try {
            // If FileUtil.result throws, only the toast is shown and the earlier path stays in
            // use.
            certi_attachment_path = FileUtil.result(this, requestCode, data);
            et_certificate.setText(new File(certi_attachment_path).getName());
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), R.string.external_storage_issue, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always opens the dashboard and closes this form, rather than returning to the
        // screen that launched it.
        startActivity(new Intent(this, Dashboard.class));
        finish();
    }
}
