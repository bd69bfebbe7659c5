/*
 * Binds the shared message callback to the BandMobileActivity handler. Its codes differ from the
 * send-SMS codes, so one handler can serve both requests.
 */
package cn.bradafen.mall.activity.member;

import android.os.Message;

/**
 * Answer of the request that checks the SMS code of the new phone number: 0x1002 with the body, 0x1003 on a network error.
 */
class ValidateSmsCallback extends PayMessageCallback {

	ValidateSmsCallback(BandMobileActivity owner, Message msg) {
		super(owner.handler, msg, 0x1002, 0x1003);
	}
}
