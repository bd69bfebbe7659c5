/*
 * Shows the payment-method choice screen. initData reads the PayParamInfo extra, starts a balance
 * query whose result enables or disables the balance row, and shows rows by the codes in the
 * pay-type list. Each row's click must first pass canClick; it then sets payType and calls
 * permissionsRequest, whose callbacks call openSelectPay to start the matching payment screen with
 * the same PayParamInfo. Registration on the event bus in initView and removal in onDestroy let a
 * PaySuccessEvent close the screen, and both back paths report an exit code to the configured
 * callback before exitApp.
 */
package com.bratenix.paysdk.act;

import com.hwangjr.rxbus.annotation.Subscribe;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.core.utils.QSPermissionUtil;
import com.bratenix.paysdk.PaySdkConfig;
import com.bratenix.paysdk.R;
import com.bratenix.paysdk.base.BaseActivity;
import com.bratenix.paysdk.event.PaySuccessEvent;
import com.bratenix.paysdk.http.CustomerObserver;
import com.bratenix.paysdk.request.AccountBalanceRequest;
import com.bratenix.paysdk.response.AccountBalanceRsp;
import com.bratenix.paysdk.response.entity.PayParamInfo;
import com.bratenix.paysdk.response.entity.PayTypeInfo;
import com.bratenix.paysdk.utils.PayConstact;
import com.bratenix.paysdk.utils.PayUtils;
import com.bratenix.core.utils.SPUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import rxhttp.wrapper.utils.LogUtil;

/**
 * @description: 支付类型选择界面
 */
@NBSInstrumented
public class PaySelectPayActivity extends BaseActivity {

    /**
     * 富卡单卡支付
     */
    private RelativeLayout fukaSingle;
    /**
     * 富卡组合支付
     */
    private RelativeLayout fukaCombine;
    /**
     * 银行卡支付
     */
    private RelativeLayout bankPay;
    /**
     * 余额支付
     */
    private RelativeLayout yuepay;
    /**
     * 是否勾选支付协议
     */
    private CheckBox payCheck;
    /**
     * 查看支付协议
     */
    private TextView payText;
    /**
     * 查看余额
     */
    private TextView yueAmount;

    /**
     * Shown with the text of mBankHintTips when that text is non-empty, otherwise set to GONE in
     * initData.
     */
    private TextView bank_hint_tv;

    /**
     * 银行卡提示语
     */
    private String mBankHintTips;
    /**
     * 提交的支付参数
     */
    private PayParamInfo mPayParamInfo;
    /**
     * 商户号
     */
    private String merNo;
    /**
     * User id from the pay params, sent together with merNo in the balance request.
     */
    private String mPersonCustomId;
    /**
     * 支付金额
     */
    private int amount;
    /**
     * 支付开关
     */
    private List<PayTypeInfo> mPayTypeInfoList;
    /**
     * Set to this activity in initView and used for the SPUtils writes and the intents started
     * from here.
     */
    private Activity context;
    /**
     * 支付方式
     * 1、纯储蓄卡支付
     * 2、福卡组合支付
     * 3、福卡支付
     * 4、余额支付
     */
    private int payType;

    /**
     * Opens the privacy-policy page, while payText opens the service-agreement page.
     */
    private TextView yinsi_tv;
    /**
     * Used only by the combined-card row, which replaces it with a new Intent on each accepted
     * click.
     */
    private Intent intent = new Intent();

    /**
     * 判断是否可以去支付
     *
     * @return 可以支付时为true
     */
    private boolean canClick() {
        // The message starts as the agreement prompt and is replaced as each check passes, so the
        // toast names the first check that failed.
        String msg = "请阅读并同意《裕福支付服务协议》和《用户隐私权政策》";
        if (payCheck.isChecked()) {
            // From here the agreement box is ticked, and the message stays the network prompt
            // unless the network check passes.
            msg = "请检查网络连接";
            if (PaySelectPayActivity.this.isNetworkAvailable(PaySelectPayActivity.this)) {
                // A true result here is the only path that allows payment, and a false result
                // turns the message into the prompt against repeated taps.
                if (PayUtils.isFastDoubleClick()) {
                    return true;
                } else {
                    msg = "请勿连续操作";
                }
            }
        }
        // Reached on every refused path, so each refusal shows one toast.
        showToast(msg);

        return false;
    }

    /**
     * Queries the balance for merNo and mPersonCustomId and updates the balance row from the
     * result, comparing against amount, which initData sets before calling this.
     */
    private void getAccountBalance(){
        AccountBalanceRequest request = new AccountBalanceRequest(getRequestDeviceId(),PayConstact.URL_NAME.ACCOUNT_BALANCE);
        request.setMerNo(merNo);
        request.setUserId(mPersonCustomId);
        doRequest(gson.toJson(request), new CustomerObserver<AccountBalanceRsp>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onSuccess(AccountBalanceRsp response) {
                super.onSuccess(response);
                int balance = response.getBalance();
                // Example: balance 500 with amount 1000 disables the row but still shows the
                // balance, and balance 1500 takes the next branch. A negative balance, or balance
                // 0 with amount 0, matches neither branch and leaves the row and text as they
                // were.
                if (balance>=0&&balance<amount){
                    yuepay.setEnabled(false);
                    yueAmount.setText("¥" + PayUtils.changeF2Yuan(balance));
                }else if (balance>0&&balance>=amount){
                    yuepay.setEnabled(true);
                    // The balance and card number are stored under "yue" and "yueNo" only when the
                    // balance covers the amount.
                    SPUtils.put(context, "yue", balance);
                    SPUtils.put(context, "yueNo",response.getCardNo());
                    yueAmount.setText("¥" + PayUtils.changeF2Yuan(balance));
                }
            }
        });
    }

    /**
     * 判断支付方式显示与否
     *
     * @param mPayTypeInfoList
     */
    private void getSelect(List<PayTypeInfo> mPayTypeInfoList) {
        // Rows are only made visible here, never hidden, so a row whose code is absent keeps its
        // layout default, and unknown codes are ignored. Codes 2 and 3 both show the single-card
        // row. List codes differ from payType: code 1 shows the balance row and code 4 the bank
        // row, while payType uses 4 for balance and 1 for bank.
        for (int i = 0; i < mPayTypeInfoList.size(); i++) {
            switch (mPayTypeInfoList.get(i).getCode()) {
                case "3":
                    fukaSingle.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    yuepay.setVisibility(View.VISIBLE);
                    break;
                case "4":
                    bankPay.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    fukaSingle.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * 权限判断
     */
    @RequiresApi(api = Build.VERSION_CODES.S)
    private void permissionsRequest() {
        // On API level S and later the pay permission set is requested, on older levels the
        // location set.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? QSPermissionUtil.PAY_PERMISSIONS : QSPermissionUtil.LOCATION;
        QSPermissionUtil.requestPermission(this
                , new QSPermissionUtil.PermissionListener() {

                    @Override
                    public void onPermissionSucceed(int requestCode, List<String> grantPermission) {
                        // Granted or denied, the flow continues to openSelectPay, so payment does
                        // not depend on these permissions being granted.
                        openSelectPay();
                    }

                    @Override
                    public void onPermissionFailed(int requestCode, List<String> deniedPermission) {
                        openSelectPay();
                    }
                }, permissions);
    }

    /**
     * 根据类型跳转选择
     */
    private void openSelectPay() {
        // payType is saved as text under "PayWay" before the switch, so it is recorded even for a
        // value such as 2 that no branch handles.
        SPUtils.put(context, "PayWay", payType+"");
        Intent intent;
        switch (payType) {
            case 1:
                intent = new Intent(context, PayBankPayActivity.class);
                intent.putExtra("payParams", mPayParamInfo);
                startActivity(intent);
                break;
            case 4:
                intent = new Intent(context, PayBalancePayActivity.class);
                intent.putExtra("payParams", mPayParamInfo);
                startActivity(intent);
                break;
            case 3:
                intent = new Intent(context, PayFuCardPayActivity.class);
                intent.putExtra("payParams", mPayParamInfo);
                // Tells the card-payment screen whether getSelect showed the bank row.
                intent.putExtra("isShowBank",bankPay.getVisibility() == View.VISIBLE);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public int setLayout() {
        return R.layout.pay_activity_select_pay_type_layout;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; paySuccess receives events only between the two
        // calls.
        com.hwangjr.rxbus.RxBus.get().register(this);
        context = PaySelectPayActivity.this;
        fukaSingle = findViewById(R.id.rl_fu_card_pay);
        fukaCombine = findViewById(R.id.rl_combine_pay);
        bankPay = findViewById(R.id.rl_bank_pay);
        yuepay = findViewById(R.id.rl_balance_pay);
        payCheck = findViewById(R.id.pay_check);
        payText = findViewById(R.id.tv_pay_protocol);
        yueAmount = findViewById(R.id.tv_balance);
        bank_hint_tv = findViewById(R.id.bank_hint_tv);
        yinsi_tv = findViewById(R.id.tv_privacy_protocol);
    }

    @Override
    public void initData() {
        // This same object is forwarded as "payParams" to the payment screens started in
        // openSelectPay.
        mPayParamInfo = (PayParamInfo) getIntent().getSerializableExtra("payParams");
        if (mPayParamInfo != null) {
            if (!TextUtils.isEmpty(mPayParamInfo.getAmount())) {
                // Integer.parseInt throws NumberFormatException on text that is not a plain
                // integer, such as a decimal amount.
                amount = Integer.parseInt(mPayParamInfo.getAmount());
            } else {
                showToast("请退出后重试");
                finish();
            }
            merNo = mPayParamInfo.getMerNo();
            mPersonCustomId = mPayParamInfo.getPersonCustomId();
            mBankHintTips = mPayParamInfo.getBankHintTips();
            mPayTypeInfoList = mPayParamInfo.getPayTypeInfo();
        } else {
            showToast("请退出后重试");
            finish();
            return;
        }
        // Runs after amount is set, since onSuccess compares the balance against it.
        getAccountBalance();
        if (!TextUtils.isEmpty(mBankHintTips)) {
            bank_hint_tv.setVisibility(View.VISIBLE);
            bank_hint_tv.setText(mBankHintTips + "");
        } else {
            bank_hint_tv.setVisibility(View.GONE);
        }
        getSelect(mPayTypeInfoList);
    }

    @RequiresApi(api = Build.VERSION_CODES.S)
    @Override
    public void initListener() {
        payText.setOnClickListener(v -> {
            Intent intent = new Intent(PaySelectPayActivity.this, PayProtocolActivity.class);
            intent.putExtra("url", PayConstact.URL.YUFU_PAY_URL);
            intent.putExtra("title", "裕福支付服务协议");
            startActivity(intent);
            NBSActionInstrumentation.onClickEventExit();
        });
        yinsi_tv.setOnClickListener(v -> {
            Intent intent = new Intent(PaySelectPayActivity.this, PayProtocolActivity.class);
            intent.putExtra("url", PayConstact.URL.YUFU_PRIVACY_URL);
            intent.putExtra("title", "用户隐私权政策");
            startActivity(intent);
            NBSActionInstrumentation.onClickEventExit();
        });
        yuepay.setOnClickListener(v -> {
            if (canClick()) {
                // payType must be set before permissionsRequest, because openSelectPay reads it
                // inside the permission callbacks.
                payType = 4;
                permissionsRequest();
            }
            NBSActionInstrumentation.onClickEventExit();
        });
        bankPay.setOnClickListener(v -> {
            if (canClick()) {
                payType = 1;
                permissionsRequest();
            }
            NBSActionInstrumentation.onClickEventExit();
        });
        fukaSingle.setOnClickListener(v -> {
            if (canClick()) {
                payType = 3;
                permissionsRequest();
            }
            NBSActionInstrumentation.onClickEventExit();
        });
        fukaCombine.setOnClickListener(v -> {
            // openSelectPay has no branch for payType 2, so this row also starts the card-payment
            // screen itself, with no extras attached.
            if (canClick()) {//2组合 3 单卡
                payType = 2;
                permissionsRequest();
                intent = new Intent(context, PayFuCardPayActivity.class);
                startActivity(intent);
            }
            NBSActionInstrumentation.onClickEventExit();
        });
    }

    @Override
    public void back(View v) {
        super.back(v);
        // The callback is optional, and when set it receives EXIT_PAYSDK as a string before
        // exitApp runs.
        if(PaySdkConfig.getInstance().payCallback!=null){
            PaySdkConfig.getInstance().payCallback.exit(PayConstact.CODE.EXIT_PAYSDK+"");
        }
        exitApp();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.log("onRequestPermissionsResult: requestCode " + requestCode + "permissions " + permissions[0]);
        // Only request code 100 is handled here, and only the first grant result decides between
        // opening the payment screen and the denial toast.
        if (requestCode == 100) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openSelectPay();
            } else {
                showToast("权限未开启");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // The back key does the same exit as back() without calling super.back, and returns true
        // so the default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(PaySdkConfig.getInstance().payCallback!=null){
                PaySdkConfig.getInstance().payCallback.exit(PayConstact.CODE.EXIT_PAYSDK+"");
            }
            exitApp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Each lifecycle override wraps its super call between begin and end instrumentation
        // hooks, except onStop, which reports once before calling super.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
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

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops PaySuccessEvent delivery to this screen once
        // it is being destroyed.
        com.hwangjr.rxbus.RxBus.get().unregister(this);
        super.onDestroy();
    }

    /**
     * Any PaySuccessEvent posted while this screen is registered closes it, whichever payment
     * screen reported the success.
     */
    @Subscribe
    public void paySuccess(PaySuccessEvent event){
        finish();
    }
}
