/*
 * Lets a signed-in user register as a social volunteer. It reads the user's saved state from the
 * "evsator" shared preferences, lets them attach an ID-proof document from the camera or a file
 * picker, and on a confirmed submit posts the user id to the server. A successful registration
 * marks the user as a volunteer in preferences. If an attachment path is held, it then uploads
 * that file as multipart and saves the path the server returns before opening Dashboard. The
 * attachment is tracked in certi_attachment_path and filename: onActivityResult fills them, and
 * both network calls read them.
 */
package com.evsator.Activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bikomobile.multipart.Multipart;
import com.bikomobile.multipart.MultipartRequest;
import com.evsator.Helper.AppController;
import com.evsator.Helper.ProgressBarHandler;
import com.evsator.Helper.RequiredFunction;
import com.evsator.Helper.URL;
import com.evsator.R;
import com.evsator.Tables.Language.LanguageViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterAsVolunteer extends AppCompatActivity {
    Button bt_submit, bt_attach_certificate;
    LanguageViewModel languageViewModel;
    SharedPreferences.Editor editor;
    /**
     * This is the only value ever written into INTENT_FOR before a picker launches, and
     * onActivityResult stores a result only while the two match.
     */
    public static final String CERTI_INTENT = "certificate";
    /**
     * Static, so the value is shared by every instance of this screen and outlives an activity
     * recreation while the picker is open, as long as the process lives.
     */
    public static String INTENT_FOR = "";
    MaterialEditText et_id_proof;
    /**
     * Inline embed HTML for the guide video; initonclicklistener enables JavaScript on webView
     * before loading it as data rather than by URL.
     */
    String YouTubeVideoEmbedCode = "<iframe width=\"400\" height=\"200\" src=\"https://www.youtube.com/embed/DFpsUtp4DTo\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>";
    WebView webView;
    SharedPreferences sharedPreferences;
    String status = "failure";
    RequiredFunction rf = new RequiredFunction();
    /**
     * str_user_id is the only value put into the registration request; str_condition is recomputed
     * from check_condition on each submit tap.
     */
    String str_user_id, contact_no = "", str_name = "", str_condition;
    CheckBox check_condition, check_age;
    ProgressBarHandler handle;
    TextView toolbar_title;
    String title_RegisterAsVolunteer;
    String app_language;
    String tag = "register_as";
    String title_submit;
    String tag_submit = "button";
    /**
     * Stored preference flag where "1" means already registered; initView then locks both
     * checkboxes and shows the stored file name.
     */
    String volunteer_flag;
    //image saved in this folder
    String NEW_FOLDER_PATH = "";
    /**
     * The four request codes let onActivityResult tell camera launches from picker launches, and
     * pre-19 launches from later ones; the two camera codes are handled identically.
     */
    static final int OPEN_CAMERA_BEFORE_KITKAT = 1, OPEN_CAMERA_AFTER_KITKAT = 2, OPEN_GALLERY_BEFORE_KITKAT = 3, OPEN_GALLERY_AFTER_KITKAT = 4;
    /**
     * The attachment's display name: the last path segment for picked files, or a timestamp plus
     * ".jpeg" for camera shots; it is also sent as the multipart file name.
     */
    String filename = "";
    private static final int STORAGE_PERMISSION_CODE = 123;
    /**
     * "-" is the marker for no attachment; onActivityResult, getSharedPreferences and sendData all
     * compare against it.
     */
    String certi_attachment_path = "-";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: preferences load first so initView sees volunteer_flag and filename, and
        // the views are bound before getData writes localized labels into them; handle is used
        // only from click and network callbacks that run after onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_as_volunteer);
        getSharedPreferences();
        initView();
        getData();
        initonclicklistener();
        handle = new ProgressBarHandler(this);
    }

    /**
     * Looks up the toolbar title and the submit label in the language table for the saved app
     * language, each under its own tag.
     */
    private void getData() {
        languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        title_RegisterAsVolunteer = languageViewModel.GetData(app_language, tag, "%Register As Social Volunteer%");
        toolbar_title.setText(title_RegisterAsVolunteer);
        title_submit = languageViewModel.GetData(app_language, tag_submit, "%Submit%");
        bt_submit.setText(title_submit);
    }

    /**
     * Loads identity and the last known ID-proof path; missing keys fall back to "", "0", "Hindi"
     * or "-", and a stored path yields filename as its last segment.
     */
    private void getSharedPreferences() {
        sharedPreferences = getSharedPreferences("evsator", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        str_user_id = sharedPreferences.getString("user_id", "");
        str_name = sharedPreferences.getString("name", "");
        contact_no = sharedPreferences.getString("contact_no", "");
        volunteer_flag = sharedPreferences.getString("volunteer", "0");
        app_language = sharedPreferences.getString("app_language", "Hindi");
        certi_attachment_path = sharedPreferences.getString("volunteer_id_proof", "-");
        if (!certi_attachment_path.equals("-")) {
            filename = getFileName(certi_attachment_path);
        } else {
            filename = "";
        }
    }

    /**
     * For an already registered user, both boxes are ticked and made non-clickable and the field
     * shows the stored name, so the submit checks pass without a new attachment.
     */
    private void initView() {
        toolbar_title = findViewById(R.id.tv_title);
        webView = (WebView) findViewById(R.id.webView);
        bt_submit = findViewById(R.id.bt_submit);
        et_id_proof = (MaterialEditText) findViewById(R.id.id_proof);
        bt_attach_certificate = findViewById(R.id.attach_certificate);
        check_condition = findViewById(R.id.check_condition);
        check_age = findViewById(R.id.check_age);
        if (volunteer_flag.equals("1")) {
            check_condition.setChecked(true);
            check_condition.setClickable(false);
            check_age.setChecked(true);
            check_age.setClickable(false);
            et_id_proof.setText(filename);
        }
    }

    private void initonclicklistener() {
        // Each picker option sets INTENT_FOR before launching so that onActivityResult accepts
        // what comes back; "Cancel" only dismisses.
        bt_attach_certificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(RegisterAsVolunteer.this);
                builder.setTitle(getResources().getString(R.string.attach_document));
                final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
                builder.setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        if (options[item].equals("Take Photo")) {
                            // Below and above API 19 the camera intent is the same; only the
                            // request code differs.
                            if (Build.VERSION.SDK_INT < 19) {
                                RegisterAsVolunteer.INTENT_FOR = CERTI_INTENT;
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                startActivityForResult(intent, OPEN_CAMERA_BEFORE_KITKAT);
                            } else {
                                RegisterAsVolunteer.INTENT_FOR = CERTI_INTENT;
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                startActivityForResult(intent, OPEN_CAMERA_AFTER_KITKAT);
                            }
                        } else if (options[item].equals("Choose from Gallery")) {
                            // Before API 19 a generic GET_CONTENT chooser is used; from 19 on
                            // ACTION_OPEN_DOCUMENT is used, whose URI can receive a persistable
                            // permission in onActivityResult.
                            if (Build.VERSION.SDK_INT < 19) {
                                RegisterAsVolunteer.INTENT_FOR = CERTI_INTENT;
                                Intent intent = new Intent();
                                intent.setType("*/*");
                                intent.setAction(Intent.ACTION_GET_CONTENT);
                                startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.select_picture)), OPEN_GALLERY_BEFORE_KITKAT);
                            } else {
                                RegisterAsVolunteer.INTENT_FOR = CERTI_INTENT;
                                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                intent.setType("*/*");
                                startActivityForResult(intent, OPEN_GALLERY_AFTER_KITKAT);
                            }
                        } else if (options[item].equals("Cancel")) {
                            dialog.dismiss();
                        }
                    }
                });
                builder.show();
            }
        });
        //video related code
        webView.setWebViewClient(new WebViewClient() {
            // Returning false keeps link navigation inside this WebView instead of handing it to
            // another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        // Set the content for Web View
        webView.loadData(YouTubeVideoEmbedCode, "text/html", "utf-8");
        // Checks run in order: network, attachment, terms box, age box. The first one that fails
        // shows its own toast and stops; only when all pass is a non-cancelable confirm dialog
        // shown.
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check_condition.isChecked()) {
                    str_condition = "1";
                } else {
                    str_condition = "0";
                }
                if (rf.isConnected(RegisterAsVolunteer.this)) {
                    // The field's text is tested, not certi_attachment_path, so a locked screen
                    // for an existing volunteer passes on the stored file name alone.
                    if (et_id_proof.getText().toString().equals("-") || et_id_proof.getText().toString().equals("")) {
                        Toast.makeText(RegisterAsVolunteer.this, R.string.attach_id_proof, Toast.LENGTH_SHORT).show();
                    } else if (check_condition.isChecked()) {
                        if (check_age.isChecked()) {
                            //ready to sendData
                            AlertDialog.Builder builder = new AlertDialog.Builder(RegisterAsVolunteer.this);
                            builder.setMessage(R.string.dialog_message)
                                    .setTitle(R.string.dialog_title);
                            // This text replaces the message set from R.string.dialog_message just
                            // above.
                            builder.setMessage("Do you want to submit data");
                            builder.setCancelable(false);
                            builder.setPositiveButton(
                                    "Continue",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // The progress bar is hidden again only on the failure
                                            // paths in sendData; on success the activity finishes
                                            // instead.
                                            handle.show();
                                            sendData(str_user_id, str_condition);
                                        }
                                    });
                            builder.setNegativeButton(
                                    "Cancel",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            //  Action for 'NO' Button
                                            dialog.cancel();
                                        }
                                    });
                            // Create the alert dialog using alert dialog builder
                            AlertDialog dialog = builder.create();
                            // Finally, display the dialog
                            dialog.show();
                        } else {
                            Toast.makeText(RegisterAsVolunteer.this, R.string.valid_age, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(RegisterAsVolunteer.this, R.string.mark_checkbox, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(RegisterAsVolunteer.this, R.string.connect_to_internet, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Posts to RegisterAsVolunteer.php on the shared request queue; the response is JSON whose
     * "response" field decides success.
     */
    public void sendData(final String user_id, final String str_condition) {
        String url = "https://" + URL.ip + "/RegisterAsVolunteer.php";
        StringRequest strReq = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    String resp = json.getString("response");
                    // Any value other than "failure" (case ignored) counts as success. The
                    // volunteer flag is committed before any upload, so the user stays registered
                    // even if the upload fails later.
                    if (!resp.equalsIgnoreCase("failure")) {
                        status = "success";
                        editor.putString("volunteer", "1");
                        editor.commit();
                        /**
                         * Uploading the volunteer document to the server if data saved successfully
                         */
                        if (!certi_attachment_path.equals("") && !certi_attachment_path.equals("-")) {
                            uploadVolunteerImage(certi_attachment_path);
                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.saved_successfully) + " for Social Volunteer", Toast.LENGTH_SHORT).show();
                            // finish() only schedules the close, so Dashboard still starts and
                            // this screen leaves the back stack.
                            Intent intent = new Intent(RegisterAsVolunteer.this, Dashboard.class);
                            finish();
                            startActivity(intent);
                        }
                    } else {
                        status = "failure";
                        bt_submit.setClickable(true);
                        handle.hide();
                        Toast.makeText(RegisterAsVolunteer.this, R.string.failed_save, Toast.LENGTH_SHORT).show();
                    }
                } catch (final Exception e) {
                    bt_submit.setClickable(true);
                    handle.hide();
                    Toast.makeText(RegisterAsVolunteer.this, R.string.failed_save, Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    // Network and HTTP errors show the same failure toast and re-enable the screen
                    // as a "failure" response does.
                    Toast.makeText(RegisterAsVolunteer.this, R.string.failed_save, Toast.LENGTH_SHORT).show();
                    bt_submit.setClickable(true);
                    handle.hide();
                } catch (final Exception e) {
                }
            }
        }) {

            /**
             * Passing the request params
             */

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The request body carries user_id alone.
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", user_id);
                return params;
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, "json_obj_req");
    }

    /**
     * Uploading the volunteer document to the server
     *
     * @param path location of the document to upload
     */
    private void uploadVolunteerImage(String path) {
        // Sends the document and user_id to UploadSocialVolunteerDoc.php as a multipart request on
        // the shared queue.
        String url = "https://" + URL.ip + "/UploadSocialVolunteerDoc.php";
        Multipart multipart = new Multipart(getApplicationContext());
        // Absolute filesystem paths, such as saved camera shots or resolved picker files, become
        // file URIs; anything else, for example a stored content URI string, is parsed as is.
        multipart.addFile("*/*", "doc_path", filename, path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path));
        multipart.addParam("user_id", str_user_id);
        MultipartRequest mRequest = multipart.getRequest(url, new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        String data = new String(response.data);
                        try {
                            JSONObject jsonnResponse = new JSONObject(data);
                            // The server reports the stored path under "success"; the literal
                            // "false" means nothing was stored, so the previous preference value
                            // is kept.
                            String filePath = jsonnResponse.getString("success");
                            if (!filePath.equalsIgnoreCase("false")) {
                                editor.putString("volunteer_id_proof", filePath);
                                editor.commit();
                            }
                            Log.d("Response_Multipart_file", filePath + "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // moveTo runs after a JSON error and, below, after a network error too, so
                        // Dashboard opens whatever the upload outcome.
                        moveTo();
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        moveTo();
                    }
                });
        AppController.getInstance().addToRequestQueue(mRequest);
    }

    /**
     * Gives the same toast and navigation as the no-attachment branch of sendData, again finishing
     * this screen before starting Dashboard.
     */
    private void moveTo() {
        Toast.makeText(getApplicationContext(), getResources().getString(R.string.saved_successfully) + " for Social Volunteer", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(RegisterAsVolunteer.this, Dashboard.class);
        finish();
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, leaving the previous attachment in place.
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == OPEN_CAMERA_BEFORE_KITKAT) {
                    // With no output URI given, the camera returns a small bitmap in the "data"
                    // extra. It is saved under a 14-digit timestamp name, and ".jpeg" is appended
                    // to filename only after the save call.
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    if (INTENT_FOR.equals(CERTI_INTENT)) {
                        filename = currentDateFormat();
                        certi_attachment_path = createDirectoryAndSaveFile(bitmap, filename + ".jpeg");
                        filename = filename + ".jpeg";
                    }
                } else if (requestCode == OPEN_CAMERA_AFTER_KITKAT) {
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    if (INTENT_FOR.equals(CERTI_INTENT)) {
                        filename = currentDateFormat();
                        certi_attachment_path = createDirectoryAndSaveFile(bitmap, filename + ".jpeg");
                        filename = filename + ".jpeg";
                    }
                } else if (requestCode == OPEN_GALLERY_BEFORE_KITKAT) {
                    //Getting image Url
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    // Replaces the process-wide VM policy with a freshly built one that enables no
                    // checks, before the returned URI is used.
                    StrictMode.setVmPolicy(builder.build());
                    Uri uri = data.getData();
                    if (INTENT_FOR.equals(CERTI_INTENT)) {
                        // If FileUtil.getPath yields null, getFileName throws on it and the catch
                        // below shows the storage toast.
                        certi_attachment_path = FileUtil.getPath(this, uri);
                        filename = getFileName(certi_attachment_path);
                    }
                } else if (requestCode == OPEN_GALLERY_AFTER_KITKAT) {
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                    //Getting image Url
                    Uri uri = data.getData();
                    // Only the read and write grant bits from the result flags are kept, for
                    // takePersistableUriPermission, so access to the document lasts beyond this
                    // session.
                    final int takeFlags = data.getFlags()
                            & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        getContentResolver().takePersistableUriPermission(uri, takeFlags);
                    if (INTENT_FOR.equals(CERTI_INTENT)) {
                        certi_attachment_path = FileUtil.getPath(this, uri);
                        filename = getFileName(certi_attachment_path);
                    }
                } else {
                    // An unknown request code with RESULT_OK clears the attachment back to "-".
                    if (INTENT_FOR.equals(CERTI_INTENT)) {
                        certi_attachment_path = "-";
                        filename = "";
                    }
                }
                // The field updates only when a path was obtained; a failed camera save returns
                // "-" and leaves the previous name shown.
                if (INTENT_FOR.equals(CERTI_INTENT) && !certi_attachment_path.equals("-")) {
                    et_id_proof.setText(filename);
                }
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.external_storage_issue), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Returns the last "/"-separated segment, e.g. "a/b/c.pdf" splits to ["a","b","c.pdf"] and
     * gives "c.pdf"; a path without "/" comes back whole.
     */
    private String getFileName(String path) {
        String[] filepath = path.split("/");
        int pos = filepath.length - 1;
        return filepath[pos];
    }

    /**
     * Formats the current time as 14 digits, year through second, in the default time zone; two
     * shots in the same second get the same name.
     */
    private String currentDateFormat() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String currentTimeStamp = dateFormat.format(new Date(Calendar.getInstance().getTimeInMillis()));
        return currentTimeStamp;
    }

    /**
     * Saves the bitmap as a full-quality JPEG under the app's private files directory in
     * SocialVolunteerImage, creating that folder if needed, and returns the file's path, or "-" on
     * any failure.
     */
    private String createDirectoryAndSaveFile(Bitmap imageToSave, String fileName) {
        String sd = "";
        try {
            sd = getFilesDir().getAbsolutePath() + "/" + "SocialVolunteerImage";
            NEW_FOLDER_PATH = sd;
            File dest = new File(NEW_FOLDER_PATH);
            if (!dest.exists()) {
                boolean statusOfFolderCreation = new File(NEW_FOLDER_PATH).mkdirs();
            }
            File dest_file = new File(NEW_FOLDER_PATH, fileName);
            // A file with the same name, e.g. from a second shot in the same second, is deleted so
            // the new image replaces it.
            if (dest_file.exists()) {
                dest_file.delete();
            }
            FileOutputStream out = new FileOutputStream(dest_file);
            // Compress into jpg format and 100% quality
            imageToSave.compress(Bitmap.CompressFormat.JPEG, 100, out);
            // Flushing before close ensures every compressed byte reaches the file before its path
            // is returned.
            out.flush();
            out.close();
            sd = dest_file.getPath();
        } catch (Exception e) {
            // Any exception maps to the no-attachment marker, which onActivityResult skips when
            // updating the field.
            sd = "-";
            e.printStackTrace();
        }
        return sd;
    }

}
