/*
 * Shows a screen for receiving a gift: a titled header with back and action buttons, and a text
 * field placed about a third of the way down the screen. submitGift stamps the current date, pairs
 * it with the entered notes and Constants.UserId, and sends the record through
 * YFHttp.receivedGift.
 */
package cn.bradafen.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.CardStoreReceivedGift;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.utils.HelpUtils;

/**
 * 接收赠品页面
 *
 */
public class FCardStoreGiftReceivedActivity extends BaseActivity {

	ImageView actionImage;
	EditText inputEditText;
	
	private void initViews(){
		
		((TextView) findViewById(R.id.top_title_tv)).setText(getString(R.string.gift_receive_title));
		((ImageButton) findViewById(R.id.top_back_btn)).setOnClickListener(new BackClickListener(this));
		
		((TextView) findViewById(R.id.top_right_text)).setVisibility(View.GONE);
		
		actionImage = findViewById(R.id.top_action_image);
		actionImage.setOnClickListener(new ImageClickListener(this));
		
		inputEditText = findViewById(R.id.gift_input_text);
		
		// Must run after inputEditText is found, because it rewrites that view's layout params.
		adjustInputMargin();
	}
	
	/**
	 * Package-private, so other classes in this package can call it. The notes are sent as passed,
	 * with no emptiness check here.
	 */
	final void submitGift(String notes){
		
		String receiveTime = HelpUtils.formatShowTimeYMD(System.currentTimeMillis());
		
		CardStoreReceivedGift receivedGift = new CardStoreReceivedGift(receiveTime, notes, Constants.UserId);
		
		YFHttp.receivedGift(new ReceiveGiftCallback(this), receivedGift);
	}
	
	private void adjustInputMargin(){
		
		int screenHeight = HelpUtils.getWindowHeight(this);
		
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) inputEditText.getLayoutParams();
		// The top margin is the window height divided by 3.5 and truncated, e.g. 1920 px gives 548
		// px. The cast needs the field's parent to be a RelativeLayout.
		layoutParams.setMargins(0, (int)(screenHeight/3.5), 0, 0);
		inputEditText.setLayoutParams(layoutParams);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		GlobalActivity.putActivity(this);
		this.setContentView(R.layout.gift_receive);
		
		initViews();
	}

}
