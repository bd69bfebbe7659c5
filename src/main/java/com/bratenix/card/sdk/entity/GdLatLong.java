/*
 * An immutable coordinate pair whose final public fields are set once in the constructor.
 */
package com.bratenix.card.sdk.entity;

/**
 * A latitude/longitude pair (GCJ-02 or BD-09, as the caller converted it).
 */
public class GdLatLong {

    public final double latitude;
    public final double longitude;

    public GdLatLong(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
