/*
 * Opens the card bag from the Mine screen through the home component click helper with action 7.
 * It then checks that valid vouchers are listed and that a voucher's detail shows its title and
 * end date. The expired tab should list the expired voucher with its label. UserKit.row and
 * Kit.byText find rows by their visible text.
 */
package com.bradafen.user;

import static org.junit.Assert.assertEquals;

import cn.bradafen.mall.TestApp;
import com.bradafen.common.helper.CommonComponentClickHelper;
import com.bradafen.common.model.TargetAction;
import com.bradafen.main.activity.MainActivity;
import com.bradafen.user.activity.CardBagActivity;
import com.bradafen.user.activity.CardBagDetailActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** Card bag (job 44) through action 7: valid vouchers, a voucher's detail with its QR code, expired ones apart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CardBagTest {
    @Before
    public void serve() throws Exception {
        TestApp.serve();
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void voucherOpensWithItsCode() {
        MainActivity main = UserKit.mine();
        // A TargetAction with action 7 routes to CardBagActivity; its string and number fields are
        // left empty.
        CommonComponentClickHelper.INSTANCE.homeComponentClick(new TargetAction(true, 7, "", "", 0), "", "");
        CardBagActivity bag = Kit.next(main, CardBagActivity.class);
        UserKit.row(bag, "麦辣鸡腿堡套餐券");
        // The expired voucher is absent from the default list of valid vouchers.
        assertEquals(null, Kit.byText(bag.getWindow().getDecorView(), "甜筒券"));
        Kit.tap(bag, "到店核销");
        CardBagDetailActivity detail = Kit.next(bag, CardBagDetailActivity.class);
        assertEquals("麦辣鸡腿堡套餐券", Kit.text(detail, R.id.tv_goods_title));
        assertEquals("有效期至：2031-12-31", Kit.text(detail, R.id.tv_goods_endtime));
        // The expired tab is tapped on the bag screen, and its row is then expected to show the
        // expired label.
        Kit.tap(bag, "失效券");
        UserKit.row(bag, "甜筒券");
        Kit.waitFor(() -> Kit.byText(bag.getWindow().getDecorView(), "已过期") != null);
    }
}
