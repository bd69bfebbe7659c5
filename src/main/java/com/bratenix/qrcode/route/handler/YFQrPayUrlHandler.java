/*
 * Claims http(s) links on its own domain or subdomains, keeping the inherited parsing; handling
 * comes from subclasses.
 */
package com.bratenix.qrcode.route.handler;

/**
 * The card service's pay pages (qrpay.cardpay.example), opened inside the app.
 */
public abstract class YFQrPayUrlHandler extends DefaultQrUrlHandler {

    private static final String DOMAIN = "qrpay.cardpay.example";

    @Override
    public boolean match(String qrStr) {
        return onDomain(qrStr, DOMAIN);
    }
}
