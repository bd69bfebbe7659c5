/*
 * Holds one payment-type entry as seven String properties. They are filled either all at once
 * through the seven-argument constructor or one by one through setters after the no-arg
 * constructor, and toString renders every field.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class PaymentTypeEntity implements Serializable{
	private String PaymentTypeUpdateTime;
	private String PaymentTypeSummary;
	private String PaymentTypeName;
	private String PaymentTypeAddTime;
	private String Id;
	private String PaymentTypeEditor;
	private String PaymentTypeId;
	
	/**
	 * Declared by hand because, once the seven-argument constructor exists, Java no longer
	 * supplies a default one. Code that creates an empty instance and then calls setters depends
	 * on it.
	 */
	public PaymentTypeEntity() {
		super();
	}
	/**
	 * Arguments follow field declaration order, not alphabetical order: update time, summary,
	 * name, add time, Id, editor, then PaymentTypeId. All seven are Strings, so the compiler
	 * cannot catch two swapped arguments, and they would land silently in each other's fields.
	 */
	public PaymentTypeEntity(String paymentTypeUpdateTime, String paymentTypeSummary, String paymentTypeName,
			String paymentTypeAddTime, String id, String paymentTypeEditor, String paymentTypeId) {
		super();
		PaymentTypeUpdateTime = paymentTypeUpdateTime;
		PaymentTypeSummary = paymentTypeSummary;
		PaymentTypeName = paymentTypeName;
		PaymentTypeAddTime = paymentTypeAddTime;
		Id = id;
		PaymentTypeEditor = paymentTypeEditor;
		PaymentTypeId = paymentTypeId;
	}
	public String getId() {
		return Id;
	}
	public String getPaymentTypeAddTime() {
		return PaymentTypeAddTime;
	}
	public String getPaymentTypeEditor() {
		return PaymentTypeEditor;
	}
	public String getPaymentTypeId() {
		return PaymentTypeId;
	}
	public String getPaymentTypeName() {
		return PaymentTypeName;
	}
	public String getPaymentTypeSummary() {
		return PaymentTypeSummary;
	}
	public String getPaymentTypeUpdateTime() {
		return PaymentTypeUpdateTime;
	}
	public void setId(String id) {
		Id = id;
	}
	public void setPaymentTypeAddTime(String paymentTypeAddTime) {
		PaymentTypeAddTime = paymentTypeAddTime;
	}
	public void setPaymentTypeEditor(String paymentTypeEditor) {
		PaymentTypeEditor = paymentTypeEditor;
	}
	public void setPaymentTypeId(String paymentTypeId) {
		PaymentTypeId = paymentTypeId;
	}
	public void setPaymentTypeName(String paymentTypeName) {
		PaymentTypeName = paymentTypeName;
	}
	public void setPaymentTypeSummary(String paymentTypeSummary) {
		PaymentTypeSummary = paymentTypeSummary;
	}
	public void setPaymentTypeUpdateTime(String paymentTypeUpdateTime) {
		PaymentTypeUpdateTime = paymentTypeUpdateTime;
	}
	@Override
	public String toString() {
		// Fields print in declaration order, so the output lines up with the constructor's
		// argument order; null fields show as null.
		return "PaymentTypeEntity [PaymentTypeUpdateTime=" + PaymentTypeUpdateTime + ", PaymentTypeSummary="
				+ PaymentTypeSummary + ", PaymentTypeName=" + PaymentTypeName + ", PaymentTypeAddTime="
				+ PaymentTypeAddTime + ", Id=" + Id + ", PaymentTypeEditor=" + PaymentTypeEditor + ", PaymentTypeId="
				+ PaymentTypeId + "]";
	}

}
