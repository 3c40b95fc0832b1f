/*
 * Checks the works tab of an activity's detail. The organiser uploads one picture through the
 * service. A second user then sees 1人发表, picks two pictures through the upload button, and sees
 * 2人发表 with the 上传成功! toast. An activity published with 48 instead of -1 as its last argument
 * refuses uploads before the picker opens.
 */
package com.ralladex.photographer.joinpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.activity.ActivityDetailActivity;
import com.ralladex.photographer.data.http.EasyRequest;
import com.ralladex.photographer.data.http.MultipartUtil;
import com.ralladex.photographer.system.App;
import com.yancy.imageselector.ImageSelectorActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ActivityWorksTest extends JoinPayScreens {

    @Test
    public void worksTabListsTheWorksAndUploadsPickedImages() {
        newLoggedInUser();
        String title = uniqueWord("进行中的活动");
        // The last argument is -1 here and 48 in the not-begun test; with -1 the upload is
        // accepted.
        String id = publish(title, 0, 20, -1);
        Map<String, String> fields = new HashMap<>();
        fields.put("user_id", userId());
        fields.put("token", App.getInstance().getToken());
        fields.put("activity_id", id);
        // The picture goes as a multipart body under the field name image[], along with the user,
        // token and activity id.
        EasyRequest.getInstance().getService().publishActivityProduct(MultipartUtil.getFilesRequestBody(
                Collections.singletonList(pictureFile()), fields, "image[]")).toBlocking().first();
        newLoggedInUser();

        ActivityDetailActivity detail = openFromActivityTab(title);
        ((TabLayout) detail.findViewById(R.id.tabs)).getTabAt(1).select();
        TextView count = (TextView) detail.findViewById(R.id.tv_apply_num);
        // The second tab lists works, and its label counts those who published.
        idleUntil("the works", () -> "1人发表".equals(count.getText().toString()));

        detail.findViewById(R.id.btn_upload_product).performClick();
        Intent picker = started(detail, ImageSelectorActivity.class);
        Intent picked = new Intent().putStringArrayListExtra(ImageSelectorActivity.EXTRA_RESULT,
                new ArrayList<>(Arrays.asList(pictureFile(), pictureFile())));
        // The picker's answer reaches the detail screen as an OK result carrying the two file
        // paths.
        shadowOf(detail).receiveResult(picker, Activity.RESULT_OK, picked);
        // Two pictures from one new user take the label from 1人 to 2人, so it counts people, not
        // pictures.
        idleUntil("the uploaded work", () -> "2人发表".equals(count.getText().toString()));
        assertEquals("上传成功!", latestToast());
    }

    /** Before the activity has begun no work can be uploaded: the picker does not open. */
    @Test
    public void noWorkCanBeUploadedBeforeTheActivityBegins() {
        newLoggedInUser();
        String title = uniqueWord("未开始的活动");
        publish(title, 0, 20, 48);
        ActivityDetailActivity detail = openFromActivityTab(title);
        ((TabLayout) detail.findViewById(R.id.tabs)).getTabAt(1).select();
        idleUntil("the works", () -> "0人发表".equals(((TextView) detail.findViewById(R.id.tv_apply_num)).getText().toString()));
        detail.findViewById(R.id.btn_upload_product).performClick();
        assertEquals("亲活动还没有开始哦!", latestToast());
        // No screen was started, so the picker never opened.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
