/*
 * Serves both adding and editing one insured person, and the mode depends on whether the intent
 * carries an "insureUserEntityInfor" parcelable. onCreate sets the mode, prefills the fields when
 * editing and registers the add and edit presenters. onResume then fetches them back by tag, and
 * the button's onClick sends the name and ID card to whichever presenter matches the mode. The
 * presenter callbacks drive the loading dialog: onRequestStart shows it, and each success or
 * failure callback dismisses it, with success also closing the screen.
 */
package com.ralladex.photographer.activity.me;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralladex.photographer.R;
import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.my.AddInsuraceInfortPresenter;
import com.ralladex.photographer.data.presenter.my.EditInsuraceInfortPresenter;
import com.ralladex.photographer.data.view.user.AddInsuraceinforView;
import com.ralladex.photographer.data.view.user.EditInsuraceinforView;
import com.ralladex.photographer.entity.InsureUserEntity;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.ToastUtil;

public class InsuranceInforActivity extends BaseActivity implements AddInsuraceinforView, EditInsuraceinforView {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.ed_name)
    EditText edName;
    @Bind(R.id.ed_identity_card)
    EditText edIdentityCard;
    @Bind(R.id.btn_opertion)
    Button btnOpertion;
    /**
     * Both presenter fields stay null until onResume looks them up, so onClick depends on onResume
     * having run.
     */
    AddInsuraceInfortPresenter addPresenter;
    EditInsuraceInfortPresenter editPresenter;
    /**
     * Non-null means edit mode. This field alone selects the branch in onCreate and in onClick.
     */
    InsureUserEntity insureUserEntity = null;
    String userId = "";
    String token = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_infor);
        ButterKnife.bind(this);
        insureUserEntity = getIntent().hasExtra("insureUserEntityInfor") ? (InsureUserEntity) getIntent().getParcelableExtra("insureUserEntityInfor") : null;
        if (insureUserEntity != null) {
            btnOpertion.setText("保存");
            setupToolbar(toolbar, "编辑保单人员信息");

            edName.setText(insureUserEntity.getName());
            // Puts the cursor after the name, for example at position 2 for a two-character name.
            edName.setSelection(insureUserEntity.getName().length());
            edIdentityCard.setText(insureUserEntity.getId_card());
        } else {
            setupToolbar(toolbar, "增加保单人员信息");
        }
        userId = getUserId(context);
        token = getStoredToken(context);
        Log.i("textLog", "userId : ");
        Log.i("textLog", "token  : ");
        // Each presenter is registered under its own TAG with this activity as its view. onResume
        // retrieves them with the same tags.
        attachPresenters(new PresenterEntity(EditInsuraceInfortPresenter.TAG, new EditInsuraceInfortPresenter(), this),
                new PresenterEntity(AddInsuraceInfortPresenter.TAG, new AddInsuraceInfortPresenter(), this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        addPresenter = (AddInsuraceInfortPresenter) getPresenter(AddInsuraceInfortPresenter.TAG);
        editPresenter = (EditInsuraceInfortPresenter) getPresenter(EditInsuraceInfortPresenter.TAG);

    }

    @Override
    public void onRequestStart() {
        loadingDialog.show();
    }

    @Override
    public void onFailure(Throwable e) {
        loadingDialog.dismiss();
        // Shows the exception's message and, unlike the success callbacks, does not finish, so the
        // form stays open with its input.
        ToastUtil.show(context, e.getMessage());
    }

    @Override
    public void addInsuraceInforRequest(HttpResult httpResult) {
        loadingDialog.dismiss();
        ToastUtil.show(context, "添加成功！");
        finish();
    }

    @Override
    public void editInsuraceInforRequest(HttpResult httpResult) {
        loadingDialog.dismiss();
        ToastUtil.show(context, "编辑成功！");
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick(R.id.btn_opertion)
    public void onClick() {
        if (insureUserEntity != null) {
            // Edit sends the entity's numeric id as a string, while add below sends the userId
            // read in onCreate in the same position. Both send the trimmed name, the trimmed ID
            // card, a fixed number literal and the token.
            String id = String.valueOf(insureUserEntity.getId());
            editPresenter.editInsuraceInforRequest(id, edName.getText().toString().trim(), "13000000001", edIdentityCard.getText().toString().trim(), token);
        } else {
            addPresenter.addInsuraceInforRequest(userId, edName.getText().toString().trim(), "13000000002", edIdentityCard.getText().toString().trim(), token);
        }
    }
}
