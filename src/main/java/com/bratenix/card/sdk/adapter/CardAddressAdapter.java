/*
 * Binds a list of express address items to swipeable rows and passes row actions to one
 * UpdateAddressListener. getView reuses each inflated row through a ViewHolder kept in the view
 * tag. It fills the name, phone, combined address, default badge and selection mark from the item
 * at that position, then sets new click listeners that carry that position. Tapping the row body,
 * the edit icon, the set-default action or the delete action each calls one listener method, and
 * the last two also snap the row's swipe menu shut. The adapter reads the list it is given and
 * does not change it.
 */
package com.bratenix.card.sdk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.entity.rsp.item.QueryExpressAddressItem;

import java.util.List;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * 
 * 地址管理列表适配器
 *
 */
public class CardAddressAdapter extends BaseAdapter {
	private int selectPosition = -1;
	/**
	 * Backing list read directly by getCount, getItem and getView, so it must be non-null before
	 * the list view asks for rows.
	 */
	private  List<QueryExpressAddressItem>addressItemList;
	private final Context context;
	/**
	 * Receives every row action; it must be set with setUpdateAddressListener before any row is
	 * tapped, because each click handler calls it directly.
	 */
	private UpdateAddressListener updateAddressListener;
	public CardAddressAdapter(Context context, List<QueryExpressAddressItem> addressItemList) {
		this.context = context;
		this.addressItemList = addressItemList;
	}

	@Override
	public int getCount() {
		return addressItemList.size();
	}

	@Override
	public QueryExpressAddressItem getItem(int position) {
		return addressItemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so rows cannot be told apart by id.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder viewHolder;
		// Only a new row is inflated and has its child views looked up; a recycled row gets its
		// cached holder back from the tag.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.card_item_address, null);
			viewHolder = new ViewHolder();
			viewHolder.person_address_name_tv = convertView.findViewById(R.id.person_address_name_tv);
			viewHolder.person_address_phone_tv =  convertView.findViewById(R.id.person_address_phone_tv);
			viewHolder.person_address_detial_tv =  convertView.findViewById(R.id.person_address_detial_tv);
			viewHolder.person_address_edit_img =  convertView.findViewById(R.id.person_address_edit_img);
			viewHolder.person_address_default_tv =  convertView.findViewById(R.id.person_address_default_tv);
			viewHolder.person_address_select_img =  convertView.findViewById(R.id.person_address_select_img);
			viewHolder.person_address_delete_img =  convertView.findViewById(R.id.person_address_delete_img);
			viewHolder.person_address_default_img =  convertView.findViewById(R.id.person_address_default_img);
			viewHolder.address_item_layout = convertView.findViewById(R.id.address_item_layout);
			viewHolder.swipeMenuLayout=convertView.findViewById(R.id.swipeMenuLayout);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		final QueryExpressAddressItem item = addressItemList.get(position);
		// Text is cleared when the value is empty, so a recycled row does not keep the previous
		// item's name, phone or address.
		if (!TextUtils.isEmpty(item.getUsername())) {
			viewHolder.person_address_name_tv.setText(item.getUsername());
		} else {
			viewHolder.person_address_name_tv.setText("");
		}
		if (!TextUtils.isEmpty(item.getTelephone())) {
			viewHolder.person_address_phone_tv.setText(item.getTelephone());
		} else {
			viewHolder.person_address_phone_tv.setText("");
		}
		// The two address parts are joined with no separator and shown only when both are
		// non-empty; if either is missing, the line is blank.
		if (!TextUtils.isEmpty(item.getDelocation()) && !TextUtils.isEmpty(item.getDeaddress())) {
			viewHolder.person_address_detial_tv.setText(item.getDelocation()+item.getDeaddress());
		} else {
			viewHolder.person_address_detial_tv.setText("");
		}
		// Only "1" marks the default address. An empty value hides the badge.
		if (!TextUtils.isEmpty(item.getDesign())) {
			if ("1".equals(item.getDesign())) {
				viewHolder.person_address_default_tv.setVisibility(View.VISIBLE);
			}else {
				viewHolder.person_address_default_tv.setVisibility(View.GONE);
			}
		} else {
			viewHolder.person_address_default_tv.setVisibility(View.GONE);
		}

		// Both branches set visibility, so a recycled row never keeps the previous item's check
		// mark.
		if (item.isSelect()) {
			viewHolder.person_address_select_img.setVisibility(View.VISIBLE);
		}else {
			viewHolder.person_address_select_img.setVisibility(View.GONE);
		}
		// Listeners are replaced on every bind, so each closure captures the position this
		// recycled row shows now.
		viewHolder.address_item_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				NBSActionInstrumentation.onClickEventEnter(view);
				updateAddressListener.itemClick(position);
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		viewHolder.person_address_edit_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				NBSActionInstrumentation.onClickEventEnter(view);
				updateAddressListener.update(position);
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		viewHolder.person_address_default_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				NBSActionInstrumentation.onClickEventEnter(view);
				updateAddressListener.setDefault(position);
				// The listener runs first, then the swipe menu closes so the row returns to its
				// unswiped state.
				viewHolder.swipeMenuLayout.quickClose();
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		viewHolder.person_address_delete_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				NBSActionInstrumentation.onClickEventEnter(view);
				updateAddressListener.delete(position);
				viewHolder.swipeMenuLayout.quickClose();
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		return convertView;
	}

	/**
	 * Caches the row's child views so findViewById runs only when a row is first inflated.
	 */
	static class ViewHolder {
		private TextView person_address_name_tv;
		private TextView person_address_phone_tv;
		private TextView person_address_detial_tv;
		private ImageView person_address_edit_img;
		private TextView person_address_default_tv;
		private ImageView person_address_select_img;
		private TextView person_address_delete_img;
		private TextView person_address_default_img;
		private RelativeLayout address_item_layout;
		private SwipeMenuLayout swipeMenuLayout;
	}

	/**
	 * Swaps the backing list without refreshing; the caller must call notifyDataSetChanged for the
	 * rows to change.
	 */
	public void setAddressItemList(List<QueryExpressAddressItem> addressItemList) {
		this.addressItemList = addressItemList;
	}	

	public void setSelectPosition(int selectPosition) {
		this.selectPosition = selectPosition;
	}
	
	public void setUpdateAddressListener(UpdateAddressListener updateAddressListener) {
		this.updateAddressListener = updateAddressListener;
	}

	/**
	 * Each callback receives the adapter position of the tapped row; getItem maps it back to the
	 * address item.
	 */
	public interface UpdateAddressListener {
		void itemClick(int position);
		void update(int position);
		void setDefault(int position);
		void delete(int position);
	}

}
