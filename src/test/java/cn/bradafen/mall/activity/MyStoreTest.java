package cn.bradafen.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import cn.bradafen.mall.R;
import cn.bradafen.mall.TestApp;
import cn.bradafen.mall.fragment.YuFuMallMainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 65/66 (account side of the older store): my collection, comments, after-sale. */
@RunWith(RobolectricTestRunner.class)
public class MyStoreTest {
    @After
    public void stop() {
        OldStore.stop();
    }

    static String tapForToast(View v) {
        ShadowToast.reset();
        v.performClick();
        TestApp.waitFor(() -> TestApp.toast() != null);
        return TestApp.toast();
    }

    @Test
    public void collectedGoodsAreListedAndOpenTheirDetail() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        OldStore.login(store);
        FCardStoreProductDetails detail = OldStore.detail(store, "坚果");
        assertEquals("收藏成功", tapForToast(detail.btnFavorite));
        store.findViewById(R.id.rbtn_fourth_page).performClick();
        store.findViewById(R.id.account_my_collection_layout).performClick();
        FCardStoreMyCollection mine = TestApp.next(store, FCardStoreMyCollection.class);
        TestApp.waitFor(() -> mine.products.size() == 1);
        assertEquals("1001", mine.products.get(0).getsProductId());
        ListView list = mine.findViewById(R.id.collection_list);
        list.performItemClick(null, 1, 0);
        FCardStoreProductDetails again = TestApp.next(mine, FCardStoreProductDetails.class);
        TestApp.waitFor(() -> again.isSpecLoaded && "已收藏".equals(again.btnFavorite.getText().toString()));
        assertEquals("已取消收藏", tapForToast(again.btnFavorite));
        mine.onRefresh(); // pulled down (also on coming back)
        TestApp.waitFor(() -> mine.products.isEmpty() && mine.emptyText.isShown());
    }

    /** Logs in, orders the searched goods (OrderPayTest's path) and submits the order; back on the account tab. */
    static YuFuMallMainActivity ordered() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        FuCardShopOrder_OK order = OrderPayTest.confirmOrder(store);
        order.findViewById(R.id.fu_card_order_submit).performClick();
        TestApp.waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        store.findViewById(R.id.rbtn_fourth_page).performClick();
        return store;
    }

    /** Logs in with the received order and opens its after-sale form from the refunds list, its amount in. */
    private static org.robolectric.android.controller.ActivityController<ApplyForAfterSaleActivity> afterSaleOfTheReceivedOrder() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        OldStore.login(store);
        receivedBefore();
        store.findViewById(R.id.rbtn_fourth_page).performClick();
        store.findViewById(R.id.account_wait_refund_layout).performClick();
        FCardStoreMyOrder mine = TestApp.next(store, FCardStoreMyOrder.class);
        TestApp.waitFor(() -> mine.orderAdapter.getCount() == 1);
        mine.orderAdapter.getView(0, null, mine.findViewById(R.id.order_listview)).findViewById(10000).performClick();
        org.robolectric.android.controller.ActivityController<ApplyForAfterSaleActivity> screen =
                Robolectric.buildActivity(ApplyForAfterSaleActivity.class, shadowOf(mine).getNextStartedActivity()).setup();
        TestApp.waitFor(() -> screen.get().maxRefundAmount > 0);
        return screen;
    }

    /** Takes a camera shot from the after-sale form's add cell, the form stopped while the camera is open. */
    private static void shoot(org.robolectric.android.controller.ActivityController<ApplyForAfterSaleActivity> screen) {
        ApplyForAfterSaleActivity apply = screen.get();
        android.widget.GridView grid = apply.findViewById(R.id.return_gridview);
        grid.performItemClick(null, grid.getCount() - 1, 0); // the add cell
        apply.popupWindow.getContentView().findViewById(R.id.btnCamera).performClick();
        android.content.Intent camera = shadowOf(apply).getNextStartedActivityForResult().intent;
        screen.pause().stop().restart();
        shadowOf(apply).receiveResult(camera, android.app.Activity.RESULT_OK, new android.content.Intent()
                .putExtra("data", android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)));
        screen.resume();
    }

    /** An order of the nuts the account received before (status 6, 已收货). */
    static void receivedBefore() {
        orderedBefore("6");
    }

    static void orderedBefore(String status) {
        stubs.server.StubServer.put("oldStoreOrders", "[{\"oId\":\"19001\",\"oProfilesAccountId\":\"10001\",\"oAccountId\":\"1\",\"oOrdersStatusId\":\"" + status + "\","
                + "\"oOrdersTypeId\":\"1\",\"oTotalAmount\":\"89.00\",\"oAddTime\":\"2026-11-20 10:00:00\",\"OrderProducts\":[{\"pId\":\"1900101\","
                + "\"pOrdersId\":\"19001\",\"pProductId\":\"1001\",\"pProductName\":\"坚果\",\"pProductImgUrl\":\"{base}/img/ffcc80.png\",\"pSaleRealPrice\":\"89.00\",\"pQuantity\":\"1\"}]}]");
    }

    /** A shipped order's detail (status 5, 待收货): 确认收货 confirms it (the request names the account's user as its editor). */
    @Test
    public void shippedOrderIsConfirmedReceived() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        OldStore.login(store);
        orderedBefore("5");
        FCardStoreOrderDetails detail = org.robolectric.Robolectric.buildActivity(FCardStoreOrderDetails.class,
                new android.content.Intent(store, FCardStoreOrderDetails.class).putExtra("orderId", "19001")).setup().get();
        TestApp.waitFor(() -> detail.findViewById(R.id.confirmReceipt_button).isShown());
        assertEquals("在线支付", detail.paymentText.getText().toString());
        detail.findViewById(R.id.confirmReceipt_button).performClick();
        TestApp.waitFor(() -> "确认收货成功".equals(TestApp.toast()));
    }

    @Test
    public void receivedGoodsAreCommentedOnce() throws Exception {
        YuFuMallMainActivity store = ordered(); // unpaid: nothing to comment on yet
        receivedBefore();
        store.findViewById(R.id.account_wait_evaluate_layout).performClick();
        EvaluationList1 list = TestApp.next(store, EvaluationList1.class);
        TestApp.waitFor(() -> list.products.size() == 1);
        assertEquals("19001", list.products.get(0).getOrdersID());
        list.adapter.getView(0, null, list.listView).findViewById(R.id.evaluation_item_button).performClick();
        FCardOrderEvaluation comment = TestApp.next(list, FCardOrderEvaluation.class);
        assertEquals("请输入评价内容！", tapForToast(comment.findViewById(R.id.submitAssessment)));
        comment.commentEdit.setText("好吃，包装完好");
        assertEquals("评价成功", tapForToast(comment.findViewById(R.id.submitAssessment)));
        assertEquals(1, shadowOf(comment).getResultCode());
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, 1, null);
        TestApp.waitFor(() -> list.products.isEmpty());
    }

    /** A return of goods with a camera shot: listed, the merchant agrees and it asks for the parcel's number (填写物流单号). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp") // a phone's screen, where the form leaves the grid room
    public void afterSaleApplicationIsCheckedAndListed() throws Exception {
        YuFuMallMainActivity store = ordered(); // unpaid: not one for after-sale
        receivedBefore();
        store.findViewById(R.id.account_wait_refund_layout).performClick();
        FCardStoreMyOrder mine = TestApp.next(store, FCardStoreMyOrder.class);
        TestApp.waitFor(() -> mine.orderAdapter.getCount() == 1);
        assertEquals("19001", ((cn.bradafen.mall.entity.GetOrderByPagerResponse) mine.orderAdapter.getItem(0)).getoId());
        ListView orders = mine.findViewById(R.id.order_listview);
        mine.orderAdapter.getView(0, null, orders).findViewById(10000).performClick();
        org.robolectric.android.controller.ActivityController<ApplyForAfterSaleActivity> screen =
                Robolectric.buildActivity(ApplyForAfterSaleActivity.class, shadowOf(mine).getNextStartedActivity()).setup();
        ApplyForAfterSaleActivity apply = screen.get();
        TestApp.waitFor(() -> apply.maxRefundAmount > 0);
        assertEquals(89.0, apply.maxRefundAmount, 0.001);
        android.widget.GridView grid = apply.findViewById(R.id.return_gridview);
        shoot(screen);
        TestApp.waitFor(() -> grid.getChildCount() == 2); // the picture taken, then the add cell
        android.widget.ImageView shot = grid.getChildAt(0).findViewById(R.id.item_grida_image);
        org.junit.Assert.assertNotNull(((android.graphics.drawable.BitmapDrawable) shot.getDrawable()).getBitmap());
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.item_grida_remove).getVisibility());
        apply.findViewById(R.id.error_type_2).performClick(); // 退货退款
        apply.commentEdit.setText("坏了一袋");
        TextView amount = apply.findViewById(R.id.apply_return_amount__edit);
        amount.setText("100");
        assertEquals("退款金额不能超过89.0元", tapForToast(apply.findViewById(R.id.btnTakePhone)));
        amount.setText("20");
        assertEquals("您的退货申请已经成功提交，工作人员将很快与您联系。", tapForToast(apply.findViewById(R.id.btnTakePhone)));
        assertEquals(1, ShadowToast.shownToastCount()); // no 图片上传失败 before it
        apply.onBackPressed(); // leaves no picked picture behind
        mine.findViewById(R.id.after_sale_text).performClick();
        AfterSaleRecorndsActivity records = TestApp.next(mine, AfterSaleRecorndsActivity.class);
        TestApp.waitFor(() -> records.returnOrders.size() == 1);
        assertEquals("89.00", records.returnOrders.get(0).getSinglePrice());
        assertEquals("20", records.returnOrders.get(0).getTotalPrice());
        View send = records.returnAdapter.getView(0, null, records.returnListView).findViewById(R.id.fcard_less_mine_return_upExpress);
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        android.view.ViewGroup form = (android.view.ViewGroup) ((android.view.ViewGroup) org.robolectric.shadows.ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0); // 物流公司, 运单号, 提交
        ((TextView) form.getChildAt(1)).setText("顺丰速运");
        ((TextView) form.getChildAt(2)).setText("SF1000000001");
        assertEquals("提交成功", tapForToast(form.getChildAt(3)));
        TestApp.waitFor(() -> records.returnOrders.size() == 1 && "退款完成".equals(records.returnOrders.get(0).getDealStatu())); // parcel received, refunded
    }

    /** A return with two camera shots sends both pictures' addresses with it, not only the first. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void afterSaleApplicationKeepsEveryPicture() throws Exception {
        org.robolectric.android.controller.ActivityController<ApplyForAfterSaleActivity> screen = afterSaleOfTheReceivedOrder();
        ApplyForAfterSaleActivity apply = screen.get();
        android.widget.GridView grid = apply.findViewById(R.id.return_gridview);
        for (int shots = 1; shots <= 2; shots++) {
            shoot(screen);
            int count = shots + 1;
            TestApp.waitFor(() -> grid.getCount() == count);
        }
        apply.commentEdit.setText("坏了两袋");
        ((TextView) apply.findViewById(R.id.apply_return_amount__edit)).setText("20");
        assertEquals("您的退货申请已经成功提交，工作人员将很快与您联系。", tapForToast(apply.findViewById(R.id.btnTakePhone)));
        assertEquals(2, apply.uploadImageUrl.split(",").length);
        apply.onBackPressed(); // leaves no picked picture behind
    }

    /** A refund amount that is no number is refused with a hint, on leaving the field and on submit. */
    @Test
    public void afterSaleAmountThatIsNoNumberIsRefused() throws Exception {
        ApplyForAfterSaleActivity apply = afterSaleOfTheReceivedOrder().get();
        apply.commentEdit.setText("坏了一袋");
        TextView amount = apply.findViewById(R.id.apply_return_amount__edit);
        amount.setText(".");
        apply.onFocusChange(amount, false);
        assertEquals("请输入正确的退款金额", tapForToast(apply.findViewById(R.id.btnTakePhone)));
    }

    /** Two camera shots on the comment screen; the second, opened in the gallery from the grid and deleted there, leaves the first. */
    @Test
    public void pictureDeletedInTheGalleryLeavesTheGrid() throws Exception {
        YuFuMallMainActivity store = ordered();
        receivedBefore();
        store.findViewById(R.id.account_wait_evaluate_layout).performClick();
        EvaluationList1 list = TestApp.next(store, EvaluationList1.class);
        TestApp.waitFor(() -> list.products.size() == 1);
        list.adapter.getView(0, null, list.listView).findViewById(R.id.evaluation_item_button).performClick();
        org.robolectric.android.controller.ActivityController<FCardOrderEvaluation> screen =
                Robolectric.buildActivity(FCardOrderEvaluation.class, shadowOf(list).getNextStartedActivity()).setup();
        FCardOrderEvaluation comment = screen.get();
        android.graphics.Bitmap first = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888);
        for (android.graphics.Bitmap shot : new android.graphics.Bitmap[] {first, first.copy(first.getConfig(), false)}) {
            comment.gridView.performItemClick(null, comment.gridAdapter.getCount() - 1, 0); // the add cell
            comment.popupWindow.getContentView().findViewById(R.id.item_popupwindows_camera).performClick();
            android.content.Intent camera = shadowOf(comment).getNextStartedActivityForResult().intent;
            screen.pause().stop().restart();
            shadowOf(comment).receiveResult(camera, android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("data", shot));
            screen.resume();
        }
        TestApp.waitFor(() -> comment.gridView.getCount() == 3);
        comment.gridView.performItemClick(null, 1, 1);
        screen.pause().stop();
        GalleryActivity gallery = TestApp.next(comment, GalleryActivity.class);
        gallery.findViewById(R.id.gallery_del).performClick();
        gallery.findViewById(R.id.gallery_back).performClick();
        screen.restart().resume();
        TestApp.waitFor(() -> comment.gridView.getCount() == 2);
        org.junit.Assert.assertSame(first, cn.bradafen.mall.utils.addImg.Bimp.tempSelectBitmap.get(0).getBitmap());
        comment.onBackPressed(); // leaves no picked picture behind
    }
}
