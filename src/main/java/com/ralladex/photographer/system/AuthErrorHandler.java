/*
 * Acts as the global RxJava error hook that App registers. For the two authentication exceptions,
 * it shows the message as a toast on the current activity's UI thread and opens LoginActivity.
 * Every error, redirected or not, has its stack trace printed.
 */
package com.ralladex.photographer.system;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.ralladex.photographer.data.http.AuthenticationKickOutException;
import com.ralladex.photographer.data.http.AuthenticationOutDateException;
import com.ralladex.photographer.activity.register.LoginActivity;

import rx.plugins.RxJavaErrorHandler;

class AuthErrorHandler extends RxJavaErrorHandler {

    final App app;

    AuthErrorHandler(App app) {
        this.app = app;
    }

    @Override
    public void handleError(Throwable e) {
        // With no activity tracked by ActivityNavigator, no redirect happens and only the trace is
        // printed.
        Activity activity = ActivityNavigator.getInstance().currentActivity();
        if (activity != null) {
            if (e instanceof AuthenticationOutDateException) {
                // handleError may be called from any thread, so the toast and navigation are
                // posted to the UI thread through LoginRedirectRunnable.
                activity.runOnUiThread(LoginRedirectRunnable.create(activity,
                        e));
            } else if (e instanceof AuthenticationKickOutException) {
                activity.runOnUiThread(LoginRedirectRunnable.create(activity,
                        e));
            }
        }
        e.printStackTrace();
    }

    /**
     * Must run on the UI thread; the exception message becomes the toast text.
     */
    static void showLoginRedirect(Activity activity, Throwable e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
