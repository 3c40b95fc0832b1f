/*
 * Runs a paged activity search by keyword and keeps every page received so far in one list, so the
 * view always gets the whole accumulated result. getSearchActivity picks the page number from the
 * shared page counter and sends it to the activity model as a string. Before the response reaches
 * searchActivityInfor, its activity list is replaced by the accumulated list. Successive calls
 * share page and list, and a refresh restarts both.
 */
package com.ralladex.photographer.data.presenter.activity;

import com.ralladex.photographer.data.model.impl.activity.ActivityMImpl;
import com.ralladex.photographer.data.model.interfaces.activity.ActivityM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.activity.ActivitySearchView;
import com.ralladex.photographer.entity.SearchActivityEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class SearchActivityPresenter extends BasePresenter<ActivitySearchView> {
    public static final String TAG = "SearchActivityPresenter";
    ActivityM activityM;
    /**
     * Starts at 0, so if the very first call is a load-more it requests page 1.
     */
    int page = 0;
    /**
     * Holds every item shown so far; a refresh replaces it with the first page's own list object.
     */
    List<SearchActivityEntity.ActivityBean> list = new ArrayList<>();

    public SearchActivityPresenter() {
        if (activityM == null) {
            activityM = new ActivityMImpl();
        }
    }

    public void getSearchActivity(String key, final boolean isLoadMore) {
        if (isLoadMore) {
            // page is advanced before the request and is put back if the request fails.
            page++;
        } else {
            page = 1;
        }
        mCompositeSubscription.add(activityM.searchActivity(key, page + "")
                .subscribe(new Subscriber<SearchActivityEntity>() {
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
                        // Undoes the earlier increment so a retry asks for the same page: if page
                        // 3 fails, page falls back to 2 and the next load-more requests 3 again.
                        if (isLoadMore) page--;
                        getMvpView().onFailure(e);
                    }

                    @Override
                    public void onNext(SearchActivityEntity searchActivityEntity) {

                        // A null response is forwarded as null, and the accumulated list is left
                        // as it was.
                        if (searchActivityEntity == null) {
                            getMvpView().searchActivityInfor(null);
                            return;
                        }
                        if (isLoadMore) {
                            list.addAll(searchActivityEntity.getActivity());
                        } else {
                            list = searchActivityEntity.getActivity();
                        }
                        // From here the response carries the full list: 10 items from page 1 plus
                        // 10 from page 2 reach the view as 20.
                        searchActivityEntity.setActivity(list);

                        getMvpView().searchActivityInfor(searchActivityEntity);
                    }
                }));
    }
}
