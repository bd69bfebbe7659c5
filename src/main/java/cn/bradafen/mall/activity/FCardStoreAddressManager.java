/*
 * Lists the saved addresses for Constants.UserId, loaded from the server, with the default address
 * moved to the top. When opened from an order page through the fromwhere extra, tapping an address
 * returns the whole list and the chosen index as result code 4. Otherwise tapping makes that
 * address the default and sends an update. Both add buttons open FCardStoreNewAddress, and
 * onResume reloads the list on every resume after the first, restoring fromShopOrder from the
 * "config" preferences where onCreate stored it. All server replies come back through handler,
 * which hides any progress dialog before acting.
 */
package cn.bradafen.mall.activity;

import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.adapter.FuCardStoreAddressListing;
import cn.bradafen.mall.entity.CardStoreGetProfilesAddressResponse;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;

import java.util.ArrayList;

/**
 * 地址页面
 */
public class FCardStoreAddressManager extends BaseActivity implements OnClickListener {
	private ImageButton backButton;
	private TextView titleText, rightText; // 头部栏目的按键
	private final String logTag = FCardStoreAddressManager.class.getSimpleName();
	/**
	 * Read once when the activity is constructed, so later changes to Constants.UserId are not
	 * picked up here.
	 */
	private String userId = Constants.UserId;
	/**
	 * Replaced by the server list on each successful load.
	 */
	ArrayList<CardStoreGetProfilesAddressResponse> addresses = new ArrayList<CardStoreGetProfilesAddressResponse>();
	private Intent intent;
	// 空地址页面
	RelativeLayout emptyLayout;
	// 第一个添加新地址
	private TextView addButtonTop;
	// 有地址情况
	RelativeLayout addressHeaderLayout;
	ListView addressList;
	FuCardStoreAddressListing adapter;
	// 第二个添加新地址
	private RelativeLayout addButtonBottom;
	// 是否从订单设置信息页面过来的
	boolean fromShopOrder = false;

	// 修改地址是否成功
	private final int updateSuccessWhat = 1000;
	private final int updateFailWhat = 1001;

	// 加载地址是否成功
	private final int loadSuccessWhat = 1002;
	private final int loadFailWhat = 1003;

	// 上次选择的item
	private int selectedIndex = -1;
	MyProgressDialog progressDialog = null;
	// 是不是选择的默认值
	private int defaultPosition = 0;

	private SharedPreferences prefs = null;
	/**
	 * Stays false until the first onResume, so the load already done in onCreate is not repeated.
	 */
	private boolean resumed = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		/* 保存当前活动到容器，以便销毁 */
		GlobalActivity.putActivity(FCardStoreAddressManager.this);
		setContentView(R.layout.activity_address_manager);

		prefs = getSharedPreferences("config", MODE_PRIVATE);

		if (getIntent().hasExtra("fromwhere")) {
		    fromShopOrder = getIntent().getBooleanExtra("fromwhere", false);
		}
		// Persisted so onResume can restore the mode after returning from another screen.
		prefs.edit().putBoolean("fromwhere", fromShopOrder).commit();

		initViews();
		loadAddresses();
	}

	private void initViews() {
		backButton = findViewById(R.id.btnBack);
		titleText = findViewById(R.id.tvTitle);
		rightText = findViewById(R.id.tvRight);
		backButton.setOnClickListener(this);
		titleText.setText("地址管理");
		rightText.setOnClickListener(this);
		rightText.setVisibility(View.GONE);

		// In order mode the back button is hidden, and the back key still returns a result.
		if (fromShopOrder)
			backButton.setVisibility(View.GONE);

		emptyLayout = findViewById(R.id.address_empty_layout);

		// 第一个添加地址
		addButtonTop = findViewById(R.id.address_add_button_top);
		addressHeaderLayout = findViewById(R.id.address_header_layout);
		addButtonTop.setOnClickListener(this);

		addressList = findViewById(R.id.address_list);
		addressList.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(android.widget.AdapterView<?> parent,
					final View view, final int position, long id) {
				if (fromShopOrder) {
					openAddressResult(position);
				} else {
					onAddressItemClick(parent, view, position);
				}
			}
		});
		// 第二个添加地址
		addButtonBottom = findViewById(R.id.btn_add_address);
		addButtonBottom.setOnClickListener(this);
	}

	Handler handler = new Handler() {
		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			// 请求成功后隐藏
			if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}
			switch (msg.what) {
			// 加载地址
			case loadSuccessWhat:
				addresses = (ArrayList<CardStoreGetProfilesAddressResponse>) msg.obj;
				// 把默认地址放在第一个
				defaultPosition = -1;
				for (int i = 0; i < addresses.size(); ++i) {
					if ("true".equalsIgnoreCase(addresses.get(i).getaIsDefault())) {
						defaultPosition = 0;
						addresses.add(0, addresses.get(i));
						addresses.remove(i + 1);
						break;
					}
				}
				// An empty list shows the empty layout instead of the header and list.
				if (addresses.isEmpty()) {
					emptyLayout.setVisibility(View.VISIBLE);
					addressHeaderLayout.setVisibility(View.GONE);
				} else {
					adapter = new FuCardStoreAddressListing(
							FCardStoreAddressManager.this, addresses);
					adapter.setSelectIndex( selectedIndex );
					addressList.setAdapter(adapter);

					emptyLayout.setVisibility(View.GONE);
					addressHeaderLayout.setVisibility(View.VISIBLE);
				}
				break;
			case loadFailWhat:
				MyToast.makeText(FCardStoreAddressManager.this, "网络异常",
						Toast.LENGTH_SHORT).show();
				break;
			// A successful update only hides the dialog, and the list is not reloaded.
			case updateSuccessWhat: {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
				break;
			}
			case updateFailWhat: {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
				break;
			}
			}
		}
	};

	/**
	 * Sends every listed field of the address at position; its default flag is not among the
	 * arguments.
	 */
	private void updateAddress(int position) {
		YFHttp.doUpdateProfilesAddress(handler,
			addresses.get(position).getaRealName(),
			addresses.get(position).getaMobilePhone(),
			addresses.get(position).getaProfileAccountId(),
			addresses.get(position).getaId(), 
			addresses.get(position).getaProvinceName(),
			addresses.get(position).getaProvinceId(),
			addresses.get(position).getaCityName(),
			addresses.get(position).getaCityId(),
			addresses.get(position).getaCountyName(),
			addresses.get(position).getaCountyId(),
			addresses.get(position).getaAddress(),
			addresses.get(position).getaCertNo());
	}

	final void onAddressItemClick(AdapterView<?> parent, final View view,
			final int position) {
		// 只把前一个默认地址变为非默认，再把当前的设为默认
		if (defaultPosition == -1) {
			adapter.getAddressResponses().get(position)
					.setaIsDefault("true");
			defaultPosition = position;
		} else {
			adapter.getAddressResponses().get(defaultPosition)
					.setaIsDefault("false");
			adapter.getAddressResponses().get(position)
					.setaIsDefault("true");
			defaultPosition = position;
		}
		updateAddress(position);
	}

	private void loadAddresses() {
		YFHttp.doGetAnyProfilesAddress(handler, userId);
	}

	/**
	 * Result code 4 carries the full list and the index inside the "addressbundle" bundle, so the
	 * caller must read both from there.
	 */
	final void openAddressResult(int position) {
		intent = null;
		intent = new Intent(FCardStoreAddressManager.this, FuCardShopOrder_OK.class);
		intent.putExtra("address", true);
		Bundle b = new Bundle();
		b.putSerializable("arrayListsaddress", addresses);
		b.putInt("addressposition", position); // 位置
		intent.putExtra("addressbundle", b);
		// setResult must come before finish for the result to reach the caller.
		setResult(4, intent);
		finish();
		Utils.overridePendingTransitionPro(FCardStoreAddressManager.this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnBack:
			// Back in order mode returns index 0, which is the default address whenever one
			// exists, since every load moves it first.
			if (fromShopOrder)
				openAddressResult(0);
			else {
				finish();
				Utils.overridePendingTransitionPro(FCardStoreAddressManager.this);
			}
			break;
		case R.id.address_add_button_top:
			intent = new Intent(FCardStoreAddressManager.this,
					FCardStoreNewAddress.class);
			intent.putExtra("addressManager", true);
			startActivity(intent);
			Utils.overridePendingTransitionNext(FCardStoreAddressManager.this);
			break;
		case R.id.btn_add_address:
			intent = new Intent(FCardStoreAddressManager.this,
					FCardStoreNewAddress.class);
			intent.putExtra("addressManager", true);
			startActivity(intent);
			Utils.overridePendingTransitionNext(FCardStoreAddressManager.this);
			break;
		}
	}

	// 回退键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if (event.getRepeatCount() == 0) {
				if (fromShopOrder)
					openAddressResult(0);
				else {
					finish();
					Utils.overridePendingTransitionPro(FCardStoreAddressManager.this);
				}
				return true;
			}
			break;
		}
		// Unlike the other screens, unhandled keys go to super.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (resumed) {
			fromShopOrder = prefs.getBoolean("fromwhere", false);
			loadAddresses();
		}
		resumed = true;
	}
}
