/*
 * Holds SDK-wide settings in one shared, mutable object: server base URLs, login and session data,
 * feature switches, UI color and drawable resource ids, and listeners supplied by the host app.
 * getInstance returns a single instance that is created lazily through a holder class.
 * getCleanInstance returns that same object after clearing its login fields and status bar color.
 * Every field is public and unsynchronized, so all callers read and write one shared state.
 */
package com.bratenix.card.sdk;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.bratenix.card.sdk.observer.BuyCardListener;
import com.bratenix.card.sdk.observer.CardCall;
import com.bratenix.card.sdk.observer.CouponQrCodeListener;
import com.bratenix.card.sdk.observer.ForgetPayPasswordListener;
import com.bratenix.card.sdk.observer.GiftCardListener;
import com.bratenix.card.sdk.observer.MarkerListener;
import com.bratenix.card.sdk.observer.MerchantListener;
import com.bratenix.card.sdk.observer.ScanListener;
import com.bratenix.card.sdk.observer.WalletPayListener;

public class CardConfig {
    /**
     * Default request base URL; public, so the host can replace it before use.
     */
    public String requestUrl = "https://wallet.cardpay.example";

    public String staticUrl = "https://walletwap.cardpay.example";

    ////////////////////////////////////////////////////////////////////////////////
    // 内部传参
    ////////////////////////////////////////////////////////////////////////////////
    public boolean isDebug;
    public boolean isNeedLogin;
    public boolean loginState;
    public String sessionId;
    public String mobile;
    public int payStatus;//充值支付状态
    /**
     * Defaults to 1; all other ints start at 0.
     */
    public int appTag = 1;
    public boolean queryRechargeStatus;
    public CardCall cardCall;
    public boolean showCardBack;
    public String userId;
    public String platFormCode;
    public String deviceId;
    public String personCustomId;
    public String version;
    public boolean canSupportSm4;

    ////////////////////////////////////////////////////////////////////////////////
    // 商家合作传参
    ////////////////////////////////////////////////////////////////////////////////
    /**********************************通知状态*******************************/

    public int certStatus;
    public boolean supportCardManager;
    public boolean supportMarker;
    public boolean supportWalletPay;
    public boolean supportGivings;
    public boolean supportBind;
    public boolean supportScanCard;
    public boolean supportMerchant;
    public boolean ifUsePasswordConfig;
    public boolean supportCouponQrcode;
    public boolean skipPasswordDialog;

    /**
     * Starts at a white color resource; reset puts it back to this value.
     */
    @ColorRes
    public int statusBarColor = R.color.card_color_FFFFFF;

    /**
     * Color and drawable ids without a default stay at 0 until set, and 0 is never a valid Android
     * resource id.
     */
    @ColorRes
    public int themeColor;

    @DrawableRes
    public int backResId;

    @ColorRes
    public int buttonTxtColor;

    @ColorRes
    public int buttonBgColor;

    @DrawableRes
    public int buttonBgRes;

    @ColorRes
    public int protocolTextColor;

    @ColorRes
    public int titleTxtColor;

    @ColorRes
    public int titleBgColor;

    /**
     * Listeners start null, and reset does not clear them.
     */
    public ForgetPayPasswordListener forgetPayPasswordListener;
    public WalletPayListener walletPayListener;
    public CouponQrCodeListener couponQrCodeListener;
    public ScanListener scanListener;
    public MarkerListener markerListener;
    public GiftCardListener giftCardListener;
    public MerchantListener merchantListener;

    /**购卡事件监听**/
    public BuyCardListener buyCardListener;

    /**
     * Every call returns the same object, so a change made by one caller is seen by all.
     */
    public static CardConfig getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Does not create a new object. It clears the shared instance in place, so any reference held
     * elsewhere sees the cleared values too. Feature flags, listeners and URLs keep their values.
     */
    public static CardConfig getCleanInstance() {
        CardConfig instance = CardConfig.getInstance();
        instance.reset();
        return instance;
    }

    /**
     * Sets the strings to "" rather than null, and loginState to false.
     */
    private void reset() {
        loginState = false;
        userId = "";
        mobile = "";
        sessionId = "";
        statusBarColor = R.color.card_color_FFFFFF;
    }

    /**
     * The JVM creates INSTANCE only when this holder class is first loaded, on the first
     * getInstance call, and class initialization makes that creation thread-safe.
     */
    private static final class InstanceHolder {
        private static final CardConfig INSTANCE = new CardConfig();
    }

}
