/*
 * Checks that listing read history through SettingLoginViewModel drops entries read more than
 * ninety days ago, both from the list shown and from the NewsDao table.
 */
package com.lorronex.news.viewmodel;

import static org.junit.Assert.assertEquals;

import com.lorronex.common.utils.DateUtil;
import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.db.dao.News;
import com.lorronex.database.NewsDao;
import com.lorronex.news.model.NewsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReadHistoryTest {

    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * Builds a read-history row dated daysAgo before now; for example, 91 days gives now minus
     * 7,862,400,000 ms.
     */
    private static News read(String storyId, long daysAgo) {
        String time = DateUtil.getStringFormatDateTime(
                new Date(System.currentTimeMillis() - daysAgo * DAY), "yyyy-MM-dd HH:mm:ss");
        return new News(null, storyId, "title " + storyId, "source", time, "", 1, false, time);
    }

    @Test
    public void historyOlderThanNinetyDaysIsPurgedWhenListed() {
        NewsDao dao = DBHelper.Companion.getInstance().getDaoSession().getNewsDao();
        // 91 and 89 days fall on either side of the ninety-day cut, so exactly one row must
        // survive.
        dao.insert(read("old", 91));
        dao.insert(read("recent", 89));

        SettingLoginViewModel viewModel = new SettingLoginViewModel(RuntimeEnvironment.getApplication());
        List<NewsModel> shown = new ArrayList<>();
        viewModel.mList.observeForever(shown::addAll);
        viewModel.getReadList();

        // Checked straight after getReadList, so the list must be delivered before that call
        // returns; the purge must also leave one row in the table.
        assertEquals(1, shown.size());
        assertEquals("recent", shown.get(0).getId());
        assertEquals(1, dao.loadAll().size());
    }
}
