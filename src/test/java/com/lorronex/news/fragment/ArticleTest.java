/*
 * Robolectric tests of the article screen and its comment screens against the local ContentServer.
 * open starts a story the way a list tap does, and comments opens the article and then its comment
 * list. row waits until a list has laid out the row at a given position. get reads the server's
 * raw responses, so tests can check what the app sent. setUp resets the server and clears the
 * cached user and token, so each test starts logged out unless it calls WebLiveFragmentTest.login.
 */
package com.lorronex.news.fragment;

import static com.lorronex.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.TestSupport;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.fragment.WebLiveFragmentTest;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.activity.ActivityContainerDetails;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.EmojiUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import server.ContentServer;

/** Reading an article, and its comments: list, replies, likes, reporting. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
        // Clearing the cached user and token means a logged-in state from an earlier test cannot
        // carry over.
        ResourcePreloadUtil.getPreload().setUserInfoModel(null);
        ResourcePreloadUtil.getPreload().setToken(null);
    }

    /** Opens a story as a list tap does; ActivityNewsDetails fetches its type. */
    private static FragmentActivity open(String id) throws Exception {
        NewsModel model = new NewsModel(1);
        model.setId(id);
        DetailUtils.getDetailActivity(model);
        // getNextStartedActivity takes the intent that DetailUtils just started, so it is read
        // once and then launched.
        return TestSupport.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The article's comment list, opened from the toolbar's comment button. */
    private static FragmentActivity comments(String id) throws Exception {
        FragmentActivity article = open(id);
        // The comment button appears only after the article has loaded.
        await(() -> article.findViewById(R.id.layout_comment) != null);
        article.findViewById(R.id.layout_comment).performClick();
        return TestSupport.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The row at the position once the list shows it. */
    private static View row(Activity activity, int position) throws Exception {
        // Screens name their list either rv_list or recycle_view. rv_list is used when present.
        return row((RecyclerView) activity.findViewById(activity.findViewById(R.id.rv_list) != null ? R.id.rv_list : R.id.recycle_view), position);
    }

    private static View row(RecyclerView list, int position) throws Exception {
        // A view holder exists only once the row has been laid out, so this polls before reading
        // its itemView.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String get(String path) throws Exception {
        try (InputStream in = new URL(ContentServer.baseUrl() + path).openStream()) {
            // The \A delimiter makes the whole stream one token. An empty body would make next()
            // throw NoSuchElementException.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** The first web view under the view. */
    public static WebView web(View view) {
        // Depth-first search in child order. The first WebView reached is returned, and null is
        // returned when the tree has none.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = web(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void anArticleShowsItsBodyRecommendationsAndHotComments() throws Exception {
        FragmentActivity activity = open("s01");
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        // More than 8 items means the related stories and hot comments have been added after the
        // body row.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 8);
        // The body row loads its HTML with loadDataWithBaseURL, so the text is read from that
        // call's data.
        String page = shadowOf(web(row(activity, 0))).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("全市职工技能大赛决赛开幕") && page.contains("本文由本地内容服务提供"));
        StringBuilder items = new StringBuilder();
        for (NewsModel model : ((NewsListItemAdapter) list.getAdapter()).getData()) {
            // Each item adds its title, its comment text if any, and a "|". A comment item with no
            // title appends "null" first, as in "null为参赛的职工们加油！|".
            items.append(model.getTitle()).append(model.getCommentData() == null ? "" : model.getCommentData().getContext()).append('|');
        }
        assertTrue(items.toString(), items.toString().contains("相关新闻|直播：职工运动会开幕式|")
                && items.toString().contains("热门评论|null为参赛的职工们加油！"));
    }

    @Test
    public void theCommentListShowsRepliesAndOpensThem() throws Exception {
        FragmentActivity all = comments("s01");
        // Row 0 is a top-level comment, and row 1 shows a reply inline as child content.
        assertEquals("期待决赛结果", text(row(all, 0), R.id.tv_user_content));
        View first = row(all, 1);
        assertEquals("同感，加油", text(first, R.id.tv_child_user_content));
        // The count of replies opens the reply screen, which repeats the parent comment at the
        // top.
        first.findViewById(R.id.tv_sum).performClick();
        FragmentActivity replies = TestSupport.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("为参赛的职工们加油！", ((TextView) replies.findViewById(R.id.tv_user_content)).getText().toString());
        assertEquals("同感，加油", text(row(replies, 0), R.id.tv_user_content));
    }

    @Test
    public void aLoggedInReaderLikesAndRepliesToAComment() throws Exception {
        WebLiveFragmentTest.login();
        FragmentActivity all = comments("s01");
        // tv_number is the like button. The count shown is checked only after the server has
        // recorded the like.
        row(all, 0).findViewById(R.id.tv_number).performClick();
        await(() -> get("uis/api/v1/articles/s01/comments/hotLike-reply-count").contains("\"commentLikeCount\":1"));
        assertEquals("1", text(row(all, 0), R.id.tv_number));

        // tv_count opens the reply input dialog, read next through getLatestDialog.
        row(all, 0).findViewById(R.id.tv_count).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.comment_editText)).setText("同意");
        input.findViewById(R.id.comment_commit).performClick();
        await(() -> get("uis/api/v1/articles/s01/comments/c2/replies").contains("同意"));
        // After the server has the reply, the row shows it as its child content.
        await(() -> "同意".equals(text(row(all, 0), R.id.tv_child_user_content)));
    }

    @Test
    public void theMainScreenLoadsTheEmotionsThatAReplySends() throws Exception {
        WebLiveFragmentTest.login();
        // Opening the main tab screen is what loads the emotions. The wait ends once the store
        // holds a non-empty value under the page id for "e1".
        TestSupport.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.lorronex.ActivityTab"));
        await(() -> !RxDataStoreUtil.Companion.getRxDataStoreUtil().getString(EmojiUtils.getInstance().getEmojiPageId("e1"), "").isEmpty());

        FragmentActivity all = comments("s01");
        row(all, 0).findViewById(R.id.tv_count).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        // Switches the input dialog to its emotions panel, which lists 4 emotions.
        input.findViewById(R.id.comment_emotions_commit).performClick();
        RecyclerView emotions = input.findViewById(R.id.emotions_list);
        assertEquals(4, emotions.getAdapter().getItemCount());
        // Tapping an emotion sends it as the reply, so the server's replies then carry its image
        // path.
        row(emotions, 1).findViewById(R.id.logo_iv).performClick();
        await(() -> get("uis/api/v1/articles/s01/comments/c2/replies").contains("/img/emoji-thumb.png"));

        // 我的评论 shows it as its image
        FragmentActivity mine = TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), ActivityContainerDetails.class)
                .putExtra("key", Constant.ActivityType.MINE_COMMENT));
        // The first row of the reader's own comments shows the emoji image and hides the text
        // view.
        View reply = row((RecyclerView) mine.findViewById(R.id.news_list), 0);
        assertEquals(View.VISIBLE, reply.findViewById(R.id.iv_emoji).getVisibility());
        assertEquals(View.GONE, reply.findViewById(R.id.tv_content).getVisibility());
    }

    @Test
    public void aCommentIsReportedWithAReasonFromTheList() throws Exception {
        WebLiveFragmentTest.login();
        FragmentActivity all = comments("s01");
        // A long press on the comment opens the menu that holds the report entry.
        row(all, 0).findViewById(R.id.linearLayout_content).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_report).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        // Picks the reason at position 1. The request the server records must name comment c2 and
        // that reason.
        row((RecyclerView) reasons.findViewById(R.id.rv_list), 1).performClick();
        await(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        // records("tipoff") gives the requests the server received for reports. The first one is
        // the one just sent.
        String sent = ContentServer.records("tipoff").get(0).toString();
        assertTrue(sent, sent.contains("c2") && sent.contains("政治敏感"));
    }

    @Test
    public void theStoryReportScreenListsReasonsToPickAndSend() throws Exception {
        WebLiveFragmentTest.login();
        // A blank story is enough to open the report screen.
        DetailUtils.showReportActivity(new NewsModel(1));
        Activity report = TestSupport.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Clicking row 5 checks that reason. The submit toast and the finishing screen are checked
        // at once, with no wait.
        row(report, 5).performClick();
        assertTrue(((CheckedTextView) row(report, 5).findViewById(R.id.tv_report_name)).isChecked());
        assertEquals("其他", text(row(report, 5), R.id.tv_report_name));
        report.findViewById(R.id.tv_submit).performClick();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }
}
