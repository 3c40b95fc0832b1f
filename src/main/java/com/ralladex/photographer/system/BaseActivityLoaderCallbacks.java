/*
 * Bridges BaseActivity and a PresenterLoader. It creates the loader over the presenter map given
 * at construction, writes whatever the loader delivers into the activity's presenters field, and
 * clears that field on reset. Because the callbacks use raw types, onLoadFinished casts the
 * delivered object to ArrayMap.
 */
package com.ralladex.photographer.system;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.util.ArrayMap;

import com.ralladex.photographer.data.presenter.PresenterLoader;
import com.ralladex.photographer.data.presenter.interfaces.Presenter;

class BaseActivityLoaderCallbacks implements LoaderManager.LoaderCallbacks{

    final BaseActivity activity;

    ArrayMap<String,Presenter> presenters;

    public BaseActivityLoaderCallbacks(BaseActivity activity, ArrayMap presenters) {
        this.activity = activity;
        this.presenters = presenters;
    }

    @Override
    public Loader<ArrayMap<String,Presenter>> onCreateLoader(int id, Bundle args) {
        // The id and args are ignored; the activity serves as the loader's context.
        return new PresenterLoader<>(this.activity, this.presenters);
    }

    public void onPresentersLoaded(Loader<ArrayMap<String,Presenter>> loader, ArrayMap<String,Presenter> data) {
        activity.presenters = data;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        onPresentersLoaded(loader, (ArrayMap) data);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // With presenters null, BaseActivity's onStart and onDestroy skip attaching and detaching.
        activity.presenters = null;
    }
}
