/*
 * Adds no behavior to ScrollView; both constructors only pass through, so XML and code creation
 * both act as a plain ScrollView.
 */
package cn.bradafen.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView of the store pages.
 */
public class CustomScrollView extends ScrollView {

	public CustomScrollView(Context context) {
		super(context);
	}

	public CustomScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
