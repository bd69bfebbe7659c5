/*
 * Runs a screen for resetting a login password using a mobile number, an SMS code and two secure
 * password fields. onCreate binds the views, sets up a 60-second resend timer and both password
 * widgets, attaches one shared text watcher and starts getKey. Tapping the code button with an
 * 11-digit number calls CheckExist; if the server reports isExist "0", it sets clickable, starts
 * the timer and calls sendSms. The OK button calls resetPwd, which needs the key that getKey
 * stored and otherwise asks for it again. Each request is turned into JSON with gson and posted
 * with the saved token through TokenAsyncTask, whose callback reads a pipe-separated result
 * string.
 */
package com.privodex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.passguard.PassGuardEdit;

import com.google.gson.reflect.TypeToken;
import com.privodex.request.CheckLoginNameExistRequest;
import com.privodex.request.GetKeyBoardKeyRequest;
import com.bratenix.paysdk.request.SendSimpleSmsRequest;
import com.privodex.request.UserResetPwdRequest;
import com.privodex.responce.CheckLoginNameExistResponce;
import com.privodex.responce.GetKeyBoardKeyResponce;
import com.privodex.responce.SendSimpleSmsResponce;
import com.privodex.responce.UserResetPwdResponce;
import com.privodex.task.TokenAsyncTask;
import com.privodex.utils.BaseActivity;
import com.privodex.utils.IResult;
import com.privodex.utils.SDKUtils;

public class FindLoginPw extends BaseActivity {
	private Context context ;
	private FrameLayout btnBack ;
	private String token;
	private SendSimpleSmsRequest simpleSmsRequest;
	private UserResetPwdRequest  userResetPwdRequest;
	private GetKeyBoardKeyRequest  keyBoardKeyRequest;
	private CheckLoginNameExistRequest  checkLoginNameExistRequest;
	/**
	 * Holds the getKey result; resetPwd refuses to run while it is still null and uses its msgExt
	 * as the cipher key for both password fields.
	 */
	GetKeyBoardKeyResponce  keyBoardKeyResponce;
	SendSimpleSmsResponce simpleSmsResponce;
	UserResetPwdResponce userResetPwdResponce;
	CheckLoginNameExistResponce checkLoginNameExistResponce;
	
	EditText inputYzm ;	
	EditText findLoginMobile ;

	TextView findYzm ;
	TextView btnOk ;
	CountDownTimer time;

	PassGuardEdit setLoginPw ;
	PassGuardEdit confirmLoginPw ;
	/**
	 * Set to 1 only after CheckExist's reply has isExist "0"; until then the text watcher keeps
	 * the OK button from being enabled.
	 */
	int clickable = 0;
	
	/**
	 * 校验输入的手机号是否存在
	 */
	final void CheckExist() {
	// The phone number is read at call time; the click handler has already checked that it is 11
	// characters long.
	checkLoginNameExistRequest= new CheckLoginNameExistRequest(getRequestDeviceId(), "CheckLoginNameExist.Req");
	checkLoginNameExistRequest.setMobileNum(findLoginMobile.getText().toString());
	String destStr = gson.toJson(checkLoginNameExistRequest);
	TokenAsyncTask okClick = new TokenAsyncTask(context, false, new IResult() {
		public void results(String result) {
			String errorMsg = null;
			// Results starting with "1" carry the response JSON in the second pipe field; any
			// other first character means failure.
			if ("1".equals(result.substring(0, 1))) {								
				// The -1 limit keeps trailing empty fields, so "1|" splits into ["1", ""] and
				// fields[1] exists; without it the split gives ["1"] and reading fields[1] would
				// throw.
				String[] fields = result.split("\\|", -1);
				String msgExt = fields[1];
				if (!"".equals(msgExt)) {
					checkLoginNameExistResponce = gson.fromJson(msgExt, new TypeToken<CheckLoginNameExistResponce>() {
					}.getType());
					if("0000000".equals(checkLoginNameExistResponce.getRespCode())){
						// The resend countdown and the SMS request only start after both the
						// response code and the isExist value match.
						if("0".equals(checkLoginNameExistResponce.getIsExist())){
							clickable = 1;
							time.start();
							sendSms();
						}else{
							showToast("该支付平台账户不存在");
						}
					}
				}
			} else {
				// Failure results are read as first char, code, then message; for "0|1234|x",
				// fields[1] is "1234" and the network-timeout toast is shown.
				String[] fields = result.split("\\|");
				// Code 5031004 stores "2" through SDKUtils.setIresult and then leaves the app.
				if("5031004".equals(fields[1])){
					showToast("支付超时，请重新支付");
					SDKUtils.setIresult("2");
					exitApp();
				}else if("1234".equals(fields[1])){
					showToast("连接超时，请检查网络");
				}
       else if(!("2333".equals(fields[1]))){
				 try {
					errorMsg = SDKUtils.Errordecode(fields[2]);
	            } catch (Exception e) {
	            	e.printStackTrace();
  		        }
				showToast(errorMsg);
				}
			}
		}
	});
	okClick.execute("https://api.example/metappweb/index/json",destStr,token);
	}

	/**
	 * 获取密码键盘的机密key
	 */
	private void getKey() {
		// Fetches the key that resetPwd later hands to both password widgets; onCreate starts it
		// once, and resetPwd starts it again if the key has not arrived.
		keyBoardKeyRequest= new GetKeyBoardKeyRequest(getRequestDeviceId(), "GetKeyBoardKey.Req");
		
		String destStr = gson.toJson(keyBoardKeyRequest);
		TokenAsyncTask okClick = new TokenAsyncTask(context, false, new IResult() {
			public void results(String result) {
				String errorMsg = null;
				if ("1".equals(result.substring(0, 1))) {								
					String[] fields = result.split("\\|", -1);
					String msgExt = fields[1];
					if (!"".equals(msgExt)) {
						keyBoardKeyResponce = gson.fromJson(msgExt, new TypeToken<GetKeyBoardKeyResponce>() {
						}.getType());
						if ("0000000".equals(keyBoardKeyResponce.getRespCode())) {
							
						}
					}
				} else {
					String[] fields = result.split("\\|");
					if("5031004".equals(fields[1])){
						showToast("支付超时，请重新支付");
						SDKUtils.setIresult("2");
						exitApp();
					}else if("1234".equals(fields[1])){
						showToast("连接超时，请检查网络");
					}
          else if(!("2333".equals(fields[1]))){
					 try {
						errorMsg = SDKUtils.Errordecode(fields[2]);
		            } catch (Exception e) {
		            	e.printStackTrace();
	  		        }
					showToast(errorMsg);
					}
				}
			}
		});
		okClick.execute("https://api.example/metappweb/index/json",destStr,token);
	}
	
	
	/**
	 * 保存密码
	 * 
	 */
	final void resetPwd() {
		// Without the fetched key the passwords cannot be encrypted, so a timeout toast is shown,
		// a new key request is started and the reset stops.
		if (keyBoardKeyResponce == null) {
			showToast("连接超时，请检查网络");
			getKey();
			return;
		}
		// The cipher key must be set before getOutput0 is read, because that output is what goes
		// into the request.
		setLoginPw.setCipherKey(keyBoardKeyResponce.getMsgExt());
		confirmLoginPw.setCipherKey(keyBoardKeyResponce.getMsgExt());
		userResetPwdRequest = new UserResetPwdRequest(getRequestDeviceId(), "UserResetPwd.Req");		
		userResetPwdRequest.setMobileNum(findLoginMobile.getText().toString());
		userResetPwdRequest.setNewPassWord(setLoginPw.getOutput0());
		userResetPwdRequest.setNewPassWord1(confirmLoginPw.getOutput0());
		// The typed SMS code is sent as mobileMac together with both encrypted password outputs
		// and the phone number.
		userResetPwdRequest.setMobileMac(inputYzm.getText().toString());

		String destStr = gson.toJson(userResetPwdRequest);
		TokenAsyncTask okClick = new TokenAsyncTask(context, true, new IResult() {
			public void results(String result) {
				String errorMsg = null;
				if ("1".equals(result.substring(0, 1))) {								
					String[] fields = result.split("\\|", -1);
					String msgExt = fields[1];
					if (!"".equals(msgExt)) {
						userResetPwdResponce = gson.fromJson(msgExt, new TypeToken<UserResetPwdResponce>() {
						}.getType());
						// Only this response code leads on to the success toast, the move to
						// LinkUser and the closing of this screen.
						if ("0000000".equals(userResetPwdResponce.getRespCode())) {
							
							showToast("登录密码修改成功");
							Intent intent = new Intent(FindLoginPw.this, LinkUser.class);
							startActivity(intent);
							finish();
						}
					}
				} else {
					String[] fields = result.split("\\|");
					if("5031004".equals(fields[1])){
						showToast("支付超时，请重新支付");
						SDKUtils.setIresult("2");
						exitApp();
					}else if("1234".equals(fields[1])){
						showToast("连接超时，请检查网络");
					}
          else if(!("2333".equals(fields[1]))){
					 try {
						errorMsg = SDKUtils.Errordecode(fields[2]);
		            } catch (Exception e) {
		            	e.printStackTrace();
	  		        }
					showToast(errorMsg);
					}
				}
			}
		});
		okClick.execute("https://api.example/metappweb/index/json",destStr,token);
	}
	
	
	/**
	 * 发送短信
	 * 
	 */
	final void sendSms() {
	// Called only from CheckExist's success branch, after the timer has started, so the button
	// shows the countdown while the SMS request is running.
	simpleSmsRequest = new SendSimpleSmsRequest(getRequestDeviceId(), "SendSimpleSms.Req");
	simpleSmsRequest.setMobileNum(findLoginMobile.getText().toString());
	simpleSmsRequest.setMacType("2");
	
	String destStr = gson.toJson(simpleSmsRequest);
	TokenAsyncTask okClick = new TokenAsyncTask(context, false, new IResult() {
		public void results(String result) {
			String errorMsg = null;
			if ("1".equals(result.substring(0, 1))) {								
				String[] fields = result.split("\\|", -1);
				String msgExt = fields[1];
				if (!"".equals(msgExt)) {
					simpleSmsResponce = gson.fromJson(msgExt, new TypeToken<SendSimpleSmsResponce>() {
					}.getType());
					if ("0000000".equals(simpleSmsResponce.getRespCode())) {
						
				}
				}
			} else {
				String[] fields = result.split("\\|");
				if("5031004".equals(fields[1])){
					showToast("支付超时，请重新支付");
					SDKUtils.setIresult("2");
					exitApp();
				}else if("1234".equals(fields[1])){
					showToast("连接超时，请检查网络");
				}
       else if(!("2333".equals(fields[1]))){
				 try {
					errorMsg = SDKUtils.Errordecode(fields[2]);
	            } catch (Exception e) {
	            	e.printStackTrace();
  		        }
				showToast(errorMsg);
				}
			}
		}
	});
	okClick.execute("https://api.example/metappweb/index/json",destStr,token);
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// context is set before super.onCreate, so the resource lookups below can use it.
		context = this;
		super.onCreate(savedInstanceState);	
		setContentView(SDKUtils.getResourceID(context, context.getPackageName(), "layout",
				"yf_sdk_a_find_login_pw"));
		// The saved token is sent with every request this screen makes.
		token=getStringSpData("token");
		btnOk = findViewById(SDKUtils.getResourceID(context, context.getPackageName(), "id",
				"find_lg_pw_ok"));
		btnBack = findViewById(SDKUtils.getResourceID(context, context.getPackageName(), "id",
			"find_lg_pw_back"));
		findYzm = findViewById(SDKUtils.getResourceID(context, context.getPackageName(), "id",
				"find_lg_get_yzm"));
		inputYzm = findViewById(SDKUtils.getResourceID(context, context.getPackageName(), "id",
				"find_lg_input_yzm"));
		setLoginPw= findViewById(SDKUtils.getResourceID(context, context.getPackageName(), "id",
		"set_new_lg_pw"));
		confirmLoginPw= findViewById(SDKUtils.getResourceID(context, context.getPackageName(), "id",
		"confirm_new_lg_pw"));
		findLoginMobile = findViewById(SDKUtils.getResourceID(context, context.getPackageName(), "id",
		"find_lg_mobile"));
		
		//计时器
		time = new CountDownTimer(60000,1000){
			@Override
			public void onFinish() {
			
				// After the full 60 seconds the button is enabled again and relabelled so a new
				// code can be requested.
				findYzm.setText("重新获取");
				findYzm.setEnabled(true);										
			}
			@Override
			public void onTick(long millisUntilFinished) {
				// Ticks come every 1000 ms; with 42000 ms left the label shows 42 followed by the
				// resend text.
				findYzm.setEnabled(false);
				findYzm.setText((millisUntilFinished / 1000) + "秒后重发");
				
			}
			
			// CountDownTimer has no onCancel to override, and this class never calls it.
			public void onCancel() {
				findYzm.setText("获取验证码");
				findYzm.setEnabled(true);
			}
		};

		//设置新密码
		setLoginPw.setMaxLength(20);
		// Both password fields get the same setup: at most 20 characters, encrypted input, the
		// same public key and their own secure keyboard.
		setLoginPw.setEncrypt(true);
		setLoginPw.setButtonPressAnim(true);
		setLoginPw.setWatchOutside(true);
		setLoginPw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		// The same key string is passed to the confirm field below; change both together.
		setLoginPw.setPublicKey("30818902818100d156900fb228ddd6e35df6095f8888795c1b08a154c1b139c9d3fa555ea09b844ee9a839a2454d133110862e92214718ced0635264d27048cd28612145e4a8877a400d4e9123158032eb87c2b1ab2c27d7a98afae50f22394540d3be49b21544144a540ef3e7124f90244ae8623e27bb81c4de835882facd666fa05ac3d1e5310203010001");
		setLoginPw.initPassGuardKeyBoard();
		//确认新密码
		confirmLoginPw.setMaxLength(20);
		confirmLoginPw.setEncrypt(true);
		confirmLoginPw.setButtonPressAnim(true);
		confirmLoginPw.setWatchOutside(true);
		confirmLoginPw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		confirmLoginPw.setPublicKey("30818902818100d156900fb228ddd6e35df6095f8888795c1b08a154c1b139c9d3fa555ea09b844ee9a839a2454d133110862e92214718ced0635264d27048cd28612145e4a8877a400d4e9123158032eb87c2b1ab2c27d7a98afae50f22394540d3be49b21544144a540ef3e7124f90244ae8623e27bb81c4de835882facd666fa05ac3d1e5310203010001");
		confirmLoginPw.initPassGuardKeyBoard();
		
		// One watcher is shared by all four inputs, so the OK button state is re-checked whenever
		// any of them changes.
		TextWatcher mTextWatcher = new TextWatcher(){

			@Override
			public void afterTextChanged(Editable arg0) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Needs exactly 11 phone characters, exactly 6 code characters and at least 6
				// characters in each password field.
				if(11 == findLoginMobile.getText().toString().length() && 
						6 == inputYzm.getText().toString().length()
						&& 6 <= setLoginPw.getText().length()
						&& 6 <= confirmLoginPw.getText().length()){
						// When every length rule holds but no code has been requested yet, a
						// reminder toast appears on each further keystroke instead of the button
						// being enabled.
						if(clickable == 1){
							btnOk.setEnabled(true);
						}else{
							showToast("请获取验证码");
						}
					
				}else{
					// Any length rule that fails disables the button again, even after it was
					// enabled.
					btnOk.setEnabled(false);
				}
			}
		};
		
		findLoginMobile.addTextChangedListener(mTextWatcher);
		inputYzm.addTextChangedListener(mTextWatcher);
		setLoginPw.addTextChangedListener(mTextWatcher);
		confirmLoginPw.addTextChangedListener(mTextWatcher);
		
		// Started as soon as the screen opens, so the key is usually back before the user presses
		// OK.
		getKey();
				
		
		btnBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Moves back to LinkUser only when SDKUtils.isFastDoubleClick() returns true;
				// otherwise the tap does nothing.
				if(SDKUtils.isFastDoubleClick()){
					Intent intent = new Intent(FindLoginPw.this, LinkUser.class);
					startActivity(intent);
					finish();
				}				
			}
		});
		
		btnOk.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The same check gates the reset; when it returns false, a toast asks the user not
				// to repeat the action.
				if(SDKUtils.isFastDoubleClick()){
					resetPwd();
				}else{
					showToast("请勿连续操作");
				}			
			}
		});
		
		findYzm.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only the phone length is checked here; whether the number exists is decided by
				// the server reply in CheckExist.
				if(11 == findLoginMobile.getText().toString().length()){						
					CheckExist();						
				}else{
					showToast("请输入11位手机号");
				}
			}
		});
	}
}
