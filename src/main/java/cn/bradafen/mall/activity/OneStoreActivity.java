/*
 * Shows one seller's products: a paging banner with position dots above a pull-to-refresh,
 * load-more list inside a scrolling container. onCreate reads the seller id and title from the
 * intent, builds a GetSellerProductRequest for page 1 and asks YFHttp to load it. Message 18,
 * posted by scheduleAutoScroll, goes to handler, an OneStoreHandler, and the delayed refresh and
 * load-more tasks are posted on the same handler. Auto-scroll stops in onPause and before search
 * opens, and restarts on every resume except the first.
 */
package cn.bradafen.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.adapter.OneStoreListingAdapter;
import cn.bradafen.mall.adapter.OneStorePageAdapter;
import cn.bradafen.mall.entity.GetSellerProductRequest;
import cn.bradafen.mall.entity.OneStoreListingResponce.AccountContentDetails;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Logger;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.CustomScrollView;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.XListView;
import cn.bradafen.mall.view.XListView.IXListViewListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OneStoreActivity extends BaseActivity implements View.OnClickListener,IXListViewListener{
	private ImageButton backButton;
	private TextView titleView, rightView;
	CustomScrollView scrollView;
	ViewPager viewPager;
	LinearLayout dotsLayout;//点点容器
	XListView listView;//商品列表
	ImageView toTopButton;
	
	RelativeLayout headerLayout, pageLayout;
	
	OneStoreListingAdapter listingAdapter;
	private OneStorePageAdapter pageAdapter;
	
	GetSellerProductRequest productRequest;
	/**
	 * pageSize is sent as text; sellerMemberId stays empty unless the intent supplies
	 * viewAccountMemberId.
	 */
	private String sellerMemberId = "",pageSize = "10";
	/**
	 * Page numbers start at 1; buildProductRequest reads the current value, so change it before
	 * rebuilding the request.
	 */
	int pageNum = 1;
	boolean loadingMore = false,refreshing = false;
	MyProgressDialog progressDialog = null;
	ArrayList<AccountContentDetails> accountList = new ArrayList<AccountContentDetails>();
	int pageCount = 0,previousPage = 0,scrollState = 0;
	private String title = "";
	Handler handler = new OneStoreHandler(this);
	int listPosition = 0;
	int currentDot = 0;
	private List<ImageView> dotViews = new ArrayList<ImageView>();
	private Intent intent = null;
	/**
	 * Lets onResume skip starting auto-scroll on the resume that follows onCreate.
	 */
	private boolean firstResume = true;//第一次执行onresume
	
	private void initViews(){
		backButton = findViewById(R.id.B_base_title_back);
		titleView = findViewById(R.id.T_base_title_name);
		rightView = findViewById(R.id.T_base_title_menu);
	
		backButton.setOnClickListener(this);
		
		if(TextUtils.isEmpty(title)){
			titleView.setText("店铺商品");
		} else {
			titleView.setText(title);
		}
		
		rightView.setOnClickListener(this);
		
		headerLayout = findViewById(R.id.RL_store_header);
		scrollView = findViewById(R.id.id_store_scrollview);
		viewPager = findViewById(R.id.id_store_pager);
		dotsLayout = findViewById(R.id.ll_store_header_dots_group);
		toTopButton = findViewById(R.id.IV_store_to_top_button);
		toTopButton.setOnClickListener(this);
		
		listView = findViewById(R.id.XLV_store_list_view);
		pageLayout = findViewById(R.id.RL_store_page);
		
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);
		// The list's refresh label starts with the time this screen was built, formatted as
		// year-month-day hours:minutes:seconds.
		String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		listView.setRefreshTime(date);
		
		viewPager.setOnPageChangeListener(new OneStorePageChangeListener(this));
	}
	
	final void scheduleAutoScroll(boolean start){
		// Any pending advance is removed first so that at most one message 18 is queued; with
		// start true, the next advance fires 2000 ms later.
		handler.removeMessages(18);
		if (start) {
			Message message = Message.obtain();
			message.what = 18;
			handler.sendMessageDelayed(message, 2000);
		} else {
			handler.removeMessages(18);
		}
	}
	
	final void loadProducts(boolean refresh, GetSellerProductRequest request, boolean append){
		// OneStoreProductCallback receives refresh and append from the caller; onCreate passes
		// true and false for the first page.
		YFHttp.doGetSellerProduct(new OneStoreProductCallback(this,refresh,append), request);
	}
	
	final void setupPageAdapter(){
		// Requires a non-empty accountList, because the start index is taken modulo its size, and
		// size 0 throws ArithmeticException. The start is about half of Integer.MAX_VALUE, rounded
		// down to a multiple of the size so that position modulo size is 0: with 4 items,
		// 1073741823 % 4 is 3 and the start is 1073741820. That position is item 0, which matches
		// the first dot that initDot selects.
		pageAdapter = null;
		pageAdapter = new OneStorePageAdapter(this, accountList, new OneStorePageItemListener(this));
		viewPager.setAdapter(pageAdapter);
		// 起始位置从中间开始滑动
		viewPager.setCurrentItem(1073741823-1073741823%accountList.size());
	}
	
	final void buildProductRequest() {
		// A fresh request object is built each time, capturing pageNum as text at this moment.
		productRequest = null;
		productRequest = new GetSellerProductRequest(sellerMemberId,
				pageSize, "" + pageNum);
	}
	
	final void stopRefreshing(){
		// Ends both the pull-refresh and the load-more indicators, whichever one is running.
		listView.stopRefresh();
		listView.stopLoadMore();
	}
	
	/**
	 * 
	 * 加载点点初始化
	 */
	public void initDot() {
		// Both the list and the layout are cleared so that repeated calls do not stack duplicate
		// dots; one dot is then made per entry in accountList, with the first marked selected.
		dotViews.clear();
		dotsLayout.removeAllViews();		
		for (int i = 0; i < accountList.size(); i++) {
			ImageView dotView = new ImageView(this);
			if (i == 0) {
				dotView
						.setBackgroundResource(R.drawable.dot_sel);
			} else {
				dotView.setBackgroundResource(R.drawable.dot_normal);
			}

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// Layout margins are in pixels, 5 on each side of every dot.
			params.leftMargin = 5;
			params.rightMargin = 5;
			dotsLayout.addView(dotView, params);
			dotViews.add(dotView);
		}

		// currentDot 0 matches the first dot being selected above and the start item set by
		// setupPageAdapter.
		currentDot = 0;
	}

	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.B_base_title_back:
			this.finish();	
			Utils.overridePendingTransitionPro(OneStoreActivity.this);	
			break;
		case R.id.T_base_title_menu://搜索
			// Auto-scroll stops before the screen leaves for search; onResume restarts it on
			// return.
			scheduleAutoScroll(false);
			intent = null;
			intent = new Intent(this, FCardStoreSearch.class);
			startActivity(intent);
			Utils.overridePendingTransitionNext(OneStoreActivity.this);
			break;
		case R.id.IV_store_to_top_button:
			scrollView.fullScroll(View.FOCUS_UP);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_one_store);
		GlobalActivity.putActivity(this);
		Intent intent = getIntent();
		// Without a seller id the method returns after setting the layout, so no listeners are
		// wired and nothing is loaded.
		if(!intent.hasExtra("viewAccountMemberId")){
			return;
		}
		sellerMemberId = getIntent().getStringExtra("viewAccountMemberId");
		title = getIntent().getStringExtra("Title");
	
		initViews();
		buildProductRequest();
		// The first load uses refresh true, append false and page 1.
		loadProducts(true, productRequest, false);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {		
			this.finish();
			Utils.overridePendingTransitionPro(OneStoreActivity.this);
			return true;
		}
		return false;
	}

	@Override
	public void onLoadMore() {
		Logger.i("OneStoreActivity", "加载列表");
		// The load-more work runs 1000 ms later as OneStoreLoadMoreTask on the handler's thread.
		handler.postDelayed(new OneStoreLoadMoreTask(this), 1000);
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		scheduleAutoScroll(false);
	}

	@Override
	public void onRefresh() {
		Logger.i("OneStoreActivity", "刷新列表");
		// The refresh work runs 1000 ms later as OneStoreRefreshTask on the handler's thread.
		handler.postDelayed(new OneStoreRefreshTask(this), 1000);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The first resume after onCreate only clears the flag; later resumes restart the 2000 ms
		// auto-advance.
		if (!firstResume) {
			scheduleAutoScroll(true);
		}else{
			firstResume = false;
		}
	}
	
	
	
	
}
