/*
 * Holds one card style: an id, a name, a description and three image URLs for the front, back and
 * small views, all as strings set and read through plain accessors.
 */
package com.bratenix.card.sdk.entity.rsp.item;

import java.io.Serializable;

public class CardStyleInfo implements Serializable {
	/**
	 * A fixed serialVersionUID lets a recompiled class still read serialized instances, as long as
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	private String id;
	private String styleFrontImpUrl;
	private String styleName;
	private String styleDesc;
	private String styleBackImpUrl;
	private String  styleSmallImpUrl; //卡小图

	public String getId() {
		return id;
	}
	public String getStyleBackImpUrl() {
		return styleBackImpUrl;
	}
	public String getStyleDesc() {
		return styleDesc;
	}
	
	public String getStyleFrontImpUrl() {
		return styleFrontImpUrl;
	}

	public String getStyleName() {
		return styleName;
	}

	public String getStyleSmallImpUrl() {
		return styleSmallImpUrl;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setStyleBackImpUrl(String styleBackImpUrl) {
		this.styleBackImpUrl = styleBackImpUrl;
	}

	public void setStyleDesc(String styleDesc) {
		this.styleDesc = styleDesc;
	}

	public void setStyleFrontImpUrl(String styleFrontImpUrl) {
		this.styleFrontImpUrl = styleFrontImpUrl;
	}

	public void setStyleName(String styleName) {
		this.styleName = styleName;
	}

	public void setStyleSmallImpUrl(String styleSmallImpUrl) {
		this.styleSmallImpUrl = styleSmallImpUrl;
	}

	@Override
	public String toString() {
		// Prints every field in declaration order without quotes, so a null field shows as the
		// word null.
		return "CardStyleInfo [id=" + id + ", styleFrontImpUrl="
				+ styleFrontImpUrl + ", styleName=" + styleName + ", styleDesc="
				+ styleDesc + ", styleBackImpUrl=" + styleBackImpUrl
				+ ", styleSmallImpUrl=" + styleSmallImpUrl + "]";
	}
}
