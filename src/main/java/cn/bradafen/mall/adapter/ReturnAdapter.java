/*
 * Binds a list of return applications to rows that show the apply id, time, deal status, product
 * image, name and total price, plus at most one action button. getItemViewType picks the button
 * from each item's deal status id, return status id and express number, and updateButtonVisibility
 * applies that choice. Clicks on the buttons go to listener objects that hold this adapter and the
 * row position. deleteReturn and updateReturnInfo send YFHttp requests whose callbacks also hold
 * this adapter.
 */
package cn.bradafen.mall.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.ReturnOrderItem;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.view.CustomDialog;
import cn.bradafen.mall.view.UpExpressInfoDialog;

import com.lidroid.xutils.BitmapUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class ReturnAdapter extends BaseAdapter {
	UpExpressInfoDialog expressInfoDialog;
	String returnSerial;
	String returnRemark;
	Context context;
	List<ReturnOrderItem> orderItems;
	CustomDialog customDialog;
	boolean flagA = false, flagB = false;
	private BitmapUtils bitmapUtils;
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Handler(Callback) attaches to the Looper of the thread that builds the adapter, so the
	 * adapter must be created on a thread that has a Looper, normally the UI thread.
	 */
	Handler handler = new Handler(new ReturnHandlerCallback(this));

	public ReturnAdapter(Context context, List<ReturnOrderItem> orderItems,
			BitmapUtils bitmapUtils) {
		this.context = context;
		this.orderItems = orderItems;
		this.bitmapUtils = bitmapUtils;

	}

	/**
	 * position indexes orderItems, so an out-of-range position throws before any request is sent.
	 */
	final void deleteReturn(int position) {
		YFHttp.doDelOrdersReturn(new DeleteReturnCallback(this),
				orderItems.get(position).getApplyId());
	}

	/**
	 * Listeners are rebound on every getView because a recycled row still holds listeners made for
	 * the position it showed before.
	 */
	private void bindClickListeners(final ReturnViewHolder holder,
			final int position) {
		holder.confirmButton.setOnClickListener(new ConfirmClickListener(this,
				position));
		holder.upExpressButton.setOnClickListener(new UpExpressClickListener(
				this, position));
	}

	final void updateReturnInfo(String applyId, String dealStatusId,
			String returnStatusId, String returnStatus) {
		YFHttp.doUpdateOrdersReturnInfo(new UpdateReturnInfoCallback(this),
				applyId, dealStatusId, returnStatusId, returnStatus);
	}

	/**
	 * A recycled row keeps the visibility of its last use, so both buttons are set explicitly in
	 * each of the three cases.
	 */
	private void updateButtonVisibility(ReturnViewHolder holder, int position) {
		if (getItemViewType(position) == 0) {
			holder.confirmButton.setVisibility(View.VISIBLE);
			holder.upExpressButton.setVisibility(View.GONE);
		} else if (getItemViewType(position) == 1) {
			holder.confirmButton.setVisibility(View.GONE);
			holder.upExpressButton.setVisibility(View.VISIBLE);
		} else {
			holder.confirmButton.setVisibility(View.GONE);
			holder.upExpressButton.setVisibility(View.GONE);
		}
	}

	@Override
	public int getCount() {
		return orderItems.size();
	}

	@Override
	public Object getItem(int position) {
		return orderItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	// 0: confirm button shown, 1: express upload button shown, 2: no button
	@Override
	public int getItemViewType(int position) {
		// Default type 2 means no button. Deal status 6 gives 0 whatever the other fields hold.
		// Deal status 7 with return status 6 and an empty express number gives 1; a deal status 7
		// item that already has an express number stays 2. getExpressNo must not be null when deal
		// status is 7 and return status is 6.
		int flag = 2;
		if (orderItems.get(position).getDealStatuId() == 6) {
			flag = 0;
		} else if (orderItems.get(position).getDealStatuId() == 7
				&& orderItems.get(position).getReturnStatuId() == 6
				&& orderItems.get(position).getExpressNo().length() == 0) {
			flag = 1;
		}
		return flag;
	}

	@Override
	public int getViewTypeCount() {
		// Must match the range 0 to 2 that getItemViewType returns, or ListView recycling fails.
		return 3;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ReturnViewHolder holder;
		if (convertView == null) {
			holder = new ReturnViewHolder(this);
			convertView = View.inflate(context,
					R.layout.fcard_less_mine_return_list_item, null);
			holder.applyIdText = convertView
					.findViewById(R.id.fcard_less_mine_return_item_applyId);
			holder.applyTimeText = convertView
					.findViewById(R.id.fcard_less_mine_return_item_applyTime);
			holder.dealStatuText = convertView
					.findViewById(R.id.fcard_less_mine_return_item_dealStatu);
			holder.productImage = convertView
					.findViewById(R.id.fcard_less_mine_return_item_image);
			holder.productNameText = convertView
					.findViewById(R.id.fcard_less_mine_return_item_productName);
			holder.totalPriceText = convertView
					.findViewById(R.id.fcard_less_mine_return_item_totalPrice);
			holder.remarkText = convertView
					.findViewById(R.id.fcard_less_mine_return_item_remark);
			holder.upExpressButton = convertView
					.findViewById(R.id.fcard_less_mine_return_upExpress);
			holder.confirmButton = convertView
					.findViewById(R.id.fcard_less_mine_return_confirm);
			convertView.setTag(holder);
		} else {
			// The holder stored by setTag when the row was inflated saves repeated findViewById
			// calls.
			holder = (ReturnViewHolder) convertView.getTag();
		}

		updateButtonVisibility(holder, position);

		bindClickListeners(holder, position);
		holder.applyIdText.setText(orderItems.get(position).getApplyId());
		holder.applyTimeText.setText(orderItems.get(position).getApplyTime());
		holder.dealStatuText.setText(orderItems.get(position).getDealStatu());
		String imgURL = "";
		if (!TextUtils.isEmpty(orderItems.get(position).getImgUrl())) {
			if (orderItems.get(position).getImgUrl().contains("http")) {
				imgURL = orderItems.get(position).getImgUrl();
			} else {
				imgURL = imgURL + orderItems.get(position).getImgUrl();
			}
			bitmapUtils.display(holder.productImage, imgURL);
		} else {
			bitmapUtils.display(holder.productImage, "");
		}
		// An empty product name falls back to a fixed label; an empty price shows as "¥:0".
		holder.productNameText.setText(TextUtils.isEmpty(orderItems
				.get(position).getProductName()) ? "星河商品"
				: orderItems.get(position).getProductName());
		holder.totalPriceText
				.setText("¥:"
						+ (TextUtils.isEmpty(orderItems.get(position)
								.getTotalPrice()) ? "0" : orderItems
								.get(position).getTotalPrice()));
		return convertView;
	}
}
