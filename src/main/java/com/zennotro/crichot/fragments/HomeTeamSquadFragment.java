/*
 * Fetches the squad list for one match and shows the players under the "teama" entry in a recycler
 * view; tapping a player opens a bio screen. newInstance stores the series id, match id and match
 * status in the arguments, onCreate reads them back, and onCreateView inflates the layout and runs
 * init. init sends the request only when a connection is reported, then sets the click callback
 * and picks the heading text from the match status. The response listener refills the shared
 * listModel and binds a new adapter over it. checkNoDataCase then shows either the list or the
 * no-data text.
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
import com.zennotro.crichot.databinding.FragmentHomeTeamSquadBinding;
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

public class HomeTeamSquadFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public ICallback iCallback;
    public SquadsListAdapter adapter;
    /**
     * The adapter draws from this list and the click callback indexes it, so adapter position n is
     * listModel.get(n); each response clears and refills it in place.
     */
    public List<SquadsListModel> listModel = new ArrayList<>();

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    FragmentHomeTeamSquadBinding binding;
    private View rootView;

    private String matchid,seriesid;
    public String match_status;
    private NetworkConnectionCheck networkConnectionCheck;
    private RequestQueue requestQueue;

    public HomeTeamSquadFragment() {
    }



    /**
     * The keys must match the ones onCreate reads back: "seriesid", "matchid" and "match_status".
     */
    public static HomeTeamSquadFragment newInstance(String seriesid, String matchid, String match_status) {
        HomeTeamSquadFragment fragment = new HomeTeamSquadFragment();
        Bundle args = new Bundle();
        args.putString("seriesid", seriesid);
        args.putString("matchid", matchid);
        args.putString("match_status", match_status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created without arguments keeps all three fields null.
        if (getArguments() != null) {
            seriesid = getArguments().getString("seriesid");
            matchid = getArguments().getString("matchid");
            match_status = getArguments().getString("match_status");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_team_squad, container, false);
        rootView = binding.getRoot();
        init();
        return rootView;
    }

    private void init() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);

        networkConnectionCheck = new NetworkConnectionCheck(getContext());
        // With no connection no request is sent, so listModel stays empty and the progress bar and
        // no-data text keep whatever state the layout gives them.
        if (networkConnectionCheck.isConnected()){
            //Call api network here
            home_squads_list_networkCall();
        }

        // The callback is assigned after the request is queued, yet the response listener still
        // sees it. Volley delivers responses on the main thread, which is busy running init until
        // it returns.
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int position) {
                // The adapter's position is used directly as an index into listModel. The row's
                // player id and name go out as the "pid" and "p_name" extras.
                String pid = listModel.get(position).getPlayerId();
                String player_name = listModel.get(position).getName();

                Intent intent = new Intent(getContext(), AboutPlayerBioActivity.class);
                intent.putExtra("pid",pid);
                intent.putExtra("p_name", player_name);
                startActivity(intent);

            }
        };

        // The match status picks the heading. "2" and "3" give "Playing XI"; "1" and any other
        // value give "Squad". Each comparison ignores case.
        if(match_status.equalsIgnoreCase("1")){
            binding.squadsTv.setText("Squad");
        }
        else if(match_status.equalsIgnoreCase("2")){
            binding.squadsTv.setText("Playing XI");
        }
        else if(match_status.equalsIgnoreCase("3")){
            binding.squadsTv.setText("Playing XI");
        }
        else{
            binding.squadsTv.setText("Squad");
        }

    }

    //network call to get data
    private void home_squads_list_networkCall() {
        binding.progressbar.setVisibility(View.VISIBLE);
        // Every call uses the app's one request queue.
        requestQueue = CricketGround.getInstance().getRequestQueue();
        // The match id is appended straight to the squad URL with no separator or encoding, so id
        // 123 is requested as getMatchSquad + "123".
        StringRequest stringRequestSquadsList = new StringRequest(Request.Method.GET, AppGlobalUrl.getMatchSquad + matchid
                , new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // A body that is not JSON throws here, before the clear, so the catch rebinds
                    // the rows left from the previous load.
                    JSONObject jsonObject = new JSONObject(response);
                    listModel.clear();
                    Log.d("", "onResponse_squads_list: "+response);
                    // optString gives "" for a missing "status", which takes the else branch like
                    // "false". Because the comparison ignores case, "TRUE" also counts as success.
                    String status = jsonObject.optString("status");
                    if (status.equalsIgnoreCase("true")) {
                        binding.progressbar.setVisibility(View.GONE);
                        // Only match_squads.teama.squads is read. A missing object or a missing
                        // player field throws to the catch, which keeps the players added so far.
                        JSONObject object = jsonObject.getJSONObject("match_squads");
                        JSONObject teamaJsonObject = object.getJSONObject("teama");
                        JSONArray dataJsonArray = teamaJsonObject.getJSONArray("squads");
                        for (int i = 0; i < dataJsonArray.length(); i++) {
                            JSONObject dataJsonObject = dataJsonArray.getJSONObject(i);
                            SquadsListModel m = new SquadsListModel();

                            String player_id = dataJsonObject.getString("player_id");
                            String role = dataJsonObject.getString("role");
                            String role_str = dataJsonObject.getString("role_str");
                            String playing11 = dataJsonObject.getString("playing11");
                            String player_name = dataJsonObject.getString("name");

                            m.setPlayerId(player_id);
                            m.setRole(role);
                            m.setRole_str(role_str);
                            m.setPlaying11(playing11);
                            m.setName(player_name);
                            // Every row gets the same match status the fragment received in its
                            // arguments.
                            m.setMatch_status(match_status);

                            listModel.add(m);

                        }
                        adapter = new SquadsListAdapter(listModel, getContext(),iCallback);
                        binding.recyclerView.setAdapter(adapter);

                        adapter.notifyDataSetChanged();
                        checkNoDataCase();

                    } else {
                        binding.progressbar.setVisibility(View.GONE);
                        // adapter is null until a load succeeds. Otherwise, notifying it shows the
                        // just-cleared list as empty.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        checkNoDataCase();
                        Utility.customToastRedBottom("Some technical problem", getContext());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    binding.progressbar.setVisibility(View.GONE);
                    // The catch shows whatever listModel holds at that point: earlier players if a
                    // later one failed, the old rows if the body was not JSON, or nothing if a
                    // required object was missing.
                    adapter = new SquadsListAdapter(listModel, getContext(), iCallback);
                    binding.recyclerView.setAdapter(adapter);
                    checkNoDataCase();
                    Utility.customToastRedBottom("Some technical problem", getContext());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP error only hides the progress bar. The list, the adapter and
                // the no-data text keep their last state, and no toast is shown.
                error.printStackTrace();
                binding.progressbar.setVisibility(View.GONE);
            }
        });
        // Each attempt waits up to 30 000 ms, using Volley's default retry count and backoff
        // multiplier.
        stringRequestSquadsList.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequestSquadsList);


    }

    //check the no data case
    public void checkNoDataCase(){
        // For example, 0 parsed players hide the recycler view and show NoDataTv, while 1 or more
        // do the reverse.
        if(listModel.size() > 0){
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.NoDataTv.setVisibility(View.GONE);
        }else{
            binding.recyclerView.setVisibility(View.GONE);
            binding.NoDataTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Forwards the uri only when a listener is set; onDetach sets it back to null.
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
