/*
 * Holds one app's id, name and protocol text; only ifAgreed can be changed after construction.
 */
package com.bradafen.home.model

data class AppAuthModel(
    val appId:Int,
    var ifAgreed:Int,
    val name:String,
    val protocolContent:String,
)
