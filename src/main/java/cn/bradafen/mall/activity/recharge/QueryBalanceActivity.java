/*
 * Looks up the balance of a card by its number, then lists the card's transaction details page by
 * page. The query button or the keyboard's search action calls checkBalance, which runs a
 * background AsyncTask. On result code 1000 it shows the balance and clicks the details button.
 * That click resets paging and calls queryTransactions, whose task parses the JSON reply into the
 * Name_billItems list behind the adapter. Pulling the list up calls onLoadMore, which fetches the
 * next page while page is below pageCount. Both tasks share the progressDialog field, and
 * onDestroy cancels them and clears the handler's pending work.
 */
package cn.bradafen.mall.activity.recharge;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.activity.BaseActivity;
import cn.bradafen.mall.activity.GlobalActivity;
import cn.bradafen.mall.adapter.QueryBalanceAdapter;
import cn.bradafen.mall.entity.recharge.RequestCheckBalance;
import cn.bradafen.mall.entity.recharge.RequestQueryTransaction;
import cn.bradafen.mall.entity.recharge.ResponseQueryTransaction.Name_billItems;
import cn.bradafen.mall.http.recharge.DeviceInfo;
import cn.bradafen.mall.utils.Const;
import cn.bradafen.mall.utils.KeyBoardUtils;
import cn.bradafen.mall.utils.Logger;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.DailogMessage;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;
import cn.bradafen.mall.view.XListView;
import cn.bradafen.mall.view.XListView.IXListViewListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/**
 * The activity is its own click listener and its own XListView listener, so onClick switches on
 * the view id and onLoadMore/onRefresh receive the list's pull events.
 */
public class QueryBalanceActivity extends BaseActivity implements
		View.OnClickListener, IXListViewListener {

	// 标题布局
	private ImageButton backButton;
	private TextView titleView;

	// 查询界面布局
	EditText cardNumberEdit;
	private ImageButton queryButton;

	// 查询按钮按下后余额布局
	LinearLayout balanceLayout;

	// 余额
	TextView balanceView;
	// 查询时间
	TextView balanceTimeView;
	// 查询交易明细按钮
	private Button transactionButton;
	// 交易明细列表
	XListView listView;
	// 交易明细适配器
	QueryBalanceAdapter adapter;

	// 查询余额异步任务
	private AsyncTask<Void, Void, String[]> balanceTask;
	// 查询交易明细异步任务
	private AsyncTask<Void, Void, String[]> transactionTask;

	// 显示查询中滚动框
	MyProgressDialog progressDialog = null;

	// 查询余额请求参数
	RequestCheckBalance checkBalanceRequest = null;

	private DeviceInfo deviceInfo = null;

	// 查询交易明细请求参数
	RequestQueryTransaction transactionRequest = null;

	/**
	 * page is 1 from the first detail query; onLoadMore raises it and the failure paths lower it again
	 * so the next attempt re-requests the same page.
	 */
	int page = 0;
	/**
	 * Sent as a string with every detail request, so each page asks the server for 10 items.
	 */
	private String pageSize = "10";
	/**
	 * Taken from the "pageCount" field of each successful detail reply. onLoadMore requests
	 * another page only while page is below it: with pageCount 3, pages 2 and 3 are fetched, then
	 * a pull at page 3 just stops the footer.
	 */
	int pageCount = 0;

	// 交易明细数据
	ArrayList<Name_billItems> billItems = new ArrayList<Name_billItems>();

	/**
	 * Created on the UI thread, so both its messages and the delayed load-more runnable run on the
	 * UI thread and may touch views.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {

			//加载交易明细成功
			case Const.WHAT_LOADMORE_SUCCESS:
				stopListRefresh();
				ArrayList<Name_billItems> billItems1 = (ArrayList<Name_billItems>) msg.obj;
				// A non-empty page is appended to the field list. An empty one is reported as "no
				// more details" only past the first page, since an empty first page is not a
				// continuation.
				if (billItems1.size() != 0) {
					billItems.addAll(billItems1);
					adapter.notifyDataSetChanged();
				} else {
					if (page != 1) {
						final DailogMessage dailogMessage = new DailogMessage(
								QueryBalanceActivity.this);
						dailogMessage.setTitle("通知");
						dailogMessage.setMessage("没有更多交易明细");
						dailogMessage.setConfirmButton("确定",
								new OnClickListener() {

									@Override
									public void onClick(View v) {
										dailogMessage.dismiss();
									}
								});
					}
				}
				break;

			case Const.WHAT_LOADMORE_FAILED:
				stopListRefresh();
				// Undoing the increment from onLoadMore makes the next pull request the same page
				// again.
				page--;
				break;
			}
		}
	};

	private void initViews() {
		// 初始化界面
		backButton = findViewById(R.id.backButton);
		titleView = findViewById(R.id.titleText);
		backButton.setOnClickListener(this);
		titleView.setText("余额查询");

		backButton.setOnClickListener(this);
		balanceLayout = findViewById(R.id.balanceLayout);
		cardNumberEdit = findViewById(R.id.cardNumberEdit);
		queryButton = findViewById(R.id.queryButton);
		queryButton.setOnClickListener(this);
		cardNumberEdit
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {
					@Override
					public boolean onEditorAction(TextView v, int actionId,
							KeyEvent event) {
						// IME_NULL with ACTION_DOWN covers a hardware Enter key and
						// IME_ACTION_SEARCH covers the soft keyboard's search key. The event is
						// read only in the IME_NULL case.
						if ((actionId == EditorInfo.IME_NULL && event
								.getAction() == KeyEvent.ACTION_DOWN)
								|| actionId == EditorInfo.IME_ACTION_SEARCH) {
							String cardNo = cardNumberEdit.getText().toString()
									.trim();
							if (TextUtils.isEmpty(cardNo)) {
								MyToast.makeText(QueryBalanceActivity.this,
										"请输入福卡卡号", Toast.LENGTH_SHORT).show();
							} else {
								hideKeyBord(cardNumberEdit);
								checkBalance(cardNo);
							}
						}
						// Returning true for every action consumes it, including actions that did
						// not start a query.
						return true;
					}
				});
		balanceView = findViewById(R.id.balanceText);
		balanceTimeView = findViewById(R.id.TimeText);
		transactionButton = findViewById(R.id.transactionButton);
		transactionButton.setOnClickListener(this);
		listView = findViewById(R.id.listView);
		// Only pull-up loading is enabled, which is why onRefresh can stay empty.
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);

		// 配置时间
		String time1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
				.format(new Date());
		listView.setRefreshTime(time1);

	}

	// 按键查询余额
	void checkBalance(String cardNo) {
		checkBalanceRequest = null;
		// Each query builds a fresh request from the card number, this device's IMEI string and
		// the service method name, then getBalance runs it in doInBackground.
		checkBalanceRequest = new RequestCheckBalance(cardNo,
				DeviceInfo.getIMEIString(QueryBalanceActivity.this),
				"GetYFCardBalance.Req");
		balanceTask = null;
		balanceTask = new AsyncTask<Void, Void, String[]>() {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				progressDialog = new MyProgressDialog(
						QueryBalanceActivity.this, "正在查询..", false);
			}

			@Override
			protected String[] doInBackground(Void... arg0) {
				return checkBalanceRequest.getBalance();
			}

			@Override
			protected void onPostExecute(String[] result) {
				// The dialog is dismissed before the success branch clicks the details button.
				// That click starts a task whose onPreExecute stores a new dialog in the same
				// field, and dismissing afterwards would close and drop that new dialog instead.
				dismissProgressDialog();
				if (result != null) {
					// result[0] holds a numeric status code and result[1] holds either the balance
					// (on 1000) or a server message.
					int code = Integer.parseInt(result[0]);
					switch (code) {
					case 1000:
						balanceTimeView.setText(getDateString());
						balanceView.setText(result[1] + "元");
						balanceTimeView.setVisibility(View.VISIBLE);
						KeyBoardUtils
								.closeKeybord(cardNumberEdit,
										QueryBalanceActivity.this);
						// Chains into the details query through onClick, so paging is reset
						// exactly as if the user had pressed the button.
						transactionButton.performClick();
						break;
					// Only these three codes show the server's message. Any other non-1000 code
					// ends silently, with only the progress dialog closed.
					case 4002:
					case 2001:
					case 2006:
						DailogMessage dailogMessage = new DailogMessage(
								QueryBalanceActivity.this);
						dailogMessage.setTitle("注意");
						dailogMessage.setMessage(result[1]);
						dailogMessage.setConfirmButton("确认",
								new OnClickListener() {

									@Override
									public void onClick(View v) {
									}
								});
						break;

					default:
						break;
					}
				} else {
					// A null result means the request itself produced nothing, so a fixed failure
					// text is shown instead of a server message.
					DailogMessage dailogMessage = new DailogMessage(
							QueryBalanceActivity.this);
					dailogMessage.setMessage("查询余额失败");
					dailogMessage.setConfirmButton("取消",
							new OnClickListener() {

								@Override
								public void onClick(View v) {
								}
							});
				}
				super.onPostExecute(result);
			}

		};
		balanceTask.execute();

	}

	// 按键查询交易明细
	void queryTransactions(String cardNo, String pageIndex) {
		transactionRequest = null;
		// Stamps the request with the current time from getDateString and sends pageIndex and
		// pageSize as strings. The empty argument is passed as it stands.
		transactionRequest = new RequestQueryTransaction(
				DeviceInfo.getIMEIString(QueryBalanceActivity.this),
				"GetYFCardBillInfo.Req", cardNo,
				"", getDateString(), pageIndex, pageSize);

		transactionTask = null;
		transactionTask = new AsyncTask<Void, Void, String[]>() {

			@Override
			protected void onPreExecute() {
				// 加载交易明细
				super.onPreExecute();
				progressDialog = new MyProgressDialog(
						QueryBalanceActivity.this, "正在加载..", false);
			}

			@Override
			protected String[] doInBackground(Void... params) {
				// 请求交易明细

				String result[] = transactionRequest.getQueryTransactions();
				return result;
			}

			@Override
			protected void onPostExecute(String[] result) {
				// 交易明细加载完成，处理请求结果，并更新交易明细列表
				super.onPostExecute(result);

				dismissProgressDialog();
				// The list footer is stopped on every outcome, so a pull that ends in failure does
				// not stay in the loading state.
				stopListRefresh();

				if (result != null) {
					int code = Integer.parseInt(result[0]);
					switch (code) {
					case 1000:
						if (!TextUtils.isEmpty(result[1])) {
							String json = result[1];
							JSONObject respJSON;
							try {
								respJSON = new JSONObject(json);
								// The reply is double-encoded: field "d" is itself a JSON string
								// that must be parsed again to reach pageCount and billItems.
								String respString = respJSON.getString("d");
								JSONObject jsonObject = new JSONObject(
										respString);
								pageCount = jsonObject.getInt("pageCount");
								JSONArray billItemsJson = jsonObject
										.getJSONArray("billItems");
								for (int i = 0; i < billItemsJson.length(); i++) {
									// This local shadows the billItems field. The field is only
									// reassigned after the loop, from
									// Name_billItems.getBillItems().
									Name_billItems billItems = new Name_billItems();
									JSONObject item = billItemsJson
											.getJSONObject(i);
									billItems.setTimestamp(item
											.getString("timestamp"));
									billItems.setTransactionTypeName(item
											.getString("transactionTypeName"));
									billItems.setBalance(item
											.getString("balance"));
									billItems.setCreditAmount(item
											.getString("creditAmount"));
									billItems.setTime(item.getString("time"));
									billItems.setMerchantName(item
											.getString("merchantName"));
									billItems.setDate(item.getString("date"));
									billItems.setDescription(item
											.getString("description"));

									// Each parsed item is stored through add(), so items from
									// earlier pages stay in that list until Name_billItems.clear()
									// runs on a new query.
									billItems.add();
								}
							} catch (JSONException e) {
								// A malformed item stops the loop, but items added before it are
								// still listed below.
								e.printStackTrace();
							}

							billItems = Name_billItems.getBillItems();
							if (billItems != null) {
								try {
									Collections.sort(billItems,
											Name_billItems.comparator);
								} catch (Exception e) {
									e.printStackTrace();
								}
								// The adapter is built once, on the first page of the first query,
								// and later pages and queries only notify it. A later page
								// therefore expects the adapter to exist already.
								if (page == 1) {
									if (adapter == null) {
										adapter = new QueryBalanceAdapter(
												QueryBalanceActivity.this, billItems);
										listView.setAdapter(adapter);
									} else {
										adapter.notifyDataSetChanged();
									}
								} else {
									adapter.notifyDataSetChanged();
								}
							} else {
								// A missing list or empty reply body counts as no data, so page is
								// rolled back before the notice.
								page--;
								showEmptyDialog();
							}
						} else {
							page--;
							showEmptyDialog();
						}
						break;
					default:
						// Any code other than 1000 also rolls page back and shows the server's
						// message from result[1].
						page--;
						DailogMessage dailogMessage = new DailogMessage(
								QueryBalanceActivity.this);
						dailogMessage.setTitle("注意");
						dailogMessage.setMessage(result[1]);
						dailogMessage.setConfirmButton("确认",
								new OnClickListener() {

									@Override
									public void onClick(View v) {
									}
								});
						break;
					}

				} else {
					final DailogMessage dailogMessage = new DailogMessage(
							QueryBalanceActivity.this);
					dailogMessage.setTitle("注意");
					dailogMessage.setMessage("获取交易明细失败");
					// On a null reply, rolling page back lets the next pull retry the same page.
					// The "retry" button itself only closes the dialog.
					page--;
					dailogMessage.setConfirmButton("重试", new OnClickListener() {

						@Override
						public void onClick(View v) {
							dailogMessage.dismiss();
						}
					});

				}
			}
		};
		transactionTask.execute();
	}

	void dismissProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * 弹出交易暂无交易明细
	 */
	void showEmptyDialog() {
		final AlertDialog alertDialog = new AlertDialog.Builder(QueryBalanceActivity.this)
				.create();// 创建alerdialog对话框
		// show() comes before setContentView because an AlertDialog fills its window with its own
		// content when shown, which would replace a layout set earlier.
		alertDialog.show();
		Window window = alertDialog.getWindow();
		window.setContentView(R.layout.aty_mytoast_dialog);
		// 设置文本框的显示信息和显示格式
		TextView txt_title = window
				.findViewById(R.id.dialog_message_txt_title);

		TextView dialog_txt_message = window
				.findViewById(R.id.dialog_message_txt_message);

		TextView dialog_txt_ok_cancle = window
				.findViewById(R.id.dailog_message_txt_cancel);
		// 设置文本框的显示信息
		txt_title.setText("通知");
		dialog_txt_message.setText("暂没有交易明细");
		dialog_txt_ok_cancle.setText("确定");
		WindowManager.LayoutParams params = alertDialog.getWindow()
				.getAttributes();
		// The dialog stays fully opaque while the screen behind it is dimmed by half. Touching
		// outside or pressing back also closes it.
		params.alpha = 1.0f;
		params.dimAmount = 0.5f;
		alertDialog.getWindow().setAttributes(params);
		alertDialog.setCanceledOnTouchOutside(true);
		alertDialog.setCancelable(true);

		dialog_txt_ok_cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
			}

		});
	}

	@Override
	public void onRefresh() {
	}

	void stopListRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
	}

	/**
	 * Formats the current time as "yyyy-MM-dd HH:mm:ss". The same string is shown as the balance
	 * time and sent as the request time.
	 */
	public String getDateString() {
		Date date = new Date();
		SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sim.format(date);
	}

	@Override
	public void onLoadMore() {
		Logger.i("QueryBalanceActivity", "加载列表");
		// The fetch runs 2000 ms after the pull, on the handler, so onDestroy can remove it if the
		// screen closes first.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Example: after the details button page is 1, and a reply with pageCount 3 allows
				// two more pulls (requesting "2", then "3"). A failed pull rolls back and asks for
				// the same page again.
				if (page < pageCount) {
					page++;
					// The card number is read when the delayed runnable runs, so it pages whatever
					// number the field holds then.
					queryTransactions(cardNumberEdit.getText().toString()
							.trim(), new StringBuilder(String.valueOf(page))
							.toString());
				} else {
					stopListRefresh();
				}
			}
		}, 2000);

	}

	public void hideKeyBord(View view) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	@Override
	public void onClick(View view) {

		// 响应界面按钮点击事件
		if (deviceInfo == null) {
			deviceInfo = new DeviceInfo();
		}

		switch (view.getId()) {
		case R.id.backButton:
			// Both the back button and the hardware back key finish with the same custom
			// transition.
			finish();
			Utils.overridePendingTransitionPro(this);
			break;
		case R.id.queryButton:
			// 查询余额
			String cardNumber = cardNumberEdit.getText().toString().trim();
			if (TextUtils.isEmpty(cardNumber)) {
				MyToast.makeText(QueryBalanceActivity.this, "请输入福卡卡号",
						Toast.LENGTH_SHORT).show();
			} else {
				hideKeyBord(cardNumberEdit);
				checkBalance(cardNumber);
			}
			break;
		case R.id.transactionButton:
			// 查询交易明细
			String cardNumber2 = cardNumberEdit.getText().toString().trim();
			if (TextUtils.isEmpty(cardNumber2)) {
				MyToast.makeText(QueryBalanceActivity.this, "请输入福卡卡号",
						Toast.LENGTH_SHORT).show();
			} else {
				// A new query starts from the first page, the one that creates the adapter, and lists
				// only its own items.
				page = 1;
				// Clearing the item list and notifying the adapter empties the screen before the
				// first page of the new query arrives.
				Name_billItems.clear();
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
				queryTransactions(cardNumber2, page + "");
			}

			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.khsq_yfbkye);
		// initViews must run after setContentView, since every findViewById in it looks up the
		// layout set here.
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Passing null removes every pending message and delayed load-more runnable, so none runs
		// against a destroyed screen.
		handler.removeCallbacksAndMessages(null);
		if (balanceTask != null) {
			// A cancelled AsyncTask calls onCancelled instead of onPostExecute, so its dialogs and
			// list updates are skipped after destruction.
			balanceTask.cancel(true);
		}
		if (transactionTask != null) {
			transactionTask.cancel(true);
		}
		deviceInfo = null;
		checkBalanceRequest = null;
		balanceTask = null;
		transactionTask = null;
		transactionRequest = null;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press is handled. Repeats and all other keys return false without
		// reaching super.onKeyDown.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			finish();
			Utils.overridePendingTransitionPro(QueryBalanceActivity.this);
			return true;
		}
		return false;
	}
}
