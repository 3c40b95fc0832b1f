/*
 * Builds a small follow graph through the app's own AttentionMImpl and then checks the me area's
 * fans and follows lists. newAccount signs up and logs in each account in turn, so each follow
 * call acts as the account logged in last. phones keeps each nick's phone so the test can log back
 * in as 小明.
 */
package com.ralladex.photographer.melists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.me.MyAttenttionActivity;
import com.ralladex.photographer.activity.me.MyFanshiActivity;
import com.ralladex.photographer.data.model.impl.common.AttentionMImpl;

import org.junit.Test;

/** Follows and fans: following a fan back from the fans list, unfollowing from the follows list. */
public class FollowsAndFansTest extends MeListsTestBase {

    @Test
    public void followAFanBackThenUnfollowFromTheFollows() {
        String me = newAccount("小明");
        String mutual = newAccount("互粉的人");
        // 互粉的人 is logged in here and follows 小明. The next account, 新粉丝, does the same.
        follow(me);
        newAccount("新粉丝");
        follow(me);
        logIn(phoneOf("小明"), "secret1");
        // Back as 小明, following 互粉的人 makes that pair mutual while 新粉丝 stays one-way.
        follow(mutual);

        MyFanshiActivity fans = openFromMeTab(R.id.my_fanshi, MyFanshiActivity.class);
        RecyclerView fanList = (RecyclerView) fans.findViewById(R.id.rv_list);
        idleUntil("the fans", () -> texts(fanList).contains("互粉的人") && texts(fanList).contains("新粉丝"));
        // A fan already followed back shows 取消关注, and one not followed shows 关注.
        assertEquals("取消关注", button(fanList, "互粉的人").getText().toString());
        assertEquals("关注", button(fanList, "新粉丝").getText().toString());
        button(fanList, "新粉丝").performClick();
        // Tapping 关注 on a fan follows it back, and the button flips once the backend answers.
        idleUntil("following back", () -> "取消关注".equals(button(fanList, "新粉丝").getText().toString()));
        assertEquals("关注成功", latestToast());

        MyAttenttionActivity follows = openFromMeTab(R.id.attention_people, MyAttenttionActivity.class);
        RecyclerView followList = (RecyclerView) follows.findViewById(R.id.rv_list);
        idleUntil("the follows", () -> texts(followList).contains("互粉的人") && texts(followList).contains("新粉丝"));
        button(followList, "互粉的人").performClick();
        // Unfollowing from the follows list removes the row itself, not just the button's label.
        idleUntil("the unfollowed row gone", () -> !texts(followList).contains("互粉的人"));
        assertTrue(texts(followList).contains("新粉丝"));
    }

    /**
     * Instance state: JUnit makes a fresh test object for each test, so nicks never leak between
     * tests.
     */
    private final java.util.Map<String, String> phones = new java.util.HashMap<>();

    /** Signs up and logs in an account with this nick name; answers its user id. */
    private String newAccount(String nick) {
        String phone = newPhone();
        phones.put(nick, phone);
        signUp(phone, nick, "secret1");
        return logIn(phone, "secret1");
    }

    private String phoneOf(String nick) {
        return phones.get(nick);
    }

    /** The logged-in user follows the user, through the app's own model. */
    private static void follow(String userId) {
        // await blocks until the model's call completes, so later steps see the follow on the
        // backend.
        await("following " + userId, new AttentionMImpl().addAttentionByType(userId(), 1, userId, token()));
    }

    private static Button button(RecyclerView list, String nick) {
        return (Button) inRow(list, nick, R.id.btn_attention);
    }
}
