/*
 * A horizontally scrolling row of tab titles rebuilt from a CommonNavigatorAdapter.
 * notifyDataSetChanged asks the adapter for every title view and lays them out by the adjust mode.
 * It then reapplies the remembered selected index. onPageSelected recolours and re-underlines
 * every title, so the highlight always follows the last position given. setAdjustMode affects only
 * titles built after it, so it must come before setAdapter or be followed by notifyDataSetChanged.
 */
package cn.bradafen.mall.view.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bradafen.mall.view.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * Row of tab titles from a CommonNavigatorAdapter. In adjust mode the tabs share the width
 * equally; otherwise the row scrolls. The selected title is drawn red and underlined.
 */
public class CommonNavigator extends HorizontalScrollView {
	private final LinearLayout titleContainer;
	private CommonNavigatorAdapter adapter;
	private boolean adjustMode;
	private int selected;

	public CommonNavigator(Context context) {
		super(context);
		setHorizontalScrollBarEnabled(false);
		titleContainer = new LinearLayout(context);
		titleContainer.setGravity(Gravity.CENTER_VERTICAL);
		addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setAdjustMode(boolean adjustMode) {
		this.adjustMode = adjustMode;
		// fillViewport stretches the container to the scroll view's width, which the weight-1 tabs
		// need to share it.
		setFillViewport(adjustMode);
	}

	/** Kept for the callers; titles are not animated while paging. */
	public void setSkimOver(boolean skimOver) {
	}

	public void setAdapter(CommonNavigatorAdapter adapter) {
		this.adapter = adapter;
		notifyDataSetChanged();
	}

	public void notifyDataSetChanged() {
		// The row is rebuilt from scratch each time. A null adapter leaves it empty.
		titleContainer.removeAllViews();
		if (adapter == null) {
			return;
		}
		int padding = (int) (12 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < adapter.getCount(); i++) {
			TextView title = adapter.getTitleView(getContext(), i);
			title.setGravity(Gravity.CENTER);
			title.setPadding(padding, 0, padding, 0);
			// In adjust mode every tab gets an equal share of the width, so three tabs in 1080px
			// are 360px each. Otherwise tabs take their text width and the row scrolls.
			LinearLayout.LayoutParams params = adjustMode
					? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
					: new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
			titleContainer.addView(title, params);
		}
		// The selected index survives rebuilds, so the new title views get the same highlight.
		onPageSelected(selected);
	}

	public void onPageSelected(int position) {
		// A position outside 0..count-1 leaves every title grey.
		selected = position;
		for (int i = 0; i < titleContainer.getChildCount(); i++) {
			// The cast holds because the container only receives adapter TextViews.
			TextView title = (TextView) titleContainer.getChildAt(i);
			boolean on = i == position;
			title.setTextColor(on ? Color.rgb(0xE6, 0x3A, 0x3A) : Color.DKGRAY);
			// Only the underline bit is set or cleared, and the view's other paint flags are kept.
			title.setPaintFlags(on ? title.getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG
					: title.getPaintFlags() & ~android.graphics.Paint.UNDERLINE_TEXT_FLAG);
		}
	}
}
