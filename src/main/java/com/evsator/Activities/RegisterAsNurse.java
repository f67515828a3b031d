/*
 * Runs the nurse and nursing-agency registration form. It prefills from preferences and any stored
 * nurse record, validates, asks for confirmation and posts to the server. On a reply that is not a
 * failure, it marks the user as a nurse in preferences and writes the record locally: an update
 * when a record was loaded at start, otherwise an insert. The nurse type, taken from the launching
 * intent or the stored record, sets the title, is sent to the server and decides where moveTo
 * goes. After the optional certificate upload, an agency without an active Nurse package goes to
 * the package list, while a nurse may be offered the Medi Angel sign-up.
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
import com.evsator.Tables.Language.LanguageViewModel;
import com.evsator.Tables.MyPackages.MyPackagesViewModel;
import com.evsator.Tables.Nurse.NurseData;
import com.evsator.Tables.Nurse.NurseViewModel;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class RegisterAsNurse extends AppCompatActivity {
    EditText et_name, et_mobile_number, et_experience, et_council_name, et_registration_number,
            et_pancard, et_address, et_pin_code, et_any_speciality, et_certificate;
    Spinner sp_nurse_degree;
    SearchableSpinner sp_area_city;
    RadioButton rb_yes, rb_no, rb_cpr_yes, rb_cpr_no;
    CheckBox check_condition;
    Button bt_submit;
    SharedPreferences sharedPreferences;
    ProgressBarHandler handle;
    RequiredFunction rf = new RequiredFunction();
    NurseViewModel nurseViewModel;
    /**
     * Nurse record found for this user at start, or null; sendOnlineData uses it to choose update
     * over insert and to keep its id and payment status.
     */
    NurseData data;
    /**
     * nurse_type is set once in onCreate and is never null after that; certi_attachment_path holds
     * "-" until a stored or picked certificate replaces it.
     */
    String str_user_id, nurse_type, certi_attachment_path = "-";
    /**
     * Set when the activity is created, so repeated submit attempts on this screen reuse the same
     * unique_id.
     */
    String unique_id = FileUtil.stamp("yyyyMMddhhmmss");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_as_nurse);
        handle = new ProgressBarHandler(this);
        et_name = findViewById(R.id.et_name);
        et_mobile_number = findViewById(R.id.et_mobile_number);
        et_experience = findViewById(R.id.et_experience);
        et_council_name = findViewById(R.id.et_council_name);
        et_registration_number = findViewById(R.id.et_registration_number);
        et_pancard = findViewById(R.id.et_pancard);
        et_address = findViewById(R.id.et_address);
        et_pin_code = findViewById(R.id.et_pin_code);
        et_any_speciality = findViewById(R.id.any_speciality);
        et_certificate = findViewById(R.id.et_certificate);
        sp_nurse_degree = findViewById(R.id.sp_nurse_degree);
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
        // The profile city is preselected unless the stored nurse record has its own city.
        String city = sharedPreferences.getString("area_city", "");
        et_name.setText(sharedPreferences.getString("name", ""));
        et_mobile_number.setText(sharedPreferences.getString("contact_no", ""));

        nurseViewModel = new ViewModelProvider(this).get(NurseViewModel.class);
        data = nurseViewModel.GetUserIdBasedData(str_user_id);
        // The intent extra wins. Without it, the stored record's type is used, and "Nurse" when
        // neither exists; for example, a stored agency reopened with no extra stays "Nursing
        // Agency".
        nurse_type = getIntent().getStringExtra("nurse_nursing_agency_flag");
        if (nurse_type == null) nurse_type = data != null && data.getNurse_type() != null ? data.getNurse_type() : "Nurse";

        LanguageViewModel languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        TextView tv_title = findViewById(R.id.tv_title);
        // The plain English title is set first so it remains if the lookup returns null; the
        // lookup key embeds the type, for example "%Nursing Agency%".
        tv_title.setText("Register As " + nurse_type);
        label(tv_title, languageViewModel.GetData(app_language, "register_as", "%" + nurse_type + "%"));
        label(bt_submit, languageViewModel.GetData(app_language, "button", "%Submit%"));

        if (data != null) {
            et_name.setText(data.getName());
            et_mobile_number.setText(data.getNurse_contact_no());
            et_experience.setText(data.getExperience());
            et_council_name.setText(data.getCounsil_name());
            et_registration_number.setText(data.getRegistration_no());
            et_pancard.setText(data.getPancard());
            et_address.setText(data.getAddress_proof());
            et_pin_code.setText(data.getNurse_pincode());
            et_any_speciality.setText(data.getNurse_speciality());
            // A stored degree missing from the nurse_degree array gives indexOf -1, which Math.max
            // maps to the unselected position 0.
            sp_nurse_degree.setSelection(Math.max(0, Arrays.asList(getResources().getStringArray(R.array.nurse_degree)).indexOf(data.getDegree())));
            // Each radio button is set from the saved text, so any other value leaves the pair
            // unchecked and forces a fresh home-visit choice on submit.
            rb_yes.setChecked("Yes".equals(data.getHome_visit()));
            rb_no.setChecked("No".equals(data.getHome_visit()));
            rb_cpr_yes.setChecked("Yes".equals(data.getCpr()));
            rb_cpr_no.setChecked("No".equals(data.getCpr()));
            // The full stored path is kept for validation and for the upload check, while only the
            // file name is displayed.
            if (data.getRegistration_certificate() != null) {
                certi_attachment_path = data.getRegistration_certificate();
                et_certificate.setText(new File(certi_attachment_path).getName());
            }
            if (data.getNurse_area_city() != null) city = data.getNurse_area_city();
        }
        // Position 0 is a placeholder that submit rejects; an empty or unknown city gives indexOf
        // -1, which Math.max maps to that placeholder.
        ArrayList<String> cities = new ArrayList<>();
        cities.add("Select City/District");
        for (City c : new ViewModelProvider(this).get(CityViewModel.class).getAllCities()) cities.add(c.getCityName());
        sp_area_city.setAdapter(new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, cities));
        sp_area_city.setSelection(Math.max(0, cities.indexOf(city)));

        // The chosen file returns through onActivityResult, which records its path.
        findViewById(R.id.attach_certificate).setOnClickListener(v -> FileUtil.pick(this));
        bt_submit.setOnClickListener(v -> submit());
    }

    void label(TextView view, String title) {
        // Keeps the current text when no translation is found.
        if (title != null) view.setText(title);
    }

    String text(EditText editText) {
        // Whitespace-only input becomes empty before it is validated.
        return editText.getText().toString().trim();
    }

    /**
     * The first failing check, in the order written, is the only one shown. There is no email
     * field here, and speciality, PAN and CPR are optional, so blanks there still pass.
     */
    void submit() {
        String name = text(et_name), contact = text(et_mobile_number), experience = text(et_experience),
                council = text(et_council_name), registration = text(et_registration_number), address = text(et_address),
                pincode = text(et_pin_code), speciality = text(et_any_speciality);
        int msg = 0;
        if (!rf.validText(name)) msg = R.string.valid_name;
        else if (!rf.validContact(contact)) msg = R.string.valid_contact_number;
        else if (sp_nurse_degree.getSelectedItemPosition() == 0) msg = R.string.valid_nurse_degree;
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
        // The degree is the spinner text itself, since position 0 was already rejected. Home visit
        // relies on validation having checked one of the pair, CPR falls back to "-", and a blank
        // speciality is stored as "-".
        final NurseData nurseData = new NurseData(str_user_id, unique_id, name, contact, sp_nurse_degree.getSelectedItem().toString(),
                experience, council, registration, rb_yes.isChecked() ? "Yes" : "No",
                rb_cpr_yes.isChecked() ? "Yes" : rb_cpr_no.isChecked() ? "No" : "-", certi_attachment_path, text(et_pancard),
                address, "", "", "1", speciality.isEmpty() ? "-" : speciality, pincode, sp_area_city.getSelectedItem().toString(), nurse_type);
        new AlertDialog.Builder(this).setTitle(R.string.dialog_title).setMessage("Do you want to submit data").setCancelable(false)
                .setPositiveButton("Continue", (dialog, which) -> {
                    // Connectivity is checked after the dialog. The button is disabled before
                    // sending so a repeated tap cannot post twice, and failed() enables it again.
                    if (rf.isConnected(this)) {
                        handle.show();
                        bt_submit.setClickable(false);
                        sendOnlineData(nurseData);
                    } else {
                        Toast.makeText(this, R.string.connect_to_internet, Toast.LENGTH_LONG).show();
                    }
                }).setNegativeButton("Cancel", null).show();
    }

    void sendOnlineData(final NurseData d) {
        // Only a response field equal to "failure" in any letter case, a body that is not JSON or
        // lacks that field, or a network error leads to failed(); anything else is success.
        StringRequest request = new StringRequest(Request.Method.POST, "https://" + URL.ip + "/RegisterAsNurse.php", response -> {
            try {
                if (new JSONObject(response).getString("response").equalsIgnoreCase("failure")) {
                    failed();
                    return;
                }
            } catch (JSONException e) {
                failed();
                return;
            }
            // commit stores the nurse flag synchronously before the local write and the navigation
            // that follows.
            sharedPreferences.edit().putString("nurse", "1").commit();
            // Reusing the loaded row's id makes the update overwrite that row, and its payment
            // status is carried over because the form does not supply one.
            if (data != null) {
                d.setId(data.getId());
                d.setPayment_status(data.getPayment_status());
                nurseViewModel.update(d);
            } else {
                nurseViewModel.insert(d);
            }
            // The certificate upload starts only after the server save and the local write.
            uploadNurseDoc(d);
        }, error -> failed()) {
            @Override
            protected Map<String, String> getParams() {
                // The certificate path is not among these fields; uploadNurseDoc sends the file in
                // a separate request, and nurse_type tells the server which kind of registration
                // this is.
                Map<String, String> params = new HashMap<>();
                params.put("user_id", str_user_id);
                params.put("unique_id", d.getUnique_id());
                params.put("name", d.getName());
                params.put("contact_no", d.getNurse_contact_no());
                params.put("degree", d.getDegree());
                params.put("experience", d.getExperience());
                params.put("counsil_name", d.getCounsil_name());
                params.put("registration_no", d.getRegistration_no());
                params.put("home_visit", d.getHome_visit());
                params.put("cpr", d.getCpr());
                params.put("pancard", d.getPancard());
                params.put("address_proof", d.getAddress_proof());
                params.put("any_speciality", d.getNurse_speciality());
                params.put("nurse_pincode", d.getNurse_pincode());
                params.put("nurse_area_city", d.getNurse_area_city());
                params.put("nurse_type", d.getNurse_type());
                return params;
            }
        };
        // The initial timeout is 500000 ms, about 8.3 minutes per attempt, with Volley's default
        // retries and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(500000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request, "json_obj_req");
    }

    /**
     * Clears the busy state from submit so the user can fix the form and submit again with the
     * entered values intact.
     */
    void failed() {
        handle.hide();
        bt_submit.setClickable(true);
        Toast.makeText(this, R.string.failed_save, Toast.LENGTH_SHORT).show();
    }

    // uploads a locally attached certificate (a stored server path is not re-sent)
    void uploadNurseDoc(final NurseData d) {
        File file = new File(d.getRegistration_certificate());
        // When the path names no file on the device, such as "-" or a stored server path, nothing
        // is uploaded and moveTo runs at once.
        if (!file.exists()) {
            moveTo(d);
            return;
        }
        Multipart multipart = new Multipart(getApplicationContext());
        multipart.addFile("*/*", "doc_path", file.getName(), Uri.fromFile(file));
        multipart.addParam("user_id", str_user_id);
        // Success and error both reach moveTo, so the saved registration stands even if the upload
        // fails.
        AppController.getInstance().addToRequestQueue(multipart.getRequest("https://" + URL.ip + "/UploadNurseDoc.php",
                response -> moveTo(d), error -> moveTo(d)));
    }

    // a Nursing Agency needs an active "Nurse" package; a Nurse is free and is offered the Medi Angel sign-up
    void moveTo(NurseData d) {
        Intent intent = new Intent(this, Dashboard.class);
        // Only the exact text "Nursing Agency" counts as an agency; any other type, including the
        // default "Nurse", follows the nurse path.
        boolean agency = nurse_type.equals("Nursing Agency");
        // The package check runs after the registration is already saved, so an agency without a
        // package keeps its record and only the next screen differs.
        if (agency && !packageActive()) {
            Toast.makeText(getApplicationContext(), R.string.start_payment, Toast.LENGTH_SHORT).show();
            intent = new Intent(this, SubscriptionPackageList.class)
                    .putExtra("user_id", str_user_id)
                    .putExtra("name", d.getName())
                    .putExtra("contact_no", d.getNurse_contact_no())
                    .putExtra("package_for", "Nurse");
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.saved_successfully) + " for " + nurse_type, Toast.LENGTH_SHORT).show();
            // Any medi_volunteer value other than "1", including the "0" default, offers the Medi
            // Angel form; str_post_graduate is "-" because this form has a single degree field.
            if (!agency && !"1".equals(sharedPreferences.getString("medi_volunteer", "0")))
                intent = new Intent(this, NurseAndDoctorMediVolunteer.class)
                        .putExtra("str_unique_id", d.getUnique_id())
                        .putExtra("medivolunteer_type", "Nurse")
                        .putExtra("str_under_graduate", d.getDegree())
                        .putExtra("str_post_graduate", "-")
                        .putExtra("str_address", d.getAddress_proof())
                        .putExtra("str_pincode", d.getNurse_pincode());
        }
        // Finishing before starting the next screen keeps this form out of the back stack.
        finish();
        startActivity(intent);
    }

    boolean packageActive() {
        // Fetches the user's package matching "%Nurse%" from the local package table, and
        // FileUtil.isActive decides whether it counts as active.
        return FileUtil.isActive(new ViewModelProvider(this).get(MyPackagesViewModel.class).GetMyPackage("%Nurse%"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the earlier certificate path and displayed name.
        if (resultCode != RESULT_OK) return;
        try {
            // If FileUtil.result throws, the storage toast is shown and the previous path is still
            // used by submit.
            certi_attachment_path = FileUtil.result(this, requestCode, data);
            et_certificate.setText(new File(certi_attachment_path).getName());
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), R.string.external_storage_issue, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always leads to the dashboard and closes this form, whichever screen opened it.
        startActivity(new Intent(this, Dashboard.class));
        finish();
    }
}
