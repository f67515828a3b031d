/*
 * Uploads diagnostic-centre records that were saved on the device but not yet sent to the server.
 * On each start command the service reads the user id and area from the "evsator" preferences and
 * loads that area's records through a background task, waiting until the task returns. It then
 * posts every row whose sync flag is "0" as a separate form POST. Each reply goes to checkStatus,
 * and any reply whose "response" field is not "failure" starts a background bulk update through
 * the DAO for the current user.
 */
package com.evsator.Services;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.evsator.Database.ProjectDatabase;
import com.evsator.Helper.AppController;
import com.evsator.Helper.RequiredFunction;
import com.evsator.Helper.URL;
import com.evsator.Tables.Diagnostic.DiagnosticDAO;
import com.evsator.Tables.Diagnostic.DiagnosticData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public class UploadOfflineDiagnosticList extends Service {

	private ServiceHandler mServiceHandler;
	SharedPreferences sharedPreferences;
	/**
	 * status starts as "failure" and holds only the outcome of the latest reply; with several
	 * uploads in flight, whichever reply is handled last overwrites it.
	 */
	String user_id,status="failure";
	ProjectDatabase database = null;
	DiagnosticDAO diagnosticDAO = null;
	RequiredFunction rf=new RequiredFunction();
	/**
	 * Static so that GetDataAsyncData, a static nested class, can read it. onStartCommand must
	 * assign it before that task is executed.
	 */
	static String area;

	/**
	 * Waits five seconds on its looper's thread, then calls stopSelf with the start id from arg1,
	 * so the stop applies only if that id is still the most recent start.
	 */
	private final class ServiceHandler extends Handler
	{
		public ServiceHandler(Looper looper)
		{
			super(looper);
		}
		@Override
		public void handleMessage(Message msg)
		{
			try {
				Thread.sleep(5000);
			} catch (InterruptedException e) {
				// Restores the interrupt flag that Thread.sleep cleared, so code further up this
				// thread can still see it.
				Thread.currentThread().interrupt();
			}
			stopSelf(msg.arg1);
		}
	}

	@Override
	public void onCreate()
	{
	}

	// Sending data to server if not send before
	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		// Both values fall back to an empty string when the key is missing, and that value is
		// passed on as is to the query and to the upload parameters.
		sharedPreferences = UploadOfflineDiagnosticList.this.getSharedPreferences("evsator", MODE_PRIVATE);
		user_id = sharedPreferences.getString("user_id", "");
		area=sharedPreferences.getString("area_city", "");

		// The DAO is kept in a field because checkStatus needs it later, when a server reply
		// arrives.
		database = ProjectDatabase.getDatabaseInstance(getApplicationContext());
		diagnosticDAO = database.diagnosticDAO();

		List<DiagnosticData> diagsortdatalist = null;
		try {
			// execute().get() blocks the main thread until the background query finishes. If the
			// task fails or the wait is interrupted, the list keeps its null value.
			diagsortdatalist = new GetDataAsyncData(diagnosticDAO).execute().get();
		} catch (ExecutionException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// Only rows whose flag is "0" are sent. For example, three rows flagged "1", "0", "0"
		// produce two independent POSTs.
		for(int i=0;i<diagsortdatalist.size();i++)
		{
			String synflag= diagsortdatalist.get(i).getDiagnostic_sync_flag();
			if(synflag.equals("0"))
			{
				String unique_id= diagsortdatalist.get(i).getUnique_id();
				String diagnostic_name= diagsortdatalist.get(i).getDiagnostic_name();
				String diagnostic_contact_no= diagsortdatalist.get(i).getDiagnostic_contact_no();
				String diagnostic_address= diagsortdatalist.get(i).getDiagnostic_address();
				String diagnostic_area_city= diagsortdatalist.get(i).getDiagnostic_area_city();
				String diagnostic_pin_code= diagsortdatalist.get(i).getDiagnostic_pin_code();
				String diagnostic_registration_number= diagsortdatalist.get(i).getDiagnostic_registration_number();
				String diagnostic_registration_certificate= diagsortdatalist.get(i).getDiagnostic_registration_certificate();
				String latitude= diagsortdatalist.get(i).getLatitude();
				String longitude= diagsortdatalist.get(i).getLongitude();
				String diagnostic_speciality=diagsortdatalist.get(i).getDiagnostic_speciality();
				String home_visit=diagsortdatalist.get(i).getHome_visit();
				// Builds a copy that carries the current user_id instead of the stored one and
				// keeps every other field. The flag passed in is always "0" here.
				DiagnosticData diagnosticData =new DiagnosticData(user_id,unique_id,diagnostic_name,diagnostic_contact_no,diagnostic_address,diagnostic_area_city,diagnostic_pin_code,diagnostic_registration_number ,diagnostic_registration_certificate,latitude,longitude,synflag,diagnostic_speciality,home_visit);

				// Returns as soon as the request is queued, not when the server answers, so the
				// loop never waits on the network.
				sendData(diagnosticData);

			}
		}

		// START_STICKY asks the system to recreate the service after it is killed. The intent is
		// then null, and this method does not read it.
		return START_STICKY;
	}

	private void sendData(final DiagnosticData diagnosticData) {
		// One toast is shown for each record that is queued.
		Toast.makeText(this, "Diagnostic service function", Toast.LENGTH_SHORT).show();

		String url = "https://" + URL.ip + "/RegisterAsDiagnostic.php";
		StringRequest request = new StringRequest(Request.Method.POST, url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						checkStatus(response);
					}
				}, new Response.ErrorListener() {
			// Network errors are ignored. No DAO update runs, so the row stays as it was and is
			// picked up again on a later start if its flag is still "0".
			@Override
			public void onErrorResponse(VolleyError error) {

			}
		}) {
			@Override
			protected Map<String, String> getParams() throws AuthFailureError {
				// The keys are the server's field names and differ from the getter names in
				// places, e.g. the pin code is sent as "diagnostic_pincode".
				Map<String, String> params = new HashMap<>();
				params.put("user_id", user_id);
				params.put("unique_id", diagnosticData.getUnique_id());
				params.put("diagnostic_name", diagnosticData.getDiagnostic_name());
				params.put("diagnostic_contact_no", diagnosticData.getDiagnostic_contact_no());
				params.put("diagnostic_address", diagnosticData.getDiagnostic_address());
				params.put("diagnostic_area_city", diagnosticData.getDiagnostic_area_city());
				params.put("diagnostic_pincode", diagnosticData.getDiagnostic_pin_code());
				params.put("diagnostic_registration_number", diagnosticData.getDiagnostic_registration_number());
				params.put("diagnostic_registration_certificate", diagnosticData.getDiagnostic_registration_certificate());
				params.put("latitude", diagnosticData.getLatitude());
				params.put("longitude", diagnosticData.getLongitude());
				return params;
			}
		};
		// Each attempt may wait up to 500,000 ms (500 seconds) before timing out, with Volley's
		// default retry count and backoff multiplier.
		request.setRetryPolicy(
				new DefaultRetryPolicy(500000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
						DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		// Adding request to request queue
		AppController.getInstance().addToRequestQueue(request, "json_obj_req");
	}

	public void checkStatus(String output){
		try {
			// Any "response" value other than "failure", ignoring case, counts as success:
			// "SUCCESS" and "ok" both do. A non-JSON body or a missing key throws, the exception
			// is swallowed, and neither status nor the database changes.
			JSONObject jsonObject = new JSONObject(output);
			String strStatus = jsonObject.getString("response");
			if(!strStatus.equalsIgnoreCase("failure")) {
				status = "success";

				// Runs one bulk update per accepted reply, keyed by user id rather than by
				// unique_id. Three accepted uploads therefore run the same update three times.
				new UpdateDataAsyncData(diagnosticDAO).execute(user_id);

			}
			else
			{
				status = "failure";
			}
		} catch (Exception e) {
		}
	}

	public static class GetDataAsyncData extends AsyncTask<Void, Void, List<DiagnosticData>> {

		DiagnosticDAO diagnosticDAO;

		GetDataAsyncData(DiagnosticDAO diagnosticDAO)
		{
			this.diagnosticDAO=diagnosticDAO;
		}

		@Override
		protected List<DiagnosticData> doInBackground(Void... voids) {

			// Runs off the main thread and queries by the static area value read in
			// onStartCommand.
			List<DiagnosticData> diagsortdatalist = diagnosticDAO.getAllDiagnosticDataList(area);

			return  diagsortdatalist;
		}

		@Override
		protected void onPostExecute(List<DiagnosticData> diagsortdatalist) {
			super.onPostExecute(diagsortdatalist);
		}
	}

	public static class UpdateDataAsyncData extends AsyncTask<String, Void, Void> {

		DiagnosticDAO diagnosticDAO;

		UpdateDataAsyncData(DiagnosticDAO diagnosticDAO)
		{
			this.diagnosticDAO=diagnosticDAO;
		}

		@Override
		protected Void doInBackground(String... voids) {

			// The single string argument is the user id passed in checkStatus.
			String user_id= voids[0];

			diagnosticDAO.UpdateAllDiagnosticData(user_id);

			return  null;
		}
	}

	@Override
	@Nullable
	public IBinder onBind(Intent intent)
	{
		// Returns null, so clients cannot bind; the service is used only through start commands.
		return null;
	}

	@Override
	public void onDestroy()
	{
	}
}
