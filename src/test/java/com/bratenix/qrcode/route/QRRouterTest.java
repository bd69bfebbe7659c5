package com.bratenix.qrcode.route;

import static org.junit.Assert.assertEquals;

import com.bratenix.qrcode.route.handler.DefaultQrHandler;
import com.bratenix.qrcode.route.handler.DefaultQrUrlHandler;
import com.bratenix.qrcode.route.handler.YFJHZFUrlHandler;
import com.bratenix.qrcode.route.handler.YFQrPayUrlHandler;
import com.bratenix.qrcode.route.handler.YFQrUrlHandler;
import com.bratenix.qrcode.route.handler.YFWHLCUrlHandler;
import com.bratenix.qrcode.route.qrinfo.QRInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A scanned text reaches the handler that claims it, in CardScanAct's order; the rest the default. */
@RunWith(RobolectricTestRunner.class)
public class QRRouterTest {
    /**
     * route() clears this before each call, so a text that no handler takes shows as null, not as
     * the previous result.
     */
    private String got;

    private final QRRouter router = QRRouterBuilder.newBuilder()
            .handler(new YFQrUrlHandler() { public void handle(QRInfo i) { got = "card:" + i.getFunctionName() + ":" + i.getParams().get("m"); } })
            .handler(new YFQrPayUrlHandler() { public void handle(QRInfo i) { got = "pay:" + i.getQrStr(); } })
            .handler(new YFJHZFUrlHandler() { public void handle(QRInfo i) { got = "jhzf:" + i.getQrStr(); } })
            .handler(new YFWHLCUrlHandler() { public void handle(QRInfo i) { got = "whlc:" + i.getQrStr(); } })
            .handler(new DefaultQrUrlHandler() { public void handle(QRInfo i) { got = "url:" + i.getQrStr(); } })
            .defaultHandler(new DefaultQrHandler() { public void handle(QRInfo i) { got = "default:" + i.getQrStr(); } })
            .build();

    private String route(String qr) {
        got = null;
        router.route(qr);
        return got;
    }

    @Test
    public void eachTextGoesToItsHandler() {
        assertEquals("card:recharge:100", route("https://qr.cardpay.example/card/recharge?m=100"));
        assertEquals("pay:https://qrpay.cardpay.example/p?o=1", route("https://qrpay.cardpay.example/p?o=1"));
        assertEquals("jhzf:http://a.jhzf.cardpay.example/x", route("http://a.jhzf.cardpay.example/x"));
        assertEquals("whlc:https://whlc.cardpay.example/y", route("https://whlc.cardpay.example/y"));
        // The same host without a card path is not claimed by the card handler and falls through
        // to the general URL handler.
        assertEquals("url:https://qr.cardpay.example/", route("https://qr.cardpay.example/"));
        assertEquals("url:https://shop.example.com/a", route("https://shop.example.com/a"));
    }

    @Test
    public void unclaimedTextGoesToDefault() {
        // A bare card number and a non-http scheme are claimed by no URL handler, so both go to
        // the default.
        assertEquals("default:8660000000000001", route("8660000000000001"));
        assertEquals("default:ftp://qr.cardpay.example/a/b", route("ftp://qr.cardpay.example/a/b"));
    }
}
