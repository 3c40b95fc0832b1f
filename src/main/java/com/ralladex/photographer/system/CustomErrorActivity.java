/*
 * Shows the error screen that CustomActivityOnCrash opens after a crash, as configured in App. It
 * displays and logs the stack trace carried by the launching intent. Its single button restarts
 * the app at the class stored in the intent or, when none is stored, only closes this screen.
 */
package com.ralladex.photographer.system;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import com.ralladex.photographer.R;

public class CustomErrorActivity extends AppCompatActivity {

    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_error);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // No up arrow is shown, since this screen has no parent to return to.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setTitle(R.string.happen_error);

        //Get info about the app's crash
        TextView textView = (TextView) findViewById(R.id.error_details);
        textView.setText(CustomActivityOnCrash.getStackTraceFromIntent(getIntent()));
        Log.e("CustomErrorActivity",CustomActivityOnCrash.getStackTraceFromIntent(getIntent()));
        //Handle button to restart app
        Button restartButton = (Button) findViewById(R.id.restart_button);
        // The class set in App through setRestartActivityClass, read back from the crash intent;
        // it may be null.
        final Class restartActivityClass = CustomActivityOnCrash.getRestartActivityClassFromIntent(getIntent());

        if (restartActivityClass != null) {
            restartButton.setText(R.string.restart_app);
            restartButton.setOnClickListener(new RestartClickListener(this, restartActivityClass));
        } else {
            // The button keeps its layout text and only closes this screen.
            restartButton.setOnClickListener(new FinishClickListener(this));
        }
    }
}
