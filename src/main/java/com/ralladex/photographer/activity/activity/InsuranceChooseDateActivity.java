/*
 * Lets the user pick which insured people go on a cached order, then forwards the order to
 * ApplyActviityDetailsActivity. onCreate reads the CacheOrderInfor extra and registers
 * MyInsuranceListPresenter. Every onResume fetches the list, and insureUserList refills
 * insureUsers, the list the adapter was built over. Tapping btn_sumbit runs submitChoice, which
 * compares the count of entries whose isChecked is true with the order's number. Tapping
 * rl_add_infor opens InsuranceInforActivity.
 */
package com.ralladex.photographer.activity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.me.InsuranceInforActivity;
import com.ralladex.photographer.adapter.activity.InsuranceChooseDateAdapter;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.my.MyInsuranceListPresenter;
import com.ralladex.photographer.data.view.user.InsureListView;
import com.ralladex.photographer.entity.CacheOrderInfor;
import com.ralladex.photographer.entity.InsureUserEntity;
import com.ralladex.photographer.system.ActivityNavigator;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.ToastUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class InsuranceChooseDateActivity extends BaseActivity implements InsureListView {
	@Bind(R.id.toolbar) Toolbar toolbar;
	@Bind(R.id.rl_infor) RelativeLayout rlInfor;
	@Bind(R.id.rl_add_infor) RelativeLayout rlAddInfor;
	@Bind(R.id.tv_not_infor) TextView tvNotInfor;
	@Bind(R.id.rl_choose_data) RelativeLayout rlChooseData;
	@Bind(R.id.ly_name) LinearLayout lyName;
	@Bind(R.id.rv_date) RecyclerView rvDate;
	@Bind(R.id.rl_date) RelativeLayout rlDate;
	@Bind(R.id.btn_sumbit) Button btnSumbit;
	/**
	 * startTime receives getUserId and endTime receives getStoredToken in onCreate; the pair is
	 * passed unchanged to getInsuranceList.
	 */
	String startTime, endTime;
	MyInsuranceListPresenter presenter;
	InsuranceChooseDateAdapter adapter;
	List<InsureUserEntity> insureUsers = new ArrayList<InsureUserEntity>();
	/**
	 * submitChoice dereferences this, so the activity expects to be started with a cacheOrderInfor
	 * extra; without one it stays null.
	 */
	CacheOrderInfor orderInfo = null;
	/**
	 * One Intent is reused for both navigations: setClass replaces the target each time, but
	 * extras put on it earlier stay for later starts.
	 */
	Intent intent = new Intent();
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_insurance_date);
		ButterKnife.bind(this);
		setupToolbar(toolbar, "选择参保人信息");
		this.startTime = getUserId(this.context);
		this.endTime = getStoredToken(this.context);
		orderInfo = (getIntent().hasExtra("cacheOrderInfor") ? ((CacheOrderInfor) getIntent().getParcelableExtra("cacheOrderInfor")) : null);
		attachPresenter(new PresenterEntity(MyInsuranceListPresenter.TAG, new MyInsuranceListPresenter(), this));
		this.adapter = new InsuranceChooseDateAdapter(this.context, insureUsers);
		rvDate.setLayoutManager(new LinearLayoutManager(this));
		rvDate.setAdapter(adapter);
	}
	@Override protected void onRestart() {
		super.onRestart();
		KLog.i("textLog", "onRestart ");
	}
	@Override public void insureUserList(List<InsureUserEntity> result){
		loadingDialog.dismiss();
		// The old entries are dropped before the result is examined, so each response replaces the
		// list rather than adding to it.
		insureUsers.clear();
		if (result.size() == 0) {
			tvNotInfor.setVisibility(View.VISIBLE);
			rlDate.setVisibility(View.GONE);
		}
		if (result.size() > 0) {
			tvNotInfor.setVisibility(View.GONE);
			rlDate.setVisibility(View.VISIBLE);
			insureUsers.addAll(result);
			adapter.notifyDataSetChanged();
		}
	}
	@Override protected void onResume() {
		super.onResume();
		// Runs on every resume, including the first, so the list is fetched again whenever the
		// screen returns to the foreground, for example after InsuranceInforActivity.
		presenter = (MyInsuranceListPresenter) getPresenter(MyInsuranceListPresenter.TAG);
		presenter.getInsuranceList(startTime, endTime);
	}
	@Override public void onRequestStart(){
		loadingDialog.show();
	}
	@Override public void onFailure(Throwable e){
		loadingDialog.dismiss();
		ToastUtil.show(context, e.getMessage());
	}
	/**
	 * 获取选中的参保人员
	 */
	public List<InsureUserEntity> getCheckedInsureUsers(){
		// Builds a new list in insureUsers order; an empty result means nothing is checked.
		List<InsureUserEntity> users = new ArrayList<InsureUserEntity>();
		for (int i = 0; i < insureUsers.size(); i++) {
			InsureUserEntity u = insureUsers.get(i);
			if (u.isChecked()) {
				users.add(u);
			}
		}
		return users;
	}
	@OnClick({ R.id.btn_sumbit, R.id.rl_add_infor })
	public void onClick(View view){
		switch (view.getId()) {
			case R.id.btn_sumbit:
				submitChoice();
				break;
			case R.id.rl_add_infor:
				intent.setClass(context, InsuranceInforActivity.class);
				ActivityNavigator.getInstance().startActivity(context, intent);
				break;
			default:
				break;
		}
	}
	/**
	 * 提交参保人员选择
	 */
	public void submitChoice(){
		List<InsureUserEntity> checkedInsureUser = getCheckedInsureUsers();
		// Worked case with getNumber() of 2: two checked people pass, three show the "only 2
		// allowed" toast, and one or none show the "please choose 2" toast.
		if (checkedInsureUser.size() == orderInfo.getNumber()) {
			// The checked list replaces the order's insured list; setNumber writes back the same
			// count, since this branch requires the two to be equal.
			orderInfo.getListIinsuranceUser().clear();
			orderInfo.setListIinsuranceUser(checkedInsureUser);
			orderInfo.setNumber(checkedInsureUser.size());
			intent.setClass(context, ApplyActviityDetailsActivity.class);
			intent.putExtra("cacheOrderInfor", orderInfo);
			ActivityNavigator.getInstance().startActivity(context, intent);
		} else if (checkedInsureUser.size() > orderInfo.getNumber()) {
			Toast.makeText(context, "您只能选择" + orderInfo.getNumber() + "位保单名额", Toast.LENGTH_SHORT).show();
		} else {
			int number = orderInfo.getNumber();
			Toast.makeText(context, "请选择" + number + "位保单好友信息", Toast.LENGTH_SHORT).show();
		}
	}
}
