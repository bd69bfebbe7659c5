/*
 * Gives SendSmsCallback the SendSimpleSmsResponce type for Gson's fromJson; it only stores its
 * parent.
 */
package com.privodex.activity;

import com.google.gson.reflect.TypeToken;
import com.privodex.responce.SendSimpleSmsResponce;

class SendSmsTypeToken extends TypeToken<SendSimpleSmsResponce> {
	final SendSmsCallback parent;
	SendSmsTypeToken(SendSmsCallback parent) {
		this.parent=parent;
	}
}
