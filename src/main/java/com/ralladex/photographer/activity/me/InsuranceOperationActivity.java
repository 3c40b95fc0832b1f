/*
 * Lists the user's saved insured people and lets the user delete one or open the add screen.
 * onCreate wires the list and delete presenters and the RecyclerView adapter. Each onResume
 * fetches the presenters by tag and requests the list, and the result arrives in insureUserList. A
 * deletion goes from the adapter's onDateSelected callback through DialogUtils with the delete
 * presenter. A successful delete requests the list again, so the same refresh path runs after a
 * deletion and after returning from the add screen.
 */
package com.ralladex.photographer.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralladex.photographer.R;
import com.ralladex.photographer.adapter.activity.DateSelectListener;
import com.ralladex.photographer.adapter.activity.InsuranceOperationAdapter;
import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.my.DelInsuraceInfortPresenter;
import com.ralladex.photographer.data.presenter.my.MyInsuranceListPresenter;
import com.ralladex.photographer.data.view.user.DelInsuraceinforView;
import com.ralladex.photographer.data.view.user.InsureListView;
import com.ralladex.photographer.entity.InsureUserEntity;
import com.ralladex.photographer.system.ActivityNavigator;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.DialogUtils;
import com.ralladex.photographer.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class InsuranceOperationActivity extends BaseActivity implements DateSelectListener, DelInsuraceinforView, InsureListView {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rl_infor)
    RelativeLayout rlInfor;
    @Bind(R.id.tv_not_infor)
    TextView tvNotInfor;
    @Bind(R.id.rl_choose_data)
    RelativeLayout rlChooseData;
    @Bind(R.id.ly_name)
    LinearLayout lyName;
    @Bind(R.id.rv_date)
    RecyclerView rvDate;
    @Bind(R.id.rl_date)
    RelativeLayout rlDate;
    @Bind(R.id.rl_add_infor)
    RelativeLayout rlAddInfor;
    /**
     * insureUserList fills this list in place, and it is handed to the adapter once in onCreate.
     * The list object itself is never replaced.
     */
    List<InsureUserEntity> insureUsers = new ArrayList<>();
    InsuranceOperationAdapter adapter;
    MyInsuranceListPresenter listPresenter;
    DelInsuraceInfortPresenter delPresenter;
    /**
     * These initial values are overwritten in onCreate before onResume issues the first request.
     */
    String userId = "321";
    String token = "YOUR_TOKEN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_insurance_date);
        ButterKnife.bind(this);
        Log.i("textLog", "userId : " + getUserId(context));
        Log.i("textLog", "token  : ");
        userId = getUserId(context);
        token = getStoredToken(context);
        attachPresenters(new PresenterEntity(MyInsuranceListPresenter.TAG, new MyInsuranceListPresenter(), this),
                new PresenterEntity(DelInsuraceInfortPresenter.TAG, new DelInsuraceInfortPresenter(), this));
        // The adapter reports row selections back through this activity's onDateSelected.
        adapter = new InsuranceOperationAdapter(context, insureUsers);
        adapter.setListener(this);
        rvDate.setLayoutManager(new LinearLayoutManager(this));
        rvDate.setAdapter(adapter);
        setupToolbar(toolbar, "保单常用信息");
    }

    @Override
    public void insureUserList(List<InsureUserEntity> insureUserEntitys) {
        Log.i("textLog", "data is " + insureUserEntitys.size());
        insureUsers.clear();
        // For an empty result the placeholder text is shown and the list container is hidden, so
        // rows are not refreshed in this branch. For example, 0 entries shows tvNotInfor, while 3
        // entries hides it and leaves insureUsers holding those 3.
        if (insureUserEntitys.size() == 0) {
            tvNotInfor.setVisibility(View.VISIBLE);
            rlDate.setVisibility(View.GONE);
        }
        if (insureUserEntitys.size() > 0) {
            tvNotInfor.setVisibility(View.GONE);
            rlDate.setVisibility(View.VISIBLE);
            insureUsers.addAll(insureUserEntitys);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        listPresenter = (MyInsuranceListPresenter) getPresenter(MyInsuranceListPresenter.TAG);
        delPresenter = (DelInsuraceInfortPresenter) getPresenter(DelInsuraceInfortPresenter.TAG);
        // Requesting here rather than in onCreate refreshes the list every time the screen comes
        // back, for example after returning from InsuranceInforActivity.
        listPresenter.getInsuranceList(userId, token);
        Log.i("textLog", "onResume");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i("textLog", "onRestart ");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("textLog", "onPause");
    }

    @Override
    public void onRequestStart() {
        loadingDialog.show();
        loadingDialog.dismiss();
    }

    @Override
    public void onFailure(Throwable e) {
        loadingDialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick(R.id.rl_add_infor)
    public void onClick() {
        // No extra is attached, so InsuranceInforActivity opens in add mode.
        Intent intent = new Intent(context, InsuranceInforActivity.class);
        ActivityNavigator.getInstance().startActivity(context, intent);
    }

    @Override
    public void delInsuraceInforRequest(HttpResult httpResult) {
        ToastUtil.show(context, "删除成功");
        // Reloads the list so the removed entry disappears through insureUserList.
        listPresenter.getInsuranceList(userId, token);
    }

    /**
     * The parameter shadows the userId field. The value from the adapter, not the field, goes to
     * the delete dialog together with the stored token.
     */
    @Override
    public void onDateSelected(String userId) {
        DialogUtils.getInstance().delete(delPresenter, context, userId, token);
    }
}
