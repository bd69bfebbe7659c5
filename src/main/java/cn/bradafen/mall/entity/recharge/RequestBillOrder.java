/*
 * Holds the fields for creating a phone-bill top-up order: the user, the number to top up, the
 * face value and sale price in fen as strings, a remark and an optional client ID. The constructor
 * sets all six and setters can replace them; nothing is parsed or checked here.
 */
package cn.bradafen.mall.entity.recharge;

import java.io.Serializable;

/**
 * 创建话费订单
 *
 */
public class RequestBillOrder implements Serializable {
	/**
	 * 用户id（Moblie网银第三方用户账号）
userId
	 */
	private String UserId;
	
	/**
	 *充值手机号
phoneNo
	 */
    private String PhoneNo; 
	
	 /**
	  * 充值面值（分）
faceValue
	  */
    private String FaceValue; 
	/**
	 * 销售价格（分）
salePrice
	 */
    private String SalePrice; 
	
	/**
	 * 备注
remark
	 */
    private String Remark; 
   
	/**
	 * 手机客户端ID（作业编号，可为空）
sourceId
	 */
    private String SourceId;

	/**
	 * Stores each argument as given, nulls included; amounts stay text, so a face value of "1000"
	 * (ten yuan in fen) is never checked as a number.
	 */
	public RequestBillOrder(String userId, String phoneNo, String faceValue,
			String salePrice, String remark, String sourceId) {
		super();
		UserId = userId;
		PhoneNo = phoneNo;
		FaceValue = faceValue;
		SalePrice = salePrice;
		Remark = remark;
		SourceId = sourceId;

	}

	public String getFaceValue() {
		return FaceValue;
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

	public void setFaceValue(String faceValue) {
		FaceValue = faceValue;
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
