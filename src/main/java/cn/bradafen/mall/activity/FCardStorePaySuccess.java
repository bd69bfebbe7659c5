/*
 * Multi-order payment-success page that shows the paid order ids, the amount, the payment method
 * and the time, with links to the order list or home. onCreate builds GetPayOrderId with no
 * products, an empty id and array mode. onResume reads the ids, amount, method and time back from
 * that helper, so GetPayOrderId must already hold those values when this page resumes.
 */
package cn.bradafen.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.adapter.FCardSearchAdapter;
import cn.bradafen.mall.fragment.YuFuMallMainActivity;
import cn.bradafen.mall.http.GetPayOrderId;
import cn.bradafen.mall.utils.Utils;

import java.util.ArrayList;

//多订单支付成功页
public class FCardStorePaySuccess extends BaseActivity implements OnClickListener{
	//布局
	private ImageView backButton;
	private TextView titleText;
	private TextView rightText;
	private ListView orderList;
	private TextView moneyText;
	private TextView payStyleText;
	private TextView payTimeText;
	private Button myOrderButton;
	private Button homeButton;
	
	//公用部分
	private GetPayOrderId payOrder =null;
	private FCardSearchAdapter adapter;
	private Intent intent=null;
	
	//获取组件
	private void initViews(){
		backButton = findViewById(R.id.back);
		titleText = findViewById(R.id.title_text);
		rightText = findViewById(R.id.right_text);
		
		backButton.setOnClickListener(this);
		titleText.setText("支付成功");
		rightText.setVisibility(View.GONE);
		
		orderList =findViewById(R.id.orderlist);
		moneyText =findViewById(R.id.paymoney);
		payStyleText =findViewById(R.id.paymethod);
		payTimeText = findViewById(R.id.paytime);
		
		myOrderButton = findViewById(R.id.check_order_button);
		homeButton = findViewById(R.id.success_backhome_button);
		myOrderButton.setOnClickListener(this);
		homeButton.setOnClickListener(this);
	}
	//事件跳转
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		//返回键
		case R.id.back:
			finish();
			Utils.overridePendingTransitionPro(FCardStorePaySuccess.this);
			break;
		//查看订单
		case R.id.check_order_button:
			intent = null;
			intent =new Intent(FCardStorePaySuccess.this,FCardStoreMyOrder.class);
			startActivity(intent);
			finish();
			Utils.overridePendingTransitionNext(FCardStorePaySuccess.this);
			break;
		//回到首页
		case R.id.success_backhome_button:
			intent=null;
			intent = new Intent(this,YuFuMallMainActivity.class);
			// Passes PAY_RESULT "ok" and backFirst 9 to the main activity; the view-order button
			// passes neither.
			intent.putExtra("PAY_RESULT","ok");
			intent.putExtra("backFirst", 9);
			startActivity(intent);
			finish();
			Utils.overridePendingTransitionNext(FCardStorePaySuccess.this);
			break;
		}
	}
	//onCreate
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.activity_pay_success_info);
		payOrder = new GetPayOrderId(FCardStorePaySuccess.this, null, "", true);
		initViews();
	}
	//onResume
	@Override
	protected void onResume(){
		super.onResume();
		//显示订单
		ArrayList<String> orders = payOrder.getOrderId();
		// The list is filled only when there is at least one id; otherwise the list view keeps no
		// adapter.
		if(orders != null && orders.size() >0 ){
			adapter = new FCardSearchAdapter(FCardStorePaySuccess.this,orders);
			orderList.setAdapter(adapter);
			Utils.getTotalHeightofListView(orderList);
		}
		//获取支付信息
		String money = payOrder.getOrderIdMoney();
		String paystyle = payOrder.getPayOrderStyle();
		String paytime = payOrder.getPayOrderTime();
		// The amount text must parse as a number (null or non-numeric text throws). It is
		// multiplied by 100 before Utils.amtFormat, so "12.5" is passed on as "1250.0".
		double dmoney = Double.parseDouble(money);
		//显示到界面
		moneyText.setText(Utils.amtFormat(dmoney * 100 +""));
		payStyleText.setText(paystyle);
		payTimeText.setText(paytime);
	}
}
