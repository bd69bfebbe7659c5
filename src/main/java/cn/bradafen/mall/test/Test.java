/*
 * Shows the main layout and opens one of two recharge screens depending on which button is tapped;
 * initViews wires both buttons to this activity, so every click is routed through onClick.
 */
package cn.bradafen.mall.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.bradafen.mall.R;
import cn.bradafen.mall.activity.recharge.BillOrFlowRechargeActivity;
import cn.bradafen.mall.activity.recharge.QueryBalanceActivity;

public class Test extends Activity implements View.OnClickListener{
	private Button billOrFlowButton;//账单和流量充值
	private Button queryBalanceButton;//查询余额
	private Intent intent=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
		// Must run after setContentView, because findViewById in initViews looks up the buttons in
		// the layout that was just set.
		initViews();
    }

	@Override
	public void onClick(View v) {
		// Each case builds a fresh explicit Intent and starts that screen; clicks from any other
		// view fall to default and do nothing.
		switch (v.getId()) {
			//账单和流量充值
			case R.id.pay_recharge_flow_button:
				intent=null;
				intent=new Intent(this,BillOrFlowRechargeActivity.class);
				startActivity(intent);
				break;
			//查询余额
			case R.id.query_balance_button:
				intent=null;
				intent=new Intent(this,QueryBalanceActivity.class);
				startActivity(intent);
				break;


			default:
				break;
		}
	}
	private void initViews(){
		billOrFlowButton=findViewById(R.id.pay_recharge_flow_button);//账单和流量充值
		queryBalanceButton=findViewById(R.id.query_balance_button);//查询余额
		billOrFlowButton.setOnClickListener(this);
		queryBalanceButton.setOnClickListener(this);


	}
}
