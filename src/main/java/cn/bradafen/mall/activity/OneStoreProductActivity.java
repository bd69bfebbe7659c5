/*
 * Shows one store's products as a paged, pull-to-refresh list, using the store id passed in the
 * launching intent. onCreate wires the views and builds a request from storeId, pageSize and
 * pageIndex. It then sends that request through requestProducts, whose callback receives this
 * activity and the clear and shouldRemove flags. Pull-to-refresh and load-more each post a task to
 * the handler that runs one second later. finishLoading stops both list indicators once loading
 * ends.
 */
package cn.bradafen.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.adapter.OneStoreProductListingAdapter;
import cn.bradafen.mall.entity.GetSellerProductRequest;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Logger;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.XListView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OneStoreProductActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener {

	private ImageButton backButton;
	private TextView titleView;
	private TextView searchButton;

	/**
	 * Stays empty unless the extra "viewAccountMemberListId" is present; without that extra no
	 * request is ever built or sent.
	 */
	private String storeId = "";
	private String pageSize = "10";
	/**
	 * Starts at 1 and is turned into a string only when buildRequest runs, so changing it later
	 * has no effect on a request already built.
	 */
	int pageIndex = 1;

	/**
	 * These flags and counters are package-private, so classes in the same package that receive
	 * this activity can read and change them.
	 */
	boolean isLoadingMore = false;
	boolean isRefreshing = false;

	MyProgressDialog progressDialog = null;

	int refreshCount = 0;
	int loadMoreCount = 0;
	int pendingCount = 0;

	/**
	 * Built with this activity; onRefresh and onLoadMore post their delayed tasks through it.
	 */
	Handler handler = new OneStoreProductHandler(this);

	OneStoreProductListingAdapter productAdapter;
	LinearLayout emptyLayout;
	RelativeLayout loadingLayout;
	ImageView backToTopButton;

	XListView productListView;
	GetSellerProductRequest productRequest;

	private void initViews() {
		backButton = findViewById(R.id.layout_title_back);
		titleView = findViewById(R.id.title_tv);
		searchButton = findViewById(R.id.title_right);

		backButton.setOnClickListener(this);
		titleView.setText("商品列表");
		searchButton.setOnClickListener(this);

		loadingLayout = findViewById(R.id.loading_rl);
		emptyLayout = findViewById(R.id.empty_store_layout);
		backToTopButton = findViewById(R.id.backToTopButton);
		backToTopButton.setOnClickListener(this);

		productListView = findViewById(R.id.storeProductXListView);
		productListView.setPullLoadEnable(true);
		productListView.setPullRefreshEnable(true);
		productListView.setXListViewListener(this);
		// The label shows when the list was built, in year-month-day hour:minute:second form;
		// nothing shown here updates it later.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String text = format.format(new Date());
		productListView.setRefreshTime(text);
	}

	/**
	 * The clear and shouldRemove flags are not read here; they travel only inside the callback,
	 * together with this activity.
	 */
	final void requestProducts(final boolean clear, GetSellerProductRequest prdRequest, final boolean shouldRemove) {
		YFHttp.doGetProductByPageOutForCoupon(new OneStoreProductPageCallback(this, clear, shouldRemove), prdRequest);
	}

	/**
	 * Replaces the shared request with a new one from the current storeId, pageSize and pageIndex,
	 * e.g. pageIndex 3 gives page "3". Call it after changing any of these and before sending.
	 */
	final void buildRequest() {
		productRequest = null;
		productRequest = new GetSellerProductRequest(storeId, pageSize, pageIndex + "");
	}

	/**
	 * Stops both the refresh and the load-more indicators, so a single call ends whichever one is
	 * showing.
	 */
	final void finishLoading() {
		productListView.stopRefresh();
		productListView.stopLoadMore();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backToTopButton:
			// Jumps straight to the first row.
			productListView.setSelection(0);
			break;
		case R.id.layout_title_back:
			finish();
			Utils.overridePendingTransitionPro(this);
			break;
		case R.id.title_right:
			intent = null;
			intent = new Intent(this, FCardStoreSearch.class);
			startActivity(intent);
			Utils.overridePendingTransitionNext(this);
			break;
		}
	}

	private Intent intent = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oneproductlisting);
		GlobalActivity.putActivity(this);
		initViews();
		// Only the first load happens here: clear is true and shouldRemove is false.
		if (getIntent().hasExtra("viewAccountMemberListId")) {
			storeId = getIntent().getStringExtra("viewAccountMemberListId");
			buildRequest();
			requestProducts(true, productRequest, false);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press of Back closes the screen, with the exit transition; repeated
		// presses and every other key return false.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			finish();
			Utils.overridePendingTransitionPro(this);
			return true;
		} else
			return false;
	}

	@Override
	public void onRefresh() {
		Logger.i("OneStoreProductActivity", "刷新列表");
		// The refresh task runs 1000 ms later on the handler's thread, not at once.
		handler.postDelayed(new OneStoreProductRefreshTask(this), 1000);
	}

	@Override
	public void onLoadMore() {
		Logger.i("OneStoreProductActivity", "加载列表");
		handler.postDelayed(new OneStoreProductLoadMoreTask(this), 1000);
	}

}
