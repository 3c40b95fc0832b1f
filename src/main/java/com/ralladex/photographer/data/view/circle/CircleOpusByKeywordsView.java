/*
 * Extends MvpView with a callback that receives the keyword search result as one OpusEntity.
 */
package com.ralladex.photographer.data.view.circle;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.OpusEntity;

/**
 * @class describe：按关键字搜索作品
 */

public interface CircleOpusByKeywordsView extends MvpView {
    void onOpusByKeywords(OpusEntity opusEntity);
}
