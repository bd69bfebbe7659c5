/*
 * Routes the binding answer to BandMobileActivity's handler through PayMessageCallback;
 * BandMobileHandler treats 0x1004 as BIND_OK.
 */
package cn.bradafen.mall.activity.member;

import android.os.Message;

/**
 * Answer of the request that binds the new phone number: 0x1004 with the body, 0x1005 on a network error.
 */
class BindPhoneNoCallback extends PayMessageCallback {

	BindPhoneNoCallback(BandMobileActivity owner, Message msg) {
		super(owner.handler, msg, 0x1004, 0x1005);
	}
}
