/*
 * Shows a paged list of products for one category and lets the user re-sort it by sales or by
 * views, or open a sort popup from the comprehensive tab. onCreate binds the views and sends the
 * first request only when the intent carries a "Title" extra, which becomes both the heading and
 * the query category. Every request is rebuilt by buildRequest from the shared fields category,
 * sortType, sortOrder, pageSize and pageNumber, then sent by loadProducts through YFHttp with a
 * callback object that receives this activity. Pull-to-refresh and load-more post delayed tasks on
 * the shared handler, and the package-visible fields are the state those helper objects can reach.
 */
package cn.bradafen.mall.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.adapter.FuCardShopListingAdapter;
import cn.bradafen.mall.adapter.FuCardShoppinglisting_popuAdapter;
import cn.bradafen.mall.entity.CardStoreGetProduct;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Logger;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.XListView;
import cn.bradafen.mall.view.XListView.IXListViewListener;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 商城搜索列表
 */
public class FuCardShopSearchListing extends BaseActivity implements
		View.OnClickListener, IXListViewListener {

	private ImageButton backButton;
	private TextView titleView;
	private TextView cartButton;

	private LinearLayout comprehensiveLayout;
	private LinearLayout salesLayout;
	private LinearLayout browseLayout;
	ImageView comprehensiveArrow;
	private ImageView salesArrow;
	private ImageView browseArrow;
	TextView comprehensiveText;
	private TextView salesText;
	private TextView browseText;

	ImageView loadingImage;
	XListView listView;
	FuCardShopListingAdapter adapter;
	CardStoreGetProduct product;
	MyProgressDialog progressDialog = null;
	private final int resultSuccess = 1000;// 成功
	private final int resultFailure = 1001;// 失败
	private final int resultUnknown = 1002;// 未知
	ImageView backToTopButton;
	private Intent intent;

	/**
	 * Placeholder category, replaced in onCreate by the "Title" extra before any request is built.
	 */
	private String category = "示例品牌";
	/** 排序类型 1：按浏览量 2：按销售数量 */
	String sortType = "";
	/** 排序方式 0：降序 1：升序 */
	String sortOrder = "";
	/**
	 * Sent as a string, so each page asks for ten items.
	 */
	private String pageSize = "10";
	/**
	 * Starts at 1 and is reset to 1 whenever the sales or views tab is tapped, so a new sort
	 * always begins from the first page.
	 */
	int pageNumber = 1;
	private String title = "示例商店";
	/**
	 * When true, the next tap on the views tab sends sortOrder "0" and flips this to false;
	 * tapping the sales or comprehensive tab sets it back to true.
	 */
	private boolean browseAscending = true;
	/**
	 * Same toggle for the sales tab; tapping the views or comprehensive tab resets it to true.
	 */
	private boolean salesAscending = true;
	boolean loading = false;
	/**
	 * Cleared by every tab tap.
	 */
	boolean sortReset = false;// 是否重置排序按钮
	Handler handler = new ListingHandler(this);
	/**
	 * These three scroll counters are zeroed together when the sales or views tab changes the
	 * sort.
	 */
	int scrollOffset = 0;
	int scrollPosition = 0;
	int itemCount = 0;
	/**
	 * Gates loadProducts: while false, calls send nothing and no callback is created.
	 */
	boolean canLoad = true;
	/**
	 * A new popup is built on each tap of the comprehensive tab and replaces the previous
	 * reference.
	 */
	PopupWindow sortPopup = null;

	/**
	 * 构建商品数据请求
	 */
	final void buildRequest() {
		// Callers must set the sort fields and pageNumber first; the page is turned into text, so
		// page 3 is sent as "3".
		product = null;
		product = new CardStoreGetProduct(category, sortType, sortOrder,
				pageSize, pageNumber + "");
	}

	/**
	 * 显示结果对话框
	 * 
	 * @param resultMessage
	 *            内容
	 * @param resultIcon
	 *            图标
	 */
	final void showResultDialog(String resultMessage, int resultIcon) {
		// show() comes before setContentView because AlertDialog installs its own layout when
		// first shown; replacing the content afterwards keeps the custom layout.
		final AlertDialog alertDialog2 = new AlertDialog.Builder(this).create();
		alertDialog2.show();
		final Window window = alertDialog2.getWindow();
		window.setContentView(R.layout.alert_dialog_command);
		ImageView resultImage = window.findViewById(R.id.rs_image);
		TextView resultText = window.findViewById(R.id.rs_text);
		LinearLayout linearLayout = window
				.findViewById(R.id.alert_dialog_command);
		// The content is 80% opaque, while the window alpha of 1.0 and dimAmount of 0.5 dim the
		// screen behind by half.
		linearLayout.setAlpha(0.8f);

		resultImage.setBackgroundResource(resultIcon);
		resultText.setText(resultMessage);
		WindowManager.LayoutParams lp = alertDialog2.getWindow()
				.getAttributes();
		lp.alpha = 1.0f;
		lp.dimAmount = 0.5f;
		alertDialog2.getWindow().setAttributes(lp);
		alertDialog2.setCanceledOnTouchOutside(true);
		alertDialog2.setCancelable(true);
		// The dismiss task runs after one second, so the dialog closes itself unless the user has
		// already tapped outside it or pressed back.
		handler.postDelayed(new SearchListingDismissDialogTask(this, alertDialog2), 1000L);
	}

	/**
	 * 加载商品
	 * 
	 * @param showResult
	 *            是否显示结果提示
	 * @param product
	 *            查询请求对象
	 * @param load
	 *            是否显示加载动画
	 */
	final void loadProducts(boolean showResult, CardStoreGetProduct product,
			boolean load) {
		if (canLoad) {
			// The showResult and load flags are not used here; they travel with the callback.
			YFHttp.doGetProductByPage(new SearchListingPageCallback(this,
					showResult, load), product);
		}
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		backButton = findViewById(R.id.btn_back);
		titleView = findViewById(R.id.title_name);
		cartButton = findViewById(R.id.iv_cart);
		backButton.setOnClickListener(this);

		// TextUtils.isEmpty also catches a null title, so a missing or empty extra value shows the
		// fallback heading.
		if (!TextUtils.isEmpty(title)) {
			titleView.setText(title);
		} else {
			titleView.setText("商品列表");
		}
		cartButton.setOnClickListener(this);
		cartButton.setVisibility(View.GONE);
		comprehensiveLayout = findViewById(R.id.comprehensive_layout);
		salesLayout = findViewById(R.id.sales_layout);
		browseLayout = findViewById(R.id.browse_layout);
		comprehensiveLayout.setOnClickListener(this);
		salesLayout.setOnClickListener(this);
		browseLayout.setOnClickListener(this);
		comprehensiveArrow = findViewById(R.id.comprehensive_arrow);
		salesArrow = findViewById(R.id.sales_arrow);
		browseArrow = findViewById(R.id.browse_arrow);
		comprehensiveText = findViewById(R.id.comprehensive_text);
		salesText = findViewById(R.id.sales_text);
		browseText = findViewById(R.id.browse_text);
		loadingImage = findViewById(R.id.loading_listing);
		listView = findViewById(R.id.listing);
		backToTopButton = findViewById(R.id.back_top);
		backToTopButton.setOnClickListener(this);

		// Both gestures route to onRefresh and onLoadMore through this listener.
		listView.setPullRefreshEnable(true);
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);
		// Stamps the header with the time the views were set up, in pattern yyyy-MM-dd HH:mm:ss.
		@SuppressLint("SimpleDateFormat")
		String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
				.format(new Date());
		listView.setRefreshTime(time);
	}

	/**
	 * 停止加载
	 */
	final void stopLoading() {
		// Both indicators are stopped because the same method ends a refresh and a load-more.
		listView.stopRefresh();
		listView.stopLoadMore();
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_back:
			finish();
			Utils.overridePendingTransitionPro(this);
			break;
		case R.id.iv_cart:
			intent = null;
			intent = new Intent(this, FCardStoreSearch.class);

			startActivity(intent);
			Utils.overridePendingTransitionPro(this);
			break;
		// This tab sends no request and leaves sortType and sortOrder unchanged; it resets both
		// toggles, highlights itself and lets the popup's item listener act on the three choices.
		case R.id.comprehensive_layout:
			sortReset = false;
			salesAscending = true;
			browseAscending = true;
			comprehensiveText.setTextColor(getResources().getColor(
					R.color.red_text));
			comprehensiveArrow.setVisibility(View.VISIBLE);
			comprehensiveArrow.setBackgroundResource(R.drawable.arrow1_up);
			salesText.setTextColor(getResources().getColor(R.color.gray_text));
			browseText.setTextColor(getResources().getColor(R.color.gray_text));
			salesArrow.setVisibility(View.GONE);
			browseArrow.setVisibility(View.GONE);

			sortPopup = new PopupWindow();
			View view1 = View.inflate(this, R.layout.pop_sort_win, null);
			TextView textView = view1.findViewById(R.id.pop_close);
			sortPopup.setOnDismissListener(new SearchListingSortPopupDismissListener(this));
			textView.setAlpha(0.5f);
			textView.setOnClickListener(new PopupCloseClickListener(this));
			ListView listV = view1.findViewById(R.id.pop_list);
			String[] stringArray = { "综合", "销量", "浏览量" };
			listV.setAdapter(new FuCardShoppinglisting_popuAdapter(this,
					stringArray));
			listV.setOnItemClickListener(new SearchListingSortItemClickListener(this,
					stringArray));

			sortPopup.setContentView(view1);
			// -1 is MATCH_PARENT, so the popup covers the whole width and height below the anchor.
			sortPopup.setWidth(-1);
			sortPopup.setHeight(-1);
			sortPopup.setFocusable(true);
			sortPopup.setTouchable(true);
			sortPopup.setOutsideTouchable(true);
			// A non-null background lets outside touches and the back key dismiss the popup on
			// older Android versions.
			sortPopup.setBackgroundDrawable(new BitmapDrawable());
			sortPopup.update();

			sortPopup.showAsDropDown(comprehensiveLayout);
			break;
		// Example: the first tap has salesAscending true, so it sends sortOrder "0" with a down
		// arrow and stores false; a second tap sends "1" with an up arrow and stores true.
		case R.id.sales_layout:
			scrollOffset = 0;
			scrollPosition = 0;
			itemCount = 0;
			sortReset = false;
			sortType = "2";
			pageNumber = 1;
			comprehensiveText.setTextColor(getResources().getColor(
					R.color.gray_text));
			salesText
					.setTextColor(getResources().getColor(R.color.red_text));
			browseText.setTextColor(getResources().getColor(R.color.gray_text));
			salesArrow.setVisibility(View.VISIBLE);
			browseArrow.setVisibility(View.GONE);
			browseAscending = true;

			if (salesAscending) {
				sortOrder = "0";
				salesArrow.setBackgroundResource(R.drawable.arrow2_down);
				salesAscending = false;
			} else {
				sortOrder = "1";
				salesArrow.setBackgroundResource(R.drawable.arrow2_up);
				salesAscending = true;
			}
			buildRequest();
			loadProducts(true, product, false);
			break;
		// Mirrors the sales tab with sortType "1", toggling browseAscending and resetting
		// salesAscending.
		case R.id.browse_layout:
			scrollOffset = 0;
			scrollPosition = 0;
			itemCount = 0;
			sortReset = false;
			sortType = "1";
			pageNumber = 1;
			comprehensiveText.setTextColor(getResources().getColor(
					R.color.gray_text));
			salesText.setTextColor(getResources().getColor(R.color.gray_text));
			browseText
					.setTextColor(getResources().getColor(R.color.red_text));
			salesArrow.setVisibility(View.GONE);
			browseArrow.setVisibility(View.VISIBLE);
			salesAscending = true;
			if (browseAscending) {
				sortOrder = "0";
				browseArrow.setBackgroundResource(R.drawable.arrow2_down);
				browseAscending = false;
			} else {
				sortOrder = "1";
				browseArrow.setBackgroundResource(R.drawable.arrow2_up);
				browseAscending = true;
			}
			buildRequest();
			loadProducts(true, product, false);
			break;
		case R.id.back_top:
			// Jumps straight to the first row without animation.
			listView.setSelection(0);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.activity_new_py_listing);

		// Without this extra no views are bound and nothing is loaded.
		if (getIntent().hasExtra("Title")) {
			title = getIntent().getStringExtra("Title");
			category = getIntent().getStringExtra("Title");
			initViews();
			buildRequest();
			loadProducts(true, product, false);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press acts; repeated back events and all other keys return false.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
			Utils.overridePendingTransitionPro(this);
			return true;
		}

		return false;
	}

	/**
	 * 加载更多
	 */
	@Override
	public void onLoadMore() {
		Logger.i("FuCardShopListing", "加载列表");
		// The load-more task is delayed two seconds on the shared handler and receives this
		// activity.
		handler.postDelayed(new SearchListingLoadMoreTask(this), 2000);
	}

	/**
	 * 更新列表
	 */
	@Override
	public void onRefresh() {
		Logger.i("FuCardShopListing", "刷新列表");
		// Refresh uses the same two-second delay.
		handler.postDelayed(new SearchListingRefreshTask(this), 2000);
	}
}
