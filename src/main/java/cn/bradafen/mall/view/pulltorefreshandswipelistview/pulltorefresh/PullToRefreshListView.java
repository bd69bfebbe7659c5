/*
 * A pull-to-refresh list that adds nothing to XListView beyond its two constructors.
 */
package cn.bradafen.mall.view.pulltorefreshandswipelistview.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import cn.bradafen.mall.view.XListView;

/**
 * Pull-to-refresh list; refresh and load-more work as in XListView.
 */
public class PullToRefreshListView extends XListView {

	public PullToRefreshListView(Context context) {
		super(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * It adds no members, so any implementation can be passed straight to setXListViewListener.
	 */
	public interface IXListViewListener extends XListView.IXListViewListener {
	}
}
