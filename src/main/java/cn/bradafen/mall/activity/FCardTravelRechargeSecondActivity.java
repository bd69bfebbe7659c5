/*
 * Second step of a travel card recharge, offering three ways on. The user can open the ETC page,
 * open the email page, or submit straight away. The card object and recharge number come from the
 * launching intent. They are forwarded under the same resource-string keys to
 * `FCardTravelRechargeETCActivity` or `FCardTravelRechargeEmailActivity`, or sent in a
 * four-argument order request through `YFHttp` with `SecondOrderCallback` handling the reply.
 */
package cn.bradafen.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.CardStoreTravelOrderRequest;
import cn.bradafen.mall.entity.CardStoreTravelResponce;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.view.MyProgressDialog;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class FCardTravelRechargeSecondActivity extends BaseActivity {
	@ViewInject(R.id.title_text)
	TextView titleText;
	@ViewInject(R.id.right_text)
	TextView rightText;

	MyProgressDialog progressDialog;

	private CardStoreTravelResponce travelCard;
	private String cardNumber;
	

	Handler handler = new SecondActivityHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.activity_fcard_travel_recharge_send);
		ViewUtils.inject(this);
		initViews();
	}

	private void initViews() {
		Intent i = getIntent();
		String keyTravel = getResources().getString(R.string.key_travel_card);
		// Missing extras leave `travelCard` or `cardNumber` null, and both are then forwarded or
		// submitted as null.
		if (i.hasExtra(keyTravel)) {
			travelCard = (CardStoreTravelResponce) i
					.getSerializableExtra(keyTravel);
		}
		String keyNumnber = getResources().getString(R.string.key_recharge_number);
		if (i.hasExtra(keyNumnber)) {
			cardNumber = i.getStringExtra(keyNumnber);
		}

		titleText.setText("安途出行");
		rightText.setVisibility(View.GONE);

	}

	/**
	 * The parameter shadows the field of the same name; the only call site passes that field, so
	 * both hold the same value.
	 */
	private void submitOrder(String cardNumber) {
		CardStoreTravelOrderRequest cardStoreTravelOrderRequest = new CardStoreTravelOrderRequest(
				travelCard, Constants.UserId, Constants.UserTel, cardNumber);
		YFHttp.sendTravelOrder(cardStoreTravelOrderRequest,
				new SecondOrderCallback(this));
	}

	private void goBack() {
		this.finish();
	}

	/**
	 * This activity is not finished here, so pressing back on the ETC page returns to this screen;
	 * `goToEmail` behaves the same way.
	 */
	private void goToEtc() {
		Intent i = new Intent(FCardTravelRechargeSecondActivity.this,
				FCardTravelRechargeETCActivity.class);
		i.putExtra(getResources().getString(R.string.key_travel_card), travelCard);
		i.putExtra(getResources().getString(R.string.key_recharge_number),cardNumber);
		startActivity(i);
	}

	private void goToEmail() {
		Intent i = new Intent(FCardTravelRechargeSecondActivity.this,
				FCardTravelRechargeEmailActivity.class);
		i.putExtra(getResources().getString(R.string.key_travel_card), travelCard);
		i.putExtra(getResources().getString(R.string.key_recharge_number),cardNumber);
		startActivity(i);
	}

	@OnClick({ R.id.back_image, R.id.tv_show_etc,
			R.id.tv_show_send_email, R.id.tv_no_show })
	public void OnClick(View view) {
		switch (view.getId()) {
		case R.id.back_image:
			goBack();
			break;
		case R.id.tv_show_etc:
			goToEtc();
			break;
		case R.id.tv_show_send_email:
			goToEmail();
			break;
		// Submits immediately with no input to check, sending the order without an email address.
		case R.id.tv_no_show:
			submitOrder(cardNumber);
			break;
		default:
			break;
		}
	}

}
