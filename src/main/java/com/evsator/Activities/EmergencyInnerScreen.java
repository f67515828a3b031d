/*
 * Drives an emergency-help screen: it reads the user's profile and up to three SOS contacts from
 * shared preferences, gets a device position through Google Play services, and uses it to load
 * nearby hospitals and to post help requests to a server with Volley. Each volunteer, medi angel
 * or hospital request is stored locally through a view model, whose live counts show or hide a
 * matching indicator icon. A request that succeeds is forwarded again after one minute and checked
 * a minute after that. The coordinate fields are strings in which "0.0" means unknown, and every
 * network call reads them, so any action that needs a position first starts a location refresh.
 */
package com.evsator.Activities;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.snackbar.Snackbar;
import com.evsator.Adapters.EmergencyHospitalAdapter;
import com.evsator.Adapters.EmergencyrequestInnerAdapter;
import com.evsator.AyncTasks.DeleteAllRequestAsyncTask;
import com.evsator.AyncTasks.DeleteTypeAsyncTask;
import com.evsator.AyncTasks.InsertRequestAsyncTask;
import com.evsator.Helper.AppController;
import com.evsator.Helper.CustomTextView;
import com.evsator.Helper.ProgressBarHandler;
import com.evsator.Helper.RequiredFunction;
import com.evsator.Helper.URL;
import com.evsator.Permissions.PermissionResultCallback;
import com.evsator.Permissions.PermissionUtils;
import com.evsator.R;
import com.evsator.Tables.Hospital.HospitalData;
import com.evsator.Tables.Language.LanguageViewModel;
import com.evsator.Tables.Request.EmergencyRequest;
import com.evsator.Tables.Request.EmergencyRquestViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself with the Play services client in initial as the connection and failure
 * callback, and also implements the location listener and the permission callback interfaces. Of
 * these interface methods, only onLocationChanged changes any state.
 */
public class EmergencyInnerScreen extends AppCompatActivity  implements PermissionResultCallback,LocationListener,GoogleApiClient.ConnectionCallbacks,GoogleApiClient.OnConnectionFailedListener {

    /**
     * Action codes for openDialog, from 2 to 9, and for openConfirmationDialog, from 1 to 3. The
     * values 1, 2 and 3 also serve as the request types stored with each local request: 1 for
     * volunteer, 2 for medi angel and 3 for hospital. So wherever a type is expected, REQUEST_DONE
     * selects volunteer rows and MAKE_VOL_REQUEST selects hospital rows.
     */
    public static final int REQUEST_DONE = 1;
    public static final int MAKE_MEDI_REQUEST = 2;
    public static final int MAKE_VOL_REQUEST = 3;
    public static final int MAKE_HOSPITAL_REQUEST = 4;
    public static final int SEND_SOS = 5;
    public static final int CALL_AMBULANCE = 6;
    public static final int CALL_EMERGENCY = 7;
    public static final int ALERTCONTROLROOM = 8;
    public static final int CALL_HELPLINE = 9;
    /**
     * The three *_safe icons should be visible while the local store holds at least one request of
     * their type. The observers in setRequestFlags keep them in step with the store, and the
     * request callbacks also set them directly as soon as the server answers.
     */
    ImageView img_medi,img_vol,img_hosp,img_amb,img_sos,img_emergency,img_medi_safe,img_vol_safe,img_hosp_safe;

    /**
     * Built once by initial and reused on later refreshes. It stays null if Play services is not
     * available on the first attempt.
     */
    GoogleApiClient mGoogleApiClient = null;
    LocationRequest mLocationRequest =null;
    /**
     * The value is 3 × 60000 = 180000 ms, so location updates are requested every three minutes.
     * createLocationRequest applies it.
     */
    private long UPDATE_INTERVAL = 3 * 60000;
    private long FASTEST_INTERVAL = 3 * 60000;
    String LOG_TAG = "GOOGLE_LOCATION";
    Location mCurrentLocation = null;
    LinearLayout inner_layout;
    /**
     * This request code links requestStoragePermission to its branch in
     * onRequestPermissionsResult. Results that arrive with any other code get no reaction there.
     */
    private static final int STORAGE_PERMISSION_CODE = 123;
    /**
     * Created in initViews. The callbacks for the safe signal and the control-room alert hide it.
     */
    ProgressBarHandler handler = null;
    PermissionUtils permissionUtils;
    /**
     * A field rather than a local variable, so each call to checkPermissions appends to the same
     * list.
     */
    ArrayList<String> permissions =new ArrayList<>();
    /**
     * "0.0" in either field means no position is known yet. openDialog and sendSOSSMS test for
     * this exact string and call accessLocation instead of acting. Every location callback maps an
     * exact 0 coordinate to this same text.
     */
    String mLatitude="0.0",mLongitude="0.0";
    String app_language;
    /**
     * The starting "0" is always replaced in onCreate: getAppSharedPrefs sets it to the stored id,
     * or to an empty string when none is saved.
     */
    String user_id = "0";
    String name = "";
    String contact_no = "";
    /**
     * Names and numbers of up to three SOS contacts. A number counts as absent when it is blank
     * after trimming. sendSOSSMS uses only the numbers.
     */
    String sos1 = "";
    String sos2 = "";
    String sos3 = "";
    String sos1_no = "";
    String sos2_no = "";
    String sos3_no = "";
    String request_for = "";
    String area_city = "";
    String email_id= "";

    SharedPreferences sharedPreferences = null;
    SharedPreferences.Editor editor = null;
    RequiredFunction rf =null;

    EmergencyHospitalAdapter adapter =null;
    /**
     * The same list object is handed to the hospital adapter each time. parseResponse clears it
     * and refills it in place before submitting it again.
     */
    ArrayList<HospitalData> EmergencyHospitalResult =new ArrayList<>();
    RecyclerView hospitalRecyclerView = null;
    /**
     * Only sendSafeSignal reads this field. It posts it as the request id.
     */
    String request_id = "";
    /**
     * Ids returned by the first-stage requests. The delayed runnables read these fields when they
     * fire, so a newer response arriving within that minute changes the id that gets forwarded.
     */
    String medi_volunteer_request_id = "";
    String volunteer_request_id = "";
    String hospital_request_id ="";
    String medi_request_id ="";
    /**
     * Ids and type strings ("1", "2", "3") from the second-stage requests. The delayed
     * CheckRequest calls read these fields.
     */
    String vol_request_id ="";
    String hosp_request_id ="";
    String medi_request_for = "";
    String vol_request_for = "";
    String hosp_request_for = "";
    /**
     * Fields rather than locals, so if isProviderEnabled throws inside the control-room click, the
     * flag keeps its value from the previous tap. On the first tap that value is false.
     */
    boolean gps_enabled = false,network_enabled = false;
    LanguageViewModel languageViewModel = null;
    TextView toolbar_title,tv_medi_volunteer,tv_volunteer,tv_hospital,tv_ambulance,tv_sos,tv_call_emergency;
    ImageView toolbarRefresh;
    NestedScrollView nestedScrollView;
    CustomTextView tv_near_by,tv_near_by_hospitals_on_map;
    /**
     * The screen key passed with every label lookup in setTitleTexts.
     */
    String tag = "emergency";
    EmergencyRquestViewModel emergencyRquestViewModel =null;
    RecyclerView emergencyRequestRV;
    EmergencyrequestInnerAdapter requestAdapter =null;
    /**
     * AlertshowJSON sets this field to success, location_off or failure. Nothing in this class
     * reads it afterwards.
     */
    String status;
    Button bt_alert_control_room,bt_call_helpline;
    String[] hospital_distance = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_inner_screen);
        // Preferences must load first, because user_id and app_language feed the view-model
        // queries and label lookups that run below.
        getAppSharedPrefs();
        // Views and rf must exist before the location step, because accessLocation calls rf, and
        // the dialogs and observers write to these views.
        initViews();
        // The disclosure dialog appears only when the location mode is not high accuracy. Its OK
        // button then calls accessLocation, which in that mode shows the settings prompt rather
        // than fetching a position. When the mode is already high accuracy, the fetch starts
        // straight away with no disclosure.
        if(!checkHighAccuracyLocationMode(EmergencyInnerScreen.this)){
            locationdisclosurealert();
        }else accessLocation();
        initViewModels();
        getIntentData();
        initOnClickListeners();
    }
    private void initViewModels(){
        // Both view models are scoped to this activity. The observers attached below use this as
        // their lifecycle owner, so they stop delivering once the activity is destroyed.
        languageViewModel =  new ViewModelProvider(this).get(LanguageViewModel.class);
        emergencyRquestViewModel = new ViewModelProvider(this).get(EmergencyRquestViewModel.class);
        // Labels, the request list and the icon flags all need the view models, so these three
        // calls must follow the two lines above.
        setTitleTexts();
        setEmergencyAdapter();
        setRequestFlags();
    }
    private void setRequestFlags(){
        // Each observer watches how many requests of one type are stored for this user. It shows
        // the matching icon while that count is non-zero. Type 1 drives the volunteer icon, 2 the
        // medi icon and 3 the hospital icon, the same numbers the request methods store their rows
        // with.
        emergencyRquestViewModel.getActiveRequestCount(REQUEST_DONE,user_id).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer s) {
                // A count of 0 uses INVISIBLE rather than GONE, so the icon keeps its place in the
                // layout.
                if(s==0){
                    img_vol_safe.setVisibility(View.INVISIBLE);
                }else{
                    img_vol_safe.setVisibility(View.VISIBLE);
                }
            }
        });
        emergencyRquestViewModel.getActiveRequestCount(MAKE_MEDI_REQUEST,user_id).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer s) {
                if(s==0){
                    img_medi_safe.setVisibility(View.INVISIBLE);
                }else{
                    img_medi_safe.setVisibility(View.VISIBLE);
                }
            }
        });
        emergencyRquestViewModel.getActiveRequestCount(3,user_id).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer s) {
                if(s==0){
                    img_hosp_safe.setVisibility(View.INVISIBLE);
                }else{
                    img_hosp_safe.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    private void setEmergencyAdapter(){
        // Shows this user's sent requests in emergencyRequestRV. The observer runs again whenever
        // the stored list changes, including after the delete and insert tasks run.
        emergencyRquestViewModel.getSenderEmergencyRequestLiveData(user_id).observe(this, new Observer<List<EmergencyRequest>>() {
            @Override
            public void onChanged(List<EmergencyRequest> emergencyRequests) {
                Log.d("REQUEST_DATA",""+emergencyRequests.size());
                // A non-empty list is submitted and fully redrawn. An empty list only hides the
                // recycler, and the adapter keeps its last list until new data arrives.
                if(emergencyRequests.size()>0) {
                    requestAdapter.submitList(emergencyRequests);
                    requestAdapter.notifyDataSetChanged();
                    emergencyRequestRV.setVisibility(View.VISIBLE);
                }else{
                    emergencyRequestRV.setVisibility(View.GONE);
                }
            }
        });
    }
    private void setTitleTexts(){
        // GetData returns a String directly, so each label is looked up and set during onCreate,
        // before the screen is first drawn. The patterns are passed exactly as written, including
        // their % signs.
        String text = languageViewModel.GetData(app_language,tag,"%Emergency%");
        toolbar_title.setText(text);
        text = languageViewModel.GetData(app_language,tag,"%Medi Angel%");
        tv_medi_volunteer.setText(text);
        text = languageViewModel.GetData(app_language,tag,"%Social Volunteer%");
        tv_volunteer.setText(text);
        text = languageViewModel.GetData(app_language,tag,"%hospital%");
        tv_hospital.setText(text);
        text = languageViewModel.GetData(app_language,tag,"%ambulance%");
        tv_ambulance.setText(text);
        text = languageViewModel.GetData(app_language,tag,"%Connecting Near and Dear%");
        tv_sos.setText(text);
        text = languageViewModel.GetData(app_language,tag,"%Government Emergency Helpline%");
        tv_call_emergency.setText(text);
    }
    /**
     * Confirms an action before running it. The value picks both the message and, on Continue,
     * what runs. The dialog cannot be cancelled by tapping outside it, so the user must pick one
     * of the two buttons.
     */
    private void openDialog(final int value){
        AlertDialog.Builder builder = new AlertDialog.Builder(EmergencyInnerScreen.this);
        builder.setCancelable(false);
        // A value outside 1–9 gets no title or message, so the dialog shows only its two buttons.
        switch (value) {
            case 1:
                builder.setTitle(R.string.emergency_dialog_title).setMessage("Do you want to update emergency status");
                break;
            case 2:
                builder.setTitle(R.string.emergency_dialog_title).setMessage("Do you want to send emergency alert to Medi Angels?");
                break;
            case 3:
                builder.setTitle(R.string.emergency_dialog_title).setMessage("Do you want to send emergency alert to Social Volunteers?");
                break;
            case 4:
                builder.setTitle(R.string.emergency_dialog_title).setMessage("Do you want to send emergency alert to Hospitals?");
                break;
            case 5:
                builder.setTitle(R.string.emergency_dialog_title).setMessage("Do you want to send SOS?");
                break;
            case 6:
                builder.setTitle(R.string.emergency_dialog_title).setMessage("Request for ambulance");
                break;
            case 7:
                builder.setTitle(R.string.emergency_dialog_title).setMessage("Contact government helpline");
                break;
            case 8:
                builder.setTitle(R.string.emergency_dialog_title).setMessage("Alert Control Room");
                break;
            case 9:
                builder.setTitle(R.string.emergency_dialog_title).setMessage("Call 112 Helpline");
                break;
        }
        builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Only the three server requests need coordinates. If either one is still "0.0",
                // Continue starts a location refresh instead, and the user must tap again once a
                // position has arrived.
                if ((value == MAKE_MEDI_REQUEST || value == MAKE_VOL_REQUEST || value == MAKE_HOSPITAL_REQUEST) && (mLatitude.equals("0.0") || mLongitude.equals("0.0"))) {
                    accessLocation();
                    return;
                }
                // Code 1 has a message but no case here, so Continue just closes the dialog. Code
                // 6 dials 102, while codes 7 and 9 both dial 112.
                switch (value) {
                    case 2:
                        requestMediVolunteer(mLatitude, mLongitude);
                        break;
                    case 3:
                        requestVolunteer(mLatitude, mLongitude);
                        break;
                    case 4:
                        requestHospital(mLatitude, mLongitude);
                        break;
                    case 5:
                        sendSOSSMS();
                        break;
                    case 6:
                        dialNumber("102");
                        break;
                    case 7:
                        dialNumber("112");
                        break;
                    case 8:
                        // The control-room alert skips the coordinate check above. Its click
                        // handler only checks that a location provider is enabled, so "0.0" can be
                        // posted, and a location_off reply is handled in AlertshowJSON.
                        sendalertcontrolroom(user_id,name,contact_no,area_city,mLatitude,mLongitude);
                        break;
                    case 9:
                        dialNumber("112");
                        break;

                }
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }
    private void showSnackBar(){
        // The Snackbar is attached to nestedScrollView, and the snackbar walks up from that view
        // to find a parent layout to show in.
        Snackbar.make(nestedScrollView,"Please update existing request status",Snackbar.LENGTH_LONG).show();
    }
    private void locationdisclosurealert()
    {
        // The user cannot cancel this dialog by tapping outside it. Either button closes it, and
        // both can lead to accessLocation.
        AlertDialog.Builder builder = new AlertDialog.Builder(EmergencyInnerScreen.this);
        builder.setTitle("EvsaTor");
        builder.setMessage("Please note, this app collects location data in the background to enable searching nearby volunteers & medi-volunteers, Medical Professionals and Facilities even when the app is closed or not in use.");
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                accessLocation();
                dialog.cancel();
            }
        }).setNegativeButton("READ PRIVACY POLICY", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // With no connection, the user sees only a toast. The button still closes the
                // dialog, and no location refresh starts.
                if(new RequiredFunction().isNetConnected(EmergencyInnerScreen.this)) {
                    Intent i = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://privacy.example/privacy_policy.html"));
                    // These flags are added to the intent that opens the viewer for the policy
                    // page.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    // The refresh starts right after the viewer opens, so the user's return to
                    // this screen is not awaited.
                    accessLocation();
                }else{
                    Toast.makeText(EmergencyInnerScreen.this, R.string.connect_to_internet, Toast.LENGTH_SHORT).show();

                }
            }
        });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    private void getIntentData(){
        Intent intent = getIntent();

    }

    private void getAppSharedPrefs(){
        // Every value comes from the private "evsator" preferences file. A missing key gives an
        // empty string, except app_language, which defaults to Hindi.
        sharedPreferences = getSharedPreferences("evsator",MODE_PRIVATE);
        editor = sharedPreferences.edit();
        app_language = sharedPreferences.getString("app_language","Hindi");
        user_id = sharedPreferences.getString("user_id","");
        contact_no = sharedPreferences.getString("contact_no","");
        name = sharedPreferences.getString("name","");
        sos1 = sharedPreferences.getString("person_name1","");
        sos2 = sharedPreferences.getString("person_name2","");
        sos3 = sharedPreferences.getString("person_name3","");
        sos1_no = sharedPreferences.getString("contact_no1","");
        sos2_no = sharedPreferences.getString("contact_no2","");
        sos3_no = sharedPreferences.getString("contact_no3","");
        area_city = sharedPreferences.getString("area_city","");
        email_id = sharedPreferences.getString("email_id","");
    }

    private void checkPermissions(){
        // Each call appends the seven permissions to the shared permissions field again. A second
        // call therefore passes duplicates to check_permission, under request code 1.
        permissionUtils = new PermissionUtils(EmergencyInnerScreen.this);
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.ACCESS_NETWORK_STATE);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);

        permissionUtils.check_permission(permissions,"Explain here why the app needs permissions",1);
    }

    private void initOnClickListeners(){
        // Tapping a visible indicator offers to delete that type's local requests. The codes
        // passed here are request types rather than dialog actions, so the hospital icon passes
        // MAKE_VOL_REQUEST, whose value 3 is the hospital type.
        img_vol_safe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openConfirmationDialog(REQUEST_DONE);
            }
        });
        img_medi_safe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openConfirmationDialog(MAKE_MEDI_REQUEST);
            }
        });
        img_hosp_safe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openConfirmationDialog(MAKE_VOL_REQUEST);
            }
        });

        toolbarRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh reruns the whole location step. When a position is found, the hospital
                // list is reloaded for it.
                accessLocation();
            }
        });
        img_emergency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog(CALL_EMERGENCY);
            }
        });
        // Only the three server-backed buttons and the map link check connectivity before opening
        // anything. The dial, SMS and control-room actions open their dialogs whatever the network
        // state.
        img_medi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rf.isConnected(EmergencyInnerScreen.this)) {
                    openDialog(MAKE_MEDI_REQUEST);
                }else{
                    internetAlert();
                }
            }
        });
        img_vol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rf.isConnected(EmergencyInnerScreen.this)) {
                    openDialog(MAKE_VOL_REQUEST);
                }else{
                    internetAlert();
                }
            }
        });
        img_hosp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rf.isConnected(EmergencyInnerScreen.this)) {
                    openDialog(MAKE_HOSPITAL_REQUEST);
                }else{
                    internetAlert();
                }
            }
        });
        img_amb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog(CALL_AMBULANCE);
            }
        });
        img_sos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog(SEND_SOS);
            }
        });

        tv_near_by_hospitals_on_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rf.isConnected(EmergencyInnerScreen.this)) {
                    if(checkHighAccuracyLocationMode(EmergencyInnerScreen.this)) {
                        // Opens a map search for hospitals near the user with ACTION_VIEW. This
                        // needs high-accuracy mode first, otherwise the settings prompt appears
                        // instead.
                        Intent gps_map = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.co.in/maps?q=hospitals+near+me"));
                        startActivity(gps_map);
                    }else{
                        callSettingsAlertDialog(EmergencyInnerScreen.this, "Go to Settings & set location mode to high Accuracy");
                    }
                }else{
                    internetAlert();
                }
            }
        });
        bt_alert_control_room.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads both provider states into the fields. An exception from either check is
                // swallowed, and the flag keeps its previous value.
                LocationManager lm = (LocationManager)
                        getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                try {
                    gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                } catch (Exception ex) {}
                try {
                    network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                } catch (Exception ex) {}
                // With neither provider on, accessLocation runs. Since the mode cannot be high
                // accuracy then, the user sees the settings prompt, or a network toast if there is
                // no connection.
                if (!gps_enabled && !network_enabled) {
                    accessLocation();
                }
                else {
                    openDialog(ALERTCONTROLROOM);
                }
            }
        });
        bt_call_helpline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog(CALL_HELPLINE);
            }
        });
    }
    private void openConfirmationDialog(final int request_for){
        // Types other than 1, 2 or 3 add nothing, so the message ends without a target.
        String message = "Do you want to delete sent emergency requests to ";

        if(request_for==1){
            message = message+"nearby Social Volunteers?";
        }else if(request_for==2){
            message = message+"nearby Medi Angels?";
        }else if(request_for==3){
            message = message+"nearby Hospitals?";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(EmergencyInnerScreen.this);
        builder.setTitle("Delete Requests");
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Yes removes only the rows of that type stored locally for this user; no server
                // call is made. The observers in setRequestFlags then hide the icon once the count
                // they receive drops to 0.
                new DeleteTypeAsyncTask(emergencyRquestViewModel,request_for,user_id).execute();
                dialog.cancel();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void internetAlert(){
        Toast.makeText(EmergencyInnerScreen.this, getResources().getString(R.string.connect_to_internet),Toast.LENGTH_SHORT).show();
    }
    private void sendSafeSignal(){
        // Posts user_id and the request_id field to SafeRequest.php. Any reply other than failure
        // deletes every stored request of all types. A reply that cannot be parsed is dropped
        // without a message.
        String url = "https://"+ URL.ip+"/SafeRequest.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                handler.hide();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String res = jsonObject.getString("response");
                    if(!res.equalsIgnoreCase("failure")){
                        new DeleteAllRequestAsyncTask(emergencyRquestViewModel).execute();
                        Toast.makeText(EmergencyInnerScreen.this,"Request updated",Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(EmergencyInnerScreen.this,"Could not make a update request",Toast.LENGTH_LONG).show();
                    }
                }catch (Exception e){

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                handler.hide();
                Toast.makeText(EmergencyInnerScreen.this,"Could not send the request",Toast.LENGTH_LONG).show();
            }
        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String,String> map = new HashMap<>();
                map.put("user_id",user_id);
                map.put("request_id",request_id);
                return map;
            }
        };
        AppController.getInstance().addToRequestQueue(stringRequest,"vol_request");
    }

    private void dialNumber(String number) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // this needs no call permission.
        Uri call = Uri.parse("tel:" + number);
        Intent surf = new Intent(Intent.ACTION_DIAL, call);
        startActivity(surf);
    }
    public void updateRequest(final String request_id, final String request_for){
        // Tells the server the sender has ended one request. request_for is the type as text: "1"
        // volunteer, "2" medi, "3" hospital. Both a success reply and a failure reply hide that
        // type's icon and delete its local rows, so the screen clears either way. Only success
        // shows a toast, and nothing is sent while the view model is still null.
        Log.d("UPDATE_REQUEST_ID",request_id);
        String url = "https://"+ URL.ip+"/UpdateRequest.php";
        if(emergencyRquestViewModel!=null){
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String s) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String res = jsonObject.getString("response");
                        if(!res.equalsIgnoreCase("failure")){
                            // Any other request_for value skips all three branches, so success
                            // shows only the toast and failure does nothing.
                            if(request_for.equals("1")) {
                                img_vol_safe.setVisibility(View.INVISIBLE);
                                new DeleteTypeAsyncTask(emergencyRquestViewModel,1,user_id).execute();
                            }
                            else if(request_for.equals("2")) {
                                img_medi_safe.setVisibility(View.INVISIBLE);
                                new DeleteTypeAsyncTask(emergencyRquestViewModel,2,user_id).execute();
                            }
                            else if(request_for.equals("3")) {
                                img_hosp_safe.setVisibility(View.INVISIBLE);
                                new DeleteTypeAsyncTask(emergencyRquestViewModel,3,user_id).execute();
                            }
                            Toast.makeText(EmergencyInnerScreen.this,"Request updated",Toast.LENGTH_LONG).show();
                        }else {
                            if(request_for.equals("1")) {
                                img_vol_safe.setVisibility(View.INVISIBLE);
                                new DeleteTypeAsyncTask(emergencyRquestViewModel,1,user_id).execute();
                            }
                            else if(request_for.equals("2")) {
                                img_medi_safe.setVisibility(View.INVISIBLE);
                                new DeleteTypeAsyncTask(emergencyRquestViewModel,2,user_id).execute();
                            }
                            else if(request_for.equals("3")) {
                                img_hosp_safe.setVisibility(View.INVISIBLE);
                                new DeleteTypeAsyncTask(emergencyRquestViewModel,3,user_id).execute();
                            }
                        }
                    }catch (Exception e){

                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    Toast.makeText(EmergencyInnerScreen.this,"Could not make a request, try again!",Toast.LENGTH_LONG).show();
                }
            })
            {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    HashMap<String,String> map = new HashMap<>();
                    map.put("user_id",user_id);
                    map.put("request_id",request_id);
                    map.put("request_by","sender");
                    return map;
                }
            };
            AppController.getInstance().addToRequestQueue(stringRequest,"vol_request");
        }
    }

    private void sendSOSSMS(){
        // Without a known position nothing is drafted. Only the location refresh runs, and the
        // user has to tap SOS again.
        if(mLongitude.equals("0.0")||mLatitude.equals("0.0")){
            accessLocation();
        }else{
            // If all three numbers are blank, the user is sent to SOSActivity to enter contacts.
            // The extra tells that screen which activity opened it, and the clear flags start it
            // in a fresh task.
            if(sos1_no.trim().length()==0&&sos2_no.trim().length()==0&&sos3_no.trim().length()==0){
                Toast.makeText(EmergencyInnerScreen.this,"Emergency contact numbers are not entered",Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(EmergencyInnerScreen.this,SOSActivity.class);
                intent.putExtra("parent_activity","emergency_activity");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }else{

                // Builds a semicolon-separated recipient URI. For example, numbers "111" and "333"
                // with the second one blank give "smsto:111;333;", trailing separator included.
                String to = "smsto:";
                if(sos1_no.trim().length()!=0){
                    to = to+sos1_no+";";
                }
                if(sos2_no.trim().length()!=0){
                    to = to+sos2_no+";";
                }
                if(sos3_no.trim().length()!=0){
                    to = to+sos3_no+";";
                }
                // The body links to the current coordinates: latitude 12.5 and longitude 77.25
                // give q=12.5,77.25. ACTION_SENDTO only opens a draft, so the user still has to
                // send it.
                String my_loc_url = "https://maps.google.com/maps?q="+mLatitude+","+mLongitude;
                String message = name+" needs your help!\n"+"Contact No: "+contact_no+"\n"+"Location: "+my_loc_url+"\n\nSent from - EvsaTor App";

                android.content.Intent smsVIntent = new android.content.Intent(android.content.Intent.ACTION_SENDTO, Uri.parse(to));
                smsVIntent.putExtra("sms_body", message);
                startActivity(smsVIntent);
            }
        }
    }
    private void initViews(){
        // rf is created here, before anything else that uses it, including accessLocation later in
        // onCreate.
        rf = new RequiredFunction();
        bt_alert_control_room = findViewById(R.id.bt_alert_control_room);
        bt_call_helpline = findViewById(R.id.bt_call_help);
        toolbar_title = findViewById(R.id.tv_title);
        tv_medi_volunteer = findViewById(R.id.tv_medi_volunteer);
        tv_volunteer = findViewById(R.id.tv_volunteer);
        tv_hospital = findViewById(R.id.tv_hospital);
        tv_ambulance = findViewById(R.id.tv_ambulance);
        tv_sos = findViewById(R.id.tv_sos);
        tv_call_emergency = findViewById(R.id.tv_call_emergency);
        nestedScrollView = findViewById(R.id.nestedScrollView);
        tv_near_by = findViewById(R.id.tv_near_by);
        // Hidden at start. It is shown only when loading nearby hospitals fails or the server
        // answers failure.
        tv_near_by.setVisibility(View.GONE);
        tv_near_by_hospitals_on_map = findViewById(R.id.tv_near_by_hospitals_on_map);
        handler= new ProgressBarHandler(this);
        inner_layout = findViewById(R.id.inner_layout);
        hospitalRecyclerView = findViewById(R.id.hospitalList);
        toolbarRefresh = findViewById(R.id.refresh);
        img_medi = findViewById(R.id.img_medi);
        img_vol = findViewById(R.id.img_vol);
        img_hosp = findViewById(R.id.img_hosp);
        img_amb = findViewById(R.id.img_amb);
        img_sos = findViewById(R.id.img_sos);
        img_emergency = findViewById(R.id.img_emergency);

        img_medi_safe = findViewById(R.id.img_medi_safe);
        img_vol_safe = findViewById(R.id.img_vol_safe);
        img_hosp_safe = findViewById(R.id.img_hosp_safe);

        requestAdapter = new EmergencyrequestInnerAdapter();
        // Both adapters get the same result from checkGmapAppPackage. It is worked out once, when
        // the views are set up.
        requestAdapter.setMapOnClick(rf.checkGmapAppPackage(getApplicationContext()));
        requestAdapter.setContext(EmergencyInnerScreen.this);
        emergencyRequestRV = findViewById(R.id.emergencyRequestRV);
        emergencyRequestRV.setLayoutManager(new LinearLayoutManager(EmergencyInnerScreen.this));
        emergencyRequestRV.setHasFixedSize(true);
        emergencyRequestRV.setAdapter(requestAdapter);
        // Stays hidden until the first non-empty list reaches the observer in setEmergencyAdapter.
        emergencyRequestRV.setVisibility(View.GONE);

        adapter = new EmergencyHospitalAdapter();
        adapter.setMapOnClick(rf.checkGmapAppPackage(getApplicationContext()));
        // Installs the adapter with the still-empty hospital list, so the recycler has an adapter
        // before any response arrives.
        setListAdapter();
    }
    public void loadLocationBasedData(final String latitude, final String longitude){
        // Posts the coordinates and user id. The reply is handed to parseResponse. A network error
        // only shows tv_near_by and leaves the last hospital list on screen.
        String url = "https://"+URL.ip+"/LoadEmergencyData.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url+ "", new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                parseResponse(s);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
               tv_near_by.setVisibility(View.VISIBLE);
            }
        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String,String> map = new HashMap<>();
                map.put("latitude",latitude);
                map.put("longitude",longitude);
                map.put("user_id",user_id);
                return map;
            }
        };
        AppController.getInstance().addToRequestQueue(stringRequest,"emergency_request");
    }
    private void parseResponse(String res){
        try {
            // The response key is first read as text, to test for "failure", and then read as an
            // array. A non-failure value that is not an array makes getJSONArray throw, which
            // shows tv_near_by.
            JSONObject jsonObject = new JSONObject(res);
            String res_str = jsonObject.getString("response");
            if (!res_str.equalsIgnoreCase("failure")) {
                tv_near_by.setVisibility(View.GONE);
                // Clearing before the loop means a successful reply replaces the previous results
                // rather than adding to them. An empty array leaves the list empty.
                EmergencyHospitalResult.clear();
                JSONArray jsonArray = jsonObject.getJSONArray("response");
                for(int i=0;i<jsonArray.length();i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    // This local user_id holds the hospital's id from the reply and hides the
                    // field of the same name inside the loop.
                    String user_id = obj.getString("user_id");
                    String unique_id = obj.getString("unique_id");
                    String hospital_name = obj.getString("hospital_name");
                    String hospital_contact_no = obj.getString("hospital_contact_no");
                    String latitude = obj.getString("latitude");
                    String longitude = obj.getString("longitude");
                    String distance = obj.getString("distance");
                    // Only the fields the reply carries are filled: ids, name, contact, distance
                    // and the coordinates. Every other constructor slot gets an empty string.
                    HospitalData data = new HospitalData(user_id, unique_id, hospital_name, hospital_contact_no, "", distance, "", "", "", "", "", "", "", "", latitude,longitude,"","","","","");
                    EmergencyHospitalResult.add(data);
                }
                setListAdapter();
            }else{
                tv_near_by.setVisibility(View.VISIBLE);
            }
        }catch (JSONException e){
            tv_near_by.setVisibility(View.VISIBLE);
        }
    }
    private void setListAdapter() {
        // Submits the shared list object, then attaches a new layout manager and the adapter again
        // on every call.
        adapter.submitList(EmergencyHospitalResult);
        hospitalRecyclerView.setLayoutManager(new LinearLayoutManager(EmergencyInnerScreen.this));
        hospitalRecyclerView.setHasFixedSize(true);
        hospitalRecyclerView.setAdapter(adapter);
    }
    public void requestMediVolunteer(final String latitude, final String longitude) {
        // First stage of a medi angel request. The server's reply under "response" is either
        // "failure" or a request id, and a success starts a one-minute chain that leads to
        // SendRequestToNextThreeMediVolunteer.
        String url = "https://"+ URL.ip+"/RequestMediVolunteer.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    String res = json.getString("response");
                    // The field is set before the failure check, so it can hold the text
                    // "failure".
                    medi_volunteer_request_id=res;
                    if(!res.equalsIgnoreCase("failure")){
                        // after a minute, forward the request to the next three medi angels
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // Runs on the main thread one minute later, whether or not anyone
                                // has answered. It passes the field's value at that moment.
                                SendRequestToNextThreeMediVolunteer(latitude,longitude,medi_volunteer_request_id);
                            }
                        }, 60000);
                        // The icon is shown right away. The observer keeps it visible once the
                        // insert below raises the stored count.
                        img_medi_safe.setVisibility(View.VISIBLE);
                        // Stores the request as type 2 with the server's id. The coordinates come
                        // from the fields, which openDialog passed to this method as the same
                        // values.
                        new InsertRequestAsyncTask(emergencyRquestViewModel,MAKE_MEDI_REQUEST).execute(user_id,name,contact_no,mLatitude,mLongitude,res,"","","","","");
                        Toast.makeText(EmergencyInnerScreen.this,"Request sent",Toast.LENGTH_LONG).show();
                    }else{
                        img_medi_safe.setVisibility(View.INVISIBLE);
                        Toast.makeText(EmergencyInnerScreen.this,"Could not make a request, try again!",Toast.LENGTH_LONG).show();
                    }
                }catch (Exception e){

                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error only shows a toast. No row is stored, and the icon keeps its
                // state.
                Toast.makeText(EmergencyInnerScreen.this,"Could not make a request, try again!",Toast.LENGTH_LONG).show();

            }
        }){
            @Override
            protected Map< String, String > getParams() throws AuthFailureError {
                HashMap<String,String> param = new HashMap<>();
                param.put("latitude",latitude);
                param.put("longitude",longitude);
                param.put("user_id",user_id);
                return param;
            }
        };
        AppController.getInstance().addToRequestQueue(stringRequest,"medivol_request");
    }
    public void SendRequestToNextThreeMediVolunteer(final String latitude,final String longitude,final String medi_volunteer_request_id) {
        // Second stage: posts the earlier request id back to the same endpoint along with the
        // position. A non-failure reply is treated as a new id for the forwarded request.
        String url = "https://"+ URL.ip+"/RequestMediVolunteer.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    String res = json.getString("response");
                    medi_request_id=res;
                    medi_request_for="2";
                    if(!res.equalsIgnoreCase("failure")) {
                        // Existing type-2 rows for this user are deleted, and the forwarded
                        // request is inserted below, so the store ends up holding the id from this
                        // reply.
                        new DeleteTypeAsyncTask(emergencyRquestViewModel,2,user_id).execute();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // Third stage, a further minute later: CheckRequest asks the
                                // server about the forwarded id, with type "2".
                                CheckRequest(medi_request_id,user_id,medi_request_for);
                            }
                        }, 60000);
                        // Shown when forwarding succeeds, to tell the user the request has moved
                        // on to more medi angels.
                        Toast.makeText(EmergencyInnerScreen.this, "Oops! No Medi Angels available nearby.\nSending request to next 3 Medi Angels.", Toast.LENGTH_LONG).show();
                        img_medi_safe.setVisibility(View.VISIBLE);
                        new InsertRequestAsyncTask(emergencyRquestViewModel,MAKE_MEDI_REQUEST).execute(user_id,name,contact_no,mLatitude,mLongitude,res,"","","","","");
                    }else{
                        // A failed forward only hides the icon. The earlier type-2 rows are not
                        // deleted on this path.
                        img_medi_safe.setVisibility(View.INVISIBLE);
                    }
                }catch (Exception e){

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(EmergencyInnerScreen.this,"Could not make a request, try again!",Toast.LENGTH_LONG).show();

            }
        }){
            @Override
            protected Map< String, String > getParams() throws AuthFailureError {
                HashMap<String,String> param = new HashMap<>();
                param.put("latitude",latitude);
                param.put("longitude",longitude);
                param.put("user_id",user_id);
                param.put("request_id",medi_volunteer_request_id);
                return param;
            }
        };
        AppController.getInstance().addToRequestQueue(stringRequest,"medivol_request");
    }


    public void requestVolunteer(final String latitude, final String longitude) {
        // The same two-stage flow as the medi angel request, but against RequestVolunteer.php and
        // stored as type 1.
        String url = "https://"+ URL.ip+"/RequestVolunteer.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    String res = json.getString("response");
                    volunteer_request_id=res;
                    if (!res.equalsIgnoreCase("failure")) {
                        // after a minute, forward the request to the next three volunteers
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                SendRequestToNextThreeVolunteer(latitude, longitude, volunteer_request_id);
                            }
                        }, 60000);
                        img_vol_safe.setVisibility(View.VISIBLE);
                        // Type 1 is the volunteer type that setRequestFlags watches through
                        // REQUEST_DONE.
                        new InsertRequestAsyncTask(emergencyRquestViewModel,1).execute(user_id, name, contact_no, mLatitude,mLongitude, res, "", "", "","","");
                        Toast.makeText(EmergencyInnerScreen.this, "Request sent", Toast.LENGTH_LONG).show();
                    } else {
                        img_vol_safe.setVisibility(View.INVISIBLE);
                        Toast.makeText(EmergencyInnerScreen.this, "Could not make a request, try again!", Toast.LENGTH_LONG).show();
                    }
                }catch (Exception e){

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(EmergencyInnerScreen.this,"Could not make a request, try again!",Toast.LENGTH_LONG).show();

            }
        }){
            @Override
            protected Map< String, String > getParams() throws AuthFailureError {
                HashMap<String,String> param = new HashMap<>();
                param.put("latitude",latitude);
                param.put("longitude",longitude);
                param.put("user_id",user_id);
                return param;
            }
        };
        AppController.getInstance().addToRequestQueue(stringRequest,"vol_request");
    }
    public void SendRequestToNextThreeVolunteer(final String latitude, final String longitude, final String volunteer_request_id) {
        // The volunteer version of the second stage. It forwards the first-stage id, replaces the
        // type-1 rows, and schedules CheckRequest with "1".
        String url = "https://"+ URL.ip+"/RequestVolunteer.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    String res = json.getString("response");
                    vol_request_id=res;
                    vol_request_for="1";
                    if(!res.equalsIgnoreCase("failure")) {
                        // Old volunteer rows go first. The insert further down then adds the
                        // forwarded request's id.
                        new DeleteTypeAsyncTask(emergencyRquestViewModel,1,user_id).execute();

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                CheckRequest(vol_request_id, user_id, vol_request_for);
                            }
                        }, 60000);
                        Toast.makeText(EmergencyInnerScreen.this, "Oops! No Volunteers available nearby.\nSending request to next 3 Volunteers.", Toast.LENGTH_LONG).show();
                        img_vol_safe.setVisibility(View.VISIBLE);
                        new InsertRequestAsyncTask(emergencyRquestViewModel,1).execute(user_id, name, contact_no, mLatitude,mLongitude, res, "", "","","","");
                    }else{
                        img_vol_safe.setVisibility(View.INVISIBLE);
                    }
                }catch (Exception e){

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(EmergencyInnerScreen.this,"Could not make a request, try again!",Toast.LENGTH_LONG).show();

            }
        }){
            @Override
            protected Map< String, String > getParams() throws AuthFailureError {
                HashMap<String,String> param = new HashMap<>();
                param.put("latitude",latitude);
                param.put("longitude",longitude);
                param.put("user_id",user_id);
                param.put("request_id",volunteer_request_id);
                // Logs the full parameter map, including the coordinates and user id.
                Log.d("NEXT_API",""+param);
                return param;
            }
        };
        AppController.getInstance().addToRequestQueue(stringRequest,"vol_request");
    }

    public void requestHospital(final String latitude, final String longitude) {
        // The same two-stage flow for hospitals, stored as type 3, which the hospital icon and its
        // confirmation dialog use.
        String url = "https://"+ URL.ip+"/RequestHospital.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    String res = json.getString("response");
                    hospital_request_id=res;
                    if (!res.equalsIgnoreCase("failure")) {
                        // after a minute, forward the request to the next three hospitals
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                SendRequestToNextThreeHospital(latitude,longitude,hospital_request_id);
                            }
                        }, 60000);
                        img_hosp_safe.setVisibility(View.VISIBLE);
                        new InsertRequestAsyncTask(emergencyRquestViewModel,3).execute(user_id, name, contact_no, mLatitude,mLongitude, res, "", "","","","");
                        Toast.makeText(EmergencyInnerScreen.this, "Request sent", Toast.LENGTH_LONG).show();
                    } else {
                        img_hosp_safe.setVisibility(View.INVISIBLE);
                        Toast.makeText(EmergencyInnerScreen.this, "Could not make a request, try again!", Toast.LENGTH_LONG).show();
                    }
                }catch (Exception e){

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(EmergencyInnerScreen.this,"Could not make a request, try again!",Toast.LENGTH_LONG).show();

            }
        }){
            @Override
            protected Map< String, String > getParams() throws AuthFailureError {
                HashMap<String,String> param = new HashMap<>();
                param.put("latitude",latitude);
                param.put("longitude",longitude);
                param.put("user_id",user_id);
                return param;
            }
        };
        AppController.getInstance().addToRequestQueue(stringRequest,"vol_request");
    }
    public void SendRequestToNextThreeHospital(final String latitude, final String longitude, final String hospital_request_id) {
        // The hospital version of the second stage. It forwards the first-stage id, replaces the
        // type-3 rows, and schedules CheckRequest with "3".
        String url = "https://"+ URL.ip+"/RequestHospital.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    String res = json.getString("response");
                    hosp_request_id=res;
                    hosp_request_for="3";
                    if(!res.equalsIgnoreCase("failure")) {
                        // Old type-3 rows are cleared before the forwarded request is inserted
                        // below.
                        new DeleteTypeAsyncTask(emergencyRquestViewModel,3,user_id).execute();

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                CheckRequest(hosp_request_id, user_id, hosp_request_for);
                            }
                        }, 60000);
                        Toast.makeText(EmergencyInnerScreen.this, "Oops! Right now no Hospitals available nearby.\nSending request to next 3 Hospitals.", Toast.LENGTH_LONG).show();
                        img_hosp_safe.setVisibility(View.VISIBLE);
                        new InsertRequestAsyncTask(emergencyRquestViewModel,3).execute(user_id, name, contact_no, mLatitude,mLongitude, res, "", "","","","");
                    }else{
                        img_hosp_safe.setVisibility(View.INVISIBLE);
                    }
                }catch (Exception e){

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(EmergencyInnerScreen.this,"Could not make a request, try again!",Toast.LENGTH_LONG).show();

            }
        }){
            @Override
            protected Map< String, String > getParams() throws AuthFailureError {
                HashMap<String,String> param = new HashMap<>();
                param.put("latitude",latitude);
                param.put("longitude",longitude);
                param.put("user_id",user_id);
                param.put("request_id",hospital_request_id);
                return param;
            }
        };
        AppController.getInstance().addToRequestQueue(stringRequest,"vol_request");
    }
    public void CheckRequest(final String request_id,final String user_id,final String request_for) {
        // Final check on a forwarded request. A reply of "1", "2" or "3" shows the matching
        // no-one-available toast. Failure, or any other text, produces nothing. The user_id
        // parameter hides the field but is always passed the field's value.
        String url = "https://"+ URL.ip+"/RequestCheck.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    String res = json.getString("response");
                    if (!res.equalsIgnoreCase("failure")) {
                        // The toast depends on the reply text, not on the request_for argument
                        // that was sent.
                        if(res.equals("1")){
                            Toast.makeText(EmergencyInnerScreen.this, "Sorry! No volunteers available as of now.\nPlease try other emergency help options.", Toast.LENGTH_LONG).show();
                        } else if(res.equals("2")){
                            Toast.makeText(EmergencyInnerScreen.this, "Sorry! No Medi Angels available as of now.\nPlease try other emergency help options.", Toast.LENGTH_LONG).show();
                        } else if(res.equals("3")){
                            Toast.makeText(EmergencyInnerScreen.this, "Sorry! Right now no Hospitals available.\nPlease try other emergency help options.", Toast.LENGTH_LONG).show();
                        }
                    }
                }catch (Exception e){

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(EmergencyInnerScreen.this,"Could not make a request, try again!",Toast.LENGTH_LONG).show();

            }
        }){
            @Override
            protected Map< String, String > getParams() throws AuthFailureError {
                HashMap<String,String> param = new HashMap<>();
                param.put("request_id",request_id);
                param.put("user_id",user_id);
                param.put("request_for",request_for);
                return param;
            }
        };
        AppController.getInstance().addToRequestQueue(stringRequest,"medivol_request");
    }
    public void sendalertcontrolroom(final String user_id, final String name,final String contact_no,final String area_city,final String mLatitude,final String mLongitude){
        // All six parameters hide the fields of the same names. openDialog passes the fields'
        // current values, so the posted map is a snapshot taken at Continue.
        String url = "https://"+ URL.ip+"/SendAlertRequest.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                handler.hide();
                // The progress bar is hidden here and again at the end of AlertshowJSON.
                AlertshowJSON(s);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                handler.hide();
                Toast.makeText(EmergencyInnerScreen.this,"Failed to sent alert",Toast.LENGTH_SHORT).show();
            }
        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> map = new HashMap<>();
                map.put("user_id",user_id);
                map.put("name",name);
                map.put("contact_no",contact_no);
                map.put("area_city",area_city);
                map.put("latitude",mLatitude);
                map.put("longitude",mLongitude);
                return map;
            }
        };
        AppController.getInstance().addToRequestQueue(stringRequest,"json_obj_req");

    }

    private void AlertshowJSON(String response){
        // Maps the reply to status and a toast: success, location_off, or anything else as
        // failure. Unparsable JSON only prints a stack trace, so status keeps its old value and no
        // toast appears.
        try {
            JSONObject jsonObject = new JSONObject(response);
            String res = jsonObject.getString("response");
            if(res.equalsIgnoreCase("success")){
                status = "success";
                Toast.makeText(getApplicationContext(),"Alert Sent!",Toast.LENGTH_SHORT).show();
            }else if(res.equalsIgnoreCase("location_off")){
                status = "location_off";
                Toast.makeText(EmergencyInnerScreen.this,"Unable to Get Location.\nPlease try Again!",Toast.LENGTH_SHORT).show();
            }else{
                status = "failure";
                Toast.makeText(getApplicationContext(),"Failed to sent alert",Toast.LENGTH_SHORT).show();
            }
        }catch (Exception w){
            w.printStackTrace();
        }
        handler.hide();
    }

    public void initial(Context context) {
        // Returns without any feedback when neither fine nor coarse location permission is
        // granted, so the refresh toast from accessLocation may be the only sign that anything
        // happened.
        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            // The request is built once and kept for later calls.
            if (mLocationRequest == null)
                createLocationRequest();
            // The client is built and connected only on the first call. Later calls reconnect the
            // existing client. Any exception is printed and not rethrown.
            if (isGooglePlayServicesAvailable() && mGoogleApiClient == null) {
                mGoogleApiClient = new GoogleApiClient.Builder(context).addApi(LocationServices.API)
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this).build();
                mGoogleApiClient.connect();

            } else
                mGoogleApiClient.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without a client there is nothing to listen to, so the method stops here.
        if (mGoogleApiClient == null)
            return;
        // A new callback object is registered on every call to initial, and each registered one
        // runs this fetch when the client connects.
        mGoogleApiClient.registerConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(@Nullable Bundle bundle) {
                try {
                    // Get last known recent location.
                    if (ActivityCompat.checkSelfPermission(EmergencyInnerScreen.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(EmergencyInnerScreen.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // The last known position is used if there is one. It then feeds straight into
                    // loading nearby hospitals.
                    mCurrentLocation = LocationServices.FusedLocationApi
                            .getLastLocation(mGoogleApiClient);
                    if (mCurrentLocation != null) {
                        // An exact 0 is stored as the "0.0" placeholder, which the action checks
                        // treat as unknown. Any other value becomes its String.valueOf text, for
                        // example "28.6139".
                        if(mCurrentLocation.getLatitude()!=0) {
                            mLatitude = String.valueOf(mCurrentLocation.getLatitude());
                        }else{
                            mLatitude = "0.0";
                        }
                        if(mCurrentLocation.getLongitude()!=0) {
                            mLongitude = String.valueOf(mCurrentLocation.getLongitude());
                        }else{
                            mLongitude = "0.0";
                        }
                        loadLocationBasedData(mLatitude,mLongitude);
                    } else {
                        rf.awaitFirstLocation(mGoogleApiClient, mLocationRequest, this); // no location is known yet
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onConnectionSuspended(int i) {

            }
        });
        mGoogleApiClient.isConnectionFailedListenerRegistered(new GoogleApiClient.OnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

            }
        });
        mGoogleApiClient.registerConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

            }
        });
    }

    private void accessLocation(){
        // The single entry point for every location refresh. It needs a connection and
        // high-accuracy mode, shows a toast, then runs initial. Otherwise it shows the settings
        // prompt or a network toast.
        if (rf.isConnected(EmergencyInnerScreen.this)) {
            if (checkHighAccuracyLocationMode(EmergencyInnerScreen.this)) {
                Toast.makeText(EmergencyInnerScreen.this,"Refreshing the list",Toast.LENGTH_SHORT).show();
                initial(EmergencyInnerScreen.this);
            } else {
                callSettingsAlertDialog(EmergencyInnerScreen.this, "Go to Settings & set location mode to high Accuracy");
            }
        } else {
            Toast.makeText(EmergencyInnerScreen.this, "Please check network and internet connection and try again later", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Static so it can be called with any context. It returns true only for high-accuracy mode,
     * and false in every other case, including a missing setting.
     */
    public static boolean checkHighAccuracyLocationMode(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // On KitKat and later the LOCATION_MODE value must equal high accuracy.
                // Battery-saving and device-only modes both give false.
                if (Settings.Secure.getInt(context.getContentResolver(),
                        Settings.Secure.LOCATION_MODE) == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY) {
                    return true;
                } else {
                    return false;
                }
            } catch (Settings.SettingNotFoundException e) {
                // A missing setting is printed and falls through to the final return false.
                e.printStackTrace();
            }
        } else {
            // Before KitKat the allowed-providers string must name both GPS and network for true.
            // Having just one of them gives false.
            String locationProviders = Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            if (locationProviders.contains(LocationManager.GPS_PROVIDER) && locationProviders.contains(LocationManager.NETWORK_PROVIDER)) { //GPS and Network
                return true;
            } else {
                return false;
            }
        }
        return false;
    }
    private boolean isGooglePlayServicesAvailable() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        // Only SUCCESS counts. Any other result, such as an update being required, means the
        // client is not built on the first call to initial.
        int status = googleApiAvailability.isGooglePlayServicesAvailable(this);
        return status == ConnectionResult.SUCCESS;
    }
    protected void createLocationRequest() {
        // Sets the three-minute interval and high-accuracy priority. These values are stored in
        // mLocationRequest, which initial hands to awaitFirstLocation when no last position is
        // known.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }
    private void callSettingsAlertDialog(Context mContext, String msg) {

        // Like the other dialogs, it cannot be dismissed by tapping outside. Settings opens the
        // system location source screen and closes the dialog.
        AlertDialog.Builder dialog = new AlertDialog.Builder(EmergencyInnerScreen.this);
        dialog.setMessage(msg)
                .setTitle("Location");
        dialog.setCancelable(false)
                .setPositiveButton("Settings",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(intent);
                                dialog.cancel();
                            }
                        }).setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = dialog.create();
        alert.show();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // This is the activity-level callback added by the builder in initial. It only checks
        // permission and returns; the location fetch happens in the callback registered inside
        // initial.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onLocationChanged(Location location) {
        // A null location is ignored. Otherwise both fields are updated with the same exact-zero
        // rule used in initial. Unlike that path, the hospital list is not reloaded here.
        if(location!=null) {
            if(location.getLatitude()!=0) {
                mLatitude = String.valueOf(location.getLatitude());
            }else{
                mLatitude = "0.0";
            }
            if(location.getLongitude()!=0) {
                mLongitude = String.valueOf(location.getLongitude());
            }else{
                mLongitude = "0.0";
            }
            float curr_accuracy = location.getAccuracy();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
    //Requesting permission
    private void requestStoragePermission() {
        // Asks only for read access to external storage, under STORAGE_PERMISSION_CODE, and does
        // nothing if it is already granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            //If we have already permission we will not ask for permission again
            return;

        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        //The result is handled in onRequestPermissionsResult()
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty grantResults array is reported as a denial, since the length check fails.
        if (requestCode == STORAGE_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                Toast.makeText(this, "Permission granted now you can read the storage", Toast.LENGTH_LONG).show();
            else
                Toast.makeText(this, "Oops you just denied the permission", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void PermissionGranted(int request_code) {

    }

    @Override
    public void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions) {

    }

    @Override
    public void PermissionDenied(int request_code) {

    }

    @Override
    public void NeverAskAgain(int request_code) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
}
