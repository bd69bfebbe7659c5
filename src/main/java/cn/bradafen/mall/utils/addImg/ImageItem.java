/*
 * Plain mutable holder that pairs an image file path with its Bitmap; either one stays null until
 * it is set.
 */
package cn.bradafen.mall.utils.addImg;

import android.graphics.Bitmap;

/**
 * 一张选中的图片: 文件路径和它的 Bitmap
 */
public class ImageItem {
	private String imagePath;
	private Bitmap bitmap;

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
