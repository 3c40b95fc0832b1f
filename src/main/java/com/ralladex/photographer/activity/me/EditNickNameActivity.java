/*
 * Edits the nickname and returns it by broadcast. onCreate fills the field from the "nickeName"
 * extra. The save item trims the text and refuses an empty result with a warning; otherwise it
 * sends the name with action REVICE_USER_EDIT_NICKE_NAME and closes the screen.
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
import com.ralladex.photographer.util.ToastUtil;

public class EditNickNameActivity extends BaseActivity {
    @Bind(R.id.ed_nick_name)
    EditText edNickName;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    String nickName = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_nicke_name);
        ButterKnife.bind(this);
        setupToolbarTitleRes(toolbar, R.string.chuange_nick_name);
        nickName = getIntent().hasExtra("nickeName") ? getIntent().getStringExtra("nickeName") : "";
        edNickName.setText(nickName);
        // Puts the cursor after the last character so typing continues the existing name.
        edNickName.setSelection(nickName.length());
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.m_save) {
            // This local shadows the nickName field, which keeps the starting value.
            String nickName = edNickName.getText().toString().trim();
            // Blank input, such as three spaces trimmed to "", keeps the screen open. Returning
            // true marks the item as handled.
            if (TextUtils.isEmpty(nickName)) {
                ToastUtil.showWarning(this, "昵称不能为空");
                return true;
            }
            Intent intent = new Intent();
            intent.setAction("REVICE_USER_EDIT_NICKE_NAME");
            intent.setPackage(getPackageName());
            intent.putExtra("nickeName", nickName);
            sendBroadcast(intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
