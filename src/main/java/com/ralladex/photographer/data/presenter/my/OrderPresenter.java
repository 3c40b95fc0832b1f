/*
 * Fetches a user's orders of one type, page by page, and passes the running order list to
 * OrderView. Each call either restarts at page 1 or advances page. The subscriber then appends to
 * orders or replaces it before handing the entity on.
 */
package com.ralladex.photographer.data.presenter.my;

import com.ralladex.photographer.data.model.impl.user.UserMImpl;
import com.ralladex.photographer.data.model.interfaces.user.UserM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.me.OrderView;
import com.ralladex.photographer.entity.OrderEntity;
import com.ralladex.photographer.entity.OrderEntity.OrderListBean;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class OrderPresenter extends BasePresenter<OrderView> {
    public static final String TAG = OrderPresenter.class.getSimpleName();

    private UserM userM;
    /**
     * Starts at 1, so a load-more issued before any refresh requests page 2.
     */
    private int page = 1;
    List<OrderListBean> orders = new ArrayList<>();

    public OrderPresenter() {
        userM = new UserMImpl();
    }

    public void getOrder(String token, String userId, int orderType,boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        mCompositeSubscription.add(userM.getOrder(token, userId, orderType, page).subscribe(new Subscriber<OrderEntity>() {
            @Override
            public void onStart() {
                // Only the default start work runs, and the view gets no start notification for
                // this request.
                super.onStart();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (isLoadMore) {
                    // A failed load-more steps page back, so the next load-more requests the same
                    // page instead of skipping it.
                    page--;
                }
                getMvpView().onFailure(e);
            }

            @Override
            public void onNext(OrderEntity orderEntity) {
                if (isLoadMore) {
                    orders.addAll(orderEntity.data);
                } else {
                    orders = orderEntity.data;
                }
                // After a refresh, orders and orderEntity.data are one list object, so later
                // appends change the list the view was given earlier.
                orderEntity.data = orders;
                getMvpView().onOrder(orderEntity);
                remove(this);
            }
        }));
    }
}
