/*
 * Holds one phone-bill face value and its sale price, both as strings, plus a selection flag for
 * the screen that starts false; the accessors keep the field's spelling FaceVale.
 */
package cn.bradafen.mall.entity.recharge;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 获取话费面值列表
 *
 */
public class ResponseGetTopupCardFaces extends CardStoreResponceBaseEntity {

	private String FaceVale;
	private String SalePrice;
	
	private boolean isClick = false; // 判断是否选中
	public boolean getClick() {
		return isClick;
	}
	public String getFaceVale() {
		return FaceVale;
	}
	public String getSalePrice() {
		return SalePrice;
	}
	
	
	public void setClick(boolean isClick) {
		this.isClick = isClick;
	}
	public void setFaceVale(String faceVale) {
		FaceVale = faceVale;
	}
	public void setSalePrice(String salePrice) {
		SalePrice = salePrice;
	}

	
}
