/*
 * Lets the user enter an amount to top up the card passed in the intent extra "selectFuka", shows
 * the service fee and the amount to pay, then runs the order-and-payment chain. On create, a quota
 * query fills quotaRsp. Only when that response reports isNeed() is a text watcher attached, so
 * each edit recalculates through calculateMoneyUpdateUI and calculateRate, which store
 * initialMoney, rateF and totalMoney in fields. The confirm button runs goNext, whose limit checks
 * lead to doRechargeMakeOrder, then createFukaOrder with the returned order number, then either
 * the host's wallet listener or openPay. After payment succeeds, the screen either queries the
 * order status and opens CardRechargerResultAct, or shows a success dialog and closes itself.
 */
package com.bratenix.card.sdk.act.common;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.CreateOrderFukaSignReq;
import com.bratenix.card.sdk.entity.req.QueryFukaLimitQuotaReq;
import com.bratenix.card.sdk.entity.req.VirtualCardMakeOrderReq;
import com.bratenix.card.sdk.entity.rsp.CreateOrderFukaSignRsp;
import com.bratenix.card.sdk.entity.rsp.NewFuKa;
import com.bratenix.card.sdk.entity.rsp.NewMakeOrderRsp;
import com.bratenix.card.sdk.entity.rsp.QueryFukaLimitQuotaRsp;
import com.bratenix.card.sdk.entity.rsp.QueryTransferOrderStatusRsp;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.AmountUtils;
import com.bratenix.card.sdk.utils.EditTextUtils;
import com.bratenix.core.view.PopupDialog;
import com.bratenix.paysdk.PaySdk;

import java.text.DecimalFormat;

/**
 * 充值
 *
 */
@NBSInstrumented
public class CardRechargeAct extends CardBaseActivity implements View.OnClickListener {
	private TextView tvTitle;
	private ImageView btn_return;
	private TextView describe_tv;//描述
	private EditText topup_et;
	private Button btnNext;

	/**
	 * Card to recharge, read in initData; the quota query, the limit checks and both order
	 * requests read its number, type and amounts.
	 */
	private NewFuKa selectFuka; //卡对象
	/**
	 * Stays null until the quota query succeeds, and every fee branch checks it for null.
	 */
	private QueryFukaLimitQuotaRsp quotaRsp; //充值限额对象
	/**
	 * Raw text of the amount field in yuan, captured by goNext.
	 */
	private String inputMoney; //输入金额
	private String name;//名称
	/**
	 * Amount in yuan plus fee, written by calculateMoneyUpdateUI; goNext converts it to fen for
	 * rechargeMoney when a fee applies.
	 */
	private double totalMoney = 0.00; //总需充值金额
	private TextView recharge_card_service_fee,recharge_card_service_fee_tv,recharge_card_paymoney_tv;
	/**
	 * Amount in yuan without the fee, sent as the trade amount by doRechargeMakeOrder.
	 */
	private double initialMoney = 0.00; //初始金额
	private RelativeLayout recharge_card_service_layout,recharge_card_paymoney_layout;
	/**
	 * Fee in yuan from calculateRate, sent as the service charge.
	 */
	private double rateF; //费率
	/**
	 * Number of the first order; passed to the wallet listener and reused as the original order id
	 * in queryTransferOrderStatus.
	 */
	private String virtualOrderId;//创建订单订单号
	/**
	 * Order total in fen, set in goNext and sent as the order amount in both order requests and to
	 * the result screen.
	 */
	private int rechargeMoney; //充值金额
	String orderNo;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		NBSAppInstrumentation.activityCreateBeginIns(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.card_act_recharge);
		// initView must run first, because initData writes the title and starts a query whose
		// callback reads the views.
		initView();
		initData();
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * initData : @Title 初始化数据
	 */
	private void initData() {
		// getExtras() is dereferenced directly, so the activity must be started with extras; a
		// null "selectFuka" skips the title text and the quota query.
		selectFuka  = (NewFuKa) getIntent().getExtras().getSerializable("selectFuka");
		if(selectFuka!=null){
			// Card type "1" selects the electronic-card wording and any other type the Fuka
			// wording; name is reused in the success dialog after payment.
			if(selectFuka.getCardType().equals("1")){
				name= "电子卡";
				tvTitle.setText("电子卡充值");
			}else{
				name= "福卡";
				tvTitle.setText("福卡充值");
			}
			// 查询充值限额
			doQueryFukaLimitQuota(selectFuka.getCardNo(),"1");
		}
	}
	/**
	 * initView : @Title 初始化view
	 */
	private void initView() {
		tvTitle = findViewById(R.id.tv_title);
		btn_return = findViewById(R.id.btn_return);
		describe_tv = findViewById(R.id.describe_tv);
		topup_et = findViewById(R.id.topup_pwd_one_et);
		btnNext = findViewById(R.id.f_topup_one_sure_btn);
		recharge_card_service_fee = findViewById(R.id.recharge_card_service_fee);
		recharge_card_service_fee_tv = findViewById(R.id.recharge_card_service_fee_tv);
		recharge_card_paymoney_tv = findViewById(R.id.recharge_card_paymoney_tv);
		recharge_card_service_layout = findViewById(R.id.recharge_card_service_layout);
		recharge_card_paymoney_layout = findViewById(R.id.recharge_card_paymoney_layout);

		tvTitle.setVisibility(View.VISIBLE);
		btnNext.setOnClickListener(this);
		btn_return.setOnClickListener(this);
		// The fee watcher is added separately in textListener, and only once the quota says a fee
		// applies.
		EditTextUtils.setAddTextChangedListener(topup_et);
	}

	/**
	 * doQueryFukaLimitQuota :  查询充值限额
	 */
	private void doQueryFukaLimitQuota(String cardNo, String cardStyle) {
		// initData passes "1" as cardStyle, which is sent as the transaction type.
		QueryFukaLimitQuotaReq queryFukaLimitQuotaReq = new QueryFukaLimitQuotaReq(getRequestDeviceId(), "QueryFukaLimitQuota.Req");
		queryFukaLimitQuotaReq.setCardType(selectFuka.getCardType());
		queryFukaLimitQuotaReq.setTransType(cardStyle);
		queryFukaLimitQuotaReq.setCardNo(cardNo);
		doObRequest(gson.toJson(queryFukaLimitQuotaReq), new PurchaseObserver<QueryFukaLimitQuotaRsp>(this) {
			@Override
			public void onSuccess(QueryFukaLimitQuotaRsp queryFukaLimitQuotaRsp) {
				super.onSuccess(queryFukaLimitQuotaRsp);
				// Stored before the check so that calculateRate and goNext can read the fee rate
				// and the fee flag later.
				quotaRsp = queryFukaLimitQuotaRsp;
				//  是否收取服务费
				if(quotaRsp!=null&&quotaRsp.isNeed()){
					// The watcher is attached only here, so typing recalculates nothing when no
					// fee applies; the direct call covers text already in the field.
					textListener();//监听输入框变化
					calculateMoneyUpdateUI();
				}

			}
		});
	}

	private void textListener() {
		// Recalculates after every edit, including the clear done by a dialog's confirm button.
		topup_et.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			public void afterTextChanged(Editable s) {
				calculateMoneyUpdateUI();
			}
		});
	}

	/**
	 * calculateMoneyUpdateUI :  计算显示的金额 并更新UI
	 */
	private void calculateMoneyUpdateUI() {
		// An empty field hides both rows and leaves the stored amounts unchanged.
		String money = topup_et.getText().toString();
		// 未输入任何金额
		if (TextUtils.isEmpty(money)) {
			recharge_card_paymoney_layout.setVisibility(View.GONE);
			recharge_card_service_layout.setVisibility(View.GONE);//服务费layout
			return;
		}
		// 输入合法的金额
		double inputMoney = Double.parseDouble(money);
		//判断是否需要收取服务费
		if(quotaRsp!=null&&quotaRsp.isNeed()){
			// A zero amount hides only the fee row; the pay row still shows the last totalMoney.
			if( inputMoney == 0){
				recharge_card_service_layout.setVisibility(View.GONE);
			}
			else{
				double balance = Double.parseDouble(AmountUtils.branTOchyuan1(selectFuka.getBalance()));
				// Over 1000 on a card that is not real-name registered, a dialog is shown and the
				// method returns before the stored amounts change; confirming the dialog clears
				// the field, which re-enters here through the watcher and hides both rows.
				if(inputMoney > 1000&&!selectFuka.isRegisterNameCard()){
					//非实名制卡卡余额+充值额超1000元的需要进行实名认证
					initDialogs("非实名制卡卡余额+充值额超1000元的需要进行实名认证").show();
					return;
				}
				// The excess over 5000 is shown with up to two decimals, for example an input of
				// 5200.5 shows 200.5.
				if(inputMoney >5000){
					DecimalFormat df = new DecimalFormat("#.##");
					rechargeMoney = AmountUtils.changeY2Fen("" + totalMoney);
					initDialogs(" 您的卡内金额已高于预付卡5000元限额,将多余" + df.format(inputMoney-5000)+"元存入网络实名账户中。").show();
					return ;

				}
				// Example: 100 entered with a fee rate of 0.6 gives a fee of 0.6, which
				// AmountUtils.add combines with 100 into totalMoney.
				rateF = calculateRate(inputMoney); //费率
				totalMoney = AmountUtils.add(inputMoney, rateF);
				initialMoney = inputMoney;
				// 显示服务费那一栏
				recharge_card_service_layout.setVisibility(View.VISIBLE);
				// 设置服务费
				recharge_card_service_fee.setText("服务费(费率" + quotaRsp.getFeeRate() + "%)");
				recharge_card_service_fee_tv.setText("¥" + rateF);
			}

		}else{
			// Without a fee, the whole input is the amount to pay and the fee row is hidden.
			totalMoney = inputMoney;
			initialMoney = inputMoney;
			rateF = 0;
			recharge_card_service_fee_tv.setText("");
			recharge_card_service_layout.setVisibility(View.GONE);
		}

		// 显示实际支付那一栏
		recharge_card_paymoney_layout.setVisibility(View.VISIBLE);
		// Formatting with "%.2f" and parsing back rounds to two decimals, so 100.604 shows as
		// ¥100.6 because the parsed double drops the trailing zero.
		double payMoney = Double.parseDouble(String.format("%.2f", totalMoney).toString());
		recharge_card_paymoney_tv.setText("¥" + payMoney);

	}

	/**
	 * calculateRate : @Title 计算费率
	 */
	private double calculateRate(double money) {
		// This default fraction is used only when quotaRsp is null; otherwise the fee rate is read
		// as a percentage and divided by 100.
		double percent = 0.019999999552965164;
		if (quotaRsp != null) {
			// 转成百分数
			double rateD = Double.valueOf("" + quotaRsp.getFeeRate());
			percent = rateD / 100;
		}
		// Fees at or below 0.1 are raised to 0.1, and larger ones are rounded to two decimals. For
		// example, 10 at a rate of 0.6 gives 0.06, so 0.1 is returned, while 1000 at 0.6 gives
		// 6.0.
		double r = money * percent;
		// The labeled block lets the minimum case break out past the rounding step.
		b:{
			if( r <= 0.1){
				r = 0.1;
				break b;
			}
			r = Double.parseDouble(String.format("%.2f", r));
		}
		return r;
	}


	@Override
	public void onClick(View v) {
		NBSActionInstrumentation.onClickEventEnter(v);
		int id = v.getId();
		if (id == R.id.btn_return) {
			goBack();
		} else if (id == R.id.f_topup_one_sure_btn) {
			goNext();
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	/**
	 * 余额现在+充值金额不能大于5000元；非实名用户不能大于1000元
	 */
	private void goNext() {
		// The checks run in order: empty text, zero, then the balance limits. Each failure shows a
		// message and stops before any request is sent.
		inputMoney = topup_et.getText().toString();
		if(inputMoney.equals("")){
			showToast("请输入金额");
			return;
		}
		double inputDouble = Double.parseDouble(inputMoney);
		if(inputDouble==0){
			showToast("请输入大于0的金额");
			return;
		}
		//充值是否收取服务费
		if(quotaRsp!=null&&quotaRsp.isNeed()){
			// rechargeMoney is set in fen before the limit checks, from totalMoney when a fee
			// applies or from the raw input otherwise.
			rechargeMoney = AmountUtils.changeY2Fen("" + totalMoney);
		}else{
			rechargeMoney = AmountUtils.changeY2Fen("" + inputMoney);
		}

		// The balance, the real-name amount and both integral amounts are each read as fen
		// strings, divided by 100 into yuan and summed; empty fields are skipped.
		double balance = 0;
		//余额
		if(!TextUtils.isEmpty(selectFuka.getBalance())){
			double bl = Double.parseDouble(selectFuka.getBalance()) / 100;
			balance = AmountUtils.add(0d, bl);
		}
		//实名认证金额
		if(!TextUtils.isEmpty(selectFuka.getRealNameAmount())){
			double bl = Double.parseDouble(selectFuka.getRealNameAmount()) / 100;
			balance = AmountUtils.add(balance, bl);
		}
		//福卡积分金额
		if(!TextUtils.isEmpty(selectFuka.getFukaCardIntegralAmount())){
			double bl = Double.parseDouble(selectFuka.getFukaCardIntegralAmount()) / 100;
			balance = AmountUtils.add(balance, bl);
		}
		//联名积分金额
		if(!TextUtils.isEmpty(selectFuka.getJointlyCardIntegralAmount())){
			double bl = Double.parseDouble(selectFuka.getJointlyCardIntegralAmount()) / 100;
			balance = AmountUtils.add(balance, bl);
		}

		// The limits compare the card total plus the entered amount, without the fee. For example,
		// "80000" is 800 yuan, and with 300 entered the total is 1100, which is refused on a card
		// that is not real-name registered.
		double money = Double.parseDouble(inputMoney);
		double totle = AmountUtils.add(balance, money);
		DecimalFormat df = new DecimalFormat("#.##");

		if(totle > 1000&&!selectFuka.isRegisterNameCard()){
			initDialogs("非实名卡充值后总余额不得超过1000元").show();
			return;
		}
		if(totle >5000){
			initDialogs("充值金额+原卡内余额总和不能大于5000元。").show();
			return;
		}
		doRechargeMakeOrder();
	}

	/**
	 * initDialogs : @Title 提示弹窗，点击确定清空输入金额
	 */
	private PopupDialog initDialogs(String content) {
		// Confirming any of these dialogs empties the amount field, which also resets the fee rows
		// when the watcher is attached.
		return createDialog("提示", content, "确定", null, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v);
				topup_et.setText("");
				NBSActionInstrumentation.onClickEventExit();
			}
		},null);
	}

	/**
	 * doRechargeMakeOrder :  创建订单
	 */
	private void doRechargeMakeOrder() {
		VirtualCardMakeOrderReq virtualCardMakeOrderReq = new VirtualCardMakeOrderReq(getRequestDeviceId(), "VirtualCardMakeOrder.Req");
		virtualCardMakeOrderReq.setMobile(CardConfig.getInstance().mobile);
		virtualCardMakeOrderReq.setCardNo(selectFuka.getCardNo());
		virtualCardMakeOrderReq.setOrderType(0);
		virtualCardMakeOrderReq.setCardType(selectFuka.getCardType());
		// IsRealname is 0 for a registered card and 1 otherwise.
		if(selectFuka.isRegisterNameCard()){
			virtualCardMakeOrderReq.setIsRealname(0);
		}
		else{
			virtualCardMakeOrderReq.setIsRealname(1);
		}

		// The trade amount and service charge are converted from yuan to fen here, while
		// rechargeMoney is already in fen.
		virtualCardMakeOrderReq.setTradeAmount(AmountUtils.changeY2Fen("" + initialMoney));
		virtualCardMakeOrderReq.setServiceCharge(AmountUtils.changeY2Fen("" + rateF));
		virtualCardMakeOrderReq.setOrderAmount("" + rechargeMoney);
		virtualCardMakeOrderReq.setCardStyle(selectFuka.getCardStyle());
		virtualCardMakeOrderReq.setInvoiceId("0");// 发票id
		virtualCardMakeOrderReq.setInvoiceType("0");// 发票类型


		virtualCardMakeOrderReq.setBisnessType("2");
		virtualCardMakeOrderReq.setPayMode(2);

		doObRequest(gson.toJson(virtualCardMakeOrderReq), new PurchaseObserver<NewMakeOrderRsp>(this) {
			@Override
			public void onSuccess(NewMakeOrderRsp createOrderRsp) {
				super.onSuccess(createOrderRsp);
				// Stored for the wallet listener and the later status query before the second
				// order is created.
				virtualOrderId = createOrderRsp.getOrderNo();
				createFukaOrder(createOrderRsp.getOrderNo());
			}
		});
	}


	/**
	 * createFukaOrder : @Title 创建福卡订单
	 */
	private void createFukaOrder(String orderNo) {
		CreateOrderFukaSignReq fukaSignReq = new CreateOrderFukaSignReq(getRequestDeviceId(), "CreateOrderFukaSign.Req");
		fukaSignReq.setUserId(CardConfig.getInstance().userId);
		// The goods type and merchant record id depend on the card type: "1" gets one code, and
		// any other type gets the other.
		if(selectFuka.getCardType().equals("1")){
			fukaSignReq.setGoodsType("140");
			fukaSignReq.setMerchantInfoRecordId("140");
		}else{
			fukaSignReq.setGoodsType("016");
			fukaSignReq.setMerchantInfoRecordId("016");
		}
		fukaSignReq.setMerchantOrderAmt(rechargeMoney + "");
		fukaSignReq.setMerchantOrderId(orderNo);
		fukaSignReq.setPhoneNum(CardConfig.getInstance().mobile);
		fukaSignReq.setMerchantUserId(CardConfig.getInstance().userId);

		doObRequest(gson.toJson(fukaSignReq), new PurchaseObserver<CreateOrderFukaSignRsp>(this) {
			@Override
			public void onSuccess(CreateOrderFukaSignRsp createOrderFukaSignRsp) {
				super.onSuccess(createOrderFukaSignRsp);

				//钱包自己处理选应用还是支付sdk
				if (CardConfig.getInstance().supportWalletPay && null != CardConfig.getInstance().walletPayListener) {

					// When the host supports wallet payment and has set a listener, payment goes
					// to that listener and this screen closes without waiting for a result;
					// otherwise the payment SDK opens here.
					CardConfig.getInstance().walletPayListener.walletPay(createOrderFukaSignRsp.getMerchantId(), virtualOrderId, createOrderFukaSignRsp.getOrderNo(),
							String.valueOf(rechargeMoney),Integer.valueOf(selectFuka.getCardType()), 0, 0);
					CardRechargeAct.this.finish();
				} else {
					openPay(createOrderFukaSignRsp.getMerchantId(), createOrderFukaSignRsp.getOrderNo());
				}
			}
		});
	}

	/**
	 * 调起支付
	 */
	private void openPay(String merchantId, String orderNO) {
		// Only paySuccess acts; exit is empty, so leaving payment keeps the user on this screen.
		orderNo = orderNO;
		openPaySdk(merchantId, orderNO, new PaySdk.PayCallback() {
			@Override
			public void paySuccess(String msg) {
				// 需要对充值结果查询
				if(CardConfig.getInstance().queryRechargeStatus){
					// With status querying on, the server's status chooses which result is shown.
					queryTransferOrderStatus(selectFuka.getCardNo());
				}
				else{
					final PopupDialog popup = initDialogs(name+"充值成功");
					popup.show();
					// Waits three seconds on a separate thread so the success dialog stays
					// visible, then dismisses it and closes the screen.
					new Thread() {
						public void run() {
							try {
								Thread.sleep(3000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							popup.dismiss();
							mfinish();
						}
					}.start();
				}
			}
			@Override
			public void exit(String msg) {
			}
		});
	}


	/**
	 * queryTransferOrderStatus : @Title 查询转账订单状态
	 */
	private void queryTransferOrderStatus(String cardNo) {
		// Reuses the quota request type under a different request name, with the first order's
		// number as the original order id.
		QueryFukaLimitQuotaReq queryFukaLimitQuotaReq = new QueryFukaLimitQuotaReq(getRequestDeviceId(), "QueryTransferOrderStatus.Req");
		queryFukaLimitQuotaReq.setCardNo(cardNo);
		queryFukaLimitQuotaReq.setOrgOrderId(virtualOrderId);

		doObRequest(gson.toJson(queryFukaLimitQuotaReq), new PurchaseObserver<QueryTransferOrderStatusRsp>(this) {
			@Override
			public void onSuccess(QueryTransferOrderStatusRsp queryTransferOrderStatusRsp) {
				super.onSuccess(queryTransferOrderStatusRsp);
				Bundle b = new Bundle();
				b.putString("rechargeMoney", rechargeMoney + "");

				// Status "01" counts as failure and any other status as success.
				if(queryTransferOrderStatusRsp.getTransStatus().equals("01")){
					b.putBoolean("isPaySuccess", false);
				}else{
					b.putBoolean("isPaySuccess", true);
				}
				openActivity(CardRechargerResultAct.class, b);
				mfinish();
			}
		});
	}

	/**
	 * Both the return button and the back key close the screen through here.
	 */
	public void goBack() {
		mfinish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		// The back key is consumed so that the default back handling does not also run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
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

	@Override
	public void onStop() {
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

}
