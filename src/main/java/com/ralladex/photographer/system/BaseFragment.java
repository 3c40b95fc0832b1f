/*
 * Provides the fragment counterpart of BaseActivity, with the same key-based presenter and view
 * maps and loader path (id 102 via BaseFragmentLoaderCallbacks). Presenters are attached in
 * onStart but detached in onDestroyView, following the fragment's view rather than the fragment
 * itself. The token, token-or-default and user id are read from App once in onCreate and not
 * refreshed later. mvpViews is created in onActivityCreated, so attachPresenter(s) must be called
 * after that point.
 */
package com.ralladex.photographer.system;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.interfaces.Presenter;
import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.widget.LoadingDialog;
import com.socks.library.KLog;

import java.util.Map;

public class BaseFragment extends Fragment {

    ArrayMap<String,Presenter> presenters;
    private ArrayMap<String,MvpView> mvpViews;
    /**
     * Holds the host activity as a Context, set in onCreate.
     */
    public Context activity;
    public LoadingDialog loadingDialog;

    public String token = "";
    public String tokenOrDefault = "";
    public String reserved = "";
    public String userId = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = getActivity();
        loadingDialog = new LoadingDialog(activity);
        // Read once at creation; a login or logout afterwards is not reflected in these fields.
        token = App.getInstance().getToken();
        tokenOrDefault = App.getInstance().getTokenOrDefault();
        userId = App.getInstance().getStoredUserId();
    }

    public Presenter getPresenter(String key) {
        return presenters.get(key);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The guard keeps the existing map when onActivityCreated runs again after the view is
        // recreated, so views registered earlier survive.
        if(mvpViews == null){
            mvpViews = new ArrayMap<>();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        super.startActivity(intent, options);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 释放绑定的View
        if(presenters != null){
            // Presenters lose their view when the fragment's view goes away; onStart reattaches
            // them if the view is rebuilt.
            for (Map.Entry<String,Presenter> entry : presenters.entrySet()) {
                entry.getValue().onViewDetached();
            }
        }
        // Clears the ButterKnife-bound views of this fragment.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        if(presenters != null){
            for (Map.Entry<String,Presenter> entry : presenters.entrySet()) {
                entry.getValue().onViewAttached(mvpViews.get(entry.getKey()));
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void initLoader(ArrayMap<String,Presenter> presenters) {
        BaseFragmentLoaderCallbacks presenterLoaderCallbacks = new BaseFragmentLoaderCallbacks(this, presenters);
        // getLoaderManager belongs to this fragment, so id 102 is scoped to it and does not
        // collide with the activity's id 101.
        getLoaderManager().initLoader(102, null, presenterLoaderCallbacks);
        KLog.d("initLoader");
    }

    public void attachPresenters(PresenterEntity... presenter){
        ArrayMap<String,Presenter> map = new ArrayMap<>();
        for (int i = 0; i < presenter.length; i++) {
            map.put(presenter[i].key,presenter[i].presenter);
            // mvpViews is null before onActivityCreated, so calling this earlier fails here.
            mvpViews.put(presenter[i].key,presenter[i].mvpView);
        }
        initLoader(map);
    }

    public void attachPresenter(PresenterEntity presenter){
        ArrayMap<String,Presenter> map = new ArrayMap<>();
        map.put(presenter.key,presenter.presenter);
        mvpViews.put(presenter.key,presenter.mvpView);
        initLoader(map);
    }

    public void hideKeyboard(Activity activity) {
        // Same check as in BaseActivity, applied to the passed activity's window and focus.
        if (activity.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN && activity.getCurrentFocus() != null)
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
