/*
 * Extends MvpView with a callback that delivers related items as a list of ImgsEntity.
 */
package com.ralladex.photographer.data.view.circle;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.ImgsEntity;

import java.util.List;

/**
 * @class describe：圈子详情内相关信息列表
 */

public interface CircleRelatedOpuslView extends MvpView {
    void onRelatedOpus(List<ImgsEntity> imgsEntityList);
}
