package com.bradafen.common.model

/**
 * 模块与模块下面的元素
 */
data class CommonRecommendBean(var component: Module?,var pageResult: PageBean<Element>?)
