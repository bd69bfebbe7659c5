/*
 * Holds one product picture record as plain Serializable data: eight String fields whose getters
 * and setters store and return values unchanged, each null until set. It has the same fields as
 * the picture type nested in CardStoreProductDetailsResponce except ProductArtNo_ArtNo. The two
 * are unrelated types, so neither converts to the other, and only the nested one fits that class's
 * picture list.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class CardStoreProductPictureResponce implements Serializable{

	public String getAddDate() {
		return AddDate;
	}

	public String getEditor() {
		return Editor;
	}

	public String getId() {
		return Id;
	}

	public String getPicture() {
		return Picture;
	}

	public String getProductArtNoArtNo() {
		return ProductArtNoArtNo;
	}

	public String getProductId() {
		return ProductId;
	}

	public String getSort() {
		return Sort;
	}

	public String getUpdateTime() {
		return UpdateTime;
	}

	public void setAddDate(String addDate) {
		AddDate = addDate;
	}

	public void setEditor(String editor) {
		Editor = editor;
	}

	public void setId(String id) {
		Id = id;
	}

	public void setPicture(String picture) {
		Picture = picture;
	}

	public void setProductArtNoArtNo(String productArtNoArtNo) {
		ProductArtNoArtNo = productArtNoArtNo;
	}

	public void setProductId(String productId) {
		ProductId = productId;
	}

	public void setSort(String sort) {
		Sort = sort;
	}

	public void setUpdateTime(String updateTime) {
		UpdateTime = updateTime;
	}

	String AddDate;
	String Editor;
	String Id;
	String Picture;
	String ProductArtNoArtNo;
	String ProductId;
	String Sort;
	String UpdateTime;
	
}
