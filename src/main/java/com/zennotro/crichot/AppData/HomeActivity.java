package com.zennotro.crichot.AppData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zennotro.crichot.R;

/**
 * One match of the live line, opened from a Home row with the extras MatchId, Match (the short
 * title), MatchType ("Live" or "Result") and MatchT (the match's format). Its tabs Live Line, Odds
 * and Stats read the match from MatchId.
 */
public class HomeActivity extends AppCompatActivity {

    public static String MatchId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_home);

        Intent intent = getIntent();
        MatchId = intent.getStringExtra("MatchId");
        ((TextView) findViewById(R.id.title_tv)).setText(intent.getStringExtra("Match"));
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new LivelineFragment(), "Live Line", "");
        adapter.addFragment(new MatchOddsFragment(), "Odds", "");
        adapter.addFragment(new MatchStatsFragment(), "Stats", "");
        ViewPager viewPager = findViewById(R.id.home_pager);
        viewPager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }
}
