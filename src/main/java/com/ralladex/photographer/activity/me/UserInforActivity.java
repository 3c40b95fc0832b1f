/*
 * Shows and edits the user's profile. onCreate reads an optional parcelled user from the intent,
 * fills the rows from it, and wires each row. The nickname, birthday, signature and address rows
 * open editor screens seeded with the current value, the sex row opens a dialog, and the head row
 * opens an image selector whose result arrives in onActivityResult. A receiver for four edit
 * actions lives from onCreate to onDestroy. Saving packs the shown texts, the dialog's sex and any
 * picked image path into a new entity for the presenter, whose callbacks drive a loading dialog.
 */
package com.ralladex.photographer.activity.me;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralladex.photographer.R;
import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.user.EditUserInforPresenter;
import com.ralladex.photographer.data.view.me.EditUserInforView;
import com.ralladex.photographer.entity.UserInforEntity;
import com.ralladex.photographer.system.ActivityNavigator;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.DateUtil;
import com.ralladex.photographer.util.GlideLoader;
import com.ralladex.photographer.util.PreferenceUtils;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.util.UrlHelper;
import com.ralladex.photographer.widget.SexDialog;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.util.ArrayList;
import java.util.List;

public class UserInforActivity extends BaseActivity
    implements View.OnClickListener, EditUserInforView {
  /**
   * Built in onCreate with the passed user's sex, or 0, and given tvSex; the save branch reads the
   * chosen value back through getSex.
   */
  SexDialog sexDialog;
  /**
   * Null when the intent has no userInfor extra; every use is guarded, and onCreate calls
   * showUserInfor only when it is set.
   */
  UserInforEntity userInfor;
  /**
   * Looked up in onResume, so the save branch of onClick depends on onResume having run.
   */
  EditUserInforPresenter presenter;
  String nickName;
  String signature;
  String iconUrl = "";
  String address;
  ImageConfig imageConfig;
  @Bind(R.id.tv_nick_name)
  TextView tvNickName;
  @Bind(R.id.tv_sex)
  TextView tvSex;
  @Bind(R.id.tv_brithday)
  TextView tvBrithday;
  @Bind(R.id.tv_sigin)
  TextView tvSigin;
  @Bind(R.id.toolbar)
  Toolbar toolbar;
  @Bind(R.id.tv_location)
  TextView tvLocation;
  @Bind(R.id.iv_icon)
  ImageView ivIcon;
  /**
   * Created with the field, so it already exists when onCreate registers it; onDestroy unregisters
   * this same instance.
   */
  private BroadcastReceiver userEditReceiver = new UserEditReceiver(this);
  @Override
  protected void onResume() {
    super.onResume();
    presenter = (EditUserInforPresenter) getPresenter(EditUserInforPresenter.TAG);
  }

  protected void registerUserEditReceiver() {
    IntentFilter filter = new IntentFilter();
    // An intent reaches the receiver only if its action matches one of these four strings exactly.
    filter.addAction("REVICE_USER_EDIT_ADDRESS");
    filter.addAction("REVICE_USER_EDIT_SIGIN");
    filter.addAction("REVICE_USER_EDIT_BRITHDAY");
    filter.addAction("REVICE_USER_EDIT_NICKE_NAME");
    registerReceiver(userEditReceiver,filter);
  }
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Matches the registration in onCreate; Android throws IllegalArgumentException when
    // unregistering a receiver that is not registered.
    unregisterReceiver(userEditReceiver);
  }
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_infor);
    // getParcelableExtra runs only when the extra exists; otherwise userInfor stays null.
    userInfor = getIntent().hasExtra("userInfor")
        ? (UserInforEntity) getIntent().getParcelableExtra("userInfor") : null;
    ButterKnife.bind(this);
    setupToolbarTitleRes(toolbar, R.string.my_infor);
    registerUserEditReceiver();
    // Falls back to sex 0 when no user was passed.
    sexDialog = new SexDialog(context, null != userInfor ? userInfor.getSex() : 0, tvSex);
    sexDialog.setOnSexClickListener(SexSelectListener.create(this));
    setupListeners();
    // Attached after the views are bound; onResume looks this presenter up again by the same TAG.
    attachPresenter(
        new PresenterEntity(EditUserInforPresenter.TAG, new EditUserInforPresenter(), this));
    if (null != userInfor) {
      showUserInfor();
    }
  }

  final void onSexItemClicked(View view) {
    // The tapped view's tag must hold an Integer, or the unboxing cast throws.
    int sex = (int) view.getTag();
    // Updating before dismissing keeps the choice inside the dialog, where the save branch reads
    // it.
    sexDialog.updateSex(sex);
    sexDialog.dismiss();
  }

  public void showUserInfor() {
    tvLocation.setText(userInfor.getAddress());
    tvNickName.setText(userInfor.getNickeName());
    // Formats the stored birthday with the yyyy-MM-dd pattern, and the save branch later sends
    // this same text back.
    String birthday = DateUtil.formatDate("yyyy-MM-dd", userInfor.getBrithday());
    tvBrithday.setText(birthday);
    // Sex 0 gets the first label, and any other value gets the second, not only 1.
    String sex = userInfor.getSex() == 0 ? "男" : "女";
    tvSex.setText(sex);
    tvSigin.setText(userInfor.getSignature());
    // The user's icon path is appended to a server base from UrlHelper to form the full image URL
    // that Glide loads.
    String userIocn = UrlHelper.server("http://203.0.113.1:82") + userInfor.getIcon();
    Glide.with(context).load(userIocn).into(ivIcon);
  }

  /**
   * One intent is reused for every editor row; setClass only changes the target, so extras put by
   * earlier clicks stay on it.
   */
  Intent jumpIntent = new Intent();

  public void setupListeners() {
    findViewById(R.id.rl_head).setOnClickListener(this);
    findViewById(R.id.rl_nike).setOnClickListener(this);
    findViewById(R.id.rl_birthday).setOnClickListener(this);
    findViewById(R.id.rl_sigin).setOnClickListener(this);
    findViewById(R.id.rl_sex).setOnClickListener(this);
    findViewById(R.id.rl_location).setOnClickListener(this);
    findViewById(R.id.rl_save_infor).setOnClickListener(this);
    // Request code 1002 must match the check in onActivityResult; the selector allows one image,
    // crops it and offers the camera.
    imageConfig = new ImageConfig.Builder(new GlideLoader())
        .steepToolBarColor(getResources().getColor(R.color.color_FFFF5533))
        .titleBgColor(getResources().getColor(R.color.light_orange))
        .titleSubmitTextColor(getResources().getColor(R.color.white))
        .titleTextColor(getResources().getColor(R.color.white)).singleSelect().crop().filePath("/ImageSelector/Pictures")
        .showCamera().requestCode(1002).build();
  }

  /**
   * Cleared before each selector launch and replaced by the selector's result list; the save
   * branch uses only the first entry.
   */
  private List<String> selectedPaths = new ArrayList<>();

  @Override
  public void onClick(View view) {
    // 点击事件
    switch (view.getId()) {
      case R.id.rl_head:
        // Clearing first means a cancelled pick leaves no earlier path to be sent on save.
        selectedPaths.clear();
        ImageSelector.open(UserInforActivity.this, imageConfig);
        break;
      case R.id.rl_nike:
        jumpIntent.setClass(context, EditNickNameActivity.class);
        // Without a passed user the editor opens with no prefilled value.
        if (null != userInfor){
          jumpIntent.putExtra("nickeName",userInfor.getNickeName());
        }
        ActivityNavigator.getInstance().startActivity(context, jumpIntent);
        break;
      case R.id.rl_sex:
        // Shows the dialog whose selection updates tvSex and is read back on save.
        if (sexDialog != null) {
          sexDialog.show();
        }
        break;
      case R.id.rl_birthday:
        jumpIntent.setClass(context, EditBrithdayActivity.class);
        if (null != userInfor) {
          jumpIntent.putExtra("brithday", userInfor.getBrithday());
        }
        ActivityNavigator.getInstance().startActivity(context, jumpIntent);
        break;
      case R.id.rl_sigin:
        jumpIntent.setClass(context, EditSiginInforActivity.class);
        if (null != userInfor) {
          jumpIntent.putExtra("siginInfor", userInfor.getSignature());
        }
        ActivityNavigator.getInstance().startActivity(context, jumpIntent);
        break;
      case R.id.rl_location:
        jumpIntent.setClass(context, EditAddressActivity.class);
        if (null != userInfor){
          jumpIntent.putExtra("addressInfor",userInfor.getAddress());
        }
        ActivityNavigator.getInstance().startActivity(context, jumpIntent);
        break;





      case R.id.rl_save_infor:
        // The token and user id come from preferences, with a fallback default when a key is
        // missing.
        String token = PreferenceUtils.getStringOrDefault(context, "token", "1");
        String userId = PreferenceUtils.getStringOrDefault(context, "user_id", "1");
        address = tvLocation.getText().toString().toString();
        nickName = tvNickName.getText().toString().toString();
        int userSex = sexDialog.getSex();
        String brithday = tvBrithday.getText().toString().toString();

        String userSiginInfor = tvSigin.getText().toString().toString();
        String url = "";
        // With no picked image, the icon field is sent as an empty string.
        if (selectedPaths.size() > 0){
          url = selectedPaths.get(0);
          Log.i("textLog","iconPath is "+url);
        }

        // Built from the texts the rows show now rather than from userInfor, so whatever is
        // displayed is what gets sent.
        UserInforEntity userInfo = new UserInforEntity(1,url,nickName,userSex,
            brithday,userSiginInfor, "", address,1);

        // The result comes back through requestEditUserInforSuccess or onFailure.
        presenter.editUserInfor(token, userId,userInfo);
        break;
      default:break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Ignores other request codes, cancelled picks and a null intent; otherwise selectedPaths
    // becomes the list stored under select_result.
    if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
      selectedPaths = data.getStringArrayListExtra("select_result");
      // Previews the first selected image in the icon view.
      if (selectedPaths != null && selectedPaths.size() > 0) {

        for (int i = 0;i < selectedPaths.size(); i++){
          Glide.with(context)
              .load(selectedPaths.get(0))
              .into(ivIcon);
        }
      }
    }
  }

  @Override
  public void requestEditUserInforSuccess(HttpResult res) {
    // Closes the dialog opened in onRequestStart, then shows a success toast and finishes the
    // screen.
    loadingDialog.dismiss();

    ToastUtil.showSuccess(context, "修改成功");
    finish();
  }

  @Override
  public void onRequestStart() {
    // Shown when a request starts and dismissed in both result callbacks.
    loadingDialog.show();
  }

  @Override
  public void onFailure(Throwable e) {
    // Only closes the dialog; no message is shown and the screen stays open.
    loadingDialog.dismiss();
  }

}
