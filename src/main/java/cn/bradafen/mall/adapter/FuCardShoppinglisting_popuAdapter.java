/*
 * Shows a fixed array of sort labels in popu_sort_item rows and reuses convertView when the list
 * supplies one. An item's position is also its id, so a click handler can map it straight back to
 * options.
 */
package cn.bradafen.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.bradafen.mall.R;

/**
 * The sort options of the goods list popup, one per row.
 */
public class FuCardShoppinglisting_popuAdapter extends BaseAdapter {
	private Context context;
	private String[] options;

	public FuCardShoppinglisting_popuAdapter(Context context, String[] options) {
		this.context = context;
		this.options = options;
	}

	@Override
	public int getCount() {
		// The array's length is the row count, so callers pass a non-null array, which may be
		// empty.
		return options.length;
	}

	@Override
	public Object getItem(int position) {
		return options[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.popu_sort_item, null);
		}
		((TextView) convertView.findViewById(R.id.popu_sort_item_text)).setText(options[position]);
		return convertView;
	}
}
