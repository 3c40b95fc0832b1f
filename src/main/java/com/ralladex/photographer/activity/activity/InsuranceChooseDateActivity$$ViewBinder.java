/*
 * Assigns each of InsuranceChooseDateActivity's nine view fields from source by id. For rlAddInfor
 * and btnSumbit it also attaches a click listener built from this binder and the target. unbind
 * nulls the same nine fields.
 */
package com.ralladex.photographer.activity.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ralladex.photographer.R;

public class InsuranceChooseDateActivity$$ViewBinder<T extends InsuranceChooseDateActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// Each required lookup fails if the id is missing from the layout, and castView fails if
		// the view is not of the field's type; the quoted text names the field in that error.
		target.toolbar = ((android.support.v7.widget.Toolbar)finder.castView((android.view.View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'"));
		target.rlInfor = ((android.widget.RelativeLayout)finder.castView((android.view.View)finder.findRequiredView(source, R.id.rl_infor, "field 'rlInfor'"), R.id.rl_infor, "field 'rlInfor'"));
		// The view is fetched once into a local so that the same instance is both cast into
		// rlAddInfor and given InsuranceAddClickListener; its description also names the onClick
		// method.
		View view = finder.findRequiredView(source, R.id.rl_add_infor, "field 'rlAddInfor' and method 'onClick'");
		target.rlAddInfor = ((android.widget.RelativeLayout)finder.castView(view, R.id.rl_add_infor, "field 'rlAddInfor'"));
		view.setOnClickListener(new InsuranceAddClickListener(this, target));
		target.tvNotInfor = ((android.widget.TextView)finder.castView((android.view.View)finder.findRequiredView(source, R.id.tv_not_infor, "field 'tvNotInfor'"), R.id.tv_not_infor, "field 'tvNotInfor'"));
		target.rlChooseData = ((android.widget.RelativeLayout)finder.castView((android.view.View)finder.findRequiredView(source, R.id.rl_choose_data, "field 'rlChooseData'"), R.id.rl_choose_data, "field 'rlChooseData'"));
		target.lyName = ((android.widget.LinearLayout)finder.castView((android.view.View)finder.findRequiredView(source, R.id.ly_name, "field 'lyName'"), R.id.ly_name, "field 'lyName'"));
		target.rvDate = ((android.support.v7.widget.RecyclerView)finder.castView((android.view.View)finder.findRequiredView(source, R.id.rv_date, "field 'rvDate'"), R.id.rv_date, "field 'rvDate'"));
		target.rlDate = ((android.widget.RelativeLayout)finder.castView((android.view.View)finder.findRequiredView(source, R.id.rl_date, "field 'rlDate'"), R.id.rl_date, "field 'rlDate'"));
		// Same pattern as rlAddInfor: view1 becomes btnSumbit and receives
		// InsuranceSubmitClickListener.
		View view1 = finder.findRequiredView(source, R.id.btn_sumbit, "field 'btnSumbit' and method 'onClick'");
		target.btnSumbit = ((android.widget.Button)finder.castView(view1, R.id.btn_sumbit, "field 'btnSumbit'"));
		view1.setOnClickListener(new InsuranceSubmitClickListener(this, target));
	}

	/**
	 * Nulls the nine fields assigned in bind, so the target no longer references the views.
	 */
	@Override public void unbind(T target) {
		target.toolbar = null;
		target.rlInfor = null;
		target.rlAddInfor = null;
		target.tvNotInfor = null;
		target.rlChooseData = null;
		target.lyName = null;
		target.rvDate = null;
		target.rlDate = null;
		target.btnSumbit = null;
	}
}
