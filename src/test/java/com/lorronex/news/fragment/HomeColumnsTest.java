/*
 * Robolectric tests of the home tab's column strip, the column story lists with their paging, the
 * column manager, and the video tab, against the local ContentServer. Tab pages are built from
 * their routes inside bare FragmentActivity hosts, as ActivityTab does. The column manager saves
 * per-column flags in RxDataStoreUtil, and setUp deletes those keys so every test starts with all
 * columns selected. shownList picks the resumed list fragment, and NewsListItemAdapterProbe finds
 * a plain story row to tap.
 */
package com.lorronex.news.fragment;

import static com.lorronex.TestSupport.await;
import static com.lorronex.TestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.lorronex.TestSupport;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.StateLiveData;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.activity.ActivityContainerDetails;
import com.lorronex.news.activity.ActivityNewsDetails;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import server.ContentServer;

/** The home tab: column strip, column lists and paging, the column manager, the video tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeColumnsTest {

    /**
     * This shared store holds the column flags that the manager writes and that the home tab
     * reads.
     */
    private final RxDataStoreUtil store = RxDataStoreUtil.Companion.getRxDataStoreUtil();

    @Before
    public void setUp() {
        TestSupport.freshServer();
        // Deletes the selection flag and number for each column, so a removal saved by one test
        // does not hide a column in the next.
        for (String id : new String[]{"recommend", "news", "hot"}) {
            store.delete("keyColumnIsNotSelect_" + id);
            store.delete("keyColumnSelectNUM_" + id);
        }
    }

    /** Opens a tab page the way ActivityTab does: by its route, in a fragment activity. */
    private Fragment open(String path) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build(path).navigation();
        // commitNow adds the page synchronously, so getView is usable as soon as this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    static List<String> titles(TabLayout strip) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < strip.getTabCount(); i++) {
            TabLayout.Tab tab = strip.getTabAt(i);
            // Tabs with a custom view keep their title in tab_title. Other tabs use their own
            // text, and String.valueOf turns a missing text into "null".
            titles.add(tab.getCustomView() != null
                    ? ((TextView) tab.getCustomView().findViewById(R.id.tab_title)).getText().toString()
                    : String.valueOf(tab.getText()));
        }
        return titles;
    }

    private static NewsListFragment shownList(Fragment home) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            // The pager can hold several list fragments, and only the resumed one is the page on
            // screen.
            if (f instanceof NewsListFragment && f.isResumed()) {
                return (NewsListFragment) f;
            }
        }
        return null;
    }

    static RecyclerView listOf(Fragment page) {
        return page.getView().findViewById(R.id.news_list);
    }

    @Test
    public void homeShowsColumnStripAndFirstColumnsStories() throws Exception {
        Fragment home = open("/news/column/fgt");
        TabLayout strip = home.getView().findViewById(R.id.news_column_listView);
        await(() -> strip.getTabCount() > 0);
        List<String> titles = titles(strip);
        assertTrue(titles.toString(), titles.containsAll(java.util.Arrays.asList("推荐", "要闻", "热点", "本地")));
        // the shown page is the selected column's list, filled from the server
        await(() -> shownList(home) != null && listOf(shownList(home)).getAdapter().getItemCount() > 0);
        // The shown list's title must match the selected tab's title.
        assertEquals(titles.get(strip.getSelectedTabPosition()), shownList(home).getTitle());
        // the search bar's banner shows the server's hot words
        com.youth.banner.Banner<?, ?> hotWords = home.getView().findViewById(R.id.banner_search);
        // The hot words come from the server, so this waits until the banner has some.
        await(() -> hotWords.getRealCount() > 0);
    }

    /** The 推荐 column's story list, as the home tab's pager makes it. */
    private static NewsListFragment recommendList() {
        NewsColumnModel column = new NewsColumnModel();
        column.setId("recommend");
        column.setTitle("推荐");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The column travels under the "param" key, the same way the home tab's pager passes it.
        NewsListFragment list = (NewsListFragment) ARouter.getInstance().build("/news/list/fgt")
                .withSerializable("param", column).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        return list;
    }

    @Test
    public void pullingMorePagesAppendsAndATapOpensTheStory() throws Exception {
        NewsListFragment list = recommendList();
        RecyclerView rv = listOf(list);
        // Waits for the first page before the count is taken.
        await(() -> rv.getAdapter().getItemCount() > 10);
        int first = rv.getAdapter().getItemCount();
        list.loadMore();
        await(() -> rv.getAdapter().getItemCount() > first);
        // 11 list stories in 10-story pages: page 1 holds the last one
        assertEquals(first + 1, rv.getAdapter().getItemCount());
        // that short page ends the list: the footer stops asking for more
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // mFooterNoMoreData is read by reflection because the refresh layout does not expose it.
        assertTrue(org.robolectric.util.ReflectionHelpers.<Boolean>getField(list.getView().findViewById(R.id.swipe_refresh), "mFooterNoMoreData"));

        NewsListItemAdapterProbe probe = new NewsListItemAdapterProbe(rv);
        // Returns -1 if no plain story row exists, in which case the click below would fail.
        int pos = probe.firstStory();
        probe.adapter.getOnItemClickListener().onItemClick(probe.adapter, rv, pos);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityNewsDetails.class.getName(), started.getComponent().getClassName());
        // The detail screen gets the tapped story under "param", so the ids must match.
        assertEquals(probe.story(pos).getId(), ((NewsModel) started.getSerializableExtra("param")).getId());
    }

    @Test
    public void aFailedLoadMoreKeepsTheLoadedStoriesAndAsksForThatPageAgain() throws Exception {
        NewsListFragment list = recommendList();
        RecyclerView rv = listOf(list);
        await(() -> rv.getAdapter().getItemCount() > 10);
        // The list's view model is read by reflection to watch its request state.
        StateLiveData state = ReflectionHelpers.<BaseViewModel>getField(list, "viewModel").getSubscribeState();
        // Stopping the server makes loadMore fail. The finally block restarts it even if the wait
        // throws, so the rest of the test has a server.
        ContentServer.stop();
        try {
            list.loadMore();
            await(() -> state.stateEnumMutableLiveData.getValue() == StateLiveData.StateEnum.NoNet
                    || state.stateEnumMutableLiveData.getValue() == StateLiveData.StateEnum.Error);
        } finally {
            ContentServer.start();
        }
        // A failed page keeps the list and its stories on screen.
        assertEquals(View.VISIBLE, rv.getVisibility());
        // the next pull asks for the failed page again: its one story is added
        int shown = rv.getAdapter().getItemCount();
        list.loadMore();
        await(() -> rv.getAdapter().getItemCount() == shown + 1);
    }

    @Test
    public void columnManagerRemovalIsSavedAndLeavesTheStrip() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityContainerDetails.class)
                .putExtra("key", Constant.ActivityType.COLUMN_MANAGER);
        FragmentActivity manager = launch(intent);
        RecyclerView selected = manager.findViewById(R.id.select_column_list);
        RecyclerView others = manager.findViewById(R.id.no_select_column_list);
        await(() -> selected.getAdapter().getItemCount() > 0);
        View button = manager.findViewById(R.id.column_button);
        // The first click enters edit mode. In that mode, tapping a selected column's title moves
        // it to the other list.
        button.performClick(); // edit
        shadowOf(android.os.Looper.getMainLooper()).idle();
        int position = indexOf(selected, "推荐");
        selected.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.service_list_item_title).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(indexOf(others, "推荐") >= 0);
        // The second click ends editing and saves the flag, which a newly opened home tab reads.
        button.performClick(); // finish: saved
        assertTrue(store.getBoolean("keyColumnIsNotSelect_recommend", false));

        TabLayout strip = open("/news/column/fgt").getView().findViewById(R.id.news_column_listView);
        await(() -> strip.getTabCount() > 0);
        assertFalse(titles(strip).contains("推荐"));

        // adding it back in the manager clears the flag again
        FragmentActivity again = launch(intent);
        RecyclerView others2 = again.findViewById(R.id.no_select_column_list);
        await(() -> indexOf(others2, "推荐") >= 0);
        again.findViewById(R.id.column_button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        others2.findViewHolderForAdapterPosition(indexOf(others2, "推荐")).itemView.findViewById(R.id.service_list_item_title).performClick();
        again.findViewById(R.id.column_button).performClick();
        assertFalse(store.getBoolean("keyColumnIsNotSelect_recommend", false));
    }

    private static int indexOf(RecyclerView list, String title) {
        // Idles first so pending layout is done. Only attached rows are searched, so a row that is
        // not laid out gives -1. The adapter position is returned, not the child index.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.service_list_item_title);
            if (title.contentEquals(text.getText())) {
                return list.getChildAdapterPosition(list.getChildAt(i));
            }
        }
        return -1;
    }

    @Test
    public void videoTabListsTheVideoColumnsChildren() throws Exception {
        Fragment video = open("/video/news/fgt");
        TabLayout strip = video.getView().findViewById(R.id.news_column_listView);
        await(() -> strip.getTabCount() > 0);
        // The strip must hold exactly these children of the video column, in this order.
        assertEquals(java.util.Arrays.asList("视频新闻", "短视频", "直播"), titles(strip));
    }

    /** Finds a plain story row in a column list. */
    private static final class NewsListItemAdapterProbe {
        private final com.lorronex.news.adapter.NewsListItemAdapter adapter;

        NewsListItemAdapterProbe(RecyclerView rv) {
            adapter = (com.lorronex.news.adapter.NewsListItemAdapter) rv.getAdapter();
        }

        int firstStory() {
            for (int i = 0; i < adapter.getData().size(); i++) {
                // An item type under 1000 with a non-null id counts as a plain story row. Other
                // rows are skipped, and -1 means none was found.
                if (adapter.getData().get(i).getItemType() < 1000 && adapter.getData().get(i).getId() != null) {
                    return i;
                }
            }
            return -1;
        }

        NewsModel story(int i) {
            return adapter.getData().get(i);
        }
    }
}
