/*
 * Shows upcoming matches by fetching them over Retrofit when the view is created and again on each
 * swipe-to-refresh. Each returned match is copied into a new object, and a fresh adapter is
 * installed for the new list. Network checks, Retrofit creation, progress and toasts come from
 * BaseFragment helpers. Views are looked up before the first fetch because the callbacks use the
 * recycler and the swipe view.
 */
package com.zennotro.crichot.AppData;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zennotro.crichot.AppData.model.newclasss.GetUpcomingMatchesPojo;
import com.zennotro.crichot.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpcomingMatchFragment extends BaseFragment {

    private Context context;
    private SwipeRefreshLayout swipeView;
    private UpcomingMatchAdapter upcomingMatchAdapter;
    private RecyclerView recyclerUpcoming;
    /**
     * Replaced by a new list on each successful non-empty response, never appended to.
     */
    private ArrayList<GetUpcomingMatchesPojo.AllMatch> upcomingMatches;


    public UpcomingMatchFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_upcoming_match, container, false);
        // Must run before the fetch so the callbacks find the recycler and the swipe view already
        // set.
        mInitResources(view);
        getUpcomingMatchesRetro();
        return view;
    }

    private void mInitResources(View view) {
        // Kept for toasts shown from the network callbacks.
        this.context = getActivity();

        recyclerUpcoming = view.findViewById(R.id.recyclerUpcoming);
        recyclerUpcoming.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerUpcoming.setItemAnimator(new DefaultItemAnimator());

        swipeView = view.findViewById(R.id.swipeRefreshLayout);
        // Pull-to-refresh reruns the whole fetch, which rebuilds the list and the adapter.
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getUpcomingMatchesRetro();
            }
        });
        swipeView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
    }

    private void getUpcomingMatchesRetro() {
        try {
            // A fragment that is no longer attached stops here, before any view or network work.
            if (getActivity()==null){
                return;
            }
            if (isNetworkAvailable()) {

                // The spinner is shown before the request, and every path below hides it again.
                showProgress(swipeView);
                // enqueue runs the request asynchronously; Retrofit on Android delivers the
                // callbacks on the main thread, so views can be touched there.
                mGetRetroObject("http://scores.example/api/values/").getUpcomingMatches().enqueue(new Callback<GetUpcomingMatchesPojo>() {
                    @Override
                    public void onResponse(Call<GetUpcomingMatchesPojo> call, Response<GetUpcomingMatchesPojo> response) {
                        try {
                            // A null body, as for an HTTP error status, throws here and lands in
                            // the catch, which hides progress but shows no toast.
                            if (response.body().getSuccess()) {
                                upcomingMatches = new ArrayList<>();
                                int length = response.body().getAllMatch().size();
                                // An empty list leaves the previous adapter in place, so old rows
                                // stay on screen.
                                if (length > 0) {
                                    for (int i = 0; i < length; i++) {
                                        // Only these nine fields are copied into each new object.
                                        GetUpcomingMatchesPojo.AllMatch match = new GetUpcomingMatchesPojo.AllMatch();
                                        match.setTitle(response.body().getAllMatch().get(i).getTitle());
                                        match.setMatchtime(response.body().getAllMatch().get(i).getMatchtime());
                                        match.setVenue(response.body().getAllMatch().get(i).getVenue());
                                        match.setResult(response.body().getAllMatch().get(i).getResult());
                                        match.setTeamA(response.body().getAllMatch().get(i).getTeamA());
                                        match.setTeamB(response.body().getAllMatch().get(i).getTeamB());
                                        match.setTeamAImage(response.body().getAllMatch().get(i).getTeamAImage());
                                        match.setTeamBImage(response.body().getAllMatch().get(i).getTeamBImage());
                                        match.setImageUrl(response.body().getAllMatch().get(i).getImageUrl());
                                        upcomingMatches.add(match);
                                    }
                                    upcomingMatchAdapter = new UpcomingMatchAdapter(getActivity(), upcomingMatches, false);
                                    recyclerUpcoming.setAdapter(upcomingMatchAdapter);
                                    upcomingMatchAdapter.notifyDataSetChanged();
                                }
                                hideProgress(swipeView);
                            } else {
                                hideProgress(swipeView);
                                // The server answered but reported failure.
                                showToast(context, getString(R.string.api_error));
                            }
                        } catch (Exception e) {
                            hideProgress(swipeView);
                        }
                    }

                    @Override
                    public void onFailure(Call<GetUpcomingMatchesPojo> call, Throwable t) {
                        hideProgress(swipeView);
                        // Uses the context saved at setup instead of the fragment's own getString.
                        showToast(context, context.getString(R.string.inter_conn_weak));
                    }
                });
            }
            else {
                // Hides the spinner because a swipe may have started it even without a network.
                hideProgress(swipeView);
                showToast(context, getString(R.string.no_internet));
            }
        } catch (Exception e) {
        }
    }
}
