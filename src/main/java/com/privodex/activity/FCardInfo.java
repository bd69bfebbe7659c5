/*
 * Screen where the user enters a card number, CVN and 8-character PIN, plus a mobile number and
 * SMS code when authLevel is "-1", then binds the card. onCreate loads stored session values,
 * wires the views to the watcher, listener and callback helpers in this package, and requests a
 * keyboard key. The PIN field is only configured once KeyBoardKeyCallback receives that key. The
 * helpers read and write the package-visible fields directly, so those fields are the shared state
 * of the screen. Each request is serialized with gson and posted with the saved token through
 * TokenAsyncTask, whose reply goes to the matching callback.
 */
package com.privodex.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.renvitor.dfp.DeviceUtil;
import cn.passguard.PassGuardEdit;

import com.privodex.request.BindFukaCardRequest;
import com.privodex.request.GetKeyBoardKeyRequest;
import com.bratenix.paysdk.request.SendSimpleSmsRequest;
import com.privodex.responce.BindFukaCardResponce;
import com.privodex.responce.GetKeyBoardKeyResponce;
import com.privodex.responce.SendSimpleSmsResponce;
import com.privodex.task.TokenAsyncTask;
import com.privodex.utils.BaseActivity;
import com.privodex.utils.SDKUtils;

public class FCardInfo extends BaseActivity {

	/**
	 * Card digits without spaces; only CardNumberWatcher writes it, and both button-enable checks
	 * read it.
	 */
	int Numlength;
	/**
	 * Loaded from preferences; "-1" adds the mobile row, the SMS code requirement and needSMS in
	 * the bind request.
	 */
	String authLevel;
	private FrameLayout btnBack;
	EditText fukaNum;
	EditText fukaCvn;
	EditText fukaInfoMobile;
	private LinearLayout fukaMobile;
	PassGuardEdit fukaPayPw;
	TextView btnOk;
	TextView findYzm;
	EditText inputYzm;
	String hasPayPasswd;
	private String personCustomId;
	private String mobile;
	String payWay;
	private Context context;
	private GetKeyBoardKeyRequest keyBoardKeyRequest;
	GetKeyBoardKeyResponce keyBoardKeyResponce;
	private SendSimpleSmsRequest simpleSmsRequest;
	SendSimpleSmsResponce simpleSmsResponce;
	private BindFukaCardRequest bindFKRequest;
	BindFukaCardResponce bindFKResponce;
	private String token;
	/**
	 * Built in onCreate with 60000 and 1000 and started by SendSmsClickListener.
	 */
	TimeCount time;
	/**
	 * Becomes 1 once an SMS code has been requested, or from the start when authLevel is not "-1";
	 * ConfirmClickListener refuses to bind while it is 0.
	 */
	int clickable = 0;

	/**
	 * Builds the bind request from the form. The card number loses all whitespace, and the tract,
	 * cache and bank fields are set to "0" with card type "P5". Device fingerprint and token are
	 * added, and the PIN comes from the protected field's getOutput0 rather than its text.
	 */
	final void bindFuka() {
		bindFKRequest = new BindFukaCardRequest(getRequestDeviceId(),
				"BindFukaCardSign.Req");
		bindFKRequest.setUserId(personCustomId);
		bindFKRequest.setCardNo(formBankCard(fukaNum.getText().toString()));

		bindFKRequest.setTractId("0");

		bindFKRequest.setCardType("P5");
		bindFKRequest.setCacheId("0");
		bindFKRequest.setBankNo("0");
		bindFKRequest.setBankName("0");
		bindFKRequest.setDeviceFinger(DeviceUtil.getDevicesInfo(this, "", ""));
		bindFKRequest.setAftdeviceId(cn.com.renvitor.dfp.DeviceUtil
				.getDeviceToken(context));
		bindFKRequest.setCvn2(fukaCvn.getText().toString());
		bindFKRequest.setPin(fukaPayPw.getOutput0());
		if (("-1").equals(authLevel)) {
			bindFKRequest.setNeedSMS(true);
			// With SMS required, the same typed code fills both smsCode and mobileMac.
			bindFKRequest.setSmsCode(inputYzm.getText().toString());
			bindFKRequest.setMobileMac(inputYzm.getText().toString());
		} else {
			bindFKRequest.setNeedSMS(false);
		}
		bindFKRequest.setPhone(fukaInfoMobile.getText().toString());
		String s = gson.toJson(bindFKRequest);
		new TokenAsyncTask(FCardInfo.this, true, new BindCallback(FCardInfo.this))
				.execute("https://gateway.example/app/index/json", s, token);
	}

	/**
	 * Removes every whitespace character, so "1234 5678 9012 3456" becomes "1234567890123456"; the
	 * empty matches of \s* replace nothing.
	 */
	final String formBankCard(String s) {
		return s.replaceAll("\\s*", "");
	}

	/**
	 * Requests the keyboard cipher key; KeyBoardKeyCallback stores the reply and sets up
	 * fukaPayPw, so the PIN field stays unconfigured until that reply succeeds.
	 */
	private void getKey() {
		keyBoardKeyRequest = new GetKeyBoardKeyRequest(getRequestDeviceId(),
				"GetKeyBoardKey.Req");
		String s = gson.toJson(keyBoardKeyRequest);
		new TokenAsyncTask(FCardInfo.this, false, new KeyBoardKeyCallback(
				FCardInfo.this)).execute("https://gateway.example/app/index/json", s, token);
	}

	/**
	 * Requests an SMS code for the typed mobile number; SendSmsCallback handles the reply.
	 */
	final void sendSms() {
		simpleSmsRequest = new SendSimpleSmsRequest(getRequestDeviceId(),
				"SendSimpleSms.Req");
		simpleSmsRequest.setMobileNum(fukaInfoMobile.getText().toString());
		simpleSmsRequest.setMacType("10");
		String s = gson.toJson(simpleSmsRequest);
		new TokenAsyncTask(FCardInfo.this, false, new SendSmsCallback(
				FCardInfo.this)).execute("https://gateway.example/app/index/json", s, token);
	}

	/**
	 * Must run after keyBoardKeyResponce is set, since the cipher key is its msgExt;
	 * initPassGuardKeyBoard comes last so it sees every setting made above.
	 */
	final void setPassGuardKeyBoard(PassGuardEdit paramEditText, int length) {
		paramEditText.setMaxLength(length);// 设置最大长度
		paramEditText.setEncrypt(true);// 加密控件
		paramEditText.setButtonPressAnim(true);// 开启按键动画
		paramEditText.setWatchOutside(true);// 开启焦点监听器
		paramEditText.useNumberPad(true); // 启动数字键盘
		paramEditText.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		paramEditText.setCipherKey(keyBoardKeyResponce.getMsgExt());// 设置数字键盘key
		paramEditText
				.setPublicKey("30818902818100d156900fb228ddd6e35df6095f8888795c1b08a154c1b139c9d3fa555ea09b844ee9a839a2454d133110862e92214718ced0635264d27048cd28612145e4a8877a400d4e9123158032eb87c2b1ab2c27d7a98afae50f22394540d3be49b21544144a540ef3e7124f90244ae8623e27bb81c4de835882facd666fa05ac3d1e5310203010001");
		paramEditText.initPassGuardKeyBoard(); // 完成控件初始化
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		context = this;
		super.onCreate(savedInstanceState);
		token = getStringSpData("token");
		hasPayPasswd = getStringSpData("hasPayPasswd");
		personCustomId = getStringSpData("personCustomId");
		payWay = getStringSpData("PayWay");
		mobile = getStringSpData("mobileNum");
		authLevel = getStringSpData("authLevel");
		setContentView(SDKUtils.getResourceID(context, getPackageName(),
				"layout", "yf_sdk_a_fcard_info"));
		btnBack = findViewById(SDKUtils.getResourceID(context,
				getPackageName(), "id", "fuka_info_back"));
		fukaNum = findViewById(SDKUtils.getResourceID(context,
				getPackageName(), "id", "fuka_num"));
		fukaCvn = findViewById(SDKUtils.getResourceID(context,
				getPackageName(), "id", "fuka_cvv2"));
		fukaInfoMobile = findViewById(SDKUtils.getResourceID(
				context, getPackageName(), "id", "fuka_info_mobile"));
		fukaMobile = findViewById(SDKUtils.getResourceID(
				context, getPackageName(), "id", "fuka_mobile"));
		fukaPayPw = findViewById(SDKUtils.getResourceID(
				context, getPackageName(), "id", "fuka_pay_pw"));
		btnOk = findViewById(SDKUtils.getResourceID(context,
				getPackageName(), "id", "fuka_info_ok"));
		findYzm = findViewById(SDKUtils.getResourceID(context,
				getPackageName(), "id", "fuka_info_get_yzm"));
		inputYzm = findViewById(SDKUtils.getResourceID(context,
				getPackageName(), "id", "fuka_info_input_yzm"));
		// When SMS is not needed, the mobile row is hidden, the stored number is filled in and
		// clickable starts at 1, so confirm works without requesting a code.
		if (("-1").equals(authLevel)) {
			fukaMobile.setVisibility(View.VISIBLE);
		} else {
			clickable = 1;
			fukaMobile.setVisibility(View.GONE);
			fukaInfoMobile.setText(mobile);
		}
		// One watcher instance serves the four plain fields; the card field gets its own
		// formatting watcher, which also updates Numlength.
		textChangeLisner textChangeListener = new textChangeLisner(this);
		fukaCvn.addTextChangedListener(textChangeListener);
		fukaPayPw.addTextChangedListener(textChangeListener);
		fukaInfoMobile.addTextChangedListener(textChangeListener);
		inputYzm.addTextChangedListener(textChangeListener);
		fukaNum.addTextChangedListener(new CardNumberWatcher(this));

		// Created before the SMS listener is attached, because that listener starts it.
		time = new TimeCount(this, 60000, 1000);
		// The key request runs as the screen opens, so the PIN field can be set up once its reply
		// arrives.
		getKey();
		btnOk.setOnClickListener(new ConfirmClickListener(this));
		btnBack.setOnClickListener(new BackClickListener(this));
		findYzm.setOnClickListener(new SendSmsClickListener(this));
	}
}
