/*
 * Screen for choosing how to pay: by bank card, by a single fuka card or by a combination of fuka
 * cards. Each pay button passes the agreement flag, a network check and a fast-click check. It
 * then saves a PayWay code ("1", "2" or "3") to shared preferences and posts a list request
 * through TokenAsyncTask. The callback parses a pipe-separated reply and opens the next screen,
 * chosen by whether the returned list is empty and by hasPayPasswd. The session values come from
 * shared preferences in onCreate and are read again in every onResume. The back button and the
 * back key both record result "3" and close the screen.
 */
package com.privodex.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.privodex.entity.CardInfos;
import com.privodex.entity.FukaCardInfo;
import com.privodex.request.GetCardListRequest;
import com.privodex.request.GetFKListRequest;
import com.privodex.responce.GetCardListResponce;
import com.privodex.responce.GetFKListResponce;
import com.privodex.task.TokenAsyncTask;
import com.privodex.utils.BaseActivity;
import com.privodex.utils.IResult;
import com.privodex.utils.SDKUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择支付方式
 *
 */
public class SelectPayWay extends BaseActivity {

	private Context context;
	/* 所选的支付方式 */
	String PayWay;
	private String token; // 调用接口的token值
	private FrameLayout btnBack; // 回退键
	private LinearLayout fukaSingle; // 单个福卡支付
	private LinearLayout fukaCombine; // 福卡组合支付
	private LinearLayout bankPay; // 银行卡支付
	private TextView linkYfUser; // 关联账户
	private String authLevel; // 判断用户关联账户标识
	private CheckBox payCheck; // 服务协议
	private TextView payText; // 查看服务协议
	String hasPayPasswd; // 用户信息中是否存在支付密码的标识
	private String personCustomId; // 用户的个人ID

	// 传参
	Intent intent = new Intent();
	Bundle bundle = new Bundle();
	List<FukaCardInfo> fukaList; // 福卡集合
	/**
	 * Starts at 1, so the pay buttons work before the checkbox is ever tapped; each tap flips this
	 * flag and does not read the CheckBox's own checked state.
	 */
	int agreePay = 1; // 服务协议标识 1：已同意,0：未同意

	// 查询福卡列表
	private GetFKListRequest fkListRequest;
	GetFKListResponce fkListResponce;

	// 查询银行卡列表
	private GetCardListRequest getCardListRequest;
	GetCardListResponce getCardListResponce;
	List<CardInfos> cardInfos; // 银行卡集合

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		context = this;
		super.onCreate(savedInstanceState);
		// The same four values are read again in onResume, so any request made after returning to
		// this screen uses the stored values.
		token = getStringSpData("token");
		hasPayPasswd = getStringSpData("hasPayPasswd");
		personCustomId = getStringSpData("personCustomId");
		authLevel = getStringSpData("authLevel");
		// 设置UI显示
		setContentView(SDKUtils.getResourceID(context, getPackageName(),
				"layout", "yf_sdk_a_select_pay_way"));
		// 获取ID
		btnBack = findViewById(SDKUtils.getResourceID(context,
				getPackageName(), "id", "select_back"));
		fukaSingle = findViewById(SDKUtils.getResourceID(context,
				getPackageName(), "id", "fuka_single"));
		fukaCombine = findViewById(SDKUtils.getResourceID(
				context, getPackageName(), "id", "fuka_combine"));
		bankPay = findViewById(SDKUtils.getResourceID(context,
				getPackageName(), "id", "bankpay"));
		linkYfUser = findViewById(SDKUtils.getResourceID(context,
				getPackageName(), "id", "link_yf_user"));
		payCheck = findViewById(SDKUtils.getResourceID(context,
				getPackageName(), "id", "pay_check"));
		payText = findViewById(SDKUtils.getResourceID(context,
				getPackageName(), "id", "pay_text"));
		// authLevel为-1时显示关联账户入口
		if ("-1".equals(authLevel)) {
			linkYfUser.setVisibility(View.VISIBLE);
		} else {
			linkYfUser.setVisibility(View.INVISIBLE);
		}
		// Starts as an empty, non-null list; the fuka callback replaces it with the server's list,
		// which may be null.
		fukaList = new ArrayList<FukaCardInfo>();
		// 服务协议选择框
		payCheck.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (1 == agreePay) {
					agreePay = 0;
				} else {
					agreePay = 1;
				}
			}
		});
		// 服务协议 点击去协议详情页
		payText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// 跳转浏览器
				Uri uri = Uri
						.parse("http://metstatics.payhost.example/xy/agreement.html");
				// Hands the agreement page to whatever app handles ACTION_VIEW for this URI.
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		});
		// 银行卡支付按钮
		bankPay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 判断协议确认框是否勾选
				if (1 == agreePay) {
					// 检测是否联网
					if (isNetworkAvailable(SelectPayWay.this)) {
						// 判断是否快速点击
						if (SDKUtils.isFastDoubleClick()) {
							// The bank-card callback never reads PayWay back, but the value stays
							// in preferences for the next screens.
							SaveStringSpData("PayWay", "1");
							// 执行获取银行卡列表请求
							bankPayList();
						} else {
							showToast("请勿连续操作");
						}

					} else {
						showToast("请检查网络连接");
					}
				} else {
					showToast("请阅读《示例支付服务协议 》并同意");
				}
			}
		});
		// 单个福卡支付按钮
		fukaSingle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 判断协议确认框是否勾选
				if (1 == agreePay) {
					if (isNetworkAvailable(SelectPayWay.this)) {
						// The request runs only when isFastDoubleClick returns true; a false
						// result shows the "don't repeat" toast.
						if (SDKUtils.isFastDoubleClick()) {
							// This must be saved before FukaListInit runs, because its callback
							// reads PayWay back from preferences to pick single or combined
							// payment.
							SaveStringSpData("PayWay", "2");
							FukaListInit();
						} else {
							showToast("请勿连续操作");
						}

					} else {
						showToast("请检查网络连接");
					}
				} else {
					showToast("请阅读《示例支付服务协议 》并同意");
				}
			}
		});
		// 福卡组合支付按钮
		fukaCombine.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 判断协议确认框是否勾选
				if (1 == agreePay) {
					if (isNetworkAvailable(SelectPayWay.this)) {
						if (SDKUtils.isFastDoubleClick()) {
							SaveStringSpData("PayWay", "3");
							FukaListInit();
						} else {
							showToast("请勿连续操作");
						}

					} else {
						showToast("请检查网络连接");
					}
				} else {
					showToast("请阅读《示例支付服务协议 》并同意");
				}
			}
		});
		// 回退键
		btnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Records result "3" before closing, the same as the back key in onKeyDown.
				SDKUtils.setIresult("3");
				finish();
			}
		});
		// 关联账户点击
		linkYfUser.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (1 == agreePay) {
					// Unlike the pay buttons, this has no network check, and a false click check
					// does nothing at all.
					if (SDKUtils.isFastDoubleClick()) {
						Intent intent = new Intent(SelectPayWay.this,
								LinkUser.class);
						startActivity(intent);
					}
				} else {
					showToast("请阅读《示例支付服务协议 》并同意");
				}
			}
		});
	}

	// 调用福卡列表接口
	final void FukaListInit() {
		// Builds the request from the device id and the "GetFKList.Req" name, then serialises it
		// to JSON and posts it with the token.
		fkListRequest = new GetFKListRequest(getRequestDeviceId(), "GetFKList.Req");
		fkListRequest.setUserId(personCustomId);
		String data = gson.toJson(fkListRequest);
		// 查询福卡列表
		new TokenAsyncTask(this, true, new IResult() {

			@Override
			public void results(String responce) {
				// 首位为1表示成功，否则为异常
				if ("1".equals(responce.substring(0, 1))) {
					// The limit -1 keeps trailing empty fields: "1|{...}" gives the JSON at index
					// 1, and "1|" gives "" instead of a missing element, which the next check
					// skips.
					String dataString = responce.split("\\|", -1)[1];
					// 数据不为空时返回真数据
					if (!"".equals(dataString)) {
						fkListResponce = gson.fromJson(dataString,
								new TypeToken<GetFKListResponce>() {
								}.getType());
						// 获取福卡集合
						fukaList = fkListResponce.getCardInfos();

						// Only response code "0000000" leads to a screen change; any other code
						// ends the callback without a message.
						if ("0000000".equals(fkListResponce.getRespCode())) {
							PayWay = getStringSpData("PayWay");
							// 如果为单个福卡支付
							if ("2".equals(PayWay)) {
								// A null or empty list opens FCardInfo in place of a payment
								// screen.
								if (fukaList == null || fukaList.isEmpty()) {
									Intent intent = new Intent(
											SelectPayWay.this, FCardInfo.class);
									startActivity(intent);
								} else {
									// "1" opens the single-card payment screen with the list. "2"
									// or null opens SetPayPw without the list. Any other value
									// does nothing.
									if ("1".equals(hasPayPasswd)) {
										intent = new Intent(
												SelectPayWay.this,
												FCardSinglePay.class);
										bundle.putSerializable("fukaList",
												(Serializable) fukaList);
										intent.putExtras(bundle);
										startActivity(intent);
									} else if ("2".equals(hasPayPasswd)
											| hasPayPasswd == (null)) {
										// 判断是否设置支付密码，如果否则启动设置支付密码界面
										intent = new Intent(SelectPayWay.this,
												SetPayPw.class);
										startActivity(intent);
									}
								}
							} else if ("3".equals(PayWay)) {
								if (fukaList == null || fukaList.isEmpty()) {
									Intent intent = new Intent(
											SelectPayWay.this, FCardInfo.class);

									startActivity(intent);
								} else {
									if ("1".equals(hasPayPasswd)) {
										// Same branching as the single-card case, except that
										// SetPayPw also receives the list here.
										intent = new Intent(
												SelectPayWay.this,
												FCardCombinPay.class);
										bundle.putSerializable("fukaList",
												(Serializable) fukaList);
										intent.putExtras(bundle);
										startActivity(intent);
									} else if ("2".equals(hasPayPasswd)
											| hasPayPasswd == (null)) {
										// 判断是否设置支付密码，如果否则启动设置支付密码界面
										intent = new Intent(SelectPayWay.this,
												SetPayPw.class);
										bundle.putSerializable("fukaList",
												(Serializable) fukaList);
										intent.putExtras(bundle);
										startActivity(intent);
									}
								}
							}
						}
					}
				} else {
					// 对异常作处理
					String[] error = responce.split("\\|");
					String errorCode = null;
					// "5031004" records result "2" and exits. "1234" reports a network timeout.
					// "2333" is silent. Any other code has error[2] decoded for the toast.
					if ("5031004".equals(error[1])) {
						showToast("支付超时，请重新支付");
						SDKUtils.setIresult("2");
						exitApp();

					} else if ("1234".equals(error[1])) {
						showToast("连接超时，请检查网络");
					} else if ("2333".equals(error[1])) {
						// 2333时不提示
					} else {
						try {
							// If decoding throws, errorCode stays null and that null is what gets
							// passed to showToast.
							errorCode = SDKUtils.Errordecode(error[2]);
						} catch (Exception e) {
							e.printStackTrace();
						}
						showToast(errorCode);
					}
				}

			}
		}).execute(new String[] {
				"https://metsdk.payhost.example/metappweb/index/json", data,
				token });
	}

	/**
	 * 银行卡接口
	 */
	final void bankPayList() {
		// Same request flow as FukaListInit, but with the "GetCardList.Req" name.
		getCardListRequest = new GetCardListRequest(getRequestDeviceId(),
				"GetCardList.Req");
		getCardListRequest.setUserId(personCustomId);
		String data = gson.toJson(getCardListRequest);
		// 查询银行卡列表
		new TokenAsyncTask(this, true, new IResult() {

			@Override
			public void results(String responce) {
				// 首位为1表示成功，否则为异常
				if ("1".equals(responce.substring(0, 1))) {
					// The limit -1 keeps a trailing empty field, so "1|" yields "" and is skipped
					// instead of raising an index error.
					String dataString = responce.split("\\|", -1)[1];
					// 数据不为空时返回真数据
					if (!"".equals(dataString)) {
						getCardListResponce = gson.fromJson(dataString,
								new TypeToken<GetCardListResponce>() {
								}.getType());
						cardInfos = getCardListResponce.getCardInfos();
						if ("0000000".equals(getCardListResponce.getRespCode())) {
							// A null or empty card list opens BankCardBin so the user can enter a
							// card.
							if (cardInfos == null || cardInfos.isEmpty()) {
								// 跳转到输入银行卡卡bin
								Intent intent = new Intent(SelectPayWay.this,
										BankCardBin.class);
								startActivity(intent);
							} else {
								// Only "1" reaches BankQuickPay, and the card list is not
								// attached. Any other value, including null, opens SetPayPw, which
								// is broader than the fuka branches.
								if ("1".equals(hasPayPasswd)) {
									Intent intent = new Intent(
											SelectPayWay.this,
											BankQuickPay.class);
									startActivity(intent);
								} else {
									Intent intent = new Intent(
											SelectPayWay.this, SetPayPw.class);
									startActivity(intent);
								}
							}
						}
					}
				} else {
					// 对异常作处理
					String[] error = responce.split("\\|");
					String errorCode = null;
					// Same error handling as the fuka callback: the code in error[1] chooses exit,
					// a timeout message, silence or a decoded message from error[2].
					if ("5031004".equals(error[1])) {
						showToast("支付超时，请重新支付");
						SDKUtils.setIresult("2");
						exitApp();

					} else if ("1234".equals(error[1])) {
						showToast("连接超时，请检查网络");
					} else if ("2333".equals(error[1])) {
						// 2333时不提示
					} else {
						try {
							errorCode = SDKUtils.Errordecode(error[2]);
						} catch (Exception e) {
							e.printStackTrace();
						}
						showToast(errorCode);
					}
				}

			}
		}).execute(new String[] {
				"https://metsdk.payhost.example/metappweb/index/json", data,
				token });
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so the default back handling does not also run
		// after result "3" is recorded.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SDKUtils.setIresult("3");
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Refreshed on every resume, so values saved while this screen was in the background are
		// used for the next request and for the link-account visibility.
		token = getStringSpData("token");
		hasPayPasswd = getStringSpData("hasPayPasswd");
		personCustomId = getStringSpData("personCustomId");
		authLevel = getStringSpData("authLevel");
		// authLevel为-1时显示关联账户入口
		if ("-1".equals(authLevel)) {
			linkYfUser.setVisibility(View.VISIBLE);
		} else {
			linkYfUser.setVisibility(View.INVISIBLE);
		}
	}

}
