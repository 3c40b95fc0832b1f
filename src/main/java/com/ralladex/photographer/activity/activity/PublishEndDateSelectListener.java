package com.ralladex.photographer.activity.activity;

import com.bigkoo.pickerview.j;

import java.util.Date;

final class PublishEndDateSelectListener implements j {
  private final PublishActionActivity activity;

  private PublishEndDateSelectListener(PublishActionActivity activity) {
    this.activity = activity;
  }

  public static j create(PublishActionActivity activity) {
    return new PublishEndDateSelectListener(activity);
  }

  @Override
  public void a(Date arg0) {
    activity.setFinishDate(arg0);
  }
}
