/*
 * Holder that looks up the header row's title and gender icon once, in its constructor. The view
 * passed in must come from a layout that has both ids, or the fields are null.
 */
package cn.bradafen.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bradafen.mall.R;

/**
 * The personal-information header row: title and gender icon.
 */
class SettingHeaderViewHolder extends SettingChildViewHolder {
	final TextView titleText;
	final ImageView sexIcon;

	SettingHeaderViewHolder(SettingExpandableAdapter owner, View view) {
		super(owner);
		titleText = view.findViewById(R.id.setting_header_title);
		sexIcon = view.findViewById(R.id.setting_header_sex);
	}
}
