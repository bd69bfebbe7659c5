/*
 * Serializable reply of a login request holding only the authorization code.
 */
package com.bratenix.member.entity;

import java.io.Serializable;

/**
 * Answer to a login: the one-time authorization code the host app trades for the member's
 * session.
 */
public class LoginRsp implements Serializable {
    /**
     * A null or empty code is treated by the login screen as a failed login.
     */
    private String code;

    public String getCode() {
        return code;
    }
}
