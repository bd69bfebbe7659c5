/*
 * Claims http(s) links on its domain or subdomains with the inherited parsing; subclasses supply
 * handling.
 */
package com.bratenix.qrcode.route.handler;

/**
 * Partner pages (whlc.cardpay.example) opened with the wallet's encrypted user id added.
 */
public abstract class YFWHLCUrlHandler extends DefaultQrUrlHandler {

    private static final String DOMAIN = "whlc.cardpay.example";

    @Override
    public boolean match(String qrStr) {
        return onDomain(qrStr, DOMAIN);
    }
}
