/*
 * Collects a bank card number, typed or filled in from the card scanner, checks its length and
 * asks the server for the card's BIN details before moving on to the card-info screen. Launch
 * parameters arrive as a serialized PayParamInfo under "payParams" and are read in initData.
 * initView finds the views and registers on RxBus, and initListener then wires the scan button,
 * the submit button and the text watcher, so it needs the views from initView. A successful BIN
 * lookup forwards the number, the server's fields and the same PayParamInfo to
 * PayAddBankInfoActivity. The activity closes itself when an AddBankSuccessEvent is posted on
 * RxBus, and it unregisters from the bus in onDestroy.
 */
package com.bratenix.paysdk.act;

import com.hwangjr.rxbus.annotation.Subscribe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hwangjr.rxbus.RxBus;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.core.view.CrEditText;
import com.bratenix.paysdk.PaySdkConfig;
import com.bratenix.paysdk.R;
import com.bratenix.paysdk.base.BaseActivity;
import com.bratenix.paysdk.event.AddBankSuccessEvent;
import com.bratenix.paysdk.http.CustomerObserver;
import com.bratenix.paysdk.request.QueryBindCardBinRequest;
import com.bratenix.paysdk.response.QueryBindCardBinRsp;
import com.bratenix.paysdk.response.entity.PayParamInfo;
import com.bratenix.paysdk.utils.PayConstact;
import com.bratenix.paysdk.utils.PayUtils;
import com.bratenix.scan.card.ScanCardAct;

import io.reactivex.rxjava3.disposables.Disposable;

@NBSInstrumented
public class PayAddBankNoActivity extends BaseActivity {

    /**
     * Kept so the BIN response callback can build its Intent from this activity.
     */
    private Activity context;
    private TextView btnOk;
    private TextView bank_hint_tv;//补充提提示
    /**
     * Defaults to an empty string, so the BIN request carries "" rather than null when the
     * parameters have no merchant number.
     */
    private String merNo = "";
    private String bankHintTips;// 银行卡填写提示
    private CrEditText cardNo;
    private String personCustomId;
    private PayParamInfo mPayParamInfo;
    private ImageView scan_fuka_camera;

    /**
     * Request code passed to the scanner and matched in onActivityResult to pick out its result.
     */
    private final int REQUEST_SCAN_CARD_CODE = 14;

    @Override
    public int setLayout() {
        return R.layout.pay_activity_add_bank_num;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Callers must supply "payParams", because the lines that follow dereference it without a
        // null check.
        mPayParamInfo = (PayParamInfo) intent.getSerializableExtra("payParams");
        if (mPayParamInfo.getMerNo() != null) {
            merNo = mPayParamInfo.getMerNo();
        }
        personCustomId = mPayParamInfo.getPersonCustomId();
        bankHintTips = mPayParamInfo.getBankHintTips();
    }

    @Override
    public void initListener() {
        scan_fuka_camera.setOnClickListener(v -> {
            // Opens the scanner for a result, passing the debug flag and the customer id; the
            // number comes back through onActivityResult under REQUEST_SCAN_CARD_CODE.
            ScanCardAct.startForResult(this, PaySdkConfig.getInstance().isDebug, personCustomId, REQUEST_SCAN_CARD_CODE);
            NBSActionInstrumentation.onClickEventExit();
        });

        btnOk.setOnClickListener(v -> {
            // The click goes ahead only when PayUtils.isFastDoubleClick() returns true; otherwise
            // the user is told not to repeat the action. The length test uses getDifferString(),
            // so a 16-character number passes (10 ≤ 16 ≤ 21) while a 9-character one shows the
            // 10-to-21-digit toast.
            if (PayUtils.isFastDoubleClick()) {
                if (cardNo.getDifferString().length() >= 10 && cardNo.getDifferString().length() <= 21) {
                    queryBankCardBin();
                } else {
                    showToast("银行卡号为10位-21位");
                }
            } else {
                showToast("请勿连续操作");
            }
            NBSActionInstrumentation.onClickEventExit();
        });

        cardNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables submit once getDifferString() reaches 16 characters, and re-evaluates
                // this on every edit; a value longer than 21 still enables the button but is
                // rejected by the click check.
                btnOk.setEnabled(cardNo.getDifferString().length() >= 16);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void queryBankCardBin() {
        // Builds the BIN query from the device id and the QUERY_BANK_CARD_BIN endpoint name; the
        // card number and the merchant number are the only fields set here.
        QueryBindCardBinRequest request = new QueryBindCardBinRequest(getRequestDeviceId(), PayConstact.URL_NAME.QUERY_BANK_CARD_BIN);
        request.setCardNo(cardNo.getDifferString());
        request.setMerNo(merNo);

        doRequest(gson.toJson(request), new CustomerObserver<QueryBindCardBinRsp>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registers the subscription with the activity so that BaseActivity can dispose of
                // it.
                PayAddBankNoActivity.this.addDisposable(d);
            }

            @Override
            public void onSuccess(QueryBindCardBinRsp queryBindCardBinRsp) {
                Intent intent = new Intent(context, PayAddBankInfoActivity.class);
                Bundle bundle = new Bundle();
                // The values are copied under fixed keys that the next screen reads; cardNo is
                // re-read from the field at response time.
                bundle.putString("cardNo", cardNo.getDifferString());
                bundle.putString("tractId", queryBindCardBinRsp.getTractId());
                bundle.putString("cardType", queryBindCardBinRsp.getCardType());
                bundle.putString("bankNo", queryBindCardBinRsp.getBankNo());
                bundle.putString("bankName", queryBindCardBinRsp.getBankName());
                bundle.putString("sentFields", queryBindCardBinRsp.getSentFields());
                intent.putExtras(bundle);
                intent.putExtra("payParams", mPayParamInfo);
                // An empty or null sentFields means the card is unsupported: the Intent is built
                // but not started, and a toast asks for another card.
                if (!TextUtils.isEmpty(queryBindCardBinRsp.getSentFields())) {
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "系统不支持该银行卡，请换卡", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public void initView() {
        // Registering here lets addBankSuccess close this screen once a later screen posts
        // AddBankSuccessEvent.
        RxBus.get().register(PayAddBankNoActivity.this);

        context = this;
        cardNo = findViewById(R.id.card_no);
        btnOk = findViewById(R.id.tv_submit);
        bank_hint_tv = findViewById(R.id.bank_hint_tv);
        scan_fuka_camera = findViewById(R.id.scan_fuka_camera);
        // The scan button is shown only when the SDK config enables card scanning.
        boolean supportScanCard = PaySdkConfig.getInstance().supportScanCard;
        if (supportScanCard) {
            scan_fuka_camera.setVisibility(View.VISIBLE);
        } else {
            scan_fuka_camera.setVisibility(View.GONE);
        }

        bank_hint_tv = findViewById(R.id.bank_hint_tv);
        bank_hint_tv = findViewById(R.id.bank_hint_tv);
        // bankHintTips is filled in initData, so the hint appears only if initData ran before this
        // method and the value is non-empty.
        if (!TextUtils.isEmpty(bankHintTips)) {
            bank_hint_tv.setVisibility(View.VISIBLE);
            bank_hint_tv.setText("" + bankHintTips);
        } else {
            bank_hint_tv.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void addBankSuccess(AddBankSuccessEvent event) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result under REQUEST_SCAN_CARD_CODE is handled; a cancelled scan
        // leaves the field as it was.
        if (requestCode == REQUEST_SCAN_CARD_CODE && resultCode == RESULT_OK) {
            String respCode = data.getStringExtra("respCode");
            String respDesc = data.getStringExtra("respDesc");
            // "0000000" marks a successful recognition with the number in respDesc, but an empty
            // respDesc still shows a retry toast. Any other code clears the field and shows
            // respDesc as the message.
            if (respCode.equals("0000000")) {
                if (!TextUtils.isEmpty(respDesc)) {
                    cardNo.setText(respDesc);
                } else {
                    showToast("识别失败，请重试");
                }
            } else {
                cardNo.setText("");
                showToast(respDesc);
            }

        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Each lifecycle and input override wraps the superclass call with instrumentation begin
        // and end hooks, so the hooks must stay on either side of super.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so that the bus no longer holds this finished
        // activity.
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
