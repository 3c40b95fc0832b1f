/*
 * Asks the version presenter for the latest app version on every resume. When the reported version
 * number is higher than the installed version code, it shows an update dialog with the reported
 * link and description; otherwise it shows a toast. The presenter is attached once in onCreate and
 * fetched by its tag in onResume, so attaching must come first. Three buttons are bound through
 * ButterKnife to onClick.
 */
package com.ralladex.photographer.activity.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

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
import com.ralladex.photographer.util.UrlHelper;
import com.socks.library.KLog;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 测试代码
 */
public class TestActivity extends BaseActivity implements VersionInforView{
    VersionPresenter versionPresenter;
    /**
     * Connect, read and write timeouts are each 1000 minutes, about 16.7 hours.
     */
    private static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(1000, TimeUnit.MINUTES)
            .readTimeout(1000, TimeUnit.MINUTES)
            .writeTimeout(1000, TimeUnit.MINUTES)
            .build();
    String apkUrl = UrlHelper.server("http://203.0.113.10:8086") + "/downloads/photographer_2016_06_07.apk";
    @Bind(R.id.btn_upgrade)
    Button btnUpgrade;
    @Bind(R.id.btn_download)
    Button btnDownload;
    @Bind(R.id.btn_upload)
    Button btnUpload;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        ButterKnife.bind(this);
        attachPresenter(new PresenterEntity(VersionPresenter.TAG,new VersionPresenter(),this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the presenter attached in onCreate under VersionPresenter.TAG. Because this runs
        // in onResume, a version request is sent on every resume, including returns from other
        // screens.
        versionPresenter = (VersionPresenter) getPresenter(VersionPresenter.TAG);
        versionPresenter.getVersionInfor();
    }

    @OnClick({R.id.btn_upgrade, R.id.btn_download, R.id.btn_upload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_upgrade:
                break;
            case R.id.btn_download:
                break;
            case R.id.btn_upload:
                break;
        }
    }

    @Override
    public void getAppVersionInfor(VersionEntity versionEntity) {
        KLog.i("textLog", ": "+ versionEntity.getDescription()
        );
        KLog.i("textLog", ": "+ versionEntity.getName()
        );
        KLog.i("textLog", ": "+ versionEntity.getVersionNum()
        );
        KLog.i("textLog", ": "+ versionEntity.isIs_update()
        );
        KLog.i("textLog", ": "+ versionEntity.getUrl()
        );
        // Integer.parseInt throws NumberFormatException if the reported version number is not a
        // plain integer. For example, installed code 5 with a reported "6" shows the dialog, while
        // "5" or lower shows the toast.
        if (ActivityNavigator.getInstance().getVersionCode(context) < Integer.parseInt(versionEntity.getVersionNum())) {
            String url = versionEntity.getUrl();
            ActivityNavigator.getInstance().showUpdateDialog(context, url,R.string.app_name,versionEntity.getDescription());
        } else {
            Toast.makeText(context, "产品不用升级哦！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onFailure(Throwable e) {

    }

}
