/*
 * Claims links on its domain only when they carry a function path part. Otherwise it declines so
 * later handlers can take them.
 */
package com.bratenix.qrcode.route.handler;

/**
 * The card service's function links, https://qr.cardpay.example/{product}/{function}?...; for
 * example function "recharge" with m= the amount buys a card. A link without a function is left
 * to the handlers after this one.
 */
public abstract class YFQrUrlHandler extends DefaultQrUrlHandler {

    private static final String DOMAIN = "qr.cardpay.example";

    @Override
    public boolean match(String qrStr) {
        // Parses the whole link inside match. A link with one path part yields function "" and is
        // therefore declined.
        return onDomain(qrStr, DOMAIN) && parse(qrStr).getFunctionName().length() > 0;
    }
}
