/*
 * Shows a list of fuel card faces fetched over the network and opens the recharge screen that
 * matches the tapped face. onCreate builds the views, then requestCardFaces starts the request.
 * The handler either sorts the returned faces into a fresh list adapter or shows an error dialog
 * whose retry button repeats the request. The item click listener reads faces back through the
 * adapter set on the success path, so taps only resolve once a successful response has filled the
 * list.
 */
package cn.bradafen.mall.activity.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.activity.BaseActivity;
import cn.bradafen.mall.activity.GlobalActivity;
import cn.bradafen.mall.adapter.OilRechargeAdapter;
import cn.bradafen.mall.entity.recharge.ResponseOil;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Const;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.DailogMessage;
import cn.bradafen.mall.view.MyProgressDialog;

import java.util.ArrayList;
import java.util.Collections;

public class OilEechargeActivity extends BaseActivity implements
		View.OnClickListener {

	protected static final String tag = "OilEechargeActivity";
	private ListView listView;
	private ImageButton backButton;
	private TextView rightView, titleView;
	/**
	 * Replaced by a new adapter on each successful response, and read back by the item click
	 * listener to find the tapped face.
	 */
	OilRechargeAdapter adapter;
	/**
	 * Stays null unless showProgressDialog has run; dismissProgressDialog checks for that before
	 * closing it.
	 */
	private MyProgressDialog progressDialog = null;
	/**
	 * Shared by all four item click branches; each branch overwrites it before starting the
	 * activity.
	 */
	Intent intent = null;
	Message message;

	/**
	 * Runs on the main thread, so the dialogs and the list view can be touched directly while
	 * handling each result message.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case Const.WHAT_REQUEST_FAILED:
				dismissProgressDialog();
				// Without a connection the dialog gets only a confirm button that closes it; with
				// one it gets the failure message and a retry button that requests the faces again
				// before closing.
				if (!Utils.isNetworkConnected(OilEechargeActivity.this)) {
					final DailogMessage nodate = new DailogMessage(
							OilEechargeActivity.this);
					nodate.setConfirmButton("确定", new OnClickListener() {

						@Override
						public void onClick(View v) {
							nodate.dismiss();
						}
					});
				} else {
					final DailogMessage dailogMessage = new DailogMessage(
							OilEechargeActivity.this);
					dailogMessage.setMessage("获取加油卡卡面失败");
					dailogMessage.setConfirmButton("重试",
							new OnClickListener() {

								@Override
								public void onClick(View v) {
									requestCardFaces();
									dailogMessage.dismiss();
								}
							});
				}
				break;

			case Const.WHAT_REQUEST_SUCCESS:
				dismissProgressDialog();
				// msg.obj must be an ArrayList of ResponseOil; the sort uses their natural
				// ordering, so ResponseOil must be Comparable, and the sorted order becomes the
				// display order.
				ArrayList<ResponseOil> faces = (ArrayList<ResponseOil>) msg.obj;
				Collections.sort(faces);
				setOilAdapter(faces);
				break;
			}
		}

	};

	void showProgressDialog() {
		progressDialog = null;
		progressDialog = new MyProgressDialog(OilEechargeActivity.this,
				"正在加载....", false);

	}

	void setOilAdapter(ArrayList<ResponseOil> faces) {
		adapter = null;
		adapter = new OilRechargeAdapter(OilEechargeActivity.this, faces);
		listView.setAdapter(adapter);
		// Called after setAdapter so it works on the rows of the new adapter.
		Utils.getTotalHeightofListView(listView);
	}

	/**
	 * Called from both handler branches whether or not a dialog was shown; clearing the field
	 * means a second call does nothing.
	 */
	void dismissProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	private void initViews() {
		// 初始化界面
		backButton = findViewById(R.id.backButton);
		titleView = findViewById(R.id.titleText);
		rightView = findViewById(R.id.rightText);
		backButton.setOnClickListener(this);
		titleView.setText("裕福出行");
		rightView.setVisibility(View.GONE);

		listView = findViewById(R.id.oil_listview);

		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				ResponseOil responseOil = (ResponseOil) adapter
						.getItem(position);

				// Four isfcharge codes lead to OilRechargeActivity and differ only in the
				// WHICHPAGE extra: "1999" and "2999" both pass SHIYOU_TYPE, "1008" passes
				// CHEPENG_TYPE and "2008" passes BOSAN_TYPE. Any other code, or a null item, does
				// nothing, and getIsfcharge must not return null.
				if (responseOil != null) {
					if (responseOil.getIsfcharge().equals("1999")) {
						intent = new Intent(OilEechargeActivity.this,
								OilRechargeActivity.class);
						intent.putExtra("WHICHPAGE", Const.SHIYOU_TYPE);
						startActivity(intent);
						Utils.overridePendingTransitionPro(OilEechargeActivity.this);
					} else if (responseOil.getIsfcharge().equals("2999")) {
						intent = new Intent(OilEechargeActivity.this,
								OilRechargeActivity.class);
						intent.putExtra("WHICHPAGE", Const.SHIYOU_TYPE);
						startActivity(intent);
						Utils.overridePendingTransitionPro(OilEechargeActivity.this);
					} else if (responseOil.getIsfcharge().equals("1008")) {
						intent = new Intent(OilEechargeActivity.this,
								OilRechargeActivity.class);
						intent.putExtra("WHICHPAGE", Const.CHEPENG_TYPE);
						startActivity(intent);
						Utils.overridePendingTransitionPro(OilEechargeActivity.this);
					} else if (responseOil.getIsfcharge().equals("2008")) {
						intent = new Intent(OilEechargeActivity.this,
								OilRechargeActivity.class);
						intent.putExtra("WHICHPAGE", Const.BOSAN_TYPE);
						startActivity(intent);
						Utils.overridePendingTransitionPro(OilEechargeActivity.this);
					}

				}

			}
		});
	}

	private void requestCardFaces() {
		// Called once from onCreate and again from the failure dialog's retry button; the results
		// are handled by the two cases of handler.
		YFHttp.doGeFuelCardFaces(new NetCallback(this));
	}

	@Override
	public void onClick(View view) {
		// 响应界面按钮点击事件
		switch (view.getId()) {
		case R.id.backButton:
			// The back button and the hardware back key both close the screen the same way, with
			// the same transition call.
			finish();
			Utils.overridePendingTransitionPro(OilEechargeActivity.this);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews looks up its views, and initViews must run
		// before requestCardFaces so listView exists when a response arrives.
		setContentView(R.layout.khsq_yfbkmh);
		GlobalActivity.putActivity(this);
		initViews();
		requestCardFaces();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first event of a back press is handled; repeats from a held key fall through
		// and return false.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			finish();
			Utils.overridePendingTransitionPro(OilEechargeActivity.this);
			return true;
		}
		return false;
	}

}
