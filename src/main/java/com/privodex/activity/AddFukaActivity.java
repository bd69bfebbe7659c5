package com.privodex.activity;

/**
 * Adds another card from the card pay screen: the card binding step of FCardInfo.
 */
public class AddFukaActivity extends FCardInfo {
}
