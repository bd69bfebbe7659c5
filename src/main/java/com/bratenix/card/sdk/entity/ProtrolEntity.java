/*
 * Pairs a name with a url string; the constructor sets both, and because the fields are public
 * they stay writable afterwards.
 */
package com.bratenix.card.sdk.entity;

import java.io.Serializable;

/**
 * A named link, e.g. a background music track: name and url.
 */
public class ProtrolEntity implements Serializable {

    private static final long serialVersionUID = 1L;
    public String name;
    public String url;

    public ProtrolEntity(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
