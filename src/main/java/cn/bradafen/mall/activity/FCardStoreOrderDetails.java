/*
 * Shows one mall order, loaded by the id the launching intent passes under "orderId", and lets the
 * user cancel it, confirm receipt, pay for it or buy the same goods again. onCreate injects the
 * views with xUtils, reads the id, builds the GetPayOrderId helper and then starts the order
 * request. The request callbacks (OrderByIdCallback, OrderCancelCallback, ConfirmOrderCallback)
 * each receive this activity. describeStatus and the pay and buy-again handlers read
 * orderResponse, so they rely on that response having arrived. A result of 1 from the buy-again
 * screen closes this page with the same result.
 */
package cn.bradafen.mall.activity;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.GetOrderByIdResponse;
import cn.bradafen.mall.entity.OrderProductsEntity;
import cn.bradafen.mall.entity.ProductCar;
import cn.bradafen.mall.http.GetPayOrderId;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.view.CustomDialog;
import cn.bradafen.mall.view.MyProgressDialog;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

//卡卡商城订单详情
@TargetApi(Build.VERSION_CODES.GINGERBREAD) 
public class FCardStoreOrderDetails extends BaseActivity {

	@ViewInject(R.id.title_text)
	TextView titleText;

	@ViewInject(R.id.right_text)
	TextView rightText;

	@ViewInject(R.id.orderTime_text)
	TextView orderTimeText;

	@ViewInject(R.id.orderNo_text)
	TextView orderNoText;

	@ViewInject(R.id.address_text)
	TextView addressText;

	@ViewInject(R.id.invoice_text)
	TextView invoiceText;

	@ViewInject(R.id.payment_text)
	TextView paymentText;

	@ViewInject(R.id.total_text)
	TextView totalText;

	@ViewInject(R.id.discount_text)
	TextView discountText;

	@ViewInject(R.id.freight_text)
	TextView freightText;

	@ViewInject(R.id.createTime_text)
	TextView createTimeText;

	@ViewInject(R.id.recipient_text)
	TextView recipientText;

	@ViewInject(R.id.status_text)
	TextView statusText;

	@ViewInject(R.id.confirmReceipt_button)
	Button confirmReceiptButton;

	@ViewInject(R.id.pay_button)
	Button payButton;

	@ViewInject(R.id.cancel_button)
	Button cancelButton;

	@ViewInject(R.id.buyAgain_button)
	Button buyAgainButton;

	@ViewInject(R.id.address_layout)
	LinearLayout addressLayout;

	@ViewInject(R.id.invoice_layout)
	LinearLayout invoiceLayout;

	@ViewInject(R.id.remark_text)
	TextView remarkText;

	MyProgressDialog progressDialog;
	private String orderId;
	String accountToken = Constants.NickName; // the editor the order requests send, as the order list sends it
	long orderTime;
	private GetPayOrderId payOrder;
	GetOrderByIdResponse orderResponse;
	CustomDialog dialog;
	CustomDialog.Builder dialogBuilder;

	BitmapUtils bitmapUtils;

	double amount = 0;
	private int requestCode = 0;
	private int resultCode = 1;
	double totalPrice;
	double discountPrice;

	/**
	 * Maps the order state id to a status label and, on the way, shows or hides the action buttons
	 * for that state: state 1 shows cancel and pay, state 5 shows confirm receipt, and states 2, 6
	 * and 8 hide buy again. Ids it does not list, such as 3 or 7, get the default label and change
	 * no button.
	 */
	final String describeStatus(int OOrdersStateID) {
		String status;
		switch (OOrdersStateID) {
		case 1:
			status = "待支付";
			cancelButton.setVisibility(View.VISIBLE);
			payButton.setVisibility(View.VISIBLE);
			break;
		case 2:
			buyAgainButton.setVisibility(View.GONE);
			status = "已取消";
			break;
		case 4:
			status = "待发货";
			// For an order awaiting shipment, cancel is hidden when Constants.AccountMember_Id
			// contains the order's account id, or when the order type, compared as decimal text,
			// is 11, 111, 22, 10 or 100; in any other case it is shown.
			if(Constants.AccountMember_Id.contains(orderResponse.getOAccountId())){
				cancelButton.setVisibility(View.GONE);
			}else if("11".equals(orderResponse.getOOrdersTypeId()+"") ||"111".equals(orderResponse.getOOrdersTypeId()+"") || "22".equals(orderResponse.getOOrdersTypeId()+"") 
					|| "10".equals(orderResponse.getOOrdersTypeId()+"") || "100".equals(orderResponse.getOOrdersTypeId()+"") ){
				cancelButton.setVisibility(View.GONE);
			}else{
				cancelButton.setVisibility(View.VISIBLE);
			}
			break;
		case 5:
			confirmReceiptButton.setVisibility(View.VISIBLE);
			status = "待收货";
			break;
		case 6:
			buyAgainButton.setVisibility(View.GONE);
			status = "已收货";
			break;
		case 8:
			buyAgainButton.setVisibility(View.GONE);
			status = "已完成";
			break;
		case 10:
			status = "交易关闭";
			break;
		case 11:
			status = "审核中";
			break;
		case 12:
			status = "审核失败";
			break;
		default:
			status = "其他";
			break;
		}
		return status;
	}

	@OnClick({ R.id.back, R.id.confirmReceipt_button, R.id.pay_button,
			R.id.cancel_button, R.id.buyAgain_button, R.id.contact_button })
	public void OnClick(View view) {
		switch (view.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.cancel_button:
			// Asks for confirmation first: only the positive button calls cancelOrder, which sends
			// the cancel request, and the negative button just dismisses the dialog.
			dialogBuilder = new CustomDialog.Builder(this);
			dialogBuilder
							.setTitle(R.string.tv_cancel)
							.setMessage(R.string.order_cancel_tip)
							.setNegativeButton(R.string.order_list_cancel,
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int which) {
											dialog.dismiss();
										}
									})
							.setPositiveButton(R.string.order_list_ok,
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int which) {
											cancelOrder();
											dialog.dismiss();
										}
									});
					
			dialog = dialogBuilder.create();
			dialog.show();
			break;
		case R.id.confirmReceipt_button:
			// Sends the order id with the stored account token; ConfirmOrderCallback gets this
			// activity so it can act on the answer.
			YFHttp.doConfirmOrder(new ConfirmOrderCallback(this), orderId+"",
					accountToken);
			break;
		case R.id.pay_button:
			// GetPayOrderId takes a list of ids, so the single order goes in as a one-element
			// list. The pay time is the current local time as yyyy-MM-dd HH:mm:ss, and the amount
			// is the order total as text, all set before goToPay.
			ArrayList<String> orders = new ArrayList<String>();
			orders.add(orderId);
			payOrder.setOrderId(orders);
			
			long time2 = System.currentTimeMillis();
			SimpleDateFormat dformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String ptime2 = dformat.format(new java.util.Date(time2));
			payOrder.setPayOrderTime(ptime2);
			payOrder.setOrderIdMoney(orderResponse.getOTotalAmount()+"");
			payOrder.goToPay();

			break;
		case R.id.buyAgain_button:
			// Rebuilds each ordered product as a ProductCar, with the two flags passed as the
			// strings "false" and "true" and image paths run through getImgUrl. The list is put
			// into the bundle on every pass, so the bundle ends up with the full list; with no
			// products it has no "list" entry. It opens FuCardShopOrder_OK with request code 0.
			Intent intent = new Intent(this, FuCardShopOrder_OK.class);
			Bundle bundle = new Bundle();
			ArrayList<ProductCar> list = new ArrayList<ProductCar>();
			List<OrderProductsEntity> orderProducts = orderResponse.getOrderProducts();
			for (int i = 0; i < orderProducts.size(); i++) {
				OrderProductsEntity product = orderProducts.get(i);
				ProductCar car = new ProductCar(orderResponse.getOAccountId()+"", product.getpAddTime()+"",
						product.getpAreaId()+"",
						product.getpCollection() , product.getpCollectionId()+"", product.getpHigh()+"",
						product.getpId()+"",
						"false", "true", product.getpLong()+"",
						product.getpPickageId()+"",
						getImgUrl(product.getpPicturePath()),
						product.getpPrice()+"",
						product.getpProductId()+"",
						getImgUrl(product.getpProductImgUrl()), product.getpProductName(),
						product.getpQuantity()+"",
						product.getpSaleRealPrice() + "",
						product.getpShippingPrice() + "",
						product.getpShippingTemplateId()+"",
						product.getpSku()+"",
						product.getpUpdateTime()+"",
						orderResponse.getOProfilesAccountId()+"",
						product.getpWidth()+"");
						list.add(car);
						bundle.putSerializable("list", list);
			}
			intent.putExtra("bundle", bundle);
			this.startActivityForResult(intent, requestCode);
			break;
		default:
			break;
		}

	}

	/**
	 * Removes a fixed image-host prefix wherever it appears, leaving a relative path; paths
	 * without it come back unchanged. A null path throws at contains.
	 */
	public String getImgUrl(String imgUrl) {
		if (imgUrl.contains("http://img4.bradafen.cn:8022")) {
			imgUrl = imgUrl.replace("http://img4.bradafen.cn:8022", "");
		}
		return imgUrl;
	}
	
	/**
	 * Builds the invoice label from three flags. It is "no invoice" unless OInvid is true; then
	 * OVATSp picks VAT or ordinary, and OIsUnits picks company or personal. For example, true,
	 * false, true gives the VAT personal label.
	 */
	protected String getInvType(boolean OInvid, boolean OIsUnits, boolean OVATSp) {

		String addressType = "不开发票";

		if (OInvid) {
			if (OVATSp) {
				if (OIsUnits) {
					addressType = "增值税发票（企业）";
				} else {
					addressType = "增值税发票（个人）";
				}
			} else {
				if (OIsUnits) {
					addressType = "普通发票（企业）";
				} else {
					addressType = "普通发票（个人）";
				}
			}
		} else {
			addressType = "不开发票";
		}

		return addressType;
	}

	/**
	 * Must run before GetPayOrderId is built and before loadOrder, because both read orderId.
	 */
	private void readOrderId() {
		Intent intent = getIntent();
		orderId = intent.getStringExtra("orderId");
	}

	/**
	 * Sets one placeholder image for both loading and failure, creates the progress dialog, and
	 * requests the order only when the id is non-empty; the result arrives in OrderByIdCallback.
	 */
	private void loadOrder() {
		bitmapUtils = new BitmapUtils(this);
		bitmapUtils.configDefaultLoadingImage(R.drawable.bg_product_id);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.bg_product_id);

		progressDialog = new MyProgressDialog(this, "正在加载...", false);
		if(!orderId.isEmpty()){
			YFHttp.doGetOrderById(new OrderByIdCallback(this), orderId);
		}
		
	}

	// 取消订单
	final void cancelOrder() {
		// Replaces progressDialog with a new one, then sends the order id, orderTime and the
		// account token; OrderCancelCallback handles the reply.
		progressDialog = new MyProgressDialog(this, "加载中...", false);
		YFHttp.doOrderCancel(new OrderCancelCallback(this), orderId,
				orderTime, accountToken);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result code 1 for the buy-again request (code 0) passes the result on to this
		// page's caller and closes the page; any other result leaves it open.
		if (requestCode == this.requestCode && resultCode == this.resultCode) {
			setResult(this.resultCode);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.activity_fcard_store_order_details);

		ViewUtils.inject(this);

		titleText.setText("订单详情");
		rightText.setVisibility(View.GONE);

		// The id must be read here, before the pay helper and the order request use it.
		readOrderId();
		payOrder = new GetPayOrderId(this, null, orderId, false);
		payOrder.getResult(this);
		loadOrder();
	}

}
