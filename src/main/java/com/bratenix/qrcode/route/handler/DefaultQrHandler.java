/*
 * Accepts any non-null text, including an empty string, and fills in only the raw text. Because it
 * claims so much, it belongs last or as the fallback. Subclasses supply handle.
 */
package com.bratenix.qrcode.route.handler;

import com.bratenix.qrcode.route.qrinfo.QRInfo;

/**
 * Takes any text; only the raw text is kept. Used for what no other handler claims.
 */
public abstract class DefaultQrHandler implements QRHandler {

    @Override
    public boolean match(String qrStr) {
        return qrStr != null;
    }

    @Override
    public QRInfo parse(String qrStr) {
        // Product, function and params stay null on this object.
        QRInfo qrInfo = new QRInfo();
        qrInfo.setQrStr(qrStr);
        return qrInfo;
    }
}
