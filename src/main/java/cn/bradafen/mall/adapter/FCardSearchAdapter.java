/*
 * Binds a list of strings to rows of the fcard_search_item layout, putting each string into the
 * row's text view. A row is inflated only when the list supplies no convertView, and reused rows
 * just get new text.
 */
package cn.bradafen.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.bradafen.mall.R;

import java.util.List;

/**
 * One line of text per item: search history entries or order numbers.
 */
public class FCardSearchAdapter extends BaseAdapter {
	private Context context;
	private List<String> items;

	public FCardSearchAdapter(Context context, List<String> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		// A null list shows as zero rows, so the list does not ask getItem or getView for one.
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.fcard_search_item, null);
		}
		((TextView) convertView.findViewById(R.id.search_item_text)).setText(items.get(position));
		return convertView;
	}
}
