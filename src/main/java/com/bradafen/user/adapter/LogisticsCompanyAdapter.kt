/*
 * Binds LogisticsCompanyBean items to rows inflated from user_item_company, and each row shows
 * only the company name.
 */
package com.bradafen.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.user.R
import com.bradafen.user.model.LogisticsCompanyBean

/**
 * 物流公司列表: one row per company, showing its name.
 */
class LogisticsCompanyAdapter : BaseQuickAdapter<LogisticsCompanyBean, BaseViewHolder>(
    R.layout.user_item_company) {

    /**
     * Called for each bound row. It writes item.name into tv_name and touches no other view.
     */
    override fun convert(helper: BaseViewHolder, item: LogisticsCompanyBean) {
        helper.setText(R.id.tv_name, item.name)
    }
}
