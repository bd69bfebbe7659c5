/*
 * Carries the data for a point-of-sale card transaction: device and terminal ids, batch, trace and
 * reference numbers, amounts, a transaction flag and type, merchant details, the member and the
 * payment password. Every value is a string, so amounts and times are kept in whatever text form
 * the caller gives, and nothing here parses, checks or links them. toString gives a loggable
 * summary that masks the password.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

/**
 * @Description: 扫描bean
 */
public class PosRequest extends WalletReqBean {
	private static final long serialVersionUID = 1L;
	
	private String aftdeviceId;  // 验证设备id
	private String batchNo;// 批次号
	private String cardNum;// 卡号
	private String cardTicketAmt;// 消费消费金额
	private String couponNo;// 券码
	private String createTime;// 取yufu交易时间
	private String disctAmt;// 优惠金额
	private String diveceFinger;// 设备指纹
	/**
	 * Stored as a string code such as "1" or "2"; flagName is a separate field and is not derived
	 * from it.
	 */
	private String flag;// 标识(1消費、2撤销、3退货、4预授权、5预授权完成、6预授权撤销、7预授权完成撤销)
	private String flagName;// 标识说明
	private String merName;// 商户名称
	/**
	 * merchantId and merchantName are separate from merName; toString prints merchantId and
	 * merName but not merchantName.
	 */
	private String merchantId;// 商户编号
	private String merchantName;
	private String mobile;// 登录手机号
	/**
	 * orderAmt, disctAmt and tranAmt are separate strings, and nothing here derives tranAmt from
	 * the other two, so the caller keeps them consistent.
	 */
	private String orderAmt;// 原始交易金额
	/**
	 * These describe an earlier transaction; this class requires them for no flag value, so the
	 * caller decides when to fill them.
	 */
	private String orgDateTime;// 原订单交易时间("年月日时分秒")
	private String orgReferNo;// 原订单系统参考号(12位)
	/**
	 * Held as plain text in memory; only toString masks it.
	 */
	private String payPass;// 密码
	private String referNo;// 参考号,消费返回的
	private String terminalId;// 终端号
	private String totalAmt;
	private String traceNo;
	private String tranAmt;// 实际交易金额
	/**
	 * Stored verbatim and not derived from flag.
	 */
	private String tranType;// 标识(杉德传什么，这里给什么值)
	private String userId;// 用户号
	
	/**
	 * As in the other requests, only a flow-and-code constructor exists, so there is no no-arg
	 * construction.
	 */
	public PosRequest(String tranFlow, String tranCode) {
		super(tranFlow, tranCode);
	}

	public String getAftdeviceId() {
		return aftdeviceId;
	}

	public String getBatchNo() {
		return batchNo;
	}

	public String getCardNum() {
		return cardNum;
	}

	public String getCardTicketAmt() {
		return cardTicketAmt;
	}

	public String getCouponNo() {
		return couponNo;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getDisctAmt() {
		return disctAmt;
	}

	public String getDiveceFinger() {
		return diveceFinger;
	}

	public String getFlag() {
		return flag;
	}

	public String getFlagName() {
		return flagName;
	}

	public String getMerName() {
		return merName;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public String getMobile() {
		return mobile;
	}

	public String getOrderAmt() {
		return orderAmt;
	}

	public String getOrgDateTime() {
		return orgDateTime;
	}

	public String getOrgReferNo() {
		return orgReferNo;
	}

	public String getPayPass() {
		return payPass;
	}

	public String getReferNo() {
		return referNo;
	}

	public String getTerminalId() {
		return terminalId;
	}

	public String getTotalAmt() {
		return totalAmt;
	}

	public String getTraceNo() {
		return traceNo;
	}

	public String getTranAmt() {
		return tranAmt;
	}

	public String getTranType() {
		return tranType;
	}

	public String getUserId() {
		return userId;
	}

	public void setAftdeviceId(String aftdeviceId) {
		this.aftdeviceId = aftdeviceId;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public void setCardNum(String cardNum) {
		this.cardNum = cardNum;
	}

	public void setCardTicketAmt(String cardTicketAmt) {
		this.cardTicketAmt = cardTicketAmt;
	}

	public void setCouponNo(String couponNo) {
		this.couponNo = couponNo;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setDisctAmt(String disctAmt) {
		this.disctAmt = disctAmt;
	}

	public void setDiveceFinger(String diveceFinger) {
		this.diveceFinger = diveceFinger;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public void setFlagName(String flagName) {
		this.flagName = flagName;
	}

	public void setMerName(String merName) {
		this.merName = merName;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setOrderAmt(String orderAmt) {
		this.orderAmt = orderAmt;
	}

	public void setOrgDateTime(String orgDateTime) {
		this.orgDateTime = orgDateTime;
	}

	public void setOrgReferNo(String orgReferNo) {
		this.orgReferNo = orgReferNo;
	}

	/**
	 * Stores the password as given; toString then shows "******" for any non-null value.
	 */
	public void setPayPass(String payPass) {
		this.payPass = payPass;
	}

	public void setReferNo(String referNo) {
		this.referNo = referNo;
	}

	public void setTerminalId(String terminalId) {
		this.terminalId = terminalId;
	}

	public void setTotalAmt(String totalAmt) {
		this.totalAmt = totalAmt;
	}

	public void setTraceNo(String traceNo) {
		this.traceNo = traceNo;
	}

	public void setTranAmt(String tranAmt) {
		this.tranAmt = tranAmt;
	}

	public void setTranType(String tranType) {
		this.tranType = tranType;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Builds a summary of fifteen of the twenty-five fields, leaving out aftdeviceId,
	 * cardTicketAmt, couponNo, createTime, disctAmt, diveceFinger, merchantName, mobile, orderAmt
	 * and totalAmt. For payPass, null prints as "null", and any other value, for example "123456",
	 * prints as "******".
	 */
	@Override
	public String toString() {
		// 密码不输出明文
		return "PosRequest [cardNum=" + cardNum + ", tranAmt=" + tranAmt + ", traceNo=" + traceNo + ", merchantId="
				+ merchantId + ", terminalId=" + terminalId + ", batchNo=" + batchNo + ", referNo=" + referNo
				+ ", flagName=" + flagName + ", payPass=" + (payPass == null ? null : "******") + ", userId=" + userId + ", orgDateTime="
				+ orgDateTime + ", orgReferNo=" + orgReferNo + ", flag=" + flag + ", tranType=" + tranType
				+ ", merName=" + merName + "]";
	}
	
	
}
