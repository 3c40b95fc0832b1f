package com.ralladex.photographer.activity.activity;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Date;

final class PublishDateSelectListener implements TimePickerView.OnTimeSelectListener {
  private final PublishActionActivity activity;

  private PublishDateSelectListener(PublishActionActivity activity) {
    this.activity = activity;
  }

  public static TimePickerView.OnTimeSelectListener create(PublishActionActivity activity) {
    return new PublishDateSelectListener(activity);
  }

  @Override
  public void onTimeSelect(Date arg0) {
    activity.setStartDate(arg0);
  }
}
