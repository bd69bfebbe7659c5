/*
 * Carries the list of data packages offered by one provider, on top of the shared card-store
 * response fields. The top-level provider id is an int, while each item's provider id is a string.
 * Each item also has a selection flag for the screen, false by default, which getClick and isClick
 * both read.
 */
package cn.bradafen.mall.entity.recharge;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

import java.util.ArrayList;

/**
 * 获取流量卡
 *
 */
public class ResponseGetFluxCardFaces extends CardStoreResponceBaseEntity{
	
	private int IspId;
	/**
	 * Starts as an empty list, so getItems returns null only after setItems(null); setItems stores
	 * the given list itself rather than copying it.
	 */
	private ArrayList<Name_Items> Items = new ArrayList<Name_Items>();
	
	public static class Name_Items{

		private String CardId;
		private String IspId;
		private String PackageSize;
		private String SalePrice;
		private String Title;
		private String Boots;
		private boolean isClick = false; // 判断是否选中
		
		public String getBoots() {
			return Boots;
		}
		public String getCardId() {
			return CardId;
		}
		public boolean getClick() {
			return isClick;
		}
		public String getIspId() {
			return IspId;
		}
		public String getPackageSize() {
			return PackageSize;
		}
		public String getSalePrice() {
			return SalePrice;
		}
		public String getTitle() {
			return Title;
		}
		public boolean isClick() {
			return isClick;
		}

		public void setBoots(String boots) {
			Boots = boots;
		}
		public void setCardId(String cardId) {
			CardId = cardId;
		}
		public void setClick(boolean isClick) {
			this.isClick = isClick;
		}
		public void setIspId(String ispId) {
			IspId = ispId;
		}
		public void setPackageSize(String packageSize) {
			PackageSize = packageSize;
		}
		public void setSalePrice(String salePrice) {
			SalePrice = salePrice;
		}
		public void setTitle(String title) {
			Title = title;
		}
		

	}

	public int getIspId() {
		return IspId;
	}
	public ArrayList<Name_Items> getItems() {
		return Items;
	}


	public void setIspId(int ispId) {
		IspId = ispId;
	}
	public void setItems(ArrayList<Name_Items> items) {
		Items = items;
	}


}
