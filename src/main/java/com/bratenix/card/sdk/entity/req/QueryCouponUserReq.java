/*
 * Request for a user's coupons, carrying merchant number, status filter, used/unused marker and
 * user id as Strings. The constructor hands orgId and sign straight to WalletReqBean, and each
 * setter stores its argument unchanged, with no validation.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class QueryCouponUserReq extends WalletReqBean {
	private static final long serialVersionUID = 1L;
	private String merNo; // 商户号
	private String status; // 优惠券用户领取状态 1:未使用 2:已使用 3：锁定状态 4：待审核 5:已过期 空则查询全部
	private String useRequired; // 查询已使用未使用的标记
	private String userId; // 用户id

	public QueryCouponUserReq(String orgId, String sign) {
		super(orgId, sign);
	}

	public String getMerNo() {
		return merNo;
	}

	public String getStatus() {
		return status;
	}

	public String getUseRequired() {
		return useRequired;
	}

	public String getUserId() {
		return userId;
	}

	public void setMerNo(String merNo) {
		this.merNo = merNo;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUseRequired(String useRequired) {
		this.useRequired = useRequired;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
