/*
 * Holds the text and underline of one category row in the left list, with the position it was last
 * bound to.
 */
package cn.bradafen.mall.adapter;

import android.view.View;
import android.widget.TextView;

/**
 * Views of one category row and the position it was built for.
 */
class ClassViewHolder {
	final ClassFicationAdapter_Left owner;

	TextView textView;
	View underline;
	int position;

	ClassViewHolder(ClassFicationAdapter_Left owner) {
		this.owner = owner;
	}
}
