/*
 * Adds a callback that delivers another user's shooting points as one OtherUserShootPointEntity.
 */
package com.ralladex.photographer.data.view.common;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.OtherUserShootPointEntity;

/**
 * @class describe：其它用户的拍摄点
 */

public interface OtherUserShootPointView extends MvpView
{
    void onUserShootPoint(OtherUserShootPointEntity shootPointEntity);
}
