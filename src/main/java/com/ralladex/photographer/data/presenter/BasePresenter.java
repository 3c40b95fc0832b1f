package com.ralladex.photographer.data.presenter;

import com.ralladex.photographer.data.presenter.interfaces.Presenter;
import com.ralladex.photographer.data.view.MvpView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base class that implements {@link Presenter} interface.
 * This is a helper class that implements the management of view
 * attachment to the Presenter.
 *
 * @param <T> Class of the View that will be attached to this Presenter.
 */
public class BasePresenter<T extends MvpView> implements Presenter<T> {

    private T mMvpView;

    /**
     * Null before the first attach and after every detach.
     */
    public CompositeSubscription mCompositeSubscription;

    @Override
    public void onViewAttached(T mvpView) {
        this.mMvpView = mvpView;
        // A new instance on every attach: in RxJava 1, a CompositeSubscription that has been
        // unsubscribed unsubscribes anything added later, so the old one cannot be reused.
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onViewDetached() {
        mMvpView = null;
        // Unsubscribing stops pending callbacks, which would otherwise call getMvpView() after it
        // has turned null.
        if (mCompositeSubscription != null)
            mCompositeSubscription.unsubscribe();
        // Until the next attach, add() on this field throws NullPointerException. remove() checks
        // for null.
        mCompositeSubscription = null;
    }

    @Override
    public void onDestroyed() {
        // Nothing to do here
    }

    /**
     * Return whether a view is attached or not.
     */
    public boolean isViewAttached() {
        return mMvpView != null;
    }

    /**
     * Return the attached view, or null if none is attached.
     */
    public T getMvpView() {
        return mMvpView;
    }

    public void remove(Subscription subscription) {
        // Safe to call after detach. It does nothing then.
        if (mCompositeSubscription != null)
            mCompositeSubscription.remove(subscription);
    }

    /**
     * Will throw an exception if no view is attached.
     */
    public void checkViewAttached() {
        if (!isViewAttached()) throw new MvpViewNotAttachedException();
    }

    /**
     * Exception that is thrown when a method is called on the Presenter without
     * having previously attached to a View.
     */
    public static class MvpViewNotAttachedException extends RuntimeException {

        public MvpViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before"
                    + " requesting data to the Presenter");
        }
    }
}
