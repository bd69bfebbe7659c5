package com.bradafen.mall;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import cn.bradafen.mall.TestApp;
import com.bradafen.common.router.RouterActivityStart;
import com.bradafen.mall.activity.CardExchangeListActivity;
import com.bradafen.mall.activity.DetailActivity;
import com.bradafen.mall.activity.McdonaldListActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** yufu://goods/mc and yufu://goods/card_exchange open the voucher lists, laid out in sections. */
@RunWith(RobolectricTestRunner.class)
public class VoucherTest {
    private Activity host;

    @Before
    public void serve() throws Exception {
        TestApp.serve();
        // The blank host built through its full lifecycle is what MallKit.next is given to find
        // each routed screen.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        // JUnit runs this after every test whether it passed or failed.
        MallKit.close();
        StubServer.stop();
    }

    @Test
    public void mcdonaldLinkListsOffersThenMore() {
        RouterActivityStart.INSTANCE.startForScheme("yufu://goods/mc", null);
        McdonaldListActivity list = MallKit.next(host, McdonaldListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // image, "特惠专区", two offers, "更多优惠", one grid cell
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == 6);
    }

    @Test
    public void cardExchangeLinkListsCards() {
        RouterActivityStart.INSTANCE.startForScheme("yufu://goods/card_exchange", null);
        CardExchangeListActivity list = MallKit.next(host, CardExchangeListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == 3);
        // A RecyclerView creates no view holders until it is measured and laid out, so this exact
        // 1080×4000 pass is what lets findViewHolderForAdapterPosition(2) below return the card
        // row instead of null.
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        rows.findViewHolderForAdapterPosition(2).itemView.performClick(); // the card
        DetailActivity detail = MallKit.next(host, DetailActivity.class);
        // The tapped card passes its SPU id 2101 to the detail page in the mSpuId extra.
        assertEquals("2101", detail.getIntent().getStringExtra("mSpuId"));
        RecyclerView info = detail.findViewById(R.id.rv_list);
        TestApp.waitFor(() -> info.getAdapter().getItemCount() >= 3); // its detail, not 「商品不存在或已下架」
    }
}
