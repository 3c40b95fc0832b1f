/*
 * Drives the form for publishing a shoot point: a title, up to nine images chosen in an image
 * selector, one channel, up to two tags from a dialog, a province, city and county picker, and a
 * detail address. onResume looks up four presenters and requests addresses, tags and channels only
 * while their lists are still null. The success callbacks then fill the picker, build the tag
 * dialog and lay out the channel buttons. Picked images are compressed in the background.
 * publishShootPoint checks the region and detail address, then sends an entity built from the
 * current view state.
 */
package com.ralladex.photographer.activity.shootpoint;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.flowlayout.BGAFlowLayout;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.ralladex.photographer.R;
import com.ralladex.photographer.adapter.shootpoint.PublishShootPointImagesAdapter;
import com.ralladex.photographer.adapter.shootpoint.ShootPointTagsDialog;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.entity.PublishShootPintEntity;
import com.ralladex.photographer.data.presenter.common.AddressPresenter;
import com.ralladex.photographer.data.presenter.common.ChannelPresenter;
import com.ralladex.photographer.data.presenter.common.TagPresenter;
import com.ralladex.photographer.data.presenter.shootpoint.PublishShootPointPresenter;
import com.ralladex.photographer.data.view.common.AddressView;
import com.ralladex.photographer.data.view.common.ChannelView;
import com.ralladex.photographer.data.view.common.TagView;
import com.ralladex.photographer.data.view.shootpoint.PublishShootPointView;
import com.ralladex.photographer.entity.ProvinceEntity;
import com.ralladex.photographer.entity.TagEntity;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.AsyncExecutor;
import com.ralladex.photographer.util.GlideLoader;
import com.ralladex.photographer.util.Md5Utils;
import com.ralladex.photographer.util.PreferenceUtils;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.widget.OptionsPickerView;
import com.ralladex.photographer.widget.ClearEditText;
import com.ralladex.photographer.widget.FullyGridLayoutManager;
import com.socks.library.KLog;
import com.yancy.imageselector.ImageConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布摄点
 */
public class PublishShootPointActivtiy extends BaseActivity implements OnGeocodeSearchListener, AddressView, ChannelView, TagView, PublishShootPointView {
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.et_shoot_point_title)
    ClearEditText etShootPointTitle;

    @Bind(R.id.rv_pc)
    RecyclerView rvPc;

    private PublishShootPointImagesAdapter imagesAdapter;

    /**
     * Caps the selector's multi-select size and decides whether the empty placeholder slot is
     * appended to imagePaths.
     */
    private int maxImageCount = 9;
    private ImageConfig imageConfig;
    private AddressPresenter addressPresenter;
    private ChannelPresenter channelPresenter;
    private TagPresenter tagPresenter;
    private PublishShootPointPresenter publishPresenter;
    private List<ProvinceEntity> provinces;
    OptionsPickerView addressPicker;
    List<TagEntity> tags;
    private List<TagEntity> channels;
    private GeocodeSearch geocodeSearch;
    /**
     * Filled, as strings, from the first geocode match in onGeocodeSearched.
     */
    private String longitude;
    private String latitude;

    @Bind(R.id.fl_tags)
    BGAFlowLayout flTags;

    @Bind(R.id.ll_add_tag)
    LinearLayout llAddTag;

    @Bind(R.id.et_detail_address)
    ClearEditText etDetailAddress;

    @Bind(R.id.btn_in_address)
    Button btnInAddress;

    @Bind(R.id.et_shoot_point_detail)
    ClearEditText etShootPointDetail;

    /**
     * Id of the selected channel, read from the plain tag of its button in selectChannel; null
     * until a channel is tapped.
     */
    private String channelId;
    ShootPointTagsDialog tagAdapter;
    /**
     * publishAfterUpload records a publish tap that came while uploadPending was true. In that
     * case publishShootPoint is not called, and the loading dialog is shown instead.
     */
    boolean uploadPending;
    boolean publishAfterUpload;
    /**
     * Local image paths shown in the grid. When fewer than maxImageCount paths are held, the last
     * entry is an empty-string placeholder.
     */
    List<String> imagePaths;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_shootpoint);
        ButterKnife.bind(this);
        setupToolbarTitleRes(toolbar, R.string.release_shoot_point);
        initViews();
    }

    private void initViews() {
        imagePaths = new ArrayList<>();
        // buildPublishEntity sends this list as the entity's images, so it is created here before
        // any publish can happen.
        uploadedImagePaths = new ArrayList<>();
        // Three image columns per row.
        rvPc.setLayoutManager(new FullyGridLayoutManager(this, 3));
        imagesAdapter = new PublishShootPointImagesAdapter(imagePaths);
        imagesAdapter.setListener(new PublishImageClickListener(this));
        imagesAdapter.setItemClickListener(PublishShootPointImageActionListener.create(this));
        rvPc.setAdapter(imagesAdapter);
        attachPresenters(new PresenterEntity(AddressPresenter.TAG, new AddressPresenter(), this),
                new PresenterEntity(ChannelPresenter.TAG, new ChannelPresenter(), this),
                new PresenterEntity(TagPresenter.TAG, new TagPresenter(), this),
                new PresenterEntity(PublishShootPointPresenter.TAG, new PublishShootPointPresenter(), this));
        addressPicker = new OptionsPickerView<>(this);
        addressPicker.setOnOptionsSelectListener(PublishShootPointAddressSelectListener.create(this));
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * After the entry is removed, a placeholder is appended only when the list is below the cap
     * and does not already end with one. For example, nine paths with no placeholder, minus one,
     * gives eight paths plus "". Five paths plus "", minus one, stays as four paths plus "".
     */
    void removeImage(int position, View view) {
        imagePaths.remove(position);
        KLog.i(position);
        if (imagePaths.size() < maxImageCount && !TextUtils.isEmpty(imagePaths.get(imagePaths.size() - 1))) {
            imagePaths.add("");
        }
        imagesAdapter.setImagePaths(imagePaths);
    }

    /**
     * Province, city and county ids, in that order; publishShootPoint treats an empty city id as
     * no region chosen.
     */
    private String[] addressIds = new String[3];

    /**
     * The three options index provinces, then that province's citys, then that city's countys.
     * Nothing happens until provinces has loaded. The button shows the three names separated by
     * tabs.
     */
    void selectAddress(int optionOne, int optionTwo, int optionThree) {
        if (provinces == null || provinces.size() <= 0) {

        } else {
            addressIds[0] = provinces.get(optionOne).provinceId;
            addressIds[1] = provinces.get(optionOne).citys.get(optionTwo).cityId;
            addressIds[2] = provinces.get(optionOne).citys.get(optionTwo).countys.get(optionThree).countyId;
            String provinceName = provinces.get(optionOne).provinceName;
            String cityName = provinces.get(optionOne).citys.get(optionTwo).cityName;
            String countyName = provinces.get(optionOne).citys.get(optionTwo).countys.get(optionThree).countyName;
            btnInAddress.setText(provinceName + "\t" + cityName + "\t" + countyName);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        addressPresenter = (AddressPresenter) getPresenter(AddressPresenter.TAG);
        channelPresenter = (ChannelPresenter) getPresenter(ChannelPresenter.TAG);
        tagPresenter = (TagPresenter) getPresenter(TagPresenter.TAG);
        publishPresenter = (PublishShootPointPresenter) getPresenter(PublishShootPointPresenter.TAG);
        // Each list is requested once; after a success, the non-null field stops it from being
        // fetched again on later resumes.
        if (provinces == null) {
            addressPresenter.getAddress(Md5Utils.getNotLoginToken());
        }
        if (tags == null) {
            tagPresenter.getTagByType(Md5Utils.getNotLoginToken(), 1);
        }
        if (channels == null) {
            channelPresenter.getChannelByType(Md5Utils.getNotLoginToken(), 1);
        }
        // The first resume seeds the grid with just the placeholder.
        if (imagePaths.size() == 0) {
            imagePaths.add("");
            imagesAdapter.setImagePaths(imagePaths);
        }
    }

    @OnClick({R.id.btn_publish, R.id.btn_in_address, R.id.btn_add_tag})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_tag:
                // Child 0 of llAddTag is not a tag, since buildPublishEntity skips it. More than
                // two children therefore means two tags are already added: one fixed child plus
                // two tags gives 3, which blocks a third.
                if (llAddTag.getChildCount() > 2) {
                    ToastUtil.showWarning(this, "最多选择两个标签");
                } else {
                    // The dialog exists only after requestTagSuccess, so the button does nothing
                    // before tags load.
                    if (tagAdapter != null) {
                        tagAdapter.show();
                    }
                }
                break;
            case R.id.btn_publish:
                if (uploadPending) {
                    publishAfterUpload = true;
                    loadingDialog.show();
                } else {
                    publishShootPoint();
                }
                break;
            case R.id.btn_in_address:
                addressPicker.show();
                break;
        }
    }

    final void publishShootPoint() {
        // Only the city id and the detail address are checked; the title, description, channel and
        // images may be empty.
        if (TextUtils.isEmpty(addressIds[1])) {
            ToastUtil.showError(this, "请选择地区");
        } else if (TextUtils.isEmpty(etDetailAddress.getText().toString())) {
            ToastUtil.showError(this, "请输入详细地址");
        } else {
            publishPresenter.publishShootPoint(buildPublishEntity());

        }
    }

    private PublishShootPintEntity buildPublishEntity() {
        PublishShootPintEntity entity = new PublishShootPintEntity();
        entity.userId = PreferenceUtils.getString(this, "user_id");
        entity.title = etShootPointTitle.getText().toString();
        entity.details = etShootPointDetail.getText().toString();
        entity.imagesPath = uploadedImagePaths;
        entity.channelsId = channelId;
        // Tag ids are the plain tags of llAddTag's children from index 1 on. With three children,
        // children 1 and 2 give two tag ids; with one child or none, no tags are added.
        int tagCount = llAddTag.getChildCount();
        if (tagCount > 1) {
            for (int i = 0; i < tagCount; i++) {
                if (i > 0) {
                    entity.tags.add((String) llAddTag.getChildAt(i).getTag());
                }
            }
        }
        entity.provinceId = addressIds[0];
        entity.cityId = addressIds[1];
        entity.countyId = addressIds[2];
        entity.detailAddress = etDetailAddress.getText().toString();
        return entity;
    }

    /**
     * A list of size one holds only the placeholder, because real picks below the cap of nine
     * always come with one, so it is emptied before the selector opens. A copy with its first
     * empty string removed is passed as the already selected paths.
     */
    final ImageConfig buildImageConfig() {
        if (imagePaths.size() == 1) {
            imagePaths.clear();
        }
        ArrayList<String> selectedPaths = new ArrayList<>(imagePaths);
        selectedPaths.remove("");
        imageConfig = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.color_FFFF5533))
                .titleBgColor(getResources().getColor(R.color.light_orange))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelect()
                .mutiSelectMaxSize(maxImageCount)
                .showCamera()
                .pathList(selectedPaths)
                .filePath("/photographer/Pictures")
                .build();
        return imageConfig;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request 1002 carry the chosen files under "select_result". They replace the
        // whole list, and empty paths are skipped. Picking three gives four entries with the
        // placeholder; picking nine gives nine and no placeholder. The same list, placeholder
        // included, goes to uploadImages.
        if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            imagePaths.clear();
            List<String> pathList = data.getStringArrayListExtra("select_result");
            if (pathList != null && pathList.size() > 0) {
                for (String path : pathList) {
                    if (!TextUtils.isEmpty(path)) {
                        imagePaths.add(path);
                    }
                }
                if (imagePaths.size() < maxImageCount) {
                    imagePaths.add("");
                }
                imagesAdapter.setImagePaths(imagePaths);
                uploadImages(imagePaths);
            }
        }
    }

    List<String> uploadedImagePaths;

    private void uploadImages(List<String> imagePaths) {
        if (imagePaths != null && imagePaths.size() > 0) {
            // Compression runs through AsyncExecutor with an empty argument array, since the paths
            // go to the task's constructor instead. A null or empty list starts nothing.
            AsyncExecutor.execute(new CompressImagesTask(this, imagePaths), new List[0]);
        }
    }

    private void showChannelTags() {
        // When no channels came back, this call finishes the activity, and the loop below then
        // adds nothing.
        resetChannelChoices();
        for (int i = 0; channels != null && i < channels.size(); i++) {
            TextView textView = new TextView(this);
            textView.setTextSize(14);
            int padding = BGAFlowLayout.dp2px(this, 5);
            textView.setPadding(padding, padding, padding, padding);
            textView.setBackgroundResource(R.drawable.selectable_channel_button_background);

            textView.setTextColor(getResources().getColor(R.color.two_level_text_color));
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setText(channels.get(i).name);
            // The plain tag carries the channel id, and the keyed tag R.id.channel_id carries
            // whether this button is selected.
            textView.setTag(channels.get(i).id);
            //设置标记的值为 false
            textView.setTag(R.id.channel_id, false);
            // An effectively final copy so the listener can capture the loop index.
            int index = i;
            textView.setOnClickListener(PublishShootPointChannelClickListener.create(this, textView, index));
            ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Layout margins are raw pixels, unlike the padding converted from 5 dp above.
            mlp.leftMargin = 2;
            flTags.addView(textView, mlp);
        }
    }

    /**
     * Index in flTags of the selected channel button. Starting at 0 means the first selection
     * restyles child 0 as unselected, which it already is.
     */
    private int lastSelectedTagIndex = 0;

    void selectChannel(TextView textView, int pos, View child) {
        // Acts only when the tapped button is unselected, so tapping the selected one keeps it and
        // a channel can never be cleared. The previous button is found by its index in flTags,
        // which matches the loop index used when the buttons were added.
        if (!(Boolean) child.getTag(R.id.channel_id)) {
            TextView tag = (TextView) flTags.getChildAt(lastSelectedTagIndex);
            tag.setBackgroundResource(R.drawable.selectable_channel_button_background);
            tag.setTextColor(getResources().getColor(R.color.two_level_text_color));
            tag.setTag(R.id.channel_id, false);
            textView.setBackgroundResource(R.drawable.bg_channel_btn);
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setTag(R.id.channel_id, true);
            channelId = (String) textView.getTag();
            lastSelectedTagIndex = pos;
        }
    }

    private void resetChannelChoices() {
        if (channels == null || channels.size() <= 0) {
            finish();
            return;
        }
        // Clears every channel's isChoose flag; the buttons track selection in their own keyed
        // tags instead.
        for (int i = 0; i < channels.size(); i++) {
            channels.get(i).isChoose = false;
        }
    }

    @Override
    public void requestChannelSuccess(List<TagEntity> channels) {
        this.channels = channels;
        loadingDialog.dismiss();
        showChannelTags();
    }

    @Override
    public void requestTagSuccess(List<TagEntity> tags) {
        this.tags = tags;
        loadingDialog.dismiss();
        // The dialog is rebuilt from each tag result, and its selection goes to
        // PublishTagClickListener.
        tagAdapter = new ShootPointTagsDialog(this, this.tags);
        tagAdapter.setTagSelectListener(new PublishTagClickListener(this));
    }

    /**
     * Shows the shared loading dialog for each presenter request; the load callbacks and onFailure
     * dismiss it.
     */
    @Override
    public void onRequestStart() {
        loadingDialog.show();
    }

    @Override
    public void onFailure(Throwable error) {
        loadingDialog.dismiss();
        ToastUtil.showError(this, error.getMessage());
    }

    @Override
    public void addressLoadSuccess(List<ProvinceEntity> provinces) {
        loadingDialog.dismiss();
        this.provinces = provinces;
        // The cast requires the presenter to hand over an ArrayList.
        addressPicker.setData((ArrayList<ProvinceEntity>) this.provinces, true);
    }

    /**
     * Closes the form after a confirmation toast.
     */
    @Override
    public void publishSuccess() {
        ToastUtil.showSuccess(this, "发布摄点成功");
        finish();
    }

    /**
     * Reverse geocoding results are ignored.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // Takes the coordinates of the first match when there is one, then publishes whether or
        // not a match was found.
        if (geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0) {
            LatLonPoint latLonPoint = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint();
            longitude = String.valueOf(latLonPoint.getLongitude());
            latitude = String.valueOf(latLonPoint.getLatitude());
        }
        publishPresenter.publishShootPoint(buildPublishEntity());
    }

}
