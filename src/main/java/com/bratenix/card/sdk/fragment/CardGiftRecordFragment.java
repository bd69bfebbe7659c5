/*
 * Shows one user's gift records for a single tab as a paged list, and lets the user cancel a gift
 * or delete a record from it. onCreateView finds the views and calls initRefershLayout, which
 * wires the list, the adapter callbacks and the load-more listener, then requests page 1. Each
 * successful page response is kept in listResponse, which addPage reads for the page count; a
 * first or reloaded page replaces the adapter data, and later pages are appended. Cancel and
 * delete each confirm in a dialog, send a request, and on success reload from page 1. The
 * lifecycle overrides call super and report each event to the monitoring helpers.
 */
package com.bratenix.card.sdk.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.adapter.CardGiftRecordAdapter;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.CancelTheGiftReq;
import com.bratenix.card.sdk.entity.req.TheGiftFukaRecordRequest;
import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;
import com.bratenix.card.sdk.entity.rsp.TheGiftFukaRecordRsp;
import com.bratenix.card.sdk.entity.rsp.item.TheGiftFukaRecordItem;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.view.ItemDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * When the system recreates a fragment it uses the no-argument constructor, so a recreated
 * instance starts with selectTab at 0 whatever tab it was built for.
 */
@NBSInstrumented
@SuppressLint("ValidFragment")
public class CardGiftRecordFragment extends Fragment{


    private View view;

    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private TextView zengyu_hint_tv;
    private View no_msg_LL;

    /**
     * One-based page number sent with every list request; it is set back to 1 before each full
     * reload.
     */
    private int currentPage = 1;
    /**
     * Sent as the request status, passed to the adapter, and used to pick the empty-list hint: 0
     * shows the text for given cards and any other value the text for received cards.
     */
    private int selectTab;

    /**
     * Null until the first successful response; afterwards it holds the most recent page, whose
     * total page count addPage compares against.
     */
    TheGiftFukaRecordRsp listResponse; //福卡信息
    private CardGiftRecordAdapter zengyuXinxiAdapter;

    private CardBaseActivity activity;

    /**
     * Leaves selectTab at its default of 0.
     */
    public CardGiftRecordFragment() {
    }

    public CardGiftRecordFragment(int selectTab) {
        this.selectTab = selectTab;
    }

    /**
     * The page number is incremented before the check. When the check fails, currentPage stays
     * beyond totalPages until a cancel, a delete or a recreated view resets it to 1. If no
     * response has arrived yet, the increment still happens but nothing is requested.
     */
    private void addPage() {
        currentPage = currentPage + 1;
        if (listResponse == null) return;
        if (currentPage > listResponse.getTotalPages()) {
            activity.showToast("暂时无更多数据");
            smartRefreshLayout.setEnableLoadMore(false);
        } else {
            smartRefreshLayout.setEnableLoadMore(true);
            getGiftFukaRecord(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        view = inflater.inflate(R.layout.card_fragment_gift_record, container, false);
        // The host activity must be a CardBaseActivity, or this cast throws; requests, dialogs and
        // toasts all go through it.
        activity = (CardBaseActivity) getActivity();

        recyclerView = view.findViewById(R.id.recyclerView);
        smartRefreshLayout = view.findViewById(R.id.refresh_layout);
        zengyu_hint_tv = view.findViewById(R.id.zengyu_hint_tv);
        no_msg_LL = view.findViewById(R.id.no_msg_LL);


        // Must run after the views above are found, because it configures them and starts the
        // first request.
        initRefershLayout();
        View rootView = view;
        // The begin and end session calls bracket the view creation so the monitoring agent can
        // time it.
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
    }


    private void initRefershLayout() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // The spacing between rows comes from a dimension resource and is applied by the
        // ItemDecoration.
        int space = getResources().getDimensionPixelSize(R.dimen.normal_space);
        RecyclerView.ItemDecoration mDecoration = new ItemDecoration(space);
        recyclerView.addItemDecoration(mDecoration);
        // The adapter is created only once. If the view is recreated, the existing adapter is
        // kept and attached to the new RecyclerView.
        if (zengyuXinxiAdapter == null) {
            zengyuXinxiAdapter = new CardGiftRecordAdapter(getActivity(), selectTab);
            zengyuXinxiAdapter.setZengyuCallBack(new CardGiftRecordAdapter.ZengyuCallBack() {
                @Override
                public void cancle(TheGiftFukaRecordItem zengyuInfo) {
                    cancelDialog(zengyuInfo);
                }

                @Override
                public void delete(TheGiftFukaRecordItem zengyuInfo) {
                    deleteDialog(zengyuInfo);
                }
            });
        }
        recyclerView.setAdapter(zengyuXinxiAdapter);
        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        classicsHeader.setArrowResource(R.drawable.card_icon_home_refresh);
        classicsHeader.setProgressResource(R.drawable.card_icon_home_refresh);

        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        classicsHeader.setArrowResource(R.drawable.card_icon_home_refresh);
        classicsHeader.setProgressResource(R.drawable.card_icon_home_refresh);
        smartRefreshLayout.setRefreshHeader(classicsHeader);
        smartRefreshLayout.setRefreshFooter(classicsFooter);
        // Only load-more is enabled; pull-to-refresh is off, and its listener method just closes
        // the header.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The footer is closed at once, before the next page arrives, so it never waits on
                // the network.
                refreshlayout.finishLoadMore(0);
                addPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(0);
            }
        });

        // The first page is fetched once the list and refresh layout are wired, because its
        // callback uses the adapter and the views set up above. A recreated view starts again
        // from page 1, as its result replaces the list.
        currentPage = 1;
        getGiftFukaRecord(true);

    }

// 页面请求事件处理

    private void getGiftFukaRecord(final boolean isRefresh) {

        // Each list request carries the device id, the request type string and the current user's
        // id and mobile from CardConfig; numbers go as strings, so page 3 is sent as "3" with a
        // page size of "10".
        TheGiftFukaRecordRequest msgReq = new TheGiftFukaRecordRequest(activity.getRequestDeviceId(), "TheGiftFukaRecord.Req");
        msgReq.setGiftUserId(CardConfig.getInstance().userId);// 当前登录用户
        msgReq.setGiftMobile(CardConfig.getInstance().mobile);
        msgReq.setStatus("" + selectTab);
        msgReq.setCurrentPage("" + currentPage);
        msgReq.setPageSize("" + 10);


        // The request object is serialised with the activity's Gson, and only the success path is
        // overridden here.
        activity.doObRequest(activity.gson.toJson(msgReq), new PurchaseObserver<TheGiftFukaRecordRsp>(activity) {
            @Override
            public void onSuccess(TheGiftFukaRecordRsp theGiftFukaRecordRsp) {

                super.onSuccess(theGiftFukaRecordRsp);
                listResponse = theGiftFukaRecordRsp;
                // A null or empty list hides the refresh layout and shows the empty view, with a
                // hint chosen by selectTab.
                if (listResponse.getList() == null || listResponse.getList().size() == 0) {
                    if (selectTab == 0)
                        zengyu_hint_tv.setText("暂时没有赠予的卡");
                    else
                        zengyu_hint_tv.setText("暂时没有收到的卡");

                    no_msg_LL.setVisibility(View.VISIBLE);
                    smartRefreshLayout.setVisibility(View.GONE);
                } else {
                    no_msg_LL.setVisibility(View.GONE);
                    smartRefreshLayout.setVisibility(View.VISIBLE);
                    // A first load or reload replaces the adapter data, and a load-more appends,
                    // so loading page 2 after page 1 gives 20 rows when each has 10.
                    if (isRefresh)
                        zengyuXinxiAdapter.setNewInstance(listResponse.getList());
                    else
                        zengyuXinxiAdapter.addData(listResponse.getList());
                }
            }
        });
    }

    /**
     * Confirming sends the cancel request with the record's card number, gift id and record id;
     * the negative button only records the click.
     */
    private void cancelDialog(final TheGiftFukaRecordItem zengyuInfo) { // 取消
        activity.createDialog("提示", "确定取消赠送吗", "确定",
                "取消", v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    cancelTheGift(zengyuInfo.getCardNo(), zengyuInfo.getGiftId(), zengyuInfo.getId());// 取消福卡赠送
                    NBSActionInstrumentation.onClickEventExit();
                }, v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    NBSActionInstrumentation.onClickEventExit();
                }).show();
    }

    /**
     * Same dialog flow as cancelDialog, but confirming sends the delete request for the record.
     */
    private void deleteDialog(final TheGiftFukaRecordItem zengyuInfo) { // 删除
        activity.createDialog("提示", "删除后将无法看到该笔订单，确定删除吗？", "确定",
                "取消", v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    deleteTheGift(zengyuInfo.getCardNo(), zengyuInfo.getGiftId(), zengyuInfo.getId());// 删除福卡赠送记录
                    NBSActionInstrumentation.onClickEventExit();
                }, v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    NBSActionInstrumentation.onClickEventExit();
                }).show();
    }


    /**
     * Sends a CancelTheGift request for one record as the current user; on success it shows a
     * toast and reloads the list from page 1, replacing its contents.
     */
    private void cancelTheGift(String cardNo, String giftId, String id) {
        CancelTheGiftReq cancelTheGiftReq = new CancelTheGiftReq(activity.getRequestDeviceId(), "CancelTheGift.Req");
        cancelTheGiftReq.setGiftUserid(CardConfig.getInstance().userId);
        cancelTheGiftReq.setGiftMobile(CardConfig.getInstance().mobile);
        cancelTheGiftReq.setCardNo(cardNo);// 赠送福卡卡号
        cancelTheGiftReq.setGiftId(giftId);
        cancelTheGiftReq.setId(id);
        activity.doObRequest(activity.gson.toJson(cancelTheGiftReq), new PurchaseObserver<ResponseBaseEntity>(activity) {
            @Override
            public void onSuccess(ResponseBaseEntity responseBaseEntity) {
                super.onSuccess(responseBaseEntity);
                activity.showToast("取消赠送成功");
                currentPage = 1;
                getGiftFukaRecord(true);
            }
        });
    }

    /**
     * Reuses the CancelTheGiftReq body with the same fields, and only the request type string
     * tells the two operations apart.
     */
    private void deleteTheGift(String cardNo, String giftId, String id) { // 删除
        CancelTheGiftReq cancelTheGiftReq = new CancelTheGiftReq(activity.getRequestDeviceId(), "DeleteTheGift.Req");
        cancelTheGiftReq.setGiftUserid(CardConfig.getInstance().userId);
        cancelTheGiftReq.setGiftMobile(CardConfig.getInstance().mobile);
        cancelTheGiftReq.setCardNo(cardNo);
        cancelTheGiftReq.setGiftId(giftId);
        cancelTheGiftReq.setId(id);
        activity.doObRequest(activity.gson.toJson(cancelTheGiftReq), new PurchaseObserver<ResponseBaseEntity>(activity) {
            @Override
            public void onSuccess(ResponseBaseEntity responseBaseEntity) {
                super.onSuccess(responseBaseEntity);
                activity.showToast("删除成功");
                // The adapter's rows are cleared before the reload, so if the reload returns an
                // empty list the deleted row does not remain under the empty view.
                zengyuXinxiAdapter.getData().clear();
                currentPage = 1;
                getGiftFukaRecord(true);
            }
        });
    }

    /**
     * Calls super first, then passes the hidden state to the tracking helper.
     */
    @Override
    @NBSInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @NBSInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        // The begin and end calls bracket super.onResume so the monitoring agent can time it.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        // The begin and end calls bracket super.onStart in the same way as onResume.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    @NBSInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @NBSInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
