/*
 * Extends MvpView with a callback that receives another user's profile as one OtherUserInfoEntity.
 */
package com.ralladex.photographer.data.view.common;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.OtherUserInfoEntity;

/**
 * @class describe：其它用户信息
 */

public interface OtherUserInfoView extends MvpView
{
    void onUserInfo(OtherUserInfoEntity userInfoEntity);
}
