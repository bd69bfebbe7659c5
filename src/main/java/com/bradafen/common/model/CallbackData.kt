package com.bradafen.common.model

/**
 * 回调
 */
class CallbackData {
}
