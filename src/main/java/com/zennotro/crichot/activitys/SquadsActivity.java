/*
 * Shows both squads of one match as two tabs: onCreate reads the competition id, match id and
 * status from the launching Intent and passes all three to a home-team and an away-team squad
 * fragment. Each tab is labelled with its team's name extra. A SectionsPagerAdapter holds the two
 * fragments, and the TabLayout follows the ViewPager.
 */
package com.zennotro.crichot.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zennotro.crichot.R;
import com.zennotro.crichot.AppData.SectionsPagerAdapter;
import com.zennotro.crichot.databinding.ActivitySquadsBinding;
import com.zennotro.crichot.fragments.AwayTeamSquadFragment;
import com.zennotro.crichot.fragments.HomeTeamSquadFragment;
import com.zennotro.crichot.utils.Utility;

/**
 * The squads of one match, from the extras MatchInfoFragment sends: competition_id, matchid,
 * match_status, homeTeam_name and awayTeam_name. One tab per team, titled with its name.
 */
public class SquadsActivity extends AppCompatActivity {

    public ActivitySquadsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SquadsActivity.this, R.layout.activity_squads);
        Utility.statusBarColor(SquadsActivity.this);

        Intent intent = getIntent();
        String competition_id = intent.getStringExtra("competition_id");
        String matchid = intent.getStringExtra("matchid");
        // The status is not read here and is only forwarded to both squad fragments.
        String match_status = intent.getStringExtra("match_status");
        binding.titleTv.setText("Squads");

        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // The home team's fragment is added first and the away team's second. Each takes its label
        // from homeTeam_name or awayTeam_name, so a missing extra passes null as that tab's title.
        adapter.addFragment(HomeTeamSquadFragment.newInstance(competition_id, matchid, match_status),
                intent.getStringExtra("homeTeam_name"), "");
        adapter.addFragment(AwayTeamSquadFragment.newInstance(competition_id, matchid, match_status),
                intent.getStringExtra("awayTeam_name"), "");
        binding.pager.setAdapter(adapter);
        // setupWithViewPager is called after setAdapter so the tabs are created from the two pages
        // just added.
        binding.tabLayout.setupWithViewPager(binding.pager);

        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
