package com.lorronex.fragment.worker;

import static com.lorronex.TestSupport.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lorronex.TestSupport;
import com.lorronex.news.Constant;
import com.lorronex.news.activity.ActivityNewsDetails;
import com.lorronex.news.model.NewsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkerHomeFragmentTest {

    @Test
    public void modelWorkerSpecialOpensTheWorkerPageWithItsReports() throws Exception {
        TestSupport.freshServer();
        // what the "special/<id>/modelWorker" link and the worker lists hand to the detail screen
        NewsModel worker = new NewsModel(214);
        worker.setType(Constant.ArticleType.SPECIAL);
        worker.setId("sp2");
        ActivityNewsDetails activity = TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(),
                ActivityNewsDetails.class).putExtra(ActivityNewsDetails.PARAM_KEY, worker));

        WorkerHomeFragment page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkerHomeFragment) {
                page = (WorkerHomeFragment) f;
            }
        }
        WorkerHomeFragment home = page;
        await(() -> home.mDataList.size() > 1);
        assertEquals("全国劳模张建国", home.binding.title.getText().toString());
        assertEquals("报道", home.mDataList.get(0).getTitle());
        assertEquals("张建国：把检修做到毫米级", home.mDataList.get(1).getTitle());
        assertEquals(2, home.binding.newsColumnListView.getTabCount());
    }
}
