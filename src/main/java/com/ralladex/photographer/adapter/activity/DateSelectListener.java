/*
 * Callback taking a string code; InsuranceOperationClickListener passes an entity id.
 */
package com.ralladex.photographer.adapter.activity;

public interface DateSelectListener {
    void onDateSelected(String specifyCode);
}
