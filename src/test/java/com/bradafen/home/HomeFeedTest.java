/*
 * Opens the home tab of MainActivity against the stub server and checks its module list, paging,
 * clicks and fallbacks. Each test gets its fragment from HomeTab.open, waits on the
 * ProviderHomeAdapter until the expected number of items has arrived, and then inspects item class
 * names or clicks bound rows. The holder helper scrolls a row into place so it can be clicked, and
 * started takes the next activity started anywhere in the app. Screens are torn down and the
 * server is stopped in HomeTab.close.
 */
package com.bradafen.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import cn.bradafen.mall.TestApp;
import com.bradafen.home.adapter.ProviderHomeAdapter;
import com.bradafen.home.fragment.HomeRecommendFragment;
import com.bradafen.mall.activity.DetailActivity;
import com.bradafen.mall.activity.MallTopicActivity;
import com.bratenix.member.activity.MemLoginActivity;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.StubServer;

/**
 * Tab 0 of MainActivity: the stand-in's modules, "guess you like" pages of 4 until an empty page, clicks on
 * a magic cube cell, a topic and a goods card run their actions; a failed index falls back to the cached
 * home, else the error page; the bell asks a logged-out user to log in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    @Before
    public void serve() throws Exception {
        TestApp.serve();
    }

    @After
    public void stop() {
        // close also stops the stub server, so nothing from one test is still answering in the
        // next.
        HomeTab.close();
    }

    @Test
    public void homeTabShowsModulesPagesFeedAndRunsClicks() {
        HomeRecommendFragment home = HomeTab.open();
        RecyclerView list = home.requireView().findViewById(R.id.main_recycler_view);
        ProviderHomeAdapter adapter = (ProviderHomeAdapter) list.getAdapter();
        // After the first load the list holds 7 items; the first 5 are the modules named below and
        // the other 2 come from the first feed page.
        TestApp.waitFor(() -> adapter.getData().size() == 7);
        assertEquals("HomeBanner HomeMenu HomeMagicCube HomeFeedTopic HomeFeedGoods", names(adapter, 5));

        // The load-more trigger is called directly, because the tests never scroll onto the
        // footer.
        adapter.getLoadMoreModule().loadMoreToLoading(); // what scrolling onto the list's footer does
        // The second feed page adds 3 items, so the count goes from 7 to 10.
        TestApp.waitFor(() -> adapter.getData().size() == 10);
        adapter.getLoadMoreModule().loadMoreToLoading();
        // The next page comes back empty, so load-more ends and the count stays at 10.
        TestApp.waitFor(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(10, adapter.getData().size());

        // Index 2 is the magic cube; its first image opens goods 1002.
        holder(list, 2).itemView.findViewById(R.id.iv_img1).performClick();
        assertEquals("1002", started(DetailActivity.class).getStringExtra("mSpuId"));
        // Index 3 is the topic row, which opens topic 7, and index 4 is a goods card, which opens
        // goods 1001.
        holder(list, 3).itemView.performClick();
        assertEquals("7", started(MallTopicActivity.class).getStringExtra("categoryId"));
        holder(list, 4).itemView.performClick();
        assertEquals("1001", started(DetailActivity.class).getStringExtra("mSpuId"));
    }

    @Test
    public void indexFailureShowsErrorPageElseTheCachedHome() throws Exception {
        // Stops the server before the first load, so no successful answer has been cached yet and
        // the error page is the only fallback.
        StubServer.stop();
        HomeRecommendFragment home = HomeTab.open();
        ViewGroup page = (ViewGroup) home.requireView().findViewById(R.id.main_refresh_layout).getParent();
        // The error view is added next to the refresh layout as a second child with an image at
        // its start; this condition is how the test detects it.
        TestApp.waitFor(() -> page.getChildCount() == 2 && ((ViewGroup) page.getChildAt(1)).getChildAt(0) instanceof ImageView);
        TestApp.serve();
        // Once the server is back, tapping the error view loads the index again and the full 7
        // items appear.
        page.getChildAt(1).performClick();
        TestApp.waitFor(() -> adapter(home).getData().size() == 7);

        // The successful load above left a cached home, so a second screen opened offline shows
        // its 3 cached modules and no feed.
        StubServer.stop();
        HomeRecommendFragment offline = HomeTab.open();
        TestApp.waitFor(() -> adapter(offline).getData().size() == 3);
        assertEquals("HomeBanner HomeMenu HomeMagicCube", names(adapter(offline), 3));
    }

    @Test
    public void bellAsksLoggedOutUserToLogIn() {
        HomeRecommendFragment home = HomeTab.open();
        TestApp.waitFor(() -> adapter(home).getData().size() == 7);
        // The bottom login bar is visible, which confirms that no user is logged in for this test.
        assertEquals(View.VISIBLE, home.requireView().findViewById(R.id.fl_bottom_login).getVisibility());
        home.requireView().findViewById(R.id.rl_message_center).performClick();
        started(MemLoginActivity.class);
    }

    private static ProviderHomeAdapter adapter(HomeRecommendFragment home) {
        return (ProviderHomeAdapter) ((RecyclerView) home.requireView().findViewById(R.id.main_recycler_view)).getAdapter();
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int index) {
        // Adapter positions count the header views, so the header count is added to the data index
        // before scrolling.
        int position = ((ProviderHomeAdapter) list.getAdapter()).getHeaderLayoutCount() + index;
        list.scrollToPosition(position);
        // The scroll and rebind are posted to the main looper, so 100 ms of idle time lets the
        // holder exist before it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position);
    }

    private static Intent started(Class<?> expected) {
        // Reads from the application's queue, because goods and topic starts are not tied to any
        // one test activity; each call takes that intent off the queue.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }


    private static String names(ProviderHomeAdapter adapter, int n) {
        StringBuilder s = new StringBuilder();
        // Joins the simple class names of the first n items with single spaces and no trailing
        // space.
        for (int i = 0; i < n; i++) s.append(i > 0 ? " " : "").append(adapter.getData().get(i).getClass().getSimpleName());
        return s.toString();
    }
}
