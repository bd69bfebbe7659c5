/*
 * Carries the server's failure code next to its message; as an IOException it can travel through
 * OkHttp and I/O call paths.
 */
package com.bratenix.core.http.exception;

import java.io.IOException;

/**
 * A failed response: the server's code and its message.
 */
public class CustomException extends IOException {

    private final String code;

    public CustomException(String code, String message) {
        super(message);
        this.code = code;
    }
}
