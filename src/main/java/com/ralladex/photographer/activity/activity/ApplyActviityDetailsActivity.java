/*
 * Shows the details of an activity application passed in as a cached order and submits the
 * application through a presenter. onCreate binds the views, reads the user id and token from
 * preferences, and fills the views from the order extra with showOrderInfor. It also attaches the
 * presenter under a key that onResume uses to fetch it. A tap on the submit row makes onClick
 * build a request map from the shown text views, the stored head count and the order's insured
 * users, and hand it to the presenter. applyActivityResult then either opens the activity detail
 * for a free order or moves on to payment, while onRequestStart and onFailure show and dismiss the
 * loading dialog around that request.
 */
package com.ralladex.photographer.activity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralladex.photographer.R;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.activity.ApplyActivityPresenter;
import com.ralladex.photographer.data.view.activity.ApplyActivityView;
import com.ralladex.photographer.entity.CacheOrderInfor;
import com.ralladex.photographer.entity.InsureUserEntity;
import com.ralladex.photographer.entity.OrderInfor;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.system.ActivityNavigator;
import com.ralladex.photographer.util.PreferenceUtils;
import com.ralladex.photographer.util.ToastUtil;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApplyActviityDetailsActivity extends BaseActivity implements ApplyActivityView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_space)
    TextView tvSpace;
    @Bind(R.id.tv_free_type)
    TextView tvFreeType;
    @Bind(R.id.tv_people_number)
    TextView tvPeopleNumber;
    @Bind(R.id.tv_cost)
    TextView tvCost;
    @Bind(R.id.tv_photographer)
    TextView tvPhotographer;
    @Bind(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @Bind(R.id.tv_urgency)
    TextView tvUrgency;
    @Bind(R.id.tv_weiChat)
    TextView tvWeiChat;
    @Bind(R.id.tv_qq)
    TextView tvQQ;
    @Bind(R.id.rl_chuange_infor)
    RelativeLayout rlChuangeInfor;
    @Bind(R.id.rl_sumbit_apply_infor)
    RelativeLayout rlSumbitApplyInfor;
    @Bind(R.id.tv_activity_name)
    TextView tvActivityName;

    ApplyActivityPresenter presenter;
    /**
     * Head count from the order, shown with the people suffix and sent as enroll_num. It stays 0
     * if showOrderInfor never ran.
     */
    int enrollNumber = 0;
    CacheOrderInfor cacheOrder;

    String userId;
    String token;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_apply_infor);
        ButterKnife.bind(this);
        // Read once here and sent as user_id and token on every submit.
        userId = PreferenceUtils.getString(context, "user_id");
        token = PreferenceUtils.getString(context, "token");
        if (getIntent().hasExtra("cacheOrderInfor")) {
            cacheOrder = getIntent().getParcelableExtra("cacheOrderInfor");
            showOrderInfor(cacheOrder);
        }
        // Callers must pass the cacheOrderInfor extra, because cacheOrder is used here, in onClick
        // and in applyActivityResult with no null check.
        tvActivityName.setText(cacheOrder.getActivityName());
        // The key must match the one passed to getPresenter in onResume.
        attachPresenter(new PresenterEntity("ApplyActivityPresenter", new ApplyActivityPresenter(), this));
        toolbar.setBackgroundColor(getResources().getColor(R.color.light_orange));
        toolbar.setTitle("报名活动详情");
    }

    public void showOrderInfor(CacheOrderInfor cache) {
        tvTime.setText(cache.getTime());
        tvSpace.setText(cache.getAddress());
        enrollNumber = cache.getNumber();
        tvPeopleNumber.setText(enrollNumber + "人");
        String level = ActivityNavigator.getRoleName(cache.getRole());
        tvPhotographer.setText(level);
        // Only the exact string "0" counts as free. A fee of "0" shows the free label and "0元/人",
        // while "50" shows the paid label and "50元/人".
        String isFree = cache.getFee().equals("0") ? "免费" : "付费";
        tvFreeType.setText(isFree);
        tvCost.setText(cache.getFee() + "元/人");
        tvPhoneNumber.setText(cache.getPhoneNumber());
        tvUrgency.setText(cache.getInsurancePhoneNumber());
        tvWeiChat.setText(cache.getWeiChatNumber());
        tvQQ.setText(cache.getQqNumber());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume, so presenter is set before a tap can reach onClick.
        presenter = (ApplyActivityPresenter) getPresenter("ApplyActivityPresenter");
    }

    @Override
    public void applyActivityResult(OrderInfor orderInfor) {
        loadingDialog.dismiss();
        if (orderInfor.getPrice() == 0) {
            ToastUtil.show(context, "活动报名成功");
            new Intent(context, ActivityDetailActivity.class);
            ActivityNavigator.openActivityDetail(context,cacheOrder.getActivityId(),cacheOrder.getActivityName());
            finish();
        } else {
            Intent intent = new Intent(context, PaymentOrderActivity.class);
            intent.putExtra("orderInfor", orderInfor);
            intent.putExtra("goActivity", "detailActivity");
            intent.putExtra("activityId",cacheOrder.getActivityId());
            intent.putExtra("activityName",cacheOrder.getActivityName());
            ActivityNavigator.getInstance().startActivity(context, intent);
        }
    }

    @Override
    public void onRequestStart() {
        loadingDialog.show();
    }

    @Override
    public void onFailure(Throwable e) {
        loadingDialog.dismiss();
        ToastUtil.show(context, e.getMessage());
    }

    @OnClick({R.id.rl_chuange_infor, R.id.rl_sumbit_apply_infor})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_chuange_infor:
                finish();
                break;
            case R.id.rl_sumbit_apply_infor:
                HashMap<String, String> hashMap = new HashMap<>();
                // Contact values are read back from the text views that showOrderInfor filled,
                // with surrounding spaces trimmed.
                String phoneNumber = tvPhoneNumber.getText().toString().trim();
                String urgencyNumber = tvUrgency.getText().toString().trim();
                String weiXinNumber = tvWeiChat.getText().toString().trim();
                String qqNumber = tvQQ.getText().toString().trim();
                hashMap.put("token", token);
                hashMap.put("user_id", userId);
                hashMap.put("activity_id", cacheOrder.getActivityId());
                hashMap.put("phone", phoneNumber);
                hashMap.put("emergency_number", urgencyNumber);
                hashMap.put("wechat_number", weiXinNumber);
                hashMap.put("qq_number", qqNumber);
                hashMap.put("enroll_num", String.valueOf(enrollNumber));
                hashMap.put("fee", cacheOrder.getFee());
                // Each insured user becomes one object holding only friend_id. Two users give an
                // array of two such objects, and an empty list gives "[]". The array is sent as a
                // string.
                JSONArray jsonArray = new JSONArray();
                List<InsureUserEntity> insureUserList = cacheOrder.getListIinsuranceUser();
                for (int i = 0; i < insureUserList.size(); i++) {
                    try {
                        JSONObject jsonObj = new JSONObject();
                        jsonObj.put("friend_id", insureUserList.get(i).getId());
                        jsonArray.put(jsonObj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                hashMap.put("insurances", jsonArray.toString());

                KLog.i("textLog", "" + hashMap.toString());
                // The outcome comes back through onRequestStart, then applyActivityResult or
                // onFailure.
                presenter.applyActivityResult(hashMap);
                break;
        }
    }
}
