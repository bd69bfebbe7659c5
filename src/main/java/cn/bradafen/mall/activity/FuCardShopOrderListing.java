/*
 * Shows a read-only list of cart items received in the launching intent's "bundle" extra under
 * "sendlist", rendered by FuCardShopOrderListingAdapter. The title-bar back button and the
 * hardware back key both close the screen with the exit transition.
 */
package cn.bradafen.mall.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.adapter.FuCardShopOrderListingAdapter;
import cn.bradafen.mall.entity.ProductCar;
import cn.bradafen.mall.utils.Utils;

import java.util.ArrayList;

public class FuCardShopOrderListing extends BaseActivity implements View.OnClickListener {
	private ImageButton backButton;
	private TextView titleText;
	private TextView rightText;//右上边

	private ListView orderList;//订单列表
	private FuCardShopOrderListingAdapter orderAdapter;
	/**
	 * Starts empty; onCreate replaces it with the intent's list before initViews creates the
	 * adapter, so the adapter receives that list.
	 */
	private ArrayList<ProductCar> cartItems = new ArrayList<ProductCar>();

	/**
	 * 页面初始化
	 */
	private void initViews() {
		// 标题栏
		backButton = findViewById(R.id.title_back_button);
		titleText = findViewById(R.id.title_middle_text);
		rightText = findViewById(R.id.title_right_text);
		// 标题栏点击事件
		backButton.setOnClickListener(this);
		titleText.setText("商品清单");
		rightText.setVisibility(View.GONE);
		orderList = findViewById(R.id.lv_order_list);
		orderAdapter = new FuCardShopOrderListingAdapter(FuCardShopOrderListing.this ,cartItems);
		orderList.setAdapter(orderAdapter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.title_back_button:// 返回键
				this.finish();
				Utils.overridePendingTransitionPro(FuCardShopOrderListing.this);
				break;

		}
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.activity_fucard_store_order_listing_list_item);
		// The title bar and list are wired only when the "bundle" extra exists; otherwise only the
		// layout is set.
		if (getIntent().hasExtra("bundle")) {

			cartItems = (ArrayList<ProductCar>) getIntent().getBundleExtra("bundle").getSerializable("sendlist");
			initViews();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		// Only the first back press closes the screen and consumes the event; other keys return
		// false.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
			Utils.overridePendingTransitionPro(FuCardShopOrderListing.this);// 退出的界面切换效果
			flag = true;
		}
		return flag;
	}

}
