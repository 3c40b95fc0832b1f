/*
 * Activity that only shows the R.layout.activity_detail_apply_infor layout and has no other
 * behavior.
 */
package com.ralladex.photographer.activity;

import android.app.Activity;
import android.os.Bundle;

import com.ralladex.photographer.R;

public class TestActivity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_apply_infor);
    }
}
