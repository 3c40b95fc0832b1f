/*
 * Lets the user change a password using a verification code sent to the stored phone number.
 * onCreate attaches two presenters, and onResume fetches them by tag and reloads the phone number.
 * Tapping the code row asks VerificationCodePresenter to send a code. The save item passes the
 * token, phone number, three password fields and the code to ChuangePwdPresenter. A successful
 * code request starts a one-second countdown, cancelled before any restart and in onDestroy. A
 * successful change closes the screen; failures show the throwable's message.
 */
package com.ralladex.photographer.activity.me;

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
import com.ralladex.photographer.data.presenter.user.ChuangePwdPresenter;
import com.ralladex.photographer.data.view.common.VerificationCodeView;
import com.ralladex.photographer.data.view.user.ChuangePwdView;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.PreferenceUtils;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.widget.PwdEditText;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePwdActivity extends BaseActivity implements VerificationCodeView, ChuangePwdView{
    @Bind(R.id.ed_old_pwd)
    PwdEditText edOldPwd;
    @Bind(R.id.ed_new_pwd)
    PwdEditText edNewPwd;
    @Bind(R.id.ed_sure_pwd)
    PwdEditText edSurePwd;
    @Bind(R.id.view_top)
    View viewTop;
    @Bind(R.id.tv_old_pwd)
    TextView tvOldPwd;
    @Bind(R.id.tv_new_pwd)
    TextView tvNewPwd;
    @Bind(R.id.tv_sure_pwd)
    TextView tvSurePwd;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_auth_code)
    TextView tvAuthCode;
    @Bind(R.id.ed_aucode)
    EditText edAucode;
    @Bind(R.id.rl_get_auth_code)
    RelativeLayout rlGetAuthCode;
    ChuangePwdPresenter chuangePwdPresenter;
    /**
     * Empty until onResume reads "phone_num", and stays empty if that preference is missing.
     */
    String phoneNumber = "";

    private VerificationCodePresenter verificationCodePresenter;
    private Subscription countdownSubscription;
    /**
     * Number of ticks in the countdown, and the base that remainingSeconds counts down from.
     */
    private int countdownSeconds = 60;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chuange_pwd);
        ButterKnife.bind(this);
        setupToolbar(toolbar, "修改密码");
        attachPresenters(new PresenterEntity(ChuangePwdPresenter.TAG, new ChuangePwdPresenter(), this),
            new PresenterEntity(VerificationCodePresenter.TAG, new VerificationCodePresenter(), this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.m_save) {
            // When no "token" is stored, "1" is sent.
            String token = PreferenceUtils.getStringOrDefault(context, "token", "1");
            PreferenceUtils.getStringOrDefault(context, "user_id", "1");
            // Arguments go in this order: old password, confirmation field, new password field,
            // then the code.
            chuangePwdPresenter.chuangePwd(token, phoneNumber, edOldPwd.getText().toString(), edSurePwd.getText().toString(), edNewPwd.getText().toString(),edAucode.getText().toString());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void chunagePwdSuccess(HttpResult httpResult) {
        loadingDialog.dismiss();
        ToastUtil.showSuccess(this, "修改密码成功!");
        finish();
    }

    @Override public void onRequestStart() {
        loadingDialog.show();
    }
    @Override public void onFailure(Throwable throwable) {
        loadingDialog.dismiss();
        ToastUtil.showError(context, throwable.getMessage());
    }

    @Override protected void onResume() {
        super.onResume();
        // Both presenters are refetched if either is still null; on the first resume after
        // onCreate, both are.
        if (chuangePwdPresenter == null || verificationCodePresenter == null){
            chuangePwdPresenter = (ChuangePwdPresenter) getPresenter(ChuangePwdPresenter.TAG);
            verificationCodePresenter = (VerificationCodePresenter) getPresenter(VerificationCodePresenter.TAG);
        }
        // Read on every resume, so a number saved while this screen was paused is picked up.
        phoneNumber = PreferenceUtils.getStringOrDefault(context, "phone_num", "");
    }

    @OnClick(R.id.rl_get_auth_code) public void onClick(View view) {
        // Only the code row is wired to this handler, so the switch has one case.
        switch (view.getId()) {
            case R.id.rl_get_auth_code:
                verificationCodePresenter.getVerificationCode(phoneNumber);
                break;
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so the countdown does not keep running after the activity is gone.
        unsubscribeCountdown();
    }

    private void unsubscribeCountdown() {
        // The isUnsubscribed guard makes a repeat call, or a call with no countdown running, do
        // nothing.
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
            countdownSubscription = null;
        }
    }

    @Override public void requestCodeSuccess(HttpResult result) {
        loadingDialog.dismiss();
        // Cancels any running countdown first, so a second successful request restarts the count
        // instead of running two timers.
        unsubscribeCountdown();
        // interval emits 0, 1, 2 and so on, once a second, starting at once; limit(60) completes
        // after tick 59. The map stage sits before observeOn and runs off the main thread, while
        // the subscriber and the doOnCompleted action run on the main thread. The doOnSubscribe
        // action runs when the subscription starts, and the doOnCompleted action runs after the
        // last tick.
        countdownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
            .limit(countdownSeconds)
            .map(ChangePwdCountdownMapper.create(this))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ChangePwdDisableCodeButtonAction.create(this)).doOnCompleted(ChangePwdEnableCodeButtonAction.create(this))
            .subscribe(ChangePwdCountdownUpdater.create(this));
    }

    final Long remainingSeconds(Long it) {
        // Turns a tick index into seconds left. With countdownSeconds at 60, tick 0 gives 59 and
        // tick 59 gives 0.
        return countdownSeconds - 1 - it;
    }

    final void disableAuthButton(){
        rlGetAuthCode.setEnabled(false);
    }

    final void enableAuthButton(){
        rlGetAuthCode.setEnabled(true);
    }

    final void showCountdown(Long seconds) {
        tvAuthCode.setText("倒计时"+seconds+"秒");
        // Comparing the Long with 0 unboxes it, so this is a numeric check. At zero the countdown
        // text is replaced by the resend label.
        if (seconds == 0){
            tvAuthCode.setText("重新发送");
        }
    }
}
