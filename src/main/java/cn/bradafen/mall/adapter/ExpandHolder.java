/*
 * Plain holder of the views one expandable-list row needs, with no logic.
 */
package cn.bradafen.mall.adapter;

import android.widget.TextView;

/**
 * Views of a filter group row (name and arrow) or of one of its value rows (text).
 */
class ExpandHolder {
	TextView groupName;
	TextView groupArrow;
	TextView childText;
}
