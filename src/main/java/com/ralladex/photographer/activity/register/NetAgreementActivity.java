/*
 * Shows a bundled HTML service agreement in a WebView under a titled toolbar, and requires the
 * user to tick a checkbox row before leaving. Tapping the row flips the agreed flag and swaps the
 * check icon. The toolbar's home button finishes the activity through ActivityNavigator only when
 * the flag is set; otherwise it shows a toast.
 */
package com.ralladex.photographer.activity.register;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralladex.photographer.R;
import com.ralladex.photographer.system.ActivityNavigator;
import com.ralladex.photographer.system.BaseActivity;

public class NetAgreementActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.iv_agreement)
    ImageView ivAgreement;
    @Bind(R.id.rl_agreement)
    RelativeLayout rlAgreement;
    /**
     * Starts unticked on each creation, and nothing here stores it in the saved-state bundle.
     */
    boolean agreed = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_agreement_web);
        ButterKnife.bind(this);
        setupToolbar(toolbar,"好摄网络服务协议");
        webView.loadUrl("file:///android_asset/net_agreenment_b.html");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if(!agreed){
                    Toast.makeText(context,"请勾选服务协议！",Toast.LENGTH_SHORT).show();
                }else {
                    ActivityNavigator.getInstance().finishActivity(this);
                }
                break;
        }
        // Returns true for every item, including ids other than home, so each menu click counts as
        // handled.
        return true;
    }
    @OnClick(R.id.rl_agreement)
    public void onClick(){

       // Example: two taps leave agreed false and show the empty-box icon again.
       agreed = !agreed;
        if(agreed) {
            ivAgreement.setImageResource(R.drawable.home_selected_normal);
        }else {
            ivAgreement.setImageResource(R.drawable.home_box_normal);
        }

    }
}
