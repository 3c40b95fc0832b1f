/*
 * Exercises publishing a work. The main screen's release button starts the publish screen. pick
 * imitates the image picker's answer with the given file paths. The publish button starts
 * PublishOpusService, which runService then runs by hand. Outcomes are read from toasts and from
 * the newest list of a freshly started main screen. pick must follow openPublishScreen, and
 * runService must follow the publish click, since each takes what the step before it started.
 */
package com.ralladex.photographer.circle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.MainActivity;
import com.ralladex.photographer.activity.circle.PublishOpusActivity;
import com.ralladex.photographer.service.PublishOpusService;
import com.yancy.imageselector.ImageSelectorActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class PublishOpusTest extends CircleScreens {

    @Test
    public void theMenusPublishScreenUploadsTextAndPicturesAndTheWorkJoinsTheNewestList() throws Exception {
        newLoggedInUser();
        MainActivity main = startMain();
        ActivityController<PublishOpusActivity> publish = openPublishScreen(main);

        ((EditText) publish.get().findViewById(R.id.et_content)).setText("雨后彩虹 publish1");
        // Two pictures are picked so the published row's picture grid can be checked for a count
        // of 2.
        pick(publish, Activity.RESULT_OK, pictureFile(), pictureFile());
        publish.get().findViewById(R.id.btn_publish).performClick();
        // Robolectric records started services without running them; runService runs the recorded
        // one.
        runService();

        idleUntil("the publish screen to close", publish.get()::isFinishing);
        idleUntil("the success toast", () -> "发布作品成功".equals(latestToast()));
        // Robolectric never ends the pull-to-refresh spinner's animation, so the circle tab is
        // opened again instead.
        View row = row(circleList(startMain(), "2"), "雨后彩虹 publish1");
        // The row's picture grid holds one entry per picked file, 2 here.
        assertEquals(2, ((GridView) row.findViewById(R.id.rv_imgs)).getAdapter().getCount());
    }

    @Test
    public void aWorkWithoutWordsIsRefusedAndTheMainScreenSaysSo() throws Exception {
        newLoggedInUser();
        MainActivity main = startMain();
        ActivityController<PublishOpusActivity> publish = openPublishScreen(main);
        pick(publish, Activity.RESULT_OK, pictureFile());
        publish.get().findViewById(R.id.btn_publish).performClick();
        runService();
        // With a picture but no text, the toast is the 发布作品失败 prefix plus 请求发生错误, the default
        // reason text HttpResultTest checks for a failure that carries no text of its own.
        idleUntil("the error toast", () -> "发布作品失败,请求发生错误".equals(latestToast()));
    }

    @Test
    public void leavingThePickerWithoutAChoiceKeepsTheAddTile() throws Exception {
        newLoggedInUser();
        ActivityController<PublishOpusActivity> publish = openPublishScreen(startMain());
        pick(publish, Activity.RESULT_CANCELED);
        RecyclerView grid = (RecyclerView) publish.get().findViewById(R.id.rv_pc);
        // A cancelled picker adds nothing, so the grid still holds the add tile alone, one item.
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    static ActivityController<PublishOpusActivity> openPublishScreen(MainActivity main) {
        main.findViewById(R.id.btn_release_product).performClick();
        // The started intent is turned into a real activity and taken through setup so its views
        // exist.
        return Robolectric.buildActivity(PublishOpusActivity.class,
                nextStarted(main, PublishOpusActivity.class)).setup();
    }

    /** Taps the add tile; the picker answers with the result code and the files. */
    static void pick(ActivityController<PublishOpusActivity> publish, int resultCode, String... files) {
        RecyclerView grid = (RecyclerView) publish.get().findViewById(R.id.rv_pc);
        // Waits for the grid to lay out, since its last child, the add tile, is tapped next.
        idleUntil("the add tile", () -> grid.getChildCount() > 0);
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        ShadowActivity shadow = shadowOf(publish.get());
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        // The tap must have asked ImageSelectorActivity for a result; any other screen fails here.
        assertEquals(ImageSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The screen is paused and stopped before the result and restarted afterwards, in the
        // order a real return from the picker takes.
        publish.pause().stop();
        // The files go in as ImageSelectorActivity.EXTRA_RESULT; with none given the list is
        // empty.
        shadow.receiveResult(picker.intent, resultCode, new Intent().putStringArrayListExtra(
                ImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Arrays.asList(files))));
        publish.restart().resume();
        idleUntil("the picked pictures", () -> true);
    }

    /** Runs the service the screen started, as the system would. */
    static void runService() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PublishOpusService.class.getName(), started.getComponent().getClassName());
        // startCommand gets flags 0 and start id 1, as for a first start.
        Robolectric.buildService(PublishOpusService.class, started).create().startCommand(0, 1);
    }
}
