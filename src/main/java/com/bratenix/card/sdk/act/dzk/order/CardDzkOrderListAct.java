/*
 * Shows a paged, tab-filtered list of electronic-card orders and lets the user delete an order,
 * pay for it or fetch its card details. onCreate builds the views, and initRefreshLayout creates
 * the adapter and sends the first page request. Tab clicks, pull-to-refresh, load-more, onRestart
 * and a successful delete each reset or advance currentPage and then call doGetOrdersBusiness,
 * which either replaces or appends the adapter data. currentPage and orderStatus are shared state
 * read by every list request. Paying stores the chosen row in payOrderItem, creates a sign order,
 * then hands off to a wallet listener or the pay SDK, and the pay SDK's success callback reads
 * payOrderItem again.
 */
package com.bratenix.card.sdk.act.dzk.order;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.adapter.CardDzkOrderAdapter;
import com.bratenix.card.sdk.adapter.CardTitleBarAdapter;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.CreateOrderFukaSignReq;
import com.bratenix.card.sdk.entity.req.DeleteVirtualCardOrderReq;
import com.bratenix.card.sdk.entity.req.GetOrdersBusinessReq;
import com.bratenix.card.sdk.entity.rsp.CreateOrderFukaSignRsp;
import com.bratenix.card.sdk.entity.rsp.QueryVirtualCardsListRsp;
import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;
import com.bratenix.card.sdk.entity.rsp.item.QueryVirtualCardsListItem;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.paysdk.PaySdk;

/**
 * The activity registers itself as a click listener only for the return button; row buttons go
 * through dzkBtnClickListener instead.
 */
@NBSInstrumented
public class CardDzkOrderListAct extends CardBaseActivity implements View.OnClickListener {

    private View btn_return;
    private TextView tvTitle;
    private SmartRefreshLayout smartRefreshLayout;
    private RelativeLayout card_act_no_order_ll;
    private GridView dzk_title_gridview;
    private RecyclerView recyclerView;
    /**
     * One-based page index sent with each request; it is reset to 1 before any full reload and
     * incremented only by addPage.
     */
    private int currentPage = 1;
    private final int pageSize = 10;
    private CardTitleBarAdapter titleBarAdapter;
    /**
     * Stays null until a tab is clicked, so the requests made at startup, on refresh and on
     * restart before any tab click carry a null status.
     */
    private String orderStatus;
    /**
     * Tab labels; each index matches a branch of getOrderStatusByPos.
     */
    private final String[] titles = {"全 部", "待付款", "已完成", "已关闭"};
    private CardDzkOrderAdapter cardDzkOrderAdapter;
    /**
     * Row being paid for; set in payOrder and read later by the asynchronous payment callbacks.
     */
    private QueryVirtualCardsListItem payOrderItem;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_act_dzk_order_list);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        btn_return = findViewById(R.id.btn_return);
        tvTitle = findViewById(R.id.tv_title);

        card_act_no_order_ll = findViewById(R.id.card_act_no_order_ll);
        dzk_title_gridview = findViewById(R.id.dzk_title_gridview);

        recyclerView = findViewById(R.id.ordermanager_mlist);
        smartRefreshLayout = findViewById(R.id.refresh_layout);
        titleBarAdapter = new CardTitleBarAdapter(this, titles);
        dzk_title_gridview.setAdapter(titleBarAdapter);
        tvTitle.setText("电子卡订单");
        btn_return.setOnClickListener(this);

        dzk_title_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position);
                titleBarAdapter.setSelectPos(position);
                titleBarAdapter.notifyDataSetChanged();
                orderStatus = getOrderStatusByPos(position);
                //清空数据
                cardDzkOrderAdapter.getData().clear();
                cardDzkOrderAdapter.notifyDataSetChanged();

                currentPage = 1;
                doGetOrdersBusiness(false);
                NBSActionInstrumentation.onItemClickExit();
            }
        });

        initRefreshLayout();

    }

    /**
     * Maps a tab index to the status code sent to the server: 0 gives "3", 1 gives "0", 2 gives
     * "1", 3 gives "2", and any other index gives "".
     */
    private String getOrderStatusByPos(int position) {
        if (position == 0) {
            return "3";
        } else if (position == 1) {
            return "0";
        } else if (position == 2) {
            return "1";
        } else if (position == 3) {
            return "2";
        }
        return "";
    }

    /**
     * Load-more is re-enabled before requesting because an empty page disables it.
     */
    private void addPage() {
        currentPage++;
        smartRefreshLayout.setEnableLoadMore(true);
        doGetOrdersBusiness(false);

    }

    /**
     * With isRefresh true the result replaces the adapter data and an empty result shows the
     * no-order placeholder; with false the result is appended and an empty result leaves the views
     * as they are. For example, currentPage 3 sends currentPage "3" and pageSize "10".
     */
    private void doGetOrdersBusiness(boolean isRefresh) {
        GetOrdersBusinessReq req = new GetOrdersBusinessReq(getRequestDeviceId(), "QueryVirtualCardsList.Req");
        req.setMobile(CardConfig.getInstance().mobile);
        req.setPageSize(pageSize + "");
        req.setCurrentPage(currentPage + "");
        req.setStatus(orderStatus);

        doObRequest(gson.toJson(req), new PurchaseObserver<QueryVirtualCardsListRsp>(this) {
            @Override
            public void onSuccess(QueryVirtualCardsListRsp s) {
                super.onSuccess(s);
                // Any other response code leaves the list and views unchanged.
                if (s.getRespCode().equals("0000000")) {
                    // An empty page stops further load-more and shows a toast. The placeholder
                    // only replaces the list on a refresh, so paging past the end keeps the rows
                    // already shown.
                    if (s.getListData() == null || s.getListData().size() == 0) {
                        if (isRefresh) {
                            card_act_no_order_ll.setVisibility(View.VISIBLE);
                            smartRefreshLayout.setVisibility(View.GONE);
                        }
                        smartRefreshLayout.setEnableLoadMore(false);
                        showToast("暂时无更多订单");
                        return;
                    }
                    // A non-empty page always hides the placeholder again, which undoes an earlier
                    // empty refresh.
                    card_act_no_order_ll.setVisibility(View.GONE);
                    smartRefreshLayout.setVisibility(View.VISIBLE);
                    smartRefreshLayout.setEnableLoadMore(true);

                    if (isRefresh) {
                        cardDzkOrderAdapter.setNewInstance(s.getListData());
                    } else {
                        cardDzkOrderAdapter.addData(s.getListData());
                    }
                }
            }
        });
    }


    private void initRefreshLayout() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is created and bound only once, so its button listener and its binding to
        // the RecyclerView are never replaced.
        if (cardDzkOrderAdapter == null) {
            cardDzkOrderAdapter = new CardDzkOrderAdapter(R.layout.card_item_dzk_order);
            cardDzkOrderAdapter.setDzkBtnClickListener(dzkBtnClickListener);
            recyclerView.setAdapter(cardDzkOrderAdapter);
        }

        // Tapping a row opens the detail screen, passing the tapped item as a Serializable under
        // "orderInfo".
        cardDzkOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderInfo", cardDzkOrderAdapter.getItem(position));
            openActivity(CardDzkDetialAct.class, bundle);
        });

        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setArrowResource(R.drawable.card_icon_home_refresh);
        classicsHeader.setProgressResource(R.drawable.card_icon_home_refresh);

        ClassicsFooter classicsFooter = new ClassicsFooter(this);

        classicsFooter.setArrowResource(R.drawable.card_icon_home_refresh);
        classicsFooter.setProgressResource(R.drawable.card_icon_home_refresh);

        smartRefreshLayout.setRefreshHeader(classicsHeader);
        smartRefreshLayout.setRefreshFooter(classicsFooter);

        smartRefreshLayout.setRefreshHeader(classicsHeader);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        // finishLoadMore(0) ends the footer animation at once; the next page arrives
        // asynchronously and is appended by doGetOrdersBusiness.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(0);
            addPage();
        });

        // A pull-to-refresh restarts at page 1 and replaces the list, keeping the current tab's
        // status filter.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh();
            currentPage = 1;
            doGetOrdersBusiness(true);
        });


        // Initial load into the empty adapter. It runs through initView from onCreate, so it
        // happens once per activity instance.
        doGetOrdersBusiness(false);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (v.getId() == R.id.btn_return) {
            mfinish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * The back key is routed through mfinish and consumed; all other keys fall through to the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mfinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Coming back to this screen from another one reloads page 1 with replacement, so changes made
     * elsewhere, such as a payment, show up in the list.
     */
    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        currentPage = 1;
        doGetOrdersBusiness(true);
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Touch events are passed to the instrumentation hook first and then handled as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }


    /**
     * On the success code the list reloads from page 1 with replacement, so the deleted row
     * disappears while the tab filter in orderStatus stays as it was.
     */
    private void deleteVirtualCardOrder(String orderNo) {
        DeleteVirtualCardOrderReq req = new DeleteVirtualCardOrderReq(getRequestDeviceId(), "DeleteVirtualCardOrder.Req");
        req.setMobile(CardConfig.getInstance().mobile);
        req.setOrderCode(orderNo);
        doObRequest(gson.toJson(req), new PurchaseObserver<ResponseBaseEntity>(this) {
            @Override
            public void onSuccess(ResponseBaseEntity s) {
                super.onSuccess(s);
                if (s.getRespCode().equals("0000000")) {
                    showToast("删除成功");
                    currentPage = 1;
                    doGetOrdersBusiness(true);
                }
            }
        });

    }


    /**
     * Builds the sign request from the row's cost and order number, together with fixed goods-type
     * and merchant-record codes and the configured user id and mobile. The amount is turned into a
     * string by concatenation.
     */
    private void createFukaOrder(QueryVirtualCardsListItem fkDianzikaPageData) {
        CreateOrderFukaSignReq req = new CreateOrderFukaSignReq(getRequestDeviceId(), "CreateOrderFukaSign.Req");
        req.setUserId(CardConfig.getInstance().userId);
        req.setGoodsType("015");
        req.setMerchantInfoRecordId("051");
        req.setMerchantOrderAmt(fkDianzikaPageData.getOrderCost() + "");
        req.setMerchantOrderId(fkDianzikaPageData.getOrderNo());
        req.setPhoneNum(CardConfig.getInstance().mobile);
        req.setMerchantUserId(CardConfig.getInstance().userId);

        String data = gson.toJson(req);

        doObRequest(data, new PurchaseObserver<CreateOrderFukaSignRsp>(this) {

            @Override
            public void onSuccess(CreateOrderFukaSignRsp s) {
                super.onSuccess(s);
                // The wallet path is taken only when the config supports wallet pay and a listener
                // is set; otherwise the pay SDK opens. walletPay receives both the row's own order
                // number and the order number returned by the sign response.
                if (CardConfig.getInstance().supportWalletPay && CardConfig.getInstance().walletPayListener != null) {
                    CardConfig.getInstance().walletPayListener.walletPay(s.getMerchantId(), fkDianzikaPageData.getOrderNo(), s.getOrderNo(), fkDianzikaPageData.getOrderCost(), 0, 99, payOrderItem.getGetCardInfosWay());
                } else {
                    openPay(s.getMerchantId(), s.getOrderNo());
                }
            }
        });
    }

    /**
     * paySuccess opens the success screen with payOrderItem's cost, order number and card-info
     * way. exit does nothing, so the user stays on the list, which reloads only through a later
     * refresh or restart.
     */
    private void openPay(String merchantId, String orderNo) {
        openPaySdk(merchantId, orderNo, new PaySdk.PayCallback() {
            @Override
            public void paySuccess(String s) {
                Bundle bundle = new Bundle();
                bundle.putString("payMoney", payOrderItem.getOrderCost());
                bundle.putString("orderNo", payOrderItem.getOrderNo());
                bundle.putInt("selectCardPwdType", payOrderItem.getGetCardInfosWay());
                openActivity(CardDzkSuccessAct.class, bundle);
            }

            @Override
            public void exit(String s) {

            }
        });
    }


    /**
     * Handed to the adapter in initRefreshLayout; each method receives the row whose button was
     * pressed.
     */
    CardDzkOrderAdapter.DzkOrderListener dzkBtnClickListener = new CardDzkOrderAdapter.DzkOrderListener() {
        @Override
        public void deleteOrder(QueryVirtualCardsListItem fkDianzikaPageData) {
            // The confirm button deletes the order by its order number; the cancel button runs
            // only the instrumentation calls.
            createDialog("提示",
                    "是否删除该条订单记录？", "确定", "取消",
                    v -> {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        deleteVirtualCardOrder(fkDianzikaPageData.getOrderNo());
                        NBSActionInstrumentation.onClickEventExit();
                    }, v -> {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        NBSActionInstrumentation.onClickEventExit();
                    }).show();
        }

        @Override
        public void payOrder(QueryVirtualCardsListItem fkDianzikaPageData) {
            // This must be stored before createFukaOrder, because its wallet call and the pay SDK
            // success callback read payOrderItem rather than the argument.
            payOrderItem = fkDianzikaPageData;
            createFukaOrder(fkDianzikaPageData);

        }

        @Override
        public void getCardPwd(QueryVirtualCardsListItem fkDianzikaPageData) {
            // Opens the password selection screen, passing the card-info way and the order number,
            // which goes under the key "orderCode".
            Bundle bundle = new Bundle();
            bundle.putInt("getCardInfosWay", fkDianzikaPageData.getGetCardInfosWay());
            bundle.putString("orderCode", fkDianzikaPageData.getOrderNo());
            openActivity(CardDzkSelectPwdAct.class, bundle);
        }
    };

}
