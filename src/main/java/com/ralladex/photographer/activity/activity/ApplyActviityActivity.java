/*
 * Runs the first step of signing up for an event: it reads the event details from the launching
 * intent, then lets the user pick a participant type, set a headcount and edit the phone number.
 * One activity instance handles every click and dispatches by view id. On the first submit tap it
 * shows the insurance dialog instead of proceeding. A later tap collects the inputs into a
 * CacheOrderInfor and opens either the insurance date screen or the details screen, depending on
 * whether the dialog is checked.
 */
package com.ralladex.photographer.activity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.entity.CacheOrderInfor;
import com.ralladex.photographer.entity.InsureUserEntity;
import com.ralladex.photographer.system.ActivityNavigator;
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.DateUtil;
import com.ralladex.photographer.util.PreferenceUtils;
import com.ralladex.photographer.widget.MustBuyDialog;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the single OnClickListener for every control that initViews registers, so adding a
 * control means adding both a registration and a case in onClick.
 */
public class ApplyActviityActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.actionbar)
    TextView actionbar;
    @Bind(R.id.tv_activity_name)
    TextView tvActivityName;
    @Bind(R.id.rl_top)
    RelativeLayout rlTop;
    @Bind(R.id.iv_identity)
    ImageView ivIdentity;
    @Bind(R.id.rl_photographer)
    RelativeLayout rlPhotographer;
    @Bind(R.id.rl_imitation_madou)
    RelativeLayout rlImitationMadou;
    @Bind(R.id.rl_just_playing)
    RelativeLayout rlJustPlaying;
    @Bind(R.id.iv_mobile_phone_normal)
    ImageView ivMobilePhoneNormal;
    @Bind(R.id.ed_phone)
    EditText edPhone;
    @Bind(R.id.tv_chuange)
    TextView tvChuange;
    @Bind(R.id.iv_emergency)
    ImageView ivEmergency;
    @Bind(R.id.ed_emergency)
    EditText edEmergency;
    @Bind(R.id.iv_weixin)
    ImageView ivWeixin;
    @Bind(R.id.ed_weichat)
    EditText edWeichat;
    @Bind(R.id.iv_qq)
    ImageView ivQq;
    @Bind(R.id.ed_qq_number)
    EditText edQqNumber;
    @Bind(R.id.iv_number)
    ImageView ivNumber;
    @Bind(R.id.rl_add)
    RelativeLayout rlAdd;
    @Bind(R.id.ed_number)
    EditText edNumber;
    @Bind(R.id.rl_subtraction)
    RelativeLayout rlSubtraction;
    @Bind(R.id.iv_outside_insurancen)
    ImageView ivOutsideInsurancen;
    @Bind(R.id.rl_outside_insurance)
    RelativeLayout rlOutsideInsurance;
    @Bind(R.id.iv_agreement)
    ImageView ivAgreement;
    @Bind(R.id.rl_agreement)
    RelativeLayout rlAgreement;
    @Bind(R.id.btn_sumbit)
    Button btnSumbit;
    @Bind(R.id.main_content)
    RelativeLayout mainContent;

	// 获取上个界面传过来的报名活动名称
	String activityName;
	/**
	 * Each string extra falls back to "" when the intent lacks it.
	 */
	String activityId;
	String activityAddress;
	String fee;
	/**
	 * The headcount allowed by the caller. It is 1 when the extra is absent and is only used to
	 * derive maxApplyNum.
	 */
	int applyNumber;
    private CacheOrderInfor cacheOrderInfor;

	/**
	 * Passed into CacheOrderInfor as it is, and nothing in this class adds entries to it.
	 */
	List<InsureUserEntity> insureUsers = new ArrayList<>();

	String savedPhone = "";
	/**
	 * The upper bound for applyNum, equal to applyNumber but at most 3.
	 */
	int maxApplyNum = 0;
    /**
     * The current headcount. It starts at 0 and initViews raises it to 1 before it is shown.
     */
    int applyNum = 0;
	/**
	 * Holds 1, 2 or 3 as set through selectType, and is copied into the order.
	 */
	int selectedType = 0;
	/**
	 * Overwritten from the dialog's checked state on every submit tap, and it decides which screen
	 * submit opens.
	 */
	boolean needInsuranceDate = true;
	/**
	 * Stays true until the insurance row or the submit button is first tapped. While true, submit
	 * only shows the dialog.
	 */
	boolean firstSubmit = true;

	// 输入框的内容
	String phone, weichat, qqNumber, emergencyContact;
	/**
	 * Created in initViews, so onClick relies on onCreate having run first.
	 */
	MustBuyDialog insuranceDialog;

	/**
	 * 这个activity作为活动报名第一步，在这里得到所有注册着报名的信息，然后跳转到第二步
	 */
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_apply_activiity);

		// Must run before any bound field is used, otherwise the setText calls below would hit
		// null fields.
		ButterKnife.bind(this);

		activityName = getIntent().hasExtra("activityName") ? getIntent().getStringExtra("activityName") : "";
		activityId = getIntent().hasExtra("activityId") ? getIntent().getStringExtra("activityId") : "";
		activityAddress = getIntent().hasExtra("activityAddress") ? getIntent().getStringExtra("activityAddress") : "";
		fee = getIntent().hasExtra("fee") ? getIntent().getStringExtra("fee") : "";
		applyNumber = getIntent().hasExtra("applyNumber") ? getIntent().getIntExtra("applyNumber", 1) : 1;
		// For example, applyNumber 5 gives 3 and applyNumber 2 gives 2. With 0 the plus button
		// never fires, while the shown count still starts at 1.
		maxApplyNum = applyNumber>=3 ? 3 : applyNumber;
		KLog.i("textLog","maxApplyNum is "+maxApplyNum);
		tvActivityName.setText(activityName);
		// The phone number is read from preferences here and again in initViews, and the second
		// read overwrites the text.
		savedPhone = PreferenceUtils.getString(context,"phone_num");
        edPhone.setText(savedPhone);
		initViews();

	}

	/**
	 * 初始化控件
	 */
	public void initViews() {
        // rl_left has no bound field, so it can only be reached through findViewById.
        findViewById(R.id.rl_agreement).setOnClickListener(this);
		findViewById(R.id.tv_chuange).setOnClickListener(this);
		rlAdd.setOnClickListener(this);
		rlSubtraction.setOnClickListener(this);
		rlOutsideInsurance.setOnClickListener(this);
		rlSubtraction.setOnClickListener(this);
		insuranceDialog = new MustBuyDialog(this);
		// The dialog is given the tick image so it can update the same icon that the insurance row
		// sets.
		insuranceDialog.setTickIcon(ivOutsideInsurancen);
		insuranceDialog.adjustWindow(this);
		btnSumbit.setOnClickListener(this);
		// Highlights the first type by default, so selectedType is never 0 once the screen is
		// built.
		selectType(1);
		rlPhotographer.setOnClickListener(this);
		rlImitationMadou.setOnClickListener(this);
		rlJustPlaying.setOnClickListener(this);
		findViewById(R.id.rl_left).setOnClickListener(this);

		String phoneNum = PreferenceUtils.getString(App.getInstance(), "phone_num");
		edPhone.setText(phoneNum);
		// The phone input stays locked until tv_chuange is tapped.
		edPhone.setEnabled(false);
		// Moves applyNum from 0 to 1 so the counter shows one person.
		applyNum++;
        edNumber.setText(applyNum+getResources().getString(R.string.people));
	}

	/**
	 * Resets all three rows to the unchecked background and then highlights the matching one. A
	 * type outside 1 to 3 is still stored, but leaves every row unchecked.
	 */
	public void selectType(int type) {
        selectedType = type;
        rlPhotographer.setBackgroundResource(R.drawable.bg_activity_apply_uncheck);
        rlJustPlaying.setBackgroundResource(R.drawable.bg_activity_apply_uncheck);
        rlImitationMadou.setBackgroundResource(R.drawable.bg_activity_apply_uncheck);
        switch (type) {
                     case 1 :
                                 rlPhotographer.setBackgroundResource(R.drawable.bg_activity_apply_press);
                     break ;
                     case 2 :
                        rlImitationMadou.setBackgroundResource(R.drawable.bg_activity_apply_press);
                     break ;
                     case 3 :
                        rlJustPlaying.setBackgroundResource(R.drawable.bg_activity_apply_press);
                     break ;
        }
    }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
			case R.id.rl_photographer:
				//类型选择为摄影师
                selectType(1);
				break;
			case R.id.rl_imitation_madou:
                selectType(2);
                break;
			case R.id.rl_just_playing:
                //类型选择为纯粹玩玩
                selectType(3);
				break;
			case R.id.tv_chuange:
				//手机号码修改
				edPhone.setEnabled(true);
				edPhone.setCursorVisible(true);
				break;
			case R.id.rl_add:
				//加号键被点击
				KLog.i("textLog","applyNum is "+applyNum);
				// With maxApplyNum 3, taps move the count 1, 2, 3 and then stop.
				if (applyNum>=0 & applyNum < maxApplyNum){
					applyNum++;
					edNumber.setText(applyNum+getResources().getString(R.string.people));
				}
				break;
			case R.id.rl_subtraction:
				//减号
				KLog.i("textLog","applyNum is "+applyNum);
				// Keeps the count at 1 or more: from 2 a tap gives 1, and at 1 taps do nothing.
				if(applyNum>1 & applyNum <= maxApplyNum){
					applyNum--;
					edNumber.setText(applyNum+getResources().getString(R.string.people));
				}
				break;
			case R.id.rl_outside_insurance:
				//已阅读保险须知
				firstSubmit = false;
				insuranceDialog.setChecked(true);
				ivOutsideInsurancen.setImageResource(R.drawable.ic_tick_normal);
				break;
			case R.id.btn_sumbit:
				// The checked state is read before the firstSubmit test, and the value read on the
				// first tap is replaced on the next one.
				needInsuranceDate = insuranceDialog.isChecked();
				// The first tap only shows the dialog and leaves the handler through break, so a
				// second tap is needed to continue.
				if (firstSubmit){
					insuranceDialog.show();
					firstSubmit = false;
					break;
				}
				// Saves trimmed input in fields. The locals below read the same views again for
				// the order.
				phone = edPhone.getText().toString().trim();
				weichat = edWeichat.getText().toString().trim();
				qqNumber = edQqNumber.getText().toString().trim();
				emergencyContact = edEmergency.getText().toString().trim();


                //获得手机号码
                String phoneNumber = edPhone.getText().toString().trim();
                String qqNum = edQqNumber.getText().toString().trim();
                String time = DateUtil.getCurrentTime();
                String emergency = edEmergency.getText().toString().trim();
                String weichat = edWeichat.getText().toString().trim();

                // The fixed string and "0" are passed unchanged alongside the collected inputs and
                // selections.
                cacheOrderInfor = new CacheOrderInfor(activityName, activityId, phoneNumber,
                        time, activityAddress, selectedType, "免费",
                        applyNum, fee, "0",
                        insureUsers, emergency,
                        weichat, qqNum);
				// A checked dialog leads to InsuranceChooseDateActivity, and an unchecked one
				// skips straight to ApplyActviityDetailsActivity. Both receive the same extra key.
				if (needInsuranceDate){
					Intent intent = new Intent(this,InsuranceChooseDateActivity.class);
					intent.putExtra("cacheOrderInfor",cacheOrderInfor);
					ActivityNavigator.getInstance().startActivity(this,intent);
				}else{
					Intent intent = new Intent(this, ApplyActviityDetailsActivity.class);
                    intent.putExtra("cacheOrderInfor", cacheOrderInfor);
                    ActivityNavigator.getInstance().startActivity(this, intent);
				}

				break;
		}

	}

	@Override
	protected void onDestroy() {
		// Only delegates to the superclass, and nothing here unbinds the views.
		super.onDestroy();
	}
}
