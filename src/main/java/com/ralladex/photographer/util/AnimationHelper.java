/*
 * Builds PropertyValuesHolder values that animate a View's rotation or X or Y translation between
 * two floats, for ObjectAnimator.ofPropertyValuesHolder.
 */
package com.ralladex.photographer.util;

import android.animation.PropertyValuesHolder;

/**
 * 属性动画的取值：旋转角度与 X、Y 方向的平移
 */
public class AnimationHelper {

    /**
     * The property strings must match View setters such as setRotation, since the animator finds
     * the setter by name.
     */
    public static PropertyValuesHolder rotation(float from, float to) {
        return PropertyValuesHolder.ofFloat("rotation", from, to);
    }

    public static PropertyValuesHolder translationX(float from, float to) {
        return PropertyValuesHolder.ofFloat("translationX", from, to);
    }

    public static PropertyValuesHolder translationY(float from, float to) {
        return PropertyValuesHolder.ofFloat("translationY", from, to);
    }
}
