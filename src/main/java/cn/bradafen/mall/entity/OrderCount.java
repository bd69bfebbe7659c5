/*
 * Holds three order counts as Strings, each stored as given. A caller doing arithmetic must parse
 * them first: Integer.parseInt("3") gives 3, while a null or non-numeric value throws
 * NumberFormatException.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class OrderCount implements Serializable {
	private String paymentDueCount;
	private String receiveDueCount;
	private String reviewDueCount;
	public String getPaymentDueCount() {
		return paymentDueCount;
	}
	public String getReceiveDueCount() {
		return receiveDueCount;
	}
	public String getReviewDueCount() {
		return reviewDueCount;
	}
	public void setPaymentDueCount(String paymentDueCount) {
		this.paymentDueCount = paymentDueCount;
	}
	public void setReceiveDueCount(String receiveDueCount) {
		this.receiveDueCount = receiveDueCount;
	}
	public void setReviewDueCount(String reviewDueCount) {
		this.reviewDueCount = reviewDueCount;
	}
	
	
}
