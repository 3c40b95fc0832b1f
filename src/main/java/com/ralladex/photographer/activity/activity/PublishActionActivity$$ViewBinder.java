/*
 * Binds PublishActionActivity to its layout. bind looks up each view by resource id in source,
 * casts it to the type of the matching field on target and stores it there. It also attaches click
 * listeners to the six clickable views. unbind later nulls the stored view fields so the activity
 * stops holding them. bind must run after the layout has been set, because every lookup is
 * required.
 */
package com.ralladex.photographer.activity.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class PublishActionActivity$$ViewBinder<T extends PublishActionActivity> implements ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which fails instead of returning null when the id
   * is missing from source. The quoted text names the field or method for that failure message.
   * One local variable is reused for every view, so each listener goes on the view found just
   * before it.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView casts to the declared type of the field. If a view's class changes in the layout
    // but the field's type does not, binding fails here.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.iv_activity, "field 'ivActivity'");
    target.ivActivity = finder.castView(view, R.id.iv_activity, "field 'ivActivity'");
    // This view both fills a field and gets a listener. The cast copy goes into the field, and the
    // uncast reference takes the listener.
    view = finder.findRequiredView(source, R.id.btn_publish_activity, "field 'btnPublishActivity' and method 'onClick'");
    target.btnPublishActivity = finder.castView(view, R.id.btn_publish_activity, "field 'btnPublishActivity'");
    // The listener is built from both this binder and the target activity. Each of the six click
    // listeners follows the same pattern.
    view.setOnClickListener(new PublishSubmitClickListener(this, target));
    view = finder.findRequiredView(source, R.id.et_activity_theme, "field 'etActivityTheme'");
    target.etActivityTheme = finder.castView(view, R.id.et_activity_theme, "field 'etActivityTheme'");
    view = finder.findRequiredView(source, R.id.btn_activity_date, "field 'btnActivityDate' and method 'onClick'");
    target.btnActivityDate = finder.castView(view, R.id.btn_activity_date, "field 'btnActivityDate'");
    view.setOnClickListener(new PublishStartDateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_activity_finish_date, "field 'btnActivityFinishDate' and method 'onClick'");
    target.btnActivityFinishDate = finder.castView(view, R.id.btn_activity_finish_date, "field 'btnActivityFinishDate'");
    view.setOnClickListener(new PublishFinishDateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_activity_address, "field 'btnAddress' and method 'onClick'");
    target.btnAddress = finder.castView(view, R.id.btn_activity_address, "field 'btnAddress'");
    view.setOnClickListener(new PublishAddressClickListener(this, target));
    view = finder.findRequiredView(source, R.id.et_detail_address, "field 'etDetailAddress'");
    target.etDetailAddress = finder.castView(view, R.id.et_detail_address, "field 'etDetailAddress'");
    view = finder.findRequiredView(source, R.id.sp_activity_type, "field 'spActivityType'");
    target.spActivityType = finder.castView(view, R.id.sp_activity_type, "field 'spActivityType'");
    view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
    target.etMoney = finder.castView(view, R.id.et_money, "field 'etMoney'");
    view = finder.findRequiredView(source, R.id.et_apply_person_number, "field 'etApplyPersonNumber'");
    target.etApplyPersonNumber = finder.castView(view, R.id.et_apply_person_number, "field 'etApplyPersonNumber'");
    view = finder.findRequiredView(source, R.id.sp_activity_channel, "field 'spActivityChannel'");
    target.spActivityChannel = finder.castView(view, R.id.sp_activity_channel, "field 'spActivityChannel'");
    view = finder.findRequiredView(source, R.id.ll_add_tag, "field 'llAddTag'");
    target.llAddTag = finder.castView(view, R.id.ll_add_tag, "field 'llAddTag'");
    view = finder.findRequiredView(source, R.id.et_activity_introduce, "field 'etActivityIntroduce'");
    target.etActivityIntroduce = finder.castView(view, R.id.et_activity_introduce, "field 'etActivityIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_text_number, "field 'tvTextNumber'");
    target.tvTextNumber = finder.castView(view, R.id.tv_text_number, "field 'tvTextNumber'");
    view = finder.findRequiredView(source, R.id.sp_disclaimer_channel, "field 'spDisclaimerChannel'");
    target.spDisclaimerChannel = finder.castView(view, R.id.sp_disclaimer_channel, "field 'spDisclaimerChannel'");
    view = finder.findRequiredView(source, R.id.et_disclaimer, "field 'etDisclaimer'");
    target.etDisclaimer = finder.castView(view, R.id.et_disclaimer, "field 'etDisclaimer'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // The banner area and the add-tag button get only a click listener. The activity keeps no
    // field for either, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ll_upload_banner, "method 'onClick'");
    view.setOnClickListener(new PublishBannerClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_add_tag, "method 'onClick'");
    view.setOnClickListener(new PublishAddTagClickListener(this, target));
  }

  /**
   * Nulls the 18 view fields set in bind, the same set and order. The click listeners attached in
   * bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.ivActivity = null;
    target.btnPublishActivity = null;
    target.etActivityTheme = null;
    target.btnActivityDate = null;
    target.btnActivityFinishDate = null;
    target.btnAddress = null;
    target.etDetailAddress = null;
    target.spActivityType = null;
    target.etMoney = null;
    target.etApplyPersonNumber = null;
    target.spActivityChannel = null;
    target.llAddTag = null;
    target.etActivityIntroduce = null;
    target.tvTextNumber = null;
    target.spDisclaimerChannel = null;
    target.etDisclaimer = null;
    target.scrollView = null;
  }
}
