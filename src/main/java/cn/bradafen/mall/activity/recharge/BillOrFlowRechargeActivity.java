/*
 * Runs the recharge centre, where the user enters or picks a phone number and chooses between a
 * phone-bill top-up and a mobile-data package. isTopupMode drives the whole flow: it decides which
 * package list the grid shows, how the confirmation panel is filled and which of the two order
 * requests is built and sent. onCreate wires the views, resolves the mode from the intent and then
 * requests the packages. Submitting runs in a fixed order: validation, then the slide-up
 * confirmation panel, then the confirm button, which builds the order and sends it. Network
 * requests go through YFHttp with callback objects that are given this activity.
 */
package cn.bradafen.mall.activity.recharge;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.activity.BaseActivity;
import cn.bradafen.mall.activity.FCardLoginActivity;
import cn.bradafen.mall.activity.GlobalActivity;
import cn.bradafen.mall.adapter.BillOrFlowAdapter;
import cn.bradafen.mall.entity.recharge.RequestBillOrder;
import cn.bradafen.mall.entity.recharge.RequestFolwOrder;
import cn.bradafen.mall.entity.recharge.ResponseGetFluxCardFaces;
import cn.bradafen.mall.entity.recharge.ResponseGetFluxCardFaces.Name_Items;
import cn.bradafen.mall.entity.recharge.ResponseGetTopupCardFaces;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.utils.Logger;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;

import java.util.ArrayList;
import java.util.List;

public class BillOrFlowRechargeActivity extends BaseActivity implements
		OnClickListener {
	private ImageButton backButton;
	private TextView titleView;
	private TextView rightTitleView;

	EditText phoneEdit;
	private ImageButton contactButton;
	TextView selectedPackageText;
	private Button topupTabButton;
	private Button flowTabButton;
	private GridView packageGrid;
	TextView amountTextOne;
	TextView amountTextTwo;
	TextView amountTextThree;
	private Button submitButton;

	private RelativeLayout confirmLayout;
	private TextView confirmCancelText;
	private ImageButton confirmCloseButton;
	private LinearLayout confirmContainer;
	private TextView confirmTitleText;
	private TextView confirmPhoneText;
	private TextView confirmTypeText;
	private TextView confirmAmountText;
	TextView confirmPriceText;
	private Button confirmButton;

	BillOrFlowAdapter adapter;

	/**
	 * Built in the constructor, so it already exists before onCreate runs.
	 */
	Handler handler;

	Intent intent = null;

	/**
	 * true means bill top-up and false means data packages. It is set from the intent in initTabs
	 * and changed by the tab buttons.
	 */
	boolean isTopupMode = true;
	private MyProgressDialog progressDialog = null;

	int typePosition = 0;

	Message message = null;

	/**
	 * Intent extra key for the starting mode. A missing extra means top-up mode.
	 */
	public static final String get_BillOrFlow = "BillOrFlow";
	
	/**
	 * Only the request that matches the current mode is sent by sendOrder, and only when it is
	 * non-null.
	 */
	private RequestBillOrder billOrder;
	private RequestFolwOrder flowOrder;

	/**
	 * 构造函数
	 */
	public BillOrFlowRechargeActivity() {
		handler = new RechargeHandler(this);
	}

	/**
	 * Only resolves the mode and colours the active tab. Packages are loaded separately by
	 * onCreate after this call, so the request uses the mode resolved here.
	 */
	private void initTabs() {

		if (getIntent() != null) {
			isTopupMode = getIntent().getBooleanExtra(get_BillOrFlow, true);
		}

		if (isTopupMode) {
			topupTabButton.setTextColor(getResources().getColor(
					R.color.mobilePage_Hilight));
			flowTabButton.setTextColor(getResources().getColor(
					R.color.mobilePage_Main));
		} else {
			topupTabButton.setTextColor(getResources().getColor(
					R.color.mobilePage_Main));
			flowTabButton.setTextColor(getResources().getColor(
					R.color.mobilePage_Hilight));
		}
	}

	/**
	 * An empty number is ignored without any message. A number that fails the phone check shows a
	 * toast, and a valid one starts an asynchronous lookup handled by PhoneInfoCallback.
	 */
	final void queryPhoneInfo(String phone, String phoneName) {
		if (!TextUtils.isEmpty(phone)) {
			if (Utils.checkPhoneAvailable(phone)) {
				YFHttp.doGetFluxPhoneInfo(new PhoneInfoCallback(this), phone);
			} else {
				MyToast.makeText(BillOrFlowRechargeActivity.this, "手机号码不正确",
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Rebuilds the adapter from scratch and passes typePosition into it. updateAdapter does the
	 * same but does not pass typePosition.
	 */
	private void showAdapter(List list) {
		adapter = null;
		adapter = new BillOrFlowAdapter(BillOrFlowRechargeActivity.this, list,
				isTopupMode);
		adapter.setType_position(typePosition);
		packageGrid.setAdapter(adapter);

	}

	/**
	 * The mode is given to the callback at request time, so the callback knows which kind of list
	 * it asked for even if the tab changes before the response arrives.
	 */
	private void loadPackages(boolean isTopupMode) {
		YFHttp.doMobilePackageInfo(new PackageListCallback(this, isTopupMode),
				isTopupMode);
	}

	private void initViews() {
		backButton = findViewById(R.id.backButton);
		titleView = findViewById(R.id.pageTitle);
		rightTitleView = findViewById(R.id.menuText);
		backButton.setOnClickListener(this);
		titleView.setText("充值中心");
		rightTitleView.setVisibility(View.GONE);
		backButton.setOnClickListener(this);

		phoneEdit = findViewById(R.id.phoneNumberText);
		contactButton = findViewById(R.id.contactButton);
		contactButton.setOnClickListener(this);
		phoneEdit.addTextChangedListener(new PhoneTextWatcher(this));

		topupTabButton = findViewById(R.id.topupTabButton);
		flowTabButton = findViewById(R.id.flowTabButton);
		topupTabButton.setOnClickListener(this);
		flowTabButton.setOnClickListener(this);

		selectedPackageText = findViewById(R.id.amountSelectedTextView);
		selectedPackageText.setText("");
		packageGrid = findViewById(R.id.amountGridView);
		packageGrid.setOnItemClickListener(new PackageItemClickListener(this));

		amountTextOne = findViewById(R.id.amountOneTextView);
		amountTextTwo = findViewById(R.id.amountTwoTextView);
		amountTextThree = findViewById(R.id.amountThreeTextView);
		submitButton = findViewById(R.id.submitButton);
		submitButton.setOnClickListener(this);

		confirmLayout = findViewById(R.id.confirmLayout);
		confirmCloseButton = findViewById(R.id.closeConfirmButton);
		confirmCancelText = findViewById(R.id.cancelTextView);
		confirmCloseButton.setOnClickListener(this);
		confirmCancelText.setOnClickListener(this);

		confirmContainer = findViewById(R.id.confirmContainer);
		// A click listener makes the panel body clickable, so taps inside it are consumed instead
		// of reaching the views underneath. onClick has no case for this view, so such taps do
		// nothing else.
		confirmContainer.setOnClickListener(this);
		confirmTitleText = findViewById(R.id.confirmTitleTextView);
		confirmPhoneText = findViewById(R.id.confirmPhoneNumberTextView);
		confirmAmountText = findViewById(R.id.confirmAmountTextView);
		confirmTypeText = findViewById(R.id.confirmTypeTextView);
		confirmPriceText = findViewById(R.id.confirmPriceTextView);
		// This button's id is nextButton. In onClick that id hides the panel and submits the
		// order.
		confirmButton = findViewById(R.id.nextButton);
		confirmButton.setOnClickListener(this);
	}

	final void updateAdapter(List list) {
		adapter = null;
		adapter = new BillOrFlowAdapter(BillOrFlowRechargeActivity.this, list,
				isTopupMode);
		packageGrid.setAdapter(adapter);
	}

	private void openLogin() {
		intent = null;
		intent = new Intent(BillOrFlowRechargeActivity.this,
				FCardLoginActivity.class);
		startActivity(intent);
		Utils.overridePendingTransitionNext(BillOrFlowRechargeActivity.this);
	}

	/**
	 * Fills the confirmation panel from whichever package items are flagged as clicked, and shows
	 * the panel only if at least one item is flagged. The first check reads as "no adapter, or
	 * data mode with an empty list". In top-up mode an empty list passes this check but leaves
	 * nothing flagged, so the second toast fires instead. If several items are flagged, the last
	 * one's values stay in the panel.
	 */
	private void showConfirmPanel() {
		ResponseGetFluxCardFaces cardInfo = null;
		String totalPackageName = "";
		String packageName = "";
		String sellPrice = "";
		boolean isChecked = false;
		if (adapter == null || !isTopupMode && adapter.getGetDataFlux().isEmpty()) {
			MyToast.makeText(BillOrFlowRechargeActivity.this, "请选择套餐",
					Toast.LENGTH_SHORT).show();
			return;
		}
		if (isTopupMode) {
			List<ResponseGetTopupCardFaces> getDataList = adapter
					.getGetDataTopup();
			for (ResponseGetTopupCardFaces packageInfo : getDataList) {
				if (packageInfo.getClick()) {
					sellPrice = String.valueOf(packageInfo.getSalePrice());
					totalPackageName = selectedPackageText.getText().toString()
							.trim();
					packageName = "";
					// Expects the selected-package text to contain "(" and keeps only the part
					// before it, for example "ABC(x)" becomes "ABC".
					if (!TextUtils.isEmpty(totalPackageName)) {
						packageName = totalPackageName.substring(0,
								totalPackageName.indexOf("("));
					}
					confirmTitleText.setText(packageName + "话费充值-" + sellPrice);
					confirmPhoneText.setText(phoneEdit.getText().toString()
							.trim());
					confirmTypeText.setText("充值话费:");
					confirmAmountText.setText(packageInfo.getSalePrice() + "元");
					confirmPriceText.setText(packageInfo.getSalePrice() + "元");

				}
			}

		} else {
			// In data mode the items come from the package group at the adapter's type position.
			cardInfo = adapter.getGetDataFlux().get(
					adapter.getType_position());
			ArrayList<Name_Items> cardInfoList = cardInfo.getItems();
			for (Name_Items name_Items : cardInfoList) {
				if (name_Items.getClick()) {
					confirmTitleText.setText(name_Items.getTitle());
					confirmPhoneText.setText(phoneEdit.getText().toString()
							.trim());
					confirmTypeText.setText("充值流量:");
					String packageS = name_Items.getPackageSize();
					String dataSizeString = "";

					// Only the exact string "1000" is shown as "1G". Any other size gets an "M"
					// suffix, for example "500" becomes "500M".
					if ("1000".equals(name_Items.getPackageSize())) {
						dataSizeString = "1G";
					} else {
						dataSizeString = packageS + "M";
					}
					confirmAmountText.setText(dataSizeString);
					confirmPriceText.setText(name_Items.getSalePrice() + "元");
				}
			}
		}

		// Scans a second time just to learn whether anything is selected, which decides between
		// the panel and the toast.
		if (isTopupMode) {
			List<ResponseGetTopupCardFaces> topupList = adapter
					.getGetDataTopup();
			for (int i = 0; i < topupList.size(); i++) {
				if (topupList.get(i).getClick()) {
					isChecked = true;
					break;
				}
			}
		} else {
			ArrayList<Name_Items> cardInfoTempList = cardInfo.getItems();
			for (int i = 0; i < cardInfoTempList.size(); i++) {
				if (cardInfoTempList.get(i).getClick()) {
					isChecked = true;
					break;
				}

			}
		}
		if (isChecked) {
			confirmLayout.setVisibility(View.VISIBLE);
			Animation translateAnimation = AnimationUtils.loadAnimation(this,
					R.anim.slide_up);
			confirmLayout.startAnimation(translateAnimation);
		} else {
			MyToast.makeText(BillOrFlowRechargeActivity.this, "请选择套餐",
					Toast.LENGTH_SHORT).show();
		}

	}

	private void hideConfirmPanel() {
		confirmLayout.setVisibility(View.GONE);
	}

	/**
	 * Drops the old reference and creates a new dialog. dismissProgress nulls the reference after
	 * dismissing, so calling it twice does nothing.
	 */
	final void showProgress() {
		progressDialog = null;
		progressDialog = new MyProgressDialog(
				BillOrFlowRechargeActivity.this, "正在加载....", false);

	}

	final void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * Checks the phone number again, then builds the request for the current mode from the flagged
	 * item. If several items are flagged, the last one wins. The top-up title is made the same way
	 * as in showConfirmPanel, as package name plus "话费充值-" plus the sale price.
	 */
	private void submitRecharge() {
		String phoneNumber = phoneEdit.getText().toString().trim();
		if (TextUtils.isEmpty(phoneNumber)) {
			MyToast.makeText(BillOrFlowRechargeActivity.this, "手机号码为空",
					Toast.LENGTH_SHORT).show();
			return;
		}
		if (isTopupMode) { // 充值
			List<ResponseGetTopupCardFaces> getDataList = adapter
					.getGetDataTopup();
			String totalPackageName = selectedPackageText.getText().toString()
					.trim();
			String packageName = "";
			if (!TextUtils.isEmpty(totalPackageName)) {
				packageName = totalPackageName.substring(0,
						totalPackageName.indexOf("("));
			}
			for (ResponseGetTopupCardFaces packageInfo : getDataList) {
				if (packageInfo.getClick()) {
					billOrder = new RequestBillOrder(Constants.UserId,
							phoneNumber, packageInfo.getFaceVale(),
							packageInfo.getSalePrice(), packageName + "话费充值-"
									+ packageInfo.getSalePrice(), "3");
				}
			}

		} else { // 流量
			ResponseGetFluxCardFaces cardInfo = adapter
					.getGetDataFlux().get(adapter.getType_position());
			ArrayList<Name_Items> cardInfoList = cardInfo.getItems();
			for (Name_Items name_Items : cardInfoList) {
				if (name_Items.getClick()) {
					flowOrder = new RequestFolwOrder(Constants.UserId,
							name_Items.getCardId(), name_Items.getIspId(),
							phoneNumber, name_Items.getPackageSize(),
							name_Items.getSalePrice(), name_Items.getTitle(),
							"3");
				}
			}
		}
		sendOrder();
	}
	
	final void sendOrder(){
		// Both requests are passed along, and the mode flag tells YFHttp which one to use.
		if ((isTopupMode && (null != billOrder)) || (!isTopupMode && (null != flowOrder))) {
			YFHttp.doSetCardOrder(new SetCardOrderCallback(this), isTopupMode, billOrder, flowOrder);
		}
	}

	final void showCreateFailedDialog() {
		final AlertDialog dialog = new AlertDialog.Builder(
				BillOrFlowRechargeActivity.this).create();
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(R.layout.dialog_create_order_failed);
		// 设置文字显示：
		TextView titleView = window.findViewById(R.id.dialogTitle);
		TextView confirmText = window.findViewById(R.id.buttonTwo);
		titleView.setText("创建订单失败");
		// 设置透明度
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.alpha = 1.0f;
		params.dimAmount = 0.5f;
		dialog.getWindow().setAttributes(params);
		// Tapping outside does not close this dialog, but the back key still does because it is
		// cancelable. Only the buttonTwo view gets a listener.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(true);
		// 按钮添加监听器
		confirmText.setOnClickListener(new CreateOrderFailedListener(this, dialog));
	}

	public void hideKeyBord(View et) {
		// Any view attached to the window can supply the token that is used to hide the soft
		// keyboard.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent imageReturnIntent) {
		super.onActivityResult(requestCode, resultCode, imageReturnIntent);
		String phoneName = "";
		String phoneNumber = "";
		// requestCode and resultCode are not checked. A cancelled contact pick is detected only by
		// a null intent or a null data URI.
		if (imageReturnIntent != null) { // 判断是否有返回结果
			Uri uri_Phone = imageReturnIntent.getData();
			if (uri_Phone != null) {
				ContentResolver reContentResolverol = getContentResolver();
				// First reads the picked contact's id, then queries all phone rows for that
				// contact id and keeps the first number and display name.
				Cursor cursor = reContentResolverol.query(uri_Phone,
						new String[] { ContactsContract.CommonDataKinds.Phone._ID },
						null, null, null);
				if (cursor != null && cursor.moveToNext()) {
					String contactID = cursor.getString(0); // 获得联系人ID
					// 获得联系人的电话
					Cursor phone = reContentResolverol.query(
							ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
							new String[] { ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME },
							ContactsContract.CommonDataKinds.Phone.CONTACT_ID
									+ "=?", new String[] { contactID }, null);
					if (phone != null) {
						while (phone.moveToNext()) { // 可能有多个电话，取第一条
							phoneNumber = phone.getString(0); // 取电话的结果
							phoneName = phone.getString(1);
							break;
						}
					}
					phone.close();
					cursor.close();
				} else {
					// A null or empty cursor for the picked contact is taken to mean that contacts
					// cannot be read.
					MyToast.makeText(BillOrFlowRechargeActivity.this, "请开启读取联系人权限", Toast.LENGTH_SHORT).show();
					return;
				}
			} else {
				return;
			}
		} else {
			return;
		}
		// 超过11位时取后11位
		if (phoneNumber.length() > 11) {
			int length = phoneNumber.length();
			phoneNumber = phoneNumber.substring(length - 11, length);
		}
		// 电话是否正确判断
		boolean isDone = Utils.checkPhoneAvailable(phoneNumber);
		if (!isDone) {
			MyToast.makeText(BillOrFlowRechargeActivity.this, "不是正规的手机号码", Toast.LENGTH_SHORT).show();
		} else {
			phoneEdit.setText(phoneNumber);
			// 显示设置光标
			phoneEdit.setSelection(phoneNumber.length());
			Logger.e("BillOrFlowRechargeActivity", "phoneName === "
					+ phoneName + " |||| phoneNumber ===" + phoneNumber);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Switching tabs clears the three amount texts, recolours the tabs and reloads the package
		// list for the new mode.
		case R.id.topupTabButton:
			isTopupMode = true;
			amountTextOne.setText("");
			amountTextTwo.setText("");
			amountTextThree.setText("");
			topupTabButton.setTextColor(getResources().getColor(
					R.color.mobilePage_Hilight));
			flowTabButton.setTextColor(getResources().getColor(
					R.color.mobilePage_Main));
			loadPackages(true);
			break;
		case R.id.flowTabButton:
			isTopupMode = false;
			amountTextOne.setText("");
			amountTextTwo.setText("");
			amountTextThree.setText("");
			topupTabButton.setTextColor(getResources().getColor(
					R.color.mobilePage_Main));
			flowTabButton.setTextColor(getResources().getColor(
					R.color.mobilePage_Hilight));
			loadPackages(false);
			break;

		case R.id.backButton:
			finish();
			Utils.overridePendingTransitionPro(BillOrFlowRechargeActivity.this);
			break;
		case R.id.contactButton:
			intent = null;
			intent = new Intent(
					Intent.ACTION_PICK,
					android.provider.ContactsContract.Contacts.CONTENT_URI);
			// Request code 1 is passed to the contact picker. onActivityResult does not compare it
			// with anything.
			startActivityForResult(intent, 1);
			Utils.overridePendingTransitionNext(BillOrFlowRechargeActivity.this);
			break;
		case R.id.submitButton:
			// Order of checks: an empty number, then login (Constants.UserId empty opens the login
			// screen), then a length under 11. A number longer than 11 characters passes this
			// check.
			String phoneNumber = phoneEdit.getText().toString().trim();
			if (TextUtils.isEmpty(phoneNumber)) {
				MyToast.makeText(BillOrFlowRechargeActivity.this, "手机号码为空",
						Toast.LENGTH_SHORT).show();
				return;
			}
			if (TextUtils.isEmpty(Constants.UserId)) {// 没登录
				openLogin();
				return;
			} else { // 已登录
				if (phoneNumber.length() < 11) {
					MyToast.makeText(BillOrFlowRechargeActivity.this,
							"请输入11位手机号码", Toast.LENGTH_SHORT).show();
					return;
				}
				showConfirmPanel();
			}
			break;
		case R.id.closeConfirmButton:
			hideConfirmPanel();
			break;
		case R.id.nextButton:
			hideConfirmPanel();
			submitRecharge();
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.activity_bill_flow);
		// initViews must run before initTabs, because initTabs colours the tab buttons it finds.
		initViews();
		initTabs();
		loadPackages(isTopupMode);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the screen directly, even while the confirmation panel is open.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			finish();
			Utils.overridePendingTransitionPro(BillOrFlowRechargeActivity.this);
			return true;
		}
		return false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Hides the confirmation panel whenever the screen returns, for example from the login
		// screen or the contact picker.
		hideConfirmPanel();
	}

}
