/*
 * Shows the user's saved delivery addresses and lets them add, edit, delete, mark one as default,
 * or pick one for an order. onCreate reads an optional PreToOrderBean, builds the list and fetches
 * addresses with doQueryExpressAddress(). A successful default-setting or delete, and every
 * onRestart after coming back from the add/edit screen, fetches the list again. The order's chosen
 * address lives in preToOrderBean: each refresh marks it as selected in the list. Picking an item
 * or going back returns the bean with RESULT_OK.
 */
package com.bratenix.card.sdk.act.stk.buy;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.adapter.CardAddressAdapter;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.DeleteExpressAddressReq;
import com.bratenix.card.sdk.entity.req.PreToOrderBean;
import com.bratenix.card.sdk.entity.req.QueryExpressAddressReq;
import com.bratenix.card.sdk.entity.req.UpdateExpressAddressReq;
import com.bratenix.card.sdk.entity.rsp.QueryExpressAddressResp;
import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;
import com.bratenix.card.sdk.entity.rsp.item.QueryExpressAddressItem;
import com.bratenix.card.sdk.observer.PurchaseObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址列表页面
 */
@NBSInstrumented
public class CardAddressListAct extends CardBaseActivity implements
		View.OnClickListener {
	private TextView tvTitle;
	private ImageView btn_return;
	private ListView address_listview;
	private CardAddressAdapter personAddressAdapter;
	/**
	 * Starts empty so the adapter can be built before the first response arrives; each successful
	 * query replaces this reference with the response's list instead of filling it in.
	 */
	private List<QueryExpressAddressItem> data = new ArrayList<>();
	private Button add_address_btn;
	/**
	 * Stays null when the launching intent carries no "preToOrderBean" extra, so the selection and
	 * default-setting paths check it before use.
	 */
	private PreToOrderBean preToOrderBean;

	private void initView() {
		tvTitle = findViewById(R.id.tv_title);
		btn_return = findViewById(R.id.btn_return);
		address_listview = findViewById(R.id.address_listview);
		add_address_btn = findViewById(R.id.add_address_btn);
		tvTitle.setVisibility(View.VISIBLE);
		tvTitle.setText("收货地址");
		btn_return.setVisibility(View.VISIBLE);
		btn_return.setOnClickListener(this);
		add_address_btn.setOnClickListener(this);
		// The adapter first gets this empty list; because data is later reassigned, refreshes must
		// pass the new list through setAddressItemList.
		personAddressAdapter = new CardAddressAdapter(this, data);
		address_listview.setAdapter(personAddressAdapter);

		personAddressAdapter
				.setUpdateAddressListener(new CardAddressAdapter.UpdateAddressListener() {

					@Override
					public void update(int position) {
						QueryExpressAddressItem queryExpressAddressItem = personAddressAdapter
								.getItem(position);
						Bundle bundle = new Bundle();
						// editType 2 opens the add/edit screen on an existing address passed as
						// "queryExpressAddressItem"; the add button sends editType 1 with no item.
						bundle.putInt("editType", 2);
						bundle.putSerializable("queryExpressAddressItem",
								queryExpressAddressItem);

						openActivity(CardAddPersonAddressAct.class, bundle);
					}

					@Override
					public void setDefault(int position) {
						QueryExpressAddressItem queryExpressAddressItem = personAddressAdapter
								.getItem(position);

						// This is the one-argument overload, which sends an update request making
						// the item the default address; it does not fetch the list.
						doQueryExpressAddress(queryExpressAddressItem);
					}

					@Override
					public void itemClick(int position) {
						QueryExpressAddressItem queryExpressAddressItem = personAddressAdapter
								.getItem(position);
						// Records the tapped address as the order's address when a bean exists,
						// then hands the bean back to the caller and closes.
						if (preToOrderBean != null) preToOrderBean
								.setQueryExpressAddressItem(queryExpressAddressItem);
						Intent intent = new Intent();
						intent.putExtra("preToOrderBean", preToOrderBean);
						setResult(RESULT_OK, intent);
						finish();
					}

					@Override
					public void delete(int position) {
						QueryExpressAddressItem queryExpressAddressItem = personAddressAdapter
								.getItem(position);

						doDeleteExpressAddress(queryExpressAddressItem);
					}
				});
	}

	@Override
	protected void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		// Refetching here makes additions and edits saved on the add/edit screen appear on return;
		// onCreate does the first fetch.
		doQueryExpressAddress();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onClick(View v) {
		NBSActionInstrumentation.onClickEventEnter(v);
		int i = v.getId();
		if (i == R.id.btn_return) {
			goBack();

		} else if (i == R.id.add_address_btn) {
			Bundle bundle = new Bundle();
			bundle.putInt("editType", 1);
			openActivity(CardAddPersonAddressAct.class, bundle);
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		NBSAppInstrumentation.activityCreateBeginIns(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.card_act_address_list);
		if (getIntent().hasExtra("preToOrderBean")) {
			preToOrderBean = (PreToOrderBean) getIntent().getSerializableExtra(
					"preToOrderBean");
		}
		// initView must run before the first query so personAddressAdapter exists when the
		// response arrives.
		initView();
		doQueryExpressAddress();
		NBSAppInstrumentation.activityCreateEndIns();
	}

	@Override
	public boolean onKeyDown (int keyCode, KeyEvent event ){
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		switch(keyCode){
	case KeyEvent.KEYCODE_BACK:
		// Back is handled here so the caller always gets RESULT_OK with the bean; returning true
		// stops the default handling.
		goBack();
		return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	private void goBack() {
		Intent intent = new Intent();
		intent.putExtra("preToOrderBean", preToOrderBean);
		setResult(RESULT_OK, intent);
		finish();
	}

	/**
	 * 查询收货地址
	 */
	private void doQueryExpressAddress() {
		QueryExpressAddressReq req = new QueryExpressAddressReq(
				getRequestDeviceId(), "QueryExpressAddress.Req");
		req.setUserid(CardConfig.getInstance().userId);
		doObRequest(gson.toJson(req), new PurchaseObserver<QueryExpressAddressResp>(this) {
			@Override
			public void onSuccess(QueryExpressAddressResp queryExpressAddressResp) {
				super.onSuccess(queryExpressAddressResp);

				// Any other response code leaves the list showing its previous contents.
				if (queryExpressAddressResp.getRespCode().equals(
						"0000000")) {

					data = queryExpressAddressResp.getExpressAddressDtos();
					// Marks as selected only the items equal to the order's current address; with
					// no bean or no address in it, every item is unmarked.
					for (QueryExpressAddressItem item : data) {// 是否为当前选中的地址
						item.setSelect(preToOrderBean!=null&&preToOrderBean.getQueryExpressAddressItem()!=null&&item.equals(preToOrderBean.
								getQueryExpressAddressItem()));
					}
					personAddressAdapter.setAddressItemList(data);
					personAddressAdapter.notifyDataSetChanged();
				}
			}
		});
	}

	/**
	 * 删除地址
	 *
	 * @param item
	 */
	private void doDeleteExpressAddress(final QueryExpressAddressItem item) {
		DeleteExpressAddressReq req = new DeleteExpressAddressReq(
				getRequestDeviceId(), "DeleteExpressAddress.Req");
		// The server deletes the address by its id for the current user.
		req.setId(item.getId());
		req.setUserId(CardConfig.getInstance().userId);

		doObRequest(gson.toJson(req), new PurchaseObserver<ResponseBaseEntity>(this) {
			@Override
			public void onSuccess(ResponseBaseEntity responseBaseEntity) {
				super.onSuccess(responseBaseEntity);
				if (responseBaseEntity.getRespCode().equals("0000000")) {
					showToast("刪除成功");
					// If the deleted address was the one chosen for the order, the bean's address
					// is cleared so the caller is not handed an address that no longer exists.
					if (item.isSelect()) preToOrderBean.setQueryExpressAddressItem(null);
					// The list is fetched again after a delete instead of removing the row
					// locally.
					doQueryExpressAddress();
				}
			}
		});
	}

	/**
	 * 设置默认收货地址
	 *
	 * @param item
	 */
	// 修改地址信息
	private void doQueryExpressAddress(final QueryExpressAddressItem item) {
		UpdateExpressAddressReq req = new UpdateExpressAddressReq(
				getRequestDeviceId(), "UpdateExpressAddress.Req");
		// Sends the address's current fields back unchanged, setting only design to "1", so the
		// server receives the full record.
		req.setId(item.getId());
		req.setUsername(item.getUsername());
		req.setDeaddress(item.getDeaddress());
		req.setDelocation(item.getDelocation());
		req.setTelephone(item.getTelephone());
		req.setDesign("1");
		req.setUserid(CardConfig.getInstance().userId);

		doObRequest(gson.toJson(req), new PurchaseObserver<QueryExpressAddressResp>(this) {
			@Override
			public void onSuccess(QueryExpressAddressResp addExpressAddressResp) {
				super.onSuccess(addExpressAddressResp);

				if (addExpressAddressResp.getRespCode().equals("0000000")) {
					showToast("设置成功");
					// The local item is updated and made the order's address before the refresh,
					// so the new list marks it as selected.
					item.setDesign("1");
					if (preToOrderBean != null) preToOrderBean.setQueryExpressAddressItem(item);
					doQueryExpressAddress();
				}
			}
		});
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
}
