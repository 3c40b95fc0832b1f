/*
 * Base holder for a list footer that asks its FooterLoadListener for more data at most once until
 * reset. triggerLoadMore sets the loading flag before calling the listener, so repeat triggers are
 * ignored while a load is pending. reset clears the flag and lets the subclass redraw through
 * updateFooterState.
 */
package com.ralladex.photographer.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class FooterViewHolder extends RecyclerView.ViewHolder {
    private FooterLoadListener listener;
    private boolean loading = false;
    protected boolean showTipOnly = false;
    public FooterViewHolder(View itemView, boolean showTipOnly) {
        super(itemView);
        this.showTipOnly = showTipOnly;
    }

    protected void triggerLoadMore() {
        if (!this.loading && this.listener != null) {
            this.loading = true;
            this.listener.onLoadMore();
        }
    }

    public void reset() {
        this.loading = false;
        updateFooterState();
    }

    protected void setLoadMoreListener(FooterLoadListener l) {
        this.listener = l;
    }

    protected abstract void updateFooterState();
}
