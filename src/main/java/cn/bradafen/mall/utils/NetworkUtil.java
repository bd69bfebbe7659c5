/*
 * Reports whether the device has an active network that is both available and connected, returning
 * false for a null context or a missing connectivity service.
 */
package cn.bradafen.mall.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil
{
	/**
	 * 检测网络是否可用
	 * 
	 * @return
	 */
	public static boolean isNetworkAvailable(Context context)
	{
		boolean netstate = false;
		if (context != null)
		{
			ConnectivityManager connectivity = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connectivity != null)
			{
				NetworkInfo info = connectivity.getActiveNetworkInfo();
				if (info != null && info.isAvailable() && info.isConnected())
				{
					netstate = true;
				}

			}
		}
		return netstate;
	}
}
