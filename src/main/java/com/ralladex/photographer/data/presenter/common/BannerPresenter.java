/*
 * Fetches banners of a given type through the banner model and shows them in the view. Start and
 * failure go to the view's common callbacks. After onNext delivers the list to onBanner, it passes
 * its own subscriber to the base presenter's remove, so delivery and that hand-off happen
 * together.
 */
package com.ralladex.photographer.data.presenter.common;

import com.ralladex.photographer.data.model.impl.common.BannerMImpl;
import com.ralladex.photographer.data.model.interfaces.common.BannerM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.common.BannerView;
import com.ralladex.photographer.entity.BannerEntity;

import java.util.List;

import rx.Subscriber;

public class BannerPresenter extends BasePresenter<BannerView> {
    public static final String TAG = BannerPresenter.class.getSimpleName();
    /**
     * Final model reference, created in the constructor and reused for every banner request.
     */
    private final BannerM bannerM;

    public BannerPresenter() {
        bannerM = new BannerMImpl();
    }

    public void getBannerByType(int type) {
        mCompositeSubscription.add(bannerM.getBannerByType(type)
                .subscribe(new Subscriber<List<BannerEntity>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        getMvpView().onRequestStart();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().onFailure(e);
                    }

                    @Override
                    public void onNext(List<BannerEntity> list) {
                        getMvpView().onBanner(list);
                        // This runs after onBanner, so the view sees the list before the
                        // subscriber is handed to remove. The error path does not call remove.
                        remove(this);
                    }
                }));
    }
}
