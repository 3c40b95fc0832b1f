package com.ralladex.photographer.fragment;

import android.view.View;

/**
 * Passes each clicked view to openBannerDetail; the fragment stays referenced
 * while the listener is set.
 */
final class CircleBannerClickListener implements View.OnClickListener {
    private final CircleFragment fragment;

    private CircleBannerClickListener(CircleFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(CircleFragment fragment) {
        return new CircleBannerClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.openBannerDetail(view);
    }
}
