/*
 * Top-level category that carries its second-level categories, banners and an isSelect flag; name
 * defaults to an empty string and both lists may be null.
 */
package com.bradafen.mall.model

data class CategoryResModel(var id: String,
                            var name: String = "",
                            var secondCategoryResList: List<CategorySecondModel>?,
                            var bannerResList: List<CategoryBannerModel>?,
                            var isSelect: Boolean)
