/*
 * Shows the confirmation screen after a reset email has been sent. onCreate reads the account name
 * from the starting intent's "sendNewFindPhoneOrEmailName" extra, then calls initViews, which puts
 * that name into both hint views. The back button, the login link and the hardware back key each
 * open FCardLoginActivity and finish this screen.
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
import cn.bradafen.mall.activity.FCardLoginActivity;
import cn.bradafen.mall.activity.GlobalActivity;
import cn.bradafen.mall.utils.Utils;

/**
 * @Description:发送邮件成功页面
 */
public class NewFindEmailSuccess extends BaseActivity implements View.OnClickListener{

	private Intent intent = null;
	private ImageButton backButton;
	private TextView titleView;
	private TextView rightText;
	
	private TextView firstHintView;//第一次提示语
	private TextView secondHintView;//第二次提示语
	private TextView loginButton;
	
	private final String tag = "NewFindEmailSuccess";

	/**
	 * Keeps its initial value when the extra is absent; onCreate calls initViews after the read,
	 * so the views show whichever value was set.
	 */
	private String accountName = "";//账号
	
	/**
	 * 功能 ：初始化控件、变量等
	 * */
	private void initViews(){
		backButton = findViewById(R.id.back_button);
		titleView= findViewById(R.id.title);
		rightText = findViewById(R.id.right_txt);
		backButton.setOnClickListener(this);
		titleView.setText("发送邮件");
		rightText.setVisibility(View.GONE);
		
		firstHintView = findViewById(R.id.first_hint);
		secondHintView = findViewById(R.id.second_hint);
		loginButton = findViewById(R.id.login_hint);
		loginButton.setOnClickListener(this);
		// Both hints show the same account name. This must run after the extra is read, which is
		// why onCreate calls initViews last.
		firstHintView.setText(accountName);
		secondHintView.setText(accountName);
		
	}
	
	/* (non Javadoc)
	* @Title: onClick
	* @Description: 点击事件的监听、处理
	* @param v 被点击的View
	* @see android.view.View.OnClickListener#onClick(android.view.View)
	*/ 
	@Override
	public void onClick(View v) {
		// Both cases do the same three things in order: start the login screen, finish this one,
		// then apply Utils.overridePendingTransitionPro so the transition covers this switch.
		switch(v.getId()){
		case R.id.back_button://返回按钮
			intent = null;
			intent = new Intent();
			intent.setClass(this, FCardLoginActivity.class);
			startActivity(intent);
			finish();
			Utils.overridePendingTransitionPro(this);
			break;
		case R.id.login_hint://登录
			intent = null;
			intent = new Intent();
			intent.setClass(this, FCardLoginActivity.class);
			startActivity(intent);
			finish();
			Utils.overridePendingTransitionPro(this);
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers this activity with GlobalActivity before the layout is set.
		GlobalActivity.putActivity(this);
		setContentView(R.layout.new_find_phone_send_email_success);
		if(getIntent().hasExtra("sendNewFindPhoneOrEmailName")){
			accountName = getIntent().getStringExtra("sendNewFindPhoneOrEmailName");
		}
		initViews();
	}
	
	
	
	
	/**
	 * 重写按下键
	 * */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Only the first event of a back press is handled (repeat count 0), so holding the key
		// does not start the login screen again and again. This path uses
		// overridePendingTransitionNext, unlike the on-screen buttons. Any other key returns false
		// without calling the superclass.
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
			intent = null;
			intent = new Intent();
			intent.setClass(this, FCardLoginActivity.class);
			startActivity(intent);
			finish();
			
			Utils.overridePendingTransitionNext(this);
						return true;
		}
				return false;
	}

}
