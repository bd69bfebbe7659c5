/*
 * An int defaults to 0, so a missing balance reads as zero. An int holds up to 2147483647, that is
 * 21474836.47 in the main unit.
 */
package com.privodex.responce;

import com.privodex.utils.ResponceBaseEntity;

/**
 * 裕福卡余额, 单位分
 */
public class GetYFCardBalanceResponce extends ResponceBaseEntity {

	private int balance;

	public int getBalance() {
		return balance;
	}

	/** Same as getBalance. */
	public int getBalanceAmount() {
		return balance;
	}
}
