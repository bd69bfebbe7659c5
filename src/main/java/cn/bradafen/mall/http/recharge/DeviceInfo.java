/*
 * Builds a device identifier string by joining the telephony device ID (IMEI) and the Wi-Fi MAC
 * address with a vertical bar. Each part is read from its Android system service on every call.
 */
package cn.bradafen.mall.http.recharge;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

public class DeviceInfo {

	public static String getDeviceId(Context context) {
		StringBuilder stringBuilder = new StringBuilder();

		// A null from either lookup is appended as the text "null", so a device with no IMEI
		// yields "null|" followed by the MAC.
		String IMEI = getIMEIString(context);
		stringBuilder.append(IMEI);
		stringBuilder.append("|");

		String mac = getMacString(context);
		stringBuilder.append(mac);

		return stringBuilder.toString();
	}

	public static String getIMEIString(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// Reading the device ID requires the READ_PHONE_STATE permission; without it the call
		// throws instead of returning.
		return tm.getDeviceId();
	}

	public static String getMacString(Context context) {
		WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

		WifiInfo info = wifi.getConnectionInfo();

		return info.getMacAddress();
	}
}
