/*
 * Shows the away side's squad for one match in a list and opens a player's bio when a row is
 * tapped. newInstance stores the series id, match id and match status as arguments, and onCreate
 * reads them back. onCreateView inflates the layout and runs init, which sets up the list, queues
 * the squad request when a connection is available and sets the heading from the match status. The
 * response handler fills the shared listModel from the teamb squad array and builds a
 * SquadsListAdapter over that list. checkNoDataCase then switches between the list and the empty
 * view.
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

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.zennotro.crichot.AppData.CricketGround;
import com.zennotro.crichot.R;
import com.zennotro.crichot.activitys.AboutPlayerBioActivity;
import com.zennotro.crichot.adapters.SquadsListAdapter;
import com.zennotro.crichot.databinding.FragmentAwayTeamSquadBinding;
import com.zennotro.crichot.interfaces.ICallback;
import com.zennotro.crichot.model.SquadsListModel;
import com.zennotro.crichot.network.AppGlobalUrl;
import com.zennotro.crichot.network.NetworkConnectionCheck;
import com.zennotro.crichot.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AwayTeamSquadFragment extends Fragment {
    private OnFragmentInteractionListener mListener;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * onCreate reads the arguments back under the same three keys. seriesid is stored, but the
     * request is built from matchid only.
     */
    public static AwayTeamSquadFragment newInstance(String series_id,String matchid, String match_status) {
        AwayTeamSquadFragment fragment = new AwayTeamSquadFragment();
        Bundle bundle = new Bundle();
        bundle.putString("seriesid", series_id);
        bundle.putString("matchid",matchid);
        bundle.putString("match_status",match_status);
        fragment.setArguments(bundle);
        return fragment;
    }
    private String mParam1;
    private String mParam2;


    private String seriesid;
    private String matchid;
    public String match_status;
    private NetworkConnectionCheck networkConnectionCheck;
 private View rootView;
/**
 * The adapter and the click callback share this list, so a row's position in the adapter indexes
 * straight into it.
 */
public List<SquadsListModel> listModel = new ArrayList<>();
public SquadsListAdapter adapter;
private RequestQueue requestQueue;

public ICallback iCallback;
public FragmentAwayTeamSquadBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, all three fields stay null.
        if (getArguments() != null) {
            seriesid = getArguments().getString("seriesid");
            matchid = getArguments().getString("matchid");
            match_status = getArguments().getString("match_status");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_away_team_squad, container, false);
        rootView = binding.getRoot();
init();
        return rootView;
    }

    private void init() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        networkConnectionCheck = new NetworkConnectionCheck(getContext());
        // When offline, no request is queued, so the progress bar and the empty view keep whatever
        // visibility the layout gives them.
        if (networkConnectionCheck.isConnected()) {
            away_squads_list_networkCall();
        }

        // This is assigned after the request is queued. The adapter built in onResponse reads it,
        // and Volley delivers that response later on the main thread, after init has returned.
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int position) {
                // Position 3, for instance, reads the fourth parsed player, whose id and name go
                // to AboutPlayerBioActivity as the pid and p_name extras.
                String pId = listModel.get(position).getPlayerId();
                String pName = listModel.get(position).getName();
                Intent intent = new Intent(getContext(), AboutPlayerBioActivity.class);
                intent.putExtra("pid",pId);
                intent.putExtra("p_name",pName);
                startActivity(intent);
            }
        };


        // A status of "2" or "3" gives the heading Playing XI, while "1" and any other value give
        // Squad.
        if (match_status.equalsIgnoreCase("1"))
        {
            binding.squadsTv.setText("Squad");
        }
        else if (match_status.equalsIgnoreCase("2"))
        {
            binding.squadsTv.setText("Playing XI");
        }
        else if (match_status.equalsIgnoreCase("3"))
            {
                binding.squadsTv.setText("Playing XI");
            }
        else {
            binding.squadsTv.setText("Squad");
        }
    }

    private void away_squads_list_networkCall() {
        binding.progressbar.setVisibility(View.VISIBLE);
        // Uses the app-wide queue from CricketGround. The URL is getMatchSquad with the match id
        // appended.
        requestQueue = CricketGround.getInstance().getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, AppGlobalUrl.getMatchSquad+matchid, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // The list is cleared before parsing so that a repeated response doesn't add a
                    // second copy of the squad.
                    listModel.clear();
                    Log.d("", "onResponse_away_squads_list: "+response);
                    // A missing status key does not throw here; it fails the comparison and takes
                    // the else branch.
                    String status = object.optString("status");
                    if (status.equalsIgnoreCase("true")) {
                        binding.progressbar.setVisibility(View.GONE);
                        // A missing key throws JSONException and ends in the catch. The players added
                        // before the throw are shown there, with a failure message.
                        JSONObject match_squadsBj = object.getJSONObject("match_squads");
                        JSONObject teamB = match_squadsBj.getJSONObject("teamb");
                        JSONArray jsonArray = teamB.getJSONArray("squads");
                        // For a squads array of 11 entries, the loop runs k = 0 to 10 and adds one
                        // model per entry in array order.
                        for (int k = 0; k < jsonArray.length(); k++) {
                            JSONObject obj = jsonArray.getJSONObject(k);
                            SquadsListModel model = new SquadsListModel();
                            String playerId = obj.getString("player_id");
                            String role = obj.getString("role");
                            String role_str = obj.getString("role_str");
                            String playing11 = obj.getString("playing11");
                            String name = obj.getString("name");

                            model.setPlayerId(playerId);
                            model.setRole(role);
                            model.setRole_str(role_str);
                            model.setPlaying11(playing11);
                            model.setName(name);
                            // Each row also carries the fragment's match status for the adapter.
                            model.setMatch_status(match_status);

                            listModel.add(model);
                        }
                        // A new adapter is set on every successful response.
                        adapter = new SquadsListAdapter(listModel, getContext(),iCallback);
                        binding.recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        checkNoDataCase();

                    } else {
                        binding.progressbar.setVisibility(View.GONE);
                        // The list was cleared above, so checkNoDataCase shows the empty view, and
                        // an existing adapter is notified of the change.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        checkNoDataCase();
                        Utility.customToastRedBottom("Some technical problem",getContext());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    binding.progressbar.setVisibility(View.GONE);
                    adapter = new SquadsListAdapter(listModel, getContext(), iCallback);
                    binding.recyclerView.setAdapter(adapter);
                    checkNoDataCase();
                    Utility.customToastRedBottom("Some technical problem", getContext());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP error only hides the progress bar. The list and the empty view
                // keep their previous state, and no message is shown.
                error.printStackTrace();
                binding.progressbar.setVisibility(View.GONE);
            }
        });
        // 30000 ms timeout and 1 retry. The backoff multiplier of 1.0 doubles the retry's timeout
        // to 60 s.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }
    public void checkNoDataCase() {
        // Afterwards exactly one of the list and the empty view is visible: the list when at least
        // one player was parsed.
        if (listModel.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.NoDataTv.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.NoDataTv.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Forwards the URI only when a listener is set, and onDetach sets the listener back to null.
     */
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


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
