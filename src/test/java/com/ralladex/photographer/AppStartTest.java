package com.ralladex.photographer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.ralladex.photographer.activity.register.LoginActivity;
import com.ralladex.photographer.widget.CycleViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AppStartTest extends ScreenTestBase {

    @Test
    public void launcherOpensTheFourTabsWithTheBackendsData() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> start =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(start, launch).setup().get();

        // circle: the carousel holds the backend's two circle banners
        idleUntil("the circle banners", () -> bannerPages(main.getWindow().getDecorView()) == 2);
        main.findViewById(R.id.tv_activity).performClick();
        idleUntil("the activity classes", () -> texts(main).contains("人像"));
        main.findViewById(R.id.tv_shoot_point).performClick();
        idleUntil("the shoot point channels", () -> texts(main).contains("城市"));
        // me: logged out, the profile request is refused and the login screen opens
        main.findViewById(R.id.tv_me).performClick();
        idleUntil("the login screen", () -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    private static int bannerPages(View view) {
        if (view instanceof CycleViewPager) {
            ViewPager pager = (ViewPager) ((ViewGroup) view).getChildAt(0);
            return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        }
        int pages = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pages += bannerPages(((ViewGroup) view).getChildAt(i));
            }
        }
        return pages;
    }
}
