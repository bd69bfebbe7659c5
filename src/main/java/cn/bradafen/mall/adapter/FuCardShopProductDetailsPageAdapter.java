/*
 * Pages through a product's pictures, one ImageView per CardStoreProductPicturesResponce, each
 * loaded by BitmapUtils with a placeholder. instantiateItem builds the view, adds it to the
 * container and returns the view itself as the page key. That is why isViewFromObject compares by
 * identity and destroyItem can remove the key as a view. Each page gets a PictureClickListener
 * that holds the adapter and the page position.
 */
package cn.bradafen.mall.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.CardStoreProductDetailsResponce.CardStoreProductPicturesResponce;
import cn.bradafen.mall.utils.Utils;

import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;

public class FuCardShopProductDetailsPageAdapter <T> extends PagerAdapter {

	ArrayList<CardStoreProductPicturesResponce> pictures;
	Context context;
	BitmapUtils bitmapUtils;
	
	public FuCardShopProductDetailsPageAdapter(Context context,ArrayList<CardStoreProductPicturesResponce> entityList) {
		this.pictures = entityList;
		this.context = context;
		bitmapUtils = new BitmapUtils(context);
        bitmapUtils.configDefaultLoadingImage(R.drawable.staff_noimg);
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.staff_noimg);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View)object);
	}

	@Override
	public int getCount() {
		return pictures.size();
	}

	@SuppressLint("NewApi")
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = new ImageView(context);
		imageView.setBackgroundResource(R.drawable.staff_noimg);
		RelativeLayout.LayoutParams layoutParams = null;
		// The context must be an Activity, or this cast throws ClassCastException. The display
		// width in pixels is read here.
		DisplayMetrics outMetrics = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(outMetrics);
		int width = outMetrics.widthPixels;
		// square picture: full width, height equal to the screen width
		layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, width);
		layoutParams.topMargin = 220;
		layoutParams.leftMargin = 10;
		layoutParams.rightMargin = 10;
		imageView.setLayoutParams(layoutParams);
		// FIT_XY stretches the picture to fill the view without keeping its aspect ratio.
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		String url = "" + Utils.getStringURL(pictures.get(position).getPicture());
		bitmapUtils.display(imageView, url);
		imageView.setOnClickListener(new PictureClickListener(this, position));
		// destroyItem later removes this same view from the container.
		container.addView(imageView);
		return imageView;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
