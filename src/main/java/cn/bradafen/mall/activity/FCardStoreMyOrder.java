/*
 * Shows the current user's orders as a paged list with a status filter, a time-range filter,
 * pull-to-refresh and load-more. onCreate sizes the two filter tabs, sets a default 100-year time
 * window, applies an optional status from the intent, builds the adapter and sends the first
 * request. Every reload goes through initListDate, which sends pageNo, pageSize, startTime,
 * endTime, statusFilter and userId to YFHttp.doGetOrderByPage. The callback then either replaces
 * or appends to the shared orders list, depending on flag. The canRefresh/canLoadMore pair keeps
 * pull gestures from overlapping while a request is in flight.
 */
package cn.bradafen.mall.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.adapter.AlltimeAdatper;
import cn.bradafen.mall.adapter.OrderAdapter;
import cn.bradafen.mall.entity.AlltimeType;
import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.GetOrderByPagerResponse;
import cn.bradafen.mall.http.GetPayOrderId;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.utils.DensityUtil;
import cn.bradafen.mall.utils.Logger;
import cn.bradafen.mall.utils.NetworkUtil;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;
import cn.bradafen.mall.view.XListView;
import cn.bradafen.mall.view.XListView.IXListViewListener;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 
 * @Description:
 * 
 *                 个人中心  订单列表
 * 
 */
public class FCardStoreMyOrder extends BaseActivity implements OnItemClickListener,IXListViewListener{
	@ViewInject(R.id.title_text)
	TextView titleText;
	
	@ViewInject(R.id.title_action_text)
	TextView rightActionText;
	
	@ViewInject(R.id.all_status_tab)
	RelativeLayout allStatusTab;
	@ViewInject(R.id.all_time_tab)
	RelativeLayout allTimeTab;

	@ViewInject(R.id.status_arrow_image)
	ImageView statusArrowImage;
	@ViewInject(R.id.time_arrow_image)
	ImageView timeArrowImage;

	@ViewInject(R.id.all_time_text)
	TextView allTimeText;
	@ViewInject(R.id.status_text)
	TextView statusText;
	@ViewInject(R.id.after_sale_text)
	TextView afterSaleText;
	@ViewInject(R.id.filter_bar)
	LinearLayout filterBar;
	@ViewInject(R.id.filter_arrow_image)
	ImageView filterArrowImage;

	XListView orderListView;
	
	PopupWindow filterPopup;
	private View popupContentView;
	private ListView popupListView;
	private int screenHeight;
	private int screenWidth;

	private List<AlltimeType> timeOptions;

	
	private String refreshTime;
	private SimpleDateFormat dateFormat;
	private String userId;
	
	OrderAdapter orderAdapter;
	
	List<GetOrderByPagerResponse> orders;
	
	MyProgressDialog progressDialog;
	 
	int totalPages;
	int totalCount;
	int pageNo = 1;
	private int pageSize = 10;
	private String startTime = null;
	private String endTime = null;
	public boolean flag = false;
	
	private int orderStatus;
	
	/**
	 * Sets endTime to now and startTime to now minus yearMonth units of the given Calendar field,
	 * both as yyyy-MM-dd HH:mm:ss. For example, (Calendar.MONTH, 3) gives a start three months
	 * before endTime.
	 */
	final void setTimeRange(int field, int yearMonth) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar cal = Calendar.getInstance();
		endTime = format.format(cal.getTime());
		cal.add(field, -yearMonth);
		startTime = format.format(cal.getTime());
	}
	
	/**
	 * 设置初始化状态
	 */
	private void applyIntentStatus() {
		// An "orderStatu" extra of 0, or no extra at all, keeps the defaults: statusFilter stays
		// -1 and the filter bar stays visible.
		int intStatus = getIntent().getIntExtra("orderStatu", 0);
		
		if(intStatus != 0){
			intStatus = getIntent().getIntExtra("orderStatu",0);
			statusFilter = intStatus;
			statusText.setText(getOrderStatuShowList(statusFilter));
			orderStatus = intStatus;
			// Status 6 shows the after-sale entry and retitles the screen; the filter bar is
			// hidden just below for 1, 5, 8 and 6.
			if(orderStatus == 6){
				afterSaleText.setVisibility(View.VISIBLE);
				titleText.setText("售后服务-订单列表");
			}
			if(statusFilter == 1 || statusFilter == 5 ||statusFilter == 8 ||statusFilter == 6){
				filterBar.setVisibility(View.GONE);
				
			}
		}
	
	}

	private void initViews() {
		orderListView=findViewById(R.id.order_listview);
		dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		orderListView.setRefreshTime(refreshTime);
		userId = Constants.UserId;
		ViewGroup.LayoutParams layoutParams=allTimeTab.getLayoutParams();
		// Each tab gets half the screen width after 2dp is taken off. At 1080 px wide and density
		// 3, that is (1080 - 6) / 2 = 537 px. initScreenSize must run first, or screenWidth is
		// still 0.
		layoutParams.width=(screenWidth-DensityUtil.dip2px(this,2))/2;
		allTimeTab.setLayoutParams(layoutParams);
		
		ViewGroup.LayoutParams layoutParams2=allStatusTab.getLayoutParams();
		layoutParams2.width=(screenWidth-DensityUtil.dip2px(this,2))/2;
		allStatusTab.setLayoutParams(layoutParams2);
		
		// payOrderRequest must exist before initAdapter, which hands it to the OrderAdapter.
		payOrderRequest = new GetPayOrderId(FCardStoreMyOrder.this, null, "",false);
		payOrderRequest.getResult(FCardStoreMyOrder.this);
		
	}
	
	private void initAdapter(){
		orders = new ArrayList<GetOrderByPagerResponse>();
		BitmapUtils bitmapUtils = new BitmapUtils(FCardStoreMyOrder.this);
		bitmapUtils.configDefaultLoadingImage(R.drawable.default_img_drawable);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.default_img_drawable);
		// The adapter receives the int value of orderStatus at this moment, which is after
		// applyIntentStatus has run in onCreate.
		orderAdapter = new OrderAdapter(orders, this,bitmapUtils,orderStatus,payOrderRequest);
	}
	
	private void bindListeners(){
		orderListView.setPullLoadEnable(true);
		orderListView.setPullRefreshEnable(true);
		orderListView.setXListViewListener(this);
		orderListView.setOnItemClickListener(this);
		orderListView.setAdapter(orderAdapter); 
	}
	
	/**
	 * Maps a numeric order status to its display label, with -1 meaning all types. Any code not
	 * listed, such as 3, yields "其他".
	 */
	public static String getOrderStatuShowList(int orderStatus) {
		String data = "";
		switch (orderStatus) {
		case -1:
			data = "所有类型";
			break;
		case 1:
			data = "待支付";
			break;
		case 2:
			data = "已取消";
			break;
		case 4:
			data = "待发货";
			break;
		case 5:
			data = "待收货";
			break;
		case 6:
			data = "已收货";
			break;
		case 8:
			data = "已完成";
			break;
		case 10:
			data = "交易关闭";
			break;
		case 11:
			data = "审核中";
			break;
		case 12:
			data = "审核失败";
			break;
		default:
			data = "其他";
			break;
		}

		return data;
	}
	
	private void showStatusPopup() {

		// A new popup is built on every call; the caller shows it with showAsDropDown.
		popupContentView = LayoutInflater.from(this).inflate(R.layout.lv_popup,
				null);
		filterPopup = new PopupWindow(popupContentView,
				ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT, true);

		// The background drawable lets this focusable popup close on an outside touch, which then
		// triggers the dismiss listener.
		filterPopup.setBackgroundDrawable(new BitmapDrawable());
		popupListView = popupContentView
				.findViewById(R.id.popup_listview);
		AlltimeAdatper adapter = new AlltimeAdatper(getStatusOptions(),
				this);
		popupListView.setAdapter(adapter);
		popupListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				statusText.setText(getStatusOptions().get(arg2).getName());
				statusArrowImage.setImageResource(R.drawable.filter_up);
				filterPopup.dismiss();
				// Row 0 ("所有类型") maps to -1. Other rows parse their value, so row 2 ("待收货") gives
				// 5.
				if(arg2==0){
					statusFilter =  -1;
				}else{
					statusFilter = Integer.parseInt(getStatusOptions().get(arg2).getValue());
				}
				// A filter change restarts from page 1 in replace mode, so the callback clears the
				// old orders before adding new ones.
				orderStatus=statusFilter;
				isShowDialog = true;
				flag = true;
				
				pageNo =1;
				orderAdapter.notifyDataSetChanged();
				initListDate();
			
			}
		});
		filterPopup.setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss() {
				statusArrowImage.setImageResource(R.drawable.filter_up);
			}
		});
	}
	private void showTimePopup() {
		popupContentView = LayoutInflater.from(this).inflate(
				R.layout.lv_popup, null);
		filterPopup = new PopupWindow(popupContentView,
				ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT, true);

		filterPopup.setBackgroundDrawable(new BitmapDrawable());
		popupListView = popupContentView
				.findViewById(R.id.popup_listview);
		AlltimeAdatper adapter = new AlltimeAdatper(getTimeOptions(), this);
		popupListView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		popupListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				allTimeText.setText(getTimeOptions().get(arg2).getName());
				timeArrowImage.setImageResource(R.drawable.filter_arrow_down);
				filterPopup.dismiss();
				// "全部时间" only moves startTime back to a fixed early date; endTime keeps whatever
				// value it was last given.
				if(arg2 == 0){//全部时间
					startTime = "1999-01-01 00:00:00";
				}else{
					// The option value is a month count. Row 3 ("一年内", "12") calls
					// setTimeRange(MONTH, 12), so the range starts twelve months before now.
					setTimeRange(Calendar.MONTH, Integer.valueOf(getTimeOptions().get(arg2).getValue()));
					
				}
				isShowDialog=true;
				pageNo = 1;
				flag = true;
				initListDate();
			
			}
		});
		filterPopup.setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss() {
				timeArrowImage.setImageResource(R.drawable.filter_arrow_down);

			}
		});

	}


	
	/**
	 * Stamps the header's refresh time and stops both the refresh and load-more indicators. Every
	 * request outcome and each no-more-data branch calls this.
	 */
	final void finishLoading() {
		refreshTime = dateFormat.format(new Date());
		orderListView.setRefreshTime(refreshTime);
		orderListView.stopRefresh();
		orderListView.stopLoadMore();
	}
	
	@OnClick({ R.id.title_back_btn,R.id.all_time_tab,R.id.all_status_tab,R.id.after_sale_text})
	public void OnClick(View v){
		switch (v.getId()) {
		case R.id.title_back_btn:
			FCardStoreMyOrder.this.finish();
			Utils.overridePendingTransitionPro(FCardStoreMyOrder.this);
			break;
		case R.id.all_time_tab:
			statusArrowImage.setImageResource(R.drawable.filter_arrow_down);
			timeArrowImage.setImageResource(R.drawable.filter_up);
			showTimePopup();
			// showTimePopup must run before this line because it creates the filterPopup being
			// shown; the status branch follows the same order.
			filterPopup.showAsDropDown(findViewById(R.id.filter_bar_container));
			break;
		case R.id.all_status_tab:
			statusArrowImage.setImageResource(R.drawable.filter_up);
			timeArrowImage.setImageResource(R.drawable.filter_arrow_down);
			showStatusPopup();
			filterPopup.showAsDropDown(findViewById(R.id.filter_bar_container));
			break;	
		case R.id.after_sale_text:
			Intent intent2 = new Intent(this,AfterSaleRecorndsActivity.class);
			startActivity(intent2);
			
			break;
			
		default:
			break;
		}
	}


	
	/**
	 * Screen size is read from the default display in pixels; initViews uses screenWidth to size
	 * the tabs.
	 */
	void initScreenSize(){
		DisplayMetrics dm = new DisplayMetrics(); 
		getWindowManager().getDefaultDisplay().getMetrics(dm); 
		screenHeight = dm.heightPixels; 
		screenWidth = dm.widthPixels; 
		
	}

	
	/**
	 * Rebuilds the list on each call. Values are month counts kept as strings, with "0" for all
	 * time.
	 */
	List<AlltimeType> getTimeOptions() {
		timeOptions = new ArrayList<AlltimeType>();
		timeOptions.add(new AlltimeType("全部时间", "0"));
		timeOptions.add(new AlltimeType("三个月内", "3"));
		timeOptions.add(new AlltimeType("六个月内", "6"));
		timeOptions.add(new AlltimeType("一年内", "12"));

		return timeOptions;
	}
	
	List<AlltimeType> getStatusOptions() {
		// Reuses the timeOptions field, so the most recent call of either option builder decides
		// what that field holds. The values here are status codes.
		timeOptions = new ArrayList<AlltimeType>();
		timeOptions.add(new AlltimeType("所有类型", "-1"));
		timeOptions.add(new AlltimeType("待支付", "1"));
		timeOptions.add(new AlltimeType("待收货", "5"));
		timeOptions.add(new AlltimeType("已完成", "8"));
		timeOptions.add(new AlltimeType("已取消", "2"));
	
		return timeOptions;
	}
	/**
	 * -1 requests all statuses; initListDate sends it to the server as a string.
	 */
	int statusFilter = -1;
	/**
	 * The request always uses the current paging, time and status fields, so callers set pageNo
	 * and flag before calling.
	 */
	public void initListDate(){
		YFHttp.doGetOrderByPage(new LoadRespCallBack<CardStoreResponceBaseEntity<GetOrderByPagerResponse>>() {
					@Override
					protected void setUI(CardStoreResponceBaseEntity<GetOrderByPagerResponse> r) {
						// Both gestures are re-enabled and the indicators stopped before the
						// result check, so a null or failed response still unblocks
						// pull-to-refresh and load-more.
						canLoadMore = true;
						canRefresh = true;
						finishLoading();
						// A null or non-OK response leaves orders and totalPages unchanged.
						if (null == r || r.getBackStatus() != CardStoreResponceBaseEntity.RESULT_TAG_OK) {
							return;
						}
						totalPages = r.getPageCount();
						// flag is true for refresh, filter changes and results from the detail
						// screen, so the list is replaced; load-more sets it false, so the new
						// page is appended.
						if (flag) {
							orders.clear();
						}
						orders.addAll(r.getData());
						orderAdapter.notifyDataSetChanged();
					}
				}, String.valueOf(pageNo), String.valueOf(pageSize), 
				 startTime, "0", endTime,
				 "-1", "-1", "", statusFilter+"","","-1","-1",userId,
				 "", "0");
	}
	
	/**
	 * Set true for reloads the user picks from a filter or a result, and false for pull gestures.
	 */
	public	boolean isShowDialog = true;
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request code 0 comes from the detail screen opened in onItemClick. Result 1 reloads the
		// list from page 1 in replace mode.
		if (requestCode==0&&resultCode==1) {
			pageNo = 1;
			flag = true;
			isShowDialog = true;
			initListDate();
		}
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// GlobalActivity.putActivity registers this activity before the layout is set.
		GlobalActivity.putActivity(FCardStoreMyOrder.this);
		setContentView(R.layout.activity_allorder);
		ViewUtils.inject(FCardStoreMyOrder.this);
		titleText.setText(R.string.title_act_fcard_store_my_order);
		rightActionText.setVisibility(View.GONE);
		
		// The order of these calls matters: screen size comes before the tab widths, the default
		// time range and intent status come before the adapter takes orderStatus, and the first
		// request comes last.
		initScreenSize();
		initViews();

		// The default window covers the last 100 years, ending now.
		setTimeRange(Calendar.YEAR, 100);
		applyIntentStatus();
		initAdapter();
		bindListeners();
		initListDate();
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	private GetPayOrderId payOrderRequest;


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 is ignored; other positions are looked up through parent.getAdapter(), and
		// the order id comes from the item found there.
		if(position != 0){
			if(NetworkUtil.isNetworkAvailable(FCardStoreMyOrder.this)){
				
				Logger.i("===", "点击了"+position);
				
				Intent intent = new Intent(FCardStoreMyOrder.this,FCardStoreOrderDetails.class);
				intent.putExtra("orderId", ((GetOrderByPagerResponse)parent.getAdapter().getItem(position)).getoId());
				// Request code 0 is the code onActivityResult checks before reloading.
				startActivityForResult(intent, 0);
			}else{
				MyToast.makeText(FCardStoreMyOrder.this, "没有网络，请检查网络设置", Toast.LENGTH_SHORT).show();
			}

		}
	}
	/**
	 * Both flags are cleared when a refresh or load-more starts and set again in the request
	 * callback or in a branch that sends no request.
	 */
	private boolean canLoadMore = true;
	private boolean canRefresh = true;
	@Override
	public void onLoadMore() {
		if (canLoadMore) {
			canLoadMore = false;
			canRefresh = false;
			Logger.i("===", "加载更多。。。");
			// pageNo is increased before the bound check and is not rolled back. With totalPages 3
			// and pageNo 3, it becomes 4, the toast shows, and a later refresh resets it to 1.
			pageNo += 1;
			isShowDialog = false;
			// totalPages is still 0 when no successful response has arrived yet or the server
			// reported zero pages, so no request is sent.
			if(totalPages != 0 ){
				
				if(pageNo <= totalPages){
					flag = false;
					initListDate();
				}else{
					MyToast.makeText(FCardStoreMyOrder.this, "没有更多数据了", Toast.LENGTH_LONG).show();
					canLoadMore = true;
					canRefresh = true;
					finishLoading();
				}
				
			}else{
				MyToast.makeText(FCardStoreMyOrder.this, "没有订单", Toast.LENGTH_SHORT).show();
				canLoadMore = true;
				canRefresh = true;
				finishLoading();
			}
		} else {
				// This branch runs while another request is in flight. It only stops the footer
				// when pageNo is already past the last page.
				if(pageNo > totalPages){
					canRefresh = true;
					MyToast.makeText(FCardStoreMyOrder.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
					orderListView.stopLoadMore();
				}
		}
		
	
	}
	@Override
	public void onRefresh() {
		// A refresh that arrives during a running request is ignored; otherwise the list reloads
		// from page 1 in replace mode.
		if (canRefresh) {
			canRefresh = false;
			canLoadMore = false;
			Logger.i("===", "刷新界面");
			pageNo = 1;
			flag = true;
			isShowDialog = false;
			initListDate();
		} 
		
	}

	
}
