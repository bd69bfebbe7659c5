/*
 * Claims http(s) links on its own domain or its subdomains, reusing the inherited link parsing;
 * subclasses handle the result.
 */
package com.bratenix.qrcode.route.handler;

/**
 * Aggregate-payment codes (jhzf.cardpay.example): the code is sent to the server, which answers with the page to open.
 */
public abstract class YFJHZFUrlHandler extends DefaultQrUrlHandler {

    private static final String DOMAIN = "jhzf.cardpay.example";

    @Override
    public boolean match(String qrStr) {
        return onDomain(qrStr, DOMAIN);
    }
}
