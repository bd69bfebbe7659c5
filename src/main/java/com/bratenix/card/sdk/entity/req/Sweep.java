/*
 * Request bean that adds one URL string, sweepUrl, to the type and card number passed to
 * WalletReqBean.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class Sweep extends WalletReqBean{

	public Sweep(String type, String cardNo) {
		super(type, cardNo);
	}
	
    private String sweepUrl;

	public String getSweepUrl() {
		return sweepUrl;
	}

	public void setSweepUrl(String sweepUrl) {
		this.sweepUrl = sweepUrl;
	}

	
}
