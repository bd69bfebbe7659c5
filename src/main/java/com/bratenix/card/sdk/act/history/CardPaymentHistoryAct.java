/*
 * Shows the user's payment history, fetched ten records per page and appended as the user scrolls.
 * onCreate first runs initView, which sets the title and requests page 1, and then runs
 * initRefreshLayout, which creates the adapter and sends load-more to addPage. Each response
 * stores the server's total record count and appends its items. addPage compares that total with
 * the records already requested and either sends the next page or stops. Pull-to-refresh is off,
 * so the list only grows.
 */
package com.bratenix.card.sdk.act.history;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.adapter.PaymentHistoryAdapter;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.LifeDetialQueryReq;
import com.bratenix.card.sdk.entity.rsp.LifeDetailQueryListRsp;
import com.bratenix.card.sdk.entity.rsp.item.LifeDetailQueryItem;
import com.bratenix.card.sdk.observer.PurchaseObserver;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 生活缴费 支付历史
 */
@NBSInstrumented
public class CardPaymentHistoryAct extends CardBaseActivity {

    private ImageView btnReturn;
    private TextView tvTitle;
    private RecyclerView recyclerView;
    //下拉刷新
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Page number, starting at 1, sent as the request's page field. Only addPage changes it, and
     * it only goes up.
     */
    private int currentPage = 1;
    /**
     * Records per page. It is sent as the query count and is also used in addPage's end-of-data
     * arithmetic.
     */
    private final int pageSize = 10;
    private PaymentHistoryAdapter historyAdapter;
    /**
     * Total record count from the latest response. It stays 0 until the first response arrives.
     */
    private int pageCount;
    /**
     * Charge-type filter given to the adapter and to every load-more request. It stays empty here,
     * the same as the literal used for the first request.
     */
    private String qufen ="";

    /**
     * 分页添加数据
     */
    private void addPage() {
        // Pre-increment: the page number advances before both the comparison and the request. For
        // example, going from page 1 to page 2 gives loaded = 2 * 10 = 20, and loaded minus one
        // page is compared with the total record count.
        int loaded = (++currentPage) * pageSize;
        // Stops once the earlier pages already cover the total. With 15 records, page 2 is sent
        // because 10 < 15. The next call reaches page 3, where 20 >= 15, so load-more is turned
        // off. currentPage has still been incremented in that case.
        if (loaded - pageSize >= pageCount) {
            showToast("暂时无更多数据");
            smartRefreshLayout.setEnableLoadMore(false);
        } else {
            smartRefreshLayout.setEnableLoadMore(true);
            // Passes the field rather than a literal, so later pages keep the same charge-type
            // filter.
            requestPayData(qufen);
        }
    }


    /**
     * 下拉刷新
     */
    private void initRefreshLayout() {
        // Builds the vertical list and the load-more footer. The null check stops a second call
        // from replacing the adapter and dropping the items it already holds.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        if (historyAdapter == null) {
            historyAdapter = new PaymentHistoryAdapter(qufen);
            recyclerView.setAdapter(historyAdapter);
        }
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.setArrowResource(R.drawable.card_icon_home_refresh);
        classicsFooter.setProgressResource(R.drawable.card_icon_home_refresh);
        smartRefreshLayout.setRefreshFooter(classicsFooter);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Closes the footer at once instead of waiting for the response. The next page is
                // appended whenever onSuccess runs.
                refreshLayout.finishLoadMore(0);
                addPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(0);
            }
        });
    }


    /**
     * 初始化数据
     */
    private void initView() {
        // Binds the views and sends the page-1 request. This runs before initRefreshLayout, so the
        // adapter that onSuccess appends to is created after this request is sent.
        btnReturn = findViewById(R.id.btn_return);
        tvTitle = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recyclerView);
        smartRefreshLayout = findViewById(R.id.refresh_layout);

        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("历史账单");
        btnReturn.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            mfinish();
            NBSActionInstrumentation.onClickEventExit();
        });
        requestPayData("");
    }

    /**
     * 请求支付历史
     */
    private void requestPayData( String qufen) {
        // Builds a query for the given charge type and the current page, with page size and page
        // number sent as strings. The parameter shadows the qufen field.
        LifeDetialQueryReq queryReq = new LifeDetialQueryReq(getRequestDeviceId(), "LifeDetailQuery.Req");
        //查询条数
        queryReq.setQueryCount(pageSize + "");
        queryReq.setPageCount("" + currentPage );
        queryReq.setChargeType(qufen);
        queryReq.setUserId(CardConfig.getInstance().userId);

        doObRequest(gson.toJson(queryReq), new PurchaseObserver<LifeDetailQueryListRsp>(CardPaymentHistoryAct.this) {

            @Override
            public void onSuccess(LifeDetailQueryListRsp baseRsp) {
                super.onSuccess(baseRsp);
                // The total is updated on every response, so addPage compares against the latest
                // count.
                pageCount = baseRsp.getTotalRecordCount();
                //查询列表
                List<LifeDetailQueryItem> queryItem = baseRsp.getLifeDetailQueryRsp();
                // A null or empty page disables load-more and appends nothing. A non-empty page is
                // appended and turns load-more back on.
                if (queryItem == null || queryItem.size() == 0) {
                    smartRefreshLayout.setEnableLoadMore(false);
                    showToast("暂时无更多记录");
                } else {
                    historyAdapter.addData(queryItem);
                    smartRefreshLayout.setEnableLoadMore(true);
                }

            }

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_act_payment_history_list);

        initView();
        initRefreshLayout();

        NBSAppInstrumentation.activityCreateEndIns();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // The back key closes through mfinish and returns true, so the default back handling does
        // not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mfinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onRestart() {
        // Each lifecycle override wraps its super call in the agent's begin and end hooks. onStop
        // has a single hook, called before super.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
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
}
