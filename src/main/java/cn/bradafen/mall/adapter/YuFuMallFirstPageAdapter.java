/*
 * Drives a looping banner of brand images and turns a banner's link into the matching activity
 * launch. getCount reports Integer.MAX_VALUE and instantiateItem maps each page to a brand with a
 * modulo, so brands must not be empty. Each page gets a BannerTouchListener holding this adapter
 * and the brand index. openLink, openAdActivity and startLoginActivity start activities and then
 * cast context to YuFuMallMainActivity for the transition, so the adapter must be built with that
 * activity as its context.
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
import cn.bradafen.mall.activity.FCardLoginActivity;
import cn.bradafen.mall.activity.FCardStoreMainWebView;
import cn.bradafen.mall.activity.FCardStoreProductDetails;
import cn.bradafen.mall.activity.FuCardAdActivity;
import cn.bradafen.mall.activity.FuCardShopGraviewListing;
import cn.bradafen.mall.activity.FuCardShopListing;
import cn.bradafen.mall.activity.FuCardShopSearchListing;
import cn.bradafen.mall.activity.OneStoreActivity;
import cn.bradafen.mall.activity.recharge.BillOrFlowRechargeActivity;
import cn.bradafen.mall.activity.recharge.OilEechargeActivity;
import cn.bradafen.mall.entity.CardStoreMallTitleWordsListingResponce;
import cn.bradafen.mall.fragment.YuFuMallMainActivity;
import cn.bradafen.mall.utils.Utils;

import com.lidroid.xutils.BitmapUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

public class YuFuMallFirstPageAdapter extends PagerAdapter {

	Context context;
	BitmapUtils bitmapUtils;
	ImageView[] dots;
	ArrayList<CardStoreMallTitleWordsListingResponce.BrandsDetails> brands;
	String title = "星河商城";
	long downTime = 0;
	long upTime = 0;
	Intent jumpIntent;
	boolean autoPlay = true;

	YuFuMallFirstPageAdapter.Picture_isStopPlay stopListener;

	public YuFuMallFirstPageAdapter(Context context,
			ArrayList<CardStoreMallTitleWordsListingResponce.BrandsDetails> brands,
			YuFuMallFirstPageAdapter.Picture_isStopPlay stopListener) {
		this.brands = brands;
		this.context = context;
		this.stopListener = stopListener;
		// The third argument gives the share of memory for the bitmap cache; one default image
		// serves for loading and for failure.
		bitmapUtils = new BitmapUtils(this.context, null, 0.2f);
		bitmapUtils.configDefaultLoadingImage(R.drawable.fcard_shop_ad_default);
		bitmapUtils
				.configDefaultLoadFailedImage(R.drawable.fcard_shop_ad_default);

		dots = new ImageView[this.brands.size()];
		for (int i = 0; i < brands.size(); i++) {
			dots[i] = new ImageView(context);
		}

	}

	final void startLoginActivity() {
		Intent intent = new Intent(context, FCardLoginActivity.class);
		context.startActivity(intent);
		// The activity has already been started when this cast runs, so a context of another type
		// throws only after the launch.
		Utils.overridePendingTransitionNext((YuFuMallMainActivity) context);
	}

	final void openLink(String link) {
		if (TextUtils.isEmpty(link)) {
			return;
		}
		// Lowercasing makes each contains test case-insensitive, which is why every literal is
		// lowercased too, but it also lowercases the ids and search text passed on as extras.
		link = link.toLowerCase();

		// 充值链接地址
		if (link.contains("org=app".toLowerCase()) && link.length() > 0) {
			jumpIntent = null;
			if (link.contains("tar=topup".toLowerCase())) {
				jumpIntent = new Intent(context, BillOrFlowRechargeActivity.class);
				jumpIntent.putExtra("BillOrFlow", true);
			} else if (link.contains("tar=flux".toLowerCase())) {
				jumpIntent = new Intent(context, BillOrFlowRechargeActivity.class);
				jumpIntent.putExtra("BillOrFlow", false);
			} else if (link.contains("tar=fuel".toLowerCase())) {
				jumpIntent = new Intent(context, OilEechargeActivity.class);
			} else {
				return;
			}
		}
		// 商品列表
		else if (link.contains("ProductList".toLowerCase()) && link.length() > 0) {
			// The link needs at least three "-" separated parts: "productlist-5-12" gives cate "5"
			// and ProductID "12".
			String[] temp = link.split("-");

			jumpIntent = null;
			jumpIntent = new Intent(context, FuCardShopListing.class);
			jumpIntent.putExtra("cate", temp[1]);
			jumpIntent.putExtra("ProductID", temp[2]);
			jumpIntent.putExtra("Title", title);
		}
		// 搜索功能
		else if (link.contains("keyword".toLowerCase()) && link.length() > 0) {
			// The search text runs from the first "=" to the next "&" and is URL-decoded, so
			// "keyword=a%20b&p=1" gives "a b"; if decoding throws, ProductID is null.
			String[] temp = link.split("=");

			String[] temp2 = null;
			temp2 = temp[1].split("&");
			String str = null;
			try {
				str = URLDecoder.decode(temp2[0], "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			jumpIntent = null;
			jumpIntent = new Intent(context, FuCardShopSearchListing.class);
			jumpIntent.putExtra("ProductID", str);
			jumpIntent.putExtra("Title", title);
		}
		// 进入商品详情
		else if (link.contains("Product".toLowerCase()) && link.split("-").length > 1) {
			// For example, "product-88" gives ProductID "88". A link with no "-" goes on to the
			// later branches.
			String[] temp = link.split("-");
			jumpIntent = null;
			jumpIntent = new Intent(context, FCardStoreProductDetails.class);
			jumpIntent.putExtra("ProductID", temp[1]);
			jumpIntent.putExtra("Title", title);
		}
		// 进入商铺首页
		else if ((link.contains("Seller?accountId".toLowerCase()) || link
				.contains("Seller?accountid".toLowerCase()))
				&& link.length() > 0) {
			// The seller id is the text after the first "=" up to "&": "seller?accountid=42&x=1"
			// gives "42".
			String[] temp = link.split("=");
			String[] temp2 = null;
			temp2 = temp[1].split("&");
			jumpIntent = null;
			jumpIntent = new Intent(context, OneStoreActivity.class);
			jumpIntent.putExtra("viewAccountMemberId", temp2[0]);
			jumpIntent.putExtra("Title", title);
		} else if (link.contains("Store?sid".toLowerCase()) && link.length() > 0) {
			String[] temp = link.split("=");
			String[] temp2 = null;
			temp2 = temp[1].split("&");
			jumpIntent = null;
			jumpIntent = new Intent(context, OneStoreActivity.class);
			jumpIntent.putExtra("viewAccountMemberId", temp2[0]);
			jumpIntent.putExtra("Title", title);
		}
		// 进入商品首页
		else if (link.contains("index.html?spm".toLowerCase())
				&& link.length() > 0) {
			// The extra is the text between the first and second "=", such as "7" from
			// "index.html?spm=7".
			String[] temp = link.split("=");
			jumpIntent = null;
			jumpIntent = new Intent(context, FuCardShopGraviewListing.class);
			jumpIntent.putExtra("ProductID", temp[1]);
			jumpIntent.putExtra("Title", title);
		} else {
			// Any other link opens in the web view page, passed whole as ProductID.
			jumpIntent = null;
			jumpIntent = new Intent(context, FCardStoreMainWebView.class);
			jumpIntent.putExtra("ProductID", link);
			jumpIntent.putExtra("Title", title);
		}
		context.startActivity(jumpIntent);
		Utils.overridePendingTransitionNext((YuFuMallMainActivity) context);
	}

	final void openAdActivity() {
		Intent intent = new Intent(context, FuCardAdActivity.class);
		intent.putExtra("Title", title);
		context.startActivity(intent);
		Utils.overridePendingTransitionNext((YuFuMallMainActivity) context);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);

	}

	@Override
	public int getCount() {

		// A very large count lets the banner be swiped on and on; instantiateItem folds each
		// position back onto the brand list.
		return Integer.MAX_VALUE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		// With 5 brands, page 12 shows brand 2.
		final int pos = position % brands.size();
		ImageView imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		bitmapUtils.display(imageView,
				Utils.getStringURL(brands.get(pos).getImgUrl()));
		imageView.setOnTouchListener(new BannerTouchListener(this, pos));

		// The page is added at index 0 of the container and is also the key object that
		// isViewFromObject compares by identity.
		container.addView(imageView, 0);
		return imageView;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	public interface Picture_isStopPlay {
		void isStopPlay(boolean state);

	}
}
