/*
 * Order-created page for one or more orders: it lists the order ids and lets the user pay or go
 * home, with a confirmation dialog guarding back. onCreate does anything only when the intent has
 * "bundleOrder". It takes the product list from that bundle, fills the list view from the first
 * product's order id list, and gives GetPayOrderId the same ids and the current time before
 * getResult. The page finishes itself in onStop, so leaving it by any route closes it.
 */
package cn.bradafen.mall.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.adapter.FCardSearchAdapter;
import cn.bradafen.mall.entity.ProductResponseInfo;
import cn.bradafen.mall.fragment.YuFuMallMainActivity;
import cn.bradafen.mall.http.GetPayOrderId;
import cn.bradafen.mall.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class FCardStorePayStyleSuccess extends BaseActivity implements OnClickListener{
	//布局
	private ImageButton backButton;
	private TextView titleText;
	private TextView rightText;
	private ImageView successIcon;
	private TextView messageText;
	private Button homeButton;
	private Button payButton;
	private ListView orderList;
	//公用部分
	private final String tag = "FCardStorePayStyleSuccess";
	private GetPayOrderId payOrder =null;
	private FCardSearchAdapter adapter;
	private ArrayList<String> orderIds = null;
	private Intent intent;
	//接收的数据
	private ArrayList<ProductResponseInfo> productList =new ArrayList<ProductResponseInfo>();
	
	//获取组件
	private void initViews(){
		backButton = findViewById(R.id.back);
		titleText = findViewById(R.id.title_text);
		rightText = findViewById(R.id.right_text);
		backButton.setOnClickListener(this);
		rightText.setVisibility(View.GONE);
		titleText.setText("订单创建成功");
		
		successIcon = findViewById(R.id.sucessicon);
		messageText =findViewById(R.id.sucessmessage);
		homeButton = findViewById(R.id.backhome_button);
		payButton = findViewById(R.id.style_pay_button);
		homeButton.setOnClickListener(this);
		payButton.setOnClickListener(this);
		
		orderList = findViewById(R.id.orderlist);
		//显示订单
		adapter =null;
		orderIds =null;
		orderIds = new ArrayList<String>(); 
		orderIds.clear();
		// The ids shown come from the first product only, so this needs at least one product in
		// the list.
		orderIds =  productList.get(0).getOrderIdList(); 
		adapter = new FCardSearchAdapter(FCardStorePayStyleSuccess.this,orderIds);
		orderList.setAdapter(adapter);
		Utils.getTotalHeightofListView(orderList);
	}
	//跳转离开
	private void showLeaveDialog(){
		// Both dialog buttons get listener objects that hold the dialog, so StayOnPageListener and
		// LeavePageListener can dismiss it; touching outside it or pressing back also cancels it.
		AlertDialog dialog = new AlertDialog.Builder(FCardStorePayStyleSuccess.this).create();  
		dialog.show();  
		//必须先show，窗口大小和背景
		Window window = dialog.getWindow(); 
		window.setContentView(R.layout.out_cancle_dialog);  
		  //在这之后才能对window里的控件进行操作
		TextView title = window.findViewById(R.id.cancel_title);
		TextView message =window.findViewById(R.id.tip_text);
		TextView staymethod =window.findViewById(R.id.sure_text);
		TextView cancle =window.findViewById(R.id.cancle_text);
		title.setText("离开订单页面");
		message.setText("超过时效后订单将被取消，请尽快完成支付");
		staymethod.setText("我在想想");
		cancle.setText("去意已决");
		//设置透明度和背景变暗
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); 
		// Alpha 1.0 keeps the dialog fully opaque, while dimAmount 0.5 darkens the screen behind
		// it by half.
		lp.alpha = 1.0f;      // 0.0-1.0 
		lp.dimAmount=0.5f;
		dialog.getWindow().setAttributes(lp);
		dialog.setCanceledOnTouchOutside(true); // ture点击外部 dialog消失 
		dialog.setCancelable(true);// true按返回键dialog消失 
		//事件
		//再想想
		staymethod.setOnClickListener(new StayOnPageListener(FCardStorePayStyleSuccess.this, dialog));
		//确定离开
		cancle.setOnClickListener(new LeavePageListener(FCardStorePayStyleSuccess.this, dialog));
	}
	//事件跳转
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		//返回键
		case R.id.back:
			showLeaveDialog();
			break;
		//回到首页
		case R.id.backhome_button:
			intent = new Intent();
			intent.setClass(FCardStorePayStyleSuccess.this,YuFuMallMainActivity.class);
			// Passes backFirst 9 to the main activity, as the pay-success page also does when
			// going home.
			intent.putExtra("backFirst", 9);
			startActivity(intent);
			finish();
			Utils.overridePendingTransitionNext(FCardStorePayStyleSuccess.this);
			break;
		//选择支付
		case R.id.style_pay_button:
			payOrder.goToPay();
        	break;
		}
	}
	//onCreate
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.activity_pay_success);
		//获取数据
		if (this.getIntent().hasExtra("bundleOrder")) {
			Bundle nextBundle = this.getIntent().getBundleExtra("bundleOrder");
			productList.clear();
			//获取多产品信息
			productList =(ArrayList<ProductResponseInfo>)nextBundle.getSerializable("productResponselist");
			
			initViews();
			// The helper is built in array mode with an empty id; the ids come from the first
			// product's list right after.
			payOrder  = new GetPayOrderId(FCardStorePayStyleSuccess.this, productList, "", true);
			//查询订单支付情况
			ArrayList<String> orders = productList.get(0).getOrderIdList(); 
			payOrder.setOrderId(orders);
			long time2 = System.currentTimeMillis();
			SimpleDateFormat dformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// The pay time is the current local time as yyyy-MM-dd HH:mm:ss, set before getResult
			// queries the orders.
			String ptime2 = dformat.format(new java.util.Date(time2));
			payOrder.setPayOrderTime(ptime2);
			payOrder.getResult(FCardStorePayStyleSuccess.this);			
		}
	}
	// 监听返回键返回值
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean backPhone =false;
		// Back shows the leave dialog instead of closing, and returning true stops the default
		// back handling; key repeats are ignored.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			showLeaveDialog();
			backPhone =true;
		}
		return backPhone;
	}
	
	
	/**
	 * Because the page finishes on stop, once another screen covers it, such as the payment flow
	 * started by goToPay, coming back cannot show it again.
	 */
	@Override
    protected void onStop() {  
        super.onStop();  
        finish();
		Utils.overridePendingTransitionPro(FCardStorePayStyleSuccess.this);
    }  	
}
