package com.bradafen.home.model

/**
 * 首页滚动
 */
data class HomeScrollEvent(var isSticky: Boolean, var topY: Int)
