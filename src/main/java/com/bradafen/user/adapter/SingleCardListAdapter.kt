/*
 * Binds each stored-value card to a list row: balance, masked number, card kind and an expiry
 * line, then picks a background, visible button group and status icon from the card's status,
 * balance and expiry. Whether a card is live is decided first, and only live cards are then split
 * by status code into the usable, unbound, given, giving and receiving looks. Taps on the four
 * action views registered at construction reach the adapter's child-click listener with the row
 * position, so callers handle give, bind, receive-bind and delete there.
 */
package com.bradafen.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.utils.DateUtil
import com.bradafen.common.model.DigitalCardStatus
import com.bradafen.common.model.SingleCardBean
import com.bradafen.user.R

class SingleCardListAdapter :
    BaseQuickAdapter<SingleCardBean, BaseViewHolder>(R.layout.user_item_single_card_list) {

    /**
     * Registering these ids is what makes taps on them report as child clicks rather than row
     * clicks; a view left out here does not report through the adapter's child-click listener.
     */
    init {
        addChildClickViewIds(R.id.tv_give_card)
        addChildClickViewIds(R.id.tv_bind_card)
        addChildClickViewIds(R.id.tv_receive_bind_card)
        addChildClickViewIds(R.id.tv_delete_card)
    }

    override fun convert(helper: BaseViewHolder, item: SingleCardBean) {
        // Today as yyyyMMdd, so it can be compared character by character with an expiry string in
        // the same format.
        val currentDate = DateUtil.getDate(System.currentTimeMillis(), "yyyyMMdd")
        // Balance is held in hundredths: 1250 becomes 12.5 and 1200 becomes 12.0, since
        // Double.toString keeps one decimal.
        helper.setText(R.id.tv_card_balance,((item.cardBalance.toDouble())/100).toString())
        helper.setText(R.id.tv_card_num,  item.getCardNoShow())
        // Parts left empty print as nothing, so a short expiry string still yields a line, just
        // with blanks between the dots.
        var year: String? = ""
        var month: String? = ""
        var date: String? = ""
        // An eight-character value such as 12345678 splits into 1234, 56 and 78; a four-character
        // value fails this check and every part stays empty.
        if (item.cardExpiryDate.length > 4) {
            year = item.cardExpiryDate.substring(0, 4)
        }
        if (item.cardExpiryDate.length > 6) {
            month = item.cardExpiryDate.substring(4, 6)
        }
        if (item.cardExpiryDate.length >= 8) {
            // The day takes everything from index 6 on, so any extra trailing characters land in
            // the day part.
            date = item.cardExpiryDate.substring(6, item.cardExpiryDate.length)
        }
        helper.setText(R.id.tv_card_des, "使用有效期至$year.$month.$date")



        // Type 1 is labelled electronic; every other value, including unknown ones, falls to
        // physical.
        if (item.cardType == 1){
            helper.setText(R.id.tv_card_type, "电子卡")
        }else{
            helper.setText(R.id.tv_card_type, "实体卡")
        }


        // A card is live only when its status is not UNUSABLE, its balance is nonzero and its
        // expiry string sorts at or after today, so a card expiring today still counts as live.
        if (item.cardStatus != DigitalCardStatus.UNUSABLE.code &&
            item.cardBalance.toDouble() != 0.0 &&
            item.cardExpiryDate.compareTo(currentDate) >= 0
        ) {
            // Each branch sets every toggled view explicitly because rows are recycled and would
            // otherwise keep the previous card's visibility.
            if (item.cardStatus == DigitalCardStatus.USABLE.code) {
                helper.setBackgroundResource(R.id.item_bg, R.drawable.common_primary_round_bg)
                helper.setGone(R.id.tv_delete_card, true)
                helper.setGone(R.id.ll_bottom_btn, true)
                helper.setGone(R.id.ll_receive_bind, true)
                helper.setGone(R.id.ll_giving, true)
                helper.setGone(R.id.iv_unusable_type, true)
            } else if (item.cardStatus == DigitalCardStatus.UNBIND.code) {
                helper.setBackgroundResource(R.id.item_bg, R.drawable.common_primary_round_bg)
                helper.setVisible(R.id.ll_bottom_btn, true)
                helper.setGone(R.id.tv_delete_card, true)
                helper.setGone(R.id.ll_receive_bind, true)
                helper.setGone(R.id.ll_giving, true)
                helper.setGone(R.id.iv_unusable_type, true)
            } else if (item.cardStatus == DigitalCardStatus.HAS_GIVE.code) {
                helper.setBackgroundResource(R.id.item_bg, R.drawable.common_gray_round_bg)
                helper.setGone(R.id.ll_bottom_btn, true)
                helper.setGone(R.id.tv_delete_card, true)
                helper.setGone(R.id.ll_receive_bind, true)
                helper.setGone(R.id.ll_giving, true)
                helper.setVisible(R.id.iv_unusable_type, true)
                helper.setImageResource(R.id.iv_unusable_type, R.mipmap.user_icon_card_share)
                helper.setText(R.id.tv_card_des, "转赠时间 ${item.giftTime}")
            } else if (item.cardStatus == DigitalCardStatus.GIVING.code) {
                helper.setBackgroundResource(R.id.item_bg, R.drawable.common_primary_round_bg)
                helper.setGone(R.id.ll_bottom_btn, true)
                helper.setGone(R.id.tv_delete_card, true)
                helper.setGone(R.id.ll_receive_bind, true)
                helper.setVisible(R.id.ll_giving, true)
                helper.setGone(R.id.iv_unusable_type, true)
                helper.setText(R.id.tv_card_des, "已赠予手机尾号${item.getDoneMobileShow()}的用户")
            } else if (item.cardStatus == DigitalCardStatus.RECEIVING.code) {
                helper.setBackgroundResource(R.id.item_bg, R.drawable.common_primary_round_bg)
                helper.setGone(R.id.ll_bottom_btn, true)
                helper.setGone(R.id.tv_delete_card, true)
                helper.setVisible(R.id.ll_receive_bind, true)
                helper.setGone(R.id.ll_giving, true)
                helper.setGone(R.id.iv_unusable_type, true)

                helper.setText(R.id.tv_card_des, "手机尾号${item.getGiftMobileShow()}于${item.giftTime}转赠给您")

            }
        } else {
            helper.setBackgroundResource(R.id.item_bg, R.drawable.common_gray_round_bg)
            helper.setGone(R.id.tv_delete_card, true)
            helper.setGone(R.id.ll_bottom_btn, true)
            helper.setGone(R.id.ll_receive_bind, true)
            helper.setGone(R.id.ll_giving, true)
            helper.setVisible(R.id.iv_unusable_type, true)

            // Zero balance decides the icon first; any other non-live case, including an UNUSABLE
            // status with balance left and a later expiry, shows the expired icon.
            if (item.cardBalance.toDouble() == 0.0) {
                helper.setImageResource(R.id.iv_unusable_type, R.mipmap.user_icon_card_no_balance)
            } else {
                helper.setImageResource(R.id.iv_unusable_type, R.mipmap.user_icon_card_over_time)
            }
        }
    }

}
