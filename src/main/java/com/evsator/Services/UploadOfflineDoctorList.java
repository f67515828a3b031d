/*
 * Uploads doctor records that were stored on the device but not yet sent. Each start command reads
 * the user id and area from the "evsator" preferences and loads that area's doctors through a
 * background task, blocking until the list returns. It rebuilds and posts every row whose sync
 * flag is "0" as its own form POST. checkStatus parses each reply, and any "response" other than
 * "failure" starts a background bulk update through the DAO keyed by the current user id.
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
import com.evsator.Tables.Doctor.DoctorDAO;
import com.evsator.Tables.Doctor.DoctorData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public class UploadOfflineDoctorList extends Service {

	private ServiceHandler mServiceHandler;
	SharedPreferences sharedPreferences;
	/**
	 * status begins as "failure" and reflects only the most recently handled reply; concurrent
	 * uploads overwrite one another's result.
	 */
	String user_id,status="failure";
	ProjectDatabase database = null;
	DoctorDAO doctorDAO = null;
	RequiredFunction rf=new RequiredFunction();
	/**
	 * Static because the static nested GetDataAsyncData reads it. It has to be set in
	 * onStartCommand before that task runs, or the query sees the previous start's value.
	 */
	static String area;

	/**
	 * After a five-second sleep on its looper's thread, it calls stopSelf with the start id in
	 * arg1, which stops the service only if no newer start has arrived since.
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
				// Re-sets the interrupt flag that Thread.sleep cleared, so the interruption is not
				// lost.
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
		sharedPreferences = getSharedPreferences("evsator", MODE_PRIVATE);
		user_id = sharedPreferences.getString("user_id", "");
		// A missing key yields an empty string, which is then used unchanged as the query argument
		// and as the posted user_id.
		area=sharedPreferences.getString("area_city", "");

		database = ProjectDatabase.getDatabaseInstance(getApplicationContext());
		// Held in a field so checkStatus can reach the same DAO when a reply comes back later.
		doctorDAO = database.doctorDAO();

		List<DoctorData> docsortdatalist = null;
		try {
			// get() makes the main thread wait for the background query. On ExecutionException or
			// InterruptedException the list remains null.
			docsortdatalist = new GetDataAsyncData(doctorDAO).execute().get();
		} catch (ExecutionException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		// Each row is checked on its own; only a flag of exactly "0" is sent. For instance, rows
		// flagged "0", "1", "0" give two uploads.
		for(int i=0;i<docsortdatalist.size();i++)
		{
			String synflag= docsortdatalist.get(i).getDoctor_sync_flag();
			if(synflag.equals("0"))
			{
				String unique_id=docsortdatalist.get(i).getUnique_id();
				String doctor_name= docsortdatalist.get(i).getDoctor_name();
				String doctor_under_graduate_degree= docsortdatalist.get(i).getDoctor_under_graduate_degree();
				String doctor_post_graduate_degree=docsortdatalist.get(i).getDoctor_post_graduate_degree();
				String doctor_speciality= docsortdatalist.get(i).getDoctor_speciality();
				String doctor_experience= docsortdatalist.get(i).getDoctor_experience();
				String doctor_registration_council= docsortdatalist.get(i).getDoctor_registration_council();
				String doctor_registration_number= docsortdatalist.get(i).getDoctor_registration_number();
				String doctor_pan= docsortdatalist.get(i).getDoctor_pan();
				String doctor_address_proof= docsortdatalist.get(i).getDoctor_address_proof();
				String doctor_contact_no= docsortdatalist.get(i).getDoctor_contact_no();
				String doctor_email= docsortdatalist.get(i).getDoctor_email();
				String doctor_home_visit= docsortdatalist.get(i).getDoctor_home_visit();
				String doctor_cpr= docsortdatalist.get(i).getDoctor_cpr();
				String doctor_certificate= docsortdatalist.get(i).getDoctor_certificate();
				String doctor_latitude= docsortdatalist.get(i).getDoctor_latitude();
				String doctor_longitude= docsortdatalist.get(i).getDoctor_longitude();
				String filter_options= docsortdatalist.get(i).getFilter_options();
				String pincode= docsortdatalist.get(i).getPincode();
				String area_city= docsortdatalist.get(i).getArea_city();

				// The constructor takes synflag, area_city and pincode last, in that order, while
				// the getters above read pincode before area_city. The copy swaps in the current
				// user_id.
				DoctorData doctorData =new DoctorData(user_id,unique_id,doctor_name,doctor_under_graduate_degree,
						doctor_post_graduate_degree,doctor_speciality,doctor_experience,doctor_registration_council,
						doctor_registration_number ,doctor_pan ,doctor_address_proof ,
						doctor_contact_no ,doctor_email ,doctor_home_visit ,doctor_cpr ,
						doctor_certificate ,doctor_latitude ,doctor_longitude ,filter_options ,
						synflag,area_city,pincode);
				// Queues the request and returns at once, so all pending rows are queued before
				// any reply is handled.
				sendData(doctorData);

			}
		}

		// With START_STICKY the system restarts the service after it is killed, passing a null
		// intent, which is never read here.
		return START_STICKY;
	}

	public void sendData(final DoctorData doctorData) {
		// Shows one toast for each record queued.
		android.widget.Toast.makeText(this, "Doctor service function", android.widget.Toast.LENGTH_SHORT).show();

		String url = "https://" + URL.ip + "/RegisterAsDoctor.php";
		StringRequest request = new StringRequest(Request.Method.POST, url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {

						checkStatus(response);
					}
				}, new Response.ErrorListener() {
			// Failures are ignored and no update runs, so the row keeps its stored flag and can be
			// sent again on a later start.
			@Override
			public void onErrorResponse(VolleyError error) {

			}
		}) {
			@Override
			protected Map<String, String> getParams() throws AuthFailureError {
				// The server's field names differ from the getter names, e.g. "doctor_ug_degree",
				// "pancard" and "doctor_filter_options".
				Map<String, String> params = new HashMap<>();
				params.put("user_id", user_id);
				params.put("unique_id", doctorData.getUnique_id());
				params.put("doctor_name", doctorData.getDoctor_name());
				params.put("doctor_ug_degree", doctorData.getDoctor_under_graduate_degree());
				params.put("doctor_pg_degree", doctorData.getDoctor_post_graduate_degree());
				params.put("speciality", doctorData.getDoctor_speciality());
				params.put("experience", doctorData.getDoctor_experience());
				params.put("registration_council", doctorData.getDoctor_registration_council());
				params.put("registration_number", doctorData.getDoctor_registration_number());
				params.put("pancard", doctorData.getDoctor_pan());
				params.put("address_proof", doctorData.getDoctor_address_proof());
				params.put("doctor_contact_no", doctorData.getDoctor_contact_no());
				params.put("doctor_email", doctorData.getDoctor_email());
				params.put("doctor_home_visit", doctorData.getDoctor_home_visit());
				params.put("doctor_cpr", doctorData.getDoctor_cpr());
				params.put("doctor_filter_options", doctorData.getFilter_options());

				return params;
			}
		};
		// The timeout per attempt is 500,000 ms (500 seconds), combined with Volley's default
		// retry count and backoff multiplier.
		request.setRetryPolicy(
				new DefaultRetryPolicy(500000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
						DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		// Adding request to request queue
		AppController.getInstance().addToRequestQueue(request, "json_obj_req");
	}

	public void checkStatus(String output){
		try {
			// Only a "response" equal to "failure", ignoring case, is treated as rejection; any
			// other value, even "error", counts as success. Invalid JSON or a missing key is
			// caught silently and leaves status and the database untouched.
			JSONObject jsonObject = new JSONObject(output);
			String strStatus = jsonObject.getString("response");
			if(!strStatus.equalsIgnoreCase("failure")) {
				status = "success";

				// One bulk update per accepted reply, keyed by the user id rather than the
				// record's unique_id, so several accepted rows repeat the same update.
				new UpdateDataAsyncData(doctorDAO).execute(user_id);

			}
			else
			{
				status = "failure";
			}
		} catch (Exception e) {
		}
	}

	public static class GetDataAsyncData extends AsyncTask<Void, Void, List<DoctorData>> {

		DoctorDAO doctorDAO;

		GetDataAsyncData(DoctorDAO doctorDAO)
		{
			this.doctorDAO=doctorDAO;
		}

		@Override
		protected List<DoctorData> doInBackground(Void... voids) {

			// Executes on a background thread and filters by the static area set in
			// onStartCommand.
			List<DoctorData> docsortdatalist= doctorDAO.getDoctorList(area);
			return  docsortdatalist;
		}

		@Override
		protected void onPostExecute(List<DoctorData> docsortdatalist) {
			super.onPostExecute(docsortdatalist);
		}
	}

	public static class UpdateDataAsyncData extends AsyncTask<String, Void, Void> {

		DoctorDAO doctorDAO;

		UpdateDataAsyncData(DoctorDAO doctorDAO)
		{
			this.doctorDAO=doctorDAO;
		}

		@Override
		protected Void doInBackground(String... voids) {

			// voids[0] is the user id supplied by checkStatus.
			String user_id= voids[0];

			doctorDAO.UpdateAllDoctorData(user_id);

			return  null;
		}
	}

	@Override
	@Nullable
	public IBinder onBind(Intent intent)
	{
		// Not bindable; only start commands drive the service.
		return null;
	}

	@Override
	public void onDestroy()
	{
	}
}
