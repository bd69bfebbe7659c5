/*
 * Login request holder for login name, device fingerprint, password, Mac and hdSn, set through
 * setters.
 */
package com.privodex.request;

import com.privodex.utils.RequestBaseEntity;

/**
 * 登陆请求参数
 * loginName=&deviceFinger=&password=&Mac=&hdSn=
 *
 */
public class UserLoginRequest extends RequestBaseEntity{

	public UserLoginRequest(String uri, String methodName) {
		super(uri, methodName);
	}
	
	/**
	 * These fields are package-private, so other classes in com.privodex.request can read them
	 * directly; Mac keeps its capital letter to match the parameter list above.
	 */
	String loginName,deviceFinger,password,Mac,hdSn;

	public void setDeviceFinger(String deviceFinger) {
		this.deviceFinger = deviceFinger;
	}

	public void setHdSn(String hdSn) {
		this.hdSn = hdSn;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public void setMac(String mac) {
		Mac = mac;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	
}
