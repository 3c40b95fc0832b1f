/*
 * Drives PublishActionActivity's form under Robolectric. One test fills every field through the
 * real widgets and then finds the new activity in the activity tab with its tags and introduction.
 * Two others tap publish with something missing and assert the refusal toast and that the form
 * stays open. The helpers work the widgets as a user would: type gives the field focus first,
 * pickTime finds the date dialog's NumberPicker wheels by walking its view tree, and pick reaches
 * NiceSpinner's private drop-down by reflection.
 */
package com.ralladex.photographer.joinpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.NumberPicker;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.activity.ActivityDetailActivity;
import com.ralladex.photographer.activity.activity.PublishActionActivity;
import com.yancy.imageselector.ImageSelectorActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class PublishActivityTest extends JoinPayScreens {

    @Test
    public void publishingFromTheMainMenuPutsTheActivityInTheLists() {
        newLoggedInUser();
        // A unique title lets the activity tab be searched for this run's activity alone.
        String title = uniqueWord("新发布活动");
        Activity main = startMain();
        tap(main.findViewById(R.id.iv_control));
        tap(main.findViewById(R.id.btn_relase_activity));
        PublishActionActivity publish = follow(main, PublishActionActivity.class);
        // The channels arrive asynchronously. Until the spinner shows 人像, picking from it would
        // pick from an empty list.
        idleUntil("the channels", () -> "人像".equals(((NiceSpinner) publish.findViewById(R.id.sp_activity_channel)).getText().toString()));

        type(publish.findViewById(R.id.et_activity_theme), title);
        Calendar begin = Calendar.getInstance();
        // begin is changed in place. It is first set two days ahead for the start, then moved
        // three more hours for the end, for example a day-1 10:00 now gives 10:00 and 13:00 on day
        // 3.
        begin.add(Calendar.DAY_OF_MONTH, 2);
        tap(publish.findViewById(R.id.btn_activity_date));
        pickTime(ShadowDialog.getLatestDialog(), begin);
        begin.add(Calendar.HOUR_OF_DAY, 3);
        tap(publish.findViewById(R.id.btn_activity_finish_date));
        pickTime(ShadowDialog.getLatestDialog(), begin);

        // the address picker's first district: Beijing, Dongcheng
        tap(publish.findViewById(R.id.btn_activity_address));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        // The button shows province, city and district joined by tabs.
        assertEquals("北京市\t北京市\t东城区", ((Button) publish.findViewById(R.id.btn_activity_address)).getText().toString());
        type(publish.findViewById(R.id.et_detail_address), "文化路8号");

        // Row 1 of the type spinner is the one the detail later shows as 付费.
        pick((NiceSpinner) publish.findViewById(R.id.sp_activity_type), 1);
        type(publish.findViewById(R.id.et_money), "66");
        type(publish.findViewById(R.id.et_apply_person_number), "30");
        pick((NiceSpinner) publish.findViewById(R.id.sp_activity_channel), 1);
        tap(publish.findViewById(R.id.btn_add_tag));
        View tags = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The tag dialog loads its tags asynchronously. clickText then climbs from the tag's text
        // to the nearest clickable parent.
        idleUntil("the tags", () -> texts(tags).contains("约拍"));
        clickText(tags, "约拍");
        type(publish.findViewById(R.id.et_activity_introduce), "清晨的风光外拍");
        pick((NiceSpinner) publish.findViewById(R.id.sp_disclaimer_channel), 1);

        // the poster goes through the picker and is compressed before the upload
        tap(publish.findViewById(R.id.ll_upload_banner));
        // Asserts that the picker was started and keeps its intent, so the result below answers
        // that very request.
        Intent picker = started(publish, ImageSelectorActivity.class);
        // Feeds the picker's result back as one picture path, the way ImageSelectorActivity
        // returns a selection.
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                ImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Collections.singletonList(pictureFile()))));
        tap(publish.findViewById(R.id.btn_publish_activity));
        // The form closes itself once the backend accepts the activity, and the success toast must
        // be the latest one.
        idleUntil("the publishing", publish::isFinishing);
        assertEquals("发布活动成功", latestToast());

        ActivityDetailActivity detail = openFromActivityTab(title);
        // The detail must show both tags, the paid label and the introduction typed above.
        assertTrue(texts(detail).containsAll(Arrays.asList("#风光", "#约拍", "付费", "清晨的风光外拍")));
    }

    /** Publishing needs a region first, then a start over a day ahead. */
    @Test
    public void publishingIsRefusedWithoutARegionAndForAStartWithinADay() {
        newLoggedInUser();
        // Built directly rather than from the main menu, since only the form's own checks are
        // tested.
        PublishActionActivity publish = Robolectric.buildActivity(PublishActionActivity.class).setup().get();
        idleUntil("the channels", () -> "人像".equals(((NiceSpinner) publish.findViewById(R.id.sp_activity_channel)).getText().toString()));
        type(publish.findViewById(R.id.et_activity_theme), uniqueWord("太早的活动"));
        type(publish.findViewById(R.id.et_detail_address), "文化路8号");
        tap(publish.findViewById(R.id.btn_publish_activity));
        // No region has been picked yet, so the region check refuses the first tap.
        assertEquals("请选择地区", latestToast());

        tap(publish.findViewById(R.id.btn_activity_address));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        Calendar begin = Calendar.getInstance();
        // Twenty hours ahead is inside the one-day window, which gives the 24-hour refusal below.
        begin.add(Calendar.HOUR_OF_DAY, 20);
        tap(publish.findViewById(R.id.btn_activity_date));
        pickTime(ShadowDialog.getLatestDialog(), begin);
        type(publish.findViewById(R.id.et_apply_person_number), "30");
        tap(publish.findViewById(R.id.btn_publish_activity));
        assertEquals("发布的活动必须大于24小时", latestToast());
        assertFalse(publish.isFinishing());
    }

    /** The paid type can be picked before any field has the focus; a paid activity needs its fee and a head count. */
    @Test
    public void aPaidActivityWithoutItsFeeOrHeadCountIsRefused() {
        // Picking the paid type first, before any field is typed, checks that the spinner works
        // with no focus set.
        newLoggedInUser();
        PublishActionActivity publish = Robolectric.buildActivity(PublishActionActivity.class).setup().get();
        idleUntil("the channels", () -> "人像".equals(((NiceSpinner) publish.findViewById(R.id.sp_activity_channel)).getText().toString()));
        pick((NiceSpinner) publish.findViewById(R.id.sp_activity_type), 1);
        tap(publish.findViewById(R.id.btn_activity_address));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        type(publish.findViewById(R.id.et_detail_address), "文化路8号");
        tap(publish.findViewById(R.id.btn_publish_activity));
        // The fee is checked first, and the head count only once a fee is typed.
        assertEquals("请输入活动费用", latestToast());
        type(publish.findViewById(R.id.et_money), "66");
        tap(publish.findViewById(R.id.btn_publish_activity));
        assertEquals("请输入报名人数", latestToast());
        assertFalse(publish.isFinishing());
    }

    /**
     * Types into the field the way a user does: it takes the focus first (Robolectric's activity
     * reports as its focus only what is set on its shadow).
     */
    static void type(View field, String text) {
        field.requestFocus();
        // Cast to Activity, so the field must belong to an activity's window and not a dialog's.
        shadowOf((Activity) field.getContext()).setCurrentFocus(field);
        ((EditText) field).setText(text);
    }

    /** Turns the picker's wheels (year, month, day, hour, minute) to the moment and confirms. */
    static void pickTime(Dialog picker, Calendar at) {
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        // The wheels are taken in view-tree order, which this relies on to be year, month, day,
        // hour and minute.
        wheels.get(0).setValue(at.get(Calendar.YEAR));
        // Calendar counts months from 0, so March (2) goes onto the wheel as 3.
        wheels.get(1).setValue(at.get(Calendar.MONTH) + 1);
        wheels.get(2).setValue(at.get(Calendar.DAY_OF_MONTH));
        wheels.get(3).setValue(at.get(Calendar.HOUR_OF_DAY));
        wheels.get(4).setValue(at.get(Calendar.MINUTE));
        // Confirms with the platform's OK label, which clickText climbs from to the clickable
        // button.
        clickText(picker.getWindow().getDecorView(), picker.getContext().getString(android.R.string.ok));
    }

    private static void collect(View view, List<NumberPicker> out) {
        // A NumberPicker is itself a ViewGroup. This branch keeps its inner views out of the list,
        // so each wheel counts once.
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Opens the spinner's drop-down and taps the row. */
    static void pick(NiceSpinner spinner, int position) {
        // The click opens the drop-down, so the reflected field holds a live popup.
        spinner.performClick();
        try {
            java.lang.reflect.Field field = NiceSpinner.class.getDeclaredField("dropDown");
            field.setAccessible(true);
            ListPopupWindow dropDown = (ListPopupWindow) field.get(spinner);
            // A null view is passed and the position is used as the row id too.
            dropDown.getListView().performItemClick(null, position, position);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing dropDown field turns into a test failure rather than a silent
            // no-op.
            throw new IllegalStateException(e);
        }
    }
}
