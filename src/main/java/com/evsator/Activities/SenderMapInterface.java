/*
 * Shows the person who raised an emergency request where the accepted responder is on an osmdroid
 * map, and lets them dial the responder, open Google Maps navigation to them, or close the
 * request. onCreate runs a fixed order: preferences supply the user id, the views are bound, the
 * intent supplies the request id, and only then is the stored request looked up to fill the
 * acceptor fields and draw the responder marker. The device position comes from a Google Play
 * Services client started by initial. Its connect callback stores the position as strings in
 * mLatitude/mLongitude and adds a "You are here" marker. The Done button posts an update to the
 * server with Volley and, once a reply arrives, starts a DeleteTypeAsyncTask for the request type.
 */
package com.evsator.Activities;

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
import com.evsator.AyncTasks.DeleteTypeAsyncTask;
import com.evsator.Helper.AppController;
import com.evsator.Helper.CustomButton;
import com.evsator.Helper.CustomTextView;
import com.evsator.Helper.ProgressBarHandler;
import com.evsator.Helper.RequiredFunction;
import com.evsator.Helper.URL;
import com.evsator.R;
import com.evsator.Tables.Request.EmergencyRequest;
import com.evsator.Tables.Request.EmergencyRquestViewModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.osmdroid.api.IMapController;
import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.ScaleBarOverlay;

/**
 * Activity for the sender's side of an accepted request. Its own onConnected only checks
 * permissions, so the position is read by the anonymous connection callback that initial registers
 * on the client.
 */
public class SenderMapInterface extends AppCompatActivity implements LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener
{
    /**
     * Stays null until initViews binds it, so every marker method depends on initViews having run
     * first.
     */
    MapView map = null;
    private static final int STORAGE_PERMISSION_CODE = 123;
    CustomTextView tv_name;

    CustomButton bt_accept,bt_call,bt_done,bt_location,bt_reject;

    /**
     * Defaults of "" keep string comparisons and concatenations from meeting null when the intent
     * or the stored request supplies nothing.
     */
    String acceptor_id = "", my_user_id,my_mobile_no,request_id = "";
    /**
     * Coordinates are kept as text and parsed with Double.parseDouble only when markers are drawn,
     * so a non-numeric value throws from setMapMarkers or showMarkers. request_for holds the type
     * as text, compared against "1", "2" and "3".
     */
    String acceptor_latitude = "", acceptor_longitude = "", acceptor_contact_no = "", acceptor_name = "",request_for = "";
    LinearLayout action_layout, info_layout,lin_notice;

    SharedPreferences sharedPreferences = null;
    SharedPreferences.Editor editor = null;

    GoogleApiClient mGoogleApiClient = null;
    LocationRequest mLocationRequest = null;
    /**
     * 60 * 3 * 1000 = 180000 ms, a three-minute interval handed to the LocationRequest in
     * createLocationRequest.
     */
    private long UPDATE_INTERVAL = 60 * 3 * 1000;

    private long FASTEST_INTERVAL = 60 * 3 * 1000;
    /**
     * mLatitude and mLongitude start null and are set by the connect callback or
     * onLocationChanged. They become "0.0" when a coordinate is exactly 0.
     */
    String LOG_TAG = "GOOGLE_LOCATION", mLatitude, mLongitude;
    Location mCurrentLocation = null;
    ProgressBarHandler handler = null;

    RequiredFunction rf = new RequiredFunction();

    EmergencyRquestViewModel emergencyRquestViewModel = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context ctx = getApplicationContext();
        // osmdroid's configuration is loaded from the default preferences and given a user agent
        // before setContentView inflates the MapView, so tile downloads use these settings.
        Configuration.getInstance().load(ctx, PreferenceManager.getDefaultSharedPreferences(ctx));
        Configuration.getInstance().setUserAgentValue("com.evsator");
        setContentView(R.layout.activity_sender_map_interface);
        getAppSharedPrefs();
        initViews();
        // getIntentData must come before initViewModel because the lookup uses request_id.
        // initViews must come before it too, because the lookup result writes to tv_name and map.
        getIntentData();
        initViewModel();
        initOnClickListener();
        initial(SenderMapInterface.this, 0);

    }

    /**
     * Fetches the stored request for request_id straight from the view model. When nothing is
     * found, the acceptor fields keep their "" defaults and no responder marker is drawn.
     */
    private void initViewModel()
    {
        emergencyRquestViewModel = new ViewModelProvider(this).get(EmergencyRquestViewModel.class);

        EmergencyRequest emergencyRequest = emergencyRquestViewModel.getEmergencyRequestItem(request_id);
        if(emergencyRequest != null)
        {
            acceptor_id = emergencyRequest.getAcceptorId();
            acceptor_name = emergencyRequest.getAcceptorName();
            acceptor_contact_no = emergencyRequest.getAcceptorContact();
            acceptor_latitude = emergencyRequest.getAcceptorLat();
            acceptor_longitude = emergencyRequest.getAcceptorLong();
            request_for = String.valueOf(emergencyRequest.getRequestFor());

            // "1" names a social volunteer, "2" a Medi Angel and "3" a hospital. Any other value
            // leaves the name text as the layout set it.
            if(request_for.equals("1"))
            {
                tv_name.setText("Social Volunteer: "+acceptor_name+" is on the way!");
            }
            else if(request_for.equals("2"))
            {
                tv_name.setText("Medi Angel: "+acceptor_name+" is on the way!");
            }
            else if(request_for.equals("3"))
            {
                tv_name.setText(acceptor_name+" hospital has accepted your request");
            }

            // The map is zoomed and centred on the responder before the marker is added.
            setMapMarkers();
            showMarkers();
        }
    }

    private void initOnClickListener()
    {
        // Only call, location and done get listeners, since accept and reject are hidden in
        // initViews.
        bt_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // ACTION_DIAL only fills in the dialer, so no call permission is needed. With an
                // empty contact the dialer opens with "tel:" and no number.
                Uri uri = Uri.parse("tel:" + acceptor_contact_no);
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
            }
        });

        bt_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if(rf.checkGmapAppPackage(getApplicationContext()))
                {
                    // For a responder at 12.5, 77.1 this builds
                    // "google.navigation:q=12.5,77.1&mode=l".
                    String l = "google.navigation:q=" + acceptor_latitude + "," + acceptor_longitude + "&mode=l";

                    Uri gmmIntentUri = Uri.parse(l);
                    Intent intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                    // Pinning the package sends the intent to the Google Maps app only, the app
                    // whose presence checkGmapAppPackage was asked about.
                    intent.setPackage("com.google.android.apps.maps");
                    startActivity(intent);
                }
                else
                {
                    Toast.makeText(getApplicationContext(), "Download Google Map", Toast.LENGTH_LONG).show();
                }
            }
        });

        bt_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The connectivity check comes first, so no request is queued while offline; the
                // user just sees the connect_to_internet message.
                if (rf.isConnected(SenderMapInterface.this))
                {
                    updateRequest();
                }
                else
                {
                    Toast.makeText(SenderMapInterface.this, getResources().getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * When the REQUEST_ID extra is absent, request_id keeps its "" default.
     */
    private void getIntentData()
    {
        Intent intent = getIntent();
        if(intent != null)
        {
            if(intent.hasExtra("REQUEST_ID"))
            {
                request_id = intent.getStringExtra("REQUEST_ID");
            }
        }
    }

    /**
     * Adds the responder marker with the start_point icon. The user's own marker is added only
     * once a real position is known. Before Play Services connects, mLatitude is null and only the
     * responder appears; the connect callback later adds the user's marker itself.
     */
    private void showMarkers()
    {
        Marker reportedLoc = new Marker(map);
        // For example, acceptor_latitude "12.5" and acceptor_longitude "77.1" become
        // GeoPoint(12.5, 77.1). An empty string throws NumberFormatException here.
        reportedLoc.setPosition(new GeoPoint(Double.parseDouble(acceptor_latitude), Double.parseDouble(acceptor_longitude)));
        reportedLoc.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM);
        map.getOverlays().add(reportedLoc);
        Drawable newMarker = getResources().getDrawable(R.mipmap.start_point);
        reportedLoc.setIcon(newMarker);
        reportedLoc.setTitle(acceptor_name+" is here");
        map.getOverlays().add(reportedLoc);
        // invalidate forces the MapView to redraw with the new overlays.
        map.invalidate();

        if (mLatitude != null && !mLatitude.equals("") && !mLatitude.equals("0.0"))
        {
            setMyMarkers();
        }
    }

    /**
     * Zooms to level 17 centred on the responder and adds a centred scale bar. Its horizontal
     * offset is half the screen width, so a 1080 px wide screen gives an offset of 540, 10 px from
     * the top.
     */
    private void setMapMarkers()
    {
        IMapController mapController = map.getController();
        mapController.setZoom(17.0);
        GeoPoint start = new GeoPoint(Double.parseDouble(acceptor_latitude), Double.parseDouble(acceptor_longitude));
        mapController.setCenter(start);

        DisplayMetrics metrics = getResources().getDisplayMetrics();

        ScaleBarOverlay scaleBarOverlay = new ScaleBarOverlay(map);
        scaleBarOverlay.setCentred (true);
        scaleBarOverlay.setScaleBarOffset(metrics.widthPixels / 2,10);
        map.getOverlays().add(scaleBarOverlay);

    }

    /**
     * Reads the private "evsator" preferences. user_id and contact_no fall back to "" when absent,
     * and my_user_id is later sent with the update.
     */
    private void getAppSharedPrefs()
    {
        sharedPreferences = getSharedPreferences("evsator", MODE_PRIVATE);
        editor = sharedPreferences.edit();

        my_user_id = sharedPreferences.getString("user_id", "");
        my_mobile_no = sharedPreferences.getString("contact_no", "");
    }

    private void initViews()
    {
        handler = new ProgressBarHandler(SenderMapInterface.this);

        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("Emergency Alert");

        map = findViewById(R.id.map);

        tv_name = findViewById(R.id.name);

        bt_accept = findViewById(R.id.accept);
        bt_location = findViewById(R.id.location);
        bt_reject = findViewById(R.id.reject);
        bt_call = findViewById(R.id.call);
        bt_done = findViewById(R.id.done);

        action_layout = findViewById(R.id.action_layout);
        info_layout = findViewById(R.id.info_layout);
        lin_notice = findViewById(R.id.lin_notice);

        // MAPNIK selects the standard OpenStreetMap tiles. Built-in zoom buttons and pinch zoom
        // are then enabled.
        map.setTileSource(TileSourceFactory.MAPNIK);

        map.setBuiltInZoomControls(true);

        map.setMultiTouchControls(true);

        // This screen serves the sender, so only Done is shown, while the notice, accept and
        // reject views are hidden.
        lin_notice.setVisibility(View.GONE);
        bt_done.setVisibility(View.VISIBLE);
        bt_reject.setVisibility(View.GONE);
        bt_accept.setVisibility(View.GONE);
    }

    /**
     * Parses mLatitude and mLongitude, so callers must make sure both are set. Each call adds a
     * new marker with the end_point icon and removes none that were added earlier.
     */
    public void setMyMarkers()
    {
        Marker reportedLoc = new Marker(map);
        reportedLoc.setPosition(new GeoPoint(Double.parseDouble(mLatitude), Double.parseDouble(mLongitude)));
        reportedLoc.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM);
        map.getOverlays().add(reportedLoc);
        Drawable newMarker = getResources().getDrawable(R.mipmap.end_point);
        reportedLoc.setIcon(newMarker);
        reportedLoc.setTitle("You are here");
        map.getOverlays().add(reportedLoc);
        map.invalidate();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // osmdroid's MapView must be told about resume and pause so it can start and stop its tile
        // loading along with the activity.
        map.onResume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        map.onPause();
    }

    /**
     * Returns early without location permission and otherwise does nothing more. The position is
     * read in the callback that initial registers.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle){

        if (ActivityCompat.checkSelfPermission(SenderMapInterface.this,
                android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(SenderMapInterface.this,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
    }

    /**
     * Does nothing unless fine or coarse location permission is already granted; it never asks for
     * it. Otherwise it builds the Play Services client once, connects it and registers callbacks.
     * Exceptions while building or connecting are printed and swallowed.
     */
    public void initial(Context context, int i)
    {

        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        try
        {
            // The LocationRequest is created only once, however often initial runs.
            if (mLocationRequest == null)
                createLocationRequest();
            // A client that already exists is reconnected instead of being rebuilt.
            if (isGooglePlayServicesAvailable() && mGoogleApiClient == null)
            {
                mGoogleApiClient = new GoogleApiClient.Builder(context)
                        .addApi(LocationServices.API)
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .build();
                mGoogleApiClient.connect();
            }
            else
            {
                mGoogleApiClient.connect();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // no client could be built (Play Services unavailable)
        if (mGoogleApiClient == null)
        {
            return;
        }

        // connect() works asynchronously, so this callback is in place before the result arrives.
        // GoogleApiClient also calls onConnected at once for a callback registered on a client
        // that is already connected.
        mGoogleApiClient.registerConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(@Nullable Bundle bundle)
            {
                try
                {
                    // getLastLocation can return null when the device has no cached fix. In that
                    // case rf.awaitFirstLocation is asked to wait for one using mLocationRequest.
                    mCurrentLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                    if (mCurrentLocation != null)
                    {

                        // A latitude of exactly 0 is stored as "0.0", which showMarkers treats as
                        // unknown. For example, a fix at 0, 32.6 gives mLatitude "0.0" and
                        // mLongitude "32.6".
                        if (mCurrentLocation.getLatitude() != 0)
                        {
                            mLatitude = String.valueOf(mCurrentLocation.getLatitude());

                        }
                        else
                        {
                            mLatitude = "0.0";
                        }

                        if (mCurrentLocation.getLongitude() != 0)
                        {
                            mLongitude = String.valueOf(mCurrentLocation.getLongitude());

                        }
                        else
                        {
                            mLongitude = "0.0";
                        }

                        // Places the user's own marker as soon as the first fix is read, alongside
                        // the responder marker.
                        setMyMarkers();
                    }
                    else
                        rf.awaitFirstLocation(mGoogleApiClient, mLocationRequest, this); // no location is known yet
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onConnectionSuspended(int i)
            {

            }
        });

        mGoogleApiClient.isConnectionFailedListenerRegistered(new GoogleApiClient.OnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(@NonNull ConnectionResult connectionResult)
            {

            }
        });

        // Failure listeners registered here take no action. A connection that fails leaves
        // mLatitude null, so only the responder marker is shown.
        mGoogleApiClient.registerConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(@NonNull ConnectionResult connectionResult)
            {

            }
        });

    }

    /**
     * On KitKat and later, returns true only when LOCATION_MODE equals
     * LOCATION_MODE_HIGH_ACCURACY, and false when the setting cannot be read. On older versions it
     * checks the allowed-providers list.
     */
    public static boolean checkHighAccuracyLocationMode(Context context)
    {
        int locationMode = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);

                // get high accuracy
                if (locationMode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
                {
                    return true;
                }
                else
                {
                    return false;
                }

            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }

        }
        else
        {

            // The allowed-providers value is a comma-separated list. "gps,network" gives true,
            // while "network" alone gives false because both GPS and network must appear.
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);


            // get high accuracy
            if (locationProviders.contains(LocationManager.GPS_PROVIDER) &&
                    locationProviders.contains(LocationManager.NETWORK_PROVIDER)) {
                return true;
            }
            else
            {
                return false;
            }
        }

        return false;
    }

    /**
     * Only ConnectionResult.SUCCESS counts as available. A missing, disabled or outdated Play
     * Services install returns false.
     */
    private boolean isGooglePlayServicesAvailable() {

        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        if(ConnectionResult.SUCCESS == status){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Asks for updates every 180000 ms at high-accuracy priority.
     */
    protected void createLocationRequest()
    {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Builds a dialog the user cannot dismiss by tapping outside. Its Settings button opens the
     * system location settings, and Cancel just closes it.
     */
    private void callSettingsAlertDialog(Context context, String message) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SenderMapInterface.this);

        alertDialogBuilder.setMessage(message).setTitle("Location");

        alertDialogBuilder.setCancelable(false).setPositiveButton("Settings",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        dialog.cancel();
                    }
                });
        alertDialogBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Shows the progress bar and POSTs to UpdateRequest.php on the host in URL.ip. The form fields
     * are user_id, request_id and request_by = "sender".
     */
    private void updateRequest()
    {
        handler.show();
        String url = "https://" + URL.ip + "/UpdateRequest.php";

        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The progress bar is hidden on every reply path, including the error listener.
                handler.hide();
                try
                {
                    JSONObject jsonObject = new JSONObject(response);
                    // A reply that is not JSON, or has no "response" key, throws into the empty
                    // catch below. The user then stays on this screen with nothing shown.
                    String response_2 = jsonObject.getString("response");

                    // Any value other than "failure", in any letter case, counts as success. Both
                    // branches start the same DeleteTypeAsyncTask for request types 1, 2 and 3.
                    // Only success shows a toast and moves on.
                    if(!response_2.equalsIgnoreCase("failure"))
                    {
                        if(request_for.equals("1"))
                        {
                            new DeleteTypeAsyncTask(emergencyRquestViewModel,1, my_user_id).execute();
                        }
                        else if(request_for.equals("2"))
                        {
                            new DeleteTypeAsyncTask(emergencyRquestViewModel,2, my_user_id).execute();
                        }
                        else if(request_for.equals("3"))
                        {
                            new DeleteTypeAsyncTask(emergencyRquestViewModel,3, my_user_id).execute();
                        }

                        Toast.makeText(SenderMapInterface.this, "Request updated", Toast.LENGTH_LONG).show();
                        Intent i = new Intent(SenderMapInterface.this, EmergencyDashboard.class);
                        // finish() is called before startActivity so this screen leaves the back
                        // stack, and Back from the dashboard does not return here.
                        finish();
                        startActivity(i);
                    }
                    else
                    {
                        if(request_for.equals("1"))
                        {
                            new DeleteTypeAsyncTask(emergencyRquestViewModel,1, my_user_id).execute();
                        }
                        else if(request_for.equals("2"))
                        {
                            new DeleteTypeAsyncTask(emergencyRquestViewModel,2, my_user_id).execute();
                        }
                        else if(request_for.equals("3"))
                        {
                            new DeleteTypeAsyncTask(emergencyRquestViewModel,3, my_user_id).execute();
                        }
                    }
                }
                catch (Exception e)
                {

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handler.hide();
                // On a network or HTTP error only a toast is shown. No local data is touched, and
                // the user can press Done again.
                Toast.makeText(SenderMapInterface.this, "Could not make a request, try again!", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("user_id", my_user_id);
                params.put("request_id", request_id);
                params.put("request_by", "sender");

                return params;
            }
        };

        // Requests go through the single queue kept by AppController, tagged "sender_req".
        AppController.getInstance().addToRequestQueue(request, "sender_req");
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }


    /**
     * Only stores the new coordinates as strings, with the same 0 becomes "0.0" rule as the
     * connect callback. No marker is moved or added here.
     */
    @Override
    public void onLocationChanged(Location location) {

        if (location != null) {

            if (location.getLatitude() != 0)
            {

                mLatitude = String.valueOf(location.getLatitude());

            } else {

                mLatitude = "0.0";
            }

            if (location.getLongitude() != 0) {

                mLongitude = String.valueOf(location.getLongitude());

            } else {

                mLongitude = "0.0";
            }

            double Accuracy = location.getAccuracy();
        }
    }

    /**
     * Connection failure and suspension are ignored by the activity itself. The map simply keeps
     * whatever markers it already has.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

}
