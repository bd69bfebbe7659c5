/*
 * Binds each order row of a BaseQuickAdapter list. Order number, face value, count and total are
 * written only when they are present. The status code picks the state label and whether one action
 * button shows, and with what text. The button's click handler reads the same status again and
 * hands the item to the DzkOrderListener set through setDzkBtnClickListener.
 */
package com.bratenix.card.sdk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.entity.rsp.item.QueryVirtualCardsListItem;
import com.bratenix.card.sdk.utils.AmountUtils;

import java.util.ArrayList;

@NBSInstrumented
public class CardDzkOrderAdapter extends BaseQuickAdapter<QueryVirtualCardsListItem, BaseViewHolder> {

    /**
     * Called from the row click handler with no null check, so it must be set before any visible
     * row button is tapped.
     */
    DzkOrderListener dzkBtnClickListener;

    private final ArrayList<QueryVirtualCardsListItem> pageDatas = new ArrayList<>();
    private Context context;

    public CardDzkOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setDzkBtnClickListener(DzkOrderListener dzkBtnClickListener) {
        this.dzkBtnClickListener = dzkBtnClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryVirtualCardsListItem item) {
        if (!TextUtils.isEmpty(item.getOrderNo()))
            helper.setText(R.id.dzk_orderno_tv, "订单号：" + item.getOrderNo());
        if (!TextUtils.isEmpty(item.getCardFace()))
            helper.setText(R.id.dzk_order_single_tv, "面值¥" + AmountUtils.branTOchyuan1(item.getCardFace()));
        if (!TextUtils.isEmpty(item.getCardNum()))
            helper.setText(R.id.dzk_order_num_tv, "x" + item.getCardNum());
        if (!TextUtils.isEmpty(item.getOrderCost()))
            helper.setText(R.id.dzk_order_total_tv, "¥" + AmountUtils.branTOchyuan1(item.getOrderCost()));

        // Empty and unrecognised codes hide the button and show the unknown label. Codes "0", "5"
        // and "2" show the button with pay, get-card-secret/give and delete texts. Code "3" hides
        // it. Each branch sets visibility because a recycled holder keeps the previous row's
        // state.
        if (TextUtils.isEmpty(item.getStatus())) {
            helper.setGone(R.id.dzk_order_btn, true);
            helper.setText(R.id.dzk_order_state_tv, "未知");
        } else if (item.getStatus().equals("0")) {// 待支付
            helper.setGone(R.id.dzk_order_btn, false);
            helper.setText(R.id.dzk_order_btn, "去支付");

            helper.setText(R.id.dzk_order_state_tv, "待支付");
        } else if (item.getStatus().equals("5")) {// 已完成
            helper.setGone(R.id.dzk_order_btn, false);
            helper.setText(R.id.dzk_order_btn, "获取卡密/赠送");

            helper.setText(R.id.dzk_order_state_tv, "已完成");
        } else if (item.getStatus().equals("2")) {// 已关闭
            helper.setGone(R.id.dzk_order_btn, false);
            helper.setText(R.id.dzk_order_btn, "删除订单");

            helper.setText(R.id.dzk_order_state_tv, "已关闭");
        } else if (item.getStatus().equals("3")) {// 出卡失败
            helper.setGone(R.id.dzk_order_btn, true);
            helper.setText(R.id.dzk_order_state_tv, "出卡失败");
        } else {// 未知
            helper.setGone(R.id.dzk_order_btn, true);
            helper.setText(R.id.dzk_order_state_tv, "未知");
        }

        // A new handler is attached on every bind, so a recycled view acts on its current item.
        // Rows with a null status have the button hidden, so this status read is not reached from
        // them. Codes "3" and unknown ones make no call.
        helper.getView(R.id.dzk_order_btn).setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            if (item.getStatus().equals("0")) {// 待支付
                dzkBtnClickListener.payOrder(item);
            } else if (item.getStatus().equals("5")) {//获取卡密、赠送
                dzkBtnClickListener.getCardPwd(item);
            } else if (item.getStatus().equals("2")) {//删除订单
                dzkBtnClickListener.deleteOrder(item);
            }
            NBSActionInstrumentation.onClickEventExit();
        });

    }

    /**
     * One callback per clickable status: "0" goes to payOrder, "5" to getCardPwd and "2" to
     * deleteOrder.
     */
    public interface DzkOrderListener {
        void payOrder(QueryVirtualCardsListItem item);

        void getCardPwd(QueryVirtualCardsListItem item);

        void deleteOrder(QueryVirtualCardsListItem item);
    }
}
