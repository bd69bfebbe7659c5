/*
 * Shows the "order created" screen after a recharge order is placed and prepares its payment.
 * onCreate takes the list of created orders and the sale price from the intent. It builds a single
 * payment entry from the first order, formats the price to two decimals and stamps the current
 * time on it. All of this goes into a GetPayOrderId object before the views are wired. The pay
 * button hands off to that object, while the back button and the hardware back key both open a
 * cancel-confirmation dialog. The screen finishes itself whenever it stops.
 */
package cn.bradafen.mall.activity.recharge;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.activity.BaseActivity;
import cn.bradafen.mall.activity.GlobalActivity;
import cn.bradafen.mall.entity.ProductResponseInfo;
import cn.bradafen.mall.entity.recharge.ResponseCreateOrder;
import cn.bradafen.mall.http.GetPayOrderId;
import cn.bradafen.mall.utils.Utils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class BillOrFlowOrder_OK_Activity extends BaseActivity implements OnClickListener {

	/******************************************
	 * 初始化控件
	 ***************************************/
	private ImageButton backButton;
	private TextView titleView;
	private TextView rightTitleView;
	private Button payButton;

	/**
	 * Created in onCreate before initViews runs, so the pay button's listener only exists once
	 * this is set.
	 */
	private GetPayOrderId payOrder = null;
	private String salePrice = "";
	/**
	 * Holds at most one entry, built from the first created order. It stays empty when the intent
	 * carries no orders.
	 */
	private ArrayList<ProductResponseInfo> productInfos = new ArrayList<ProductResponseInfo>();
	private ResponseCreateOrder responseOrder;
	private ArrayList<ResponseCreateOrder> responseOrders;

	/******************************************
	 * 获取当前时间
	 ***************************************/
	private String getCurrentTime() {
		// Formats the current time as "yyyy-MM-dd HH:mm:ss" in the device's default time zone.
		long time = System.currentTimeMillis();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date d = new Date(time);
		return format.format(d);
	}

	/**
	 * Returns null for a null or empty price. Otherwise it parses the price as a double and prints
	 * it with two decimals, for example "12.5" becomes "12.50" and "3" becomes "3.00". A
	 * non-numeric string makes parseDouble throw NumberFormatException.
	 */
	private String formatPrice(String price) {
		String result = null;
		if (null != price && !price.equals("")) {
			DecimalFormat df = new DecimalFormat("#0.00");
			result = df.format(Double.parseDouble(price));
		}
		return result;
	}

	// 初始化
	private void initViews() {
		backButton = findViewById(R.id.backButton);
		titleView = findViewById(R.id.pageTitle);
		rightTitleView = findViewById(R.id.menuText);
		backButton.setOnClickListener(this);
		titleView.setText("订单创建成功");
		rightTitleView.setVisibility(View.GONE);
		backButton.setOnClickListener(this);
		payButton = findViewById(R.id.nextButton);
		payButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nextButton:
			payOrder.goToPay();
			break;
		case R.id.backButton:
			showCancelDialog();
			break;
		}
	}

	// 界面创建
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.activity_orderok);
		if (getIntent() != null) {
			responseOrders = (ArrayList<ResponseCreateOrder>) getIntent()
					.getSerializableExtra("responseCreateOrders");
			salePrice = getIntent().getStringExtra("salePrice");
			// Only the first order in the list is used. If that element is null, onCreate returns
			// before payOrder or any view is set up.
			if (responseOrders != null && responseOrders.size() > 0) {
				productInfos.clear();
				responseOrder = responseOrders.get(0);
				if (responseOrder == null)
					return;
				ProductResponseInfo infos = new ProductResponseInfo();
				ArrayList<String> OrderIdList = new ArrayList<String>();
				OrderIdList.add(responseOrder.getOrderId());
				infos.setOrderIdList(OrderIdList);
				infos.setPayParentId(responseOrder.getPayParentId());
				productInfos.add(infos);
			}
			// Still runs when the intent had no orders, in which case the payment object gets an
			// empty product list.
			payOrder = new GetPayOrderId(this, productInfos, "", true);
			payOrder.setOrderIdMoney(formatPrice(salePrice));
			String time = getCurrentTime();
			payOrder.setPayOrderTime(time);
			payOrder.getResult(this);
			initViews();
		}
	}

	// 取消订单对话框
	private void showCancelDialog() {
		final AlertDialog dialog = new AlertDialog.Builder(
				BillOrFlowOrder_OK_Activity.this).create();
		// The dialog is shown first so that its window exists before the custom layout replaces
		// the window's content.
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(R.layout.dialog_order_create_cancel);
		// 设置文字显示：

		TextView title = window.findViewById(R.id.dialogTitle);
		TextView cancelOrder = window.findViewById(R.id.buttonOne);
		TextView continueOrder = window.findViewById(R.id.buttonTwo);

		title.setText("您将取消购买？");
		cancelOrder.setText("我再想想");
		continueOrder.setText("去意已决");

		// 设置透明度
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		// Keeps the dialog fully opaque and dims the screen behind it by half.
		params.alpha = 1.0f;
		params.dimAmount = 0.5f;
		dialog.getWindow().setAttributes(params);

		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);
		cancelOrder
				.setOnClickListener(new ContinueOrderClickListener(this, dialog));
		continueOrder.setOnClickListener(new CancelOrderClickListener(this, dialog));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Reacting only when the repeat count is zero keeps a held back key from reopening the
		// dialog. Other keys return false without reaching the superclass handler.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			showCancelDialog();
			return true;
		}
		return false;
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Finishing on stop means this screen does not survive being fully covered, for example by
		// the payment screen it opens.
		finish();
		Utils.overridePendingTransitionPro(BillOrFlowOrder_OK_Activity.this);
	}

}
