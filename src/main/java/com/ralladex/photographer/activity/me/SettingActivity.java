/*
 * Settings screen with three rows. The change-password and about rows open their activities
 * through the shared navigator, and the exit row only shows a tips dialog built from two string
 * resources.
 */
package com.ralladex.photographer.activity.me;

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
import com.ralladex.photographer.system.ActivityNavigator;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.DialogUtils;

public class SettingActivity extends BaseActivity {

  @Bind(R.id.toolbar)
  Toolbar toolbar;
  @Bind(R.id.tv_change_pwd)
  TextView tvChangePwd;
  @Bind(R.id.tv_exit_count)
  TextView tvExitCount;
  @Bind(R.id.tv_abount_app)
  TextView tvAbountApp;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_settings);
    ButterKnife.bind(this);
    // The toolbar title here is a literal string, not a string resource.
    setupToolbar(toolbar, "设置");
  }

  /**
   * One handler serves all three rows and picks the action by view id; any other id does nothing.
   */
  @OnClick({R.id.tv_change_pwd, R.id.tv_abount_app, R.id.tv_exit_count})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_change_pwd:
        // Each row builds a fresh explicit intent and starts it through ActivityNavigator, not
        // directly with startActivity.
        ActivityNavigator.getInstance().startActivity(context, new Intent(context, ChangePwdActivity.class));
        break;
      case R.id.tv_abount_app:
        Intent intent = new Intent(context,AbountAppActivity.class);
        ActivityNavigator.getInstance().startActivity(context,intent);
        break;
      case R.id.tv_exit_count:
        DialogUtils.getInstance().showTipsDialog(context, R.string.love_tips,
            R.string.love_tips_login_count);
        break;
    }
  }
}
