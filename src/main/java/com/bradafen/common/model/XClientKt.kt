/*
 * Looks up the ChannelCode entry whose code equals the given code and returns its Id, or "1" when
 * no entry matches.
 */
@file:JvmName("XClientKt")

package com.bradafen.common.model

fun getChannelId(code: String?): String {
    for (channelCode in ChannelCode.values()) {
        if (channelCode.code == code) {
            return channelCode.Id
        }
    }
    return "1"
}
