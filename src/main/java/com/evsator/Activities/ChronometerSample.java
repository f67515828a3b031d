/*
 * Runs a stopwatch that keeps counting across pauses by saving its elapsed milliseconds to the
 * "DEMO" preferences in onPause and rebuilding the chronometer base from them in onResume.
 * onCreate shows the saved value as raw milliseconds, and the button handler toggles start and
 * stop through isStart.
 */
package com.evsator.Activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;

import androidx.appcompat.app.AppCompatActivity;

import com.evsator.Helper.CustomTextView;
import com.evsator.R;

public class ChronometerSample extends AppCompatActivity {

    Chronometer chronometer;
    CustomTextView value;
    SharedPreferences preferences =null;
    SharedPreferences.Editor editor = null;
    /**
     * Starts false even though onResume starts the chronometer, so the first button press takes
     * the restart branch and resets the count to zero.
     */
    boolean isStart = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chronometer_sample);

        chronometer = (Chronometer) findViewById(R.id.chronometer);
        value = (CustomTextView) findViewById(R.id.value);
        long elapsedREalTime = SystemClock.elapsedRealtime();
        preferences = getSharedPreferences("DEMO", MODE_PRIVATE);
        editor = preferences.edit();
        long elapsedTime = preferences.getLong("START_TIME",0);
        value.setText(elapsedTime+"");
    }

    public void startStopChronometer(View view) {

        if(isStart){
            chronometer.stop();
            isStart = false;
            ((Button)view).setText("Start");
        }else{
            chronometer.setBase(SystemClock.elapsedRealtime());
            chronometer.start();
            isStart = true;
            ((Button)view).setText("Stop");
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        chronometer.stop();
        // Measured from the base, which stop does not move, so time spent stopped by the button is
        // included in the saved value.
        long elapsedTime =  (SystemClock.elapsedRealtime()-chronometer.getBase());
        long dummy = SystemClock.elapsedRealtime();
        preferences = getSharedPreferences("DEMO", MODE_PRIVATE);
        editor = preferences.edit();
        editor.putLong("START_TIME",elapsedTime);
        // commit writes synchronously, so the value is stored before the activity leaves the
        // foreground.
        editor.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        preferences = getSharedPreferences("DEMO", MODE_PRIVATE);
        editor = preferences.edit();
        long base = preferences.getLong("START_TIME",0);

        // Moving the base back by the saved time continues the count: with 5000 stored, the
        // display resumes at 00:05 rather than 00:00.
        chronometer.setBase(SystemClock.elapsedRealtime()-base);
        chronometer.start();
    }
}
