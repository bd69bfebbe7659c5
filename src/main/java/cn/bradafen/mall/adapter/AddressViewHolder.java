/*
 * Holds the views of one address row so the address adapter can reuse them without looking them up
 * again.
 */
package cn.bradafen.mall.adapter;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of one address row.
 */
class AddressViewHolder {
	TextView nameText;
	TextView phoneText;
	TextView addressText;
	CheckBox defaultCheckBox;
	RelativeLayout editLayout;
	RelativeLayout defaultLayout;
	LinearLayout itemLayout;
}
