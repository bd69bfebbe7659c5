/*
 * Lays out products two per row. Row n shows the product at index 2n on the left and, when it
 * exists, index 2n+1 on the right, each with a picture, full name and sale price. getCount
 * therefore reports rows, not products, and the list from the constructor grows in place through
 * addItem. Clicks on either half go to LeftItemClickListener or RightItemClickListener with the
 * row position. openProductDetails starts the product details screen for a product id.
 */
package cn.bradafen.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.bradafen.mall.R;
import cn.bradafen.mall.activity.FCardStoreProductDetails;
import cn.bradafen.mall.activity.OneStoreActivity;
import cn.bradafen.mall.entity.OneStoreListingResponce.ProductListsDetails;
import cn.bradafen.mall.utils.Utils;

import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class OneStoreListingAdapter extends BaseAdapter {

	List<ProductListsDetails> products;
	private Context context;
	private BitmapUtils bitmapUtils;
	private int rowCount = 0;
	private Intent intent = null;

	public OneStoreListingAdapter(Context context, List products) {
		this.context = context;
		this.products = products;
		bitmapUtils = new BitmapUtils(context);
		bitmapUtils.configDefaultLoadingImage(R.drawable.staff_noimg);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.staff_noimg);
	}

	/**
	 * Starts FCardStoreProductDetails with the id under the ProductID extra, then applies the
	 * app's transition. The context must be a OneStoreActivity, or the cast throws
	 * ClassCastException.
	 */
	final void openProductDetails(String arg) {
		intent = null;
		intent = new Intent(context, FCardStoreProductDetails.class);
		intent.putExtra("ProductID", arg);
		context.startActivity(intent);
		Utils.overridePendingTransitionNext((OneStoreActivity) context);
	}

	public void addItem(ArrayList<ProductListsDetails> products) {

		this.products.addAll(products);
	}

	// two products per row
	@Override
	public int getCount() {
		// Rounds up: 5 products give 5 / 2 = 2 rows plus 1 for the odd product, so 3 rows; 4
		// products give 2 rows, and an empty list gives 0.
		rowCount = 0;
		rowCount = products.size() / 2;
		if (products.size() % 2 == 1) {
			rowCount += 1;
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

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ProductRowViewHolder holder = null;
		if (convertView != null) {
			holder = (ProductRowViewHolder) convertView.getTag();
		} else {
			convertView = View.inflate(context, R.layout.item_product_main,
					null);
			holder = new ProductRowViewHolder();
			holder.leftLayout = convertView
					.findViewById(R.id.layoutLeft);
			holder.leftImage = convertView.findViewById(R.id.imageView1);
			holder.leftNameText = convertView.findViewById(R.id.product_name);
			holder.leftPriceText = convertView
					.findViewById(R.id.originalpriceLeft);
			holder.rightLayout = convertView
					.findViewById(R.id.layoutRight);
			holder.rightImage = convertView.findViewById(R.id.imageView2);
			holder.rightNameText = convertView
					.findViewById(R.id.product_nameRight);
			holder.rightPriceText = convertView
					.findViewById(R.id.originalpriceRight);
			convertView.setTag(holder);
		}
		bitmapUtils.display(holder.leftImage,
				"" + Utils.getStringURL(products.get(position * 2).getPictureDefault()));
		holder.leftNameText.setText(products.get(position * 2).getNameFull());
		// A price string that is not numeric makes parseDouble throw. The double is shown as Java
		// prints it, so "12" displays as "￥12.0".
		double price1 = Double.parseDouble(products.get(position * 2)
				.getSalePrice());
		holder.leftPriceText.setText("￥" + price1);
		// The right half is filled only while index 2n+1 is in range: with 5 products, row 2 uses
		// index 4 on the left and hides the right half. INVISIBLE keeps the half's space in the
		// layout, unlike GONE.
		if (products.size() > position * 2 + 1) {
			holder.rightLayout.setVisibility(View.VISIBLE);
			bitmapUtils.display(holder.rightImage,
					"" + Utils.getStringURL(products.get(position * 2 + 1).getPictureDefault()));
			holder.rightNameText.setText(products.get(position * 2 + 1).getNameFull());
			double price2 = Double.parseDouble(products.get(position * 2 + 1)
					.getSalePrice());
			holder.rightPriceText.setText("￥" + price2);
		} else {
			holder.rightLayout.setVisibility(View.INVISIBLE);
		}
		// Both listeners receive the row position, not a product index.
		holder.leftLayout.setOnClickListener(new LeftItemClickListener(this, position));
		holder.rightLayout.setOnClickListener(new RightItemClickListener(this, position));

		return convertView;
	}
}
