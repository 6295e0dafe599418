/*
 * Robolectric tests that open each kind of story and check which fragment the detail screen shows,
 * and what that fragment loads or saves. Most tests either open a story id through
 * NewsDetailsTest.open, or build a NewsModel, pass it to DetailUtils.getDetailActivity and launch
 * the intent that call started. Saving is checked by the count of files in the app's external DCIM
 * folder going up. home builds the home tab from its route inside a bare FragmentActivity, and
 * SearchTest reuses it.
 */
package com.lorronex.news.activity;

import static com.lorronex.TestSupport.await;
import static com.lorronex.news.activity.NewsDetailsTest.find;
import static com.lorronex.news.activity.NewsDetailsTest.open;
import static com.lorronex.news.activity.NewsDetailsTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.lorronex.TestSupport;
import com.lorronex.common.console.NewsConsoleI;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.fragment.ActivityViewFragment;
import com.lorronex.news.fragment.GalleryDetailFragment;
import com.lorronex.news.fragment.HrefDetailFragment;
import com.lorronex.news.fragment.PDFFragment;
import com.lorronex.news.fragment.WebViewPageFragment;
import com.lorronex.news.fragment.WebViewSwdFragment;
import com.lorronex.news.fragment.mine.AccountTest;
import com.lorronex.news.fragment.special.SpecialDetailFragment;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** Opening each kind of story, and sharing one. */
@RunWith(RobolectricTestRunner.class)
public class StoryTypesTest {

    @Before
    public void setUp() {
        // Each test starts from the state that AccountTest.freshStart sets up.
        AccountTest.freshStart();
    }

    private static Fragment shown(FragmentActivity activity) {
        // The story screens put their page fragment in R.id.content, so its class shows how the
        // story is being shown. This gives null before the fragment is added.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static File[] pictures() {
        // File.listFiles returns null when the path is not a readable directory, which is the case
        // before anything has been saved there.
        File[] files = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DCIM).listFiles();
        // Turns a null listing into an empty array so that length is 0 before the first save.
        return files == null ? new File[0] : files;
    }

    /** The row of the list that holds the story, as the list's adapter has it. */
    private static int row(BaseQuickAdapter<?, ?> adapter, String id) {
        // Scans the adapter's data in order and skips items that are not NewsModel. If s35 is the
        // third item it returns 2, and it returns -1 when the story is absent, so callers can poll
        // on >= 0.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i) instanceof NewsModel && id.equals(((NewsModel) adapter.getData().get(i)).getId())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void pictureShowsItsCaptionAndSavesTheImage() throws Exception {
        FragmentActivity activity = open("s11");
        assertTrue(shown(activity) instanceof GalleryDetailFragment);
        TextView caption = activity.findViewById(R.id.service_list_item_title);
        // The caption is set after the gallery loads, so this polls until it holds the first
        // picture's index and text.
        await(() -> "1/3 图片：清晨的城市中轴线（1/3）".contentEquals(caption.getText()));
        // Records the file count before the save so that any new file shows the image was written.
        int before = pictures().length;
        activity.findViewById(R.id.rl_right_more).performClick();
        await(() -> pictures().length > before);
    }

    @Test
    public void linkLoadsItsPageInTheWebView() throws Exception {
        FragmentActivity activity = open("s08");
        assertTrue(shown(activity) instanceof HrefDetailFragment);
        // The page's WebView is found under the window's decor view.
        WebView web = find(activity.getWindow().getDecorView(), null);
        // The expected address is the local content server's base URL plus the story's page path.
        assertEquals(server.ContentServer.baseUrl() + "web/s08.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void specialListsItsColumnsAndOpensAStory() throws Exception {
        FragmentActivity activity = open("s07");
        assertTrue(shown(activity) instanceof SpecialDetailFragment);
        // The special's columns arrive asynchronously, so this waits for a column heading before
        // checking for a second one.
        await(() -> find(activity.getWindow().getDecorView(), "背景") != null);
        assertNotNull(find(activity.getWindow().getDecorView(), "城市更新进行时"));
        RecyclerView list = activity.findViewById(R.id.news_list);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The story row appears only after its column loads. The click listener is then called
        // directly with that row's position, which takes the same path as a tap.
        await(() -> row(rows, "s35") >= 0);
        rows.getOnItemClickListener().onItemClick(rows, list, row(rows, "s35"));
        Intent story = started();
        // The detail screen receives the story under PARAM_KEY, so the id shows that the tapped
        // story was passed on.
        assertEquals("s35", ((NewsModel) story.getSerializableExtra(ActivityNewsDetails.PARAM_KEY)).getId());
    }

    /** A story of a secured column with a PDF attachment: secured window, watermark, PDF viewer. */
    @Test
    public void securedStoryOpensItsPdfAttachment() throws Exception {
        // A logged-in account is needed to open the secured column's story.
        AccountTest.login("13800000002", "Passw0rd");
        NewsModel model = new NewsModel(1);
        model.setId("s41");
        // Marking the model as encrypted is what leads to the secured window checked below.
        model.setEncryption(true);
        DetailUtils.getDetailActivity(model);
        FragmentActivity story = TestSupport.launch(started());
        // Masks the window flags with FLAG_SECURE, so the check passes only if that bit is set.
        assertTrue((story.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        assertNotNull(story.findViewById(android.R.id.content).findViewWithTag("watermark_overlay"));

        // The story screen finishes itself after starting the PDF screen. TestSupport.next then
        // opens the activity it started.
        await(story::isFinishing);
        FragmentActivity pdf = TestSupport.next(story);
        assertTrue(shown(pdf) instanceof PDFFragment);
        WebView web = pdf.findViewById(R.id.web_view_layout);
        await(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The viewer's URL carries the local file path after "file=". If that marker is missing,
        // index 1 throws and the test fails.
        String path = shadowOf(web).getLastLoadedUrl().split("file=")[1];
        // The file must end with the story's PDF name and be non-empty, which shows the attachment
        // was downloaded.
        assertTrue(path.endsWith("/s41.pdf") && new File(path).length() > 0);
    }

    @Test
    public void previewIsFetchedAndShownWithoutTheToolbar() throws Exception {
        NewsModel model = new NewsModel(1);
        model.setId("s01");
        model.setType(Constant.ArticleType.MANUSCRIPT);
        // The preview flag is what makes the screen leave out its toolbar.
        model.setPreview(true);
        DetailUtils.getDetailActivity(model);
        FragmentActivity activity = TestSupport.launch(started());
        await(() -> shown(activity) != null);
        // Waits for the page's WebView, so the missing like button below reflects the preview
        // layout and not a screen that has not loaded yet.
        await(() -> find(activity.getWindow().getDecorView(), null) != null);
        assertNull(activity.findViewById(R.id.layout_like));
    }

    @Test
    public void unsupportedTypeClosesTheScreen() throws Exception {
        // Only an id is set, so the screen has to fetch the story's type itself before it closes.
        NewsModel model = new NewsModel(1);
        model.setId("s42");
        DetailUtils.getDetailActivity(model);
        Activity activity = TestSupport.launch(started());
        await(activity::isFinishing);
    }

    @Test
    public void shareSheetOpensTheBrowserAndSavesThePoster() throws Exception {
        FragmentActivity activity = open("s02");
        // The share button appears only after the story loads.
        await(() -> activity.findViewById(R.id.layout_share) != null);
        activity.findViewById(R.id.layout_share).performClick();
        // The share sheet's entries are added after it opens, so this waits for the browser entry.
        // The click then goes to the label's parent view.
        await(() -> find(ShadowDialog.getLatestDialog().findViewById(R.id.list_item), "浏览器") != null);
        ((View) find(ShadowDialog.getLatestDialog().findViewById(R.id.list_item), "浏览器").getParent()).performClick();
        Intent browser = started();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The browser intent's data has to name the story.
        assertTrue(browser.getDataString().contains("s02"));

        activity.findViewById(R.id.layout_share).performClick();
        // Idling the main looper lets the dialog this click opened show before getLatestDialog
        // reads it. The same is done after the poster click.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.poster_root).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Counted before the save, as in the picture test.
        int before = pictures().length;
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_save).performClick();
        await(() -> pictures().length > before);
    }

    private static String loaded(Activity activity) {
        // The URL last loaded into the first WebView in the window.
        return shadowOf((WebView) find(activity.getWindow().getDecorView(), null)).getLastLoadedUrl();
    }

    @Test
    public void activityStoryShowsItsPage() throws Exception {
        // The activity page is served by the local content server.
        String url = server.ContentServer.baseUrl() + "web/act-a1.html";
        ((NewsConsoleI) ARouter.getInstance().build("/newsModel/news").navigation()).showActivityWindows("职工读书月征文", url);
        FragmentActivity activity = TestSupport.launch(started());
        await(() -> shown(activity) != null);
        assertTrue(shown(activity) instanceof ActivityViewFragment);
        assertEquals(url, loaded(activity));
    }

    @Test
    public void swdLinkShowsItsPageWithATopBar() throws Exception {
        FragmentActivity activity = open("s43");
        assertTrue(shown(activity) instanceof WebViewSwdFragment);
        // Opened as a story, this page keeps its top bar, while the column case below hides it.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_top_bar).getVisibility());
        assertEquals(server.ContentServer.baseUrl() + "web/bjghswd.html", loaded(activity));
    }

    /** The home tab, as ActivityTab shows it. */
    static Fragment home() {
        // Starts a bare FragmentActivity to host the home tab, just as ActivityTab hosts it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment home = (Fragment) ARouter.getInstance().build("/news/column/fgt").navigation();
        // commitNow adds the fragment synchronously, so callers can call requireView as soon as
        // this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        return home;
    }

    @Test
    public void swdColumnShowsThePortal() throws Exception {
        Fragment home = home();
        TabLayout strip = home.requireView().findViewById(R.id.news_column_listView);
        // The strip is filled only after the columns load.
        await(() -> strip.getTabCount() > 0);
        int index = 0;
        // Walks the tabs until one has this title. If no tab has it, getTabAt returns null past
        // the end and the test fails with an exception.
        while (!"首都职工网".contentEquals(((TextView) strip.getTabAt(index).getCustomView().findViewById(R.id.tab_title)).getText())) {
            index++;
        }
        strip.getTabAt(index).select();
        // The page for the selected tab is looked up by the tag "f" plus its index. For example,
        // the fourth tab's page has the tag "f3".
        String tag = "f" + index;
        await(() -> home.getChildFragmentManager().findFragmentByTag(tag) instanceof WebViewSwdFragment);
        View page = home.getChildFragmentManager().findFragmentByTag(tag).requireView();
        // As a column of the home tab, this page hides the top bar that the story case shows.
        assertEquals(View.GONE, page.findViewById(R.id.view_top_bar).getVisibility());
        WebView web = find(page, null);
        assertEquals("https://media.example/portal", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void ePaperButtonShowsTheNewspaperPage() throws Exception {
        // The e-paper button starts a screen whose intent is then launched.
        home().requireView().findViewById(R.id.e_paper).performClick();
        FragmentActivity paper = TestSupport.launch(started());
        assertTrue(shown(paper) instanceof WebViewPageFragment);
        assertEquals("https://epaper.example/h5/layout.html", loaded(paper));
    }
}
