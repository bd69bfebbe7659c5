/*
 * Runs the preview action through the same click helper that the home modules use, then checks the
 * HomePreviewActivity it opens. Action 18's value carries a previewId, which picks the draft home,
 * and a popId, which picks the pop-up. The test follows the start through HomeTab.next, waits for
 * the draft's 7 items, compares the first 5 item class names, and finally waits for the
 * advertisement dialog.
 */
package com.bradafen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import cn.bradafen.mall.TestApp;
import com.bradafen.common.dialog.AdvertisementDialog;
import com.bradafen.common.helper.CommonComponentClickHelper;
import com.bradafen.common.model.TargetAction;
import com.bradafen.home.activity.HomePreviewActivity;
import com.bradafen.home.adapter.ProviderHomeAdapter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Action 18 (operator preview) opens HomePreviewActivity: the draft home with its feed, and the previewed pop-up ad. */
@RunWith(RobolectricTestRunner.class)
public class HomePreviewTest {
    @Before
    public void serve() throws Exception {
        TestApp.serve();
    }

    @After
    public void stop() {
        HomeTab.close();
    }

    @Test
    public void previewActionShowsDraftHomeAndAd() {
        // The home tab is opened only so there is a live MainActivity to watch for starts.
        Activity main = HomeTab.open().requireActivity();
        CommonComponentClickHelper.INSTANCE.homeComponentClick(
                new TargetAction(false, 18, "{\"previewId\":7,\"popId\":3}", "", 0), "", "");
        HomePreviewActivity preview = HomeTab.next(main, HomePreviewActivity.class);
        assertEquals(7, preview.previewId);
        ProviderHomeAdapter adapter = (ProviderHomeAdapter) ((RecyclerView) preview.findViewById(R.id.main_recycler_view)).getAdapter();
        TestApp.waitFor(() -> adapter.getData().size() == 7);
        StringBuilder types = new StringBuilder();
        for (Object item : adapter.getData().subList(0, 5)) types.append(item.getClass().getSimpleName()).append(' ');
        // The names are appended with a space after each one, so the expected string ends with a
        // space.
        assertEquals("HomeBanner HomeTopComponent HomeFeedTitle HomeFeedTopic HomeFeedGoods ", types.toString());
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AdvertisementDialog);
        assertEquals(3, ((AdvertisementDialog) ShadowDialog.getLatestDialog()).getPopAdBean().getElementId());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
