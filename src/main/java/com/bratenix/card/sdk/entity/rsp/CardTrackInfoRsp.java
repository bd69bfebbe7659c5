/*
 * Holds two strings, a QR code value and a track string, set and read through plain accessors.
 * toString is not overridden here.
 */
package com.bratenix.card.sdk.entity.rsp;

/**
 * Description: 刷卡获取实体卡信息
 */
public class CardTrackInfoRsp extends ResponseBaseEntity {

	private static final long serialVersionUID = 1L;

	private String qrCode;
	private String trackStr;

	public String getQrCode() {
		return qrCode;
	}

	public String getTrackStr() {
		return trackStr;
	}

	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}

	public void setTrackStr(String trackStr) {
		this.trackStr = trackStr;
	}
}
