/*
 * Sign-up screen where the user enters a phone number, password and verification code. Clicks go
 * through onClick(View), which reads the text fields and calls one of two presenters attached in
 * initView and fetched in onResume. Results come back through the VerificationCodeView and
 * RegisterView callbacks. A successful code request starts a one-second countdown that disables
 * the code button until it ends. A successful registration opens LoginActivity and closes this
 * screen.
 */
package com.ralladex.photographer.activity.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralladex.photographer.R;
import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.common.VerificationCodePresenter;
import com.ralladex.photographer.data.presenter.user.RegisterPresenter;
import com.ralladex.photographer.data.view.common.VerificationCodeView;
import com.ralladex.photographer.data.view.user.RegisterView;
import com.ralladex.photographer.system.ActivityNavigator;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.widget.ClearEditText;
import com.ralladex.photographer.widget.PwdEditText;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterActivity extends BaseActivity implements VerificationCodeView,RegisterView {

    @Bind(R.id.tv_register)
    TextView tvRegister;
    @Bind(R.id.toolbar)
    Toolbar toolbar;


    @Bind(R.id.ed_input_again_iphone)
    ClearEditText edInputAgainIphone;
    @Bind(R.id.ed_pwd)
    PwdEditText edPwd;
    @Bind(R.id.ed_verification_normal)
    ClearEditText edVerificationNormal;

    @Bind(R.id.tv_code)
    TextView tv_code;
    @Bind(R.id.tv_hot_she_server_agreement)
    TextView tvagreement;

    private VerificationCodePresenter verificationCodePresenter;
    /**
     * Holds the countdown from the latest code request, so a new request or onDestroy can cancel
     * it.
     */
    private Subscription countdownSubscription;

    /**
     * Countdown length: the interval is limited to this many ticks, numbered 0 through 59.
     */
    private int countdownSeconds = 60;
    private RegisterPresenter registerPresenter;
    boolean agreed = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitys_register);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setupToolbarTitleRes(toolbar, R.string.register);
        attachPresenters(new PresenterEntity(RegisterPresenter.TAG, new RegisterPresenter(), this),
                new PresenterEntity(VerificationCodePresenter.TAG, new VerificationCodePresenter(), this)
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerPresenter = (RegisterPresenter) getPresenter(RegisterPresenter.TAG);
        verificationCodePresenter = (VerificationCodePresenter) getPresenter(VerificationCodePresenter.TAG);
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops further ticks from writing to tv_code after the
        // screen is gone.
        unsubscribeCountdown();
        super.onDestroy();
    }


    @OnClick({R.id.tv_code, R.id.tv_hot_she_server_agreement, R.id.tv_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_hot_she_server_agreement:
                ActivityNavigator.getInstance().startActivity(context, new Intent(context, NetAgreementActivity.class));
                break;
            case R.id.tv_register:
                // The second argument is a single-space string. The other three are the phone,
                // password and code field contents, passed here without trimming or checks.
                registerPresenter.register(edInputAgainIphone.getText().toString(), " ", edPwd.getText().toString(), edVerificationNormal.getText().toString());
                break;
            case R.id.tv_code:
                verificationCodePresenter.getVerificationCode(edInputAgainIphone.getText().toString());
                break;
        }
    }

    private void unsubscribeCountdown() {
        // An already finished subscription is skipped, so in that case the field keeps its old
        // reference.
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
            countdownSubscription = null;
        }
    }

    @Override
    public void requestCodeSuccess(HttpResult bean) {
        loadingDialog.dismiss();
        // Cancels any countdown still running, so a second successful request restarts from 59
        // instead of leaving two timers writing to the button.
        unsubscribeCountdown();
        // interval emits 0 at once and then one value per second, and limit stops the stream after
        // tick 59. doOnSubscribe disables the button when the chain starts, and doOnCompleted
        // re-enables it after the last value. Values are observed on the main thread, so label
        // updates happen on the UI thread.
        countdownSubscription =
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .limit(countdownSeconds)
                        .map(this::remainingSeconds)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(this::disableCodeButton)
                        .doOnCompleted(this::enableCodeButton)
                        .subscribe(this::showCountdown);
    }

    private Long remainingSeconds(Long tick) {
        // Example: tick 0 gives 60 - 1 - 0 = 59, and the last tick, 59, gives 0, so the label
        // counts from 59 down to 0.
        return countdownSeconds - 1 - tick;
    }

    final void disableCodeButton() {
        tv_code.setEnabled(false);
    }

    final void enableCodeButton() {
        tv_code.setEnabled(true);
    }

    private void showCountdown(Long remainingSeconds) {
        tv_code.setText("倒计时" + (remainingSeconds) + "秒");
        // At 0 the countdown text is replaced by the resend label, just before the completion
        // callback re-enables the button.
        if (remainingSeconds == 0) {
            tv_code.setText("重新发送");
        }

    }



    @Override
    public void onRequestStart() {
        loadingDialog.show();
    }


    @Override
    public void onFailure(Throwable e) {
        // Shared failure path for both presenters; the throwable's message is shown as an error
        // toast after the loading dialog closes.
        loadingDialog.dismiss();
        ToastUtil.showError(this, e.getMessage());
    }

    @Override
    public void registerSuccess(HttpResult bean) {
        loadingDialog.dismiss();
        ToastUtil.showSuccess(context, "注册成功");
        startActivity(new Intent(context,LoginActivity.class));
        // Finishing after starting LoginActivity takes the sign-up screen off the back stack.
        finish();
    }
}
