/*
 * Confirmation screen titled for a sent email. It shows the account string from the intent extra
 * "sendNewFindPhoneOrEmailName" in both info lines. The back arrow and the finish button each
 * close the screen with the same exit transition.
 */
package cn.bradafen.mall.activity.member;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.activity.BaseActivity;
import cn.bradafen.mall.activity.GlobalActivity;
import cn.bradafen.mall.utils.Utils;

public class NewModifyEmailSuccess extends BaseActivity implements View.OnClickListener{
	private ImageButton backButton;
	private TextView titleText, rightText;
	private final String logTag = "NewModifyEmailSuccess";
	private TextView firstInfoText, secondInfoText, finishButton;
	/**
	 * Defaults to empty so both info lines show blank text, not null, when the extra is absent.
	 */
	private String accountName = "";
	private Intent intent = null;
	
	private void initViews() {
		backButton = findViewById(R.id.btn_left);
		titleText = findViewById(R.id.tv_center);
		rightText = findViewById(R.id.tv_right);
		backButton.setOnClickListener(this);
		titleText.setText("发送邮件");
		rightText.setVisibility(View.GONE);
		firstInfoText = findViewById(R.id.modify_info_first);
		secondInfoText = findViewById(R.id.modify_info_second);
		finishButton = findViewById(R.id.modify_finish_btn);
		finishButton.setOnClickListener(this);
		// Both lines show the same account string. initViews must run after onCreate has read the
		// extra, or the lines keep the empty default.
		firstInfoText.setText(accountName);
		secondInfoText.setText(accountName);
	}

	@Override
	public void onClick(View v) {
		// The back arrow and the finish button take identical paths: finish, then the exit
		// animation from Utils.
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			Utils.overridePendingTransitionPro(this);
			break;

		case R.id.modify_finish_btn:
			finish();
			Utils.overridePendingTransitionPro(this);
			break;
		default:
			break;
		}
	}

	/***
	 * 函数入口
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(NewModifyEmailSuccess.this);
		setContentView(R.layout.new_modify_email_success);
		
		if (getIntent().hasExtra("sendNewFindPhoneOrEmailName")) {
			accountName =getIntent().getStringExtra("sendNewFindPhoneOrEmailName");
		}
		initViews();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event (repeat count 0) is consumed; it plays the forward transition
		// and returns true to mark the key handled. Held-down repeats and other keys return false.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Utils.overridePendingTransitionNext(this);
			return true;
		}
		return false;
	}

}
