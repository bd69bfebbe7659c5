/*
 * An ETC recharge form, opened with a selected card and a card number in the intent under
 * resource-string keys. The user types an ETC card number twice, plus the account holder's name
 * and a phone number. validateInput checks these in a fixed order and shows a toast for the first
 * failure. It also stores the values that submitOrder reads, so it must run first. submitOrder
 * sends one CardStoreTravelOrderRequest through YFHttp, and the reply goes to
 * EtcSendOrderCallback.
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
import cn.bradafen.mall.view.MyToast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class FCardTravelRechargeETCActivity extends BaseActivity {

    @ViewInject(R.id.left_top_title)
    TextView titleView;

    @ViewInject(R.id.right_top_title)
    TextView rightTitleView;

    @ViewInject(R.id.etc_card_number_edit)
    EditText etcCardEdit;

    @ViewInject(R.id.etc_card_number_confirm_edit)
    EditText etcCardConfirmEdit;

    @ViewInject(R.id.user_name_edit)
    EditText holderNameEdit;

    @ViewInject(R.id.phone_number_edit)
    EditText phoneEdit;


    MyProgressDialog progressDialog;
    CardStoreTravelResponce selectedCard;
    private String etcCardNumber, etcCardNumberCheck, holderName, phoneNumber;


    /**
     * Message handling is done by EtcHandler, which holds this activity.
     */
    Handler handler = new EtcHandler(this);


    /**
     * Each extra is read only if present, so a missing one leaves its field null. This also sets
     * the title, which needs the injected views.
     */
    private void readIntentData() {
        Intent intent = getIntent();
        String cardKey = getResources().getString(R.string.string_travel_card_seleted);
        if (intent.hasExtra(cardKey))
            selectedCard = (CardStoreTravelResponce) intent.getSerializableExtra(cardKey);
        String cardNumberKey = getResources().getString(R.string.string_travel_card_number);
        if(intent.hasExtra(cardNumberKey))
            etcCardNumber = intent.getStringExtra(cardNumberKey);

        titleView.setText("通达出行");
        rightTitleView.setVisibility(View.GONE);
    }


    private void finishActivity(){
        finish();
    }

    /**
     * Checks stop at the first failure. For example, entries "123" and "124" show "请确认ETC卡号相同" and
     * return false before the name and phone are read.
     */
    private boolean validateInput(){
        etcCardNumberCheck = etcCardEdit.getText().toString();
        String confirmNumber = etcCardConfirmEdit.getText().toString();
        if(TextUtils.isEmpty(etcCardNumberCheck)){
            MyToast.makeText(FCardTravelRechargeETCActivity.this, "请输入ETC卡号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if(TextUtils.isEmpty(confirmNumber)){
            MyToast.makeText(FCardTravelRechargeETCActivity.this, "请再次输入ETC卡号", Toast.LENGTH_SHORT).show();
            return false;
        }

        if(!etcCardNumberCheck.equals(confirmNumber)){
            MyToast.makeText(FCardTravelRechargeETCActivity.this, "请确认ETC卡号相同", Toast.LENGTH_SHORT).show();
            return false;
        }
        holderName = holderNameEdit.getText().toString();
        phoneNumber = phoneEdit.getText().toString();
        if(TextUtils.isEmpty(holderName)){
            MyToast.makeText(FCardTravelRechargeETCActivity.this, "请填写开户姓名", Toast.LENGTH_SHORT).show();
            return false;
        }
        if(TextUtils.isEmpty(phoneNumber)){
            MyToast.makeText(FCardTravelRechargeETCActivity.this, "请填写ETC预留手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if(!Utils.isPhoneAvailable(phoneNumber)){
            MyToast.makeText(FCardTravelRechargeETCActivity.this, "手机号码格式错误", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }


    /**
     * Sends both card numbers: the one from the intent and the one typed in the form.
     */
    private void submitOrder(){
        CardStoreTravelOrderRequest etcOrder = new CardStoreTravelOrderRequest(selectedCard , Constants.UserId, Constants.UserTel, etcCardNumber,
                etcCardNumberCheck, holderName, phoneNumber);
        YFHttp.sendTravelOrder(etcOrder, new EtcSendOrderCallback(this));
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.action_etc_recharge);
        // Injection follows setContentView and precedes readIntentData, which writes to the
        // injected title views.
        ViewUtils.inject(this);

        readIntentData();
    }


    @OnClick({R.id.back_btn, R.id.finish_order_btn})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finishActivity();
                break;
            case R.id.finish_order_btn:
                // Nothing is sent unless every check passes.
                if(!validateInput())
                    return;

                submitOrder();
                break;

        }
    }


}
