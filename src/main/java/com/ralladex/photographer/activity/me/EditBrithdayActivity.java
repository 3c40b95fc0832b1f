/*
 * Picks a birthday on a year-month-day picker and returns it by broadcast. onCreate reads the
 * "brithday" extra, defaulting to "1900-1-1", and initTimePicker starts the picker at that date.
 * Listeners built with this activity are attached to the picker and to the birthday row.
 * setSelectedDate stores a date and shows it, and showTimePicker opens the picker. Saving
 * broadcasts the stored date and closes the screen.
 */
package com.ralladex.photographer.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.ralladex.photographer.R;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.DateUtil;

import java.util.Calendar;
import java.util.Date;

public class EditBrithdayActivity extends BaseActivity{
    String birthday;
    private TimePickerView timePicker;
    /**
     * Stays null until setSelectedDate runs; save checks it to decide whether to broadcast.
     */
    private Date selectedDate;
    TextView birthdayView ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_brithday);
        // Used only to set the picker's starting date, never broadcast as it is.
        birthday = getIntent().hasExtra("brithday") ? getIntent().getStringExtra("brithday") : "1900-1-1";
        initTimePicker();
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setupToolbarTitleRes(toolbar,R.string.edit_brithday);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.m_save) {
            Intent intent = new Intent();
            intent.setAction("REVICE_USER_EDIT_BRITHDAY");
            intent.setPackage(getPackageName());
            // With no date picked, the screen closes without sending anything, so the receiver
            // keeps its old value.
            if (selectedDate != null) {
                intent.putExtra("brithday", DateUtil.formatDate(selectedDate, "yyyy-MM-dd"));
                sendBroadcast(intent);
            }
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets up the time picker and the row that opens it.
     */
    public void initTimePicker() {
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        birthdayView = (TextView) findViewById(R.id.tv_brithday);
        Calendar instance = Calendar.getInstance();

        // Years from 1900 up to the current year.
        timePicker.setRange(1900, instance.get(Calendar.YEAR));

        // Start at the birthday passed in.
        timePicker.setTime(DateUtil.parseDate(birthday,"yyyy-MM-dd"));

        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.setOnTimeSelectListener(BrithdayPickerListener.create(this));
        findViewById(R.id.rl_brithday).setOnClickListener(BrithdayClickListener.create(this));
    }

    /**
     * Keeps the chosen Date for saving and shows the same yyyy-MM-dd text that save will
     * broadcast.
     */
    final void setSelectedDate(Date date) {
        selectedDate = date;
        birthdayView.setText(DateUtil.formatDate(date, "yyyy-MM-dd"));
    }

    final void showTimePicker(View view) {
        timePicker.show();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Dismisses a picker still on screen so it is not left showing after the activity is
        // destroyed.
        if (timePicker.isShowing()) {
            timePicker.dismiss();
        }
    }
}
