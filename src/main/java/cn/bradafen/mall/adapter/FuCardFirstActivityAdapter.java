/*
 * Binds each category row of a mall list: a title, one header image and up to four product cells,
 * each with an image, a name and a price. getView inflates a row once, keeps its views in a holder
 * set as the view's tag, and clears every cell. It then picks the header node from the row's node
 * list and fills cells from the rest, according to how many remain. The fields dianci and jumpurl
 * are shared state that is rewritten for each cell while a row is bound, so afterwards they hold
 * the values of the last cell bound. launchPendingLink and openTarget turn a jump URL into an
 * Intent for a listing, search, product, store or browser screen and start it from the stored
 * context.
 */
package cn.bradafen.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.activity.FCardStoreProductDetails;
import cn.bradafen.mall.activity.FuCardShopGraviewListing;
import cn.bradafen.mall.activity.FuCardShopListing;
import cn.bradafen.mall.activity.FuCardShopSearchListing;
import cn.bradafen.mall.activity.OneStoreActivity;
import cn.bradafen.mall.entity.CardStoreMallTitleWordsListingResponce.BrandsDetails;
import cn.bradafen.mall.entity.CardStoreMallTitleWordsListingResponce.ProductListsDetails;
import cn.bradafen.mall.fragment.YuFuMallMainActivity;
import cn.bradafen.mall.utils.Utils;

import com.lidroid.xutils.BitmapUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

public class FuCardFirstActivityAdapter extends BaseAdapter {

	/**
	 * The caller's list is kept as given, not copied. getCount and getView read it on every call,
	 * so it must be non-null, and changes made to it show up the next time rows are bound.
	 */
	private ArrayList<ProductListsDetails> productList;
	private Context context;
	/**
	 * Reassigned on every openTarget call, so only the most recent target is kept.
	 */
	private Intent intent;
	/**
	 * One loader is shared by all rows of this adapter. The same placeholder drawable is shown
	 * while an image loads and when loading fails.
	 */
	private BitmapUtils imageLoader;
	/**
	 * Scratch slot for the node being bound. getView overwrites it first for the header and then
	 * for each cell in turn.
	 */
	private BrandsDetails brandsDetails=null;
	/**
	 * Title and jump URL of the item being bound; each click listener keeps those of the cell it
	 * is set on.
	 */
	String dianci="";
	String jumpurl="";

	/**
	 * The context is used for inflating rows, loading images and starting activities; openTarget
	 * later casts it to YuFuMallMainActivity.
	 */
	public FuCardFirstActivityAdapter(Context context,
			ArrayList<ProductListsDetails> productList) {
		this.context = context;
		this.productList = productList;
		imageLoader = new BitmapUtils(context);
		imageLoader.configDefaultLoadingImage(R.drawable.ic_yufu_default);
		imageLoader.configDefaultLoadFailedImage(R.drawable.ic_yufu_default);
	}

	@Override
	public int getCount() {
		return productList.size();
	}

	@Override
	public Object getItem(int position) {
		return productList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		FirstAdapterViewHolder firstHolder;
		// Views are looked up only when a row is first inflated. A recycled row reuses the holder
		// from its tag, so every cell must be reset below before new data is bound.
		if (convertView == null) {

			firstHolder = new FirstAdapterViewHolder(this);

			convertView = View.inflate(context,
					R.layout.item_first_adapter_layout, null);

			firstHolder.tv_first_adapter_typedesc=convertView
					.findViewById(R.id.tv_first_adapter_typedesc);
			
			firstHolder.iv_temai = convertView
					.findViewById(R.id.iv_first_adapter_temai_image);

			firstHolder.iv_4th = convertView
					.findViewById(R.id.iv_first_adapter_4th);
			firstHolder.tv_4th_name = convertView
					.findViewById(R.id.tv_first_adapter_4_name);
			firstHolder.tv_4th_price = convertView
					.findViewById(R.id.tv_first_adapter_4_price);
			firstHolder.iv_5th = convertView
					.findViewById(R.id.iv_first_adapter_5th);
			firstHolder.tv_5th_name = convertView
					.findViewById(R.id.tv_first_adapter_5_name);
			firstHolder.tv_5th_price = convertView
					.findViewById(R.id.tv_first_adapter_5_price);
			firstHolder.iv_6th = convertView
					.findViewById(R.id.iv_first_adapter_6th);
			firstHolder.tv_6th_name = convertView
					.findViewById(R.id.tv_first_adapter_6_name);
			firstHolder.tv_6th_price = convertView
					.findViewById(R.id.tv_first_adapter_6_price);
			firstHolder.iv_7th = convertView
					.findViewById(R.id.iv_first_adapter_7th);
			firstHolder.tv_7th_name = convertView
					.findViewById(R.id.tv_first_adapter_7_name);
			firstHolder.tv_7th_price = convertView
					.findViewById(R.id.tv_first_adapter_7_price);

			convertView.setTag(firstHolder);
		} else {
			firstHolder = (FirstAdapterViewHolder) convertView.getTag();
		}

		ArrayList<BrandsDetails> detailsList = new ArrayList<BrandsDetails>();
		
		// getMallTYPE() must be non-null for every row, or binding throws before any cell is
		// reset.
		firstHolder.tv_first_adapter_typedesc.setText(productList.get(position).getMallTYPE()
				.getTypeDesc());
		detailsList.clear();
		detailsList = productList.get(position).getMallTypeNodeAdss();
		// typesNodeId is compared against each node below with equalsIgnoreCase called on it, so
		// it must be non-null.
		String typesNodeId=productList.get(position).getNodeId();

		// A recycled view is cleared first, so a null or empty node list shows an empty row.
		firstHolder.iv_temai.setImageDrawable(null);
		firstHolder.iv_temai.setOnClickListener(null);
		clearCell(firstHolder.iv_4th, firstHolder.tv_4th_name, firstHolder.tv_4th_price);
		clearCell(firstHolder.iv_5th, firstHolder.tv_5th_name, firstHolder.tv_5th_price);
		clearCell(firstHolder.iv_6th, firstHolder.tv_6th_name, firstHolder.tv_6th_price);
		clearCell(firstHolder.iv_7th, firstHolder.tv_7th_name, firstHolder.tv_7th_price);
		if (detailsList != null && detailsList.size() > 0) {
			if (detailsList.size() > 0) {
				// 与分类节点相同的条目作为头图，并从列表中移除
				int index = 0;
				// The loop keeps the last matching index. With no match, index stays 0 and the
				// first node becomes the header. For example, nodes with ids A, B and C in a row
				// with id c give index 2, since case is ignored.
				for (int i = 0; i < detailsList.size(); i++) {
					if (typesNodeId.equalsIgnoreCase(detailsList.get(i).getNodeId())) {
						index = i;
					}
				}
				brandsDetails=null;
				brandsDetails = detailsList.get(index);
				// After removal the cell count is the original size minus one, e.g. five nodes
				// give four cells. The header comes out of a copy, so the row's own list stays whole
				// when the row is bound again.
				detailsList = new ArrayList<BrandsDetails>(detailsList);
				detailsList.remove(index);
				dianci="";
				jumpurl="";
				dianci = brandsDetails.getTitle();
				jumpurl = brandsDetails.getJumpUrl();
				imageLoader.display(firstHolder.iv_temai,
						Utils.getStringURL(brandsDetails.getImgUrl()));
				firstHolder.iv_temai.setOnClickListener(new FirstAdapterHeaderClickListener(this));
				
				// 按剩余条目数量填充，最多4个
				switch (detailsList.size()) {
				// Three items fill cells four to six; the seventh cell stays empty.
				case 3: {
					brandsDetails = null;
					brandsDetails = detailsList.get(0);
					dianci = "";
					jumpurl = "";
					jumpurl = brandsDetails.getJumpUrl();
					dianci = brandsDetails.getTitle();
					imageLoader.display(
							firstHolder.iv_4th,
							Utils.getStringURL(brandsDetails
									.getImgUrl()));
					firstHolder.tv_4th_name.setText(brandsDetails
							.getTitle());
					
					String pizza = brandsDetails.getAttrSettings();

					// A cell gets a click listener only when its attribute string is non-empty;
					// otherwise it stays without one because clearCell removed the old one. A
					// non-empty string with no Price tag shows an empty price but still gets a
					// listener.
					if (!TextUtils.isEmpty(pizza)) {
						String temPrice = getPrice(pizza);
						firstHolder.tv_4th_price.setText(temPrice);
						firstHolder.iv_4th
						.setOnClickListener(new FirstAdapterThreeItemFirstClickListener(
								this));
					}
					
					brandsDetails = null;
					brandsDetails = detailsList.get(1);
					dianci = "";
					jumpurl = "";
					jumpurl = brandsDetails.getJumpUrl();
					dianci = brandsDetails.getTitle();
					imageLoader.display(
							firstHolder.iv_5th,
							Utils.getStringURL(brandsDetails
									.getImgUrl()));
					firstHolder.tv_5th_name.setText(brandsDetails
							.getTitle());
					String triad_pizza = brandsDetails.getAttrSettings();

					if (!TextUtils.isEmpty(triad_pizza)) {
						String temPrice = getPrice(triad_pizza);
						firstHolder.tv_5th_price.setText(temPrice);
						firstHolder.iv_5th
								.setOnClickListener(new FirstAdapterThreeItemSecondClickListener(
										this));
					}

					brandsDetails = null;
					brandsDetails = detailsList.get(2);
					dianci = "";
					jumpurl = "";
					jumpurl = brandsDetails.getJumpUrl();
					dianci = brandsDetails.getTitle();
					imageLoader.display(
							firstHolder.iv_6th,
							Utils.getStringURL(brandsDetails
									.getImgUrl()));
					firstHolder.tv_6th_name.setText(brandsDetails
							.getTitle());
					String fourth_pizza = brandsDetails.getAttrSettings();

					if (!TextUtils.isEmpty(fourth_pizza)) {
						String temPrice = getPrice(fourth_pizza);
						firstHolder.tv_6th_price.setText(temPrice);
						firstHolder.iv_6th
								.setOnClickListener(new FirstAdapterThreeItemThirdClickListener(
										this));
					}
					
					break;
				}
				// Two items fill the fourth and fifth cells. The sixth and seventh cells stay as
				// they were cleared.
				case 2: {
					brandsDetails = null;
					brandsDetails = detailsList.get(0);
					dianci = "";
					jumpurl = "";
					jumpurl = brandsDetails.getJumpUrl();
					dianci = brandsDetails.getTitle();
					imageLoader.display(
							firstHolder.iv_4th,
							Utils.getStringURL(brandsDetails
									.getImgUrl()));
					firstHolder.tv_4th_name.setText(brandsDetails
							.getTitle());
					
					String temp = brandsDetails.getAttrSettings();

					if (!TextUtils.isEmpty(temp)) {
						String temPrice = getPrice(temp);
						firstHolder.tv_4th_price.setText(temPrice);
						firstHolder.iv_4th
						.setOnClickListener(new FirstAdapterTwoItemFirstClickListener(
								this));
					}
					
					brandsDetails = null;
					brandsDetails = detailsList.get(1);
					dianci = "";
					jumpurl = "";
					jumpurl = brandsDetails.getJumpUrl();
					dianci = brandsDetails.getTitle();
					imageLoader.display(
							firstHolder.iv_5th,
							Utils.getStringURL(brandsDetails
									.getImgUrl()));
					firstHolder.tv_5th_name.setText(brandsDetails
							.getTitle());
					String second_pizza = brandsDetails.getAttrSettings();

					if (!TextUtils.isEmpty(second_pizza)) {
						String temPrice = getPrice(second_pizza);
						firstHolder.tv_5th_price.setText(temPrice);
						firstHolder.iv_5th
								.setOnClickListener(new FirstAdapterTwoItemSecondClickListener(
										this));
					}

					break;
				}
				// One item fills the fourth cell only.
				case 1: {
					brandsDetails = null;
					brandsDetails = detailsList.get(0);
					dianci = "";
					jumpurl = "";
					jumpurl = brandsDetails.getJumpUrl();
					dianci = brandsDetails.getTitle();
					imageLoader.display(
							firstHolder.iv_4th,
							Utils.getStringURL(brandsDetails
									.getImgUrl()));
					firstHolder.tv_4th_name.setText(brandsDetails
							.getTitle());
					
					String single_pizza = brandsDetails.getAttrSettings();

					if (!TextUtils.isEmpty(single_pizza)) {
						String temPrice = getPrice(single_pizza);
						firstHolder.tv_4th_price.setText(temPrice);
						firstHolder.iv_4th
						.setOnClickListener(new FirstAdapterOneItemClickListener(
								this));
					}

					break;
				}
				// Only the header node was present, so every cell stays cleared.
				case 0:
					break;
				// Four or more items: the fourth to seventh cells take the first four in list
				// order, each with its own listener class.
				default: {
					brandsDetails = null;
					brandsDetails = detailsList.get(0);
					dianci = "";
					jumpurl = "";
					jumpurl = brandsDetails.getJumpUrl();
					dianci = brandsDetails.getTitle();
					imageLoader.display(
							firstHolder.iv_4th,
							Utils.getStringURL(brandsDetails
									.getImgUrl()));
					firstHolder.tv_4th_name.setText(brandsDetails
							.getTitle());
					
					String first_pizza = brandsDetails.getAttrSettings();

					if (!TextUtils.isEmpty(first_pizza)) {
						String temPrice = getPrice(first_pizza);
						firstHolder.tv_4th_price.setText(temPrice);
						firstHolder.iv_4th
						.setOnClickListener(new FirstAdapterFourItemFirstClickListener(
								this));
					}
					
					brandsDetails = null;
					brandsDetails = detailsList.get(1);
					dianci = "";
					jumpurl = "";
					jumpurl = brandsDetails.getJumpUrl();
					dianci = brandsDetails.getTitle();
					imageLoader.display(
							firstHolder.iv_5th,
							Utils.getStringURL(brandsDetails
									.getImgUrl()));
					firstHolder.tv_5th_name.setText(brandsDetails
							.getTitle());
					String triad_pizza = brandsDetails.getAttrSettings();

					if (!TextUtils.isEmpty(triad_pizza)) {
						String temPrice = getPrice(triad_pizza);
						firstHolder.tv_5th_price.setText(temPrice);
						firstHolder.iv_5th
								.setOnClickListener(new FirstAdapterFourItemSecondClickListener(
										this));
					}

					brandsDetails = null;
					brandsDetails = detailsList.get(2);
					dianci = "";
					jumpurl = "";
					jumpurl = brandsDetails.getJumpUrl();
					dianci = brandsDetails.getTitle();
					imageLoader.display(
							firstHolder.iv_6th,
							Utils.getStringURL(brandsDetails
									.getImgUrl()));
					firstHolder.tv_6th_name.setText(brandsDetails
							.getTitle());
					String fourth_pizza = brandsDetails.getAttrSettings();

					if (!TextUtils.isEmpty(fourth_pizza)) {
						String temPrice = getPrice(fourth_pizza);
						firstHolder.tv_6th_price.setText(temPrice);
						firstHolder.iv_6th
								.setOnClickListener(new FourthRowThirdClickListener(
										this));
					}

					brandsDetails = null;
					brandsDetails = detailsList.get(3);
					dianci = "";
					jumpurl = "";
					jumpurl = brandsDetails.getJumpUrl();
					dianci = brandsDetails.getTitle();
					imageLoader.display(
							firstHolder.iv_7th,
							Utils.getStringURL(brandsDetails
									.getImgUrl()));
					firstHolder.tv_7th_name.setText(brandsDetails
							.getTitle());
					String fifth_pizza = brandsDetails.getAttrSettings();

					if (!TextUtils.isEmpty(fifth_pizza)) {
						String temPrice = getPrice(fifth_pizza);
						firstHolder.tv_7th_price.setText(temPrice);
						firstHolder.iv_7th
								.setOnClickListener(new FourthRowFourthClickListener(
										this));
					}
					break;
				}
				}
			}
		}

		return convertView;
	}
	/**
	 * Resets a cell's image, listener and both texts, so a recycled row shows nothing left over
	 * from the row it held before.
	 */
	private void clearCell(ImageView image, TextView name, TextView price) {
		image.setImageDrawable(null);
		image.setOnClickListener(null);
		name.setText("");
		price.setText("");
	}

	/**
	 * Opens the given target only when both URL and title are non-empty.
	 */
	final void launchPendingLink(String jumpurl, String dianci) {
		if (!TextUtils.isEmpty(jumpurl) && !TextUtils.isEmpty(dianci)) {
			openTarget(jumpurl, dianci);
		}
	}

	/**
	 * Picks a screen by matching substrings of the URL in order, so "ProductList" must be tested
	 * before "Product" and "keyword" before "Product". Apart from the "Product" branch, the split results are indexed with no
	 * length check; a URL without the expected "-" or "=" parts throws
	 * ArrayIndexOutOfBoundsException.
	 */
	final void openTarget(String url, String title) {
		intent = null;
			if (url.contains("ProductList") && url.length() > 0) {
				// For example, "ProductList-12-345" gives cate "12" and ProductID "345". A fourth
				// dash-separated part would be dropped.
				String[] cateParts = url.split("-");
				intent = new Intent(context, FuCardShopListing.class);
				intent.putExtra("cate", cateParts[1]);
				intent.putExtra("ProductID", cateParts[2]);
				intent.putExtra("Title", title);
			} else if (url.contains("keyword") && url.length() > 0) {
				// The value after the first "=", up to the next "&", is taken as the keyword and
				// decoded as UTF-8. For example, "keyword=tea%20cup&page=2" gives "tea cup". If
				// decoding throws, keyword stays null and the search screen receives a null ID.
				String[] queryParts = url.split("=")[1].split("&");
				String keyword = null;

				try {
					keyword = URLDecoder.decode(queryParts[0], "utf-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

				intent = new Intent(context, FuCardShopSearchListing.class);
				intent.putExtra("ProductID", keyword);
				intent.putExtra("Title", title);
			} else if (url.contains("Product") && url.split("-").length > 1) {
				String[] productParts = url.split("-");
				intent = new Intent(context, FCardStoreProductDetails.class);
				intent.putExtra("ProductID", productParts[1]);
				intent.putExtra("Title", title);
			} else if (url.contains("Seller?accountId") && url.length() > 0) {
				// Seller and Store URLs both open OneStoreActivity, with the first query value as
				// the member id. For example, "Store?sid=77&x=1" gives "77".
				String[] sellerParts = url.split("=")[1].split("&");
				intent = new Intent(context, OneStoreActivity.class);
				intent.putExtra("viewAccountMemberId", sellerParts[0]);
				intent.putExtra("Title", title);
			} else if (url.contains("Store?sid") && url.length() > 0) {
				String[] storeParts = url.split("=")[1].split("&");
				intent = new Intent(context, OneStoreActivity.class);
				intent.putExtra("viewAccountMemberId", storeParts[0]);
				intent.putExtra("Title", title);
			} else if (url.contains("index.html?spm") && url.length() > 0) {
				// "index.html?spm=abc" gives "abc". With a second "=", only the text between the
				// first two is passed, "&" part included; for example, "spm=abc&x=1" gives
				// "abc&x".
				String[] spmParts = url.split("=");
				intent = new Intent(context, FuCardShopGraviewListing.class);
				intent.putExtra("ProductID", spmParts[1]);
				intent.putExtra("Title", title);
			} else {
				// Any other URL goes to ACTION_VIEW with the URL as data. If no app handles it,
				// startActivity throws ActivityNotFoundException.
				intent = new Intent();
				intent.setAction("android.intent.action.VIEW");
				Uri uri = Uri.parse(url);
				intent.setData(uri);
			}

			this.context.startActivity(this.intent);
			// The transition needs the context to be a YuFuMallMainActivity; for any other context
			// the cast throws ClassCastException.
			Utils.overridePendingTransitionNext((YuFuMallMainActivity) this.context);
		
	}
	/**
	 * Reads the number between "<Price>" and "</Price>" and formats it with two decimals, e.g.
	 * "<Price>12.5</Price>" gives "12.50". The 7 is the length of "<Price>". A missing tag gives
	 * ""; non-numeric text throws. String.format uses the default locale, so the decimal separator may
	 * be a comma.
	 */
	private String getPrice(String sourceinfo){
		int k = sourceinfo.indexOf("<Price>");
		int m = sourceinfo.indexOf("</Price>");
		// m < k + 7 covers a missing closing tag (m is -1) and a closing tag that starts before
		// the opening one ends. When m equals k + 7 the number is empty, and parseDouble throws on
		// it.
		if (k < 0 || m < k + 7) {
			return "";
		}
		return String.format("%.2f", Double.parseDouble(sourceinfo.substring(k + 7, m)));
	}
}
