package com.ralladex.photographer.activity.circle;

import android.text.TextUtils;
import android.view.View;

import com.ralladex.photographer.adapter.ItemClickListener;
import com.yancy.imageselector.ImageSelector;

/**
 * Opens the image selector from PublishOpusActivity when a tapped slot in the selected-image grid
 * should pick images.
 */
class PublishOpusItemClickListener extends ItemClickListener {
  final PublishOpusActivity activity;

  PublishOpusItemClickListener(PublishOpusActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {

    // The selector opens for an empty slot or any slot but the last; with three entries, a
    // non-empty path at position 2 does nothing, while position 0 opens it. The position must lie
    // inside selectedImages.
    if (TextUtils.isEmpty(activity.selectedImages.get(position)) || position != activity.selectedImages.size() - 1) { // 空位或者非最后一张时进行选择图片
                ImageSelector.open(activity, activity.buildImageConfig());
            }
  }

}
