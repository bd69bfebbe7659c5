/*
 * Drives payment of an order and keeps its details in the "config" shared preferences between
 * screens. The constructor fixes the mode: in array mode the first product response's PayParentId
 * is sent to YFHttp for a payment token, otherwise the oid string is sent. pay registers a result
 * callback through SDKUtils and then starts that token request. The two start methods open the
 * success or error screen from the stored context, which they cast to Activity.
 */
package cn.bradafen.mall.http;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import cn.bradafen.mall.activity.FCardStorePayError;
import cn.bradafen.mall.activity.FCardStorePaySuccess;
import cn.bradafen.mall.entity.ProductCar;
import cn.bradafen.mall.entity.ProductResponseInfo;
import cn.bradafen.mall.utils.Logger;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;

import com.privodex.utils.SDKUtils;

import java.util.ArrayList;

public class GetPayOrderId {
	private ArrayList<ProductResponseInfo> productResponseList;
	Context context;
	private Intent intent = null;
	private SharedPreferences preferences;
	private final int successRequestCode = 1000;
	private final int errorRequestCode = 1001;
	MyProgressDialog progressDialog  = null;
	
	private String oid = "";
	/**
	 * Chooses the payment source: true pays through productResponseList, false through oid; it
	 * also decides which extras the error screen receives.
	 */
	private boolean arrayMode = true;
	/**
	 * Built with this instance so the handler can call back into it.
	 */
	Handler handler = new PayHandler(this);
	
	public GetPayOrderId(Context context, ArrayList<ProductResponseInfo> list, String oid, boolean arrayMode) {
		this.context = context;
		this.productResponseList = list;
		this.arrayMode = arrayMode;
		this.oid = oid;
		preferences = context.getSharedPreferences("config"
				, Context.MODE_PRIVATE);
	}
	
	/**
	 * The context is cast to Activity only after startActivity, so a non-Activity context starts
	 * the screen and then throws ClassCastException.
	 */
	final void startPaySuccessActivity(){
				intent = null;
				intent = new Intent();
				intent.setClass(context, FCardStorePaySuccess.class);
				context.startActivity(intent);
				Utils.overridePendingTransitionNext((Activity) context);
	}
	
	final void startPayErrorActivity(String errorMessage){
		intent = null;
		intent = new Intent();
		intent.setClass(context, FCardStorePayError.class);
		intent.putExtra("arrayOrString", arrayMode);
		// The error screen gets either the serialized product list, wrapped in a bundle, or the
		// plain order id, matching the mode the payment was started in.
		if (arrayMode) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("productResponselist", productResponseList);
			intent.putExtra("bundleOrder", bundle);
		} else {
			intent.putExtra("oid", oid);
		}
		// A null or empty message adds no reason extra.
		if (!TextUtils.isEmpty(errorMessage)) {
			intent.putExtra("ERROR_RESULT_REASON", errorMessage);
		}
		context.startActivity(intent);
		Utils.overridePendingTransitionNext((Activity) context);
	}
	
	/**
	 * The ids are stored as one comma-joined string; for "A,B," split yields [A, B] because split
	 * drops trailing empty strings. With nothing stored, the list is empty.
	 */
	public ArrayList<String> getOrderId() {
		ArrayList<String> list = new ArrayList<>();
		list.clear();
		if (preferences != null){
			String orderId = preferences.getString("OrderId", "");
			if (!TextUtils.isEmpty(orderId)) {
				String [] orderIds = orderId.split(",");
				for (String s : orderIds) {
					list.add(s);
				}
			} 
		} 
		return list;
	}

	/**
	 * Returns "0.00" when the key was never written, and "" only when preferences is null or the
	 * stored value is empty.
	 */
	public String getOrderIdMoney() {
		if (preferences != null){
			String money = preferences.getString("OrderIdMoney", "0.00");
			if (!TextUtils.isEmpty(money)) {
				return money;
			} 
		}
		return "";
	}
	
	public String getPayOrderStyle() {
		if (preferences != null){
			String style = preferences.getString("PayOrderStyle", "在线支付");
			if (!TextUtils.isEmpty(style)) {
				return style;
			} 
		}
		return "";
	}
	
	public String getPayOrderTime() {
		if (preferences != null){
			String time = preferences.getString("PayOrderTime", "");
			if (!TextUtils.isEmpty(time)) {
				return time;
			} 
		}
		return "";
	}
	
	public void getResult(Context context) {
		SDKUtils.getIresult(new PayResultCallback(this, context));
	}
	
	/**
	 * In array mode only element 0 is read, so the list must hold at least one entry. A missing id
	 * is only logged, and no request is sent.
	 */
	public void goToPay() {
		if (arrayMode) {
			ProductResponseInfo res = productResponseList.get(0);
			String payParentId = "";
			if (res != null){
				payParentId = res.getPayParentId();
			} else {
				Logger.e("GetPayOrderId", "支付流水单号PayParentId获取集合为空");
			}
			if(!TextUtils.isEmpty(payParentId)){
				YFHttp.doGetPaymentTockenByPayParentId(new PayParentTokenCallback(this), payParentId);
			} else {
				Logger.e("GetPayOrderId", "支付流水单号PayParentId为空");
			}
		} else {
			if(!TextUtils.isEmpty(oid)){
				YFHttp.doGetPaymentTockenByOrderId(new OrderIdTokenCallback(this), oid);
			} else {
				Logger.e("GetPayOrderId", "支付流水单号OrderIdList为空");
			}
		}
	}
	
	/** The order id this payment is for ("" until one is known). */
	public String getOrder() {
		return oid;
	}

	/**
	 * Takes the payment serial of a just created order: it becomes the order id and, in array
	 * mode, the PayParentId of the single product response paid for.
	 */
	public void setOrderCode(String orderCode) {
		this.oid = orderCode;
		// A fresh one-element list replaces any earlier list, so goToPay's get(0) finds this
		// serial.
		if (arrayMode) {
			ProductResponseInfo info = new ProductResponseInfo();
			info.setPayParentId(orderCode);
			productResponseList = new ArrayList<ProductResponseInfo>();
			productResponseList.add(info);
		}
	}

	/** Asks for the payment result for context, then starts paying. */
	public void pay(Context context) {
		// The result callback is registered before the token request is sent.
		getResult(context);
		goToPay();
	}

	/** Removes the ordered products from the user's shopping cart, in the background. */
	public void delCartShop(ArrayList<ProductCar> products) {
		// The ids are copied into a final list so the background thread reads only this copy and
		// not products.
		final ArrayList<String> ids = new ArrayList<String>();
		for (ProductCar product : products) {
			ids.add(product.getsId());
		}
		new Thread() {
			@Override
			public void run() {
				HttpsUtils.getDeleteShippingCarts(ids, null, "true", null);
			}
		}.start();
	}

	public void setOid(String oid) {
		this.oid = oid;
	}

	public void setOrderId(ArrayList<String> orderIdList) {
		// A null or empty list leaves the stored value untouched. Each id gets a trailing comma,
		// so [A, B] is stored as "A,B,".
		if (preferences != null && orderIdList != null && orderIdList.size() >0){
			StringBuffer sbuff = new StringBuffer();
			for (String order : orderIdList) {
				sbuff.append(order+",");
			}
			preferences.edit().putString("OrderId", sbuff.toString()).commit();
		} 
	}
	
	public void setOrderIdMoney(String money) {
		// Empty values are ignored, keeping what was stored before; commit writes synchronously on
		// the calling thread.
		if (preferences != null && !TextUtils.isEmpty(money)){
			preferences.edit().putString("OrderIdMoney", money).commit();
		} 
	}
	
	public void setPayOrderStyle(String style) {
		if (preferences != null && !TextUtils.isEmpty(style)){
			preferences.edit().putString("PayOrderStyle", style).commit();
		} 
	}
	
	public void setPayOrderTime(String time) {
		if (preferences != null && !TextUtils.isEmpty(time)){
			preferences.edit().putString("PayOrderTime", time).commit();
		} 
	}
}
