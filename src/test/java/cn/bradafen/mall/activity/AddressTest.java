/*
 * Robolectric tests of the older store's address manager and order confirmation, each starting
 * from a freshly opened store and, where an address is needed, a login. pick fills an area row by
 * waiting for the dialog built from the server's answer and clicking the entry with the given
 * text, and rows renders every adapter row into one string for comparison. The manager runs under
 * an ActivityController, so it can be paused and stopped while a form covers it, then restarted to
 * show its list again as a user returning to it would. OldStore is stopped after each test.
 */
package cn.bradafen.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import cn.bradafen.mall.R;
import cn.bradafen.mall.TestApp;
import cn.bradafen.mall.fragment.YuFuMallMainActivity;
import cn.bradafen.mall.http.HttpsUtils;
import cn.bradafen.mall.utils.Constants;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Confirming an order, its address and goods: the address manager adds and edits addresses; the confirm screen needs, picks and lists. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    @After
    public void stop() {
        OldStore.stop();
    }

    /** Taps the row and picks the area by name in the list that the stand-in's answer shows. */
    private static void pick(Activity screen, int row, String area) {
        // Remembers the dialog shown before the tap, so the wait ends only when a different dialog
        // object appears.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        screen.findViewById(row).performClick();
        TestApp.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        // The entry is found by its shown text, so the order in which the server lists areas does
        // not matter.
        shadowOf(list).clickOnItem(Arrays.asList(shadowOf(list).getItems()).indexOf(area));
    }

    /** The address manager's rows as shown: "name phone province-city-county-detail". */
    private static String rows(FCardStoreAddressManager manager) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < manager.adapter.getCount(); i++) {
            // getView with no recycled view inflates a fresh row, so this reads what the adapter
            // would show.
            View row = manager.adapter.getView(i, null, manager.addressList);
            for (int id : new int[] {R.id.tv_fu_card_address_listingitem_name, R.id.tv_fu_card_address_listingitem_phone, R.id.tv_fu_card_address_listingitem_address}) {
                // Name and phone are followed by a space and the address by ';', so two rows read
                // as "A 1 X;B 2 Y;".
                s.append(((TextView) row.findViewById(id)).getText()).append(id == R.id.tv_fu_card_address_listingitem_address ? ";" : " ");
            }
        }
        return s.toString();
    }

    /** The account tab's address row, signed in: the address list. */
    private static ActivityController<FCardStoreAddressManager> accountAddresses() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        OldStore.login(store);
        store.findViewById(R.id.rbtn_fourth_page).performClick();
        store.findViewById(R.id.account_my_address_layout).performClick();
        // peekNextStartedActivity leaves the intent in place for getNextStartedActivity below to
        // consume.
        TestApp.waitFor(() -> shadowOf(store).peekNextStartedActivity() != null);
        // Returns the controller rather than the activity, so the tests can pause, stop and
        // restart the manager.
        return Robolectric.buildActivity(FCardStoreAddressManager.class, shadowOf(store).getNextStartedActivity()).setup();
    }

    /** The list's add button: a new address form with the receiver's name typed in. */
    private static FCardStoreNewAddress newAddress(ActivityController<FCardStoreAddressManager> manager, String receiver) {
        manager.get().findViewById(R.id.address_add_button_top).performClick();
        // The manager is paused and stopped as if covered by the form, so a later
        // restart().resume() replays returning to it.
        FCardStoreNewAddress add = TestApp.next(manager.pause().stop().get(), FCardStoreNewAddress.class);
        TextView name = add.findViewById(R.id.receiver_name_edit);
        shadowOf(add).setCurrentFocus(name); // a device focuses the first field; the area rows hide its keyboard
        name.setText(receiver);
        return add;
    }

    @Test
    public void accountAddressRowAddsANewAddressAndEditsItInPlace() throws Exception {
        ActivityController<FCardStoreAddressManager> manager = accountAddresses();
        FCardStoreNewAddress add = newAddress(manager, "李四");
        pick(add, R.id.province_text, "北京市");
        pick(add, R.id.city_text, "北京市");
        pick(add, R.id.county_text, "海淀区");
        // Phone and detailed address are typed in before submit is pressed; name and areas were
        // set above.
        OldStore.tap(add, R.id.submit_button, "phone_num_edit", "13900000002", "address_edit", "中关村大街 5 号");
        assertEquals("新增成功", OldStore.toastAfter());
        assertTrue(add.isFinishing());
        manager.restart().resume();
        // The adapter is waited for because the restarted list is filled only after the server
        // answers.
        TestApp.waitFor(() -> manager.get().adapter != null);
        // The three area names are joined by '-' with the detail last.
        assertEquals("李四 13900000002 北京市-北京市-海淀区-中关村大街 5 号;", rows(manager.get()));

        // Clicks the edit area inside a freshly rendered first row, which opens the form on that
        // address.
        manager.get().adapter.getView(0, null, manager.get().addressList).findViewById(R.id.rl_fu_card_address_listingitem_edit).performClick();
        FCardStoreNewAddress edit = TestApp.next(manager.pause().stop().get(), FCardStoreNewAddress.class);
        assertEquals("中关村大街 5 号", ((TextView) edit.findViewById(R.id.address_edit)).getText().toString());
        OldStore.tap(edit, R.id.submit_button, "address_edit", "中关村大街 9 号");
        assertEquals("更新成功", OldStore.toastAfter());
        manager.restart().resume();
        // Waits for the edited text, since the old row can still be showing until the reload
        // finishes.
        TestApp.waitFor(() -> rows(manager.get()).contains("9 号"));
        assertEquals("李四 13900000002 北京市-北京市-海淀区-中关村大街 9 号;", rows(manager.get()));
    }

    /** A province picked again is chosen from the provinces, and the address keeps the new one. */
    @Test
    public void provinceRowPickedAgainOffersTheProvinces() throws Exception {
        ActivityController<FCardStoreAddressManager> manager = accountAddresses();
        FCardStoreNewAddress add = newAddress(manager, "李四");
        pick(add, R.id.province_text, "北京市");
        // The province row picked a second time must list provinces again, so the second name is
        // found in that list.
        pick(add, R.id.province_text, "上海市");
        pick(add, R.id.city_text, "上海市");
        pick(add, R.id.county_text, "浦东新区");
        OldStore.tap(add, R.id.submit_button, "phone_num_edit", "13900000002", "address_edit", "世纪大道 8 号");
        assertEquals("新增成功", OldStore.toastAfter());
        manager.restart().resume();
        TestApp.waitFor(() -> manager.get().adapter != null);
        assertEquals("李四 13900000002 上海市-上海市-浦东新区-世纪大道 8 号;", rows(manager.get()));
    }

    @Test
    public void confirmScreenRefusesToSubmitWithoutAnAddress() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        OldStore.login(store);
        FuCardShopOrder_OK order = OrderPayTest.settle(store);
        // With no saved address the address select layout is gone, which the test waits for before
        // submitting.
        TestApp.waitFor(() -> order.findViewById(R.id.fu_card_address_select_layout).getVisibility() == View.GONE);
        OldStore.tap(order, R.id.fu_card_order_submit);
        assertEquals("请选择收货地址", OldStore.toastAfter());
        // A refused submission starts no screen.
        assertNull(shadowOf(order).peekNextStartedActivity());
    }

    /** The confirm screen opens on the default address (saved last, listed second); its address row picks another. */
    @Test
    public void confirmScreenOpensOnTheDefaultAddressAndTheRowPicksAnother() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        OldStore.login(store);
        OldStore.saveAddress();
        // A second address is created directly through HttpsUtils, whose status must be 0; being
        // saved last, it is the default.
        assertEquals(0, HttpsUtils.getCreateProfilesAddress("李四", "13900000002", Constants.UserId, "", "上海市", "310000",
                "上海市", "310100", "浦东新区", "310115", "世纪大道 8 号").getBackStatus());
        FuCardShopOrder_OK order = OrderPayTest.settle(store);
        // isSubmitReady together with a shown address row means the default address has been
        // loaded.
        TestApp.waitFor(() -> order.isSubmitReady && order.findViewById(R.id.fu_card_address_select_layout).isShown());
        assertEquals("李四", ((TextView) order.findViewById(R.id.fu_card_shop_order_address_consignee)).getText().toString());
        order.findViewById(R.id.fu_card_address_select_layout).performClick();
        // The manager is started for a result with request code 4.
        assertEquals(4, shadowOf(order).peekNextStartedActivityForResult().requestCode);
        FCardStoreAddressManager manager = TestApp.next(order, FCardStoreAddressManager.class);
        // Two rows: the default first, the other after it.
        TestApp.waitFor(() -> manager.adapter != null && manager.adapter.getCount() == 2);
        assertEquals("默认地址", ((TextView) manager.adapter.getView(0, null, manager.addressList).findViewById(R.id.cb_fu_card_address_listingitem)).getText().toString());
        assertEquals("设置默认", ((TextView) manager.adapter.getView(1, null, manager.addressList).findViewById(R.id.cb_fu_card_address_listingitem)).getText().toString());
        // Position 1 is the second row; choosing it finishes the manager with a result.
        manager.addressList.performItemClick(null, 1, 1); // 张三, listed after the default
        assertTrue(manager.isFinishing());
        // Passed back by hand with the manager's own intent, after which the confirm screen shows
        // the chosen consignee, region and detail.
        shadowOf(order).receiveResult(manager.getIntent(), shadowOf(manager).getResultCode(), shadowOf(manager).getResultIntent());
        TestApp.waitFor(() -> "张三".equals(((TextView) order.findViewById(R.id.fu_card_shop_order_address_consignee)).getText().toString()));
        assertEquals("广东省深圳市南山区", ((TextView) order.findViewById(R.id.fu_card_shop_order_address_region)).getText().toString());
        assertEquals("科技园1号", ((TextView) order.findViewById(R.id.fu_card_shop_order_address_detail)).getText().toString());
    }

    @Test
    public void goodsRowListsTheOrdersGoods() throws Exception {
        FuCardShopOrder_OK order = OrderPayTest.confirmOrder(OldStore.open());
        // Tapping the product container opens the list of the order's goods.
        order.findViewById(R.id.fu_card_order_product_container).performClick();
        FuCardShopOrderListing listing = TestApp.next(order, FuCardShopOrderListing.class);
        ListView list = listing.findViewById(R.id.lv_order_list);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("每日坚果 混合装", ((TextView) row.findViewById(R.id.tv_product_name)).getText().toString());
        // The price is shown as the unit price followed by '*' and the quantity.
        assertEquals("￥:89.00*1", ((TextView) row.findViewById(R.id.tv_account)).getText().toString());
    }

    /** The address manager: a row that is not the default one has the light background, not the default row's picture. */
    @Test
    public void otherAddressRowShowsTheLightBackground() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        OldStore.login(store);
        OldStore.saveAddress();
        store.findViewById(R.id.rbtn_fourth_page).performClick();
        store.findViewById(R.id.account_my_address_layout).performClick();
        FCardStoreAddressManager manager = TestApp.next(store, FCardStoreAddressManager.class);
        TestApp.waitFor(() -> manager.adapter != null && manager.adapter.getCount() == 1);
        // Flips the model's default flag to the string "false" and renders the row again, to see a
        // non-default row without saving a second address.
        manager.adapter.getAddressResponses().get(0).setaIsDefault("false");
        View row = manager.adapter.getView(0, null, manager.addressList);
        assertEquals("设置默认", ((TextView) row.findViewById(R.id.cb_fu_card_address_listingitem)).getText().toString());
        // The row background must be a plain ColorDrawable of the light colour; the cast fails if
        // a picture is used instead.
        assertEquals(manager.getColor(android.R.color.background_light),
                ((android.graphics.drawable.ColorDrawable) row.findViewById(R.id.ll_fucard_address_listingitem).getBackground()).getColor());
    }
}
