/*
 * Lists the entries posted to one activity in a three-column grid and lets a logged-in user pick
 * up to nine images and upload them. setActivityId must be called before the first onResume, which
 * fetches both presenters by name and requests the list with the stored token and activity id. The
 * upload button opens the image selector, whose result returns in onActivityResult under request
 * code 1002 and is sent to the upload presenter. A successful upload reloads the list. A broadcast
 * receiver is registered on the host activity while the view exists.
 */
package com.ralladex.photographer.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.register.LoginActivity;
import com.ralladex.photographer.adapter.activity.ActivityProductAdapter;
import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.activity.ActivityProductPresenter;
import com.ralladex.photographer.data.presenter.activity.UploadActivityProductPresenter;
import com.ralladex.photographer.data.view.activity.ActivityProductView;
import com.ralladex.photographer.data.view.activity.UploadActivityProductView;
import com.ralladex.photographer.entity.ActivityProductEntity;
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.system.BaseFragment;
import com.ralladex.photographer.util.GlideLoader;
import com.ralladex.photographer.util.PreferenceUtils;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.widget.ListDividerDecoration;
import com.socks.library.KLog;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 作品投稿
 */
public class ActivityProductFragment extends BaseFragment implements View.OnClickListener,
        ActivityProductView, UploadActivityProductView {

    @Bind(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @Bind(R.id.btn_upload_product)
    Button btnUploadProduct;
    @Bind(R.id.gv_photo_album)
    RecyclerView gvPhotoAlbum;
    @Bind(R.id.tv_apply_num)
    TextView tvApplyNum;

    ActivityProductPresenter productPresenter;
    UploadActivityProductPresenter uploadPresenter;
    ActivityProductAdapter adapter;
    ImageConfig imageConfig;

    /**
     * Backs the grid adapter; activityProductList refills this same list in place.
     */
    List<ActivityProductEntity.WritingListBean> writingList = new ArrayList<>();
    /**
     * Holds the paths chosen in the image selector. It is also passed to the selector config
     * through pathList and is cleared before each selection.
     */
    ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Read from preferences in onActivityCreated, falling back to "1" when no token is stored. It
     * is sent with both the list request and the upload.
     */
    String token;
    /**
     * Set through setActivityId and read by both the list request and the upload parameters, so it
     * must be set before onResume runs.
     */
    String activityId;
    /**
     * 活动是否已经开始了
     */
    boolean activityStarted = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_product, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers uploadReceiver on the host activity for this action; onDestroyView unregisters
        // it, so each registration pairs with one view lifetime.
        getActivity().registerReceiver(uploadReceiver, new IntentFilter("REVICE_UPLOAD_PRODUCT"));
        token = PreferenceUtils.getStringOrDefault(activity, "token", "1");
        adapter = new ActivityProductAdapter(writingList);
        gvPhotoAlbum.setLayoutManager(new GridLayoutManager(activity, 3));
        gvPhotoAlbum.setAdapter(adapter);
        attachPresenters(
                new PresenterEntity(ActivityProductPresenter.TAG, new ActivityProductPresenter(), this),
                new PresenterEntity("UploadActivityProductPresenter", new UploadActivityProductPresenter(), this));
        buildImageConfig();
        // The listener is set through the host activity's findViewById, which returns the first
        // view with this id in the activity's hierarchy.
        getActivity().findViewById(R.id.btn_upload_product).setOnClickListener(this);
        gvPhotoAlbum.addItemDecoration(new ListDividerDecoration(activity,
                activity.getResources().getDrawable(R.drawable.shape_circle_list_divider)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Unregisters the receiver registered in onActivityCreated. Unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(uploadReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Presenters are looked up only once. After that, the list reloads only when an upload
        // succeeds.
        if (productPresenter == null || uploadPresenter == null) {
            productPresenter = (ActivityProductPresenter) getPresenter(ActivityProductPresenter.TAG);
            uploadPresenter = (UploadActivityProductPresenter) getPresenter("UploadActivityProductPresenter");
            productPresenter.activityProductList(token, activityId);
        }
    }

    @Override
    public void activityProductList(ActivityProductEntity result) {
        loadingDialog.dismiss();
        // Clears first so a reload replaces the grid instead of appending to it; getWriting_list
        // must return a non-null list.
        writingList.clear();
        if (result.getWriting_list().size() > 0) {
            writingList.addAll(result.getWriting_list());
        }
        adapter.notifyDataSetChanged();
        // The text is the entry count followed by a fixed suffix, so 4 entries give "4" plus that
        // suffix.
        tvApplyNum.setText(writingList.size() + "人发表");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the request code set in buildImageConfig, so only the image selector's result is
        // handled here. Other codes, a cancelled pick or null data leave everything unchanged.
        if (requestCode == 1002) {
            if (resultCode == getActivity().RESULT_OK) {
                if (data != null) {
                    // A missing "select_result" list leaves selectedPaths empty, and nothing is
                    // uploaded.
                    ArrayList<String> resultPaths = data.getStringArrayListExtra("select_result");
                    selectedPaths.clear();
                    if (resultPaths != null) {
                        selectedPaths.addAll(resultPaths);
                    }
                    if (selectedPaths != null && selectedPaths.size() > 0) {
                        // The upload sends userId, token and activityId; uploadPresenter must
                        // already have been set by onResume.
                        HashMap<String, String> params = new HashMap<>();
                        params.put("user_id", userId);
                        params.put("token", token);
                        params.put("activity_id", activityId);
                        for (int i = 0; i < selectedPaths.size(); i++) {
                            KLog.i("textLog", "pathImages  is " + selectedPaths.get(i));
                        }
                        uploadPresenter.applyActivityResult(selectedPaths, params);
                    }
                }
            }
        }
    }

    @Override
    public void onRequestStart() {
        loadingDialog.show();
    }

    @Override
    public void onFailure(Throwable e) {
        // A failure only hides the dialog: no message is shown and the list stays as it was.
        loadingDialog.dismiss();
    }

    @Override
    public void requestApplyActivityProductSuccess(HttpResult result) {
        loadingDialog.dismiss();
        ToastUtil.show(activity, "上传成功!");
        // Reloads the list so the new upload appears; activityProductList then clears and refills
        // the grid.
        productPresenter.activityProductList(token, activityId);
    }

    public void buildImageConfig() {
        // Clears the path list, then builds the selector settings: orange title bar with white
        // text, cropping, at most nine images, a camera entry, the given file path, and request
        // code 1002, which onActivityResult checks.
        selectedPaths.clear();
        imageConfig = new ImageConfig.Builder(
                new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.light_orange))
                .titleBgColor(getResources().getColor(R.color.light_orange))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .crop()
                .mutiSelectMaxSize(9)
                .pathList(selectedPaths)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(1002)
                .build();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_upload_product:
                //申请参加活动
                KLog.i("textLog", "开启图片选择器");
                // The guards run in order. If the activity has not started, the click stops here
                // with a toast before the login check. A logged-out user gets a toast and the
                // login screen instead of the selector.
                if (!activityStarted) {
                    ToastUtil.showInfo(getActivity(), "亲活动还没有开始哦!");
                    break;
                }
                if (!App.getInstance().isLoggedIn()) {
                    ToastUtil.showInfo(getActivity(), "请先登录");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    break;
                }
                selectedPaths.clear();
                ImageSelector.open(this, imageConfig);
                break;
            default:
                break;
        }
    }

    /**
     * Created together with the fragment instance, so it already exists when onActivityCreated
     * registers it.
     */
    BroadcastReceiver uploadReceiver = new ActivityProductStateReceiver(this);
}
