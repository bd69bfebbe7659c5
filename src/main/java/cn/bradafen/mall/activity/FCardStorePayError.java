/*
 * Payment-failure page that shows the reason passed in and offers two choices: go to the order
 * list, or pay again. onCreate reads the "arrayOrString" flag to tell whether several orders are
 * involved. It then takes either a product list from the "bundleOrder" bundle or a single id from
 * "oid", and builds GetPayOrderId with them so the retry button can call goToPay. When the
 * expected extra is missing, onCreate returns before the layout is set, so no views or helper are
 * created.
 */
package cn.bradafen.mall.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.entity.ProductResponseInfo;
import cn.bradafen.mall.http.GetPayOrderId;
import cn.bradafen.mall.utils.Utils;

import java.util.ArrayList;

public class FCardStorePayError extends BaseActivity implements OnClickListener{
	//标题部分
	private ImageView backButton;
	private TextView titleText;
	private TextView rightText;
	//支付失败部分
	private TextView reasonText;
	private Button backHomeButton;
	private Button payButton;
	//数据部分
	private GetPayOrderId payOrder;
	private Intent intent = null;
	private String orderId = "";
	private String errorReason;
	//支付数组
	private  boolean isArrayMode = false;
	private ArrayList<ProductResponseInfo>  productList =new ArrayList<ProductResponseInfo>();
	//获取组件
	private void initViews(){
		//标题部分
		this.backButton = findViewById(R.id.back);
		this.titleText = findViewById(R.id.title_text);
		this.rightText = findViewById(R.id.right_text);
		//设置标题栏
		backButton.setOnClickListener(this);
		titleText.setText("支付失败");
		rightText.setVisibility(View.GONE);
		//支付失败部分
		this.reasonText = this.findViewById(R.id.reason_text);
		// Keeps the layout's own text when no reason came with the intent.
		if(! TextUtils.isEmpty(errorReason)){
			reasonText.setText(errorReason);
		}
		this.backHomeButton =this.findViewById(R.id.error_backhome_button);
		this.payButton = this.findViewById(R.id.error_pay_button);
		//设置监听
		backHomeButton.setOnClickListener(this);
		payButton.setOnClickListener(this);
	}
	//页面跳转事件
	@Override
    public void onClick(View v) {  
        switch (v.getId()) {
        //返回键
        case R.id.back:
        	FCardStorePayError.this.finish();
			Utils.overridePendingTransitionPro(FCardStorePayError.this);
        	break;
        //支付失败之后进入我的订单
        case R.id.error_backhome_button:
        	// Opens the order list and finishes this page, so pressing back from the list does not
        	// return here.
        	intent=null;
    		intent = new Intent();
    		intent = new Intent(this,FCardStoreMyOrder.class);
    		this.startActivity(intent);
    		FCardStorePayError.this.finish();
			Utils.overridePendingTransitionNext(FCardStorePayError.this);
        	break;
        //重新支付
        case R.id.error_pay_button:
        	// Retries with the helper built in onCreate from the same order id or product list.
        	payOrder.goToPay();
        	break;
        default:
        	break;
        }
    } 
	
	// 监听返回键返回值
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean backPhone = false;
		// Only the first back-key event is handled; repeats from a held key fall through and
		// return false.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			FCardStorePayError.this.finish();
			Utils.overridePendingTransitionPro(FCardStorePayError.this);
			backPhone = true;
		}
		return backPhone;
	}
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		//读取传入的参数
		Bundle extra = this.getIntent().getExtras();
		isArrayMode =extra.getBoolean("arrayOrString",false);
		// The reason comes under Constants.INTENT_TAG_ERROR_RESULT_REASON, as GetPayOrderId puts it.
		errorReason = extra.getString(Constants.INTENT_TAG_ERROR_RESULT_REASON);
		//获取单个订单和多个订单
		if(isArrayMode){
			if(!this.getIntent().hasExtra("bundleOrder")){
				return;
			}
			Bundle nextBundle = this.getIntent().getBundleExtra("bundleOrder");
			productList.clear();
			// The incoming list replaces the field, so the clear above only empties the list that
			// is being discarded.
			productList =(ArrayList<ProductResponseInfo>)nextBundle.getSerializable("productResponselist");
		}else{
			if(! this.getIntent().hasExtra("oid")){
				return;
			}
			Bundle nextBundle = this.getIntent().getExtras();
			orderId = nextBundle.getString("oid","");
		}
		setContentView(R.layout.activity_pay_error);
		//获取组件id
		initViews();
		//重新支付
		payOrder = new GetPayOrderId(FCardStorePayError.this, productList, orderId, isArrayMode);
		payOrder.getResult(FCardStorePayError.this);
	}
}
