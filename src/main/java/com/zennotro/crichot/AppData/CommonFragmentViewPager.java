package com.zennotro.crichot.AppData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * A page that shows the HTML text of its argument "webViewData" in a WebView.
 */
public class CommonFragmentViewPager extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        webView.loadDataWithBaseURL(null, getArguments().getString("webViewData"), "text/html", "UTF-8", null);
        return webView;
    }
}
