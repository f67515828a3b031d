/*
 * Shows one emergency request on an OpenStreetMap view and lets the user call the sender, navigate
 * to them, accept, reject, or confirm arrival. onCreate reads the saved user, the request id from
 * the intent and the matching local record, then draws the sender's marker. Accepting needs a
 * network connection and high-accuracy location mode, then reads the last known location and posts
 * it with AcceptRequest.php. The sender fields and the own coordinates are shared strings, written
 * by the record lookup and the location callbacks and read by the marker and request code. Most
 * exits delete the local record and reopen the dashboard.
 */
package com.evsator.Activities;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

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
import com.evsator.AyncTasks.DeleteRequestAsyncTask;
import com.evsator.AyncTasks.UpdateRequestAcceptorDataAsyncTask;
import com.evsator.Helper.AppController;
import com.evsator.Helper.CustomButton;
import com.evsator.Helper.CustomTextView;
import com.evsator.Helper.ProgressBarHandler;
import com.evsator.Helper.RequiredFunction;
import com.evsator.Helper.URL;
import com.evsator.R;
import com.evsator.Tables.Request.EmergencyRequest;
import com.evsator.Tables.Request.EmergencyRquestViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.osmdroid.api.IMapController;
import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polyline;
import org.osmdroid.views.overlay.ScaleBarOverlay;

/**
 * Implements the fused-location listener and the client callbacks itself, and the client is built
 * with this activity as its callbacks; the location lookup itself runs in a separate callback
 * registered inside initial.
 */
public class MapInterface extends AppCompatActivity implements LocationListener,  GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    private static final int STORAGE_PERMISSION_CODE = 123;
    MapView map = null;
    LinearLayout lin_notice, lin_active,action_layout;
    CustomButton bt_call,bt_location,bt_reject,bt_accept,bt_back,bt_done;

    CustomTextView tv_name;

    /**
     * Sender text fields start empty and the coordinates start as "0.0", so parseDouble succeeds
     * when no local record exists; the map then centres on latitude 0, longitude 0.
     */
    String sender_request_for ="";
    String sender_id ="";
    String request_id ="";
    String sender_latitude ="0.0",sender_longitude ="0.0";
    String sender_contact_no ="";
    String sender_name ="";
    /**
     * request_status is filled from the record's acceptor id, not from a status value: null or
     * empty means nobody has accepted yet, and anything else shows only the done button.
     */
    String my_user_id ,my_mobile_no,my_name,request_status ="";
    /**
     * Own coordinates as strings, null until a location callback stores a fix; a zero coordinate
     * is stored as "0.0", which showMarkers treats as no fix.
     */
    String mLatitude,mLongitude;

    SharedPreferences sharedPreferences=null;
    SharedPreferences.Editor editor = null;
    GoogleApiClient mGoogleApiClient=null;
    LocationRequest mLocationRequest=null;
    /**
     * 3 * 60 * 1000 = 180000 ms, the interval given to the location request.
     */
    private long UPDATE_INTERVAL = 3 * 60 * 1000;  /* 3 minutes */
    private long FASTEST_INTERVAL = 3 * 60 * 1000;
    String LOG_TAG = "GOOGLE_LOCATION";
    LinearLayout info_layout;
    Location mCurrentLocation = null;
    ProgressBarHandler handler =null;
    RequiredFunction rf = new RequiredFunction();
    EmergencyRquestViewModel emergencyRquestViewModel=null;

    /**
     * Active request count from the view model for this request id; above zero switches the screen
     * to the notice panel.
     */
    int activeRequestCount = 0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The osmdroid configuration has to be loaded before setContentView, because the MapView
        // is inflated from the layout and reads it then.
        Context ctx = getApplicationContext();
        //load/initialize the osmdroid configuration
        Configuration.getInstance().load(ctx, PreferenceManager.getDefaultSharedPreferences(ctx));
        //setting this before the layout is inflated is a good idea
        Configuration.getInstance().setUserAgentValue("com.evsator");
        setContentView(R.layout.activity_map_interface);
        // Order matters: the views must exist and request_id must be read before initViewModel,
        // since getRequestData looks up the record by request_id and writes into tv_name, both
        // panels and the map. initial runs last with value 0, which only places the user's own
        // marker and never sends an accept.
        getAppSharedPrefs();
        initViews();
        getIntentData();
        initViewModel();
        initOnClickListener();
        initial(this,0);
    }

    //region ViewModel Related
    private void initViewModel(){
        emergencyRquestViewModel = new ViewModelProvider(this).get(EmergencyRquestViewModel.class);
        getRequestData();
    }

    private void getRequestData()
    {
        // Both lookups are direct calls keyed by the same request id; they are read once here and
        // not observed for later changes.
        EmergencyRequest emergencyRequest = emergencyRquestViewModel.getEmergencyRequestItem(request_id);
        activeRequestCount = emergencyRquestViewModel.getActiveEmergencyRequestCount(request_id);

        // Example: a count of 2 hides lin_active and shows lin_notice, while a count of 0 keeps
        // the action panel.
        if (activeRequestCount>0 ){
            lin_active.setVisibility(View.GONE);
            lin_notice.setVisibility(View.VISIBLE);
        }
        else
        {
            lin_active.setVisibility(View.VISIBLE);
            lin_notice.setVisibility(View.GONE);
        }

        // With no record, the fields keep their defaults and the buttons keep the visibility set
        // in initViews.
        if (emergencyRequest != null){

            sender_id = emergencyRequest.getSenderId();
            sender_name = emergencyRequest.getSenderName();
            sender_contact_no = emergencyRequest.getSenderContact();
            sender_latitude = emergencyRequest.getSenderLat();
            sender_longitude = emergencyRequest.getSenderLong();
            request_status = emergencyRequest.getAcceptorId();
            tv_name.setText(sender_name+" needs your help!");

            // With no acceptor, accept and reject are offered. Otherwise only done is shown, the
            // same state acceptRequest leaves after a successful accept.
            if (request_status == null || request_status.equals("")){
                bt_done.setVisibility(View.GONE);
                bt_accept.setVisibility(View.VISIBLE);
                bt_reject.setVisibility(View.VISIBLE);
            }
            else{
                bt_accept.setVisibility(View.GONE);
                bt_reject.setVisibility(View.GONE);
                bt_done.setVisibility(View.VISIBLE);
            }
        }


        // setMapMarkers only zooms, centres and adds the scale bar; the sender's pin comes from
        // showMarkers.
        setMapMarkers();
        showMarkers();

    }

    private int checkRequest(){
        if (emergencyRquestViewModel != null){
            EmergencyRequest emergencyRequest = emergencyRquestViewModel.getEmergencyRequestItem(request_id);
            if (emergencyRequest != null){
                return 1;
            }
            else{
                return 0;
            }
        }
        return 0;
    }

    //endregion

    //region App Default
    private void getAppSharedPrefs() {
        // Mode 0 is Context.MODE_PRIVATE. Each value defaults to an empty string when unsaved, and
        // they are later sent as user_id and passed as acceptor data.
        sharedPreferences = getSharedPreferences("evsator", 0);
        editor = sharedPreferences.edit();
        my_user_id = sharedPreferences.getString("user_id", "");
        my_mobile_no = sharedPreferences.getString("contact_no", "");
        my_name = sharedPreferences.getString("name", "");
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // Without the REQUEST_ID extra, request_id stays an empty string, and every lookup and
        // server call uses that value.
        if (intent != null && intent.hasExtra("REQUEST_ID")){
            request_id = intent.getStringExtra("REQUEST_ID");
        }
    }
    //endregion

    //region initialization and condition Checking

    private void setMapMarkers(){
        IMapController mapController = map.getController();
        mapController.setZoom(17f);
        // Zoom 17, centred on the sender's coordinates parsed from their stored strings.
        GeoPoint startPoint = new GeoPoint(Double.parseDouble(sender_latitude),Double.parseDouble(sender_longitude));
        mapController.setCenter(startPoint);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        ScaleBarOverlay mScaleBarOverlay = new ScaleBarOverlay(map);
        mScaleBarOverlay.setCentred(true);
        // The x offset is half the screen width, e.g. 540 on a 1080-pixel-wide display, so the
        // centred bar sits mid-screen 10 pixels from the top.
        mScaleBarOverlay.setScaleBarOffset(dm.widthPixels / 2, 10);
        map.getOverlays().add(mScaleBarOverlay);
    }

    private void initOnClickListener(){
        bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The on-screen back button removes the local copy of the request before
                // returning, unlike the hardware back in onBackPressed.
                deleteExtraRequest();
            }
        });

        bt_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is used.
                Uri number = Uri.parse("tel:"+sender_contact_no);
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                startActivity(callIntent);
            }
        });

        bt_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rf.checkGmapAppPackage(getApplicationContext())){
                    // Starts turn-by-turn navigation to the sender's coordinates. setPackage
                    // limits the intent to the Google Maps app, so it runs only after the package
                    // check passes; otherwise a toast asks for the app.
                    Uri gmmIntentUri = Uri.parse("google.navigation:q="+sender_latitude+","+sender_longitude+"&mode=l");
                    Intent gmapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    gmapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(gmapIntent);
                }
                else{
                    Toast.makeText(getApplicationContext(),"Download Google Map",Toast.LENGTH_LONG).show();
                }
            }
        });

        bt_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The steps run in order: notify the server, delete the local record in the
                // background, then finish and open the dashboard. The server reply comes back
                // after the activity has finished.
                rejectedRequest(my_user_id,request_id);
                new DeleteRequestAsyncTask(emergencyRquestViewModel).execute(request_id);

                Intent intent = new Intent(MapInterface.this,EmergencyDashboard.class);
                MapInterface.this.finish();
                startActivity(intent);
            }
        });

        bt_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Value 1 makes the location callback in initial post the accept request once a
                // last known location is available.
                accessLocation(1);
            }
        });

        bt_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirmation dialog opens only when the connectivity check passes; otherwise
                // a toast asks the user to connect.
                if (rf.isConnected(MapInterface.this)){
                    openDialog(MapInterface.this);
                }else{
                    Toast.makeText(MapInterface.this,getResources().getString(R.string.connect_to_internet),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void deleteExtraRequest()
    {
        // The same exit path as the reject and update flows, but with no server call.
        new DeleteRequestAsyncTask(emergencyRquestViewModel).execute(request_id);
        Intent intent = new Intent(this,EmergencyDashboard.class);
        MapInterface.this.finish();
        startActivity(intent);
    }

    private void initViews(){
        // The progress handler is created here, before any network call can show it.
        handler=new ProgressBarHandler(this);

        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("Emergency Alert");
        map = (MapView) findViewById(R.id.map);
        tv_name = findViewById(R.id.name);
        bt_accept = (CustomButton) findViewById(R.id.accept);
        bt_location = (CustomButton) findViewById(R.id.location);
        bt_reject = (CustomButton) findViewById(R.id.reject);
        bt_call = (CustomButton) findViewById(R.id.call);
        bt_done = (CustomButton) findViewById(R.id.done);
        action_layout = (LinearLayout) findViewById(R.id.action_layout);
        info_layout = (LinearLayout) findViewById(R.id.info_layout);
        lin_notice = (LinearLayout) findViewById(R.id.lin_notice);
        lin_active = (LinearLayout) findViewById(R.id.lin_active);
        bt_back = (CustomButton) findViewById(R.id.back);


        // These defaults hold until getRequestData decides: action panel visible, notice panel and
        // done button hidden.
        lin_active.setVisibility(View.VISIBLE);
        bt_done.setVisibility(View.GONE);
        lin_notice.setVisibility(View.GONE);


        // MAPNIK serves the standard OpenStreetMap tiles; both zoom buttons and pinch zoom are
        // enabled.
        map.setTileSource(TileSourceFactory.MAPNIK);
        map.setBuiltInZoomControls(true);
        map.setMultiTouchControls(true);
    }
    //endregion

    //region Map Functions
    private void showMarkers(){
        Marker markerStartPoint = new Marker(map);
        GeoPoint startPoint = new GeoPoint(Double.parseDouble(sender_latitude),Double.parseDouble(sender_longitude));
        markerStartPoint.setPosition(startPoint);
        // A bottom-centre anchor puts the tip of the pin on the sender's point.
        markerStartPoint.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM);
        map.getOverlays().add(markerStartPoint);
        Drawable startMarkerIcon = getResources().getDrawable(R.mipmap.start_point);
        markerStartPoint.setIcon(startMarkerIcon);
        markerStartPoint.setTitle(sender_name+" is here");
        map.getOverlays().add(markerStartPoint);
        map.invalidate();

        // The own marker is drawn only once a real fix is stored. At onCreate time mLatitude is
        // still null, so in that path the own marker is added later by the callback in initial.
        if (mLatitude!= null && !mLatitude.equals("") && !mLatitude.equals("0.0")){
            setMyMarkers();
        }
    }

    /**
     * Public so the anonymous callback in initial can call it after storing mLatitude and
     * mLongitude. Both must be set, because Double.parseDouble throws on null.
     */
    public void setMyMarkers(){
        Marker endMarker = new Marker(map);
        GeoPoint endPoint = new GeoPoint(Double.parseDouble(mLatitude),Double.parseDouble(mLongitude));
        endMarker.setPosition(endPoint);
        endMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM);
        map.getOverlays().add(endMarker);
        Drawable endMarkerIcon = getResources().getDrawable(R.mipmap.end_point);
        endMarker.setIcon(endMarkerIcon);
        endMarker.setTitle("You are here");
        map.getOverlays().add(endMarker);
        map.invalidate();
    }

    private void showPath(){
        List<GeoPoint> geoPoints = new ArrayList<>();
        geoPoints.add(new GeoPoint(19.218330, 72.978088));
        geoPoints.add(new GeoPoint(19.149900, 72.931137));
        Polyline line = new Polyline();
        line.setPoints(geoPoints);
        line.setOnClickListener(new Polyline.OnClickListener() {
            @Override
            public boolean onClick(Polyline polyline, MapView mapView, GeoPoint eventPos) {
                Toast.makeText(mapView.getContext(), "polyline with " + polyline.getPoints().size() + "pts was tapped", Toast.LENGTH_LONG).show();
                return false;
            }
        });
        map.getOverlayManager().add(line);
        map.invalidate();
    }

    //endregion

    //region Lifecycle Flow
    @Override
    protected void onResume() {
        super.onResume();
        map.onResume(); //needed for compass, my location overlays
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause(); //needed for compass, my location overlays
    }
    //endregion

    //region Location Handling
    public void initial(Context context, final int value) {
        //only proceeds when a location permission is granted
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

        }else {
            // The location request is created once. The client is built and connected only when
            // Play Services is available and no client exists yet. Any exception here is printed,
            // and the method continues to the null check below.
            try {
                if (mLocationRequest == null) {
                    createLocationRequest();
                }
                if(isGooglePlayServicesAvailable() && (mGoogleApiClient == null)){
                    mGoogleApiClient = new GoogleApiClient.Builder(context)
                            .addApi(LocationServices.API)
                            .addConnectionCallbacks(this)
                            .addOnConnectionFailedListener(this)
                            .build();

                    mGoogleApiClient.connect();

                }else{
                    mGoogleApiClient.connect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // With no client, no callback can be registered, as when Play Services is unavailable
            // on the first call.
            if (mGoogleApiClient == null) {
                return;
            }

            // Each call to initial registers one more callback on the same client, and each keeps
            // its own value. GoogleApiClient calls onConnected at once for a listener added to an
            // already connected client, so an accept tap gets a location without reconnecting.
            mGoogleApiClient.registerConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                @Override
                public void onConnected(@Nullable Bundle bundle) {
                    try {
                        mCurrentLocation = LocationServices.FusedLocationApi.getLastLocation(
                                mGoogleApiClient);
                        if (mCurrentLocation != null) {
                            // A zero coordinate is stored as "0.0"; any other becomes its decimal
                            // string, e.g. 19.2183 becomes "19.2183".
                            if (mCurrentLocation.getLatitude()!=0){ mLatitude = String.valueOf(mCurrentLocation.getLatitude());  }  else{ mLatitude = "0.0"; }
                            if (mCurrentLocation.getLongitude()!=0){ mLongitude = String.valueOf(mCurrentLocation.getLongitude()); } else{ mLongitude = "0.0"; }
                            // Value 1, from the accept button, posts the coordinates to the server
                            // before drawing the marker; value 0, from onCreate, only draws it.
                            if (value == 1){
                                acceptRequest(mLatitude,mLongitude);
                                setMyMarkers();
                            }
                            else{
                                setMyMarkers();
                            }
                        }
                        else{
                            // With no last known location, this callback neither draws a marker
                            // nor sends an accept.
                            rf.awaitFirstLocation(mGoogleApiClient, mLocationRequest, this); // no location is known yet
                        }
                    }catch (Exception e){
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

    }

    private void accessLocation(int value) {

        // Two preconditions come first: a network connection and high-accuracy mode. If either
        // fails, a message is shown and no accept is sent.
        if (rf.isConnected(MapInterface.this)){

            if (checkHighAccuracyLocationMode(MapInterface.this)){
                initial(MapInterface.this,value);
            }else{
                // The dialog only opens settings. After returning, the user must tap accept again,
                // since nothing here retries.
                callSettingsAlertDialog(MapInterface.this,"Go to Settings & set location mode to high Accuracy");
            }
        }else{
            Toast.makeText(MapInterface.this,"Please check network and internet connection",Toast.LENGTH_SHORT).show();
        }

    }

    public static boolean checkHighAccuracyLocationMode(Context context) {
        //checks whether the high accuracy location mode is enabled
        int locationMode = 0;
        String locationProviders;

        // API 19 and above expose a single LOCATION_MODE setting.
        if (Build.VERSION.SDK_INT >= 19) {

            try {
                // If the setting is missing, locationMode stays 0 and the method returns false.
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);

            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }

            // Only high accuracy passes; battery-saving or sensors-only modes return false.
            return locationMode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY;

        }else{

            // Below API 19 the allowed providers come as a comma-separated string. For example,
            // "gps,network" passes, while "network" alone fails because both provider names must
            // appear.
            locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);

            return locationProviders.contains(LocationManager.GPS_PROVIDER) && locationProviders.contains(LocationManager.NETWORK_PROVIDER);

        }
    }

    private boolean isGooglePlayServicesAvailable() {
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        // Any status other than SUCCESS, including one that asks for an update, counts as
        // unavailable.
        if (ConnectionResult.SUCCESS == status) {
            return true;
        } else {

            return false;
        }
    }

    protected void createLocationRequest() {
        // High-accuracy priority with the 180000 ms interval from UPDATE_INTERVAL.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    private void callSettingsAlertDialog(Context context, String msg){
        AlertDialog.Builder builder = new AlertDialog.Builder(MapInterface.this);
        builder.setMessage(msg).setTitle("Location");
        // Not cancelable, so the user must choose. Settings opens the system location-source
        // screen and then closes the dialog.
        builder.setCancelable(false)
                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        dialog.cancel();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    private void openDialog(Context context){
        AlertDialog.Builder builder = new AlertDialog.Builder(MapInterface.this);
        builder.setMessage("Did you reach to the destination?").setTitle("Emergency");
        builder.setCancelable(false)
                .setPositiveButton("Yes, I did", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        updateRequest();

                        dialog.cancel();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }


    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            // Stores the new fix with the same zero-to-"0.0" rule as initial. It does not redraw
            // markers or contact the server.
            if (location.getLatitude()!=0){ mLatitude = String.valueOf(location.getLatitude());  }  else{ mLatitude = "0.0"; }
            if (location.getLongitude()!=0){ mLongitude = String.valueOf(location.getLongitude()); } else{ mLongitude = "0.0"; }
            float accuracy = location.getAccuracy();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
    //endregion

    //region api
    private void acceptRequest(final String latitude, final String longitude) {


        // While the request is in flight, the progress handler is shown and taps on accept,
        // location and reject are blocked. Both listeners undo this first, so the buttons return
        // whatever the outcome.
        handler.show();
        bt_accept.setClickable(false);
        bt_location.setClickable(false);
        bt_reject.setClickable(false);

        // The host comes from URL.ip, and the POST body comes from getParams below.
        String url = "https://" + URL.ip + "/AcceptRequest.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(final String response) {
                        handler.hide();
                        bt_accept.setClickable(true);
                        bt_location.setClickable(true);
                        bt_reject.setClickable(true);

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String response_status = jsonObject.getString("response");
                            // All three negative replies leave the screen. user_safe shows its own
                            // toast and returns, keeping the local record. failure and
                            // already_accepted show the same message, delete the local record and
                            // return.
                            if (response_status.equalsIgnoreCase("failure") || response_status.equalsIgnoreCase("already_accepted") || response_status.equalsIgnoreCase("user_safe")){

                                if (response_status.equalsIgnoreCase("user_safe")){
                                    Toast.makeText(MapInterface.this, "User is safe", Toast.LENGTH_LONG).show();
                                    Intent intent = new Intent(MapInterface.this,EmergencyDashboard.class);
                                    MapInterface.this.finish();
                                    startActivity(intent);
                                }
                                else if (!response_status.equalsIgnoreCase("already_accepted")){

                                    Toast.makeText(MapInterface.this, "Request has been already accepted by another volunteer", Toast.LENGTH_LONG).show();
                                    new DeleteRequestAsyncTask(emergencyRquestViewModel).execute(request_id);
                                    Intent intent = new Intent(MapInterface.this,EmergencyDashboard.class);
                                    MapInterface.this.finish();
                                    startActivity(intent);
                                }
                                else{
                                    Toast.makeText(MapInterface.this, "Request has been already accepted by another volunteer", Toast.LENGTH_LONG).show();
                                    new DeleteRequestAsyncTask(emergencyRquestViewModel).execute(request_id);
                                    Intent intent = new Intent(MapInterface.this,EmergencyDashboard.class);
                                    MapInterface.this.finish();
                                    startActivity(intent);
                                }
                            }
                            else {

                                // Any other reply counts as success, and the screen switches to
                                // the accepted state that getRequestData also shows when an
                                // acceptor id is stored.
                                bt_accept.setVisibility(View.GONE);
                                bt_reject.setVisibility(View.GONE);
                                bt_done.setVisibility(View.VISIBLE);

                                // Passes this user's id, name and mobile number, the stored
                                // coordinates and the request id, in that order, to the background
                                // update task.
                                new UpdateRequestAcceptorDataAsyncTask(emergencyRquestViewModel).execute(my_user_id,my_name,my_mobile_no,mLatitude,mLongitude,request_id);

                                Toast.makeText(MapInterface.this, "Thanks for Accepting Request", Toast.LENGTH_LONG).show();
                            }
                        }
                        catch (Exception e){
                            // A reply that is not JSON or lacks "response" is only logged; the
                            // buttons are already clickable again.
                            Log.d("DB_ISSUE",""+e);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        handler.hide();
                        bt_accept.setClickable(true);
                        bt_location.setClickable(true);
                        bt_reject.setClickable(true);
                        Toast.makeText(MapInterface.this, "Could not make a request, try again!", Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                HashMap<String, String> params = new HashMap<>();
                // latitude and longitude are the strings captured by the location callback, and
                // requester_id is the sender id from the local record.
                params.put("latitude", latitude);
                params.put("longitude", longitude);
                params.put("user_id", my_user_id);
                params.put("request_id", request_id);
                params.put("requester_id", sender_id);

                return params;
            }
        };

        // Queued under the tag "vol_request", the same tag the other two calls here use.
        AppController.getInstance().addToRequestQueue(stringRequest,"vol_request");
    }

    public void updateRequest() {
        // Unlike in acceptRequest, the buttons stay clickable while this runs.
        handler.show();


        String url = "https://" + URL.ip + "/UpdateRequest.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        handler.hide();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String response_status = jsonObject.getString("response");

                            // A "failure" reply keeps the user on this screen to try again. Any
                            // other reply deletes the local record and returns to the dashboard. A
                            // parse error is caught with no message, after the progress is already
                            // hidden.
                            if (response_status.equalsIgnoreCase("failure")){

                                Toast.makeText(MapInterface.this, "Could not make a request, try again!", Toast.LENGTH_LONG).show();
                            }
                            else {
                                Toast.makeText(MapInterface.this, "Request updated", Toast.LENGTH_LONG).show();
                                new DeleteRequestAsyncTask(emergencyRquestViewModel).execute(request_id);
                                Intent intent = new Intent(MapInterface.this,EmergencyDashboard.class);
                                MapInterface.this.finish();
                                startActivity(intent);
                            }

                        }
                        catch (Exception e){

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        handler.hide();

                        Toast.makeText(MapInterface.this, "Could not make a request, try again!", Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                HashMap<String, String> params = new HashMap<>();
                params.put("user_id", my_user_id);
                params.put("request_id", request_id);
                // request_by marks the caller as the accepting side.
                params.put("request_by", "accepter");

                return params;
            }
        };

        AppController.getInstance().addToRequestQueue(stringRequest, "vol_request");
    }

    /**
     * The parameters shadow the fields of the same names; the reject click passes the field
     * values.
     */
    public void rejectedRequest(final String my_user_id, final String request_id) {
        handler.show();

        String url = "https://" + URL.ip + "/rejectedRequest.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String response_status = jsonObject.getString("response");
                            if (response_status.equalsIgnoreCase("failure")){

                            }
                            else {

                            }

                        }
                        catch (Exception e){

                        }
                        // Runs whether parsing succeeded or not, because the catch block falls
                        // through to here.
                        handler.hide();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        handler.hide();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                HashMap<String, String> params = new HashMap<>();
                params.put("user_id", my_user_id);
                params.put("request_id", request_id);

                Log.d("request_id", "" + params);
                return params;
            }
        };

        AppController.getInstance().addToRequestQueue(stringRequest, "vol_request");
    }
    //endregion

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour: the activity finishes and the dashboard opens,
        // without the local delete the on-screen back button performs.
        Intent intent = new Intent(this,EmergencyDashboard.class);
        MapInterface.this.finish();
        startActivity(intent);
    }


}
