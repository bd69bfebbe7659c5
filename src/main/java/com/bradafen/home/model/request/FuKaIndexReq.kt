/*
 * Immutable request carrying city, district and user coordinates, all as strings.
 */
package com.bradafen.home.model.request

data class FuKaIndexReq(
    val cityId: String,
    val districtId: String,
    val userLatitude: String,
    val userLongitude: String
)
