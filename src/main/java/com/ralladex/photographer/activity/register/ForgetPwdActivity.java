/*
 * Screen for setting a new password: the phone number comes from the launching intent, the user
 * requests a verification code with the auth-code row, and the save menu item sends the phone,
 * both passwords and the code to ForgetPwdPresenter. After a code request succeeds, a 60-step Rx
 * timer disables the row, shows the seconds left and enables it again once finished. Presenters
 * are attached in onCreate but fetched into fields only in onResume, and both report back through
 * onRequestStart, onFailure and their own result callbacks.
 */
package com.ralladex.photographer.activity.register;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralladex.photographer.R;
import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.common.VerificationCodePresenter;
import com.ralladex.photographer.data.presenter.user.ForgetPwdPresenter;
import com.ralladex.photographer.data.view.common.VerificationCodeView;
import com.ralladex.photographer.data.view.user.ForgetPwdView;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.PreferenceUtils;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.widget.PwdEditText;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetPwdActivity extends BaseActivity implements VerificationCodeView, ForgetPwdView {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_new_pwd)
    TextView tvNewPwd;
    @Bind(R.id.ed_pwd)
    PwdEditText edPwd;
    @Bind(R.id.tv_sure_pwd)
    TextView tvSurePwd;
    @Bind(R.id.ed_confirm_pwd)
    PwdEditText edConfirmPwd;
    @Bind(R.id.ed_aucode)
    EditText edAucode;
    @Bind(R.id.tv_auth_code)
    TextView tvAuthCode;
    @Bind(R.id.rl_get_auth_code)
    RelativeLayout rlGetAuthCode;
    private VerificationCodePresenter verificationCodePresenter;
    private ForgetPwdPresenter forgetPwdPresenter;
    String phoneNum = "";
    String token, userId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        phoneNum = getIntent().getStringExtra("phoneNum");
        // The stored token and user id default to "1" when absent.
        token = PreferenceUtils.getStringOrDefault(context, "token", "1");
        userId = PreferenceUtils.getStringOrDefault(context, "user_id", "1");
        ButterKnife.bind(this);
        setupToolbarTitleRes(toolbar, R.string.change_pwd);
        // Both presenters are registered under their TAG keys; onResume looks them up by those
        // same keys.
        attachPresenters(new PresenterEntity(ForgetPwdPresenter.TAG, new ForgetPwdPresenter(), this),new PresenterEntity(VerificationCodePresenter.TAG, new VerificationCodePresenter(), this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.m_save) {//发送请求
            // Arguments go in the order token, phone, confirm field, new-password field, code.
            forgetPwdPresenter.forgetPwd(token,phoneNum,edConfirmPwd.getText().toString(),edPwd.getText().toString(),edAucode.getText().toString());
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.rl_get_auth_code)
    public void onClick(View v){
        switch (v.getId()){
            case R.id.rl_get_auth_code:
                verificationCodePresenter.getVerificationCode(phoneNum);
                break;
        }
    }
    @Override
    public void forgetPwdResult(HttpResult result)   {
        loadingDialog.dismiss();
        ToastUtil.showSuccess(ForgetPwdActivity.this, "修改成功");
        PreferenceUtils.putString(context, "user_pwd", "");
        PreferenceUtils.putString(context, "phone_num", phoneNum);
        finish();
    }

    @Override
    public void onRequestStart() {
        loadingDialog.show();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Fetched here rather than in onCreate, so both presenter fields stay null until the first
        // onResume.
        forgetPwdPresenter = (ForgetPwdPresenter) getPresenter(ForgetPwdPresenter.TAG);
        verificationCodePresenter = (VerificationCodePresenter) getPresenter(VerificationCodePresenter.TAG);
    }

    @Override
    public void onFailure(Throwable e) {
        loadingDialog.dismiss();
        ToastUtil.showError(context, e.getMessage());
    }
    /**
     * Stops a running countdown and drops the reference; called before a new countdown starts so
     * two timers never drive the label at once, and in onDestroy so no tick updates a destroyed
     * screen.
     */
    private void unsubscribeCountdown() {
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
            countdownSubscription = null;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unsubscribeCountdown();
    }

    /**
     * Length of the countdown in seconds; with 60, limit() lets through ticks 0 to 59.
     */
    private int countdownSeconds = 60;

    @Override
    public void requestCodeSuccess(HttpResult result) {
        loadingDialog.dismiss();
        unsubscribeCountdown();
        //启动倒计时
        countdownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)    //从0开始数，每次隔1秒
                .limit(countdownSeconds)                                       //最多不超过countdownSeconds个
                .map(ForgetPwdCountdownMapper.create(this))    //计算剩余秒数（当前是第几个）
                .subscribeOn(Schedulers.newThread())                           //使用子线程
                .observeOn(AndroidSchedulers.mainThread())                     //使用主线程，更新UI
                .doOnSubscribe(ForgetPwdDisableCodeButtonAction.create(this))
                .doOnCompleted(ForgetPwdEnableCodeButtonAction.create(this))
                .subscribe(ForgetPwdCountdownUpdater.create(this));
    }
    /**
     * 倒计时
     */
    private Subscription countdownSubscription;
    /**
     * Turns tick index i into seconds left: with 60 seconds, i=0 gives 59 and the last tick, i=59,
     * gives 0.
     */
    final Long computeRemaining(Long i) {
        return countdownSeconds - 1 - i;
    }
    final void disableAuthCode() {
        rlGetAuthCode.setEnabled(false);
    }

    final void enableAuthCode() {
        rlGetAuthCode.setEnabled(true);
    }
    /**
     * At 0 the countdown text is replaced by the resend prompt.
     */
    final void showCountdown(Long time) {
        tvAuthCode.setText("倒计时"+time+"秒");
        if (time == 0)
            tvAuthCode.setText("重新发送");
    }
}
