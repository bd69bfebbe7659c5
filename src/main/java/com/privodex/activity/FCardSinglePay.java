/*
 * Runs a payment screen that charges one order to a single prepaid card picked from the user's
 * card list, with the password typed into a PassGuardEdit secure keyboard. On create and on every
 * resume it reads order and user values from stored data. It then has getKey fetch the keyboard
 * cipher key and getFukaList load the cards, choose one into cardInfo and have fukaBalance2 fetch
 * that card's balance. The OK button sends either a password link request (TempPay "1") or a pay
 * request built from cardInfo. Every call posts JSON through TokenAsyncTask to one gateway URL and
 * handles a pipe-separated reply in its callback.
 */
package com.privodex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.com.renvitor.dfp.DeviceUtil;
import cn.passguard.PassGuardEdit;

import com.google.gson.reflect.TypeToken;
import com.privodex.entity.FukaCardInfo;
import com.privodex.entity.FukaPayCard;
import com.privodex.request.FKPayRequest;
import com.privodex.request.GetFKListRequest;
import com.privodex.request.GetKeyBoardKeyRequest;
import com.privodex.request.GetYFCardBalanceRequest;
import com.privodex.request.PayPwdLinkUserRequest;
import com.privodex.responce.FKPayResponce;
import com.privodex.responce.GetFKListResponce;
import com.privodex.responce.GetKeyBoardKeyResponce;
import com.privodex.responce.GetYFCardBalanceResponce;
import com.privodex.responce.PayPwdLinkUserResponce;
import com.privodex.task.TokenAsyncTask;
import com.privodex.utils.BaseActivity;
import com.privodex.utils.IResult;
import com.privodex.utils.SDKUtils;

import java.util.ArrayList;
import java.util.List;

public class FCardSinglePay extends BaseActivity {
	Context context;
	private FrameLayout btnBack;
	PassGuardEdit PayPw;
	private TextView findPw,singleAmount;
	LinearLayout selectFuka;
	TextView defText,defNum,defBalance;
	
	private GetKeyBoardKeyRequest keyBoardKeyRequest;
	GetKeyBoardKeyResponce keyBoardKeyResponce;
	
	private GetYFCardBalanceRequest cardBalanceRequest;
	GetYFCardBalanceResponce cardBalanceResponce;
	
	private GetFKListRequest fkListRequest;
	GetFKListResponce fkListResponce;
	List<FukaCardInfo> fukaList;
	
	private FKPayRequest fkPayRequest;
	FKPayResponce fkPayResponce;
	
	PopupWindow popView;
	ListView fukaListView;
	BaseAdapter listItemAdapter;
	private FrameLayout btnSelectBack;
	TextView btnOk,btnSelectOk;
	private TextView addFuka;
	/**
	 * post is the committed card position in the popup list and tempPost is the one currently
	 * marked. The popup OK button copies tempPost into post, and tapping a card whose balance is
	 * not loaded resets tempPost to post.
	 */
	int post=0;
	int tempPost=0;
	boolean refresh=true;
	
	private String orderNo,mallUserName,merNo;
	String isNewUser,TempPay;
	private String isRealName;
	private PayPwdLinkUserRequest linkUserRequest;
	PayPwdLinkUserResponce linkUserResponce;
	/**
	 * Order amount read from stored data; -1 marks that it could not be found, and yufuPay
	 * compares it directly with card balances.
	 */
	private int amount;
	String Balance;
	private String token;
	/**
	 * Card the payment uses. It is set by getFukaList, by a popup item tap and by the fukaBalance
	 * callback, and read by yufuPay and the popup OK button; it stays null until a non-empty card
	 * list arrives.
	 */
	FukaCardInfo cardInfo;
	String personCustomId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		context = this;
		super.onCreate(savedInstanceState);
		// onResume reads the same values again, so this block and the one there must stay in step.
		token = getStringSpData("token");
		amount = getIntSpData("amount");
		orderNo = getStringSpData("orderNo");
		merNo = getStringSpData("merNo");
		TempPay = getStringSpData("TempPay");
		isRealName = getStringSpData("isRealName");
		mallUserName =  getStringSpData("mallUserName");
		// With TempPay "1" the user id and new-user flag come from the T-prefixed keys, otherwise
		// from the plain ones; the same flag later makes OK call linkUser instead of yufuPay.
		if("1".equals(TempPay)){
			personCustomId = getStringSpData("TpersonCustomId");
			isNewUser = getStringSpData("TisNewUser");
		}else{
			personCustomId = getStringSpData("personCustomId");
			isNewUser = getStringSpData("isNewUser");
		}
		
		// Layouts and views are looked up by type and name string through SDKUtils.getResourceID
		// rather than generated R constants, so these names must exist in the package returned by
		// getPackageName.
		setContentView(SDKUtils.getResourceID(context, getPackageName(), "layout", "yf_sdk_a_fcard_single_pay"));
		btnOk = findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "fuka_single_pay_ok"));
		btnBack = findViewById(SDKUtils.getResourceID(context,getPackageName(), "id", "fuka_single_pay_back"));
		PayPw = findViewById(SDKUtils.getResourceID(context,getPackageName(), "id", "fuka_single_pay_pw"));
		findPw = findViewById(SDKUtils.getResourceID(context,getPackageName(), "id", "singlePay_find_pay_pw"));
		selectFuka = findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "select_single_fuka"));
		singleAmount = findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "single_amount"));
		defText = findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "defFuka_text"));
		defNum = findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "defFuka_last_num"));
		defBalance = findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "defFuka_balance"));

		// Input is capped at 30 characters and kept encrypted, and the keyboard is initialised
		// only after all its options and the public key are set.
		PayPw.setMaxLength(30);
		
		PayPw.setEncrypt(true);
		PayPw.setButtonPressAnim(true);
		PayPw.setWatchOutside(true);
		PayPw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		PayPw.setPublicKey("30818902818100d156900fb228ddd6e35df6095f8888795c1b08a154c1b139c9d3fa555ea09b844ee9a839a2454d133110862e92214718ced0635264d27048cd28612145e4a8877a400d4e9123158032eb87c2b1ab2c27d7a98afae50f22394540d3be49b21544144a540ef3e7124f90244ae8623e27bb81c4de835882facd666fa05ac3d1e5310203010001");
		PayPw.initPassGuardKeyBoard();

		// Example: with amount 1234 the label shows ￥ followed by changeF2Yuan(1234); with -1 a
		// fixed not-found message is shown instead.
		if(amount!=-1){
			Balance = changeF2Yuan(amount);
			singleAmount.setText("￥" + Balance);  
		}else{
			singleAmount.setText("订单金额未查出");
		}
		
		// The cipher key request is sent whatever the network state; only the card list is guarded
		// by isNetworkAvailable.
		getKey();
		if(isNetworkAvailable(this)){
			getFukaList();
		}else{
			showToast("请检查网络连接");
		}
		
		// The action runs only when SDKUtils.isFastDoubleClick() returns true, and a false result
		// shows a toast asking not to repeat the action. The button's enabled state is driven by
		// textChangeLisner once a card list has loaded.
		btnOk.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (SDKUtils.isFastDoubleClick()) {
					if("1".equals(TempPay)){
						linkUser();
					}else{
						yufuPay();
					}
				} else {
					showToast("请勿连续操作");
				}
				
			}
		});
		
		btnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				returnFukaList();
				FCardSinglePay.this.finish();
			}
		});
		
		findPw.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Entrance.skipFcardFindPayPassword(FCardSinglePay.this, true);
				FCardSinglePay.this.finish();
				
			}
		});

		selectFuka.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cards are chosen on another screen; when this screen shows again, onResume
				// reloads the stored values and the card list.
				Entrance.skipSelectFuka(FCardSinglePay.this);
			}
		});
		
	}
	
	
	/**
	 * Repeats the onCreate loading so that stored values changed while another screen was in front
	 * are picked up. Android calls onResume right after onCreate, so the first display sends the
	 * key and card-list requests twice.
	 */
	public void onResume() {
		super.onResume();
		token = getStringSpData("token");
		amount = getIntSpData("amount");
		orderNo = getStringSpData("orderNo");
		merNo = getStringSpData("merNo");
		TempPay = getStringSpData("TempPay");
		isRealName = getStringSpData("isRealName");
		mallUserName =  getStringSpData("mallUserName");
		if("1".equals(TempPay)){
			personCustomId = getStringSpData("TpersonCustomId");
			isNewUser = getStringSpData("TisNewUser");
		}else{
			personCustomId = getStringSpData("personCustomId");
			isNewUser = getStringSpData("isNewUser");
		}
		
		if(amount!=-1){
			Balance = changeF2Yuan(amount);
			singleAmount.setText("￥" + Balance);  
		}else{
			singleAmount.setText("订单金额未查出");
		}
		
		getKey();
		if(isNetworkAvailable(this)){
			getFukaList();
		}else{
			showToast("请检查网络连接");
		}
	}



	
	/**
	 * Loads the user's cards. On respCode 0000000 it enables the card selector, and for a
	 * non-empty list it attaches a password watcher, picks the card to pay with and fetches that
	 * card's balance. Each such success adds one more watcher to PayPw.
	 */
	private void getFukaList(){
		fkListRequest = new GetFKListRequest(getRequestDeviceId(), "GetFKList.Req");
		fkListRequest.setUserId(personCustomId);
		String fkListToJson = gson.toJson(fkListRequest);
		new TokenAsyncTask(this, true, new IResult() {
			
			@Override
			public void results(String result) {
				// A reply starting with 1 is a success whose JSON payload sits in the second pipe
				// field. The -1 limit keeps trailing empty fields, so "1|" yields an empty payload
				// rather than a missing index.
				if("1".equals(result.substring(0, 1))){
					String[] split = result.split("\\|", -1);
					String request = split[1];
					if(!"".equals(request)){
						fkListResponce = gson.fromJson(request, new TypeToken<GetFKListResponce>(){}.getType());
						fukaList = fkListResponce.getCardInfos();
						if("0000000".equals(fkListResponce.getRespCode())){
							selectFuka.setEnabled(true);
							if(fukaList!=null && !fukaList.isEmpty()){
								textChangeLisner listener = new textChangeLisner();
								PayPw.addTextChangedListener(listener);
								
								// The first card whose defAccount is 2 wins and stops the loop;
								// until one is found, cardInfo falls back to the first card.
								// Example: for defAccount values [0, 0, 2] cardInfo ends on index
								// 2, and for [0, 0, 0] on index 0.
								for (int i = 0; i < fukaList.size(); i++) {
									if(2==fukaList.get(i).getDefAccount()){
										cardInfo = fukaList.get(i);
										defNum.setText(cardNum24(cardInfo.getCardNo()));
										break;
									}else{
										cardInfo = fukaList.get(0);
										defNum.setText(cardNum24(cardInfo.getCardNo()));
									}
								}
								// The balance is fetched only for the card chosen above and is
								// written into defBalance and into the selected card.
								fukaBalance2(cardInfo.getCardNo());
							}
							// A success flag with an empty payload or a code other than 0000000
							// also ends the callback without any toast.
							return;
						}
					}
				}else{
					// Failure replies are split without a limit, so trailing empty fields are
					// dropped. Code 5031004 sets the SDK result to 2 and exits, 1234 shows a
					// connection timeout, and 2333 is ignored. Any other code shows the text
					// SDKUtils.Errordecode makes from the third field, or null if decoding throws.
					// Example: "0|9999|abc" toasts Errordecode("abc").
					String errorCode = null;
					String[] split = result.split("\\|");
					if("5031004".equals(split[1])){
						showToast("支付超时，请重新支付");
						SDKUtils.setIresult("2");
						exitApp();
					}else if("1234".equals(split[1])){
						showToast("连接超时，请检查网络");
					}else if("2333".equals(split[1])){
					}else{
						try {
							errorCode = SDKUtils.Errordecode(split[2]);
						} catch (Exception e) {
							e.printStackTrace();
						}
						showToast(errorCode);
					}
				}
			}
		}).execute(new String[]{"https://gateway.example/metappweb/index/json",fkListToJson,token});
	}
	
	/**
	 * Requests the key the secure keyboard needs and keeps the parsed reply in
	 * keyBoardKeyResponce, which linkUser checks before it sends anything.
	 */
	private void getKey(){
		keyBoardKeyRequest = new GetKeyBoardKeyRequest(getRequestDeviceId(), "GetKeyBoardKey.Req");
		String keyRequestToJson = gson.toJson(keyBoardKeyRequest);
		
		new TokenAsyncTask(this, false, new IResult() {
			
			@Override
			public void results(String result) {
				
				if("1".equals(result.substring(0, 1))){
					String[] split = result.split("\\|", -1);
					String request = split[1];
					// An empty payload or a code other than 0000000 leaves any earlier cipher key
					// in place.
					if(!"".equals(request)){
						keyBoardKeyResponce = gson.fromJson(request, new TypeToken<GetKeyBoardKeyResponce>(){}.getType());
						if("0000000".equals(keyBoardKeyResponce.getRespCode())){
							PayPw.setCipherKey(keyBoardKeyResponce.getMsgExt());
						}
					}
				}else{
					// Failure handling matches getFukaList: exit on 5031004, timeout toast on
					// 1234, silence on 2333, decoded text otherwise.
					String errorCode = null;
					String[] split = result.split("\\|");
					if("5031004".equals(split[1])){
						showToast("支付超时，请重新支付");
						SDKUtils.setIresult("2");
						exitApp();
					}else if("1234".equals(split[1])){
						showToast("连接超时，请检查网络");
					}else if("2333".equals(split[1])){
					}else{
						try {
							errorCode = SDKUtils.Errordecode(split[2]);
						} catch (Exception e) {
							e.printStackTrace();
						}
						showToast(errorCode);
					}
				}

			}
		}).execute(new String[]{"https://gateway.example/metappweb/index/json",keyRequestToJson,token});
	}
	
	/**
	 * Fetches one card's balance for the popup list. On success it stores the amount into the card
	 * at pos, makes that card cardInfo and redraws through listItemAdapter, so initPopup must have
	 * built the adapter before any reply arrives.
	 */
	final void fukaBalance(String cardNo,final int pos){
		cardBalanceRequest = new GetYFCardBalanceRequest(getRequestDeviceId(), "GetYFCardBalance.Req");
		cardBalanceRequest.setCardNo(cardNo);
		String json = gson.toJson(cardBalanceRequest);
		// the list position travels with the callback and is read back through getArg()
		new TokenAsyncTask(this, true, new IResult(pos) {
			
			@Override
			public void results(String result) {
				
				if("1".equals(result.substring(0, 1))){
					String[] split = result.split("\\|", -1);
					String request = split[1];
					if(!"".equals(request)){
						cardBalanceResponce = gson.fromJson(request, new TypeToken<GetYFCardBalanceResponce>(){}.getType());
						if("0000000".equals(cardBalanceResponce.getRespCode())){
							fukaList.get(getArg()).setBalance(cardBalanceResponce.getBalanceAmount());
							cardInfo = fukaList.get(getArg());
							listItemAdapter.notifyDataSetChanged();
						}
					}
				}else{
					// Same failure codes and outcomes as in getFukaList.
					String errorCode = null;
					String[] split = result.split("\\|");
					if("5031004".equals(split[1])){
						showToast("支付超时，请重新支付");
						SDKUtils.setIresult("2");
						exitApp();
					}else if("1234".equals(split[1])){
						showToast("连接超时，请检查网络");
					}else if("2333".equals(split[1])){
					}else{
						try {
							errorCode = SDKUtils.Errordecode(split[2]);
						} catch (Exception e) {
							e.printStackTrace();
						}
						showToast(errorCode);
					}
				}
			}
		}).execute(new String[]{"https://gateway.example/metappweb/index/json",json,token});
	}
	
	/**
	 * Balance lookup for the card getFukaList chose. The amount is written into whatever card
	 * cardInfo holds when the reply arrives, not into a fixed list position, and defBalance shows
	 * "-" when respCode is not 0000000.
	 */
	final void fukaBalance2(String cardNo){
		cardBalanceRequest = new GetYFCardBalanceRequest(getRequestDeviceId(), "GetYFCardBalance.Req");
		cardBalanceRequest.setCardNo(cardNo);
		String json = gson.toJson(cardBalanceRequest);
		new TokenAsyncTask(this, true, new IResult() {
			
			@Override
			public void results(String result) {
				
				if("1".equals(result.substring(0, 1))){
					String[] split = result.split("\\|", -1);
					String request = split[1];
					if(!"".equals(request)){
						cardBalanceResponce = gson.fromJson(request, new TypeToken<GetYFCardBalanceResponce>(){}.getType());
						if("0000000".equals(cardBalanceResponce.getRespCode())){
							cardInfo.setBalance(cardBalanceResponce.getBalanceAmount());
							defBalance.setText(changeF2Yuan(cardBalanceResponce.getBalanceAmount()));
						}else{
							defBalance.setText("-");
						}
					}
				}else{
					String errorCode = null;
					String[] split = result.split("\\|");
					if("5031004".equals(split[1])){
						showToast("支付超时，请重新支付");
						SDKUtils.setIresult("2");
						exitApp();
					}else if("1234".equals(split[1])){
						showToast("连接超时，请检查网络");
					}else if("2333".equals(split[1])){
					}else{
						try {
							errorCode = SDKUtils.Errordecode(split[2]);
						} catch (Exception e) {
							e.printStackTrace();
						}
						showToast(errorCode);
					}
				}
			}
		}).execute(new String[]{"https://gateway.example/metappweb/index/json",json,token});
	}
	
	/**
	 * Builds the card-choice popup. The adapter draws rows from fukaList, a tap marks a card, OK
	 * commits the mark to the main screen, back closes without committing, and add-card opens
	 * AddFukaActivity; fukaList must be non-null before the list asks getCount.
	 */
	final void initPopup(){
		refresh = true;
		LayoutInflater mLayoutInflater = getLayoutInflater();  
        View popview = mLayoutInflater.inflate(SDKUtils.getResourceID(context, getPackageName(), "layout", "yf_sdk_w_pop_fcard_list"), null, false);  
         
        fukaListView = popview.findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "fuka_single_listview"));
        btnSelectBack = popview.findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "select_fuka_single_back"));
        btnSelectOk = popview.findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "select_fuka_single_ok"));
        addFuka = popview.findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "single_add_Fuka"));
        btnSelectOk.setEnabled(false);
        listItemAdapter = new BaseAdapter() {

			@Override
			public int getCount() {
				return fukaList.size();
			}

			@Override
			public Object getItem(int position) {
				// Returns the position itself, not the card; code here reads fukaList directly
				// instead.
				return position;
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				ViewHolder viewHolder = null;
				// A new row inflates its layout once and stores its views in a ViewHolder tag,
				// while a recycled row takes them back from the tag.
				if (convertView == null) {
					viewHolder = new ViewHolder();
					convertView = getLayoutInflater()
							.inflate(SDKUtils.getResourceID(context, getPackageName(), "layout", "yf_sdk_f_fcard_single_select_list_item"),null);
					viewHolder.radioUserDefault = convertView.findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "reb_single_fcard_default"));
					viewHolder.userCardTypeTitle = convertView.findViewById(SDKUtils.getResourceID(context,
											getPackageName(), "id", "tv_single_fcard_card_type"));
					viewHolder.userCardDefault = convertView.findViewById(SDKUtils.getResourceID(context,
											getPackageName(), "id", "tv_single_fcard_card_default"));
					viewHolder.userCardBalance = convertView.findViewById(SDKUtils.getResourceID(context,
											getPackageName(), "id", "tv_single_fcard_card_balance"));
					convertView.setTag(viewHolder);
				}	
				else {
					viewHolder = (ViewHolder) convertView.getTag();
				}
				viewHolder.userCardDefault.setTextColor(getResources().getColor(SDKUtils.getResourceID(context, getPackageName(), "color", "gray")));
				
				// Only the row at tempPost shows a checked radio, so after notifyDataSetChanged
				// the mark follows tempPost.
				if(position == tempPost){
					viewHolder.radioUserDefault.setChecked(true);
				}
				else{
					viewHolder.radioUserDefault.setChecked(false);
				}
				
				viewHolder.userCardTypeTitle.setText("福卡"+cardNum24(fukaList.get(position).getCardNo()));
				
				if(1==fukaList.get(position).getDefAccount()){
					viewHolder.userCardDefault.setText("默认");
				}else{
					viewHolder.userCardDefault.setText("");
				}
				// A balance of -1 means not yet loaded, and the row's balance text is then left
				// unchanged.
				if(-1!=fukaList.get(position).getBalance()){
					String balance = changeF2Yuan(fukaList.get(position).getBalance());
					viewHolder.userCardBalance.setText(balance+" 元");
				}
				return convertView;
			}
        	
        };
        fukaListView.setAdapter(listItemAdapter);
        SDKUtils.setListViewHeightBasedOnChildren(fukaListView);
        fukaListView.setVisibility(View.VISIBLE);
        fukaListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// A card whose balance is still -1 is not marked yet: tempPost falls back to the
				// committed post, and fukaBalance loads the balance, whose callback then sets
				// cardInfo to that card. A card with a known balance is marked at once. Example:
				// tapping position 2 with balance 500 sets tempPost to 2 and cardInfo to
				// fukaList.get(2).
				if(fukaList.get(position).getBalance()==-1){
					tempPost = post;
					fukaBalance(fukaList.get(position).getCardNo(), position);
				}else{
					tempPost = position;
					for (int i = 0; i < fukaList.size(); i++) {
						if(i==tempPost){
							cardInfo = fukaList.get(i);
						}
					}
					listItemAdapter.notifyDataSetChanged();
				}
				// OK is enabled after any tap, including one whose balance is still loading.
				btnSelectOk.setEnabled(true);
			}
		});
        btnSelectBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				refresh = true;
				popView.dismiss();
			}
		});
        btnSelectOk.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Commits the mark: post takes tempPost, and the main screen shows cardNum24 of
				// cardInfo's number behind four stars, together with its balance.
				popView.dismiss();
				refresh = false;
				post = tempPost;
				defNum.setText("★★★★ "+ cardNum24(cardInfo.getCardNo()));
				defBalance.setText(changeF2Yuan(cardInfo.getBalance()));
			}
		});
        addFuka.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(FCardSinglePay.this, AddFukaActivity.class));
				popView.dismiss();
			}
		});
        // The popup spans the screen width and wraps its content height, and it is focusable so it
        // takes input while shown.
        popView = new PopupWindow(popview, 0, 0);
        popView.setContentView(popview);
        popView.setWidth(LayoutParams.MATCH_PARENT);
        popView.setHeight(LayoutParams.WRAP_CONTENT);
        popView.setFocusable(true);
        popView.setAnimationStyle(SDKUtils.getResourceID(context, getPackageName(), "style", "PopupAnimation"));
        
        // 0xb0000000 is black with alpha 0xb0, a translucent dim behind the list.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popView.setBackgroundDrawable(dw);
        popView.update();
	}
	
	/**
	 * Keeps one row's views so recycled rows skip the findViewById lookups.
	 */
	class ViewHolder {
		TextView userCardTypeTitle,userCardDefault,userCardBalance;
		RadioButton radioUserDefault;
	}
	
	/**
	 * Enables the pay button while the secure field holds any input and disables it when the field
	 * is empty. It reads PayPw.getLength() rather than the Editable passed in.
	 */
	class textChangeLisner implements TextWatcher{
		
		public void afterTextChanged(Editable s) {
			if(0!=PayPw.getLength()){
				btnOk.setClickable(true);
				btnOk.setEnabled(true);
			}else{
				btnOk.setClickable(false);
				btnOk.setEnabled(false);
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			
		}
	}
	
	/**
	 * Pays the whole order amount from cardInfo alone. A single FukaPayCard with the full amount
	 * goes into the request, along with user, order, merchant and device data and the encrypted
	 * password from PayPw.getOutput0(). Unlike linkUser, it does not check keyBoardKeyResponce
	 * first.
	 */
	final void yufuPay(){
		FukaPayCard fukaPayCard = new FukaPayCard();
		List<FukaPayCard> infos = new ArrayList<FukaPayCard>();
		// Payment needs a loaded balance that is at least the order amount; an equal
		// balance is accepted.
		if(-1!=cardInfo.getBalance()){
			if(cardInfo.getBalance()>=amount){
				fukaPayCard.setAmount(amount);
				fukaPayCard.setCardNo(cardInfo.getCardNo());
				infos.add(fukaPayCard);
				fkPayRequest = new FKPayRequest(getRequestDeviceId(), "FKPay.Req");
				fkPayRequest.setUserId(personCustomId);
				fkPayRequest.setOrderNo(orderNo);
				fkPayRequest.setPaypwd(PayPw.getOutput0());
				fkPayRequest.setPaySource("01");
				fkPayRequest.setInfos(infos);
				fkPayRequest.setMerNo(merNo);
				fkPayRequest.setMallUserName(mallUserName);
				fkPayRequest.setIsNewUser(isNewUser);
				fkPayRequest.setIsRealName(isRealName);
				fkPayRequest.setDeviceFinger(DeviceUtil.getDevicesInfo(FCardSinglePay.this, "", ""));
				fkPayRequest.setAftdeviceId(cn.com.renvitor.dfp.DeviceUtil.getDeviceToken(context));
				String fkPayToJson = gson.toJson(fkPayRequest);
				new TokenAsyncTask(this, true, new IResult() {
					
					@Override
					public void results(String result) {
						
						// A success reply is only parsed into fkPayResponce; this callback makes
						// no other change.
						if("1".equals(result.substring(0, 1))){
							String[] split = result.split("\\|", -1);
							String request = split[1];
							if(!"".equals(request)){
								fkPayResponce = gson.fromJson(request, new TypeToken<FKPayResponce>(){}.getType());
							}
						}else{
							// Same failure codes and outcomes as in getFukaList.
							String errorCode = null;
							String[] split = result.split("\\|");
							if("5031004".equals(split[1])){
								showToast("支付超时，请重新支付");
								SDKUtils.setIresult("2");
								exitApp();
							}else if("1234".equals(split[1])){
								showToast("连接超时，请检查网络");
							}else if("2333".equals(split[1])){
							}else{
								try {
									errorCode = SDKUtils.Errordecode(split[2]);
								} catch (Exception e) {
									e.printStackTrace();
								}
								showToast(errorCode);
							}
						}
						
					}
				}).execute(new String[]{"https://gateway.example/metappweb/index/json",fkPayToJson,token});
			}else{
				// Reached when the balance is loaded but below the amount, for example 999 against
				// 1000.
				showToast("余额不足，请选择其它福卡");
			}
		}else{
			// Reached when the card's balance is still -1, meaning it has not been loaded.
			showToast("余额查询失败，请稍后再试");
		}
		
	}
	
	public void linkUser() {
		// keyBoardKeyResponce is set only by a getKey callback. Until a successful key has
		// arrived, the key is requested again and nothing is sent.
		if(keyBoardKeyResponce == null || !"0000000".equals(keyBoardKeyResponce.getRespCode())){
			showToast("密钥获取失败，请稍后再试");
			getKey();
			return;
		}
		// The stored key is applied again right before getOutput0 reads the encrypted password.
		PayPw.setCipherKey(keyBoardKeyResponce.getMsgExt());
		linkUserRequest = new PayPwdLinkUserRequest(getRequestDeviceId(), "PayPwdLinkUser.Req");
		linkUserRequest.setUserId(personCustomId);
		linkUserRequest.setMerNo(merNo);
		linkUserRequest.setPaypwd(PayPw.getOutput0());
		linkUserRequest.setMallUserName(mallUserName);
		String linkUserJson = gson.toJson(linkUserRequest);
		new TokenAsyncTask(this, true, new IResult() {
			
			@Override
			public void results(String result) {
				
				if("1".equals(result.substring(0, 1))){
					String[] split = result.split("\\|", -1);
					String request = split[1];
					if(!"".equals(request)){
						// The parsed reply is kept in linkUserResponce and not acted on in this
						// callback.
						linkUserResponce = gson.fromJson(request, new TypeToken<PayPwdLinkUserResponce>(){}.getType());
					}
				}else{
					String errorCode = null;
					String[] split = result.split("\\|");
					if("5031004".equals(split[1])){
						showToast("支付超时，请重新支付");
						SDKUtils.setIresult("2");
						exitApp();
					}else if("1234".equals(split[1])){
						showToast("连接超时，请检查网络");
					}else if("2333".equals(split[1])){
					}else{
						try {
							errorCode = SDKUtils.Errordecode(split[2]);
						} catch (Exception e) {
							e.printStackTrace();
						}
						showToast(errorCode);
					}
				}
			}
		}).execute(new String[]{"https://gateway.example/metappweb/index/json",linkUserJson,token});
	}
	
}
