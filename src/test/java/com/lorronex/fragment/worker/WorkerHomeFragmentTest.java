/*
 * Opens a model-worker special link cold through SharedLinkTest, finds the WorkerHomeFragment
 * among the activity's fragments, and checks its title, its first two list rows, its tab count and
 * the profile story that fills the header's WebView. Each part loads in the background, so each
 * check polls.
 */
package com.lorronex.fragment.worker;

import static com.lorronex.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorronex.R;
import com.lorronex.SharedLinkTest;
import com.lorronex.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WorkerHomeFragmentTest {

    @Test
    public void modelWorkerLinkOpensTheWorkerPageWithProfileAndReports() throws Exception {
        TestSupport.freshServer();
        FragmentActivity activity = (FragmentActivity) SharedLinkTest.openCold(
                SharedLinkTest.link("ldwbapp://ldwbapp/special/sp2/modelWorker"), new ArrayList<>());
        // A one-element holder lets the polling lambda hand the fragment out.
        WorkerHomeFragment[] page = new WorkerHomeFragment[1];
        await(() -> {
            // Scans on every poll because the fragment may be added after the activity appears;
            // the last match wins.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof WorkerHomeFragment) {
                    page[0] = (WorkerHomeFragment) f;
                }
            }
            // More than one row is required because both the first and the second row are
            // asserted.
            return page[0] != null && page[0].mDataList.size() > 1;
        });
        WorkerHomeFragment home = page[0];
        assertEquals("全国劳模张建国", home.binding.title.getText().toString());
        assertEquals("报道", home.mDataList.get(0).getTitle());
        assertEquals("张建国：把检修做到毫米级", home.mDataList.get(1).getTitle());
        assertEquals(2, home.binding.newsColumnListView.getTabCount());

        // the profile story of the special's profile block fills the header row
        await(() -> {
            WebView profile = home.mListAdapter.getHeaderLayout().findViewById(R.id.wv_content);
            // The profile is loaded into the header as data with a base URL, not as a URL, so the
            // shadow's last loaded data is searched for the text.
            return shadowOf(profile).getLastLoadDataWithBaseURL().data.contains("电力检修工");
        });
    }
}
