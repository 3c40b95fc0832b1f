/*
 * Backs a FragmentPagerAdapter with the fragments list of a UserWritingFragment, so page count and
 * page content follow that list.
 */
package com.ralladex.photographer.fragment;

import android.support.v4.app.Fragment;

public class UserWritingPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    final UserWritingFragment fragment;

    public UserWritingPagerAdapter(UserWritingFragment userWritingFragment, android.support.v4.app.FragmentManager fm) {
        super(fm);
        this.fragment = userWritingFragment;
    }

    /**
     * Returns the entry of fragment.fragments at position.
     */
    @Override
    public Fragment getItem(int position) {
        // The pager calls this only when no fragment for the position exists yet in the
        // FragmentManager, so later edits to the list do not replace a page already created.
        return this.fragment.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragment.fragments.size();
    }
}
