/*
 * Shows a paged list of the user's card orders, fetched with GetOrdersBusiness requests, in a
 * RecyclerView wrapped by a SmartRefreshLayout. Pull-to-refresh, onRestart, a confirmed receipt
 * and the payment-success dialog all reset currentPage to 1 and replace the list. Load-more
 * advances currentPage and appends the next page. The adapter reports row actions through
 * orderInterfac, which opens a logistics web page, starts a payment or confirms receipt.
 * currentPage and recordCount are shared between the paging code and the response handler.
 */
package com.bratenix.card.sdk.act.stk.order;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.act.CardWebviewAct;
import com.bratenix.card.sdk.adapter.CardStkOrderAdapter;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.CreateOrderFukaSignReq;
import com.bratenix.card.sdk.entity.req.GetConfirmReceiptBusinessReq;
import com.bratenix.card.sdk.entity.req.GetOrdersBusinessReq;
import com.bratenix.card.sdk.entity.rsp.CreateOrderFukaSignRsp;
import com.bratenix.card.sdk.entity.rsp.GetOrdersBusinessData;
import com.bratenix.card.sdk.entity.rsp.GetOrdersBusinessRsp;
import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;
import com.bratenix.card.sdk.entity.rsp.item.GetOrdersBusinessItem;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.AmountUtils;
import com.bratenix.card.sdk.utils.CardConstant;
import com.bratenix.card.sdk.utils.DateUtils;
import com.bratenix.core.view.PopupDialog;
import com.bratenix.paysdk.PaySdk;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 实体卡订单列表
 */
@NBSInstrumented
public class CardStkOrderListAct extends CardBaseActivity implements View.OnClickListener{
	private TextView tvTitle;
	private ImageView btnReturn;
	private RelativeLayout card_act_no_order_ll;
	private RecyclerView recyclerView;
	private CardStkOrderAdapter cardStkOrderAdapter;

	private SmartRefreshLayout smartRefreshLayout ;
	/**
	 * One-based page number, sent as a string; every caller that asks for a full reload sets it
	 * back to 1 first.
	 */
	private int currentPage =1;
	private final int pageSize= 10;
	/**
	 * Total count from the last successful order response; stays 0 until the first response
	 * arrives, and addPage compares the page number against it.
	 */
	int recordCount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);    
		setContentView(R.layout.card_act_stk_order);
		initView();
		NBSAppInstrumentation.activityCreateEndIns();
    }

	/**
	 * Increments before comparing, so with recordCount 3 and currentPage 3 the page becomes 4, 4 >
	 * 3 shows the toast and disables load-more without sending a request; currentPage stays 4
	 * until something resets it.
	 */
	private void addPage(){
		currentPage +=1 ;
		if(currentPage > recordCount){
			showToast("暂时无更多订单");
			smartRefreshLayout.setEnableLoadMore(false);
		}else{
			smartRefreshLayout.setEnableLoadMore(true);
			doGetOrdersBusiness(false);
		}
	}

	@Override
	protected void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		// Coming back from the detail, web or pay screens reloads page 1 in refresh mode, so the
		// list is replaced rather than appended to.
		currentPage =1;
		doGetOrdersBusiness(true);
		NBSAppInstrumentation.activityRestartEndIns();
	}

	private void initRefreshLayout() {

		LinearLayoutManager manager = new LinearLayoutManager(this);
		manager.setOrientation(RecyclerView.VERTICAL);
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(manager);

		// The adapter is created only once; orderInterfac is an instance field initialised at
		// construction, so it is already set when handed over here.
		if (cardStkOrderAdapter == null) {
			cardStkOrderAdapter = new CardStkOrderAdapter(R.layout.card_item_stk_order);
			cardStkOrderAdapter.setOrderInterfac(orderInterfac);
			recyclerView.setAdapter(cardStkOrderAdapter);
		}
		cardStkOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
				Bundle bundle = new Bundle();
				// The detail screen receives only the tapped row's order code, under the key
				// "orderCode".
				bundle.putString("orderCode",cardStkOrderAdapter.getItem(position).getOrderCode());
				openActivity(CardStkOrderDetialAct.class,bundle);
			}
		});


		ClassicsHeader header = new ClassicsHeader(this);
		header.setArrowResource(R.drawable.card_icon_home_refresh);
		header.setProgressResource(R.drawable.card_icon_home_refresh);
		ClassicsFooter footer = new ClassicsFooter(this);
		footer.setArrowResource(R.drawable.card_icon_home_refresh);
		footer.setProgressResource(R.drawable.card_icon_home_refresh);
		smartRefreshLayout.setRefreshHeader(header);
		smartRefreshLayout.setRefreshFooter(footer);
		smartRefreshLayout.setEnableRefresh(true);
		smartRefreshLayout.setEnableLoadMore(true);
		// 加载下一页
		smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
			// Ends the footer animation at once; the new page arrives later through the request's
			// observer.
			refreshLayout.finishLoadMore(0);
			addPage();


		});
		// 下拉刷新，从第一页重新加载
		smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
			refreshLayout.finishRefresh();
			currentPage=1;
			// Load-more is switched back on because an empty page or addPage may have disabled it
			// earlier.
			smartRefreshLayout.setEnableLoadMore(true);
			doGetOrdersBusiness(true);
		});
		 // The first load uses append mode, so an empty first result only shows the toast and
		 // disables load-more; the no-order view is switched on only when isRefresh is true.
		 doGetOrdersBusiness(false);
	}


	/**
	 * isRefresh chooses between replacing the adapter data and appending to it; the filter fields
	 * are fixed apart from the end time, taken from DateUtils.getStringDate() at call time, and
	 * the current page.
	 */
	private void doGetOrdersBusiness(boolean isRefresh){
		GetOrdersBusinessReq getOrdersBusinessReq = new GetOrdersBusinessReq(getRequestDeviceId(), "GetOrdersBusiness.Req");
		getOrdersBusinessReq.setOrderCode("");
		getOrdersBusinessReq.setMobile(CardConfig.getInstance().mobile);
		getOrdersBusinessReq.setOrderStatus("-1");
		getOrdersBusinessReq.setCardType("0");
		getOrdersBusinessReq.setOrderStartTime("2016-02-01 00:00:00");
		getOrdersBusinessReq.setOrderEndTime(DateUtils.getStringDate());
		getOrdersBusinessReq.setLinkMan("");
		getOrdersBusinessReq.setPageSize("" + pageSize);
		getOrdersBusinessReq.setCurrentPage("" + currentPage);
		doObRequest(gson.toJson(getOrdersBusinessReq), new PurchaseObserver<GetOrdersBusinessRsp>(CardStkOrderListAct.this) {
			@Override
			public void onSuccess(GetOrdersBusinessRsp getOrdersBusinessRsp) {
				super.onSuccess(getOrdersBusinessRsp);
				// Any other response code leaves the list and recordCount unchanged.
				if (getOrdersBusinessRsp.getRespCode().equals("0000000")) {
					GetOrdersBusinessData data = getOrdersBusinessRsp.getData();
					// Stored before the empty check, so addPage sees the latest total even when
					// this page has no rows.
					recordCount = data.getTotalCount();

					// A null or empty page returns before touching the adapter, so already loaded
					// rows stay on screen.
					if(data.getPageData() == null || data.getPageData().size() ==0){
						showToast("暂时无更多订单");
						smartRefreshLayout.setEnableLoadMore(false);
						if(isRefresh){
							//刷新页面显示 暂无订单界面
							card_act_no_order_ll.setVisibility(View.VISIBLE);
							smartRefreshLayout.setVisibility(View.GONE);
						}
						return;
					}
					// Restores the list, which an earlier empty refresh may have hidden behind the
					// no-order view.
					card_act_no_order_ll.setVisibility(View.GONE);
					smartRefreshLayout.setVisibility(View.VISIBLE);
					if(isRefresh){
						// Refresh mode replaces all rows with this page; otherwise the page is
						// appended below the rows already shown.
						cardStkOrderAdapter.setNewInstance(data.getPageData());
						return;
					}
					cardStkOrderAdapter.addData(data.getPageData());
				}
			}
		});
	}


	private void initView() {
		tvTitle =findViewById(R.id.tv_title);
		btnReturn =findViewById(R.id.btn_return);
		card_act_no_order_ll=findViewById(R.id.card_act_no_order_ll);
		recyclerView=findViewById(R.id.ordermanager_mlist);
		smartRefreshLayout=findViewById(R.id.refresh_layout);
		tvTitle.setVisibility(View.VISIBLE);
		tvTitle.setText("实体卡订单");
		btnReturn.setOnClickListener(this);
		// Must run after the findViewById calls, because it configures recyclerView and
		// smartRefreshLayout and sends the first request.
		initRefreshLayout();
	}

	@Override
	public void onClick(View v) {
		NBSActionInstrumentation.onClickEventEnter(v);
		if(v.getId() ==R.id.btn_return){
			goback();
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		// The back key is consumed and leaves the same way as the return button, through goback.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goback();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void goback(){
		mfinish();
	}

	CardStkOrderAdapter.StkOrderInter orderInterfac = new CardStkOrderAdapter.StkOrderInter(){
		//查看物流链接
		@Override
		public void openEmsWeb(String lotteryNo) {
			Bundle bundle = new Bundle();
			// The logistics number is appended directly to CardConstant.EMS_URL; the web screen
			// also gets status "0" and a title.
			bundle.putString("url",  CardConstant.EMS_URL +lotteryNo);
			bundle.putString("status", "0");
			bundle.putString("title", "查看物流");
			openActivity(CardWebviewAct.class, bundle);
		}

		@Override
		public void parseOrderInfo(GetOrdersBusinessItem data) {

			// Pay status 0 starts payment; pay status 1 acts only for deliver modes 1 and 3, where
			// deliver status 2 sends a receipt confirmation and 5 shows a toast; every other
			// combination does nothing.
			switch (data.getPayStatus()) {
				case 0: //待支付
					createFukaOrder(data);
					break;
				case 1: //已支付
					if(data.getDeliverMode() ==1 || data.getDeliverMode()==3){
						if(data.getDeliverStatus() == 2){
							doGetConfirmReceiptBusiness(data.getOrderCode(),CardConfig.getInstance().mobile);
						}else if (data.getDeliverStatus() == 5){
							showToast("该订单已签收");
						}
					}
					break;
			}
		}
	};


	private void doGetConfirmReceiptBusiness(String orderCode,String mobile){
		GetConfirmReceiptBusinessReq getConfirmReceiptBusinessReq = new GetConfirmReceiptBusinessReq(getRequestDeviceId(), "GetConfirmReceiptBusiness.Req");
		getConfirmReceiptBusinessReq.setOrderCode(orderCode);
		getConfirmReceiptBusinessReq.setMobile(mobile);
		doObRequest(gson.toJson(getConfirmReceiptBusinessReq), new PurchaseObserver<ResponseBaseEntity>(CardStkOrderListAct.this) {
			@Override
			public void onSuccess(ResponseBaseEntity codeRequest) {
				super.onSuccess(codeRequest);
				// On success the list is reloaded from page 1 so the row shows its new delivery
				// state.
				if (codeRequest != null && codeRequest.getRespCode().equals("0000000")) {
					showToast("收货成功");
					currentPage=1;
					doGetOrdersBusiness(true);
				}
			}
		});
	}



	private void createFukaOrder(GetOrdersBusinessItem getOrdersBusinessItem){
		CreateOrderFukaSignReq createOrderFukaSignReq  = new CreateOrderFukaSignReq(getRequestDeviceId(), "CreateOrderSign.Req");
		createOrderFukaSignReq.setUserId(CardConfig.getInstance().userId);

		// orderType 1 picks one goods type and merchant record id pair; every other order type
		// gets the second pair.
		if (getOrdersBusinessItem.getOrderType() == 1) {
			createOrderFukaSignReq.setGoodsType("105");
			createOrderFukaSignReq.setMerchantInfoRecordId("011");
		} else {
			createOrderFukaSignReq.setGoodsType("106");
			createOrderFukaSignReq.setMerchantInfoRecordId("012");
		}
		// The three amounts are added as doubles, e.g. 100.0 + 10.0 + 5.0 = 115.0, and that sum is
		// passed as the string "115.0" to AmountUtils.changeY2Fen, whose result becomes the
		// merchant order amount.
		double cardTotalPrice = getOrdersBusinessItem.getCardTotalPrice() + getOrdersBusinessItem.getDeliverFee() + getOrdersBusinessItem.getCost();

		createOrderFukaSignReq.setMerchantOrderAmt(""+ AmountUtils.changeY2Fen(""+cardTotalPrice));
		createOrderFukaSignReq.setMerchantOrderId(getOrdersBusinessItem.getOrderCode());
		createOrderFukaSignReq.setPhoneNum(CardConfig.getInstance().mobile);
		createOrderFukaSignReq.setMerchantUserId(CardConfig.getInstance().userId);

		doObRequest(gson.toJson(createOrderFukaSignReq), new PurchaseObserver<CreateOrderFukaSignRsp>(CardStkOrderListAct.this) {
			@Override
			public void onSuccess(CreateOrderFukaSignRsp createOrderFukaSignRsp) {
				super.onSuccess(createOrderFukaSignRsp);
				// The wallet path needs both the support flag and a listener; it reuses the amount
				// string stored on the request, so both paths send the same figure.
				if(CardConfig.getInstance().supportWalletPay && CardConfig.getInstance().walletPayListener != null){
					CardConfig.getInstance().walletPayListener.walletPay(createOrderFukaSignRsp.getMerchantId(),getOrdersBusinessItem.getOrderCode(),createOrderFukaSignRsp.getOrderNo(),createOrderFukaSignReq.getMerchantOrderAmt(),getOrdersBusinessItem.getOrderType(), 98,0);
				}else{
					openPay(createOrderFukaSignRsp.getMerchantId(),createOrderFukaSignRsp.getOrderNo());
				}
			}
		});
	}


	private void initSuccessDialog(){
		// Pressing the button reloads page 1 so a paid order shows its new status.
		PopupDialog popupDialog= createDialog("支付成功", "相关专员会在2-3个工作日联系\n您进行出卡配送事宜，如\n有问题请拨打客服电话400-000-0000" ,
				"确定", null, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						NBSActionInstrumentation.onClickEventEnter(view);
						currentPage =1;
						doGetOrdersBusiness(true);
						NBSActionInstrumentation.onClickEventExit();
					}
				}, null);
		popupDialog.show();
		// A background thread waits three seconds and then dismisses the dialog, whether or not it
		// was already closed.
		Thread thread =new Thread(){
			@Override
			public void run() {
				try {
					Thread.sleep(3000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				popupDialog.dismiss();
			}
		};
		thread.start();
	}


	/**
	 * The wxappid parameter receives the merchant id from the sign response; only paySuccess
	 * reacts, and exit leaves the list as it is.
	 */
	private void openPay(String wxappid, String orderNo){
		openPaySdk(wxappid, orderNo, new PaySdk.PayCallback() {
			@Override
			public void paySuccess(String status) {
				initSuccessDialog();
			}

			@Override
			public void exit(String msg) {

			}
		});
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Touch events go to the NBS gesture instrumentation before normal dispatch.
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	/**
	 * This and the following lifecycle overrides only wrap the superclass call with the NBS
	 * instrumentation hooks.
	 */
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
