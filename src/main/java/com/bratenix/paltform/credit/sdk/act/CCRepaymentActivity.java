/*
 * Lets the user type a credit card number, shows the real name the server returns for the user,
 * and sends both to add the card. On success it packs the card into an UpRepayCardListItem, hands
 * it to CCRepaymentNextActivity and closes itself. BaseActivity calls initView before initData, so
 * the views exist by the time the name reply arrives.
 */
package com.bratenix.paltform.credit.sdk.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bratenix.paltform.credit.sdk.R;
import com.bratenix.paltform.credit.sdk.bean.UpRepayCardListItem;
import com.bratenix.paltform.credit.sdk.bean.rsp.GetAuthRealNameRsp;
import com.bratenix.paltform.credit.sdk.bean.rsp.UpAddCreditCardRsp;
import com.bratenix.paltform.credit.sdk.common.BaseActivity;
import com.bratenix.paltform.credit.sdk.http.RequestApi;
import com.bratenix.paltform.credit.sdk.utils.BankCardTextWatcher;
import com.bratenix.paltform.credit.sdk.utils.CCConstant;
import com.bratenix.paysdk.http.CustomerObserver;

/**
 * 信用卡还款: adds a credit card of the real-named user and goes on to repay it.
 */
public class CCRepaymentActivity extends BaseActivity {
    private TextView nameText;
    private EditText cardNoEdit;
    /**
     * Filled only by a successful name reply in initData. addCreditCard passes it as it stands, so
     * a tap before that reply, or after a failed one, sends null.
     */
    private String userName;

    @Override
    public int intiLayout() {
        return R.layout.sdk_activity_cretid_repayment;
    }

    @Override
    public void initView() {
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText("信用卡还款");
        findViewById(R.id.btn_return).setOnClickListener(v -> finish());
        nameText = findViewById(R.id.repayment_name_tv);
        cardNoEdit = findViewById(R.id.repayment_card_et);
        // The watcher puts a space before every fourth digit, which is why addCreditCard strips
        // spaces before sending.
        BankCardTextWatcher.bind(cardNoEdit);
        TextView protocolText = findViewById(R.id.repayment_protocol_tv);
        setCustomProtrolColor(protocolText);
        protocolText.setOnClickListener(v -> {
            Intent intent = new Intent(this, CCProtocolActivity.class);
            intent.putExtra("url", CCConstant.URL.CREDIT_REPAY_PROTOCOL);
            intent.putExtra("title", "信用卡还款协议");
            startActivity(intent);
        });
        Button nextButton = findViewById(R.id.repayment_next_btn);
        setCustomBtnColor(nextButton);
        nextButton.setOnClickListener(v -> addCreditCard());
    }

    @Override
    public void initData() {
        RequestApi.doGetAuthRealName(this, new CustomerObserver<GetAuthRealNameRsp>(this) {
            @Override
            public void onSuccess(GetAuthRealNameRsp rsp) {
                // Any other response code leaves the name line empty and userName null.
                if (CCConstant.HTTP_RESPONSE_CODE.equals(rsp.getRespCode())) {
                    userName = rsp.customName;
                    nameText.setText(userName);
                }
            }
        });
    }

    private void addCreditCard() {
        // Removes the grouping spaces, e.g. "6222 0000 1111" becomes "622200001111". Only an empty
        // result is refused; no length or digit check is made here.
        String cardNo = cardNoEdit.getText().toString().replace(" ", "");
        if (TextUtils.isEmpty(cardNo)) {
            showToast("请输入信用卡卡号");
            return;
        }
        RequestApi.doUpAddCreditCard(this, cardNo, userName, new CustomerObserver<UpAddCreditCardRsp>(this) {
            @Override
            public void onSuccess(UpAddCreditCardRsp rsp) {
                if (CCConstant.HTTP_RESPONSE_CODE.equals(rsp.getRespCode())) {
                    UpRepayCardListItem item = new UpRepayCardListItem();
                    // The server's account number wins; when it sends none, the typed number is
                    // used.
                    item.accountNo = TextUtils.isEmpty(rsp.accNo) ? cardNo : rsp.accNo;
                    item.bankName = rsp.bankName;
                    item.bankNo = rsp.bankNo;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cardListItem", item);
                    // The next screen gets the card under the key "cardListItem". Finishing here
                    // means Back from that screen does not return to this form.
                    openActivity(CCRepaymentNextActivity.class, bundle);
                    finish();
                }
            }
        });
    }
}
