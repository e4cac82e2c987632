/*
 * Reports whether the device has a connected active network. A missing ConnectivityManager and no
 * active network both count as not connected.
 */
package com.mellavo.personalshop.wd378682.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetworkUtils {

	/** 当前网络是否已连接 */
	public static boolean checkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
