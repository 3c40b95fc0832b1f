/*
 * Shows the user's shoot points in a pull-to-refresh list that loads further pages. onResume looks
 * up the presenter by tag and requests the first page when nothing is loaded yet. A pull calls
 * refreshShootPoints and the adapter's load-more hook calls loadMoreShootPoints; the two differ
 * only in the boolean they pass to the presenter. Results come back through onShootPoint, which
 * shows a tips view instead of the list when there is no data and keeps the footer on while items
 * remain on the server. Failures stop the spinner and show a toast.
 */
package com.ralladex.photographer.activity.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.adapter.shootpoint.ShootPointsAdapter;
import com.ralladex.photographer.adapter.shootpoint.ShootPointsCallback;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.my.MyShootPointPresenter;
import com.ralladex.photographer.data.view.me.MyShootPointView;
import com.ralladex.photographer.entity.ShootPointsEntity;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.widget.DividerItemDecoration;

public class MyShootPointActivity extends BaseActivity implements
    ShootPointsCallback, MyShootPointView {


  @Bind(R.id.toolbar)
  Toolbar toolbar;
  @Bind(R.id.rv_list)
  RecyclerView rvList;
  @Bind(R.id.swipe_refresh)
  SwipeRefreshLayout swipeRefresh;
  @Bind(R.id.tv_tips)
  TextView tvTips;
  /**
   * Assigned in onResume, not onCreate, so the refresh and load-more callbacks rely on onResume
   * having run first.
   */
  private MyShootPointPresenter presenter;
  private ShootPointsAdapter adapter;
  /**
   * Latest response from the presenter, null until the first result arrives; onResume checks it to
   * decide whether to fetch.
   */
  ShootPointsEntity shootPoints;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_shoot_point);
    ButterKnife.bind(this);
    initViews();
  }

  private void initViews() {
    setupToolbarTitleRes(toolbar, R.string.my_shoot_point);
    // Registers the presenter under its TAG with this screen as its view; onResume fetches it back
    // with the same tag.
    attachPresenter(new PresenterEntity(MyShootPointPresenter.TAG, new MyShootPointPresenter(), this));


    swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light,
        android.R.color.holo_red_light, android.R.color.holo_orange_light,
        android.R.color.holo_green_light);

    // The adapter starts with no items; onShootPoint supplies them.
    adapter = new ShootPointsAdapter(null);
    rvList.setLayoutManager(new LinearLayoutManager(this));


    rvList.addItemDecoration(new DividerItemDecoration
        (this,LinearLayoutManager.VERTICAL, getResources().getDrawable(R.drawable.shape_circle_list_divider)));

    rvList.setAdapter(adapter);

    swipeRefresh.setOnRefreshListener(ShootPointRefreshListener.create(this));
    adapter.setOnLoadMoreListener(ShootPointLoadListener.create(this));
    adapter.setListener(new MyShootPointItemClickListener(this));
    adapter.setListener(this);
  }

  @Override
  public void onShootPoint(ShootPointsEntity shootPoints) {
    this.shootPoints = shootPoints;

    // A null response and an empty data list both take the else branch, which hides the list and
    // shows the tips text.
    if (this.shootPoints != null && this.shootPoints.data.size() > 0) {
      tvTips.setVisibility(View.GONE);
      swipeRefresh.setVisibility(View.VISIBLE);
      // Stops the spinner started either by onResume or by a pull gesture.
      swipeRefresh.setRefreshing(false);
      adapter.setItems(this.shootPoints.data);
      adapter.resetFooter();
      // Footer and load-more stay on only while the server total is larger than the items held: a
      // total of 25 with 10 items shows the footer, and a total of 10 with 10 items hides it.
      if (this.shootPoints.total > this.shootPoints.data.size()) {
        adapter.setFooterLoadMoreEnabled(true);
        adapter.setHasFooter(true);
      } else {
        adapter.setFooterLoadMoreEnabled(false);
        adapter.setHasFooter(false);
      }
    } else {
      swipeRefresh.setVisibility(View.GONE);
      tvTips.setVisibility(View.VISIBLE);
    }
  }

  final void refreshShootPoints() {
    // Passing false here and true in loadMoreShootPoints is the only difference between the two
    // requests.
    presenter.getMyShootPoint(userId, token, false);
  }

  final void loadMoreShootPoints() {
    presenter.getMyShootPoint(userId, token, true);
  }

  @Override
  protected void onResume() {
    super.onResume();
    presenter = (MyShootPointPresenter) getPresenter(MyShootPointPresenter.TAG);
    // Fetching only when nothing is loaded means returning to this screen does not request data
    // that is already shown.
    if (shootPoints == null || shootPoints.data.size() <= 0) {
      swipeRefresh.setRefreshing(true);
      presenter.getMyShootPoint(userId, token, false);
    }
  }


  @Override
  public void onRequestStart() {

  }

  @Override
  public void onFailure(Throwable e) {
    // Stops the spinner so it does not keep turning after a failed request; the list and tips
    // visibility stay as they were.
    swipeRefresh.setRefreshing(false);
    ToastUtil.showError(this, e.getMessage());
  }

  @Override
  public void onItemSelected(int pos) {

  }
}
