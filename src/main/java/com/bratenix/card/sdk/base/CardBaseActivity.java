/*
 * Base activity for the card module. onCreate styles the status bar from the CardConfig singleton,
 * registers the activity with ActivityCollector and builds a Gson; for two screens it then queries
 * the user's payment status. Subclasses send JSON through doObRequest, which posts it via
 * RxHttpManager's encrypted request to CardConfig.requestUrl; getGetTextConfValue and
 * queryMemberUserInfo build on it and store their results in public fields and in CardConfig. A
 * touch-down outside the focused EditText hides the soft keyboard. openPaySdk and openPaySdkFind
 * hand off to PaySdk, using the identity and flags held in CardConfig.
 */
package com.bratenix.card.sdk.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.act.scan.CardFukaChooseAct;
import com.bratenix.card.sdk.act.stk.buy.CardStkMoneySelectAct;
import com.bratenix.card.sdk.entity.req.GetTextConfValueReq;
import com.bratenix.card.sdk.entity.rsp.GetTextConfValueRsp;
import com.bratenix.card.sdk.entity.rsp.QueryUserInfoRsp;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.ActivityCollector;
import com.bratenix.card.sdk.utils.LibUtils;
import com.bratenix.card.sdk.utils.ToastUtil;
import com.bratenix.core.base.FontBaseActivity;
import com.bratenix.core.http.RxHttpManager;
import com.bratenix.core.http.model.WalletReqBean;
import com.bratenix.core.http.observer.ParserObserver;
import com.bratenix.core.view.PopupDialog;
import com.bratenix.paysdk.PaySdk;
import com.bratenix.paysdk.request.PayInitBean;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.utils.LogUtil;

/**
 * 描述: 卡模块BaseActivity
 */
public class CardBaseActivity extends FontBaseActivity {

    /**
     * Created in onCreate with HTML escaping off and used to serialize every request body; it is
     * null before onCreate.
     */
    public Gson gson;
    /**
     * Null until queryMemberUserInfo succeeds.
     */
    public QueryUserInfoRsp userManagerPayStatusRsp;
    /**
     * Overwritten on each successful text-config reply, even when that reply is null.
     */
    public GetTextConfValueRsp confValueRsp;
    public ToastUtil toastUtils;
    private CardConfig cardConfig;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before ImmersionBar is set up, because its statusBarColor supplies both the bar
        // color and the Flyme font color.
        cardConfig=CardConfig.getInstance();
        ImmersionBar
                .with(this)
                .statusBarColor(cardConfig.statusBarColor)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(cardConfig.statusBarColor)
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .init();

        // showToast and cancelToast check this for null, so calls before this line do nothing
        // instead of failing.
        toastUtils = new ToastUtil(this);
        ActivityCollector.addActivity(this);

        // This must come before queryMemberUserInfo below, which serializes its request with gson.
        gson = getGsonInstance();
        // Only these two screens fetch payment status on create; any other subclass must call
        // queryMemberUserInfo itself.
        if (this instanceof CardFukaChooseAct||this instanceof CardStkMoneySelectAct) {//这2个需要先查询支付状态
            queryMemberUserInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending toast so it is not shown after this activity is gone.
        cancelToast();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so each gesture runs the keyboard check once; the event
        // still goes on to super for normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            hideKeyboard(ev, v, this); // 调用方法判断是否需要隐藏键盘
        }
        return super.dispatchTouchEvent(ev);
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null, null);
    }

    public void openActivity(Class<?> cls, Bundle bd) {
        openActivity(cls, bd, null);
    }

    public void openActivity(Class<?> cls, Bundle bd, Uri data) {
        Intent intent = new Intent(this, cls);
        if (bd != null) {
            intent.putExtras(bd);
        }
        if (data != null) {
            intent.setData(data);
        }
        startActivity(intent);
    }

    /**
     * Every card request goes to the same /metwallet/index/json path under the configured base
     * URL, with an empty header map; the observer receives the parsed reply.
     */
    public void doObRequest(String json, ParserObserver observer) {
        LogUtil.log(json);
        Map<String, String> headerMap = new HashMap<>();
        RxHttpManager.getInstance().doEncryptRequest(CardConfig.getInstance().requestUrl+"/metwallet/index/json", json, headerMap, observer);

    }


    public void showToast(String msg) {
        if (toastUtils != null) {
            toastUtils.showToast(msg);
        }
    }

    public void showToast(String msg, int duration) {
        if (toastUtils != null) {
            toastUtils.showToast(msg, duration);
        }
    }

    public void cancelToast() {
        if (toastUtils != null) {
            toastUtils.cancelToast();
        }
    }

    /**
     * Only unregisters the activity from ActivityCollector; it does not call finish().
     */
    public void mfinish() {
        ActivityCollector.removeActivity(this);
    }

    /**
     * Assigns the gson field as well as returning the new instance.
     */
    public Gson getGsonInstance() {
        GsonBuilder builders = new GsonBuilder();
        builders.disableHtmlEscaping();
        return gson = builders.create();
    }

    public PopupDialog createDialog(String title, String content, String left_name, String rightName,
                                    View.OnClickListener left_listener, View.OnClickListener right_listener) {
        // Reorders the arguments to PopupDialog.create's title, content, left, right form and
        // passes its three trailing flags as false.
        return PopupDialog.create(this, title, content, left_name, left_listener, rightName, right_listener, false, false, false);
    }

    /**
     * 自定义隐藏键盘方式
     *
     * @param ev
     * @param v
     * @param activity
     */
    public void hideKeyboard(MotionEvent ev, View v, Activity activity) {

        try {

            // The field's window position and size form a box. For example, an EditText at (100,
            // 300) that is 200 by 50 spans x 100–300 and y 300–350, so a tap at raw x 50 lies
            // outside and hides the keyboard.
            if ((v != null) && (v instanceof EditText)) { // 获得焦点的view不为空，并且是EditText
                int[] l = {0, 0};
                v.getLocationInWindow(l);
                int left = l[0], top = l[1], right = left + v.getWidth(), bottom = top
                        + v.getHeight();
                if (ev.getRawX() < left || ev.getRawX() > right || ev.getY() < top
                        || ev.getRawY() > bottom) { // 不在此EditText内，隐藏键盘
                    IBinder token = v.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(token,
                            InputMethodManager.HIDE_NOT_ALWAYS); // 收起键盘
                }
            }

        } catch (Exception e) {
            // Any exception here is printed and swallowed, so the touch is still dispatched.
            e.printStackTrace();
        }

    }

    /**
     * 按类型查询提示文案并显示，未配置时显示默认文案
     */
    public void getGetTextConfValue(String gongbenfei, String limit_price, String jianjia_price, TextView buy_hint_tv) {
        // The same type string is sent as the cache key and later chooses the fallback text.
        GetTextConfValueReq body = new GetTextConfValueReq(getRequestDeviceId(), "GetTextConfValue.Req");
        body.setCacheKey(gongbenfei);
        doObRequest(gson.toJson(body), new PurchaseObserver<GetTextConfValueRsp>(this) {
            @Override
            public void onSuccess(GetTextConfValueRsp getTextConfValueRsp) {
                super.onSuccess(getTextConfValueRsp);
                confValueRsp = getTextConfValueRsp;
                // A non-empty server value wins. Otherwise "gongbenfei" builds a fee hint from
                // limit_price and jianjia_price, "kuaidijisongfei" shows the delivery text, and
                // any other key shows the courier fee text.
                if (getTextConfValueRsp != null && !TextUtils.isEmpty(getTextConfValueRsp.getValue())) {
                    buy_hint_tv.setText(confValueRsp.getValue());
                } else {
                    if (gongbenfei.equals("gongbenfei")) {
                        buy_hint_tv.setText("单张面值小于" + limit_price + "的福卡收取" + jianjia_price + "/张技术服务费");
                    } else if (gongbenfei.equals("kuaidijisongfei")) {
                        buy_hint_tv.setText("购买金额10万以上可提供送货上门服务，目前支持以下9个城市市区内免费配送：" +
                                "北京、上海、天津、广州、济南、青岛、成都、太原、杭州，" +
                                "其他地区请选择快递服务。");

                    } else {
                        buy_hint_tv.setText("卡面总金额小于5000元(不包含),同城12元/单,异地18元/单;" +
                                "卡面总金额满5000元(包含)以上免快递(同城、异地)");
                    }

                }

            }


        });
    }

    public void queryMemberUserInfo() {
        WalletReqBean req = new WalletReqBean(getRequestDeviceId(), "QueryUserInfo.Req");
        doObRequest(gson.toJson(req), new PurchaseObserver<QueryUserInfoRsp>(this) {
            @Override
            public void onSuccess(QueryUserInfoRsp userManagerPayStatusRsp) {
                super.onSuccess(userManagerPayStatusRsp);
                // Keeps the reply and copies its auth level and open-payment status into the
                // CardConfig singleton, where they are readable process-wide.
                CardBaseActivity.this.userManagerPayStatusRsp = userManagerPayStatusRsp;
                CardConfig.getInstance().certStatus = CardBaseActivity.this.userManagerPayStatusRsp.getPayAuthLevel();//认证等级
                CardConfig.getInstance().payStatus = CardBaseActivity.this.userManagerPayStatusRsp.getOpenPaymentStatus(); //开通支付状态
            }

            @Override
            public void onError(String errCode, String msg) {
                // Does not call super.onError; it only dismisses the observer's dialog when it is
                // showing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

        });


    }

    /**
     * 打开支付sdk
     *
     * @param merchantId
     * @param orderNo
     * @param onPayListener
     */
    public void openPaySdk(String merchantId, String orderNo, PaySdk.PayCallback onPayListener) {

        // The configured mobile serves as both mall user name and phone; the debug, SM4 and
        // scan-card flags also come from CardConfig.
        PayInitBean payInitBean = new PayInitBean();
        payInitBean.setMerNo(merchantId);
        payInitBean.setOrderNo(orderNo);
        payInitBean.setMallUserName(CardConfig.getInstance().mobile);
        payInitBean.setPhone(CardConfig.getInstance().mobile);
        payInitBean.setUserId(CardConfig.getInstance().userId);
        PaySdk.with(this).init(payInitBean).isDebug(CardConfig.getInstance().isDebug)
                .canSupportSm4(CardConfig.getInstance().canSupportSm4)
                .supportScanCard(CardConfig.getInstance().supportScanCard).startPay(onPayListener);
    }

    /**
     * 打开支付sdk
     *
     * @param onFindPassWordListener
     */
    public void openPaySdkFind(PaySdk.FindPwdCallback onFindPassWordListener) {

        // Builds the same setup as openPaySdk but with no merchant or order number, and starts
        // password recovery instead of payment.
        PayInitBean payInitBean = new PayInitBean();
        payInitBean.setPhone(CardConfig.getInstance().mobile);
        payInitBean.setUserId(CardConfig.getInstance().userId);
        PaySdk.with(this).init(payInitBean).isDebug(CardConfig.getInstance().isDebug)
                .canSupportSm4(CardConfig.getInstance().canSupportSm4)
                .supportScanCard(CardConfig.getInstance().supportScanCard).startFindPwd(onFindPassWordListener);
    }

    public String getRequestDeviceId() {
        // Uses the configured deviceId and falls back to LibUtils.getDeviceId when it is null or
        // empty.
        if (TextUtils.isEmpty(CardConfig.getInstance().deviceId)) {
            return (LibUtils.getDeviceId(this));
        } else {
            return (CardConfig.getInstance().deviceId);
        }
    }
}
