/*
 * Shows a vertical list of odds entries for one innings. The host fragment calls
 * updateMatchOddsList with entries it has already filtered, and each call builds a new adapter and
 * attaches it to the list created in onCreateView, so onCreateView must run before any update.
 */
package com.zennotro.crichot.AppData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotro.crichot.AppData.Adapter.MatchOddsAdapter;
import com.zennotro.crichot.AppData.model.MatchOddsModel;
import com.zennotro.crichot.R;

import java.util.ArrayList;

public class InningsAFragment extends BaseFragment {
    private RecyclerView recyclerTeamA;
    private MatchOddsAdapter oddsAdapter;

    /**
     * Each call replaces the whole adapter rather than changing the old one. recyclerTeamA is
     * assigned only in onCreateView, so this must not be called before the view exists.
     */
    public void updateMatchOddsList(ArrayList<MatchOddsModel.Matchst> oddsList) {
        oddsAdapter = new MatchOddsAdapter(getActivity(), oddsList);
        recyclerTeamA.setAdapter(oddsAdapter);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_team, container, false);

        recyclerTeamA = rootView.findViewById(R.id.recyclerTeamA);
        recyclerTeamA.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerTeamA.setItemAnimator(new DefaultItemAnimator());
        return rootView;
    }
}
