/*
 * Sends one encoded HTTP POST in the background, optionally carrying a token header, and passes a
 * status-prefixed result to an IResult callback. The flow matches EmptyAsyncTask: an optional
 * spinner in onPreExecute, encoding and posting in doInBackground, and dismissal and routing in
 * onPostExecute. The differences are three request params, 30000 ms limits and a bare "0|" failure
 * code. The privateKey field links the background and main-thread steps.
 */
package com.privodex.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.privodex.utils.IResult;
import com.privodex.utils.SDKUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class TokenAsyncTask extends AsyncTask<String, Void, String> {

	private Context context;
	/**
	 * Callback that onPostExecute calls on the main thread with the routed result string.
	 */
	IResult iResult;
	private boolean isDialog;
	/**
	 * Non-null only while the spinner is showing, which is how baseShowDialog avoids a second
	 * dialog.
	 */
	private Dialog dialog;
	/**
	 * Set while sending and read when decoding the reply. AsyncTask orders doInBackground before
	 * onPostExecute, so both steps use the same key.
	 */
	private String privateKey;

	public TokenAsyncTask(Context context, boolean isDialog, IResult iResult) {
		this.context = context;
		this.iResult = iResult;
		this.isDialog = isDialog;
		// Runs at construction, so its work is done before doInBackground fetches the private key.
		SDKUtils.readSDKConfig(context);
	}

	/**
	 * Context is cast to Activity only when a dialog exists, so a non-Activity Context works when
	 * isDialog is false. If the activity is finishing, the reference is kept and the dialog stays
	 * open.
	 */
	protected void baseDissmissDialog() {
		if (null != dialog) {
			if (!((Activity) context).isFinishing()) {
				dialog.dismiss();
				dialog = null;
			}
		}
	}
	
	protected void baseShowDialog() {
        if (null == dialog) {
        	dialog = createLoadingDialog();
        	dialog.show();
        }
	}

	/**
	 * The layout, ids and style are looked up by name in the host package and must exist there.
	 * The spinner image's background must be an AnimationDrawable for the cast to succeed. The
	 * dialog cannot be cancelled by the user, so it closes only through baseDissmissDialog.
	 */
	protected Dialog createLoadingDialog() {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(SDKUtils.getResourceID(context,
				context.getPackageName(), "layout",
				"yf_sdk_w_progress_custom"), null);
		LinearLayout layout = view
				.findViewById(SDKUtils.getResourceID(context,
						context.getPackageName(), "id", "sdk_linnerlayout"));
		ImageView spinnerImageView = view
				.findViewById(SDKUtils.getResourceID(context,
						context.getPackageName(), "id", "sdk_spinnerImageView"));
		AnimationDrawable spinner = (AnimationDrawable) spinnerImageView
				.getBackground();
		spinner.start();
		Dialog customProgressDialog = new Dialog(context,
				SDKUtils.getResourceID(context, context.getPackageName(),
						"style", "sdk_Custom_Progress"));
		customProgressDialog.setCancelable(false);
		customProgressDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
		return customProgressDialog;
	}
	
	
	@Override
	protected String doInBackground(String... params) {
		// params[0] is the URL, params[1] the plain body and params[2] the token. A fresh client
		// is built for each run.
		HttpPost post = new HttpPost(params[0]);
		HttpClient clinet = new DefaultHttpClient();
		HttpParams httpParams = clinet.getParams();
		// Pool wait, connect and read timeouts are all 30000 ms.
		ConnManagerParams.setTimeout(httpParams, 30000);
		HttpConnectionParams.setConnectionTimeout(httpParams, 30000);
		HttpConnectionParams.setSoTimeout(httpParams, 30000);
		try {
			// params[2] must be present: with only two params this access throws inside the try
			// and the run ends at null. A null or empty token just sends no token header.
			if (!TextUtils.isEmpty(params[2])) {
				post.addHeader("token", params[2]);
			}
			
			privateKey = SDKUtils.getMyprivateKey();
			String encode = SDKUtils.encode(params[1], privateKey);
			StringEntity paramEntity = new StringEntity(encode, "UTF-8");
	        post.setEntity(paramEntity);
			HttpResponse response=clinet.execute(post);
			// Non-200 replies fall through to null and reach the toast path.
			if(response.getStatusLine().getStatusCode() == HttpStatus.SC_OK){
				return EntityUtils.toString(response.getEntity(), "UTF-8");
			}
		}  catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			// ClientProtocolException and UnsupportedEncodingException are IOException subclasses
			// caught first and end at null. Other IOExceptions, such as timeouts, return this
			// 0-prefixed code, which the callback receives without a toast.
			return "0|1234";
		} catch (Exception e) {
			// Any remaining exception, including one from encoding or a missing params[2], ends at
			// null.
			e.printStackTrace();
		}
		return null;
	}
	
	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		// Dismissed before routing so the spinner closes on every branch.
		baseDissmissDialog();
		// Null or empty results get a short toast and the callback receives just "0|" with nothing
		// after the separator.
		if (null == result ||  "".equals(result)) {
			//服务器连接失败
			Toast.makeText(context, "服务器连接 ", Toast.LENGTH_SHORT).show();
			iResult.results("0|");
		}else {
			// A leading "1" sends the full reply, prefix included, through SDKUtils.decode, and
			// "1|" is put in front of the decoded text.
			if ("1".equals(result.substring(0, 1))) {
				try {
					String decode = SDKUtils.decode(result, privateKey);
					iResult.results("1|" + decode);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}else if("0".equals(result.substring(0, 1))){
				iResult.results(result);
			}else {
				iResult.results(result);
			}
		}
	}
	
	@Override
	protected void onPreExecute() {
		// Shown before the background work starts, on the main thread.
		if (isDialog) {
			baseShowDialog();
		}
		super.onPreExecute();
	}
}
