/*
 * Shows one pay button that opens SubscriptionPackageList with fixed sample extras for user id,
 * name, phone number and a "Hospital" package type, adding the CLEAR_TOP and CLEAR_TASK flags to
 * the launching intent.
 */
package com.evsator.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.evsator.R;

public class SampleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample);

        Button pay = findViewById(R.id.pay);
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The extras are passed under the keys "user_id", "name", "contact_no" and
                // "package_for".
                Intent intent = new Intent(SampleActivity.this, SubscriptionPackageList.class);
                intent.putExtra("user_id", "1");
                intent.putExtra("name", "Sample");
                intent.putExtra("contact_no", "5550100100");
                intent.putExtra("package_for", "Hospital");

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }
}
