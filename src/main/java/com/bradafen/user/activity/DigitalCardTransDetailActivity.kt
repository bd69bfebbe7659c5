/*
 * Shows the details of one digital card transaction. start puts the transaction model into the
 * intent, and onCreate reads it back with getParcelableExtra. onCreate then inflates the binding,
 * styles the status bar, fills the views from the model and wires the listeners, in that order.
 */
package com.bradafen.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.extension.click
import com.bradafen.base.utils.ResUtil
import com.bradafen.common.utils.AppUtils
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.databinding.UserActivityDigitalCardTransDetailBinding
import com.bradafen.user.model.DigitalCardTransModel

class DigitalCardTransDetailActivity : BaseActivity() {

    companion object {

        private const val KEY_CARD_TRANS_MODEL = "key_card_trans_model"

        /**
         * Launching through here places the model under the same key that onCreate reads.
         */
        fun start(context: Context, digitalCardTransModel: DigitalCardTransModel) {
            val intent = Intent(context, DigitalCardTransDetailActivity::class.java)
            intent.putExtra(KEY_CARD_TRANS_MODEL, digitalCardTransModel)
            context.startActivity(intent)
        }
    }

    private lateinit var mBinding: UserActivityDigitalCardTransDetailBinding

    /**
     * Stays null when the extra is missing; then initData changes no views and the copy button
     * does nothing.
     */
    private var mDigitalCardTransModel: DigitalCardTransModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        mBinding = UserActivityDigitalCardTransDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(mBinding.viewStatusBar)
            .init()
        // Must run before initData and initListener, since both read this field.
        mDigitalCardTransModel =
            intent.getParcelableExtra(KEY_CARD_TRANS_MODEL)
        initData()
        initListener()
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        mDigitalCardTransModel?.let {
            // A type of exactly "BAP" gets a minus sign and black text; every other type, null
            // included, gets a plus sign and light text. For example, "BAP" with amount "12.50"
            // shows "-12.50".
            if (it.tranType == "BAP") {
                mBinding.tvTranAmount.text = "-" + it.tranAmt
                mBinding.tvTranAmount.setTextColor(ResUtil.getColor(R.color.common_text_black))
            } else {
                mBinding.tvTranAmount.text = "+" + it.tranAmt
                mBinding.tvTranAmount.setTextColor(ResUtil.getColor(R.color.common_color_light))
            }
            mBinding.tvOrderNo.text = it.orderNo
            mBinding.tvTranType.text = it.tranTypeName
            mBinding.tvMerchantName.text = it.name
            mBinding.tvTranDate.text = it.tranDate
        }
    }

    /**
     *  初始化监听
     */
    private fun initListener() {

        // Only the left button acts, closing the screen; the right and title clicks do nothing.
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onRightClick(v: View?) {

            }

            override fun onTitleClick(v: View?) {

            }
        })
        mBinding.tvCopy.click {
            // Copies only when both the model and its order number are non-null.
            mDigitalCardTransModel?.orderNo?.let { it1 -> AppUtils.toCopyContent(it1) }
        }
    }
}
