/*
 * Declares the lifecycle hooks a presenter receives: a view of type T attaching, that view
 * detaching, and the presenter being destroyed.
 */
package com.ralladex.photographer.data.presenter.interfaces;

public interface Presenter <T> {


    void onViewAttached(T view);

    void onViewDetached();

    void onDestroyed();


}
