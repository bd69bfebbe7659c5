/*
 * Collects the data for handing a card to another user: the card and its type, the giver and
 * recipient, a chosen card face, and greeting text with optional picture and music links, plus the
 * client IP and device fingerprint. It is a plain holder over WalletReqBean: the constructor
 * forwards its two arguments to the superclass and every field starts null. Values are stored as
 * given, with no checks on phone numbers, IP format or links.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

/**
 *
 * 转赠卡片
 */
public class ConfirmTheGiftCardReq extends WalletReqBean{

	private static final long serialVersionUID = 1L;
	/**  祝福语  */
	private String blessings;
	/**  卡面样式编号  */
	private String cardFace;
	private String cardNo;
	/**
	 * Kept apart from whatever WalletReqBean holds. The constructor does not set it.
	 */
	private String cardType;
	/**  客户端IP  */
	private String clientIp;
	/**  描述  */
	private String describe;
	private String deviceFinger;
	/**  领取人手机号  */
	private String doneeMobile;
	/**  转赠人  */
	private String fromUser;
	/**  转赠人手机号  */
	private String giftMobile;
	/**  转赠人userid  */
	private String giftUserid;
	/**  祝福音乐url  */
	private String greetMusicUrl;
	/**  祝福图片url  */
	private String greetPicUrl;
	/**  接收人  */
	private String toUser;




	/**
	 * mobile and time go to WalletReqBean. giftMobile and doneeMobile are separate and must be set
	 * explicitly.
	 */
	public ConfirmTheGiftCardReq(String mobile, String time) {
		super(mobile, time);
	}

	public String getBlessings() {
		return blessings;
	}

	public String getCardFace() {
		return cardFace;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getCardType() {
		return cardType;
	}

	public String getClientIp() {
		return clientIp;
	}

	public String getDescribe() {
		return describe;
	}

	public String getDeviceFinger() {
		return deviceFinger;
	}

	public String getDoneeMobile() {
		return doneeMobile;
	}

	public String getFromUser() {
		return fromUser;
	}

	public String getGiftMobile() {
		return giftMobile;
	}

	public String getGiftUserid() {
		return giftUserid;
	}

	public String getGreetMusicUrl() {
		return greetMusicUrl;
	}

	public String getGreetPicUrl() {
		return greetPicUrl;
	}

	public String getToUser() {
		return toUser;
	}

	public void setBlessings(String blessings) {
		this.blessings = blessings;
	}

	public void setCardFace(String cardFace) {
		this.cardFace = cardFace;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setClientIp(String clientIp) {
		this.clientIp = clientIp;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public void setDeviceFinger(String deviceFinger) {
		this.deviceFinger = deviceFinger;
	}

	public void setDoneeMobile(String doneeMobile) {
		this.doneeMobile = doneeMobile;
	}

	public void setFromUser(String fromUser) {
		this.fromUser = fromUser;
	}

	public void setGiftMobile(String giftMobile) {
		this.giftMobile = giftMobile;
	}

	public void setGiftUserid(String giftUserid) {
		this.giftUserid = giftUserid;
	}

	public void setGreetMusicUrl(String greetMusicUrl) {
		this.greetMusicUrl = greetMusicUrl;
	}

	public void setGreetPicUrl(String greetPicUrl) {
		this.greetPicUrl = greetPicUrl;
	}

	public void setToUser(String toUser) {
		this.toUser = toUser;
	}


	/**
	 * @return the serialVersionUID
	 */
	public static long getSerialVersionUID() {
		// Returns 1L, the fixed serialization id declared at the top of the class.
		return serialVersionUID;
	}
}
