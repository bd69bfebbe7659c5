/*
 * Holds one travel-card product as read from the store, with id, type and both prices as ints and
 * the names and title as text. CardStoreTravelOrderRequest copies all of these except Title into
 * its string fields, so an unset int reads 0 and travels on as "0".
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class CardStoreTravelResponce implements Serializable{

	private int CostPrice;
	private int Id;
	private String NameFull;
	private String NameShort;
	private int SalePrice;
	private String Title;
	private int Type;
	public int getCostPrice() {
		return CostPrice;
	}
	public int getId() {
		return Id;
	}
	public String getNameFull() {
		return NameFull;
	}
	public String getNameShort() {
		return NameShort;
	}
	public int getSalePrice() {
		return SalePrice;
	}
	public String getTitle() {
		return Title;
	}
	public int getType() {
		return Type;
	}
	public void setCostPrice(int costPrice) {
		CostPrice = costPrice;
	}
	public void setId(int id) {
		Id = id;
	}
	public void setNameFull(String nameFull) {
		NameFull = nameFull;
	}
	public void setNameShort(String nameShort) {
		NameShort = nameShort;
	}
	public void setSalePrice(int salePrice) {
		SalePrice = salePrice;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public void setType(int type) {
		Type = type;
	}
	
}
