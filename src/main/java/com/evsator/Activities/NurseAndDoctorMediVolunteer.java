/*
 * Collects a medical volunteer registration, confirms it with the user and posts it to the server,
 * then records the volunteer's role locally. onCreate reads the stored user profile, binds the
 * views, loads the localized toolbar and button labels, and reads the degree, address and type
 * values passed in the launching intent. The submit button opens a confirmation dialog. If the
 * device is online and the terms box is ticked, the dialog builds a MediVolunteer and sends the
 * form through Volley. A reply that is not "failure" stores role flags in the "evsator"
 * preferences and moves on to the Dashboard.
 */
package com.evsator.Activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.evsator.Helper.AppController;
import com.evsator.Helper.ProgressBarHandler;
import com.evsator.Helper.RequiredFunction;
import com.evsator.Helper.URL;
import com.evsator.R;
import com.evsator.Tables.Language.LanguageViewModel;
import com.evsator.Tables.MediVolunteer.MediVolunteer;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NurseAndDoctorMediVolunteer extends AppCompatActivity {
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    String user_id;
    Button bt_submit;
    LanguageViewModel languageViewModel;
    String app_language;
    String title_NurseAndDoctorMediVolunteer;
    String title_submit;
    TextView toolbar_title;

    /**
     * Tag group used to look up the toolbar title in the language table; tag_submit does the same
     * for the button label.
     */
    String tag="register_as";
    String tag_submit="button";
    String str_nurse_doctor = "-";
    String certi_attachment_path="-";
    String unique_id;
    RequiredFunction rf;
    String status="failure";
    /**
     * Sent as medivolunteer_document, but nothing in this activity assigns it, so it stays "-".
     */
    String accreditation_attachment_path="-";
    /**
     * The "-" defaults are replaced in getIntentData by whatever the intent carries for these
     * keys.
     */
    String str_medivolunteer_type,str_UGDegree = "-",str_PGDegree = "-";
    /**
     * Only str_area_city comes from preferences; str_pincode and str_address are read from the
     * intent.
     */
    String str_area_city="",str_pincode="",str_address="";
    ProgressBarHandler handle;
    CheckBox check_condition;
    String str_contact_no;
    String str_unique_id;
    String str_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nurse_and_doctor);
        // Preferences must be read before getDbData, which needs app_language, and initView must
        // run before it because getDbData writes into toolbar_title and bt_submit.
        getSharedPreferences();
        initView();
        getDbData();
        getIntentData();
        initonclicklistener();
        // The progress handler is created after the listener is attached, but handle is only used
        // from inside clicks and network callbacks, which run after onCreate returns.
        handle=new ProgressBarHandler(this);
    }
    private void getIntentData() {
        Intent intent = getIntent();
        str_unique_id = intent.getStringExtra("str_unique_id");
        str_medivolunteer_type = intent.getStringExtra("medivolunteer_type");
        str_UGDegree = intent.getStringExtra("str_under_graduate");
        str_PGDegree = intent.getStringExtra("str_post_graduate");
        str_address = intent.getStringExtra("str_address");
        str_pincode=intent.getStringExtra("str_pincode");
    }
    private void getDbData() {
        languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        // Takes the label for the stored language, the register_as tag and the given text pattern,
        // and shows it as the toolbar title.
        title_NurseAndDoctorMediVolunteer = languageViewModel.GetData(app_language,tag,"%Medi Angel%");
        toolbar_title.setText(title_NurseAndDoctorMediVolunteer);
        title_submit = languageViewModel.GetData(app_language,tag_submit,"%Submit%");
        bt_submit.setText(title_submit);
    }
    private void getSharedPreferences() {
        sharedPreferences=getSharedPreferences("evsator",MODE_PRIVATE);
        editor=sharedPreferences.edit();
        // Missing keys give empty strings, and these are sent to the server unchanged.
        user_id=sharedPreferences.getString("user_id","");
        str_name=sharedPreferences.getString("name","");
        str_contact_no=sharedPreferences.getString("contact_no","");
        str_area_city=sharedPreferences.getString("area_city","");
        // Falls back to "Hindi" when no language has been saved.
        app_language=sharedPreferences.getString("app_language","Hindi");
    }
    private void initView() {
        toolbar_title=findViewById(R.id.tv_title);
        bt_submit=findViewById(R.id.bt_submit);
        check_condition=findViewById(R.id.check_condition);
        rf = new RequiredFunction();
    }
    private void initonclicklistener() {
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(NurseAndDoctorMediVolunteer.this);
                builder.setMessage(R.string.dialog_message).setTitle(R.string.dialog_title);
                // This second setMessage replaces the dialog_message text set just above; only the
                // title resource is kept. setCancelable(false) means the user has to press one of
                // the two buttons.
                builder.setMessage("Do you want to submit the data").setCancelable(false).setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Without a connection only a toast is shown, and the activity stays open
                        // for another attempt.
                        if (rf.isConnected(NurseAndDoctorMediVolunteer.this)) {
                            // Data is sent only when the terms box is ticked; otherwise the user
                            // goes straight to the Dashboard and nothing is posted.
                            if (check_condition.isChecked()) {
                                MediVolunteer mediVolunteer = new MediVolunteer(user_id,str_unique_id,str_name,str_UGDegree,str_PGDegree,accreditation_attachment_path,
                                        str_contact_no,str_medivolunteer_type,"1",str_pincode,str_area_city,str_address);
                                SendData(mediVolunteer);
                                // The progress indicator is shown once the request is queued. The
                                // failure paths hide it again, and the success path finishes the
                                // activity.
                                handle.show();
                            } else {
                                Intent intent = new Intent(NurseAndDoctorMediVolunteer.this,Dashboard.class);
                                finish();
                                startActivity(intent);
                                handle.show();
                            }
                        } else {
                            Toast.makeText(NurseAndDoctorMediVolunteer.this, getResources().getString(R.string.connect_to_internet), Toast.LENGTH_LONG).show();
                        }
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }
    private void SendData(final MediVolunteer mediVolunteer) {
        // The endpoint is built from the host held in URL.ip, always over https.
        String url = "https://"+URL.ip + "/RegisterAsMediVolunteer.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST,url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        JSONObject jsonObject = null;
                        try {
                            // The reply must be a JSON object with a "response" key; a non-JSON
                            // body or a missing key throws JSONException, which the catch below
                            // handles like a failure.
                            jsonObject = new JSONObject(response);
                            String server_response = jsonObject.getString("response");
                            // Only "failure" (any letter case) counts as a failure; any other
                            // value, such as "ok", is taken as success.
                            if (server_response.equalsIgnoreCase("failure")) {
                                status = "failure";
                                bt_submit.setClickable(true);
                                handle.hide();
                                Toast.makeText(NurseAndDoctorMediVolunteer.this, R.string.failed_save, Toast.LENGTH_SHORT).show();
                            } else {
                                // The comparison is case-sensitive. A type of "nurse" or any value
                                // other than exactly "Nurse" or "Doctor" writes no flags, yet the
                                // save is still reported as successful.
                                if (mediVolunteer.getMedivolunteer_doctor_nurse().equals("Nurse")) {
                                    editor.putString("nurse","1");
                                    editor.putString("medi_volunteer","1");
                                    // commit writes synchronously, so the flags are stored before
                                    // the activity finishes below.
                                    editor.commit();
                                } else if (mediVolunteer.getMedivolunteer_doctor_nurse().equals("Doctor")) {
                                    editor.putString("doctor","1");
                                    editor.putString("medi_volunteer","1");
                                    editor.commit();
                                }
                                status = "success";
                                Toast.makeText(NurseAndDoctorMediVolunteer.this, getResources().getString(R.string.saved_successfully)+" for Medi Angel", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(NurseAndDoctorMediVolunteer.this, Dashboard.class);
                                finish();
                                startActivity(intent);
                            }
                        } catch (JSONException e) {
                            // The button's clickable state and the progress indicator are reset so
                            // the user can try again after a malformed reply.
                            e.printStackTrace();
                            bt_submit.setClickable(true);
                            handle.hide();
                            Toast.makeText(NurseAndDoctorMediVolunteer.this, R.string.failed_save, Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Any exception raised while showing the toast or hiding the progress is
                        // swallowed, so a network error never crashes the activity.
                        try {
                            Toast.makeText(NurseAndDoctorMediVolunteer.this, R.string.failed_save, Toast.LENGTH_SHORT).show();
                            bt_submit.setClickable(true);
                            handle.hide();
                        }
                        catch (Exception e){ }
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley sends these pairs as the POST form body. They are read from the
                // activity's fields at send time, not from the mediVolunteer object, which is used
                // only for the role check in onResponse.
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", user_id);
                params.put("unique_id", str_unique_id);
                params.put("medivolunteer_name", str_name);
                params.put("medivolunteer_under_graduate_degree", str_UGDegree);
                params.put("medivolunteer_post_graduate_degree", str_PGDegree);
                params.put("medivolunteer_document", accreditation_attachment_path);
                params.put("medivolunteer_contact_no", str_contact_no);
                params.put("medivolunteer_doctor_nurse", str_medivolunteer_type);
                params.put("pincode", str_pincode);
                params.put("address",str_address);
                params.put("area_city",str_area_city);

                Log.d("params", "" + params);
                return params;
            }
        };
        // The request goes onto the application-wide queue under the "json_obj_req" tag. Volley
        // delivers both listeners on the main thread, which is why they can update views and show
        // toasts directly.
        AppController.getInstance().addToRequestQueue(stringRequest, "json_obj_req");
    }
}
