package com.ralladex.photographer.circle;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralladex.photographer.R;
import com.ralladex.photographer.ScreenTestBase;
import com.ralladex.photographer.data.model.impl.circle.CircleMImpl;
import com.ralladex.photographer.fragment.CircleAttentionListFragment;
import com.ralladex.photographer.fragment.CircleFragment;
import com.ralladex.photographer.fragment.CircleListFragment;
import com.ralladex.photographer.util.Md5Utils;

import java.util.function.Predicate;

/** What the circle tests share: works put on the backend, the main screen and its circle lists. */
abstract class CircleScreens extends ScreenTestBase {

    /** A new account that publishes a work; returns the author's nick name. Leaves it logged in. */
    static String authorWithWork(String description) {
        String nick = newAuthor();
        publishWork(description, pictureFile());
        return nick;
    }

    /** The id of the newest circle work whose description holds the words. */
    static String workId(String words) {
        return await("the work " + words, new CircleMImpl().opusSearchByKey("0", Md5Utils.getNotLoginToken(), words, 1))
                .quanzi.get(0).id;
    }

    /** The list of the circle tab holding works of the type ("1" most liked, "2" newest). */
    static RecyclerView circleList(FragmentActivity main, String type) {
        return listOf(main, child -> child instanceof CircleListFragment
                && type.equals(child.getArguments().getString("type")));
    }

    /** The circle tab's feed of works by followed users. */
    static RecyclerView followFeed(FragmentActivity main) {
        return listOf(main, child -> child instanceof CircleAttentionListFragment);
    }

    private static RecyclerView listOf(FragmentActivity main, Predicate<Fragment> tab) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CircleFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (tab.test(child)) {
                        return (RecyclerView) child.getView().findViewById(R.id.rv_list);
                    }
                }
            }
        }
        fail("no such circle list");
        return null;
    }

    /** Waits for the row showing the text and answers it. */
    static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        idleUntil("a row showing " + text, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static Intent nextStarted(Activity activity, Class<?> type) {
        Intent[] next = new Intent[1];
        idleUntil("the start of " + type.getSimpleName(), () -> {
            Intent i = shadowOf(activity).getNextStartedActivity();
            if (i != null && type.getName().equals(i.getComponent().getClassName())) {
                next[0] = i;
            }
            return next[0] != null;
        });
        return next[0];
    }
}
