/*
 * Binds each view field of UserDetailActivity to its layout id, and clears those fields again on
 * unbind. For each id, bind calls findRequiredView, which fails with the given description if the
 * view is absent, then casts the view to the field's type. Only the attention button also gets a
 * click listener, which routes clicks back to the activity's onClick. bind has to run after the
 * activity's content view is inflated, because every lookup is required, and unbind nulls the same
 * fields so the activity stops holding its views.
 */
package com.ralladex.photographer.activity.common;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class UserDetailActivity$$ViewBinder<T extends UserDetailActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        // Reused for each lookup; it holds the untyped view until castView narrows it to the
        // field's type.
        View view;
        view = finder.findRequiredView(source, R.id.viewpager_banner, "field 'viewpagerBanner'");
        target.viewpagerBanner = finder.castView(view, R.id.viewpager_banner, "field 'viewpagerBanner'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
        target.collapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
        view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
        target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
        view = finder.findRequiredView(source, R.id.vp_main, "field 'vpMain'");
        target.vpMain = finder.castView(view, R.id.vp_main, "field 'vpMain'");
        view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
        target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
        view = finder.findRequiredView(source, R.id.ib_private_chat, "field 'ibPrivateChat'");
        target.ibPrivateChat = finder.castView(view, R.id.ib_private_chat, "field 'ibPrivateChat'");
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
        target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
        // The description names both the field and onClick, because this same view also gets the
        // click listener set two lines below.
        view = finder.findRequiredView(source, R.id.ib_attention, "field 'ibAttention' and method 'onClick'");
        target.ibAttention = finder.castView(view, R.id.ib_attention, "field 'ibAttention'");
        // Clicks on the attention button pass through this listener's debouncing and then go to
        // target.onClick.
        view.setOnClickListener(new UserDetailClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel'");
        target.tvLevel = finder.castView(view, R.id.tv_level, "field 'tvLevel'");
        view = finder.findRequiredView(source, R.id.tv_attention_number, "field 'tvAttentionNumber'");
        target.tvAttentionNumber = finder.castView(view, R.id.tv_attention_number, "field 'tvAttentionNumber'");
        view = finder.findRequiredView(source, R.id.tv_fans_number, "field 'tvFansNumber'");
        target.tvFansNumber = finder.castView(view, R.id.tv_fans_number, "field 'tvFansNumber'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the same fourteen fields that bind set; the click listener set in bind is left on
        // the view.
        target.viewpagerBanner = null;
        target.toolbar = null;
        target.collapsingToolbar = null;
        target.tabs = null;
        target.appbar = null;
        target.vpMain = null;
        target.mainContent = null;
        target.ibPrivateChat = null;
        target.ivHead = null;
        target.ibAttention = null;
        target.tvName = null;
        target.tvLevel = null;
        target.tvAttentionNumber = null;
        target.tvFansNumber = null;
    }
}
