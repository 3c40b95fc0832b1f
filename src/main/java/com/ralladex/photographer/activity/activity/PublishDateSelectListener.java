package com.ralladex.photographer.activity.activity;

import com.bigkoo.pickerview.j;

import java.util.Date;

final class PublishDateSelectListener implements j {
  private final PublishActionActivity activity;

  private PublishDateSelectListener(PublishActionActivity activity) {
    this.activity = activity;
  }

  public static j create(PublishActionActivity activity) {
    return new PublishDateSelectListener(activity);
  }

  @Override
  public void a(Date arg0) {
    activity.setStartDate(arg0);
  }
}
