/*
 * Each implementation decides whether it claims a text, turns it into a QRInfo, and acts on it.
 */
package com.bratenix.qrcode.route.handler;

import com.bratenix.qrcode.route.qrinfo.QRInfo;

/**
 * One kind of scanned code: whether a text is of this kind, what it says, and what to do with it.
 */
public interface QRHandler {

    boolean match(String qrStr);

    QRInfo parse(String qrStr);

    void handle(QRInfo qrInfo);
}
