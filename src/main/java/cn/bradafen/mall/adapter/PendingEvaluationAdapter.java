/*
 * List adapter for bought products that still await a review. The screen passes in the list and an
 * image loader, and getView fills each row from a NoCommentProduct. The row's button starts the
 * review screen for a result, so the answer reaches the hosting activity and not this adapter.
 * update swaps in a new list and redraws the rows.
 */
package cn.bradafen.mall.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.activity.FCardOrderEvaluation;
import cn.bradafen.mall.entity.NoCommentProduct;
import cn.bradafen.mall.utils.Utils;

import com.lidroid.xutils.BitmapUtils;

import java.util.List;

/**
 * Bought products still waiting for a review; the button of a row opens the review form (request
 * code 0, which reports back 1 when a review was sent).
 */
public class PendingEvaluationAdapter extends BaseAdapter {
	private Activity activity;
	private BitmapUtils bitmapUtils;
	private List<NoCommentProduct> products;

	public PendingEvaluationAdapter(Activity activity, BitmapUtils bitmapUtils, List<NoCommentProduct> products) {
		this.activity = activity;
		this.bitmapUtils = bitmapUtils;
		this.products = products;
	}

	/**
	 * Keeps the caller's list itself, not a copy, so later changes to it show on the next redraw.
	 */
	public void update(List<NoCommentProduct> products) {
		this.products = products;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list view shows no rows before data arrives.
		return products == null ? 0 : products.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		// The list view may hand back an old row for reuse; every field below is set again on each
		// call, so nothing from a previously shown product stays.
		if (convertView == null) {
			convertView = View.inflate(activity, R.layout.evaluation_list_item, null);
		}
		// Final so that the click listener below captures the product of this position.
		final NoCommentProduct product = products.get(position);
		// The image URL goes through Utils.getStringURL before loading. The price line is unit
		// price times quantity, e.g. 12.5 and 2 give ¥12.5*2.
		bitmapUtils.display((ImageView) convertView.findViewById(R.id.evaluation_item_image),
				Utils.getStringURL(product.getProductImgUrl()));
		((TextView) convertView.findViewById(R.id.evaluation_item_name)).setText(product.getProductName());
		((TextView) convertView.findViewById(R.id.evaluation_item_price)).setText("¥" + product.getSaleRealPrice()
				+ "*" + product.getQuantity());
		Button button = convertView.findViewById(R.id.evaluation_item_button);
		// A focusable button inside a list row takes focus from the row, and the row would then
		// stop receiving its own item clicks.
		button.setFocusable(false);
		// A new listener is set on every call, so a reused row never opens the product it showed
		// before.
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, FCardOrderEvaluation.class);
				Bundle bundle = new Bundle();
				// The product goes to the review screen as a Serializable extra under the key
				// apprise.
				bundle.putSerializable("apprise", product);
				intent.putExtras(bundle);
				// The result is delivered to the hosting activity's onActivityResult, not to this
				// adapter.
				activity.startActivityForResult(intent, 0);
			}
		});
		return convertView;
	}
}
