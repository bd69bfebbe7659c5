/*
 * Holder for an account settings row. It finds the title, message, status and divider once, when
 * it is built. Any id missing from the passed view leaves its field null, and the fields cannot be
 * reassigned later.
 */
package cn.bradafen.mall.adapter;

import android.view.View;
import android.widget.TextView;

import cn.bradafen.mall.R;

/**
 * An account settings row: title, the bound phone or mail under it, status text and divider.
 */
class SettingMessageViewHolder extends SettingChildViewHolder {
	final TextView titleText;
	final TextView messageText;
	final TextView statusText;
	final View divider;

	SettingMessageViewHolder(SettingExpandableAdapter owner, View view) {
		super(owner);
		titleText = view.findViewById(R.id.setting_message_title);
		messageText = view.findViewById(R.id.setting_message_text);
		statusText = view.findViewById(R.id.setting_message_status);
		divider = view.findViewById(R.id.setting_message_divider);
	}
}
