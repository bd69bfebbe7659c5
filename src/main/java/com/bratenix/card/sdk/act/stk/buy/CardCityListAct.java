/*
 * Walks the user through a province, city and district choice, with one CardCityFragment per level
 * in the R.id.content container. Each fragment reports a tap through onFragmentInteraction along
 * with its level. That method records the id and name into map, then either finishes with
 * RESULT_OK and the map under "addressInfo" or pushes the next level onto the fragment back stack.
 * A null item finishes at once with whatever the map holds so far.
 */
package com.bratenix.card.sdk.act.stk.buy;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.PreToOrderBean;
import com.bratenix.card.sdk.entity.rsp.item.GetProvinceListItem;
import com.bratenix.card.sdk.fragment.CardCityFragment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@NBSInstrumented
public class CardCityListAct extends CardBaseActivity implements
		CardCityFragment.OnFragmentInteractionListener, View.OnClickListener {
	private TextView tvTitle;
	/**
	 * Kept so it can be hidden when level two is pushed over it.
	 */
	private Fragment oneFragment;
	/**
	 * Kept so it can be hidden when level three is pushed; the level-three fragment is not stored.
	 */
	private Fragment twoFragment;
	private ImageView btn_return;
	private PreToOrderBean preToOrderBean;

	private void init() {

		tvTitle = findViewById(R.id.tv_title);
		btn_return = findViewById(R.id.btn_return);
		btn_return.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		NBSActionInstrumentation.onClickEventEnter(v);
		int id = v.getId();
		if (id == R.id.btn_return) {
			mfinish();
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		NBSAppInstrumentation.activityCreateBeginIns(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.card_act_citylist);

		init();
		tvTitle.setVisibility(View.VISIBLE);
		tvTitle.setText("选择地区");
		if (getIntent().hasExtra("preToOrderBean")) {
			preToOrderBean = (PreToOrderBean) getIntent().getSerializableExtra(
					"preToOrderBean");
		}
		// The first level starts with parent argument "0"; deeper levels get the tapped item's id
		// as their first argument.
		oneFragment = CardCityFragment.newInstance("0", 1);
		getFragmentManager().beginTransaction()
				.replace(R.id.content, oneFragment).commit();
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Collects provId/provName, cityId/cityName and districtId/districtName across levels, and is
	 * sent as the Serializable "addressInfo" extra.
	 */
	private final Map<String, String> map = new HashMap<>();

	@SuppressLint("NewApi")
	@Override
	public void onFragmentInteraction(GetProvinceListItem card,
			int didLoadCount) {
		// A null item means the fragment wants to end the choice now, so the partial map and the
		// bean are returned.
		if (card == null) {
			Intent intent = new Intent();
			intent.putExtra("addressInfo", (Serializable) map);
			intent.putExtra("preToOrderBean", preToOrderBean);
			setResult(RESULT_OK, intent);

			finish();
			return;
		} else {
			FragmentTransaction transaction = getFragmentManager()
					.beginTransaction();

			// didLoadCount is the level the tap came from: 1 province, 2 city, 3 district.
			switch (didLoadCount) {
			case 1:
				map.put("provId", card.getId() + "");
				map.put("provName", card.getProvinceCity());
				// City keys are dropped when a province is picked again. Example: pick province A,
				// then city X, go back and pick province B; without this line the map would keep
				// X's cityId under B.
				map.remove("cityId");
				map.remove("cityName");

				// A province with no children ends the choice with only provId and provName in the
				// map.
				if (card.isLeaf()) {
					Intent intent = new Intent();
					intent.putExtra("addressInfo", (Serializable) map);
					setResult(RESULT_OK, intent);

					finish();

				} else {
					// The previous level is hidden rather than replaced and the step goes on the
					// back stack, so popping it shows that level again as it was.
					transaction.hide(oneFragment);
					twoFragment = CardCityFragment.newInstance(
							card.getId() + "", 2);
					transaction.add(R.id.content, twoFragment)
							.addToBackStack(null).commit();
				}

				break;
			case 2:
				// Example: picking a city with id 12 stores "12" as cityId next to the province
				// keys already in the map.
				map.put("cityId", card.getId() + "");
				map.put("cityName", card.getProvinceCity());
				if (card.isLeaf()) {
					Intent intent = new Intent();
					intent.putExtra("addressInfo", (Serializable) map);
					setResult(RESULT_OK, intent);

					finish();

				} else {
					transaction.hide(twoFragment);
					transaction.add(R.id.content,
							CardCityFragment.newInstance(card.getId() + "", 3))
							.addToBackStack(null).commit();

				}
				break;
			// The district level always finishes, without a leaf check, and returns the full map
			// together with the bean.
			case 3:
				map.put("districtId", card.getId() + "");
				map.put("districtName", card.getProvinceCity());
				Intent intent = new Intent();
				intent.putExtra("addressInfo", (Serializable) map);
				intent.putExtra("preToOrderBean", preToOrderBean);
				setResult(RESULT_OK, intent);

				finish();
				break;
			}

		}
	}

	@SuppressLint("NewApi")
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		NBSActionInstrumentation.onOptionsItemSelectedEnter(item);
		int i = item.getItemId();
		if (i == android.R.id.home) {
			FragmentManager fm = getFragmentManager();
			// Home steps back one level while any pushed level remains; from the first level it
			// closes without setting a result.
			if (fm.getBackStackEntryCount() > 0) {
				fm.popBackStack();

			} else {
				finish();

			}
		}

		NBSActionInstrumentation.onOptionsItemSelectedExit();
		return true;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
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
