/*
 * Shows products two per row: row p draws item 2p in the left slot and item 2p+1 in the right
 * slot, and hides the right slot when there is no second item. getCount halves the item count,
 * rounding up. Pictures load through BitmapUtils, which shows the same placeholder while loading
 * and on failure. add and addItem both append to the list the constructor was given, but only add
 * refreshes the view. openDetail starts the product detail screen with the product id and then
 * casts the context to FuCardShopGraviewListing, so this adapter works only when built with that
 * activity.
 */
package cn.bradafen.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.bradafen.mall.R;
import cn.bradafen.mall.activity.FCardStoreProductDetails;
import cn.bradafen.mall.activity.FuCardShopGraviewListing;
import cn.bradafen.mall.entity.CardStoreGetProductResponce;
import cn.bradafen.mall.utils.Utils;

import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class FuCardGraViewShopListingAdapter extends BaseAdapter {

	/**
	 * The caller's list itself, not a copy, so add and addItem change the list the caller holds.
	 */
	List<CardStoreGetProductResponce> items;
	private Context context;
	private Intent intent = null;
	private BitmapUtils imageLoader;
	/**
	 * Overwritten on every getCount call.
	 */
	private int count=0;

	/**
	 * Instantiates a new fu card gra view shop listing adapter.
	 * 
	 * @param context
	 *            the context
	 * @param items
	 *            the items
	 */
	public FuCardGraViewShopListingAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
		imageLoader = new BitmapUtils(context);
		imageLoader.configDefaultLoadingImage(R.drawable.mall_card_store_00);
		imageLoader.configDefaultLoadFailedImage(R.drawable.mall_card_store_00);
	}

	public void add(CardStoreGetProductResponce product) {
		items.add(product);
		notifyDataSetChanged();
	}

	public List<CardStoreGetProductResponce> getAllProducts() {
		return items;
	}

	/**
	 * 打开详情。
	 * 
	 * @param productId
	 *            the product id
	 */
	final void openDetail(String productId) {
		// A ClassCastException at the transition call follows if context is any other kind of
		// Context.
		intent = null;
		intent = new Intent(context, FCardStoreProductDetails.class);
		intent.putExtra("ProductID", productId);
		context.startActivity(intent);
		Utils.overridePendingTransitionNext((FuCardShopGraviewListing) context);
	}

	// 添加更多
	public void addItem(ArrayList<CardStoreGetProductResponce> items) {
		// Unlike add, this does not call notifyDataSetChanged, so the caller must do so before new
		// rows appear.
		this.items.addAll(items);
	}

	@Override
	public int getCount() {
		count=0;
		// Example: 5 items gives 5 / 2 = 2, and the remainder 1 adds a row, so 3 rows; row 2 shows
		// item 4 on the left and an empty right slot.
		count= items.size()/2;
		if(items.size()%2==1){
			count++;
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("static-access")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GraViewHolder viewHolder = null;
		if (convertView != null) {
			// A recycled row carries the holder stored in its tag when it was first inflated.
			viewHolder = (GraViewHolder) convertView.getTag();
		} else {
			// inflate is a static method of View, so calling it through the null convertView does
			// not dereference it.
			convertView = convertView.inflate(context,
					R.layout.fcard_store_two_products, null);
			viewHolder = new GraViewHolder();
			viewHolder.layoutLeft = convertView.findViewById(R.id.main_relativeLayout_left);
			viewHolder.imageLeft = convertView.findViewById(R.id.main_imageview_left);
			viewHolder.nameLeft = convertView.findViewById(R.id.main_textview_fuCardName_left);
			viewHolder.priceLeft = convertView.findViewById(R.id.main_textview_price_left);
			viewHolder.layoutRight = convertView.findViewById(R.id.main_relativeLayout_right);
			viewHolder.imageRight = convertView.findViewById(R.id.main_imageview_right);
			viewHolder.nameRight = convertView.findViewById(R.id.main_textview_fuCardName_right);
			viewHolder.priceRight = convertView.findViewById(R.id.main_textview_price_right);
			convertView.setTag(viewHolder);
		}
		//设置左边内容
		imageLoader.display(viewHolder.imageLeft, Utils.getStringURL(items.get(position * 2).getPictureDefault()) + "");
		viewHolder.nameLeft.setText(items.get(position * 2).getNameFull());
		// parseDouble throws if the sale price is null or not a number; the value is printed with
		// Double's own format, so "12" shows as ￥12.0.
		double priceNumberLeft = Double.parseDouble(items.get(position * 2).getSalePrice());
		viewHolder.priceLeft.setText("￥"+priceNumberLeft);
		// With 5 items, row 2 tests 5 > 5, which fails, so the right slot is hidden; INVISIBLE
		// keeps its space in the row.
		if (items.size() > position * 2 + 1) {
			//显示右边
			viewHolder.layoutRight.setVisibility(View.VISIBLE);
			//设置右边内容
			imageLoader.display(viewHolder.imageRight, Utils.getStringURL(items.get(position * 2 + 1).getPictureDefault()) + "");
			viewHolder.nameRight.setText(items.get(position * 2 + 1).getNameFull());
			double priceNumberRight = Double.parseDouble(items.get(position * 2 + 1).getSalePrice());
			viewHolder.priceRight.setText("￥"+priceNumberRight);
			
		}else {
			//隐藏右边
			viewHolder.layoutRight.setVisibility(View.INVISIBLE);
		}
		//设置点击事件
		viewHolder.layoutLeft.setOnClickListener(new ProductLeftClickListener(this,position));
		viewHolder.layoutRight.setOnClickListener(new ProductRightClickListener(this,position));
		

		return convertView;
	}
}
