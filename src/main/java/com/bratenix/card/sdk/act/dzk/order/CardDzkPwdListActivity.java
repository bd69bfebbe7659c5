/*
 * Shows the card lines of an order, taken from a QueryVirtualCardListData and order number passed
 * as Intent extras, and lets the user bind one card or every bindable card to the configured
 * mobile, or donate a single card. onCreate reads the extras, builds the bind-result dialog, lets
 * setBtnText derive the lines and the button label, and then wires the list adapter. Each bind
 * goes through doAllBindVirtualCard, and a successful response shows the dialog. The isBindAll
 * flag is set by the confirm callbacks and read by the dialog callback, which decides whether to
 * reload this list or leave for the card list.
 */
package com.bratenix.card.sdk.act.dzk.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.act.common.CardManagerAct;
import com.bratenix.card.sdk.act.gift.CardGiftInfoAct;
import com.bratenix.card.sdk.adapter.CardDzkPwdListApapter;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.AllBindVirtualCardReq;
import com.bratenix.card.sdk.entity.req.QueryVirtualCardsInfoReq;
import com.bratenix.card.sdk.entity.rsp.NewFuKa;
import com.bratenix.card.sdk.entity.rsp.QueryVirtualCardListData;
import com.bratenix.card.sdk.entity.rsp.QueryVirtualCardsInfoRsp;
import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;
import com.bratenix.card.sdk.entity.rsp.item.CardLineItem;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.ActivityCollector;
import com.bratenix.card.sdk.utils.AmountUtils;
import com.bratenix.card.sdk.view.dialog.BindCardDialog;

import java.util.ArrayList;
import java.util.List;

public class CardDzkPwdListActivity extends CardBaseActivity implements View.OnClickListener {
	
	private ImageView btn_return;
	private TextView tvTitle;
	private ListView dzk_select_pwd_list;
	private Button dzk_select_pwd_allbind_btn;
	
	/**
	 * Starts empty so the size checks work when no card data arrives; setBtnText replaces it with
	 * the lines from cardInfos.
	 */
	private List<CardLineItem> lines = new ArrayList<>();
	private QueryVirtualCardListData cardInfos;
	private String orderNo;
	
	private CardDzkPwdListApapter dzkSelectPwdListApapter;
	private BindCardDialog bindCardDialog;

	/**
	 * True after the bind-all confirmation and false after a single-card confirmation; the dialog
	 * callback reads it to choose the next screen.
	 */
	private boolean isBindAll;
	
	/**
	 * bindType "1" binds every card of orderNo, while "2" binds one card, and only "2" sends the
	 * card number. The dialog is shown only when the response code is "0000000"; any other outcome
	 * is left to PurchaseObserver.
	 */
	private void doAllBindVirtualCard(String bindType,String cardNo){
		AllBindVirtualCardReq req = new AllBindVirtualCardReq(getRequestDeviceId(),"AllBindVirtualCard.Req");
		req.setMobile(CardConfig.getInstance().mobile);
		req.setOrderNo(orderNo);
		req.setBindType(bindType);
		if("2".equals(bindType)) req.setCardNo(cardNo);
		doObRequest(gson.toJson(req),new PurchaseObserver<ResponseBaseEntity>(this){
			@Override
			public void onSuccess(ResponseBaseEntity t) {
				super.onSuccess(t);
				if(t!=null&&t.getRespCode().equals("0000000")){
					bindCardDialog.show();
				}
			}
		});
	}
	
	/**
	 * Reloads the order's card list, adding the order number as the payment code only when it is
	 * non-empty.
	 */
	private void doQueryVirtualCardsInfo(){
		QueryVirtualCardsInfoReq req = new QueryVirtualCardsInfoReq(getRequestDeviceId(),"QueryVirtualCardsInfo.Req");
		req.setMobile(CardConfig.getInstance().mobile);
		if(!TextUtils.isEmpty(orderNo)) req.setPaymentCode(orderNo);
		req.setGetCardInfosWay("0");
		doObRequest(gson.toJson(req),new PurchaseObserver<QueryVirtualCardsInfoRsp>(this){
			@Override
			public void onSuccess(QueryVirtualCardsInfoRsp t) {
				super.onSuccess(t);
				cardInfos = t.getData();
				// This must run before the size check, because it reassigns lines from the fresh
				// response.
				setBtnText();
				if(lines.size()>0){
					// The adapter's current list is cleared before the new lines are handed to it.
					dzkSelectPwdListApapter.getList().clear();
					dzkSelectPwdListApapter.setList(lines);
					dzkSelectPwdListApapter.notifyDataSetChanged();
				}
			}
		});
	}

	private void init() {
		tvTitle = findViewById(R.id.tv_title);
		btn_return = findViewById(R.id.btn_return);
		dzk_select_pwd_list = findViewById(R.id.dzk_select_pwd_list);
		dzk_select_pwd_allbind_btn = findViewById(R.id.dzk_select_pwd_allbind_btn);

		btn_return.setOnClickListener(this);
		dzk_select_pwd_allbind_btn.setOnClickListener(this);
		
	}
	
	/**
	 * When logged in, opens the card manager with cardType "1"; otherwise it calls cardCall only
	 * if one is registered. In both cases ActivityCollector then finishes the collected
	 * activities.
	 */
	private void openCardList(){
		if(CardConfig.getInstance().loginState){
			Intent intent=new Intent(CardDzkPwdListActivity.this, CardManagerAct.class);
			intent.putExtra("cardType","1");
			CardDzkPwdListActivity.this.startActivity(intent);
		}else{
			if(CardConfig.getInstance().cardCall != null){
				CardConfig.getInstance().cardCall.openCardManager();
			}
		}
		ActivityCollector.finishAll();
	}
	
	/**
	 * The label chosen here decides what onClick does: bindNums above 0 offers bind-all, and 0 or
	 * less offers the card list. When cardInfos is null the button is hidden and lines is left as
	 * it was.
	 */
	private void setBtnText() {
		if (cardInfos != null) {
			lines = cardInfos.getCardLines();
			dzk_select_pwd_allbind_btn.setVisibility(View.VISIBLE);
			if (cardInfos.getBindNums()>0) {
				dzk_select_pwd_allbind_btn.setText("全部绑定到当前账号");
			} else {
				dzk_select_pwd_allbind_btn.setText("查看我的福卡");
			}
		} else {
			dzk_select_pwd_allbind_btn.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_return) {// 返回按钮
			mfinish();
		} else if (v.getId() == R.id.dzk_select_pwd_allbind_btn) { // 绑定按钮
			// Dispatches on the shown text, so this literal must match the one set in setBtnText
			// exactly.
			if (dzk_select_pwd_allbind_btn.getText().toString().equals("查看我的福卡")) {//跳转到福卡列表
				openCardList();
			}else{
				if(cardInfos == null){
					showToast("获取卡密码列表失败，请重试");
					return;
				}
				
				if(cardInfos.getBindNums()<=0) return;

				createDialog("提示", "当前可绑定卡共"+cardInfos.getBindNums()+"张，确定全部绑定到账号"+CardConfig.getInstance().mobile+"吗？绑定后，该卡将不能用于其他账号！", "确定", "取消",
					sender->{
						isBindAll = true;
						doAllBindVirtualCard("1","");
					},
					sender->{
					}).show();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.card_act_select_pwd_list);
		
		// Both extras are read from getExtras(), so the starting Intent must carry a bundle.
		this.cardInfos = (QueryVirtualCardListData) this.getIntent().getExtras().getSerializable("cardInfos");
		this.orderNo = this.getIntent().getExtras().getString("orderNo");

		// After dismissing, the cancel button following a single-card bind reloads the list so the
		// user can keep binding. Any other button, or cancel after bind-all, goes to the card
		// list.
		bindCardDialog = new BindCardDialog(this,false,false,(v)->{
			bindCardDialog.dismiss();
			if (v.getId()==R.id.common_dialog_cancel_tv) {
				if(!isBindAll){
					doQueryVirtualCardsInfo();
				}else{
					openCardList();
				}
			}else{
				openCardList();
			}
		});
		
		init();
		
		tvTitle.setVisibility(View.VISIBLE);
		tvTitle.setText("查看卡密");
		
		setBtnText();

		// The adapter is only created when there are lines; otherwise this branch hides both the
		// list and the button, overriding the visibility set by setBtnText.
		if(lines.size()>0){
			dzkSelectPwdListApapter = new CardDzkPwdListApapter(CardDzkPwdListActivity.this, lines);
			dzk_select_pwd_list.setAdapter(dzkSelectPwdListApapter);
			dzkSelectPwdListApapter.setDzkPwdClickListener(new CardDzkPwdListApapter.DzkPwdClickListener() {

				@Override
				public void bindCard(CardLineItem lineItem) {
					createDialog("提示", "确定绑定此卡到当前账号"+CardConfig.getInstance().mobile+"吗？绑定后，该卡将不能用于其他账号！", "确定", "取消",
							sender->{
								isBindAll = false;
								doAllBindVirtualCard("2",lineItem.getCardNo());
							},
							sender->{
							}).show();
				}

				@Override
				public void cardDonation(CardLineItem lineItem) {
					NewFuKa fuKa = new NewFuKa();
					// The face value is converted with changeY2Fen and stored as a string balance,
					// since the gift screen receives a NewFuKa rather than a card line.
					fuKa.setBalance(AmountUtils.changeY2Fen(lineItem.getFaceValue())+"");
					fuKa.setCardNo(lineItem.getCardNo());
					fuKa.setCardType("1");
					
					Bundle bundle = new Bundle();
					bundle.putSerializable("selectFuka", fuKa);
					openActivity(CardGiftInfoAct.class,bundle);
				}
			});
			dzk_select_pwd_list.setVisibility(View.VISIBLE);
			dzk_select_pwd_allbind_btn.setVisibility(View.VISIBLE);
		}else{
			dzk_select_pwd_list.setVisibility(View.GONE);
			dzk_select_pwd_allbind_btn.setVisibility(View.GONE);
		}
	}

}
