/*
 * Shows one card order, looked up by its order code, and drives the actions that order allows.
 * onCreate binds the views and reads the "orderCode" extra. doGetOrderBusiness then fetches the
 * order; on a "0000000" reply it stores the data in orderData and posts to the handler, and the
 * handler runs setData to fill the delivery, status, line item, invoice, order info and amount
 * sections. setOrderState copies the status codes into fields. onClick reads those fields, plus
 * the bottom button's text, to choose between paying, buying again and confirming receipt. Clicks
 * that read orderData depend on the fetch having filled it.
 */
package com.bratenix.card.sdk.act.stk.order;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.act.CardWebviewAct;
import com.bratenix.card.sdk.act.stk.buy.CardStkMoneySelectAct;
import com.bratenix.card.sdk.adapter.CardStkDetialMoneyAdapter;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.CardMoneyEntity;
import com.bratenix.card.sdk.entity.req.CreateOrderFukaSignReq;
import com.bratenix.card.sdk.entity.req.EntityCardInfoReq;
import com.bratenix.card.sdk.entity.req.FukaOrderItem;
import com.bratenix.card.sdk.entity.req.GetConfirmReceiptBusinessReq;
import com.bratenix.card.sdk.entity.rsp.CreateOrderFukaSignRsp;
import com.bratenix.card.sdk.entity.rsp.GetOrderBusinessRsp;
import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.AmountUtils;
import com.bratenix.card.sdk.utils.CardConstant;
import com.bratenix.card.sdk.utils.LibUtils;
import com.bratenix.card.sdk.view.MyListView;
import com.bratenix.card.sdk.view.SearchTextShow;
import com.bratenix.card.sdk.view.dialog.MyDialog;
import com.bratenix.core.view.PopupDialog;
import com.bratenix.paysdk.PaySdk;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc : 订单详情
 */
public class CardStkOrderDetialAct extends CardBaseActivity implements View.OnClickListener {

    private ImageView btn_return;
    private TextView tv_title;
    private RelativeLayout order_detial_progress_ll, order_detial_deliverWay_ll, order_detial_invoice_title_ll, order_detial_invoice_content_ll, order_detial_invoice_ll;
    private CardStkDetialMoneyAdapter mAdapter;
    private TextView order_detial_total_title_tv, order_detial_invoice_tv, order_detial_deliverEmstv, order_detial_btn, order_detial_eyeCard_btn;
    private TextView order_progress_tv, order_detial_amount_title_tv, order_detial_invoice_content, order_detial_invoice_content_tv, order_detial_info_tv,
            order_detial_info_title;
    private ImageView order_detial_invoice_img;
    private MyListView pay_select_list;
    /**
     * Starts as an empty response and is replaced by whatever the fetch observer receives, which
     * may be null.
     */
    private GetOrderBusinessRsp businessRsp = new GetOrderBusinessRsp();
    private TextView order_detial_deliverWay_tv, order_detial_deliver_info_tv, order_detial_deliver_address_tv;
    /**
     * Null until a fetch succeeds with "0000000"; setData does nothing while it is null.
     */
    private GetOrderBusinessRsp.Data orderData;
    /**
     * Comes from the "orderCode" intent extra and stays null if the extra is absent; it is still
     * sent in the fetch and shown as the first order info value.
     */
    private String orderCode;
    /**
     * These status codes are copied from orderData by setData and setOrderState. Until then they
     * are zero, so a click on the bottom button sees payStatus 0 and orderStatus 0 and does
     * nothing, since paying needs orderStatus 5.
     */
    private int deliverStatus;
    private int payStatus;
    private int deliverMode;
    private int payMode;
    private int orderStatus;
    /**
     * Running sum that setAmountnfo adds the card price, cost and delivery fee into; it starts at
     * zero.
     */
    private float total = 0;

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the activity. Every
     * message reaches setData whatever its what value, so the fetch callback updates the views by
     * posting here.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            setData();
        }
    };

    /**
     * 创建支付订单并发起支付
     *
     * @param data 订单数据
     */
    private void createFukaOrder(GetOrderBusinessRsp.Data data) {

        // The request carries the device id and the request name "CreateOrderSign.Req"; the fields
        // set below fill in the order.
        CreateOrderFukaSignReq fukaOrderRequest = new CreateOrderFukaSignReq(getRequestDeviceId(), "CreateOrderSign.Req");

        fukaOrderRequest.setUserId(CardConfig.getInstance().userId);
        // Order type 1 picks the first code of this pair and of the goods type pair below; every
        // other order type picks the second.
        fukaOrderRequest.setMerchantInfoRecordId(data.getOrderType() == 1 ? "011" : "012"); // 商户信息登记主键ID

        fukaOrderRequest.setGoodsType(data.getOrderType() == 1 ? "105" : "106"); // 商品类型

        // The yuan-to-fen conversion covers card price, delivery fee and cost, the same three
        // parts summed in setAmountnfo; a missing part counts as zero. The backend expects the
        // order amount in fen, so 100.5 yuan becomes "10050".
        float yuanTotal = 0;
        if (data.getCardTotalPrice() != null) {
            yuanTotal += data.getCardTotalPrice();
        }
        if (data.getDeliverFee() != null) {
            yuanTotal += data.getDeliverFee();
        }
        if (data.getCost() != null) {
            yuanTotal += data.getCost();
        }
        int strAmt = AmountUtils.changeY2Fen("" + yuanTotal);
        fukaOrderRequest.setMerchantOrderAmt("" + strAmt); // 商户请求金额以分为单位：1元 = 100分；
        // The order code is used as the merchant order id, which ties the payment back to this
        // order.
        fukaOrderRequest.setMerchantOrderId(data.getOrderCode());
        fukaOrderRequest.setPhoneNum(CardConfig.getInstance().mobile);
        fukaOrderRequest.setMerchantUserId(CardConfig.getInstance().userId);

        doObRequest(gson.toJson(fukaOrderRequest), new PurchaseObserver<CreateOrderFukaSignRsp>(this) {
            @Override
            public void onSuccess(CreateOrderFukaSignRsp rsp) {
                // Two payment paths follow. When wallet pay is supported and a listener is set,
                // the listener gets the merchant id, order code, order number, the fen amount and
                // order type, and this screen closes. Otherwise the payment SDK opens via openPay.
                super.onSuccess(rsp);
                if (CardConfig.getInstance().supportWalletPay && CardConfig.getInstance().walletPayListener != null) {
                    CardConfig.getInstance().walletPayListener.walletPay(rsp.getMerchantId(), data.getOrderCode(), rsp.getOrderNo(), fukaOrderRequest.getMerchantOrderAmt(), orderData.getOrderType(), 98, 0);
                    CardStkOrderDetialAct.this.finish();
                } else {
                    openPay(rsp.getMerchantId(), rsp.getOrderNo());
                }
            }
        });

    }

    /**
     * Confirms receipt for the given order code and mobile. Only a "0000000" reply shows the toast
     * and closes the screen; a null reply or any other code leaves the screen open.
     */
    private void doGetConfirmReceiptBusiness(String orderCode, String mobile) {

        GetConfirmReceiptBusinessReq req = new GetConfirmReceiptBusinessReq(getRequestDeviceId(), "GetConfirmReceiptBusiness.Req");

        req.setOrderCode(orderCode);
        req.setMobile(mobile);

        doObRequest(gson.toJson(req), new PurchaseObserver<ResponseBaseEntity>(this) {
            @Override
            public void onSuccess(ResponseBaseEntity data) {
                super.onSuccess(data);
                if (null != data) {
                    if (data.getRespCode().equals("0000000")) {
                        showToast("收货成功");
                        mfinish();
                    }
                }
            }
        });

    }

    private void doGetOrderBusiness() {

        // The lookup sends the order code from the intent and the mobile number held in
        // CardConfig.
        EntityCardInfoReq req = new EntityCardInfoReq(getRequestDeviceId(), "GetOrderBusiness.Req");
        req.setOrderCode(orderCode);
        req.setMobile(CardConfig.getInstance().mobile);

        doObRequest(gson.toJson(req), new PurchaseObserver<GetOrderBusinessRsp>(this) {
            @Override
            public void onSuccess(GetOrderBusinessRsp data) {
                super.onSuccess(data);
                // businessRsp is replaced even when the reply is null; the null check that follows
                // guards the rest.
                businessRsp = data;
                if (null != businessRsp) {
                    if (businessRsp.getRespCode().equals("0000000")) {
                        orderData = businessRsp.getData();
                        // The views are updated through the handler rather than directly; the
                        // value 1 is never inspected.
                        handler.sendEmptyMessage(1);
                    }
                }
            }
        });
    }

    /**
     * Maps deliverStatus -1 to 3 onto a delivery label. Any other value sets nothing, so the text
     * already in the view stays; for example, status 5 after "已支付" was set leaves "已支付" showing.
     */
    private void initStatusText(TextView tv) {

        switch (deliverStatus) {
            case -1:
                tv.setText("未知");
                break;
            case 0:
                tv.setText("待发货");
                break;
            case 1:
                tv.setText("已发卡");
                break;
            case 2:
                tv.setText("待收货");
                break;
            case 3:
                tv.setText("已收货");
                break;
        }

    }

    /**
     * Shows the payment success dialog, whose confirm button closes this screen.
     */
    private void initSuccessDialog() {

        PopupDialog dailog = createDialog("支付成功", "相关专员会在2-3个工作日联系\n您进行出卡配送事宜，如\n有问题请拨打客服电话400-555-0100"
                , "确定", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        {
                            CardStkOrderDetialAct.this.finish();
                        }
                    }
                }, null);
        dailog.show();

        // A separate thread sleeps 3000 ms and then dismisses the dialog. If the sleep is
        // interrupted, the stack trace is printed and the dismiss still runs.
        new Thread() {
            public void run() {
                try {
                    sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                dailog.dismiss();
            }

            ;
        }.start();
    }

    /**
     * Must run after setContentView, because every view is looked up in the inflated layout. All
     * six clickable views route to this activity's onClick.
     */
    private void initView() {

        tv_title = findViewById(R.id.tv_title);
        btn_return = findViewById(R.id.btn_return);
        order_detial_progress_ll = findViewById(R.id.order_detial_progress_ll);
        order_detial_deliverWay_ll = order_detial_deliverWay_ll = findViewById(R.id.order_detial_deliverWay_ll);
        order_detial_deliverWay_tv = findViewById(R.id.order_detial_deliverWay_tv);
        order_detial_deliverEmstv = findViewById(R.id.order_detial_deliverEmstv);
        order_detial_deliver_info_tv = findViewById(R.id.order_detial_deliver_info_tv);
        order_detial_deliver_address_tv = findViewById(R.id.order_detial_deliver_address_tv);
        order_progress_tv = findViewById(R.id.order_progress_tv);

        pay_select_list = findViewById(R.id.pay_select_list);
        order_detial_invoice_title_ll = findViewById(R.id.order_detial_invoice_title_ll);
        order_detial_invoice_img = findViewById(R.id.order_detial_invoice_img);
        order_detial_invoice_tv = findViewById(R.id.order_detial_invoice_tv);
        order_detial_invoice_content = findViewById(R.id.order_detial_invoice_content);
        order_detial_invoice_content_tv = findViewById(R.id.order_detial_invoice_content_tv);
        order_detial_invoice_ll = findViewById(R.id.order_detial_invoice_ll);
        order_detial_invoice_content_ll = findViewById(R.id.order_detial_invoice_content_ll);

        order_detial_amount_title_tv = findViewById(R.id.order_detial_amount_title_tv);
        order_detial_total_title_tv = findViewById(R.id.order_detial_total_title_tv);
        order_detial_info_tv = findViewById(R.id.order_detial_info_tv);
        order_detial_info_title = findViewById(R.id.order_detial_info_title);

        order_detial_btn = findViewById(R.id.order_detial_btn);
        order_detial_eyeCard_btn = findViewById(R.id.order_detial_eyeCard_btn);

        btn_return.setOnClickListener(this);
        order_detial_progress_ll.setOnClickListener(this);
        order_detial_eyeCard_btn.setOnClickListener(this);
        order_detial_deliverEmstv.setOnClickListener(this);
        order_detial_invoice_title_ll.setOnClickListener(this);
        order_detial_btn.setOnClickListener(this);

        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("订单详情");
    }

    /**
     * Builds one CardMoneyEntity per FukaOrderItem in the same order. Each holds the face value,
     * the quantity, the subtotal as face value × quantity, and the sub cost; for example, face
     * value 100 and quantity 3 give a total of 300.
     */
    private ArrayList<CardMoneyEntity> linesToOrderBean(List<FukaOrderItem> lines) {

        ArrayList<CardMoneyEntity> morder = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) { // 挑选出需要的数据放入此ArrayList<CardMoneyEntity>

            CardMoneyEntity cme = new CardMoneyEntity();
            cme.setOrder_amound(lines.get(i).getFaceValue());
            cme.setOrder_count(lines.get(i).getQuantity());
            cme.setTotal(lines.get(i).getFaceValue() * lines.get(i).getQuantity());
            cme.setSubCost(lines.get(i).getSubCost());
            morder.add(cme);
        }
        return morder;
    }

    /**
     * Opens the payment SDK for the created order. Success shows the success dialog; exit does
     * nothing, so the user stays on this screen.
     */
    private void openPay(String merchantId, String orderCode) {

        openPaySdk(merchantId, orderCode, new PaySdk.PayCallback() {
            @Override
            public void paySuccess(String msg) {
                initSuccessDialog();
            }

            @Override
            public void exit(String msg) {

            }
        });

    }

    /**
     * Builds three lines: card price, cost and delivery fee, each prefixed with "¥" and formatted
     * by AmountUtils.branTOchyuan2.
     */
    private void setAmountnfo() {

        StringBuilder amountinfo = new StringBuilder();
        if (orderData.getCardTotalPrice() != null) {
            amountinfo.append("" + "¥" + AmountUtils.branTOchyuan2(orderData.getCardTotalPrice() + ""));
        }
        // The newline is added even when the value before it is missing, so each amount keeps its
        // own line position.
        amountinfo.append("\n");
        if (orderData.getCost() != null) {
            amountinfo.append("" + "¥" + AmountUtils.branTOchyuan2(orderData.getCost() + ""));
        }
        amountinfo.append("\n");
        if (orderData.getDeliverFee() != null) {
            amountinfo.append("" + "¥" + AmountUtils.branTOchyuan2(orderData.getDeliverFee() + ""));
        }
        // The same three parts are added into the total field. For example, price 100, no cost and
        // fee 10 add 110 before formatting.
        if (orderData.getCardTotalPrice() != null) {
            total += orderData.getCardTotalPrice();
        }
        if (orderData.getCost() != null) {
            total += orderData.getCost();
        }

        if (orderData.getDeliverFee() != null) {
            total += orderData.getDeliverFee();
        }
        order_detial_amount_title_tv.setText("" + amountinfo);
        order_detial_total_title_tv.setText("¥" + AmountUtils.branTOchyuan2("" + total));
    }

    /**
     * The steps run in a fixed order. setOrderState must run before the void check, which
     * overrides its text, and before setOrderInfo, which reads payMode.
     */
    final void setData() {

        if (orderData != null) {

            if (orderData == null) {
                return;
            }

            deliverMode = orderData.getDeliverMode();
            // Only a positive delivery mode shows the delivery row and fills the address; zero or
            // negative hides it.
            if (deliverMode > 0) {
                order_detial_deliverWay_ll.setVisibility(View.VISIBLE);
                setDeliverAddress();
            } else {
                order_detial_deliverWay_ll.setVisibility(View.GONE);
            }
            setOrderState();
            // A voided order (status 3) that is still unpaid overrides the "未支付" text that
            // setOrderState just set, and hides the action button.
            if (orderData.getOrderStatus() == 3) {
                // 作废订单状态
                if (orderData.getPayStatus() == 0) {
                    order_progress_tv.setText("已作废");
                    order_detial_btn.setVisibility(View.GONE);
                }
            }

            // A null or empty line list hides the list instead of showing an empty adapter.
            if (orderData.getLines() != null && orderData.getLines().size() > 0) {
                pay_select_list.setVisibility(View.VISIBLE);
                mAdapter = new CardStkDetialMoneyAdapter(this, linesToOrderBean(orderData.getLines()));
                pay_select_list.setAdapter(mAdapter);
            } else {
                pay_select_list.setVisibility(View.GONE);
            }

            setInvoiceInfo();

            setOrderInfo();
            setAmountnfo();
        }

    }

    /**
     * For modes 1 and 3, deliverAddress is split on "##". With at least three parts, such as
     * "X##Y##Z", it shows the recipient X, the phone Y masked by LibUtils.hidePhoneNo, and the
     * address Z. With fewer parts it hides the recipient row and shows the raw string as the
     * address.
     */
    private void setDeliverAddress() {

        switch (deliverMode) {
            case 1:
                //送货上门
                order_detial_deliverWay_tv.setText("送货上门");
                String[] send2Address = orderData.getDeliverAddress().split("##");
                if (send2Address.length >= 3) {
                    order_detial_deliver_info_tv.setVisibility(View.VISIBLE);
                    order_detial_deliver_info_tv.setText("收件人:" + "\t" + send2Address[0] + "\t\t" + LibUtils.hidePhoneNo(send2Address[1]));
                    order_detial_deliver_address_tv.setText("收件地址:" + "\t" + send2Address[2]);
                } else {
                    order_detial_deliver_info_tv.setVisibility(View.GONE);
                    order_detial_deliver_address_tv.setText("收件地址:" + "\t" + orderData.getDeliverAddress());
                }
                break;
            case 2:
                //到店自提
                String[] info = orderData.getSelfPointName().split("\\##");
                if (info != null && info.length > 1) {
                    order_detial_deliverWay_tv.setText("到店自提" + ":" + info[0]);
                    order_detial_deliver_address_tv.setText("自提地址:" + "\t" + info[1]);
                }
                break;
            case 3:
                //快递寄送
                String[] send3Address = orderData.getDeliverAddress().split("##");
                order_detial_deliverWay_tv.setText("快递寄送");
                if (send3Address.length >= 3) {
                    order_detial_deliver_info_tv.setVisibility(View.VISIBLE);
                    order_detial_deliver_info_tv.setText("收件人:" + "\t" + send3Address[0] + "\t\t" + LibUtils.hidePhoneNo(send3Address[1]));
                    order_detial_deliver_address_tv.setText("收件地址:" + "\t" + send3Address[2]);
                } else {
                    order_detial_deliver_info_tv.setVisibility(View.GONE);
                    order_detial_deliver_address_tv.setText("收件地址:" + "\t" + orderData.getDeliverAddress());
                }
                break;
        }

    }

    /**
     * Invoice type "2" is shown as paper and "3" as electronic. Any other value, an empty value or
     * a null orderData hides the type text.
     */
    private void setInvoiceInfo() {

        if (orderData != null
                && !TextUtils.isEmpty(orderData.getInvoiceType())) {

            if (orderData.getInvoiceType().equals("2")) {
                order_detial_invoice_tv.setText("纸质发票");
            } else if (orderData.getInvoiceType().equals("3")) {
                order_detial_invoice_tv.setText("电子发票");
            } else {
                order_detial_invoice_tv.setVisibility(View.GONE);
            }

        } else {
            order_detial_invoice_tv.setVisibility(View.GONE);
        }

        // The invoice section is shown when any of content, price, title or remark has text, with
        // content and title equal to "无" not counting. It is still hidden when remark is exactly
        // "无"; for example, title "X" with remark "无" hides it.
        if ((orderData.getInvoiceContent() != null && orderData.getInvoiceContent().length() > 0 && !"无".equals(orderData.getInvoiceContent()))
                || (orderData.getInvoicePrice() != null && orderData.getInvoicePrice().length() > 0)
                || (orderData.getInvoiceTitle() != null && orderData.getInvoiceTitle().length() > 0 && !"无".equals(orderData.getInvoiceTitle()))
                || (orderData.getRemark() != null && orderData.getRemark().length() > 0)) {

            if ("无".equals(orderData.getRemark())) {
                order_detial_invoice_ll.setVisibility(View.GONE);
            } else {
                order_detial_invoice_ll.setVisibility(View.VISIBLE);
            }

        } else {
            order_detial_invoice_ll.setVisibility(View.GONE);
        }

        // text1 collects labels and text2 collects values. Every entry appends a newline to both,
        // so each label lines up with its value in the two views.
        StringBuilder text2 = new StringBuilder();
        StringBuilder text1 = new StringBuilder();

        if (orderData.getInvoiceTitle() != null && !orderData.getInvoiceTitle().equals("")) {
            text1.append("发票抬头:");
            text2.append(orderData.getInvoiceTitle());
        }
        if (orderData.getInvoiceContent() != null && !orderData.getInvoiceContent().equals("") && !orderData.getInvoiceContent().equals("无")) {
            text2.append("\n");
            text1.append("\n");
            text1.append("发票内容:");
            text2.append(orderData.getInvoiceContent());
        }
        // Price is only checked for null, so an empty price still adds a "发票金额" row.
        if (orderData.getInvoicePrice() != null) {
            text2.append("\n");
            text1.append("\n");
            text1.append("发票金额:");
            text2.append(orderData.getInvoicePrice());
        }
        if (!TextUtils.isEmpty(orderData.getInvoiceNumber())) {
            text2.append("\n");
            text1.append("\n");
            text1.append("企业税号:");
            text2.append(orderData.getInvoiceNumber());
        }
        if (!TextUtils.isEmpty(orderData.getInvoiceEmail())) {
            text2.append("\n");
            text1.append("\n");
            text1.append("电子邮箱:");
            text2.append(orderData.getInvoiceEmail());
        }

        order_detial_invoice_content_tv.setText(text2);
        order_detial_invoice_content.setText(text1);

    }

    /**
     * Uses the same paired label and value builders as the invoice section. The order code row
     * always comes first and uses the intent's code, not a field of orderData.
     */
    private void setOrderInfo() {

        StringBuilder text1 = new StringBuilder();
        StringBuilder text2 = new StringBuilder();
        boolean isChange = false;
        text1.append("订单编号:");
        text2.append(orderCode);
        if (!TextUtils.isEmpty(orderData.getOrderDate())) {
            text1.append("\n");
            text2.append("\n");
            text1.append("下单时间:");
            text2.append(orderData.getOrderDate());
        }
        if (!TextUtils.isEmpty(orderData.getPayTime())) {
            text1.append("\n");
            text2.append("\n");
            text1.append("付款时间:");
            text2.append(orderData.getPayTime());
        }
        text1.append("\n");
        text2.append("\n");
        text1.append("支付方式:");
        // payMode 1 or 3 means cash on delivery, 5 means remittance and 2 means quick pay. Any
        // other mode leaves the "支付方式" value blank.
        if (payMode == 1 || payMode == 3) {
            text2.append("货到付款");
        } else if (payMode == 5) {
            text2.append("汇款支付");
            isChange = true;
            // The extra newline in the labels keeps the label column aligned with the "查看收款账户 >"
            // line added to the values.
            text1.append("\n");
            text2.append("\n");
            text2.append("查看收款账户 >");
        } else if (payMode == 2) {
            text2.append("快捷支付");
        }
        if (!TextUtils.isEmpty(orderData.getRecommenderMobile())) {
            text1.append("\n");
            text2.append("\n");
            text1.append("推荐人:");
            text2.append(orderData.getRecommenderMobile());
        }

        if (isChange) {

            // The phrase passed here must match the text appended for remittance. It goes to
            // SearchTextShow with a red colour and a listener that opens the remittance dialog.
            new SearchTextShow(order_detial_info_tv, text2.toString(), "查看收款账户 >", Color.parseColor("#EB0000")).showTheText(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showHkzfDialog();
                }
            });


        } else {
            order_detial_info_tv.setText(text2.toString());
        }
        order_detial_info_title.setText(text1.toString());
    }

    /**
     * Copies the four status codes into fields for setData, setOrderInfo and onClick. Mode 1 or 3
     * and mode 2 are handled alike, except that only mode 1 or 3 offers receipt confirmation. Any
     * other mode, or a payStatus other than 0 or 1, sets no text.
     */
    private void setOrderState() {

        deliverStatus = orderData.getDeliverStatus();
        payStatus = orderData.getPayStatus();
        payMode = orderData.getPayMode();
        orderStatus = orderData.getOrderStatus();
        int mode = orderData.getDeliverMode();

        switch (mode) {

            case 1:
            case 3:

                switch (payStatus) {
                    case 0:
                        order_progress_tv.setText("未支付");
                        // "去支付" is set only for quick pay with orderStatus 5. Quick pay with any
                        // other status keeps the button visible with the text it already has. Any
                        // other pay mode hides the button.
                        if (payMode == 2) {
                            if (orderStatus == 5) {
                                order_detial_btn.setText("去支付");
                            }
                        } else {
                            // 订单不可支付 隐藏支付按钮
                            order_detial_btn.setVisibility(View.GONE);
                        }

                        break;
                    case 1:

                        order_progress_tv.setText("已支付");
                        // "再次购买" is also the text that onClick compares to tell reorder apart from
                        // receipt confirmation. Renaming it on one side breaks the other. An order
                        // awaiting receipt (deliverStatus 2) offers receipt confirmation instead.
                        order_detial_btn.setText(deliverStatus == 2 ? "确认收货" : "再次购买");
                        // The card list button appears once cards are issued, awaiting receipt or
                        // received (delivery status 1 to 3).
                        if (deliverStatus == 1 || deliverStatus == 2 || deliverStatus == 3) {
                            order_detial_eyeCard_btn.setVisibility(View.VISIBLE);
                        }
                        initStatusText(order_progress_tv);
                        break;
                }
                break;

            case 2:
                switch (payStatus) {
                    case 0:
                        order_progress_tv.setText("未支付");

                        if (payMode == 2) {
                            if (orderStatus == 5) {
                                order_detial_btn.setText("去支付");
                            }
                        } else {
                            // 订单不可支付 隐藏支付按钮
                            order_detial_btn.setVisibility(View.GONE);
                        }

                        break;
                    case 1:

                        order_progress_tv.setText("已支付");
                        // Pickup orders always offer "再次购买" once paid, so onClick never takes the
                        // receipt branch for mode 2.
                        if (deliverStatus == 1 || deliverStatus == 2 || deliverStatus == 3) {
                            order_detial_eyeCard_btn.setVisibility(View.VISIBLE);
                        }

                        order_detial_btn.setText("再次购买");
                        initStatusText(order_progress_tv);
                        break;
                }
                break;
        }

    }

    /**
     * Shows the remittance account dialog. The phone row opens the dialer with the number
     * prefilled and closes the dialog; the close button only dismisses it.
     */
    private void showHkzfDialog() {

        View view = View.inflate(this, R.layout.card_dialog_hkzf, null);

        final MyDialog mMyDialog = new MyDialog(this, 0, 0, view, R.style.Card_Dialog_Style);

        view.findViewById(R.id.remittance_phone_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String ph = "400-555-0100";
                Uri uri = Uri.parse(
                        "tel:" + ph);
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent it = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(it);
                mMyDialog.dismiss();
            }
        });

        view.findViewById(R.id.xinfu_open_pop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyDialog.dismiss();
            }
        });

        // A touch outside does not dismiss the dialog, so it closes only through its two buttons.
        mMyDialog.setCanceledOnTouchOutside(false);
        mMyDialog.show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ImmersionBar looks up title_bar and before initView finds
        // its views.
        setContentView(R.layout.card_act_stk_order_detial);
        ImmersionBar.with(this).reset().titleBar(R.id.title_bar).statusBarDarkFont(true).init();
        initView();
        // The order code is read before the fetch, because doGetOrderBusiness sends it.
        if (getIntent().hasExtra("orderCode"))
            orderCode = getIntent().getStringExtra("orderCode");

        doGetOrderBusiness();
    }

    @Override
    public void onClick(View v) {

        // Dispatches on the clicked view id; the bundle is filled only by the branches that open
        // another screen.
        Bundle mBundle = new Bundle();
        int id = v.getId();

        if (id == R.id.order_detial_progress_ll) {
            mBundle.putInt("deliverMode", deliverMode);
            mBundle.putString("orderCode", orderCode);
            openActivity(CardProgressActivity.class, mBundle);
        } else if (id == R.id.order_detial_eyeCard_btn) {
            mBundle.putString("orderCode", orderCode);
            openActivity(CardFaceListActivity.class, mBundle);
        } else if (id == R.id.btn_return) {
            mfinish();
        } else if (id == R.id.order_detial_deliverEmstv) {
            // The tracking page URL is CardConstant.EMS_URL followed by the order's delivery
            // number.
            mBundle.putString("url", CardConstant.EMS_URL + orderData.getDeliverNo());
            mBundle.putString("status", "0");
            mBundle.putString("title", "查看物流");
            openActivity(CardWebviewAct.class, mBundle);
        } else if (id == R.id.order_detial_invoice_title_ll) {

            // Only invoice types 2 and 3 toggle the details. Rotation 180 marks expanded and 360
            // marks collapsed, which looks the same as 0.
            if ("2".equals(orderData.getInvoiceType()) || "3".equals(orderData.getInvoiceType())) { // 2 纸质发票 3,电子发票
                if (order_detial_invoice_content_ll.getVisibility() == View.VISIBLE) {
                    order_detial_invoice_content_ll.setVisibility(View.GONE);
                    order_detial_invoice_img.setRotation(360);
                } else {
                    order_detial_invoice_content_ll.setVisibility(View.VISIBLE);
                    order_detial_invoice_img.setRotation(180);
                }
            }
        } else if (id == R.id.order_detial_btn) {

            switch (payStatus) {
                case 0:
                    // 未支付
                    if (orderStatus == 5) {
                        if (payMode == 2) {
                            createFukaOrder(orderData);
                        }
                    }
                    break;
                case 1:
                    // 已支付
                    if (order_detial_btn.getText().toString().equals("再次购买")) {
                        startActivity(new Intent(CardStkOrderDetialAct.this, CardStkMoneySelectAct.class));
                        mfinish();
                    } else {
                        switch (deliverMode) {
                            case 1:
                            case 3:
                                // Receipt is confirmed only for home or express delivery that is
                                // awaiting receipt (status 2); status 5 only shows a toast.
                                if (deliverStatus == 2) {
                                    doGetConfirmReceiptBusiness(orderCode, CardConfig.getInstance().mobile);

                                } else if (deliverStatus == 5) {
                                    // 订单已签收 ，无法再进行签收操作
                                    showToast("该订单已签收");
                                }
                                break;
                        }
                    }

                    break;
            }

        }

    }

    /**
     * The back key is consumed and closes the screen through mfinish, the same path as the return
     * button; other keys keep default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mfinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
