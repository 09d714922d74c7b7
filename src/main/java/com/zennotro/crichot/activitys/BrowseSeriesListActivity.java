/*
 * Shows the series lists in two tabs. DataBindingUtil inflates the layout and returns its binding,
 * and an adapter gets International then Domestic with their titles. The TabLayout is then linked
 * to the pager, so each tab's label comes from getPageTitle in that order.
 */
package com.zennotro.crichot.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zennotro.crichot.R;
import com.zennotro.crichot.AppData.SectionsPagerAdapter;
import com.zennotro.crichot.databinding.ActivityBrowseSeriesListBinding;
import com.zennotro.crichot.fragments.series.DomasticSeriesFragment;
import com.zennotro.crichot.fragments.series.InternationalSeriesFragment;
import com.zennotro.crichot.utils.Utility;

/**
 * The series of the match centre, opened from the More tab: tabs International and Domestic.
 */
public class BrowseSeriesListActivity extends AppCompatActivity {

    public ActivityBrowseSeriesListBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding's fields, such as titleTv and pager, exist only after this call, so every
        // later step needs it first.
        binding = DataBindingUtil.setContentView(BrowseSeriesListActivity.this, R.layout.activity_browse_series_list);
        Utility.statusBarColor(BrowseSeriesListActivity.this);
        binding.titleTv.setText("Series");

        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new InternationalSeriesFragment(), "International", "");
        adapter.addFragment(new DomasticSeriesFragment(), "Domestic", "");
        binding.pager.setAdapter(adapter);
        // Called after setAdapter so the tabs are built from the two pages already added.
        binding.tabLayout.setupWithViewPager(binding.pager);

        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
