/*
 * Gives KeyBoardKeyCallback the GetKeyBoardKeyResponce type for Gson's fromJson; it only stores
 * its parent reference.
 */
package com.privodex.activity;

import com.google.gson.reflect.TypeToken;
import com.privodex.responce.GetKeyBoardKeyResponce;

class KeyBoardKeyTypeToken extends TypeToken<GetKeyBoardKeyResponce> {
	final KeyBoardKeyCallback parent;
	KeyBoardKeyTypeToken(KeyBoardKeyCallback parent) {
		this.parent=parent;
	}
}
