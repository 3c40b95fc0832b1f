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

    public static synchronized DialogUtils getInstance() {
        if (instance == null) {
            instance = new DialogUtils();
        }
        return instance;
    }

    /**
     * 只有"确定"按钮的提示框
     */
    public void showTipsDialog(Context context, @StringRes int title, @StringRes int content) {
        new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .positiveText(R.string.ok)
                .onPositive(SharedDialogClickListener.getInstance())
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
                .onPositive(ContextOnlyClickListener.create(context))
                .onNegative(SecondaryClickListener.getInstance())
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
                .onNegative(SecondaryClickListener.getInstance())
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
                .onPositive(ContextClickListener.create(context, url, titleRes))
                .onNegative(SecondaryClickListener.getInstance())
                .show();
    }

    /**
     * The update dialog's confirm button: downloads the apk at url, with the text of titleRes as
     * the title of the download notification.
     */
    static void handleContextClick(Context context, String url, @StringRes int titleRes, MaterialDialog dialog, DialogAction which) {
        KndDownLoadManager.getInstance().download(context, url, context.getString(titleRes));
    }

    static void handleContextOnlyClick(Context context, MaterialDialog dialog, DialogAction which) {
        context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }

    static void handleDeleteInsurance(DelInsuraceInfortPresenter presenter, String insuranceId, String token, MaterialDialog dialog, DialogAction which) {
        presenter.delInsuraceInforRequest(token, insuranceId);
    }

    static void handleSecondaryClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }

    static void handleSharedDialogClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }
}
