/*
 * Serves a fixed list of already-built fragments to a FragmentPagerAdapter, so page N shows
 * fragments.get(N) and the page count follows the list size.
 */
package com.ralladex.photographer.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    /**
     * The list is held by reference, and positions must stay within its bounds because getItem
     * indexes it directly.
     */
    public FragmentListAdapter(FragmentManager fm, List<Fragment> fragments) {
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
