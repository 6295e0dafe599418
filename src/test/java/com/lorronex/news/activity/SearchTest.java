/*
 * Robolectric tests that drive the search screen: each test launches ActivitySearchDetails, types
 * a keyword into its edit text, clicks the search button and polls with await until the matching
 * list is filled. The media-account test starts the screen directly with a search type. The news
 * test starts it through the intent that the home tab's search button started. The results helper
 * reads the results tab's binding and view model and gives null until the search event has a
 * value, so the test can wait on it. The same activity then serves the history list, which the
 * test clears through a confirm dialog.
 */
package com.lorronex.news.activity;

import static com.lorronex.TestSupport.await;
import static com.lorronex.TestSupport.launch;
import static com.lorronex.news.fragment.media.MediaTest.find;
import static com.lorronex.news.fragment.media.MediaTest.rows;
import static com.lorronex.news.fragment.media.MediaTest.title;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorronex.TestSupport;
import com.lorronex.coremodel.db.dao.Search;
import com.lorronex.news.R;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.news.databinding.FragmentNewsSearchBinding;
import com.lorronex.news.model.NewsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** News search from the home tab's search bar, with its history, and the media-account search. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * The results tab is looked up by this class name among the activity's fragments, so no
     * compile-time reference to that class is needed.
     */
    private static final String RESULTS = "com.lorronex.news.fragment.SearchTabFragment";

    @Before
    public void setUp() {
        // Runs before each test so the history and results start from the server state TestSupport
        // sets up, not from an earlier test's searches.
        TestSupport.freshServer();
    }

    private static Activity open(ActivitySearchDetails.SearchType type) throws Exception {
        // The searchType extra picks the kind of search the screen runs. The returned activity is
        // the one TestSupport.launch started.
        return launch(new Intent(RuntimeEnvironment.getApplication(), ActivitySearchDetails.class).putExtra("searchType", type));
    }

    private static void search(Activity activity, String keyword) {
        ((TextView) activity.findViewById(R.id.search_key_word_edit_text)).setText(keyword);
        // The click runs the search with whatever the field holds, so the keyword must be set
        // first.
        activity.findViewById(R.id.tv_search_select).performClick();
    }

    /** The results page once its answer has come: null while it waits. */
    private static RecyclerView results(Activity activity) {
        // find gives null until the results tab has been added, which is why the next two steps
        // check for null.
        BaseFragment<?, ?> tab = (BaseFragment<?, ?>) find(activity, RESULTS);
        FragmentNewsSearchBinding page = tab == null ? null : (FragmentNewsSearchBinding) tab.binding;
        // Gives null when the tab is absent, its binding is not set yet, or mSearchEvent still has
        // no value, so await can poll this without a NullPointerException.
        return page == null || page.getViewModel().mSearchEvent.getValue() == null ? null : page.newsList;
    }

    @Test
    public void mediaAccountSearchListsTheMatchingAccounts() throws Exception {
        // SEARCH_NUMBER selects the media-account search.
        Activity activity = open(ActivitySearchDetails.SearchType.SEARCH_NUMBER);
        search(activity, "城市");
        // The list is filled after the answer arrives, so this polls until it exists and holds
        // exactly one account.
        await(() -> {
            RecyclerView list = activity.findViewById(R.id.news_list);
            return list != null && list.getAdapter().getItemCount() == 1;
        });
        assertEquals("城市服务", title(rows(activity, R.id.news_list), 0));
    }

    @Test
    public void newsSearchListsMatchesOrNoneAndKeepsItsHistoryUntilCleared() throws Exception {
        // the home tab's search bar opens it
        StoryTypesTest.home().requireView().findViewById(R.id.btn_search).performClick();
        // started() gives the intent the search button just started, and launch opens that screen.
        Activity activity = launch(NewsDetailsTest.started());
        search(activity, "职工");
        // Waits for the search event to arrive before the adapter is read.
        await(() -> results(activity) != null);
        BaseQuickAdapter<?, ?> found = (BaseQuickAdapter<?, ?>) results(activity).getAdapter();
        // the news tab leaves out the media accounts' stories
        assertEquals(7, found.getItemCount());
        assertEquals("直播预告：职工文艺汇演", ((NewsModel) found.getItem(0)).getTitle());

        activity.findViewById(R.id.iv_back).performClick();
        search(activity, "无此词");
        // The second search puts in a new adapter, so waiting for one that differs from the first
        // keeps the old 7-row list from being mistaken for the new, empty result.
        await(() -> results(activity) != null && results(activity).getAdapter() != found);
        assertEquals(0, results(activity).getAdapter().getItemCount());

        // back on the history: the keywords, newest first, until cleared
        activity.findViewById(R.id.iv_back).performClick();
        // The history list shows again once back is pressed from the results.
        BaseQuickAdapter<?, ?> history = rows(activity, R.id.search_history_list);
        // Newest first: the later keyword is at index 0 and the earlier one at index 1.
        assertEquals("无此词", ((Search) history.getItem(0)).getKeyword());
        assertEquals("职工", ((Search) history.getItem(1)).getKeyword());
        activity.findViewById(R.id.iv_history_search_del).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The clear runs after the positive button is pressed, so the count is polled rather than
        // checked at once.
        await(() -> history.getItemCount() == 0);
    }
}
