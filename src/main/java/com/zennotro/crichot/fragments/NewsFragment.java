/*
 * Shows a pull-to-refresh list of news articles loaded as JSON with Volley, and opens a details
 * screen when an article is tapped. onCreateView inflates the binding and calls init, which sets
 * up the list, the refresh listener and the item callback, then posts the first load.
 * news_list_networkCall refills the shared listModel from the response, builds a NewsListAdapter
 * over it with iCallback, and checkNoDataCase then chooses between the list and the empty text.
 * The click callback looks up the tapped entry in listModel by position, so it relies on the list
 * matching what the adapter shows.
 */
package com.zennotro.crichot.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.zennotro.crichot.AppData.CricketGround;
import com.zennotro.crichot.R;
import com.zennotro.crichot.activitys.NewsDetailsActivity;
import com.zennotro.crichot.adapters.NewsListAdapter;
import com.zennotro.crichot.databinding.FragmentNewsBinding;
import com.zennotro.crichot.interfaces.ICallback;
import com.zennotro.crichot.model.NewsListModel;
import com.zennotro.crichot.network.AppGlobalUrl;
import com.zennotro.crichot.network.NetworkConnectionCheck;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own refresh listener, so a pull on swipeContainer calls onRefresh, which reloads the
 * list.
 */
public class NewsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read only by onButtonPressed and reset to null in onDetach; while it is null the button call
     * does nothing.
     */
    private OnFragmentInteractionListener mListener;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private View rootView;

    public FragmentNewsBinding binding;
    private RequestQueue requestQueue;

    /**
     * Shared by the response handler, checkNoDataCase and iCallback; each parsed response clears
     * and refills it, so the positions passed to iCallback index whatever the last response put
     * here.
     */
    public List<NewsListModel> listModel = new ArrayList<>();
    public NewsListAdapter adapter;
    public NetworkConnectionCheck networkConnectionCheck;
    public ICallback iCallback;

    public NewsFragment() {
        // Required empty public constructor
    }
    /**
     * Stores both strings in the arguments Bundle, where onCreate reads them back; fragment
     * arguments survive recreation by the framework, but constructor parameters would not.
     */
    public static NewsFragment newInstance(String param1, String param2) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built without newInstance has no arguments, so both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned root itself; binding must
        // be set before init, since init reaches every view through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false);
        rootView = binding.getRoot();
        init();
        return rootView;
    }

    private void init(){

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);

        networkConnectionCheck = new NetworkConnectionCheck(getContext());
        binding.swipeContainer.setOnRefreshListener(this);
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                R.color.colorAccent);

        // The posted task runs on the main thread after init returns; without a connection it
        // stops the spinner again and shows the empty text unless listModel already holds entries.
        binding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeContainer.setRefreshing(true);
                if (networkConnectionCheck.isConnected()) {
                    news_list_networkCall();
                } else {
                    binding.swipeContainer.setRefreshing(false);
                    checkNoDataCase();
                }
            }
        });

        // Assigned in init, before any response can arrive, so the adapter built in the response
        // handler always receives a non-null callback.
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int position) {
                // Each field comes from the entry at position, so position must lie within
                // listModel; the extra keys written below are the ones NewsDetailsActivity
                // receives.
                String title = listModel.get(position).getTitle();
                String url = listModel.get(position).getUrl();
                String urlToImage = listModel.get(position).getUrlToImage();
                String description = listModel.get(position).getDescription();
                long timestamp = listModel.get(position).getPublishedAt();
                String content = listModel.get(position).getContent();

                Intent intent = new Intent(getContext(), NewsDetailsActivity.class);
                intent.putExtra("titel", title);
                intent.putExtra("url", url);
                intent.putExtra("urlToImage", urlToImage);
                intent.putExtra("description", description);
                // The long timestamp is sent as a string, e.g. 1600000000 becomes "1600000000".
                intent.putExtra("publishedAt", "" + timestamp);
                intent.putExtra("content", content);
                startActivity(intent);
            }
        };
    }
    /**
     * Sends a GET to AppGlobalUrl.news_list on the app-wide queue from CricketGround; Volley
     * delivers both callbacks on the main thread, so they can update binding directly.
     */
    public void news_list_networkCall(){

        binding.swipeContainer.setRefreshing(true);
        requestQueue = CricketGround.getInstance().getRequestQueue();

        StringRequest stringRequest = new StringRequest(Request.Method.GET, AppGlobalUrl.news_list, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The list is cleared before status is checked, so a response whose status is
                    // not true leaves it empty and shows the no-data text.
                    listModel.clear();
                    Log.d("", "onResponseNews: " + response);
                    // optString returns an empty string when status is missing, so that case also
                    // takes the else branch; case is ignored, so "TRUE" also passes.
                    if (jsonObject.optString("status").equalsIgnoreCase("true")) {
                        binding.swipeContainer.setRefreshing(false);

                        JSONObject dataObject = jsonObject.getJSONObject("new_list");
                        JSONArray articlesArray = dataObject.getJSONArray("arts");
                        for (int i = 0; i < articlesArray.length(); i++) {
                            JSONObject articleObject = articlesArray.getJSONObject(i);

                            NewsListModel listModelObj = new NewsListModel();
                            // getString throws JSONException when a key is missing, which stops
                            // the loop; articles added before that stay in listModel.
                            String author = articleObject.getString("aut");
                            String title = articleObject.getString("tit");
                            String description = articleObject.getString("des");
                            String url = articleObject.getString("thb");
                            String urlToImage = articleObject.getString("img");
                            String publishedAt = articleObject.getString("pub");
                            String content = articleObject.getString("con");

                            listModelObj.setAuthor(author);
                            listModelObj.setTitle(title);
                            listModelObj.setDescription(description);
                            listModelObj.setUrl(url);
                            listModelObj.setUrlToImage(urlToImage);
                            // pub must be a whole-number string such as "1600000000"; anything
                            // else throws NumberFormatException, which the catch below handles.
                            listModelObj.setPublishedAt(Long.parseLong(publishedAt));
                            listModelObj.setContent(content);

                            listModel.add(listModelObj);
                        }

                        // Each successful load builds a new adapter and passes it iCallback, so
                        // item taps come back to this fragment.
                        adapter = new NewsListAdapter(listModel, getContext(), iCallback);
                        binding.recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                        checkNoDataCase();
                    }else {
                        binding.swipeContainer.setRefreshing(false);
                        if (adapter != null) adapter.notifyDataSetChanged();
                        checkNoDataCase();
                    }
                } catch (JSONException | NumberFormatException e) {
                    // Stops the spinner and refreshes the existing adapter, if there is one;
                    // checkNoDataCase then shows the list if any articles were added before the
                    // failure.
                    e.printStackTrace();
                    binding.swipeContainer.setRefreshing(false);
                    if (adapter != null) adapter.notifyDataSetChanged();
                    checkNoDataCase();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error only stops the spinner; listModel and the visible list keep
                // their previous contents.
                error.printStackTrace();
                binding.swipeContainer.setRefreshing(false);

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // No extra headers are added; the map is returned empty.
                Map<String, String> params = new HashMap<>();
                Log.e("post_token",""+params);
                return params;
            }
        };
        // 30000 ms initial timeout, with Volley's default retry count and backoff multiplier.
        int socketTimeout = 30000;// 30 seconds
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);

    }

    /**
     * Shows the list when listModel has at least one entry and NoDataTv when it has none; it reads
     * the list itself, not the adapter.
     */
    public void checkNoDataCase() {
        if (listModel.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.NoDataTv.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.NoDataTv.setVisibility(View.VISIBLE);
        }
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * A pull reloads straight away, with no connectivity check, unlike the first load in init.
     */
    @Override
    public void onRefresh() {
        news_list_networkCall();
    }

    /**
     * Lets a host receive the Uri passed to onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
