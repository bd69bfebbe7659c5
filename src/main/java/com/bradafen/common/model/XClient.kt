package com.bradafen.common.model

/**
 * 封装客户端信息
 */
data class XClient(
    var channelId: String,
    var deviceId: String,
    var fixVersion: Int,
    var mainVersion: String,
    var os: String,
    var platformId: Int,
    var pm: String,
    var screenSize: String,
    var sessionId: String,
    var signVersion: Int,
    var source: Int,
    var subVersion: Int,
    var systemVersion: String,
    var version: String
)
