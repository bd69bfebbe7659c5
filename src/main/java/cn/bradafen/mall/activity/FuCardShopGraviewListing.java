/*
 * Lists the products for one product id in a paged XListView with pull-to-refresh. onCreate loads
 * page 1 only when the intent carries "ProductID". A pull down or up waits two seconds and then
 * sends a message; the handler turns it into a reload of page 1 with a new empty adapter, or into
 * a request for the next page. loadProducts appends each returned item to the adapter, records the
 * server's total, switches between the list and the empty layout, and stops the list's loading
 * indicators. isLoadEnabled gates every request, and only a refresh turns it back on.
 */
package cn.bradafen.mall.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cn.bradafen.mall.R;
import cn.bradafen.mall.adapter.FuCardGraViewShopListingAdapter;
import cn.bradafen.mall.http.AsyncHttpResponseHandler;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Logger;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.XListView;
import cn.bradafen.mall.view.XListView.IXListViewListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class FuCardShopGraviewListing extends BaseActivity
		implements View.OnClickListener, IXListViewListener {
	private ImageButton backButton;
	private TextView titleView, rightText;
	RelativeLayout topLeftLayout, emptyLayout;
	XListView listView;
	ImageView scrollToTopButton;
	FuCardGraViewShopListingAdapter listAdapter;
	private Intent intent;
	MyProgressDialog progressDialog = null;
	private final int msgLoadMore = 1000;
	private final int msgRefresh = 1001;

	/**
	 * Both defaults are replaced in onCreate from the intent. A missing Title extra gives null,
	 * which initViews shows as the fallback title.
	 */
	private String title = "0";
	String productId = "0";
	/**
	 * 1-based page number, advanced by each load-more and reset to 1 by refresh.
	 */
	int page = 1;
	String pageSize = "10";

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case msgLoadMore:
				// Pre-increment, so the request asks for the page after the last one loaded.
				loadProducts(true, productId, ++page, pageSize, true);
				break;
			case msgRefresh:
				// A refresh starts over: page 1, loading enabled again, and an empty adapter, so
				// old items are not kept.
				page = 1;
				isLoadEnabled = true;
				listAdapter = new FuCardGraViewShopListingAdapter(FuCardShopGraviewListing.this, new ArrayList());
				listView.setAdapter(listAdapter);
				loadProducts(true, productId, page, pageSize, false);
				break;
			}
		}
	};
	/**
	 * Item count the server reports in "Total"; it decides when paging stops.
	 */
	int pageTotal = 0;
	int loadMoreCount = 0;
	int refreshCount = 0;
	boolean isLoadingMore = false;
	boolean isRefreshing = false;
	boolean isLoadEnabled = true;

	private void initViews() {
		backButton = findViewById(R.id.ImageButtonLeft);
		titleView = findViewById(R.id.TextTitle);
		rightText = findViewById(R.id.TextViewRight);
		backButton.setOnClickListener(this);
		if (!TextUtils.isEmpty(title)) {
			titleView.setText(title);
		} else {
			titleView.setText("商品列表");
		}
		rightText.setOnClickListener(this);
		rightText.setVisibility(View.GONE);
		topLeftLayout = findViewById(R.id.RelativeLayoutTopLeft);
		emptyLayout = findViewById(R.id.RelativeLayoutEmpty);
		listView = findViewById(R.id.XListView);
		scrollToTopButton = findViewById(R.id.ImageViewTotop);
		scrollToTopButton.setOnClickListener(this);
		listView.setPullRefreshEnable(true);
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);
		listAdapter = new FuCardGraViewShopListingAdapter(this, new ArrayList());
		listView.setAdapter(listAdapter);
		String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
				.format(new Date());
		listView.setRefreshTime(date);
	}

	/**
	 * Shows a dimmed, cancellable dialog with the given message and image, and handler cancels it
	 * after one second.
	 */
	final void showTipDialog(String message, int imageRes) {
		final AlertDialog dlg = new AlertDialog.Builder(this).create();
		dlg.show();
		Window window = dlg.getWindow();
		window.setContentView(R.layout.message_layout); // 自己的poppers界面
		ImageView bgImageView = window
				.findViewById(R.id.ImageViewBg);
		TextView txtMessage = window
				.findViewById(R.id.TextViewTitle);
		LinearLayout bg = window.findViewById(R.id.area);
		bg.setAlpha(0.8f);
		bgImageView.setBackgroundResource(imageRes);
		txtMessage.setText(message);
		WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
		lp.alpha = 1.0f;
		lp.dimAmount = 0.5f;
		dlg.getWindow().setAttributes(lp);
		dlg.setCanceledOnTouchOutside(true);
		dlg.setCancelable(true);
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				dlg.cancel();
			}
		}, 1000);
	}

	// productId 商品类型ID
	final void loadProducts(boolean showProgress, final String productId,
							final int page, final String pageSize,
							final boolean isLoadMore) {
		// Once loading is disabled, every call returns here without a request until a refresh
		// enables it again.
		if (!isLoadEnabled) {
			return;
		}
		YFHttp.dogetGetMobileActiveProducts(new AsyncHttpResponseHandler() {
			@Override
			public void onFailure(int errorNo, String strMsg) {
				Logger.e("FCardShopListing", strMsg);
				if (listView != null) {
					stopListLoading();
				}
			}

			@Override
			public void onSuccess(String content) {
				 Logger.i("FCardShopListing", content);
				JSONArray arr = null;
				JSONObject jo = null;
				try {
					jo = new JSONObject(content);
					arr = jo.getJSONArray("data");
					// A body without a "data" array or an integer "Total" is logged and dropped.
					pageTotal = jo.getInt("Total");
				} catch (JSONException e) {
					e.printStackTrace();
					return;
				}
				if (listView == null) {
					return;
				}
				isLoadingMore = false;
				isRefreshing = false;
				try {
					for (int i = 0; i < arr.length(); i++) {
						JSONObject itemJo = (JSONObject) arr.opt(i);
						FCardStoreProductList vp = new FCardStoreProductList();
						vp.fillData(itemJo);
						listAdapter.add(vp);
					}
					// Applies only when productId is empty. While the adapter holds fewer items
					// than Total and Total is over 10, the next page is requested straight away
					// with page size 20. Each response checks this again, so the requests chain
					// until the count reaches Total.
					if (TextUtils.isEmpty(productId)
							&& listAdapter.getAllProducts().size() < pageTotal
							&& pageTotal > 10) { // 首页加载一定数量商品
						loadProducts(false, "", page + 1, "20", true);
					}
					// An empty first page hides the list, shows the empty layout and pops up a
					// one-second tip.
					if (page == 1 && listAdapter.getAllProducts().size() == 0) { // 没有数据
						if (listView != null) {
							listView.setVisibility(View.GONE);
						}
						if (emptyLayout != null) {
							emptyLayout.setVisibility(View.VISIBLE);
						}
						showTipDialog("数据加载成功，本店暂无商品", R.drawable.png_message_success);
					} else {
						if (listView != null) {
							listView.setVisibility(View.VISIBLE);
						}
						if (emptyLayout != null) {
							emptyLayout.setVisibility(View.GONE);
						}
					}

					stopListLoading();
					// Applies only to load-more requests with an empty productId. Paging stops
					// once the list holds at least Total items or page*10 reaches Total. Example:
					// with Total 25, loading page 3 gives 30 >= 25, so loading is disabled.
					if (isLoadMore && TextUtils.isEmpty(productId)) {
						if (listAdapter.getAllProducts().size() >= pageTotal
								|| page * 10 >= pageTotal) {
							isLoadEnabled = false;
						}
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}, productId, page, pageSize);
	}

	/**
	 * Ends both the pull-down and the pull-up indicator, whichever one is active.
	 */
	final void stopListLoading() {
		listView.stopRefresh();
		listView.stopLoadMore();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ImageViewTotop:
			listView.setSelection(0);
			break;
		case R.id.TextViewRight:
			intent = new Intent(FuCardShopGraviewListing.this,
					FCardStoreSearch.class);
			startActivity(intent);
			break;
		case R.id.ImageButtonLeft:
			finish();
			Utils.overridePendingTransitionPro(this);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.activity_listing);
		// Without a "ProductID" extra, no views are set up and nothing is loaded.
		boolean hasExtra = getIntent().hasExtra("ProductID");
		if (hasExtra) {
			title = getIntent().getStringExtra("Title");
			productId = getIntent().getStringExtra("ProductID");
			initViews();
			loadProducts(true, productId, page, pageSize, false);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) { // 返回
			finish();
			Utils.overridePendingTransitionPro(this);
			return true;
		}
		return false;
	}

	@Override
	public void onLoadMore() {
		Logger.i("FuCardShopListing", "加载列表");
		// The delay and the message both run on the main thread; the request itself starts from
		// handleMessage.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				handler.sendEmptyMessage(msgLoadMore);
			}
		}, 2000);
	}

	@Override
	public void onRefresh() {
		Logger.i("FuCardShopListing", "刷新列表");
		// After the same two-second delay, the handler resets paging and reloads page 1.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				handler.sendEmptyMessage(msgRefresh);
			}
		}, 2000);
	}

}
