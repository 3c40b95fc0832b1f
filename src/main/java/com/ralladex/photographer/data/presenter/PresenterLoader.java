/*
 * Keeps a map of presenters inside an Android support Loader: starting the loader hands the map
 * back through deliverResult, and resetting it calls onDestroyed on each presenter and drops the
 * map.
 */
package com.ralladex.photographer.data.presenter;

import android.content.Context;
import android.support.v4.content.Loader;
import android.support.v4.util.ArrayMap;

import com.ralladex.photographer.data.presenter.interfaces.Presenter;

import java.util.Iterator;
import java.util.Map;

public class PresenterLoader<T extends Presenter> extends Loader<ArrayMap<String,Presenter>> {
  private ArrayMap<String,Presenter> presenter;
  public PresenterLoader(Context context,ArrayMap<String,Presenter> presenter){
    super(context);
    this.presenter = presenter;
  }

  @Override protected void onStartLoading() {
    if (presenter != null) {
      deliverResult(presenter);
    }
  }

  /**
   * After a reset the field is null, so a later start delivers nothing; presenters get onDestroyed
   * here but not onViewDetached.
   */
  @Override protected void onReset() {
    if(null != presenter){
      Iterator<Map.Entry<String, Presenter>> iterator = presenter.entrySet().iterator();
      while (iterator.hasNext()){
        Map.Entry<String, Presenter> next = iterator.next();
        next.getValue().onDestroyed();
      }
      presenter = null;
    }
  }
}
