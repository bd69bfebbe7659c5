/*
 * Request holder for paying an order with one or more stored-value cards. It carries order, user,
 * device and merchant fields plus a list of FukaPayCard entries, each giving a card number and the
 * int amount taken from it. The constructor passes uri and method name to RequestBaseEntity.
 */
package com.privodex.request;

import com.privodex.entity.FukaPayCard;
import com.privodex.utils.RequestBaseEntity;

import java.util.List;

public class FKPayRequest extends RequestBaseEntity{
	//userId=&orderNo=&deviceFinger=&infos=&aftdeviceId=&paySource=&IsRealName=
	//&mallUserName=&merNo=&isNewUser=&paypwd=
	private String userId,orderNo,deviceFinger,paypwd,aftdeviceId,
					paySource,IsRealName,mallUserName,merNo,isNewUser;
	/**
	 * Holds the caller's list itself, not a copy, so changes made to that list after setInfos are
	 * seen here; null is accepted too.
	 */
	private List<FukaPayCard> infos;
	
	public void setAftdeviceId(String aftdeviceId) {
		this.aftdeviceId = aftdeviceId;
	}

	public void setDeviceFinger(String deviceFinger) {
		this.deviceFinger = deviceFinger;
	}

	public void setInfos(List<FukaPayCard> infos) {
		this.infos = infos;
	}

	public void setIsNewUser(String isNewUser) {
		this.isNewUser = isNewUser;
	}

	/**
	 * Writes the capitalised field IsRealName, whose spelling matches the parameter list above and
	 * differs from the parameter only in case.
	 */
	public void setIsRealName(String isRealName) {
		IsRealName = isRealName;
	}

	public void setMallUserName(String mallUserName) {
		this.mallUserName = mallUserName;
	}

	public void setMerNo(String merNo) {
		this.merNo = merNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setPaySource(String paySource) {
		this.paySource = paySource;
	}

	public void setPaypwd(String paypwd) {
		this.paypwd = paypwd;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public FKPayRequest(String uri, String methodName) {
		super(uri, methodName);
	}
}
