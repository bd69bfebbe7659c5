/*
 * A list with a pull-down refresh header and a tap-to-load footer. The header sits at the top and
 * starts collapsed. onTouchEvent grows it while the finger drags down with the list at its first
 * row. On release past the threshold, the list enters the refreshing state and calls onRefresh,
 * and stays there until stopRefresh collapses the header. Load-more starts only from a footer tap,
 * and holds until stopLoadMore. The list registers itself as its own scroll listener and forwards
 * both callbacks to the caller's listener.
 */
package cn.bradafen.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * ListView with pull-down refresh (a header row, so data rows start at position 1) and a
 * load-more footer, reported to an IXListViewListener.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {
	/**
	 * The threshold is in dp and converted by dp(). At a density of 3 this is 180px.
	 */
	private static final int PULL_DISTANCE = 60;

	private IXListViewListener listener;
	private OnScrollListener userScrollListener;
	private LinearLayout headerView;
	private TextView headerText;
	private TextView headerTime;
	private TextView footerView;
	private boolean pullRefreshEnabled = true;
	private boolean pullLoadEnabled;
	private boolean refreshing;
	private boolean loadingMore;
	/**
	 * -1 means no drag is being tracked. Every action other than DOWN and MOVE resets it.
	 */
	private float lastY = -1;
	private int headerHeight;

	public XListView(Context context) {
		super(context);
		init(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		float density = context.getResources().getDisplayMetrics().density;
		headerView = new LinearLayout(context);
		headerView.setOrientation(LinearLayout.VERTICAL);
		headerView.setGravity(Gravity.CENTER);
		headerText = new TextView(context);
		headerText.setText("下拉刷新");
		headerTime = new TextView(context);
		headerTime.setTextSize(12);
		headerView.addView(headerText);
		headerView.addView(headerTime);
		// The header begins with zero padding and both texts hidden, so it takes no height.
		setHeaderHeight(0);
		addHeaderView(headerView, null, false);

		footerView = new TextView(context);
		footerView.setGravity(Gravity.CENTER);
		int padding = (int) (12 * density);
		footerView.setPadding(0, padding, 0, padding);
		footerView.setText("查看更多");
		footerView.setVisibility(View.GONE);
		footerView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
		addFooterView(footerView, null, false);
		// This goes to super because the overridden setOnScrollListener only stores the caller's
		// listener.
		super.setOnScrollListener(this);
	}

	private void setHeaderHeight(int height) {
		headerHeight = Math.max(height, 0);
		// The height is split evenly between top and bottom padding. A height of 200 gives 100px
		// each, and negative heights are clamped to 0.
		headerView.setPadding(0, headerHeight / 2, 0, headerHeight / 2);
		headerText.setVisibility(headerHeight > 0 ? View.VISIBLE : View.GONE);
		// The time line appears only when setRefreshTime has given it text.
		headerTime.setVisibility(headerHeight > 0 && headerTime.length() > 0 ? View.VISIBLE : View.GONE);
	}

	public void setXListViewListener(IXListViewListener listener) {
		this.listener = listener;
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnabled = enable;
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoadEnabled = enable;
		// This clears any load in progress. Disabling hides the footer and removes its click
		// handler, so startLoadMore can no longer be reached from it.
		loadingMore = false;
		footerView.setText("查看更多");
		footerView.setOnClickListener(enable ? new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		} : null);
		footerView.setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	/** Shows a footer that runs onClick instead of loading more. */
	protected void setFooterAction(String text, OnClickListener onClick) {
		footerView.setText(text);
		// pullLoadEnabled is left as it is. The footer's own loading text is replaced until
		// setPullLoadEnable is called again.
		footerView.setOnClickListener(onClick);
		footerView.setVisibility(View.VISIBLE);
	}

	public void setRefreshTime(String time) {
		headerTime.setText(time);
	}

	public void stopRefresh() {
		if (refreshing) {
			refreshing = false;
		}
		// The header collapses on every call, even when no refresh was running.
		headerText.setText("下拉刷新");
		setHeaderHeight(0);
	}

	public void stopLoadMore() {
		if (loadingMore) {
			loadingMore = false;
			footerView.setText("查看更多");
		}
	}

	private void startLoadMore() {
		// No load starts during a refresh or while one is already running. loadingMore stays true
		// until stopLoadMore or setPullLoadEnable, so repeated taps are ignored.
		if (!pullLoadEnabled || loadingMore || refreshing) {
			return;
		}
		loadingMore = true;
		footerView.setText("正在加载...");
		if (listener != null) {
			listener.onLoadMore();
		}
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		userScrollListener = l;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// A MOVE without a recorded DOWN starts tracking here, so its first delta is 0.
			if (lastY < 0) {
				lastY = ev.getRawY();
			}
			float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			// Pulling works only at the top of the list. Once the header is open, upward moves
			// shrink it as well.
			if (pullRefreshEnabled && !refreshing && getFirstVisiblePosition() == 0
					&& (headerHeight > 0 || deltaY > 0)) {
				// Finger movement is damped by 1.8, so a 90px drag grows the header by 50px.
				setHeaderHeight(headerHeight + (int) (deltaY / 1.8f));
				headerText.setText(headerHeight > dp(PULL_DISTANCE) ? "松开刷新数据" : "下拉刷新");
				// Consuming the move keeps the list from scrolling while the header resizes.
				return true;
			}
			break;
		default:
			lastY = -1;
			// On release at a density of 3, a header of 200px (over 180) starts a refresh and is
			// held at 180px. A header of 150px collapses to 0.
			if (headerHeight > 0 && !refreshing) {
				if (pullRefreshEnabled && headerHeight > dp(PULL_DISTANCE)) {
					refreshing = true;
					headerText.setText("正在刷新...");
					setHeaderHeight(dp(PULL_DISTANCE));
					if (listener != null) {
						listener.onRefresh();
					}
				} else {
					setHeaderHeight(0);
				}
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	private int dp(int value) {
		// The result is truncated toward zero.
		return (int) (value * getResources().getDisplayMetrics().density);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (userScrollListener != null) {
			userScrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (userScrollListener != null) {
			userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	/**
	 * Told when the list is pulled down far enough and released, and when the footer asks for more.
	 */
	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}
}
