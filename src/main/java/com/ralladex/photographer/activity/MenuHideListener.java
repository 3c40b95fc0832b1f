/*
 * Animator listener that MainActivity.closeMenu attaches to the whole close set. When the set
 * ends, it makes the activity's menu container INVISIBLE, which hides it while keeping its layout
 * space.
 */
package com.ralladex.photographer.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class MenuHideListener extends AnimatorListenerAdapter {

    final MainActivity activity;

    MenuHideListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.menuLayout.setVisibility(View.INVISIBLE);
    }

}
