/*
 * Confirmation screen for placing an order from a cart product list passed in the starting intent.
 * onCreate reads the list, initViews binds the views, shows up to three thumbnails and sums the
 * goods price, and loadAddress requests the user's saved addresses. Address and invoice choices
 * come back through onActivityResult, which updates shared fields and posts messages to
 * messageHandler. splitOrders sends the cart to the split service and stores the packages in
 * splitResponse; createOrders then turns each package, plus selectedAddress and the invoice
 * fields, into one order request. Submitting needs an address, a saved ID number and a computed
 * freight first.
 */
package cn.bradafen.mall.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.CardStoreGetProfilesAddressResponse;
import cn.bradafen.mall.entity.CreateCutShoppingRequest;
import cn.bradafen.mall.entity.CreateKaoLaOrderRequest;
import cn.bradafen.mall.entity.CreateKaoLaOrderRequest.OrderProducts_Name;
import cn.bradafen.mall.entity.CreateKaoLaOrderRequest.OrdersAddresses_Name;
import cn.bradafen.mall.entity.CreateKaoLaOrderRequest.OrdersInvoices_Name;
import cn.bradafen.mall.entity.CreateKaoLaOrderRequest.OrdersLogs_Name;
import cn.bradafen.mall.entity.CreateKaoLaOrderRequest.OrdersPays_Name;
import cn.bradafen.mall.entity.ProductCar;
import cn.bradafen.mall.entity.SplitKaoLaorderResponse;
import cn.bradafen.mall.entity.SplitKaoLaorderResponse.Goods_Name;
import cn.bradafen.mall.entity.SplitKaoLaorderResponse.Packages_Name;
import cn.bradafen.mall.http.GetPayOrderId;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;

import com.lidroid.xutils.BitmapUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FuCardShopOrder_OK_KaoLa extends BaseActivity implements View.OnClickListener {
	private final String logTag = "FuCardShopOrder";
	private ImageButton backButton;
	private TextView titleText;
	private TextView rightActionText;
	private TextView submitButton;

	// Address related views
	LinearLayout addressContainer;
	/**
	 * Clicking this hint calls loadAddress again, so it acts as the retry control after a failed
	 * address load.
	 */
	private TextView addressHint;
	RelativeLayout addressSelectRow;
	RelativeLayout addressDetailRow;
	TextView consigneeText;
	TextView consigneePhoneText;
	TextView addressText;
	TextView addressTagText;
	
	// Content views
	ScrollView contentScroll;

	// Goods list section
	private RelativeLayout goodsListRow;
	/**
	 * Three fixed thumbnail rows; initViews hides the rows that have no matching product.
	 */
	private RelativeLayout firstGoodsRow;
	private RelativeLayout secondGoodsRow;
	private RelativeLayout thirdGoodsRow;
	private ImageView firstGoodsImage;
	private ImageView secondGoodsImage;
	private ImageView thirdGoodsImage;
	private TextView goodsCountText;
	/**
	 * Created in onCreate before initViews runs, because initViews displays images through it
	 * right away.
	 */
	private BitmapUtils imageLoader;

	// Invoice section
	private RelativeLayout invoiceRow;
	TextView invoiceTypeText;
	TextView invoiceTitleText;
	
	
	/**
	 * The trimmed remark text is copied into every order request that createOrders builds.
	 */
	private EditText remarkEdit;

	// Price summary section
	LinearLayout detailContainer;
	TextView priceText;
	TextView freightText;
	TextView subtotalText;
	TextView payableText;

	// ID card section
	private LinearLayout idCardContainer;
	/**
	 * Clearing the address list in onActivityResult also empties this field, hides the clear
	 * button and disables the save button.
	 */
	EditText idNumberEdit;
	ImageView clearIdButton;
	TextView saveIdButton;

	// Intent and navigation
	private Intent nextIntent;

	// Data
	CardStoreGetProfilesAddressResponse selectedAddress;
	/**
	 * Must be set before createOrders runs, because each of its packages becomes one order
	 * request.
	 */
	SplitKaoLaorderResponse splitResponse;
	/**
	 * Reused as scratch space by splitOrders; after that loop it holds the request built for the
	 * last product.
	 */
	private CreateCutShoppingRequest cutShoppingRequest;
	/**
	 * Replaced in onCreate by the serialized "list" from the intent bundle; the empty default is
	 * used only when that extra is absent.
	 */
	ArrayList<ProductCar> productList = new ArrayList<ProductCar>();

	// State flags
	boolean hasAddress = false;
	/**
	 * The submit click checks hasAddress, then hasIdCard, and shows a toast for the first one that
	 * is false.
	 */
	boolean hasIdCard = false;
	boolean isDeleteMode;
	boolean shouldRefresh = true;
	/**
	 * The submit click also requires this flag and a hidden empty-address row before it calls
	 * createOrders.
	 */
	boolean shippingCalculated = false;

	// Price calculations
	double totalPrice = 0;
	/**
	 * Starts equal to totalPrice (added once in initViews) and is the figure shown as the payable
	 * amount.
	 */
	double accumulatedPrice = 0;
	double pendingAmount = 0;
	double remainingAmount = 0;
	/**
	 * Passed unchanged as the mode argument of the split-order request.
	 */
	String splitMode = "0";

	// Invoice details
	String invoiceType = "";
	String invoiceTypeName = "";
	String invoiceTitle = "";
	/**
	 * createOrders maps this to invoice flags: 0 sets all false, 1 sets invoice only, 2 sets
	 * invoice and company, and 3 sets invoice, company and opened.
	 */
	int invoiceMode = 0;  // 0: no invoice, 1: personal, 2: company, 3: VAT

	// Server info
	GetPayOrderId payOrderIdRequester = null;
	private String imageBaseUrl = "http://img4.shop.example:8022/";
	/**
	 * The value that createOrders passes to setCardId first for every package.
	 */
	String cardNumber = "";
	/**
	 * Read once, when the activity object is constructed; later changes to Constants.UserId are
	 * not seen by this screen.
	 */
	private String userId = Constants.UserId;
	
	// Network
	String networkErrorMessage = "通讯失败\n请重新尝试!";
	
	// UI helpers
	MyProgressDialog progressDialog = null;
	/**
	 * Sent as the last argument of the address update request; it stays empty unless other code
	 * assigns it.
	 */
	String profileAddressId = "";

	// Handler message constants
	private final int msgWhat1000 = 1000;
	private final int msgWhat1001 = 1001;
	private final int msgWhat1002 = 1002;
	private final int msgWhat1003 = 1003;
	/**
	 * Posted by onActivityResult after the invoice fields change.
	 */
	private final int msgInvoiceUpdated = 1004;  // Invoice update completed
	private final int msgAddressUpdated = 1005;  // Address update completed
	private final int msgWhat1006 = 1006;
	private final int msgWhat1007 = 1007;
	private final int msgWhat1008 = 1008;
	private final int msgWhat1009 = 1009;
	/**
	 * The handler is given this activity, so messages posted from callbacks and onActivityResult
	 * are handled on the main thread against these fields.
	 */
	Handler messageHandler = new OrderMessageHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers the activity in GlobalActivity's shared activity store.
		GlobalActivity.putActivity(this);
		setContentView(R.layout.fu_order_continue_addgcard_kaola);
		
		// Without the "bundle" extra, nothing below runs: no views are bound and no address load
		// starts.
		if(getIntent().hasExtra("bundle")){
			Bundle bundle = getIntent().getBundleExtra("bundle");
			// Unchecked cast; the bundle must hold an ArrayList of ProductCar under "list".
			productList = (ArrayList<ProductCar>)bundle.getSerializable("list");
			// The flag is read from the top-level extras, not from the nested bundle.
			isDeleteMode = getIntent().getExtras().getBoolean("isDelete", false);
			
			// The same placeholder image covers both the loading state and a failed load.
			imageLoader = new BitmapUtils(this);
			imageLoader.configDefaultLoadingImage(R.drawable.default_img);
			imageLoader.configDefaultLoadFailedImage(R.drawable.default_img);
			// Must exist before initViews, which sets the formatted goods total on it.
			payOrderIdRequester = new GetPayOrderId(this,null,"",true);

			// Views are bound before loadAddress so that its result can be shown in them.
			initViews();
			loadAddress();
		}
	}

	/**
	 * Initialize all view components and event listeners
	 */
	private void initViews() {
		// Header setup
		backButton = findViewById(R.id.profile_password_return_bt_id);
		// Header views come from a shared layout, so their ids name a password screen; only the
		// title text is changed here.
		titleText = findViewById(R.id.profile_password_return_tv_id);
		rightActionText = findViewById(R.id.setpwd_finish_tv_id);
		backButton.setOnClickListener(this);
		titleText.setText("确认订单");
		rightActionText.setVisibility(View.GONE);

		// Address container setup
		addressContainer = findViewById(R.id.top_layout);
		addressHint = findViewById(R.id.maybe_tv);
		addressHint.setOnClickListener(this);

		// Scroll view
		contentScroll = findViewById(R.id.scrollview_id);

		// Goods list
		goodsListRow = findViewById(R.id.goodslist_layout_id);
		// Opens the full product listing (see onClick).
		goodsListRow.setOnClickListener(this);
		firstGoodsRow = findViewById(R.id.first_goods_layout_id);
		secondGoodsRow = findViewById(R.id.second_goods_layout_id);
		thirdGoodsRow = findViewById(R.id.third_goods_layout_id);
		firstGoodsImage = findViewById(R.id.first_img_id);
		secondGoodsImage = findViewById(R.id.second_img_id);
		thirdGoodsImage = findViewById(R.id.third_img_id);
		goodsCountText = findViewById(R.id.goods_num_id);

		// Address selection rows
		addressSelectRow = findViewById(R.id.addchooseaddress_id);
		addressSelectRow.setOnClickListener(this);
		addressDetailRow = findViewById(R.id.newaddress_linearlayout_id);
		consigneeText = findViewById(R.id.newaddress_consignee_id);
		consigneePhoneText = findViewById(R.id.newaddress_consignee_phone_id);
		addressTagText = findViewById(R.id.newaddress_address_tag_id);
		addressText = findViewById(R.id.newaddress_address_id);
		addressDetailRow.setOnClickListener(this);

		// ID card section
		idCardContainer = findViewById(R.id.infomation_linearlayout_id);
		idNumberEdit = findViewById(R.id.id_number);
		clearIdButton = findViewById(R.id.deledit);
		saveIdButton = findViewById(R.id.tv_save);
		// Save stays disabled until the ID number watcher enables it.
		saveIdButton.setEnabled(false);
		
		clearIdButton.setOnClickListener(new ClearIdClickListener(this));
		idNumberEdit.addTextChangedListener(new IdNumberTextWatcher(this));
		saveIdButton.setOnClickListener(new SaveIdClickListener(this));

		// Invoice section
		invoiceRow = findViewById(R.id.fu_little_invoice_content_top_layout_id);
		invoiceRow.setOnClickListener(this);
		invoiceTypeText = findViewById(R.id.fu_little_invoice_content_top_type_tv_id);
		invoiceTitleText = findViewById(R.id.fu_little_invoice_content_top_title_tv_id);

		// Remark
		remarkEdit = findViewById(R.id.fu_big_addgcard_info_et_id);

		// Price summary
		detailContainer = findViewById(R.id.detail_linearlayout_id);
		priceText = findViewById(R.id.price_tv);
		freightText = findViewById(R.id.freight_tv);
		subtotalText = findViewById(R.id.allnum_tv);
		payableText = findViewById(R.id.allprice_tv);
		submitButton = findViewById(R.id.bottom_confirm_total_price_tv_id);
		submitButton.setOnClickListener(this);

		// Load product images (max 3)
		if (productList.size() == 1) {
			// With one product, only the first thumbnail row stays visible.
			imageLoader.display(firstGoodsImage, "" + Utils.getStringURL(productList.get(0).getsProductImgUrl()));
			secondGoodsRow.setVisibility(View.GONE);
			thirdGoodsRow.setVisibility(View.GONE);
		} else if (productList.size() == 2) {
			// With two products, the third row is hidden.
			imageLoader.display(firstGoodsImage, "" + Utils.getStringURL(productList.get(0).getsProductImgUrl()));
			imageLoader.display(secondGoodsImage, ""	+ Utils.getStringURL(productList.get(1).getsProductImgUrl()));
			thirdGoodsRow.setVisibility(View.GONE);
		} else {
			// With three or more products, only the first three images are shown; the count text
			// below shows the real number.
			imageLoader.display(firstGoodsImage, "" + Utils.getStringURL(productList.get(0).getsProductImgUrl()));
			imageLoader.display(secondGoodsImage, ""	+ Utils.getStringURL(productList.get(1).getsProductImgUrl()));
			imageLoader.display(thirdGoodsImage, "" + Utils.getStringURL(productList.get(2).getsProductImgUrl()));
		}

		// Calculate total price
		for (int i = 0; i < productList.size(); i++) {
			// Price and quantity are strings on ProductCar and are parsed here.
			String price = productList.get(i).getsSaleRealPrice();
			String quantity = productList.get(i).getsQuantity();
			
			// Example: price "12.50" and quantity "2" give 25.0. A non-numeric value throws
			// NumberFormatException out of onCreate.
			Double itemTotal = Double.parseDouble(price) * Integer.parseInt(quantity);
			// totalPrice is a field, so each run of initViews adds to any earlier total.
			totalPrice += itemTotal;
		}

		// Format total price
		String formattedTotal = Utils.amtFormat("" + totalPrice * 100);
		// The same formatted goods total is passed to the payment order-id helper.
		payOrderIdRequester.setOrderIdMoney(formattedTotal);
		priceText.setText("￥:" + formattedTotal);

		// Calculate payable amount
		accumulatedPrice += totalPrice;
		// Formatted in the same way as the goods total, from the payable sum.
		String formattedPayable = Utils.amtFormat("" + accumulatedPrice * 100);
		payableText.setText("￥" + formattedPayable);

		// Display product count
		goodsCountText.setText("共" + productList.size() + "种");
	}

	/**
	 * 加载收货地址列表
	 */
	final void loadAddress() {
		// The result is handled by AddressLoadCallback, which receives this activity.
		YFHttp.doGetAnyProfilesAddress(new AddressLoadCallback(this), userId);
	}

	/**
	 * 显示消息对话框
	 * @param message 要显示的消息
	 */
	private void showMessageDialog(String message) {
		// Shared pattern for all dialogs here: a bare AlertDialog whose window content is replaced
		// with a custom layout.
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		// The dialog is shown before its window content is set, because AlertDialog installs its
		// own layout when it is first shown, and that would replace a custom view set earlier.
		dialog.show();
		final Window window = dialog.getWindow();
		window.setContentView(R.layout.fu_custommessage);
		
		TextView textView1 = window.findViewById(R.id.custommessage_tv_1_id); //提示消息
		TextView textView2 = window.findViewById(R.id.custommessage_tv_2_id); //返回按钮
		textView2.setText("返回");
		textView1.setText(message);
		
		// Keeps the dialog fully opaque and dims the screen behind it to half.
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.alpha = 1.0f;
		params.dimAmount = 0.5f;
		dialog.getWindow().setAttributes(params);
		// Touching outside does not close the dialog; the back key still can, because it stays
		// cancelable.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(true);
		
		textView2.setOnClickListener(new DismissDialogListener(this,dialog));
	}

	/**
	 * 显示消息对话框，按钮点击时把三个标志交给监听器处理
	 * @param message 提示消息
	 */
	final void showOptionDialog(String message, boolean options, boolean showCancel, boolean callback) {
		// Same dialog setup as showMessageDialog; the button keeps the text from the layout, and
		// the three flags are only passed on to the click listener.
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.show();
		final Window window = dialog.getWindow();
		window.setContentView(R.layout.fu_custommessage);
		
		TextView messageText = window.findViewById(R.id.custommessage_tv_1_id);
		TextView cancelButton = window.findViewById(R.id.custommessage_tv_2_id);
		messageText.setText(message);
		
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.alpha = 1.0f;
		params.dimAmount = 0.5f;
		dialog.getWindow().setAttributes(params);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(true);
		
		cancelButton.setOnClickListener(
				new OptionDialogClickListener(this, dialog, options, showCancel, callback));
	}

	/**
	 * 处理成功响应，打开支付成功页面
	 */
	final void openSuccessPage(ArrayList responseList) {
		// Replaces any earlier intent held in the shared nextIntent field.
		nextIntent = null;
		nextIntent = new Intent(this, FCardStorePayStyleSuccess.class);
		Bundle bundle = new Bundle();
		// The response list is passed on as a Serializable inside the "bundleOrder" bundle.
		bundle.putSerializable("productResponselist", responseList);
		nextIntent.putExtra("bundleOrder", bundle);
		startActivity(nextIntent);
		// Finishing removes the confirmation screen, so going back from the success page does not
		// return to it.
		finish();
		// The transition is applied after startActivity and finish so that it animates the change
		// to the success page.
		Utils.overridePendingTransitionNext(this);
	}

	/**
	 * 更新收货地址
	 */
	final void updateAddress() {
		// selectedAddress must be non-null here; every field of the request is read from it.
		String realName = selectedAddress.getaRealName();
		String mobilePhone = selectedAddress.getaMobilePhone();
		String accountId = selectedAddress.getaProfileAccountId();
		String addressId = selectedAddress.getaId();
		String provinceName = selectedAddress.getaProvinceName();
		String provinceId = selectedAddress.getaProvinceId();
		String cityName = selectedAddress.getaCityName();
		String cityId = selectedAddress.getaCityId();
		String countyName = selectedAddress.getaCountyName();
		String countyId = selectedAddress.getaCountyId();
		String address = selectedAddress.getaAddress();
		// The field is copied to a local of the same name so it can be passed with the other
		// values.
		String profileAddressId = this.profileAddressId;
		
		YFHttp.doUpdateProfilesAddress(
				new UpdateAddressCallback(this), 
				realName, mobilePhone, accountId, addressId, 
				provinceName, provinceId, cityName, cityId, 
				countyName, countyId, address, profileAddressId);
	}

	/**
	 * 分割订单 - 调用考拉分单接口
	 */
	final void splitOrders() {
		// Holds one request per cart product, in cart order.
		ArrayList<CreateCutShoppingRequest> shoppingList = new ArrayList<CreateCutShoppingRequest>();
		
		// Each ProductCar field is copied into a request object; nothing is merged or filtered.
		for (int i = 0; i < productList.size(); i++) {
			// Cleared before each product so that the field always refers to the request built in
			// this pass.
			cutShoppingRequest = null;
			
			String sAccountId = productList.get(i).getsAccountId();
			String sAddTime = productList.get(i).getsAddTime();
			String sAreaId = productList.get(i).getsAreaId();
			String sCollection = productList.get(i).getsCollection();
			String sCollectionId = productList.get(i).getsCollectionId();
			String sHigh = productList.get(i).getsHigh();
			String sId = productList.get(i).getsId();
			String sIsDelete = productList.get(i).getsIsDelete();
			String sIsUsed = productList.get(i).getsIsUsed();
			String sLong = productList.get(i).getsLong();
			String sPickageId = productList.get(i).getsPickageId();
			String sPicturePath = productList.get(i).getsPicturePath();
			String sPrice = productList.get(i).getsPrice();
			String sProductId = productList.get(i).getsProductId();
			String sProductImgUrl = productList.get(i).getsProductImgUrl();
			String sProductName = productList.get(i).getsProductName();
			String sQuantity = productList.get(i).getsQuantity();
			String sSaleRealPrice = productList.get(i).getsSaleRealPrice();
			String sShippingPrice = productList.get(i).getsShippingPrice();
			String sShippingTemplateId = productList.get(i).getsShippingTemplateId();
			String sSku = productList.get(i).getsSku();
			String sUpdateTime = productList.get(i).getsUpdateTime();
			String sUserId = productList.get(i).getsUserId();
			String sWidth = productList.get(i).getsWidth();
			String sGoodsId = productList.get(i).getGoodsId();
			String sGoodsSkuId = productList.get(i).getGoodsSkuId();
			String sGoodsStorage = productList.get(i).getGoodsStorage();
			
			// A null or empty collection value is sent as an empty string.
			if(TextUtils.isEmpty(sCollection)){
				sCollection = "";
			}
			
			// The constructor is positional: sWidth comes before sShippingPrice here, unlike the
			// getter order above, so any change must keep the constructor's parameter order.
			cutShoppingRequest = new CreateCutShoppingRequest(
					sAccountId, sAddTime, sAreaId, sCollection, 
					sCollectionId, sHigh, sId, sIsDelete, 
					sIsUsed, sLong, sPickageId, sPicturePath, 
					sPrice, sProductId, sProductImgUrl, sProductName, 
					sQuantity, sSaleRealPrice, sWidth, sShippingPrice, 
					sShippingTemplateId, sSku, sUpdateTime, sUserId, 
					sGoodsId, sGoodsSkuId, sGoodsStorage
			);
			
			// Added in the same order as productList.
			shoppingList.add(cutShoppingRequest);
		}
		
		// SplitOrderCallback receives this activity, so the split result can be handled against
		// these fields.
		YFHttp.dogetSplitOrderKaoLa(
				new SplitOrderCallback(this), shoppingList, splitMode);
	}

	/**
	 * 显示离开确认对话框
	 */
	private void showLeaveDialog() {
		// Leave confirmation: tv_3 keeps the user on the page and tv_2 leaves it.
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.show();
		final Window window = dialog.getWindow();
		window.setContentView(R.layout.fu_exit_account);
		
		TextView titleText = window.findViewById(R.id.custommessage_tv_1_id);
		TextView cancelButton = window.findViewById(R.id.custommessage_tv_3_id);
		TextView confirmButton = window.findViewById(R.id.custommessage_tv_2_id);
		
		titleText.setText("便宜不等人，请三思而行~");
		cancelButton.setText("我再想想");
		confirmButton.setText("去意已决");
		
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.alpha = 1.0f;
		params.dimAmount = 0.5f;
		dialog.getWindow().setAttributes(params);
		// Unlike the message dialogs, touching outside closes this one.
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);
		
		// The stay button only closes the dialog.
		cancelButton.setOnClickListener(new StayDialogListener(this, dialog));
		confirmButton.setOnClickListener(new LeaveConfirmListener(this, dialog));
	}

	/**
	 * 创建订单 - 调用考拉创建订单接口
	 */
	private void createOrders() {
		// The formatted date is not stored.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		dateFormat.format(new Date());
		
		// Collects one request per package; all of them go out in a single create-order call.
		ArrayList<CreateKaoLaOrderRequest> requestList = new ArrayList<CreateKaoLaOrderRequest>();
		// splitResponse must be set, otherwise this line throws NullPointerException.
		List<Packages_Name> packageList = splitResponse.getPackages();
		
		// Each package becomes one separate order sharing the same address, invoice, remark and
		// user.
		for (int i = 0; i < packageList.size(); i++) {
			// Declared final inside the loop, so each pass builds a new request object.
			final CreateKaoLaOrderRequest request = new CreateKaoLaOrderRequest();
			
			// Basic order information
			request.setCardId(cardNumber);
			// Both freight values and the amounts below come from the package, not from the cart
			// totals computed in initViews.
			request.setMallPostFeePrice(packageList.get(i).getMallPostFeePrice());
			request.setoPostFreePrice(packageList.get(i).getSumPostFeePrice());
			request.setoUnityUserId("");
			request.setoId("0");
			request.setoOrdersTypeId("1");
			request.setoOrdersStatusId("1");
			request.setoPaymentTypeId("0");
			request.setoParentOrderId("0");
			request.setoProfilesAccountId(userId);
			request.setoAccountId(splitResponse.getMallAccountId());
			// The package's payable amount is used as the order total; the real total amount is
			// sent as "0".
			request.setoTotalAmount(packageList.get(i).getPayAmount());
			request.setoRealTotalAmount("0");
			request.setoMoLingPrice("0");
			request.setoVouchersId("0");
			request.setoVouchersPrice("0");
			request.setoIsCompletePay("false");
			request.setoIp("");
			// The trimmed remark text is copied into every package.
			request.setoNote(remarkEdit.getText().toString().trim());
			request.setoIsEmergent("false");
			request.setoEmergentNote("");
			request.setoIsWarn("false");
			request.setoWarnNote("");
			// Fixed source code sent with every order built on this screen.
			request.setSourceId("3");
			request.setoIsFinancialed("false");
			request.setoDiscontStoreAmount("0");
			request.setoDiscontStorePostFree("0");
			request.setoLijigoumai("false");
			request.setoLijigoumaiCartId("0");
			request.setoMallCouponId("0");
			request.setoMallCouponAmount("0");
			request.setoMerchantCouponId("0");
			request.setoMerchantCouponAmount("0");
			request.setName("");
			request.setCardId("");
			// Tax is taken per package from the split response.
			request.setTaxAmount(packageList.get(i).getTaxAmount());
			
			// Set order products
			ArrayList<OrderProducts_Name> productsList = new ArrayList<OrderProducts_Name>();
			// The package's goods are read again through splitResponse; this is the same list as
			// packageList.get(i).
			List<Goods_Name> goodsList = splitResponse.getPackages().get(i).getGoods();
			
			// Each package good becomes one order product.
			for (int j = 0; j < goodsList.size(); j++) {
				Goods_Name goods = goodsList.get(j);
				OrderProducts_Name orderProduct = new OrderProducts_Name();
				
				// The product row id comes from the good's shopping cart id.
				orderProduct.setpId(goods.getMallShoppingCartId());
				orderProduct.setpProductId(goods.getMallProductId());
				orderProduct.setpCollectionId(goods.getMallCollectionId());
				orderProduct.setpCollection(goods.getMallCollection());
				orderProduct.setpProductName(goods.getMallProductName());
				goods.getMallProductLink();
				orderProduct.setpProductImgUrl(goods.getImageUrl());
				orderProduct.setpPromotionId("0");
				// Price, sale price and real sale price are all set from the same sale real price.
				orderProduct.setpPrice(goods.getMallSaleRealPrice());
				orderProduct.setpSalePrice(goods.getMallSaleRealPrice());
				orderProduct.setpSaleRealPrice(goods.getMallSaleRealPrice());
				orderProduct.setpQuantity(goods.getMallQuantity());
				// The picture path is built from the product id, so product id 42 gives a path
				// containing "Product-42-0-0.0.0.html".
				orderProduct.setpPicturePath("http://mall.shop.example/Product-" + goods.getMallProductId() + "-0-0.0.0.html");
				orderProduct.setpIsShipped("false");
				orderProduct.setpIsRejection("false");
				orderProduct.setpIsComment("false");
				orderProduct.setpIsDelete("false");
				orderProduct.setpDiscontStoreAmount("0");
				orderProduct.setpCouponAmount("0");
				orderProduct.setpShippingTemplateId("0");
				// The shipping price is per good, while the template id is sent as "0".
				orderProduct.setpShippingPrice(goods.getMallShippingPrice());
				orderProduct.setpLong("0");
				orderProduct.setpHigh("0");
				orderProduct.setpWidth("0");
				// Goods id, SKU and tax rate link the order product to the split service's own
				// goods record.
				orderProduct.setGoodsId(goods.getGoodsId());
				orderProduct.setGoodsSku(goods.getSkuId());
				orderProduct.setGoodsTaxRate(goods.getTaxRate());
				
				productsList.add(orderProduct);
			}
			// The product list is attached only after every good of the package has been added.
			request.setOrderProducts(productsList);
			
			// Set order addresses
			ArrayList<OrdersAddresses_Name> addressesList = new ArrayList<OrdersAddresses_Name>();
			// Each package gets a one-item address list copied from selectedAddress, which must be
			// non-null.
			OrdersAddresses_Name orderAddress = new OrdersAddresses_Name();
			
			orderAddress.setaAddressId(selectedAddress.getaId());
			// The address id and the row id both take the saved address id.
			orderAddress.setaId(selectedAddress.getaId());
			orderAddress.setaOrdersId("0");
			orderAddress.setaProvinceId(selectedAddress.getaProvinceId());
			orderAddress.setaProvinceName(selectedAddress.getaProvinceName());
			orderAddress.setaCityId(selectedAddress.getaCityId());
			orderAddress.setaCityName(selectedAddress.getaCityName());
			orderAddress.setaCountyId(selectedAddress.getaCountyId());
			orderAddress.setaCountyName(selectedAddress.getaCountyName());
			orderAddress.setaRealName(selectedAddress.getaRealName());
			orderAddress.setaAddress(selectedAddress.getaAddress());
			orderAddress.setaPhone(selectedAddress.getaPhone());
			orderAddress.setaMobilePhone(selectedAddress.getaMobilePhone());
			orderAddress.setaConstruction(selectedAddress.getaConstruction());
			
			// Exactly one address per order request.
			addressesList.add(orderAddress);
			request.setOrdersAddresses(addressesList);
			
			// Set order invoices
			ArrayList<OrdersInvoices_Name> invoicesList = new ArrayList<OrdersInvoices_Name>();
			// One invoice entry per package, built from the shared invoice fields.
			OrdersInvoices_Name orderInvoice = new OrdersInvoices_Name();
			
			// Ids are "0"; only the flags and the title depend on what the user chose.
			orderInvoice.setInvId("0");
			orderInvoice.setInvAccountInvoiceId("0");
			orderInvoice.setInvOrdersId("0");
			
			// A mode outside 0 to 3 leaves all three flags unset on the entry.
			if (invoiceMode == 0) {
				orderInvoice.setInvIsInvoice("false");
				orderInvoice.setInvIsCompany("false");
				orderInvoice.setInvIsOpened("false");
			} else if (1 == invoiceMode) {
				orderInvoice.setInvIsInvoice("true");
				orderInvoice.setInvIsCompany("false");
				orderInvoice.setInvIsOpened("false");
			} else if (2 == invoiceMode) {
				orderInvoice.setInvIsInvoice("true");
				orderInvoice.setInvIsCompany("true");
				orderInvoice.setInvIsOpened("false");
			} else if (3 == invoiceMode) {
				orderInvoice.setInvIsInvoice("true");
				orderInvoice.setInvIsOpened("true");
				orderInvoice.setInvIsCompany("true");
			}
			
			// The title is the same for every package.
			orderInvoice.setInvTitle(invoiceTitle);
			orderInvoice.setInvContext("");
			orderInvoice.setInvOpenedEmpoyessId("0");
			orderInvoice.setInvOpenedEmpoyessRolesId("0");
			
			invoicesList.add(orderInvoice);
			request.setOrdersInvoices(invoicesList);
			
			// Set order logs
			ArrayList<OrdersLogs_Name> logsList = new ArrayList<OrdersLogs_Name>();
			// Each order starts with one log entry, and the current user id is recorded as its
			// editor.
			OrdersLogs_Name orderLog = new OrdersLogs_Name();
			
			orderLog.setLogId("0");
			orderLog.setLogOrderId("0");
			orderLog.setLogNote("创建订单");
			orderLog.setLogEmployessId("0");
			orderLog.setLogEmployessRolesId("0");
			// userId is the value read from Constants when this activity was constructed.
			orderLog.setLogEditor(userId);
			
			logsList.add(orderLog);
			request.setOrdersLogs(logsList);
			
			// Set order pays (one blank entry)
			ArrayList<OrdersPays_Name> paysList = new ArrayList<OrdersPays_Name>();
			// One empty pay entry is attached, so the request always carries a pays list.
			OrdersPays_Name orderPay = new OrdersPays_Name();
			paysList.add(orderPay);
			request.setOrdersPays(paysList);
			
			// The requests are added in package order.
			requestList.add(request);
		}
		
		// CreateOrderCallback receives this activity and handles the create-order result.
		YFHttp.doCreateKaoLaOrder(new CreateOrderCallback(this), requestList);
	}

	/**
	 * 处理Activity结果（发票选择、地址选择）
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// The message is set up for both result branches but is only sent where a branch sends it.
		Message msg = Message.obtain();
		goodsListRow.setFocusable(true);
		
		// The branch is chosen by resultCode, not requestCode, so the invoice and address screens
		// must return 2 and 4 as their result codes.
		switch (resultCode) {
		// Invoice result: the type, sub-type and title are read only when a "note" extra is
		// present.
		case 2:	// 发票返回
			// msgInvoiceUpdated is posted after every invoice result, even when nothing was read.
			msg.what = msgInvoiceUpdated;
			String invoiceTypeStr = "";
			String invoiceType2 = "";
			String invoiceTitle2 = "";
			
			// Without "note", all three strings stay empty: invoiceMode keeps its old value while
			// the type and title fields are reset to empty.
			if (intent.hasExtra("note")) {
				invoiceTypeStr = intent.getStringExtra("Invoices");
				invoiceType2 = intent.getStringExtra("Invoices_type");
				invoiceTitle2 = intent.getStringExtra("Invoices_name");
			}
			
			// 设置发票模式
			if ("不要发票".equalsIgnoreCase(invoiceTypeStr)) {
				// Mapping example: "普通发票" with "公司" gives mode 2. A normal invoice with any other
				// sub-type leaves the previous mode in place.
				invoiceMode = 0;
			} else if ("普通发票".equalsIgnoreCase(invoiceTypeStr)) {
				if ("个人".equalsIgnoreCase(invoiceType2)) {
					invoiceMode = 1;
				} else if ("公司".equalsIgnoreCase(invoiceType2)) {
					invoiceMode = 2;
				}
			} else if ("增值税发票".equalsIgnoreCase(invoiceTypeStr)) {
				invoiceMode = 3;
			}
			
			// The invoice fields are assigned before the message is posted, so the handler sees
			// the new values.
			invoiceType = invoiceTypeStr;
			invoiceTypeName = invoiceType2;
			invoiceTitle = invoiceTitle2;
			messageHandler.sendMessage(msg);
			break;
			
		// Address result: the presence check uses "address", but the list is read from the
		// "addressbundle" bundle.
		case 4: // 地址返回
			// The message is sent only when a real address is selected below.
			msg.what = msgAddressUpdated;
			// Without the "address" extra, nothing changes and no message is sent.
			if (intent.hasExtra("address")) {
				// The bundle must be present, because getSerializable is called on it right away.
				Bundle bundle = intent.getBundleExtra("addressbundle");
				@SuppressWarnings("unchecked")
				ArrayList<CardStoreGetProfilesAddressResponse> addressList = 
						(ArrayList<CardStoreGetProfilesAddressResponse>)bundle.getSerializable("arrayListsaddress");
				
				// Cleared first, so any exit before the assignment below leaves no address
				// selected.
				selectedAddress = null;
				
				// A null or empty list is handled like a deleted address: the empty-address row is
				// shown and the ID input is reset.
				if (addressList != null && addressList.size() > 0) {
					// A missing position defaults to 0, the first address.
					int addressPosition = bundle.getInt("addressposition", 0);
					
					// Position -1 means no address was chosen. The empty row is shown, no message
					// is sent, and selectedAddress stays null.
					if (addressPosition == -1) {
						addressSelectRow.setVisibility(View.VISIBLE);
						addressDetailRow.setVisibility(View.GONE);
						return;
					}
					
					// A position beyond the list size throws IndexOutOfBoundsException.
					selectedAddress = addressList.get(addressPosition);
					// msgAddressUpdated tells the handler to show the newly chosen address.
					messageHandler.sendMessage(msg);
				} else {
					// With no saved address left, the ID card area goes back to its first state as
					// well.
					addressSelectRow.setVisibility(View.VISIBLE);
					addressDetailRow.setVisibility(View.GONE);
					idNumberEdit.setText("");
					idNumberEdit.setSelection(0);
					idNumberEdit.setHint("因海关清关需要，请填写收货人的省份证号");
					// Save is greyed out and disabled until a new ID number is typed.
					saveIdButton.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
					clearIdButton.setVisibility(View.GONE);
					saveIdButton.setEnabled(false);
				}
			}
			// Result codes other than 2 and 4 are ignored.
			break;
			
		default:
			break;
		}
	}

	/**
	 * 点击事件处理
	 */
	@Override
	public void onClick(View v) {
		// Clicks are dispatched by view id; only views registered in initViews reach this method.
		switch (v.getId()) {
		// The header back button asks for confirmation, just like the hardware back key.
		case R.id.profile_password_return_bt_id: // 返回按钮
			showLeaveDialog();
			break;
			
		// Retry path for a failed address load.
		case R.id.maybe_tv: // 重试按钮
			loadAddress();
			break;
			
		// Sends the whole cart list to the listing screen under "sendlist"; no result is expected.
		case R.id.goodslist_layout_id: // 商品列表
			nextIntent = null;
			nextIntent = new Intent(this, FuCardShopOrderListing.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("sendlist", productList);
			nextIntent.putExtra("bundle", bundle);
			startActivity(nextIntent);
			Utils.overridePendingTransitionNext(this);
			break;
			
		// Both address rows open the address manager with request code 4 and "fromwhere" set to
		// true; its reply is handled in onActivityResult.
		case R.id.addchooseaddress_id: // 地址选择（为空时）
			nextIntent = null;
			nextIntent = new Intent(this, FCardStoreAddressManager.class);
			nextIntent.putExtra("fromwhere", true);
			startActivityForResult(nextIntent, 4);
			Utils.overridePendingTransitionNext(this);
			break;
			
		// Same target as the empty-address row, so choosing and changing an address use the same
		// flow.
		case R.id.newaddress_linearlayout_id: // 地址详情（不为空时）
			nextIntent = null;
			nextIntent = new Intent(this, FCardStoreAddressManager.class);
			nextIntent.putExtra("fromwhere", true);
			startActivityForResult(nextIntent, 4);
			Utils.overridePendingTransitionNext(this);
			break;
			
		// Invoice selection uses request code 2; its reply is handled in onActivityResult.
		case R.id.fu_little_invoice_content_top_layout_id: // 发票
			nextIntent = null;
			nextIntent = new Intent(this, FCardStoreInvoice.class);
			startActivityForResult(nextIntent, 2);
			Utils.overridePendingTransitionNext(this);
			break;
			
		// Order submission; the checks run in order and only the first failure is shown.
		case R.id.bottom_confirm_total_price_tv_id: // 提交订单
			// Checked first, so a missing address is reported before a missing ID number.
			if (!hasAddress) {
				MyToast.makeText(this, "收货地址为空", Toast.LENGTH_SHORT).show();
			} else if (!hasIdCard) {
				MyToast.makeText(this, "身份证号码为空或未保存", Toast.LENGTH_SHORT).show();
			} else  {
				// The empty-address row must be hidden as well; otherwise the freight toast is
				// shown even when the flags are true.
				if (shippingCalculated && !addressSelectRow.isShown()) {
					createOrders();
				} else {
					MyToast.makeText(this, "计算运费失败", Toast.LENGTH_SHORT).show();
				}
			}
			break;
			
		default:
			break;
		}
	}

	/**
	 * 处理返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back key event opens the dialog and is consumed; repeats from a held key
		// fall through.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			showLeaveDialog();
			return true;
		}
		// Other keys and back repeats return false without calling the superclass handler.
		return false;
	}
}
