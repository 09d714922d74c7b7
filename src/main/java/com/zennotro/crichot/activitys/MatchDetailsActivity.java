/*
 * Shows one match in four tabs built from the intent's extras. onCreate copies the ids, status and
 * start date into public fields, passes them to each tab fragment's newInstance, then ties the
 * tabs to the pager. All four pages get competition_id, matchid and match_status in that order;
 * only the Live page also gets start_date.
 */
package com.zennotro.crichot.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zennotro.crichot.R;
import com.zennotro.crichot.AppData.SectionsPagerAdapter;
import com.zennotro.crichot.databinding.ActivityMatchDetailsBinding;
import com.zennotro.crichot.fragments.LiveCommentryFragment;
import com.zennotro.crichot.fragments.MatchInfoFragment;
import com.zennotro.crichot.fragments.PointsTabelFragment;
import com.zennotro.crichot.fragments.ScorecardFragment;
import com.zennotro.crichot.utils.Utility;

/**
 * One match of the match centre, from the extras the match lists send: matchid, competition_id,
 * match_status ("1" upcoming, "2" completed, "3" live, "4" abandoned), start_date (epoch seconds)
 * and team ("A Vs B", the title). Tabs: Info, Live, Scorecard, Points Table.
 */
public class MatchDetailsActivity extends AppCompatActivity {

    public ActivityMatchDetailsBinding binding;
    /**
     * Plain copies of the extras; getStringExtra gives null for an extra that was not sent, and
     * that null is passed on to the fragments unchanged.
     */
    public String matchid, competition_id, match_status, start_date;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns its binding; binding.titleTv, binding.pager and
        // binding.tabLayout are used only after this.
        binding = DataBindingUtil.setContentView(MatchDetailsActivity.this, R.layout.activity_match_details);
        Utility.statusBarColor(MatchDetailsActivity.this);

        Intent intent = getIntent();
        matchid = intent.getStringExtra("matchid");
        competition_id = intent.getStringExtra("competition_id");
        match_status = intent.getStringExtra("match_status");
        // The fields are read before the adapter is built because each newInstance call takes its
        // values from them.
        start_date = intent.getStringExtra("start_date");
        binding.titleTv.setText(intent.getStringExtra("team"));

        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(MatchInfoFragment.newInstance(competition_id, matchid, match_status), "Info", "");
        adapter.addFragment(LiveCommentryFragment.newInstance(competition_id, matchid, match_status, start_date), "Live", "");
        adapter.addFragment(ScorecardFragment.newInstance(competition_id, matchid, match_status), "Scorecard", "");
        adapter.addFragment(PointsTabelFragment.newInstance(competition_id, matchid, match_status), "Points Table", "");
        binding.pager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.pager);

        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
