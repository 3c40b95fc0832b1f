/*
 * MeFragment is the user's profile tab. It shows the avatar, nickname, fan and follow counts and
 * auth level, and opens the related screens. onCreateView inflates the layout and binds views.
 * onActivityCreated registers a UserInforPresenter under its tag. refreshUserInfor, called from
 * onResume and onPause, then looks that presenter up and requests the profile. The presenter
 * replies through requestUserInforSuccess or onFailure. The success path caches the entity so a
 * later tap on the avatar can pass it to the detail screen.
 */
package com.ralladex.photographer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.me.InsuranceOperationActivity;
import com.ralladex.photographer.activity.me.MyActivityActivity;
import com.ralladex.photographer.activity.me.MyAttenttionActivity;
import com.ralladex.photographer.activity.me.MyCollectActivity;
import com.ralladex.photographer.activity.me.MyFanshiActivity;
import com.ralladex.photographer.activity.me.MyOrderActivity;
import com.ralladex.photographer.activity.me.MyProductActivity;
import com.ralladex.photographer.activity.me.MyShootPointActivity;
import com.ralladex.photographer.activity.me.SettingActivity;
import com.ralladex.photographer.activity.me.UserInforActivity;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.UserInforPresenter;
import com.ralladex.photographer.data.view.me.UserInforView;
import com.ralladex.photographer.entity.UserInforEntity;
import com.ralladex.photographer.system.ActivityNavigator;
import com.ralladex.photographer.system.BaseFragment;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.LayoutUtil;
import com.ralladex.photographer.util.PreferenceUtils;
import com.ralladex.photographer.util.UrlHelper;

public class MeFragment extends BaseFragment implements UserInforView {

    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.iv_icon)
    ImageView ivIcon;
    @Bind(R.id.tv_nick_name)
    TextView tvNickName;
    @Bind(R.id.iv_leve)
    ImageView ivLeve;
    @Bind(R.id.tv_level)
    TextView tvLevel;
    @Bind(R.id.tv_fanshi)
    TextView tvFanshi;
    @Bind(R.id.tv_attention)
    TextView tvAttention;
    @Bind(R.id.iv_bg)
    ImageView ivBg;
    @Bind(R.id.main_content)
    RelativeLayout mainContent;
    @Bind(R.id.rl_top_bar)
    View rl_top_bar;

    UserInforPresenter presenter;
    UserInforEntity userInfor;

    /**
     * This one Intent is reused for every avatar tap. Its class and extras carry over between
     * clicks rather than starting fresh.
     */
    Intent intent = new Intent();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        ButterKnife.bind(this, view);
        // The top bar must be adjusted after binding, or rl_top_bar would still be null here.
        LayoutUtil.adjustTopBar(rl_top_bar);
        GlideUtils.displayResource(ivBg, R.drawable.bj_picture_normal);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is stored by tag in BaseFragment. Every later getPresenter call with the
        // same tag depends on this having run first.
        attachPresenter(new PresenterEntity(UserInforPresenter.TAG, new UserInforPresenter(), this));
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfor();
    }

    /**
     * This has to run after onActivityCreated, since the cast below assumes a UserInforPresenter
     * is registered under that tag. If token or user_id is missing from preferences, the literal
     * "1" is sent in its place.
     */
    public void refreshUserInfor() {
        presenter = (UserInforPresenter) getPresenter(UserInforPresenter.TAG);
        String token = PreferenceUtils.getStringOrDefault(activity, "token", "1");
        String userId = PreferenceUtils.getStringOrDefault(activity, "user_id", "1");
        presenter.getUserInfor(token, userId);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A request also goes out when the fragment pauses, not only when it resumes.
        refreshUserInfor();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.rl_icon, R.id.tv_my_prodcut, R.id.tv_my_activity, R.id.tv_my_shoot_point, R.id.tv_my_collect,
            R.id.tv_my_order, R.id.tv_my_levle, R.id.attention_people, R.id.my_fanshi, R.id.tv_my_insurance_list,
            R.id.tv_settings})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_icon:
                // The extra is added only once a profile has loaded. Before the first success, the
                // detail screen opens without it.
                intent.setClass(getActivity(), UserInforActivity.class);
                if (userInfor != null)
                    intent.putExtra("userInfor", userInfor);
                ActivityNavigator.getInstance().startActivity(getActivity(), intent);
                break;
            //我的商品
            case R.id.tv_my_prodcut:
                ActivityNavigator.getInstance().startActivity(getActivity(), new Intent(getActivity(), MyProductActivity.class));
                break;
            //我的活动
            case R.id.tv_my_activity:
                ActivityNavigator.getInstance().startActivity(getActivity(), new Intent(getActivity(), MyActivityActivity.class));
                break;
            //我的拍摄点
            case R.id.tv_my_shoot_point:
                ActivityNavigator.getInstance().startActivity(getActivity(), new Intent(getActivity(), MyShootPointActivity.class));
                break;
            //我的收藏
            case R.id.tv_my_collect:
                ActivityNavigator.getInstance().startActivity(getActivity(), new Intent(getActivity(), MyCollectActivity.class));
                break;
            //关注的人
            case R.id.attention_people:
                ActivityNavigator.getInstance().startActivity(getActivity(), new Intent(getActivity(), MyAttenttionActivity.class));
                break;
            //我的粉丝
            case R.id.my_fanshi:
                ActivityNavigator.getInstance().startActivity(getActivity(), new Intent(getActivity(), MyFanshiActivity.class));
                break;
            //我的保险单
            case R.id.tv_my_insurance_list:
                // These two targets are started with the fragment's own startActivity, bypassing
                // ActivityNavigator, unlike the other cases.
                startActivity(new Intent(getActivity(), InsuranceOperationActivity.class));
                break;
            //我的订单
            case R.id.tv_my_order:
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;
            //设置
            case R.id.tv_settings:
                ActivityNavigator.getInstance().startActivity(getActivity(), new Intent(getActivity(), SettingActivity.class));
                break;
        }
    }

    @Override
    public void requestUserInforSuccess(UserInforEntity userInfor) {
        // loadingDialog comes from BaseFragment and is dismissed on both success and failure.
        loadingDialog.dismiss();
        // The cached entity is what the rl_icon click sends as the "userInfor" extra.
        this.userInfor = userInfor;
        showUserInfor(userInfor);
    }


    public void showUserInfor(UserInforEntity userInfor) {
        // The icon path from the entity is joined with the base URL before Glide loads it into the
        // avatar.
        GlideUtils.displayImage(ivIcon, UrlHelper.withBaseUrl(userInfor.getIcon()));
        // An empty nickname is replaced by a fixed default label. Any non-empty name is shown as
        // is.
        String name = userInfor.getNickeName().equals("") ? "好摄小伙伴" : userInfor.getNickeName();
        tvNickName.setText(name);
        // Counts are appended to their labels. For example, 12 fans becomes "粉丝:12".
        tvFanshi.setText("粉丝:" + userInfor.getFans());
        tvAttention.setText("关注:" + userInfor.getAttention());
        tvLevel.setText(userInfor.getAuthName());
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onFailure(Throwable error) {
        // On failure only the dialog is dismissed. The last shown profile stays on screen and no
        // message is shown.
        loadingDialog.dismiss();
    }
}
