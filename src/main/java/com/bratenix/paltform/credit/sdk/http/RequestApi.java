/*
 * Turns each server operation into one request bean. The bean is built with a CCConstant.URL_NAME
 * operation name and the config's device id, and the method sets its own fields. send then stamps
 * user id and phone, adds fixed headers and posts the bean as JSON through RxHttpManager. Every
 * operation goes to the same REQUEST_URL, so only the body tells them apart, and replies go to the
 * caller's observer.
 */
package com.bratenix.paltform.credit.sdk.http;

import android.app.Activity;

import com.google.gson.Gson;
import com.bratenix.core.http.RxHttpManager;
import com.bratenix.core.http.model.BaseRspBean;
import com.bratenix.paltform.credit.sdk.CreditCardConfig;
import com.bratenix.paltform.credit.sdk.bean.RequestBean;
import com.bratenix.paltform.credit.sdk.bean.req.GetAuthRealName;
import com.bratenix.paltform.credit.sdk.bean.req.GetCardList;
import com.bratenix.paltform.credit.sdk.bean.req.QueryBindCardBin;
import com.bratenix.paltform.credit.sdk.bean.req.ToAuthRealName;
import com.bratenix.paltform.credit.sdk.bean.req.UpAddCreditCard;
import com.bratenix.paltform.credit.sdk.bean.req.UpDelCreditCard;
import com.bratenix.paltform.credit.sdk.bean.req.UpDelRepayCard;
import com.bratenix.paltform.credit.sdk.bean.req.UpRepay;
import com.bratenix.paltform.credit.sdk.bean.req.UpRepayCardInfo;
import com.bratenix.paltform.credit.sdk.bean.req.UpRepayCardList;
import com.bratenix.paltform.credit.sdk.bean.req.UpRepayOpen;
import com.bratenix.paltform.credit.sdk.bean.req.UpRepayRecord;
import com.bratenix.paltform.credit.sdk.bean.req.UpRepaySupportList;
import com.bratenix.paltform.credit.sdk.bean.req.UpRepayTokenList;
import com.bratenix.paltform.credit.sdk.utils.CCConstant;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observer;

/**
 * The repayment server's operations. Each request carries the user and phone of the
 * CreditCardConfig and goes encrypted to CCConstant.URL.REQUEST_URL.
 */
public class RequestApi {

    /**
     * Asks for the real name on record; CCRepaymentActivity reads customName from the reply.
     */
    public static void doGetAuthRealName(Activity activity, Observer<BaseRspBean> observer) {
        send(new GetAuthRealName(CCConstant.URL_NAME.GETAUTH_REALNAME, deviceId()), observer);
    }

    /**
     * Submits a name and ID number for real-name checking. Both go into the body as given,
     * unchecked here.
     */
    public static void doToAuthRealName(Activity activity, String name, String idNo, Observer<BaseRspBean> observer) {
        ToAuthRealName req = new ToAuthRealName(CCConstant.URL_NAME.TO_AUTH_REAL_NAME, deviceId());
        req.realName = name;
        req.idCardNo = idNo;
        send(req, observer);
    }

    public static void doUpRepayCardList(Activity activity, Observer<BaseRspBean> observer) {
        send(new UpRepayCardList(CCConstant.URL_NAME.UP_REAPY_CARD_LIST, deviceId()), observer);
    }

    /**
     * Looks up one card by bank number and account number, both passed through unchanged.
     */
    public static void doUpRepayCardInfo(Activity activity, String bankNo, String accNo, Observer<BaseRspBean> observer) {
        UpRepayCardInfo req = new UpRepayCardInfo(CCConstant.URL_NAME.UP_REPAY_CARD_INFO, deviceId());
        req.bankNo = bankNo;
        req.accNo = accNo;
        send(req, observer);
    }

    /**
     * CCRepaymentActivity passes accNo with spaces stripped and userName possibly null; neither is
     * checked here.
     */
    public static void doUpAddCreditCard(Activity activity, String accNo, String userName, Observer<BaseRspBean> observer) {
        UpAddCreditCard req = new UpAddCreditCard(CCConstant.URL_NAME.UP_ADD_CREDIT_CARD, deviceId());
        req.accNo = accNo;
        req.userName = userName;
        send(req, observer);
    }

    public static void doUpDelCreditCard(Activity activity, String accNo, Observer<BaseRspBean> observer) {
        UpDelCreditCard req = new UpDelCreditCard(CCConstant.URL_NAME.UP_DELCREDIT_CARD, deviceId());
        req.accNo = accNo;
        send(req, observer);
    }

    public static void doQueryBindCardBin(Activity activity, String cardNo, Observer<BaseRspBean> observer) {
        QueryBindCardBin req = new QueryBindCardBin(CCConstant.URL_NAME.QUERY_BIND_CARD_BIN, deviceId());
        req.cardNo = cardNo;
        send(req, observer);
    }

    /**
     * The user's bank cards that can be chosen quickly when adding a card.
     */
    public static void doGetCardList(Activity activity, Observer<BaseRspBean> observer) {
        send(new GetCardList(CCConstant.URL_NAME.UP_REPAY_QUICK_CHOOSE, deviceId()), observer);
    }

    /**
     * Opens a debit card for repayment; mobile is the phone number the bank holds for the card.
     */
    public static void doUpRepayOpen(Activity activity, String accNo, String mobile, Observer<BaseRspBean> observer) {
        UpRepayOpen req = new UpRepayOpen(CCConstant.URL_NAME.UP_REAPY_OPEN, deviceId());
        req.accNo = accNo;
        // Uses the given mobile in place of the config's phone, for this request only.
        send(req, mobile, observer);
    }

    public static void doUpRepay(Activity activity, UpRepay req, Observer<BaseRspBean> observer) {
        // The caller fills the whole bean, including its operation name and phone. send keeps that
        // phone and overwrites only userid.
        send(req, req.phone, observer);
    }

    /**
     * Paged list of repayment records; pageSize and pageNum are sent as given, with no range
     * check.
     */
    public static void doUpRepayRecord(Activity activity, int pageSize, int pageNum, Observer<BaseRspBean> observer) {
        UpRepayRecord req = new UpRepayRecord(CCConstant.URL_NAME.UP_REPAY_RECORD, deviceId());
        req.pageSize = pageSize;
        req.pageNum = pageNum;
        send(req, observer);
    }

    public static void doUpRepaySupportList(Activity activity, Observer<BaseRspBean> observer) {
        send(new UpRepaySupportList(CCConstant.URL_NAME.UP_REPAY_SUPPORT_LIST, deviceId()), observer);
    }

    public static void doUpRepayTokenList(Activity activity, Observer<BaseRspBean> observer) {
        send(new UpRepayTokenList(CCConstant.URL_NAME.UP_REPAY_TOKEN_LIST, deviceId()), observer);
    }

    public static void doUpDelRepayCard(Activity activity, String accNo, Observer<BaseRspBean> observer) {
        UpDelRepayCard req = new UpDelRepayCard(CCConstant.URL_NAME.UP_DEL_REPAY_CARD, deviceId());
        req.accNo = accNo;
        send(req, observer);
    }

    private static String deviceId() {
        // Taken from the config as it is, with none of BaseActivity's fallback generation.
        return CreditCardConfig.getInstance().deviceId;
    }

    private static void send(RequestBean req, Observer<BaseRspBean> observer) {
        // Without an explicit phone, the config's mobile is sent.
        send(req, CreditCardConfig.getInstance().mobile, observer);
    }

    private static void send(RequestBean req, String phone, Observer<BaseRspBean> observer) {
        CreditCardConfig config = CreditCardConfig.getInstance();
        // Overwrites whatever the bean held, so any userid set by a caller is replaced by the
        // config's userId.
        req.userid = config.userId;
        req.phone = phone;
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("User-Agent", CCConstant.URL.USER_AGENT);
        headerMap.put("version", " 1.0.1");
        headerMap.put("terminalType", "Android");
        // The config device id goes into this header as well as into each bean's constructor.
        headerMap.put("terminalPhysicalNo", config.deviceId);
        // A new Gson serialises the bean's fields into the JSON body. By default Gson leaves out
        // fields that are null, so a null userName is absent from the body rather than sent as
        // null.
        RxHttpManager.getInstance().doEncryptRequest(CCConstant.URL.REQUEST_URL, new Gson().toJson(req), headerMap, observer);
    }
}
