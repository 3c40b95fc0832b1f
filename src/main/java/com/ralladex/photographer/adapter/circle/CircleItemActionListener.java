/*
 * Callback for attention and praise taps, each reported by row position.
 */
package com.ralladex.photographer.adapter.circle;

public interface CircleItemActionListener {
    void onAttentionClick(int position);
    void onPraiseClick(int position);

}
