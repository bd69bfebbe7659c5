/*
 * Holds one category banner: an optional image URL and an optional target action.
 */
package com.bradafen.mall.model

import com.bradafen.common.model.TargetAction

data class CategoryBannerModel(var imgUrl: String?, var targetAction: TargetAction?)
