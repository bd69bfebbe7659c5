/*
 * Logs in on the home tab, waits for the unread badge, taps the bell, and checks the message
 * groups the stub server returns. Setup leaves the groups screen open with its adapter holding 2
 * groups. The tests then open a group or use mark-all-read, and watch that adapter's unread counts
 * fall to zero. The titles and toasts checked here come from the app and the server, as written in
 * the asserts.
 */
package com.bradafen.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.bradafen.mall.TestApp;
import com.bradafen.common.model.CategoryMessage;
import com.bradafen.common.model.MessagePageItem;
import com.bradafen.home.activity.MessageListActivity;
import com.bradafen.home.activity.MessagePageListActivity;
import com.bradafen.home.adapter.GroupMessageAdapter;
import com.bradafen.home.adapter.MessagePageAdapter;
import com.bradafen.home.fragment.HomeRecommendFragment;
import com.bradafen.ui.title.TitleBar;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home bell (logged in) opens the message groups; a group opens its messages and is marked read. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * Kept because setup reaches the bell and the login through this fragment's activity.
     */
    private HomeRecommendFragment home;
    private MessageListActivity groups;
    /**
     * Each test watches this adapter's data to see unread counts change after the screen resumes
     * or after a server call.
     */
    private GroupMessageAdapter adapter;

    @Before
    public void openMessages() throws Exception {
        TestApp.serve();
        home = HomeTab.open();
        // Login comes before the bell is tapped, because a logged-out bell leads to the login
        // screen rather than the groups.
        TestApp.login(home.requireActivity());
        TextView badge = home.requireView().findViewById(R.id.tv_message_num);
        // A visible badge means the unread count has come back, so the bell tap below reaches the
        // groups screen.
        TestApp.waitFor(() -> badge.getVisibility() == View.VISIBLE);
        home.requireView().findViewById(R.id.rl_message_center).performClick();
        groups = HomeTab.next(home.requireActivity(), MessageListActivity.class);
        adapter = (GroupMessageAdapter) ((RecyclerView) groups.findViewById(R.id.rv_list)).getAdapter();
        TestApp.waitFor(() -> adapter.getData().size() == 2);
    }

    @After
    public void stop() {
        HomeTab.close();
    }

    @Test
    public void groupOpensItsMessagesAndIsMarkedRead() {
        // Group 0 starts with 2 unread and group 1 with 1; opening group 0 should clear only its
        // own count.
        assertEquals(2, adapter.getData().get(0).getUnreadNums().intValue());
        ((RecyclerView) groups.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        MessagePageListActivity page = HomeTab.next(groups, MessagePageListActivity.class);
        assertEquals("官方通知", ((TitleBar) page.findViewById(R.id.titleBar)).getTitle().toString());
        MessagePageAdapter messages = (MessagePageAdapter) ((RecyclerView) page.findViewById(R.id.rv_list)).getAdapter();
        TestApp.waitFor(() -> messages.getData().size() == 2);
        MessagePageItem first = messages.getData().get(0);
        assertEquals("订单已发货", first.getTitle());
        // The groups list updates only after the message page has loaded, so the test waits for it
        // rather than asserting at once.
        TestApp.waitFor(() -> adapter.getData().get(0).getUnreadNums().intValue() == 0);
        assertEquals(1, adapter.getData().get(1).getUnreadNums().intValue());
    }

    @Test
    public void markAllReadOnlyWhenSomethingUnread() {
        // The right title only says what the button does; the test checks the toasts to see which
        // branch ran.
        assertEquals("全部已读", ((TitleBar) groups.findViewById(R.id.titleBar)).getRightTitle().toString());
        ((TitleBar) groups.findViewById(R.id.titleBar)).getRightView().performClick();
        TestApp.waitFor(() -> "已将所有消息标为已读".equals(TestApp.toast()));
        // Both groups end up at 0, group 1 from its starting 1 and group 0 from its starting 2.
        TestApp.waitFor(() -> adapter.getData().get(1).getUnreadNums().intValue() == 0);
        assertEquals(0, adapter.getData().get(0).getUnreadNums().intValue());
        ((TitleBar) groups.findViewById(R.id.titleBar)).getRightView().performClick();
        // A second tap finds nothing unread and shows a different toast instead of calling the
        // server again.
        TestApp.waitFor(() -> "当前无未读消息".equals(TestApp.toast()));
    }
}
