/*
 * Shows a web page built from the service base URL in a WebView with JavaScript enabled. A
 * progress bar stays visible until the page reports full progress. The back icon goes through
 * onBackPressed, which only calls the default behaviour.
 */
package com.app.roomsforrent;

import API.ServiceGenerator;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class PrivacyPolicyActivity extends Activity {

    @BindView(R.id.progressBar)ProgressBar progressBar;
    @BindView(R.id.webView)WebView webView;

    /**
     * Built once per instance during field initialization, before onCreate runs. A later change to
     * the base URL does not affect this instance.
     */
    String url =ServiceGenerator.getBaseUrl() + "pages/privacyPolicy";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_layout);
        ButterKnife.bind(this);
        this.getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);
        progressBar.setVisibility(View.VISIBLE);
        // Hide the progress bar once the page has finished loading
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Every value below 100 leaves the bar visible. If 100 is reported more than once,
                // the bar is simply set to GONE again.
                if(newProgress==100){
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }

    @OnClick(R.id.backIcon)
    public void onBackIconClick(){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Only calls super, so the back behaviour is the platform default.
        super.onBackPressed();
    }
}
