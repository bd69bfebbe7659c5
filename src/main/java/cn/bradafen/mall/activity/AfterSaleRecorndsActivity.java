/*
 * Lists after-sale return orders page by page in a pull-to-refresh list, with a time filter and a
 * status filter chosen from a drop-down popup. onCreate sets the time range to cover everything,
 * builds the adapter and list, then requests page 1. loadData turns the current startTime, endTime
 * and statusType into JSON and asks YFHttp for pageIndex with pageSize rows, handing the reply to
 * OrderReturnPageCallback. Both filters reuse the same popup, view, list and item fields, which
 * are rebuilt each time a filter is opened. The filter listeners receive this activity and change
 * its range or status.
 */
package cn.bradafen.mall.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.adapter.AlltimeAdatper;
import cn.bradafen.mall.adapter.ReturnAdapter;
import cn.bradafen.mall.entity.AlltimeType;
import cn.bradafen.mall.entity.OrderReturnSearchModel;
import cn.bradafen.mall.entity.ReturnOrderItem;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;
import cn.bradafen.mall.view.XListView;
import cn.bradafen.mall.view.XListView.IXListViewListener;

import com.google.gson.Gson;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 售后服务记录
 */
public class AfterSaleRecorndsActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, XListView.IXListViewListener {

	@ViewInject(R.id.mTimeFilterLabel)
	TextView timeFilterLabel;

	@ViewInject(R.id.mTypeFilterLabel)
	TextView typeFilterLabel;

	@ViewInject(R.id.mTimeArrowIcon)
	ImageView timeArrowIcon;

	@ViewInject(R.id.mTypeArrowIcon)
	ImageView typeArrowIcon;

	@ViewInject(R.id.mListIcon)
	ImageView listIcon;

	@ViewInject(R.id.returnListView)
	XListView returnListView;

	@ViewInject(R.id.mTitleTextview)
	TextView titleView;

	@ViewInject(R.id.mHiddenView)
	TextView hiddenTipView;

	PopupWindow filterPopup;

	private View popupView;

	private ListView popupListView;

	private ArrayList<AlltimeType> filterItems;

	List<ReturnOrderItem> returnOrders;

	ReturnAdapter returnAdapter;

	private int screenHeight;
	private int screenWidth;

	private String startTime = null;

	private String endTime = null;

	/**
	 * Sent as a string in the search model; the status filter items carry the codes this field can
	 * take.
	 */
	int statusType = 0;

	/**
	 * Starts at 1; pull-to-refresh resets it to 1 and load-more increments it.
	 */
	public int pageIndex = 1;

	/**
	 * Upper bound for load-more; pageIndex is compared against it before any further page is
	 * requested.
	 */
	protected int pageCount;

	private int pageSize = 10;

	private long lastRefreshTime;

	MyProgressDialog progressDialog;

	private String formatTime(long milliseconds) {

		return DateFormat.format("yyyy-MM-dd HH:mm:ss",
				milliseconds).toString();

	}

	/**
	 * endTime is always now. Flag 0 ignores calendarRange and value and sets startTime 100 years
	 * back, which covers all records; flag 1 subtracts value units of calendarRange, so
	 * (Calendar.MONTH, 3, 1) starts three months before now. Any other flag leaves startTime as it
	 * was.
	 */
	final void setTimeRange(int calendarRange, int value, int flag) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		Calendar c = Calendar.getInstance();

		endTime = sdf.format(c.getTime());

		switch (flag) {

		case 0:

			c.add(Calendar.YEAR, -100);

			startTime = sdf.format(c.getTime());

			break;

		case 1:

			c.add(calendarRange, -value);

			startTime = sdf.format(c.getTime());

			break;
		}

	}

	/**
	 * Flag 0 picks the all-time range, so the first load is not limited by date.
	 */
	private void initTimeRange() {
		setTimeRange(Calendar.MONTH, 0, 0);
	}

	private void initAdapter() {
		returnOrders = new ArrayList<ReturnOrderItem>();

		BitmapUtils bitmapUtils = new BitmapUtils(this);

		// The same placeholder is shown while an image loads and when it fails.
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.default_gift); // 加载失败图片
		bitmapUtils.configDefaultLoadingImage(R.drawable.default_gift);

		returnAdapter = new ReturnAdapter(this, returnOrders, bitmapUtils);
	}

	private void initListView() {

		// Both pull directions call back into onRefresh and onLoadMore on this activity.
		returnListView.setPullLoadEnable(true);
		returnListView.setPullRefreshEnable(true);
		returnListView.setXListViewListener(this);
		returnListView.setOnItemClickListener(this);
		returnListView.setAdapter(returnAdapter);
	}

	@OnClick({ R.id.mLeftClickView, R.id.mTimeFilterLayout, R.id.mTypeFilterLayout })
	public void OnClick(View view) {
		switch (view.getId()) {
		case R.id.mLeftClickView:
			finish();
			break;
		// The show method must run before showAsDropDown, because it creates the new filterPopup
		// that is then displayed.
		case R.id.mTimeFilterLayout:
			timeArrowIcon.setImageResource(R.drawable.arrow_up);
			typeArrowIcon.setImageResource(R.drawable.arrow_down);
			showTimeFilterPopup();
			filterPopup.showAsDropDown(findViewById(R.id.mTimeFilterContainer));
			break;

		case R.id.mTypeFilterLayout:
			timeArrowIcon.setImageResource(R.drawable.arrow_down);
			typeArrowIcon.setImageResource(R.drawable.arrow_up);
			showTypeFilterPopup();
			// Both filters drop down under the time filter container, so the two popups open in
			// the same place.
			filterPopup.showAsDropDown(findViewById(R.id.mTimeFilterContainer));
			break;
		}
	}

	void readScreenSize() {

		DisplayMetrics dm = new DisplayMetrics();

		getWindowManager().getDefaultDisplay().getMetrics(dm);

		screenHeight = dm.heightPixels;

		screenWidth = dm.widthPixels;
	}

	/**
	 * Overwrites the shared filterItems field and returns that same list; the string codes are the
	 * values passed along when an item is picked.
	 */
	List<AlltimeType> buildTimeItems() {
		filterItems = new ArrayList<AlltimeType>();

		filterItems.add(new AlltimeType("全部时间", "0"));
		filterItems.add(new AlltimeType("三个月内", "1"));
		filterItems.add(new AlltimeType("六个月内", "2"));
		filterItems.add(new AlltimeType("一年内", "3"));

		return filterItems;

	}

	private void showTimeFilterPopup() {

		popupView = LayoutInflater.from(this).inflate(
				R.layout.popup_income_month, null);

		// Focusable with a background drawable set, so a touch outside or the back key dismisses
		// the popup.
		filterPopup = new PopupWindow(popupView, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, true);
		filterPopup.setBackgroundDrawable(new BitmapDrawable());

		popupListView = popupView.findViewById(R.id.mMonthListView);

		AlltimeAdatper monthAdapter = new AlltimeAdatper(buildTimeItems(), this);

		popupListView.setAdapter(monthAdapter);
		monthAdapter.notifyDataSetChanged();
		popupListView.setOnItemClickListener(new MonthFilterItemListener(this,
				monthAdapter));
		filterPopup.setOnDismissListener(new MonthFilterDismissListener(this));
	}

	/**
	 * Stamps the refresh time and stops both the header and footer indicators; it runs once a load
	 * ends, including when load-more stops at the last page.
	 */
	final void finishRefresh() {
		lastRefreshTime = System.currentTimeMillis();

		returnListView.setRefreshTime(formatTime(lastRefreshTime));

		returnListView.stopRefresh();

		returnListView.stopLoadMore();
	}

	/**
	 * Status codes are not in sequence; the first item uses -1, while the field starts at 0.
	 */
	List<AlltimeType> buildTypeItems() {
		filterItems = new ArrayList<AlltimeType>();

		filterItems.add(new AlltimeType("全部类型", "-1"));
		filterItems.add(new AlltimeType("申请待处理", "6"));
		filterItems.add(new AlltimeType("申请通过", "7"));
		filterItems.add(new AlltimeType("申请未通过", "8"));
		filterItems.add(new AlltimeType("退款完成", "4"));
		filterItems.add(new AlltimeType("退款失败", "12"));
		return filterItems;

	}

	private void showTypeFilterPopup() {

		popupView = LayoutInflater.from(this).inflate(
				R.layout.popup_income_month, null);

		filterPopup = new PopupWindow(popupView, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, true);
		filterPopup.setBackgroundDrawable(new BitmapDrawable());

		popupListView = popupView.findViewById(R.id.mMonthListView);

		AlltimeAdatper typeAdapter = new AlltimeAdatper(buildTypeItems(), this);

		popupListView.setAdapter(typeAdapter);

		popupListView.setOnItemClickListener(new TypeFilterItemListener(this,
				typeAdapter));

		filterPopup.setOnDismissListener(new TypeFilterDismissListener(this));
	}

	/**
	 * Reads the shared time range and status, so a filter change only takes effect once this runs
	 * again.
	 */
	public void loadData() {
		OrderReturnSearchModel model = new OrderReturnSearchModel(startTime,
				endTime, 0, Constants.UserId, String.valueOf(statusType), 0);

		String jsonString = new Gson().toJson(model);

		YFHttp.doGetOrderReturnByPage(new OrderReturnPageCallback(this),
				pageIndex, pageSize, jsonString);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_return_list);

		GlobalActivity.putActivity(this);

		ViewUtils.inject(this);

		hiddenTipView.setVisibility(View.GONE);

		titleView.setText(R.string.after_sale_records);

		initTimeRange();

		readScreenSize();

		initAdapter();

		initListView();

		loadData();
	}

	@Override
	public void onRefresh() {

		// Going back to the first page before loading makes a refresh start the list over.
		pageIndex = 1;

		loadData();
	}

	@Override
	public void onLoadMore() {

		// Incremented before the check. For example, with pageCount 3 and pageIndex 3 it becomes
		// 4, which is over 3, so a toast is shown and no request is sent.
		pageIndex++;

		if (pageIndex > pageCount) {

			MyToast.makeText(this, "已经是最后一页了", Toast.LENGTH_LONG).show();

			returnListView.setFooterDividersEnabled(false);

			finishRefresh();
		} else {

			loadData();

		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

}
