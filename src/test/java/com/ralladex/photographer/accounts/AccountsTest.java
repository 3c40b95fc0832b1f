package com.ralladex.photographer.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralladex.photographer.R;
import com.ralladex.photographer.ScreenTestBase;
import com.ralladex.photographer.activity.MainActivity;
import com.ralladex.photographer.activity.me.ChangePwdActivity;
import com.ralladex.photographer.activity.me.SettingActivity;
import com.ralladex.photographer.activity.register.ForgetPwdActivity;
import com.ralladex.photographer.activity.register.LoginActivity;
import com.ralladex.photographer.activity.register.NetAgreementActivity;
import com.ralladex.photographer.activity.register.RegisterActivity;
import com.ralladex.photographer.data.http.EasyRequest;
import com.ralladex.photographer.data.model.impl.user.UserMImpl;
import com.ralladex.photographer.util.PreferenceUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Register, log in, reset and change the password, log out, and the expired-login redirect. */
public class AccountsTest extends ScreenTestBase {

    /**
     * Runs what a last click posted: ButterKnife's debounced listeners stay off (a static flag)
     * until their posted re-enable runs, also for the tests after this one.
     */
    @After
    public void runPostedWork() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void registerWithCodeAndAgreementCreatesTheAccount() {
        // On the main screen of a logged-out user, the me tab leads to the login screen, and
        // registration starts from there.
        LoginActivity login = loginFromMeTab(startMain());
        login.findViewById(R.id.rl_login_right).performClick();
        // The controller is kept rather than just the activity, so the register screen can be
        // destroyed at the end once it has finished.
        ActivityController<RegisterActivity> controller = startedController(login, RegisterActivity.class);
        RegisterActivity register = controller.get();
        String phone = newPhone();
        type(register, R.id.ed_input_again_iphone, phone);
        TextView codeButton = (TextView) register.findViewById(R.id.tv_code);
        codeButton.performClick();
        // The code button changing to its countdown text shows that the request went out, and the
        // button stays disabled while the countdown runs.
        idleUntil("the countdown", () -> codeButton.getText().toString().startsWith("倒计时"));
        assertFalse(codeButton.isEnabled());

        // the agreement screen closes only once its box is ticked
        register.findViewById(R.id.tv_hot_she_server_agreement).performClick();
        NetAgreementActivity agreement = follow(register, NetAgreementActivity.class);
        // Pressing home while the box is unticked only shows a toast and keeps the screen open.
        shadowOf(agreement).clickMenuItem(android.R.id.home);
        assertEquals("请勾选服务协议！", latestToast());
        assertFalse(agreement.isFinishing());
        agreement.findViewById(R.id.rl_agreement).performClick();
        shadowOf(agreement).clickMenuItem(android.R.id.home);
        idleUntil("the agreement screen to close", agreement::isFinishing);

        type(register, R.id.ed_verification_normal, BACKEND.smsCode(phone));
        type(register, R.id.ed_pwd, "secret1");
        register.findViewById(R.id.tv_register).performClick();
        // A successful registration finishes the screen and then starts the login screen, which is
        // checked next.
        idleUntil("the registration", register::isFinishing);
        assertEquals("注册成功", latestToast());
        started(register, LoginActivity.class);
        controller.destroy();
        // Logging in with the new credentials proves that the account exists on the backend.
        logIn(phone, "secret1");
    }

    @Test
    public void anEmptyOrMalformedPhoneIsRefusedBeforeAnythingIsSent() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The first click has an empty phone field, and the second one has a five-digit number,
        // which is refused as malformed.
        register.findViewById(R.id.tv_code).performClick();
        idleUntil("the message", () -> "请输入手机号".equals(latestToast()));
        type(register, R.id.ed_input_again_iphone, "12345");
        register.findViewById(R.id.tv_code).performClick();
        idleUntil("the message", () -> "请输入正确的手机号码".equals(latestToast()));
        type(register, R.id.ed_pwd, "secret1");
        type(register, R.id.ed_verification_normal, "123456");
        // The same malformed-number message was just shown, so clearing the toasts makes the next
        // wait pass only on the toast from the register click.
        ShadowToast.reset();
        register.findViewById(R.id.tv_register).performClick();
        idleUntil("the message", () -> "请输入正确的手机号码".equals(latestToast()));
        // No code is recorded for the malformed number, which shows that no request reached the
        // backend.
        assertNull(BACKEND.smsCode("12345"));
    }

    @Test
    public void logInStoresTheLoginAndTheMeTabShowsTheProfile() {
        String phone = newPhone();
        signUp(phone, "Lena", "secret1");
        LoginActivity login = loginFromMeTab(startMain());
        type(login, R.id.ed_input_again_iphone, phone);
        type(login, R.id.ed_password, "secret1");
        login.findViewById(R.id.tv_login).performClick();
        // The login screen finishes only when the login succeeds, and the token and user_id it
        // stores are checked right after.
        idleUntil("the login", login::isFinishing);
        assertFalse(stored("token").isEmpty());
        assertFalse(stored("user_id").isEmpty());

        // After a login the app opens the main screen, and its me tab must show the name given at
        // sign-up.
        MainActivity main = follow(login, MainActivity.class);
        main.findViewById(R.id.tv_me).performClick();
        idleUntil("the profile", () -> texts(main).contains("Lena"));
    }

    @Test
    public void aWrongPasswordShowsTheBackendsMessage() {
        String phone = newPhone();
        signUp(phone, "Mo", "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.ed_input_again_iphone, phone);
        type(login, R.id.ed_password, "secret2");
        login.findViewById(R.id.tv_login).performClick();
        idleUntil("the refusal", () -> "密码错误".equals(latestToast()));
        assertFalse(login.isFinishing());
        // The check expects an empty string, not null, for the token that was never stored.
        assertEquals("", stored("token"));
    }

    @Test
    public void aForgottenPasswordIsResetWithACode() {
        String phone = newPhone();
        signUp(phone, "Ada", "secret1");
        LoginActivity login = loginFromMeTab(startMain());
        type(login, R.id.ed_input_again_iphone, phone);
        // The phone is typed on the login screen only: the reset screen then asks for a code
        // without the number being entered again.
        login.findViewById(R.id.rl_forget_pwd).performClick();
        ActivityController<ForgetPwdActivity> controller = startedController(login, ForgetPwdActivity.class);
        ForgetPwdActivity forget = controller.get();
        forget.findViewById(R.id.rl_get_auth_code).performClick();
        idleUntil("the code", () -> BACKEND.smsCode(phone) != null);
        type(forget, R.id.ed_pwd, "newpass2");
        type(forget, R.id.ed_confirm_pwd, "newpass2");
        type(forget, R.id.ed_aucode, BACKEND.smsCode(phone));
        // Saving is a menu item, so it is clicked through the shadow activity rather than through
        // a view.
        shadowOf(forget).clickMenuItem(R.id.m_save);
        idleUntil("the reset", forget::isFinishing);
        controller.destroy();

        logIn(phone, "newpass2");
        // loginError goes through the app's login model directly, so the refusal message comes
        // without any screen.
        assertEquals("密码错误", loginError(phone, "secret1"));
    }

    @Test
    public void thePasswordIsChangedFromTheSettings() {
        // newLoggedInUser returns the phone of an account whose password is secret1, as the
        // old-password field below relies on.
        String phone = newLoggedInUser();
        ActivityController<ChangePwdActivity> controller = changePwdFromSettings(profileTab().get());
        ChangePwdActivity change = controller.get();
        change.findViewById(R.id.rl_get_auth_code).performClick();
        idleUntil("the code", () -> BACKEND.smsCode(phone) != null);
        type(change, R.id.ed_old_pwd, "secret1");
        type(change, R.id.ed_new_pwd, "newpass2");
        type(change, R.id.ed_sure_pwd, "newpass2");
        type(change, R.id.ed_aucode, BACKEND.smsCode(phone));
        shadowOf(change).clickMenuItem(R.id.m_save);
        idleUntil("the change", change::isFinishing);
        assertEquals("修改密码成功!", latestToast());
        controller.destroy();

        logIn(phone, "newpass2");
        assertEquals("密码错误", loginError(phone, "secret1"));
    }

    @Test
    public void aChangeNeedsAMatchingConfirmationAndTheRightOldPassword() {
        String phone = newLoggedInUser();
        ActivityController<ChangePwdActivity> controller =
                Robolectric.buildActivity(ChangePwdActivity.class).setup();
        ChangePwdActivity change = controller.get();
        change.findViewById(R.id.rl_get_auth_code).performClick();
        idleUntil("the code", () -> BACKEND.smsCode(phone) != null);
        type(change, R.id.ed_aucode, BACKEND.smsCode(phone));
        type(change, R.id.ed_old_pwd, "secret1");
        type(change, R.id.ed_new_pwd, "newpass2");
        // The first attempt has the right old password but a mismatched confirmation, and the
        // second has a matching confirmation but a wrong old password.
        type(change, R.id.ed_sure_pwd, "newpass3");
        shadowOf(change).clickMenuItem(R.id.m_save);
        idleUntil("the mismatch", () -> "两次密码输入不一致，请重新设置!".equals(latestToast()));
        type(change, R.id.ed_old_pwd, "secret9");
        type(change, R.id.ed_sure_pwd, "newpass2");
        shadowOf(change).clickMenuItem(R.id.m_save);
        idleUntil("the refusal", () -> "原密码错误".equals(latestToast()));
        assertFalse(change.isFinishing());
        controller.destroy();
        // Neither refused attempt changed the password, so the old one still logs in.
        logIn(phone, "secret1");
    }

    @Test
    public void logOutClearsTheLoginAndTheMeTabAsksForItAgain() {
        newLoggedInUser();
        ActivityController<MainActivity> mainController = profileTab();
        MainActivity main = mainController.get();
        main.findViewById(R.id.tv_settings).performClick();
        // The settings screen covers the main screen, so the main screen is paused and stopped,
        // and restart().resume() later replays the user coming back to it.
        mainController.pause().stop();
        SettingActivity settings = follow(main, SettingActivity.class);
        settings.findViewById(R.id.tv_exit_count).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog clears the login at once: the stored values are checked with no
        // idling in between.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("", stored("token"));
        assertEquals("", stored("user_id"));

        settings.onBackPressed();
        mainController.restart().resume();
        // On resuming without a login, the me tab sends the user to the login screen.
        idleUntil("the login screen", () -> opens(main, LoginActivity.class));
    }

    @Test
    public void aLoginReplacedElsewhereSendsTheUserToTheLoginScreen() {
        String phone = newLoggedInUser();
        // a second login of the same account turns the stored token into a kicked-out one
        EasyRequest.getInstance().getService().login(phone, "secret1", "", "", "").toBlocking().first();
        MainActivity main = startMain();
        main.findViewById(R.id.tv_me).performClick();
        idleUntil("the login screen", () -> opens(main, LoginActivity.class));
        // showedToast looks at every toast shown so far, not just the latest one.
        assertTrue(ShadowToast.showedToast("您的账号已在其他设备登录,请重新登录"));
    }

    /** The me tab of a logged-out user opens the login screen. */
    private static LoginActivity loginFromMeTab(MainActivity main) {
        main.findViewById(R.id.tv_me).performClick();
        idleUntil("the login screen", () -> opens(main, LoginActivity.class));
        return follow(main, LoginActivity.class);
    }

    /** The main screen on the me tab, once the logged-in user's profile has arrived. */
    private static ActivityController<MainActivity> profileTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.tv_me).performClick();
        String name = PreferenceUtils.getString(main, "user_name");
        // The name stored under user_name is the one the profile must show, so seeing it means the
        // profile has arrived.
        idleUntil("the profile", () -> texts(main).contains(name));
        return controller;
    }

    private static ActivityController<ChangePwdActivity> changePwdFromSettings(MainActivity main) {
        main.findViewById(R.id.tv_settings).performClick();
        SettingActivity settings = follow(main, SettingActivity.class);
        settings.findViewById(R.id.tv_change_pwd).performClick();
        return startedController(settings, ChangePwdActivity.class);
    }

    /** Whether the activity's next started intent opens the given screen. */
    private static boolean opens(Activity from, Class<? extends Activity> screen) {
        // peekNextStartedActivity leaves the intent in place, so a later follow can still take it,
        // as loginFromMeTab does.
        Intent next = shadowOf(from).peekNextStartedActivity();
        // Before anything is started, next is null and the answer is false.
        return next != null && screen.getName().equals(next.getComponent().getClassName());
    }

    private static String stored(String key) {
        Context context = RuntimeEnvironment.getApplication();
        return PreferenceUtils.getString(context, key);
    }

    /** The message with which the app's own login refuses these credentials. */
    private static String loginError(String phone, String password) {
        // The one-element array lets both callbacks write the answer, and null there means no
        // answer has arrived yet.
        String[] error = new String[1];
        new UserMImpl().login(phone, password, "", "", "").subscribe(
                entity -> error[0] = "logged in", e -> error[0] = e.getMessage());
        idleUntil("the login answer", () -> error[0] != null);
        return error[0];
    }
}
