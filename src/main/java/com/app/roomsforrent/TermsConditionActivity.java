/*
 * Shows the terms and conditions page full screen: onCreate inflates the layout, binds the views,
 * shows a spinner, and loads a fixed page under the service base URL into a WebView with
 * JavaScript on. The spinner hides once the page reports full progress, and the back icon leaves
 * the screen the same way the system back key does.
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

public class TermsConditionActivity extends Activity {

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Built when the instance is created, so it uses whatever base URL ServiceGenerator returns at
     * that moment.
     */
    String url = ServiceGenerator.getBaseUrl() + "pages/termsConditions";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.terms_layout);
        // Must follow setContentView, because binding looks the views up in the window and throws
        // if a required one is not there yet.
        ButterKnife.bind(this);

        //initial Progress bar task
        getWindow().setFeatureInt(Window.FEATURE_PROGRESS,
                Window.PROGRESS_VISIBILITY_ON);
        progressBar.setVisibility(View.VISIBLE);
        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        // set webView Content
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }

    @OnClick(R.id.backIcon)
    public void onBackIconClick() {
        // Routes through onBackPressed, which only defers to Activity's default of finishing this
        // screen.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
