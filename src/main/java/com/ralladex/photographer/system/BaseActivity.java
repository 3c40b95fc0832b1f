/*
 * Serves as the base for app activities. onCreate registers the activity with ActivityNavigator
 * and sets up swipe-back and a loading dialog; finish and back remove it from the navigator and
 * play the reverse slide animation. Presenters are passed in through attachPresenter(s), which
 * store each view under the presenter's key and hand the presenters to a PresenterLoader on loader
 * id 101. When loading ends, BaseActivityLoaderCallbacks writes the result into presenters.
 * onStart then attaches each presenter to its keyed view and onDestroy detaches them; onResume
 * refreshes the token, token-or-default and user id from App.
 */
package com.ralladex.photographer.system;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralladex.photographer.R;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.interfaces.Presenter;
import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.util.PreferenceUtils;
import com.ralladex.photographer.widget.LoadingDialog;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.socks.library.KLog;

import java.util.Map;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.Utils;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityBase;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

public class BaseActivity extends AppCompatActivity implements SwipeBackActivityBase {

    private Toolbar toolbar;
    private MaterialSearchView searchView;
    private MenuItem searchMenuItem;
    private SwipeBackActivityHelper swipeBackHelper;
    /**
     * 整个Activity的Presenter，由 PresenterLoader 创建和管理
     */
    ArrayMap<String,Presenter> presenters;
    /**
     * Views keyed like presenters; onStart looks up each presenter's view by key, so a presenter
     * with no matching entry is attached to null.
     */
    private ArrayMap<String,MvpView> mvpViews;
    protected LoadingDialog loadingDialog;
    public Context context = this;

    /**
     * These are filled in on every onResume and stay "" until the first resume.
     */
    public String token = "";
    public String tokenOrDefault = "";
    public String reserved = "";
    public String userId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be created before any attachPresenter(s) call, which writes into it.
        mvpViews = new ArrayMap<>();
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        swipeBackHelper = new SwipeBackActivityHelper(this);
        swipeBackHelper.onActivityCreate();
        loadingDialog = new LoadingDialog(this);
        // Registration lets ActivityNavigator report this activity as current, which
        // AuthErrorHandler relies on to redirect to login.
        ActivityNavigator.getInstance().addActivity(this);
    }

    public void setupToolbar(Toolbar toolbar, CharSequence title) {
        this.toolbar = toolbar;
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null only because setSupportActionBar was called just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
    }

    public void setupToolbarTitleRes(Toolbar toolbar, int titleResId) {
        setupToolbar(toolbar, getResources().getString(titleResId));
    }

    public void setupSearchView(MaterialSearchView searchView, MenuItem searchMenuItem) {
        this.searchView = searchView;
        this.searchMenuItem = searchMenuItem;
        this.searchView.setMenuItem(this.searchMenuItem);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up button finishes through ActivityNavigator rather than calling finish
                // directly.
                ActivityNavigator.getInstance().finishActivity(this);
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onBackPressed() {
        // Calls super.finish rather than this.finish, so the removal, log and animation run once
        // instead of twice.
        ActivityNavigator.getInstance().removeActivity(this);
        super.finish();
        KLog.d("finish");
        // The exit animation must be set right after finishing to replace the default transition.
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    @Override
    public void finish() {
        ActivityNavigator.getInstance().removeActivity(this);
        super.finish();
        KLog.d("finish");
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        KLog.d("startActivity");
    }

    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        super.startActivity(intent, options);
        KLog.d("startActivity");
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        KLog.d("startActivityForResult");
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        KLog.d("startActivityForResult");
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackHelper.onPostCreate();
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        // The window is made translucent first so the activity underneath shows while this one
        // slides away.
        Utils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }

    /**
     * 初始化加载器，加载Presenter
     *
     * @param presenters Presenters
     */
    public void initLoader(ArrayMap<String,Presenter> presenters) {
        BaseActivityLoaderCallbacks presenterLoaderCallbacks = new BaseActivityLoaderCallbacks(this, presenters);
        // Id 101 is this activity's single presenter loader; initLoader reuses an existing loader
        // with that id, so a later attach does not create a new loader over the new map.
        getSupportLoaderManager().initLoader(101, null, presenterLoaderCallbacks);
        KLog.d("initLoader");
    }

    /**
     * With duplicate keys the last entry wins in both maps.
     */
    public void attachPresenters(PresenterEntity... presenter){
        ArrayMap<String,Presenter> map = new ArrayMap<>();
        for (int i = 0; i < presenter.length; i++) {
            map.put(presenter[i].key,presenter[i].presenter);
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

    @Override
    protected void onStart() {
        super.onStart();
        // presenters stays null until the loader delivers; if delivery comes after onStart, the
        // presenters are not attached until the next onStart.
        if(presenters != null){
            for (Map.Entry<String,Presenter> entry : presenters.entrySet()) {
                entry.getValue().onViewAttached(mvpViews.get(entry.getKey()));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reread on each resume so that a login or logout made on another screen is seen on
        // return.
        token = App.getInstance().getToken();
        tokenOrDefault = App.getInstance().getTokenOrDefault();
        userId = App.getInstance().getStoredUserId();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Glide.with(this).pauseRequests();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放绑定的View
        if(presenters != null){
            // Detaches every loaded presenter, mirroring the attach in onStart.
            for (Map.Entry<String,Presenter> entry : presenters.entrySet()) {
                entry.getValue().onViewDetached();
            }
        }
        // Clears the ButterKnife-bound views of this activity.
        ButterKnife.unbind(this);
    }

    public Presenter getPresenter(String key) {
        // Valid only after the loader has delivered, since presenters is null until then; an
        // unknown key yields null.
        return presenters.get(key);
    }

    public void hideKeyboard() {
        // The keyboard is hidden only when a view has focus and the soft input mode is not already
        // the hidden state.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN && getCurrentFocus() != null)
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /***
     * 获得用户Id
     *
     * @param context 上下文
     */
    public static String getUserId(Context context) {
        // Returns "" when unset, unlike App.getStoredUserId(), which returns "0".
        return PreferenceUtils.getStringOrDefault(context, "user_id", "");
    }
    /***
     * 获得保存的 Token
     *
     * @param context 上下文
     */
    public static String getStoredToken(Context context) {
        // Reads preferences, not App's in-memory token, and yields "" when unset.
        return PreferenceUtils.getStringOrDefault(context, "token", "");
    }
}
