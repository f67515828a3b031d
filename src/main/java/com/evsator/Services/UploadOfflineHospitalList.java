/*
 * Each start command reads the saved user id and area from the "evsator" preferences and loads
 * that area's hospital rows from the local database on a background task. It then posts every row
 * whose sync flag is "0" to the server's hospital registration endpoint through the shared Volley
 * queue. When a reply's "response" field is anything other than "failure", a second background
 * task runs the DAO update with the user id. If the row holds an accreditation path other than
 * empty or "-", that file is then sent as a multipart upload. The area sits in a static field
 * because the static loader task reads it instead of taking an argument, so it must be set before
 * that task runs.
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
import com.evsator.Tables.Hospital.HospitalDAO;
import com.evsator.Tables.Hospital.HospitalData;

import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import net.gotev.uploadservice.MultipartUploadRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadOfflineHospitalList extends Service {

	private ServiceHandler mServiceHandler;
	SharedPreferences sharedPreferences;
	/**
	 * status starts as "failure" and is switched to "success" by any successful reply; it is
	 * shared by every request this service instance sends.
	 */
	String user_id,status="failure";
	ProjectDatabase database = null;
	HospitalDAO hospitalDAO = null;
	RequiredFunction rf=new RequiredFunction();
	/**
	 * Static so the static GetDataAsyncData can read it; onStartCommand assigns it just before
	 * starting that task.
	 */
	static String area;

	/**
	 * Each message waits five seconds and then calls stopSelf with the message's start id, which
	 * stops the service only if that id is the latest one it received.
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
				// Restores the interrupt flag that Thread.sleep cleared, so code further up can
				// still see it.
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
		// Missing keys give empty strings, so an empty area is passed to the DAO query as is.
		sharedPreferences = getSharedPreferences("evsator", MODE_PRIVATE);
		user_id = sharedPreferences.getString("user_id", "");
		area=sharedPreferences.getString("area_city", "");

		database = ProjectDatabase.getDatabaseInstance(getApplicationContext());
		hospitalDAO = database.hospitalDAO();

		List<HospitalData> hospialsortdatalist = null;
		try {
			// get() blocks this callback until the query finishes on the task's worker thread, so
			// the loop below sees the full list.
			hospialsortdatalist = new GetDataAsyncData(hospitalDAO).execute().get();
		} catch (ExecutionException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		for(int i=0;i<hospialsortdatalist.size();i++)
		{
			String synflag= hospialsortdatalist.get(i).getHospital_sync_flag();
			// Only rows still flagged "0" are sent; rows with any other flag are skipped.
			if(synflag.equals("0"))
			{
				String unique_id= hospialsortdatalist.get(i).getUnique_id();
				String hospital_name= hospialsortdatalist.get(i).getHospital_name();
				String hospital_contact_no= hospialsortdatalist.get(i).getHospital_contact_no();
				String hospital_address= hospialsortdatalist.get(i).getHospital_address();
				String hospital_area_city= hospialsortdatalist.get(i).getHospital_area_city();
				String hospital_pin_code= hospialsortdatalist.get(i).getHospital_pin_code();
				String hospital_facility= hospialsortdatalist.get(i).getHospital_facility();
				String hospital_intensive_care= hospialsortdatalist.get(i).getHospital_intensive_care();
				String hospital_number_beds= hospialsortdatalist.get(i).getHospital_number_beds();
				String hospital_website= hospialsortdatalist.get(i).getHospital_website();
				String hospital_registration_number= hospialsortdatalist.get(i).getHospital_registration_number();
				String hospital_certificate= hospialsortdatalist.get(i).getHospital_certificate();
				String hospital_accreditation= hospialsortdatalist.get(i).getHospital_accreditation();
				String hospital_mlatitude= hospialsortdatalist.get(i).getHospital_mlatitude();
				String hospital_mlongitude= hospialsortdatalist.get(i).getHospital_mlongitude();
				String hospital_speciality= hospialsortdatalist.get(i).getHospital_speciality();
				String hospital_type= hospialsortdatalist.get(i).getHospital_type();
				String hospital_cashless= hospialsortdatalist.get(i).getHospital_cashless();
				String hospital_insurance= hospialsortdatalist.get(i).getHospital_insurance();

				// Copies the row into a new object whose first argument is the preference user id.
				// The constructor takes type before speciality, the reverse of the getter order
				// above.
				HospitalData hospitalData =new HospitalData(user_id, unique_id,hospital_name,hospital_contact_no,
						hospital_address,hospital_area_city,hospital_pin_code,hospital_facility,hospital_intensive_care,
						hospital_number_beds,hospital_website,hospital_registration_number,
						hospital_certificate ,hospital_accreditation ,hospital_mlatitude ,hospital_mlongitude,synflag,
						hospital_type,hospital_speciality,hospital_cashless,hospital_insurance);
				// SendData only queues a request, so the loop queues every unsynced row without
				// waiting for any reply.
				SendData(hospitalData);

			}
		}

		// START_STICKY asks the system to recreate the service after it is killed, which triggers
		// another pass over the unsynced rows.
		return START_STICKY;
	}

	/**
	 * Builds a form POST for one hospital and adds it to the app-wide request queue; the reply is
	 * handled later on the Volley callback.
	 */
	public void SendData(final HospitalData hospitalData) {
		android.widget.Toast.makeText(this, "Hospital service function", android.widget.Toast.LENGTH_SHORT).show();

		String url = "https://" + URL.ip + "/RegisterAsHospital.php";
		StringRequest request = new StringRequest(Request.Method.POST, url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {

						String strStatus = "";
						try {
							JSONObject jsonObject = new JSONObject(response);
							strStatus = jsonObject.getString("response");
							// Any value except "failure", in any letter case, counts as success,
							// for example "ok". A reply without a "response" key throws
							// JSONException and skips the update.
							if(!strStatus.equalsIgnoreCase("failure")) {
								status = "success";
								// Called once per successful reply with the user id, not the row's
								// unique id.
								new UpdateDataAsyncData(hospitalDAO).execute(user_id);
								// Empty or "-" marks a hospital with no accreditation file, so
								// nothing is uploaded.
								if(!(hospitalData.getHospital_accreditation().equals("") || hospitalData.getHospital_accreditation().equals("-"))) {

									uploadHospitalImage(hospitalData.getHospital_accreditation());
								}


							}

						} catch (JSONException e) {
							e.printStackTrace();
						}

					}
				}, new Response.ErrorListener() {
			// Failures are dropped: no update task runs, and the row stays as it was for the next
			// start command.
			@Override
			public void onErrorResponse(VolleyError error) {

			}
		}) {
			@Override
			protected Map<String, String> getParams() throws AuthFailureError {
				// Most keys match the getter names, but the bed count is sent as "hospital_beds".
				Map<String, String> params = new HashMap<>();
				params.put("user_id", user_id);
				params.put("unique_id", hospitalData.getUnique_id());
				params.put("hospital_name", hospitalData.getHospital_name());
				params.put("hospital_contact_no", hospitalData.getHospital_contact_no());
				params.put("hospital_address", hospitalData.getHospital_address());
				params.put("hospital_area_city", hospitalData.getHospital_area_city());
				params.put("hospital_pin_code", hospitalData.getHospital_pin_code());
				params.put("hospital_facility", hospitalData.getHospital_facility());
				params.put("hospital_intensive_care", hospitalData.getHospital_intensive_care());
				params.put("hospital_beds", hospitalData.getHospital_number_beds());
				params.put("hospital_website", hospitalData.getHospital_website());
				params.put("hospital_registration_number", hospitalData.getHospital_registration_number());
				params.put("hospital_certificate", hospitalData.getHospital_certificate());
				params.put("hospital_accreditation", hospitalData.getHospital_accreditation());
				params.put("hospital_mlatitude", hospitalData.getHospital_mlatitude());
				params.put("hospital_mlongitude", hospitalData.getHospital_mlongitude());
				params.put("hospital_type", hospitalData.getHospital_type());
				params.put("hospital_speciality", hospitalData.getHospital_speciality());
				params.put("hospital_cashless", hospitalData.getHospital_cashless());
				params.put("hospital_insurance", hospitalData.getHospital_insurance());

				return params;
			}
		};
		// 500000 ms gives each attempt a timeout of 500 seconds before Volley's default retry
		// count and backoff apply.
		request.setRetryPolicy(
				new DefaultRetryPolicy(500000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
						DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		// Adding request to request queue
		AppController.getInstance().addToRequestQueue(request, "json_obj_req");
	}

	/**
	 * Queues the file at the given path as the "doc_path" part along with the user id, with up to
	 * three retries.
	 */
	private void uploadHospitalImage(String hospital_accreditation) {

		String UploadURL="https://" + URL.ip + "/UploadHospitalDoc.php";

		try {
			// A fresh random id for each upload keeps uploads of different hospitals apart.
			String uploadId = UUID.randomUUID().toString();
			try {
				new MultipartUploadRequest(getApplicationContext(), uploadId, UploadURL)
						.addFileToUpload(hospital_accreditation, "doc_path")
						.addParameter("user_id", user_id)
						.setMaxRetries(3)
						.setMethod("POST")
						.startUpload();
			} catch (MalformedURLException exception) {
				exception.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Loads the hospital list for the static area on a worker thread and returns it through get()
	 * in onStartCommand.
	 */
	public static class GetDataAsyncData extends AsyncTask<Void, Void, List<HospitalData>> {

		HospitalDAO hospitalDAO;

		GetDataAsyncData(HospitalDAO hospitalDAO)
		{
			this.hospitalDAO=hospitalDAO;
		}

		@Override
		protected List<HospitalData> doInBackground(Void... voids) {

			List<HospitalData> hospialsortdatalist= hospitalDAO.GetAllHospitalDataList(area);
			return  hospialsortdatalist;
		}

		@Override
		protected void onPostExecute(List<HospitalData> hospialsortdatalist) {
			super.onPostExecute(hospialsortdatalist);
		}
	}

	/**
	 * Runs the DAO update with the user id passed as the first execute argument, off the main
	 * thread.
	 */
	public static class UpdateDataAsyncData extends AsyncTask<String, Void, Void> {

		HospitalDAO hospitalDAO;

		UpdateDataAsyncData(HospitalDAO hospitalDAO)
		{
			this.hospitalDAO=hospitalDAO;
		}

		@Override
		protected Void doInBackground(String... voids) {

			String user_id= voids[0];

			hospitalDAO.UpdateAllHospitalData(user_id);

			return  null;
		}
	}

	@Override
	@Nullable
	public IBinder onBind(Intent intent)
	{
		// Returning null means clients cannot bind; the service is used only through start
		// commands.
		return null;
	}

	@Override
	public void onDestroy()
	{
	}
}
