package com.privodex.activity;

/**
 * Sets the pay password after a card is bound for a user without one: the same SMS-checked
 * password step as FindPayPw, for the mobile number saved as "mobileNum", going on to the chosen
 * pay screen.
 */
public class SetPayPw extends FindPayPw {
}
