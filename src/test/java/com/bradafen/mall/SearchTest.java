/*
 * Checks the search screen against the stub server. open() starts the server, asks the router to
 * open search with a default word, builds the screen with MallKit.next, and keeps the box and the
 * result list in fields. searchFor() types a word and taps search, and filter() fills in the price
 * range of the filter dialog and confirms it. Neither helper waits, so each test polls the result
 * ids afterwards, because every search answers asynchronously.
 */
package com.bradafen.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import cn.bradafen.mall.TestApp;
import com.bradafen.common.router.RouterActivityStart;
import com.bradafen.common.widget.FilterGoodsList;
import com.bradafen.mall.activity.SearchActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.StubServer;

/** SearchActivity (/goods/search) opened as the home search box opens it, with the default word. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private SearchActivity search;
    private EditText box;
    private FilterGoodsList results;

    @Before
    public void open() throws Exception {
        TestApp.serve();
        // A bare screen that serves only as the from screen for MallKit.next.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The first argument becomes the box's hint, and a blank search uses it in place of a
        // word.
        RouterActivityStart.INSTANCE.startSearchActivity("每日坚果", "", "");
        search = MallKit.next(host, SearchActivity.class);
        box = search.findViewById(R.id.tv_search_key);
        results = search.findViewById(R.id.filter_list);
    }

    @After
    public void stop() {
        MallKit.close();
        StubServer.stop();
    }

    @Test
    public void keywordListsMatchingGoods() {
        ViewGroup hot = search.findViewById(R.id.fl_hot_container);
        // The hot words arrive from the server, three of them.
        TestApp.waitFor(() -> hot.getChildCount() == 3);
        assertEquals("每日坚果", box.getHint().toString());
        searchFor("耳机");
        TestApp.waitFor(() -> results.getGoodsAdapter().getData().size() == 1);
        assertEquals("1004", results.getGoodsAdapter().getData().get(0).getId());
        assertEquals(View.VISIBLE, results.getVisibility());
    }

    @Test
    public void blankBoxSearchesDefaultWord() {
        // A blank box searches the default word and also writes that word into the box. The search
        // returns only 1001.
        searchFor("");
        TestApp.waitFor(() -> results.getGoodsAdapter().getData().size() == 1);
        assertEquals("1001", results.getGoodsAdapter().getData().get(0).getId());
        assertEquals("每日坚果", box.getText().toString());
    }

    @Test
    public void unknownWordShowsEmptyViewWithRecommendations() {
        searchFor("火星车");
        RecyclerView recommend = search.findViewById(R.id.rv_recommend_list);
        TestApp.waitFor(() -> recommend.getVisibility() == View.VISIBLE && recommend.getAdapter().getItemCount() > 1);
        assertEquals(View.GONE, results.getVisibility());
        assertTrue(search.findViewById(R.id.layout_recommend_title).isShown());
    }

    @Test
    public void typingShowsSuggestionsThatSearch() {
        box.requestFocus();
        box.setText("坚果");
        // This advances the main looper's clock by 300 ms, so work that the text change delayed
        // can run before the suggestions are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RecyclerView words = search.findViewById(R.id.rv_recommend_keyword);
        TestApp.waitFor(() -> words.getVisibility() == View.VISIBLE && words.getAdapter().getItemCount() == 1);
        // Idling lays out the suggestion row, so its view holder exists before it is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        words.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestApp.waitFor(() -> results.getGoodsAdapter().getData().size() == 1);
        // Tapping a suggestion writes its full text into the box and searches for it.
        assertEquals("每日坚果 混合装", box.getText().toString());
    }

    @Test
    public void priceFilterNarrowsAndCanEmpty() {
        // The word "g" matches 1002 and 1003, which the sales sort then orders 1003 before 1002.
        searchFor("g");
        TestApp.waitFor(() -> results.getGoodsAdapter().getData().size() == 2);
        results.findViewById(R.id.tv_filter_sale).performClick(); // most sold first: 1003 (520), 1002 (85)
        TestApp.waitFor(() -> "1003".equals(results.getGoodsAdapter().getData().get(0).getId()));
        assertEquals("1002", results.getGoodsAdapter().getData().get(1).getId());
        // A minimum of 100 with no maximum keeps only 1003.
        filter("100", "");
        TestApp.waitFor(() -> results.getGoodsAdapter().getData().size() == 1);
        assertEquals("1003", results.getGoodsAdapter().getData().get(0).getId());
        // A minimum of 90 with a maximum of 50 is refused by the dialog with a toast. The toast is
        // read at once, without a wait.
        filter("90", "50");
        assertEquals("最大价格不能低于最小价格", TestApp.toast());
        filter("1000", "");
        // A minimum of 1000 empties the list, but the list stays visible. An unknown word instead
        // hides it and shows recommendations.
        TestApp.waitFor(() -> results.getGoodsAdapter().getData().isEmpty());
        assertEquals(View.VISIBLE, results.getVisibility());
    }

    @Test
    public void pointOnlyPricesFilterNothing() {
        searchFor("g");
        TestApp.waitFor(() -> results.getGoodsAdapter().getData().size() == 2);
        filter(".", "."); // only the decimal point typed in both price fields
        // The dialog has closed, and the two earlier results are kept unchanged.
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, results.getGoodsAdapter().getData().size());
    }

    @Test
    public void brandFilterNarrows() {
        searchFor("g"); // 1002 of 麦香坊, 1003 of 西湖春
        TestApp.waitFor(() -> results.getGoodsAdapter().getData().size() == 2);
        results.findViewById(R.id.ll_filter_more).performClick();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.fl_brand_list) != null);
        ViewGroup brands = ShadowDialog.getLatestDialog().findViewById(R.id.fl_brand_list);
        ViewGroup cats = ShadowDialog.getLatestDialog().findViewById(R.id.fl_category_List);
        // The brand and category tags are checked by position before 西湖春 is chosen.
        assertEquals("麦香坊", MallKit.text(brands.getChildAt(0)));
        assertEquals("茶叶", MallKit.text(cats.getChildAt(1)));
        brands.getChildAt(1).performClick(); // 西湖春
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestApp.waitFor(() -> results.getGoodsAdapter().getData().size() == 1);
        assertEquals("1003", results.getGoodsAdapter().getData().get(0).getId());
    }

    @Test
    public void historyKeepsNewestFirstWithoutRepeats() {
        searchFor("耳机");
        TestApp.waitFor(() -> results.getGoodsAdapter().getData().size() == 1);
        searchFor("g");
        TestApp.waitFor(() -> results.getGoodsAdapter().getData().size() == 2);
        searchFor("耳机");
        TestApp.waitFor(() -> results.getGoodsAdapter().getData().size() == 1);
        // Clearing the box brings back the history row.
        box.setText("");
        ViewGroup history = search.findViewById(R.id.fl_container);
        // Three searches with two distinct words leave two entries: the repeated 耳机 moves to the
        // front instead of appearing twice.
        TestApp.waitFor(() -> history.getChildCount() == 2);
        assertTrue(history.isShown());
        assertEquals("耳机", MallKit.text(history.getChildAt(0)));
        assertEquals("g", MallKit.text(history.getChildAt(1)));
    }

    private void searchFor(String word) {
        box.setText(word);
        search.findViewById(R.id.tv_search).performClick();
    }

    private void filter(String min, String max) {
        results.findViewById(R.id.ll_filter_more).performClick();
        // The test waits for the dialog to show before filling it. Each field is looked up on
        // whichever dialog is latest at that moment.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_min_price)).setText(min);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_max_price)).setText(max);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    }
}
