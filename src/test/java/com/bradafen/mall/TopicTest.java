/*
 * Opens topic 7 through home action 3 and checks the topic screen. The pager must hold two
 * TopicFeedFragment pages, and the test checks the title and the first goods of each page. feed()
 * collects the TopicFeedFragments in the order the fragment manager lists them and returns the
 * list of one page. goods() waits for that list to fill, then casts its first item to GoodsBean.
 */
package com.bradafen.mall;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import cn.bradafen.mall.TestApp;
import com.bradafen.common.helper.CommonComponentClickHelper;
import com.bradafen.common.model.GoodsBean;
import com.bradafen.common.model.TargetAction;
import com.bradafen.mall.activity.MallTopicActivity;
import com.bradafen.mall.fragment.TopicFeedFragment;
import com.bradafen.ui.title.TitleBar;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** Action 3 (topic) opens MallTopicActivity (/goods/topic): one TopicFeedFragment page per classify, each with its goods. */
@RunWith(RobolectricTestRunner.class)
public class TopicTest {
    @Before
    public void serve() throws Exception {
        TestApp.serve();
    }

    @After
    public void stop() {
        MallKit.close();
        StubServer.stop();
    }

    @Test
    public void topicShowsEachClassifyWithItsGoods() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommonComponentClickHelper.INSTANCE.homeComponentClick(new TargetAction(false, 3, "7", "", 0), "", "");
        MallTopicActivity topic = MallKit.next(host, MallTopicActivity.class);
        ViewPager pager = topic.findViewById(R.id.vp_content);
        // The adapter stays null until the topic answers, so both the null check and the count of
        // 2 are polled.
        TestApp.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals("好物专题", ((TitleBar) topic.findViewById(R.id.titleBar)).getTitle().toString());
        assertEquals("1001", goods(topic, 0).getId());
        // Selecting page 1 brings up the second feed, and the test waits for its two goods before
        // reading the first.
        pager.setCurrentItem(1);
        TestApp.waitFor(() -> feed(topic, 1).getAdapter().getItemCount() == 2);
        assertEquals("1004", goods(topic, 1).getId());
    }

    private static RecyclerView feed(MallTopicActivity topic, int page) {
        // Only TopicFeedFragment instances are counted. The page index relies on the fragment
        // manager listing them in pager order.
        List<Fragment> feeds = new ArrayList<>();
        for (Fragment f : topic.getSupportFragmentManager().getFragments()) {
            if (f instanceof TopicFeedFragment) {
                feeds.add(f);
            }
        }
        // requireView() throws if the page's view has not been created yet.
        return feeds.get(page).requireView().findViewById(R.id.rv_list);
    }

    private static GoodsBean goods(MallTopicActivity topic, int page) {
        // Each poll calls feed() again, so the fragment and its list are found afresh every time.
        TestApp.waitFor(() -> feed(topic, page).getAdapter().getItemCount() > 0);
        return (GoodsBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) feed(topic, page).getAdapter()).getData().get(0);
    }
}
