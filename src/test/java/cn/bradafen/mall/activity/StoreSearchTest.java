package cn.bradafen.mall.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import cn.bradafen.mall.R;
import cn.bradafen.mall.TestApp;
import cn.bradafen.mall.fragment.YuFuMallMainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** Job 62: searching from the home tab lists the stand-in's goods that match; a miss lists none. */
@RunWith(RobolectricTestRunner.class)
public class StoreSearchTest {
    @After
    public void stop() {
        StubServer.stop();
    }

    private static FuCardShopSearchListing search(String words) throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        store.findViewById(R.id.search_layout).performClick();
        FCardStoreSearch search = TestApp.next(store, FCardStoreSearch.class);
        TextView edit = search.findViewById(R.id.search_content);
        edit.setText(words);
        org.robolectric.Shadows.shadowOf(search).setCurrentFocus(edit);
        search.findViewById(R.id.search_btn).performClick();
        FuCardShopSearchListing list = TestApp.next(search, FuCardShopSearchListing.class);
        TestApp.waitFor(() -> list.adapter != null);
        return list;
    }

    @Test
    public void searchListsMatchingGoods() throws Exception {
        FuCardShopSearchListing list = search("坚果");
        assertEquals(1, list.adapter.getCount());
        assertEquals("1001", ((cn.bradafen.mall.entity.CardStoreGetProductResponce) list.adapter.getItem(0)).getId());
    }

    @Test
    public void searchWithoutMatchListsNothing() throws Exception {
        assertEquals(0, search("没有这种商品").adapter.getCount());
    }
}
