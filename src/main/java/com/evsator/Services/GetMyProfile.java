/*
 * Fetches the signed-in user's provider profiles from the server and mirrors them into the local
 * database and SharedPreferences flags, then stops the service. onStartCommand loads the
 * preferences file, the saved user id and the database into fields, then GetMyProfiles posts that
 * id with Volley. Its success callback hands the parsed JSON to parseObjects, and both callbacks
 * end the service with stopSelf. parseObjects walks ten sections in a fixed order; nine replace a
 * local row through delete-then-insert tasks, and every section writes a "1" or "0" preference
 * flag. The fields must be set in onStartCommand before the request goes out, because the request
 * body and the parser both read them.
 */
package com.evsator.Services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.evsator.Database.ProjectDatabase;
import com.evsator.Helper.AppController;
import com.evsator.Helper.RequiredFunction;
import com.evsator.Helper.URL;
import com.evsator.Tables.Ambulance.AmbulanceDAO;
import com.evsator.Tables.Ambulance.AmbulanceData;
import com.evsator.Tables.Ambulance.AmbulanceDataRepository;
import com.evsator.Tables.DentalClinics.DentalClinic;
import com.evsator.Tables.DentalClinics.DentalClinicDAO;
import com.evsator.Tables.DentalClinics.DentalClinicRepository;
import com.evsator.Tables.Diagnostic.DiagnosticDAO;
import com.evsator.Tables.Diagnostic.DiagnosticData;
import com.evsator.Tables.Diagnostic.DiagnosticDataRepository;
import com.evsator.Tables.Doctor.DoctorDAO;
import com.evsator.Tables.Doctor.DoctorData;
import com.evsator.Tables.Doctor.DoctorDataRepository;
import com.evsator.Tables.Hospital.HospitalDAO;
import com.evsator.Tables.Hospital.HospitalData;
import com.evsator.Tables.Hospital.HospitalDataRepository;
import com.evsator.Tables.MediVolunteer.MediVolunteer;
import com.evsator.Tables.MediVolunteer.MediVolunteerDAO;
import com.evsator.Tables.MediVolunteer.MediVolunteerRepository;
import com.evsator.Tables.Nurse.NurseDAO;
import com.evsator.Tables.Nurse.NurseData;
import com.evsator.Tables.Nurse.NurseRepository;
import com.evsator.Tables.Pharmacy.PharmacyDAO;
import com.evsator.Tables.Pharmacy.PharmacyData;
import com.evsator.Tables.Pharmacy.PharmacyDataRepository;
import com.evsator.Tables.Physiotherapy.PhysiotherapyDAO;
import com.evsator.Tables.Physiotherapy.PhysiotherapyData;
import com.evsator.Tables.Physiotherapy.PhysiotherapyDataRepository;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Started service; each start sends one network fetch, and the instance holds the preference
 * editor, user id and database handle that the Volley callbacks read later.
 */
public class GetMyProfile extends Service
{
    /**
     * Assigned in onStartCommand and read by parseObjects through the editor; both must be set
     * before any response arrives.
     */
    SharedPreferences sharedPreferences=null;
    SharedPreferences.Editor editor=null;
    /**
     * Saved user id, sent as the POST parameter. Every "failure" branch deletes by it, and so does
     * the doctor success branch.
     */
    String user_id=null;
    /**
     * Database handle fetched on each start; parseObjects takes all of its DAOs from it.
     */
    ProjectDatabase database=null;
    RequiredFunction rf=new RequiredFunction();
    private ServiceHandler mServiceHandler;

    /**
     * Runs on every startService call, so it re-reads the preferences and picks up a changed saved
     * user id before sending a new request. START_STICKY asks the system to recreate the service
     * if its process is killed; the intent argument is never read here.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        sharedPreferences=getSharedPreferences("evsator", Context.MODE_PRIVATE);
        editor=sharedPreferences.edit();
        // Defaults to an empty string when no id is saved, and the request is then sent with
        // user_id set to "".
        user_id=sharedPreferences.getString("user_id","");
        database=ProjectDatabase.getDatabaseInstance(getApplicationContext());

        // The request is asynchronous, so this returns at once and the service stays alive until a
        // Volley callback calls stopSelf.
        GetMyProfiles();
        return START_STICKY;
    }


    private void GetMyProfiles()
    {
        // The endpoint is built on every call from the host held in URL.ip, over HTTPS.
        String url="https://"+URL.ip+"/GetMyProfiles.php";

        // Volley POST whose form body comes from getParams below. With Volley's default delivery,
        // both listeners run on the main thread.
        StringRequest stringRequest=new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try
                {
                    // A body that is not a JSON object throws here. It is only logged, and nothing
                    // in the database or preferences changes.
                    JSONObject object=new JSONObject(response);
                    parseObjects(object);

                }catch (JSONException e)
                {
                    // Only JSONException is caught at this level; parse errors inside the sections
                    // are caught within parseObjects itself.
                    Log.d("SOCIAL_PROFILE_RES_IS",""+e);
                }
                // Stops the service after parsing, whether or not parsing succeeded. Database
                // tasks already started in parseObjects are not waited for.
                stopSelf();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP error only ends the service; there is no retry and stored
                // profiles and flags stay as they were.
                stopSelf();
            }
        }){
            // Volley calls this when it builds the request body, so the user_id field is read at
            // send time and form-encoded.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> map=new HashMap<>();
                // A null user_id would be put into the map as is. onStartCommand always assigns a
                // string first, because its default is "".
                map.put("user_id",user_id);
                return map;
            }
        };

        // Hands the request to the app-wide queue held by AppController, which performs the send.
        AppController.getInstance().addToRequestQueue(stringRequest,"json_obj_req");
    }


    // Each profile section is either a JSON object or the string "failure" when the user has no such profile
    private void parseObjects(JSONObject object)
    {
        // One try covers every section in order, so an exception stops all the sections after it.
        // For example, if doctor.payment_status is "", Integer.parseInt throws
        // NumberFormatException. Ambulance, dental clinic and diagnostic are already written and
        // flagged, while hospital through social volunteer keep their previous rows and flags. A
        // missing section key also throws, because getString requires the key.
        try {

            // DAO handles are fetched once and shared by the delete and insert tasks of every
            // section.
            AmbulanceDAO ambulanceDAO=database.ambulanceDAO();
            DentalClinicDAO dentalClinicDAO=database.dentalClinicDAO();
            DiagnosticDAO diagnosticDAO=database.diagnosticDAO();
            DoctorDAO doctorDAO=database.doctorDAO();
            HospitalDAO hospitalDAO=database.hospitalDAO();
            MediVolunteerDAO mediVolunteerDAO=database.mediVolunteerDAO();
            NurseDAO nurseDAO=database.nurseDAO();
            PharmacyDAO pharmacyDAO=database.pharmacyDAO();
            PhysiotherapyDAO physiotherapyDAO=database.physiotherapyDAO();


            // getString on a nested object returns that object's JSON text, which starts with "{"
            // and so never equals "failure". Only the literal string takes the else path.
            if(!object.getString("ambulance").equals("failure"))
            {
                JSONObject amb=object.getJSONObject("ambulance");
                // The row and the delete below use the user_id inside the ambulance object, while
                // the else branch deletes by the stored field.
                String user_id_amb=amb.getString("user_id");
                String unique_id=amb.getString("unique_id");
                String ambulance_name=amb.getString("ambulance_name");
                String ambulance_license=amb.getString("ambulance_license");
                String ambulance_contact_person=amb.getString("ambulance_contact_person");
                String ambulance_mobile_number=amb.getString("ambulance_mobile_number");
                String ambulance_company_registration=amb.getString("ambulance_company_registration");
                String ambulance_pancard=amb.getString("ambulance_pancard");
                String ambulance_mlatitude=amb.getString("ambulance_mlatitude");
                String ambulance_mlongitude=amb.getString("ambulance_mlongitude");
                String ambulance_address=amb.getString("ambulance_address");
                String ambulance_type=amb.getString("ambulance_type");
                String ambulance_pincode=amb.getString("ambulance_pincode");
                String ambulance_area_city=amb.getString("ambulance_area_city");
                String ambulance_certificate=amb.getString("registration_certificate");
                String payment_status=amb.getString("payment_status");


                AmbulanceData ambdata=new AmbulanceData(user_id_amb,unique_id,ambulance_name,ambulance_license,ambulance_contact_person
                ,ambulance_mobile_number,ambulance_company_registration,ambulance_pancard,ambulance_mlatitude,ambulance_mlongitude
                ,ambulance_address,"1",ambulance_type,ambulance_pincode,ambulance_area_city,ambulance_certificate);
                // payment_status arrives as text and must parse as a decimal int: "1" gives 1, but
                // "" or "paid" throws NumberFormatException and aborts every later section.
                ambdata.setPayment_status(Integer.parseInt(payment_status));

                // The delete is queued before the insert, so the user's previous ambulance row is
                // cleared and replaced by the one just built.
                new AmbulanceDataRepository.DeleteUserBaseDataAsyncTask(ambulanceDAO).execute(user_id_amb);
                new AmbulanceDataRepository.InsertAmbulanceDataAsyncTask(ambulanceDAO).execute(ambdata);
                // commit writes the flag synchronously before the next section is read. "1" means
                // the server returned this profile.
                editor.putString("ambulance","1");
                editor.commit();

            }
            else
            {
                // No profile on the server: the local row for the saved id is deleted and the flag
                // reset to "0", so a profile removed on the server also disappears locally after
                // the next fetch.
                new AmbulanceDataRepository.DeleteUserBaseDataAsyncTask(ambulanceDAO).execute(user_id);
                editor.putString("ambulance","0");
                editor.commit();
            }


            // The dental section follows the same shape. Its response keys carry a
            // dental_hospital_ prefix.
            if(!object.getString("dental_clinic").equals("failure"))
            {
                JSONObject dental_clinic=object.getJSONObject("dental_clinic");

                Log.d("dental_obj",""+dental_clinic);

                // This local user_id hides the field of the same name, but only inside this block;
                // the else branch still uses the field.
                String user_id=dental_clinic.getString("user_id");
                String unique_id=dental_clinic.getString("unique_id");
                String dental_hospital_name=dental_clinic.getString("dental_hospital_name");
                String dental_hospital_contact_no=dental_clinic.getString("dental_hospital_contact_no");
                String dental_hospital_address=dental_clinic.getString("dental_hospital_address");
                String dental_hospital_area_city=dental_clinic.getString("dental_hospital_area_city");
                String dental_hospital_pin_code=dental_clinic.getString("dental_hospital_pin_code");
                String dental_hospital_website=dental_clinic.getString("dental_hospital_website");
                String dental_hospital_registration_number=dental_clinic.getString("dental_hospital_registration_number");
                String dental_hospital_registration=dental_clinic.getString("dental_hospital_registration");
                String dental_hospital_insurance=dental_clinic.getString("dental_hospital_insurance");
                String dental_hospital_cashless=dental_clinic.getString("dental_hospital_cashless");
                String dental_hospital_mlatitude=dental_clinic.getString("dental_hospital_mlatitude");
                String dental_hospital_mlongitude=dental_clinic.getString("dental_hospital_mlongitude");
                String payment_status=dental_clinic.getString("payment_status");


                Log.d("usrid_",""+user_id);
                Log.d("usrid_1",""+dental_hospital_name);


                DentalClinic dentdata=new DentalClinic(user_id,unique_id,dental_hospital_name,dental_hospital_contact_no,dental_hospital_address
                ,dental_hospital_area_city,dental_hospital_pin_code,dental_hospital_website,dental_hospital_registration_number,dental_hospital_registration,
                        dental_hospital_mlatitude,dental_hospital_mlongitude,"1",dental_hospital_cashless,dental_hospital_insurance);
                dentdata.setPayment_status(Integer.parseInt(payment_status));

                // Here user_id is the local value from the response, not the stored field.
                new DentalClinicRepository.DeleteUserBaseDataAsyncTask(dentalClinicDAO).execute(user_id);
                new DentalClinicRepository.InsertDentalClinicAsyncTask(dentalClinicDAO).execute(dentdata);
                editor.putString("dental_clinic","1");
                editor.commit();
            }
            else
            {
                // Outside the if block, user_id again refers to the stored field.
                new DentalClinicRepository.DeleteUserBaseDataAsyncTask(dentalClinicDAO).execute(user_id);
                editor.putString("dental_clinic","0");
                editor.commit();
            }


            // The diagnostic section uses plain latitude and longitude keys, unlike the prefixed
            // keys in the ambulance and dental sections.
            if(!object.getString("diagnostic_center").equals("failure"))
            {
                JSONObject diagnostic=object.getJSONObject("diagnostic_center");

                String user_id=diagnostic.getString("user_id");
                String unique_id=diagnostic.getString("unique_id");
                String diagnostic_name=diagnostic.getString("diagnostic_name");
                String diagnostic_contact_no=diagnostic.getString("diagnostic_contact_no");
                String diagnostic_address=diagnostic.getString("diagnostic_address");
                String diagnostic_area_city=diagnostic.getString("diagnostic_area_city");
                String diagnostic_pin_code=diagnostic.getString("diagnostic_pin_code");
                String diagnostic_registration_number=diagnostic.getString("diagnostic_registration_number");
                String diagnostic_registration_certificate=diagnostic.getString("diagnostic_registration_certificate");
                String latitude=diagnostic.getString("latitude");
                String longitude=diagnostic.getString("longitude");
                String speciality=diagnostic.getString("speciality");
                String payment_status=diagnostic.getString("payment_status");
                String home_visit=diagnostic.getString("home_visit");


                DiagnosticData diagdata=new DiagnosticData(user_id,unique_id,diagnostic_name,diagnostic_contact_no,diagnostic_address
                ,diagnostic_area_city,diagnostic_pin_code,diagnostic_registration_number,diagnostic_registration_certificate,
                latitude,longitude,"1",speciality,home_visit);
                diagdata.setPayment_status(Integer.parseInt(payment_status));

                // Deletes by the response's user_id, which is the local variable declared in this
                // block.
                new DiagnosticDataRepository.DeleteUserBaseDataAsyncTask(diagnosticDAO).execute(user_id);
                new DiagnosticDataRepository.InsertDiagnosticDataAsyncTask(diagnosticDAO).execute(diagdata);
                editor.putString("diagnostic_center","1");
                editor.commit();
            }
            else
            {
                new DiagnosticDataRepository.DeleteUserBaseDataAsyncTask(diagnosticDAO).execute(user_id);
                editor.putString("diagnostic_center","0");
                editor.commit();
            }


            // The doctor object names its id doctor_user_id, and that value goes into the row.
            if(!object.getString("doctor").equals("failure"))
            {
                JSONObject doctor=object.getJSONObject("doctor");

                String latitude=doctor.getString("latitude");
                String longitude=doctor.getString("longitude");
                String doctor_user_id=doctor.getString("doctor_user_id");
                String unique_id=doctor.getString("unique_id");
                String name=doctor.getString("name");
                String contact_no=doctor.getString("contact_no");
                // The value is discarded, but getString still throws JSONException when the key is
                // absent, which ends parsing of every later section.
                doctor.getString("medi_volunteer");
                String ug_degree=doctor.getString("ug_degree");
                String pg_degree=doctor.getString("pg_degree");
                String experience=doctor.getString("experience");
                String speciality=doctor.getString("speciality");
                String filter_options=doctor.getString("filter_options");
                String counsil_name=doctor.getString("counsil_name");
                String counsil_registration_no=doctor.getString("counsil_registration_no");
                String home_visit_consultation=doctor.getString("home_visit_consultation");
                String cpr=doctor.getString("cpr");
                String email=doctor.getString("email");
                String pancard=doctor.getString("pancard");
                String address_proof=doctor.getString("address_proof");
                String pincode=doctor.getString("pincode");
                String area_city=doctor.getString("area_city");
                String payment_status=doctor.getString("payment_status");
                String document=doctor.getString("document");


                DoctorData docdata=new DoctorData(doctor_user_id,unique_id,name,ug_degree,pg_degree,speciality,
                experience,counsil_name,counsil_registration_no,pancard,address_proof,contact_no,
                        email,home_visit_consultation,cpr,document,latitude,longitude,filter_options,"1",area_city,pincode);
                docdata.setPayment_status(Integer.parseInt(payment_status));

                // Unlike the ambulance, hospital, nurse, pharmacy and physiotherapy branches, this
                // delete uses the stored user_id field rather than the id read from the response.
                new DoctorDataRepository.DeleteUserBaseDataAsyncTask(doctorDAO).execute(user_id);
                new DoctorDataRepository.InsertDoctorDataAsyncTask(doctorDAO).execute(docdata);
                editor.putString("doctor","1");
                editor.commit();

            }
            else
            {
                new DoctorDataRepository.DeleteUserBaseDataAsyncTask(doctorDAO).execute(user_id);
                editor.putString("doctor","0");
                editor.commit();
            }


            // Hospital rows carry the most fields. Keys such as area_city and
            // registration_certificate are unprefixed here and are renamed locally to avoid
            // clashes.
            if(!object.getString("hospital").equals("failure"))
            {
                JSONObject hosp=object.getJSONObject("hospital");

                String user_id_hosp=hosp.getString("user_id");
                String unique_id_hosp=hosp.getString("unique_id");
                String hospital_name=hosp.getString("hospital_name");
                String hospital_contact_no=hosp.getString("hospital_contact_no");
                String hospital_address=hosp.getString("hospital_address");
                String area_city_hosp=hosp.getString("area_city");
                String pin_code=hosp.getString("pin_code");
                String emergency_facility=hosp.getString("emergency_facility");
                String intensive_care=hosp.getString("intensive_care");
                String total_beds=hosp.getString("total_beds");
                String hospital_website=hosp.getString("hospital_website");
                String registration_no=hosp.getString("registration_no");
                String registration_certificate_hosp=hosp.getString("registration_certificate");
                String accreditation_document=hosp.getString("accreditation_document");
                String latitude=hosp.getString("latitude");
                String longitude=hosp.getString("longitude");
                String hospital_type=hosp.getString("hospital_type");
                String hospital_speciality=hosp.getString("hospital_speciality");
                String hospital_cashless=hosp.getString("hospital_cashless");
                String hospital_insurance=hosp.getString("hospital_insurance");
                String payment_status=hosp.getString("payment_status");


                HospitalData hdata=new HospitalData(user_id_hosp,unique_id_hosp,hospital_name,hospital_contact_no,hospital_address
                ,area_city_hosp,pin_code,emergency_facility,intensive_care,total_beds,hospital_website,registration_no,
                registration_certificate_hosp,accreditation_document,latitude, longitude,"1",hospital_type,hospital_speciality,hospital_cashless,hospital_insurance);
                // The hospital row gets the same integer payment status as the other paid
                // sections.
                hdata.setPayment_status(Integer.parseInt(payment_status));


                // Deletes by user_id_hosp from the response before inserting the fresh row.
                new HospitalDataRepository.DeleteUserBaseDataAsyncTask(hospitalDAO).execute(user_id_hosp);
                new HospitalDataRepository.InsertHospitalDataAsyncTask(hospitalDAO).execute(hdata);
                editor.putString("hospital","1");
                editor.commit();

            }
            else
            {
                new HospitalDataRepository.DeleteUserBaseDataAsyncTask(hospitalDAO).execute(user_id);
                editor.putString("hospital","0");
                editor.commit();
            }


            // Medi volunteer keys use a medivolunteer_ prefix for the profile fields, but plain
            // keys for pincode, area_city and address.
            if(!object.getString("medi_volunteer").equals("failure"))
            {
                JSONObject medi=object.getJSONObject("medi_volunteer");

                String user_id_medi=medi.getString("user_id");
                String unique_id=medi.getString("unique_id");
                String medi_name=medi.getString("medivolunteer_name");
                String ug_degree=medi.getString("medivolunteer_under_graduate_degree");
                String pg_degree=medi.getString("medivolunteer_post_graduate_degree");
                String medi_document=medi.getString("medivolunteer_document");
                String contact_no=medi.getString("medivolunteer_contact_no");
                String doctor_nurse=medi.getString("medivolunteer_doctor_nurse");
                String pincode=medi.getString("pincode");
                String area_city=medi.getString("area_city");
                String address=medi.getString("address");

                Log.d("SOCIAL_PROFILE","MEDI_NAME_"+medi_name);

                // Unlike the other provider types, no payment_status is read or set for a medi
                // volunteer, so this branch never throws NumberFormatException.
                MediVolunteer mdata=new MediVolunteer(user_id_medi,unique_id,medi_name,ug_degree,pg_degree,medi_document,
                contact_no,doctor_nurse,"1",pincode,area_city,address);

                new MediVolunteerRepository.DeleteUserBaseDataAsyncTask(mediVolunteerDAO).execute(user_id_medi);
                new MediVolunteerRepository.InsertMediVolunteerAsyncTask(mediVolunteerDAO).execute(mdata);
                editor.putString("medi_volunteer","1");
                editor.commit();

            }
            else
            {
                Log.d("SOCIAL_PROFILE","NO MEDI PROFILE");

                // Deletes by the stored id, as every "failure" branch does.
                new MediVolunteerRepository.DeleteUserBaseDataAsyncTask(mediVolunteerDAO).execute(user_id);
                editor.putString("medi_volunteer","0");
                editor.commit();

            }


            // The nurse section reads twenty-one keys, any of which can end parsing if absent.
            if(!object.getString("nurse").equals("failure"))
            {
                JSONObject nurse=object.getJSONObject("nurse");

                String user_id_nurse=nurse.getString("user_id");
                String unique_id=nurse.getString("unique_id");
                String name_nurse=nurse.getString("name");
                String contact_no_nurse=nurse.getString("contact_no");
                String degree_nurse=nurse.getString("degree");
                String experience_nurse=nurse.getString("experience");
                String counsil_name_nurse=nurse.getString("counsil_name");
                String registration_no_nurse=nurse.getString("registration_no");
                // This is another discarded read that still requires the medi_volunteer key to be
                // present, as in the doctor section.
                nurse.getString("medi_volunteer");
                String home_visit=nurse.getString("home_visit");
                String cpr_nurse=nurse.getString("cpr");
                String registration_nurse=nurse.getString("registration_certificate");
                String pancard_nurse=nurse.getString("pancard");
                String address_proof_nurse=nurse.getString("address_proof");
                String latitude_nurse=nurse.getString("latitude");
                String longitude_nurse=nurse.getString("longitude");
                String any_speciality=nurse.getString("any_speciality");
                // Nurse location keys are prefixed (nurse_pincode, nurse_area_city), unlike the
                // doctor section's pincode and area_city.
                String pincode_nurse=nurse.getString("nurse_pincode");
                String area_city_nurse=nurse.getString("nurse_area_city");
                String payment_status=nurse.getString("payment_status");
                String nurse_type=nurse.getString("nurse_type");

                NurseData nurdata=new NurseData(user_id_nurse,unique_id,name_nurse,contact_no_nurse,degree_nurse,
                experience_nurse,counsil_name_nurse,registration_no_nurse,home_visit,cpr_nurse,registration_nurse,
                pancard_nurse,address_proof_nurse,latitude_nurse,longitude_nurse,"1",any_speciality,pincode_nurse,area_city_nurse,nurse_type);
                nurdata.setPayment_status(Integer.parseInt(payment_status));


                // Deletes by user_id_nurse from the response, then queues the insert of the new
                // row.
                new NurseRepository.DeleteUserBaseDataAsyncTask(nurseDAO).execute(user_id_nurse);
                new NurseRepository.InsertNurseAsyncTask(nurseDAO).execute(nurdata);
                editor.putString("nurse","1");
                editor.commit();
            }
            else
            {
                new NurseRepository.DeleteUserBaseDataAsyncTask(nurseDAO).execute(user_id);
                editor.putString("nurse","0");
                editor.commit();
            }


            // The pharmacy section mixes prefixed coordinate keys (pharmacy_mlatitude) with plain
            // area_city and pin_code.
            if(!object.getString("pharmacy").equals("failure"))
            {
                JSONObject pharmacy=object.getJSONObject("pharmacy");

                String user_id_pharm=pharmacy.getString("user_id");
                String unique_id=pharmacy.getString("unique_id");
                String pharmacy_name=pharmacy.getString("pharmacy_name");
                String pharmacy_contact_no=pharmacy.getString("pharmacy_contact_no");
                String pharmacy_address=pharmacy.getString("pharmacy_address");
                String area_city_pharm=pharmacy.getString("area_city");
                String pin_code_pharm=pharmacy.getString("pin_code");
                String registration_no_pharm=pharmacy.getString("registration_no");
                String registration_certificate_pharm=pharmacy.getString("registration_certificate");
                String home_delivery=pharmacy.getString("home_delivery");
                String pharmacy_mlatitude=pharmacy.getString("pharmacy_mlatitude");
                String pharmacy_mlongitude=pharmacy.getString("pharmacy_mlongitude");
                String payment_status=pharmacy.getString("payment_status");


                PharmacyData pharmdata=new PharmacyData(user_id_pharm,unique_id,pharmacy_name,pharmacy_contact_no,pharmacy_address,
                area_city_pharm,pin_code_pharm,registration_no_pharm,registration_certificate_pharm,home_delivery,
                pharmacy_mlatitude,pharmacy_mlongitude,"1");
                // Set after construction because the constructor takes no payment status; a
                // non-numeric value throws here, before the delete and insert are queued.
                pharmdata.setPayment_status(Integer.parseInt(payment_status));


                new PharmacyDataRepository.DeleteUserBaseDataAsyncTask(pharmacyDAO).execute(user_id_pharm);
                new PharmacyDataRepository.InsertPharmacyDataAsyncTask(pharmacyDAO).execute(pharmdata);
                editor.putString("pharmacy","1");
                editor.commit();
            }
            else
            {
                new PharmacyDataRepository.DeleteUserBaseDataAsyncTask(pharmacyDAO).execute(user_id);
                editor.putString("pharmacy","0");
                editor.commit();
            }


            // The response key is "physiotherapist", but the flag written in both branches below
            // is stored under "physiotherapy".
            if(!object.getString("physiotherapist").equals("failure"))
            {
                JSONObject physiotherapist=object.getJSONObject("physiotherapist");

                String user_id_phy=physiotherapist.getString("user_id");
                String unique_id=physiotherapist.getString("unique_id");
                String doctor_name_phy=physiotherapist.getString("doctor_name");
                String contact_no_phy=physiotherapist.getString("contact_no");
                String experience_phy=physiotherapist.getString("experience");
                String counsil_name_phy=physiotherapist.getString("counsil_name");
                String registration_no_phy=physiotherapist.getString("registration_no");
                String home_visit_phy=physiotherapist.getString("home_visit");
                String pan_card_copy=physiotherapist.getString("pan_card_copy");
                String address_proof_copy=physiotherapist.getString("address_proof_copy");
                String registration_certificate=physiotherapist.getString("registration_certificate");
                String latitude=physiotherapist.getString("latitude");
                String longitude=physiotherapist.getString("longitude");
                String any_speciality=physiotherapist.getString("any_speciality");
                String degree=physiotherapist.getString("degree");
                String area_city=physiotherapist.getString("area_city");
                String pincode=physiotherapist.getString("pincode");
                String payment_status=physiotherapist.getString("payment_status");

                PhysiotherapyData physiodata=new PhysiotherapyData(user_id_phy,unique_id,doctor_name_phy,contact_no_phy,
                experience_phy,counsil_name_phy,registration_no_phy,home_visit_phy,pan_card_copy,address_proof_copy,
                registration_certificate,latitude,longitude,"1",any_speciality,degree,area_city,pincode);
                physiodata.setPayment_status(Integer.parseInt(payment_status));


                // Deletes by user_id_phy from the response, then queues the insert of the new row.
                new PhysiotherapyDataRepository.DeleteUserBaseDataAsyncTask(physiotherapyDAO).execute(user_id_phy);
                new PhysiotherapyDataRepository.InsertPhysiotherapyDataAsyncTask(physiotherapyDAO).execute(physiodata);
                editor.putString("physiotherapy","1");
                editor.commit();
            }
            else
            {
                new PhysiotherapyDataRepository.DeleteUserBaseDataAsyncTask(physiotherapyDAO).execute(user_id);
                editor.putString("physiotherapy","0");
                editor.commit();
            }


            // Social volunteer profiles have no local table. Only the id_proof string and a
            // "volunteer" flag are kept in preferences.
            if(!object.getString("social_volunteer").equals("failure"))
            {
                JSONObject social_vol=object.getJSONObject("social_volunteer");
                String id_proof=social_vol.getString("id_proof");

                // The id proof string is stored exactly as received, next to the flag, and both
                // are written by one commit.
                editor.putString("volunteer_id_proof",id_proof);
                editor.putString("volunteer","1");
                editor.commit();

            }
            else
            {
                // The id proof is overwritten with an empty string rather than removed, so later
                // reads get "" instead of an earlier value.
                editor.putString("volunteer_id_proof","");
                editor.putString("volunteer","0");
                editor.commit();
            }

        }catch(JSONException | NumberFormatException e)
        {
            // The failure is only logged. Sections handled before the failing one have already
            // been committed and keep their new state.
            Log.d("SOCIAL_PROFILE","PARSE_ISSUE_"+e);
        }

    }


    /**
     * Empty override; all setup is done in onStartCommand, so it repeats on every start rather
     * than once per instance.
     */
    @Override
    public void onCreate() {

    }


    /**
     * Returning null means clients cannot bind; the service is used only through start requests.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Empty; pending Volley requests and database tasks are not cancelled when the service is
     * destroyed.
     */
    @Override
    public void onDestroy() {
    }


    /**
     * Handler that, for each message, waits five seconds on its looper's thread and then stops the
     * service for the start id in msg.arg1.
     */
    private final class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                // Blocks whichever thread owns this handler's looper for 5000 ms.
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                // Restores the interrupt status cleared by the catch, so later code on this thread
                // can still see it. Execution then falls through to the stop.
                Thread.currentThread().interrupt();
            }

            // stopSelf(int) stops the service only if arg1 is the most recent start id, so a newer
            // start request keeps the service running.
            stopSelf(msg.arg1);
        }
    }
}
