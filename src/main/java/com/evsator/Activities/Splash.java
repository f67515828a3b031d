/*
 * Shows an animated splash logo, then after a fixed delay opens either the login screen or the
 * emergency dashboard, depending on the login state saved in the "evsator" preferences.
 */
package com.evsator.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.evsator.R;

public class Splash extends AppCompatActivity
{
    String user_id;
    boolean login_status = false;
    SharedPreferences sharedPreferences = null;

    public static final String LOCATION_POPUP_FLAG = "location_popup_flag";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        RelativeLayout parent = findViewById(R.id.activity_splash);
        parent.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.splash_animation));

        ImageView logo = (ImageView) findViewById(R.id.logo);
        Glide.with(getApplicationContext()).load(R.mipmap.splash).into(logo);

        sharedPreferences = getSharedPreferences("evsator",MODE_PRIVATE);
        // Both values are read once here, so the delayed check below sees them as they were at
        // creation.
        user_id = sharedPreferences.getString("user_id","");
        login_status = sharedPreferences.getBoolean("login_status", false);
        load();
    }


    /**
     * The Handler is created on the main thread in onCreate, so the check runs there after 3000
     * ms.
     */
    public void load() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run()
            {
                // Login is required when the stored user id is empty or the login flag is false;
                // only both present open the dashboard.
                if(user_id.equals("") || !login_status)
                {
                    Intent intent = new Intent(Splash.this, Login.class);
                    // Finishing before starting the next screen keeps the splash off the back
                    // stack.
                    Splash.this.finish();
                    startActivity(intent);
                }
                else
                {
                    Intent intent=new Intent(Splash.this,EmergencyDashboard.class);
                    Splash.this.finish();
                    startActivity(intent);
                }
            }
        }, 3000);
    }
}
