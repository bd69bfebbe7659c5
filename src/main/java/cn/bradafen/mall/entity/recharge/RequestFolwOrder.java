/*
 * Holds the fields for creating a mobile data top-up order. It mirrors the phone-bill order but
 * has a card type id, a provider id and a package size in place of the face value. It keeps the
 * user, phone number, sale price in fen, remark and optional client ID. Every value is a string
 * set by the constructor or a setter, with no checks.
 */
package cn.bradafen.mall.entity.recharge;

import java.io.Serializable;

/**
 * 创建流量订单
 * 
 *
 */
public class RequestFolwOrder implements Serializable {
	/**
	 * 用户id（Moblie网银第三方用户账号）
userId
	 */
	private String UserId;
	
	/**
	 * 获取卡类型id
	 */
    private String CardId;
	 /**
	  * 获取服务商id
	  */
    private String IspId; 
	
	/**
	 * 充值手机号
	 */
    private String PhoneNo; 
	
	/** 
	 * 流量包大小
	 */
    private String PackageSize; 
	/**
	 * 销售价格（分）
	 */
    private String SalePrice; 
	
	/**
	 * 备注
	 */
    private String Remark; 
   
	/**
	 * 手机客户端ID（作业编号，可为空）
	 */
    private String SourceId;

	/**
	 * All eight parameters are strings taken by position (user, card, provider, phone, package
	 * size, sale price, remark, source), so swapping two of them still compiles and only shows up
	 * in the order that is sent.
	 */
	public RequestFolwOrder(String userId, String cardId, String ispId,
			String phoneNo, String packageSize, String salePrice,
			String remark, String sourceId) {
		super();
		UserId = userId;
		CardId = cardId;
		IspId = ispId;
		PhoneNo = phoneNo;
		PackageSize = packageSize;
		SalePrice = salePrice;
		Remark = remark;
		SourceId = sourceId;

	}

	public String getCardId() {
		return CardId;
	}

	public String getIspId() {
		return IspId;
	}

	public String getPackageSize() {
		return PackageSize;
	}

	public String getPhoneNo() {
		return PhoneNo;
	}

	public String getRemark() {
		return Remark;
	}

	public String getSalePrice() {
		return SalePrice;
	}

	public String getSourceId() {
		return SourceId;
	}

	public String getUserId() {
		return UserId;
	}

	public void setCardId(String cardId) {
		CardId = cardId;
	}

	public void setIspId(String ispId) {
		IspId = ispId;
	}

	public void setPackageSize(String packageSize) {
		PackageSize = packageSize;
	}

	public void setPhoneNo(String phoneNo) {
		PhoneNo = phoneNo;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public void setSalePrice(String salePrice) {
		SalePrice = salePrice;
	}

	public void setSourceId(String sourceId) {
		SourceId = sourceId;
	}

	public void setUserId(String userId) {
		UserId = userId;
	}
	

}
