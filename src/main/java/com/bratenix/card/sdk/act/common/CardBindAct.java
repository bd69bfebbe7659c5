/*
 * Binds a physical card from a typed card number and the password on the back of the card, and
 * also accepts scan results. Scan results come either from the launching intent or from
 * CardScanAct. Sweep type 1 fills in the number and opens QuickBindCardAct, and sweep type 2 opens
 * InputBindCardDialog. The bind button validates both fields and then sends a
 * BindFukaCardCompatible request. On success the screen opens CardBindSuccessAct with the
 * space-free number and closes itself, while error code 5012091 instead offers to fetch a
 * digital-card binding page and open it in CardWebviewAct. RxBus registration, paired between
 * onCreate and onDestroy, lets a ContinueBindCard event reopen the scanner.
 */
package com.bratenix.card.sdk.act.common;

import com.hwangjr.rxbus.annotation.Subscribe;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.passguard.PassGuardEdit;

import com.hwangjr.rxbus.RxBus;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.act.CardWebviewAct;
import com.bratenix.card.sdk.act.scan.CardScanAct;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.BindFukaCardCompatibleReq;
import com.bratenix.card.sdk.entity.req.GetBindDigitalFuKaFunctionReq;
import com.bratenix.card.sdk.entity.rsp.GetShopUrlRsp;
import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;
import com.bratenix.card.sdk.entity.rsp.SweepRsp;
import com.bratenix.card.sdk.event.ContinueBindCard;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.view.dialog.InputBindCardDialog;
import com.bratenix.card.sdk.view.dialog.MyDialog;
import com.bratenix.core.dfp.DeviceUtil;
import com.bratenix.core.utils.PassGuardKeyUtils;
import com.bratenix.core.view.CrEditText;

/**
 * 绑定卡号页面
 */
@NBSInstrumented
public class CardBindAct extends CardBaseActivity implements View.OnClickListener {
    private ImageView btnReturn;
    private TextView tvTitle;
    /**
     * Card number field; its value is read with getDifferString when the bind button is pressed.
     */
    private CrEditText bind_entity_cardNo_et;
    /**
     * Password field; initView attaches the PassGuard keyboard to it, and the request's pin is
     * taken from its getOutput0 rather than from its plain text.
     */
    private PassGuardEdit f_wallet_card_password;
    private ImageView card_hint_img;
    private ImageView scan_fuka_camera;
    private Button f_bind_entity_btn;

    /**
     * Set on each bind click and read again by bindSuccess after the request returns.
     */
    private String cardNumber;    //卡号
    private String password;
    /**
     * Filled by the background thread started in initView; it stays null if DeviceUtil throws.
     */
    private String diveceFinger;
    /**
     * Built once in initBindCardDialog and shown each time the hint image is tapped.
     */
    private MyDialog mMyDialog;
    /**
     * Scan result handed over in the launching intent under "sweepData"; it is null when the
     * screen is opened without one.
     */
    private SweepRsp sweepData;
    /**
     * Created in initView; onDestroy calls removeHandler on it when it exists.
     */
    PassGuardKeyUtils passGuardEridUtils;


    /**
     * RxBus delivers ContinueBindCard here only while this activity is registered, that is between
     * onCreate and onDestroy.
     */
    @Subscribe
    public void continueBindCard(ContinueBindCard continueBindCard) {
        startScanActivity();
    }

    private void startScanActivity() {
        // Request code 93 is the value onActivityResult matches to recognise the scanner's result.
        Intent intent = new Intent(this, CardScanAct.class);
        startActivityForResult(intent, 93);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 93 is processed; every other request or result code,
        // including a cancelled scan, clears the card number field.
        if (requestCode == 93 && resultCode == RESULT_OK) {
            SweepRsp sweepRsp = (SweepRsp) data.getSerializableExtra("sweepData");
            if (sweepRsp != null) {
                // Type 1 shows the scanned number and forwards to the quick-bind screen, type 2
                // opens the manual input dialog, and any other type is ignored.
                if (sweepRsp.getSweepType() == 1) {
                    bind_entity_cardNo_et.setText(sweepRsp.cardNo);
                    QuickBindCardAct.start(this, sweepRsp);
                } else if (sweepRsp.getSweepType() == 2) {
                    InputBindCardDialog bindCardDialog = new InputBindCardDialog(this);
                    bindCardDialog.show();
                }
            }
        } else {
            bind_entity_cardNo_et.setText("");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // Registered before the layout is set, so events can arrive for as long as the screen
        // exists; onDestroy unregisters.
        RxBus.get().register(this);
        setContentView(R.layout.card_act_bind_card);
        // Read before initView, because initView dispatches on this value after the views are
        // bound.
        sweepData = (SweepRsp) getIntent().getSerializableExtra("sweepData");
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        if (passGuardEridUtils != null) {
            passGuardEridUtils.removeHandler();
        }
    }

    private void initView() {
        // The device fingerprint is gathered off the main thread; on failure the toast is posted
        // back through runOnUiThread and asks the user to enable the phone-state permission in the
        // privacy settings.
        new Thread(() -> {
            try {
                diveceFinger = DeviceUtil.getDevicesInfo(getApplicationContext(), "", "");
            } catch (Exception e) {
                runOnUiThread(() -> showToast("请前往我的-设置-隐私设置，开启获取电话状态权限"));
            }
        }).start();
        tvTitle = findViewById(R.id.tv_title);
        btnReturn = findViewById(R.id.btn_return);

        tvTitle.setVisibility(View.VISIBLE);
        bind_entity_cardNo_et = findViewById(R.id.bind_entity_cardNo_et);
        f_wallet_card_password = findViewById(R.id.f_wallet_card_password);
        card_hint_img = findViewById(R.id.card_hint_img);
        scan_fuka_camera = findViewById(R.id.scan_fuka_camera);
        f_bind_entity_btn = findViewById(R.id.f_bind_entity_btn);

        tvTitle.setText("绑定福卡");
        f_wallet_card_password.setHint("新卡片请刮开卡片背面的覆膜查看");

        card_hint_img.setOnClickListener(this);
        btnReturn.setOnClickListener(this);
        scan_fuka_camera.setOnClickListener(this);
        f_bind_entity_btn.setOnClickListener(this);

        // When scanning is unsupported, the hint asks for a 16-digit number and the camera icon is
        // hidden.
        if (!CardConfig.getInstance().supportScanCard) {
            bind_entity_cardNo_et.setHint("请输入16位福卡卡号");
            scan_fuka_camera.setVisibility(View.GONE);
        }
        // Numeric pad for the password. The next statement builds PassGuardKeyUtils with the
        // request URL and 8, and its session-id callback attaches the PassGuard keyboard to the
        // password field with the same 8.
        f_wallet_card_password.useNumberPad(true);
        //密码控件初始化
        passGuardEridUtils = new PassGuardKeyUtils(this, CardConfig.getInstance().requestUrl, 8,
                sessionId -> passGuardEridUtils.setPassGuardKeyBoard(f_wallet_card_password, 8));
        initBindCardDialog();
        // Same dispatch as onActivityResult, applied to a scan result passed in at launch; it runs
        // last so the fields it fills are already bound.
        if (sweepData != null) {
            if (sweepData.getSweepType() == 1) {
                bind_entity_cardNo_et.setText(sweepData.cardNo);
                QuickBindCardAct.start(this, sweepData);
            } else if (sweepData.getSweepType() == 2) {
                InputBindCardDialog bindCardDialog = new InputBindCardDialog(this);
                bindCardDialog.show();
            }
        }

    }

    /**
     * Builds the hint dialog shown by the hint image. Touches outside the dialog do not close it,
     * and the key listener consumes Back, so only the close icon dismisses it even though it is
     * marked cancelable.
     */
    private void initBindCardDialog(){
        View dialogView = LayoutInflater.from(this).inflate(R.layout.card_dialog_hint, null);
        mMyDialog = new MyDialog(this, 0, 0, dialogView, R.style.Card_Dialog_Style);
        mMyDialog.setCancelable(true);
        mMyDialog.setCanceledOnTouchOutside(false);
        mMyDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                mMyDialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        if (view.getId() == R.id.card_hint_img) {
            mMyDialog.show();
        } else if (view.getId() == R.id.scan_fuka_camera) {
            startScanActivity();
        } else if (view.getId() == R.id.btn_return) {
            goBack();
        } else if (view.getId() == R.id.f_bind_entity_btn) {
            // Card number is length-checked as read, spaces included. For example, a 16-character
            // value passes, while 11 or 17 characters are rejected with the "enter a correct
            // number" toast.
            cardNumber = bind_entity_cardNo_et.getDifferString();
            password = f_wallet_card_password.getText().toString();
            if (TextUtils.isEmpty(cardNumber)) {
                showToast("卡号不能为空,请输入福卡卡号");
                // Each early return calls onClickEventExit itself so that every onClickEventEnter
                // stays paired with an exit.
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            if (cardNumber.length() < 12 || cardNumber.length() > 16) {
                showToast("请输入正确的福卡卡号");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            if (TextUtils.isEmpty(password)) {
                showToast("密码不能为空,请输入福卡背面密码");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // The password must be non-empty and at least 6 characters after trimming. For
            // example, "  12345 " trims to 5 and is rejected.
            if (password.trim().length() < 6) {
                showToast("输入的密码不正确");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            doPersonBindAccount();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void doPersonBindAccount() {
        // The request carries the device id and the type name; userId fills both member and user
        // id, and the remaining fields are fixed values apart from the card number, fingerprint,
        // phone and pin.
        BindFukaCardCompatibleReq bindFukaCardCompatibleReq = new BindFukaCardCompatibleReq(getRequestDeviceId(), "BindFukaCardCompatible.Req");
        bindFukaCardCompatibleReq.setMemberId(CardConfig.getInstance().userId);  //用户id
        bindFukaCardCompatibleReq.setUserId(CardConfig.getInstance().userId);
        bindFukaCardCompatibleReq.setCardNo(cardNumber); //绑定的卡号
        bindFukaCardCompatibleReq.setTractId("0");
        bindFukaCardCompatibleReq.setIfNeedDecrypt(1);
        bindFukaCardCompatibleReq.setCardType("P5");
        bindFukaCardCompatibleReq.setCacheId("0");
        bindFukaCardCompatibleReq.setBankNo("0");
        bindFukaCardCompatibleReq.setBankName("0");
        bindFukaCardCompatibleReq.setDeviceFinger(diveceFinger);
        bindFukaCardCompatibleReq.setPhone(CardConfig.getInstance().mobile); //手机号
        bindFukaCardCompatibleReq.setNeedSMS(false);
        bindFukaCardCompatibleReq.setPin(f_wallet_card_password.getOutput0());
        doObRequest(gson.toJson(bindFukaCardCompatibleReq), new PurchaseObserver<ResponseBaseEntity>(CardBindAct.this) {
            @Override
            public void onError(String code, String msg) {

                // Code 5012091 shows a dialog whose confirm button requests the digital-card
                // binding URL, and its cancel button has no listener. Every other code falls back
                // to the observer's default error handling.
                if (code.equals("5012091")) {//提示去绑定数字福卡
                    createDialog("提示", msg, "去绑数字福卡", "取消", (view) -> {
                        NBSActionInstrumentation.onClickEventEnter(view);
                        getDigitalFukaUrl();
                        NBSActionInstrumentation.onClickEventExit();
                    }, null).show();
                } else {
                    super.onError(code, msg);
                }
            }

            @Override
            public void onSuccess(ResponseBaseEntity responseBaseEntity) { //跳转到绑卡成功页面
                // The base observer runs first, then the screen moves on to the success page.
                super.onSuccess(responseBaseEntity);
                bindSuccess();
            }
        });
    }

    /**
     * 获取数字福卡绑定url
     */
    private void getDigitalFukaUrl() {
        // Asks for the digital-card binding page using the user id and login mobile, and opens the
        // returned URL in CardWebviewAct under a fixed title.
        GetBindDigitalFuKaFunctionReq getBindDigitalFuKaFunctionReq = new GetBindDigitalFuKaFunctionReq(getRequestDeviceId(), "GetBindDigitalFuKaFunction.Req");
        getBindDigitalFuKaFunctionReq.setUserId(CardConfig.getInstance().userId);
        getBindDigitalFuKaFunctionReq.setLoginMobile(CardConfig.getInstance().mobile);
        doObRequest(gson.toJson( getBindDigitalFuKaFunctionReq), new PurchaseObserver<GetShopUrlRsp>(CardBindAct.this) {
            @Override
            public void onSuccess(GetShopUrlRsp rsp) {
                super.onSuccess(rsp);
                Intent intent = new Intent(CardBindAct.this, CardWebviewAct.class);
                intent.putExtra("title", "绑定数字福卡");
                intent.putExtra("url", rsp.getUrl());
                startActivity(intent);
            }
        });
    }

    private void bindSuccess(){
        Bundle bundle = new Bundle();
        // Spaces are stripped before handing the number on, because the success screen shows its
        // last four characters; for example, "1234 5678 9012 3456" becomes "1234567890123456".
        bundle.putString("cardNo", cardNumber.replace(" ", ""));
        openActivity(CardBindSuccessAct.class, bundle);
        // The base-class mfinish ends this screen once the success screen has been opened.
        mfinish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // Back is consumed here and routed to goBack, which finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void goBack() {
        finish();
    }

    private void cleanText() {
        bind_entity_cardNo_et.setFocusable(true);
        bind_entity_cardNo_et.setText("");
        f_wallet_card_password.clear();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is reported to the NBS gesture hook before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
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
