/*
 * Exercises the insured-people screen opened from the me tab. A person is added, edited and
 * deleted through InsuranceInforActivity and a confirm dialog, and the people are also offered by
 * InsuranceChooseDateActivity. The list reloads on resume, so after each child screen finishes the
 * test pauses and resumes the kept controller. Each child screen is built from the intent the list
 * actually started, so any extras the list passes reach it.
 */
package com.ralladex.photographer.melists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.activity.InsuranceChooseDateActivity;
import com.ralladex.photographer.activity.me.InsuranceInforActivity;
import com.ralladex.photographer.activity.me.InsuranceOperationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Insured people: the list, adding, editing and deleting one, and the same people when joining. */
public class InsuredPeopleTest extends MeListsTestBase {

    private static final String ID_CARD = "11010519491231002X";
    private static final String OTHER_ID_CARD = "110101198001011232";

    @Test
    public void addEditAndDeleteAnInsuredPersonWhoIsOfferedWhenJoining() {
        newLoggedInUser();
        ActivityController<InsuranceOperationActivity> controller =
                controllerFromMeTab(R.id.tv_my_insurance_list, InsuranceOperationActivity.class);
        InsuranceOperationActivity people = controller.get();
        // A new user has no people, so the empty-list tip shows first.
        idleUntil("the empty list", () -> people.findViewById(R.id.tv_not_infor).getVisibility() == View.VISIBLE);

        people.findViewById(R.id.rl_add_infor).performClick();
        InsuranceInforActivity add = Robolectric.buildActivity(InsuranceInforActivity.class,
                started(people, InsuranceInforActivity.class)).setup().get();
        type(add, R.id.ed_name, "张三");
        type(add, R.id.ed_identity_card, ID_CARD);
        add.findViewById(R.id.btn_opertion).performClick();
        idleUntil("the added person", add::isFinishing);
        assertEquals("添加成功！", latestToast());
        // The add screen finishing does not update the list by itself; the resume makes it reload.
        controller.pause().resume();
        RecyclerView list = (RecyclerView) people.findViewById(R.id.rv_date);
        idleUntil("the list", () -> texts(list).contains("张三"));
        assertTrue(texts(list).contains(ID_CARD));

        inRow(list, "张三", R.id.rl_edit).performClick();
        InsuranceInforActivity edit = Robolectric.buildActivity(InsuranceInforActivity.class,
                started(people, InsuranceInforActivity.class)).setup().get();
        // The edit screen opens filled with the row's name, which only comes through the started
        // intent.
        assertEquals("张三", ((EditText) edit.findViewById(R.id.ed_name)).getText().toString());
        type(edit, R.id.ed_name, "李四");
        type(edit, R.id.ed_identity_card, OTHER_ID_CARD);
        edit.findViewById(R.id.btn_opertion).performClick();
        idleUntil("the edited person", edit::isFinishing);
        assertEquals("编辑成功！", latestToast());
        controller.pause().resume();
        idleUntil("the edited row", () -> texts(list).contains("李四") && texts(list).contains(OTHER_ID_CARD));

        // Built with an empty intent. It must load the same people from the backend on its own.
        InsuranceChooseDateActivity choose =
                Robolectric.buildActivity(InsuranceChooseDateActivity.class, new Intent()).setup().get();
        idleUntil("the people offered when joining", () -> texts(choose).contains("李四"));

        inRow(list, "李四", R.id.rl_delete).performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The confirm dialog must be the deletion one before its positive button is tapped.
        assertTrue(texts(confirm.getView()).contains("确定删除该投保人信息吗？"));
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        idleUntil("the emptied list", () -> people.findViewById(R.id.tv_not_infor).getVisibility() == View.VISIBLE);
        assertEquals("删除成功", latestToast());
        // Once emptied, the list area is hidden as well as the tip shown.
        assertEquals(View.GONE, people.findViewById(R.id.rl_date).getVisibility());
    }

    @Test
    public void aWrongIdCardNumberIsRefusedWithItsReasonAndNothingIsAdded() {
        newLoggedInUser();
        InsuranceOperationActivity people =
                openFromMeTab(R.id.tv_my_insurance_list, InsuranceOperationActivity.class);
        people.findViewById(R.id.rl_add_infor).performClick();
        InsuranceInforActivity add = Robolectric.buildActivity(InsuranceInforActivity.class,
                started(people, InsuranceInforActivity.class)).setup().get();
        type(add, R.id.ed_name, "王五");
        // A number the app refuses, with the check-digit reason asserted below.
        type(add, R.id.ed_identity_card, "110105194912310021");
        add.findViewById(R.id.btn_opertion).performClick();
        // Waits for any toast, then checks it is the refusal, so a different message fails with
        // its own text.
        idleUntil("the refusal", () -> latestToast() != null);
        assertEquals("身份证号码校验位不正确", latestToast());
        // A refused number leaves the add screen open, so nothing was added.
        assertFalse(add.isFinishing());
    }
}
