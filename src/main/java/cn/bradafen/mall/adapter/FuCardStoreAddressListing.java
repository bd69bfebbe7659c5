/*
 * Shows the user's saved addresses as rows, each with a name, phone, a joined address line and a
 * default-address checkbox. The list given to the constructor is held, and can be read back or
 * replaced through the getter and setter. Each bind wires EditLayoutClickListener and
 * DefaultLayoutClickListener with the adapter and the row position. deleteAddress sends a delete
 * request through YFHttp with a DeleteAddressCallback bound to this adapter. deleteSuccess and
 * selectIndex are package-visible fields.
 */
package cn.bradafen.mall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.CardStoreGetProfilesAddressResponse;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.DensityUtil;
import cn.bradafen.mall.view.MyProgressDialog;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ResourceAsColor")
public class FuCardStoreAddressListing extends BaseAdapter {

	private final String tag = "FuCardStoreAddressListing";
	
	Context context;
	ArrayList<CardStoreGetProfilesAddressResponse> addressResponses;

	MyProgressDialog progressDialog = null;
	boolean deleteSuccess = true;
	Intent intent;

	public FuCardStoreAddressListing(Context context,
			ArrayList<CardStoreGetProfilesAddressResponse> addressResponses) {
		this.context = context;
		this.addressResponses = addressResponses;

	}

	/**
	 * Sends the delete request for the address at position in the given list, which need not be
	 * this adapter's own list. It returns whatever deleteSuccess holds when the call to YFHttp
	 * returns, and that field starts as true.
	 */
	final boolean deleteAddress(int position,
			List<CardStoreGetProfilesAddressResponse> addresss) {

		DeleteAddressCallback deleteAddressCallback = new DeleteAddressCallback(this);
		YFHttp.doDelProfilesAddress(deleteAddressCallback, addresss.get(position).getaId());
        
		return deleteSuccess;
	}

	public ArrayList<CardStoreGetProfilesAddressResponse> getAddressResponses() {
		return addressResponses;
	}

	@Override
	public int getCount() {
		return addressResponses.size();
	}

	@Override
	public Object getItem(int position) {
		return addressResponses.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		AddressViewHolder holder = null;
		// A recycled row reuses the holder from its tag; only a new row inflates the layout and
		// looks up its views.
		if (convertView != null) {
			holder = (AddressViewHolder) convertView.getTag();
		} else {
			holder = new AddressViewHolder();
			convertView = View.inflate(context,
					R.layout.fucard_address_list_item, null);
			holder.nameText = convertView
					.findViewById(R.id.tv_fu_card_address_listingitem_name);
			holder.phoneText = convertView
					.findViewById(R.id.tv_fu_card_address_listingitem_phone);
			holder.addressText = convertView
					.findViewById(R.id.tv_fu_card_address_listingitem_address);
			holder.defaultCheckBox = convertView
					.findViewById(R.id.cb_fu_card_address_listingitem);
			// The default-address icon is sized to a 16dp square anchored at the top-left.
			// setCompoundDrawables uses the bounds already on the drawable, unlike the
			// WithIntrinsicBounds variant.
			int left =  DensityUtil.dip2px(context,0); 
			int top = DensityUtil.dip2px(context,0); 
			int right = DensityUtil.dip2px(context,16); 
			int bottom =  DensityUtil.dip2px(context,16);
			Drawable drawable = context.getResources().getDrawable(R.drawable.icon_default);
			drawable.setBounds(left, top, right, bottom);
			holder.defaultCheckBox.setCompoundDrawables(drawable, null, null, null);
			holder.editLayout = convertView
					.findViewById(R.id.rl_fu_card_address_listingitem_edit);
			holder.defaultLayout = convertView
					.findViewById(R.id.rl_fu_card_address_listingitem_default);
			holder.itemLayout = convertView.findViewById(R.id.ll_fucard_address_listingitem);
			convertView.setTag(holder);
		}
		holder.nameText.setText(addressResponses.get(position).getaRealName());
		holder.phoneText.setText(addressResponses.get(position).getaMobilePhone());
		// Joins province, city, county and street with hyphens; a null part appears as the text
		// "null".
		String address = addressResponses.get(position).getaProvinceName()
				+ "-" + addressResponses.get(position).getaCityName() + "-"
				+ addressResponses.get(position).getaCountyName() + "-"
				+ addressResponses.get(position).getaAddress();
		holder.addressText.setText(address);
		// Only a value equal to "true", ignoring case, marks the default; null or any other text
		// takes the else branch. Both branches set background, text, colour and checked state, so
		// a recycled row never keeps the look of its previous address.
		if ("true".equalsIgnoreCase(addressResponses.get(position).getaIsDefault())) {
			holder.itemLayout.setBackgroundResource(R.drawable.addressbackground);
			holder.defaultCheckBox.setText("默认地址");
			holder.defaultCheckBox.setTextColor(context.getResources().getColor(R.color.pink));
			holder.defaultCheckBox.setChecked(true);
		} else {
			holder.itemLayout.setBackgroundResource(android.R.color.background_light);
			holder.defaultCheckBox.setText("设置默认");
			holder.defaultCheckBox.setTextColor(context.getResources().getColor(R.color.green));
			holder.defaultCheckBox.setChecked(false);
		}
		// Listeners are replaced on each bind so they carry the row's current position.
		holder.editLayout.setOnClickListener(new EditLayoutClickListener(this,position));

		holder.defaultLayout.setOnClickListener(new DefaultLayoutClickListener(this,			position));

		return convertView;
	}

	/**
	 * The row the caller marks as chosen.
	 */
	int selectIndex;

	public void setSelectIndex(int selectIndex) {
		this.selectIndex = selectIndex;
	}

	/**
	 * This only swaps the reference; later getCount and getView calls read the new list.
	 */
	public void setAddressResponses(
			ArrayList<CardStoreGetProfilesAddressResponse> addressResponses) {
		this.addressResponses = addressResponses;
	}

}
