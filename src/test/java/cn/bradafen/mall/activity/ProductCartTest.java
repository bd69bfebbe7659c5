/*
 * Tests the goods detail and cart screens of the store. Goods are reached through OldStore.detail,
 * which searches by keyword and opens the detail. Add-to-cart results are awaited through the
 * latest dialog. The cart tab's list, edit mode and delete confirmation are then driven from the
 * main screen. The specification panel's choices change the selected spec text and the price.
 * OldStore.stop runs after every test.
 */
package cn.bradafen.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import cn.bradafen.mall.R;
import cn.bradafen.mall.TestApp;
import cn.bradafen.mall.fragment.YuFuMallMainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 63/64: goods found by search open their detail, where a spec chosen sets the price; one added to the cart shows in the cart tab and goes to the order confirmation, which wants an address. */
@RunWith(RobolectricTestRunner.class)
public class ProductCartTest {
    @After
    public void stop() {
        OldStore.stop();
    }

    @Test
    public void addedGoodsShowInTheCartTab() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        OldStore.login(store);
        FCardStoreProductDetails detail = OldStore.detail(store, "坚果");
        assertEquals("每日坚果 混合装", detail.productName);
        detail.findViewById(R.id.ButtonproductDetailsButton3).performClick();
        // The result dialog must show and have its server info text before the message can be
        // read, since the dialog appears before the add request is answered.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.TextView_dialog_ServerInfo) != null);
        assertEquals("加入购物车成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.TextView_dialog_ServerInfo)).getText().toString());
        store.findViewById(R.id.rbtn_third_page).performClick();
        ListView cartList = store.findViewById(R.id.cartListLV);
        TestApp.waitFor(() -> cartList.getAdapter() != null && cartList.getAdapter().getCount() == 1);
        // only the cart tab shows: the home tab shown before it no longer shows under its rows
        assertEquals(1, store.getSupportFragmentManager().getFragments().stream().filter(f -> f.getView().isShown()).count());
        assertTrue(cartList.isShown());
        android.view.View row = cartList.getAdapter().getView(0, null, cartList); // its + asks for one more
        row.findViewById(R.id.plist_cart_btnn_add).performClick();
        // The row is a detached view from getView; the wait reads its count field, which the +
        // handler updates to 2.
        TestApp.waitFor(() -> "2".equals(((TextView) row.findViewById(R.id.plist_cart_tv_count)).getText().toString()));
        store.findViewById(R.id.cart_select_ColorCB).performClick();
        store.findViewById(R.id.cart_settleButton).performClick();
        FuCardShopOrder_OK order = TestApp.next(store, FuCardShopOrder_OK.class);
        // No address was saved, so the screen shows the pickup-address prompt, and submitting is
        // refused with the select-an-address toast.
        TestApp.waitFor(() -> order.findViewById(R.id.fu_card_address_pickup).isShown());
        order.findViewById(R.id.fu_card_order_submit).performClick();
        assertEquals("请选择收货地址", TestApp.toast());
    }

    /** 编辑, all ticked, 删除 and 确定: the goods leave the cart, which shows its empty view. */
    @Test
    public void deletedGoodsLeaveTheCart() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        OldStore.login(store);
        FCardStoreProductDetails detail = OldStore.detail(store, "坚果");
        detail.findViewById(R.id.ButtonproductDetailsButton3).performClick();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.TextView_dialog_ServerInfo) != null);
        store.findViewById(R.id.rbtn_third_page).performClick();
        ListView cartList = store.findViewById(R.id.cartListLV);
        TestApp.waitFor(() -> cartList.getAdapter() != null && cartList.getAdapter().getCount() == 1);
        // title_state switches the cart into edit mode, where the edit select-all box and the
        // delete button act.
        store.findViewById(R.id.title_state).performClick();
        store.findViewById(R.id.cart_select_ColorCB_edit).performClick();
        store.findViewById(R.id.cart_deleteButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        // cartListSV is the cart's empty view; it becomes shown once the delete is confirmed and
        // the list has no lines.
        TestApp.waitFor(() -> store.findViewById(R.id.cartListSV).isShown());
    }

    /** Two lines, the first deleted: the + of the line left changes that line as the server keeps it. */
    @Test
    public void plusAfterADeleteChangesTheLineLeft() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        OldStore.login(store);
        FCardStoreProductDetails detail = OldStore.detail(store, "坚果");
        for (int i = 0; i < 2; i++) {
            // The dialog record is reset before each add, so the wait below sees the dialog of
            // this add and not the one before it.
            ShadowDialog.reset();
            detail.findViewById(R.id.ButtonproductDetailsButton3).performClick();
            TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.TextView_dialog_ServerInfo) != null);
            // Each result dialog is dismissed so the next tap on the detail is not covered by it.
            ShadowDialog.getLatestDialog().dismiss();
        }
        store.findViewById(R.id.rbtn_third_page).performClick();
        ListView cartList = store.findViewById(R.id.cartListLV);
        TestApp.waitFor(() -> cartList.getAdapter() != null && cartList.getAdapter().getCount() == 2);
        store.findViewById(R.id.title_state).performClick();
        // In edit mode the first line alone is ticked, so the delete removes only that line and
        // one line is left.
        cartList.getAdapter().getView(0, null, cartList).findViewById(R.id.shop_cart_item_rb).performClick();
        store.findViewById(R.id.cart_deleteButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        TestApp.waitFor(() -> cartList.getAdapter().getCount() == 1);
        // A second tap on title_state leaves edit mode, so the + of the line left is live again.
        store.findViewById(R.id.title_state).performClick();
        android.view.View row = cartList.getAdapter().getView(0, null, cartList);
        row.findViewById(R.id.plist_cart_btnn_add).performClick();
        TestApp.waitFor(() -> "2".equals(((TextView) row.findViewById(R.id.plist_cart_tv_count)).getText().toString()));
        // The adapter is remembered so the wait after refresh can tell a newly loaded list from
        // the old one.
        android.widget.ListAdapter before = cartList.getAdapter();
        store.findViewById(R.id.sub_cart_tv_refresh).performClick(); // the cart as the server keeps it
        TestApp.waitFor(() -> cartList.getAdapter() != before && cartList.getAdapter().getCount() == 1);
        android.view.View left = cartList.getAdapter().getView(0, null, cartList);
        // After the refresh the count of 2 comes from the server, proving the + changed the line
        // left and not the deleted one.
        assertEquals("2", ((TextView) left.findViewById(R.id.plist_cart_tv_count)).getText().toString());
    }

    @Test
    public void specChosenInThePanelSetsItsPrice() throws Exception {
        FCardStoreProductDetails detail = OldStore.detail(OldStore.open(), "龙井");
        detail.findViewById(R.id.RelativeLayoutProductDetails_ProductAttributes).performClick();
        ViewGroup groups = detail.findViewById(R.id.LinearLayoutPPriceAttributeAllInformation);
        // The panel holds one group per attribute, each with its choices in text_container; child
        // 1 is the first choice after the group's label.
        assertEquals(2, groups.getChildCount()); // 等级, 罐型
        ViewGroup grade = groups.getChildAt(0).findViewById(R.id.text_container);
        assertEquals("一级", ((TextView) grade.getChildAt(1)).getText().toString());
        grade.getChildAt(1).performClick();
        ((ViewGroup) groups.getChildAt(1).findViewById(R.id.text_container)).getChildAt(1).performClick(); // 纸罐
        // The + raises the quantity to 2 only while it stays within the stock.
        detail.findViewById(R.id.ButtonShopProductDetailsMerchant3).performClick(); // +: one more, within the stock
        TestApp.waitFor(() -> "2".equals(((TextView) detail.findViewById(R.id.TextViewShopProductDetailsMerchant1)).getText().toString()));
        detail.findViewById(R.id.TextViewProductDetailsAttrText1).performClick();
        assertEquals("一级-纸罐-2", ((TextView) detail.findViewById(R.id.TextViewProductDetailsSelectedSpec)).getText().toString());
        // The selected spec joins the grade, the can and the quantity with dashes, and the price
        // is that of the chosen spec, 148.00, for the example above.
        assertEquals("￥:148.00元", ((TextView) detail.findViewById(R.id.TextViewProductDetailsText3)).getText().toString());
    }

    @Test
    public void signedOutAddToCartAsksToLogIn() throws Exception {
        FCardStoreProductDetails detail = OldStore.detail(OldStore.open(), "坚果");
        // Resetting first makes getLatestDialog return only a dialog that the tap opened.
        ShadowDialog.reset();
        detail.findViewById(R.id.ButtonproductDetailsButton3).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        // With nobody signed in, the dialog's OK leads to the login screen instead of adding to
        // the cart.
        TestApp.next(detail, FCardLoginActivity.class);
    }
}
