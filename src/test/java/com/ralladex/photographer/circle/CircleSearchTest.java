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

import org.junit.Test;
import org.robolectric.Robolectric;

public class CircleSearchTest extends CircleScreens {

    @Test
    public void theSearchIconFindsWorksByAWordOfTheirDescription() throws Exception {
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
        CircleSearchActivity search = Robolectric.buildActivity(CircleSearchActivity.class).setup().get();
        submit(search, "search2");
        RecyclerView list = (RecyclerView) search.findViewById(R.id.rv_list);
        row(list, "草原 search2 11");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        row(list, "草原 search2 1");
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(View.GONE, search.findViewById(R.id.tv_tips).getVisibility());

        submit(search, "沙漠 search2");
        idleUntil("the no-result tip", () -> search.findViewById(R.id.tv_tips).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Types the words into the search box and presses the keyboard's search key. */
    static void submit(CircleSearchActivity search, String words) {
        idleUntil("the search box", () -> search.findViewById(R.id.search_view).getVisibility() == View.VISIBLE);
        EditText box = (EditText) ((ViewGroup) ((ViewGroup) search.findViewById(R.id.search_view)).getChildAt(0)).getChildAt(0);
        box.setText(words);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
