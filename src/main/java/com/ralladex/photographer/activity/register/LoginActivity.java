/*
 * Login screen: it prefills the phone field from the phone_num preference, then routes taps to
 * registration, to ForgetPwdActivity with the typed phone number, or to a login request through
 * LoginPresenter. A successful login saves the phone number and token, opens MainActivity and
 * closes this screen, while failures appear as error toasts. Presenters are attached in initViews
 * and fetched into fields only in onResume, and requests show the inherited loading dialog in
 * onRequestStart.
 */
package com.ralladex.photographer.activity.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.MainActivity;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.common.AddressPresenter;
import com.ralladex.photographer.data.presenter.user.LoginPresenter;
import com.ralladex.photographer.data.view.common.AddressView;
import com.ralladex.photographer.data.view.user.LoginView;
import com.ralladex.photographer.entity.LoginInfoEntity;
import com.ralladex.photographer.entity.ProvinceEntity;
import com.ralladex.photographer.system.ActivityNavigator;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.CommonUtils;
import com.ralladex.photographer.util.DialogUtils;
import com.ralladex.photographer.util.PreferenceUtils;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.widget.ClearEditText;
import com.ralladex.photographer.widget.PwdEditText;

import java.util.List;

public class LoginActivity extends BaseActivity implements View.OnClickListener, AddressView ,LoginView {
    @Bind(R.id.rl_login)
    RelativeLayout rlLogin;
    @Bind(R.id.rl_forget_pwd)
    RelativeLayout rlForgetwd;
    @Bind(R.id.ed_input_again_iphone)
    ClearEditText edInputAgainIphone;
    @Bind(R.id.ed_password)
    PwdEditText edPassword;
    @Bind(R.id.tv_login)
    TextView tvLogin;
    LoginPresenter loginPresenter;
    AddressPresenter addressPresenter;
    /**
     * Reused for every forgot-password tap; setClass and putExtra overwrite the previous values
     * each time.
     */
    Intent forgetPwdIntent = new Intent();
    String phoneNum;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitys_login);
        setSwipeBackEnable(false);
        initViews();
        // Runs after initViews, whose ButterKnife.bind call fills edInputAgainIphone; before that
        // the field is null.
        phoneNum = PreferenceUtils.getStringOrDefault(context, "phone_num", "");
        edInputAgainIphone.setText(phoneNum);
        PreferenceUtils.getStringOrDefault(context, "user_pwd", "");
    }

    public void initViews() {
        ButterKnife.bind(this);
        // This view has no @Bind field, so it is looked up directly and shares this activity's
        // onClick.
        findViewById(R.id.rl_login_right).setOnClickListener(this);
        attachPresenters(new PresenterEntity(LoginPresenter.TAG, new LoginPresenter(), this), new PresenterEntity(AddressPresenter.TAG, new AddressPresenter(), this));
        tvLogin.setOnClickListener(this);
        rlForgetwd.setOnClickListener(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        loginPresenter = (LoginPresenter) getPresenter(LoginPresenter.TAG);
        addressPresenter = (AddressPresenter) getPresenter(AddressPresenter.TAG);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_login_right:
                Intent intent = new Intent(context, RegisterActivity.class);
                // Registration opens through ActivityNavigator while this screen stays open
                // underneath.
                ActivityNavigator.getInstance().startActivity(context, intent);
                break;
            case R.id.rl_forget_pwd:
                // A local trimmed copy of the typed number; the field phoneNum read at startup is
                // not changed.
                String phoneNum = edInputAgainIphone.getText().toString().trim();
                if (!CommonUtils.isMobileNumber(phoneNum)) {
                    Toast.makeText(context, "亲请输入正确的手机号码!", Toast.LENGTH_SHORT).show();
                } else {
                    forgetPwdIntent.setClass(context, ForgetPwdActivity.class);
                    forgetPwdIntent.putExtra("phoneNum", phoneNum);
                    ActivityNavigator.getInstance().startActivity(context, forgetPwdIntent);
                }

                break;
            case R.id.tv_login:
                // The fast-double-click check drops a repeated tap, and with no network a settings
                // dialog is shown instead of sending a request.
                if (!CommonUtils.isFastDoubleClick()) {
                    if (!CommonUtils.isNetworkAvailable(context)) {
                        DialogUtils.getInstance().showNetworkSettingDialog(context, R.string.love_tips, R.string.net_work_settings);
                    } else {
                        // Sends the raw phone and password text, with empty strings for the three
                        // remaining parameters.
                        loginPresenter.login(edInputAgainIphone.getText().toString(),edPassword.getText().toString(),"","","");
                    }
                }
                break;
        }
    }
    @Override
    public void loginSuccess(LoginInfoEntity loginInfoEntity)   {
        loadingDialog.dismiss();
        ToastUtil.showSuccess(LoginActivity.this, "登录成功");
        PreferenceUtils.putString(context, "user_pwd", "");
        PreferenceUtils.putString(context, "phone_num", edInputAgainIphone.getText().toString().trim());
        PreferenceUtils.putString(context,"token",loginInfoEntity.token);
        Intent intent = new Intent(context, MainActivity.class);
        ActivityNavigator.getInstance().startActivity(context, intent);
        finish();
    }
    @Override
    public void onRequestStart() {
        loadingDialog.show();
    }
    @Override
    public void onFailure(Throwable e) {
        loadingDialog.dismiss();
        ToastUtil.showError(LoginActivity.this, e.getMessage());
    }
    @Override
    public void addressLoadSuccess(List<ProvinceEntity> list) {
        loadingDialog.dismiss();
    }
}
