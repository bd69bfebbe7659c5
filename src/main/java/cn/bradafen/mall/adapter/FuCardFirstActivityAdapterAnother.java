/*
 * Binds each category row of a mall list: a title, one header image, and up to columnCount product
 * cells, each with an image, a title and a price drawn in two text sizes. getView builds the row
 * once per inflated view and stores per-cell holders in a row holder set as the tag. It then walks
 * the row's nodes, sending any node whose id matches the row's id to the header and the others, in
 * order, to the cells through bindPriceCell. bindBrandImage loads an image and sets a listener
 * built from that node's own URL and title, and openTarget maps a lowercased jump URL to a
 * listing, search, product, store or browser screen.
 */
package cn.bradafen.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.bradafen.mall.R;
import cn.bradafen.mall.activity.FCardStoreProductDetails;
import cn.bradafen.mall.activity.FuCardShopGraviewListing;
import cn.bradafen.mall.activity.FuCardShopListing;
import cn.bradafen.mall.activity.FuCardShopSearchListing;
import cn.bradafen.mall.activity.OneStoreActivity;
import cn.bradafen.mall.entity.CardStoreMallTitleWordsListingResponce.BrandsDetails;
import cn.bradafen.mall.entity.CardStoreMallTitleWordsListingResponce.ProductListsDetails;
import cn.bradafen.mall.fragment.YuFuMallMainActivity;
import cn.bradafen.mall.utils.HelpUtils;
import cn.bradafen.mall.utils.Utils;

import com.lidroid.xutils.BitmapUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

/**
 * 适配器：每项显示分类名称、头图，以及最多columnCount个商品格子（图片、标题、价格）
 */
public class FuCardFirstActivityAdapterAnother extends BaseAdapter {

	private ArrayList<ProductListsDetails> productList;
	private Context context;
	private Intent intent;
	private BitmapUtils imageLoader;
	/**
	 * Number of cells bound per row; the one-argument constructor uses 4. Only cells 0 to 3 have
	 * layout ids, so a value above 4 makes the holder loop look up id -1, get null and throw
	 * NullPointerException.
	 */
	private int columnCount;
	
	public FuCardFirstActivityAdapterAnother(Context context,
			ArrayList<ProductListsDetails> productList) {
		
		this(context, productList, 4);
		
	}

	public FuCardFirstActivityAdapterAnother(Context context,
			ArrayList<ProductListsDetails> productList, int columnCount) {
		this.context = context;
		this.productList = productList;
		imageLoader = new BitmapUtils(context);
		imageLoader.configDefaultLoadingImage(R.drawable.ic_yufu_default);
		imageLoader.configDefaultLoadFailedImage(R.drawable.ic_yufu_default);
		this.columnCount = columnCount; 
	}

	@Override
	public int getCount() {
		return productList.size();
	}

	@Override
	public ProductListsDetails getItem(int position) {
		return productList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		AnotherRowViewHolder rowHolder;
		if (convertView == null) {
			
			rowHolder = new AnotherRowViewHolder(this);
			
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.item_fucard_first_another, null);

			// 分类名称与头图
			rowHolder.b_tv_first_adapter_typedesc = convertView.findViewById(2131427906);
			rowHolder.c_iv_temai = convertView.findViewById(2131427907);

			
			 ArrayList<AnotherCellViewHolder> cellViewHolders = new ArrayList<AnotherCellViewHolder>();  
			 //商品格子
            for ( int col=0; col<columnCount; col++ ) {
            	int relativeLayoutId = -1;
            	AnotherCellViewHolder cellHolder = new AnotherCellViewHolder(this);
        		switch (col) {
        		case 0:
        			relativeLayoutId = R.id.layout_adapter_another_fucard_first_grid_cell_0;
        			break;
        		case 1:
        			relativeLayoutId = R.id.layout_adapter_another_fucard_first_grid_cell_1;
        			break;
        		case 2:
        			relativeLayoutId = R.id.layout_adapter_another_fucard_first_grid_cell_2;
        			break;
        		case 3:
        			relativeLayoutId = R.id.layout_adapter_another_fucard_first_grid_cell_3;
        			break;
        		default:
        			break;
        		}
        		View currentLayout = convertView.findViewById(relativeLayoutId);
    			cellHolder.b_iv_brand = currentLayout.findViewById(R.id.iv_adapter_another_fucard_first_grid_resId);
    			cellHolder.c_tv_product_title = currentLayout.findViewById(R.id.tv_adapter_another_fucard_first_grid_title);
    			cellHolder.d_tv_product_price = currentLayout.findViewById(R.id.tv_adapter_another_fucard_first_grid_price);
            		
				cellViewHolders.add(cellHolder);
            }
            
            rowHolder.d_cellViewHolders = cellViewHolders;
            convertView.setTag(rowHolder);
		} else {
			rowHolder = (AnotherRowViewHolder) convertView.getTag();
		}

		
		//与分类节点相同的条目显示为头图，其余依次填入商品格子
		ProductListsDetails mallTypeNodeAdss = getItem(position); 
		String typeDesc = mallTypeNodeAdss.getMallTYPE()
				.getTypeDesc();
		// Full-width slashes in the category name become " . "; for example, "A／B" shows as "A .
		// B".
		if( typeDesc.contains("／") ){
			typeDesc = typeDesc.replace("／", " . ");
		}
		rowHolder.b_tv_first_adapter_typedesc.setText(typeDesc);
		int validIndex = 0;
		// getMallTypeNodeAdss() is read on each pass and must be non-null. An empty list leaves
		// the header as it was and clears all cells.
		for ( int f = 0; f < mallTypeNodeAdss.getMallTypeNodeAdss().size(); f++) {
			BrandsDetails brandDetails = mallTypeNodeAdss.getMallTypeNodeAdss().get(f);
			String detailsNodeId = brandDetails.getNodeId();
			// Every node whose id equals the row's id is bound to the header, so with several such
			// nodes the last one shows. A null row id throws here.
			if (mallTypeNodeAdss.getNodeId().equalsIgnoreCase(detailsNodeId)) {
				bindBrandImage(rowHolder.c_iv_temai, brandDetails);
			} else {
				// Cells past columnCount are skipped. Cells not reached this time are cleared after
				// the loop.
				if (validIndex < columnCount) {
					AnotherCellViewHolder cellHolder = rowHolder.d_cellViewHolders.get(validIndex);
					bindPriceCell(cellHolder, brandDetails);
					// validIndex advances even when bindPriceCell clears the cell for a missing
					// price. That cell stays blank, and the next node takes the following cell.
					validIndex++;
					
					// When the count reaches columnCount - 1 (3 by default), cell 0 gets a third
					// of the width left after the outer and middle paddings. For example, a
					// 1080-pixel window with paddings of 30 and 10 gives (1080 - 60 - 20) / 3 =
					// 333. The context must be an Activity for the window lookup.
					if (validIndex == (columnCount -1)) {
						
			            int windowPadding = context.getResources().getDimensionPixelOffset(R.dimen.fucard_first_adapter_padding_default_width); 
						int linearLayoutId = R.id.layout_adapter_another_fucard_first_grid_cell_0;
						 
						int linearLayoutWidth = (HelpUtils.getWindowWidth((Activity)context) - windowPadding*2
								- context.getResources().getDimensionPixelOffset(R.dimen.fucard_first_adapter_padding_middle)*2) / 3;
						LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(linearLayoutWidth, LinearLayout.LayoutParams.MATCH_PARENT);
						View currentLayout = convertView.findViewById(linearLayoutId);
						currentLayout.setLayoutParams(lp);
					}
					
				} 
			}
		}
		
		for (int c = validIndex; c < columnCount; c++) {
			clearCell(rowHolder.d_cellViewHolders.get(c));
		}
		
		return convertView;
	}

	
	/**
	 * When the price text is empty the whole cell is cleared, including title, image and link.
	 */
	private void bindPriceCell(AnotherCellViewHolder cellHolder, BrandsDetails brandsDetails) {
		String priceText = brandsDetails.getAttrSettings();
		priceText = formatPriceText(priceText);
		if (!TextUtils.isEmpty(priceText)) {
			// The first character, the currency sign added by formatPriceText, gets the big size,
			// and the rest get the normal size. For example, "￥12.50" is one big glyph followed by
			// five normal ones.
			SpannableString spanString = new SpannableString(priceText);
			AbsoluteSizeSpan boldSpan = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.big_bold_text_size));
			spanString.setSpan(boldSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			AbsoluteSizeSpan normalSpan = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.normal_text_size));
			spanString.setSpan(normalSpan, 1, priceText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			cellHolder.d_tv_product_price.setText(spanString); 
			
			cellHolder.c_tv_product_title.setText(brandsDetails.getTitle());
			
			bindBrandImage(cellHolder.b_iv_brand, brandsDetails);
		} else {
			clearCell(cellHolder);
		}
	}

	/**
	 * Resets texts, image and listener, so a recycled cell shows nothing from its previous node.
	 */
	private void clearCell(AnotherCellViewHolder cellHolder) {
		cellHolder.d_tv_product_price.setText("");
		cellHolder.c_tv_product_title.setText("");
		cellHolder.b_iv_brand.setImageDrawable(null);
		cellHolder.b_iv_brand.setOnClickListener(null);
	}


	/**
	 * Returns "" for null or empty input, or when the Price tags are missing. Between the tags
	 * there must be a number, or it throws.
	 */
	private String formatPriceText(String priceText) {
		
		if (!TextUtils.isEmpty(priceText)) {
			
			int k = priceText.indexOf("<Price>");
			int m = priceText.indexOf("</Price>");
			if (k < 0 || m < k + 7) {
				return "";
			}
			double x = Double.parseDouble(priceText.substring(k + 7, m));
			String y = String.format("%.2f", x);
			
			// For example, "<Price>8</Price>" gives "￥8.00". The two-decimal format follows the
			// default locale.
			return "￥" + y;
		}
		return "";
	}


	
	private void bindBrandImage(ImageView iv_brand, BrandsDetails brandDetails) {
		// The URL and title are handed to a new listener for each view, so one node's target is
		// not overwritten by nodes bound after it.
		final String jumpUrl = brandDetails.getJumpUrl();
		final String doorTitle = brandDetails.getTitle();
		String imgUrl = Utils.getStringURL(brandDetails.getImgUrl());
		imgUrl = fixImageHost(imgUrl);
		imageLoader.display(iv_brand, imgUrl);
		iv_brand.setOnClickListener(new AnotherBrandImageClickListener(this, jumpUrl, doorTitle));
	}

	/**
	 * Replaces every occurrence of the first host name with the second host and port; other URLs
	 * pass through unchanged. imgUrl must be non-null.
	 */
	private String fixImageHost(String imgUrl) {
		if (imgUrl.contains("images.example")) {	//图片改从备用图片主机加载
			return imgUrl.replace("images.example", "img4.mall.example:8022");
		}
		return imgUrl;
	}
	
	
	final void openTarget(String url, String title) {
		intent = null;
		// The whole URL is lowercased before matching, so the tests ignore case. The IDs, keyword
		// and browser URI passed on are lowercase too; for example, "Product-AB12" opens the
		// details screen with ID "ab12".
		url = url.toLowerCase();
	
			if (url.contains("ProductList".toLowerCase()) && url.length() > 0) {
				String[] cateParts = url.split("-");
				intent = new Intent(context, FuCardShopListing.class);
				intent.putExtra("cate", cateParts[1]);
				intent.putExtra("ProductID", cateParts[2]);
				intent.putExtra("Title", title);
			} else if (url.contains("keyword".toLowerCase()) && url.length() > 0) {
				// For example, "keyword=tea%20cup&page=2" gives "tea cup". A missing "=" throws
				// ArrayIndexOutOfBoundsException.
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
			} else if (url.contains("Product".toLowerCase()) && url.split("-").length > 1) {
				String[] productParts = url.split("-");
				intent = new Intent(context, FCardStoreProductDetails.class);
				intent.putExtra("ProductID", productParts[1]);
				intent.putExtra("Title", title);
			} else if ((url.contains("Seller?accountId".toLowerCase()) || url.contains("Seller?accountid".toLowerCase())) && url.length() > 0) {
				String[] sellerParts = url.split("=")[1].split("&");
				intent = new Intent(context, OneStoreActivity.class);
				intent.putExtra("viewAccountMemberId", sellerParts[0]);
				intent.putExtra("Title", title);
			} else if (url.contains("Store?sid".toLowerCase()) && url.length() > 0) {
				String[] storeParts = url.split("=")[1].split("&");
				intent = new Intent(context, OneStoreActivity.class);
				intent.putExtra("viewAccountMemberId", storeParts[0]);
				intent.putExtra("Title", title);
			} else if (url.contains("index.html?spm".toLowerCase()) && url.length() > 0) {
				String[] spmParts = url.split("=");
				intent = new Intent(context, FuCardShopGraviewListing.class);
				intent.putExtra("ProductID", spmParts[1]);
				intent.putExtra("Title", title);
			} else {
				// Any URL that matches none of the tests opens through ACTION_VIEW. If no app
				// handles it, startActivity throws ActivityNotFoundException.
				intent = new Intent();
				intent.setAction("android.intent.action.VIEW");
				Uri uri = Uri.parse(url);
				intent.setData(uri);
			}

			this.context.startActivity(this.intent);
			// The context must be a YuFuMallMainActivity, or this cast throws ClassCastException.
			Utils.overridePendingTransitionNext((YuFuMallMainActivity) this.context);
		
	}
	
}
