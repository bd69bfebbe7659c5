/*
 * The data source a CommonNavigator reads on every rebuild. It asks for the tab count, then for a
 * title view for each index.
 */
package cn.bradafen.mall.view.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.widget.TextView;

/**
 * Supplies a navigator's tabs: how many, and the title view of each.
 */
public abstract class CommonNavigatorAdapter {

	public abstract int getCount();

	/**
	 * This is called for indexes 0 to getCount()-1. The navigator then overrides the view's
	 * gravity and padding.
	 */
	public abstract TextView getTitleView(Context context, int index);
}
