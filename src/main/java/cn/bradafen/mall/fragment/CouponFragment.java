/*
 * Shows one type of coupon as a paged pull-to-refresh list, where the type sent is pos + 1, so
 * setPos must run before any request. A pull-down sets isRefreshing and asks again from page 1,
 * and a pull-up moves currentPage forward while it is below totalPages. Each request goes through
 * YFHttp with a CouponRequestCallback bound to this fragment. finishLoading stops both spinners
 * and turns off load-more on the last page. A CouponTimerThread is started on the first resume
 * only.
 */
package cn.bradafen.mall.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.activity.FcardCouponCenterActivity;
import cn.bradafen.mall.adapter.CouponAdapter;
import cn.bradafen.mall.entity.CardStoreCouponRequest;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.utils.HelpUtils;
import cn.bradafen.mall.utils.Logger;
import cn.bradafen.mall.view.MyToast;
import cn.bradafen.mall.view.PullToRefreshSwipeMenuListView;
import cn.bradafen.mall.view.pulltorefreshandswipelistview.pulltorefresh.PullToRefreshListView;

public class CouponFragment extends Fragment implements
		PullToRefreshSwipeMenuListView.IXListViewListener ,
		PullToRefreshListView.IXListViewListener
		{
	private static String logTag = "CouponFragment";
	private long lastRefreshTime;
	private int pos;
	private int currentPage = 1;
	View rootView;
	boolean autoLoadEnabled = true;
	CouponAdapter adapter;
	PullToRefreshSwipeMenuListView listView;
	RelativeLayout emptyLayout;
	Button couponCenterButton;
	
	Handler handler;
	/**
	 * Number of coupons a refresh asks for in one page; buildRequest reads it and sets it back to
	 * 0.
	 */
	int pendingCouponCount = 0;
	Context context;
	
	/**
	 * Cleared on the first onResume so later resumes do not start another timer thread.
	 */
	boolean needStartTimer = true;
	
	
	/**
	 * Needs rootView inflated first; each listener added here is given this fragment.
	 */
	private void initViews(){
		emptyLayout = rootView.findViewById(R.id.coupon_empty_layout);
		couponCenterButton  = rootView.findViewById(R.id.coupon_coupon_center);
		couponCenterButton.setOnClickListener(new CouponButtonListener(this));
		
		listView = rootView.findViewById(R.id.coupon_swipe_list);
        
		listView.setPullRefreshEnable(true);
		listView.setPullLoadEnable(true);
        
        
		listView.setXListViewListener(this);
		listView.setOnSwipeListener(new CouponSwipeListener(this));
		listView.setOnScrollListener(new CouponScrollListener(this));
	}
	private CardStoreCouponRequest couponRequest;
	boolean isRefreshing; 
	/**
	 * A normal load asks for page currentPage with the request's default size. A refresh asks for
	 * page 1 sized to pendingCouponCount, so with 15 pending the request is page "1", size "15",
	 * and the counter goes back to 0.
	 */
	private CardStoreCouponRequest buildRequest(){
		
		String userID = Constants.UserId;
		String type = String.valueOf(pos + 1);
		String senseID = "-1";
		String pageNum = null;
		if (!isRefreshing) {
			pageNum = String.valueOf(currentPage);
			couponRequest = new CardStoreCouponRequest(userID, type, senseID, pageNum);
		} else {
			pageNum = "1";
			String pageSize = String.valueOf(pendingCouponCount);
			couponRequest = new CardStoreCouponRequest(userID, type, senseID,
					pageNum,pageSize);
			pendingCouponCount = 0;
		}
		
		return couponRequest;
	}
	
	int totalPages;
	int pageSize;
	
	final void requestCoupons(){
		YFHttp.getCouponByType(new CouponRequestCallback(this), buildRequest());
	}
	
	final void finishLoading(){
		lastRefreshTime = System.currentTimeMillis();
        listView.setRefreshTime(HelpUtils.formatShowTime(lastRefreshTime));
		listView.stopLoadMore();
		listView.stopRefresh();
		
		// Only an exact match turns off load-more: with totalPages 3 it happens once currentPage
		// reaches 3.
		if (currentPage == totalPages) {
			listView.setPullLoadEnable(false, new CouponLoadMoreCallback(this));
		}
	}
	
	final void showEmptyView(){
		listView.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.VISIBLE);
	}
	
	final void openCouponCenter(){
		Intent intent = new Intent(getActivity(),
				FcardCouponCenterActivity.class);
		getActivity().startActivity(intent);
		// The host activity is finished after the coupon center is started, so pressing back does
		// not return to it.
		getActivity().finish();
	}
	
	public CouponFragment() {}
	
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		Logger.i(logTag, "onCreateView序号为"+pos+"的界面");
		context = inflater.getContext();
		// Inflated with no parent, so the root's XML layout params are not applied.
		rootView = inflater.inflate(R.layout.coupon_classification_listview, null);
		initViews();
		return rootView;
	}

	@Override
	public void onLoadMore() {
		// With currentPage 2 and totalPages 3, the page becomes 3 and is fetched. At page 3 the
		// toast is shown, and finishLoading still runs so the footer spinner stops.
		if (currentPage < totalPages ) {
			currentPage++;
			requestCoupons();
		} else {
			MyToast.makeText(context, "没有更多数据了", Toast.LENGTH_SHORT).show();
			
			finishLoading();
		}
	}
	
	@Override
	public void onRefresh() {
		isRefreshing = true;
		requestCoupons();
	}

	public int getPos() {
		return pos;
	}
	
	
	@Override
	public void onResume(){
		super.onResume();
		if (needStartTimer) {
			startTimer();
			needStartTimer = false;
		}
	}
	
	
	public void setHandler(Handler handler){
		this.handler = handler;
	}
	
	public void setPos(int pos) {
		this.pos = pos;
		Logger.i(logTag, "初始化序号为"+pos+"的界面并赋值");
	}

	public void startTimer() {
		new CouponTimerThread(this).start();
	}
}
