/*
 * Shows the same privacy page as PrivacyPolicyActivity, but inside a fragment. It inflates its
 * layout without attaching it, binds the progress bar and web view, and enables JavaScript. It
 * then loads the page and hides the bar when progress reaches 100.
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

public class PrivacyPolicyFragment extends Fragment {
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.webView)WebView webView;
    String url =ServiceGenerator.getBaseUrl() + "pages/privacyPolicy";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.terms_conditions,container,false);
        // The Unbinder returned here is not kept, so the bound fields stay set for the fragment's
        // lifetime.
        ButterKnife.bind(this, view);
        // getActivity() is read inside onCreateView, so the fragment is attached and the host
        // window exists.
        getActivity().getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);
        progressBar.setVisibility(View.VISIBLE);
        // Hide the progress bar once the page has finished loading
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only exactly 100 hides the bar, and lower values leave it showing. The callback
                // uses the bound field, which stays set because nothing unbinds it.
                if(newProgress==100){
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        return view;
    }
}
