package com.zennotro.crichot.AppData;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages added one by one, each with the title of its tab.
 */
public class SectionsPagerAdapter extends Pager {

    private final List<String> titles = new ArrayList<>();

    public SectionsPagerAdapter(FragmentManager fm) {
        super(fm, 0, new ArrayList<Fragment>());
    }

    /** descr is the page's text, which the fragment already holds in its arguments. */
    public void addFragment(Fragment fragment, String title, String descr) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
