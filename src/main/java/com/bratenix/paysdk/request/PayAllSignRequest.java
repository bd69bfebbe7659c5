/*
 * Request bean for a payment: device, merchant, user, order, payment password and source strings,
 * a risk authentication mode and a list of PayInfo entries, all write-only through setters. The
 * constructor passes version and transaction code to the base class.
 */
package com.bratenix.paysdk.request;

import com.bratenix.core.http.model.WalletReqBean;
import com.bratenix.paysdk.response.entity.PayInfo;

import java.util.List;

public class PayAllSignRequest extends WalletReqBean {


    private String deviceFinger;
    private String merNo;
    private String userId;
    private String orderNo;
    private String mallUserName;
    private String paypwd;
    private String paySource;
    /**
     * Stays 9 unless setRiskAuthWay replaces it.
     */
    private int riskAuthWay = 9;
    /**
     * The setter keeps the caller's list itself, so later changes to that list show up in this
     * request.
     */
    private List<PayInfo> infos;

    public PayAllSignRequest(String version, String transCode) {
        super(version, transCode);
    }

    public void setDeviceFinger(String deviceFinger) {
        this.deviceFinger = deviceFinger;
    }

    public void setInfos(List<PayInfo> infos) {
        this.infos = infos;
    }

    public void setMallUserName(String mallUserName) {
        this.mallUserName = mallUserName;
    }

    public void setMerNo(String merNo) {
        this.merNo = merNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPaySource(String paySource) {
        this.paySource = paySource;
    }

    public void setPaypwd(String paypwd) {
        this.paypwd = paypwd;
    }

    public void setRiskAuthWay(int riskAuthWay) {
        this.riskAuthWay = riskAuthWay;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
