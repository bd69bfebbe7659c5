/*
 * Shows the order-confirmation screen for a list of cart items passed in the launching intent,
 * then submits the order and starts payment. onCreate wires the views and sums the goods total.
 * requestAddress loads the user's addresses and, through handler message msgCodeA, starts
 * requestSplitOrder; its reply (msgCodeB) groups the items by account and preselects coupons, then
 * requestSplitOrderCoupon replaces the groups and msgCodeC shows the reply's address. The coupon
 * popup moves totalPrice and the discountId and discountAmount fields as coupons are picked, and
 * the invoice and address screens report back through onActivityResult. Submitting runs
 * submitOrder on a pool thread, which builds one CreateOrderRequest per account group; a good
 * order code leads to msgCodeD, which may remove the cart items and calls GetPayOrderId.pay.
 */
package cn.bradafen.mall.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.adapter.FuCardCopon_popuAdapter;
import cn.bradafen.mall.adapter.FuCardCopon_popuAdapter.Coupon_Reach;
import cn.bradafen.mall.entity.CardStoreGetProfilesAddressResponse;
import cn.bradafen.mall.entity.CouponsBean;
import cn.bradafen.mall.entity.CreateCutShoppingRequest;
import cn.bradafen.mall.entity.CreateOrderReponse;
import cn.bradafen.mall.entity.CreateOrderRequest;
import cn.bradafen.mall.entity.ProductCar;
import cn.bradafen.mall.entity.SplitOrderCoupon;
import cn.bradafen.mall.entity.SplitOrderCoupon.AllMallCouponsName;
import cn.bradafen.mall.entity.SplitOrderCoupon.AllShopCouponsName;
import cn.bradafen.mall.entity.SplitorderResponse;
import cn.bradafen.mall.entity.SplitorderResponse.GroupbyAccountsName;
import cn.bradafen.mall.entity.SplitorderResponse.ShoppingCartsName;
import cn.bradafen.mall.http.GetPayOrderId;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.utils.GsonTools;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Handles clicks for every view that initViews registers with setOnClickListener(this), and
 * dispatches on the view id in onClick. Work that comes back from network callbacks and background
 * threads reaches the screen through the handler field.
 */
public class FuCardShopOrder_OK extends BaseActivity implements OnClickListener {

	/**
	 * Anchor view for showAtLocation when the coupon popup opens over the whole screen.
	 */
	private RelativeLayout rootLayout;
	/**
	 * 顶部
	 */
	private ImageButton backButton;
	/**
	 * The title is fixed in initViews and the right-hand toolbar text is hidden there.
	 */
	private TextView titleView, rightView;

	/**
	 * 全部的商品
	 */
	ScrollView contentScroll;
	/**
	 * productListLayout opens the full item listing when tapped. The second and third image
	 * layouts are hidden when there are fewer items.
	 */
	private RelativeLayout productListLayout, productLayout,
			secondImageLayout, thirdImageLayout;
	private ImageView firstImage, secondImage, thirdImage;
	/**
	 * Shows the number of entries in productCars, not the summed quantities.
	 */
	private TextView productCountView;

	/**
	 *收件人信息
	 */
	LinearLayout addressContainer, bottomContainer;
	/**
	 * Tapping this text fetches the addresses again, and a successful fetch re-runs the split
	 * chain.
	 */
	private TextView addressView;
	/**
	 * 有地址的布局
	 */
	RelativeLayout addressPickLayout, addressSelectLayout;
	/**
	 * Filled by requestAddress, by msgCodeC (the split reply's address) and by msgCodeF (an
	 * address picked in the address manager). Each path falls back to the mobile number when the
	 * phone field is empty or the literal "false".
	 */
	TextView consigneeView, phoneView, addressDetailView,
			regionView;
	/**
	 * 身份证和发票信息
	 */
	private RelativeLayout idCardLayout, invoiceLayout;
	/**
	 * Shown and hidden together with idCardLayout.
	 */
	private TextView idCardTipView;
	/**
	 * Read by submitOrder only while idCardLayout is shown. Both values must be non-empty after
	 * trimming, or the submission stops.
	 */
	private EditText nameInput, idNumberInput;
	/**
	 * Updated only in the msgCodeE branch, after the invoice screen returns.
	 */
	TextView invoiceTypeView, invoiceTitleView;

	/**
	 * 优惠券和备注
	 */
	private RelativeLayout couponLayout;
	/**
	 * Its trimmed text becomes oNote on every sub-order that submitOrder builds.
	 */
	private EditText noteInput;
	/**
	 * Set in the msgCodeB branch and by the coupon popup's callbacks to show how many coupons can
	 * be used or how much was taken off.
	 */
	TextView couponLabelView, couponValueView;

	/**
	 * 底部的数量，商品总额，邮费
	 */
	private TextView orderAmountView, submitView;
	/**
	 * payAmountView always shows totalPrice, passed to Utils.amtFormat as hundredths, whenever
	 * totalPrice changes.
	 */
	TextView shippingView, payAmountView;

	/**
	 * Created in onCreate before initViews, which loads up to three thumbnails with it. The same
	 * drawable is used while loading and on failure.
	 */
	private BitmapUtils imageLoader;

	private final String tag = "FuCardShopOrder";
	/**
	 * Replaced in onCreate by the list deserialized from the intent bundle. Every later step reads
	 * this list: the totals, the split request, the thumbnails, the listing screen, cart deletion
	 * and the success screen.
	 */
	ArrayList<ProductCar> productCars = new ArrayList<ProductCar>();
	/** 商品总价格 */
	double orderPrice = 0.0, totalPrice = 0.0;

	/**
	 * Holds the threshold (getCouponsXiaofei) of the most recently applied coupon. totalPrice
	 * starts equal to orderPrice, and coupon choices move it by these thresholds or, in msgCodeB,
	 * by a face value.
	 */
	double extraPrice = 0;
	/**
	 * Sent unchanged as the last argument of every split request.
	 */
	String discountMode = "0";
	/**
	 * Read from Constants.UserId when the activity object is constructed, so a later change to the
	 * constant is not seen. Passed to the address request.
	 */
	private String userId = Constants.UserId;
	/** 发票 */
	String invoiceType = "",// 类型
			invoiceKind = "", invoiceTitle = "";// 抬头
	/**
	 * 0：不要发票；1：普通个人发票；2：普通公司发票；3：增值税发票
	 */
	int invoiceMode = 0;
	/**
	 * Shared between the UI thread and the background tasks. A null value means no dialog is open.
	 * Each background task spins until this field is null or its dialog has stopped showing, so
	 * every path that ends a step must dismiss the dialog and null the field.
	 */
	MyProgressDialog progressDialog = null;
	/**
	 * Handler codes that have a case in handleMessage: A starts the split request, B shows the
	 * split reply, C shows the reply's address, D starts payment, E shows the invoice, F shows a
	 * picked address and J opens the success screen.
	 */
	private final int msgCodeA = 1000, msgCodeB = 1001, msgCodeC = 1002,
			msgCodeD = 1003, msgCodeE = 1004, msgCodeF = 1005,
			msgCodeG = 1006, msgCodeH = 1007, msgCodeI = 1008,
			msgCodeJ = 1009;

	/**
	 * Set from the split reply in requestSplitOrder. requestSplitOrderCoupon replaces its groups,
	 * and submitOrder and the coupon popup read its first or every group.
	 */
	SplitorderResponse splitOrder;
	/**
	 * The address that submitOrder copies into every sub-order. It is set by requestAddress
	 * (default entry), by onActivityResult (picked entry) and by msgCodeC (the split reply's
	 * address, possibly null).
	 */
	CardStoreGetProfilesAddressResponse selectedAddress;

	/**
	 * isSubmitReady turns true at msgCodeB and is never reset here. isDeleteMode comes from the
	 * "isDelete" extra and decides whether msgCodeD removes the ordered items from the cart.
	 */
	boolean isSubmitReady = false, isDeleteMode = false;
	/**
	 * Built in onCreate and given the goods total in initViews. submitOrder's success callback
	 * gives it the order code, and msgCodeD calls pay on it.
	 */
	private GetPayOrderId payOrderIdFetcher = null;
	/**
	 * Reused by every navigation here; each use builds a new Intent first.
	 */
	private Intent intent;
	/**
	 * Scratch field that requestSplitOrder overwrites for each item; only the list built there is
	 * sent.
	 */
	private CreateCutShoppingRequest cutShoppingRequest;

	/**
	 * All setup happens only when the intent carries a "bundle" extra. Without it the layout is
	 * shown, but no view is looked up, no listener is set and no request is sent.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(FuCardShopOrder_OK.this);
		setContentView(R.layout.activity_fu_card_shop_order);

		if (getIntent().hasExtra("bundle")) {
			Bundle bundles = getIntent().getBundleExtra("bundle");
			// The unchecked cast takes whatever was stored under "list". initViews calls size() on
			// it at once, so the bundle must carry a list there.
			productCars = (ArrayList<ProductCar>) bundles
					.getSerializable("list");
			isDeleteMode = getIntent().getExtras().getBoolean("isDelete", false);

			// The loader must exist before initViews, which displays the thumbnails with it.
			imageLoader = new BitmapUtils(this);
			imageLoader.configDefaultLoadingImage(R.drawable.default_product);
			imageLoader
					.configDefaultLoadFailedImage(R.drawable.default_product);

			// Made before initViews because initViews hands it the formatted goods total.
			payOrderIdFetcher = new GetPayOrderId(this, null, "", true);
			initViews();
			// Starts the chain address → split (msgCodeA) → coupons; submitting stays blocked
			// until the split reply arrives.
			requestAddress();
		}
	}

	/**
	 * Looks up and wires every view, then sums the goods total from the items' prices and
	 * quantities. It shows the ID section when an item needs it and fills up to three thumbnails.
	 * The caller must have set imageLoader and payOrderIdFetcher first.
	 */
	private void initViews() {
		addressContainer = findViewById(R.id.fu_card_address_container);
		addressView = findViewById(R.id.fu_card_shop_order_address);
		bottomContainer = findViewById(R.id.fu_card_shop_order_bottom);
		addressView.setOnClickListener(this);

		rootLayout = findViewById(R.id.fu_card_shop_order_parent);
		backButton = findViewById(R.id.fu_toolbar_button_back);
		titleView = findViewById(R.id.fu_toolbar_text_title);
		rightView = findViewById(R.id.fu_toolbar_text_right);
		backButton.setOnClickListener(this);
		titleView.setText("确认订单");
		rightView.setVisibility(View.GONE);

		contentScroll = findViewById(R.id.fu_card_order_content_scroll);
		// Kept hidden until msgCodeB, so the order cannot be seen or reviewed before the split
		// reply.
		contentScroll.setVisibility(View.GONE);
		/**
		 * 全部的商品
		 */
		productListLayout = findViewById(R.id.fu_card_order_product_container);
		productListLayout.setOnClickListener(this);
		productLayout = findViewById(R.id.fu_card_order_product_layout);
		secondImageLayout = findViewById(R.id.fu_card_order_product_layout2);
		thirdImageLayout = findViewById(R.id.fu_card_order_product_layout3);
		firstImage = findViewById(R.id.fu_card_order_product_iv);
		secondImage = findViewById(R.id.fu_card_order_product_iv2);
		thirdImage = findViewById(R.id.fu_card_order_product_iv3);
		productCountView = findViewById(R.id.fu_card_order_product_count);

		/**
		 * 收件人信息
		 */
		addressPickLayout = findViewById(R.id.fu_card_address_pickup);
		addressPickLayout.setOnClickListener(this);
		addressSelectLayout = findViewById(R.id.fu_card_address_select_layout);
		consigneeView = findViewById(R.id.fu_card_shop_order_address_consignee);
		phoneView = findViewById(R.id.fu_card_shop_order_address_phone);
		regionView = findViewById(R.id.fu_card_shop_order_address_region);
		addressDetailView = findViewById(R.id.fu_card_shop_order_address_detail);
		addressSelectLayout.setOnClickListener(this);

		/**
		 * 身份证和发票信息
		 */
		idCardLayout = findViewById(R.id.fu_card_order_id_layout);
		idCardTipView = findViewById(R.id.fu_card_order_id_tips);
		nameInput = findViewById(R.id.fu_card_order_id_name);
		idNumberInput = findViewById(R.id.fu_card_order_id_number);
		invoiceLayout = findViewById(R.id.fu_card_order_invoice_layout);
		invoiceLayout.setOnClickListener(this);
		invoiceTypeView = findViewById(R.id.fu_card_order_invoice_type);
		invoiceTitleView = findViewById(R.id.fu_card_order_invoice_title);

		/**
		 * 优惠券和备注
		 */
		couponLayout = findViewById(R.id.fu_card_order_coupon_layout);
		couponLabelView = findViewById(R.id.fu_card_order_coupon_label);
		couponValueView = findViewById(R.id.fu_card_order_coupon_value);
		couponLayout.setOnClickListener(this);
		noteInput = findViewById(R.id.fu_card_order_note);

		/**
		 * 底部的总结算和提交按钮
		 */
		orderAmountView = findViewById(R.id.fu_card_order_total);
		shippingView = findViewById(R.id.fu_card_order_shipping);
		payAmountView = findViewById(R.id.fu_card_order_pay);
		submitView = findViewById(R.id.fu_card_order_submit);
		submitView.setOnClickListener(this);

		// Adds sale price times quantity for each item. For example, items "12.5"×"2" and "3"×"1"
		// give orderPrice 28.0. A non-numeric price or quantity throws NumberFormatException from
		// the parse calls.
		for (int i = 0; i < productCars.size(); i++) {
			String sPrice = productCars.get(i).getsSaleRealPrice();
			String sQuantity = productCars.get(i).getsQuantity();
			Double d = Double.parseDouble(sPrice) * Integer.parseInt(sQuantity);
			orderPrice = orderPrice + d;
			// Any item whose pickage id is "1" (case ignored) makes the ID section visible, which
			// later makes submitOrder require a name and ID number. Nothing here hides the section
			// again.
			if ("1".equalsIgnoreCase(productCars.get(i).getsPickageId())) {
				idCardLayout.setVisibility(View.VISIBLE);
			}
		}
		// Utils.amtFormat gets the total in hundredths as a string, for example 28.0 becomes
		// "2800.0".
		String priceString = Utils.amtFormat(orderPrice * 100 + "");
		// The formatted goods total is given to the payment helper as the order's money.
		payOrderIdFetcher.setOrderIdMoney(priceString);
		orderAmountView.setText("￥" + ":" + priceString);

		// totalPrice is still 0 here, so it becomes equal to orderPrice. The coupon steps later
		// lower it from this value.
		totalPrice += orderPrice;

		priceString = Utils.amtFormat(totalPrice * 100 + "");
		payAmountView.setText("￥" + priceString);

		/**
		 * 
		 *判断是否是3个笔
		 */
		if (productCars.size() == 1) {
			imageLoader.display(firstImage, ""
					+ Utils.getStringURL(productCars.get(0).getsProductImgUrl()));
			secondImageLayout.setVisibility(View.GONE);
			thirdImageLayout.setVisibility(View.GONE);
		} else if (productCars.size() == 2) {
			imageLoader.display(firstImage, ""
					+ Utils.getStringURL(productCars.get(0).getsProductImgUrl()));
			imageLoader.display(secondImage, ""
					+ Utils
							.getStringURL(productCars.get(1).getsProductImgUrl()));
			thirdImageLayout.setVisibility(View.GONE);
		} else {
			imageLoader.display(firstImage, ""
					+ Utils.getStringURL(productCars.get(0).getsProductImgUrl()));
			imageLoader.display(secondImage, ""
					+ Utils
							.getStringURL(productCars.get(1).getsProductImgUrl()));
			imageLoader.display(thirdImage, ""
					+ Utils
							.getStringURL(productCars.get(2).getsProductImgUrl()));
		}
		productCountView.setText("共" + productCars.size() + "种");

	}

	/**
	 * Switches on resultCode, not requestCode. Result 2 comes back from the invoice screen and
	 * result 4 from the address manager. For these two codes data must be non-null, because it is
	 * read at once.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Message msg = new Message();
		// Returns focus to the product row after coming back from another screen.
		productListLayout.setFocusable(true);
		switch (resultCode) {
		case 2:
			msg.what = msgCodeE;
			// These locals shadow the fields of the same names; the fields are updated together
			// once invoiceMode has been chosen.
			String invoiceType = "";
			String invoiceKind = "";
			String invoiceTitle = "";
			// The three invoice extras are read only when a "note" extra is present. Otherwise all
			// stay empty, no branch below matches, and invoiceMode keeps its earlier value.
			if (data.hasExtra("note")) {
				invoiceType = data.getStringExtra("Invoices");
				invoiceKind = data.getStringExtra("Invoices_type");
				invoiceTitle = data.getStringExtra("Invoices_name");
			}
			// Example: type "普通发票" with kind "公司" sets invoiceMode to 2. An ordinary invoice with
			// any other kind leaves the mode unchanged.
			if ("不要发票".equalsIgnoreCase(invoiceType)) {
				invoiceMode = 0;
			} else if ("普通发票".equalsIgnoreCase(invoiceType)) {
				if ("个人".equalsIgnoreCase(invoiceKind)) {
					invoiceMode = 1;
				} else if ("公司".equalsIgnoreCase(invoiceKind)) {
					invoiceMode = 2;
				}
			} else if ("增值税发票".equalsIgnoreCase(invoiceType)) {
				invoiceMode = 3;
			}
			// Stored before the message is sent so that msgCodeE reads the new values.
			this.invoiceType = invoiceType;
			this.invoiceKind = invoiceKind;
			this.invoiceTitle = invoiceTitle;
			handler.sendMessage(msg);
			break;
		case 4:
			msg.what = msgCodeF;
			// The check is on the "address" extra, but the list is read from the "addressbundle"
			// bundle, so that bundle must be present whenever "address" is.
			if (data.hasExtra("address")) {
				Bundle bundle = data.getBundleExtra("addressbundle");
				ArrayList<CardStoreGetProfilesAddressResponse> addresss = (ArrayList<CardStoreGetProfilesAddressResponse>) bundle
						.getSerializable("arrayListsaddress");
				if (addresss != null && addresss.size() > 0) {
					int position = bundle.getInt("addressposition", 0);
					// Position -1 means no address was picked, so the pick prompt comes back and
					// submitting is blocked again. Any other position picks that entry, and
					// msgCodeF shows it. The default is 0 when the key is missing.
					if (position == -1) {
						addressPickLayout.setVisibility(View.VISIBLE);
						addressSelectLayout.setVisibility(View.GONE);
					} else {
						// A newly picked address does not send a new split request; splitOrder
						// stays as it was.
						selectedAddress = null;
						selectedAddress = addresss.get(position);
						handler.sendMessage(msg);
					}
				} else {
					addressPickLayout.setVisibility(View.VISIBLE);
					addressSelectLayout.setVisibility(View.GONE);
				}
			}
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fu_toolbar_button_back:
			// Same confirmation dialog as the hardware back key in onKeyDown.
			showExitDialog();
			break;
		case R.id.fu_card_shop_order_address://获取地址
			// A successful fetch also sends msgCodeA, so the split and coupon requests run again.
			requestAddress();
			break;
		// The listing screen gets the whole product list under "sendlist" inside a bundle named
		// "bundle".
		case R.id.fu_card_order_product_container:
			intent = null;
			intent = new Intent(FuCardShopOrder_OK.this,
					FuCardShopOrderListing.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("sendlist", productCars);
			intent.putExtra("bundle", bundle);
			startActivity(intent);
			Utils.overridePendingTransitionNext(FuCardShopOrder_OK.this);
			break;
		// Both address rows open the address manager with "fromwhere" set and request code 4. The
		// choice returns through onActivityResult under resultCode 4.
		case R.id.fu_card_address_pickup:
			intent = null;
			intent = new Intent(FuCardShopOrder_OK.this,
					FCardStoreAddressManager.class);
			intent.putExtra("fromwhere", true);
			startActivityForResult(intent, 4);
			Utils.overridePendingTransitionNext(FuCardShopOrder_OK.this);
			break;
		case R.id.fu_card_address_select_layout:
			intent = null;
			intent = new Intent(FuCardShopOrder_OK.this,
					FCardStoreAddressManager.class);
			intent.putExtra("fromwhere", true);
			startActivityForResult(intent, 4);
			Utils.overridePendingTransitionNext(FuCardShopOrder_OK.this);

			break;
		// The invoice screen uses request code 2, and its answer returns under resultCode 2.
		case R.id.fu_card_order_invoice_layout:
			intent = null;
			intent = new Intent(FuCardShopOrder_OK.this,
					FCardStoreInvoice.class);
			startActivityForResult(intent, 2);
			Utils.overridePendingTransitionNext(FuCardShopOrder_OK.this);
			break;
		case R.id.fu_card_order_coupon_layout:
			// The popup opens only when there is at least one coupon to choose from.
			if (couponList.size() > 0) {
				showCouponPopup();
			}
			break;
		case R.id.fu_card_order_submit:
			// Submitting needs the split reply (isSubmitReady) and a shown address row. isShown()
			// is false while the pick prompt is hidden or any ancestor is not visible.
			if (isSubmitReady && addressPickLayout.isShown() != true) {
				// onPreExecute runs on the UI thread and doInBackground on a pool thread, so
				// submitOrder reads the inputs and builds the requests off the UI thread. With the
				// thread pool, this task and the payment task of msgCodeD can run side by side;
				// the default serial executor would queue the second behind this one's wait loop.
				new AsyncTask<Void, Void, Void>() {
					protected void onPreExecute() {
						// An existing dialog is reused and not shown again, so only one submitting
						// dialog is open at a time.
						if (progressDialog == null) {
							progressDialog = MyProgressDialog.createDialog(
									FuCardShopOrder_OK.this, "正在提交订单");
							progressDialog.show();
						}
					}

					protected Void doInBackground(Void... params) {
						/**
						 * 提交订单
						 */
						submitOrder();
						// This keeps the background thread busy until the progress dialog is
						// dismissed and nulled, which happens in the msgCodeD branch or when the
						// order is refused or fails. If the dialog never closes, the thread never
						// ends.
						while (progressDialog != null
								&& progressDialog.isShowing()) {
						}
						return null;
					}
				}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			} else {
				// Also shown when the split reply has not arrived yet, since isSubmitReady is then
				// still false.
				MyToast.makeText(FuCardShopOrder_OK.this, "请选择收货地址", Toast.LENGTH_SHORT)
						.show();
			}
			break;
		}
	}

	/**
	 * Built while the activity object is constructed on the main thread, so the default
	 * constructor ties it to the main looper. Every branch runs on the UI thread, which lets
	 * network callbacks and the background submit task update views through it.
	 */
	Handler handler = new Handler() {
		@Override
		@SuppressLint("NewApi")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// requestSplitOrderCoupon sends splitOrder as its payload, so it starts only once the
			// split request has stored its reply (see requestSplitOrder).
			case msgCodeA:
				requestSplitOrder(payOrderIdFetcher.getOrder());
				break;
			case msgCodeB:
				// The first moment the order content is visible and the submit button accepted.
				contentScroll.setVisibility(View.VISIBLE);
				isSubmitReady = true;
				// This makes one SplitOrderCoupon per account group, afresh each time msgCodeB
				// arrives, so a repeated reply leaves one per group of the latest reply.
				splitCoupons.clear();
				// In the inner loop each coupon entry j overwrites the same group's lists, so
				// every group keeps the shop and mall lists of its last coupon entry.
				for (int i = 0; i < splitOrder.getGroupbyAccounts().size(); i++) {
					SplitOrderCoupon splitOrderCoupon = new SplitOrderCoupon();
					splitCoupons.add(splitOrderCoupon);
					for (int j = 0; j < splitOrder.getGroupbyAccounts().get(i)
							.getCoupns().size(); j++) {
						List<SplitOrderCoupon.AllShopCouponsName> shopCoupons = splitOrder
								.getGroupbyAccounts().get(i)
								.getCoupns().get(j).getAllShopCoupons();

						List<SplitOrderCoupon.AllMallCouponsName> mallCoupons = splitOrder
								.getGroupbyAccounts().get(i)
								.getCoupns().get(j).getAllMallCoupons();
						splitCoupons.get(i).setAllShopCoupons(shopCoupons);
						splitCoupons.get(i).setAllMallCoupons(mallCoupons);
					}
				}
				// Preselects from the first group only: its first shop coupon, then its first mall
				// coupon. When both match entries in couponList, both are checked, and the mall
				// one's code, amount and id overwrite the shop one's because that block runs
				// second.
				if (splitCoupons.size() > 0) {
					List<SplitOrderCoupon.AllShopCouponsName> shopCoupons = splitCoupons.get(0)
							.getAllShopCoupons();
					List<SplitOrderCoupon.AllMallCouponsName> mallCoupons = splitCoupons.get(0)
							.getAllMallCoupons();
					if (shopCoupons.size() > 0) {
						String id = shopCoupons.get(0).getCouponClassify()
								.getcId();
						String money = shopCoupons.get(0).getCouponClassify()
								.getAmount();
						if (couponList.size() > 0) {
							for (int i = 0; i < couponList.size(); i++) {
								// The server-side coupon id must be non-null, because equals is
								// called on it.
								if (id.equals(couponList.get(i).getCouponsId())) {
									couponList.get(i)
											.setCouponsLabel("优惠：已优惠" + money
													+ "元");
									couponList.get(i).setChecked(true);
									couponCode = couponList.get(i)
											.getCouponsCode();
									discountAmount = new String(money);
									discountId = id;
									break;
								}
							}
						}
					}
					if (mallCoupons.size() > 0) {
						String id = mallCoupons.get(0).getCouponClassify()
								.getcId();
						String money = mallCoupons.get(0).getCouponClassify()
								.getAmount();
						if (couponList.size() > 0) {
							for (int i = 0; i < couponList.size(); i++) {
								if (id.equals(couponList.get(i).getCouponsId())) {
									couponList.get(i)
											.setCouponsLabel("优惠：已优惠" + money
													+ "元");
									couponList.get(i).setChecked(true);
									couponCode = couponList.get(i)
											.getCouponsCode();
									discountAmount = new String(money);
									discountId = id;
									break;
								}
							}
						}
					}
				}
				// The badge shows how many coupons couponList holds, whether or not one was
				// preselected.
				if (couponList.size() > 0) {
					couponLabelView.setText(couponList.size() + "张可用");
					couponLabelView.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.fu_shape_roundred_red));
					couponLabelView.setTextColor(getResources().getColor(
							R.color.red));
					// A non-empty global Constants.couponCode takes the face value
					// (getCouponsMianJia) of the matching coupon off the order total and makes it
					// the chosen coupon that submitOrder takes off the order. totalPrice is set from
					// orderPrice, so a repeated msgCodeB takes it off once.
					if(Constants.couponCode.trim().equals("")){
						couponValueView.setText("选择优惠券");
					}else{
						Toast.makeText(FuCardShopOrder_OK.this, Constants.couponCode, Toast.LENGTH_SHORT).show();
						// count can only be 0 or 1 because the loop breaks on the first matching
						// code.
						int count =0;
						String countCoupon = null;//显示优惠的内容
						for(CouponsBean list:couponList){
							if(list.getCouponsCode().equals(Constants.couponCode)){
							// Face value off the goods total: orderPrice 100 and a face value of
							// "20" make totalPrice 80.
							double	shiji = Double.valueOf(list.getCouponsMianJia());
							totalPrice = orderPrice - shiji;
							countCoupon = list.getCouponsMianJia();
							discountAmount = countCoupon;
							discountId = list.getCouponsId();
							count++;
							break;
						}}
						// Without a match the value text keeps whatever it showed before.
						if(count==1){
							couponValueView.setText("抵扣" + countCoupon + "元");
						}
					}

					String payAmount = Utils.amtFormat(totalPrice * 100 + "");
					payAmountView.setText("￥" + payAmount);
				} else {
					// Without coupons the labels are cleared and totalPrice is shown as it stands.
					couponLabelView.setText("未选择");
					couponLabelView.setBackgroundDrawable(null);
					couponLabelView.setTextColor(getResources().getColor(
							R.color.font_color_9));
					couponValueView.setText("");
					payAmountView.setText("￥"
							+ Utils.amtFormat(totalPrice * 100 + ""));
				}
				
				break;
			case msgCodeC:
				// The split reply's address replaces the one chosen by requestAddress. A null
				// address brings back the pick prompt, which blocks submitting until the user
				// picks one.
				selectedAddress = null;
				selectedAddress = splitOrder.getA();
				if (selectedAddress == null) {
					addressSelectLayout.setVisibility(View.GONE);
					addressPickLayout.setVisibility(View.VISIBLE);
				} else {
					addressSelectLayout.setVisibility(View.VISIBLE);
					addressPickLayout.setVisibility(View.GONE);

					consigneeView.setText(selectedAddress.getaRealName());

					String phone = selectedAddress.getaPhone();
					if (TextUtils.isEmpty(phone) || "false".equalsIgnoreCase(phone)) {
						phone = selectedAddress.getaMobilePhone();
					}
					phoneView.setText(phone);
					regionView.setText(selectedAddress.getaProvinceName()
							+ selectedAddress.getaCityName()
							+ selectedAddress.getaCountyName());
					addressDetailView.setText("" + selectedAddress.getaAddress());
				}
				break;
			case msgCodeD:
				// Closing the submit dialog ends the submit task's wait loop, because its
				// condition reads this field.
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
				// The helper normally exists since onCreate; a fresh one here has an empty order
				// code.
				if (payOrderIdFetcher == null) {
					payOrderIdFetcher = new GetPayOrderId(FuCardShopOrder_OK.this, null, "", true);
				}
				// With isDeleteMode the ordered items are handed to delCartShop before payment
				// starts.
				if (isDeleteMode) {
					payOrderIdFetcher.delCartShop(productCars);
				}
				
				// Same pattern as the submit task: the dialog goes up on the UI thread, then pay
				// runs on a pool thread that spins while progressDialog is showing.
				new AsyncTask<Void, Void, Void>(){
					public void onPreExecute(){
						if (progressDialog == null) {
							progressDialog = MyProgressDialog.createDialog(
									FuCardShopOrder_OK.this, "正在处理中");
							progressDialog.show();
						}
					}
					@Override
					protected Void doInBackground(Void... params) {
						// The helper gets the activity itself and uses the order code set in
						// submitOrder's success callback.
						payOrderIdFetcher.pay(FuCardShopOrder_OK.this);
						while(progressDialog!=null&& progressDialog.isShowing()){
							
						}
						return null;
					}
					
				}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				
			
				break;
			case msgCodeE:
				// The label reads "不开发票" only when invoiceType is exactly "0"; every other value,
				// the empty string included, shows the paper ordinary-invoice label.
				if ("0".equals(invoiceType)) {
					invoiceTypeView.setText("不开发票");
				} else {
					invoiceTypeView.setText("普通发票(纸质)");
				}
				invoiceTitleView.setText(invoiceTitle);
				break;
			case msgCodeF://显示地址信息的
				// Sent only from onActivityResult right after selectedAddress was set to the
				// picked entry, so the getters are called on that entry without a null check.
				addressSelectLayout.setVisibility(View.VISIBLE);
				addressPickLayout.setVisibility(View.GONE);
				consigneeView.setText(selectedAddress.getaRealName());
				String phone = selectedAddress.getaPhone();
				if (TextUtils.isEmpty(phone)
						|| "false".equalsIgnoreCase(phone)) {
					phone = selectedAddress.getaMobilePhone();
				}
				phoneView.setText(phone);
				regionView.setText(selectedAddress.getaProvinceName()
						+ selectedAddress.getaCityName()
						+ selectedAddress.getaCountyName());
				addressDetailView.setText(selectedAddress.getaAddress());
				break;
			case msgCodeJ:
				// Leaves for the success screen with the ordered items and finishes this screen.
				openPaySuccess(productCars);
				break;
			}
		}
	};

	/**
	 * 地址管理
	 */

	final void requestAddress() {// 获取所有的收货地址
		// Fetches all addresses for userId. On success the first entry whose aIsDefault is exactly
		// "True" (case-sensitive) wins, or the first entry if none matches; it is shown and
		// msgCodeA starts the split request. An empty or unparsable list shows the pick prompt and
		// sends no split request, so submitting stays blocked.
		YFHttp.doGetAnyProfilesAddress(new RequestCallBack<byte[]>() {
			public void onFailure(HttpException arg0, String error) {
				// The error text is shown first, then one more toast that depends on whether the
				// device reports a network connection.
				Utils.showToast(FuCardShopOrder_OK.this,error);
				if(Utils.isNetworkConnected(FuCardShopOrder_OK.this)==false){
					Toast.makeText(FuCardShopOrder_OK.this, "网络连接异常", Toast.LENGTH_SHORT).show();
				}else{
					Toast.makeText(FuCardShopOrder_OK.this, "出现未知错误", Toast.LENGTH_SHORT).show();

				}
			}

			public void onSuccess(ResponseInfo<byte[]> message) {
				// The response bytes become a String in the platform's default charset before
				// parsing.
				ArrayList<CardStoreGetProfilesAddressResponse> addresss = GsonTools
						.changeGsonToBeanArrayLists(
								new String(message.result),
								CardStoreGetProfilesAddressResponse.class);
				if (addresss != null && addresss.size() > 0) {
					addressSelectLayout.setVisibility(View.VISIBLE);
					addressPickLayout.setVisibility(View.GONE);

					selectedAddress = addresss.get(0);
					// 设置默认的地址
					for (int i = 0; i < addresss.size(); i++) {
						// Example: entries A ("False"), B ("True"), C ("True") select B, because
						// the loop stops at the first match.
						if ("True".equals(addresss.get(i)
								.getaIsDefault())) {
							selectedAddress = addresss.get(i);
							break;
						}
					}
					String phone = selectedAddress.getaPhone();
					if (TextUtils.isEmpty(phone)
							|| "false".equalsIgnoreCase(phone)) {
						phone = selectedAddress.getaMobilePhone();
					}

					consigneeView.setText(selectedAddress.getaRealName());
					phoneView.setText(phone);
					regionView.setText(selectedAddress.getaProvinceName()
							+ selectedAddress.getaCityName()
							+ selectedAddress.getaCountyName());

					addressDetailView.setText(""
							+ selectedAddress.getaAddress());

					// Only sent when an address is shown, so a split never runs without one.
					handler.sendEmptyMessage(msgCodeA);
				}else{
					addressSelectLayout.setVisibility(View.GONE);
					addressPickLayout.setVisibility(View.VISIBLE);
				}
			}
		}, userId);
	}

	/**
	 * One entry per account group, rebuilt in msgCodeB. submitOrder reads it by the same index as
	 * the groups.
	 */
	ArrayList<SplitOrderCoupon> splitCoupons = new ArrayList<SplitOrderCoupon>();

	/**
	 * Sends the current splitOrder for coupon calculation. On success the groups of the reply's
	 * first element replace splitOrder's groups; an empty reply keeps the old ones. msgCodeC is
	 * sent either way. splitCoupons, built in msgCodeB from the earlier groups, is not rebuilt
	 * here.
	 */
	final void requestSplitOrderCoupon() {// 计算优惠券
		YFHttp.doSplitOrderCoupon(new RequestCallBack<byte[]>() {
			public void onFailure(HttpException arg0, String arg1) {
				// On failure no msgCodeC is sent, so the address from requestAddress stays on
				// screen.
				Toast.makeText(FuCardShopOrder_OK.this, "出现未知错误", Toast.LENGTH_SHORT).show();

			}

			public void onSuccess(ResponseInfo<byte[]> arg0) {
				ArrayList<SplitOrderCoupon> s2 = GsonTools
						.changeGsonToBeanArrayList(new String(arg0.result),
								SplitOrderCoupon.class);
				if (s2.size() > 0) {
					splitOrder.setGroupbyAccounts(s2.get(0)
							.getGroupbyAccounts());
				}
				handler.sendEmptyMessage(msgCodeC);
			}
		}, splitOrder);
	}

	/**
	 * 对订单进行拆分
	 */
	private void requestSplitOrder(String orderId) {
		// Copies each cart item's fields into a CreateCutShoppingRequest, one per item in the same
		// order as productCars. The list is sent with the order id and discountMode.
		ArrayList<cn.bradafen.mall.entity.CreateCutShoppingRequest> createCutShoppings = new ArrayList<cn.bradafen.mall.entity.CreateCutShoppingRequest>();
		for (int i = 0; i < productCars.size(); i++) {
			cutShoppingRequest = null;
			String accountId = productCars.get(i).getsAccountId();
			String addTime = productCars.get(i).getsAddTime();
			String areaId = productCars.get(i).getsAreaId();
			String collection = productCars.get(i).getsCollection();
			String collectionId = productCars.get(i).getsCollectionId();
			String high = productCars.get(i).getsHigh();
			String id = productCars.get(i).getsId();
			String isDelete = productCars.get(i).getsIsDelete();
			String isUsed = productCars.get(i).getsIsUsed();
			String long1 = productCars.get(i).getsLong();
			String pickageId = productCars.get(i).getsPickageId();
			String picturePath = productCars.get(i).getsPicturePath();
			String price = productCars.get(i).getsPrice();
			String productId = productCars.get(i).getsProductId();
			String productImgUrl = productCars.get(i).getsProductImgUrl();
			String productName = productCars.get(i).getsProductName();
			String quantity = productCars.get(i).getsQuantity();
			String saleRealPrice = productCars.get(i).getsSaleRealPrice();
			String shippingPrice = productCars.get(i).getsShippingPrice();
			String shippingTemplateId = productCars.get(i)
					.getsShippingTemplateId();
			String sku = productCars.get(i).getsSku();
			String updateTime = productCars.get(i).getsUpdateTime();
			// This local shadows the userId field and carries each item's own user id.
			String userId = productCars.get(i).getsUserId();
			String width = productCars.get(i).getsWidth();
			// An empty or null collection is sent as "" so the request never carries null for it.
			if (TextUtils.isEmpty(collection)) {
				collection = "";
			}
			// Every argument is a String, so the compiler cannot catch a swapped position; the
			// order must match the constructor's parameter order exactly.
			cutShoppingRequest = new CreateCutShoppingRequest(accountId,
					addTime, areaId, collection, collectionId, high, id,
					isDelete, isUsed, long1, pickageId, picturePath, price,
					productId, productImgUrl, productName, quantity,
					saleRealPrice, shippingPrice, shippingTemplateId, sku,
					updateTime, userId, width);
			createCutShoppings.add(cutShoppingRequest);
		}
		YFHttp.doSplitOrder(new RequestCallBack<byte[]>() {
			public void onFailure(HttpException arg0, String arg1) {
				Toast.makeText(FuCardShopOrder_OK.this, "出现未知错误", Toast.LENGTH_SHORT).show();

			}

			public void onSuccess(ResponseInfo<byte[]> arg0) {
				splitOrder = GsonTools.changeGsonToBean(
						new String(arg0.result), SplitorderResponse.class);
				// msgCodeB is sent, and the coupon request started, only for a reply that has
				// groups. A parse failure or a reply without groups leaves isSubmitReady and the
				// content view unchanged, with no message shown.
				if (splitOrder != null
						&& splitOrder.getGroupbyAccounts() != null) {//分割商品订单是否正确
					handler.sendEmptyMessage(msgCodeB);
					requestSplitOrderCoupon();
				}
			}
		}, orderId, createCutShoppings, discountMode);

	}

	/**
	 * Shows a one-button message dialog. Confirm cancels it, then finishes the screen when isExit
	 * is set or opens the success screen otherwise. The layout is set after show(), so it replaces
	 * the one the dialog puts in when first shown. Outside taps do not close it, but the back key
	 * does.
	 */
	final void showMessageDialog(String msg, final boolean isExit,
			boolean delete) {// 显示支付信息
		final AlertDialog builder = new Builder(FuCardShopOrder_OK.this).create();
		builder.show();
		Window window = builder.getWindow();
		window.setContentView(R.layout.fu_card_dialog_rededit);
		TextView message = window.findViewById(R.id.dialog_message);
		TextView send = window.findViewById(R.id.dialog_confirm);

		message.setText(msg);
		WindowManager.LayoutParams params = builder.getWindow()
				.getAttributes();
		params.alpha = 1.0f;
		params.dimAmount = 0.5f;
		builder.getWindow().setAttributes(params);
		builder.setCanceledOnTouchOutside(false);
		builder.setCancelable(true);

		send.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				builder.cancel();
				if (isExit) {
					FuCardShopOrder_OK.this.finish();
				} else {// 进行判断是不是成功
					openPaySuccess(productCars);

				}
			}
		});
	}

	/**
	 * The items go under "productResponselist" inside the "bundleOrder" bundle. This screen
	 * finishes right after starting the success screen, and the transition is applied last.
	 */
	private void openPaySuccess(ArrayList<ProductCar> products) {// 如果支付成功
		intent = null;
		intent = new Intent(FuCardShopOrder_OK.this,
				FCardStorePayStyleSuccess.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("productResponselist", products);
		intent.putExtra("bundleOrder", bundle);
		startActivity(intent);
		finish();
		Utils.overridePendingTransitionNext(FuCardShopOrder_OK.this);
	}

	boolean flagPending = false;
	/**
	 * Code of the coupon last applied through the popup or preselected in msgCodeB; cleared when a
	 * tap leaves no coupon chosen.
	 */
	String couponCode = "";
	/**
	 * submitOrder lowers the first group's total only when both this and discountAmount are
	 * non-empty.
	 */
	String discountId = "";
	/**
	 * Parsed as a double in submitOrder and taken off the first group's subtotal, so it must be
	 * numeric whenever discountId is set.
	 */
	String discountAmount = "";
	/**
	 * Read from Constants.UserId at construction and used as the profile account and log editor of
	 * every sub-order.
	 */
	private String profileAccountId = Constants.UserId;
	/**
	 * Prefix that submitOrder adds to a product image path that does not already contain it.
	 */
	private String imageBaseUrl = "http://img4.shop.example:8022/";
	
	/**
	 * Coupons offered in the popup. Each entry's checked flag marks the chosen one,
	 * getCouponsXiaofei is the threshold that moves totalPrice, and getCouponsMianJia is the face
	 * value shown in labels.
	 */
	ArrayList<CouponsBean> couponList = new ArrayList<CouponsBean>();
	/**
	 * Recreated every time the popup opens, always over the same couponList.
	 */
	private FuCardCopon_popuAdapter couponAdapter;

	/**
	 * Opens a full-screen popup: a translucent masker on the top half and the coupon list below
	 * it. The masker or the close button dismisses it. A tap on a different coupon swaps the
	 * chosen one, moving totalPrice by the thresholds and updating the labels and discount fields.
	 * A tap on the coupon already chosen just closes the popup.
	 */
	@SuppressLint("NewApi")
	private void showCouponPopup() {// 显示选择优惠券
		final PopupWindow popupWindow = new PopupWindow();
		View view = View.inflate(FuCardShopOrder_OK.this,
				R.layout.fu_card_pay_bottom, null);
		ListView popupList = view.findViewById(R.id.list);
		Button close = view.findViewById(R.id.pay_close);
		TextView masker = view.findViewById(R.id.pay_masker);
		masker.setAlpha(0.5f);
		// The masker takes half the display height; for example, a 1920-pixel display gives 960.
		int maskerHeight = (int) (0.5 * FuCardShopOrder_OK.this.getWindow()
				.getWindowManager().getDefaultDisplay().getHeight());
		LayoutParams layout2 = new LayoutParams(LayoutParams.MATCH_PARENT,
				maskerHeight);
		masker.setLayoutParams(layout2);
		masker.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
		close.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
		// When the popup closes, the activity window's alpha is set back to fully opaque.
		popupWindow.setOnDismissListener(new OnDismissListener() {
			public void onDismiss() {
				WindowManager.LayoutParams lp = FuCardShopOrder_OK.this
						.getWindow().getAttributes();
				lp.alpha = 1f;
				FuCardShopOrder_OK.this.getWindow().setAttributes(lp);
			}
		});

		if (couponAdapter != null) {
			couponAdapter = null;
		}
		// The adapter reads couponList itself, so checked flags changed below show up after
		// notifyDataSetChanged.
		couponAdapter = new FuCardCopon_popuAdapter(FuCardShopOrder_OK.this,couponList);
		couponAdapter.setCoupon_Reach(new Coupon_Reach() {//优惠到了的
			public void isShow(int position) {
				// The coupon's threshold is parsed here, so a non-numeric value throws.
				extraPrice = Double.parseDouble(couponList.get(position).getCouponsXiaofei());//小于多少使用
				// The total never goes negative: totalPrice 30 with a threshold of 50 becomes 0,
				// while 80 with a threshold of 50 becomes 30.
				if ((totalPrice - extraPrice) >= 0) {
					totalPrice = totalPrice - extraPrice;
				} else {
					totalPrice = 0;
				}
				
				String countCoupon = couponList.get(position).getCouponsMianJia();
				couponList.get(position).setChecked(true);
				String payAmount = Utils
						.amtFormat((totalPrice) * 100 + "");
				payAmountView.setText("￥" + payAmount);
				// Wraps the shop and mall coupon lists of the first group's first coupon entry, so
				// the first group must have at least one entry.
				SplitOrderCoupon couponTotal = new SplitOrderCoupon();
				ArrayList<SplitOrderCoupon> splitOrderCoup = new ArrayList<SplitOrderCoupon>();
				splitOrderCoup.add(couponTotal);
				if (splitOrderCoup.size() > 0) {
					splitOrderCoup.get(0).setAllShopCoupons(
							splitOrder.getGroupbyAccounts().get(0)
									.getCoupns().get(0).getAllShopCoupons());
					splitOrderCoup.get(0).setAllMallCoupons(
							splitOrder.getGroupbyAccounts().get(0)
									.getCoupns().get(0).getAllMallCoupons());
				}
				List<SplitOrderCoupon.AllShopCouponsName> shopCoupons = splitOrderCoup.get(0)
						.getAllShopCoupons();
				List<SplitOrderCoupon.AllMallCouponsName> mallCoupons = splitOrderCoup.get(0)
						.getAllMallCoupons();

				// The first shop and the first mall coupon entries get the amount "0".
				if (shopCoupons.size() > 0) {
					shopCoupons.get(0).getCouponClassify()
							.setAmount("0");
				}
				if (mallCoupons.size() > 0) {
					mallCoupons.get(0).getCouponClassify()
							.setAmount("0");
				}
				List<SplitorderResponse.GroupbyAccountsName> groupbyAccounts = splitOrder
						.getGroupbyAccounts();
				SplitOrderCoupon.CoupnsName coup = groupbyAccounts.get(0)
						.getCoupns().get(0);
				double couponTotalmoney = 0.0;
				double totlMoney = 0.0;
				List<SplitOrderCoupon.AllShopCouponsName> allShopCoupons = coup
						.getAllShopCoupons();
				List<SplitOrderCoupon.AllMallCouponsName> allMallCoupons = coup
						.getAllMallCoupons();
				if (allShopCoupons.size() > 0) {
					String amount = allShopCoupons.get(0)
							.getCouponClassify().getAmount();
					couponTotalmoney = couponTotalmoney
							+ Double.parseDouble(amount);
				} else {
					couponTotalmoney = 0;
				}
				if (allMallCoupons.size() > 0) {
					String amount = allMallCoupons.get(0)
							.getCouponClassify().getAmount();
					couponTotalmoney = couponTotalmoney
							+ Double.parseDouble(amount);
				} else {
					couponTotalmoney = couponTotalmoney + 0;
				}
				// Payable for the first group: shipping plus subtotal minus the two first coupon
				// amounts. For example, shipping "10", subtotal 100 and amounts 20 and 5 give 85.
				totlMoney = Double.parseDouble(groupbyAccounts.get(0)
						.getShippingFree())
						+ groupbyAccounts.get(0)
								.getSubTotalAmount()
						- couponTotalmoney;
				String priceString = Utils.amtFormat(totlMoney * 100 + "");

				// Both labels show the coupon's face value, not the computed amount.
				couponLabelView.setText("已优惠：" + countCoupon + "元");
				couponValueView.setText("已抵扣：" + countCoupon + "元");
				couponLabelView.setBackgroundDrawable(getResources()
						.getDrawable(R.drawable.fu_shape_roundred_red));
				couponLabelView.setTextColor(getResources().getColor(
						R.color.red));
				couponValueView.setTextColor(getResources().getColor(
						R.color.red));
			}
		});
		popupList.setAdapter(couponAdapter);
		// Swaps the chosen coupon. The threshold of the previously checked coupon is added back,
		// the new threshold is tested against the total and then subtracted. The discount fields
		// are recorded when the coupon id appears among the first group's coupons, and the labels
		// are updated.
		popupList.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// Ends as the last checked coupon's position, or -1 when none is checked.
				int index = -1;
				for (int i = 0; i < couponList.size(); i++) {
					if (couponList.get(i).isChecked()) {
						index = i;
					}
				}
				// Tapping the coupon that is already checked skips everything and only refreshes
				// and closes the popup.
				if (index != position
						&& position < couponList.size()) {
					if(index != -1){
						double currentMiuLing = Double.parseDouble(couponList
								.get(index).getCouponsXiaofei());
						// Example: totalPrice 80 with a threshold of 20 checked, then a tap on a
						// threshold of 30, gives 80 + 20 = 100, and 100 − 30 = 70 below.
						totalPrice += currentMiuLing;
						
					}
					
					double minusMiuLing = Double.parseDouble(couponList
							.get(position).getCouponsXiaofei());
					if (totalPrice < minusMiuLing) {
						// The checked coupon's threshold added back above is taken off again; with
						// none checked (index -1) nothing was added.
						MyToast.makeText(FuCardShopOrder_OK.this,
								"价格未达到" + minusMiuLing, Toast.LENGTH_SHORT).show();
						if (index != -1) {
							double currentMiuLing = Double
									.parseDouble(couponList.get(index)
											.getCouponsXiaofei());
							totalPrice -= currentMiuLing;
						}
						// Returning here skips the refresh and dismiss at the end, so the popup
						// stays open for another choice.
						return;
					}
					totalPrice -= minusMiuLing;
					String priceString = Utils.amtFormat(totalPrice * 100
							+ "");
					payAmountView.setText("￥" + priceString);

					// The old coupon is unchecked before the tapped one is toggled, so at most
					// these two flags change.
					if (index != -1) {
						couponList.get(index).setChecked(false);
					}
					couponList.get(position).setChecked(
							!couponList.get(position).isChecked());
					// Remembers the newly applied threshold.
					extraPrice = minusMiuLing;
					String countCoupon = couponList.get(position).getCouponsMianJia();
					SplitOrderCoupon couponTotal = new SplitOrderCoupon();
					ArrayList<SplitOrderCoupon> splitOrderCoup = new ArrayList<SplitOrderCoupon>();
					splitOrderCoup.add(couponTotal);
					if (splitOrderCoup.size() > 0) {
						splitOrderCoup.get(0).setAllShopCoupons(
								splitOrder.getGroupbyAccounts().get(0).getCoupns()
										.get(0).getAllShopCoupons());
						splitOrderCoup.get(0).setAllMallCoupons(
								splitOrder.getGroupbyAccounts().get(0).getCoupns()
										.get(0).getAllMallCoupons());
					}
					List<SplitOrderCoupon.AllShopCouponsName> shopCoupons = splitOrderCoup
							.get(0).getAllShopCoupons();
					List<SplitOrderCoupon.AllMallCouponsName> mallCoupons = splitOrderCoup.get(
							0).getAllMallCoupons();

					// Works on the first group's shop coupons. Without a matching id,
					// discountMoney stays the face value and the three discount fields keep their
					// earlier values.
					if (shopCoupons.size() > 0) {
						String couponId = couponList.get(position)
								.getCouponsId();
						String couponNumber = couponList.get(position)
								.getCouponsCode();
						String discountMoney = couponList.get(position)
								.getCouponsMianJia();

						int isChecked = -1;
						for (int i = 0; i < shopCoupons.size(); i++) {
							
							// A matching coupon id records the code, amount and id that
							// submitOrder later uses to lower the total. couponNumber becomes an
							// empty string here, and discountMoney the matching entry's amount,
							// which is parsed as a double right after the loop.
							if (couponId.equals(shopCoupons.get(i)
									.getCouponClassify().getcId())) {
								isChecked = i;
								couponNumber = new String();
								discountMoney = shopCoupons.get(i).getCouponClassify().getAmount();
								couponCode = couponList.get(position)
										.getCouponsCode();
								discountAmount = couponList.get(position)
										.getCouponsMianJia();
								discountId = couponList.get(position)
										.getCouponsId();
								break;
							}
						}

						double money = Double.parseDouble(discountMoney);
						List<SplitorderResponse.GroupbyAccountsName> groupbyAccounts = splitOrder
								.getGroupbyAccounts();
						SplitOrderCoupon.CoupnsName coup = groupbyAccounts.get(
								0).getCoupns().get(0);
						// The chosen id and amount are written into the first shop coupon entry,
						// the amount as a double string such as "20.0".
						shopCoupons.get(0).getCouponClassify()
								.setcId(couponId);
						shopCoupons.get(0).getCouponClassify()
								.setAmount(money + "");
						double couponTotalmoney = 0.0;
						double totlMoney = 0.0;
						List<SplitOrderCoupon.AllShopCouponsName> allShopCoupons = coup
								.getAllShopCoupons();
						List<SplitOrderCoupon.AllMallCouponsName> allMallCoupons = coup
								.getAllMallCoupons();
						// The value text shows the first group's payable amount. For example,
						// shipping "0", subtotal 120, money 20 and a mall amount of 0 give 100,
						// formatted from "10000.0".
						if (allShopCoupons.size() > 0) {
							couponTotalmoney = couponTotalmoney + money;
						} else {
							couponTotalmoney = 0;
						}
						if (allMallCoupons.size() > 0) {
							String amount = allMallCoupons.get(0)
									.getCouponClassify().getAmount();
							couponTotalmoney = couponTotalmoney
									+ Double.parseDouble(amount);
						} else {
							couponTotalmoney = couponTotalmoney + 0;
						}
						totlMoney = Double.parseDouble(groupbyAccounts.get(0)
								.getShippingFree())
								+ groupbyAccounts.get(0)
										.getSubTotalAmount()
								- couponTotalmoney;
						priceString = Utils.amtFormat(totlMoney * 100 + "");
						couponValueView.setText("已抵扣：" + priceString
								+ "元");
						couponValueView.setTextColor(getResources()
								.getColor(R.color.red));
					}

					// Same as the shop branch with the roles swapped: the shop amount comes from
					// the list and the chosen money counts as the mall amount. If both lists have
					// entries, this branch runs second and its value text replaces the shop
					// branch's.
					if (mallCoupons.size() > 0) {
						String couponId = couponList.get(position)
								.getCouponsId();
						String couponNumber = couponList.get(position)
								.getCouponsCode();
						String discountMoney = couponList.get(position)
								.getCouponsMianJia();
						int isModify = -1;
						for (int i = 0; i < mallCoupons.size(); i++) {
							if (couponId.equals(mallCoupons.get(i)
									.getCouponClassify().getcId())) {
								isModify = i;
								// 只有这样的什么都没有改变，什么都不做
								couponNumber = new String();
								discountMoney = mallCoupons.get(i).getCouponClassify().getAmount();
								couponCode = couponList.get(position)
										.getCouponsCode();
								discountAmount = couponList.get(position)
										.getCouponsMianJia();
								discountId = couponList.get(position)
										.getCouponsId();
								break;
							}
						}
						double money = Double.parseDouble(discountMoney);
						List<SplitorderResponse.GroupbyAccountsName> groupbyAccounts = splitOrder
								.getGroupbyAccounts();
						SplitOrderCoupon.CoupnsName coup = groupbyAccounts.get(
								0).getCoupns().get(0);
						double couponTotalmoney = 0.0;
						double totlMoney = 0.0;
						List<SplitOrderCoupon.AllShopCouponsName> allShopCoupons = coup
								.getAllShopCoupons();
						List<SplitOrderCoupon.AllMallCouponsName> allMallCoupons = coup
								.getAllMallCoupons();
						if (allShopCoupons.size() > 0) {
							String amount = allShopCoupons.get(0)
									.getCouponClassify().getAmount();
							couponTotalmoney = couponTotalmoney
									+ Double.parseDouble(amount);
						} else {
							couponTotalmoney = couponTotalmoney + 0;
						}
						if (allMallCoupons.size() > 0) {
							couponTotalmoney = couponTotalmoney + money;
						} else {
							couponTotalmoney = couponTotalmoney + 0;
						}
						totlMoney = Double.parseDouble(groupbyAccounts.get(0)
								.getShippingFree())
								+ groupbyAccounts.get(0)
										.getSubTotalAmount()
								- couponTotalmoney;
						mallCoupons.get(0).getCouponClassify()
								.setcId(couponId);
						mallCoupons.get(0).getCouponClassify()
								.setAmount(money + "");

						priceString = Utils.amtFormat(totlMoney * 100
								+ "");
						// Unlike the shop branch, the value text here shows the coupon amount
						// itself, not the computed payable.
						couponValueView.setText("已抵扣：" + money + "元");
						couponValueView.setTextColor(getResources()
								.getColor(R.color.red));
					}

					// The label always ends with the tapped coupon's face value, whichever list
					// branch ran.
					countCoupon = couponList.get(position).getCouponsMianJia();
					couponLabelView.setText("已优惠：" + countCoupon + "元");
					couponLabelView.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.fu_shape_roundred_red));
					couponLabelView.setTextColor(getResources().getColor(
							R.color.red));
					// This runs when the tap left the tapped coupon unchecked (it was checked
					// beside the one at index, which was unchecked above), so none is chosen now.
					// It undoes the new threshold and restores the old one, so totalPrice ends
					// where it was before this tap.
					if (index != -1 && !couponList.get(position).isChecked()) {
						// Clearing the discount fields means submitOrder takes nothing off the
						// first group.
						couponCode = "";
						discountId = "";
						discountAmount = "";
						// The new threshold was subtracted above and the old one added back, so
						// adding the new one and subtracting the old one nets the total back. For
						// example, 50 + 20 − 30 = 40, then 40 + 30 − 20 = 50.
						totalPrice += minusMiuLing;
						double price = Double.parseDouble(couponList.get(index)
								.getCouponsXiaofei());
						totalPrice -= price;
						priceString = Utils
								.amtFormat(totalPrice * 100 + "");
						payAmountView.setText("￥" + priceString);

						orderAmountView.setText(Utils.amtFormat(orderPrice
								* 100 + "")
								+ "");
						List<SplitorderResponse.GroupbyAccountsName> groupbyAccounts = splitOrder
								.getGroupbyAccounts();
						SplitOrderCoupon.CoupnsName coup = groupbyAccounts.get(
								0).getCoupns().get(0);
						double couponTotalmoney = 0.0;
						double totlMoney = 0.0;
						List<SplitOrderCoupon.AllShopCouponsName> allShopCoupons = coup
								.getAllShopCoupons();
						List<SplitOrderCoupon.AllMallCouponsName> allMallCoupons = coup
								.getAllMallCoupons();
						// Recomputes the first group's payable from its first coupon entries for
						// the value text.
						if (allShopCoupons.size() > 0) {
							String amount = allShopCoupons.get(0).getCouponClassify().getAmount();
							couponTotalmoney = couponTotalmoney + Double.parseDouble(amount);
						} else {
							couponTotalmoney = couponTotalmoney + 0;
						}
						if (allMallCoupons.size() > 0) {
							String amount = allMallCoupons.get(0).getCouponClassify().getAmount();
							couponTotalmoney = couponTotalmoney + Double.parseDouble(amount);
						} else {
							couponTotalmoney = couponTotalmoney + 0;
						}
						totlMoney = Double.parseDouble(groupbyAccounts.get(0)
								.getShippingFree())
								+ groupbyAccounts.get(0).getSubTotalAmount()
								- couponTotalmoney;
						// 总的数量――总的邮费

						String priceString2 = Utils.amtFormat(totlMoney * 100
								+ "");

						couponLabelView.setText("优惠同上");
						couponValueView.setText(("抵扣" + priceString2)
								+ "元");
						couponLabelView.setBackgroundDrawable(getResources()
								.getDrawable(R.drawable.fu_shape_roundred_red));
						couponLabelView.setTextColor(getResources()
								.getColor(R.color.red));
						couponValueView.setTextColor(getResources()
								.getColor(R.color.red));
					}
				}
				// Reached after every tap that did not stop early at the threshold check.
				couponAdapter.notifyDataSetChanged();
				popupWindow.dismiss();
			}
		});

		// Full-screen and focusable, so the back key closes it. Outside touches count together
		// with the empty drawable set below.
		popupWindow.setContentView(view);
		popupWindow.setWidth(LayoutParams.MATCH_PARENT);
		popupWindow.setHeight(LayoutParams.MATCH_PARENT);
		popupWindow.setFocusable(true);
		popupWindow.setTouchable(true);
		popupWindow.setOutsideTouchable(true);
		// 设置背景图片， 点其他地方消失
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.update();
		// Shown at the top-left of rootLayout's window and fills the whole screen.
		popupWindow.showAtLocation(rootLayout, Gravity.NO_GRAVITY, 0, 0);
	}

	/**
	 * Builds one CreateOrderRequest per account group of splitOrder and sends them together with
	 * doCreateOrder. It runs on the submit task's pool thread, so views are touched only through
	 * handler.post and the request callbacks. splitOrder, its groups and selectedAddress must be
	 * non-null.
	 */
	final void submitOrder() {// 创建一个订单
		String cardName = "", cardNumber = "";

		// The ID check applies only while the section made visible in initViews is shown.
		if (idCardLayout.isShown()) {
			cardName = nameInput.getText().toString().trim();
			cardNumber = idNumberInput.getText().toString().trim();
			if (TextUtils.isEmpty(cardName) || TextUtils.isEmpty(cardNumber)) {
				// submitOrder runs in the submit task's doInBackground, so the toast is shown on the
				// UI thread, and the submitting dialog closed there too, which ends that task's wait.
				handler.post(new Runnable() {
					public void run() {
						Toast
								.makeText(FuCardShopOrder_OK.this, "姓名或身份证号码不能为空", Toast.LENGTH_SHORT)
								.show();
						progressDialog.dismiss();
						progressDialog = null;
					}
				});
				return;
			} else {
				// Example: name "A" and number "123" become "姓名:A---身份证号码:123".
				cardNumber = "姓名:" + cardName + "---" + "身份证号码:"
						+ cardNumber;
			}
		}
		// The pattern formats the current time in the device's default time zone.
		SimpleDateFormat formatter = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");// 初始化Formatter的转换格式。
		String dateTime = formatter.format(new Date());

		ArrayList<CreateOrderRequest> orderRequests = new ArrayList<CreateOrderRequest>();
		for (int i = 0; i < splitOrder.getGroupbyAccounts().size(); i++) {
			SplitorderResponse.GroupbyAccountsName order = splitOrder
					.getGroupbyAccounts().get(i);
			CreateOrderRequest request = new CreateOrderRequest();
			// The account id comes from the group's first cart, so every group needs at least one
			// cart.
			String oAccountId = order.getShoppingCarts().get(0).getsAccountId();
			request.setoAccountId(oAccountId);

			// Each constant field below gets the same fixed value for every sub-order: zero ids
			// and amounts, empty notes and "false" flags.
			String oDiscontStoreAmount = "0";
			request.setoDiscontStoreAmount(oDiscontStoreAmount);

			String oDiscontStorePostFree = "0";
			request.setoDiscontStorePostFree(oDiscontStorePostFree);

			String oEmergentNote = "";
			request.setoEmergentNote(oEmergentNote);

			String oId = "0";
			request.setoId(oId);

			String oIp = "";
			request.setoIp(oIp);

			String oUnityUserId = "";
			request.setoUnityUserId(oUnityUserId);

			String oIsCompletePay = "false";
			request.setoIsCompletePay(oIsCompletePay);

			String oIsEmergent = "false";
			request.setoIsEmergent(oIsEmergent);

			String oIsFinancialed = "false";
			request.setoIsFinancialed(oIsFinancialed);

			String oIsWarn = "false";
			request.setoIsWarn(oIsWarn);

			String oLijigoumai = "false";
			request.setoLijigoumai(oLijigoumai);

			String oLijigoumaiCartId = "0";
			request.setoLijigoumaiCartId(oLijigoumaiCartId);

			String oMoLingPrice = "0";
			request.setoMoLingPrice(oMoLingPrice);

			// 优惠券: each sub-order carries its own group's coupons (splitCoupons has one entry per group)
			if (splitCoupons.size() > i) {
				List<SplitOrderCoupon.AllMallCouponsName> allMallCoupons = splitCoupons.get(i)
						.getAllMallCoupons();
				List<SplitOrderCoupon.AllShopCouponsName> allShopCoupons = splitCoupons.get(i)
						.getAllShopCoupons();
				// Only the first mall coupon counts. Its entry id and its classify amount go to
				// the mall coupon fields.
				if (allMallCoupons.size() > 0) {

					String oMallCouponId = allMallCoupons.get(0).getId();
					String oMallCouponAmount = allMallCoupons.get(0)
							.getCouponClassify().getAmount();
					request.setoMallCouponId(oMallCouponId);
					request.setoMallCouponAmount(oMallCouponAmount);
				}
				// The first shop coupon goes to the merchant coupon fields, not the mall ones.
				if (allShopCoupons.size() > 0) {

					String oMallCouponId = allShopCoupons.get(0).getId();
					String oMallCouponAmount = allShopCoupons.get(0)
							.getCouponClassify().getAmount();
					request.setoMerchantCouponId(oMallCouponId);
					request.setoMerchantCouponAmount(oMallCouponAmount);
				}
			}

			// The same note text goes on every sub-order.
			String oNote = noteInput.getText().toString().trim();
			request.setoNote(oNote);

			String oOrdersStatusId = "1";
			request.setoOrdersStatusId(oOrdersStatusId);

			String oOrdersTypeId = "1";
			request.setoOrdersTypeId(oOrdersTypeId);

			String oParentOrderId = "0";
			request.setoParentOrderId(oParentOrderId);

			String oPaymentTypeId = "0";
			request.setoPaymentTypeId(oPaymentTypeId);

			String sourceId = "3";
			request.setSourceId(sourceId);

			// Each group sends its own shipping fee string.
			String postFee = order.getShippingFree();
			request.setoPostFreePrice(postFee);

			String profileId = profileAccountId;
			request.setoProfilesAccountId(profileId);

			// Each sub-order carries its own group's subtotal; the chosen coupon, which the screen
			// takes from the first group's coupons, comes off that group's once. For example,
			// groups of 95 and 40 with a discount of 15 carry "80.0" and "40.0".
			String totalPrice2 = order.getSubTotalAmount() + "";
			if (i == 0 && TextUtils.isEmpty(discountId) == false
					&& TextUtils.isEmpty(discountAmount) == false) {
				final double cutPrice = order.getSubTotalAmount()
						- Double.parseDouble(discountAmount);
				totalPrice2 = cutPrice + "";
			}
			// The real total is always sent as "0"; only oTotalAmount carries the group's amount.
			request.setoRealTotalAmount("0");
			request.setoTotalAmount(totalPrice2 + "");

			String oVouchersId = "0";
			request.setoVouchersId(oVouchersId);

			String oVouchersPrice = "0";
			request.setoVouchersPrice(oVouchersPrice);

			String oWarnNote = "";
			request.setoWarnNote(oWarnNote);

			ArrayList<CreateOrderRequest.OrderProducts> products = new ArrayList<CreateOrderRequest.OrderProducts>();

			// One product per cart in the group. Price, sale price and sale real price are all
			// filled from the cart's sale real price.
			for (int j = 0; j < order.getShoppingCarts().size(); j++) {
				SplitorderResponse.ShoppingCartsName cart = order
						.getShoppingCarts().get(j);
				CreateOrderRequest.OrderProducts product = new CreateOrderRequest.OrderProducts();

				String pCollection = cart.getsCollection();
				product.setpCollection(pCollection);

				String pCollectionId = cart.getsCollectionId();
				product.setpCollectionId(pCollectionId);

				String pCouponAmount = "0";
				product.setpCouponAmount(pCouponAmount);

				String pDiscontStoreAmount = "0";
				product.setpDiscontStoreAmount(pDiscontStoreAmount);

				String pHigh = cart.getsHigh();
				product.setpHigh(pHigh);

				String pId = cart.getsId();
				product.setpId(pId);

				String pIsComment = "false";
				product.setpIsComment(pIsComment);

				String pIsDelete = cart.getsIsDelete();
				product.setpIsDelete(pIsDelete);

				String pIsRejection = "false";
				product.setpIsRejection(pIsRejection);

				String pIsShipped = "false";
				product.setpIsShipped(pIsShipped);

				String pLong = cart.getsLong();
				product.setpLong(pLong);

				// Built from the product id as a product page address, not from the cart's picture
				// path.
				String pPicturePath = "http://mall.shop.example/Product-"
						+ cart.getsProductId() + "-0-0.0.0.html";
				product.setpPicturePath(pPicturePath);

				String pPrice = cart.getsSaleRealPrice();
				product.setpPrice(pPrice);

				String pProductId = cart.getsProductId();
				product.setpProductId(pProductId);

				String pProductImgUrl = cart.getsProductImgUrl();
				// The base is added only when missing: "p/1.jpg" becomes the base followed by
				// "p/1.jpg". The cart's image URL must be non-null, because contains is called on
				// it.
				if (!pProductImgUrl.contains(imageBaseUrl)) {
					pProductImgUrl = imageBaseUrl + pProductImgUrl;
				}
				product.setpProductImgUrl(pProductImgUrl);

				String pProductName = cart.getsProductName();
				product.setpProductName(pProductName);

				String pPromotionId = "0";
				product.setpPromotionId(pPromotionId);

				String pQuantity = cart.getsQuantity();
				product.setpQuantity(pQuantity);

				String pSalePrice = cart.getsSaleRealPrice();
				product.setpSalePrice(pSalePrice);

				String pSaleRealPrice = cart.getsSaleRealPrice();
				product.setpSaleRealPrice(pSaleRealPrice);

				String pShippingPrice = cart.getsShippingPrice();
				product.setpShippingPrice(pShippingPrice);

				String pShippingTemplateId = cart.getsShippingTemplateId();
				product.setpShippingTemplateId(pShippingTemplateId);

				String pWidth = cart.getsWidth();
				product.setpWidth(pWidth);

				products.add(product);
			}
			request.setOrderProducts(products);

			// CreateOrderRequest.OrdersAddresses 地址相关
			ArrayList<CreateOrderRequest.OrdersAddresses> ordersAddresses = new ArrayList<CreateOrderRequest.OrdersAddresses>();
			CreateOrderRequest.OrdersAddresses ordersAddress = new CreateOrderRequest.OrdersAddresses();
			String aAddress = selectedAddress.getaAddress();
			ordersAddress.setaAddress(aAddress);

			String aBestTimeId = "0";// best_time_name
			ordersAddress.setaBestTimeId(aBestTimeId);

			String aCityId = selectedAddress.getaCityId();
			ordersAddress.setaCityId(aCityId);

			String aCityName = selectedAddress.getaCityName();
			ordersAddress.setaCityName(aCityName);

			String aConstruction = selectedAddress.getaConstruction();
			ordersAddress.setaConstruction(aConstruction);

			String aCountyId = selectedAddress.getaCountyId();
			ordersAddress.setaCountyId(aCountyId);

			String aCountyName = selectedAddress.getaCountyName();
			ordersAddress.setaCountyName(aCountyName);

			String aId = selectedAddress.getaId();
			ordersAddress.setaId(aId);

			String aMobilePhone = selectedAddress.getaMobilePhone();
			ordersAddress.setaMobilePhone(aMobilePhone);
			String aOrdersId = "0";
			ordersAddress.setaOrdersId(aOrdersId);

			String aPhone = selectedAddress.getaPhone();
			ordersAddress.setaPhone(aPhone);

			String aProvinceId = selectedAddress.getaProvinceId();
			ordersAddress.setaProvinceId(aProvinceId);

			String aProvinceName = selectedAddress.getaProvinceName();
			ordersAddress.setaProvinceName(aProvinceName);

			String aRealName = selectedAddress.getaRealName();
			ordersAddress.setaRealName(aRealName);

			ordersAddresses.add(ordersAddress);
			request.setOrdersAddresses(ordersAddresses);

			// ordersInvoices 发票
			ArrayList<CreateOrderRequest.OrdersInvoices> ordersInvoices = new ArrayList<CreateOrderRequest.OrdersInvoices>();
			CreateOrderRequest.OrdersInvoices ordersInvoice = new CreateOrderRequest.OrdersInvoices();
			String invAccountInvoiceId = "0";
			ordersInvoice.setInvAccountInvoiceId(invAccountInvoiceId);

			String inv_context = "";
			ordersInvoice.setInvContext(inv_context);

			String inv_id = "0";
			ordersInvoice.setInvId(inv_id);

			// Flags by mode: 0 sets all three false, 1 sets only invoice, 2 sets invoice and
			// company, 3 sets all three true. Any other value leaves them unset.
			if (invoiceMode == 0) {// 没有发票
				ordersInvoice.setInvIsInvoice("false");
				ordersInvoice.setInvIsCompany("false");
				ordersInvoice.setInvIsOpened("false");
			} else if (1 == invoiceMode) {// 普通个人发票
				ordersInvoice.setInvIsInvoice("true");
				ordersInvoice.setInvIsCompany("false");
				ordersInvoice.setInvIsOpened("false");
			} else if (2 == invoiceMode) {// 普通公司发票
				ordersInvoice.setInvIsInvoice("true");
				ordersInvoice.setInvIsCompany("true");
				ordersInvoice.setInvIsOpened("false");
			} else if (3 == invoiceMode) {// 增值发票
				ordersInvoice.setInvIsInvoice("true");
				ordersInvoice.setInvIsOpened("true");
				ordersInvoice.setInvIsCompany("true");
			}
			String invOpenedEmpoyessId = "0";
			ordersInvoice.setInvOpenedEmpoyessId(invOpenedEmpoyessId);

			String invOpenedEmpoyessRolesId = "0";
			ordersInvoice.setInvOpenedEmpoyessRolesId(invOpenedEmpoyessRolesId);

			String invOrdersId = "0";
			ordersInvoice.setInvOrdersId(invOrdersId);

			// The same title goes on every sub-order, empty when no invoice was chosen.
			ordersInvoice.setInvTitle(invoiceTitle);

			ordersInvoices.add(ordersInvoice);
			request.setOrdersInvoices(ordersInvoices);

			// logs日志
			ArrayList<CreateOrderRequest.OrdersLogs> ordersLogs = new ArrayList<CreateOrderRequest.OrdersLogs>();
			CreateOrderRequest.OrdersLogs ordersLog = new CreateOrderRequest.OrdersLogs();
			// Each sub-order gets one log entry with the profile account as editor and a fixed
			// note.
			String logEditor = profileAccountId;
			ordersLog.setLogEditor(logEditor);

			String logEmployessId = "0";
			ordersLog.setLogEmployessId(logEmployessId);

			String logEmployessRolesId = "0";
			ordersLog.setLogEmployessRolesId(logEmployessRolesId);

			String logId = "0";
			ordersLog.setLogId(logId);

			String logNote = "创建订单";
			ordersLog.setLogNote(logNote);

			String logOrderId = "0";
			ordersLog.setLogOrderId(logOrderId);

			ordersLogs.add(ordersLog);
			request.setOrdersLogs(ordersLogs);

			ArrayList<CreateOrderRequest.OrdersPays> pays = new ArrayList<CreateOrderRequest.OrdersPays>();

			CreateOrderRequest.OrdersPays pay = new CreateOrderRequest.OrdersPays();

			// One empty pay entry is attached to each sub-order.
			pays.add(pay);

			request.setOrdersPays(pays);
			orderRequests.add(request);
		}
		// All sub-orders are sent in one call. Every outcome must dismiss and null progressDialog,
		// because the submit task keeps spinning until it does.
		YFHttp.doCreateOrder(new RequestCallBack<byte[]>() {
			public void onStart() {
				// The submit task's onPreExecute has normally shown this dialog already; a second
				// one made here would replace it in progressDialog and never be closed.
				if (progressDialog == null) {
					progressDialog = MyProgressDialog.createDialog(
							FuCardShopOrder_OK.this, "正在提交订单");
					progressDialog.show();
				}
			}

			public void onFailure(HttpException arg0, String message) {
				// progressDialog is set by the submit task's onPreExecute or by onStart, so it is
				// non-null whenever this callback runs after a normal start.
				progressDialog.dismiss();
				progressDialog = null;
				Toast.makeText(FuCardShopOrder_OK.this, "出现未知错误", Toast.LENGTH_SHORT)
						.show();
			}

			public void onSuccess(ResponseInfo<byte[]> message) {
				// The reply's order code decides the outcome; calCode is read but not used for the
				// decision.
				CreateOrderReponse response = GsonTools.changeGsonToBean(
						new String(message.result), CreateOrderReponse.class);
				String calCode = response.getCalCode();
				String orderCode = response.getOrderCode();
				if (orderCode != null) {
					// An order code containing "E" is treated as a failure, as is a missing code
					// (below). Any other code goes on to payment through msgCodeD.
					if (orderCode.contains("E")) {
						progressDialog.dismiss();
						progressDialog = null;
						Toast.makeText(FuCardShopOrder_OK.this, "出现未知错误", Toast.LENGTH_SHORT)
								.show();
						
					} else {
						// The order code is handed to the payment helper before msgCodeD reads it
						// to start payment.
						if (payOrderIdFetcher == null) {
							payOrderIdFetcher = new GetPayOrderId(
									FuCardShopOrder_OK.this, null, orderCode, true);
							// 传递进去一个订单流水号
						} else {
							
							payOrderIdFetcher.setOrderCode(orderCode);
						}
						handler.sendEmptyMessage(msgCodeD);
				
					}
				
			} else {
				// A reply without an order code closes the dialog and is reported like any other
				// failure.
				progressDialog.dismiss();
				progressDialog = null;
				Toast.makeText(FuCardShopOrder_OK.this, "出现未知错误", Toast.LENGTH_SHORT)
						.show();
			}
		}

	},orderRequests
);
	}

	/**
	 * Two-button exit confirmation. Cancel, an outside tap or the back key closes it, and confirm
	 * closes it and finishes the screen without submitting.
	 */
	private void showExitDialog() {
		final AlertDialog builder = new Builder(FuCardShopOrder_OK.this).create();
		builder.show();
		Window window = builder.getWindow();
		window.setContentView(R.layout.fu_card_dialog_untitled);
		TextView message = window.findViewById(R.id.dialog_message);
		TextView cancle = window.findViewById(R.id.dialog_cancel);
		TextView confirm = window.findViewById(R.id.dialog_confirm);

		message.setText("便宜不等人，请三思而行~");
		cancle.setText("我再想想");
		confirm.setText("去意已决");
		WindowManager.LayoutParams params = builder.getWindow()
				.getAttributes();
		params.alpha = 1.0f;
		params.dimAmount = 0.5f;
		builder.getWindow().setAttributes(params);
		builder.setCanceledOnTouchOutside(true);
		builder.setCancelable(true);

		cancle.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				builder.cancel();
			}
		});
		confirm.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				builder.cancel();
				FuCardShopOrder_OK.this.finish();
			}
		});
	}

	/**
	 * The first back-key event (repeat count 0) opens the exit dialog and is consumed. Repeats of
	 * a held back key and all other keys return false without calling super.onKeyDown.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if (event.getRepeatCount() == 0) {
				showExitDialog();
				return true;
			}
		}
		return false;
	}
}
