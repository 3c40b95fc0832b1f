/*
 * Adds a callback that receives the type-filtered result as one OpusEntity, the same type the
 * keyword search uses.
 */
package com.ralladex.photographer.data.view.circle;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.OpusEntity;

/**
 * @class describe：按类型搜索作品
 */

public interface CircleOpusByTypeView extends MvpView {
    void onOpusByType(OpusEntity opusEntity);
}
