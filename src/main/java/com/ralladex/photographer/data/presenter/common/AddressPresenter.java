/*
 * Loads a list of province entities for a given parent id through the address model and hands it
 * to the view. The subscription is added to mCompositeSubscription. onStart signals the view,
 * onError passes the throwable on, and onNext delivers the list to addressLoadSuccess.
 */
package com.ralladex.photographer.data.presenter.common;

import com.ralladex.photographer.data.model.impl.common.AddressMImpl;
import com.ralladex.photographer.data.model.interfaces.common.AddressM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.common.AddressView;
import com.ralladex.photographer.entity.ProvinceEntity;

import java.util.List;

import rx.Subscriber;

public class AddressPresenter extends BasePresenter<AddressView> {
	public static final String TAG = AddressPresenter.class.getSimpleName();
	private AddressM addressM;

	public AddressPresenter() {
		addressM = new AddressMImpl();
	}

	/**
	 * parentId is passed straight to the model, and each call opens its own subscription.
	 */
	public void getAddress(String parentId) {
		mCompositeSubscription.add(addressM.getAddress(parentId)
				.subscribe(new Subscriber<List<ProvinceEntity>>() {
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
					public void onNext(List<ProvinceEntity> list) {
						getMvpView().addressLoadSuccess(list);
					}
				}));
	}
}
