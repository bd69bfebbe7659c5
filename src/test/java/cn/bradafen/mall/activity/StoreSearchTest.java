/*
 * Searches from the home tab through OldStore.search and checks the adapter of the listing screen.
 * A keyword that matches yields one goods, id 1001, while an unknown keyword yields an empty
 * adapter. StubServer is stopped after each test.
 */
package cn.bradafen.mall.activity;

import static org.junit.Assert.assertEquals;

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

    @Test
    public void searchListsMatchingGoods() throws Exception {
        FuCardShopSearchListing list = OldStore.search(OldStore.open(), "坚果");
        assertEquals(1, list.adapter.getCount());
        // The single match has id 1001, the same goods the home list opens.
        assertEquals("1001", ((cn.bradafen.mall.entity.CardStoreGetProductResponce) list.adapter.getItem(0)).getId());
    }

    @Test
    public void searchWithoutMatchListsNothing() throws Exception {
        assertEquals(0, OldStore.search(OldStore.open(), "没有这种商品").adapter.getCount());
    }
}
