/*
 * Holds three strings, limitAmount, greatFee and lessFee, with accessors and a toString that
 * quotes each one under the label GetExpenseFeeResponse.
 */
package com.bratenix.card.sdk.entity.rsp;

/**
 * Description:查单笔的手续费
 */
public class GetExpenseFeeRsp extends ResponseBaseEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Text only, so comparing it numerically needs parsing first: as text, "9" sorts after "10".
	 */
	private String limitAmount;
	private String greatFee;
	private String lessFee;

	public String getGreatFee() {
		return greatFee;
	}

	public String getLessFee() {
		return lessFee;
	}

	public String getLimitAmount() {
		return limitAmount;
	}

	public void setGreatFee(String greatFee) {
		this.greatFee = greatFee;
	}

	public void setLessFee(String lessFee) {
		this.lessFee = lessFee;
	}

	public void setLimitAmount(String limitAmount) {
		this.limitAmount = limitAmount;
	}

	@Override
	public String toString() {
		return "GetExpenseFeeResponse{" +
				"limitAmount='" + limitAmount + '\'' +
				", greatFee='" + greatFee + '\'' +
				", lessFee='" + lessFee + '\'' +
				'}';
	}
}
