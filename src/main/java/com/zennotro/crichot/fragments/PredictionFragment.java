/*
 * Shows a pull-to-refresh list of predictions fetched from AppGlobalUrl.getpredicitionList, and
 * opens PredictionDetailsActivity when a row is tapped. onCreateView inflates the binding and
 * calls init, which sets up the RecyclerView, the swipe listener and the row callback, then posts
 * a first load onto the swipe container. Both the first load and onRefresh check connectivity
 * before calling predection_list_networkCall. Its Volley response fills listModel, binds a new
 * PredictionListAdapter and calls checkNoDataCase to choose between the list and NoDataTv.
 * listModel is shared by the parser, the adapter and the click callback, which reads the row at
 * whatever index it is given.
 */
package com.zennotro.crichot.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.zennotro.crichot.AppData.CricketGround;
import com.zennotro.crichot.R;
import com.zennotro.crichot.activitys.PredictionDetailsActivity;
import com.zennotro.crichot.adapters.PredictionListAdapter;
import com.zennotro.crichot.databinding.FragmentPredictionBinding;
import com.zennotro.crichot.interfaces.ICallback;
import com.zennotro.crichot.model.PredictionListModel;
import com.zennotro.crichot.network.AppGlobalUrl;
import com.zennotro.crichot.network.NetworkConnectionCheck;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PredictionFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener  {

    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public ICallback iCallback;
    public FragmentPredictionBinding binding;
    /**
     * Parsed rows. The list is cleared at the start of each parsable response, refilled in server
     * order, and indexed by position in the row callback.
     */
    public List<PredictionListModel> listModel = new ArrayList<>();
    public PredictionListAdapter adapter;
    public NetworkConnectionCheck networkConnectionCheck;
    private RequestQueue requestQueue;
    private View rootView;
    private String mParam1;
    private String mParam2;


    public PredictionFragment() {
        // Required empty public constructor
    }


    /**
     * The values travel in the arguments Bundle rather than in fields, because the framework
     * recreates fragments through the empty constructor and restores only their arguments.
     */
    public static PredictionFragment newInstance(String param1, String param2) {
        PredictionFragment fragment = new PredictionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was created without newInstance; both params then
        // stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_prediction, container, false);
        rootView = binding.getRoot();
        init();
        return rootView;
    }

    private void init() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // This tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of itself on item updates.
        binding.recyclerView.setHasFixedSize(true);
        networkConnectionCheck = new NetworkConnectionCheck(getContext());
        binding.swipeContainer.setOnRefreshListener(this);
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary, android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark, R.color.colorAccent);
        // Posting runs the first load from the view's message queue after the current pass, once
        // the swipe container is attached, so the spinner turned on inside it is displayed.
        binding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeContainer.setRefreshing(true);
                if (networkConnectionCheck.isConnected()) {
                    predection_list_networkCall();
                } else {
                    binding.swipeContainer.setRefreshing(false);
                    // Offline, nothing is fetched. checkNoDataCase shows NoDataTv when listModel
                    // is empty, as it is on a fresh instance.
                    checkNoDataCase();
                }
            }
        });


        // Row tap handler given to each new adapter. pos must be below listModel.size(), or get
        // throws IndexOutOfBoundsException.
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int pos) {
                String title = listModel.get(pos).getTitle();
                String image_url = listModel.get(pos).getImage();
                String description = listModel.get(pos).getDescription();
                String overview = listModel.get(pos).getOverview();
                String created_at = listModel.get(pos).getCreated_at();
                String updated_at = listModel.get(pos).getUpdated_at();
                Intent intent = new Intent(getContext(), PredictionDetailsActivity.class);
                // PredictionDetailsActivity must read these exact keys, including "titel" for the
                // title.
                intent.putExtra("titel",title);
                intent.putExtra("image_url",image_url);
                intent.putExtra("overview",overview);
                intent.putExtra("description",description);
                intent.putExtra("created_at",created_at);
                intent.putExtra("updated_at",updated_at);
                startActivity(intent);

            }
        };
    }

    public void predection_list_networkCall() {
        // Turns the spinner on for every caller. Each exit of both listeners turns it off again.
        binding.swipeContainer.setRefreshing(true);
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must run while attached. Every call uses the app's one queue.
        requestQueue = CricketGround.getInstance().getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, AppGlobalUrl.getpredicitionList,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // A body that is not a JSON object throws here, before clear.
                            // listModel then keeps its previous rows, and the catch only refreshes
                            // the views.
                            JSONObject jsonObject = new JSONObject(response);
                            listModel.clear();
                            Log.d("", "getpredicitionList: " + response);
                            // optString returns an empty string when "status" is absent. A missing
                            // status therefore takes the else branch, like any value other than
                            // "true" in any letter case.
                            if (jsonObject.optString("status").equalsIgnoreCase("true")) {
                                binding.swipeContainer.setRefreshing(false);
                                JSONArray predictionsArray = jsonObject.getJSONArray("list");
                                for (int i = 0; i < predictionsArray.length(); i++) {
                                    JSONObject predictionObject = predictionsArray.getJSONObject(i);
                                    PredictionListModel model = new PredictionListModel();

                                    // getString throws JSONException when a key is missing. The
                                    // loop then stops, rows added so far stay in listModel, and
                                    // the catch handles the rest.
                                    String title = predictionObject.getString("title");
                                    String description = predictionObject.getString("description");
                                    String overview = predictionObject.getString("overview");
                                    String image = predictionObject.getString("image");
                                    String created_at = predictionObject.getString("created_at");
                                    String updated_at = predictionObject.getString("updated_at");


                                    model.setTitle(title);
                                    model.setDescription(description);
                                    model.setOverview(overview);
                                    model.setImage(image);
                                    model.setCreated_at(created_at);
                                    model.setUpdated_at(updated_at);




                                    listModel.add(model);


                                }
                                // Each successful response builds a new adapter that replaces the
                                // previous one.
                                adapter = new PredictionListAdapter(listModel, getContext(),iCallback);
                                binding.recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                checkNoDataCase();
                            } else {
                                binding.swipeContainer.setRefreshing(false);
                                // Only an adapter from an earlier successful response can be
                                // notified. On the first load it is still null.
                                if (adapter != null) adapter.notifyDataSetChanged();
                                checkNoDataCase();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            binding.swipeContainer.setRefreshing(false);
                            if (adapter != null) adapter.notifyDataSetChanged();
                            checkNoDataCase();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors and timeouts only stop the spinner. listModel and the visibility
                // of the list and NoDataTv stay as they were.
                error.printStackTrace();
                binding.swipeContainer.setRefreshing(false);
            }
        });
        // The initial timeout is 30000 ms, with Volley's default retry count and backoff
        // multiplier; each retry grows the timeout by that multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(stringRequest);
    }

    /**
     * Picks between the list and NoDataTv from listModel's size alone, so it must run after
     * listModel has been updated.
     */
    public void checkNoDataCase()
    {
        if(listModel.size()>0)
        {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.NoDataTv.setVisibility(View.GONE);
        }
        else
        {
            binding.recyclerView.setVisibility(View.GONE);
            binding.NoDataTv.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onRefresh() {
        // Follows the same path as the first load: offline, the spinner started by the swipe is
        // turned off and the empty state is rechecked.
        if(networkConnectionCheck.isConnected()) {
            predection_list_networkCall();
        } else {
            binding.swipeContainer.setRefreshing(false);
            checkNoDataCase();
        }

    }
}
