/*
 * Lists the coupons of one topic in a pull-to-refresh list whose load-more is switched off. The
 * caller must pass in the topic request with setCardStoreCouponTopicRequest before data loads.
 * initData and every pull-down send that same request through YFHttp with a TopicRequestCallback.
 * receiveCoupon asks for a single coupon for the current user, and a TopicTimerThread starts on
 * the first resume only.
 */
package cn.bradafen.mall.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import cn.bradafen.mall.R;
import cn.bradafen.mall.activity.FCardLoginActivity;
import cn.bradafen.mall.adapter.CouponAdapter;
import cn.bradafen.mall.entity.CardStoreCouponData.CouponClassifyEntity;
import cn.bradafen.mall.entity.CardStoreCouponRecieceRequest;
import cn.bradafen.mall.entity.CardStoreCouponTopicRequest;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.utils.HelpUtils;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.PullToRefreshSwipeMenuListView;
import cn.bradafen.mall.view.pulltorefreshandswipelistview.pulltorefresh.PullToRefreshListView;

public class CouponTopicFragment extends FuCardBasicFragment  implements
	PullToRefreshSwipeMenuListView.IXListViewListener ,
	PullToRefreshListView.IXListViewListener
 {
	CouponClassifyEntity classifyEntity;
	PullToRefreshSwipeMenuListView listView;
	private long lastRefreshTime;
	CouponAdapter adapter;
	
	
	private CardStoreCouponTopicRequest topicRequest;
	
	private String topicName;

	/**
	 * Throws NullPointerException if no topic request has been set.
	 */
	public String getCardStoreCouponTopicRequestTopicId() {
		return topicRequest.getTopicId();
	}
	
	
	public String getName() {
		return topicName;
	}

	/**
	 * The coupon id is sent as its decimal string, together with the user from Constants.UserId.
	 */
	private CardStoreCouponRecieceRequest buildReceiveRequest(int couponId){
		return new CardStoreCouponRecieceRequest(Constants.UserId, String.valueOf(couponId));
	}
	
	void receiveCoupon(int couponId){
		YFHttp.recieveCoupon(new CouponReceiveCallback(this), buildReceiveRequest(couponId));
	}
	
	
	final void openLogin(){
		Intent intent = new Intent(getActivity(), FCardLoginActivity.class);
		startActivity(intent);
		Utils.overridePendingTransitionNext(getActivity());
	}
	
	@Override
	public int getRes() {
		return R.layout.coupon_classification_listview;
	}
	
	
	@Override
	protected void init(View view) {
		listView = view.findViewById(R.id.coupon_swipe_list);
		listView.setPullRefreshEnable(true);
		// Load-more is off and its footer is cleared; onLoadMore does nothing.
		listView.setPullLoadEnable(false);
		listView.setXListViewListener(this);
		listView.stopLoadMore();
	}
	
	@Override
	public void onRefresh() {
		// Marks the refresh and sends the stored topic request again unchanged.
		isRefreshing = true;
		initData();
	}

	@Override
	public void onLoadMore() {
	}
	
	boolean isRefreshing;
	
	
	/**
	 * Records the refresh time shown in the header and stops the pull-down spinner.
	 */
	final void finishRefresh(){
		lastRefreshTime = System.currentTimeMillis();
        listView.setRefreshTime(HelpUtils.formatShowTime(lastRefreshTime));
		listView.stopRefresh();
	}
	
	boolean isLoading;
	private boolean firstResume = true; 
	@Override
	public void onResume(){
		super.onResume();
		// Keeps one timer thread per fragment instance, however many times it resumes.
		if (firstResume) {
			new TopicTimerThread(this).start();
			firstResume = false;
		}
	}
	
	int position;
	
	public void setName(String name){
		this.topicName = name;
	}
	
	public void setCardStoreCouponTopicRequest(CardStoreCouponTopicRequest topicRequest){
		this.topicRequest = topicRequest;
	}
	
	public boolean hasData = false;


	@Override
	protected void initData() {
		YFHttp.getCouponTopic(new TopicRequestCallback(this), topicRequest);
	}
	
	private Handler handler;
	
	public void setHandler(Handler handler){
		this.handler = handler;
	}
}
