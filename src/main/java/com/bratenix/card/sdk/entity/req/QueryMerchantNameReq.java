/*
 * Request built from a terminal identification code and a transMerId, both plain Strings stored as
 * given. The constructor forwards orgId and sign to WalletReqBean; transMerId has no field note
 * and is set only through setTransMerId.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class QueryMerchantNameReq extends WalletReqBean {

    private static final long serialVersionUID = 1L;
	private String terminalIdentificationCode; // 终端标识码
	private String transMerId;

    public QueryMerchantNameReq(String orgId, String sign) {
        super(orgId, sign);
    }

	public String getTerminalIdentificationCode() {
		return terminalIdentificationCode;
	}

	public String getTransMerId() {
		return transMerId;
	}

	public void setTerminalIdentificationCode(String terminalIdentificationCode) {
		this.terminalIdentificationCode = terminalIdentificationCode;
	}

	public void setTransMerId(String transMerId) {
		this.transMerId = transMerId;
	}

}
