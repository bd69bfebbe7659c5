/*
 * Holds one line of a card order: card numbers, a face value, a quantity, per-unit cost and
 * service charge, and a subtotal. It has only plain getters and setters, and nothing computes one
 * field from another.
 */
package com.bratenix.card.sdk.entity.req;

import java.io.Serializable;

/**
 * @Description: 物联网卡订单requestBean
 */
public class FukaOrderItem implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String cardNo;         //    卡Tsn列表
	
	private int faceValue;         //  面值
	
	private int quantity;         //   数量
	
	private int subCost;           //  成本单价
	
	private int subServiceCharge;   //  服务费单价
	
	/**
	 * Boxed Float, unlike the int fields, so it stays null until set, while the ints default to 0.
	 */
	private Float subTotal;         //   当面值订单总价

	
	public String getCardNo() {
		return cardNo;
	}

	public int getFaceValue() {
		return faceValue;
	}

	public int getQuantity() {
		return quantity;
	}

	public int getSubCost() {
		return subCost;
	}

	public int getSubServiceCharge() {
		return subServiceCharge;
	}

	public Float getSubTotal() {
		return subTotal;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setFaceValue(int faceValue) {
		this.faceValue = faceValue;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public void setSubCost(int subCost) {
		this.subCost = subCost;
	}

	public void setSubServiceCharge(int subServiceCharge) {
		this.subServiceCharge = subServiceCharge;
	}

	public void setSubTotal(Float subTotal) {
		this.subTotal = subTotal;
	}

	@Override
	public String toString() {
		// Prints only quantity and faceValue; for example quantity 3 and faceValue 100 give
		// "FukaOrderItem [quantity=3, faceValue=100]".
		return "FukaOrderItem [quantity=" + quantity + ", faceValue=" + faceValue + "]";
	}
	
}
