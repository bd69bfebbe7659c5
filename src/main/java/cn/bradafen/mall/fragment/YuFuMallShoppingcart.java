/*
 * Shows the user's shopping cart. Cart rows are fetched through YFHttp into cartResponses and
 * listed by FuCardShopCartAdapter, and the screen switches between a settlement bar and an edit
 * bar for deleting. Checkout builds a ProductCar for each selected row by pairing adapter position
 * with cartResponses position. It splits these by account id into overseas and domestic groups and
 * opens one of two order activities, asking through a dialog when both groups are present.
 * Deletion passes through a confirm dialog to DeleteItemsTask, and removeCheckedItems then trims
 * or empties the list. readyToRefresh and two skip flags make an onResume and initResume pair
 * after a pause refresh only once.
 */
package cn.bradafen.mall.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.activity.FuCardShopOrder_OK;
import cn.bradafen.mall.activity.FuCardShopOrder_OK_KaoLa;
import cn.bradafen.mall.adapter.FuCardShopCartAdapter;
import cn.bradafen.mall.entity.CardStoreShippingAdapterData;
import cn.bradafen.mall.entity.CardStoreShippingCartsResponce;
import cn.bradafen.mall.entity.ProductCar;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.utils.DensityUtil;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The fragment is its own click listener, so every view wired in initViews reaches the single
 * onClick switch on view id.
 */
public class YuFuMallShoppingcart extends YuFuMallBaseFragment implements
		OnClickListener {
	private final String logTag = "FuKaShoppingCartFragment";
	private CheckBox selectAllCheckBox;
	private CheckBox editSelectAllCheckBox;
	CheckBox editToggle;
	TextView totalPriceText;
	private TextView titleText;
	private Button settleButton;
	private Button goToMineButton;
	private Button mineTabButton;
	private Button deleteButton;
	private ImageButton backButton;
	private RelativeLayout settlementBar;
	private RelativeLayout editBar;
	private TextView refreshText;
	MyProgressDialog progressDialog = null;
	FuCardShopCartAdapter cartAdapter;
	ListView cartListView;
	private Intent orderIntent;
	RelativeLayout listLayout;
	/**
	 * Raw cart rows in server order; index i must line up with index i of
	 * cartAdapter.getShippingAdapters(), because prepareProduct takes prices and ids from here but
	 * the quantity from the adapter.
	 */
	ArrayList<CardStoreShippingCartsResponce> cartResponses;
	LinearLayout emptyLayout;
	ScrollView cartScrollView;
	private final int messageLoadCarts = 1000;
	private final int messageRefreshCarts = 1001;
	private final int messageDeleteCarts = 1002;
	/**
	 * Copied from Constants.UserId when the fragment is built; refreshCart copies it again before
	 * each load so a later sign-in is used.
	 */
	private String userId = Constants.UserId;
	/**
	 * Starts false, so the first refreshOnVisible call only arms it and the next call actually
	 * reloads; onPause sets it true so a return after a pause reloads at once.
	 */
	private boolean readyToRefresh = false;
	/**
	 * True while the settlement bar is shown, false while the edit bar with delete is shown.
	 */
	private boolean normalMode = true;
	Handler handler = new CartHandler(this);
	/**
	 * Holds which group is chosen in the split-checkout dialog: true for overseas, false for the
	 * other group; set to true each time the dialog opens and read by its confirm button.
	 */
	boolean overseasDialogShown = false;
	/**
	 * Output slot of prepareProduct; callers must read it right after each call, since the next
	 * call replaces it.
	 */
	private ProductCar selectedProduct;
	/**
	 * Each flag stops the other lifecycle hook from refreshing once its partner has already
	 * refreshed; onPause sets both back to true.
	 */
	private boolean skipResumeRefresh = true;
	private boolean skipInitResume = true;

	/**
	 * Builds a ProductCar for cart row i, taking the quantity from the adapter row and every other
	 * field from cartResponses row i, and stores it in selectedProduct.
	 */
	private void prepareProduct(int i) {
		// The current local time is used for both time slots of the ProductCar, so both record
		// when checkout was pressed.
		String collectionTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
				.format(new Date());
		int numbercount = cartAdapter.getShippingAdapters().get(i)
				.getNumbercount();
		String sNumber = numbercount + "";
		String sprice = cartResponses.get(i).getsSaleRealPrice();
		String sAccountId = cartResponses.get(i).getsAccountId();
		String sAreaId = cartResponses.get(i).getsAreaId();
		String scollection = cartResponses.get(i).getsCollection();
		String sCollectionId = cartResponses.get(i).getsCollectionId();
		String sHigh = cartResponses.get(i).getsHigh();
		String sId = cartResponses.get(i).getsId();
		String sIsDelete = cartResponses.get(i).getsIsDelete();
		String sIsUsed = cartResponses.get(i).getsIsUsed();
		String sLong = cartResponses.get(i).getsLong();
		String sPickageId = cartResponses.get(i).getsPickageId();
		String sPicturePath = cartResponses.get(i).getsPicturePath();
		String sPrice = cartResponses.get(i).getsPrice();
		String sProductId = cartResponses.get(i).getsProductId();
		String sProductImgUrl = cartResponses.get(i).getsProductImgUrl();
		String sProductName = cartResponses.get(i).getsProductName();
		String sShippingPrice = cartResponses.get(i).getsShippingPrice();
		String sShippingTemplateId = cartResponses.get(i)
				.getsShippingTemplateId();
		String sSku = cartResponses.get(i).getsSku();
		String sWidth = cartResponses.get(i).getsWidth();
		String goodsId = cartResponses.get(i).getGoodsId();
		String goodsStorage = cartResponses.get(i).getGoodsStorage();
		String goodsSku = cartResponses.get(i).getGoodsSku();
		selectedProduct = null;
		// All arguments are strings and are matched by position only, so their order must follow
		// ProductCar's constructor exactly; the empty strings fill slots this screen has no data
		// for.
		selectedProduct = new ProductCar(sAccountId, collectionTime, sAreaId, scollection,
				sCollectionId, sHigh, sId, sIsDelete, sIsUsed, sLong,
				sPickageId, sPicturePath, sPrice, sProductId, sProductImgUrl,
				sProductName, sNumber, sprice, sShippingPrice,
				sShippingTemplateId, sSku, collectionTime, userId, sWidth,
				goodsId, "", "", "", "", "", "", "", "", "", goodsStorage,
				goodsSku, "");
	}

	/**
	 * @param productSelected
	 *            实现列表对应商品的结算
	 */
	private void checkoutSelected(ArrayList<ProductCar> productSelected) {
		ArrayList<ProductCar> overseasProducts = new ArrayList<ProductCar>();
		ArrayList<ProductCar> domesticProducts = new ArrayList<ProductCar>();
		overseasProducts.clear();
		domesticProducts.clear();
		// A product counts as overseas when its account id is contained in
		// Constants.AccountMember_Id; every other product is domestic.
		for (int i = 0; i < productSelected.size(); i++) {
			ProductCar product = productSelected.get(i);
			String sAccountId = product.getsAccountId();
			if (Constants.AccountMember_Id.contains(sAccountId)) {
				overseasProducts.add(product);
			} else {
				domesticProducts.add(product);
			}
		}
		// Mixed groups open the chooser dialog, and a single group goes straight to its order
		// screen; with both groups empty nothing happens, although onClick only calls this with at
		// least one product.
		if (overseasProducts != null && overseasProducts.size() > 0
				&& domesticProducts != null && domesticProducts.size() > 0) {
			showSplitCheckoutDialog(overseasProducts, domesticProducts);
		} else if (overseasProducts != null && overseasProducts.size() > 0) {
			goToKaoLaOrder(overseasProducts);
		} else if (domesticProducts != null && domesticProducts.size() > 0) {
			goToOrder(domesticProducts);
		}
	}

	/**
	 * 海淘与非海淘商品分开结算的选择对话框
	 */
	@SuppressLint("NewApi")
	private void showSplitCheckoutDialog(
			final ArrayList<ProductCar> overseasProducts,
			final ArrayList<ProductCar> domesticProducts) {
		// The dialog is shown before setContentView swaps in the custom layout, so the views below
		// are looked up only after that swap.
		AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(R.layout.dialog_split_pay);
		final LinearLayout goklist = window
				.findViewById(R.id.goklist);
		final ImageView selectgoklist = window
				.findViewById(R.id.selectgoklist);
		final TextView goklcont = window.findViewById(R.id.goklcont);
		final TextView gokshops = window.findViewById(R.id.gokshops);
		final LinearLayout otherlist = window
				.findViewById(R.id.otherlist);
		final ImageView selectother = window
				.findViewById(R.id.selectother);
		final TextView othercount = window
				.findViewById(R.id.othercount);
		final TextView otherpro = window
				.findViewById(R.id.otherpro);
		TextView cacel = window.findViewById(R.id.cacel);
		TextView sure = window.findViewById(R.id.sure);

		goklcont.setText("海淘商品");
		gokshops.setText((overseasProducts.size()) + "件");
		// The overseas group is preselected each time the dialog opens, so confirming without
		// tapping a row goes to the overseas order screen.
		overseasDialogShown = true;
		selectgoklist.setBackground(getResources().getDrawable(
				R.drawable.bu_dialog_select));
		selectother.setBackground(getResources().getDrawable(
				R.drawable.bu_dialog_unselect));
		// Both rows run the same toggle, so a tap on either row flips the choice between the two
		// groups instead of choosing the tapped row.
		goklist.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (overseasDialogShown) {
					overseasDialogShown = false;
					selectgoklist.setBackground(getResources().getDrawable(
							R.drawable.bu_dialog_unselect));
					selectother.setBackground(getResources().getDrawable(
							R.drawable.bu_dialog_select));
				} else {
					overseasDialogShown = true;
					selectgoklist.setBackground(getResources().getDrawable(
							R.drawable.bu_dialog_select));
					selectother.setBackground(getResources().getDrawable(
							R.drawable.bu_dialog_unselect));
				}
			}
		});
		othercount.setText("非海淘商品");
		otherpro.setText((domesticProducts.size()) + "件");
		otherlist.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (overseasDialogShown) {
					overseasDialogShown = false;
					selectgoklist.setBackground(getResources().getDrawable(
							R.drawable.bu_dialog_unselect));
					selectother.setBackground(getResources().getDrawable(
							R.drawable.bu_dialog_select));
				} else {
					overseasDialogShown = true;
					selectgoklist.setBackground(getResources().getDrawable(
							R.drawable.bu_dialog_select));
					selectother.setBackground(getResources().getDrawable(
							R.drawable.bu_dialog_unselect));
				}
			}
		});
		WindowManager.LayoutParams lay = dialog.getWindow().getAttributes();// 获取dialog布局的参数
		lay.alpha = 1;// 数值为0-1,完全透明到完全不透明
		lay.dimAmount = (float) 0.5;// 灰度
		dialog.getWindow().setAttributes(lay);
		// Tapping outside or pressing back closes the dialog without any navigation.
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);
		cacel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		sure.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only the chosen group moves on to its order screen; the other group's products
				// are not sent anywhere from here.
				dialog.dismiss();
				if (overseasDialogShown) {
					goToKaoLaOrder(overseasProducts);
				} else {
					goToOrder(domesticProducts);
				}
			}
		});
	}

	/**
	 * Updates the list after a delete: all is the adapter's full row list and removed is the
	 * subset that was deleted.
	 */
	void removeCheckedItems(List<CardStoreShippingAdapterData> all,
			ArrayList<CardStoreShippingAdapterData> removed) {
		((YuFuMallMainActivity) getActivity()).initCount();
		// When the two sizes match, every row is treated as deleted and the screen switches to its
		// empty state; otherwise only the removed rows leave the adapter.
		if (all.size() == removed.size()) {
			cartResponses.clear();
			cartAdapter = null;
			listLayout.setVisibility(View.GONE);
			cartScrollView.setVisibility(View.VISIBLE);
			editToggle.setVisibility(View.GONE);
			// A fresh adapter over the now-empty cartResponses, bound to totalPriceText, replaces
			// the old one, so later clicks that use cartAdapter see zero rows.
			cartAdapter = new FuCardShopCartAdapter(getActivity(),
					cartResponses, totalPriceText);
			cartAdapter.notifyDataSetChanged();
		} else {
			cartAdapter.removeItem(removed);
			cartAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * @param productSelected
	 *            跳转到走考啦订单
	 */
	private void goToKaoLaOrder(ArrayList<ProductCar> productSelected) {
		// The products travel as a Serializable list under "list" inside a nested bundle under
		// "bundle", and "isDelete" is set to true; goToOrder uses the same keys for the other
		// order screen.
		orderIntent = new Intent(getActivity(), FuCardShopOrder_OK_KaoLa.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("list", productSelected);
		orderIntent.putExtra("isDelete", true);
		orderIntent.putExtra("bundle", bundle);
		startActivity(orderIntent);
	}

	/**
	 * @param productSelected
	 *            跳转到订单
	 */
	private void goToOrder(ArrayList<ProductCar> productSelected) {
		orderIntent = new Intent(getActivity(), FuCardShopOrder_OK.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("list", productSelected);
		orderIntent.putExtra("isDelete", true);
		orderIntent.putExtra("bundle", bundle);
		startActivity(orderIntent);
	}

	/**
	 * Inflates the cart layout and wires every clickable view to this fragment; it relies on
	 * context, which init sets before calling it.
	 */
	private View initViews() {
		View cartView = View.inflate(getActivity(), R.layout.yufu_cart_list,
				null);
		backButton = cartView.findViewById(R.id.title_btn_left);
		titleText = cartView.findViewById(R.id.title_tv_content);
		editToggle = cartView.findViewById(R.id.title_state);
		backButton.setOnClickListener(this);
		backButton.setVisibility(View.GONE);
		titleText.setText("购物车");
		editToggle.setOnClickListener(this);
		editToggle.setText("编辑");
		emptyLayout = cartView
				.findViewById(R.id.cartListLay_EmptyLay);
		refreshText = cartView
				.findViewById(R.id.sub_cart_tv_refresh);
		refreshText.setOnClickListener(this);
		cartScrollView = cartView.findViewById(R.id.cartListSV);
		goToMineButton = cartView.findViewById(R.id.cartListLay_Login);
		mineTabButton = cartView
				.findViewById(R.id.cartListLay_FindMoreLvProduct);
		goToMineButton.setOnClickListener(this);
		mineTabButton.setOnClickListener(this);
		listLayout = cartView
				.findViewById(R.id.cartList_HasItemLay);
		cartListView = cartView.findViewById(R.id.cartListLV);
		settlementBar = cartView
				.findViewById(R.id.cartList_selectLay);
		selectAllCheckBox = cartView
				.findViewById(R.id.cart_select_ColorCB);
		// The select-all icons are drawn at 20dp square from the top-left; setCompoundDrawables
		// draws nothing unless bounds are set first, which is why setBounds comes before it.
		int left = DensityUtil.dip2px(context, 0);
		int top = DensityUtil.dip2px(context, 0);
		int right = DensityUtil.dip2px(context, 20);
		int bottom = DensityUtil.dip2px(context, 20);
		Drawable left_drawable = context.getResources().getDrawable(
				R.drawable.icon_cartlist_select_box2);
		left_drawable.setBounds(left, top, right, bottom);
		selectAllCheckBox.setCompoundDrawables(left_drawable, null, null, null);
		totalPriceText = cartView.findViewById(R.id.cart_totalPrice);
		settleButton = cartView.findViewById(R.id.cart_settleButton);
		selectAllCheckBox.setOnClickListener(this);
		settleButton.setOnClickListener(this);
		editBar = cartView
				.findViewById(R.id.cartList_editLay);
		editSelectAllCheckBox = cartView
				.findViewById(R.id.cart_select_ColorCB_edit);
		Drawable left_drawable2 = context.getResources().getDrawable(
				R.drawable.icon_cartlist_select_box2);
		left_drawable2.setBounds(left, top, right, bottom);
		editSelectAllCheckBox.setCompoundDrawables(left_drawable2, null, null,
				null);
		deleteButton = cartView.findViewById(R.id.cart_deleteButton);
		editSelectAllCheckBox.setOnClickListener(this);
		deleteButton.setOnClickListener(this);
		return cartView;
	}

	/**
	 * Starts an asynchronous fetch for userId; the result comes back through CartsLoadCallback
	 * rather than as a return value.
	 */
	private void loadCartData() {
		YFHttp.doGetShippingCarts(new CartsLoadCallback(this), userId);

	}

	/**
	 * Both the settle and delete paths check that something is selected before this point, so the
	 * dialog never opens for an empty selection.
	 */
	private void confirmDelete() {
		 showDeleteDialog();
	}

	private void showDeleteDialog() {
		AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(R.layout.dialog);
		TextView textView = window.findViewById(R.id.textView2);
		TextView cacel = window.findViewById(R.id.cacel);
		TextView sure = window.findViewById(R.id.sure);
		textView.setText("你确定要删除商品吗？");
		cacel.setText("取消");
		sure.setText("确定");
		WindowManager.LayoutParams lay = dialog.getWindow().getAttributes();// 获取dialog布局的参数
		lay.alpha = 1;// 数值为0-1,完全透明到完全不透明
		lay.dimAmount = (float) 0.5;// 灰度
		dialog.getWindow().setAttributes(lay);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);
		cacel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		sure.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				deleteItemsAsync();
			}
		});
	}

	/**
	 * Runs the delete in DeleteItemsTask so the request does not block the UI thread.
	 */
	final void deleteItemsAsync() {
		new DeleteItemsTask(this).execute();
	}

	/**
	 * Lets the first call after the fragment is created pass without a reload, because initData
	 * has already loaded the cart; later calls reload.
	 */
	private void refreshOnVisible() {
		if (readyToRefresh) {
			refreshCart();
		} else {
			readyToRefresh = true;
		}
	}

	/**
	 * Resets selection, total price and mode to the settlement bar before reloading, so stale
	 * checks and totals do not survive the new data; signed-out users get the setVisiable layout
	 * instead of a request.
	 */
	private void refreshCart() {
		//初始化
		if (cartResponses == null) {
			cartResponses = null;
			cartResponses = new ArrayList<CardStoreShippingCartsResponce>();
		}
		((YuFuMallMainActivity) getActivity()).initCount();
		//将全选按钮置为未选中
		selectAllCheckBox.setChecked(false);
		editSelectAllCheckBox.setChecked(false);
		totalPriceText.setText("￥\t0.00");
		editToggle.setText("编辑");
		settlementBar.setVisibility(View.VISIBLE);
		editBar.setVisibility(View.GONE);
		normalMode = true;
		// Constants.UserId is read directly here, so a sign-in or sign-out made elsewhere is
		// noticed on each refresh.
		if (TextUtils.isEmpty(Constants.UserId)) {
			setVisiable();
		} else {
			//设置用户信息
			userId = Constants.UserId;
			loadCartData();
		}

	}

	/**
	 * Builds the view; cartResponses is created only when missing, so rows already held survive a
	 * rebuild of the view.
	 */
	@Override
	public View init() {
		context = getActivity();
		View view = initViews();
		if (cartResponses == null) {
			cartResponses = null;
			cartResponses = new ArrayList<CardStoreShippingCartsResponce>();
		}
		return view;
	}

	/**
	 * First load: a signed-out user gets the setVisiable layout, and a signed-in user gets a
	 * request using the userId copied when the fragment was built.
	 */
	@Override
	public void initData() {
		if (TextUtils.isEmpty(Constants.UserId)) {
			setVisiable();
		} else {
			loadCartData();
		}
	}

	/**
	 * Mirrors onResume: it refreshes only when the fragment is visible and onResume has not
	 * refreshed already, then clears skipResumeRefresh so the paired onResume skips; otherwise it
	 * re-arms its own flag.
	 */
	@Override
	public void initResume() {
		if (menuVisible && skipInitResume) {
			refreshOnVisible();
			skipResumeRefresh = false;
		} else {
			skipInitResume = true;
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.title_btn_left:
			getActivity().finish();
			break;
		case R.id.title_state:
			// Every selection is cleared on each switch, so no row stays checked when moving
			// between checkout and delete modes.
			for (CardStoreShippingAdapterData data : cartAdapter
					.getShippingAdapters()) {
				data.setSelected(false);
			}
			cartAdapter.notifyDataSetChanged();
			if (normalMode) {
				editToggle.setText("完成");
				settlementBar.setVisibility(View.GONE);
				editBar.setVisibility(View.VISIBLE);
				selectAllCheckBox.setChecked(false);
				normalMode = false;
				// The total is zeroed on entering edit mode, because selections made there mark
				// rows to delete, not rows to buy.
				totalPriceText.setText("￥:" + "0.00");
			} else {
				editToggle.setText("编辑");
				settlementBar.setVisibility(View.VISIBLE);
				editBar.setVisibility(View.GONE);
				editSelectAllCheckBox.setChecked(false);
				normalMode = true;
			}
			break;
		case R.id.cartListLay_Login:
			((YuFuMallMainActivity) getActivity()).changeTab(3, true);
			break;
		case R.id.cartListLay_FindMoreLvProduct:
			((YuFuMallMainActivity) getActivity()).changeTab(0, true);
			break;
		case R.id.sub_cart_tv_refresh:
			// The reload runs only for a signed-in user; otherwise the tap does nothing.
			if (!TextUtils.isEmpty(Constants.UserId)) {
				loadCartData();
			}
			break;
		case R.id.cart_select_ColorCB:
			List<CardStoreShippingAdapterData> shippingAdapter = cartAdapter
					.getShippingAdapters();
			// The checkbox has already toggled when onClick runs, so its new state decides whether
			// every row becomes selected or unselected.
			if (selectAllCheckBox.isChecked()) {
				for (int i = 0; i < shippingAdapter.size(); i++) {
					shippingAdapter.get(i).setSelected(true);
				}
			} else {
				for (int i = 0; i < shippingAdapter.size(); i++) {
					shippingAdapter.get(i).setSelected(false);
				}
			}
			// changetext is called before the list is redrawn so the adapter can act on the new
			// selection.
			cartAdapter.changetext();
			cartAdapter.notifyDataSetChanged();
			break;
		case R.id.cart_select_ColorCB_edit:
			List<CardStoreShippingAdapterData> shippingAdapter1 = cartAdapter
					.getShippingAdapters();
			if (editSelectAllCheckBox.isChecked()) {
				for (int i = 0; i < shippingAdapter1.size(); i++) {
					shippingAdapter1.get(i).setSelected(true);
				}
			} else {
				for (int i = 0; i < shippingAdapter1.size(); i++) {
					shippingAdapter1.get(i).setSelected(false);
				}
			}
			cartAdapter.changetext();
			cartAdapter.notifyDataSetChanged();
			break;
		case R.id.cart_settleButton:
			ArrayList<ProductCar> productSelect = new ArrayList<ProductCar>();
			productSelect.clear();
			// Positions are walked in adapter order, and prepareProduct uses the same position in
			// cartResponses, so the two lists must stay aligned.
			for (int i = 0; i < cartAdapter.getShippingAdapters().size(); i++) {
				if (cartAdapter.getShippingAdapters().get(i).isSelected()) {
					prepareProduct(i);
					// Added right after prepareProduct because the next call replaces
					// selectedProduct; each call builds a new object, so earlier entries stay
					// intact.
					productSelect.add(selectedProduct);
				}
			}
			if (productSelect != null && productSelect.size() > 0) {
				checkoutSelected(productSelect);
			} else {
				MyToast.makeText(getActivity(), "请选择商品", Toast.LENGTH_SHORT)
						.show();
			}
			break;
		case R.id.cart_deleteButton:
			ArrayList<CardStoreShippingAdapterData> productSelect1 = new ArrayList<CardStoreShippingAdapterData>();
			productSelect1.clear();
			List<CardStoreShippingAdapterData> shippingAdapter2 = cartAdapter
					.getShippingAdapters();
			// The collected rows only decide whether to show the confirm dialog; the list is not
			// passed on to the delete.
			for (int i = 0; i < shippingAdapter2.size(); i++) {
				if (shippingAdapter2.get(i).isSelected()) {
					productSelect1.add(shippingAdapter2.get(i));
				}
			}
			if (productSelect1 != null && productSelect1.size() > 0) {
				confirmDelete();
			} else {
				MyToast.makeText(getActivity(), "请选择商品", Toast.LENGTH_SHORT)
						.show();
			}
			break;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// All three flags return to true so that the next visible resume reloads, whichever of
		// onResume or initResume runs first.
		readyToRefresh = true;
		skipResumeRefresh = true;
		skipInitResume = true;
	}

	@Override
	public void onResume() {
		super.onResume();
		// If the fragment is visible and initResume has not already refreshed, this refreshes and
		// clears skipInitResume so the paired initResume skips; otherwise it re-arms its own flag
		// for next time.
		if (menuVisible&& skipResumeRefresh) {
			refreshOnVisible();
			skipInitResume = false;
		} else {
			skipResumeRefresh = true;
		}
	}

	/**
	 * Hides both the empty layout and the item list and shows the scroll view without an edit
	 * toggle; used for signed-out users.
	 */
	public void setVisiable() {
		emptyLayout.setVisibility(View.GONE);
		cartScrollView.setVisibility(View.VISIBLE);
		listLayout.setVisibility(View.GONE);
		editToggle.setVisibility(View.GONE);
	}

}
