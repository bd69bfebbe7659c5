/*
 * Base Activity whose helpers all subclasses share. onCreate registers the screen with
 * ActivityCollector and onDestroy removes it, which is what lets exitApp finish every open screen.
 * onCreate also opens the private "data" preferences and one editor that every Save/get helper
 * uses, so those helpers must not be called before onCreate. The class also converts amounts
 * between yuan strings and integer fen, keeps one reusable custom toast, and checks network and
 * device state.
 */
package com.privodex.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.bratenix.card.sdk.utils.ActivityCollector;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Map;

public class BaseActivity extends Activity {
	private Dialog dialog;
	/**
	 * Created together with toast_text on the first showToast and reused after that; later calls
	 * only change the text.
	 */
	private Toast toast;
	private TextView toast_text;

	/**
	 * Built in onCreate with HTML escaping disabled, so characters such as < and = stay literal in
	 * JSON output; it is null before onCreate.
	 */
	public Gson gson;
	private SharedPreferences spData;
	/**
	 * One editor shared by every save helper; each helper commits right after writing.
	 */
	private SharedPreferences.Editor editor;

	/**
	 * 获取银行卡后四位
	 */
	public String cardNum24(String cardNum) {
		// Needs at least four characters, or substring throws; for example "6222021234" gives
		// "(****1234)".
		int length = cardNum.length();
		String substring = cardNum.substring(length - 4, length);
		return "(****" + substring + ")";
	}

	protected void baseDissmissDialog() {
		// Acts only while the activity is not finishing; clearing the field makes repeat calls
		// no-ops.
		if (dialog != null && !isFinishing()) {
			dialog.dismiss();
			dialog = null;
		}
	}

	/**
	 * 将字符串形式的金额转换成int类型分
	 */
	public int changeY2Fen(String amount) {
		// BigDecimal keeps the decimal exact before scaling, then intValue drops any fraction
		// below one fen, e.g. "12.345" gives 1234.5 and then 1234; non-numeric text throws
		// NumberFormatException.
		return new BigDecimal(amount).multiply(new BigDecimal(100)).intValue();
	}

	/**
	 * 将int分转换成string元
	 */
	public String changeF2Yuan(int amount) {
		DecimalFormat df = new DecimalFormat("0.00");
		// Divides as a double and always prints two decimals, e.g. 1234 gives "12.34" and 5 gives
		// "0.05".
		return df.format(amount / 100.0);
	}

	/**
	 * 两个字符串形式的元金额相加, 如 "1.50" + "2.25" = "3.75"
	 */
	public String addString(String amount1, String amount2) {
		// The result keeps the larger scale of the two inputs with no padding, so "1" plus "2"
		// gives "3", not "3.00".
		return new BigDecimal(amount1).add(new BigDecimal(amount2)).toString();
	}

	/**
	 * 设置窗口透明度, 弹出窗显示时变暗, 关闭时恢复为 1
	 */
	public void technicianPopupWindowBackgroundAlpha(float alpha) {
		WindowManager.LayoutParams params = getWindow().getAttributes();
		// A value below 1 dims the whole window, not just one view.
		params.alpha = alpha;
		getWindow().setAttributes(params);
	}

	/**
	 * 离开卡支付页: 清掉临时支付标识, 下次进入用登录用户的信息
	 */
	public void returnFukaList() {
		SaveStringSpData("TempPay", "0");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Matched by removeActivity in onDestroy; without it exitApp could not finish this screen.
		ActivityCollector.addActivity(this);
		spData = getSharedPreferences("data", Context.MODE_PRIVATE);
		editor = spData.edit();
		gson = new GsonBuilder().disableHtmlEscaping().create();
	}

	/**
	 * 持久化保存string值
	 */
	public void SaveStringSpData(String key, String value) {
		editor.putString(key, value);
		// commit writes synchronously, so the value is on disk when the helper returns.
		editor.commit();
	}

	/**
	 * 清空保存的所有数据
	 */
	public void clearSpData() {
		// Removes every key in the "data" file, not only those written through this class.
		editor.clear();
		editor.commit();
	}

	/**
	 * 持久化存储整型数据
	 */
	public void SaveIntSpData(String key, int value) {
		editor.putInt(key, value);
		editor.commit();
	}

	/**
	 * 持久化存储整型数据
	 */
	protected void SaveLotIntSpData(Map<String, Integer> map) {
		for (Map.Entry<String, Integer> entry : map.entrySet()) {
			// All entries are batched and committed once; a null Integer value throws on unboxing.
			editor.putInt(entry.getKey(), entry.getValue());
		}
		editor.commit();
	}

	/**
	 * 持久化存储字符串数据
	 */
	public void SaveLotStringSpData(Map<String, String> map) {
		for (Map.Entry<String, String> entry : map.entrySet()) {
			editor.putString(entry.getKey(), entry.getValue());
		}
		editor.commit();
	}

	/**
	 * 获取string数据
	 */
	public String getStringSpData(String key) {
		// Returns null when the key is absent, so callers must check before using the value.
		return spData.getString(key, null);
	}

	/**
	 * 获取int数据
	 */
	protected int getIntSpData(String key) {
		// -1 marks a missing key, so a stored -1 looks the same as no value.
		return spData.getInt(key, -1);
	}

	// 退出应用
	public void exitApp() {

		// The Handler binds to the calling thread's Looper, so exitApp must run on a thread that
		// has one; finishAll runs 2000 ms later.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				ActivityCollector.finishAll();
			}
		}, 2000);
	}

	/**
	 * 判断网络是否可用
	 * 
	 * @param activity
	 * @return 当网络可用时返回 true 不可用时false
	 */
	public boolean isNetworkAvailable(Activity activity) {
		Context context = activity.getApplicationContext();
		// 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no connectivity service there is no way to check, so the method reports no network.
		if (connectivity == null) {
			return false;
		} else {
			// 获取网络连接管理的对象
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null && info.length > 0) {
				for (int i = 0; i < info.length; i++) {
					// Returns true on the first CONNECTED network of any type; an empty or null
					// array falls through to false.
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	// 得到deviceID
	public String getRequestDeviceId() {
		TelephonyManager TelephonyMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// Needs the phone-state permission and may return null on devices without telephony.
		String deviceId = TelephonyMgr.getDeviceId();
		return deviceId;
	}

	protected void cancelToast() {
		// Does nothing before the first showToast has created the toast.
		if (toast != null) {
			toast.cancel();
		}
	}

	public void showToast(String string) {
		if (toast == null) {
			// The layout and view ids are looked up by name in the host package through
			// SDKUtils.getResourceID, not through generated R constants.
			View v = getLayoutInflater().inflate(
					SDKUtils.getResourceID(getApplicationContext(),
							getPackageName(), ConstantsInner.RES_TYPE_LAYOUT,
							"yf_sdk_w_feedback_toast_view"), null);

			toast_text = v.findViewById(SDKUtils.getResourceID(
					getApplicationContext(), getPackageName(),
					ConstantsInner.RES_TYPE_ID, "yf_sdk_id_toast_text"));
			toast_text.setText(string);
			toast = new Toast(getApplicationContext());
			// Duration is chosen only when the toast is first built; later calls keep it whatever
			// the new text's length, and a later null shows as empty text.
			if (string == null) {
				toast_text.setText("系统异常，请稍后再试");
				toast.setDuration(Toast.LENGTH_LONG);
			} else if (string.trim().length() > 10) {
				toast.setDuration(Toast.LENGTH_LONG);
			} else {
				toast.setDuration(Toast.LENGTH_SHORT);
			}
			toast.setView(v);
			toast.setGravity(Gravity.NO_GRAVITY, 0, 0);
		} else {
			toast_text.setText(string);
		}
		toast.show();

	}

	@Override
	protected void onDestroy() {
		// Any exception is swallowed so that super.onDestroy and the removal from
		// ActivityCollector still run.
		try {
			baseDissmissDialog();
		} catch (Exception e) {
		}
		super.onDestroy();
		ActivityCollector.removeActivity(this);
	}

	public void onResume() {
		super.onResume();
	}
}
