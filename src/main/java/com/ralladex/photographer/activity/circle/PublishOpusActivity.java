package com.ralladex.photographer.activity.circle;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.register.LoginActivity;
import com.ralladex.photographer.adapter.shootpoint.PublishShootPointImagesAdapter;
import com.ralladex.photographer.service.PublishOpusService;
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.GlideLoader;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.widget.FullyGridLayoutManager;
import com.yancy.imageselector.ImageConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布作品: text plus up to nine pictures. Publishing hands both to PublishOpusService, which
 * uploads in the background; this screen closes once the service reports that it has started.
 */
public class PublishOpusActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.rv_pc)
    RecyclerView rvPc;

    /**
     * Caps both the image grid and the selector's multi-select at 9.
     */
    private int maxImageCount = 9;
    /**
     * The chosen paths, plus a trailing "" placeholder for the add tile while fewer than
     * maxImageCount are chosen.
     */
    List<String> selectedImages;
    private PublishShootPointImagesAdapter imagesAdapter;
    private BroadcastReceiver publishReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_opus);
        ButterKnife.bind(this);
        setupToolbar(toolbar, "发布作品");
        initViews();
    }

    private void initViews() {
        selectedImages = new ArrayList<>();
        selectedImages.add("");
        rvPc.setLayoutManager(new FullyGridLayoutManager(this, 3));
        imagesAdapter = new PublishShootPointImagesAdapter(selectedImages);
        imagesAdapter.setListener(new PublishOpusItemClickListener(this));
        imagesAdapter.setItemClickListener(PublishOpusItemListener.create(this));
        rvPc.setAdapter(imagesAdapter);
        // PublishOpusService announces the start of an upload with this action.
        publishReceiver = new PublishOpusReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(publishReceiver,
                new IntentFilter("com.ralladex.photographer.receiver.IS_PUBLISH_OPUS"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // buildImageConfig removes the placeholder before the picker opens; when the picker returns
        // nothing, this puts the add tile back.
        if (selectedImages.size() < maxImageCount && (selectedImages.isEmpty()
                || !TextUtils.isEmpty(selectedImages.get(selectedImages.size() - 1)))) {
            selectedImages.add("");
            imagesAdapter.setImagePaths(selectedImages);
        }
    }

    /**
     * Removes the image at position; the add tile comes back once there is room.
     */
    final void handleImageAction(int position, View view) {
        selectedImages.remove(position);
        if (selectedImages.size() < maxImageCount && !TextUtils.isEmpty(selectedImages.get(selectedImages.size() - 1))) {
            selectedImages.add("");
        }
        imagesAdapter.setImagePaths(selectedImages);
    }

    final ImageConfig buildImageConfig() {
        // A trailing empty entry is the placeholder. It is removed so the selector gets no ""
        // path.
        if (!selectedImages.isEmpty() && TextUtils.isEmpty(selectedImages.get(selectedImages.size() - 1))) {
            selectedImages.remove(selectedImages.size() - 1);
        }
        return new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.color_FFFF5533))
                .titleBgColor(getResources().getColor(R.color.light_orange))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelect()
                .mutiSelectMaxSize(maxImageCount)
                .showCamera()
                .pathList((ArrayList<String>) selectedImages)
                .filePath("/photographer/Pictures")
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selector returns its paths under "select_result" for request code 1002.
        if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            selectedImages.clear();
            List<String> pathList = data.getStringArrayListExtra("select_result");
            if (pathList != null) {
                for (String path : pathList) {
                    if (!TextUtils.isEmpty(path)) {
                        selectedImages.add(path);
                    }
                }
            }
            if (selectedImages.size() < maxImageCount) {
                selectedImages.add("");
            }
            imagesAdapter.setImagePaths(selectedImages);
        }
    }

    @OnClick(R.id.btn_publish)
    public void onClick(View view) {
        if (!App.getInstance().isLoggedIn()) {
            ToastUtil.showWarning(this, "请先登录");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // The placeholder is not a picture, so only real paths are sent.
        ArrayList<String> imgPaths = new ArrayList<>();
        for (String path : selectedImages) {
            if (!TextUtils.isEmpty(path)) {
                imgPaths.add(path);
            }
        }
        Intent intent = new Intent(this, PublishOpusService.class);
        intent.putExtra("token", App.getInstance().getToken());
        intent.putExtra("userId", App.getInstance().getStoredUserId());
        intent.putExtra("description", etContent.getText().toString());
        intent.putStringArrayListExtra("imgPath", imgPaths);
        startService(intent);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(publishReceiver);
        super.onDestroy();
    }
}
