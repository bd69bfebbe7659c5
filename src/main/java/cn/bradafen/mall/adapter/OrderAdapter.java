/*
 * Binds a user's orders to list rows in four view types: 0 is a refund layout used for every row
 * when orderType is 6, 1 a single-product order, 2 a multi-product order with up to three
 * thumbnails, and 3 an order with no products. getView reuses a recycled view of the same type,
 * rebuilding a type-2 view whose thumbnail count no longer fits, then binds it. For types 1 to 3
 * it hides all action buttons, lets bindOrderView fill id, status and total and return the status
 * label, and passes that label to updateButtonVisibility to show the buttons that status allows.
 * Click listeners carrying this adapter and the row position are attached on each bind, and
 * cancelOrder sends the cancel request.
 */
package cn.bradafen.mall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.activity.FCardStoreMyOrder;
import cn.bradafen.mall.entity.GetOrderByPagerResponse;
import cn.bradafen.mall.http.GetPayOrderId;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.utils.DensityUtil;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.CustomDialog;
import cn.bradafen.mall.view.MyProgressDialog;

import com.lidroid.xutils.BitmapUtils;

import java.util.List;

/**
 * 
 * @function  我的订单列表页的适配器
 *
 */
@SuppressLint("NewApi")
public class OrderAdapter extends BaseAdapter {
	Context context;
	List<GetOrderByPagerResponse> orders;
	LayoutInflater inflater;
	BitmapUtils imageLoader;
	/**
	 * The cast requires the context to be FCardStoreMyOrder; any other context throws
	 * ClassCastException in the constructor.
	 */
	FCardStoreMyOrder activity;
	/**
	 * The value 6 switches every row to the refund layout (view type 0).
	 */
	int orderType;
	GetPayOrderId payOrderId;
	CustomDialog dialog;
	MyProgressDialog progressDialog;

	public OrderAdapter(List<GetOrderByPagerResponse> orders, Context context,
			BitmapUtils imageLoader,int orderType,GetPayOrderId payOrderId){
		this.orders = orders;
		this.context = context;
		activity = (FCardStoreMyOrder)context;
		inflater = LayoutInflater.from(context);
		this.imageLoader = imageLoader;
		this.orderType = orderType;
		this.payOrderId = payOrderId;
	}

	/**
	 * Inflates the order row and fills the holder's shared fields and buttons; the product fields
	 * depend on the view type. Type-3 rows arrive with type 1 but fail the getItemViewType check,
	 * so they get no product views, which bindOrderView never touches for type 3.
	 */
	private View createOrderItemView(int pos, OrderAdapter.ViewHolder holder, int type) {
		View view = inflater.inflate(R.layout.order_list_item, null);
		holder.orderIdView = view.findViewById(R.id.order_id);
		holder.statusView = view.findViewById(R.id.order_status);
		holder.totalView = view.findViewById(R.id.order_total);
		if (getItemViewType(pos) == 1) {
			holder.productImageView = view.findViewById(R.id.order_product_img);
			holder.priceView = view.findViewById(R.id.order_product_price);
			holder.productNameView = view.findViewById(R.id.order_product_name);
		} else if (type == 2) {
			holder.productContainer = view.findViewById(R.id.order_pic_layout);
			// Clears the freshly inflated container so it holds exactly one ImageView per
			// thumbnail, the count getView checks to decide whether to rebuild.
			holder.productContainer.removeAllViews();
			holder.productContainer.setPadding(25, 30, 0, 30);
			int size = orders.get(pos).getOrderProducts().size();
			// one thumbnail per product, at most three
			if (size < 4) {
				for (int i = 0; i < size; i++) {
					ImageView imageView = new ImageView(context);
					// Thumbnails are 160 by 160 raw pixels, while the gap between them is 5 dp
					// converted to pixels.
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(160, 160);
					params.leftMargin = DensityUtil.dip2px(context, 5.0F);
					imageView.setLayoutParams(params);
					imageView.setScaleType(ImageView.ScaleType.FIT_XY);
					imageView.setAdjustViewBounds(true);
					holder.productContainer.addView(imageView);
				}
			} else {
				for (int i = 0; i < 3; i++) {
					ImageView imageView = new ImageView(context);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(160, 160);
					params.leftMargin = DensityUtil.dip2px(context, 5.0F);
					imageView.setLayoutParams(params);
					imageView.setScaleType(ImageView.ScaleType.FIT_XY);
					imageView.setAdjustViewBounds(true);
					holder.productContainer.addView(imageView);
				}
			}
		}
		holder.cancelButton = view.findViewById(R.id.order_cancel_btn);
		holder.logisticsButton = view.findViewById(R.id.order_logistics_btn);
		holder.payButton = view.findViewById(R.id.order_pay_btn);
		holder.receiveButton = view.findViewById(R.id.order_receive_btn);
		holder.remindButton = view.findViewById(R.id.order_remind_btn);
		return view;
	}

	/**
	 * The unit price is multiplied by 100 and handed to Utils.amtFormat as a string, then "*" and
	 * the quantity are appended; price 12.5 with quantity 2 gives amtFormat("1250.0") + "*2".
	 */
	private String getProductPriceText(int itemIdx, int productIdx) {
		double orderSalePrice = orders.get(itemIdx).getOrderProducts()
				.get(productIdx).getpSaleRealPrice();
		return Utils.amtFormat((orderSalePrice * 100) + "") + "*"
				+ orders.get(itemIdx).getOrderProducts().get(productIdx).getpQuantity();
	}

	private String getOrderTotalText(int itemIdx) {
		orders.get(itemIdx).getOrderProducts();
		// The total arrives as a string; a non-numeric value throws NumberFormatException here
		// before the same scaling by 100 as the unit price.
		double orderTotalPrice = Double.parseDouble(orders.get(itemIdx)
				.getoTotalAmount());
		return Utils.amtFormat((orderTotalPrice * 100) + "");
	}

	/**
	 * Removes every occurrence of the fixed image host prefix and leaves other URLs unchanged.
	 */
	private String stripImageHost(String url) {
		return url.contains("http://img4.shop.example:8022") ? url.replace("http://img4.shop.example:8022", "") : url;
	}

	@Override
	public int getCount() {
		// A null list counts as empty.
		return orders == null ? 0 : orders.size();
	}

	@Override
	public Object getItem(int idx) {
		return orders.get(idx);
	}

	@Override
	public long getItemId(int idx) {
		return idx;
	}

	@Override
	public int getViewTypeCount() {
		// Covers the values 0 to 3 that getItemViewType returns, so the list hands a recycled view
		// only to rows of the same type.
		return 4;
	}

	@Override
	public int getItemViewType(int postition) {
		// With orderType 6 every row is 0; otherwise 2 or more products give 2, exactly 1 gives 1,
		// and none gives 3.
		return orderType==6 ? 0 : orders.get(postition)
				.getOrderProducts().size() > 1 ? 2 : orders
				.get(postition).getOrderProducts().size() == 1 ? 1 : 3;
	}
	final void cancelOrder(int position){
		// The account id string is parsed to a long and throws if it is not numeric;
		// OrderCancelCallback receives this adapter to handle the reply.
		YFHttp.doOrderCancel(new OrderCancelCallback(this), orders.get(
				position).getoId(), Long.parseLong(orders.get(position)
				.getoProfilesAccountId()), Constants.NickName);
	}
	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		OrderAdapter.ViewHolder holder = null;
		if (convertView != null) {
			holder = (OrderAdapter.ViewHolder) convertView.getTag();
			// A recycled type-2 view keeps the thumbnail count of the order it last showed; an
			// order with 5 products needs min(5, 3) = 3, so a view with 2 thumbnails is rebuilt,
			// reusing the same holder whose fields createOrderItemView reassigns.
			if (getItemViewType(pos) == 2 && holder.productContainer.getChildCount()
					!= Math.min(orders.get(pos).getOrderProducts().size(), 3)) {
				convertView = createOrderItemView(pos, holder, 2);
				convertView.setTag(holder);
			}
		} else {
			holder = new OrderAdapter.ViewHolder(this);
			// Only a new view is built per type; a recycled convertView matches its type, because
			// getViewTypeCount is 4.
			if (getItemViewType(pos) == 0) {
				convertView = View.inflate(context, R.layout.refund_process_item,
						null);
				holder.productContainer = convertView
						.findViewById(R.id.refund_pic_layout);
				holder.orderIdView = convertView
						.findViewById(R.id.refund_orderId);
				holder.dateView = convertView
						.findViewById(R.id.refund_date);
				convertView.setTag(holder);
			} else if (getItemViewType(pos) == 1) {
				convertView = createOrderItemView(pos, holder, 1);
				convertView.setTag(holder);
			} else if (getItemViewType(pos) == 2) {
				convertView = createOrderItemView(pos, holder, 2);
				convertView.setTag(holder);
			}else if (getItemViewType(pos) == 3) {
				// Type 3 takes the single-product build path, yet ends up without product views
				// (see createOrderItemView).
				convertView = createOrderItemView(pos, holder, 1);
				convertView.setTag(holder);
			}
		}
		if (getItemViewType(pos) == 0) {
			holder.orderIdView.setText(orders.get(pos).getoId());
			holder.dateView.setText(orders.get(pos).getoAddTime());
			// A recycled container still holds the previous order's product rows, so it is emptied
			// before one row per product is added.
			holder.productContainer.removeAllViews();
			for(int i=0;i<orders.get(pos).getOrderProducts().size();i++){
				View view = View.inflate(context,R.layout.refund_process_pic_item, null);
				Button btnRefund = view.findViewById(R.id.refund_refund_btn);
				// Each refund button in the row gets its own id, 10000 plus the product index.
				btnRefund.setId(i+10000);
				ImageView imageView = view.findViewById(R.id.refund_pro_img);
				TextView tvRefundName = view.findViewById(R.id.refund_pro_name);
				TextView tvRefundAmt = view.findViewById(R.id.refund_pro_amt);
				String pro_url = orders.get(pos).getOrderProducts().get(i)
						.getpProductImgUrl();
				if(pro_url.contains("http")){
					pro_url = orders.get(pos).getOrderProducts().get(i)
							.getpProductImgUrl();
				}else{
					pro_url  = ""+orders.get(pos).getOrderProducts().get(i)
							.getpProductImgUrl();
				}
				imageLoader.display(imageView, Utils.getStringURL(pro_url));
				tvRefundName.setText(orders.get(pos).getOrderProducts().get(i)
						.getpProductName());
				tvRefundAmt.setText(getProductPriceText(pos, i));
				// The refund button shows unless the order type id is 11, 111 or 22; appending ""
				// lets the string comparison work whatever type the getter returns.
				if(!"11".equals(orders.get(pos).getoOrdersTypeId()+"") && !"111".equals(orders.get(pos).getoOrdersTypeId()+"") && !"22".equals(orders.get(pos).getoOrdersTypeId()+"")){
					btnRefund.setVisibility(View.VISIBLE);
				}else{
					btnRefund.setVisibility(View.GONE);
				}
				// The listener knows the row but not which product's button was pressed.
				btnRefund.setOnClickListener(new OrderProductClickListener(this,pos));
				holder.productContainer.addView(view);
			}
		} else if (getItemViewType(pos) == 1) {
			/* 设置单品订单项 */
			hideAllButtons(holder);//隐藏所有Button
			String statusText = bindOrderView(pos, holder, 1);
			//显示某些状态下的Buttons
			updateButtonVisibility(holder, statusText,pos);
		} else if (getItemViewType(pos) == 2) {
			/* 设置复品订单项 */
			hideAllButtons(holder);
			String statusText = bindOrderView(pos, holder, 2);
			updateButtonVisibility(holder, statusText,pos);
		}else if (getItemViewType(pos) == 3) {
			/* 设置无商品的订单项 */
			hideAllButtons(holder);
			String statusText = bindOrderView(pos, holder, 3);
			updateButtonVisibility(holder, statusText,pos);
		}

		// Refund rows (type 0) never set the action buttons, so these checks leave them without
		// listeners.
		if (null != holder.cancelButton) {//取消订单
			holder.cancelButton.setOnClickListener(new OrderCancelClickListener(this,pos));
		}

		if (null != holder.payButton) {//支付订单
			holder.payButton.setOnClickListener(new OrderPayClickListener(this,pos));
		}

		if (null != holder.receiveButton) {//确认收货
			holder.receiveButton.setOnClickListener(new OrderReceiveClickListener(this,pos));
		}
		if (null != holder.remindButton) {//提醒发货
			holder.remindButton.setOnClickListener(new OrderRemindClickListener(this,pos));
		}

		return convertView;
	}

	/**
	 * Recycled rows keep the previous order's button visibility, so every button is hidden before
	 * updateButtonVisibility shows some; type-0 holders have no buttons, so this runs only for
	 * types 1 to 3.
	 */
	private void hideAllButtons(OrderAdapter.ViewHolder holder) {
		holder.cancelButton.setVisibility(View.GONE);
		holder.logisticsButton.setVisibility(View.GONE);
		holder.payButton.setVisibility(View.GONE);
		holder.receiveButton.setVisibility(View.GONE);
		holder.remindButton.setVisibility(View.GONE);
	}

	private void updateButtonVisibility(OrderAdapter.ViewHolder holder,
			String statusText, final int position) {
		// Matches the Chinese status labels from getOrderStatuShowList; an unmatched label leaves
		// every button hidden, and this method never shows the logistics button.
		if ("已完成".equals(statusText)) {
			holder.cancelButton.setVisibility(View.GONE);
		} else if ("待支付".equals(statusText)) {
			holder.cancelButton.setVisibility(View.VISIBLE);
			holder.payButton.setVisibility(View.VISIBLE);
		} else if ("已取消".equals(statusText)) {
			holder.cancelButton.setVisibility(View.GONE);
		} else if ("待收货".equals(statusText)) {
			holder.receiveButton.setVisibility(View.VISIBLE);
		} else if ("待发货".equals(statusText)) {
			// No remind button when the order's account id is contained in
			// Constants.AccountMember_Id.
			if (Constants.AccountMember_Id.contains(orders.get(position).getoAccountId())){
				holder.remindButton.setVisibility(View.GONE);
			}else{
				// Otherwise the remind button is hidden for order type ids 11, 111, 22, 10 and 100
				// and shown for any other.
				if("11".equals(orders.get(position).getoOrdersTypeId()+"")
						|| "111".equals(orders.get(position).getoOrdersTypeId()+"")
						|| "22".equals(orders.get(position).getoOrdersTypeId()+"")
						|| "10".equals(orders.get(position).getoOrdersTypeId()+"")
						|| "100".equals(orders.get(position).getoOrdersTypeId()+"")){
					holder.remindButton.setVisibility(View.GONE);
				}else{
					holder.remindButton.setVisibility(View.VISIBLE);
				}
			
			}
		} else if ("已收货".equals(statusText)) {
			holder.cancelButton.setVisibility(View.GONE);
		} else if ("审核中".equals(statusText)) {
		} else if ("审核失败".equals(statusText)) {
		}
	}

	private String bindOrderView(int pos,OrderAdapter.ViewHolder holder,int type){
		holder.orderIdView.setText(orders.get(pos).getoId());
		// The status id string must parse as an int or binding throws.
		String statusStr = FCardStoreMyOrder.getOrderStatuShowList(Integer.parseInt((orders.get(pos)
				.getoOrdersStatusId())));
		holder.statusView
		.setText(statusStr);
		holder.totalView.setText(getOrderTotalText(pos));
		if(type == 1){
			// Single-product rows show the first product's price, name and image in their
			// dedicated views.
			holder.priceView.setText("¥ " + getProductPriceText(pos, 0));
			holder.productNameView.setText(orders.get(pos)
					.getOrderProducts().get(0).getpProductName());
			String image_url = "";
			if(orders.get(pos)
					.getOrderProducts().get(0)
					.getpProductImgUrl() .contains("http")){
				image_url=orders.get(pos)
						.getOrderProducts().get(0)
						.getpProductImgUrl() ;
					}else{
						image_url  = image_url + orders.get(pos)
								.getOrderProducts().get(0)
								.getpProductImgUrl() ;
					}
			imageLoader.display(holder.productImageView, Utils.getStringURL(image_url));
		}else if(type == 2){
			int size = orders.get(pos).getOrderProducts().size();
			// The thumbnail loop runs up to three items, matching the three children that
			// createOrderItemView adds.
			if(size <= 3 ){
				for(int i =0; i< size;i++){
					// Each child is one of the ImageViews createOrderItemView added; the rebuild
					// check in getView keeps their count at min(size, 3), so getChildAt finds a
					// child for each index here.
					View v = holder.productContainer.getChildAt(i);
					String image_url = "";
					if(orders.get(pos).getOrderProducts().get(i).getpProductImgUrl().contains("http")){
						image_url = orders.get(pos).getOrderProducts().get(i).getpProductImgUrl();
					}else{
						image_url = image_url + orders.get(pos).getOrderProducts().get(i).getpProductImgUrl();
					}
					
					imageLoader.display(v , Utils.getStringURL(image_url));
				}
			}else{
				// Orders with more than three products show only the first three.
				for(int i =0;i<3; i++){
					View v = holder.productContainer.getChildAt(i);
					String image_url = "";
					if(orders.get(pos).getOrderProducts().get(i).getpProductImgUrl().contains("http")){
						image_url = orders.get(pos).getOrderProducts().get(i).getpProductImgUrl();
					}else{
						image_url = image_url + orders.get(pos).getOrderProducts().get(i).getpProductImgUrl();
					}
					
					imageLoader.display(v , Utils.getStringURL(image_url));
				}
			}
		}
		return statusStr;
	}

	/**
	 * Caches a row's views; fields the inflated layout lacks stay null, e.g. refund rows set only
	 * productContainer, orderIdView and dateView.
	 */
	public static final class ViewHolder {
		final OrderAdapter owner;

		public ViewHolder(OrderAdapter owner) {
			this.owner = owner;
		}

		TextView orderIdView;
		TextView statusView;
		TextView totalView;
		ImageView productImageView;
		TextView productNameView;
		TextView priceView;
		TextView dateView;
		Button cancelButton;
		Button logisticsButton;
		Button payButton;
		Button receiveButton;
		Button remindButton;
		LinearLayout productContainer;
	}
}
