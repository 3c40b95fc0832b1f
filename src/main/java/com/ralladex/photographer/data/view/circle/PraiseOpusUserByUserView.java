/*
 * Adds a callback that receives the users who praised a work as one AttentionUserEntity.
 */
package com.ralladex.photographer.data.view.circle;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.AttentionUserEntity;

/**
 * @class describe：点赞作品的用户
 */

public interface PraiseOpusUserByUserView extends MvpView {
    void onAttentionOpusUser(AttentionUserEntity attentionUserEntity);
}
