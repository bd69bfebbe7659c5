/*
 * A flat list entry whose isHeader override of SectionEntity lets a section adapter tell header
 * rows from item rows.
 */
package com.bradafen.mall.model

import com.chad.library.adapter.base.entity.SectionEntity
import com.bradafen.common.model.TargetAction

data class CategoryModel(var name: String, var imgUrl: String?, var targetAction: TargetAction?, override var isHeader: Boolean) : SectionEntity
