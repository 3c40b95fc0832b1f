/*
 * Edits an address string and hands it back by broadcast. onCreate fills the field from the
 * "addressInfor" extra, or leaves it empty. The save item sends the edited text under the same key
 * with action REVICE_USER_EDIT_ADDRESS, then closes the screen.
 */
package com.ralladex.photographer.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.ralladex.photographer.R;
import com.ralladex.photographer.system.BaseActivity;

public class EditAddressActivity extends BaseActivity{
    Toolbar toolbar;
    EditText addressEditText;
    String address = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_from_address);
        address = getIntent().hasExtra("addressInfor") ? getIntent().getStringExtra("addressInfor") : "";
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        addressEditText = (EditText)findViewById(R.id.ed_addrsss);
        addressEditText.setText(address);
        setupToolbarTitleRes(toolbar,R.string.edit_address);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // Returning true makes the inflated save menu visible.
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.m_save) {
            Intent intent = new Intent();
            intent.setAction("REVICE_USER_EDIT_ADDRESS");
            // setPackage limits delivery to receivers in this app.
            intent.setPackage(getPackageName());
            // The text is sent as typed, including an empty string; nothing checks it first.
            intent.putExtra("addressInfor", addressEditText.getText().toString());
            sendBroadcast(intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
