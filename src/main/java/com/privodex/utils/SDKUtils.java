/*
 * Static helpers for the payment SDK: the encrypted message envelope, money formatting, input
 * checks, resource lookup, SDK launch and result delivery. readConfig or readSDKConfig must load
 * frontpubkey from assets before encode runs, and each encode call overwrites the shared DES3key
 * and MD5 fields. The result path runs through ConstantsInner: getIresult stores the callback and
 * setIresult calls it. Several checks show a toast as a side effect as well as returning a value.
 */
package com.privodex.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import cn.com.renvitor.dfp.DeviceUtil;

import com.bratenix.core.hxencrypt.Base64Class;
import com.hx.fcardpaysdk.tools.DES3code;
import com.bratenix.core.hxencrypt.MD5code;
import com.bratenix.core.hxencrypt.RSAcode;
import com.privodex.activity.Initialization;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SDKUtils {
	/**
	 * Sent Base64-encoded as the first field of every encode output; both config readers reset it
	 * to "1.0".
	 */
	static String configversion = "1.0";
	/**
	 * Base64 public key text loaded from the assets config file; it stays null until a config read
	 * succeeds.
	 */
	static String frontpubkey;
	/**
	 * Overwritten by every encode call, so concurrent callers see whichever call ran last; the
	 * same holds for MD5.
	 */
	public static byte[] DES3key;
	public static byte[] MD5;

	public static String Base64Encode(String str) {

		String st = str;
		// getBytes uses the platform default charset, which on Android is UTF-8.
		return Base64Class.encodeToString(st.getBytes(), 0);
	}

	public static byte[] Base64DecodeToBytes(String str) {

		return Base64Class.decode(str.getBytes(), 0);

	}

	public static String RsaEncode(byte[] str, String pubkey) {

		byte[] cipherText = null;
		try {
			// 初始化公钥
			byte[] keyBytes = SDKUtils.Base64DecodeToBytes(pubkey);
			cipherText = RSAcode.encryptByPublicKey(str, keyBytes);
		} catch (Exception ex) {
			// Errors are printed and not rethrown, so callers get no exception from this method.
			ex.printStackTrace();
		}

		return Base64Class.encodeToString(cipherText, 0);
	}

	public static String Des3Encode(String StrSource, byte[] key) {

		byte[] strSource = StrSource.getBytes();
		try {
			strSource = DES3code.encrypt(strSource, key);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return Base64Class.encodeToString(strSource, 0);
	}

	public static byte[] Des3Decode(byte[] str, byte[] key) {
		byte[] strSource = null;

		try {
			// Returns null when decryption fails, because the exception is only printed.
			strSource = DES3code.decrypt(str, key);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return strSource;
	}

	public static String encode(String message, String key) {
		DES3key = key.getBytes();
		MD5 = MD5code.getMD5Str(message).getBytes();
		String message_ret = "";
		// The envelope has four '|' separated fields: version, RSA-encrypted key, 3DES ciphertext
		// of the message, and RSA-encrypted MD5 of the message; RsaEncode already returns Base64,
		// so fields two and four are Base64-encoded twice.
		message_ret = Base64Encode(configversion) + "|"
				+ Base64Encode(RsaEncode(DES3key, frontpubkey)) + "|"
				+ Des3Encode(message, DES3key) + "|"
				+ Base64Encode(RsaEncode(MD5, frontpubkey));
		return message_ret;

	}

	public static String decode(String str, String key) throws Exception {
		// Only the second field is read and decrypted with the caller's key; for example "a|b|c"
		// decrypts "b", and input without a '|' throws.
		String[] answer = str.split("\\|");
		String message_ret = "";
		if (answer == null || answer.length < 2) {
			throw new Exception("err");
		}
		byte[] deal = SDKUtils.Base64DecodeToBytes(answer[1]);
		deal = SDKUtils.Des3Decode(deal, key.getBytes());
		message_ret = new String(deal, "UTF-8");
		return message_ret;
	}

	public static String getMyprivateKey() {
		Random random = new SecureRandom();
		StringBuffer sb = new StringBuffer();
		// 24 decimal digits give 24 single-byte characters under getBytes, the length of a
		// three-key 3DES key such as encode expects.
		for (int i = 0; i < 24; i++) {
			sb.append(random.nextInt(10));// 随机一位数字
		}
		return sb.toString();
	}

	public static String Errordecode(String str) throws Exception {
		if (str == null) {
			throw new Exception("err");
		}
		// Unlike decode, this only undoes Base64 and does no decryption.
		byte[] deal = SDKUtils.Base64DecodeToBytes(str);
		return new String(deal, "UTF-8");
	}

	/**
	 * 通过DeviceUtil获取设备指纹
	 */
	public static String getDeviceFinger(Context context) {
		String device_id = DeviceUtil.getDevicesInfo(context, "", "");
		return device_id;
	}

	/**
	 * 两次点击间隔小于500毫秒时返回false
	 */
	private static long lastClickTime;

	public static boolean isFastDoubleClick() {
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime;
		// The timestamp updates only on accepted clicks, so with clicks at 0, 300 and 600 ms the
		// 300 ms click is rejected and the 600 ms one is accepted. A zero or negative gap is also
		// accepted.
		if (0 < timeD && timeD < 500) {
			return false;
		}
		lastClickTime = time;
		return true;
	}

	public static String getMoney(String cent) {
		// The cent string is parsed as a double, turned into yuan with two decimals and its
		// integer part grouped: "123456789" gives "1234567.89", then "1,234,567.89". The split
		// also accepts a comma decimal separator from the default locale.
		String yuan = initMoney(Double.parseDouble(cent));
		String[] s = yuan.split("[.,]");
		String s0 = s[0];
		s0 = getFormatMoney(s0);
		return s0 + "." + s[1];
	}

	private static String initMoney(double cent) {
		DecimalFormat df = new DecimalFormat("0.00");
		return df.format(cent / 100.0);
	}

	private static String getFormatMoney(String s0) {
		// Reversing lets the groups of three be cut from the left: "1234567" becomes "7654321",
		// then "765,432,1", then "1,234,567"; for "123456" the loop leaves a trailing comma, which
		// the check below strips.
		StringBuffer sb = new StringBuffer(s0);
		s0 = sb.reverse().toString();
		String result = "";
		for (int i = 0; i < s0.length(); i++) {
			if (i * 3 + 3 > s0.length()) {
				result = result + s0.substring(i * 3, s0.length());
				break;
			}
			result = result + s0.substring(i * 3, i * 3 + 3) + ",";
		}
		if (result.endsWith(",")) {
			result = result.substring(0, result.length() - 1);
		}
		sb = new StringBuffer(result);
		return sb.reverse().toString();
	}

	/**
	 * 启动SDK初始化界面
	 *
	 * @param mallId
	 *            :商户号
	 * @param mallOrderNo
	 *            :商户的订单号
	 * @param mallUserName
	 *            :商城用户名
	 * @param userMobile
	 *            :手机号
	 * @param isRealName
	 *            :是否实名
	 * @param mallUserId
	 *            :用户id
	 */
	public static void startSDK(Context context, String mallId,
								String mallOrderNo, String mallUserName, String userMobile, String isRealName,
								String mallUserId) {
		Intent intent = new Intent(context, Initialization.class);
		Bundle bundle = new Bundle();
		// The started screen receives the bundle keys, not the parameter names, so mallId arrives
		// as "merNo" and userMobile as "phone".
		bundle.putString("merNo", mallId);
		bundle.putString("orderNo", mallOrderNo);
		bundle.putString("mallUserName", mallUserName);
		bundle.putString("phone", userMobile);
		bundle.putString("isRealName", isRealName);
		bundle.putString("userId", mallUserId);
		intent.putExtras(bundle);
		context.startActivity(intent);

	}

	public static String[] getASCArray(String[] arr) {
		// Sorts in place in natural String order, so the returned array is the same object the
		// caller passed.
		Arrays.sort(arr);
		for (String s : arr) {
		}
		return arr;
	}

	/**
	 * 设置结果回调
	 */
	public static void getIresult(IResult iresult) {
		ConstantsInner.SDK_RESULT = iresult;
	}

	/**
	 * 判断当前网络是否可用，并提示连接类型
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A connected network of another type returns true without a type toast; every call shows
		// some toast.
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		if (info != null && info.isAvailable() && info.isConnected()) {
			if (info.getType() == ConnectivityManager.TYPE_WIFI) {
				Toast.makeText(context, "当前成功连接WIFI", Toast.LENGTH_SHORT).show();
			} else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
				Toast.makeText(context, "当前成功连接手机网络", Toast.LENGTH_SHORT)
						.show();
			}
			return true;
		} else {
			Toast.makeText(context, "网络连接不可用", Toast.LENGTH_SHORT).show();
			return false;
		}
	}

	/**
	 * 网络不可用时弹框提示是否进入设置
	 */
	public static void NetWorkStatus(final Context context, boolean netWorkStatus) {
		if (!netWorkStatus) {
			AlertDialog.Builder alert = new AlertDialog.Builder(context);
			alert.setTitle("没有可用的网络");
			alert.setMessage("是否对网络进行设置？");
			alert.setPositiveButton("是", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					Intent intent = null;
					// Above API level 13 the general settings screen opens; on older releases the
					// wireless settings component is started by explicit class name.
					if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR2) {// 4.0以上
						intent = new Intent(Settings.ACTION_SETTINGS);
					} else {// 4.0以下
						intent = new Intent();
						intent.setClassName("com.android.settings",
								"com.android.settings.WirelessSettings");
					}
					context.startActivity(intent);
					dialog.dismiss();
				}
			});
			alert.setNeutralButton("否",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
											int whichButton) {
							dialog.cancel();
						}
					});
			alert.show();
		}
	}

	public static boolean strNullMeans(String str) {
		// A whitespace-only string such as " " counts as not empty.
		if (str == null || str.equals(""))
			return true;
		else
			return false;
	}

	/**
	 * 将得到的资源文件返回id值
	 * 
	 * @return int 资源ID
	 */
	public static int getResourceID(Context context, String packageName,
			String type, String key) {
		// Empty arguments give -1, while getIdentifier gives 0 for a name it cannot find, so
		// callers see two different failure values.
		if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(type)
				|| TextUtils.isEmpty(key))
			return -1;
		return context.getResources().getIdentifier(key, type, packageName);
	}


	/**
	 * 设置ListView高度
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
		// 1. 获取listview的adapter
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return;
		}
		int heightMeasure = 0;

		// 2.对各条目高度进行叠加
		for (int i = 0; i < listAdapter.getCount(); i++) {
			// Each row is built fresh with no recycled view and measured without limits; for
			// example 3 rows of 100 px with a 2 px divider give 300 + 2 × 2 = 304.
			View listItem = listAdapter.getView(i, null, listView);
			listItem.measure(0, 0);
			heightMeasure += listItem.getMeasuredHeight();

		}
		// 3.获取listview的布局参数
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// 4.设置高度(留出分割线的空间)
		params.height = heightMeasure + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		// 5.设置高度生效
		listView.setLayoutParams(params);
	}

	/**
	 * 从assets的config文件读取前置公钥
	 */
	public static void readConfig(Context context) {
		try {
			AssetManager assetManager = context.getResources().getAssets();
			InputStream in = assetManager.open("config");

			DataInputStream dis = new DataInputStream(in);
			// available() is taken as the whole asset size and read in one call.
			byte[] bt = new byte[dis.available()];
			dis.read(bt);
			dis.close();
			in.close();
			String content = new String(bt, "UTF-8");
			configversion = "1.0";
			// On any exception the previous configversion and frontpubkey stay as they were,
			// because the error is swallowed.
			frontpubkey = content;
		} catch (Exception e) {
		}
	}

	/**
	 * 从assets的config文件读取前置公钥
	 */
	public static void readSDKConfig(Context context) {
		// Same steps and same effect as readConfig; either method loads the key that encode needs.
		try {
			AssetManager assetManager = context.getResources().getAssets();
			InputStream in = assetManager.open("config");

			DataInputStream dis = new DataInputStream(in);
			byte[] bt = new byte[dis.available()];
			dis.read(bt);
			dis.close();
			in.close();
			String content = new String(bt, "UTF-8");
			configversion = "1.0";
			frontpubkey = content;
		} catch (Exception e) {
		}
	}

	public static String getTextFromStream(InputStream inputStream) {

		int len = 0;
		byte[] data = new byte[1024];
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		String result = null;

		try {
			// Reads 1024-byte chunks until end of stream and decodes with the default charset; on
			// an IOException it returns null, and the stream is left open.
			while ((len = inputStream.read(data)) != -1) {

				baos.write(data, 0, len);
			}
			result = new String(baos.toByteArray());

		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 校验手机号是否合法
	 * 
	 * @param account
	 * @return 合法时返回true
	 */
	public static boolean isMobileNO(String account) {
		// Needs 11 digits: 13, 14, 17, 18 or 19 followed by any digit, or 15 followed by any digit
		// except 4, then 8 more digits; for example "15512345678" passes and "15412345678" fails.
		// A null argument throws.
		Pattern patter = Pattern
				.compile("^((13[0-9])|(14[0-9])|(15[^4,\\D])|(17[0-9])|(18[0,0-9])|(19[0-9]))\\d{8}$");

		Matcher m = patter.matcher(account);
		if (m.matches()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 校验姓名是否正确
	 * 
	 * @param name
	 * @return 正确时返回true
	 */
	public static boolean isName(String name) {
		// The whole name must be 2 to 10 characters in the CJK range U+4E00 to U+9FA5, so spaces
		// or dots make it fail.
		Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]{2,10}");
		Matcher m = pattern.matcher(name);
		if (m.matches()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 校验卡的有效期月份是否合法
	 * 
	 * @param date
	 * @return 合法时返回true
	 */
	public static boolean islegalDate(String date) {
		Calendar c = Calendar.getInstance();
		int indexYear = c.get(Calendar.YEAR);
		String year = String.valueOf(indexYear).substring(2);
		char a = year.toCharArray()[0];
		char b = year.toCharArray()[1];
		// The input must be MMYY, with the year checked against the current two-digit year ab. If
		// that were 47, the pattern accepts years 50 to 99 (first digit a+1 to 9) or 47 to 49
		// (digit a, then b to 9).
		Pattern pattern = Pattern.compile("^((0[1-9])|(1[0-2]))(([" + (char) (a + 1)
				+ "-9]\\d)|(" + a + "[" + b + "-9]))$");
		Matcher m = pattern.matcher(date);
		if (m.matches()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 校验卡的cvn是否合法
	 * 
	 * @param cvn
	 * @return 合法时返回true
	 */
	public static boolean islegalCvn(String cvn) {
		// Exactly three digits; letters, spaces or four digits fail.
		Pattern pattern = Pattern.compile("^\\d{3}$");
		Matcher m = pattern.matcher(cvn);
		if (m.matches()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 校验金额是否合法
	 * 
	 * @param money
	 * @return 合法时返回true
	 */
	public static boolean isRMB(String money) {
		Pattern pattern = Pattern
				.compile("^(([1-9]{1}[0-9]{0,5})\\.{0,1}\\d{0,2})|(0\\.\\d{1,2})$");
		Matcher m = pattern.matcher(money);
		if (m.matches()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 获取当前商户订单时间
	 * 
	 * @return yyyyMMddHHmmss格式的时间
	 */
	public static String getMerchantOrderTime() {
		String date_result = "";
		// Formats in the default time zone as 14 digits; a new formatter is made per call because
		// SimpleDateFormat is not thread-safe.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间

		String createTime = formatter.format(curDate);// 格式化当前时间
		date_result = createTime;
		return date_result;
	}

	/**
	 * 对身份证号进行校验
	 */
	public static boolean IdentityJudge(Context context, String identity) {
		// Each failure shows its own toast before returning false, so callers need not report the
		// error again.
		if (strNullMeans(identity)) {
			Toast.makeText(context, "请输入身份证号码", Toast.LENGTH_SHORT).show();
			return false;
		} else if (identity.length() == 18) {
			// 18-character form: six region digits starting 1 to 9, a four-digit year, month, day,
			// then four digits or three digits and a letter.
			Pattern pattern18 = Pattern
					.compile("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])((\\d{4})|\\d{3}[A-z])$");
			Matcher m18 = pattern18.matcher(identity);
			if (m18.matches()) {
				return true;
			} else {
				Toast.makeText(context, "身份证号码格式错误，请重新输入", Toast.LENGTH_SHORT)
						.show();
				return false;
			}
		} else if (identity.length() == 15) {
			// 15-character form: eight digits starting 1 to 9, month, day, then three digits.
			Pattern pattern15 = Pattern
					.compile("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$");
			Matcher m15 = pattern15.matcher(identity);
			if (m15.matches()) {
				return true;
			} else {
				Toast.makeText(context, "身份证号码格式错误，请重新输入", Toast.LENGTH_SHORT)
						.show();
				return false;
			}
		} else {
			Toast.makeText(context, "请输入15-18为身份证号码", Toast.LENGTH_SHORT).show();
			return false;
		}
	}

	/**
	 * Calls the registered callback at once on the caller's thread.
	 */
	public static void setIresult(String result) {
		if (ConstantsInner.SDK_RESULT != null) // MyClass starts the SDK without a result callback
		ConstantsInner.SDK_RESULT.results(result);
	}

}
