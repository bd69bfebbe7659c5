/*
 * Describes one oil card product: its id, type, names, cost price and sale price. Products are
 * ordered by their charge code, so a list of them can be sorted. The class extends the shared
 * card-store response fields and carries a selection flag for the screen.
 */
package cn.bradafen.mall.entity.recharge;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 油卡订单
 *
 */
public class ResponseOil extends CardStoreResponceBaseEntity implements Comparable<ResponseOil> {

	private String Id;
	private String Type;
	private String Title;
	private String NameShort;
	private String NameFull;
	private String CostPrice;
	private String SalePrice;
	/**
	 * Charge code of the card issuer, e.g. "1999"; lists are sorted by it.
	 */
	private String Isfcharge;
	

	
	private boolean isClick = false; // 判断是否选中

	

	public String getIsfcharge() {
		// A null code reads as "", so comparing never fails on it, and uncoded products sort
		// before coded ones.
		return Isfcharge == null ? "" : Isfcharge;
	}

	@Override
	public int compareTo(ResponseOil other) {
		// Compares the codes as text, not as numbers, so "200" comes before "30". Equal codes
		// compare as 0, and a list sort keeps such products in their previous order.
		return getIsfcharge().compareTo(other.getIsfcharge());
	}

	public boolean getClick() {
		return isClick;
	}

	public String getCostPrice() {
		return CostPrice;
	}

	public String getId() {
		return Id;
	}

	public String getNameFull() {
		return NameFull;
	}

	public String getNameShort() {
		return NameShort;
	}

	public String getSalePrice() {
		return SalePrice;
	}

	public String getTitle() {
		return Title;
	}

	public String getType() {
		return Type;
	}

	public void setClick(boolean isClick) {
		this.isClick = isClick;
	}

	public void setCostPrice(String costPrice) {
		CostPrice = costPrice;
	}

	public void setId(String id) {
		Id = id;
	}

	public void setNameFull(String nameFull) {
		NameFull = nameFull;
	}

	public void setNameShort(String nameShort) {
		NameShort = nameShort;
	}

	public void setSalePrice(String salePrice) {
		SalePrice = salePrice;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public void setType(String type) {
		Type = type;
	}

}
