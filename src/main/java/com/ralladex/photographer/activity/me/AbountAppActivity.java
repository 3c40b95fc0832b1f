/*
 * Shows the installed version and checks the server for a newer one. onCreate fills in the version
 * name and attaches a VersionPresenter. onResume fetches that presenter by tag and requests
 * version info on every resume. The presenter answers through onRequestStart, getAppVersionInfor
 * or onFailure, which show and dismiss the loading dialog. Tapping the upgrade row sets
 * downloadRequested and repeats the request, so the update dialog comes only from a check that
 * follows a tap.
 */
package com.ralladex.photographer.activity.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralladex.photographer.R;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.common.VersionPresenter;
import com.ralladex.photographer.data.view.common.VersionInforView;
import com.ralladex.photographer.entity.VersionEntity;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.system.ActivityNavigator;

public class AbountAppActivity extends BaseActivity implements VersionInforView {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.current_version)
    TextView currentVersion;
    @Bind(R.id.tv_current_version)
    TextView tvCurrentVersion;
    @Bind(R.id.tv_upgrade_version)
    TextView tvUpgradeVersion;
    @Bind(R.id.rl_upgrade_version)
    RelativeLayout rlUpgradeVersion;
    VersionPresenter versionPresenter;
    // Set once the user taps the upgrade row; the next version check then starts the download.
    boolean downloadRequested = false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);
        ButterKnife.bind(this);
        setupToolbarTitleRes(toolbar, R.string.abount_app);
        // Despite its name, ANDROID_ID holds the app's version name, which is shown as the current
        // version.
        String ANDROID_ID = ActivityNavigator.getInstance().getVersionName(context);
        tvCurrentVersion.setText(ANDROID_ID);
        attachPresenters(new PresenterEntity(VersionPresenter.TAG, new VersionPresenter(), this));
    }

    @Override protected void onResume() {
        super.onResume();
        // The presenter is looked up by its tag on the first resume, after onCreate has attached
        // it.
        if (versionPresenter == null){
            versionPresenter = (VersionPresenter) getPresenter(VersionPresenter.TAG);
        }
        versionPresenter.getVersionInfor();
    }

    @Override public void getAppVersionInfor(VersionEntity versionEntity) {
        loadingDialog.dismiss();
        Log.i("textLog", ": " + versionEntity.getDescription());
        Log.i("textLog", ": " + versionEntity.getName());
        Log.i("textLog", ": " + versionEntity.getVersionNum());
        Log.i("textLog", ": " + versionEntity.isIs_update());
        Log.i("textLog", ": " + versionEntity.getUrl());
        int localVersion = ActivityNavigator.getInstance().getVersionCode(context);
        // Compares the local version code with the server's versionNum. Local 3 against server "5"
        // shows the upgrade label; local 5 against "5" hides it. A versionNum that is not an
        // integer makes parseInt throw.
        if (localVersion < Integer.parseInt(versionEntity.getVersionNum())) {
            tvUpgradeVersion.setVisibility(View.VISIBLE);
            String url = versionEntity.getUrl();
            // downloadRequested is cleared once consumed, so only the check that follows a tap
            // starts the download.
            if (downloadRequested) {
                downloadRequested = false;
                ActivityNavigator.getInstance().showUpdateDialog(context, url, R.string.app_name, versionEntity.getDescription());
            }
        } else {
            // INVISIBLE keeps the label's space in the layout.
            tvUpgradeVersion.setVisibility(View.INVISIBLE);
        }
    }

    @Override public void onRequestStart() {
        loadingDialog.show();
    }
    /**
     * Only dismisses the dialog; no message is shown and downloadRequested is left unchanged.
     */
    @Override public void onFailure(Throwable throwable) {
        loadingDialog.dismiss();
    }

    @OnClick(R.id.rl_upgrade_version) public void onClick() {
        // The flag is cleared only when a newer version is found. If this check fails or finds
        // none, the flag stays set, and a later check that does find one, even one started by
        // onResume, opens the dialog.
        downloadRequested = true;
        versionPresenter.getVersionInfor();
    }
}
