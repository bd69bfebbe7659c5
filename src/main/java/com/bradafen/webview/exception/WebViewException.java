/*
 * Unchecked exception pairing a message with an integer code, which stays 0 unless set by the
 * two-argument constructor or copied from a wrapped WebViewException.
 */
package com.bradafen.webview.exception;

public class WebViewException extends RuntimeException {
    private int mCode = 0;

    public int getCode() {
        return mCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }

    public WebViewException(String detailMessage) {
        super(detailMessage);
    }

    public WebViewException(int code, String detailMessage) {
        super(detailMessage);
        this.mCode = code;
    }

    /**
     * Only a direct WebViewException cause passes its code through; the message becomes the
     * cause's toString.
     */
    public WebViewException(Throwable throwable) {
        super(throwable);
        if (throwable instanceof WebViewException) {
            mCode = ((WebViewException) throwable).getCode();
        }
    }
}
