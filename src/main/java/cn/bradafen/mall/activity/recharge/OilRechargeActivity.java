/*
 * Fuel card recharge page for one card issuer. The title comes from the WHICHPAGE int extra. The
 * back button is the only click source and closes the page with the backward transition.
 */
package cn.bradafen.mall.activity.recharge;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.activity.BaseActivity;
import cn.bradafen.mall.activity.GlobalActivity;
import cn.bradafen.mall.utils.Const;
import cn.bradafen.mall.utils.Utils;

/**
 * Fuel card page of one card issuer, chosen by the "WHICHPAGE" extra (Const.SHIYOU_TYPE,
 * CHEPENG_TYPE or BOSAN_TYPE).
 */
public class OilRechargeActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.oil_recharge);
		ImageButton backButton = findViewById(R.id.backButton);
		backButton.setOnClickListener(this);
		TextView titleView = findViewById(R.id.titleText);
		// A missing extra defaults to SHIYOU_TYPE. Any value other than CHEPENG_TYPE or BOSAN_TYPE
		// also falls to default and gets the same title as SHIYOU_TYPE.
		switch (getIntent().getIntExtra("WHICHPAGE", Const.SHIYOU_TYPE)) {
		case Const.CHEPENG_TYPE:
			titleView.setText("车鹏加油卡");
			break;
		case Const.BOSAN_TYPE:
			titleView.setText("博森加油卡");
			break;
		default:
			titleView.setText("石油加油卡");
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// Only the back button is registered, so any click leaves the page.
		finish();
		Utils.overridePendingTransitionPro(this);
	}
}
