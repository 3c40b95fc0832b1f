/*
 * Adds a callback that delivers app version details as one VersionEntity.
 */
package com.ralladex.photographer.data.view.common;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.VersionEntity;

/**
 * @class describe：版本更新
 */

public interface VersionInforView extends MvpView
{

    void getAppVersionInfor(VersionEntity versionEntity);
}
