/*
 * Activity that reads both extras in onCreate, titles the screen and loads the page once. Nothing
 * else in the class reloads it.
 */
package fentebex.livescore.cricketapp.predicationdream_utility;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import fentebex.livescore.cricketapp.R;

/**
 * Shows the page of the "url" extra, with the "title" extra as the screen title.
 */
public class WebViewActivity extends AppCompatActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.predication_new_webview);
        setTitle(getIntent().getStringExtra("title"));

        webView = (WebView) findViewById(R.id.webview);
        // The score pages are built by script, and links stay inside this screen.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link clicks in this WebView; without it they would go to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        // Loading runs asynchronously, so onCreate returns before the page has finished.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
