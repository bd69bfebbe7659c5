package cn.bradafen.mall.activity;

import android.widget.ImageView;

/**
 * Holds one grid cell's views and is kept in the cell's tag for reuse.
 */
public class FCardOrderEvaluation$GridAdapter$ViewHolder {
	final FCardOrderEvaluation$GridAdapter gridAdapter;

	public ImageView image;

	public ImageView close;

	public FCardOrderEvaluation$GridAdapter$ViewHolder(
			FCardOrderEvaluation$GridAdapter gridAdapter) {
		this.gridAdapter = gridAdapter;
	}
}
