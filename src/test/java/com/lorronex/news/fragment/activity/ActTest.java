/*
 * Checks the activity tab's list, the signed-in user's own activities and activity search, each
 * against a freshly reset content server. Lists are found with MediaTest's helpers: find() locates
 * a fragment by class name, while title() and tap() read and click rows. list() takes the adapter
 * of the news_list view under any root view, so it serves a fragment's view and a whole window
 * alike.
 */
package com.lorronex.news.fragment.activity;

import static com.lorronex.TestSupport.await;
import static com.lorronex.TestSupport.launch;
import static com.lorronex.TestSupport.next;
import static com.lorronex.news.fragment.media.MediaTest.find;
import static com.lorronex.news.fragment.media.MediaTest.intent;
import static com.lorronex.news.fragment.media.MediaTest.tap;
import static com.lorronex.news.fragment.media.MediaTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorronex.TestSupport;
import com.lorronex.fragment.WebLiveFragmentTest;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.activity.ActivitySearchDetails;
import com.lorronex.news.model.ActNewsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The activity tab's list by status, and my activities. */
@RunWith(RobolectricTestRunner.class)
public class ActTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    private static BaseQuickAdapter<?, ?> list(View root) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(R.id.news_list)).getAdapter();
    }

    @Test
    public void activityTabListsOngoingThenUpcomingThenEndedAndOpensOne() throws Exception {
        Activity tabs = launch(intent("com.lorronex.ActivityTab", null));
        BaseQuickAdapter<?, ?> acts = list(find(tabs, "com.lorronex.news.fragment.activity.ActNewsFragment").requireView());
        // Waiting for all four rows makes the order check below cover the whole list.
        await(() -> acts.getItemCount() == 4);
        assertEquals("夏日健步走打卡 安全生产知识答题 职工读书月征文 春季摄影大赛",
                title(acts, 0) + " " + title(acts, 1) + " " + title(acts, 2) + " " + title(acts, 3));
        // each card's tag by its kind
        assertEquals("报名 答题", ((ActNewsModel) acts.getItem(0)).getActType().getsName() + " "
                + ((ActNewsModel) acts.getItem(1)).getActType().getsName());
        // Tapping the first card must start another activity; next() returns it.
        tap(acts, 0);
        assertNotNull(next(tabs));
    }

    @Test
    public void myActivitiesListTheUsersOwn() throws Exception {
        // The list of my activities is tied to the user, so the test signs in first.
        WebLiveFragmentTest.login();
        Activity mine = launch(intent("com.lorronex.news.activity.ActivityContainerDetails", Constant.ActivityType.MINE_ACTIVITY));
        // This container screen is searched from its decor view instead of through a named
        // fragment.
        BaseQuickAdapter<?, ?> acts = list(mine.getWindow().getDecorView());
        await(() -> acts.getItemCount() == 2);
        assertEquals("夏日健步走打卡", title(acts, 0));
        assertEquals("春季摄影大赛", title(acts, 1));
    }

    @Test
    public void activitySearchListsTheActivitiesWithTheKeyword() throws Exception {
        Activity search = launch(new Intent(RuntimeEnvironment.getApplication(), ActivitySearchDetails.class)
                .putExtra("searchType", ActivitySearchDetails.SearchType.SEARCH_ACT));
        ((TextView) search.findViewById(R.id.search_key_word_edit_text)).setText("大赛");
        search.findViewById(R.id.tv_search_select).performClick();
        String results = "com.lorronex.news.fragment.activity.ActNewsFragment";
        // The result fragment appears only after the search runs, so find() is checked for null
        // before its list is read.
        await(() -> find(search, results) != null && list(find(search, results).requireView()).getItemCount() == 1);
        assertEquals("春季摄影大赛", title(list(find(search, results).requireView()), 0));
    }
}
