/*
 * Shows the ICC rankings in two tabs. The layout is inflated through data binding, and the adapter
 * gets the Team page and then the Bowler page. The TabLayout is tied to the pager, so tab labels
 * and order follow the adapter.
 */
package com.zennotro.crichot.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zennotro.crichot.AppData.SectionsPagerAdapter;
import com.zennotro.crichot.R;
import com.zennotro.crichot.databinding.ActivityICCRankingBinding;
import com.zennotro.crichot.fragments.IccRanking.BowlerRankingFragment;
import com.zennotro.crichot.fragments.IccRanking.TeamRankingFragment;
import com.zennotro.crichot.utils.Utility;

/**
 * The ICC rankings, opened from the More tab: the tabs Team and Bowler.
 */
public class ICCRankingActivity extends AppCompatActivity {

    ActivityICCRankingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any use of binding, whose titleTv, pager, tabLayout and backIv are the
        // layout's views.
        binding = DataBindingUtil.setContentView(ICCRankingActivity.this, R.layout.activity_i_c_c_ranking);
        Utility.statusBarColor(ICCRankingActivity.this);

        binding.titleTv.setText("ICC Rankings");
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new TeamRankingFragment(), "Team", "");
        adapter.addFragment(new BowlerRankingFragment(), "Bowler", "");
        binding.pager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.pager);

        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handled as the system back key: the activity closes unless something takes the
                // back press first.
                onBackPressed();
            }
        });
    }
}
