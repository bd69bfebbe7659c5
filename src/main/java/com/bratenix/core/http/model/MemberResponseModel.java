/*
 * Envelope for member responses: head carries the status and body the typed payload.
 * MemberResponseParser throws unless the head code equals one of the two constants below.
 */
package com.bratenix.core.http.model;

import java.io.Serializable;

public class MemberResponseModel<T> implements Serializable {
    private MemberResponseHeader head;
    private T body;

    public static final String STATUS_RESPONSE_OK_CODE = "0000000"; // 返回成功的状态码
    public static final String STATUS_AUTHORIZE_CODE = "0019003"; // 返回session失效的状态码

    public T getBody() {
        return body;
    }

    public MemberResponseHeader getHead() {
        return head;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public void setHead(MemberResponseHeader head) {
        this.head = head;
    }
}
