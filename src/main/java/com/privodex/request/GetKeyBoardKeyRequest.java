/*
 * Carries only the address and method name, passed unchanged to RequestBaseEntity.
 */
package com.privodex.request;

import com.privodex.utils.RequestBaseEntity;

/**
 * 取安全键盘的加密公钥
 */
public class GetKeyBoardKeyRequest extends RequestBaseEntity {

	public GetKeyBoardKeyRequest(String uri, String methodName) {
		super(uri, methodName);
	}
}
