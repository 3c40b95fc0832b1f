/*
 * Shows four confirmation dialogs that share one cancel action, closing the dialog, and differ in
 * the confirm action: logging out, opening network settings, deleting an insured person through a
 * presenter, or downloading an update. Listeners built for each dialog capture what the confirm
 * action needs, such as the context, url or ids. The single instance is created lazily and holds
 * no state.
 */
package com.ralladex.photographer.util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.annotation.StringRes;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralladex.photographer.R;
import com.ralladex.photographer.data.presenter.my.DelInsuraceInfortPresenter;
import com.ralladex.photographer.download.KndDownLoadManager;

/**
 * 应用里的提示与确认对话框。按钮的回调是本包的 *ClickListener，它们再回到这里的 handle* 方法。
 */
public class DialogUtils {
    private static DialogUtils instance;

    private DialogUtils() {
    }

    /**
     * Synchronized so two threads calling it first cannot create two instances.
     */
    public static synchronized DialogUtils getInstance() {
        if (instance == null) {
            instance = new DialogUtils();
        }
        return instance;
    }

    /**
     * 设置页"退出账号"的确认框：确定清除保存的登录，取消关闭对话框
     */
    public void showTipsDialog(Context context, @StringRes int title, @StringRes int content) {
        new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .onPositive(LogoutClickListener.getInstance())
                .onNegative(DismissClickListener.getInstance())
                .show();
    }

    /**
     * 网络不可用时的提示：确定打开系统的网络设置，取消关闭对话框
     */
    public void showNetworkSettingDialog(Context context, @StringRes int title, @StringRes int content) {
        new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .onPositive(NetworkSettingsClickListener.create(context))
                .onNegative(DismissClickListener.getInstance())
                .show();
    }

    /**
     * 删除一位投保人前先确认；确定后由 presenter 发出删除请求
     */
    public void delete(DelInsuraceInfortPresenter presenter, Context context, String insuranceId, String token) {
        new MaterialDialog.Builder(context)
                .title(R.string.system_tips)
                .content(R.string.delete_insurance_tips)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .onPositive(DeleteInsuranceClickListener.create(presenter, insuranceId, token))
                .onNegative(DismissClickListener.getInstance())
                .show();
    }

    /**
     * 新版本提示：显示新版本的说明；"立即更新"下载 url 处的安装包，下载通知的标题为 titleRes 的文字
     */
    public void showUpdateDialog(Context context, String url, @StringRes int titleRes, String description) {
        new MaterialDialog.Builder(context)
                .title(titleRes)
                .content(description)
                .positiveText(R.string.update_now)
                .negativeText(R.string.update_later)
                .onPositive(UpdateDownloadClickListener.create(context, url, titleRes))
                .onNegative(DismissClickListener.getInstance())
                .show();
    }

    /**
     * The update dialog's confirm button: downloads the apk at url, with the text of titleRes as
     * the title of the download notification.
     */
    static void handleUpdateDownloadClick(Context context, String url, @StringRes int titleRes, MaterialDialog dialog, DialogAction which) {
        // The string resource is resolved at click time with the context captured when the dialog
        // was built.
        KndDownLoadManager.getInstance().download(context, url, context.getString(titleRes));
    }

    static void handleNetworkSettingsClick(Context context, MaterialDialog dialog, DialogAction which) {
        // Opens the system wireless settings screen; this handler does not dismiss the dialog
        // itself.
        context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }

    static void handleDeleteInsurance(DelInsuraceInfortPresenter presenter, String insuranceId, String token, MaterialDialog dialog, DialogAction which) {
        // The presenter takes the token first, the reverse of this method's parameter order.
        presenter.delInsuraceInforRequest(token, insuranceId);
    }

    static void handleDismissClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }

    /**
     * 退出账号：删除保存的 token 和 user_id（putString 传 null 即删除该项），之后 App.isLoggedIn()
     * 为 false，我的页面再请求资料时被拒，转到登录页。
     */
    static void handleLogoutClick(MaterialDialog dialog, DialogAction which) {
        // Both values are removed through the dialog's own context, so no context has to be
        // captured for this listener.
        PreferenceUtils.putString(dialog.getContext(), "token", null);
        PreferenceUtils.putString(dialog.getContext(), "user_id", null);
        dialog.dismiss();
    }
}
