/*
 * Collects a real name and an ID number, sends them with a stored token as a real-name
 * certification request, and handles the pipe-delimited reply. onCreate reads token,
 * personCustomId and payWay through getStringSpData, inflates the layout and wires the two
 * buttons. The OK button builds the request and runs it through TokenAsyncTask. Its callback
 * closes the screen on the success code, or maps error codes to toasts, a confirmation dialog or
 * an app exit.
 */
package com.privodex.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.bratenix.paysdk.request.CertificationRealNameRequest;
import com.privodex.responce.CertificationRealNameResponce;
import com.privodex.task.TokenAsyncTask;
import com.privodex.utils.BaseActivity;
import com.privodex.utils.IResult;
import com.privodex.utils.SDKUtils;

public class ConfirmRealName extends BaseActivity {

	private FrameLayout btnBack;
	TextView btnOk;
	EditText idName, idNum;
	CertificationRealNameResponce certificationRealNameResponce;
	Context context;
	private String token;
	private String personCustomId;
	private CertificationRealNameRequest certificationRealNameRequest;
	private String payWay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		context = this;
		super.onCreate(savedInstanceState);
		token = getStringSpData("token");
		personCustomId = getStringSpData("personCustomId");
		payWay = getStringSpData("payWay");
		// The layout and each view are looked up by resource name at runtime, so these names must
		// exist under getPackageName() or the lookup fails.
		setContentView(SDKUtils.getResourceID(context, getPackageName(), "layout",
				"yf_sdk_a_confirm_real_name"));
		btnBack = findViewById(SDKUtils.getResourceID(context,
				getPackageName(), "id", "confirm_real_name_back"));
		btnOk = findViewById(SDKUtils.getResourceID(context, getPackageName(),
				"id", "confirm_real_name_ok"));
		idName = findViewById(SDKUtils.getResourceID(context,
				getPackageName(), "id", "real_name"));
		idNum = findViewById(SDKUtils.getResourceID(context,
				getPackageName(), "id", "identity_num"));
		// One listener instance is shared by both fields.
		TextChangeListener lisner = new TextChangeListener(ConfirmRealName.this);
		idName.addTextChangedListener(lisner);
		idNum.addTextChangedListener(lisner);
		btnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		btnOk.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CertificationRealName();
			}
		});
	}

	/**
	 * 实名认证
	 */
	final void CertificationRealName() {
		// The name and ID texts are read as typed when OK is pressed, with no validation in this
		// method.
		certificationRealNameRequest = new CertificationRealNameRequest(
				getRequestDeviceId(), "CertificationRealName.Req");
		certificationRealNameRequest.setUserId(personCustomId);
		certificationRealNameRequest.setRealName(this.idName.getText()
				.toString());
		certificationRealNameRequest.setIdCardNo(this.idNum.getText()
				.toString());
		String json = gson.toJson(certificationRealNameRequest);
		TokenAsyncTask task = new TokenAsyncTask(this, true, new IResult() {

			@Override
			public void results(String results) {
				// A leading "1" marks success, and the JSON payload is the second pipe-separated
				// field. For example, "1|{...}" gives strings[1] = "{...}".
				if ("1".equals(results.substring(0, 1))) {
					String[] strings = results.split("\\|");
					String jsonData = strings[1];
					certificationRealNameResponce = gson.fromJson(jsonData,
							new TypeToken<CertificationRealNameResponce>() {
							}.getType());
					// Only the exact code "0000000" closes the screen. Any other response code
					// leaves it open with no message.
					if ("0000000".equals(certificationRealNameResponce
							.getRespCode())) {
						finish();
					}
				} else {
					// The error form carries a code in field 1 and an encoded message in field 2,
					// which is passed to SDKUtils.Errordecode.
					String[] returnError = results.split("\\|");
					String dencodeError = null;
					// These checks are separate ifs rather than else-ifs, so for every code other
					// than "2333" the decoded-message toast below also runs.
					if ("5031004".equals(returnError[1])) {
						showToast("支付超时，请重新支付");
						SDKUtils.setIresult("2");
						exitApp();
					}
					if ("0013022".equals(returnError[1])) {
						AlertDialog dialog = new AlertDialog.Builder(context)
								.setTitle("             认证失败")
								.setMessage(
										"          您的实名信息已被认证，请联系客户找回账号信息。")
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {

											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												dialog.dismiss();
												finish();
											}
										})
								.setNegativeButton("取消",
										new DialogInterface.OnClickListener() {

											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												dialog.dismiss();
											}
										}).create();
						dialog.show();
						// The dialog can then only be closed through its buttons, which both
						// dismiss it, while the confirm button also finishes the activity.
						dialog.setCanceledOnTouchOutside(false);
					}
					if ("1234".equals(returnError[1])) {
						showToast("连接超时，请检查网络");
					}
					if (!"2333".equals(returnError[1])) {
						try {
							// If decoding throws, dencodeError keeps its null value when the toast
							// is shown.
							dencodeError = SDKUtils
									.Errordecode(returnError[2]);
						} catch (Exception e) {
							e.printStackTrace();
						}
						showToast(dencodeError);
					}
				}
			}
		});
		// The task receives the endpoint URL, the serialized request JSON and the token as its
		// three arguments.
		task.execute(
				"https://sdk-api.example/appweb/index/json",
				json,
				token);
	}
}
