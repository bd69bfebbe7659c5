/*
 * Declares no fields, so it carries only what the base class holds from version and transaction
 * code.
 */
package com.bratenix.paysdk.request;

import com.bratenix.core.http.model.WalletReqBean;

public class GetBindCardFaceAuthFlagRequest extends WalletReqBean {


    public GetBindCardFaceAuthFlagRequest(String version, String transCode) {
        super(version, transCode);
    }

}
