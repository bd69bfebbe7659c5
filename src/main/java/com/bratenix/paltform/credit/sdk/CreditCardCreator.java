/*
 * Fluent builder that writes options into the shared CreditCardConfig and then starts the
 * credit-card flow for the activity held by a CreditCardSdk. Each setter stores one value and
 * returns this for chaining; startCreditCard stores the callback and sends an encrypted real-name
 * query. On a success code it opens the card list when a name comes back, or the verification
 * screen otherwise. Because the config is a singleton, every creator writes to the same object.
 */
package com.bratenix.paltform.credit.sdk;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.google.gson.Gson;
import com.bratenix.core.http.RxHttpManager;
import com.bratenix.paltform.credit.sdk.act.CCAuthNameActivity;
import com.bratenix.paltform.credit.sdk.act.CCCreditCardListActivity;
import com.bratenix.paltform.credit.sdk.bean.RequestBean;
import com.bratenix.paltform.credit.sdk.bean.req.GetAuthRealName;
import com.bratenix.paltform.credit.sdk.bean.rsp.GetAuthRealNameRsp;
import com.bratenix.paysdk.http.CustomerObserver;
import com.bratenix.paltform.credit.sdk.inter.CreditCardCall;
import com.bratenix.paltform.credit.sdk.utils.CCConstant;

import java.util.HashMap;
import java.util.Map;

public final class CreditCardCreator {
    private final CreditCardSdk sdk;
    private final CreditCardConfig config;

    public CreditCardCreator(CreditCardSdk sdk) {
        this.sdk = sdk;
        // Resets the shared config, so making a second creator blanks values set through an
        // earlier one that has not started yet.
        this.config = CreditCardConfig.getCleanInstance();
    }

    public CreditCardCreator setRequestUrl(String requestUrl) {
        this.config.requestUrl = requestUrl;
        return this;
    }

    public CreditCardCreator canSupportSm4(boolean canSupportSm4) {
        this.config.canSupportSm4 = canSupportSm4;
        return this;
    }

    public CreditCardCreator version(String version) {
        this.config.version = version;
        return this;
    }

    public CreditCardCreator platFormCode(String platFormCode) {
        this.config.platFormCode = platFormCode;
        return this;
    }

    public CreditCardCreator userId(String userId) {
        this.config.userId = userId;
        return this;
    }

    public CreditCardCreator deviceId(String deviceId) {
        this.config.deviceId = deviceId;
        return this;
    }

    public CreditCardCreator mobile(String mobile) {
        this.config.mobile = mobile;
        return this;
    }

    /**
     * Also switches RxHttpManager's debug mode and overwrites requestUrl with the test or
     * production address, so a custom URL takes effect only if setRequestUrl is called after this.
     */
    public CreditCardCreator isDebug(boolean isDebug) {
        this.config.isDebug = isDebug;
        RxHttpManager.getInstance().setDebug(isDebug);
        this.config.requestUrl = config.isDebug ? "http://test-server.example" : "http://prod-server.example";
        return this;
    }

    public CreditCardCreator appTag(int appTag) {
        this.config.appTag = appTag;
        return this;
    }

    public CreditCardCreator themeColor(@ColorRes int color) {
        this.config.themeColor = color;
        return this;
    }

    public CreditCardCreator backResId(@DrawableRes int resId) {
        this.config.backResId = resId;
        return this;
    }

    public CreditCardCreator titleTxtColor(@ColorRes int colorResId) {
        this.config.titleTxtColor = colorResId;
        return this;
    }

    public CreditCardCreator titleBgColor(@ColorRes int colorResId) {
        this.config.titleBgColor = colorResId;
        return this;
    }

    public CreditCardCreator statusBarColor(@ColorRes int colorResId) {
        this.config.statusBarColor = colorResId;
        return this;
    }

    public CreditCardCreator buttonTxtColor(@ColorRes int color) {
        this.config.buttonTxtColor = color;
        return this;
    }

    public CreditCardCreator buttonBgColor(@ColorRes int color) {
        this.config.buttonBgColor = color;
        return this;
    }

    public CreditCardCreator buttonBgRes(@DrawableRes int resId) {
        this.config.buttonBgRes = resId;
        return this;
    }

    public CreditCardCreator protocolTextColor(@ColorRes int color) {
        this.config.protocolTextColor = color;
        return this;
    }

    /**
     * The callback is stored before the activity check, so it stays in the config even when the
     * activity has been collected and nothing starts.
     */
    public void startCreditCard(CreditCardCall call) {
        this.config.creditCardCall = call;
        Activity activity = sdk.getActivity();
        if (activity == null) return;
        checkRealName(activity);
    }

    /**
     * Builds the request from the config's deviceId, userId and mobile, serializes it with Gson
     * and adds fixed client headers plus the device id. The endpoint is
     * CCConstant.URL.REQUEST_URL; config.requestUrl is not read here.
     */
    private void checkRealName(Activity activity) {
        Gson gson = new Gson();
        RequestBean authRealName = new GetAuthRealName(CCConstant.URL_NAME.GETAUTH_REALNAME, this.config.deviceId);
        authRealName.userid = this.config.userId;
        authRealName.phone = this.config.mobile;
        String json = gson.toJson(authRealName);
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("User-Agent", CCConstant.URL.USER_AGENT);
        headerMap.put("version", " 1.0.1");
        headerMap.put("terminalType", "Android");
        headerMap.put("terminalPhysicalNo", this.config.deviceId);

        RxHttpManager.getInstance()
                .doEncryptRequest(CCConstant.URL.REQUEST_URL, json, headerMap, new CustomerObserver<GetAuthRealNameRsp>(activity) {
                    @Override
                    public void onSuccess(GetAuthRealNameRsp data) {
                        // Any other response code leads to no navigation from this method.
                        if (CCConstant.HTTP_RESPONSE_CODE.equals(data.getRespCode())) {
                            // A non-empty customName is taken as proof of real-name verification;
                            // the list opens only then, otherwise the user sees a short toast
                            // and the verification screen opens.
                            if (!TextUtils.isEmpty(data.customName)) {
                                startCreditCardListActivity(activity);
                            } else {
                                Toast.makeText(activity, "暂未实名", Toast.LENGTH_SHORT).show();
                                startAuthNameActivity(activity);
                            }
                        }
                    }
                });
    }

    /**
     * Both screens are started with FLAG_ACTIVITY_NEW_TASK, from the same activity that made the
     * request.
     */
    private void startAuthNameActivity(Activity activity) {
        Intent intent = new Intent(activity, CCAuthNameActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    private void startCreditCardListActivity(Activity activity) {
        Intent intent = new Intent(activity, CCCreditCardListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

}
