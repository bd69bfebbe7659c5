/*
 * Binds each order item to one row of an order list: the buyer label, order date, total paid,
 * order code and a fixed message are always filled. The delivery mode then decides the pay-status
 * label and which of kong_tv, the state button and the tracking button show. After that, order
 * status 3 with pay status 0 overrides the label with 已作废 (voided) and hides both buttons. Taps on
 * the two buttons go to the StkOrderInter set through setOrderInterfac. initStatusText maps a
 * delivery status onto the state button's text.
 */
package com.bratenix.card.sdk.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.entity.rsp.item.GetOrdersBusinessItem;
import com.bratenix.card.sdk.utils.AmountUtils;

public class CardStkOrderAdapter extends BaseQuickAdapter<GetOrdersBusinessItem, BaseViewHolder> {
    /**
     * Receives both row taps. The click listeners call it directly, so setOrderInterfac has to be
     * called before the first tap.
     */
    private StkOrderInter orderInterfac;

    public CardStkOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOrderInterfac(StkOrderInter orderInterfac) {
        this.orderInterfac = orderInterfac;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GetOrdersBusinessItem stkOrderItem) {
        // Order type 1 shows the company name under 购买企业 (buying company). Any other type shows
        // the contact person under 购买用户 (buying user).
        if (stkOrderItem.getOrderType() == 1) {
            helper.setText(R.id.ordermanager_sj, "购买企业:");
            helper.setText(R.id.ordermanager_sjtv, stkOrderItem.getCompanyName());
        } else {
            helper.setText(R.id.ordermanager_sj, "购买用户:");
            helper.setText(R.id.ordermanager_sjtv, stkOrderItem.getLinkMan());
        }

        helper.setText(R.id.ordermanager_timetv, stkOrderItem.getOrderDate());
        // The three amounts are summed into a float, which is turned into a string for
        // branTOchyuan2. For 1000, 500 and 0 that string is "1500.0", and the result is shown
        // between the 支付金额 prefix and 元.
        float countMoney = stkOrderItem.getCardTotalPrice() + stkOrderItem.getDeliverFee() + stkOrderItem.getCost();
        helper.setText(R.id.ordermanager_money, "支付金额:" + AmountUtils.branTOchyuan2(countMoney + "") + "元");
        helper.setText(R.id.ordermanager_ordernum, stkOrderItem.getOrderCode());
        helper.setText(R.id.ordermanager_content, "您已成功下单");
        // Modes 0 to 3 each set the pay-status label and the visibility of kong_tv and the state
        // view, and modes 1 to 3 also set the tracking view. Any other mode changes none of these
        // views.
        switch (stkOrderItem.getDeliverMode()) {
            case 0:

                // For pay status 0 the text becomes "未支付". Pay status 1 sets it to "支付成功"
                // so a recycled row does not keep an earlier label.
                if (stkOrderItem.getPayStatus() == 0) {
                    helper.setText(R.id.stk_order_item_pay_status, "未支付");
                    // Unpaid with pay mode 2 shows kong_tv and the state button, and order status
                    // 5 labels that button 待付款 (awaiting payment). Any other pay mode hides both.
                    if (stkOrderItem.getPayMode() == 2) {
                        helper.setGone(R.id.kong_tv, false);
                        helper.setGone(R.id.stk_order_item_state, false);
                        if (stkOrderItem.getOrderStatus() == 5) {
                            helper.setText(R.id.stk_order_item_state, "待付款");
                        }
                    } else {
                        helper.setGone(R.id.kong_tv, true);
                        helper.setGone(R.id.stk_order_item_state, true);
                    }
                } else if (stkOrderItem.getPayStatus() == 1) {
                    helper.setText(R.id.stk_order_item_pay_status, "支付成功");
                    helper.setGone(R.id.kong_tv, false);
                    helper.setGone(R.id.stk_order_item_state, false);
                }
                break;
            case 1:
                // The tracking button shows only when delivery status is 2. For example, status 1
                // gives setGone true and hides it.
                helper.setGone(R.id.stk_order_item_ems, stkOrderItem.getDeliverStatus() != 2);
                if (stkOrderItem.getPayStatus() == 0) {
                    helper.setText(R.id.stk_order_item_pay_status, "未支付");
                    if (stkOrderItem.getPayMode() == 2) {
                        helper.setGone(R.id.kong_tv, false);
                        helper.setGone(R.id.stk_order_item_state, false);
                        if (stkOrderItem.getOrderStatus() == 5) {
                            helper.setText(R.id.stk_order_item_state, "待付款");
                        }
                    } else {
                        helper.setGone(R.id.stk_order_item_state, true);
                        helper.setGone(R.id.kong_tv, true);
                    }
                } else if (stkOrderItem.getPayStatus() == 1) {
                    helper.setText(R.id.stk_order_item_pay_status, "支付成功");
                    helper.setGone(R.id.kong_tv, false);
                    helper.setGone(R.id.stk_order_item_state, false);
                    // The paid row's state button takes its text from the delivery status; for
                    // example, 1 gives 已发卡.
                    initStatusText(helper.getView(R.id.ordermanager_isshouhuo), helper.getView(R.id.stk_order_item_state), stkOrderItem.getDeliverStatus());
                }
                break;

            case 2:
                // Mode 2 hides the tracking and state views first. Only the unpaid pay-mode-2
                // branch shows the state view again, and kong_tv is hidden in both unpaid
                // branches.
                helper.setGone(R.id.stk_order_item_ems, true);
                helper.setGone(R.id.stk_order_item_state, true);
                if (stkOrderItem.getPayStatus() == 0) {
                    if (stkOrderItem.getPayMode() == 2) {
                        helper.setGone(R.id.kong_tv, true);
                        helper.setGone(R.id.stk_order_item_state, false);
                        if (stkOrderItem.getOrderStatus() == 5) {
                            helper.setText(R.id.stk_order_item_state, "待付款");
                        }
                    } else {
                        helper.setGone(R.id.kong_tv, true);
                        helper.setGone(R.id.stk_order_item_state, true);
                    }
                    // An unpaid mode-2 order gets an empty pay-status label instead of 未支付.
                    helper.setText(R.id.stk_order_item_pay_status, "");
                } else {
                    // Here any pay status other than 0 counts as paid, while modes 0, 1 and 3 test
                    // for exactly 1.
                    helper.setText(R.id.stk_order_item_pay_status, "支付成功");
                    initStatusText(helper.getView(R.id.ordermanager_isshouhuo), helper.getView(R.id.stk_order_item_state), stkOrderItem.getDeliverStatus());
                }
                break;
            // Mode 3 binds with the same effect as mode 1.
            case 3:

                helper.setGone(R.id.stk_order_item_ems, stkOrderItem.getDeliverStatus() != 2);

                if (stkOrderItem.getPayStatus() == 0) {
                    helper.setText(R.id.stk_order_item_pay_status, "未支付");
                    if (stkOrderItem.getPayMode() == 2) {
                        helper.setGone(R.id.kong_tv, false);
                        helper.setGone(R.id.stk_order_item_state, false);
                        if (stkOrderItem.getOrderStatus() == 5) {
                            helper.setText(R.id.stk_order_item_state, "待付款");
                        }
                    } else {
                        helper.setGone(R.id.kong_tv, true);
                        helper.setGone(R.id.stk_order_item_state, true);
                    }
                } else if (stkOrderItem.getPayStatus() == 1) {
                    helper.setText(R.id.stk_order_item_pay_status, "支付成功");
                    helper.setGone(R.id.kong_tv, false);
                    helper.setGone(R.id.stk_order_item_state, false);
                    initStatusText(helper.getView(R.id.ordermanager_isshouhuo), helper.getView(R.id.stk_order_item_state), stkOrderItem.getDeliverStatus());
                }
                break;
        }
        //已作废
        if (stkOrderItem.getOrderStatus() == 3 && stkOrderItem.getPayStatus() == 0) {
            helper.setText(R.id.stk_order_item_pay_status, "已作废");
            helper.setGone(R.id.stk_order_item_ems, true);
            helper.setGone(R.id.stk_order_item_state, true);
        }


        // Both listeners are set on every bind, so a recycled row's taps refer to the item it now
        // shows. The tracking tap passes the delivery number, and the state tap passes the whole
        // item.
        helper.getView(R.id.stk_order_item_ems).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderInterfac.openEmsWeb(stkOrderItem.getDeliverNo());

            }
        });
        helper.getView(R.id.stk_order_item_state).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderInterfac.parseOrderInfo(stkOrderItem);

            }
        });

    }

    /**
     * Delivery statuses -1 to 3 set the state text. 0, 1 and 2 also hide the
     * ordermanager_isshouhuo view, while -1 and 3 leave its visibility alone. Any other value
     * changes nothing.
     */
    private void initStatusText(TextView isShouHuo, TextView OrderStatus, int deliveryStatus) {

        switch (deliveryStatus) {
            case -1:
                OrderStatus.setText("未知");
                break;
            case 0:
                OrderStatus.setText("待发货");
                isShouHuo.setVisibility(View.GONE);

                break;
            case 1:
                OrderStatus.setText("已发卡");
                isShouHuo.setVisibility(View.GONE);

                break;
            case 2:
                OrderStatus.setText("确认收货");
                isShouHuo.setVisibility(View.GONE);

                break;
            case 3:
                OrderStatus.setText("已签收");

                break;
        }
    }


    /**
     * Implemented by the host to handle the tracking tap and the state tap of a row.
     */
    public interface StkOrderInter {
        void openEmsWeb(String deliverNo);

        void parseOrderInfo(GetOrdersBusinessItem items);

    }
}
