/*
 * Checks the main screen's publish menu. For each of the three publish entries, choose opens the
 * menu with iv_control, clicks the entry, expects that entry's publish screen to start, and waits
 * for the menu to hide. After the three rounds, a click on the shoot-point tab must turn its text
 * light orange.
 */
package com.ralladex.photographer.userpages;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.MainActivity;
import com.ralladex.photographer.activity.activity.PublishActionActivity;
import com.ralladex.photographer.activity.circle.PublishOpusActivity;
import com.ralladex.photographer.activity.shootpoint.PublishShootPointActivtiy;

import org.junit.Test;

/** The main screen's publish menu, whose four controls the PopHome*ClickListeners serve. */
public class PublishMenuTest extends UserPagesTestBase {

    private static void choose(MainActivity main, int button, Class<? extends Activity> screen) {
        main.findViewById(R.id.iv_control).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.menu_layout).getVisibility());
        idleUntil("the menu to open", () -> true);
        main.findViewById(button).performClick();
        started(main, screen);
        // Waiting until the menu is hidden means the next round begins from a closed menu. Its
        // first assert expects the control click to make the menu visible.
        idleUntil("the menu to close", () -> main.findViewById(R.id.menu_layout).getVisibility() != View.VISIBLE);
    }

    @Test
    public void theMenuButtonOpensTheMenuAndEachEntryItsPublishScreen() {
        newLoggedInUser();
        MainActivity main = startMain();
        choose(main, R.id.btn_release_product, PublishOpusActivity.class);
        choose(main, R.id.btn_release_shoot_point, PublishShootPointActivtiy.class);
        choose(main, R.id.btn_relase_activity, PublishActionActivity.class);
        // with the menu closed again, the tabs answer
        main.findViewById(R.id.tv_shoot_point).performClick();
        assertEquals(main.getResources().getColor(R.color.light_orange),
                ((TextView) main.findViewById(R.id.tv_shoot_point)).getCurrentTextColor());
    }
}
