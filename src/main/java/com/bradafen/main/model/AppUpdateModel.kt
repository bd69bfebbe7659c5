/*
 * Holds the update response that MainRepository.getAppUpdateInfo parses and emits.
 */
package com.bradafen.main.model

data class AppUpdateModel(
    var ifForce: Int,
    var memo: String,
    var url: String,
    var code: Int,
    var version: String,
    var period: Int
)
