/*
 * Shows a fixed menu of six text entries and routes a tap by the entry's label. Four labels swap a
 * match-list fragment into the host's frame_container through the parent fragment manager; the
 * other two start their own activities. ENTRIES is both the list's data and the lookup for the
 * tapped position, so labels and switch cases must match exactly.
 */
package com.zennotro.crichot.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zennotro.crichot.R;
import com.zennotro.crichot.activitys.BrowseSeriesListActivity;
import com.zennotro.crichot.activitys.ICCRankingActivity;
import com.zennotro.crichot.databinding.FragmentMoreBinding;

/**
 * The More tab: a plain list with one entry for each part of the app that no other screen opens.
 */
public class MoreFragment extends Fragment {

    /**
     * Each label is matched verbatim by a case in open; renaming one here without its case leaves
     * that row doing nothing when tapped.
     */
    private static final String[] ENTRIES = {"All Matches", "Live Matches", "Upcoming Matches",
            "Recent Matches", "Series", "ICC Rankings"};

    public FragmentMoreBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false);
        binding.listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, ENTRIES));
        // position indexes ENTRIES directly, which holds because the adapter shows ENTRIES in the
        // same order.
        binding.listView.setOnItemClickListener((parent, view, position, id) -> open(ENTRIES[position]));
        return binding.getRoot();
    }

    /**
     * A label with no matching case passes through the switch and the tap has no effect.
     */
    private void open(String entry) {
        switch (entry) {
            case "All Matches":
                show(new HomeFragment());
                break;
            case "Live Matches":
                show(new LiveMatchListFragment());
                break;
            case "Upcoming Matches":
                show(new UpcomingMatchListFragment());
                break;
            case "Recent Matches":
                show(new RecentMatchListFragment());
                break;
            case "Series":
                startActivity(new Intent(getActivity(), BrowseSeriesListActivity.class));
                break;
            case "ICC Rankings":
                startActivity(new Intent(getActivity(), ICCRankingActivity.class));
                break;
        }
    }

    /** Fragment entries take the home screen's frame_container, as its bottom tabs do. */
    private void show(Fragment fragment) {
        // replace removes whatever fragment is in frame_container, this one included. The
        // transaction is not added to the back stack, and commit schedules it rather than running
        // it at once.
        getParentFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
    }
}
