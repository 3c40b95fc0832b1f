/*
 * Time-picker callback that hands the chosen Date straight to PublishActionActivity.setStartDate.
 * Instances come only from create, which returns the picker's listener type.
 */
package com.ralladex.photographer.activity.activity;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Date;

final class PublishStartDateSelectListener implements TimePickerView.OnTimeSelectListener {
  private final PublishActionActivity activity;

  private PublishStartDateSelectListener(PublishActionActivity activity) {
    this.activity = activity;
  }

  public static TimePickerView.OnTimeSelectListener create(PublishActionActivity activity) {
    return new PublishStartDateSelectListener(activity);
  }

  @Override
  public void onTimeSelect(Date date) {
    activity.setStartDate(date);
  }
}
