/*
 * Collects the card face, blessing text and greeting music and picture URLs through setters. It
 * has no getters, so the values leave only by serializing the fields. Unset fields stay null.
 */
package com.bratenix.card.sdk.entity;

import java.io.Serializable;

/**
 * Gift card preview sent as JSON to the preview web page.
 */
public class GiftPreview implements Serializable {

    private static final long serialVersionUID = 1L;
    private String cardFace;
    private String blessings;
    private String greetMusicUrl;
    private String greetPicUrl;

    public void setCardFace(String cardFace) {
        this.cardFace = cardFace;
    }

    public void setBlessings(String blessings) {
        this.blessings = blessings;
    }

    public void setGreetMusicUrl(String greetMusicUrl) {
        this.greetMusicUrl = greetMusicUrl;
    }

    public void setGreetPicUrl(String greetPicUrl) {
        this.greetPicUrl = greetPicUrl;
    }

}
