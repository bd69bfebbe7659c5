/*
 * Mutable static settings shared across the image picker screens, which any class can read or
 * change at any time.
 */
package cn.bradafen.mall.utils.addImg;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * 选图流程共用的设置: 最多几张、从哪个页面进来、添加按钮的图片, 以及打开的选图页面
 */
public class PublicWay {
	public static List<Activity> activityList = new ArrayList<Activity>();

	/** 最多可选的图片数 */
	public static int num = 9;

	/** 1: 评价, 2: 售后 */
	public static int fromType = 0;

	public static Bitmap bimap;
}
