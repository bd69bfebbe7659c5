/*
 * Wraps the payment SDK's RequestUtils calls for member phone binding, SMS and email verification
 * codes, login, registration and password reset. Some methods pass the caller's SDK
 * CallBackListener straight through. The "senddo..." and "send..._Band" methods instead wrap a
 * PayCallBackListener in a per-request callback object before calling RequestUtils. The
 * AjaxCallBack overloads add one more layer: they adapt the AjaxCallBack through AjaxPayCallBack
 * and then delegate to the matching PayCallBackListener overload. showErrorDialog is a separate UI
 * helper that shows a message with an OK button tied to a ShowErrorDialogListener.
 */
package cn.bradafen.mall.http.member;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.utils.Constants;

import com.google.gson.Gson;
import com.bratenix.payplatform.utils.RequestUtils;

import java.util.HashMap;
import java.util.Map;

import net.tsz.afinal.http.AjaxCallBack;

public class PaymentPlatformUsers {
	/**
	 * Success return code exposed to callers; the same seven-character literal is
	 * HttpsPost.RESPONSE_SUCCESS, so both must stay in step if either changes.
	 */
	public static final String GET_RETCODE_OK = "0000000";
	public static final String GET_RETCODE_ERROR_MSG = "";

	/**
	 * Static and shared by every caller of getGsonInstance; it stays null until the first call.
	 */
	private static Gson gson = null;

	/**
	 * Creates the Gson on the first call and returns that same instance on every later call.
	 */
	public static Gson getGsonInstance() {
		if (gson == null) {
			gson = new Gson();
		}
		return gson;
	}

	public static void checkMobileMacBySdk(String mobileNo, String verifyCode, String macCode,
			com.bratenix.payplatform.inter.CallBackListener listener) {
		// The mobile number, verify code and mac code are forwarded unchanged, and the listener
		// receives whatever RequestUtils reports.
		RequestUtils.doValidateSendSMS(mobileNo, verifyCode, macCode, listener);
	}

	public static int checkPwdStrengthBySdk(String loginPassword) {
		// The strength value comes entirely from the SDK; doRegisterBySdk sends it to the server
		// as a decimal string.
		return RequestUtils.getPasswordStrength(loginPassword);
	}

	public static void doBindPhoneNo(String mobileNo, String verifyCode, com.bratenix.payplatform.inter.CallBackListener listener) {
		// The third argument is always Constants.PsonCustomId, whereas sendbindPhoneNo_Band calls
		// the same method with a caller-supplied mac code in that slot.
		RequestUtils.bindPhoneNo(mobileNo, verifyCode, Constants.PsonCustomId, listener);
	}

	public static void doLogin(String phoneNo, String loginPassword, String smscode, String deviceFinger, com.bratenix.payplatform.inter.CallBackListener listener) {
		// Parameter keys must match what RequestUtils.doLogin expects; the values are sent exactly
		// as given, including null if a caller passes null.
		HashMap<String, Object> map = new HashMap<String, Object>();

		map.put("phoneNo", phoneNo);
		map.put("loginPassword", loginPassword);
		map.put("decryptType", "AES_RSA");
		map.put("smscode", smscode);
		map.put("deviceFinger", deviceFinger);

		// These four fixed OAuth-style authorization fields are repeated verbatim in
		// doRegisterBySdk, so a change to one list needs the same change in the other.
		map.put("client_id", "YOUR_CLIENT_ID");
		map.put("response_type", "code");
		map.put("scope", "read");
		map.put("redirect_uri", "layoutid");

		RequestUtils.doLogin(map, listener);
	}

	public static void doRegisterBySdk(String phoneNo, String loginPassword, String phoneVerifyCode,
			com.bratenix.payplatform.inter.CallBackListener listener) {

		HashMap<String, Object> map = new HashMap<String, Object>();

		map.put("phoneNo", phoneNo);
		map.put("loginPassword", loginPassword);
		// The confirmation is filled from the same password, so the request never carries a
		// mismatch; any check that the user typed the password twice must happen before this call.
		map.put("confirmLoginPassword", loginPassword);

		map.put("decryptType", "AES_RSA");
		// Computed locally from the password and stored as text; for example, a strength of 2 is
		// sent as "2".
		map.put("loginPasswordStrength", String.valueOf(checkPwdStrengthBySdk(loginPassword)));
		map.put("phoneVerifyCode", phoneVerifyCode);
		map.put("client_id", "YOUR_CLIENT_ID");
		map.put("response_type", "code");
		map.put("scope", "read");
		map.put("redirect_uri", "layoutid");

		RequestUtils.doRegisterPerson(map, listener);
	}

	public static void doSendIncreaseSms(String phoneNo, com.bratenix.payplatform.inter.CallBackListener listener) {
		RequestUtils.doSendIncreaseSms(phoneNo, listener);
	}

	public static void doSendMobileMac(String mobileNo, String macCode, com.bratenix.payplatform.inter.CallBackListener listener) {
		RequestUtils.doSendSMS(mobileNo, macCode, listener);
	}

	public static void sendbindPhoneNo_Band(String phoneNo, String phoneMac, String macCode,
			PaymentPlatformUsers.PayCallBackListener listeners) {
		// The callback object adapts the SDK's reply to the PayCallBackListener methods onPayError
		// and onPayFinish.
		BindPhoneCallback callback = new BindPhoneCallback(listeners);
		RequestUtils.bindPhoneNo(phoneNo, phoneMac, macCode, callback);
	}

	public static void senddoCheckEmail_Band(String email, String customId, PaymentPlatformUsers.PayCallBackListener listeners) {
		CheckEmailCallback callback = new CheckEmailCallback(listeners);
		RequestUtils.doCheckEmail(email, customId, callback);
	}

	public static void senddoResetLoginPwd(Map<String, Object> map, PaymentPlatformUsers.PayCallBackListener listeners) {
		ResetLoginPwdCallback callback = new ResetLoginPwdCallback(listeners);
		RequestUtils.doResetLoginPwd(map, callback);
	}

	public static void senddoResetPwdSendEmail(String email, PaymentPlatformUsers.PayCallBackListener listeners) {
		ResetPwdEmailCallback callback = new ResetPwdEmailCallback(listeners);
		RequestUtils.doResetPwdSendEmail(email, callback);
	}

	public static void senddoSendEmailVerifyCode_Band(String email, PaymentPlatformUsers.PayCallBackListener listeners) {
		SendEmailVerifyCallback callback = new SendEmailVerifyCallback(listeners);
		// The same fixed tag literal is also passed by senddoSendSMS_Band and
		// senddoValidateSendSMS_Band, so codes sent and validated in the binding flow share one
		// tag.
		RequestUtils.doSendEmailVerifyCode(email, "MAC_BING_MOBILE_NO", callback);
	}

	public static void senddoSendResetSms(String phoneNo, PaymentPlatformUsers.PayCallBackListener listeners) {
		SendResetSmsCallback callback = new SendResetSmsCallback(listeners);
		RequestUtils.doSendResetSms(phoneNo, callback);
	}

	public static void senddoSendSMS_Band(String phoneNo, PaymentPlatformUsers.PayCallBackListener listeners) {
		SendSmsCallback callback = new SendSmsCallback(listeners);
		RequestUtils.doSendSMS(phoneNo, "MAC_BING_MOBILE_NO", callback);
	}

	public static void senddoValidateCertNo(Map<String, Object> map, PaymentPlatformUsers.PayCallBackListener listeners) {
		ValidateCertNoCallback callback = new ValidateCertNoCallback(listeners);
		RequestUtils.doValidateCertNo(map, callback);
	}

	public static void senddoValidateResetPhone(String phoneNo, PaymentPlatformUsers.PayCallBackListener listeners) {
		ValidateResetPhoneCallback callback = new ValidateResetPhoneCallback(listeners);
		RequestUtils.doValidateResetPhone(phoneNo, callback);
	}

	public static void senddoValidateResetPhoneSms(String code, String phoneNo, PaymentPlatformUsers.PayCallBackListener listeners) {
		ValidateResetPhoneSmsCallback callback = new ValidateResetPhoneSmsCallback(listeners);
		RequestUtils.doValidateResetPhoneSms(code, phoneNo, callback);
	}

	public static void senddoValidateResetPhone_Band(String phoneNo, PaymentPlatformUsers.PayCallBackListener listeners) {
		ValidateResetPhoneBandCallback callback = new ValidateResetPhoneBandCallback(listeners);
		// Calls the same RequestUtils.doValidateResetPhone as senddoValidateResetPhone; the only
		// difference is the callback class that interprets the reply.
		RequestUtils.doValidateResetPhone(phoneNo, callback);
	}

	public static void senddoValidateSendSMS_Band(String phoneNo, String macCode, PaymentPlatformUsers.PayCallBackListener listeners) {
		ValidateSendSmsCallback callback = new ValidateSendSmsCallback(listeners);
		RequestUtils.doValidateSendSMS(phoneNo, macCode, "MAC_BING_MOBILE_NO", callback);
	}

	/**
	 * Only five operations have AjaxCallBack overloads; each adapts the callback through
	 * AjaxPayCallBack and reuses the PayCallBackListener overload with the same name.
	 */
	public static void senddoResetLoginPwd(Map<String, Object> map, AjaxCallBack<String> callBack) {
		senddoResetLoginPwd(map, new AjaxPayCallBack(callBack));
	}

	public static void senddoSendResetSms(String phoneNo, AjaxCallBack<String> callBack) {
		senddoSendResetSms(phoneNo, new AjaxPayCallBack(callBack));
	}

	public static void senddoValidateCertNo(Map<String, Object> map, AjaxCallBack<String> callBack) {
		senddoValidateCertNo(map, new AjaxPayCallBack(callBack));
	}

	public static void senddoValidateResetPhone(String phoneNo, AjaxCallBack<String> callBack) {
		senddoValidateResetPhone(phoneNo, new AjaxPayCallBack(callBack));
	}

	public static void senddoValidateResetPhoneSms(String code, String phoneNo, AjaxCallBack<String> callBack) {
		senddoValidateResetPhoneSms(code, phoneNo, new AjaxPayCallBack(callBack));
	}

	public static void showErrorDialog(Context context, String msg, final PaymentPlatformUsers.ShowErrorDialogListener listener) {

		final AlertDialog dialog = new AlertDialog.Builder(context).create();

		// show() comes first because an AlertDialog builds its own content while showing; calling
		// setContentView before show() would have the custom layout replaced.
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(R.layout.cs_dialog_view);
		// Both views are looked up in cs_dialog_view, so that layout must define dialog_msg and
		// dialog_ok_btn, or the following setText call fails.
		TextView dialog_msg = window.findViewById(R.id.dialog_msg);
		TextView dialog_ok_btn = window.findViewById(R.id.dialog_ok_btn);
		dialog_msg.setText(msg);

		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		// Keeps the dialog fully opaque while the screen behind it is dimmed by half.
		params.alpha = 1.0f;
		params.dimAmount = 0.5f;
		dialog.getWindow().setAttributes(params);
		// Touching outside does not close the dialog, but the back key still can, and that path
		// bypasses the OK button's click listener.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(true);

		dialog_ok_btn.setOnClickListener(new ErrorDialogClickListener(dialog, listener));
	}

	/**
	 * Callback contract for the wrapped requests: a failure arrives as an Exception through
	 * onPayError, and a completed request delivers its result string through onPayFinish.
	 */
	public interface PayCallBackListener {
		void onPayError(Exception e);

		void onPayFinish(String results);
	}

	public interface ShowErrorDialogListener {
		public void onClick();
	}
}
