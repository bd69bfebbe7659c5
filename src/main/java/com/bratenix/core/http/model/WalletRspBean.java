/*
 * Filled through setters: respCode holds the result code, and data holds the body already
 * converted to T.
 */
package com.bratenix.core.http.model;

import java.io.Serializable;

/**
 * Wallet response after decryption: the result code and the body parsed to T.
 */
public class WalletRspBean<T> implements Serializable {
    private String respCode;
    private T data;

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public void setData(T data) {
        this.data = data;
    }
}
