/*
 * Holds the current LoginInfo in a lazily created singleton behind static accessors. getLoginInfo
 * never returns null: until setLoginInfo stores an object, each call hands out a separate empty
 * LoginInfo, and changes made to it are lost.
 */
package com.mellavo.personalshop.wd378682.data;

import com.mellavo.personalshop.wd378682.model.LoginInfo;

public class LoginInfoManager {
	private LoginInfo loginInfo = null;
	public static LoginInfoManager loginInfoManager = null;

	public static LoginInfoManager sharedInstance() {
		if (loginInfoManager == null) {
			loginInfoManager = new LoginInfoManager();
		}
		return loginInfoManager;
	}

	public static LoginInfo getLoginInfo() {
		return sharedInstance().loginInfo == null ? new LoginInfo() : sharedInstance().loginInfo;
	}

	public static void setLoginInfo(LoginInfo loginInfo) {
		sharedInstance().loginInfo = loginInfo;
	}
}
