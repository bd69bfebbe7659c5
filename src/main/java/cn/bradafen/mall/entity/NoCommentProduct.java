/*
 * Describes one product line of an order as seven Strings. An instance is built either empty and
 * filled through setters, or all at once through the seven-argument constructor, and toString
 * gives a readable dump.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class NoCommentProduct implements Serializable {
	/**
	 * The fixed serialVersionUID keeps serialized copies readable after compatible changes to the
	 * class, as long as this value itself is not altered.
	 */
	private static final long serialVersionUID = 1L;
	String OrdersID;
    String OrdersDetailID;
    String ProductId;
    String ProductName;
    String ProductImgUrl;
    String Quantity;
    String SaleRealPrice;
    
	/**
	 * Leaves every field null until its setter is called.
	 */
	public NoCommentProduct() {
		super();
	}
	/**
	 * Arguments are taken in field declaration order. All are String, so passing two of them in
	 * the wrong order still compiles and silently swaps the values.
	 */
	public NoCommentProduct(String ordersID, String ordersDetailID,
			String productId, String productName, String productImgUrl,
			String quantity, String saleRealPrice) {
		super();
		OrdersID = ordersID;
		OrdersDetailID = ordersDetailID;
		ProductId = productId;
		ProductName = productName;
		ProductImgUrl = productImgUrl;
		Quantity = quantity;
		SaleRealPrice = saleRealPrice;
	}
	public String getOrdersDetailID() {
		return OrdersDetailID;
	}
	public String getOrdersID() {
		return OrdersID;
	}
	public String getProductId() {
		return ProductId;
	}
	public String getProductImgUrl() {
		return ProductImgUrl;
	}
	public String getProductName() {
		return ProductName;
	}
	public String getQuantity() {
		return Quantity;
	}
	public String getSaleRealPrice() {
		return SaleRealPrice;
	}
	public void setOrdersDetailID(String ordersDetailID) {
		OrdersDetailID = ordersDetailID;
	}
	public void setOrdersID(String ordersID) {
		OrdersID = ordersID;
	}
	public void setProductId(String productId) {
		ProductId = productId;
	}
	public void setProductImgUrl(String productImgUrl) {
		ProductImgUrl = productImgUrl;
	}
	public void setProductName(String productName) {
		ProductName = productName;
	}
	public void setQuantity(String quantity) {
		Quantity = quantity;
	}
	public void setSaleRealPrice(String saleRealPrice) {
		SaleRealPrice = saleRealPrice;
	}
	@Override
	public String toString() {
		// String concatenation prints a null field as the text null, so a default-constructed
		// instance shows OrdersID=null, ProductId=null and so on.
		return "NoCommentProduct [OrdersID=" + OrdersID + ", OrdersDetailID="
				+ OrdersDetailID + ", ProductId=" + ProductId
				+ ", ProductName=" + ProductName + ", ProductImgUrl="
				+ ProductImgUrl + ", Quantity=" + Quantity + ", SaleRealPrice="
				+ SaleRealPrice + ", opid=]";
	}


	
}
