package com.bratenix.card.sdk.entity.rsp;

import com.bratenix.card.sdk.entity.rsp.item.LoppicListItem;

import java.util.List;

/**
 * 接收数据
 *
 * 
 */
public class LoppicListRsp extends ResponseBaseEntity {

	/**
	 * looppicItems is spelled with a double p while the item type is LoppicListItem; keep the
	 * spelling because mapping works by field or accessor name.
	 */
	private static final long serialVersionUID = 1L;
	private String merOrderUrl;/*对应功能商户线下订单地址*/
	private String serverAddress;/*服务地址*/
	/**
	 * Returned and stored as given, not copied; a null value stays null.
	 */
	private List<LoppicListItem> looppicItems;/*图片列表*/
	
	/**
	 * 获取  merOrderUrl 对应功能商户线下订单地址
	 * @return merOrderUrl merOrderUrl
	 */
	public String getMerOrderUrl() {
		return merOrderUrl;
	}
	/**
	 * 获取  serverAddress 服务地址
	 * @return serverAddress serverAddress
	 */
	public String getServerAddress() {
		return serverAddress;
	}
	/**
	 * 获取  looppicItems 图片列表
	 * @return looppicItems looppicItems
	 */
	public List<LoppicListItem> getLooppicItems() {
		return looppicItems;
	}
	/**
	 * 设置  merOrderUrl 对应功能商户线下订单地址
	 * @param merOrderUrl merOrderUrl
	 */
	public void setMerOrderUrl(String merOrderUrl) {
		this.merOrderUrl = merOrderUrl;
	}
	/**
	 * 设置  serverAddress 服务地址
	 * @param serverAddress serverAddress
	 */
	public void setServerAddress(String serverAddress) {
		this.serverAddress = serverAddress;
	}
	/**
	 * 设置  looppicItems 图片列表
	 * @param looppicItems looppicItems
	 */
	public void setLooppicItems(List<LoppicListItem> looppicItems) {
		this.looppicItems = looppicItems;
	}
	

}
