/*
 * Static, process-wide picker state that every caller reads and mutates directly.
 */
package cn.bradafen.mall.utils.addImg;

import java.util.ArrayList;

/**
 * 当前选中的图片, 以及已经加载显示到第几张
 */
public class Bimp {
	public static int max = 0;

	public static ArrayList<ImageItem> tempSelectBitmap = new ArrayList<ImageItem>();
}
