/*
 * Shows one image in its own screen, loaded with Glide from the URL in the "image_url" extra.
 */
package com.evsator.Activities;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.evsator.R;

public class ImageViewer extends AppCompatActivity {
    ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);
        image = (ImageView) findViewById(R.id.image);
        String image_url = getIntent().getStringExtra("image_url");
        // A missing, blank or "-" URL leaves the view empty instead of asking Glide to load it.
        if (image_url != null && !image_url.trim().isEmpty() && !image_url.equals("-")) {
            Glide.with(this).load(image_url).into(image);
        }
    }
}
