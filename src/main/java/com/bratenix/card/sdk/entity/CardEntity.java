/*
 * A grid entry with a name, an optional image resource, an optional type string and an enabled
 * flag. Each constructor sets only its own arguments and leaves the rest at Java defaults.
 */
package com.bratenix.card.sdk.entity;

import java.io.Serializable;

/**
 * A grid entry: a label with an icon, or a label with a type code (merchant type, sort or pay
 * type); disabled entries show grey.
 */
public class CardEntity implements Serializable {

    private static final long serialVersionUID = 1L;
    private String name;
    /**
     * Stays 0 when built with the name-and-type constructor.
     */
    private int img;
    /**
     * Stays null when built with the name-and-image constructor.
     */
    private String type;
    /**
     * False unless the four-argument constructor sets it, so the three shorter constructors build
     * disabled entries.
     */
    private boolean enable;

    public CardEntity(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public CardEntity(String name, int img) {
        this.name = name;
        this.img = img;
    }

    public CardEntity(String name, int img, String type) {
        this.name = name;
        this.img = img;
        this.type = type;
    }

    public CardEntity(String name, int img, String type, boolean enable) {
        this.name = name;
        this.img = img;
        this.type = type;
        this.enable = enable;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }

    public boolean isEnable() {
        return enable;
    }
}
