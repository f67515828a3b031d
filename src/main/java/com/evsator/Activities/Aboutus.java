/*
 * Shows a fixed web page in a WebView with JavaScript and zoom controls on, under a toolbar titled
 * "About Us"; CustomWebViewClient keeps any link the page follows inside the same view.
 */
package com.evsator.Activities;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evsator.R;

public class Aboutus extends AppCompatActivity {
    WebView webView;
    TextView toolbar_title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);

        toolbar_title = (TextView)findViewById(R.id.tv_title);
        toolbar_title.setText("About Us");

        WebView webView = (WebView)findViewById(R.id.about_us);
        webView.setWebViewClient(new CustomWebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(true);
        webView.loadUrl("https://helpdesk.example/aboutus");
    }


    /**
     * Loading the URL into the same view and returning true marks the navigation as handled, so
     * links open here instead of in another app.
     */
    private class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
