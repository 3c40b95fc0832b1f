package com.ralladex.photographer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.ralladex.photographer.activity.register.LoginActivity;
import com.ralladex.photographer.widget.CycleViewPager;

import org.junit.Test;

public class AppStartTest extends ScreenTestBase {

    @Test
    public void launcherOpensTheFourTabsWithTheBackendsData() throws Exception {
        // a work on the backend, for the circle banners to point at; then logged out
        newAuthor();
        publishWork("开机的作品", pictureFile());
        logOut();
        Activity main = launch();

        // circle: the carousel holds the backend's two circle banners, both on the work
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
