/*
 * Final page of the password change. It registers itself with GlobalActivity, sets the title bar
 * text, and sends both the back button and the finish button to one onClick, which closes the page
 * with the backward transition.
 */
package cn.bradafen.mall.activity.member;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.activity.BaseActivity;
import cn.bradafen.mall.activity.GlobalActivity;
import cn.bradafen.mall.utils.Utils;

/**
 * Shown after the login password was changed: a notice and a button that closes the flow.
 */
public class NewModifySuccess extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.new_modify_success);
		ImageButton backButton = findViewById(R.id.btn_left);
		((TextView) findViewById(R.id.tv_center)).setText("修改密码");
		backButton.setOnClickListener(this);
		findViewById(R.id.modify_finish_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The clicked view is not checked: every registered view closes the page the same way.
		finish();
		Utils.overridePendingTransitionPro(this);
	}
}
