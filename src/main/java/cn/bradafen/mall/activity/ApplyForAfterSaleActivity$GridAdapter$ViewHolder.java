package cn.bradafen.mall.activity;

import android.widget.ImageView;

/**
 * Holds the two views of one grid cell.
 */
public class ApplyForAfterSaleActivity$GridAdapter$ViewHolder {
	public ImageView image;
	// 关闭
	public ImageView close;

	/**
	 * Stored but never read by the holder itself.
	 */
	final ApplyForAfterSaleActivity$GridAdapter adapter;
	public ApplyForAfterSaleActivity$GridAdapter$ViewHolder(
			ApplyForAfterSaleActivity$GridAdapter gridAdapter) {
		adapter = gridAdapter;
	}
	
}
