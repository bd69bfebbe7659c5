/*
 * Third-level category that holds a nullable list of its own type, so categories can nest deeper
 * than three levels.
 */
package com.bradafen.mall.model

import com.bradafen.common.model.TargetAction

data class CategoryThirdModel(var id: String,
                              var name: String,
                              var imageUrl: String?,
                              var thirdCategoryResList: List<CategoryThirdModel>?,
                              var targetAction: TargetAction?)
