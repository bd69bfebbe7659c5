/*
 * Hands BandMobileActivity's handler and the given message to PayMessageCallback, so the
 * bound-number check reaches BandMobileHandler.
 */
package cn.bradafen.mall.activity.member;

import android.os.Message;

/**
 * Answer of the request that checks the bound phone number: 0x1009 with the body, 0x1008 on a network error.
 */
class BindPhoneCallback extends PayMessageCallback {

	BindPhoneCallback(BandMobileActivity owner, Message msg) {
		super(owner.handler, msg, 0x1009, 0x1008);
	}
}
