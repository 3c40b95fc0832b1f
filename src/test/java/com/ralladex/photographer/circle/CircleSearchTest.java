/*
 * Robolectric tests cover searching circle works by keyword. Two of them drive
 * CircleSearchActivity through its search box, checking the matches, paging to the end and the
 * no-result tip. The third works on CircleOpusByKeywordsPresenter directly and swaps its model by
 * reflection so that one load-more fails. submit is the shared step: it waits for the search view
 * to be visible, then sends the words with the editor's search action.
 */
package com.ralladex.photographer.circle;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.MainActivity;
import com.ralladex.photographer.activity.circle.CircleSearchActivity;
import com.ralladex.photographer.data.model.impl.circle.CircleMImpl;
import com.ralladex.photographer.data.presenter.circle.CircleOpusByKeywordsPresenter;
import com.ralladex.photographer.data.view.circle.CircleOpusByKeywordsView;
import com.ralladex.photographer.entity.OpusEntity;
import com.ralladex.photographer.util.Md5Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import rx.Observable;

public class CircleSearchTest extends CircleScreens {

    @Test
    public void theSearchIconFindsWorksByAWordOfTheirDescription() throws Exception {
        // The same author publishes two works and only the first holds 余晖, so the search must
        // answer exactly one row, showing that author's name.
        String author = authorWithWork("落日余晖 search1");
        publishWork("清晨露珠 search1", pictureFile());
        MainActivity main = startMain();
        main.findViewById(R.id.iv_search).performClick();
        CircleSearchActivity search = Robolectric.buildActivity(CircleSearchActivity.class,
                nextStarted(main, CircleSearchActivity.class)).setup().get();

        submit(search, "余晖 search1");
        RecyclerView list = (RecyclerView) search.findViewById(R.id.rv_list);
        assertEquals(author, text(row(list, "落日余晖 search1"), R.id.tv_name));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aSearchLoadsTheNextPageAtTheEndOfTheListAndSaysWhenNothingIsFound() throws Exception {
        authorWithWork("草原 search2 1");
        for (int i = 2; i <= 11; i++) {
            publishWork("草原 search2 " + i, pictureFile());
        }
        // The search screen is built without an Intent, opened directly rather than from the main
        // screen.
        CircleSearchActivity search = Robolectric.buildActivity(CircleSearchActivity.class).setup().get();
        submit(search, "search2");
        RecyclerView list = (RecyclerView) search.findViewById(R.id.rv_list);
        // The newest match, 草原 search2 11, must show first. Scrolling to the last adapter position
        // then has to bring in the oldest work, 草原 search2 1, for eleven rows in all.
        row(list, "草原 search2 11");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        row(list, "草原 search2 1");
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(View.GONE, search.findViewById(R.id.tv_tips).getVisibility());

        // A second search replaces the results. With no match the tip must appear and the adapter
        // must be emptied.
        submit(search, "沙漠 search2");
        idleUntil("the no-result tip", () -> search.findViewById(R.id.tv_tips).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aLoadMoreThatFailsAsksForTheSamePageAgainSoNoWorkIsSkipped() throws Exception {
        String word = uniqueWord("湖泊");
        authorWithWork(word + " 1");
        for (int i = 2; i <= 11; i++) {
            publishWork(word + " " + i, pictureFile());
        }
        // the app's own model, except that the first load-more meets a dropped connection
        List<Integer> pages = new ArrayList<>();
        CircleOpusByKeywordsPresenter presenter = new CircleOpusByKeywordsPresenter();
        // circleM is a private field, so reflection puts a subclass of CircleMImpl in its place.
        // getDeclaredField throws NoSuchFieldException if no field has that name.
        Field model = CircleOpusByKeywordsPresenter.class.getDeclaredField("circleM");
        model.setAccessible(true);
        model.set(presenter, new CircleMImpl() {
            @Override
            public Observable<OpusEntity> opusSearchByKey(String userId, String token, String key, int page) {
                // Every requested page number is recorded. The second call, which is the first
                // load-more, answers an error without reaching the backend, and every other call
                // goes through to the app's own model.
                pages.add(page);
                return pages.size() == 2 ? Observable.error(new Throwable("请求错误,请检查您的网络连接"))
                        : super.opusSearchByKey(userId, token, key, page);
            }
        });
        List<OpusEntity> answers = new ArrayList<>();
        // This view only records the answers it is given and ignores start and failure callbacks,
        // so answers grows only on success.
        presenter.onViewAttached(new CircleOpusByKeywordsView() {
            @Override
            public void onOpusByKeywords(OpusEntity opusEntity) {
                answers.add(opusEntity);
            }

            @Override
            public void onRequestStart() {
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });

        // Called with false, this asks for page 1. The test waits for the answer before any
        // load-more so the calls do not overlap.
        presenter.opusByKeywords(word, Md5Utils.getNotLoginToken(), "0", false);
        idleUntil("the first page", () -> answers.size() == 1);
        // The first load-more asks for page 2 and fails. The second one must ask for page 2 again
        // rather than 3, so the recorded pages are 1, 2, 2.
        presenter.opusByKeywords(word, Md5Utils.getNotLoginToken(), "0", true);
        presenter.opusByKeywords(word, Md5Utils.getNotLoginToken(), "0", true);
        idleUntil("the second page", () -> answers.size() == 2);

        assertEquals(Arrays.asList(1, 2, 2), pages);
        // The answer after the retried load-more holds eleven works, with word + " 1", the first
        // one published, last at index 10. No work was skipped because of the failure.
        assertEquals(11, answers.get(1).quanzi.size());
        assertEquals(word + " 1", answers.get(1).quanzi.get(10).desc);
    }

    /** Types the words into the search box and presses the keyboard's search key. */
    static void submit(CircleSearchActivity search, String words) {
        idleUntil("the search box", () -> search.findViewById(R.id.search_view).getVisibility() == View.VISIBLE);
        // The EditText is taken as the first child of the search view's first child. These casts
        // depend on how the search view lays out its children.
        EditText box = (EditText) ((ViewGroup) ((ViewGroup) search.findViewById(R.id.search_view)).getChildAt(0)).getChildAt(0);
        box.setText(words);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
