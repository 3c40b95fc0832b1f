/*
 * Footer holder with two faces: a load-more button, or a tip layout shown while loading.
 * showTipOnly picks the face. When it is true, bind shows the tip and starts loading at once, so
 * reaching the footer loads automatically. When it is false, bind shows the button and loading
 * waits for its click.
 */
package com.ralladex.photographer.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralladex.photographer.R;

public class LoadMoreFooterViewHolder extends FooterViewHolder {
    private TextView statusText;

    Button loadMoreButton;
    private final ProgressBar progressBar;
    View tipLayout;

    public LoadMoreFooterViewHolder(View itemView, boolean showTipOnly) {
        super(itemView, showTipOnly);
        loadMoreButton = (Button) itemView.findViewById(R.id.btn_load_more);
        progressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);
        statusText = (TextView) itemView.findViewById(R.id.tv_normal_refresh_footer_status);
        tipLayout = itemView.findViewById(R.id.ll_tip);
    }

    /**
     * Called through reset after a load ends; it restores the face bind chose, so in button mode
     * the button comes back.
     */
    @Override
    protected void updateFooterState() {
        if (this.showTipOnly) {
            loadMoreButton.setVisibility(View.GONE);
            tipLayout.setVisibility(View.VISIBLE);
        } else {
            loadMoreButton.setVisibility(View.VISIBLE);
            tipLayout.setVisibility(View.GONE);
        }
    }

    public void bind() {

        if (this.showTipOnly) {
            loadMoreButton.setVisibility(View.GONE);
            tipLayout.setVisibility(View.VISIBLE);
            triggerLoadMore();
        } else {
            loadMoreButton.setVisibility(View.VISIBLE);
            tipLayout.setVisibility(View.GONE);
            loadMoreButton.setOnClickListener(new LoadMoreClickListener(this));
        }
    }

}
