/*
 * Animator listener attached to each arc child's close animator. When that animator ends, it sets
 * the child's translation back to zero, which returns the child to its laid-out position so the
 * next openMenu measures its offsets from there.
 */
package com.ralladex.photographer.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ViewResetListener extends AnimatorListenerAdapter {

    final MainActivity activity;
    final View view;

    ViewResetListener(MainActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }

}
