/*
 * Handles the footer's load-more button: it swaps the button for the loading tip, then asks the
 * footer to trigger loading, which does nothing if a load is already pending.
 */
package com.ralladex.photographer.widget;

import android.view.View;

class LoadMoreClickListener implements View.OnClickListener {
    final LoadMoreFooterViewHolder footer;

    LoadMoreClickListener(LoadMoreFooterViewHolder footer) {
        this.footer = footer;
    }

    @Override
    public void onClick(View v) {
        this.footer.loadMoreButton.setVisibility(View.GONE);
        this.footer.tipLayout.setVisibility(View.VISIBLE);
        this.footer.triggerLoadMore();
    }
}
