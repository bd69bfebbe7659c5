/*
 * Lists company names from a list of GetCompanyItem, one row per item, and fills a cached
 * ViewHolder on each bind.
 */
package com.bratenix.card.sdk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.entity.rsp.item.GetCompanyItem;

import java.util.List;

public class CardCompanyAdapter extends BaseAdapter {
	private final Context context;

	List<GetCompanyItem>companyInfos;

	public CardCompanyAdapter(Context context, List<GetCompanyItem> companyInfos) {
		this.context = context;
		this.companyInfos = companyInfos;
	}

	@Override
	public int getCount() {
		// The list given to the constructor is used as is. It must be non-null, and changes to it
		// appear only after notifyDataSetChanged.
		return companyInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;

		// A recycled row already carries its holder in the tag; only a new row is inflated and has
		// its views looked up.
		if (convertView != null) {
			viewHolder = (ViewHolder) convertView.getTag();
		}else {
			convertView = View.inflate(context, R.layout.card_item_company_item, null);
			viewHolder = new ViewHolder();
			viewHolder.item_comppany_tv = convertView.findViewById(R.id.item_comppany_tv);
			viewHolder.item_person_tv = convertView.findViewById(R.id.item_person_tv);
			convertView.setTag(viewHolder);
		}
		// Only the company name is bound, and it is overwritten on every bind, so recycled rows
		// show the current item.
		viewHolder.item_comppany_tv.setText(companyInfos.get(position).getCompanyName());
		return convertView;
	}

	static class ViewHolder {
		public TextView item_comppany_tv;
		public TextView item_person_tv;
	}
}
