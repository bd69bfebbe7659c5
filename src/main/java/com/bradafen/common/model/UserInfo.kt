/*
 * Holds one user's profile, login and status values as a plain mutable record with no logic of its
 * own.
 */
package com.bradafen.common.model

/**
 * Every property is required and mutable, and the generated equals and hashCode use all of them,
 * so changing one alters equality.
 */
data class UserInfo(
    var avatar: String,
    var channelId: Int,
    var city: String,
    var email: String,
    var gender: Int,
    var id: Int,
    var mobile: String,
    var nickname: String,
    var openId: String,
    var password: String,
    var platformId: Int,
    var province: String,
    var sessionId: String,
    var status: Int,
    var unionId: String,
    var username: String,
    var yufuId: String,
    var auditStatus:Int,
    var bindStatus:Int,
    var ifAbsentPayPassword:Boolean,
    var protocolVersion:Int
)
