/*
 * Adapter base that appends an optional footer row after the subclass's data rows and routes the
 * footer's load-more requests to an OnLoadMoreListener. Subclasses supply the data count, item
 * types and item holders. This class shifts their view types by 2 and uses Integer.MIN_VALUE for
 * the footer, so footer and item types stay apart. The most recently created footer holder is kept
 * so resetFooter can clear its loading state once a page arrives.
 */
package com.ralladex.photographer.widget;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralladex.photographer.R;
import com.ralladex.photographer.adapter.ItemClickAdapter;

public abstract class LoadMoreRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends ItemClickAdapter<VH> {
    protected boolean hasFooter = false;
    FooterViewHolder footerViewHolder;
    OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled = false;
    private FooterLoadListener footerCallback = new LoadMoreForwarder(this);

    public void setHasFooter(boolean hasFooter) {
        this.hasFooter = hasFooter;
        notifyDataSetChanged();
    }

    /**
     * Read only when a footer holder is created, so a change affects only footers created
     * afterward.
     */
    public void setFooterLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        if (viewType == Integer.MIN_VALUE) {//判断是否为底部布局
            footerViewHolder = createFooterViewHolder(parent, viewType);
            footerViewHolder.setLoadMoreListener(footerCallback);
            viewHolder = footerViewHolder;
        } else {
            // Undoes the +2 shift from getItemViewType: subclass type 0 arrives here as 2 and is
            // passed back as 0.
            viewHolder = createItemViewHolder(parent, viewType - 2);
        }

        return (VH) viewHolder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {

        // The footer occupies index getDataCount(); with 10 data rows it is position 10 and
        // getItemCount returns 11. Both checks must hold before the cast.
        if (position == getDataCount() && holder.getItemViewType() == Integer.MIN_VALUE) {
            bindFooterViewHolder((FooterViewHolder) holder, position);
        } else {
            bindItemViewHolder(holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return (position == getDataCount() && hasFooter) ? Integer.MIN_VALUE : getItemType(position) + 2;
    }

    @Override
    public int getItemCount() {
        int count = getDataCount();
        return hasFooter ? count + 1 : count;
    }


    public FooterViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        return new LoadMoreFooterViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.view_normal_refresh_footer, parent, false),
                loadMoreEnabled);
    }


    public void bindFooterViewHolder(FooterViewHolder holder, int position) {
        ((LoadMoreFooterViewHolder) holder).bind();
    }


    public abstract VH createItemViewHolder(ViewGroup parent, int viewType);


    public abstract void bindItemViewHolder(VH holder, int position);

    public abstract int getDataCount();


    public abstract int getItemType(int position);

    /**
     * Call after a load finishes, successful or not, so the footer can trigger again.
     */
    public void resetFooter() {
        if (footerViewHolder != null) {
            footerViewHolder.reset();
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

}
