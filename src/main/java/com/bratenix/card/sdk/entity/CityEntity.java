/*
 * A Serializable city id and name pair, fixed at construction and only readable afterwards.
 */
package com.bratenix.card.sdk.entity;

import java.io.Serializable;

public class CityEntity implements Serializable {

    private static final long serialVersionUID = 1L;
    private String cityId;
    private String cityName;

    public CityEntity(String cityId, String cityName) {
        this.cityId = cityId;
        this.cityName = cityName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

}
