/*
 * Lists shopping cart rows, each built once in the constructor from a server cart record. Quantity
 * and unit price are parsed into a row model with a subtotal, and getView recomputes that subtotal
 * from price times count on every bind. changetext adds up the subtotals of the selected rows and
 * writes the sum into the total view handed to the constructor. Quantity changes go through
 * updateCart, which sends the cart id and the new number to the server and hands the row position,
 * the number and the row's views to UpdateCartCallback. Check, increase and decrease listeners are
 * rebuilt on each bind with this adapter and the row position.
 */
package cn.bradafen.mall.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.CardStoreShippingAdapterData;
import cn.bradafen.mall.entity.CardStoreShippingCartsResponce;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.DensityUtil;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;

import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from shippingAdapters, which is built once from carts in the constructor. carts is
 * still used by position to find the cart id in updateCart; removeItem and removeAllItem keep it in
 * step with shippingAdapters.
 */
public class FuCardShopCartAdapter extends BaseAdapter {
	
	public static final String tag = "FuCardShopCartAdapter";
	
	List<CardStoreShippingCartsResponce> carts;
	Context context;
	MyProgressDialog progressDialog = null;

	private BitmapUtils imageLoader;
	private TextView totalView;
	/**
	 * Scratch slot used only while loadItems builds rows; after construction it holds the last row
	 * built.
	 */
	private CardStoreShippingAdapterData currentItem;
	/** The shipping adapters. */
	List<CardStoreShippingAdapterData> shippingAdapters;

	/**
	 * Instantiates a new fu card shop cart adapter.
	 * 
	 * @param context
	 *            the context
	 * @param carts
	 *            the carts
	 * @param totalView
	 */
	public FuCardShopCartAdapter(Context context,
			List<CardStoreShippingCartsResponce> carts, TextView totalView) {
		this.context = context;
		this.carts = carts;
		imageLoader = new BitmapUtils(context);
		imageLoader.configDefaultLoadingImage(R.drawable.mall_card_store_00);
		imageLoader.configDefaultLoadFailedImage(R.drawable.mall_card_store_00);
		shippingAdapters = new ArrayList<CardStoreShippingAdapterData>();
		this.totalView = totalView;
		// Rows are built only here, so records added to carts later get no row unless the list is
		// rebuilt.
		loadItems();
	}
	
	private void loadItems() {
		for (int i = 0; i < carts.size(); i++) {
			currentItem = null;
			currentItem = new CardStoreShippingAdapterData();
			currentItem.setSelected(false);
			// getsQuantity must be an integer string, or parseInt throws and the adapter is never
			// built.
			currentItem.setNumbercount(Integer.parseInt(carts.get(i).getsQuantity()));
			double number = Integer.parseInt(carts.get(i).getsQuantity());
			double price = Double.parseDouble(carts.get(i).getsSaleRealPrice());
			// 这里计算出每个商品的小计
			double subPrice = number * price;
			currentItem.setSubtotalmoney(subPrice);
			currentItem.setPicturePath(carts.get(i).getsProductImgUrl());
			currentItem.setProductName(carts.get(i).getsProductName());
			currentItem.setStyle(carts.get(i).getsCollection());
			currentItem.setSinglemoney(Double.parseDouble(carts.get(i).getsSaleRealPrice()));
			currentItem.setGoodsStorage(carts.get(i).getGoodsStorage());
			shippingAdapters.add(currentItem);
		}
	}

	/**
	 * Update cart.
	 * 
	 * @param number
	 *            the number
	 * @param increaseView
	 *            the increase view
	 * @param position
	 *            the position
	 * @param subtotalView
	 *            the subtotal view
	 * @param newIsChecked
	 *            the new is checked
	 */
	final void updateCart(final int number,
			final TextView increaseView, final int position,
			final TextView subtotalView, final boolean newIsChecked) {
		// Position indexes carts, which removeItem and removeAllItem keep in step with
		// shippingAdapters.
		YFHttp.doUpdateShippingCarts(new UpdateCartCallback(this,position,number,increaseView,subtotalView,newIsChecked),
				null, carts.get(position).getsId(), "false", number + "");

	}

	/**
	 * Changetext.
	 */
	public void changetext() {

		double money = 0.0;
		// Only selected rows count: with rows of 25.0 selected and 10.0 unselected, money is 25.0.
		for (int i = 0; i < shippingAdapters.size(); i++) {
			if (shippingAdapters.get(i).isSelected()) {
				money += shippingAdapters.get(i).getSubtotalmoney();
			}
		}

		totalView.setText("");
		// Amounts go to amtFormat scaled by 100, so 25.0 is passed as "2500.0"; the price and
		// subtotal in getView are scaled the same way.
		String mony = Utils.amtFormat(money * 100 + "");
		totalView.setText("￥:" + mony);
	}

	@Override
	public int getCount() {
		return shippingAdapters.size();
	}

	@Override
	public Object getItem(int position) {
		return shippingAdapters.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Gets the shipping adapters.
	 * 
	 * @return the shipping adapters
	 */
	public List<CardStoreShippingAdapterData> getShippingAdapters() {
		return shippingAdapters;
	}

	@SuppressWarnings("static-access")
	@Override
	public View getView(final int position, View convertView,
			ViewGroup parent) {
		ShopCartHolder viewHolder = null;
		/** The check box. */CheckBox checkBox;
		
		if (convertView != null) {
			viewHolder = (ShopCartHolder) convertView.getTag();
		} else {
			convertView = convertView.inflate(context, R.layout.fcard_shop_cart_listview_item, null);
			viewHolder = new ShopCartHolder(this);
			viewHolder.pictureView = convertView.findViewById(R.id.plist_cart_iv_pic);
			viewHolder.nameView = convertView.findViewById(R.id.plist_cart_tv_name);
			viewHolder.styleView = convertView.findViewById(R.id.plist_cart_tv_style);
			viewHolder.priceView = convertView.findViewById(R.id.plist_cart_tv_price);
			viewHolder.storageView = convertView.findViewById(R.id.plist_cart_tv_storage);
			viewHolder.increaseView = convertView.findViewById(R.id.plist_cart_btnn_add);
			viewHolder.decreaseView = convertView.findViewById(R.id.plist_cart_btn_donw);
			convertView.setTag(viewHolder);
		}
		
		// The checkbox is looked up on every bind rather than kept in the holder.
		checkBox = convertView.findViewById(R.id.shop_cart_item_rb);
		// checkbox大小
		Resources res = context.getResources();
		int inLeft = DensityUtil.dip2px(context, (float) 0.0);
		int inTop = DensityUtil.dip2px(context, (float) 0.0);
		// The drawable is given bounds from 0,0 to 20dp by 20dp, converted to pixels.
		int inRight = DensityUtil.dip2px(context, (float) 20.0);
		int inButton = DensityUtil.dip2px(context, (float) 20.0);

		Drawable drawabletb = res.getDrawable(R.drawable.mall_information_radio_button_item);

		// 这一步必须要做,否则不会显示.
		drawabletb.setBounds(inLeft, inTop, inRight, inButton);
		checkBox.setCompoundDrawables(drawabletb, null, null, null);
		
		final TextView numberView = convertView.findViewById(R.id.plist_cart_tv_count);
		final TextView subtotalView = convertView.findViewById(R.id.plist_cart_tv_subtotal);
		
		// setChecked below does not fire an OnClickListener, so restoring the saved state does not
		// run the click handler.
		checkBox.setOnClickListener(new CheckBoxClickListener(this,checkBox,position));
		checkBox.setChecked(shippingAdapters.get(position).isSelected());
		String ps = Utils.amtFormat(shippingAdapters.get(position).getSinglemoney() * 100 + "");
		viewHolder.priceView.setText(ps + "");
		viewHolder.storageView.setText(shippingAdapters.get(position).getGoodsStorage());
		
		viewHolder.nameView.setText(shippingAdapters.get(position).getProductName());
		viewHolder.styleView.setText(shippingAdapters.get(position).getStyle());
		String url = Utils.getStringURL(shippingAdapters.get(position).getPicturePath()) + "";
		imageLoader.display(viewHolder.pictureView, url);
		numberView.setText(shippingAdapters.get(position).getNumbercount() + "");
		
		// Recomputed from the stored count so that the subtotal changetext adds up follows any
		// change to numbercount.
		double money = shippingAdapters.get(position).getSinglemoney()* shippingAdapters.get(position).getNumbercount();
		shippingAdapters.get(position).setSubtotalmoney(money);
		subtotalView.setText(Utils.amtFormat((shippingAdapters.get(position).getSubtotalmoney() * 100 )+ ""));
		// Each listener holds this bind's position and count and subtotal views; a recycled row
		// gets new listeners on its next bind.
		viewHolder.increaseView.setOnClickListener(new IncreaseClickListener(this,position,numberView,subtotalView));
		viewHolder.decreaseView.setOnClickListener(new DecreaseClickListener(this,position,numberView,subtotalView));
		return convertView;
	}

	/**
	 * Removes the all item.
	 */
	public void removeAllItem() {
		// Both lists are emptied so that they stay the same length; the caller must refresh the
		// list view.
		shippingAdapters.clear();
		carts.clear();
	}

	/**
	 * Removes the item.
	 * 
	 * @param shippingAdapters
	 *            the shipping adapters
	 */
	public void removeItem(List<CardStoreShippingAdapterData> shippingAdapters) {
		// Walking backwards means removing index i never shifts an index not yet visited. Example:
		// rows [A, B, C] with A and C in the argument: i = 2 removes C, i = 0 removes A, leaving B
		// at 0 in both lists.
		for (int i = this.shippingAdapters.size() - 1; i >= 0; i--) {
			// contains compares by equals on the row models.
			if (shippingAdapters.contains(this.shippingAdapters.get(i))) {
				this.shippingAdapters.remove(i);
				// Removing the same index from carts keeps each cart at the position of its row.
				carts.remove(i);
			}
		}
	}

	/**
	 * Sets the shipping adapters.
	 * 
	 * @param shippingAdapters
	 *            the new shipping adapters
	 */
	public void setShippingAdapters(
			List<CardStoreShippingAdapterData> shippingAdapters) {
		// carts is left as it is, so updateCart and removeItem index the right carts only if the
		// new list matches carts in order and length.
		this.shippingAdapters = shippingAdapters;
	}
}
