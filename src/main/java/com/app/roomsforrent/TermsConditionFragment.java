/*
 * Fragment form of the terms screen. onCreateView inflates its own layout, binds the views to that
 * root, turns on progress for the host window, and loads the terms page into a WebView with
 * JavaScript on, hiding the spinner when loading reaches 100.
 */
package com.app.roomsforrent;

import API.ServiceGenerator;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

public class TermsConditionFragment extends Fragment {

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    String url = ServiceGenerator.getBaseUrl() + "pages/termsConditions";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.terms_conditions, container, false);
        // Binds against rootView rather than the activity, because the fragment's views are not
        // attached to the window yet when this runs.
        ButterKnife.bind(this, rootView);

        //initial Progress bar task
        getActivity().getWindow().setFeatureInt(Window.FEATURE_PROGRESS,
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
        // Loading starts before the view is returned. Progress callbacks arrive later on the main
        // thread and hide the bar only when progress is exactly 100.
        webView.loadUrl(url);

        return rootView;
    }

}
