/*
 * Connects BaseFragment to a PresenterLoader. It creates the loader over the map given at
 * construction, stores the delivered presenters in the fragment's presenters field, and clears
 * that field on reset. Each step is logged.
 */
package com.ralladex.photographer.system;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.util.ArrayMap;

import com.ralladex.photographer.data.presenter.PresenterLoader;
import com.ralladex.photographer.data.presenter.interfaces.Presenter;
import com.socks.library.KLog;

class BaseFragmentLoaderCallbacks implements LoaderManager.LoaderCallbacks{

    final BaseFragment fragment;

    ArrayMap<String,Presenter> presenters;

    public BaseFragmentLoaderCallbacks(BaseFragment fragment, ArrayMap presenters) {
        this.fragment = fragment;
        this.presenters = presenters;
    }

    @Override
    public Loader<ArrayMap<String,Presenter>> onCreateLoader(int id, Bundle args) {
        KLog.d("onCreateLoader");
        // The fragment's host activity is the loader's context, so the fragment must be attached
        // when the loader is created.
        return new PresenterLoader<>(this.fragment.getActivity(), this.presenters);
    }

    public void onPresentersLoaded(Loader<ArrayMap<String,Presenter>> loader, ArrayMap<String,Presenter> data) {
        fragment.presenters = data;
        KLog.d("onLoadFinished");
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        onPresentersLoaded(loader, (ArrayMap) data);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // With presenters null, BaseFragment's onStart and onDestroyView skip attaching and
        // detaching.
        fragment.presenters = null;
        KLog.d("onLoaderReset");
    }
}
