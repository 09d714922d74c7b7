/*
 * Builds a tab screen with one page per bowler-ranking format. onCreateView inflates the layout,
 * fills a SectionsPagerAdapter with one child fragment per format, gives it to the pager and links
 * the tab strip to that pager.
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
import com.zennotro.crichot.databinding.FragmentBowlerRankingBinding;
import com.zennotro.crichot.fragments.IccRanking.bowler.BowlerOdiRankingFragment;
import com.zennotro.crichot.fragments.IccRanking.bowler.BowlerT20RankingFragment;
import com.zennotro.crichot.fragments.IccRanking.bowler.BowlerTestRankingFragment;

/**
 * The Bowler tab of the ICC rankings: the tabs Test, ODI and T20.
 */
public class BowlerRankingFragment extends Fragment {

    /**
     * Reassigned on every onCreateView, so it refers to the view created most recently.
     */
    public FragmentBowlerRankingBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bowler_ranking, container, false);
        // The child fragment manager holds the pages because they live inside this fragment, not
        // directly in the activity.
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getChildFragmentManager());
        // The order of the addFragment calls sets the page order: Test is page 0, ODI is page 1
        // and T20 is page 2.
        adapter.addFragment(new BowlerTestRankingFragment(), "Test", "");
        adapter.addFragment(new BowlerOdiRankingFragment(), "ODI", "");
        adapter.addFragment(new BowlerT20RankingFragment(), "T20", "");
        binding.pager.setAdapter(adapter);
        // Keeps the selected tab and the shown page in step in both directions.
        binding.tabLayout.setupWithViewPager(binding.pager);
        return binding.getRoot();
    }
}
