/*
 * Drives a banner carousel of AccountContentDetails that appears endless. getCount reports
 * Integer.MAX_VALUE for any non-empty list, and instantiateItem maps each page position back onto
 * the list by remainder. Each shown banner gets a PictureTouchListener with the adapter and the
 * list index, and openLink turns a banner's link into the matching screen. The Picture_isStopPlay
 * listener from the constructor, along with downTime, upTime and autoPlay, is kept in
 * package-visible fields.
 */
package cn.bradafen.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.activity.FCardStoreMainWebView;
import cn.bradafen.mall.activity.FCardStoreProductDetails;
import cn.bradafen.mall.activity.FuCardShopGraviewListing;
import cn.bradafen.mall.activity.FuCardShopListing;
import cn.bradafen.mall.activity.FuCardShopSearchListing;
import cn.bradafen.mall.activity.OneStoreActivity;
import cn.bradafen.mall.entity.OneStoreListingResponce.AccountContentDetails;
import cn.bradafen.mall.utils.Utils;

import com.lidroid.xutils.BitmapUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

public class OneStorePageAdapter extends PagerAdapter {

	String title = "示例商店";
	ArrayList<AccountContentDetails> contents;
	Intent intent;
	Context context;
	long downTime = 0;
	long upTime = 0;
	boolean autoPlay = true;
	Picture_isStopPlay pictureListener;
	BitmapUtils bitmapUtils;

	public OneStorePageAdapter(Context context,
			ArrayList<AccountContentDetails> contents,
			Picture_isStopPlay pictureListener) {

		this.contents = contents;
		this.context = context;
		this.pictureListener = pictureListener;
		bitmapUtils = new BitmapUtils(context);
		bitmapUtils.configDefaultLoadingImage(R.drawable.staff_noimg);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.staff_noimg);
	}

	final void openLink(String url) {
		// A null or empty url opens nothing. Otherwise the url is split on hyphens and the checks
		// run in order, which matters because a ProductList link also contains Product. The first
		// match picks the screen, and every branch ends in the single startActivity call below.
		if (!TextUtils.isEmpty(url)) {
			String[] lickUrl = url.split("-");
			if (url.contains("ProductList") && url.length() > 0) {
				intent = null;
				intent = new Intent(context, FuCardShopListing.class);
				// For "...ProductList-5-12" the pieces are cate "5" and ProductID "12". Fewer than
				// three pieces throws ArrayIndexOutOfBoundsException.
				intent.putExtra("cate", lickUrl[1]);
				intent.putExtra("ProductID", lickUrl[2]);
				intent.putExtra("Title", title);
			} else if (url.contains("keyword") && url.length() > 0) {
				// Takes the second '='-separated piece of the part before the first hyphen, cuts
				// it at the first &, and URL-decodes it as UTF-8. So "s?keyword=red%20tea&p=1"
				// yields "red tea". If decoding fails, the extra is null.
				String keywordQuery = lickUrl[0].split("=")[1];
				String keyword = null;
				try {
					keyword = URLDecoder.decode(keywordQuery.split("&")[0], "utf-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				intent = null;
				intent = new Intent(context, FuCardShopSearchListing.class);
				intent.putExtra("ProductID", keyword);
				intent.putExtra("Title", title);
			} else if (url.contains("Product") && lickUrl.length > 1) {
				intent = null;
				intent = new Intent(context, FCardStoreProductDetails.class);
				intent.putExtra("ProductID", lickUrl[1]);
			} else if (url.contains("Seller?accountId") && url.length() > 0) {
				// Seller links and index.html?spm links both open the seller listing. The id is
				// the second '='-separated piece of the part before the first hyphen.
				String id = lickUrl[0].split("=")[1];
				intent = null;
				intent = new Intent(context, FuCardShopGraviewListing.class);
				intent.putExtra("ProductID", id);
			} else if (url.contains("index.html?spm") && url.length() > 0) {
				String id = lickUrl[0].split("=")[1];
				intent = null;
				intent = new Intent(context, FuCardShopGraviewListing.class);
				intent.putExtra("ProductID", id);
			} else {
				intent = null;
				// Any other link opens in the in-app web view with the whole url.
				intent = new Intent(context, FCardStoreMainWebView.class);
				intent.putExtra("ProductID", url);
			}
			context.startActivity(intent);
			// The context must be a OneStoreActivity, or this cast throws ClassCastException.
			Utils.overridePendingTransitionNext((OneStoreActivity) context);
		}
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	// effectively endless carousel; positions wrap around the content list
	@Override
	public int getCount() {
		return contents.isEmpty() ? 0 : Integer.MAX_VALUE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// getCount is 0 for an empty contents list, so no page is made then.
		final int p = position % contents.size();
		ImageView imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		String url = contents.get(p).getsContent();
		// A banner with an empty content url gets no picture or touch listener, and its view is
		// returned without being added to the container.
		if (!TextUtils.isEmpty(url)) {
			bitmapUtils.display(imageView, "" + Utils.getStringURL(url));
			imageView.setOnTouchListener(new PictureTouchListener(this, p));
			// Adding at index 0 places the new page beneath views already in the container.
			container.addView(imageView, 0);
		}
		return imageView;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	public interface Picture_isStopPlay {

		void isStopPlay(boolean flag);
	}

}
