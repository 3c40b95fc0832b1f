/*
 * A single shared, stateless listener that forwards every tap to the static
 * CircleRecommendUserAdapter.onFollowClick. It carries no position, so the handler receives only
 * the tapped view.
 */
package com.ralladex.photographer.adapter.circle;

import android.view.View;

final class CircleRecommendFollowClickListener implements View.OnClickListener {
    private static final CircleRecommendFollowClickListener INSTANCE =
            new CircleRecommendFollowClickListener();

    private CircleRecommendFollowClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(View v) {
        CircleRecommendUserAdapter.onFollowClick(v);
    }
}
