/*
 * Hosts the circle screen: a banner carousel, tabs paging between list fragments, and a search
 * button. onCreate builds index-aligned titles and fragments lists: two CircleListFragment
 * instances told apart by a "type" argument, plus an attention list for logged-in users.
 * onActivityCreated gives both lists to a pager adapter and attaches the banner presenter, which
 * onResume fetches by tag to request banners when none are held. onBanner turns each banner into
 * an ImageView tagged with its id, and openBannerDetail reads that tag back on click.
 */
package com.ralladex.photographer.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.circle.CircleDetailActivity;
import com.ralladex.photographer.activity.circle.CircleSearchActivity;
import com.ralladex.photographer.adapter.FragmentTitleAdapter;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.common.BannerPresenter;
import com.ralladex.photographer.data.view.common.BannerView;
import com.ralladex.photographer.entity.BannerEntity;
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.system.BaseFragment;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.LayoutUtil;
import com.ralladex.photographer.util.UrlHelper;
import com.ralladex.photographer.widget.CycleViewPager;

import java.util.ArrayList;
import java.util.List;

public class CircleFragment extends BaseFragment implements BannerView {


    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.cycleViewPager)
    CycleViewPager cycleViewPager;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;

    private FragmentTitleAdapter pagerAdapter;
    /**
     * Must stay index-aligned with titles, because FragmentTitleAdapter receives both lists
     * together.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private Drawable indicatorDrawable;
    private BannerPresenter bannerPresenter;
    private List<BannerEntity> banners;

    /**
     * ImageViews built in onBanner. They are cleared in onDestroyView together with banners, so a
     * rebuilt view is filled from a new fetch.
     */
    ArrayList<View> bannerViews = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titles.add("最热");
        titles.add("最新");
        CircleListFragment fragment;
        Bundle bundle;
        fragment = new CircleListFragment();
        bundle = new Bundle();
        // The child reads this argument in onCreateView. It uses it both as a request parameter
        // and as a suffix of its presenter tag.
        bundle.putString("type", "1");
        fragment.setArguments(bundle);
        fragments.add(fragment);

        fragment = new CircleListFragment();
        bundle = new Bundle();
        bundle.putString("type", "2");
        fragment.setArguments(bundle);
        fragments.add(fragment);

        // the "关注" tab is only available to logged-in users
        if (App.getInstance().isLoggedIn()) {
            titles.add("关注");
            fragments.add(new CircleAttentionListFragment());
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circle, container, false);
        ButterKnife.bind(this, view);
        LayoutUtil.adjustLayout(mainContent);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tabs.setTabMode(TabLayout.MODE_FIXED);
        // The adapter is built once per fragment instance and reused when the view is recreated,
        // so the same child fragments stay attached.
        if (pagerAdapter == null) {
            pagerAdapter = new FragmentTitleAdapter(getChildFragmentManager(), fragments, titles);
        }
        // The limit equals the tab count, 2 or 3. This keeps every tab's fragment alive while
        // switching tabs instead of tearing pages down.
        viewpager.setOffscreenPageLimit(titles.size());
        viewpager.setAdapter(pagerAdapter);
        tabs.setupWithViewPager(viewpager);
        // Loaded here but applied to the carousel only once banners arrive in onBanner.
        indicatorDrawable = getActivity().getResources().getDrawable(R.drawable.indicator_selector);
        attachPresenters(new PresenterEntity(BannerPresenter.TAG, new BannerPresenter(), this));
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerPresenter = (BannerPresenter) getPresenter(BannerPresenter.TAG);
        // Skips the request when banners are already held, for example when returning from another
        // screen. onDestroyView nulls them so a rebuilt view fetches again.
        if(banners==null||banners.size()<=0) {
            bannerPresenter.getBannerByType(1);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        banners = null;
        bannerViews.clear();
        ButterKnife.unbind(this);
    }


    /**
     * Only the search icon is bound to this method.
     */
    @OnClick(R.id.iv_search)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                startActivity(new Intent(activity, CircleSearchActivity.class));
                break;
        }
    }

    /**
     * Banner requests show no progress indicator.
     */
    @Override
    public void onRequestStart() {

    }

    /**
     * Banner failures are ignored, and the carousel simply stays empty.
     */
    @Override
    public void onFailure(Throwable t) {

    }

    @Override
    public void onBanner(List<BannerEntity> banners) {
        this.banners = banners;
        for (int i = 0; i < this.banners.size(); i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setTag(R.id.image_tag,this.banners.get(i).id);
            GlideUtils.displayImage(imageView, UrlHelper.withBaseUrl(this.banners.get(i).image));
            imageView.setOnClickListener(CircleBannerClickListener.create(this));
            bannerViews.add(imageView);
        }
        // The carousel is configured only when at least one view exists, so an empty banner list
        // leaves it untouched.
        if (bannerViews.size() >= 1) {
            cycleViewPager.setIndicatorDrawable(indicatorDrawable);
            cycleViewPager.setInterval(20);
            cycleViewPager.setImageViewList(bannerViews);
            cycleViewPager.refresh();
        }

    }

    /**
     * Reads the id stored under R.id.image_tag by onBanner and opens the detail screen with it as
     * the "id" extra. The cast requires that id to be a String.
     */
    void openBannerDetail(View view){
        String id = (String) view.getTag(R.id.image_tag);
        Intent intent = new Intent(activity, CircleDetailActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

}
