/*
 * Lists a card's transactions page by page and opens the detail screen for a tapped row. onCreate
 * reads the card type and number from the extras, initView binds the views and sets up the refresh
 * layout, list and adapter, and then the first page is requested. Each load-more gesture goes
 * through addPage, which advances currentPage and either stops once it passes the server's page
 * count or fetches the next page. Each successful reply appends its rows to the adapter and
 * updates the page count. Tapping a row passes that row, the card number and the type to
 * CardTransDetialAct.
 */
package com.bratenix.card.sdk.act.common;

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
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.adapter.CardTransRecordAdapter;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.GetYFCardBillInfoReq;
import com.bratenix.card.sdk.entity.rsp.GetYFCardBillInfoRsp;
import com.bratenix.card.sdk.entity.rsp.item.GetYFCardBillInfoItem;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.DateUtils;

import java.util.ArrayList;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 交易记录
 */
@NBSInstrumented
public class CardTransRecordAct extends CardBaseActivity implements View.OnClickListener {
    private View btn_return;
    private TextView tvTitle;
    //刷新
    private SmartRefreshLayout smartRefreshLayout;
    //列表
    private RecyclerView recyclerView;
    //无流水提示
    private ImageView no_details_IV;

    /**
     * Copied from the extras in onCreate; null if the launching intent had no extras.
     */
    private String cardNo;
    private String type;  // 1：电子卡，其他：福卡
    /**
     * One-based page index sent with every request; the first request uses 1.
     */
    private int currentPage = 1;   // 当前页数
    /**
     * Holds the page count reported by the server, refreshed on each successful reply and compared
     * against currentPage.
     */
    private int totalCount;  // 总页数
    /**
     * Page size sent with every request, as the string "10".
     */
    private final int pagecount = 10;  // 条数
    private CardTransRecordAdapter transactionAdapter;
    // 列表data
    private ArrayList<GetYFCardBillInfoItem> billItems;

    // 流水返回参数
    private GetYFCardBillInfoRsp cardTransDetailCardDetailResponce;

    /**
     * 下一页
     */
    private void addPage() {
        // The index is advanced before the check. For example, with 3 pages, a load-more after
        // page 3 makes it 4, which is greater than 3, so a toast shows and load-more is switched
        // off.
        currentPage += 1;
        if (currentPage > totalCount) {
            showToast("暂时无更多数据");
            // Switching off load-more stops the footer gesture, so no further addPage calls come
            // from it.
            smartRefreshLayout.setEnableLoadMore(false);
            return;
        } else {
            smartRefreshLayout.setEnableLoadMore(true);
            // Uses the already-incremented currentPage as the page to fetch.
            dogetCardTransDetialList(); // 加载数据
        }
    }


    /**
     * 查询交易流水列表
     */
    private void dogetCardTransDetialList() {
        final GetYFCardBillInfoReq getYFCardBillInfoReq = new GetYFCardBillInfoReq(getRequestDeviceId(), "GetYFCardBillInfo.Req");
        getYFCardBillInfoReq.setCardNumber(cardNo.replace(" ", ""));
        // Page number and size are both sent as strings.
        getYFCardBillInfoReq.setCurrentPage(currentPage + "");
        getYFCardBillInfoReq.setPageSize(pagecount + "");
        // End date is taken from DateUtils.getStringDate at request time.
        getYFCardBillInfoReq.setEndDate(DateUtils.getStringDate());
        getYFCardBillInfoReq.setStartDate("");
        doObRequest(gson.toJson(getYFCardBillInfoReq), new PurchaseObserver<GetYFCardBillInfoRsp>(this) {
            @Override
            public void onSuccess(GetYFCardBillInfoRsp getYFCardTransactionDetailRsp) {
                super.onSuccess(getYFCardTransactionDetailRsp);
                cardTransDetailCardDetailResponce = getYFCardTransactionDetailRsp;
                // Only the exact code "0000000" is treated as success; any other code shows the
                // server's description as a toast and leaves the list unchanged.
                if (cardTransDetailCardDetailResponce.getRespCode().equals("0000000")) {
                    // Holds only the rows of the latest page; rows already shown are read from the
                    // adapter's data, not from this field.
                    billItems = cardTransDetailCardDetailResponce.getBillItems();
                    // 总页数
                    totalCount = cardTransDetailCardDetailResponce.getPageCount();
                    // A page with no rows hides the whole refresh layout, including rows from
                    // earlier pages.
                    if (cardTransDetailCardDetailResponce.getBillItems() != null && cardTransDetailCardDetailResponce.getBillItems().size() > 0) {
                        smartRefreshLayout.setVisibility(View.VISIBLE);
                        // Appends rather than replaces, so rows from every loaded page stay in
                        // order.
                        transactionAdapter.addData(cardTransDetailCardDetailResponce.getBillItems());
                    } else {
                        smartRefreshLayout.setVisibility(View.GONE);
                    }
                } else {
                    showToast(cardTransDetailCardDetailResponce.getRespDesc());
                }
            }
        });
    }

    /**
     * 下拉刷新
     */
    private void initRefershLayout() {
        ClassicsHeader header = new ClassicsHeader(this);
        header.setArrowResource(R.drawable.card_icon_home_refresh);
        header.setProgressResource(R.drawable.card_icon_home_refresh);

        ClassicsFooter footer = new ClassicsFooter(this);
        header.setArrowResource(R.drawable.card_icon_home_refresh);
        header.setProgressResource(R.drawable.card_icon_home_refresh);

        smartRefreshLayout.setRefreshHeader(header);
        smartRefreshLayout.setRefreshFooter(footer);
        // Only load-more is active; pull-to-refresh is turned off and its callback just ends the
        // animation.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Ends the footer animation at once, before the next page's reply arrives, and
                // then asks for the next page.
                refreshLayout.finishLoadMore(0);
                addPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(0);

            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Tells the RecyclerView that adapter changes do not alter its own size, so adding rows
        // skips a re-measure of the list.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is created only once and keeps collecting rows through addData.
        if (transactionAdapter == null) {
            transactionAdapter = new CardTransRecordAdapter(R.layout.card_item_trans_record, billItems);
            recyclerView.setAdapter(transactionAdapter);
        }

        // The position indexes the adapter's full data, which holds every appended page, not just
        // billItems.
        transactionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 点击交易详情
            GetYFCardBillInfoItem getCardTransRecordItem = transactionAdapter.getData().get(position);
            Bundle b = new Bundle();
            b.putSerializable("item", getCardTransRecordItem);
            // Stored with putSerializable, but the detail screen reads it back with getString
            // under the same key, which works for a String.
            b.putSerializable("cardNo", cardNo);
            b.putString("type", type);
            openActivity(CardTransDetialAct.class, b);
        });
    }

    /**
     * 页面显示
     */
    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        btn_return = findViewById(R.id.btn_return);
        smartRefreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recyclerView);
        no_details_IV = findViewById(R.id.no_details_IV);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("交易记录");
        // The no-records image starts hidden and nothing else in this class shows it again.
        no_details_IV.setVisibility(View.GONE);

        btn_return.setOnClickListener(this);
        btn_return.setOnClickListener(this);

        // 下拉刷新
        initRefershLayout();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (v.getId() == R.id.btn_return) {
            mfinish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onCreate(Bundle arg0) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(arg0);
        setContentView(R.layout.card_act_trans_record);
        // Extras are optional here; without them type and cardNo stay null.
        Bundle bundle = this.getIntent().getExtras();//得到传过来的bundle
        if (bundle != null) {
            type = this.getIntent().getExtras().getString("type");
            cardNo = this.getIntent().getExtras().getString("cardNo");
        }
        // Must run before the first request so the adapter exists when the reply calls addData.
        initView();
        // Fetches page 1, since currentPage starts at 1.
        dogetCardTransDetialList();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // Back key closes the screen the same way as the return arrow and is consumed.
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

    public void onRestart() {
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

    public void onStop() {
        // Stop is recorded before super.onStop, as a single call rather than a begin/end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
