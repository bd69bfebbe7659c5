/*
 * Shows a flat product list as list rows that hold two products each. getCount turns the product
 * count into a row count, and getView binds row N to product 2N on the left and product 2N+1 on
 * the right, hiding the right half when that product does not exist. Each half gets a fresh click
 * listener holding this adapter and the row position, and openProductDetail opens the detail
 * screen with a product id. addItem appends more products to the shared list.
 */
package cn.bradafen.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.bradafen.mall.R;
import cn.bradafen.mall.activity.FCardStoreProductDetails;
import cn.bradafen.mall.activity.OneStoreProductActivity;
import cn.bradafen.mall.entity.GetProductByPageOutForCoupon;
import cn.bradafen.mall.utils.Utils;

import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class OneStoreProductListingAdapter extends BaseAdapter {
	private Context context;
	List<GetProductByPageOutForCoupon> products;
	private BitmapUtils imageLoader;
	private int rowCount = 0;
	private Intent intent = null;
	public OneStoreProductListingAdapter(Context context,List products){
		this.context = context;
		this.products = products;
		imageLoader = new BitmapUtils(context);
		imageLoader.configDefaultLoadingImage(R.drawable.default_img);
		imageLoader.configDefaultLoadFailedImage(R.drawable.default_img);
	}
	public void addItem(ArrayList<GetProductByPageOutForCoupon> pro) {
		// Appends to the same list object passed to the constructor, so the caller's list changes
		// too; the rows redraw only after notifyDataSetChanged.
		products.addAll(pro);
	}
	@Override
	public int getCount() {
		rowCount = 0;
		// Rounds up: 5 products give 5/2 = 2 full rows plus one row for the leftover, so 3 rows.
		rowCount = products.size()/2;
		if(products.size()%2 == 1){
			rowCount++;
		}
		return rowCount;
	}
	@Override
	public Object getItem(int position) {
		return products.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	/**
	 * 打开商品详情页面
	 */
	final void openProductDetail(String productId){
		intent = null;
		intent = new Intent(context, FCardStoreProductDetails.class);
		intent.putExtra("ProductID", productId);
		context.startActivity(intent);
		// The cast requires the context to be a OneStoreProductActivity; any other context throws
		// ClassCastException after the detail activity has already been started.
		Utils.overridePendingTransitionNext((OneStoreProductActivity)context);
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		OneStoreProductViewHolder holder;
		if (convertView != null) {
			holder = (OneStoreProductViewHolder)convertView.getTag();
		}
		else {
			convertView = View.inflate(context, R.layout.list_one_store_product_item, null);
			holder = new OneStoreProductViewHolder();
			holder.leftLayout = convertView.findViewById(R.id.layout_left);
			holder.leftImage = convertView.findViewById(R.id.imageview_left);
			holder.leftName = convertView.findViewById(R.id.textview_left_name);
			holder.leftPrice = convertView.findViewById(R.id.textview_left_price);
			holder.rightLayout = convertView.findViewById(R.id.layout_right);
			holder.rightImage = convertView.findViewById(R.id.imageview_right);
			holder.rightName = convertView.findViewById(R.id.textview_right_name);
			holder.rightPrice = convertView.findViewById(R.id.textview_right_price);
			convertView.setTag(holder);
		}
		// Row 2 reads products 4 and 5; the left product exists for every row that getCount
		// reports.
		imageLoader.display(holder.leftImage, Utils.getStringURL(products.get(position*2).getPictureDefault())+"");
		holder.leftName.setText(products.get(position*2).getNameFull());
		// The sale price string must parse as a number or getView throws; the text shown is the
		// double's string form, so "12" becomes "￥12.0".
		double l = Double.parseDouble(products.get(position*2).getSalePrice());
		holder.leftPrice.setText("￥"+l);
		if(products.size()> (position*2+1)){
			holder.rightLayout.setVisibility(View.VISIBLE);
			imageLoader.display(holder.rightImage, Utils.getStringURL(products.get(position*2+1).getPictureDefault())+"");
			holder.rightName.setText(products.get(position*2+1).getNameFull());
			double r = Double.parseDouble(products.get(position*2+1).getSalePrice());
			holder.rightPrice.setText("￥"+r);
		}else{
			// INVISIBLE, unlike GONE, keeps the empty right half's space in the row.
			holder.rightLayout.setVisibility(View.INVISIBLE);
		}
		// New listeners are bound on every call because a recycled row view may have served a
		// different position before.
		holder.leftLayout.setOnClickListener(new ProductFirstClickListener(this,position));
		holder.rightLayout.setOnClickListener(new ProductSecondClickListener(this,position));
		return convertView;
	}
}
