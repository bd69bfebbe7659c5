/*
 * Binds the shared message callback to the BandMobileActivity handler. Its codes 0x1000 and 0x1001
 * stay clear of the SMS check's 0x1002 and 0x1003.
 */
package cn.bradafen.mall.activity.member;

import android.os.Message;

/**
 * Answer of the request that sends the SMS code to the new phone number: 0x1000 with the body, 0x1001 on a network error.
 */
class SendSmsCallback extends PayMessageCallback {

	SendSmsCallback(BandMobileActivity owner, Message msg) {
		super(owner.handler, msg, 0x1000, 0x1001);
	}
}
