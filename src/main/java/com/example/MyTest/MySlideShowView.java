/*
 * Builds an image slideshow in a FrameLayout from an inflated layout that holds a
 * CustomCircleViewPager and a row of indicator dots. setDataNum creates one ImageView page and one
 * dot per item, installs an adapter that reports twice that many pages, and links page selection
 * to the dots. finishUpdate jumps between the two copies of each image so that scrolling keeps
 * going round. Images, clicks and dot drawables come from MySlideShowViewHelper, and the playback
 * methods pass straight through to the pager.
 */
package com.example.MyTest;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class MySlideShowView extends FrameLayout {

	CustomCircleViewPager viewPager;

	ArrayList<View> imgs;

	ArrayList<ImageView> tips;

	private LinearLayout container;

	/**
	 * Stays -1 until setDataNum runs; at that value the setup loop runs zero times.
	 */
	private int dataNum = -1;

	MySlideShowViewHelper helper;

	int currentTipNum = 0;

	private Context context;

	class MyAdapter extends PagerAdapter {

		boolean isBeginning;

		boolean isLast;

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			Log.i("instantiateItem", "启动destroyItem的是第" + position + "个界面");
		}

		@Override
		public int getCount() {
			// 页数为图片数量的两倍，用于循环轮播
			return getRealDataCount() * 2;
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			// Positions p and p + n share one ImageView, so the view is detached from the pager
			// before it is added again.
			ImageView view = (ImageView) imgs.get(position % getRealDataCount());
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// helper is used here and in getItemRes without a null check, so it must be
					// set before pages are created or clicked.
					helper.onItemChoose(position % getRealDataCount());
				}
			});
			helper.getItemRes(view, position % getRealDataCount());

			ViewParent parent = view.getParent();
			ViewGroup viewGroup;
			if (parent != null && parent == container) {
				viewGroup = (ViewGroup) parent;
				viewGroup.removeView(view);
			}
			((ViewPager) container).addView(view);

			Log.i("initViewPager", "正在加载第" + position % getRealDataCount()
					+ "个view");
			return view;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		public int getRealDataCount() {
			return imgs.size();
		}

		@Override
		public void finishUpdate(ViewGroup container) {
			super.finishUpdate(container);

			// The jump happens only on every second finishUpdate at an end item, which lets the
			// scroll that arrived there finish first.
			int currentItem = viewPager.getCurrentItem();
			Log.i("finishUpdate", "当前在finishUpdate序号是第" + currentItem + "个界面");

			// With 3 images the count is 6. At item 0 (image 0) the pager jumps to item 3, also
			// image 0, and at item 5 (image 2) it jumps to item 2, so the image on screen does not
			// change.
			if (currentItem == 0) {// 第一页
				if (isBeginning == true) {
					int nowPageNum = getRealDataCount();

					Log.i("finishUpdate", "最终显示第" + nowPageNum + "个界面");
					viewPager.setCurrentItem(nowPageNum, false);
					isBeginning = false;
				} else {
					isBeginning = true;
				}
			} else if (currentItem == getCount() - 1) {// 最后一页
				if (isLast == true) {
					int nowPageNum = getRealDataCount() - 1;

					Log.i("finishUpdate", "最终显示第" + nowPageNum + "个界面");
					viewPager.setCurrentItem(nowPageNum, false);
					isLast = false;
				} else {
					isLast = true;
				}
			}
		}

	}

	public MySlideShowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.view_slide_show, this,
				true);
		initUI();
	}

	/**
	 * 图片SlideShowView的helper
	 *
	 */
	public interface MySlideShowViewHelper {
		void getItemRes(ImageView iv, int position);

		void onItemChoose(int position);

		int getCheckedPointBg();

		int getNormalPointBg();
	}

	/**
	 * A helper that returns 0 falls back to the built-in drawable.
	 */
	final int getCheckedPoingBg() {
		if (helper != null && helper.getCheckedPointBg() != 0) {
			return helper.getCheckedPointBg();
		}
		return R.drawable.point_check;
	}

	final int getNormalPointBg() {
		if (helper != null && helper.getNormalPointBg() != 0) {
			return helper.getNormalPointBg();
		}
		return R.drawable.point;
	}

	private void initSladingViewPager() {

		// Each call appends views and dots, so calling setDataNum more than once adds duplicates.
		for (int i = 0; i < dataNum; i++) {

			ImageView iv = new ImageView(context);
			iv.setScaleType(ImageView.ScaleType.FIT_XY);

			int color = -1;
			// Even and odd pages get the two different background values, so neighbouring pages
			// can be told apart before images load.
			if (i % 2 != 0) {
				color = -16777216;
			}
			iv.setBackgroundColor(color);
			imgs.add(iv);

			ImageView tip = new ImageView(context);
			if (i == 0) {
				tip.setBackgroundResource(R.drawable.point_check);
			} else {
				tip.setBackgroundResource(R.drawable.point);
			}
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			params.leftMargin = 1;
			params.rightMargin = 1;
			container.addView(tip, i, params);
			tips.add(tip);
		}
		viewPager.setAdapter(new MyAdapter());
		viewPager
				.setCustomCircleViewPagerHelper(new CustomCircleViewPager.CustomCircleViewPagerHelper() {

					@Override
					public void onPageSelected(int position) {
						tips.get(currentTipNum).setBackgroundResource(
								getNormalPointBg());
						// The position is reduced to a dot index, so page 4 with 3 dots selects
						// dot 1; the dot that was checked before is cleared first.
						currentTipNum = position % tips.size();
						tips.get(currentTipNum).setBackgroundResource(
								getCheckedPoingBg());
					}
				});
	}

	private void initUI() {
		imgs = new ArrayList<View>();
		tips = new ArrayList<ImageView>();
		container = findViewById(R.id.imagePoint);
		viewPager = findViewById(R.id.view_pager);
	}

	public void destoryBitmaps() {
		for (int i = 0; i < imgs.size(); i++) {
			ImageView imageView = (ImageView) imgs.get(i);
			Drawable drawable = imageView.getDrawable();
			// Clearing the callback detaches each loaded drawable from its ImageView; pages with
			// no drawable are skipped.
			if (drawable != null) {
				// 解除drawable对view的引用
				drawable.setCallback(null);
			}
		}
	}

	public boolean getIsVisible() {
		return viewPager.getIsVisible();
	}

	public void setCodingTime(int second) {
		viewPager.setCodingTime(second);
	}

	/**
	 * Creates every page and dot and sets the adapter, so set the helper and the layout before
	 * calling this.
	 */
	public void setDataNum(int dataNum) {
		this.dataNum = dataNum;
		initSladingViewPager();
	}

	public void setIsAutoPlay(boolean isAutoPlay) {
		viewPager.setIsAutoPlay(isAutoPlay);
	}

	public void setIsVisible(boolean isVisible) {
		viewPager.setIsVisible(isVisible);
	}

	public void setMySlideShowViewHelper(MySlideShowViewHelper helper) {
		this.helper = helper;
	}

	public void setTimeWait(int second) {
		viewPager.setTimeWait(second);
	}

	public void startRunning() {
		viewPager.startRunning();
	}

	public void startRunning(int waitTime) {
		viewPager.startRunning(waitTime);
	}

	public void startRunning(int waitTime, int codingTime) {
		viewPager.startRunning(waitTime, codingTime);
	}

	public void stopPlay() {
		if (viewPager != null) {
			this.viewPager.stopPlay();
		}
	}
}
