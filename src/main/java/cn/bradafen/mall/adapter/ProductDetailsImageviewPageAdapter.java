/*
 * Pages through a product's pictures, one full-size ImageView per picture, loaded by BitmapUtils
 * with the default image shown while loading and on failure. instantiateItem builds a new
 * ImageView for each page, adds it to the container and returns the view itself as the page key,
 * which is why isViewFromObject compares by identity and destroyItem removes that object as a
 * view. Page views are not reused; each instantiateItem call creates a fresh one.
 */
package cn.bradafen.mall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.CardStoreProductDetailsResponce;
import cn.bradafen.mall.utils.Utils;

import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;

public class ProductDetailsImageviewPageAdapter extends PagerAdapter{
	ArrayList<CardStoreProductDetailsResponce.CardStoreProductPicturesResponce> pictures;
	Context context;
	BitmapUtils imageLoader;
	public ProductDetailsImageviewPageAdapter(Context context,ArrayList<CardStoreProductDetailsResponce.CardStoreProductPicturesResponce> pictures){
		this.pictures = pictures;
		this.context = context;
		imageLoader = new BitmapUtils(context);
		imageLoader.configDefaultLoadingImage(R.drawable.default_img);
		imageLoader.configDefaultLoadFailedImage(R.drawable.default_img);
	}
	@Override
	public int getCount() {
		return pictures.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object key) {
		return view == key;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View)object);
	}
	
	@SuppressLint("NewApi")
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		   ImageView iv=new ImageView(context);
		   iv.setScaleType(ImageView.ScaleType.FIT_XY);
		   // Concatenating with "" turns a null URL into the text "null" instead of passing null
		   // to the loader.
		   String url = ""+Utils.getStringURL(pictures.get(position).getPicture());
		   System.err.println(url);
		   imageLoader.display(iv, url);
		   container.addView(iv);
		   return iv;
	}

}
