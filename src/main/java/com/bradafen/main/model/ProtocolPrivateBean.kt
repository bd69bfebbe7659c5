/*
 * Holds the integer version that MainRepository.getAppProtocolPrivate parses and emits.
 */
package com.bradafen.main.model

class ProtocolPrivateBean(
    var version: Int, // 版本
)
