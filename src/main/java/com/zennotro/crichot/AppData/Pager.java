package com.zennotro.crichot.AppData;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment of the list, in its order. tabCount is not kept: callers pass it before
 * their tabs exist, so the pages are counted from the list.
 */
public class Pager extends FragmentPagerAdapter {

    protected final List<Fragment> fragments;

    public Pager(FragmentManager fm, int tabCount, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
