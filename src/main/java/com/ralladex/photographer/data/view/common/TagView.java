/*
 * Adds to MvpView a callback that delivers tags as a list of TagEntity.
 */
package com.ralladex.photographer.data.view.common;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.TagEntity;

import java.util.List;

/**
 * @class describe：标签
 */

public interface TagView extends MvpView
{

    void requestTagSuccess(List<TagEntity> list);
}
