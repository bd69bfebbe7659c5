/*
 * Fluent builder that writes host-supplied identity, theme colours, feature flags and listeners
 * into a CardConfig, then opens the card SDK's screens from the Activity held by CardSdk. Screen
 * requests flow through openCardSdk: if login is required and not yet done, it runs the encrypted
 * auto-login request and stops; listed type codes start an activity directly; remaining codes go
 * to parseTypeIntent, either immediately when isNeedLogin is set or after queryMemberUserInfo
 * refreshes the user's status. Both network calls show currentDialog, which exists only after
 * createDialog has run, and write their results into the config returned by
 * CardConfig.getInstance().
 */
package com.bratenix.card.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.google.gson.Gson;
import com.bratenix.card.sdk.act.common.CardAllOrderAct;
import com.bratenix.card.sdk.act.common.CardBalanceQueryAct;
import com.bratenix.card.sdk.act.common.CardECodeActivity;
import com.bratenix.card.sdk.act.common.CardFukaPlaceAct;
import com.bratenix.card.sdk.act.common.CardManagerAct;
import com.bratenix.card.sdk.act.common.CardRealNameAct;
import com.bratenix.card.sdk.act.dzk.buy.CardChoseCardAct;
import com.bratenix.card.sdk.act.dzk.order.CardDzkOrderListAct;
import com.bratenix.card.sdk.act.gift.CardGiftInfoAct;
import com.bratenix.card.sdk.act.gift.CardGiftListAct;
import com.bratenix.card.sdk.act.gift.CardGiftRecordActivity;
import com.bratenix.card.sdk.act.history.CardPaymentHistoryAct;
import com.bratenix.card.sdk.act.merchant.MerchantBrandActivity;
import com.bratenix.card.sdk.act.merchant.MerchantDetialActivity;
import com.bratenix.card.sdk.act.merchant.MerchantSearchActivity;
import com.bratenix.card.sdk.act.pay.CardQrCodeAct;
import com.bratenix.card.sdk.act.scan.CardCouponAct;
import com.bratenix.card.sdk.act.scan.CardScanAct;
import com.bratenix.card.sdk.act.stk.buy.CardStkMoneySelectAct;
import com.bratenix.card.sdk.act.stk.order.CardStkOrderListAct;
import com.bratenix.card.sdk.entity.req.DigitalFuKaLoginReq;
import com.bratenix.card.sdk.entity.rsp.QueryUserInfoRsp;
import com.bratenix.card.sdk.observer.AuthLoginListener;
import com.bratenix.card.sdk.observer.BuyCardListener;
import com.bratenix.card.sdk.observer.CardCall;
import com.bratenix.card.sdk.observer.CouponQrCodeListener;
import com.bratenix.card.sdk.observer.ForgetPayPasswordListener;
import com.bratenix.card.sdk.observer.GiftCardListener;
import com.bratenix.card.sdk.observer.MarkerListener;
import com.bratenix.card.sdk.observer.MerchantListener;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.observer.ScanListener;
import com.bratenix.card.sdk.observer.WalletPayListener;
import com.bratenix.card.sdk.utils.OpenPayOrCert;
import com.bratenix.core.encrypt.WalletEncryptUtils;
import com.bratenix.core.http.RxHttpManager;
import com.bratenix.core.http.model.WalletReqBean;
import com.bratenix.core.view.loading.FukaLoadingDialog;
import com.bratenix.core.view.loading.SimpleLoadingDialog;
import com.bratenix.paltform.credit.sdk.CreditCardSdk;
import com.bratenix.paltform.credit.sdk.inter.CreditCardCall;
import com.bratenix.paysdk.PaySdk;
import com.bratenix.paysdk.request.PayInitBean;

import java.util.HashMap;

public final class CardCreator {
    /**
     * Holds the host Activity only weakly, so getActivity() may return null; the public entry
     * points check for that before doing any work.
     */
    private final CardSdk mCardSdk;
    /**
     * Obtained from CardConfig.getCleanInstance() when the builder is created; the setters below
     * write into it, while the login, query and routing code reads CardConfig.getInstance().
     */
    private final CardConfig mCardConfig;
    /**
     * Loading dialog shared by autoLogin and queryMemberUserInfo; it stays null until createDialog
     * succeeds, and requests then run without a visible loader.
     */
    Dialog currentDialog;

    public CardCreator(CardSdk cardSdk) {
        mCardSdk = cardSdk;
        mCardConfig = CardConfig.getCleanInstance();
    }

    public CardCreator appTag(int appTag) {
        // Read by createDialog to choose the loading dialog style.
        mCardConfig.appTag = appTag;
        return this;
    }

    /**
     *  登录补充参数
     */

    public CardCreator mobile(String mobile) {
        mCardConfig.mobile = mobile;
        return this;
    }

    public CardCreator userId(String userId) {
        // Overwritten by autoLogin's response; startCreditCard and the pay flows read it back from
        // the config.
        mCardConfig.userId = userId;
        return this;
    }

    public CardCreator version(String version) {
        mCardConfig.version = version;
        return this;
    }

    public CardCreator sessionId(String sessionId) {
        // Only autoLogin sends this, inside the login request body.
        mCardConfig.sessionId = sessionId;
        return this;
    }


    //左侧返回按钮资源
    public CardCreator backResId(@DrawableRes int backResId) {
        mCardConfig.backResId = backResId;
        return this;
    }

    public CardCreator deviceId(String deviceId) {
        // Sent in the body of both the login and the user-info requests, and passed on to the
        // credit card SDK.
        mCardConfig.deviceId = deviceId;
        return this;
    }

    public CardCreator platFormCode(String platFormCode) {
        mCardConfig.platFormCode = platFormCode;
        return this;
    }

    public CardCreator canSupportSm4(boolean canSupportSm4) {
        // autoLogin overwrites this from the server's passwordSupport flag unless
        // ifUsePasswordConfig(true) was set.
        mCardConfig.canSupportSm4 = canSupportSm4;
        return this;
    }

    public CardCreator isNeedLogin(boolean isNeedLogin){
        // When true, openCardSdk runs autoLogin until loginState is set and afterwards routes
        // unlisted types straight to parseTypeIntent; when false it queries user info before every
        // such route.
        mCardConfig.isNeedLogin = isNeedLogin;
        return this;
    }

    public CardCreator setRequestUrl(String requestUrl){
        // isDebug overwrites requestUrl, so call this after isDebug for a custom endpoint to take
        // effect.
        mCardConfig.requestUrl = requestUrl;
        return this;
    }

    //状态栏颜色
    public CardCreator statusBarColor(@ColorRes int statusBarColor) {
        mCardConfig.statusBarColor = statusBarColor;
        return this;
    }

    //标题背景颜色
    public CardCreator titleBgColor(@ColorRes int titleBgColor) {
        mCardConfig.titleBgColor = titleBgColor;
        return this;
    }

    //title文字颜色
    public CardCreator titleTxtColor(@ColorRes int titleTxtColor) {
        mCardConfig.titleTxtColor = titleTxtColor;
        return this;
    }

    //主题颜色
    public CardCreator themeColor(@ColorRes int themeColor) {
        mCardConfig.themeColor = themeColor;
        return this;
    }

    //协议文字颜色
    public CardCreator protocolTextColor(@ColorRes int protocolTextColor) {
        mCardConfig.protocolTextColor = protocolTextColor;
        return this;
    }

    //按钮背景颜色
    public CardCreator buttonBgColor(@ColorRes int buttonBgColor) {
        mCardConfig.buttonBgColor = buttonBgColor;
        return this;
    }

    //按钮背景资源
    public CardCreator buttonBgRes(@DrawableRes int buttonBgRes) {
        mCardConfig.buttonBgRes = buttonBgRes;
        return this;
    }

    //按钮文字颜色
    public CardCreator buttonTxtColor(@ColorRes int buttonTxtColor) {
        mCardConfig.buttonTxtColor = buttonTxtColor;
        return this;
    }

    public CardCreator payStatus(int status) {
        // Starting value only: autoLogin and queryMemberUserInfo overwrite payStatus from the
        // server, and the openPay success callback sets it to 1.
        mCardConfig.payStatus = status;
        return this;
    }

    public CardCreator certStatus(int status) {
        // queryMemberUserInfo always overwrites this with the pay auth level; autoLogin does so
        // only when the response carries a non-empty msgExt.
        mCardConfig.certStatus = status;
        return this;
    }

    //使用自定义支付密码配置
    public CardCreator ifUsePasswordConfig(boolean ifUsePasswordConfig) {
        // When true, autoLogin keeps the host's canSupportSm4 instead of deriving it from the
        // response.
        mCardConfig.ifUsePasswordConfig = ifUsePasswordConfig;
        return this;
    }

    public CardCreator isDebug(boolean isDebug) {
        // Besides the flag, this switches the HTTP manager's debug mode and replaces both
        // requestUrl and staticUrl, discarding any earlier setRequestUrl value.
        mCardConfig.isDebug = isDebug;
        RxHttpManager.getInstance().setDebug(isDebug);
        mCardConfig.requestUrl =isDebug? "http://test-server.example":"https://api-server.example";
        mCardConfig.staticUrl =isDebug? "http://test-server.example":"https://web-server.example";
        return this;
    }

    //消息回调监听
    public CardCreator scanListener(ScanListener listener) {
        mCardConfig.scanListener = listener;
        return this;
    }

    //是否支持钱包中的扫一扫
    public CardCreator supportScanCard(boolean supportScanCard) {
        mCardConfig.supportScanCard = supportScanCard;
        return this;
    }

    //是否支持赠送记录
    public CardCreator supportGivings(boolean supportGivings) {
        mCardConfig.supportGivings = supportGivings;
        return this;
    }

    //是否支持绑卡功能
    public CardCreator supportBind(boolean supportBind) {
        mCardConfig.supportBind = supportBind;
        return this;
    }

    //是否展示卡片背面
    public CardCreator showCardBack(boolean showCardBack) {
        mCardConfig.showCardBack = showCardBack;
        return this;
    }

    //是否不展示密码
    public CardCreator skipPasswordDialog(boolean skipPasswordDialog) {
        mCardConfig.skipPasswordDialog = skipPasswordDialog;
        return this;
    }

    //通用回调数据
    public CardCreator cardCall(CardCall cardCall) {
        // Receives exit() when autoLogin fails and exitLogin(...) forwarded from the credit card
        // SDK.
        mCardConfig.cardCall = cardCall;
        return this;
    }

    public CardCreator queryRechargeStatus(boolean queryRechargeStatus) {
        mCardConfig.queryRechargeStatus = queryRechargeStatus;
        return this;
    }

    public CardCreator personCustomId(String personCustomId) {
        // Overwritten by both the login and the user-info responses.
        mCardConfig.personCustomId = personCustomId;
        return this;
    }

    /**
     * 是否支持 卡管理模块
     */
    public CardCreator supportCardManager(boolean isShow) {
        mCardConfig.supportCardManager = isShow;
        return this;
    }

    public CardCreator supportCouponQrcode(boolean isShow) {
        mCardConfig.supportCouponQrcode = isShow;
        return this;
    }

    public CardCreator supportWalletPay(boolean isShow) {
        mCardConfig.supportWalletPay = isShow;
        return this;
    }

    public CardCreator couponQrCodeListener(CouponQrCodeListener listener) {
        mCardConfig.couponQrCodeListener = listener;
        return this;
    }

    public CardCreator buyCardListener(BuyCardListener listener) {
        mCardConfig.buyCardListener = listener;
        return this;
    }

    public CardCreator giftCardListener(GiftCardListener listener) {
        mCardConfig.giftCardListener = listener;
        return this;
    }

    public CardCreator walletPayListener(WalletPayListener listener) {
        mCardConfig.walletPayListener = listener;
        return this;
    }

    public CardCreator forgetPayPasswordListener(ForgetPayPasswordListener listener) {
        mCardConfig.forgetPayPasswordListener = listener;
        return this;
    }

    /**
     * 地图
     */
    public CardCreator markerListener(MarkerListener markerListener) {
        mCardConfig.markerListener = markerListener;
        return this;
    }

    /**
     * 自动登录
     */
    public void autoLogin(AuthLoginListener authLoginListener) {
        // Without a live Activity nothing is sent and the listener is never called, since the
        // error path needs it for the toast.
        Activity activity = this.mCardSdk.getActivity();
        if (activity == null) {
            return;
        }
        Gson gson = new Gson();
        // deviceId comes from the shared config, while the sessionId set below comes from this
        // builder's own config.
        DigitalFuKaLoginReq loginReq = new DigitalFuKaLoginReq(CardConfig.getInstance().deviceId, "DigitalFuKaLogin.Req");
        loginReq.setSessionId(this.mCardConfig.sessionId);
        String loginReqJson = gson.toJson(loginReq);
        // Shown only if createDialog ran earlier; both callbacks dismiss it when it is showing.
        if (currentDialog != null)
            currentDialog.show();
        HashMap<String, String> headers = new HashMap<>();
        // Posts the encrypted JSON body to the wallet JSON endpoint under requestUrl with an empty
        // header map.
        RxHttpManager.getInstance().doEncryptRequest(CardConfig.getInstance().requestUrl + "/metwallet/index/json", loginReqJson,headers,new PurchaseObserver<QueryUserInfoRsp>() {
            @Override
            public void onSuccess(QueryUserInfoRsp userInfoRsp) {
                super.onSuccess(userInfoRsp);
                if (currentDialog != null && currentDialog.isShowing())
                    currentDialog.dismiss();
                CardConfig.getInstance().mobile = userInfoRsp.getMobileNum();
                CardConfig.getInstance().userId = userInfoRsp.getUserId();
                CardConfig.getInstance().personCustomId = userInfoRsp.getPersonCustomId();
                // certStatus is taken from authLevel only when msgExt is non-empty; otherwise the
                // value set through certStatus() stays.
                if (!TextUtils.isEmpty(userInfoRsp.getMsgExt()))
                    CardConfig.getInstance().certStatus = userInfoRsp.getAuthLevel();
                CardConfig.getInstance().payStatus = userInfoRsp.getOpenPaymentStatus();

                // Stores the response's private key as the signing key of the shared encryption
                // utility before loginState is set.
                WalletEncryptUtils.getInstance().setSignKey(userInfoRsp.getPrivateKey());

                CardConfig.getInstance().loginState = true;

                // Example: passwordSupport 1 gives canSupportSm4 true, while 0 or any other value
                // gives false; skipped when the host forced its own password config.
                if (!CardConfig.getInstance().ifUsePasswordConfig) {
                    CardConfig.getInstance().canSupportSm4 = userInfoRsp.getPasswordSupport() == 1;
                }
                // openCardSdk passes null here, so on that path success only updates the config.
                if (authLoginListener != null)
                    authLoginListener.authSuccess();
            }

            @Override
            public void onError(String code, String msg) {
                if (currentDialog != null && currentDialog.isShowing())
                    currentDialog.dismiss();
                // Clearing loginState makes the next openCardSdk call with isNeedLogin retry the
                // login instead of opening a screen.
                CardConfig.getInstance().loginState = false;
                // The host is told to exit through cardCall before the server message is shown as
                // a toast.
                if (CardConfig.getInstance().cardCall != null)
                    CardConfig.getInstance().cardCall.exit();
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取用户信息
     */
    public void queryMemberUserInfo(Activity activity, int intentType) {
        // Refreshes the user's status from the server, then routes intentType through
        // parseTypeIntent; on failure no screen opens.
        Gson gson = new Gson();
        // Unlike autoLogin, the body carries only the device id and message type, with no session
        // id.
        String reqJson = gson.toJson(new WalletReqBean(CardConfig.getInstance().deviceId, "QueryUserInfo.Req"));
        if (currentDialog != null)
            currentDialog.show();
        HashMap<String, String> headers = new HashMap<>();
        RxHttpManager.getInstance().doEncryptRequest(CardConfig.getInstance().requestUrl + "/metwallet/index/json", reqJson, headers,new PurchaseObserver<QueryUserInfoRsp>() {
            @Override
            public void onError(String code, String msg) {
                if (currentDialog != null && currentDialog.isShowing())
                    currentDialog.dismiss();
                // Only this server code opens the pay dialog; every other error shows the server
                // message as a toast.
                if (code.equals("5012018")) {
                    // parseTypeIntent has not run yet on the first query
                    if (openPayOrCert == null)
                        openPayOrCert = new OpenPayOrCert(activity);
                    openPayOrCert.openPayDialog();
                } else {
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(QueryUserInfoRsp userInfoRsp) {
                super.onSuccess(userInfoRsp);
                if (currentDialog != null && currentDialog.isShowing())
                    currentDialog.dismiss();
                // Here certStatus takes the pay auth level unconditionally, unlike autoLogin,
                // which reads authLevel only when msgExt is present.
                CardConfig.getInstance().certStatus = userInfoRsp.getPayAuthLevel();
                CardConfig.getInstance().payStatus = userInfoRsp.getOpenPaymentStatus();
                CardConfig.getInstance().personCustomId = userInfoRsp.getPersonCustomId();
                CardConfig.getInstance().loginState = true;
                // Routing happens only on success, after the status fields have been written.
                parseTypeIntent(activity, intentType);
            }
        });

    }

    /**
     * 跳转不同界面
     */
    private void parseTypeIntent(Activity activity, int type) {
        // Maps a type code to a screen; codes not listed here leave intent null, so nothing
        // happens.
        Intent intent = null;
        // A fresh helper replaces the field on each call, so the error path in queryMemberUserInfo
        // may later reuse the one bound to the last routed activity.
        openPayOrCert = new OpenPayOrCert(activity);
        if (type == 98) {
            // Types 98 and 97 continue only if openPayAndCertDialog returns true; on false the
            // method returns without starting anything.
            if (!openPayOrCert.openPayAndCertDialog("您尚未实名认证,请实名后再购卡")) {
                return;
            }
            intent = new Intent(activity, CardStkMoneySelectAct.class);
        } else if (type == 99) {
            intent = new Intent(activity, CardChoseCardAct.class);
        } else if (type == 3) {
            intent = new Intent(activity, CardStkOrderListAct.class);
        } else if (type == 4) {
            intent = new Intent(activity, CardDzkOrderListAct.class);
        } else if (type == 100) {
            intent = new Intent(activity, CardAllOrderAct.class);
        } else if (type == 94) {
            intent = new Intent(activity, CardQrCodeAct.class);
        } else if (type == 97) {
            if (!openPayOrCert.openPayAndCertDialog("您尚未实名认证,是否去实名认证？")) {
                return;
            }
            // Type 97 opens the credit card SDK instead of an activity, so intent stays null and
            // the final start is skipped.
            startCreditCard();
        }
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * 实名认证
     */
    private void startCreditCard() {
        // Uses fixed colour resources instead of this builder's theme settings, and copies
        // identity, SM4, debug and endpoint settings from the shared config.
        CreditCardSdk.with(mCardSdk.getActivity())
                .init()
                .statusBarColor(R.color.card_color_FFFFFF)
                .titleBgColor(R.color.card_color_FFFFFF)
                .titleTxtColor(R.color.card_color_333333)
                .buttonTxtColor(R.color.card_color_FFFFFF)
                .buttonBgColor(R.color.card_color_fc0e27)
                .protocolTextColor(R.color.card_color_fc0e27)
                .buttonBgRes(R.drawable.card_btn_red_10_bg)
                .mobile(CardConfig.getInstance().mobile)
                .userId(CardConfig.getInstance().userId)
                .deviceId(CardConfig.getInstance().deviceId)
                .version(CardConfig.getInstance().version)
                .canSupportSm4(CardConfig.getInstance().canSupportSm4)
                .platFormCode(CardConfig.getInstance().platFormCode)
                .isDebug(CardConfig.getInstance().isDebug)
                .setRequestUrl(CardConfig.getInstance().requestUrl)
                .startCreditCard(new CreditCardCall() {
                    @Override
                    public void exitLogin(String s, String s1) {
                        // Forwarded to the host only when a cardCall was registered.
                        if (CardConfig.getInstance().cardCall != null)
                            CardConfig.getInstance().cardCall.exitLogin(s, s1);
                    }

                    @Override
                    public void openPay(String phone, String userId) {
                        // The bean is filled from the shared config, not from the phone and userId
                        // arguments of this callback.
                        PayInitBean bean = new PayInitBean();
                        bean.setPhone(CardConfig.getInstance().mobile);
                        bean.setUserId(CardConfig.getInstance().userId);
                        PaySdk.with(mCardSdk.getActivity())
                                .init(bean)
                                .isDebug(CardConfig.getInstance().isDebug)
                                .canSupportSm4(CardConfig.getInstance().canSupportSm4)
                                .supportScanCard(CardConfig.getInstance().supportScanCard)
                                .startOpenPay(new PaySdk.OpenPayCallback() {
                                    @Override
                                    public void openPaySuccess() {
                                        Toast.makeText(mCardSdk.getActivity(), "支付密码设置成功", Toast.LENGTH_SHORT).show();
                                        // Records the opened payment password locally, without
                                        // another server query.
                                        CardConfig.getInstance().payStatus = 1;

                                    }

                                    @Override
                                    public void openPayExit() {
                                    }
                                });
                    }

                    @Override
                    public void forgetPwd() {

                        // Password recovery uses the same bean setup; success only shows a toast
                        // and leaves payStatus unchanged.
                        PayInitBean bean = new PayInitBean();
                        bean.setPhone(CardConfig.getInstance().mobile);
                        bean.setUserId(CardConfig.getInstance().userId);
                        PaySdk.with(mCardSdk.getActivity())
                                .init(bean)
                                .isDebug(CardConfig.getInstance().isDebug)
                                .canSupportSm4(CardConfig.getInstance().canSupportSm4)
                                .supportScanCard(CardConfig.getInstance().supportScanCard)
                                .startFindPwd(new PaySdk.FindPwdCallback() {
                                    @Override
                                    public void findPwdSuccess() {
                                        Toast.makeText(mCardSdk.getActivity(), "支付密码设置成功", Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }

                    @Override
                    public void exit() {
                    }

                });
    }

    /**
     * Call before autoLogin or queryMemberUserInfo; a null or destroyed activity returns early and
     * leaves any previous dialog in place.
     */
    public void createDialog(Activity activity) {
        if (activity == null || activity.isDestroyed())
            return;
        // appTag 1 picks FukaLoadingDialog; every other value picks SimpleLoadingDialog.
        if (CardConfig.getInstance().appTag == 1) {
            currentDialog = new FukaLoadingDialog(activity);
        }else {
            currentDialog = new SimpleLoadingDialog(activity);
        }
    }

    /**
     * Created by parseTypeIntent on every routing call, and lazily by the error path of
     * queryMemberUserInfo when still null.
     */
    OpenPayOrCert openPayOrCert;

    //打开Sdk
    public void openCardSdk(int cardType) {

        Activity activity = mCardSdk.getActivity();
        if (activity == null) {
            return;
        }
        // Example: with isNeedLogin true and loginState false, this sends the login request and
        // returns, so the requested screen is not opened; a later call is needed once loginState
        // is true.
        if (!CardConfig.getInstance().loginState && CardConfig.getInstance().isNeedLogin) {
            autoLogin(null);
            return;
        }

        Intent intent = null;
        // Only the scan screen, type 93, gets a request code; the others use -1, for which Android
        // delivers no result to onActivityResult.
        int reqCode = -1;
        if (cardType == 93) {
            reqCode = 93;
            intent = new Intent(activity, CardScanAct.class);
        } else if (cardType == 102) {
            intent = new Intent(activity, CardGiftRecordActivity.class);
        } else if (cardType == 103) {
            intent = new Intent(activity, CardGiftListAct.class);
        } else if (cardType == 9) {
            intent = new Intent(activity, CardGiftInfoAct.class);
        } else if(cardType==96){
            // Type 96 opens the card manager on tab "2" and returns before the shared
            // startActivityForResult.
            openCardManager("2");
            return;
        } else if (cardType == 101) {
            intent = new Intent(activity, CardFukaPlaceAct.class);
        } else if (cardType == 104) {
            intent = new Intent(activity, CardECodeActivity.class);
        } else if (cardType == 105) {
            intent = new Intent(activity, CardRealNameAct.class);
        } else if (cardType == 106) {
            intent = new Intent(activity, CardBalanceQueryAct.class);
        } else if (cardType == 19) {
            intent = new Intent(activity, CardPaymentHistoryAct.class);
        } else if (cardType == 35) {
            intent = new Intent(activity, CardCouponAct.class);
        } else if (CardConfig.getInstance().isNeedLogin) {
            parseTypeIntent(activity, cardType);
            return;
        } else {
            queryMemberUserInfo(activity, cardType);
            return;
        }
        activity.startActivityForResult(intent, reqCode);
    }

    /**
     * Opens CardManagerAct with tabType stored under the "cardType" extra; does nothing without a
     * live activity.
     */
    public void openCardManager(String tabType) {
        Activity activity = mCardSdk.getActivity();
        if (activity == null) {
            return;
        }
            Intent intent = new Intent(activity, CardManagerAct.class);
            intent.putExtra("cardType",tabType);
            activity.startActivity(intent);

    }

    /**
     * 打开商家相关界面
     */
    public void openMerchant(int showType, Bundle bundle) {
        // Codes 17, 18 and 95 open the brand, detail and search screens, passing the bundle
        // through; any other code does nothing.
        Activity activity = this.mCardSdk.getActivity();
        if (activity == null) {
            return;
        }
        if (showType == 17) {
            MerchantBrandActivity.startMerchantBrand(activity, bundle);
        } else if (showType == 18) {
            MerchantDetialActivity.startMerchantDetial(activity, bundle);
        } else if (showType == 95) {
            MerchantSearchActivity.startMerchantSearch(activity, bundle);
        }
    }

    public CardCreator merchantListener(MerchantListener merchantListener) {
        mCardConfig.merchantListener = merchantListener;
        return this;
    }

    public CardCreator supportMarker(boolean supportMarker) {
        mCardConfig.supportMarker = supportMarker;
        return this;
    }

    public CardCreator supportMerchant(boolean supportMerchant) {
        mCardConfig.supportMerchant = supportMerchant;
        return this;
    }
}
