/*
 * Opens one competition as a tabbed screen: onCreate reads the competition id from the launching
 * Intent and builds one fragment per tab, each keyed by that id. It hands them to a
 * SectionsPagerAdapter, and the TabLayout mirrors that adapter's pages. The title extra fills the
 * toolbar, and the back icon pops this screen.
 */
package com.zennotro.crichot.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zennotro.crichot.R;
import com.zennotro.crichot.AppData.SectionsPagerAdapter;
import com.zennotro.crichot.databinding.ActivitySeriesDetailsBinding;
import com.zennotro.crichot.fragments.series.SeriesMatchListFragment;
import com.zennotro.crichot.fragments.series.SeriesSquadsListFragment;
import com.zennotro.crichot.fragments.series.SeriesStatsFragment;
import com.zennotro.crichot.utils.Utility;

/**
 * One competition, from the extras the series lists send: competition_id and title. Tabs: Matches,
 * Stats, Squads.
 */
public class SeriesDetailsActivity extends AppCompatActivity {

    public ActivitySeriesDetailsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SeriesDetailsActivity.this, R.layout.activity_series_details);
        Utility.statusBarColor(SeriesDetailsActivity.this);

        Intent intent = getIntent();
        // The same id, null if the extra is missing, is handed to each of the three tab fragments.
        String competition_id = intent.getStringExtra("competition_id");
        binding.titleTv.setText(intent.getStringExtra("title"));

        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // Each call supplies a fragment, its tab label and an empty third argument. The match-list
        // and stats factories also take an empty second argument.
        adapter.addFragment(SeriesMatchListFragment.newInstance(competition_id, ""), "Matches", "");
        adapter.addFragment(SeriesStatsFragment.newInstance(competition_id, ""), "Stats", "");
        adapter.addFragment(SeriesSquadsListFragment.newInstance(competition_id), "Squads", "");
        binding.pager.setAdapter(adapter);
        // This call comes after setAdapter, so the tab strip is built from pages that already
        // exist in the pager.
        binding.tabLayout.setupWithViewPager(binding.pager);

        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
