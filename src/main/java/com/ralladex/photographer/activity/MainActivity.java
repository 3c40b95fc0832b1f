/*
 * Hosts the home screen, which has four tabs backed by fragments kept in one list and a floating
 * control that fans publish buttons out of an arc and pulls them back. onCreate binds views,
 * builds the fragment list in tab order and selects tab 0. Tab clicks go through selectTab, which
 * restyles the tab bar and has switchFragment and showFragment add, show and hide fragments, with
 * currentIndex recording the visible one. menuOpen is the shared flag that blocks tab changes
 * while the arc is open. The activity also checks the app version once through an attached
 * presenter, toasts publish results from local broadcasts and exits on a second back press.
 */
package com.ralladex.photographer.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.activity.PublishActionActivity;
import com.ralladex.photographer.activity.circle.PublishOpusActivity;
import com.ralladex.photographer.activity.shootpoint.PublishShootPointActivtiy;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.common.VersionPresenter;
import com.ralladex.photographer.data.view.common.VersionInforView;
import com.ralladex.photographer.entity.VersionEntity;
import com.ralladex.photographer.fragment.ActivityFragment;
import com.ralladex.photographer.fragment.CircleFragment;
import com.ralladex.photographer.fragment.MeFragment;
import com.ralladex.photographer.fragment.ShootPointFragment;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.system.BaseFragment;
import com.ralladex.photographer.system.ActivityNavigator;
import com.ralladex.photographer.util.AnimationHelper;
import com.ralladex.photographer.util.LayoutUtil;
import com.ogaclejapan.arclayout.ArcLayout;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener, VersionInforView {

    @Bind(R.id.iv_control)
    ImageView iVControl;
    @Bind(R.id.menu_layout)
    View menuLayout;
    /**
     * Stays null until the first onResume fetches it by tag; once it is non-null, the version
     * check has been started.
     */
    VersionPresenter presenter;
    @Bind(R.id.arc_layout)
    ArcLayout arcLayout;
    @Bind(R.id.content)
    View content;
    @Bind(R.id.tv_circle)
    TextView tv_circle;
    @Bind(R.id.tv_shoot_point)
    TextView tv_shoot_point;
    @Bind(R.id.tv_activity)
    TextView tv_activity;
    @Bind(R.id.tv_me)
    TextView tv_me;
    /**
     * Index into fragments of the visible tab; it changes only in showFragment, so it still names
     * the previous tab while switchFragment runs.
     */
    int currentIndex;
    /**
     * Holds the four tab fragments in tab order; selectTab positions and currentIndex index into
     * it.
     */
    List<BaseFragment> fragments = new ArrayList<>();
    /**
     * True while the arc menu is open; each branch of onClick that opens or closes the menu flips
     * it once.
     */
    boolean menuOpen = false;
    /**
     * Counts back presses and is never reset, so after the first hint every later back press
     * exits.
     */
    int backPressCount = 0;

    /**
     * Created with the field so the same instance is unregistered and registered again in onResume
     * and removed in onDestroy.
     */
    private BroadcastReceiver receiver = new PublishResultReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSwipeBackEnable(false);
        // Binding must come before setClickListeners and selectTab, which use the bound tab views.
        ButterKnife.bind(this);
        LayoutUtil.setStatusBarColor(this, R.color.transparent);
        setClickListeners();
        fragments.add(new CircleFragment());
        fragments.add(new ActivityFragment());
        fragments.add(new ShootPointFragment());
        fragments.add(new MeFragment());
        // The fragments must be in the list before selectTab(0), which indexes into it.
        selectTab(0);

        // Attached here so that onResume, which always follows onCreate, can look the presenter up
        // by VersionPresenter.TAG.
        attachPresenter(new PresenterEntity(VersionPresenter.TAG, new VersionPresenter(), this));

    }

    private void setClickListeners() {
        tv_circle.setOnClickListener(this);
        tv_activity.setOnClickListener(this);
        tv_shoot_point.setOnClickListener(this);
        tv_me.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ralladex.photographer.receiver.PUBLISH_OPUS_SUCCESS");
        filter.addAction("com.ralladex.photographer.receiver.PUBLISH_OPUS_ERROR");
        // Removing before adding keeps a single registration when onResume runs again without an
        // onDestroy in between.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
        // Only the first resume fetches the presenter and requests version info; the answer
        // arrives in getAppVersionInfor or onFailure.
        if (presenter == null) {
            presenter = (VersionPresenter) getPresenter(VersionPresenter.TAG);
            presenter.getVersionInfor();
        }
    }

    /**
     * Commits one transaction per fragment, showing the one at index and hiding every other, then
     * records index as current. For index 2 with four fragments this means hide 0, hide 1, show 2,
     * hide 3.
     */
    private void showFragment(int index) {
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            FragmentTransaction ft = beginTransaction(index);
            if (index == i) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
            ft.commit();
        }
        currentIndex = index;
    }

    /**
     * index is not used; each call returns a fresh transaction from the support fragment manager.
     */
    private FragmentTransaction beginTransaction(int index) {
        FragmentManager fm = getSupportFragmentManager();
        return fm.beginTransaction();
    }

    public Fragment getCurrentFragment() {
        return fragments.get(currentIndex);
    }

    /**
     * Replaces only the top compound drawable and keeps left, right and bottom.
     * setCompoundDrawables needs explicit bounds, so the drawable is sized to its intrinsic width
     * and height.
     */
    private void setTopDrawable(TextView tv, int top) {
        Drawable[] drawables = tv.getCompoundDrawables();
        Drawable topDrawable = tv.getResources().getDrawable(top);
        topDrawable.setBounds(0, 0, topDrawable.getIntrinsicWidth(), topDrawable.getIntrinsicHeight());
        tv.setCompoundDrawables(drawables[0], topDrawable, drawables[2], drawables[3]);
    }

    /**
     * Resets all four tabs to the normal icon and secondary text color, switches the fragment,
     * then highlights only the chosen tab. A position outside 0 to 3 matches neither a fragment
     * nor a case, so every tab is left unhighlighted and the fragments are unchanged.
     */
    private void selectTab(int position) {
        setTopDrawable(tv_circle, R.drawable.ic_new_home_circle1_normal);
        setTopDrawable(tv_activity, R.drawable.ic_new_home_activity_normal);
        setTopDrawable(tv_shoot_point, R.drawable.ic_new_home_taken_normal);
        setTopDrawable(tv_me, R.drawable.ic_new_home_my_normal);

        tv_shoot_point.setTextColor(getResources().getColor(R.color.two_level_text_color));
        tv_me.setTextColor(getResources().getColor(R.color.two_level_text_color));
        tv_activity.setTextColor(getResources().getColor(R.color.two_level_text_color));
        tv_circle.setTextColor(getResources().getColor(R.color.two_level_text_color));

        switchFragment(fragments, R.id.content, position);

        switch (position) {
            case 0:
                tv_circle.setTextColor(getResources().getColor(R.color.light_orange));
                setTopDrawable(tv_circle, R.drawable.ic_new_home_circle_press);
                break;
            case 1:
                tv_activity.setTextColor(getResources().getColor(R.color.light_orange));
                setTopDrawable(tv_activity, R.drawable.ic_new_home_activity_press);
                break;
            case 2:
                tv_shoot_point.setTextColor(getResources().getColor(R.color.light_orange));
                setTopDrawable(tv_shoot_point, R.drawable.ic_new_home_taken_press);
                break;
            case 3:
                tv_me.setTextColor(getResources().getColor(R.color.light_orange));
                setTopDrawable(tv_me, R.drawable.ic_new_home_my_press);
                break;
        }
    }


    /**
     * Only the iteration where i equals position does anything. It pauses the fragment still named
     * by currentIndex, then resumes the target if it is already added or adds it to the container
     * if not. It then runs showFragment and commits the add after that.
     */
    private void switchFragment(List<BaseFragment> fragments, int containerViewId, int position) {
        for (int i = 0; i < this.fragments.size(); i++) {
            if (i == position) {
                Fragment currentFragment = fragments.get(position);
                FragmentTransaction fragmentTransaction = beginTransaction(position);
                // This runs before showFragment updates currentIndex, so it pauses the outgoing
                // tab; on the first call from onCreate, currentIndex is 0 and this is the target
                // itself.
                getCurrentFragment().onPause();
                if (currentFragment.isAdded()) {
                    currentFragment.onResume();
                } else {
                    fragmentTransaction.add(containerViewId, currentFragment);
                }
                showFragment(position);
                fragmentTransaction.commit();
            }
        }

    }

    /**
     * Tab clicks are ignored while menuOpen is true. A release button closes the menu, flips
     * menuOpen, resets the control icon and starts the matching publish screen. The control
     * switches between openMenu and closeMenu and swaps its icon to match.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_release_product:
                closeMenu();
                menuOpen = !menuOpen;
                iVControl.setImageResource(R.drawable.ic_home_primary_key_normal);
                startActivity(new Intent(this, PublishOpusActivity.class));
                return;
            case R.id.btn_release_shoot_point:
                closeMenu();
                menuOpen = !menuOpen;
                iVControl.setImageResource(R.drawable.ic_home_primary_key_normal);
                startActivity(new Intent(this, PublishShootPointActivtiy.class));
                return;
            case R.id.btn_relase_activity:
                closeMenu();
                menuOpen = !menuOpen;
                iVControl.setImageResource(R.drawable.ic_home_primary_key_normal);
                startActivity(new Intent(this, PublishActionActivity.class));
                return;
            case R.id.tv_circle:
                if (!menuOpen) {
                    selectTab(0);
                }
                return;
            case R.id.tv_activity:
                if (!menuOpen) {
                    selectTab(1);
                }
                return;
            case R.id.tv_shoot_point:
                if (!menuOpen) {
                    selectTab(2);
                }
                return;
            case R.id.tv_me:
                if (!menuOpen) {
                    selectTab(3);
                }
                return;
            case R.id.iv_control:
                if (!menuOpen) {
                    iVControl.setImageResource(R.drawable.ic_selected_closed_normal);
                    openMenu();
                } else {
                    iVControl.setImageResource(R.drawable.ic_home_primary_key_normal);
                    closeMenu();
                }
                // Flipped after the branch so that the check above sees the state from before this
                // click.
                menuOpen = !menuOpen;
        }
    }

    /**
     * Makes the menu container visible first so its children can be seen. It then animates every
     * arc child together from the control's position to its laid-out place over 400 ms with an
     * overshoot.
     */
    private void openMenu() {
        menuLayout.setVisibility(View.VISIBLE);

        List<Animator> animList = new ArrayList<Animator>();

        int count = arcLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            animList.add(createOpenAnimator(arcLayout.getChildAt(i)));
        }

        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(400);
        animSet.setInterpolator(new OvershootInterpolator());
        animSet.playTogether(animList);
        animSet.start();
    }

    /**
     * Leaves menuLayout visible while the children fly back; MenuHideListener hides it once the
     * whole set ends.
     */
    private void closeMenu() {

        List<Animator> animList = new ArrayList<Animator>();

        for (int i = arcLayout.getChildCount() - 1; i >= 0; i--) {
            animList.add(createCloseAnimator(arcLayout.getChildAt(i)));
        }

        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(400);
        animSet.setInterpolator(new AnticipateInterpolator());
        animSet.playTogether(animList);
        animSet.addListener(new MenuHideListener(this));
        animSet.start();
    }

    /**
     * px and py are the offset from the child to the control. For example, control x 500 and child
     * x 300 give px 200, so the child starts drawn over the control and slides to translation 0
     * while turning 720 degrees, two full turns. getX includes translation, so this relies on the
     * child's translation having been reset after the last close.
     */
    private Animator createOpenAnimator(View view) {

        float px = iVControl.getX() - view.getX();
        float py = iVControl.getY() - view.getY();

        view.setRotation(0f);
        view.setTranslationX(px);
        view.setTranslationY(py);
        return ObjectAnimator.ofPropertyValuesHolder(
                view,
                AnimationHelper.rotation(0f, 720f),
                AnimationHelper.translationX(px, 0f),
                AnimationHelper.translationY(py, 0f)
        );
    }

    /**
     * Reverses the open motion, moving the child from its laid-out place back over the control and
     * unwinding the rotation from 720 to 0. ViewResetListener then zeroes the translation so the
     * next open measures from the laid-out position.
     */
    private Animator createCloseAnimator(View view) {

        float px = iVControl.getX() - view.getX();
        float py = iVControl.getY() - view.getY();
        Animator animator = ObjectAnimator.ofPropertyValuesHolder(
                view,
                AnimationHelper.rotation(720f, 0f),
                AnimationHelper.translationX(0f, px),
                AnimationHelper.translationY(0f, py)
        );
        animator.addListener(new ViewResetListener(this, view));
        return animator;
    }

    @Override
    public void onRequestStart() {

    }

    /**
     * Logs the response fields, then shows the update dialog only when the installed version code
     * is below the server version number. For example, installed 12 with server "13" shows it,
     * while "12" does not. A non-numeric version number makes Integer.parseInt throw
     * NumberFormatException.
     */
    @Override
    public void getAppVersionInfor(VersionEntity versionEntity) {
        loadingDialog.dismiss();
        KLog.d(": " + versionEntity.getDescription());
        KLog.d(": " + versionEntity.getName());
        KLog.d(": " + versionEntity.getVersionNum());
        KLog.d(": " + versionEntity.isIs_update());
        KLog.d(": " + versionEntity.getUrl());
        KLog.i("textLog", "  " + versionEntity.getUrl());
        if (ActivityNavigator.getInstance().getVersionCode(context) < Integer.parseInt(versionEntity.getVersionNum())) {
            String url = versionEntity.getUrl();
            ActivityNavigator.getInstance().showUpdateDialog(context, url, R.string.app_name, versionEntity.getDescription());
        }
    }

    /**
     * The check is not repeated, because presenter is already non-null on later resumes.
     */
    @Override
    public void onFailure(Throwable error) {
        loadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    // First back press shows a hint, the next one exits the app.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // getRepeatCount() == 0 skips auto-repeat events from a held key, so holding back counts
        // only once.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (backPressCount == 0) {
                Toast.makeText(context, "再按一次就退出！", Toast.LENGTH_SHORT).show();
                backPressCount++;
            } else {
                ActivityNavigator.getInstance().exitApp(context);
            }
        }
        return false;

    }
}
