/*
 * Second-level category whose third-level list is non-null, unlike the nullable lists at the other
 * levels, while its targetAction may be null.
 */
package com.bradafen.mall.model

import com.bradafen.common.model.TargetAction

data class CategorySecondModel(var id: String,
                               var name: String,
                               var thirdCategoryResList: List<CategoryThirdModel>,
                               var targetAction: TargetAction?)
