/*
 * Binds each Attr in the list to an expand_attr_item row, showing its value text and reusing
 * convertView when one is given. getItem returns the Attr itself, and its position serves as the
 * id.
 */
package cn.bradafen.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.GetProductProductAttributivetResponce;

import java.util.ArrayList;

/**
 * The values of one filter attribute, one per row.
 */
public class NewExpandableListViewAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<GetProductProductAttributivetResponce.Attr> values;

	public NewExpandableListViewAdapter(Context context, ArrayList<GetProductProductAttributivetResponce.Attr> values) {
		this.context = context;
		this.values = values;
	}

	@Override
	public int getCount() {
		// A null list gives zero rows, so the list does not ask getItem or getView for any row.
		return values == null ? 0 : values.size();
	}

	@Override
	public Object getItem(int position) {
		return values.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.expand_attr_item, null);
		}
		((TextView) convertView.findViewById(R.id.expand_attr_item_text)).setText(values.get(position).getValue());
		return convertView;
	}
}
