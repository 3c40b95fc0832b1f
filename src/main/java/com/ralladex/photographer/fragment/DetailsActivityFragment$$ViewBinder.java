/*
 * Connects the details fragment's view fields to the views in its inflated layout, and releases
 * them again. bind looks up each of 29 layout IDs under source through the Finder, casts each
 * found view to its field's declared type and assigns it to the matching field on target. unbind
 * sets the same 29 fields back to null. The fragment calls ButterKnife.bind with its inflated view
 * in onCreateView, which reaches this class, so every field is filled before onActivityCreated
 * reads them. Each field and ID pair here must match the fragment's @Bind declarations.
 */
package com.ralladex.photographer.fragment;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

/**
 * Typed on T extends DetailsActivityFragment, so one binder serves the fragment and any subclass.
 * It writes the fragment's package-private fields directly, which is why both classes sit in the
 * same package.
 */
public class DetailsActivityFragment$$ViewBinder<T extends DetailsActivityFragment> implements ViewBinder<T> {
  /**
   * Lookups run in field order and are all required. A missing ID or a view of the wrong type
   * throws, with the quoted field description in the message. Fields bound before that failure
   * stay assigned. source is the root view handed to ButterKnife.bind.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // Pattern for every line: tv_activity_cannel is found under source, cast to TextView because
    // tvActivityCannel is declared as one, and then stored.
    target.tvActivityCannel = finder.castView(finder.findRequiredView(source, R.id.tv_activity_cannel, "field 'tvActivityCannel'"), R.id.tv_activity_cannel, "field 'tvActivityCannel'");
    target.tvActivityTagter = finder.castView(finder.findRequiredView(source, R.id.tv_activity_tagter, "field 'tvActivityTagter'"), R.id.tv_activity_tagter, "field 'tvActivityTagter'");
    target.tvEnjoyNumber = finder.castView(finder.findRequiredView(source, R.id.tv_enjoy_number, "field 'tvEnjoyNumber'"), R.id.tv_enjoy_number, "field 'tvEnjoyNumber'");
    target.rlLabel = finder.castView(finder.findRequiredView(source, R.id.rl_label, "field 'rlLabel'"), R.id.rl_label, "field 'rlLabel'");
    target.tvActivityName = finder.castView(finder.findRequiredView(source, R.id.tv_activity_name, "field 'tvActivityName'"), R.id.tv_activity_name, "field 'tvActivityName'");
    target.activityTime = finder.castView(finder.findRequiredView(source, R.id.activity_time, "field 'activityTime'"), R.id.activity_time, "field 'activityTime'");
    target.tvActivityEndDate = finder.castView(finder.findRequiredView(source, R.id.tv_activity_end_date, "field 'tvActivityEndDate'"), R.id.tv_activity_end_date, "field 'tvActivityEndDate'");
    target.tvActivityStartDate = finder.castView(finder.findRequiredView(source, R.id.tv_activity_start_date, "field 'tvActivityStartDate'"), R.id.tv_activity_start_date, "field 'tvActivityStartDate'");
    target.address = finder.castView(finder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'");
    target.tvLookMap = finder.castView(finder.findRequiredView(source, R.id.tv_look_map, "field 'tvLookMap'"), R.id.tv_look_map, "field 'tvLookMap'");
    target.activityType = finder.castView(finder.findRequiredView(source, R.id.activity_type, "field 'activityType'"), R.id.activity_type, "field 'activityType'");
    target.tvOrganizersName = finder.castView(finder.findRequiredView(source, R.id.tv_organizers_name, "field 'tvOrganizersName'"), R.id.tv_organizers_name, "field 'tvOrganizersName'");
    target.tvOrganizersLevel = finder.castView(finder.findRequiredView(source, R.id.tv_organizers_level, "field 'tvOrganizersLevel'"), R.id.tv_organizers_level, "field 'tvOrganizersLevel'");
    target.tvFanshiNumber = finder.castView(finder.findRequiredView(source, R.id.tv_fanshi_number, "field 'tvFanshiNumber'"), R.id.tv_fanshi_number, "field 'tvFanshiNumber'");
    target.rlAttetion = finder.castView(finder.findRequiredView(source, R.id.rl_attetion, "field 'rlAttetion'"), R.id.rl_attetion, "field 'rlAttetion'");
    target.tvSigin = finder.castView(finder.findRequiredView(source, R.id.tv_sigin, "field 'tvSigin'"), R.id.tv_sigin, "field 'tvSigin'");
    target.tvDisclaimer = finder.castView(finder.findRequiredView(source, R.id.tv_disclaimer, "field 'tvDisclaimer'"), R.id.tv_disclaimer, "field 'tvDisclaimer'");
    target.lvRecommand = finder.castView(finder.findRequiredView(source, R.id.lv_recommand, "field 'lvRecommand'"), R.id.lv_recommand, "field 'lvRecommand'");
    target.mNestedScrollView = finder.castView(finder.findRequiredView(source, R.id.nestedScrollView, "field 'mNestedScrollView'"), R.id.nestedScrollView, "field 'mNestedScrollView'");
    target.btnApply = finder.castView(finder.findRequiredView(source, R.id.btn_apply, "field 'btnApply'"), R.id.btn_apply, "field 'btnApply'");
    target.rlLookMap = finder.castView(finder.findRequiredView(source, R.id.rl_look_map, "field 'rlLookMap'"), R.id.rl_look_map, "field 'rlLookMap'");
    target.rlOpertion = finder.castView(finder.findRequiredView(source, R.id.rl_opertion, "field 'rlOpertion'"), R.id.rl_opertion, "field 'rlOpertion'");
    target.rlActivityCannel = finder.castView(finder.findRequiredView(source, R.id.rl_activity_cannel, "field 'rlActivityCannel'"), R.id.rl_activity_cannel, "field 'rlActivityCannel'");
    target.tvOpertion = finder.castView(finder.findRequiredView(source, R.id.tv_opertion, "field 'tvOpertion'"), R.id.tv_opertion, "field 'tvOpertion'");
    target.edActivityDetails = finder.castView(finder.findRequiredView(source, R.id.ed_activity_details, "field 'edActivityDetails'"), R.id.ed_activity_details, "field 'edActivityDetails'");
    target.tvActivityAddress = finder.castView(finder.findRequiredView(source, R.id.tv_activity_address, "field 'tvActivityAddress'"), R.id.tv_activity_address, "field 'tvActivityAddress'");
    // Field name and ID differ here: tv_free fills tvFreeTpye. Renaming either side means changing
    // this line and the fragment's @Bind annotation together.
    target.tvFreeTpye = finder.castView(finder.findRequiredView(source, R.id.tv_free, "field 'tvFreeTpye'"), R.id.tv_free, "field 'tvFreeTpye'");
    target.tvAttentionNumber = finder.castView(finder.findRequiredView(source, R.id.tv_attention_number, "field 'tvAttentionNumber'"), R.id.tv_attention_number, "field 'tvAttentionNumber'");
    target.ivOrganizersProfile_icon = finder.castView(finder.findRequiredView(source, R.id.iv_organizers_profile_icon, "field 'ivOrganizersProfile_icon'"), R.id.iv_organizers_profile_icon, "field 'ivOrganizersProfile_icon'");
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the fragment stops holding the
   * views. Afterwards the fields read as null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvActivityCannel = null;
    target.tvActivityTagter = null;
    target.tvEnjoyNumber = null;
    target.rlLabel = null;
    target.tvActivityName = null;
    target.activityTime = null;
    target.tvActivityEndDate = null;
    target.tvActivityStartDate = null;
    target.address = null;
    target.tvLookMap = null;
    target.activityType = null;
    target.tvOrganizersName = null;
    target.tvOrganizersLevel = null;
    target.tvFanshiNumber = null;
    target.rlAttetion = null;
    target.tvSigin = null;
    target.tvDisclaimer = null;
    target.lvRecommand = null;
    target.mNestedScrollView = null;
    target.btnApply = null;
    target.rlLookMap = null;
    target.rlOpertion = null;
    target.rlActivityCannel = null;
    target.tvOpertion = null;
    target.edActivityDetails = null;
    target.tvActivityAddress = null;
    target.tvFreeTpye = null;
    target.tvAttentionNumber = null;
    target.ivOrganizersProfile_icon = null;
  }
}
