/*
 * Shows one activity's details screen. After the layout is inflated and bound, it attaches a
 * details presenter and an attention presenter, and on resume it requests the details for
 * activityId along with the stored user ID and token. activityDetialsResult passes the response to
 * showActivityDetails. That method fills the labels, organizer block, description and horizontal
 * recommendation list, and stores the map, fee, channel and organizer values in fields. It also
 * broadcasts the image path and the status. Clicks then read those fields to open the channel, map
 * or apply screens, or to follow the organizer. A loading dialog is shown when a request starts
 * and dismissed on a result or a failure.
 */
package com.ralladex.photographer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.activity.ActivityDetailActivity;
import com.ralladex.photographer.activity.activity.ApplyActviityActivity;
import com.ralladex.photographer.activity.activity.ChannelActivitiysActivity;
import com.ralladex.photographer.activity.activity.ShowMapActivity;
import com.ralladex.photographer.adapter.activity.RecommandActivityAdapter;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.activity.DetailsActivityPresenter;
import com.ralladex.photographer.data.presenter.common.AttentionPresenter;
import com.ralladex.photographer.data.view.activity.DetailesActivityView;
import com.ralladex.photographer.data.view.common.AttentionView;
import com.ralladex.photographer.entity.ActivityDetailsEntity;
import com.ralladex.photographer.system.ActivityNavigator;
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.system.BaseFragment;
import com.ralladex.photographer.util.ApplyButtonUtil;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.util.UrlHelper;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the view for both presenters and as the click listener for all four clickable rows, so
 * every callback lands in this one class.
 */
public class DetailsActivityFragment extends BaseFragment implements
        View.OnClickListener, DetailesActivityView, AttentionView {

    /**
     * Each field below is assigned through this ID by DetailsActivityFragment$$ViewBinder. The
     * fields therefore stay package-private, and any rename or type change must match that binder.
     */
    @Bind(R.id.tv_activity_cannel)
    TextView tvActivityCannel;
    @Bind(R.id.tv_activity_tagter)
    TextView tvActivityTagter;
    @Bind(R.id.tv_enjoy_number)
    TextView tvEnjoyNumber;
    @Bind(R.id.rl_label)
    RelativeLayout rlLabel;
    @Bind(R.id.tv_activity_name)
    TextView tvActivityName;
    @Bind(R.id.activity_time)
    TextView activityTime;
    @Bind(R.id.tv_activity_end_date)
    TextView tvActivityEndDate;
    @Bind(R.id.tv_activity_start_date)
    TextView tvActivityStartDate;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.tv_look_map)
    TextView tvLookMap;
    @Bind(R.id.activity_type)
    TextView activityType;
    @Bind(R.id.tv_organizers_name)
    TextView tvOrganizersName;
    @Bind(R.id.tv_organizers_level)
    TextView tvOrganizersLevel;
    @Bind(R.id.tv_fanshi_number)
    TextView tvFanshiNumber;
    @Bind(R.id.rl_attetion)
    RelativeLayout rlAttetion;
    @Bind(R.id.tv_sigin)
    TextView tvSigin;
    @Bind(R.id.tv_disclaimer)
    TextView tvDisclaimer;
    @Bind(R.id.lv_recommand)
    RecyclerView lvRecommand;
    @Bind(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @Bind(R.id.btn_apply)
    Button btnApply;
    @Bind(R.id.rl_look_map)
    RelativeLayout rlLookMap;
    @Bind(R.id.rl_opertion)
    RelativeLayout rlOpertion;
    @Bind(R.id.rl_activity_cannel)
    RelativeLayout rlActivityCannel;
    @Bind(R.id.tv_opertion)
    TextView tvOpertion;
    @Bind(R.id.ed_activity_details)
    EditText edActivityDetails;
    @Bind(R.id.tv_activity_address)
    TextView tvActivityAddress;
    @Bind(R.id.tv_free)
    TextView tvFreeTpye;
    @Bind(R.id.tv_attention_number)
    TextView tvAttentionNumber;
    @Bind(R.id.iv_organizers_profile_icon)
    ImageView ivOrganizersProfile_icon;

    /**
     * A single Intent is shared by every click case, and each case sets its target class before
     * adding extras.
     */
    Intent intent = new Intent();
    DetailsActivityPresenter detailsPresenter;
    AttentionPresenter attentionPresenter;
    /**
     * applyNumber, fee and channelId start with defaults that showActivityDetails overwrites. A
     * click made before the response arrives sends these defaults.
     */
    int applyNumber = 1;

    /**
     * Holds the stored user ID until the details arrive, and is then replaced by the organizer ID.
     * So the request in onResume sends the user's own ID, while the follow click compares against
     * the organizer's.
     */
    String actionUserId = "";
    Double latitude = 22.558692;
    Double longitude = 113.953458;
    String activityName = "时间之窗";
    String activityAddress = "示例市示例区示例路一号";
    String fee = "0";
    String channelId = "1";
    RecommandActivityAdapter recommandAdapter;
    /**
     * This is the same list instance handed to recommandAdapter in onActivityCreated, and
     * responses are appended to it.
     */
    List<ActivityDetailsEntity.ActivityRelationBean> activityRelations = new ArrayList<>();

    /**
     * activityId stays "0" until setActivityId is called. onResume reads it, so the caller must
     * set it before the first resume for the request to name a real activity.
     */
    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    String activityId = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_activity_details, container, false);
        // Fills every @Bind field from the inflated view. onActivityCreated runs after this and
        // uses those fields at once.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Presenters are attached here under their TAG values, and onResume later looks them up by
        // the same TAGs, so this step must come first.
        super.onActivityCreated(savedInstanceState);

        //初始化账户信息
        actionUserId = App.getInstance().getStoredUserId();
        token = App.getInstance().getToken();
        //初始化Presenter
        attachPresenters(new PresenterEntity(DetailsActivityPresenter.TAG, new DetailsActivityPresenter(), this)
                , new PresenterEntity(AttentionPresenter.TAG, new AttentionPresenter(), this)
        );
        //init data
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // A horizontal layout turns the recommendations into a sideways strip inside the vertical
        // scroll view.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lvRecommand.setLayoutManager(manager);
        recommandAdapter = new RecommandActivityAdapter(activityRelations, getContext());
        lvRecommand.setAdapter(recommandAdapter);
        //set Listener
        btnApply.setOnClickListener(this);
        // All four listeners point at this fragment, and onClick tells them apart by view ID.
        rlLookMap.setOnClickListener(this);
        rlOpertion.setOnClickListener(this);
        rlActivityCannel.setOnClickListener(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {

        // Each branch reads fields that showActivityDetails fills, so before a response arrives
        // they carry their initial values.
        switch (view.getId()) {

            case R.id.rl_activity_cannel:

                intent.setClass(activity, ChannelActivitiysActivity.class);
                intent.putExtra("id", channelId);
                intent.putExtra("isShowPopupWindow", true);
                ActivityNavigator.getInstance().startActivity(activity, intent);
                break;
            case R.id.rl_look_map:

                intent.setClass(activity, ShowMapActivity.class);
                intent.putExtra("lat", latitude);
                intent.putExtra("lng", longitude);
                intent.putExtra("activityAddress", activityAddress);
                intent.putExtra("activityName", activityName);
                ActivityNavigator.getInstance().startActivity(activity, intent);

                break;
            case R.id.rl_opertion:


                KLog.i("textLog", "loginUserId :" + userId);
                KLog.i("textLog", "actionUserId :" + actionUserId);
                KLog.i("textLog", "ATTENTION_ACTIVITY_TYPE :2");

                // Following is refused with a toast when the logged-in userId equals the organizer
                // ID held in actionUserId. Otherwise attentionSuccess reports the outcome. userId
                // must be non-null here.
                if (!userId.equals(actionUserId))
                    attentionPresenter.attention(userId, 1, actionUserId, tokenOrDefault);
                else
                    Toast.makeText(activity, "亲您不能关注自己哦！", Toast.LENGTH_SHORT).show();

                break;
            case R.id.btn_apply:

                intent.setClass(activity, ApplyActviityActivity.class);
                // The apply screen gets the activity ID plus fee, place, name and applyNumber,
                // which holds the usable count once details have loaded.
                intent.putExtra("activityId", getActivityId());
                intent.putExtra("fee", fee);
                intent.putExtra("activityAddress", activityAddress);
                intent.putExtra("activityName", activityName);
                intent.putExtra("applyNumber", applyNumber);
                KLog.i("textLog", "activityId is" + getActivityId());
                KLog.i("textLog", "fee is" + fee);
                KLog.i("textLog", "activityAddress is" + activityAddress);
                KLog.i("textLog", "activityName is" + activityName);
                KLog.i("textLog", "applyNumber is" + applyNumber);
                ActivityNavigator.getInstance().startActivity(activity, intent);


                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request runs only while either presenter reference is still null. Once both are
        // found, returning to this fragment does not reload the details.
        if (detailsPresenter == null || attentionPresenter == null) {
            detailsPresenter = (DetailsActivityPresenter) getPresenter(DetailsActivityPresenter.TAG);
            attentionPresenter = (AttentionPresenter) getPresenter(AttentionPresenter.TAG);
            //获得activityId
            activityId = getActivityId();
            // user_id still holds the stored user ID at this point, because the organizer ID only
            // replaces it in showActivityDetails.
            HashMap<String, String> data = new HashMap<>();
            data.put("user_id", actionUserId);
            data.put("id", activityId);
            data.put("token", token);
            KLog.i("textLog", "actionUserId : " + actionUserId);
            KLog.i("textLog", "id : " + activityId);

            detailsPresenter.detailsActivityResult(data);
        }


    }

    @Override
    public void activityDetialsResult(ActivityDetailsEntity activityDetailsEntity) {
        showActivityDetails(activityDetailsEntity);

    }

    public void showActivityDetails(ActivityDetailsEntity activityDetailsEntity) {

        // Dismisses the dialog that onRequestStart showed for this request.
        loadingDialog.dismiss();
        tvActivityCannel.setText("#" + activityDetailsEntity.getChannel());
        StringBuffer stringBuffer = new StringBuffer();
        // Stops after the second label. For labels a, b, c the text becomes "#a#b", and an empty
        // list leaves it blank.
        for (int i = 0; i < activityDetailsEntity.getLabel().size(); i++) {

            stringBuffer.append("#" + activityDetailsEntity.getLabel().get(i));
            if (i == 1) break;
        }

        applyNumber = activityDetailsEntity.getUsable_number();
        fee = activityDetailsEntity.getActivities_price();
        String lat = activityDetailsEntity.getActivity_latitude();
        String lng = activityDetailsEntity.getActivity_longitude();
        try {

            // An empty latitude is skipped. Any parse failure, including null strings, is
            // swallowed and leaves the earlier value. If lat parses but lng fails, only latitude
            // changes.
            if (!lat.equals("")) {

                latitude = Double.parseDouble(lat);
            }

            longitude = Double.parseDouble(lng);

        } catch (Exception e) {
        }
        //设置收藏
        ((ActivityDetailActivity) getActivity()).setCollected(activityDetailsEntity.isIs_collect());
        //供显示地图时使用
        activityName = activityDetailsEntity.getTitle();
        activityAddress = activityDetailsEntity.getActivity_address();
        String activity_path = activityDetailsEntity.getActivity_path();
        tvActivityTagter.setText(stringBuffer.toString());
        tvEnjoyNumber.setText("" + activityDetailsEntity.getEnroll_number());
        tvActivityName.setText(activityDetailsEntity.getTitle());
        tvActivityEndDate.setText(activityDetailsEntity.getEnd_time());
        tvActivityStartDate.setText(activityDetailsEntity.getStart_time());
        tvActivityAddress.setText(activityDetailsEntity.getActivity_address());
        // Only the exact string "0" picks the first label. For example, "0.00" or "50" both select
        // the second.
        String freeType = activityDetailsEntity.getActivities_price().equals("0") ? "免费" : "付费";
        tvFreeTpye.setText(freeType);
        // The logo URL is the server base from UrlHelper.server joined directly to the organizer's
        // logo path, and Glide loads it into the profile icon.
        String url = UrlHelper.server("http://203.0.113.10:82") +activityDetailsEntity.getOrgan().getLogo();
        Glide.with(getActivity()).load(url).into(ivOrganizersProfile_icon);

        tvOrganizersName.setText(activityDetailsEntity.getOrgan().getUser_name());
        tvOrganizersLevel.setText(activityDetailsEntity.getOrgan().getAuth_name());

        String str = activityDetailsEntity.getOrgan().isIs_attention() ? "已关注" : "未关注";
        // From here on, onClick follows this organizer ID rather than the user's own.
        actionUserId = activityDetailsEntity.getOrgan().getOrgan_id();
        tvOpertion.setText(str);
        tvFanshiNumber.setText("粉丝 ：" + activityDetailsEntity.getOrgan().getFans());
        tvAttentionNumber.setText("关注 ：" + activityDetailsEntity.getOrgan().getAttention());
        tvSigin.setText(activityDetailsEntity.getOrgan().getSignature());


        channelId = activityDetailsEntity.getChannelId();
        // Entity text is deleted rather than decoded, so the ellipsis and quotes vanish
        // from the shown details.
        String details = activityDetailsEntity.getActivity_details().replace("&hellip;", "");
        // Only these three entities are removed, and others such as &amp; pass through unchanged.
        String details2 = details.replace("&ldquo;", "").replace("&rdquo;", "");
        String channID = activityDetailsEntity.getChannelId();
        String channel = activityDetailsEntity.getChannel();
        KLog.d("textLog", "channelId is " + channID);
        KLog.d("textLog", "channel is " + channel);
        edActivityDetails.setText(details2);


        // Sets the scroll view's disallow-intercept flag, which it also passes up to its parents.
        mNestedScrollView.requestDisallowInterceptTouchEvent(true);
        List<ActivityDetailsEntity.ActivityRelationBean> s = activityDetailsEntity.getActivity_relation();

        // Items are appended to the list the adapter was given, and the adapter is told to refresh
        // only when the response carried at least one item.
        activityRelations.addAll(s);
        if (s.size() > 0)
            recommandAdapter.notifyDataSetChanged();

        KLog.i("textLog", " activityId :  " + activityId);
        KLog.i("textLog", " 活动状态 :  " + activityDetailsEntity.getEnroll_start());
        KLog.i("textLog", "活动提示语：   " + activityDetailsEntity.getEnroll_text());

        // ApplyButtonUtil sets the button from the enroll state and prompt text.
        ApplyButtonUtil.updateState(btnApply, activityDetailsEntity.getEnroll_start(), activityDetailsEntity.getEnroll_text());


        // Publishes the image path and the activity status as broadcasts under these action names.
        // Nothing here waits for a receiver.
        Intent imageIntent = new Intent("REVICE_UPLOAD_ACTIVITY_IMAGE");
        imageIntent.putExtra("imagePath", activity_path);
        activity.sendBroadcast(imageIntent);

        Intent stateIntent = new Intent("REVICE_UPLOAD_PRODUCT");
        stateIntent.putExtra("state", activityDetailsEntity.getActivity_status());
        activity.sendBroadcast(stateIntent);
        KLog.d("textLog", "state is " + activityDetailsEntity.getActivity_status());

    }

    @Override
    public void onRequestStart() {
        // Paired with dismiss in showActivityDetails, onFailure and attentionSuccess.
        loadingDialog.show();
    }

    @Override
    public void onFailure(Throwable error) {
        // Shows the error's message, which may be null, after closing the dialog.
        loadingDialog.dismiss();
        ToastUtil.show(getActivity(), error.getMessage());
    }

    @Override
    public void attentionSuccess(boolean b) {
        loadingDialog.dismiss();
        // true means now followed and false means unfollowed. The label and toast change to match.
        if (b) {
            tvOpertion.setText("已关注");
            ToastUtil.show(getActivity(), "关注成功!");
        } else {
            tvOpertion.setText("未关注");
            ToastUtil.show(getActivity(), "取消关注成功!");
        }

    }
}
