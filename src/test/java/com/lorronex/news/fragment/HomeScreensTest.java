/*
 * Drives the routed home column fragment inside a bare Robolectric activity and checks what
 * several columns show and where their taps lead. setUp resets the content server and deletes the
 * stored key_location_select entry, so the local column starts with no city chosen in an earlier
 * test. It then attaches the fragment with commitNow, so column() can read its view at once.
 * column() moves the pager to a titled tab and waits for that page to resume. stories() reads
 * titles from the adapter's data rather than from laid-out rows, so asserts also see rows that are
 * off screen.
 */
package com.lorronex.news.fragment;

import static com.lorronex.TestSupport.await;
import static com.lorronex.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.lorronex.TestSupport;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.activity.ActivityContainerDetails;
import com.lorronex.news.activity.ActivityFlyingCard;
import com.lorronex.news.activity.ActivityNewsDetails;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.model.NewsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home tab's column screens: local column and city switch, reading and card columns, pop-up stories, style-card more. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    /**
     * The controller is kept, not just its activity, so the local-column test can pause and resume
     * the host after a city is picked.
     */
    private ActivityController<FragmentActivity> host;
    /**
     * Column pages are looked up in this fragment's child fragment manager by their pager tags.
     */
    private Fragment home;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
        RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("key_location_select");
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // ARouter returns the routed target as Object, so the fragment route's result is cast
        // here.
        home = (Fragment) ARouter.getInstance().build("/news/column/fgt").navigation();
        // commitNow runs the transaction synchronously, so home.getView() is non-null when
        // column() runs.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
    }

    /** Selects the home column with this title and returns its page once it shows rows. */
    private Fragment column(String title) throws Exception {
        TabLayout strip = home.getView().findViewById(R.id.news_column_listView);
        // The tab titles arrive from the server, so the strip is empty until that load completes.
        await(() -> strip.getTabCount() > 0);
        ViewPager2 pager = home.getView().findViewById(R.id.news_pager);
        // A title missing from the strip gives -1, and the wait below then looks for the tag "f-1"
        // until await gives up.
        int index = HomeColumnsTest.titles(strip).indexOf(title);
        // Passing false skips the smooth scroll, so the page is created without running a scroll
        // animation.
        pager.setCurrentItem(index, false);
        // the pager's adapter tags each page "f" + its position
        await(() -> home.getChildFragmentManager().findFragmentByTag("f" + index) != null
                && home.getChildFragmentManager().findFragmentByTag("f" + index).isResumed());
        return home.getChildFragmentManager().findFragmentByTag("f" + index);
    }

    /**
     * Titles come back in adapter order, including rows that are not laid out on screen.
     */
    private static List<String> stories(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (NewsModel m : ((NewsListItemAdapter) list.getAdapter()).getData()) {
            titles.add(m.getTitle());
        }
        return titles;
    }

    @Test
    public void localColumnListsFirstCityAndSwitchesCity() throws Exception {
        RecyclerView list = HomeColumnsTest.listOf(column("本地"));
        await(() -> stories(list).contains("东城区老旧小区改造完成过半"));
        NewsListItemAdapter adapter = (NewsListItemAdapter) list.getAdapter();
        int gps = 0;
        // Scans for the first row whose item type is 21; if there is no such row, get() throws
        // IndexOutOfBoundsException and the test fails there.
        while (adapter.getData().get(gps).getItemType() != 21) {
            gps++;
        }
        // The click listener is called directly, so the row does not need to be laid out or
        // visible.
        adapter.getOnItemClickListener().onItemClick(adapter, list, gps);
        // TestSupport.next hands back the activity that the tap started, here the city picker.
        FragmentActivity cities = next(host.get());
        RecyclerView cityList = cities.findViewById(R.id.city_list);
        // Idling the main looper lays out the city rows; getChildCount only counts rows that are
        // laid out.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < cityList.getChildCount(); i++) {
            if ("西城".contentEquals(((TextView) cityList.getChildAt(i).findViewById(R.id.service_list_item_title)).getText())) {
                cityList.getChildAt(i).performClick();
            }
        }
        // Picking a city is expected to finish the picker at once.
        assertTrue(cities.isFinishing());
        // Pausing and resuming the host sends the column back through onResume, which is where the
        // new city is expected to be read and the list reloaded.
        host.pause().resume();
        await(() -> stories(list).contains("西城区新增十处口袋公园"));
        assertTrue(!stories(list).contains("东城区老旧小区改造完成过半"));
    }

    @Test
    public void readingColumnShowsItsOwnList() throws Exception {
        Fragment page = column("电子报");
        assertTrue(page instanceof ReadNewsPaperFragment);
        RecyclerView list = HomeColumnsTest.listOf(page);
        // Waiting for exactly two rows makes the order check below compare the complete list.
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("电子报：今日第一版", "电子报：今日第二版"), stories(list));
    }

    @Test
    public void cardColumnOpensTheCardReader() throws Exception {
        // Selecting this column starts a separate reader activity instead of listing stories in
        // the pager.
        assertTrue(column("飞卡阅读") instanceof NewsFlyingCardFragment);
        ActivityFlyingCard reader = next(host.get());
        RecyclerView list = reader.findViewById(R.id.news_list);
        await(() -> list.getAdapter() != null && stories(list).contains("视频：暴雨中的守护者"));
    }

    @Test
    public void popUpStoriesShowAndOpenTheStory() throws Exception {
        Fragment hot = column("热点");
        // The hot column adds the pop-up stories fragment to its own child manager under the tag
        // "pop", after its data loads.
        await(() -> hot.getChildFragmentManager().findFragmentByTag("pop") != null);
        PopNewsFragment pop = (PopNewsFragment) hot.getChildFragmentManager().findFragmentByTag("pop");
        // Idling lets the ViewPager inside the pop-up lay out its first page before getChildAt(0)
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        androidx.viewpager.widget.ViewPager pages = pop.getView().findViewById(R.id.view_pager);
        pages.getChildAt(0).findViewById(R.id.image).performClick();
        // The application shadow records the intent that the image tap started; the story travels
        // in the "param" extra.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityNewsDetails.class.getName(), started.getComponent().getClassName());
        assertEquals("s22", ((NewsModel) started.getSerializableExtra("param")).getId());
    }

    @Test
    public void styleCardMoreListsTheCardsStories() throws Exception {
        // The card and its two manuscript stories are built by hand, so this test needs no server
        // data to fill the list.
        NewsModel card = new NewsModel(1);
        card.setTitle("专栏");
        List<NewsModel> items = new ArrayList<>();
        for (String id : new String[]{"s01", "s05"}) {
            NewsModel m = new NewsModel(1);
            m.setId(id);
            m.setType(Constant.ArticleType.MANUSCRIPT);
            m.setTitle(id);
            items.add(m);
        }
        card.setListEntity(items);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityContainerDetails.class)
                .putExtra("key", Constant.ActivityType.STYLE_CARD_MORE).putExtra("model", card);
        FragmentActivity more = TestSupport.launch(intent);
        RecyclerView list = more.findViewById(R.id.news_list);
        NewsListItemAdapter adapter = (NewsListItemAdapter) list.getAdapter();
        assertEquals(Arrays.asList("s01", "s05"), stories(list));
        // Position 1 is the second story, so the started intent must carry id s05.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 1);
        assertEquals("s05", ((NewsModel) shadowOf(more).getNextStartedActivity().getSerializableExtra("param")).getId());
    }
}
