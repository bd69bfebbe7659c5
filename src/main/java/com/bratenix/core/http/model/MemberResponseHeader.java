/*
 * Holds a member response's result code and message as text, with getters only.
 */
package com.bratenix.core.http.model;

import java.io.Serializable;

/**
 * "head" of a member response: result code and message.
 */
public class MemberResponseHeader implements Serializable {
    private String retCode;
    private String retMsg;

    public String getRetCode() {
        return retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }
}
