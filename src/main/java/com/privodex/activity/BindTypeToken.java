/*
 * Subclasses Gson's TypeToken so BindCallback can get the BindFukaCardResponce type for fromJson;
 * the parent reference is only stored.
 */
package com.privodex.activity;

import com.google.gson.reflect.TypeToken;
import com.privodex.responce.BindFukaCardResponce;

class BindTypeToken extends TypeToken<BindFukaCardResponce> {
	final BindCallback parent;
	BindTypeToken(BindCallback parent) {
		this.parent=parent;
	}
}
