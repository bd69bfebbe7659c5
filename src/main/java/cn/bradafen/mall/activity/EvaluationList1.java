/*
 * Shows the signed-in user's products that are waiting for a review, in a paged pull-to-refresh
 * list. loadData requests the current page, and its callback parses each row's productContext JSON
 * into the products list that the adapter draws; page 1 clears the list first. onRefresh and
 * onActivityResult reset page to 1, and onLoadMore advances it against totalPages. Each load ends
 * in onRefreshDone, which stops the list's indicators, and tapping a row opens that product's
 * details.
 */
package cn.bradafen.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.adapter.PendingEvaluationAdapter;
import cn.bradafen.mall.entity.NoCommentProduct;
import cn.bradafen.mall.http.Result;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.utils.Logger;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;
import cn.bradafen.mall.view.XListView;
import cn.bradafen.mall.view.XListView.IXListViewListener;

import com.google.gson.Gson;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.HashMap;

public class EvaluationList1 extends BaseActivity implements AdapterView.OnItemClickListener,XListView.IXListViewListener{
	
	@ViewInject(R.id.head_back)
	ImageButton backButton;
	
	@ViewInject(R.id.hiden_tip_text)
	TextView hiddenTipText;
	
	@ViewInject(R.id.head_title)
	TextView titleText;	
	
	@ViewInject(R.id.evaluation_list)
	XListView listView;
	
	@ViewInject(R.id.header_image)
	ImageView headerImage;
	
	PendingEvaluationAdapter adapter;
	
	/**
	 * Shared with the adapter, which redraws from it after each load.
	 */
	ArrayList<NoCommentProduct> products;
	
	// 加载框
	MyProgressDialog progressDialog;
	
	// 页码
	int page=1;
	
	// 总页数
	int totalPages;
	
	// 每页的数量
	private int pageSize = 10;

	private BitmapUtils bitmapUtils;
	
	// 上次刷新时间
	private long refreshTime;
	
	// 刷新
	final void onRefreshDone() {
		// Called from loadData's finally block and when no pages remain, so the refresh and
		// load-more indicators stop after success, failure or an empty result.
		refreshTime = System.currentTimeMillis();
		listView.setRefreshTime(formatTime(refreshTime));
		listView.stopRefresh();
		listView.stopLoadMore();
	}
	
	private String formatTime(long millis) {
		String format = "yyyy-MM-dd HH:mm:ss";
		// Uses a 24-hour clock for the list's last-refresh label.
		return DateFormat.format(format, millis).toString();
	}
	
	private void initListView() {
		// 开启刷新
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(this);
	}
	
	// 图片加载配置
	private void initBitmapUtils() {
		bitmapUtils = new BitmapUtils(this);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.loading_bg);
		bitmapUtils.configDefaultLoadingImage(R.drawable.loading_bg);
		// At most three images load at once.
		bitmapUtils.configThreadPoolSize(3);
	}
	
	// 加载待评价商品
	private void loadData() {
		// Sends the user id, a fixed 0, the page number and the page size, all as strings.
		YFHttp.doGetNoCommentProdects(new Result() {
			
			@Override
			public Object getResult(int method, Object returnValue) {
				ArrayList<HashMap<String,String>> result;
				try {
					// Anything other than a list is reported as a parse error without touching
					// products, and the finally block still stops the indicators.
					if (returnValue instanceof ArrayList) {
						result = (ArrayList<HashMap<String,String>>)returnValue;
					} else {
						return "数据解析异常";
					}
					Gson gson = new Gson();
					if (result != null) {
						// Page 1 replaces the list and later pages append, so a refresh keeps no
						// stale rows.
						if(page == 1){
							products.clear();
						}
						for (HashMap<String, String>maps:result) {
							products.add(gson.fromJson(Utils.getString(maps, "productContext"), NoCommentProduct.class));
						}
						// The page count is read from the first row. An empty list throws here and
						// is reported as a parse error, and the cleared list is still redrawn.
						totalPages = result.get(0).containsKey("Totalpages") ? Integer.parseInt(result.get(0).get("Totalpages")):1;
					}
					adapter.update(products);
					return "";
				} catch (Exception e) {
					// On an error, the rows parsed so far stay in the list and are drawn.
					adapter.update(products);
					return "数据解析异常";
				}finally{
					onRefreshDone();
				}
			}
		}, Constants.UserId,String.valueOf(0),String.valueOf(page),String.valueOf(pageSize));
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result code of 1 on request 0 makes this screen reload from page 1.
		if (requestCode == 0 && resultCode==1) { // 从头开始加载
			page = 1;
			loadData();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.activity_evaluation2);
		ViewUtils.inject(this);
		hiddenTipText.setVisibility(View.GONE);
		titleText.setText(R.string.my_evaluation);
		initBitmapUtils();
		initListView();
		products = new ArrayList<NoCommentProduct>();
		adapter = new PendingEvaluationAdapter(this, bitmapUtils, products);
		listView.setAdapter(adapter);

		// 返回
		backButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		loadData();
	}
	
	// 点击以后
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,	long id) {
		Logger.i("===", "点击了"+position);
		// Position 0 is the list's header row, so items are offset by one: position 3 opens
		// products.get(2).
		if(position!=0){
			Intent intent = new Intent(EvaluationList1.this,FCardStoreProductDetails.class);
		    intent.putExtra("ProductID", products.get(position-1).getProductId()+"");
		    startActivity(intent);
		}
	}
	
	// 加载更多
	@Override
	public void onLoadMore() {
		page++;
		// With totalPages at 3, moving from page 3 to page 4 shows the no-more-data hint and stops
		// the indicator instead of loading.
		if (totalPages < page) {
			MyToast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
			onRefreshDone();
		} else {
			loadData();
		}
	}
	
	// 下拉刷新
	@Override
	public void onRefresh() {
		// Resets to the first page, so the callback clears the list before adding rows.
		page = 1;
		loadData();
	}
}
