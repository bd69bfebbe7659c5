/*
 * Recognises QR strings whose URI host is the fixed domain or one of its subdomains, and wraps the
 * raw string in a QRInfo; subclasses supply handle to act on it.
 */
package com.bratenix.card.sdk.act.scan.handler;

import android.net.Uri;

import java.util.Locale;

import com.bratenix.qrcode.route.handler.QRHandler;
import com.bratenix.qrcode.route.qrinfo.QRInfo;

public abstract class QuickBindCardHandler implements QRHandler {

    private static final String QR_DOMAIN = "q.qrservice.example";


    @Override
    public boolean match(String qrStr) {
        try {
            Uri uri = Uri.parse(qrStr);
            String host = uri.getHost();
            if (host == null) {
                return false;
            }
            host = host.toLowerCase(Locale.ROOT);
            // The comparison ignores case, and the leading dot is required:
            // "Pay.Q.QRSERVICE.EXAMPLE" matches, but "xq.qrservice.example" does not.
            return host.equals(QR_DOMAIN) || host.endsWith("." + QR_DOMAIN);
        } catch (RuntimeException e) {
            // A string that Uri cannot parse counts as no match instead of throwing.
            return false;
        }
    }

    @Override
    public QRInfo parse(String qrStr) {
        try {
            QRInfo qrInfo = new QRInfo();
            qrInfo.setQrStr(qrStr);
            return qrInfo;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    public abstract void handle(QRInfo qrInfo);

}
