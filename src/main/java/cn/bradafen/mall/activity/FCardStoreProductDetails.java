/*
 * Runs a product detail screen: it loads one product by the id passed in the launching intent,
 * shows its pictures, price, store and comments, and lets the user pick spec options and a
 * quantity before adding to favorites, adding to the cart or going to an order screen. Control
 * starts in onCreate, which binds the views in initViews and requests the details; server replies
 * come back through callback objects built with this activity. Spec choices live in two pairs of
 * index arrays: one filled by the panel of ProductAttrs views and checked before cart or buy, and
 * one preset to each title's first option for the favorite flow. Either way, the chosen options
 * are looked up in specPriceMap to set productPrice, and buildProductCar then copies the product
 * fields into the ProductCar sent to the server or passed to the order screen.
 */
package cn.bradafen.mall.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.adapter.FuCardShopProductDetailsPageAdapter;
import cn.bradafen.mall.entity.CardStoreCommentResponse;
import cn.bradafen.mall.entity.CardStoreProductDetailsResponce.CardStoreProductPicturesResponce;
import cn.bradafen.mall.entity.JsonPInfo;
import cn.bradafen.mall.entity.ProductCar;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.CustomScrollView;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;
import cn.bradafen.mall.view.ProductAttrs;

import com.lidroid.xutils.BitmapUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * 商品详情页面。
 */
public class FCardStoreProductDetails extends BaseActivity implements View.OnClickListener {

	private final int requestProductDetails = 1000;
	private final int requestComments = 1001;
	private final int requestPriceCheck = 1016;
	private final int requestProductExtra = 1002;
	private final int requestRemoveFavorite = 1003;
	private final int requestCartAdd = 1004;
	private final int requestBuy = 1005;
	private final int requestVerifyQuantity = 1006;
	private final int requestShippingCollection = 1011;
	private final int requestCartCreate = 1012;
	private final int requestFavoriteCheck = 1015;
	private final int requestLogin = 1007;
	private final int requestStoreInfo = 1008;
	private final int requestSpecList = 1009;
	private final int requestSpecPrice = 1010;
	private final int requestProductDelete = 1013;
	private final int requestProductOff = 1014;

	/**
	 * Banner pictures; initDot makes one indicator dot per entry.
	 */
	ArrayList<CardStoreProductPicturesResponce> pictureList;
	/**
	 * Index of the banner page currently shown; initDot resets it to 0.
	 */
	int currentPageIndex;
	private Intent currentIntent;
	BitmapUtils imageLoader;
	/**
	 * Holds the single ProductCar handed to an order screen; it is cleared before each buy so only
	 * the current product is sent.
	 */
	private ArrayList<ProductCar> cartProducts;

	Handler handler;
	/**
	 * Snapshot of the product as the server and order screens expect it, rebuilt by
	 * buildProductCar or buildProductCarWithExtras before each use.
	 */
	private ProductCar productCar;
	FuCardShopProductDetailsPageAdapter pageAdapter;

	/**
	 * Dot views in the same order as the children of layoutDots, so index i matches banner picture
	 * i.
	 */
	private List<ImageView> dotViews;

	/**
	 * Comments for this product; the reviews row opens the comment screen only when this list is
	 * non-empty.
	 */
	ArrayList<CardStoreCommentResponse> commentList;

	private RelativeLayout layoutImageBanner;
	LinearLayout layoutDots;
	LinearLayout layoutCommentPreview;
	private RelativeLayout layoutSpec;
	private RelativeLayout layoutComments;

	TextView tvCommentSummary;
	private TextView tvSelectedSpec;
	TextView tvQuantity;
	TextView tvPriceLabel;
	TextView tvStoreName;
	TextView tvStoreLink;
	TextView tvPrice;
	private TextView tvDetailLink;

	ViewPager bannerPager;
	private RelativeLayout layoutProductInfo;
	RelativeLayout layoutStore;
	private LinearLayout layoutSpecPanel;
	private LinearLayout layoutSpecHeader;
	private LinearLayout layoutSpecAttrs;
	private Button btnQtyMinus;
	private Button btnQtyPlus;
	private ScrollView scrollDetail;

	Button btnFavorite;
	Button btnBuyNow;
	Button btnAddToCart;
	Button btnBuyCheck;
	Button btnSpecSelect;
	private TextView tvConfirmSpec;
	LinearLayout layoutBottomBar;

	private ImageButton btnBack;
	private TextView tvTitle;
	private TextView tvRightTitle;
	private ProductAttrs currentAttrsView;
	private TextView tvRetry;

	LinearLayout layoutTop;
	CustomScrollView scrollMain;

	/**
	 * Set from the "ProductID" intent extra in onCreate and used as the key of every product
	 * request.
	 */
	String productId = "";
	String productCode = "";
	String productName = "";
	String productType = "";
	String productImage = "";
	/**
	 * Must hold a decimal number before updateSpecSelection or applySpecSelection runs, since both
	 * pass it to Double.parseDouble; the empty default would throw.
	 */
	String productPrice = "";
	private String productDiscount = "0.0000";
	String productWeight = "";
	private String productScore = "0";
	String productRemark = "";

	String categoryId = "";
	String brandId = "";

	String sellerName = "";
	String shopId = "";

	/**
	 * Quantity as text; buildProductCar rewrites it from tvQuantity, and updateSpecSelection
	 * writes it back into tvQuantity.
	 */
	private String quantityText = "1";
	private String stockState = "0";
	private String promotionType = "0";
	private String shippingType = "0";
	private String isOnShelf = "true";
	private String isSpecEnabled = "false";
	/**
	 * The specPriceMap key whose price was last chosen, sent with the ProductCar.
	 */
	private String selectedSpecKey = "";
	/**
	 * Chosen option names joined with "-", for example "Red-L", sent with the ProductCar.
	 */
	private String selectedSpecText = "";
	private String orderTime = "";
	private String updateTime = "";
	/**
	 * Copy of Constants.UserId taken at construction; refreshUserState re-reads it so a login made
	 * elsewhere is picked up.
	 */
	private String userId = Constants.UserId;
	/**
	 * Store member id; the store link does nothing while it is empty, and it is also the first
	 * value given to ProductCar.
	 */
	String viewAccountMemberId = "";

	private String pageTitle = "";
	String storeTitle = "";

	/**
	 * Thirteen extra values passed only by buildProductCarWithExtras, which the buy flow uses when
	 * isBuyNowFlow is set.
	 */
	String extraProductInfo1;
	String extraProductInfo2;
	String extraProductInfo3;
	String extraProductInfo4;
	String extraProductInfo5;
	String extraProductInfo6;
	String extraProductInfo7;
	String extraProductInfo8;
	String extraProductInfo9;
	String extraProductInfo10;
	String extraProductInfo11;
	String extraProductInfo12;
	String extraProductInfo13;

	/**
	 * Chooses the mode of updateSpecSelection: true builds the selectable panel, false preselects
	 * the first option of every title.
	 */
	private boolean hasSpecAttrs;
	/**
	 * Set once a price has been derived from the current selection; cart and buy require it.
	 */
	private boolean isPriceReady;
	boolean isFirstLoad;
	/**
	 * Whether the product has spec titles at all; when false the selection steps only show the
	 * quantity.
	 */
	boolean hasSpecs;
	/**
	 * When true, updateSpecSelection shows the panel with its slide animation; the favorite flow
	 * clears it so the panel stays hidden.
	 */
	private boolean isSpecPanelShown;
	/**
	 * Gates the cart, buy and favorite actions; while false those actions call loadProductPrice
	 * and ask the user to tap again.
	 */
	boolean isSpecLoaded;
	boolean isFavorited;
	/**
	 * Buy and cart buttons do nothing while this is false.
	 */
	boolean isOnSale;
	/**
	 * When true, buy and cart only show a "cannot be bought" message.
	 */
	boolean isPurchaseBlocked;
	/**
	 * Chooses the order screen and the ProductCar form used by the buy button.
	 */
	boolean isBuyNowFlow;
	/**
	 * Starts true, so onResume does not refresh the login and favorite state until the flag is
	 * cleared.
	 */
	boolean skipResumeRefresh;

	/**
	 * Panel selection: one entry per spec title holding the chosen option index as text, or null
	 * while that title is unchosen.
	 */
	String[] specAttrValues;
	/**
	 * Default selection used when hasSpecAttrs is false: one "0" per spec title, meaning each
	 * title's first option.
	 */
	String[] specAttrSelected;
	/**
	 * Default selection for the extra titles, preset to "0" for each one, like specAttrSelected.
	 */
	String[] extraAttrValues;
	/**
	 * Panel selection for the extra titles; null entries mean unchosen, as in specAttrValues.
	 */
	String[] extraAttrSelected;

	/**
	 * Option names and option price ids, indexed [title][option]; the two lists must stay parallel
	 * so one index selects both.
	 */
	ArrayList<List<String>> specAttrNames;
	ArrayList<List<String>> specAttrPrices;
	/**
	 * Price per spec combination; a key is matched when it contains the selected price ids joined
	 * with "-", and the last match found wins.
	 */
	HashMap<String, String> specPriceMap;
	ArrayList<String> specAttrTitles;

	/**
	 * Same [title][option] layout as the spec lists, for the second group of attributes.
	 */
	ArrayList<List<String>> extraAttrNames;
	ArrayList<List<String>> extraAttrPrices;
	ArrayList<String> extraAttrTitles;

	/**
	 * Product state read by the buy and spec buttons: "9" shows a deleted message, "1" an
	 * off-shelf message, "0" opens the panel, and any other value does nothing.
	 */
	String productStatus = "0";

	/**
	 * Re-sets every default that the field declarations already give, creates the lists and the
	 * handler bound to this activity, and leaves all selection arrays null so the first panel
	 * opening builds them.
	 */
	public FCardStoreProductDetails() {
		this.commentList = new ArrayList<CardStoreCommentResponse>();
		this.quantityText = "1";
		this.orderTime = "";
		this.updateTime = "";
		this.dotViews = new ArrayList<ImageView>();
		this.pictureList = new ArrayList<CardStoreProductPicturesResponce>();
		this.promotionType = "0";
		this.shippingType = "0";
		this.isOnShelf = "true";
		this.stockState = "0";
		this.sellerName = "";
		this.shopId = "";
		this.isSpecEnabled = "false";
		this.selectedSpecKey = "";
		this.selectedSpecText = "";
		this.productCode = "";
		this.productType = "";
		this.productDiscount = "0.0000";
		this.productWeight = "";
		this.productScore = "0";
		this.productRemark = "";
		this.categoryId = "";
		this.brandId = "";
		this.cartProducts = new ArrayList<ProductCar>();
		this.isPriceReady = false;
		this.isFavorited = false;
		this.isOnSale = false;
		this.productStatus = "0";
		this.handler = new ProductDetailsHandler(this);
		this.userId = Constants.UserId;
		this.skipResumeRefresh = true;
		this.imageLoader = null;
		this.hasSpecs = false;
		this.isSpecLoaded = false;
		this.hasSpecAttrs = false;
		this.isFirstLoad = true;
		this.isSpecPanelShown = false;
		this.specPriceMap = new HashMap<String, String>();
		this.specAttrValues = null;
		this.specAttrSelected = null;
		this.specAttrNames = new ArrayList<List<String>>();
		this.specAttrPrices = new ArrayList<List<String>>();
		this.specAttrTitles = new ArrayList<String>();
		this.extraAttrNames = new ArrayList<List<String>>();
		this.extraAttrPrices = new ArrayList<List<String>>();
		this.extraAttrTitles = new ArrayList<String>();
		this.extraAttrValues = null;
		this.extraAttrSelected = null;
		this.selectedSpecText = "";
		this.isPurchaseBlocked = false;
		this.isBuyNowFlow = false;
		this.pageTitle = "";
		this.storeTitle = "";
		this.productName = "";
	}

	/**
	 * Binds the title bar, retry link, banner, info, store, spec, comment, bottom button and
	 * quantity views, and routes their clicks to onClick; it must run before any request result
	 * touches these fields.
	 */
	private void initViews() {
		this.btnBack = findViewById(R.id.ImageViewTitleleftBtn2);
		this.tvTitle = findViewById(R.id.TextViewTitle);
		this.tvRightTitle = findViewById(R.id.TextViewTitleRigth1);
		this.btnBack.setOnClickListener(this);
		// A missing or empty "Title" extra falls back to the text "product details".
		if(!TextUtils.isEmpty(this.pageTitle)){
			this.tvTitle.setText(this.pageTitle);
		}
		else{
			this.tvTitle.setText("商品详情");
		}
		this.tvRightTitle.setVisibility(View.GONE);

		this.layoutTop = findViewById(R.id.LinearLayoutShopProductDetailsTop);
		this.tvRetry = findViewById(R.id.TextViewShopProductDetailsReload);
		this.tvRetry.setOnClickListener(this);
		this.scrollMain = findViewById(R.id.ScrollViewShopProductDetails);
		this.layoutImageBanner = findViewById(R.id.RelativeLayoutProductDetails_LoopImageArea);
		// The banner height is set to the screen width so the banner is square; on a
		// 1080-pixel-wide screen it becomes 1080 by 1080.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, screenWidth);
		this.layoutImageBanner.setLayoutParams(params);
		this.bannerPager = findViewById(R.id.ShopProductDetailsPurviewPager);
		this.layoutDots = findViewById(R.id.ShopProductDetailsboot);

		this.layoutProductInfo = findViewById(R.id.RelativeLayoutProductDetails_Data);
		this.tvPriceLabel = findViewById(R.id.TextViewProductDetailsText2);
		this.tvPrice = findViewById(R.id.TextViewProductDetailsText3);
		this.tvDetailLink = findViewById(R.id.TextViewProductDetailsText4);
		this.layoutProductInfo.setOnClickListener(this);
		this.tvDetailLink.setOnClickListener(this);

		this.layoutStore = findViewById(R.id.RelativeLayoutProductDetails_MerchantInformation);
		this.tvStoreName = findViewById(R.id.TextViewProductDetailsMerchantName);
		this.tvStoreLink = findViewById(R.id.TextViewProductDetailsEnterTheStore);
		this.tvStoreLink.setOnClickListener(this);

		this.layoutSpec = findViewById(R.id.RelativeLayoutProductDetails_ProductAttributes);
		this.tvSelectedSpec = findViewById(R.id.TextViewProductDetailsSelectedSpec);
		this.layoutSpec.setOnClickListener(this);

		this.layoutComments = findViewById(R.id.RelativeLayoutProductDetails_ProductGoodReviews);
		this.layoutCommentPreview = findViewById(R.id.LinearLayoutBossRootMsgItem);
		this.tvCommentSummary = findViewById(R.id.TextViewMessageText1);
		this.layoutComments.setOnClickListener(this);

		this.btnFavorite = findViewById(R.id.ButtonproductDetailsButton2);
		this.btnBuyNow = findViewById(R.id.ButtonproductDetailsButton4);
		this.btnAddToCart = findViewById(R.id.ButtonproductDetailsButton3);
		this.btnBuyCheck = findViewById(R.id.ButtonproductDetailsButton5);
		this.btnSpecSelect = findViewById(R.id.ButtonproductDetailsButton6);
		this.btnFavorite.setOnClickListener(this);
		this.btnBuyNow.setOnClickListener(this);
		this.btnAddToCart.setOnClickListener(this);
		this.btnBuyCheck.setOnClickListener(this);
		this.btnSpecSelect.setOnClickListener(this);

		this.layoutSpecPanel = findViewById(R.id.LinearLayoutproductDetailsAttr);
		this.tvConfirmSpec = findViewById(R.id.TextViewProductDetailsAttrText1);
		this.tvConfirmSpec.setOnClickListener(this);
		this.layoutSpecHeader = findViewById(R.id.LinearLayoutPPriceAttributeName);
		this.layoutSpecAttrs = findViewById(R.id.LinearLayoutPPriceAttributeAllInformation);
		this.layoutBottomBar = findViewById(R.id.LinearLayoutproductDetailsbutton);
		this.scrollDetail = findViewById(R.id.ScrollViewProductDetailsInformation);
		this.btnQtyMinus = findViewById(R.id.ButtonShopProductDetailsMerchant2);
		this.tvQuantity = findViewById(R.id.TextViewShopProductDetailsMerchant1);
		this.btnQtyPlus = findViewById(R.id.ButtonShopProductDetailsMerchant3);
		this.btnQtyMinus.setOnClickListener(this);
		this.btnQtyPlus.setOnClickListener(this);

		// Page changes go to BannerPageChangeListener, which is built with this activity.
		this.bannerPager
				.setOnPageChangeListener(new BannerPageChangeListener(this));
	}

	/**
	 * Each load method only starts a YFHttp request; its result arrives later through the callback
	 * object built with this activity.
	 */
	private void loadProductDetails() {
		YFHttp.doProductDetails(new ProductDetailsCallback(this), productId);
	}

	void loadComments() {
		YFHttp.doSelectProductCommentsByPage(new ProductCommentsCallback(this),
				productId);
	}

	void loadProductPrice() {
		YFHttp.doProductPriceVal(new ProductPriceCallback(this), productId);
	}

	/**
	 * Asks the server whether the requested quantity is allowed for the given items; the callback
	 * receives the same quantity so it can apply it.
	 */
	private void verifyProductQuantity(ArrayList<JsonPInfo> cartItems,
			int quantity) {
		YFHttp.doVerificationProductQuantity(
				new QuantityVerifyCallback(this, quantity), cartItems, quantity);
	}

	/**
	 * Stamps the order and update times with the same "yyyy-MM-dd HH:mm:ss" value, parses the
	 * quantity shown in tvQuantity (a non-integer text throws NumberFormatException), and builds
	 * the ProductCar; the constructor arguments are positional, so their order must not change.
	 */
	private void buildProductCar() {
		SimpleDateFormat formatter = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String currentTime = formatter.format(new Date());
		int num = Integer.parseInt(this.tvQuantity.getText().toString().trim());
		this.orderTime = currentTime;
		this.updateTime = currentTime;
		this.quantityText = num + "";
		this.productCar = null;
		this.productCar = new ProductCar(this.viewAccountMemberId,
				this.orderTime, this.brandId, this.selectedSpecText,
				this.selectedSpecKey, this.productCode, this.stockState,
				this.isSpecEnabled, this.isOnShelf, this.productType,
				this.promotionType, this.categoryId, this.shippingType,
				this.productId, this.productImage, this.productName,
				this.quantityText, this.productPrice, this.productDiscount,
				this.productWeight, this.productScore, this.updateTime,
				this.userId, this.productRemark);
	}

	/**
	 * Same as buildProductCar but also passes the thirteen extra values; used only by the buy
	 * button when isBuyNowFlow is set.
	 */
	private void buildProductCarWithExtras() {
		SimpleDateFormat formatter = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String currentTime = formatter.format(new Date());
		int num = Integer.parseInt(this.tvQuantity.getText().toString().trim());
		this.orderTime = currentTime;
		this.updateTime = currentTime;
		this.quantityText = num + "";
		this.productCar = null;
		this.productCar = new ProductCar(this.viewAccountMemberId,
				this.orderTime, this.brandId, this.selectedSpecText,
				this.selectedSpecKey, this.productCode, this.stockState,
				this.isSpecEnabled, this.isOnShelf, this.productType,
				this.promotionType, this.categoryId, this.shippingType,
				this.productId, this.productImage, this.productName,
				this.quantityText, this.productPrice, this.productDiscount,
				this.productWeight, this.productScore, this.updateTime,
				this.userId, this.productRemark, this.extraProductInfo1,
				this.extraProductInfo2, this.extraProductInfo3,
				this.extraProductInfo4, this.extraProductInfo5,
				this.extraProductInfo6, this.extraProductInfo7,
				this.extraProductInfo8, this.extraProductInfo9,
				this.extraProductInfo10, this.extraProductInfo11,
				this.extraProductInfo12, this.extraProductInfo13);
	}

	private void addToCart() {
		// the quantity must be numeric before the cart request is sent
		String quantityText = productCar.getsQuantity();
		if(!TextUtils.isEmpty(quantityText)){
			Integer.parseInt(quantityText);
		}
		
		YFHttp.doCreateShippingCart(new CartCreateCallback(this), productCar);
	}

	private void removeFavorite() {
		YFHttp.doDelFaviteCartByAccount(new RemoveFavoriteCallback(this),
				this.userId, this.productId);
	}

	private void addShippingCollection() {
		YFHttp.doCreateShippingCollection(
				new ShippingCollectionCallback(this), this.productCar);
	}

	private void checkFavorite() {
		YFHttp.doCheckFaviteCollection(new FavoriteCheckCallback(this),
				this.productId, this.userId);
	}

	/**
	 * When a user id is present the favorite check request runs; otherwise there is nothing to
	 * load, so any open progress dialog is closed.
	 */
	void refreshUserState() {
		this.userId = Constants.UserId;
		if (!TextUtils.isEmpty(this.userId)) {
			checkFavorite();
		} else {
			dismissProgress();
		}
	}

	/**
	 * Opens the login screen; the login and favorite state are refreshed later by
	 * refreshUserState.
	 */
	void openLoginActivity() {
		this.currentIntent = null;
		this.currentIntent = new Intent(this, FCardLoginActivity.class);
		startActivity(this.currentIntent);
		Utils.overridePendingTransitionNext(this);
	}

	private void showLoginDialog() {
		// The content view is set after show() so it replaces the layout that AlertDialog installs
		// when it is first shown.
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.show();

		Window window = dialog.getWindow();

		window.setContentView(R.layout.custom_list_dialog_name);// 为确认框设置内容

		TextView btnLogin = window.findViewById(R.id.dialog_ok);

		TextView btnCancel = window
				.findViewById(R.id.dialog_cancer);

		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.alpha = 1f; // 透明度
		lp.dimAmount = 0.5f; // 黑暗度
		dialog.getWindow().setAttributes(lp);

		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);

		// 为按钮绑定点击事件监听器
		// 登陆
		btnLogin.setOnClickListener(new LoginDialogLoginListener(this, dialog));
		// 取消
		btnCancel.setOnClickListener(new LoginDialogCancelListener(this, dialog));

	}

	/**
	 * Returns true and applies the selection when every needed title has a chosen option;
	 * otherwise it shows a "properties not all chosen" message and returns false.
	 */
	private boolean validateSpecSelected() {
		boolean isSelected = false;
		// Without specs there is nothing to choose, so the selection is applied at once.
		if (this.hasSpecs) {
			ArrayList<String> specList = new ArrayList<String>();
			ArrayList<String> extraList = new ArrayList<String>();
			specList.clear();
			extraList.clear();

			if (this.specAttrValues != null) {
				for (int i = 0; i < this.specAttrValues.length; i++) {
					specList.add(this.specAttrValues[i]);
				}
			}

			if (this.extraAttrSelected != null) {
				for (int i = 0; i < this.extraAttrSelected.length; i++) {
					extraList.add(this.extraAttrSelected[i]);
				}
			}

			// Only the arrays that exist are checked; a null entry in any of them means a title is
			// still unchosen.
			if ((this.specAttrValues != null) && (this.extraAttrSelected == null)) {
				if (!specList.contains(null)) {
					applySpecSelection();
					isSelected = true;
				} else {
					MyToast.makeText(FCardStoreProductDetails.this,
							"商品属性未选全", Toast.LENGTH_SHORT).show();
				}
			} else if ((this.specAttrValues == null) && (this.extraAttrSelected != null)) {
				if (!extraList.contains(null)) {
					applySpecSelection();
					isSelected = true;
				} else {
					MyToast.makeText(FCardStoreProductDetails.this,
							"商品属性未选全", Toast.LENGTH_SHORT).show();
				}
			} else if ((this.specAttrValues != null) && (this.extraAttrSelected != null)) {
				if ((!specList.contains(null)) && (!extraList.contains(null))) {
					applySpecSelection();
					isSelected = true;
				} else {
					MyToast.makeText(FCardStoreProductDetails.this,
							"商品属性未选全", Toast.LENGTH_SHORT).show();
				}
			} else {
				MyToast.makeText(FCardStoreProductDetails.this, "商品属性未选全",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			applySpecSelection();
			isSelected = true;
		}
		return isSelected;
	}

	/**
	 * Turns the panel selection into display text and a price, then hides the panel and shows the
	 * bottom bar; validateSpecSelected calls it only after checking that no entry is null, because
	 * Integer.parseInt would fail on null.
	 */
	private void applySpecSelection() {
		int num = Integer.parseInt(this.tvQuantity.getText().toString().trim());
		if (this.hasSpecs) {
			if (this.specAttrValues != null) {
				StringBuffer buffer = new StringBuffer();
				StringBuffer priceBuffer = new StringBuffer();
				// Each entry is an option index. For example, indexes {"1","0"} with names
				// [["S","Red"],["L","XL"]] give "Red-L", and the matching price ids give a string
				// such as "12-34".
				for (int i = 0; i < this.specAttrValues.length; i++) {
					int position = Integer.parseInt(this.specAttrValues[i]);
					buffer.append(this.specAttrNames.get(i).get(position)
							.toString()
							+ "-");
					priceBuffer.append(this.specAttrPrices.get(i).get(position)
							.toString()
							+ "-");
				}
				// With quantity 2 the label becomes "Red-L-2"; the price string is then matched as
				// a substring of the specPriceMap keys.
				if ((buffer.length() > 0) && (priceBuffer.length() > 0)) {
					String attrValues = buffer.toString().substring(0,
							buffer.toString().length() - 1);
					String prices = priceBuffer.toString().substring(0,
							priceBuffer.toString().length() - 1);
					this.tvSelectedSpec.setText(attrValues + "-" + num);
					this.selectedSpecText = attrValues;
					Set<String> keySet = this.specPriceMap.keySet();
					for (int i = 0; i < keySet.size(); i++) {
						String key = (String) keySet.toArray()[i];
						if (key.contains(prices)) {
							this.productPrice = this.specPriceMap.get(key);
							this.selectedSpecKey = key;
						}

					}
				}
			}

			if ((this.specAttrValues != null) && (this.specAttrValues.length <= 0)) {
				this.tvSelectedSpec.setText("");
			}

			// Extra options are inserted before the quantity suffix: from "Red-L-2", the last "-"
			// splits it into "Red-L" and "-2", so adding "Gift" gives "Red-L-Gift-2".
			if (this.extraAttrSelected != null) {
				StringBuffer buffer = new StringBuffer();
				StringBuffer priceBuffer = new StringBuffer();
				for (int i = 0; i < this.extraAttrSelected.length; i++) {
					int position = Integer.parseInt(this.extraAttrSelected[i]);
					buffer.append(this.extraAttrNames.get(i).get(position)
							.toString()
							+ "-");
					priceBuffer.append(this.extraAttrPrices.get(i).get(position)
							.toString()
							+ "-");
				}
				if ((buffer.length() > 0) && (buffer.length() > 0)) {
					String attrValues = buffer.toString().substring(0,
							buffer.toString().length() - 1);
					String prices = priceBuffer.toString().substring(0,
							priceBuffer.toString().length() - 1);
					String originalText = this.tvSelectedSpec.getText()
							.toString().trim();
					int position = originalText.lastIndexOf("-");
					String tempText = "";
					if (position > 0) {
						tempText = originalText.substring(0, position);
						String numText = originalText.substring(position,
								originalText.length());
						this.tvSelectedSpec.setText(tempText + "-"
								+ attrValues + numText);
					} else {
						this.tvSelectedSpec.setText(attrValues + ""
								+ "-" + num);
					}
					this.selectedSpecText = tempText + "-" + attrValues;
				}
			}
		} else {
			this.tvSelectedSpec.setText(num + "");
		}

		// The price is multiplied by 100 before formatting; for example, "12.5" is passed to
		// Utils.amtFormat as "1250.0".
		double priceValue = Double.parseDouble(this.productPrice);

		this.tvPrice.setText("￥:" + Utils.amtFormat((priceValue * 100.0D) + "") + "元");

		this.layoutSpecPanel.setVisibility(View.GONE);
		this.layoutBottomBar.setVisibility(View.VISIBLE);
		// Cart and buy check this flag together with the panel being hidden, and both conditions
		// hold after this method runs.
		this.isPriceReady = true;
	}

	/**
	 * Shows the spec panel when isSpecPanelShown is set, then either builds the selectable
	 * attribute views (hasSpecAttrs true) or preselects each title's first option and derives the
	 * price (hasSpecAttrs false); in both modes the price label is refreshed, which requires
	 * productPrice to be numeric.
	 */
	private void updateSpecSelection() {
		if (this.isSpecPanelShown) {
			this.layoutSpecPanel.setVisibility(View.VISIBLE);
			this.layoutBottomBar.setVisibility(View.GONE);
			Animation animation = AnimationUtils.loadAnimation(this,R.animator.flayout1);
			this.scrollDetail.startAnimation(animation);
		}

		if (this.hasSpecAttrs) {
			if (this.hasSpecs) {
				// The spec views are rebuilt only when specAttrValues is null, which the buy and
				// spec buttons force by clearing it first; the container is emptied first so old
				// views do not pile up.
				if (this.specAttrValues == null) {
					this.specAttrValues = new String[this.specAttrTitles.size()];
					this.layoutSpecAttrs.removeAllViews();
					this.layoutSpecHeader.setVisibility(View.VISIBLE);
					this.layoutSpecAttrs.setVisibility(View.VISIBLE);
					for (int i = 0; i < this.specAttrTitles.size(); i++) {
						List value = (List) this.specAttrNames.get(i);
						this.currentAttrsView = null;
						// Each ProductAttrs view gets its title, its option names, all the titles
						// and its own index, so the listener can tell which array entry to fill.
						this.currentAttrsView = new ProductAttrs(this,this.specAttrTitles.get(i), value, this.specAttrTitles,i);
						this.currentAttrsView.setProductAttrsHelper(new SpecAttrChangeListener(this));
						this.layoutSpecAttrs.addView(this.currentAttrsView);
					}
				}

				if ((this.specAttrValues != null) && (this.specAttrValues.length <= 0)) {
					this.tvSelectedSpec.setText("");
				}

				// Extra-title views are appended after the spec views in the same container,
				// without clearing it.
				if (this.extraAttrSelected == null) {
					this.extraAttrSelected = new String[this.extraAttrTitles.size()];
					for (int i = 0; i < this.extraAttrTitles.size(); i++) {
						List value2 = (List) this.extraAttrNames.get(i);
						this.currentAttrsView = null;
						this.currentAttrsView = new ProductAttrs(this,this.extraAttrTitles.get(i), value2, this.extraAttrTitles, i);
						this.currentAttrsView.setProductAttrsHelper(new ExtraAttrChangeListener(this));
						this.layoutSpecAttrs.addView(this.currentAttrsView);
					}
				}
			} else {
				this.tvSelectedSpec.setText(this.quantityText);
			}

			double priceValue = Double.parseDouble(this.productPrice);

			this.tvPrice.setText("￥:" + Utils.amtFormat((priceValue * 100.0D) + "") + "元");
			this.isPriceReady = true;
		} else {
			if (this.hasSpecs) {
				// Favorite mode: every title defaults to option "0", so the price key is built
				// from each title's first price id, in the same way as applySpecSelection.
				if (this.specAttrSelected == null) {
					this.specAttrSelected = new String[this.specAttrTitles.size()];
					for (int i = 0; i < this.specAttrTitles.size(); i++) {
						this.specAttrSelected[i] = "0";
					}

					StringBuffer buffer = new StringBuffer();
					StringBuffer priceBuffer = new StringBuffer();
					for (int i = 0; i < this.specAttrSelected.length; i++) {
						int position = Integer.parseInt(this.specAttrSelected[i]);
						buffer.append(this.specAttrNames.get(i).get(position).toString() + "-");
						priceBuffer.append(this.specAttrPrices.get(i).get(position).toString() + "-");
					}
					if ((buffer.length() > 0) && (priceBuffer.length() > 0)) {
						String attrValues = buffer.toString().substring(0,buffer.toString().length() - 1);
						String prices = priceBuffer.toString().substring(0,priceBuffer.toString().length() - 1);
						this.tvSelectedSpec.setText(attrValues + "-" + this.quantityText);
						this.selectedSpecText = attrValues;

						Set<String> keySet = this.specPriceMap.keySet();
						for (int i = 0; i < keySet.size(); i++) {
							String key = (String) keySet.toArray()[i];
							if (key.contains(prices)) {
								this.productPrice = this.specPriceMap.get(key);
								this.selectedSpecKey = key;
							}

						}

					}

				}

				if ((this.specAttrSelected != null) && (this.specAttrSelected.length <= 0)) {
					this.tvSelectedSpec.setText("");
				}

				// The extra titles also default to their first option, spliced before the quantity
				// suffix as in applySpecSelection.
				if (this.extraAttrValues == null) {
					this.extraAttrValues = new String[this.extraAttrTitles.size()];
					for (int i = 0; i < this.extraAttrTitles.size(); i++) {
						this.extraAttrValues[i] = "0";
					}

					StringBuffer buffer = new StringBuffer();
					StringBuffer priceBuffer = new StringBuffer();
					for (int i = 0; i < this.extraAttrValues.length; i++) {
						int position = Integer.parseInt(this.extraAttrValues[i]);
						buffer.append(this.extraAttrNames.get(i)
								.get(position).toString()
								+ "-");
						priceBuffer.append(this.extraAttrPrices.get(i).get(position).toString() + "-");
					}
					if ((buffer.length() > 0) && (priceBuffer.length() > 0)) {
						String attrValues = buffer.toString().substring(0,buffer.toString().length() - 1);
						String prices = priceBuffer.toString().substring(0,priceBuffer.toString().length() - 1);
						String originalText = this.tvSelectedSpec.getText().toString().trim();
						int position = originalText.lastIndexOf("-");
						String tempText = "";
						if (position > 0) {
							tempText = originalText.substring(0, position);
							String numText = originalText.substring(position,originalText.length());
							this.tvSelectedSpec.setText(tempText + "-"+ attrValues + numText);
						} else {
							this.tvSelectedSpec.setText(attrValues + ""+ "-" + this.quantityText);
						}
						this.selectedSpecText = tempText + "-" + attrValues;
					}
				}
			} else {
				this.tvSelectedSpec.setText(this.quantityText);
			}

			double priceValue = Double.parseDouble(this.productPrice);

			this.tvPrice.setText("￥:" + Utils.amtFormat((priceValue * 100.0D) + "") + "元");
			this.isPriceReady = true;
		}

		// Puts the current quantityText back into the quantity field so it matches what was used
		// in the label.
		this.tvQuantity.setText(this.quantityText);
	}

	MyProgressDialog progressDialog = null;

	/**
	 * Clearing the field makes a second call do nothing.
	 */
	void dismissProgress() {
		if (this.progressDialog != null) {
			this.progressDialog.dismiss();
			this.progressDialog = null;
		}
	}

	/**
	 * Sizes a three-column grid by rows: the row count is count divided by 3, rounded up, so 7
	 * items give 3 rows; the height is then set to 315 plus 95 per row, which is 1230 for 3 rows,
	 * whatever the measured item heights were. A null grid, a null adapter or an empty adapter
	 * leaves the layout unchanged.
	 */
	public static void setListViewHeightBasedOnChildren(GridView gridView2) {
		if(gridView2 !=null){
			ListAdapter listAdapter = gridView2.getAdapter();
			if(listAdapter != null){
				int conut=listAdapter.getCount();
				int rowTotal = 0;
				if(conut%3==1||conut%3==2){
					rowTotal = conut/3 + 1;
				}else{
					rowTotal = conut/3;
				}
				if(listAdapter.getCount()>0){
					int totalHeight = 0; 
					 for (int i = 0; i < rowTotal; i++) { 
					   View listItem = listAdapter.getView(i, null, gridView2); 
					  listItem.measure(0, 0);
					  totalHeight += listItem.getMeasuredHeight(); 
					 }
					 LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) gridView2.getLayoutParams();
					 params.height = 315*rowTotal +95*rowTotal;
					 gridView2.setLayoutParams(params); 
				}else{
					return;
				}
			}else{
				return;
			}
		}else{
			return;
		}
	}

	/**
	 * Rebuilds one dot per banner picture; the first dot gets dot_normal and the others
	 * dot_focused, with 5-pixel side margins, and the page index is reset to 0.
	 */
	public void initDot() {
		this.dotViews.clear();
		this.layoutDots.removeAllViews();
		for (int i = 0; i < this.pictureList.size(); i++) {
			ImageView dot = new ImageView(this);
			if (i == 0) {
				dot.setBackgroundResource(R.drawable.dot_normal);
			} else {
				dot.setBackgroundResource(R.drawable.dot_focused);
			}
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params.leftMargin = 5;
			params.rightMargin = 5;
			this.layoutDots.addView(dot, params);
			this.dotViews.add(dot);
		}

		this.currentPageIndex = 0;
	}

	/**
	 * Shows a success or failure image and text for adding to the cart, then posts
	 * DismissCartResultTask with the dialog on the handler to run after 1000 ms.
	 */
	void showAddCartResultDialog(boolean isSuccess) {
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.show();

		Window window = dialog.getWindow();
		window.setContentView(R.layout.activity_card_dialog);
		LinearLayout topLayout = window.findViewById(R.id.LinearLayout_layoutDialogTop);
		topLayout.setAlpha(0.8f);
		ImageView ivResultImg = window.findViewById(R.id.ImageView_dialog_Progress);
		TextView tvResultInfo = window.findViewById(R.id.TextView_dialog_ServerInfo);

		if (isSuccess) {
			ivResultImg.setBackgroundResource(R.drawable.to_success1);
			tvResultInfo.setText("加入购物车成功");
		} else {
			ivResultImg.setBackgroundResource(R.drawable.to_fail);
			tvResultInfo.setText("加入购物车失败");
		}

		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.alpha = 1.0F;
		lp.dimAmount = 0.5F;
		dialog.getWindow().setAttributes(lp);

		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);

		this.handler.postDelayed(new DismissCartResultTask(this, dialog), 1000L);
	}

	/**
	 * Same dialog layout as the cart result, always with the failure image and the given text, and
	 * it also hands the dialog to a task posted to run after 1000 ms.
	 */
	private void showTipDialog(String aInfo) {
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.show();

		Window window = dialog.getWindow();
		window.setContentView(R.layout.activity_card_dialog);
		LinearLayout topLayout = window.findViewById(R.id.LinearLayout_layoutDialogTop);
		topLayout.setAlpha(0.8f);
		ImageView ivResultImg = window.findViewById(R.id.ImageView_dialog_Progress);
		TextView tvResultInfo = window.findViewById(R.id.TextView_dialog_ServerInfo);

		ivResultImg.setBackgroundResource(R.drawable.to_fail);
		tvResultInfo.setText(aInfo);

		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.alpha = 1.0F;
		lp.dimAmount = 0.5F;
		dialog.getWindow().setAttributes(lp);

		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);

		this.handler.postDelayed(new DismissTipDialogTask(this, dialog), 1000L);
	}

	@Override
	public void onClick(View v) {
		// Clicks are dispatched by view id; the order screens, favorites and cart all depend on
		// the product and price requests having finished, which isSpecLoaded and isPriceReady
		// record.
		switch (v.getId()) {
		case R.id.ImageViewTitleleftBtn2:
			finish();
			Utils.overridePendingTransitionPro(this);
			break;
		// Retrying repeats only the details request.
		case R.id.TextViewShopProductDetailsReload:
			loadProductDetails();
			break;
		case R.id.TextViewProductDetailsText4:
		case R.id.RelativeLayoutProductDetails_Data:
			this.currentIntent = null;
			this.currentIntent = new Intent(this, FCardStoreDetailsWebView.class);
			this.currentIntent.putExtra("ProductID", this.productId);
			startActivity(this.currentIntent);
			Utils.overridePendingTransitionNext(this);
			break;
		case R.id.TextViewProductDetailsEnterTheStore:
			
			if(!TextUtils.isEmpty(viewAccountMemberId)){
				currentIntent = null;
				currentIntent = new Intent(FCardStoreProductDetails.this,OneStoreActivity.class);
				currentIntent.putExtra("viewAccountMemberId", viewAccountMemberId);
				currentIntent.putExtra("Title", storeTitle);
				startActivity(currentIntent);
				Utils.overridePendingTransitionNext(this);
			}
			break;
		// Opens the panel once prices are loaded; otherwise it requests them, and the user must
		// tap again.
		case R.id.RelativeLayoutProductDetails_ProductAttributes:
			if (this.isSpecLoaded) {
				this.layoutSpecPanel.setVisibility(View.VISIBLE);
				this.layoutBottomBar.setVisibility(View.GONE);
				this.isSpecPanelShown = true;
				this.hasSpecAttrs = true;
				updateSpecSelection();
			}else {
				loadProductPrice();		
			}

			break;
		
		case R.id.RelativeLayoutProductDetails_ProductGoodReviews:
			if (this.commentList != null && this.commentList.size() > 0) {
				this.currentIntent = null;
				this.currentIntent = new Intent(this,
						FCardStoreDetailsComment.class);
				Bundle bundle = new Bundle();
				// The whole comment list goes to the comment screen as a Serializable inside the
				// "bundlecomment" bundle.
				bundle.putSerializable("ProductCommentslist", this.commentList);
				this.currentIntent.putExtra("bundlecomment", bundle);
				startActivity(this.currentIntent);
				Utils.overridePendingTransitionNext(this);
			} else {
				MyToast.makeText(this, "暂无商品评论", Toast.LENGTH_SHORT).show();
			}
			break;
		// For an on-sale product with a logged-in user, the status code decides: deleted or
		// off-shelf shows a tip, and "0" clears the panel arrays so updateSpecSelection rebuilds
		// the views from scratch.
		case R.id.ButtonproductDetailsButton5:
			if (this.isOnSale) {
				if (TextUtils.isEmpty(Constants.UserId))
					showLoginDialog();
				else {
					if (this.isPurchaseBlocked) {
						MyToast.makeText(this, "该商品无法购买", Toast.LENGTH_SHORT).show();
					} else if (this.isSpecLoaded) {
						if ("9".equalsIgnoreCase(this.productStatus)) {
							showTipDialog("该商品已经删除!!!");
						} else if ("1".equalsIgnoreCase(this.productStatus)) {
							showTipDialog("该商品已经下架!!!");
						} else if ("0".equalsIgnoreCase(this.productStatus)) {
							this.isSpecPanelShown = true;
							this.hasSpecAttrs = true;
							this.specAttrValues = null;
							this.extraAttrSelected = null;
							updateSpecSelection();
						}
					}
				}
			}
			break;
		case R.id.ButtonproductDetailsButton6:
			if (this.isOnSale) {
				if (TextUtils.isEmpty(Constants.UserId))
					showLoginDialog();
				else {
					if (this.isPurchaseBlocked) {
						MyToast.makeText(this, "该商品无法加入购物车", Toast.LENGTH_SHORT).show();
					} else if (this.isSpecLoaded) {
						if ("9".equalsIgnoreCase(this.productStatus)) {
							showTipDialog("该商品已经删除!!!");
						} else if ("1".equalsIgnoreCase(this.productStatus)) {
							showTipDialog("该商品已经下架!!!");
						} else if ("0".equalsIgnoreCase(this.productStatus)) {
							this.isSpecPanelShown = true;
							this.hasSpecAttrs = true;
							this.specAttrValues = null;
							this.extraAttrSelected = null;
							updateSpecSelection();
						}
					}
				}
			}
			break;
		// When neither the panel is showing nor the product is a favorite, the current or default
		// selection is priced and a ProductCar is sent as a new favorite; a favorited product with
		// the panel hidden is removed instead; with the panel showing nothing happens.
		case R.id.ButtonproductDetailsButton2:
			if (TextUtils.isEmpty(Constants.UserId))
				showLoginDialog();
			else {
				if (this.isSpecLoaded) {
					if ((this.layoutSpecPanel.isShown()) || (this.isFavorited)) {
						if ((!this.layoutSpecPanel.isShown()) && (this.isFavorited)) {
							removeFavorite();
						}
					} else {
						// If the panel selection exists it is reused; otherwise the default arrays
						// are cleared so the first options are chosen again.
						if (this.specAttrValues != null)
							this.hasSpecAttrs = true;
						else if (this.specAttrSelected != null) {
							this.hasSpecAttrs = false;
							this.specAttrSelected = null;
							this.extraAttrValues = null;
						} else {
							this.hasSpecAttrs = false;
							this.specAttrSelected = null;
							this.extraAttrValues = null;
						}
 
						this.isSpecPanelShown = false;
						updateSpecSelection();
						buildProductCar();
						addShippingCollection();
					}
				} else {
					loadProductPrice();
					MyToast.makeText(this, "请在点击一次", Toast.LENGTH_SHORT).show();
				}
			}
			break;
		// The confirm text closes the panel only when every title has a chosen option.
		case R.id.TextViewProductDetailsAttrText1:
			if (validateSpecSelected()) {
				this.layoutBottomBar.setVisibility(View.VISIBLE);
				this.layoutSpecPanel.setVisibility(View.GONE);
			}
			break;
		// The quantity never goes below 1; pressing minus at 1 leaves it at 1.
		case R.id.ButtonShopProductDetailsMerchant2:
			int num = Integer.parseInt(this.tvQuantity.getText().toString()
					.trim());
			if (num > 1) {
				num--;
			} else {
				num = 1;
			}
			this.tvQuantity.setText(num + "");

			break;
		// Increasing the quantity is not applied here: the quantity plus one is sent for server
		// verification, and the callback receives that number. num was declared in the previous
		// case; the switch body shares one scope, so it is reused and assigned again here.
		case R.id.ButtonShopProductDetailsMerchant3:
			num = Integer.parseInt(this.tvQuantity.getText().toString().trim());
			// With specs chosen, the selected entries of specAttrPrices joined by "-" become the
			// item's PpvalId, for example "12-34"; if any title is still unchosen a message is
			// shown and break leaves the case.
			String selectedAttributes = "";
			if (this.hasSpecs) {
				if ((this.specAttrValues == null)
						|| (this.specAttrValues.length <= 0)) {
					selectedAttributes = "";
				} else {
					ArrayList<String> specList = new ArrayList<String>();
					specList.clear();
					for (int i = 0; i < this.specAttrValues.length; i++) {
						specList.add(this.specAttrValues[i]);
					}
					if (specList.contains(null)) {
						MyToast.makeText(FCardStoreProductDetails.this, "请选择商品属性", Toast.LENGTH_SHORT)
								.show();
						break;
					} else {
						StringBuffer buffer = new StringBuffer();
						for (int i = 0; i < this.specAttrValues.length; i++) {
							int position = Integer.parseInt(this.specAttrValues[i]);
							buffer.append(this.specAttrPrices.get(i).get(position).toString()+ "-");
						}
						selectedAttributes = buffer
								.toString()
								.substring(
										0,
										buffer.toString().length() - 1);
					}
				}
			}
			ArrayList<JsonPInfo> cartItems = new ArrayList<JsonPInfo>();
			JsonPInfo itemInfo = new JsonPInfo();
			itemInfo.setPId(this.productId);
			itemInfo.setPpvalId(selectedAttributes);
			cartItems.add(itemInfo);
			num++;
			verifyProductQuantity(cartItems, num);

			break;
		// Adding to the cart needs a complete selection, a derived price and a hidden panel;
		// validateSpecSelected itself applies the selection, which hides the panel and sets
		// isPriceReady.
		case R.id.ButtonproductDetailsButton3:
			if (this.isOnSale)
				if (TextUtils.isEmpty(Constants.UserId))
					showLoginDialog();
				else {
					if (this.isPurchaseBlocked) {
						MyToast.makeText(this, "该商品无法加入购物车", Toast.LENGTH_SHORT).show();
					} else if (this.isSpecLoaded) {
						if (validateSpecSelected()) {
							if ((this.isPriceReady)
									&& (!this.layoutSpecPanel.isShown())) {
								buildProductCar();
								addToCart();
							} else {
								MyToast.makeText(this, "请选择商品属性", Toast.LENGTH_SHORT).show();
							}
						}
					} else {
						loadProductPrice();
						MyToast.makeText(this, "请在点击一次", Toast.LENGTH_SHORT).show();
					}
				}
			break;
		
		// Buying sends a list holding only this product, as a Serializable under "list" inside the
		// "bundle" extra, to FuCardShopOrder_OK_KaoLa with the extra fields when isBuyNowFlow is
		// set, or to FuCardShopOrder_OK otherwise.
		case R.id.ButtonproductDetailsButton4:
			if (this.isOnSale)
				if (TextUtils.isEmpty(Constants.UserId))
					showLoginDialog();
				else {
					if (this.isPurchaseBlocked) {
						MyToast.makeText(this, "该商品无法购买", Toast.LENGTH_SHORT).show();
					} else if (this.isSpecLoaded) {
						if (validateSpecSelected()) {
							if ((this.isPriceReady)
									&& (!this.layoutSpecPanel.isShown())) {
								this.cartProducts.clear();
								if (this.isBuyNowFlow) {
									buildProductCarWithExtras();
									this.cartProducts.add(this.productCar);
									this.currentIntent = null;
									this.currentIntent = new Intent(
											this,
											FuCardShopOrder_OK_KaoLa.class);
									Bundle bundle = new Bundle();
									bundle.putSerializable("list",this.cartProducts);
									this.currentIntent.putExtra("bundle",bundle);
									startActivity(this.currentIntent);
									Utils.overridePendingTransitionNext(this);
								} else {
									buildProductCar();
									this.cartProducts.add(this.productCar);
									this.currentIntent = null;
									this.currentIntent = new Intent(this,FuCardShopOrder_OK.class);
									Bundle bundle = new Bundle();
									bundle.putSerializable("list",this.cartProducts);
									this.currentIntent.putExtra("bundle",bundle);
									startActivity(this.currentIntent);
									Utils.overridePendingTransitionNext(this);
								}
							} else {
								MyToast.makeText(this, "请选择商品属性", Toast.LENGTH_SHORT).show();
							}
						}
					} else {
						loadProductPrice();
						MyToast.makeText(this, "请在点击一次", Toast.LENGTH_SHORT).show();
					}
				}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.activity_fcard_shop_producte_details);
		this.imageLoader = new BitmapUtils(this);
		// Without a "ProductID" extra no views are bound and nothing is requested, so the later
		// handlers would find null view fields.
		if (getIntent().hasExtra("ProductID")) {
			this.productId = getIntent().getStringExtra("ProductID");
			this.pageTitle = getIntent().getStringExtra("Title");
			initViews();
			loadProductDetails();
			// Both the loading and the failed image for the banner default to the goods drawable.
			this.imageLoader.configDefaultLoadingImage(R.drawable.goods);
			this.imageLoader.configDefaultLoadFailedImage(R.drawable.goods);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press of the Back key is handled, so a held key does not
		// finish twice.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			finish();
			Utils.overridePendingTransitionPro(this);
			// Returning true consumes the Back press; other keys return false without calling the
			// superclass.
			return true;
		}
		return false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshes the login and favorite state on return from another screen, but only once
		// skipResumeRefresh has been cleared.
		if (!this.skipResumeRefresh)
			refreshUserState();
	}
}
