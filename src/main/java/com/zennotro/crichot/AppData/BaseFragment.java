/*
 * Gives the live-line fragments shared helpers: a connection check through the application
 * instance, a refresh spinner or a non-cancelable ProgressDialog during a request, short toasts, a
 * Gson-backed Retrofit client of ApiInterface, and opening a URL in another app. mStartProgress
 * and mProgressClose work as a pair through the stored dialog.
 */
package com.zennotro.crichot.AppData;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zennotro.crichot.network.NetworkConnectionCheck;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The live-line fragments' common part: network check, progress, toasts, the Retrofit API and
 * opening links.
 */
public class BaseFragment extends Fragment {

    /**
     * Holds only the dialog of the latest mStartProgress; the checks in mProgressClose make a
     * close with no dialog, or a repeated close, do nothing.
     */
    private ProgressDialog progressDialog;

    /** Safe off the main thread and after the fragment has left its activity. */
    public boolean isNetworkAvailable() {
        return new NetworkConnectionCheck(CricketGround.getInstance()).isConnected();
    }

    public void showProgress(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setRefreshing(true);
    }

    public void hideProgress(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setRefreshing(false);
    }

    public void mStartProgress(String message) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void mProgressClose() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public ApiInterface mGetRetroObject(String baseUrl) {
        // Builds a new client on each call; Retrofit rejects a baseUrl without a trailing slash,
        // and relative paths such as livematches resolve against it.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface.class);
    }

    public void mSendIntent(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
