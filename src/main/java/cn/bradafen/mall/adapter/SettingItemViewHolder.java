/*
 * Holder for a plain settings row. It finds its four views in the constructor and keeps them
 * final. The view must come from a layout with these ids, since findViewById leaves a field null
 * otherwise.
 */
package cn.bradafen.mall.adapter;

import android.view.View;
import android.widget.TextView;

import cn.bradafen.mall.R;

/**
 * A plain settings row: title, status text, value arrow and divider.
 */
class SettingItemViewHolder extends SettingChildViewHolder {
	final TextView titleText;
	final TextView statusText;
	/**
	 * Kept as a plain View, so it offers only generic view changes such as visibility.
	 */
	final View valueView;
	final View divider;

	SettingItemViewHolder(SettingExpandableAdapter owner, View view) {
		super(owner);
		titleText = view.findViewById(R.id.setting_item_title);
		statusText = view.findViewById(R.id.setting_item_status);
		valueView = view.findViewById(R.id.setting_item_value);
		divider = view.findViewById(R.id.setting_item_divider);
	}
}
