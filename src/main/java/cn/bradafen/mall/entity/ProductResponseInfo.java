/*
 * Pairs a list of order ids with one parent pay id. The setter and getter store and hand back the
 * list reference itself, so changes made through either side appear in both.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductResponseInfo implements Serializable{
	/**
	 * The list is a raw type, so any element type compiles.
	 */
	private ArrayList OrderIdList;
	private String PayParentId;
	public ArrayList getOrderIdList() {
		return OrderIdList;
	}
	public String getPayParentId() {
		return PayParentId;
	}
	public void setOrderIdList(ArrayList orderIdList) {
		OrderIdList = orderIdList;
	}
	public void setPayParentId(String payParentId) {
		PayParentId = payParentId;
	}

}
