/*
 * Carries the filters for a card list query: the member and mobile, ownership and default flags, a
 * category-limit switch, a card BIN filter type, a saved record id, a list of BINs to exclude and
 * a merchant id. Every value is stored as given, with no checks or defaults in this class.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

import java.util.List;

/**
 * @Description:获取付咖卡列表过滤的request
 */
public class GetFKCardListFilterReq extends WalletReqBean {
	private static final long serialVersionUID = 1L;
	
	private String  userId;        //  	String	是	会员号

	private String  registerNameCard; //	String	否	实名号
	
	private String  mobile;       //	String	是	手机号
	
	private String ownCard;       //	String	否	所属人:1-本人;2-他人;
	
	/**
	 * Flags are kept as strings such as "0" or "1" rather than booleans, so any other text passes
	 * through unchanged, and null means not set.
	 */
	private String isDefault;	  //  String	否	是否默认 0：非默认； 1：默认
	
	private String isFilter;	  //  String	否	是限制卡类别 0-不限制1-限制
	
	private String type;          //  String	否	若卡BIN过滤表(TAB_CARD_BIN_FILTER)里，
								  //     记录的TYPE为当前入参type的话，不查询此卡，融通老用户使用，如果是融通老用户，type不能为空;融通新增用户,type填100
	private String recordId;	  //  String	否	会员卡BIN保存记录id(TAB_FILTER_RECORD),
	                              //    融通老用户刚登录时，为空即可，如果经过了绑卡操作后，再获取会员卡列表信息则需要传入；融通新用户，recordId填-1
	
	private List<String> filterCardBin;  //  String	否	过滤的卡BIN集合
	
	private String merchantId;    //  String     否	商户ID(融通新用户必填---100)

	public GetFKCardListFilterReq(String tranFlow, String tranCode) {
		super(tranFlow, tranCode);
	}

	public String getUserId() {
		return userId;
	}

	public String getRegisterNameCard() {
		return registerNameCard;
	}

	public String getMobile() {
		return mobile;
	}

	public String getOwnCard() {
		return ownCard;
	}

	public String getIsDefault() {
		return isDefault;
	}

	public String getIsFilter() {
		return isFilter;
	}

	/**
	 * type and recordId work as a pair that separates the old-user and new-user flows; a new user
	 * pairs type "100" with recordId "-1".
	 */
	public String getType() {
		return type;
	}

	public String getRecordId() {
		return recordId;
	}

	/**
	 * Returns the same list object the setter received, so changes made through either reference
	 * are seen by the other.
	 */
	public List<String> getFilterCardBin() {
		return filterCardBin;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setRegisterNameCard(String registerNameCard) {
		this.registerNameCard = registerNameCard;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setOwnCard(String ownCard) {
		this.ownCard = ownCard;
	}

	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}

	public void setIsFilter(String isFilter) {
		this.isFilter = isFilter;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	/**
	 * Keeps the caller's list without copying; a null list leaves the BIN filter unset.
	 */
	public void setFilterCardBin(List<String> filterCardBin) {
		this.filterCardBin = filterCardBin;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	
}
