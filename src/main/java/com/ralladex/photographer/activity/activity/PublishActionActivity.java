/*
 * Gathers the details of a new activity from a form and sends them to PublishActivityPresenter. In
 * onCreate the activity attaches four presenters and sets up the date, address and image pickers
 * and the spinners. onResume fetches the presenters and requests provinces, tags and channels only
 * if they are not loaded yet; the View callbacks then fill the pickers and spinners. Picker
 * callbacks write the chosen dates and address ids into fields. When publish is tapped, publish()
 * checks the required inputs and buildEntity() turns the fields and views into one
 * PublishActivityEntity.
 */
package com.ralladex.photographer.activity.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.ralladex.photographer.R;
import com.ralladex.photographer.adapter.activity.PaymentSpinnerAdapter;
import com.ralladex.photographer.adapter.activity.TemplateSpinnerAdapter;
import com.ralladex.photographer.adapter.common.TagSpinnerAdapter;
import com.ralladex.photographer.adapter.shootpoint.ShootPointTagsDialog;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.entity.PublishActivityEntity;
import com.ralladex.photographer.data.presenter.activity.PublishActivityPresenter;
import com.ralladex.photographer.data.presenter.common.AddressPresenter;
import com.ralladex.photographer.data.presenter.common.ChannelPresenter;
import com.ralladex.photographer.data.presenter.common.TagPresenter;
import com.ralladex.photographer.data.view.activity.PublishActivityView;
import com.ralladex.photographer.data.view.common.AddressView;
import com.ralladex.photographer.data.view.common.ChannelView;
import com.ralladex.photographer.data.view.common.TagView;
import com.ralladex.photographer.entity.CityEntity;
import com.ralladex.photographer.entity.DistrictEntity;
import com.ralladex.photographer.entity.ProvinceEntity;
import com.ralladex.photographer.entity.TagEntity;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.AsyncExecutor;
import com.ralladex.photographer.util.DateUtil;
import com.ralladex.photographer.util.GlideLoader;
import com.ralladex.photographer.util.Md5Utils;
import com.ralladex.photographer.util.PreferenceUtils;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.widget.ClearEditText;
import com.ralladex.photographer.widget.OptionsPickerView;
import com.socks.library.KLog;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.angmarch.views.NiceSpinner;

public class PublishActionActivity extends BaseActivity implements AddressView, PublishActivityView, OnGeocodeSearchListener,
        ChannelView, TagView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;


    @Bind(R.id.iv_activity)
    ImageView ivActivity;
    @Bind(R.id.btn_publish_activity)
    Button btnPublishActivity;
    @Bind(R.id.et_activity_theme)
    ClearEditText etActivityTheme;
    @Bind(R.id.btn_activity_date)
    Button btnActivityDate;
    @Bind(R.id.btn_activity_finish_date)
    Button btnActivityFinishDate;
    @Bind(R.id.btn_activity_address)
    Button btnAddress;
    @Bind(R.id.et_detail_address)
    ClearEditText etDetailAddress;
    @Bind(R.id.sp_activity_type)
    NiceSpinner spActivityType;
    @Bind(R.id.et_money)
    ClearEditText etMoney;
    @Bind(R.id.et_apply_person_number)
    ClearEditText etApplyPersonNumber;
    @Bind(R.id.sp_activity_channel)
    NiceSpinner spActivityChannel;
    @Bind(R.id.ll_add_tag)
    LinearLayout llAddTag;
    @Bind(R.id.et_activity_introduce)
    EditText etActivityIntroduce;
    @Bind(R.id.tv_text_number)
    TextView tvTextNumber;
    @Bind(R.id.sp_disclaimer_channel)
    NiceSpinner spDisclaimerChannel;
    @Bind(R.id.et_disclaimer)
    EditText etDisclaimer;
    @Bind(R.id.scrollView)
    ScrollView scrollView;

    private List<String> selectedImages = new ArrayList<>();
    List<String> imagePaths = new ArrayList<>();
    private int maxCount = 3;
    private String channelId;


    private PublishActivityPresenter publishPresenter;
    private AddressPresenter addressPresenter;
    private ChannelPresenter channelPresenter;
    private TagPresenter tagPresenter;

    private List<ProvinceEntity> provinces;
    List<TagEntity> tags;
    private List<TagEntity> channels;


    ShootPointTagsDialog tagAdapter;


    private Date startDate;
    private Date finishDate;
    private TimePickerView startDatePicker;
    private TimePickerView finishDatePicker;
    private OptionsPickerView addressPicker;

    private ImageConfig imageConfig;
    private String longitude;
    private String latitude;
    private Drawable indicatorDrawable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters here: the layout must exist before ButterKnife.bind, and bind must come
        // before setupToolbarTitleRes, which uses the bound toolbar. initViews depends on every
        // bound view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_action);
        ButterKnife.bind(this);
        setupToolbarTitleRes(toolbar, R.string.publish_activity);
        initViews();
    }


    private void initViews() {
        // The presenters are registered under their TAG keys. The typed fields are only read back
        // with getPresenter in onResume, so publishPresenter and the others stay null until the
        // first resume.
        attachPresenters(
                new PresenterEntity(AddressPresenter.TAG, new AddressPresenter(), this),
                new PresenterEntity(PublishActivityPresenter.TAG, new PublishActivityPresenter(), this),
                new PresenterEntity(ChannelPresenter.TAG, new ChannelPresenter(), this),
                new PresenterEntity(TagPresenter.TAG, new TagPresenter(), this)
        );


        startDatePicker = new TimePickerView(this, TimePickerView.Type.ALL);
        finishDatePicker = new TimePickerView(this, TimePickerView.Type.ALL);

        //设置选择有效日期范围
        Calendar calendar = Calendar.getInstance();
        // Both pickers allow only the current year through the next year. For example, opened in
        // 2024, the wheels cover 2024 to 2025. Each picker starts at the present moment.
        startDatePicker.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 1);
        startDatePicker.setTime(new Date());
        startDatePicker.setCyclic(false);
        startDatePicker.setCancelable(true);
        startDatePicker.setOnTimeSelectListener(PublishStartDateSelectListener.create(this));

        finishDatePicker.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 1);
        finishDatePicker.setTime(new Date());
        finishDatePicker.setCyclic(false);
        finishDatePicker.setCancelable(true);
        finishDatePicker.setOnTimeSelectListener(PublishEndDateSelectListener.create(this));


        addressPicker = new OptionsPickerView(this);
        addressPicker.setOnOptionsSelectListener(PublishAddressSelectListener.create(this));

        //配置图片选择
        imageConfig = new ImageConfig.Builder(new GlideLoader()).steepToolBarColor(getResources().getColor(R.color.color_FFFF5533))
                .titleBgColor(getResources().getColor(R.color.light_orange))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .singleSelect().showCamera().pathList(pathList).filePath("/photographer/Pictures").build();


        indicatorDrawable = getResources().getDrawable(R.drawable.indicator_selector);
        initActivityTypeSpinner();
        initDisclaimerSpinner();
        // Any touch on the scroll area hides the keyboard and drops focus, through onScrollTouch.
        scrollView.setOnTouchListener(PublishTouchListener.create(this));
        etActivityIntroduce.addTextChangedListener(new IntroTextWatcher(this));
    }


    /**
     * 设置开始时间
     *
     * @param date 时间
     */
    void setStartDate(Date date) {
        // Stores the picked start time for buildEntity and shows it on the button as yyyy-MM-dd
        // HH:mm. startDate stays null until the first pick, and publish does not check it.
        startDate = date;
        btnActivityDate.setText(DateUtil.formatDate(date, "yyyy-MM-dd HH:mm"));
    }

    /**
     * 设置结束时间
     *
     * @param date 时间
     */
    void setFinishDate(Date date) {
        // Stores the picked end time the same way as setStartDate. Nothing here compares it with
        // startDate.
        finishDate = date;
        btnActivityFinishDate.setText(DateUtil.formatDate(date, "yyyy-MM-dd HH:mm"));
    }


    /**
     * Takes the three wheel indexes from addressPicker and resolves them as province, city within
     * that province, and county within that city. For example, (0, 2, 1) means
     * provinces[0].citys[2].countys[1]. If the provinces are not loaded yet, nothing changes and
     * addressIds keeps its nulls, so publish rejects the form.
     */
    void setAddress(int options1, int option2, int options3) {
        if (null != provinces && provinces.size() > 0) {
            addressIds[0] = provinces.get(options1).provinceId;
            addressIds[1] = provinces.get(options1).citys.get(option2).cityId;
            addressIds[2] = provinces.get(options1).citys.get(option2).countys.get(options3).countyId;
            String province = provinces.get(options1).provinceName;
            String city = provinces.get(options1).citys.get(option2).cityName;
            String county = provinces.get(options1).citys.get(option2).countys.get(options3).countyName;
            // The button shows the three names separated by tab characters.
            btnAddress.setText(province + "\t" + city + "\t" + county);
        }
    }

    /**
     * Returning false lets the ScrollView still handle the touch, so scrolling works while the
     * keyboard is closed.
     */
    boolean onScrollTouch(View v, MotionEvent event) {
        hideKeyboard();
        View focused = getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
        }
        return false;
    }

    /**
     * The form values are copied without checks here, so call this only after publish() has
     * validated the required fields. onGeocodeSearched also calls it directly.
     */
    private PublishActivityEntity buildEntity() {
        PublishActivityEntity activityEntity = new PublishActivityEntity();
        // The user id and auth level come from stored preferences, not from the form.
        activityEntity.userId = PreferenceUtils.getString(this, "user_id");
        activityEntity.name = etActivityTheme.getText().toString();
        activityEntity.userAuthLeve = PreferenceUtils.getInt(this, "userAuthLeve");
        activityEntity.begin_time = startDate;
        activityEntity.end_time = finishDate;
        activityEntity.provinceId = addressIds[0];
        activityEntity.cityId = addressIds[1];
        activityEntity.districtId = addressIds[2];
        activityEntity.addressDetails = etDetailAddress.getText().toString();
        activityEntity.image = this.imagePaths;
        if (activityEntity.image != null && !activityEntity.image.isEmpty()) {
            KLog.i("textLog", "上传图片地址: " + activityEntity.image.get(0));
        }
        // When the fee is switched on, publish() has already checked that etMoney is not empty.
        // When it is off, the fee is forced to 0 whatever the field shows.
        if (feeEnabled) {

            activityEntity.fee = Long.parseLong(etMoney.getText().toString());
        } else {
            activityEntity.fee = 0L;
        }
        activityEntity.number = Integer.parseInt(etApplyPersonNumber.getText().toString());
        activityEntity.channelId = channelId;
        // The child at index 0 of llAddTag is skipped. Only later children contribute, each as the
        // String stored in its view tag. For example, 3 children give the tags of children 1 and
        // 2. With 0 or 1 child, no tags are sent.
        int tagCount = llAddTag.getChildCount();
        if (tagCount > 1) {
            for (int i = 0; i < tagCount; i++) {
                if (i > 0) {
                    activityEntity.tagters.add((String) llAddTag.getChildAt(i).getTag());
                }
            }
        }
        activityEntity.activity_detail = etActivityIntroduce.getText().toString();
        activityEntity.disclaimer = etDisclaimer.getText().toString();
        return activityEntity;
    }


    @OnClick({R.id.btn_publish_activity, R.id.btn_activity_date, R.id.btn_activity_finish_date, R.id.btn_activity_address, R.id.ll_upload_banner, R.id.btn_add_tag})
    public void onClick(View view) {
        // Dispatches all six bound clicks by view id.
        switch (view.getId()) {
            case R.id.btn_publish_activity:

                // When needGeocode is set, publishing is put off: the loading dialog shows and
                // waitingGeocode is raised instead of calling publish() right away.
                if (needGeocode) {
                    waitingGeocode = true;
                    loadingDialog.show();
                } else {
                    publish();
                }
                break;
            case R.id.btn_activity_date:
                startDatePicker.show();
                break;
            case R.id.btn_activity_finish_date:
                finishDatePicker.show();
                break;

            case R.id.btn_activity_address:
                addressPicker.show();
                break;
            case R.id.ll_upload_banner:
                // The list is emptied so the selector opens without the previous selection.
                pathList.clear();
                ImageSelector.open(this, imageConfig);
                break;
            case R.id.btn_add_tag:
                // Three children means the first child plus two tags, so a third tag is refused
                // with a warning. Because the count is checked before the dialog opens, at most
                // two tags can be added.
                if (llAddTag.getChildCount() > 2) {
                    ToastUtil.showWarning(this, "最多选择两个标签");
                    return;
                }
                // tagAdapter exists only after requestTagSuccess, so the button does nothing until
                // the tags have loaded.
                if (tagAdapter != null) {
                    tagAdapter.show();
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order: city id, detailed address, fee (only when feeEnabled), then
     * applicant count. The first failure shows an error and stops. Theme, dates, image and channel
     * are not checked. Only addressIds[1] is tested, because setAddress always fills all three
     * slots together.
     */
    final void publish() {
        if (TextUtils.isEmpty(addressIds[1])) {
            ToastUtil.showError(this, "请选择地区");
        } else if (TextUtils.isEmpty(etDetailAddress.getText().toString())) {
            ToastUtil.showError(this, "请输入详细地址");
        } else if (feeEnabled && TextUtils.isEmpty(etMoney.getText().toString())) {
            ToastUtil.showError(this, "请输入活动费用");
        } else if (TextUtils.isEmpty(etApplyPersonNumber.getText().toString())) {
            ToastUtil.showError(this, "请输入报名人数");
        } else {
            publishPresenter.publishActivity(buildEntity());

        }
    }

    ArrayList<String> pathList = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1002 with RESULT_OK and data are handled. Other results
        // are ignored.
        if (requestCode == 1002) {
            //获取选择器返回的数据
            if (resultCode == RESULT_OK && data != null) {
                selectedImages = data.getStringArrayListExtra("select_result");
                if (selectedImages != null && selectedImages.size() > 0) {
                    // The first chosen image is shown as the banner preview, and the whole list
                    // goes on to compression.
                    Glide.with(context).load(selectedImages.get(0)).into(ivActivity);
                    processImages(selectedImages);
                    for (String path : selectedImages) {
                        KLog.i(path);
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes whichever date picker is open and consumes the key. The start picker
        // is checked first. Otherwise normal back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (startDatePicker.isShowing()) {
                startDatePicker.dismiss();
                return true;
            } else if (finishDatePicker.isShowing()) {
                finishDatePicker.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The presenters are re-read on each resume from what initViews attached.
        addressPresenter = (AddressPresenter) getPresenter(AddressPresenter.TAG);
        publishPresenter = (PublishActivityPresenter) getPresenter(PublishActivityPresenter.TAG);
        channelPresenter = (ChannelPresenter) getPresenter(ChannelPresenter.TAG);
        tagPresenter = (TagPresenter) getPresenter(TagPresenter.TAG);

        // Each list is requested only while it is still null, so returning to the screen does not
        // load it again. Once a list arrives, even empty, it is not requested again.
        if (provinces == null) {
            addressPresenter.getAddress(Md5Utils.getNotLoginToken());
        }
        if (tags == null) {
            tagPresenter.getTagByType(Md5Utils.getNotLoginToken(), 2);
        }
        if (channels == null) {
            channelPresenter.getChannelByType(Md5Utils.getNotLoginToken(), 2);
        }

    }


    /**
     * Each request shows the loading dialog. Every success and failure callback below dismisses
     * it.
     */
    @Override
    public void onRequestStart() {
        loadingDialog.show();
    }

    @Override
    public void addressLoadSuccess(List<ProvinceEntity> provinces) {
        loadingDialog.dismiss();
        this.provinces = provinces;
        // The raw cast needs the presenter to deliver an ArrayList. The second argument is passed
        // as true.
        addressPicker.setData((ArrayList) this.provinces, true);
    }

    @Override
    public void onFailure(Throwable throwable) {
        loadingDialog.dismiss();
        ToastUtil.showError(this, throwable.getMessage());
    }

    @Override
    public void publishSuccess() {
        loadingDialog.dismiss();
        ToastUtil.showSuccess(this, "发布活动成功");
        finish();
    }

    /**
     * The presenter passes the channel list under the name tags, but it is stored in channels.
     */
    @Override
    public void requestChannelSuccess(List<TagEntity> tags) {
        loadingDialog.dismiss();
        this.channels = tags;
        // The first channel is selected by default, so channelId is set without user action. With
        // an empty or null list, channelId stays null and no listener is added.
        if ((this.channels != null) && (this.channels.size() > 0)) {
            spActivityChannel.setAdapter(new TagSpinnerAdapter(this, this.channels));
            channelId = this.channels.get(0).id;
            spActivityChannel.addOnItemClickListener(PublishChannelItemClickListener.create(this));
        }
    }

    final void onChannelSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes channels directly, which works because the spinner adapter was built
        // from the same list in the same order.
        channelId = channels.get(position).id;
    }

    @Override
    public void requestTagSuccess(List<TagEntity> tags) {
        loadingDialog.dismiss();
        this.tags = tags;
        // The tag dialog is created only once the tags arrive, which is what makes the add-tag
        // button start working.
        tagAdapter = new ShootPointTagsDialog(this, this.tags);
        tagAdapter.setTagSelectListener(new TagListAdapter(this));
    }


    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    /**
     * The coordinates of the first geocode match, if any, are stored as strings. The activity is
     * then published whatever the outcome, including when nothing matched.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        if (geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0) {
            LatLonPoint latLonPoint = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint();
            longitude = String.valueOf(latLonPoint.getLongitude());
            latitude = String.valueOf(latLonPoint.getLatitude());
        }
        publishPresenter.publishActivity(buildEntity());
    }

    boolean waitingGeocode = false;

    /**
     * The parameter shadows the imagePaths field. buildEntity sends the field, not this list. The
     * compression task runs off the main thread and is skipped for an empty or null list.
     */
    private void processImages(List<String> imagePaths) {
        if (imagePaths != null && imagePaths.size() > 0) {
            AsyncExecutor.execute(new ImageCompressTask(this, imagePaths), new List[0]);
        }
    }

    private void initDisclaimerSpinner() {
        spDisclaimerChannel.setAdapter(new TemplateSpinnerAdapter(this));
        spDisclaimerChannel.addOnItemClickListener(PublishDisclaimerItemClickListener.create(this));
    }

    /**
     * Focus is cleared first so no field keeps editing while the text is replaced.
     */
    final void onDisclaimerSelected(AdapterView<?> parent, View view, int position, long id) {
        if (getCurrentFocus() != null) {
            getCurrentFocus().clearFocus();
        }
        // Position 0 sets the placeholder text "自定义" ("custom") and leaves the field editable.
        // Every other position fills in the fixed disclaimer string resource and locks the field.
        if (position == 0) {
            etDisclaimer.setText("自定义");
            etDisclaimer.setEnabled(true);
        } else {
            String text = context.getResources().getString(R.string.liability_details_infor);
            etDisclaimer.setText(text);
            etDisclaimer.setEnabled(false);
        }
    }

    private void initActivityTypeSpinner() {
        // The preset "0" matches feeEnabled starting as false, so the form opens in the free
        // state.
        etMoney.setText("0");
        spActivityType.setAdapter(new PaymentSpinnerAdapter(this));
        spActivityType.addOnItemClickListener(PublishActivityTypeItemClickListener.create(this));
    }

    void onActivityTypeSelected(AdapterView<?> parent, View view, int position, long id) {
        if (getCurrentFocus() != null) {
            getCurrentFocus().clearFocus();
        }
        // Position 0 marks the activity free: the fee field is locked at "0". Position 1 makes it
        // paid: the field is unlocked and emptied, so publish requires a value. Other positions
        // change nothing.
        if (position == 0) {
            feeEnabled = false;
            etMoney.setEnabled(false);
            etMoney.setText("0");
        } else if (position == 1) {
            feeEnabled = true;
            etMoney.setEnabled(true);
            etMoney.setText("");
        }
    }

    boolean needGeocode = false;

    private List<CityEntity> cities = new ArrayList<>();
    private List<DistrictEntity> districts = new ArrayList<>();
    /**
     * Holds the province, city and district ids in that order. All three are null until setAddress
     * runs with loaded provinces.
     */
    private String[] addressIds = new String[3];
    /**
     * Chooses whether buildEntity parses etMoney or sends 0, and whether publish requires a fee.
     * Only onActivityTypeSelected changes it.
     */
    private boolean feeEnabled = false;
}
