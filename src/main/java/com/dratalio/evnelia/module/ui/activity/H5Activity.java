package com.dratalio.evnelia.module.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A web page in the app, such as a pay method's page.
 */
public class H5Activity extends AppCompatActivity {

    public WebView webView;

    /** Opens the page, with its scripts on when javaScript is set. */
    public static void open(Context context, String url, boolean javaScript) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("url", url);
        intent.putExtra("javaScript", javaScript);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in code, with this activity as its context.
        webView = new WebView(this);
        // JavaScript stays off unless the caller passed true; a missing extra reads as false.
        webView.getSettings().setJavaScriptEnabled(getIntent().getBooleanExtra("javaScript", false));
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
