package com.ralladex.photographer.shootpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.ralladex.photographer.R;
import com.ralladex.photographer.ScreenTestBase;
import com.ralladex.photographer.activity.MainActivity;
import com.ralladex.photographer.activity.shootpoint.PublishShootPointActivtiy;
import com.ralladex.photographer.activity.shootpoint.ShootPointDetailActivity;
import com.ralladex.photographer.data.entity.PublishShootPintEntity;
import com.ralladex.photographer.data.http.EasyRequest;
import com.ralladex.photographer.data.model.impl.shootpoint.ShootPointMImpl;
import com.ralladex.photographer.entity.ShootPointsEntity;
import com.ralladex.photographer.util.Md5Utils;
import com.yancy.imageselector.ImageSelectorActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import rx.Observable;

/** What the shoot point tests share: shoot points put on the backend, and finding views by text. */
abstract class ShootPointFixtures extends ScreenTestBase {

    /** Shoot point channels of the backend's data file. */
    static final String CITY = "11";
    static final String NATURE = "12";
    /** 北京市 北京市 朝阳区 of the backend's data file. */
    static final String[] CHAOYANG = {"110000", "110100", "110105"};

    /**
     * ButterKnife's click listeners ignore clicks until a runnable they post has run; a test that
     * ended before the main looper ran it (Robolectric drops queued messages between tests) would
     * leave every bound button of the next test dead.
     */
    @Before
    public void enableButterKnifeClicks() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Publishes a shoot point through the app's own model as the logged-in user. */
    static void publishPoint(String title, String channelId, String... tags) {
        PublishShootPintEntity entity = new PublishShootPintEntity();
        entity.userId = userId();
        entity.title = title;
        entity.details = "about " + title;
        entity.imagesPath = Collections.singletonList(pictureFile());
        entity.channelsId = channelId;
        entity.tags.addAll(tags.length == 0 ? Collections.singletonList("日出") : Arrays.asList(tags));
        entity.provinceId = CHAOYANG[0];
        entity.cityId = CHAOYANG[1];
        entity.countyId = CHAOYANG[2];
        entity.detailAddress = "建国路" + title;
        await("publishing " + title, new ShootPointMImpl().publishShootPoint(entity));
    }

    /** The id of the shoot point with this (unique) title, found through the app's search call. */
    static String pointId(String title) {
        ShootPointsEntity[] found = new ShootPointsEntity[1];
        EasyRequest request = EasyRequest.getInstance();
        @SuppressWarnings("unchecked")
        Observable<ShootPointsEntity> search = request.transition(ShootPointsEntity.class,
                request.getService().getShootPointBySearch(title, Md5Utils.getNotLoginToken(), "0", 1));
        search.subscribe(entity -> found[0] = entity, error -> fail(error.getMessage()));
        idleUntil("the search for " + title, () -> found[0] != null);
        assertEquals(1, found[0].shootpoints.size());
        return found[0].shootpoints.get(0).id;
    }

    /** The logged-in user likes the shoot point, through the app's praise call. */
    static void like(String pointId) {
        assertTrue(EasyRequest.getInstance().getService().praise(userId(), token(), 2, pointId)
                .toBlocking().first().ReasonBody);
    }

    /** The first view of this type under root (root included), or null. */
    static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the list (a direct child of a RecyclerView or ListView) that shows this text. */
    static View rowOf(View root, String text) {
        View view = textView(root, text);
        assertNotNull("no view shows " + text, view);
        while (!(view.getParent() instanceof RecyclerView)
                && !(view.getParent() instanceof android.widget.AbsListView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Opens the main screen at its shoot point tab, once the tab has its channels and groups. */
    static MainActivity shootPointTab() {
        MainActivity main = startMain();
        tap(main.findViewById(R.id.tv_shoot_point));
        idleUntilTheTabIsLoaded(main);
        return main;
    }

    /**
     * Waits for both answers of the shown shoot point tab: its channels (the list's first row) and
     * its groups arrive apart, and a scroll made before the channels' row is in the list lands a
     * row short.
     */
    static void idleUntilTheTabIsLoaded(MainActivity main) {
        idleUntil("the shoot point tab's channels and groups",
                () -> texts(main).containsAll(Arrays.asList("城市", "热门摄点")));
    }

    /**
     * Scrolls the loaded tab to its newest group, its last row (the hottest group above it, full of
     * the shoot points other tests liked, fills more than the screen), and returns that group's row.
     */
    static View newestGroup(MainActivity main) {
        RecyclerView groups = (RecyclerView) main.findViewById(R.id.tv_lists);
        scrollToEnd(groups);
        idleUntil("the newest group", () -> textView(groups, "最新摄点") != null);
        return rowOf(groups, "最新摄点");
    }

    /** The praise count a shoot point row shows. */
    static String praises(View row) {
        return ((TextView) row.findViewById(R.id.tv_praise)).getText().toString();
    }

    /** Opens the shoot point tab, then the detail of a shoot point of its newest group. */
    static ShootPointDetailActivity openDetailFromTheTab(String title) {
        return openDetail(shootPointTab(), title);
    }

    /** Taps the shoot point in the newest group of the shown tab and opens its detail. */
    static ShootPointDetailActivity openDetail(MainActivity main, String title) {
        idleUntilTheTabIsLoaded(main);
        View item = rowOf(newestGroup(main), title);
        ListView points = (ListView) item.getParent();
        points.performItemClick(item, points.indexOfChild(item), 0);
        return follow(main, ShootPointDetailActivity.class);
    }

    /** Opens the publish menu of the main screen and its shoot point entry, once its channels show. */
    static PublishShootPointActivtiy openPublishFromTheMenu(MainActivity main) {
        tap(main.findViewById(R.id.iv_control));
        tap(main.findViewById(R.id.btn_release_shoot_point));
        PublishShootPointActivtiy publish = follow(main, PublishShootPointActivtiy.class);
        idleUntil("the channels", () -> texts(publish).contains("自然"));
        return publish;
    }

    /** Taps the add tile and answers the image picker with new image files. */
    static void pickImages(PublishShootPointActivtiy publish, int count) {
        RecyclerView images = (RecyclerView) publish.findViewById(R.id.rv_pc);
        tap(images.getChildAt(images.getChildCount() - 1));
        Intent picker = started(publish, ImageSelectorActivity.class);
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            paths.add(pictureFile());
        }
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ImageSelectorActivity.EXTRA_RESULT, paths));
        idleUntil("the images and the add tile", () -> images.getChildCount() == count + 1);
    }

    /** Taps "add tag" and returns the list of the tag sheet, once it shows the tags. */
    static RecyclerView openTags(PublishShootPointActivtiy publish) {
        tap(publish.findViewById(R.id.btn_add_tag));
        RecyclerView tags = first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        idleUntil("the tags", () -> tags.getChildCount() > 0);
        return tags;
    }

    /** Picks 北京市 北京市 朝阳区 in the region picker. */
    static void pickChaoyang(PublishShootPointActivtiy publish) {
        tap(publish.findViewById(R.id.btn_in_address));
        Dialog address = ShadowDialog.getLatestDialog();
        ((NumberPicker) address.findViewById(R.id.options3)).setValue(1);
        tap(address.findViewById(R.id.btnSubmit));
    }
}
