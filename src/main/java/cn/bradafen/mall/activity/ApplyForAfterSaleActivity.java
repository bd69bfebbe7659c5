/*
 * Lets a buyer request an after-sale refund for one ordered product, with a refund amount, a
 * description, a return type and up to three pictures. onCreate reads the order from the intent,
 * builds the picture grid and popup, and asks the server for the refundable amount; that amount
 * becomes maxRefundAmount and bounds every amount the user enters. Submitting validates the input,
 * uploads any compressed pictures, then posts a message to handler, which calls createReturn to
 * send the JSON from buildReturnJson. Selected pictures live in the static Bimp and PublicWay
 * state, which this screen sets in onCreate and clears on back and on destroy.
 */
package cn.bradafen.mall.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.OrderProductsEntity;
import cn.bradafen.mall.entity.OrderReturn;
import cn.bradafen.mall.entity.OrderReturnLog;
import cn.bradafen.mall.entity.ReturnAmount;
import cn.bradafen.mall.http.Result;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.utils.DensityUtil;
import cn.bradafen.mall.utils.FileImageUpload;
import cn.bradafen.mall.utils.Logger;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.utils.addImg.Bimp;
import cn.bradafen.mall.utils.addImg.FileUtils;
import cn.bradafen.mall.utils.addImg.ImageItem;
import cn.bradafen.mall.utils.addImg.PublicWay;
import cn.bradafen.mall.utils.addImg.Res;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The screen is its own focus and radio-group listener; initData registers it on amountEdit and
 * returnTypeGroup.
 */
public class ApplyForAfterSaleActivity extends BaseActivity implements
		View.OnFocusChangeListener, RadioGroup.OnCheckedChangeListener {

	@ViewInject(R.id.head_title)
	TextView titleText;

	@ViewInject(R.id.hiden_tip_text)
	TextView hiddenTipText;

	@ViewInject(R.id.apply_return_amount__text)
	TextView amountText;

	@ViewInject(R.id.product_name_text)
	TextView productNameText;

	@ViewInject(R.id.product_price_text)
	TextView priceText; // 商品的单价

	@ViewInject(R.id.return_product_image)
	ImageView productImage;

	@ViewInject(R.id.apply_return_comment_edit)
	EditText commentEdit;

	@ViewInject(R.id.return_gridview)
	GridView imageGrid;

	// 退款金额
	@ViewInject(R.id.apply_return_amount__edit)
	private EditText amountEdit;

	// 退货类型
	@ViewInject(R.id.return_type_group)
	private RadioGroup returnTypeGroup;

	// 退货商品
	private OrderProductsEntity orderProduct;

	// 申请退货请求时必须
	private String accountId;

	private int screenHeight;

	/**
	 * Read by GridAdapter.getView to size each thumbnail, so initScreenSize must run before the
	 * grid lays out, as onCreate arranges.
	 */
	int screenWidth;

	// 选择图片的弹出窗口
	PopupWindow popupWindow = null;

	LinearLayout popupLayout;
	View rootView;

	// 加载框
	MyProgressDialog progressDialog;

	private BitmapUtils bitmapUtils;

	/**
	 * Server return type ids sent as roReturnTypeId; onCheckedChanged maps error_type_1 to 4 and
	 * error_type_2 to 6.
	 */
	private int firstReturnTypeId = 4;
	private int secondReturnTypeId = 6;

	// 图片适配器
	GridAdapter imageAdapter;

	/**
	 * Starts equal to firstReturnTypeId, so a submit without touching the radio group sends 4.
	 */
	private int returnTypeId = 4;

	/**
	 * Set only by ReturnAmountResult and 0 until that reply arrives, so before then any positive
	 * amount fails the ceiling checks in validateInput and onFocusChange.
	 */
	double maxRefundAmount; // 该次消费最多可退款给顾客的金额，单位元

	double taxAmount; // 税点

	double expendsAmount; // 本次扣除点金额，单位元

	/**
	 * Refreshed from Utils.compressPic on every onResume; GridAdapter reads it by position and
	 * submitReturn uploads the whole list.
	 */
	List<String> picPaths; // 新增图片路径列表

	/**
	 * Left null by onUploadFailed, set to an empty string for a submit without pictures;
	 * buildReturnJson copies it into roUpImageUrl.
	 */
	String uploadImageUrl; // 上传图片

	// 图片上传成功，发起退货申请
	final void createReturn() {
		// Runs on the main thread from handler. On status ok only the dialog is dismissed and a
		// success toast shown; the activity stays open. Any other status, or a cast that throws,
		// goes through onUploadFailed and then shows a failure toast. A null reply map matches no
		// branch, leaving the dialog as it was.
		YFHttp.doCreateOrdersReturn(new Result() {

			@Override
			public Object getResult(int method, Object returnValue) {
				String result = "";
				try {
					HashMap<String, String> rsMap = (HashMap<String, String>) returnValue;
					if (rsMap != null) {
						rsMap.containsKey("status");
						String status = rsMap.get("status");
						// A reply without a status key gives null here, so this call throws and
						// the catch reports failure.
						if (status.equalsIgnoreCase("ok")) {
							progressDialog.dismiss();
							result = "您的退货申请已经成功提交，工作人员将很快与您联系。";
							MyToast.makeText(ApplyForAfterSaleActivity.this, result, Toast.LENGTH_LONG).show();
						} else {
							onUploadFailed();
							result = "退货申请失败，请稍後再试！";
							MyToast.makeText(ApplyForAfterSaleActivity.this, result, Toast.LENGTH_LONG).show();
						}
					}
				} catch (Exception e) {
					onUploadFailed();
					result = "退货申请失败，请稍後再试！";
					MyToast.makeText(ApplyForAfterSaleActivity.this, result, Toast.LENGTH_LONG).show();
				}
				return result;
			}
		}, buildReturnJson());
	}

	// 生成退货申请的 JSON
	private String buildReturnJson() {
		// Returns an empty string when no order product came from the intent. Nested order,
		// product, status and type objects are set to null, which Gson leaves out by default, so
		// the flat id and text fields carry the request. Applied price and total both come from
		// the same amountEdit text, quantity is fixed at one, and status id 6 is sent as a string.
		if (orderProduct != null) {
			OrderReturn orderReturn = new OrderReturn();
			orderReturn.setOrder(null);
			orderReturn.setOrderProduct(null);
			orderReturn.setOrdersReturnPays(new ArrayList<>());

			ArrayList<OrderReturnLog> logs = new ArrayList<OrderReturnLog>();
			// One log entry, with the buyer's nickname as editor.
			OrderReturnLog log = new OrderReturnLog();
			log.setRlogEditor(Constants.NickName);
			log.setRlogNote("买家提交申请");
			logs.add(log);
			orderReturn.setOrdersReturnLogs(logs);

			orderReturn.setOrdersReturnStatu(null);
			orderReturn.setOrdersReturnType(null);
			orderReturn.setRoAccountId(accountId);
			orderReturn.setRoApplayComment(commentEdit.getText().toString());
			orderReturn
					.setRoApplayOrdersProductId(String.valueOf(orderProduct.getpId()));
			orderReturn.setRoApplayPrice(amountEdit.getText().toString());
			orderReturn.setRoApplayQuantity("1");
			orderReturn.setRoOrderId(String.valueOf(orderProduct.getpOrdersId()));
			orderReturn.setRoOrdersReturnStatusId("6");
			orderReturn.setRoProfilesAccountId(Constants.UserId);
			orderReturn.setRoReturnTypeId(String.valueOf(returnTypeId));
			orderReturn.setRoTotalAmount(amountEdit.getText().toString());
			orderReturn.setRoUpImageUrl(uploadImageUrl);

			Gson gson = new Gson();
			return gson.toJson(orderReturn);
		} else {
			return "";

		}
	}

	// 初始化数据
	private void initData() {
		// Must follow ViewUtils.inject, because it registers listeners on injected views, and
		// precede loadReturnAmount, which needs orderProduct. submitReturn later replaces this
		// dialog with its own.
		progressDialog = new MyProgressDialog(this, "正在加载...", false);
		orderProduct = readIntentOrder();
		bitmapUtils = new BitmapUtils(this);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.loading_bg);
		bitmapUtils.configDefaultLoadingImage(R.drawable.loading_bg);
		returnTypeGroup.setOnCheckedChangeListener(this);
		amountEdit.setOnFocusChangeListener(this);
	}

	// 查询可退金额
	private void loadReturnAmount() {
		// Both ids go out as strings and the reply is handled by ReturnAmountResult; orderProduct
		// must be non-null here, so the intent needs its "return" extra.
		YFHttp.doGetReturnAmountByOrderIdOrProductId(new ReturnAmountResult(),
				"" + orderProduct.getpOrdersId(),
				"" + orderProduct.getpId());
	}

	// 一开始要取出这个Oreder详细参数
	private OrderProductsEntity readIntentOrder() {
		// Starts from the current field, so without extras it returns orderProduct unchanged (null
		// on the first call). With extras, both amount strings must be present and numeric,
		// because Double.parseDouble throws on a missing or malformed one.
		OrderProductsEntity order = orderProduct;
		if (getIntent().getExtras() != null) {
			accountId = getIntent().getStringExtra("oAccountId");
			String amount = getIntent().getStringExtra("expendsAmount");

			expendsAmount = Double.parseDouble(amount);// 本次消费

			String taxAmount = getIntent().getStringExtra("taxAmount");

			this.taxAmount = Double.parseDouble(taxAmount);

			Bundle extras = getIntent().getExtras();
			order = (OrderProductsEntity) extras.getSerializable("return");

		}
		return order;
	}

	/**
	 * Parses the refund-ceiling reply. On ok the amount entry is a ReturnAmount JSON whose
	 * applyRefundAmount is in hundredths: "1250" gives maxRefundAmount 12.5 and tip text
	 * amtFormat("1250.0"). Other statuses only yield a message string as the return value, and any
	 * parse or cast failure returns the generic failure text.
	 */
	public class ReturnAmountResult implements Result {

		@Override
		public Object getResult(int method, Object returnValue) {
			Gson gson = new Gson();
			try {
				HashMap<String, String> rsMap = (HashMap<String, String>) returnValue;
				String result = "";
				if (rsMap != null) {
					rsMap.containsKey("status");
					String status = rsMap.get("status");
					if (status.equalsIgnoreCase("ok")) {
						result = rsMap.get("amount");
						ReturnAmount ra = gson.fromJson(result,
								ReturnAmount.class);
						double amount = Double.parseDouble(ra
								.getApplyRefundAmount()) / 100;
						maxRefundAmount = amount; //  可退金额
						// amtFormat is given the yuan value times 100, the scale used wherever
						// this class formats an amount.
						hiddenTipText.setText(Utils.amtFormat(new StringBuilder()
								.append(amount * 100).toString()));
					} else if (status.equalsIgnoreCase("null")) {
						result = "订单不存在";
					} else if (status.equalsIgnoreCase("time_error")) {
						result = "避免重复提交";
					} else if (status.equalsIgnoreCase("error")) {
						result = "查询退款金额失败";
					}
				} else {
					result = "查询可退最大金额失败";
				}
				return result;
			} catch (Exception e) {
				return "查询可退最大金额失败";
			}
		}

	}

	/**
	 * 1000 means the upload succeeded with a comma-separated url list, which is kept whole so
	 * every picture goes with the return. 1001 means there were no pictures. 1002 means the upload failed. The upload
	 * callbacks post here so createReturn runs on the main thread.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1000: // 图片上传成功调用接口
				String obj = (String) msg.obj;
				// An empty reply keeps the previous uploadImageUrl before createReturn runs.
				if (!TextUtils.isEmpty(obj)) {
					uploadImageUrl = obj;
				}
				createReturn();
				break;
			case 1002:
				onUploadFailed();
				MyToast.makeText(ApplyForAfterSaleActivity.this, "图片上传失败，请重新提交",
						Toast.LENGTH_SHORT).show();
				break;
			case 1001:
				uploadImageUrl = "";
				createReturn();
				break;
			}
		}
	};

	// 图片上传失败
	final void onUploadFailed() {
		// Also called when the return request itself fails. Clearing progressDialog lets the null
		// check skip a later dismiss; submitReturn builds a fresh dialog for the next try.
		uploadImageUrl = null;
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
		MyToast.makeText(this, "图片上传失败", Toast.LENGTH_LONG).show();
	}

	// 提交申请
	private void submitReturn() {

		// validateInput parses the amount without a try; onClick has already parsed it
		// successfully before calling here.
		if (!validateInput())
			return;

		progressDialog = new MyProgressDialog(this, getResources()
				.getString(R.string.paying_hint), false);

		// 图片上传成功再调用接口
		if (picPaths.size() != 0) {
			// All compressed paths go up under the product id with the tag rtnorders. Progress,
			// start and cancel callbacks do nothing, so a cancelled upload posts no message and
			// createReturn is not reached.
			FileImageUpload.uploadFile(
					String.valueOf(orderProduct.getpProductId()), "rtnorders",
					picPaths, new FileImageUpload.OnImageUploadListener() {
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							Message message = Message.obtain();
							message.what = 1000;
							message.obj = responseInfo.result;
							handler.sendMessage(message);
						}

						public void onLoading(long total, long current, boolean isUploading) {}
						public void onStart1() {}
						public void onCancelled() {}

						@Override
						public void onFailure(HttpException e, String s) {
							Message message = Message.obtain();
							message.what = 1002;
							handler.sendMessage(message);
						}
					});
		} else {
			// Without pictures the same handler path is used, so createReturn always starts from
			// the main-thread handler.
			Message message = Message.obtain();
			message.what = 1001;
			handler.sendMessage(message);
		}
	}

	// 校验
	@SuppressLint("NewApi")
	private boolean validateInput() {
		// 检查描述
		String comment = commentEdit.getText().toString();
		// Checks stop at the first failure: empty description, empty amount, then amount above
		// maxRefundAmount. On the last, the field is reset to the formatted ceiling; a ceiling of
		// 12.5 writes amtFormat("1250.0").
		if (comment.isEmpty()) {
			MyToast.makeText(this, "请填写问题描述", Toast.LENGTH_SHORT).show();
			return false;
		}

		// 判断退款金额
		if (TextUtils.isEmpty(amountEdit.getText().toString())) {
			MyToast.makeText(this, "请输入退款金额", Toast.LENGTH_SHORT).show();
			return false;
		}

		if (!TextUtils.isEmpty(amountEdit.getText().toString())) {
			if (Double.parseDouble(amountEdit.getText().toString()) > maxRefundAmount) {
				MyToast.makeText(this, "退款金额不能超过"+maxRefundAmount+"元", Toast.LENGTH_SHORT).show();
				amountEdit.setText(Utils.amtFormat(String
						.valueOf(maxRefundAmount * 100)));
				return false;
			}
		}

		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// PublicWay.num caps the selection at three pictures and is static, so it is set before
		// the grid adapter reads it in getCount.
		GlobalActivity.putActivity(this);
		Res.init(this);
		PublicWay.num = 3;
		PublicWay.fromType = 2;
		PublicWay.bimap = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon_addpic_unfocused);
		rootView = getLayoutInflater().inflate(R.layout.activity_after_sale,
				null);
		setContentView(rootView);
		// Injection has to come before any use of the annotated fields, including hiddenTipText
		// just below.
		ViewUtils.inject(this);
		hiddenTipText.setVisibility(View.GONE);
		titleText.setText(R.string.apply_for_return);
		// Order matters: screen size before the grid is built, the grid before initData, and
		// initData before loadReturnAmount reads orderProduct.
		initScreenSize();
		initPopupWindow();
		initData();
		loadReturnAmount();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs after onCreate and on every return from the camera, album or gallery, so the
		// picture list follows the current selection.
		productNameText.setText(orderProduct.getpProductName());
		String url;
		if (orderProduct.getpProductImgUrl().contains("http")) {
			url = orderProduct.getpProductImgUrl();
		} else {
			url = "" + orderProduct.getpProductImgUrl();
		}
		// bitmapUtils shows loading_bg while loading and on failure. The price line is ¥, then
		// amtFormat of price times 100, then * and the quantity: 12.5 with quantity 2 formats
		// "1250.0" and appends *2.
		bitmapUtils.display(productImage, url);
		// 显示单价和数量
		priceText.setText("¥" + Utils.amtFormat(orderProduct.getpSaleRealPrice() * 100.0 + "") +"*"+ orderProduct.getpQuantity());
		picPaths = Utils.compressPic();
		// 打印出压缩后的图片大小
		for (int i = 0; i < picPaths.size(); i++) {
			File file = new File(picPaths.get(i));
			DecimalFormat df = new DecimalFormat("0.00");
			double fileSize = file.length();
			// Bytes to megabytes: 2,097,152 bytes logs as 2.00M.
			double size = fileSize / 1024 / 1024; // 转M
			Logger.i("===", "压缩后----->第" + (i+1) + "张图片大小------>" + df.format(size) + "M");
		}

	}

	public void photo() {
		Intent openCameraIntent = new Intent(
				android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
		// Request code 1 is the one onActivityResult matches to save the shot.
		startActivityForResult(openCameraIntent, 1);
	}

	// 按下返回键时清空已选图片
	@Override
	public void onBackPressed() {
		// Clearing the static selection and resetting Bimp.max means the next opening of this
		// screen starts with an empty grid.
		Bimp.tempSelectBitmap.clear();
		Bimp.max = 0;
		super.onBackPressed();
	}

	/**
	 * 头标题和底部触发
	 */
	@OnClick({ R.id.head_back, R.id.btnTakePhone })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.head_back:
			finish();
			break;
		case R.id.btnTakePhone: // 提交申请
			// First guard on submit: empty, non-numeric or non-positive text stops here with a
			// toast, and break leaves the switch so submitReturn is skipped.
			String money = amountEdit.getText().toString();
			if (!TextUtils.isEmpty(money)) {
				try {
					// When the text does not parse, a hint is shown and submission stops.
					if (Double.parseDouble(money) <= 0) {
						MyToast.makeText(ApplyForAfterSaleActivity.this,
								"商品退款金额不能为 0 元", Toast.LENGTH_SHORT).show();
						break;
					}
				} catch (Exception e) {
					e.printStackTrace();
					MyToast.makeText(ApplyForAfterSaleActivity.this, "请输入正确的退款金额",
							Toast.LENGTH_SHORT).show();
					break;
				}
				submitReturn();
			} else {
				MyToast.makeText(ApplyForAfterSaleActivity.this, "商品退款金额不能为空",
						Toast.LENGTH_SHORT).show();
			}
			break;

		default:
			break;
		}
	}

	// 选择图片的弹出窗口
	private void initPopupWindow() {

		popupWindow = new PopupWindow(this);
		LayoutInflater inflater = getLayoutInflater();
		// 窗口加载
		View layout = inflater.inflate(R.layout.activity_showuser_info, null);
		popupLayout = layout.findViewById(R.id.popLayout);

		popupWindow.setWidth(LayoutParams.MATCH_PARENT);
		popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
		BitmapDrawable drawable = new BitmapDrawable();
		// A background drawable is set so that, with focusable and outside-touchable, a touch
		// outside the popup or Back dismisses it.
		popupWindow.setBackgroundDrawable(drawable);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setContentView(layout);

		RelativeLayout parent = layout
				.findViewById(R.id.parent);
		Button btnCamera = layout.findViewById(R.id.btnCamera);
		Button btnPhoto = layout.findViewById(R.id.btnPhoto);
		Button btnCancel = layout.findViewById(R.id.btnCancel);

		// Tapping the popup's outer layout closes it like Cancel.
		parent.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});

		btnCamera.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				photo(); // 调用系统相机
			}
		});

		btnPhoto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				Intent intent = new Intent(ApplyForAfterSaleActivity.this,
						AlbumActivity.class);
				// When this screen comes back, onRestart refreshes the grid.
				startActivity(intent);
				overridePendingTransition(R.anim.activity_translate_in,
				R.anim.activity_translate_out);
			}
		});

		btnCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});

		imageGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		imageAdapter = new GridAdapter(this, this);
		imageAdapter.update();
		imageGrid.setAdapter(imageAdapter);
		imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The cell whose index equals the selection size is the add cell and opens the
				// popup; other cells open GalleryActivity with their index as ID. With three
				// pictures held getCount drops the add cell, so every click opens the gallery.
				if (position == Bimp.tempSelectBitmap.size()) {
					popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
				} else {
					Intent intent = new Intent(ApplyForAfterSaleActivity.this,
							GalleryActivity.class);
					intent.putExtra("position", "1");
					intent.putExtra("ID", position);
					startActivity(intent);
				}
			}
		});
	}

	// 获取屏幕宽高
	void initScreenSize() {
		DisplayMetrics dm = new DisplayMetrics();
		// Pixel sizes of the default display.
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenHeight = dm.heightPixels;
		screenWidth = dm.widthPixels;
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Restarts the counting thread so a changed selection redraws the grid.
		imageAdapter.update();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 1: // 照相
			// Camera shots are ignored once num pictures are held. Only the
			// thumbnail bitmap in the "data" extra is saved.
			if (Bimp.tempSelectBitmap.size() < PublicWay.num && resultCode == RESULT_OK) {
				// The timestamp is the file name given to FileUtils.saveBitmap; the stored item
				// holds both the bitmap and the returned path.
				String fileName = String.valueOf(System.currentTimeMillis());
				Bitmap bm = (Bitmap) data.getExtras().get("data");
				String path = FileUtils.saveBitmap(bm, fileName);
				ImageItem takePhoto = new ImageItem();
				takePhoto.setBitmap(bm);
				takePhoto.setImagePath(path);
				Bimp.tempSelectBitmap.add(takePhoto);
			}
			break;
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		switch (v.getId()) {
		case R.id.apply_return_amount__edit:
			// 如果失去焦点时，自动检测金额是否在可退款额内，如果超过直接改为最多可退金额
			if (!hasFocus && !TextUtils.isEmpty(amountEdit.getText().toString())) {
				// With a ceiling of 12.5: leaving 20 writes amtFormat("1250.0"), leaving 0 or -3
				// also writes the ceiling, and leaving 8 rewrites it as amtFormat("800.0").
				// Unparsable text only shows a toast and stays as typed.
				try {
					if (Double.parseDouble(amountEdit.getText().toString()) > maxRefundAmount) {
						MyToast.makeText(ApplyForAfterSaleActivity.this,"输入的退款金额超过可退最多金额", Toast.LENGTH_LONG).show();
						amountEdit.setText(Utils.amtFormat(String.valueOf(maxRefundAmount * 100))); 
					}else if(Double.parseDouble(amountEdit.getText().toString()) <= 0) {
						MyToast.makeText(ApplyForAfterSaleActivity.this,"输入的退款金额必须大于0", Toast.LENGTH_LONG).show();
						amountEdit.setText(Utils.amtFormat(String.valueOf(maxRefundAmount * 100))); 
					}else {
						amountEdit.setText(Utils.amtFormat(Double.parseDouble(amountEdit
								.getText().toString()) * 100 + ""));
					}
				} catch (NumberFormatException e) {
					MyToast.makeText(ApplyForAfterSaleActivity.this, "请输入正确的退款金额", Toast.LENGTH_LONG).show();
				}
			} else {
				// Reached on gaining focus and also when focus leaves an empty field; it only
				// moves the cursor to the end.
				amountEdit.setSelection(amountEdit.getText().toString().length());
			}
			break;
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Any other checked id leaves returnTypeId unchanged.
		switch (checkedId) {
		case R.id.error_type_1:
			returnTypeId = firstReturnTypeId;
			break;

		case R.id.error_type_2:
			returnTypeId = secondReturnTypeId;
			break;
		}
	}

	// 页面销毁的时候
	@Override
	protected void onDestroy() {
		// Temp pictures and bitmaps are released before super.onDestroy.
		Utils.deleteTempPic();
		Utils.recycleBimtmap();
		super.onDestroy();
	}

	/**
	 * 相片选择图片适配
	 */
	@SuppressLint("HandlerLeak")
	public static class GridAdapter extends BaseAdapter {
		// 主体
		final ApplyForAfterSaleActivity activity;
		private LayoutInflater inflater;

		private int selectedPosition = -1;

		private boolean shape;

		/**
		 * Keeps the activity to read screenWidth, picPaths and resources; the grid shows the
		 * static selection plus one add cell.
		 */
		public GridAdapter(ApplyForAfterSaleActivity apl, Context context) {
			activity = apl;
			inflater = LayoutInflater.from(context);
		}

		public boolean isShape() {
			return shape;
		}

		public void setShape(boolean shape) {
			this.shape = shape;
		}

		public int getCount() {
			// With num 3: no pictures give 1 cell, 2 give 3, and 3 give 3 with no add cell.
			if (Bimp.tempSelectBitmap.size() == PublicWay.num) {
				return PublicWay.num; // 已选满时不再显示添加按钮
			}
			return (Bimp.tempSelectBitmap.size() + 1);
		}

		public Object getItem(int arg0) {

			return null;
		}

		public long getItemId(int arg0) {

			return 0;
		}

		public void setSelectedPosition(int position) {
			selectedPosition = position;
		}

		public int getSelectedPosition() {
			return selectedPosition;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {

				convertView = inflater.inflate(R.layout.img_select_item, parent,
						false);

				holder = new ViewHolder(this);
				holder.image = convertView
						.findViewById(R.id.item_grida_image);
				holder.close =  convertView
						.findViewById(R.id.item_grida_remove);
				ViewGroup.LayoutParams lp = holder.image.getLayoutParams();
				// Square side is (screenWidth - 60dp) / 3; on a 1080-pixel screen where dip2px(60)
				// returns 180 that is 300 px.
				lp.height = (activity.screenWidth - DensityUtil
						.dip2px(activity, 60))
						/ 3;
				lp.width = lp.height;
				holder.image.setLayoutParams(lp);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// The add cell gets no remove icon and the add picture. Other cells decode the file at
			// the same index in picPaths, so picPaths and the selection need matching order and
			// length.
			if (position == Bimp.tempSelectBitmap.size()) {
				holder.close.setVisibility(View.GONE);
				holder.image.setImageBitmap(BitmapFactory.decodeResource(
						activity.getResources(),
						R.drawable.icon_addpic_unfocused));
				if (position == PublicWay.num) {
					holder.image.setVisibility(View.GONE);
				}
			} else {
				holder.image.setImageBitmap(Utils.getSmallBitmap(activity.picPaths.get(position)));
				holder.close.setVisibility(View.VISIBLE);
			}

			return convertView;
		}

		

		/**
		 * Built while the adapter is created on the main thread in initPopupWindow, so
		 * notifyDataSetChanged runs there although loading posts from a worker.
		 */
		Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 1:
					notifyDataSetChanged();
					break;
				}
				super.handleMessage(msg);
			}
		};

		/**
		 * 数据刷新
		 */
		public void update() {
			loading();
		}

		/**
		 * Started by update, which initPopupWindow and onRestart call.
		 */
		public void loading() {
			new Thread(new Runnable() {
				public void run() {
					// Counts Bimp.max up to the selection size, posting one message per step; the
					// handler refreshes the grid on each.
					while (true) {
						if (Bimp.max == Bimp.tempSelectBitmap.size()) {
							Message message = new Message();
							message.what = 1;
							handler.sendMessage(message);
							break;
						} else {
							Bimp.max += 1;
							Message message = new Message();
							message.what = 1;
							handler.sendMessage(message);
						}
					}
				}
			}).start();
		}

		/**
		 * Stored as the row view's tag so recycled rows skip the findViewById calls.
		 */
		public static class ViewHolder {
			public ImageView image;
			// 关闭
			public ImageView close;

			final GridAdapter adapter;
			public ViewHolder(
					GridAdapter gridAdapter) {
				adapter = gridAdapter;
			}
			
		}
	}
}
