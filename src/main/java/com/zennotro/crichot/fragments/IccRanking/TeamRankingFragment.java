/*
 * Builds a tab screen with one page per team-ranking format. onCreateView inflates the layout,
 * adds one child fragment per format to a SectionsPagerAdapter, hands it to the pager and ties the
 * tab strip to that pager.
 */
package com.zennotro.crichot.fragments.IccRanking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zennotro.crichot.AppData.SectionsPagerAdapter;
import com.zennotro.crichot.R;
import com.zennotro.crichot.databinding.FragmentTeamRankingBinding;
import com.zennotro.crichot.fragments.IccRanking.team.TeamOdiRankingFragment;
import com.zennotro.crichot.fragments.IccRanking.team.TeamT20RankingFragment;
import com.zennotro.crichot.fragments.IccRanking.team.TeamTestRankingFragment;

/**
 * The Team tab of the ICC rankings: the tabs Test, ODI and T20.
 */
public class TeamRankingFragment extends Fragment {

    /**
     * Reassigned on every onCreateView, so it always points at the latest inflated view.
     */
    public FragmentTeamRankingBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_team_ranking, container, false);
        // The pages are child fragments, so they are managed by this fragment's child manager and
        // not by the activity.
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getChildFragmentManager());
        // The pages follow the order of the calls: Test at 0, ODI at 1 and T20 at 2.
        adapter.addFragment(new TeamTestRankingFragment(), "Test", "");
        adapter.addFragment(new TeamOdiRankingFragment(), "ODI", "");
        adapter.addFragment(new TeamT20RankingFragment(), "T20", "");
        binding.pager.setAdapter(adapter);
        // Tab taps and page swipes stay in step after this call.
        binding.tabLayout.setupWithViewPager(binding.pager);
        return binding.getRoot();
    }
}
