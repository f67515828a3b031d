/*
 * Shows a fixed web page in a WebView with JavaScript and zoom controls enabled, under an "Our
 * Partners" title. The nested client answers every navigation by loading the new URL in the same
 * WebView and returning true. As a result, followed links stay inside this activity rather than
 * opening an outside browser.
 */
package com.evsator.Activities;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evsator.R;

public class Ourpartners extends AppCompatActivity {
    WebView webView;
    TextView toolbar_title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ourpartners);
        toolbar_title = (TextView) findViewById(R.id.tv_title);
        toolbar_title.setText("Our Partners");
        WebView our_partners = (WebView) findViewById(R.id.our_partners);
        our_partners.setWebViewClient(new CustomWebViewClient());
        WebSettings webSettings = our_partners.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(true);
        our_partners.loadUrl("http://company.example/ourpartners");
    }

    private class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            view.loadUrl(url);
            return true;
        }
    }
}
