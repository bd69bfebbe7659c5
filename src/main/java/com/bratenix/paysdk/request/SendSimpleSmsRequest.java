/*
 * Request bean adding macType and mobileNum strings, both write-only, to the version and
 * transaction code given to the base class.
 */
package com.bratenix.paysdk.request;

import com.bratenix.core.http.model.WalletReqBean;

public class SendSimpleSmsRequest extends WalletReqBean {

    private String macType;
    private String mobileNum;

    public SendSimpleSmsRequest(String version, String transCode) {
        super(version, transCode);
    }

    public void setMacType(String macType) {
        this.macType = macType;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }
}
