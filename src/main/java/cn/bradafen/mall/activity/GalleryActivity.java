/*
 * Shows a full-screen pager over the images held in Bimp.tempSelectBitmap, one black-backed
 * PhotoView per bitmap. It opens at the page named by the "ID" extra. The send button shows how
 * many images are selected out of PublicWay.num, and is disabled when none are. Separate listener
 * objects that receive this activity handle back, send, delete and page changes. The back key
 * broadcasts "data.broadcast.action" before finishing.
 */
package cn.bradafen.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cn.bradafen.mall.utils.DensityUtil;
import cn.bradafen.mall.utils.addImg.Bimp;
import cn.bradafen.mall.utils.addImg.PublicWay;
import cn.bradafen.mall.utils.addImg.Res;
import cn.bradafen.mall.view.PhotoView;
import cn.bradafen.mall.view.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends BaseActivity{
	Intent intent;
	private Button backButton;
    /**发送*/
    Button sendButton;
    /**删除*/
    private Button deleteButton;
    private int position;
    ViewPagerFixed viewPager;
    GalleryPagerAdapter pagerAdapter;
    Context context;
    int selectedIndex = 0;
	ArrayList<View> viewList = null;

	/**
	 * The list is created on first use. Views are appended in selection order, so each page index
	 * equals the bitmap's index in tempSelectBitmap.
	 */
	private void addBitmapView(Bitmap bitmap) {
		if (viewList == null)
			viewList = new ArrayList<View>();
		PhotoView v = new PhotoView(GalleryActivity.this);
		v.setBackgroundColor(0xff000000);
		v.setImageBitmap(bitmap);

		v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		viewList.add(v);
	}

	public List<Bitmap> bmp = new ArrayList<Bitmap>();

	public List<String> drr = new ArrayList<String>();
	public List<String> del = new ArrayList<String>();

	/**
	 * Example: with 2 selected and PublicWay.num of 9, the label becomes the "finish" string
	 * followed by "(2/9)". With none selected, the label is left as is and the button is greyed
	 * and made unclickable.
	 */
	public void isShowOkBt() {
		if (Bimp.tempSelectBitmap.size() > 0) {
			sendButton.setText(Res.getString("finish") + "("+ Bimp.tempSelectBitmap.size() + "/" + PublicWay.num + ")");
			sendButton.setPressed(true);
			sendButton.setClickable(true);
			sendButton.setTextColor(Color.WHITE);
		} else {
			sendButton.setPressed(false);
			sendButton.setClickable(false);
			sendButton.setTextColor(Color.parseColor("#E1E0DE"));
		}
	}

	/**
	 * 显示图片
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(Res.getLayoutID("plugin_camera_gallery"));
		PublicWay.activityList.add(this);
		context = this;
		backButton = findViewById(Res.getWidgetID("gallery_back"));
		// 完成
		sendButton = findViewById(Res.getWidgetID("send_button"));
		// 删除
		deleteButton = findViewById(Res.getWidgetID("gallery_del"));

		backButton.setOnClickListener(new GalleryBackClickListener(this));
		// 完成按钮的监听
		sendButton.setOnClickListener(new GallerySendClickListener(this));
		// 删除按钮的监听
		deleteButton.setOnClickListener(new GalleryDeleteClickListener(this));
		intent = getIntent();
		intent.getExtras();
		// The "position" extra is a string; if it is missing or not numeric, parseInt throws
		// NumberFormatException.
		position = Integer.parseInt(intent.getStringExtra("position"));
		isShowOkBt();
		viewPager = findViewById(Res.getWidgetID("gallery01"));
		viewPager.setOnPageChangeListener(pageChangeListener);
		for (int i = 0; i < Bimp.tempSelectBitmap.size(); i++) {
			addBitmapView(Bimp.tempSelectBitmap.get(i).getBitmap());
		}
		// With no selected bitmaps the loop adds nothing, and viewList is still null when it is
		// handed to the adapter.
		pagerAdapter = new GalleryPagerAdapter(this ,viewList);
		viewPager.setAdapter(pagerAdapter);
		// Puts a 10 dp gap between pages, converted to pixels for this screen.
		int pageMargin = DensityUtil.dip2px(context, 10.0F);
		viewPager.setPageMargin(pageMargin);
		int id = intent.getIntExtra("ID", 0);
		viewPager.setCurrentItem(id);
	}
	/**
	 * As a field initializer this runs before onCreate, so the listener already exists when it is
	 * attached to the pager.
	 */
	private ViewPager.OnPageChangeListener pageChangeListener = new GalleryPageChangeListener(
			this);

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns true for every key, so all key events are consumed, but only back does anything.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			sendBroadcast(new Intent("data.broadcast.action"));
			finish();
		}
		return true;
	}


}
