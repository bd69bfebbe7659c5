/*
 * Shows a list of image URLs as full-width rows 400 pixels tall, loading each image through
 * BitmapUtils with one placeholder used both while loading and on failure.
 */
package cn.bradafen.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.bradafen.mall.R;

import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;

public class ShopCommentAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<String> imageUrls;
	private BitmapUtils bitmapUtils = null;

	public ShopCommentAdapter(Context context, ArrayList<String> imageUrls) {
		this.context = context;
		this.imageUrls = imageUrls;
		this.bitmapUtils = new BitmapUtils(this.context);
		bitmapUtils.configDefaultLoadingImage(R.drawable.fcard_shop_ad_default);
		bitmapUtils
				.configDefaultLoadFailedImage(R.drawable.fcard_shop_ad_default);

	}

	@Override
	public int getCount() {
		return this.imageUrls.size();
	}

	@Override
	public Object getItem(int position) {
		return this.imageUrls.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new ImageView is made on every call, ignoring convertView, and FIT_XY stretches the
		// image to fill the fixed height.
		ImageView imageView = new ImageView(this.context);
		imageView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 400));
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		bitmapUtils.display(imageView, this.imageUrls.get(position));
		return imageView;
	}
}
