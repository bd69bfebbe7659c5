/*
 * Finds the title view once in the constructor and keeps the position it was made with. The view
 * passed in must contain tv_classification_group_name.
 */
package cn.bradafen.mall.adapter;

import android.view.View;
import android.widget.TextView;

import cn.bradafen.mall.R;

/**
 * Group header of the category list: its title and the group it was built for.
 */
class GroupViewHolder {
	final ClassFicationAdapter_Right owner;
	final int position;
	TextView textView;

	GroupViewHolder(ClassFicationAdapter_Right owner, View view, int position) {
		this.owner = owner;
		this.position = position;
		textView = view.findViewById(R.id.tv_classification_group_name);
	}
}
