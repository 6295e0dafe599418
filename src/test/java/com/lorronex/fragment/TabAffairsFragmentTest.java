/*
 * Attaches TabAffairsFragment to a bare FragmentActivity, waits for the seeded affairs services to
 * load from the content server, and checks the order of the groups and the number of services in
 * each.
 */
package com.lorronex.fragment;

import static com.lorronex.TestSupport.await;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.TestSupport;
import com.lorronex.adapter.AffairsServiceAdapter;
import com.lorronex.news.model.AffairsServiceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TabAffairsFragmentTest {

    @Test
    public void listsTheAffairsServicesWithTheLawsColumnSecond() throws Exception {
        TestSupport.freshServer();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabAffairsFragment fragment = new TabAffairsFragment();
        // commitNow creates the fragment's view at once, so binding.listView can be read on the
        // next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView list = fragment.binding.listView;
        await(() -> list.getAdapter().getItemCount() == 4);
        List<String> titles = new ArrayList<>();
        for (AffairsServiceModel group : ((AffairsServiceAdapter) list.getAdapter()).getData()) {
            // Each group becomes "title:count"; for example "政策通知:2" is a group holding two
            // services.
            titles.add(group.getTitle() + ":" + group.getData().size());
        }
        // Comparing the whole list as one string also checks order, so the laws group must be
        // second.
        assertEquals("[政策通知:2, 法律法规:1, 在线办事:1, 留言板:1]", titles.toString());
    }
}
