/*
 * Lets the user edit one text value and hands it back by broadcast rather than as an activity
 * result. onCreate fills the field from the "siginInfor" extra. The save menu item sends the
 * trimmed text in an in-package broadcast with action REVICE_USER_EDIT_SIGIN and then closes the
 * screen.
 */
package com.ralladex.photographer.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.system.BaseActivity;

public class EditSiginInforActivity extends BaseActivity {
    @Bind(R.id.ed_sigin)
    EditText edSigin;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    String siginInfor;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_sigin);
        ButterKnife.bind(this);
        setupToolbarTitleRes(toolbar, R.string.sigin);
        // An absent extra falls back to an empty string, so the cursor placement below gets length
        // 0.
        siginInfor = getIntent().hasExtra("siginInfor") ? getIntent().getStringExtra("siginInfor") : "";
        edSigin.setText(siginInfor);
        edSigin.setSelection(siginInfor.length());
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        if (item.getItemId() == R.id.m_save) {

            // Whitespace-only input, such as three spaces, is cleared from the field. Either way
            // the broadcast below carries trimmed text, so that case sends an empty string.
            if (TextUtils.isEmpty(edSigin.getText().toString().trim())) {
                edSigin.setText("");
            }
            Intent intent = new Intent();
            intent.setAction("REVICE_USER_EDIT_SIGIN");
            // Limiting the broadcast to this app's package keeps other apps from receiving the
            // edited value.
            intent.setPackage(getPackageName());
            intent.putExtra("siginInfor", edSigin.getText().toString().trim());
            sendBroadcast(intent);
            finish();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }
}
