package com.bradafen.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.bradafen.mall.TestApp;
import com.bradafen.common.router.RouterActivityStart;
import com.bradafen.user.activity.OrderRefundActivity;
import com.bradafen.user.activity.RefundDetailActivity;
import com.bradafen.user.activity.RefundListActivity;
import com.bradafen.user.activity.ReturnLogisticsActivity;
import com.bradafen.user.activity.SelectRefundTypeActivity;
import com.bradafen.user.activity.SubOrderDetailActivity;
import com.bradafen.user.adapter.ImageListAdapter;
import com.bradafen.user.adapter.RefundPhotoAdapter;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** Refund: apply from the sub-order detail (a reason is required) and see it listed; revoke it; send the goods back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class RefundTest {
    private Activity host;

    @Before
    public void open() throws Exception {
        TestApp.serve();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        TestApp.login(host);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void applyThenListed() throws Exception {
        String sn = Kit.paidOrder();
        RouterActivityStart.INSTANCE.startSubOrderDetail(sn + "-501");
        SubOrderDetailActivity detail = Kit.next(host, SubOrderDetailActivity.class);
        Kit.tap(detail, "申请售后");
        Kit.tapInDialog("确定");
        OrderRefundActivity refund = Kit.next(detail, OrderRefundActivity.class);
        refund.findViewById(R.id.tv_order_refund_save).performClick();
        assertEquals("请选择退款原因", TestApp.toast());
        refund.findViewById(R.id.tv_refund_reason).performClick();
        Kit.tapInDialogRow("不想要了", R.id.checkbox);
        ((TextView) refund.findViewById(R.id.et_refund_desc)).setText("买多了");
        ((RecyclerView) refund.findViewById(R.id.rv_img_list)).getChildAt(0).performClick(); // the add-picture cell opens the picker
        assertEquals(PictureSelectorSupporterActivity.class.getName(), shadowOf(refund).getNextStartedActivity().getComponent().getClassName());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(photo()))); // a photo chosen there
        refund.findViewById(R.id.tv_order_refund_save).performClick();
        RefundDetailActivity applied = Kit.next(refund, RefundDetailActivity.class);
        Kit.waitFor(() -> Kit.byText(applied.getWindow().getDecorView(), "售后中") != null); // its goods line is under after-sale
        assertEquals("不想要了", Kit.text(applied, R.id.tv_reason)); // the reason chosen
        assertEquals("买多了", Kit.text(applied, R.id.tv_refund_add_desc)); // and the words given
        RecyclerView photos = applied.findViewById(R.id.recycler_photo);
        Kit.waitFor(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 1);
        assertTrue(((RefundPhotoAdapter) photos.getAdapter()).getData().get(0).startsWith(StubServer.baseUrl() + "/uploads/")); // and the photo, as uploaded
        RouterActivityStart.INSTANCE.startSubOrderDetail(sn + "-501");
        SubOrderDetailActivity again = Kit.next(host, SubOrderDetailActivity.class);
        Kit.waitFor(() -> Kit.byText(again.getWindow().getDecorView(), "售后中") != null);
        assertNull(Kit.byText(again.getWindow().getDecorView(), "申请售后")); // no second after-sale of the same goods

        RouterActivityStart.INSTANCE.startRefundList();
        RefundListActivity list = Kit.next(host, RefundListActivity.class);
        Kit.tap(list, "待审核");
        Kit.tap(list, "查看详情");
        Kit.next(list, RefundDetailActivity.class);
    }

    @Test
    public void sentGoodsReturnedThenWaybill() {
        String sn = Kit.paidOrder();
        Kit.post("/order-api/stub/ship", "{\"mainOrderSn\":\"" + sn + "\"}");
        RouterActivityStart.INSTANCE.startSubOrderDetail(sn + "-501");
        SubOrderDetailActivity detail = Kit.next(host, SubOrderDetailActivity.class);
        Kit.waitFor(() -> detail.findViewById(R.id.tv_apply_after_sales_service) != null && detail.findViewById(R.id.tv_apply_after_sales_service).isShown());
        detail.findViewById(R.id.tv_apply_after_sales_service).performClick(); // the sent goods line's 申请售后
        SelectRefundTypeActivity type = Kit.next(detail, SelectRefundTypeActivity.class);
        Kit.tap(type, "退货退款");
        OrderRefundActivity refund = Kit.next(type, OrderRefundActivity.class);
        refund.findViewById(R.id.tv_refund_reason).performClick();
        Kit.tapInDialogRow("质量问题", R.id.checkbox);
        refund.findViewById(R.id.tv_order_refund_save).performClick();
        RefundDetailActivity applied = Kit.next(refund, RefundDetailActivity.class);
        Kit.waitFor(() -> "质量问题".equals(Kit.text(applied, R.id.tv_reason)));
        String refundSn = Kit.text(applied, R.id.tv_after_sales_order_sn);
        Kit.post("/order-api/stub/refund-agree", "{\"refundSn\":\"" + refundSn + "\"}");
        RefundDetailActivity.Companion.start(host, refundSn);
        RefundDetailActivity agreed = Kit.next(host, RefundDetailActivity.class);
        Kit.tap(agreed, "填写物流单号");
        Kit.next(agreed, ReturnLogisticsActivity.class);
    }

    @Test
    public void estimateIsTheSubOrders() throws Exception {
        String sn = Kit.paidOrder("{\"skuId\":100101,\"num\":1},{\"skuId\":100401,\"num\":1}"); // 89.00 from shop 501, 299.00 from 502
        RouterActivityStart.INSTANCE.startSubOrderDetail(sn + "-501");
        SubOrderDetailActivity detail = Kit.next(host, SubOrderDetailActivity.class);
        Kit.tap(detail, "申请售后");
        Kit.tapInDialog("确定");
        OrderRefundActivity refund = Kit.next(detail, OrderRefundActivity.class);
        java.lang.reflect.Field answer = OrderRefundActivity.class.getDeclaredField("refundBean");
        answer.setAccessible(true);
        Kit.waitFor(() -> {
            try {
                return answer.get(refund) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("\u00A589.00", Kit.text(refund, R.id.tv_refund_price)); // this sub-order's, not the whole order's 388.00
    }

    @Test
    public void wholeOrderRefundAfterOneLinesAfterSaleCarriesEveryLine() {
        String sn = Kit.paidOrder("{\"skuId\":100101,\"num\":1},{\"skuId\":100201,\"num\":1}"); // two lines from shop 501
        RouterActivityStart.INSTANCE.startSubOrderDetail(sn + "-501");
        SubOrderDetailActivity detail = Kit.next(host, SubOrderDetailActivity.class);
        Kit.waitFor(() -> detail.findViewById(R.id.tv_apply_after_sales_service) != null && detail.findViewById(R.id.tv_apply_after_sales_service).isShown());
        detail.findViewById(R.id.tv_apply_after_sales_service).performClick(); // one line's 申请售后
        assertTrue(shadowOf(detail).getNextStartedActivity() != null); // its screen opened, and the user comes back
        detail.findViewById(R.id.tv_order_refund_apply).performClick(); // then the whole order's
        Kit.tapInDialog("确定");
        OrderRefundActivity refund = Kit.next(detail, OrderRefundActivity.class);
        com.bradafen.user.model.OrderRefundBean bean = refund.getIntent().getParcelableExtra(OrderRefundActivity.KEY_ORDER_REFUND_BEAN);
        assertEquals(2, bean.getOrderDetailResList().size()); // both lines, not the one of the after-sale
    }

    @Test
    public void deletingOneOfThreePhotosReportsTheAddCellBack() throws Exception {
        RouterActivityStart.INSTANCE.startSubOrderDetail(Kit.paidOrder() + "-501");
        SubOrderDetailActivity detail = Kit.next(host, SubOrderDetailActivity.class);
        Kit.tap(detail, "申请售后");
        Kit.tapInDialog("确定");
        OrderRefundActivity refund = Kit.next(detail, OrderRefundActivity.class);
        RecyclerView grid = refund.findViewById(R.id.rv_img_list);
        ImageListAdapter photos = (ImageListAdapter) grid.getAdapter();
        photos.getData().addAll(List.of(photo(), photo(), photo())); // the most the picker hands back
        photos.notifyDataSetChanged();
        Kit.waitFor(() -> grid.getChildCount() == 3);
        int[] reported = {photos.getItemCount()};
        photos.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int start, int count) {
                reported[0] -= count;
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                reported[0] += count;
            }
        });
        grid.getChildAt(0).findViewById(R.id.iv_del).performClick(); // the first photo's delete mark
        assertEquals(photos.getItemCount(), reported[0]); // two photos and the add cell, as the grid was told
    }

    /** A photo on the device, as the picker hands it over. */
    private static LocalMedia photo() throws Exception {
        File file = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        LocalMedia photo = LocalMedia.generateLocalMedia(file.getPath(), "image/png");
        photo.setRealPath(file.getPath());
        return photo;
    }

    /** The detail of a return-and-refund asked on the stand-in for a paid order. */
    private RefundDetailActivity refundDetail(boolean merchantAgreed) {
        String sn = Kit.paidOrder();
        String refundSn = Kit.post("/order-api/order/refund/save/new", "{\"orderSn\":\"" + sn + "-501\",\"refundType\":1}")
                .replaceFirst(".*\"data\":\"([^\"]+)\".*", "$1");
        if (merchantAgreed) {
            Kit.post("/order-api/stub/refund-agree", "{\"refundSn\":\"" + refundSn + "\"}");
        }
        RefundDetailActivity.Companion.start(host, refundSn);
        RefundDetailActivity detail = Kit.next(host, RefundDetailActivity.class);
        Kit.waitFor(() -> !Kit.text(detail, R.id.tv_refund_status_title).isEmpty());
        return detail;
    }

    @Test
    public void revokeClosesTheRefund() {
        RefundDetailActivity detail = refundDetail(false);
        Kit.tap(detail, "撤销申请");
        Kit.tapInDialog("确定");
        Kit.waitFor(() -> "售后关闭".equals(Kit.text(detail, R.id.tv_refund_status_title)));
        assertEquals("撤销成功", TestApp.toast());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_refund_discharge_petition).getVisibility());
    }

    @Test
    public void returnShippingNeedsACompany() {
        RefundDetailActivity detail = refundDetail(true);
        detail.findViewById(R.id.ll_add_logistics_order_no).performClick();
        ReturnLogisticsActivity send = Kit.next(detail, ReturnLogisticsActivity.class);
        assertEquals("13800000001", Kit.text(send, R.id.et_contact_phone_value));
        ((TextView) send.findViewById(R.id.et_logistics_order_no_value)).setText("SF1234567890");
        send.findViewById(R.id.tv_logistics_commit).performClick();
        assertEquals("请选择物流公司", TestApp.toast());
        send.findViewById(R.id.rl_logistics_company).performClick();
        Kit.tapRowInDialog("顺丰速运");
        send.findViewById(R.id.tv_logistics_commit).performClick();
        Kit.waitFor(send::isFinishing);
        shadowOf(detail).receiveResult(send.getIntent(), Activity.RESULT_OK, null);
        Kit.waitFor(() -> detail.findViewById(R.id.rl_logistics_info).getVisibility() == View.VISIBLE);
        assertEquals("SF1234567890", Kit.text(detail, R.id.tv_logistics_no));
        assertEquals("顺丰速运", Kit.text(detail, R.id.tv_logistics_name));
        assertEquals("待卖家收货", Kit.text(detail, R.id.tv_refund_status_title));
        assertEquals("您已寄回商品，等待商家收货", Kit.text(detail, R.id.tv_status_show_title)); // the words follow the status
        assertTrue(detail.findViewById(R.id.ll_add_logistics_order_no).getVisibility() == View.GONE);
    }
}
