/*
 * Names the host client; each constant carries the code string that Constant embeds in the user
 * agent and ProtocolStyleHelper compares.
 */
package com.bratenix.member.utils;

public enum ClientCode {

    FUKA_PAY("yf_wallet"),
    FUKA_MALL("yf_mall_app"),
    FUKA_WEL_FARE("yf_welfare"),
    FUKA_NEW_MALL("yf_newMall_App");

    private final String value;

    ClientCode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
