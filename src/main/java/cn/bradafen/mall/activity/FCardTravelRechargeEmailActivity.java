/*
 * Collects an email address for a travel card recharge and submits an order that carries it.
 * `initViews` reads the card object and recharge number from the launching intent. `checkInput`
 * validates the two text fields and stores the accepted address in `email`. `submitOrder` then
 * combines those three values with the user id and phone from `Constants` and hands the request to
 * `YFHttp`. The server's reply goes to `EmailOrderCallback`, which is given this activity.
 */
package cn.bradafen.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.CardStoreTravelOrderRequest;
import cn.bradafen.mall.entity.CardStoreTravelResponce;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class FCardTravelRechargeEmailActivity extends BaseActivity {

	@ViewInject(R.id.title_text)
	TextView titleText;
	@ViewInject(R.id.right_text)
	TextView rightText;

	@ViewInject(R.id.edit_email)
	private EditText emailEdit;
	@ViewInject(R.id.edit_confirm_email)
	private EditText confirmEmailEdit;

	/**
	 * Stays null when the launching intent has no matching extra, and `submitOrder` passes it on
	 * unchanged in that case; the same holds for `cardNumber`.
	 */
	CardStoreTravelResponce travelCard;
	private String cardNumber;

	/**
	 * Overwritten on every confirm tap before validation runs, so it holds a checked address only
	 * once `checkInput` has returned true.
	 */
	private String email;

	MyProgressDialog progressDialog;
	Handler handler = new EmailActivityHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.activity_fcard_travel_recharge_email);
		// Injection must follow `setContentView` so the `@ViewInject` fields resolve against the
		// inflated layout; `initViews` uses `titleText` and `rightText` straight away.
		ViewUtils.inject(this);

		initViews();
	}

	private void initViews() {
		titleText.setText("安途出行");
		rightText.setVisibility(View.GONE);

		Intent i = getIntent();
		// The extra keys come from string resources, the same ones
		// `FCardTravelRechargeSecondActivity` uses when it puts these extras.
		String keyNumnber = getResources().getString(R.string.key_recharge_number);
		String keyTravel = getResources().getString(R.string.key_travel_card);
		if (i.hasExtra(keyTravel)) {
			travelCard = (CardStoreTravelResponce) i
					.getSerializableExtra(keyTravel);
		}
		if (i.hasExtra(keyNumnber)) {
			cardNumber = i.getStringExtra(keyNumnber);
		}
	}

	private boolean checkInput() {
		boolean res = false;
		email = emailEdit.getText().toString();
		String confirm = confirmEmailEdit.getText().toString();

		if (TextUtils.isEmpty(email)) {
			Toast.makeText(this, "请输入电子邮箱", Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(confirm)) {
			Toast.makeText(this, "请确认电子邮箱", Toast.LENGTH_SHORT).show();
		} else if (!email.equals(confirm)) {
			Toast.makeText(this, "请输入相同的电子邮箱", Toast.LENGTH_SHORT)
					.show();
		} else {
			boolean emailAvailable = Utils.isEmailAvailable(email);
			if (!emailAvailable) {
				Toast.makeText(this, "请输入合法的电子邮箱", Toast.LENGTH_SHORT)
						.show();
			} else {
				res = true;
			}
		}
		return res;
	}

	private void submitOrder() {
		// Uses the five-argument constructor with the email last; the non-email path in
		// `FCardTravelRechargeSecondActivity` uses the four-argument form.
		CardStoreTravelOrderRequest cardStoreTravelOrderRequest = new CardStoreTravelOrderRequest(
				travelCard, Constants.UserId, Constants.UserTel, cardNumber,
				email);
		YFHttp.sendTravelOrder(cardStoreTravelOrderRequest,
				new EmailOrderCallback(this));
	}

	private void goBack() {
		this.finish();
	}

	@OnClick({ R.id.back_image, R.id.tv_ok })
	public void OnClick(View view) {
		switch (view.getId()) {
		case R.id.back_image:
			goBack();
			break;
		case R.id.tv_ok:
			if (checkInput()) {
				submitOrder();
			}
			break;
		default:
			break;
		}
	}
}
