/*
 * Passes the date picked in the time picker to the publish activity as its finish date. The
 * constructor is private, so the static factory is the only way to build one.
 */
package com.ralladex.photographer.activity.activity;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Date;

final class PublishEndDateSelectListener implements TimePickerView.OnTimeSelectListener {
  private final PublishActionActivity activity;

  private PublishEndDateSelectListener(PublishActionActivity activity) {
    this.activity = activity;
  }

  public static TimePickerView.OnTimeSelectListener create(PublishActionActivity activity) {
    return new PublishEndDateSelectListener(activity);
  }

  @Override
  public void onTimeSelect(Date date) {
    activity.setFinishDate(date);
  }
}
