/*
 * Renders the category menu list, where each CategoryResModel row shows its name and is styled by
 * its isSelect flag: selected rows are larger, bold and in the primary color, while the others are
 * smaller, normal weight and gray.
 */
package com.bradafen.mall.adapter

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.utils.ResUtil
import com.bradafen.mall.R
import com.bradafen.mall.model.CategoryResModel

class CategoryMenuAdapter : BaseQuickAdapter<CategoryResModel, BaseViewHolder>(R.layout.mall_item_category_menu) {
    override fun convert(helper: BaseViewHolder, item: CategoryResModel) {
        val tv_category_name: TextView = helper.getView(R.id.tv_category_name)
        helper.setText(R.id.tv_category_name, item.name)
        // Both branches set color, size and typeface, so a recycled row that was selected before
        // returns fully to the plain style.
        if (item.isSelect) {
            helper.setTextColor(R.id.tv_category_name, ResUtil.getColor(R.color.common_color_primary))
            tv_category_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            tv_category_name.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            helper.setTextColor(R.id.tv_category_name, ResUtil.getColor(R.color.common_text_dark_gray))
            tv_category_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tv_category_name.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

    }
}
