/*
 * Screen where the user types a bank card number, which is grouped in fours while typing, and the
 * number is then queried against the server for card BIN data. The text watcher reformats the
 * field and enables the next button once 16 digits are present. The click handler checks the
 * length, strips spaces and posts the request through TokenAsyncTask with the stored token. A
 * supported card opens BankCardInfo with the number and the returned bank details, and errors
 * become toasts.
 */
package com.privodex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.privodex.request.QueryBindCardBinRequest;
import com.privodex.responce.QueryBindCardBinResponce;
import com.privodex.task.TokenAsyncTask;
import com.privodex.utils.BaseActivity;
import com.privodex.utils.IResult;
import com.privodex.utils.SDKUtils;

/**
 * @Title: BankCardBin.java
 * @Description: 银行卡BIN查询
 */
public class BankCardBin extends BaseActivity {

	/** 下一步 */
	TextView btnNext;
	/** 银行卡卡号 */
	EditText cardNo;
	/** 查询银行卡BIN请求 */
	private QueryBindCardBinRequest queryCardBinRequest;
	/** 查询银行卡BIN返回 */
	QueryBindCardBinResponce queryCardBinResponce;
	/** 用于校验用户的信息 */
	private String token;
	/** 点击返回按钮 */
	private FrameLayout btnBack;

	private Context context;

	/**
	 * 点击下一步时 单击事件
	 * 
	 */
	final void btnNextOnClick() {
		// The length counts the spaces the watcher inserts: 16 digits show as 19 characters and 19
		// digits as 23, which is the range accepted here.
		if (23 < cardNo.getText().length()
				|| 19 > cardNo.getText().length()) {
			Toast.makeText(getApplicationContext(), "银行卡号为16位-19位",
					Toast.LENGTH_SHORT).show();
		} else {
			queryCardBinRequest = new QueryBindCardBinRequest(
					getRequestDeviceId(), "QueryBindCardBin.Req");
			// 设置卡号
			queryCardBinRequest.setCardNo(
					formBankCard(cardNo.getText().toString()));
			
			String jsonData = gson.toJson(queryCardBinRequest);

			new TokenAsyncTask(BankCardBin.this, true, new IResult() {
				@Override
				public void results(String code) {
					// The callback string starts with a status character. "1" means success, and
					// the fields after it are separated by '|', with the second one holding the
					// response JSON.
					String status = code.substring(0, 1);
					if ("1".equals(status)) {
						String tractIdNo = null;
						try {
							tractIdNo = code.split("\\|")[1];
						} catch (Exception e) {
							e.printStackTrace();
						}
						if (!"".equals(tractIdNo)) {
							queryCardBinResponce = gson.fromJson(tractIdNo, new TypeToken<QueryBindCardBinResponce>() {
							}.getType());
							// A non-zero sentFields value marks the card as supported, and the
							// value is also passed on to BankCardInfo.
							if (queryCardBinResponce.getSentFields() != null
									&& Integer.parseInt(queryCardBinResponce.getSentFields()) != 0) {
								// 成功
								Intent i = new Intent(BankCardBin.this,
										BankCardInfo.class);
								Bundle bundle = new Bundle();
								bundle.putString("cardNo",
										formBankCard(cardNo.getText().toString()));
								bundle.putString("tractId",
										queryCardBinResponce.getTractId());
								bundle.putString("cardType",
										queryCardBinResponce.getCardType());
								bundle.putString("bankNo",
										queryCardBinResponce.getBankNo());
								bundle.putString("bankName",
										queryCardBinResponce.getBankName());
								bundle.putString("sentFields",
										queryCardBinResponce.getSentFields());
								// 返回的短信填写bit域
								i.putExtras(bundle);
								if (queryCardBinResponce.getSentFields() == null) {
									Toast.makeText(getApplicationContext(),
											"系统不支持该银行卡，请换卡", Toast.LENGTH_SHORT)
											.show();
								} else {
									startActivity(i);
									// Finishing here keeps this screen out of the back stack once
									// the next screen opens.
									finish();
								}
							} else {
								// 不支持
								Toast.makeText(getApplicationContext(),
										"系统不支持该银行卡，请换卡", Toast.LENGTH_SHORT)
										.show();
							}
						}
					} else {
						// 失败错误码
						String errCode[] = code.split("\\|");
						// On failure the second field is an error code. 5031004 ends the flow with
						// result "2", 1234 reports a network timeout and 2333 shows nothing; for
						// any other code the third field is decoded into the message.
						if ("5031004".equals(errCode[1])) {
							showToast("支付超时，请重新支付");
							SDKUtils.setIresult("2");
							exitApp();
						} else if ("1234".equals(errCode[1])) {
							showToast("连接超时，请检查网络");
						}else if("2333".equals(errCode[1])){
							// 不提示
						}else{
							String errorMsg = null;
							try {
								errorMsg = SDKUtils.Errordecode(errCode[2]);
							} catch (Exception e) {

								e.printStackTrace();
							}
							showToast(errorMsg);
						}
					}
				}
			}).execute("https://sdk.example/appweb/index/json", jsonData, token);
		}
	}

	/**
	 * 格式化银行卡号，去空格
	 * 
	 * @param bankCard
	 * @return
	 */
	public String formBankCard(String bankCard) {
		// \\s* removes every whitespace run, so "6222 0200 1234" becomes "622202001234".
		bankCard = bankCard.replaceAll("\\s*", "");
		return bankCard;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		context = this;

		// The layout and view ids are looked up by name at runtime through SDKUtils.getResourceID
		// instead of generated R constants.
		setContentView(SDKUtils.getResourceID(context, getPackageName(),
				"layout", "yf_sdk_a_bank_card_bin"));
		cardNo = findViewById(SDKUtils.getResourceID(context,
				getPackageName(), "id", "card_no"));
		btnNext = findViewById(SDKUtils.getResourceID(context,
				getPackageName(), "id", "card_ok"));
		btnBack = findViewById(SDKUtils.getResourceID(context,
				getPackageName(), "id", "btn_back"));

		// Read once here and sent as the third argument of every query.
		token = getStringSpData("token");

		// The watcher keeps state across the three callbacks of one edit. beforeTextChanged
		// records the old length and space count, onTextChanged copies the new text and decides
		// whether to reformat, and afterTextChanged rewrites the field.
		cardNo.addTextChangedListener(new TextWatcher() {
			int beforeTextLength = 0;
			int onTextLength = 0;
			boolean isChanged = false;

			int location = 0;// 记录光标的位置
			private char[] tempChar;
			private StringBuffer buffer = new StringBuffer();
			int konggeNumberB = 0;

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				onTextLength = s.length();
				buffer.append(s.toString());

				// Skips reformatting when the length did not change or the text has at most 3
				// characters. It also skips the call caused by the watcher's own setText, which
				// re-enters while isChanged is still true.
				if (onTextLength == beforeTextLength || onTextLength <= 3
						|| isChanged) {
					isChanged = false;
					return;
				}
				isChanged = true;
				if (formBankCard(cardNo.getText().toString()).length() >= 16) {
					btnNext.setEnabled(true);
				} else {
					btnNext.setEnabled(false);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				beforeTextLength = s.length();
				if (buffer.length() > 0) {
					buffer.delete(0, buffer.length());
				}
				konggeNumberB = 0;
				for (int i = 0; i < s.length(); i++) {
					if (s.charAt(i) == ' ')
						konggeNumberB++;
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (isChanged) {
					location = cardNo.getSelectionEnd();
					int index = 0;
					// All spaces are removed first, then one is inserted wherever the growing
					// buffer reaches index 4, 9, 14 or 19, giving groups of four: "12345678"
					// becomes "1234 5678".
					while (index < buffer.length()) {
						if (buffer.charAt(index) == ' ') {
							buffer.deleteCharAt(index);
						} else {
							index++;
						}
					}
					index = 0;
					int konggeNumberC = 0;
					while (index < buffer.length()) {
						if (index == 4 || index == 9 || index == 14
								|| index == 19 ) {
							buffer.insert(index, ' ');
							konggeNumberC++;
						}
						index++;
					}

					// The cursor moves right by the number of newly added spaces. Typing a fifth
					// digit after "1234" turns 0 spaces into 1, so the cursor goes from 5 to 6.
					if (konggeNumberC > konggeNumberB) {
						location += (konggeNumberC - konggeNumberB);
					}

					tempChar = new char[buffer.length()];
					buffer.getChars(0, buffer.length(), tempChar, 0);
					String str = buffer.toString();
					// Clamped so setSelection never gets a position outside the new text.
					if (location > str.length()) {
						location = str.length();
					} else if (location < 0) {
						location = 0;
					}

					cardNo.setText(str);
					Selection.setSelection(cardNo.getText(), location);
					isChanged = false;
				}
			}
		});

		btnNext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// btnNextOnClick runs only when SDKUtils.isFastDoubleClick() returns true;
				// otherwise a repeat-operation toast is shown.
				if (SDKUtils.isFastDoubleClick()) {
					btnNextOnClick();
				} else {
					showToast("请勿连续操作");
				}
			}
		});

		btnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}
}
