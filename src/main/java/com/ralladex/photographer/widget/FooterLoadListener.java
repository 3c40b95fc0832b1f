/*
 * Callback a footer view holder fires to ask for the next page.
 */
package com.ralladex.photographer.widget;

public interface FooterLoadListener {
        void onLoadMore();
    }
