/*
 * Abstract callback that receives one result string, with an optional int argument that getArg
 * returns.
 */
package com.privodex.utils;

public abstract class IResult {
	int arg;

	public IResult() {
	}

	public IResult(int arg) {
		this.arg = arg;

	}

	public int getArg() {
		return arg;

	}

	public abstract void results(String result);

}
