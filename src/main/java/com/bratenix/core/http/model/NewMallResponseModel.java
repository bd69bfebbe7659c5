/*
 * Generic envelope for mall responses: T is the type of the data payload, read with the code and
 * message through getters only.
 */
package com.bratenix.core.http.model;

import java.io.Serializable;

/**
 * New mall response: {"code": "000000", "msg": "...", "data": ...}.
 */
public class NewMallResponseModel<T> implements Serializable {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
