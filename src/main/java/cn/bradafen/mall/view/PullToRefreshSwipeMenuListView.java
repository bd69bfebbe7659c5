/*
 * Adds a per-row action menu to the pull-to-refresh list. A long press asks the SwipeMenuCreator
 * for a fresh SwipeMenu and shows its titles in an AlertDialog list. OnSwipeListener gets start
 * when the dialog opens and end when it is dismissed, and the chosen index goes to
 * OnMenuItemClickListener along with the adapter position.
 */
package cn.bradafen.mall.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import cn.bradafen.mall.view.pulltorefreshandswipelistview.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull-to-refresh list whose rows carry a menu (built by a SwipeMenuCreator). Touching and holding
 * a row opens its menu; the chosen item goes to the OnMenuItemClickListener.
 */
public class PullToRefreshSwipeMenuListView extends PullToRefreshListView {
	private SwipeMenuCreator menuCreator;
	private OnMenuItemClickListener menuItemClickListener;
	private OnSwipeListener swipeListener;

	public PullToRefreshSwipeMenuListView(Context context) {
		super(context);
		init();
	}

	public PullToRefreshSwipeMenuListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setOnItemLongClickListener(new OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				// Subtracts the header rows so positions match the adapter; a long press on a
				// header gives a negative position and is ignored.
				return showMenu(position - getHeaderViewsCount());
			}
		});
	}

	private boolean showMenu(final int position) {
		// Returning false leaves the long press unconsumed.
		if (menuCreator == null || position < 0) {
			return false;
		}
		final SwipeMenu menu = new SwipeMenu();
		// A new menu is built on every press, so the items can change between presses, but the
		// creator is not given the row position.
		menuCreator.create(menu);
		if (menu.titles.isEmpty()) {
			return false;
		}
		if (swipeListener != null) {
			swipeListener.onSwipeStart(position);
		}
		new AlertDialog.Builder(getContext())
				.setItems(menu.titles.toArray(new String[0]), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (menuItemClickListener != null) {
							// which is the index in menu.titles, in the order addMenuItem was
							// called; the listener's boolean result is ignored.
							menuItemClickListener.onMenuItemClick(position, menu, which);
						}
					}
				}).setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						if (swipeListener != null) {
							// AlertDialog also dismisses after an item is chosen, so onSwipeEnd
							// follows every onSwipeStart.
							swipeListener.onSwipeEnd(position);
						}
					}
				}).show();
		return true;
	}

	public void setMenuCreator(SwipeMenuCreator menuCreator) {
		this.menuCreator = menuCreator;
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
		this.menuItemClickListener = listener;
	}

	public void setOnSwipeListener(OnSwipeListener listener) {
		this.swipeListener = listener;
	}

	/**
	 * Turns load-more off; the footer then shows a link that runs onNoMore.
	 */
	public void setPullLoadEnable(boolean enable, OnClickListener onNoMore) {
		// Enabling load-more does not call setFooterAction here.
		setPullLoadEnable(enable);
		if (!enable && onNoMore != null) {
			setFooterAction("没有更多了, 去看看别的", onNoMore);
		}
	}

	/** The items of one row's menu. */
	public static class SwipeMenu {
		final List<String> titles = new ArrayList<String>();

		public void addMenuItem(String title) {
			titles.add(title);
		}
	}

	public interface SwipeMenuCreator {
		void create(SwipeMenu menu);
	}

	public interface OnMenuItemClickListener {
		boolean onMenuItemClick(int position, SwipeMenu menu, int index);
	}

	public interface OnSwipeListener {
		void onSwipeStart(int position);

		void onSwipeEnd(int position);
	}

	/**
	 * Lets callers name the listener through this class; it adds nothing to the parent interface.
	 */
	public interface IXListViewListener extends PullToRefreshListView.IXListViewListener {
	}
}
